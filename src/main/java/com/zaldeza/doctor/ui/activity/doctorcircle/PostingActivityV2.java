/*
 * Post-composing screen that shows up to nine chosen images in a four-column grid and uploads each
 * compressed image to Alibaba Cloud OSS through UploadManager as soon as it is picked. The grid's
 * add tile opens a bottom menu that starts PictureSelector in camera or gallery mode. Both modes
 * return under request code 188, where the selection replaces selectList and starts uploads for
 * images not yet sent. uploadedFileNames links each compressed path to its object name, so
 * reselecting an image does not upload it twice and a delete can target the stored name.
 * pendingUploads counts uploads in flight; when the last one succeeds, afterUpload clears
 * PictureSelector's cache.
 */
package com.zaldeza.doctor.ui.activity.doctorcircle;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.orhanobut.logger.Logger;
import com.zaldeza.basecommon.fragment.BottomMenuFragment;
import com.zaldeza.basecommon.fragment.MenuItem;
import com.zaldeza.basecommon.utils.PermissionsManager;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.adpater.GridImageAdapter;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.zaldeza.doctor.utils.AppUtils;
import com.zaldeza.doctor.utils.FullyGridLayoutManager;
import com.zaldeza.doctor.utils.aliyun.UploadManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 实现：发帖界面
 *
 */
