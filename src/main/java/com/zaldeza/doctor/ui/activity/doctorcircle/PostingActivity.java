/*
 * Post-composing screen whose photo selector add action opens a bottom menu. Choosing the camera
 * checks the camera permission, then starts the system camera writing to a timestamped JPEG in the
 * DCIM folder. When the camera returns RESULT_OK under ACTION_CAMERA, the photo goes to the media
 * scanner and is recorded as an ImageItem. It is then compressed into the cache directory and
 * recorded as an ImgItem in urlmap. fileName and pictureFile carry the target file from gotoCamera
 * to getCameraResult.
 */
package com.zaldeza.doctor.ui.activity.doctorcircle;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.basecommon.fragment.BottomMenuFragment;
import com.zaldeza.basecommon.fragment.MenuItem;
import com.zaldeza.basecommon.utils.FileUtils;
import com.zaldeza.basecommon.utils.PermissionsManager;
import com.zaldeza.basecommon.utils.StorageUtil;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.basecommon.utils.UploadImageManager;
import com.zaldeza.basecommon.widget.PhotoSeletView;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.bean.ImageItem;
import com.zaldeza.doctor.bean.ImgItem;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 发帖页面
 *
 */
public class PostingActivity extends UDoctorBaseActivity implements PhotoSeletView.PhotoSelectListener {


    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.friends_share_title)
    EditText friendsShareTitle;
    @BindView(R.id.friends_share_inputtext)
    AppCompatEditText friendsShareInputtext;
    @BindView(R.id.photoselectview)
    PhotoSeletView photoselectview;
    @BindView(R.id.friends_share_patient_text)
    TextView friendsSharePatientText;
    @BindView(R.id.friends_share_patient_dianose_ll)
    RelativeLayout friendsSharePatientDianoseLl;
    @BindView(R.id.friends_share_patient_right)
    ImageView friendsSharePatientRight;
    private ArrayList<Object> mImageItems;

    private File mPicFile = null;

    private ArrayList<ImgItem> urlmap = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posting);
        ButterKnife.bind(this);
        photoselectview.setListener(this);
    }
    /**
     * After the user grants the permission the method calls itself, so the second pass finds it
     * granted and opens the camera. A denial ends with a toast.
     */
    private void checkPermission() {
        if (!PermissionsManager.onCheckPermission(this, Manifest.permission.CAMERA)) {
            PermissionsManager.onRequestPermissions(this, new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        checkPermission();
                    } else {
                        SystemUtils.getToast(PostingActivity.this, "无权限操作");
                    }
                }
            }, Manifest.permission.CAMERA);
        } else {
            gotoCamera();
        }

    }
    private String fileName = "";
    private File pictureFile;
    /**
     * Request code passed to startActivityForResult and matched in onActivityResult to choose the
     * capture branch.
     */
    public static final int ACTION_CAMERA = 7;
    private void gotoCamera() {

        // A seventeen-digit timestamp down to milliseconds plus .jpg, so captures made in
        // different milliseconds get different names.
        fileName = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(new Date()) + ".jpg";
        pictureFile = new File(StorageUtil.getDirDCIM(), fileName);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the image to pictureFile, so the result intent's
        // data is never read; the file itself is the result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(pictureFile));
        startActivityForResult(intent, ACTION_CAMERA);

    }

    /**
     * Wraps the file in a media-scanner broadcast so the gallery indexes the new photo.
     */
    public static Intent addToAlbum(File file) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        return intent;
    }

    private void getCameraResult() {
        //拍摄完成，处理拍摄的照片
        if (null == pictureFile) {
            // Rebuilds the file from fileName when pictureFile is null. This names the photo only
            // if fileName still holds the value set by gotoCamera.
            pictureFile = new File(StorageUtil.getDirDCIM(), fileName);
        }
        //图库更新
        sendBroadcast(addToAlbum(pictureFile));

        String filePath = pictureFile.getAbsolutePath(); //获取路径
        SystemUtils.shortToast(this, "path" + filePath);
        if (mImageItems == null) {
            mImageItems = new ArrayList<Object>();
        }
        ImageItem imageItem = new ImageItem();
        imageItem.setPath(filePath);
        mImageItems.add(imageItem);
        ArrayList<String> images = new ArrayList<>();
        images.add(filePath);
        upSelectImg(images);
    }

    /**
     * 压缩并记录选中的图片
     */
    private void upSelectImg(ArrayList<String> images) {
        for (final String s : images) {
            // Each path is compressed into the cache directory. mPicFile is overwritten on every
            // pass and ends up holding the last compressed file.
            mPicFile = UploadImageManager.getZoomedImage(new File(s), getCacheDir());
            ImgItem imgItem = new ImgItem();
            // The ImgItem keeps both the compressed file's scheme path and the original local
            // path, starting in state 0.
            imgItem.setImg(FileUtils.getSchemePath(mPicFile));
            imgItem.setLocalUrl(s);
            imgItem.setState(0);
            urlmap.add(imgItem);
            // getPortraitResult is an empty hook here, called once per recorded image.
            getPortraitResult();
        }
    }

    private void getPortraitResult() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled capture, records nothing.
        if (resultCode == Activity.RESULT_OK)
            switch (requestCode) {

                case ACTION_CAMERA:
                    getCameraResult();
                    break;
            }
    }

    @Override
    public void delete() {

    }

    @Override
    public void get() {

    }

    @Override
    public void add() {

        new BottomMenuFragment(this)
                .addMenuItems(new MenuItem("拍照"))
                .addMenuItems(new MenuItem("从相册选择"))
                .setOnItemClickListener(new BottomMenuFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(TextView textView, int position) {
                        // Position 0 is the first menu item, the camera; position 1 only shows a
                        // toast with its position.
                        if (position == 0) {
                            checkPermission();
                        } else if (position == 1) {
                            SystemUtils.shortToast(PostingActivity.this, "" + position);
                        }
                    }
                })
                .show(getSupportFragmentManager(), "bootomveiwv");
    }

}
