/*
 * Opens the PictureSelector camera or image gallery from an Activity once RxPermissions grants
 * camera and storage access, and builds upload file names for images and voice recordings. The
 * showMeneu overloads show a BottomMenuFragment with two items. Position 0 goes to openCamera and
 * position 1 goes to openGallery, each with a maximum selection count. One shared instance,
 * obtained through getPictureManager, holds selectList; some showMeneu overloads replace it and
 * every picker call passes it as the pre-selected media, so a list stored by one caller stays in
 * effect for later calls that pass none. Results return to the Activity under request code 2 from
 * the camera and 188 from the gallery.
 */
package com.zaldeza.doctor.utils;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.zaldeza.basecommon.fragment.BottomMenuFragment;
import com.zaldeza.basecommon.fragment.MenuItem;
import com.zaldeza.doctor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PictureManager {
    /**
     * Single shared instance, created on the first getPictureManager call; it is public, so code
     * can also read or reassign it directly.
     */
    public static PictureManager pictureManager;

    /**
     * Permission name strings; each picker method requests CAMERA, WRITE_EXTERNAL_STORAGE and
     * READ_EXTERNAL_STORAGE together.
     */
    protected String CAMERA = Manifest.permission.CAMERA;
    protected String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    protected String CALL_PHONE = Manifest.permission.CALL_PHONE;
    protected String WRITE_SETTINGS = Manifest.permission.WRITE_SETTINGS;
    protected String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    protected String READ_LOGS = Manifest.permission.READ_LOGS;
    protected String READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    protected String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    protected String SYSTEM_ALERT_WINDOW = Manifest.permission.SYSTEM_ALERT_WINDOW;
    protected String GET_ACCOUNTS = Manifest.permission.GET_ACCOUNTS;
    protected String WRITE_APN_SETTINGS = Manifest.permission.WRITE_APN_SETTINGS;

    /**
     * After the first call this returns the same object every time, so selectList is shared by
     * every caller that goes through here.
     */
    public static PictureManager getPictureManager() {
        if (pictureManager == null) {
            pictureManager = new PictureManager();
        }
        return pictureManager;
    }

    /**
     * Media handed to the selector as already selected. It starts empty and is replaced by
     * reference, not copied, when a showMeneu overload receives a non-null list. Nothing in this
     * class clears it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    public void openCamera(final Activity activity, final int maxSelectNum) {
        // RxPermissions emits one granted flag covering all three permissions. The picker opens
        // only when it is true; otherwise a long toast says the missing permission affects this
        // feature.
        new RxPermissions(activity)
                .request(CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // Opens the image camera with compression (minimum compress size 100) and
                        // selectList pre-selected; maxSelectNum caps the count and at least one
                        // item is required. The result reaches the Activity under request code 2.
                        PictureSelector.create(activity)
                                .openCamera(PictureMimeType.ofImage())
                                .theme(R.style.picture_default_style)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(2)
                                .previewImage(false)
                                .previewVideo(false)
                                .enablePreviewAudio(false)
                                .isCamera(false)
                                .isZoomAnim(true)
                                .enableCrop(false)
                                .compress(true)
                                .synOrAsy(true)
                                .glideOverride(160, 160)
                                .withAspectRatio(16, 9)
                                .hideBottomControls(true)
                                .isGif(false)
                                .freeStyleCropEnabled(true)
                                .circleDimmedLayer(false)
                                .showCropFrame(false)
                                .showCropGrid(false)
                                .openClickSound(false)
                                .selectionMedia(selectList)
                                .minimumCompressSize(100)
                                .forResult(2);
                    } else {
                        Toast.makeText(activity, "缺少权限会影响此功能使用", Toast.LENGTH_LONG).show();
                    }
                });
    }

    public void openGallery(final Activity activity, final int maxSelectNum) {
        new RxPermissions(activity)
                .request(CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // Same settings as openCamera, but it opens the image gallery grid without
                        // a camera entry and returns under request code 188, so a caller can tell
                        // the two sources apart by code.
                        PictureSelector.create(activity)
                                .openGallery(PictureMimeType.ofImage())
                                .theme(R.style.picture_default_style)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(2)
                                .previewImage(false)
                                .previewVideo(false)
                                .enablePreviewAudio(false)
                                .isCamera(false)
                                .isZoomAnim(true)
                                .enableCrop(false)
                                .compress(true)
                                .synOrAsy(true)
                                .glideOverride(160, 160)
                                .withAspectRatio(16, 9)
                                .hideBottomControls(true)
                                .isGif(false)
                                .freeStyleCropEnabled(true)
                                .circleDimmedLayer(false)
                                .showCropFrame(false)
                                .showCropGrid(false)
                                .openClickSound(false)
                                .selectionMedia(selectList)
                                .minimumCompressSize(100)
                                .forResult(188);
                    } else {
                        Toast.makeText(activity, "缺少权限会影响此功能使用", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * @param isCamera     相册中是否显示拍照入口
     */
    public void openGallery(final Activity activity, final int maxSelectNum, final boolean isCamera) {
        // Same as the two-argument openGallery except that isCamera decides whether the grid shows
        // a take-photo entry; the two-argument form passes false.
        new RxPermissions(activity)
                .request(CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        PictureSelector.create(activity)
                                .openGallery(PictureMimeType.ofImage())
                                .theme(R.style.picture_default_style)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(2)
                                .previewImage(false)
                                .previewVideo(false)
                                .enablePreviewAudio(false)
                                .isCamera(isCamera)
                                .isZoomAnim(true)
                                .enableCrop(false)
                                .compress(true)
                                .synOrAsy(true)
                                .glideOverride(160, 160)
                                .withAspectRatio(16, 9)
                                .hideBottomControls(true)
                                .isGif(false)
                                .freeStyleCropEnabled(true)
                                .circleDimmedLayer(false)
                                .showCropFrame(false)
                                .showCropGrid(false)
                                .openClickSound(false)
                                .selectionMedia(selectList)
                                .minimumCompressSize(100)
                                .forResult(188);
                    } else {
                        Toast.makeText(activity, "缺少权限会影响此功能使用", Toast.LENGTH_LONG).show();
                    }
                });
    }

    //获取服务器上的文件名/图片
    public String getFileName(String path, LocalMedia media, String storageName) {
        // Builds <year-month>/<storageName>※<base name>※<width>x<height><extension>. The base name
        // lies between the last '/' and the last '.' of path, and the extension runs from the last
        // '.' to the end. E.g. path /sdcard/DCIM/abc.jpg, storageName doc and an 800x600 media
        // give <year-month>/doc※abc※800x600.jpg, where the prefix is whatever
        // AppUtils.getYearMonth returns.
        StringBuffer stringBuffer = new StringBuffer()
                .append(AppUtils.getYearMonth() + "/")
                .append(storageName + "※");

        Log.e("postV23", path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")));

        // path must contain a '.' after its last '/'; with no '.' lastIndexOf gives -1 and
        // substring throws StringIndexOutOfBoundsException. Width and height come from the
        // LocalMedia, not from the file itself.
        stringBuffer.append(path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")) + "※")
                .append(media.getWidth()).append("x").append(media.getHeight())//图片宽x高字符串
                .append(path.substring(path.lastIndexOf("."), path.length()));//后缀文件名

        return stringBuffer.toString();
    }

    //获取服务器上的文件名/图片
    public String getFileName(String path, LocalMedia media) {
        // Same layout as the three-argument overload, but a random UUID fills the storageName
        // slot, so two calls with the same path give different names, e.g.
        // <year-month>/<uuid>※abc※800x600.jpg.
        StringBuffer stringBuffer = new StringBuffer()
                .append(AppUtils.getYearMonth() + "/")
                .append(UUID.randomUUID() + "※");

        Log.e("postV23", path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")));

        stringBuffer.append(path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")) + "※")
                .append(media.getWidth()).append("x").append(media.getHeight())//图片宽x高字符串
                .append(path.substring(path.lastIndexOf("."), path.length()));//后缀文件名

        return stringBuffer.toString();
    }


    //获取服务器上的文件名/语音
    public String getVoiceFile(String path, int voiceTime) {
        // Builds <year-month>/<uuid>※<base name>※<voiceTime><extension>, with the duration joined
        // straight to the extension. E.g. path rec.amr and voiceTime 12 give
        // <year-month>/<uuid>※rec※12.amr. The same '.'-after-last-'/' requirement on path applies.
        StringBuffer stringBuffer = new StringBuffer()
                .append(AppUtils.getYearMonth() + "/")
                .append(UUID.randomUUID() + "※");

        stringBuffer.append(path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")) + "※")
                .append(voiceTime + "")
                .append(path.substring(path.lastIndexOf("."), path.length()));//后缀文件名

        return stringBuffer.toString();
    }

    /**
     * 显示底部弹窗,选择调用相机还是相册
     */
    public void showMeneu(final Activity context, FragmentManager fragmentManager,
                          List<LocalMedia> selectList, final int num) {
        // A null list keeps the previously stored selectList instead of clearing it.
        if (selectList != null) {
            this.selectList = selectList;
        }
        // Item 0 takes a photo and item 1 opens the album; any other position does nothing. num
        // becomes the maximum selection count for either picker, and the fragment is shown under
        // the tag rl_rightimage.
        new BottomMenuFragment(context)
                .addMenuItems(new MenuItem("拍照"))
                .addMenuItems(new MenuItem("相册"))
                .setOnItemClickListener(new BottomMenuFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(TextView textView, int position) {
                        switch (position) {
                            case 0:
                                openCamera(context, num);
                                break;
                            case 1:
                                openGallery(context, num);
                                break;
                        }
                    }
                })
                .show(fragmentManager, "rl_rightimage");
    }

    /**
     * 显示底部弹窗,选择调用相机还是相册,最大选择是20张
     */
    public void showMeneu(final Activity context, FragmentManager fragmentManager,
                          List<LocalMedia> selectList) {
        // Same as the four-argument overload, with the maximum fixed at 20.
        if (selectList != null) {
            this.selectList = selectList;
        }
        new BottomMenuFragment(context)
                .addMenuItems(new MenuItem("拍照"))
                .addMenuItems(new MenuItem("相册"))
                .setOnItemClickListener(new BottomMenuFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(TextView textView, int position) {
                        switch (position) {
                            case 0:
                                openCamera(context, 20);
                                break;
                            case 1:
                                openGallery(context, 20);
                                break;
                        }
                    }
                })
                .show(fragmentManager, "rl_rightimage");
    }

    /**
     * 显示底部弹窗,选择调用相机还是相册
     */
    public void showMeneu(final Activity context, FragmentManager fragmentManager,
                          final int num) {
        // Leaves selectList untouched, so the pickers pre-select whatever list an earlier call
        // stored.
        new BottomMenuFragment(context)
                .addMenuItems(new MenuItem("拍照"))
                .addMenuItems(new MenuItem("相册"))
                .setOnItemClickListener(new BottomMenuFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(TextView textView, int position) {
                        switch (position) {
                            case 0:
                                openCamera(context, num);
                                break;
                            case 1:
                                openGallery(context, num);
                                break;
                        }
                    }
                })
                .show(fragmentManager, "rl_rightimage");
    }

    /**
     * 仅显示底部弹窗,选择调用相机还是相册
     */
    public void showMeneu(final Activity context, FragmentManager fragmentManager) {
        // Same menu with the maximum fixed at 9; selectList is left as it is.
        new BottomMenuFragment(context)
                .addMenuItems(new MenuItem("拍照"))
                .addMenuItems(new MenuItem("相册"))
                .setOnItemClickListener(new BottomMenuFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(TextView textView, int position) {
                        switch (position) {
                            case 0:
                                openCamera(context, 9);
                                break;
                            case 1:
                                openGallery(context, 9);
                                break;
                        }
                    }
                })
                .show(fragmentManager, "rl_rightimage");
    }


    public interface PictureListener {
        void onItemClick();
    }
}