public class PostingActivityV2 extends UDoctorBaseActivity {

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
    @BindView(R.id.friends_share_patient_text)
    TextView friendsSharePatientText;
    @BindView(R.id.friends_share_patient_dianose_ll)
    RelativeLayout friendsSharePatientDianoseLl;
    @BindView(R.id.friends_share_patient_right)
    ImageView friendsSharePatientRight;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    //选择的图片
    private List<LocalMedia> selectList = new ArrayList<>();
    //已上传图片的压缩路径与上传文件名
    private Map<String, String> uploadedFileNames = new HashMap<>();
    //尚未完成的上传数
    private int pendingUploads;
    private GridImageAdapter adapter;
    /**
     * Grid callbacks: tapping the add tile offers camera or gallery, and deleting a tile removes
     * the image's uploaded object.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            new BottomMenuFragment(PostingActivityV2.this)
                    .addMenuItems(new MenuItem("拍照"))
                    .addMenuItems(new MenuItem("从相册选择"))
                    .setOnItemClickListener(new BottomMenuFragment.OnItemClickListener() {
                        @Override
                        public void onItemClick(TextView textView, int position) {
                            if (position == 0) {
                                checkPermission();
                            } else if (position == 1) {
                                initPhoto();
                            }
                        }
                    })
                    .show(getSupportFragmentManager(), "bootomveiwv");
        }

        @Override
        public void onDelete(LocalMedia localMedia) {
            // Removing the mapping lets the same compressed path be uploaded again if it is
            // selected later. When no mapping exists, a name is generated with getFileName
            // instead.
            String uploadedName = uploadedFileNames.remove(localMedia.getCompressPath());
            if (uploadedName == null) {
                uploadedName = getFileName(localMedia.getCompressPath(), localMedia);
            }
            // Uses the same token key as uploadImage. Both delete callbacks are empty, so the
            // outcome is not reported to the user.
            UploadManager.getUploadManager().delete("postingV2osstokenresponse", uploadedName, new UploadManager.OnDeleteListener() {
                @Override
                public void success() {

                }

                @Override
                public void error() {

                }
            });

        }
    };


    /**
     * After a grant the method calls itself so the second pass reaches initCamera; a denial shows
     * a toast.
     */
    private void checkPermission() {
        if (!PermissionsManager.onCheckPermission(this, Manifest.permission.CAMERA)) {
            PermissionsManager.onRequestPermissions(this, new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        checkPermission();
                    } else {
                        SystemUtils.shortToast(PostingActivityV2.this, "无权限操作");
                    }
                }
            }, Manifest.permission.CAMERA);
        } else {
            initCamera();
        }

    }

    /**
     * Opens the camera through PictureSelector with compression on. Results return under request
     * code 188, the same code the gallery uses, so onActivityResult handles both in one branch.
     */
    private void initCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(9)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                .previewImage(false)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(16, 9)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posting_v2);
        ButterKnife.bind(this);
        // The OSS client is set up here, before any upload can start from onActivityResult.
        UploadManager.initALiOSS(this);
        // Four columns, matching imageSpanCount(4) in the picker.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // The adapter shares the selectList instance. onActivityResult replaces selectList with a
        // new list, which is why it calls setList again there.
        adapter.setList(selectList);
        adapter.setSelectMax(9); //选择照片最大数
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Ignores taps while the list is empty. position indexes selectList directly, so
                // the list and the grid must stay in step.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // pictureToVideo maps the MIME type to 1 for image, 2 for video and 3 for
                    // audio, and other values do nothing. Only images can be picked here, so case
                    // 1 is the usual path.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:// 预览图片
                            PictureSelector.create(PostingActivityV2.this).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                            break;

                        case 2:   //预览视频
                            PictureSelector.create(PostingActivityV2.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:   //预览音频
                            PictureSelector.create(PostingActivityV2.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Asks for write storage permission and, when it is granted, deletes PictureSelector's cache
     * files; a denial shows the picture_jurisdiction toast. It runs only after a success brings
     * pendingUploads to zero, so cached compressed images are not removed while an upload may
     * still read them.
     */
    private void afterUpload() {
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(PostingActivityV2.this);
                        } else {
                            Toast.makeText(PostingActivityV2.this,
                                    getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式设置
                .maxSelectNum(9)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(16, 9)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * 选择回调，
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 188 is handled; a cancelled picker leaves the current
        // selection and grid unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == 188) {
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // The grid is pointed at the new list and redrawn before any upload starts.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    // 只上传压缩后的图片
                    for (LocalMedia media : selectList) {
                        // Skips uncompressed images and paths already mapped. For example,
                        // reopening the picker with three uploaded images and adding a fourth
                        // starts only one upload.
                        if (media.isCompressed() && !uploadedFileNames.containsKey(media.getCompressPath())) {
                            String fileName = getFileName(media.getCompressPath(), media);
                            // The path is recorded before the upload finishes, so a second
                            // selection made meanwhile does not start a duplicate upload of it.
                            uploadedFileNames.put(media.getCompressPath(), fileName);
                            // Counted before uploadImage is called, so the matching decrement in a
                            // callback cannot run before this increment.
                            pendingUploads++;
                            UploadManager.getUploadManager().uploadImage("postingV2osstokenresponse", fileName, media.getCompressPath(), new UploadManager.OnResultListener() {

                                @Override
                                public void getSSTokenError(String message) {
                                    // Only logged; the user sees nothing on this path.
                                    Logger.e("获取ststoken失败，请重试");
                                }

                                @Override
                                public void getSSTokenSuccess() {
                                }

                                @Override
                                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                }

                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result, String objectKey, String url) {
                                    // The grid is refreshed again after an upload succeeds. A
                                    // failed upload shows a toast.
                                    adapter.setList(selectList);
                                    adapter.notifyDataSetChanged();
                                    // Pre-decrement: with three uploads started, the successes
                                    // take the count to 2, 1 and 0, and afterUpload runs only on
                                    // reaching 0.
                                    if (--pendingUploads == 0) {
                                        afterUpload();
                                    }
                                }

                                @Override
                                public void onError(ClientException clientException, ServiceException serviceException) {
                                    // Keeps the count of outstanding uploads in step and tells the
                                    // user the upload failed; the path stays in uploadedFileNames.
                                    pendingUploads--;
                                    SystemUtils.shortToast(PostingActivityV2.this, "本次上传失败，请稍后重试");
                                }
                            });

                        }
                    }
                    break;
                }
        }
    }

    /**
     * Builds the OSS object name from the getYearMonth value, a slash, a random UUID, the file's
     * base name, and its width x height plus extension, with ※ between the parts. For example,
     * path .../abc.jpg at 1080 by 1920 ends in ※abc※1080x1920.jpg. The path must have a dot after
     * its last slash, or substring throws. A fresh UUID is drawn on every call, so two calls for
     * the same image give different names.
     */
    private String getFileName(String path, LocalMedia media) {
        StringBuffer sb = new StringBuffer();
        sb.append(AppUtils.getYearMonth() + "/").append(UUID.randomUUID()).append("※");
        // Logs the base name, the text between the last slash and the last dot.
        Log.e("postV23", path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")));
        sb.append(path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."))).append("※")
                .append(media.getWidth()).append("x").append(media.getHeight()).append(path.substring(path.lastIndexOf("."), path.length()));
        return sb.toString();
    }

}
