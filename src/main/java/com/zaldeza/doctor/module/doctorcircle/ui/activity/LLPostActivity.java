/*
 * Composes a new post from a title, a body and pictures chosen in a picker. Each compressed
 * picture is uploaded to OSS under the "OSS_Invitation" key as soon as it is picked. Every
 * successful upload is recorded in listParams, which drives duplicate checks and deletes, and is
 * sent as JSON with SaveInvitationAction when save is tapped. selectList holds what the grid
 * shows, and the pendingUploads counter keeps a dialog open while uploads run. onCreate must set
 * up the dialog, the cache, UploadManager and pictureManager before the grid or the picker is
 * used.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.zaldeza.basecommon.fragment.MenuItem;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcertification.ui.bean.ImageListParams;
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.SaveInvitationAction;
import com.zaldeza.doctor.module.medicalrecord.api.response.DoctorPatientMedicalRespone;
import com.zaldeza.doctor.module.oss.api.response.OSSTokenResponse;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.cache.ACache;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.adpater.GridImageAdapter;
import com.zaldeza.doctor.ui.view.DTitleView;
import com.zaldeza.doctor.utils.DialogUtils.DialogUtils;
import com.zaldeza.doctor.utils.FullyGridLayoutManager;
import com.zaldeza.doctor.utils.PictureManager;
import com.zaldeza.doctor.utils.aliyun.UploadManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class LLPostActivity extends UDoctorBaseActivity {
    @BindView(R.id.titleview)
    DTitleView titleview;

    @BindView(R.id.edt_title_title)
    EditText edtTitle;

    @BindView(R.id.edt_content)
    EditText edtContent;

    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Read from the cache under the same key the uploads use, and read again after each successful
     * upload.
     */
    OSSTokenResponse ossTokenResponse = null;
    List<MenuItem> menuItemList = new ArrayList<>();

    private String MedicalDataParam;

    private String doctorPatientRelationShipId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        ButterKnife.bind(this);

        // The save button and the title's back arrow share one listener, which dispatches on the
        // view id.
        setOnCLickListener(listener, tvSave);
        titleview.setBackListner(listener);
        // Created once and reused as the progress dialog for uploads.
        if (dialog == null) {
            dialog = DialogUtils.getDialog(LLPostActivity.this);
        }
        if (acacheManager == null) {
            acacheManager = ACache.get(this);
        }
        ossTokenResponse = (OSSTokenResponse) acacheManager.getAsObject("OSS_Invitation");
        // Must run before any upload or delete goes through UploadManager.getUploadManager().
        UploadManager.initALiOSS(LLPostActivity.this);
        pictureManager = PictureManager.getPictureManager();
        initRcy();
    }

    private ACache acacheManager;
    protected Dialog dialog;
    /**
     * Holds one entry per successfully uploaded picture: its OSS file name, its URL and its local
     * media.
     */
    protected List<ImageListParams> listParams = new ArrayList<>();
    protected GridImageAdapter adapter;
    List<DoctorPatientMedicalRespone.RowsBean.ImageListBean> datas = new ArrayList<>();


    @BindView(R.id.recycler)
    RecyclerView recycler;

    private List<LocalMedia> selectList = new ArrayList<>();
    private PictureManager pictureManager;
    /**
     * Counts uploads that have started but not finished; the dialog is dismissed when it drops
     * back to 0.
     */
    private int pendingUploads = 0;

    /**
     * Matches only on the local path string. For example, picking a picture again that has the
     * same path as an uploaded one skips its upload.
     */
    private boolean isUploaded(LocalMedia media) {
        for (ImageListParams params : listParams) {
            if (params.getLocalMedia().getPath().equals(media.getPath())) {
                return true;
            }
        }
        return false;
    }

    private void initRcy() {
        // Uses a vertical grid of 4 columns; with nested scrolling off, the grid moves with the
        // enclosing page.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(LLPostActivity.this, 4, GridLayoutManager.VERTICAL, false);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(manager);
        // 设置列表的监听
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // The adapter gets the current list object. onActivityResult later assigns a new list to
        // the field, and the grid picks it up only when an upload success calls setList again.
        adapter.setList(selectList);
        // The grid limit is 20, while the picker call below is passed 9.
        adapter.setSelectMax(20);
        recycler.setAdapter(adapter);
    }


    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Passes the current selection and a limit of 9 to the picker menu.
            pictureManager.showMeneu(LLPostActivity.this, getSupportFragmentManager(), selectList, 9);
        }

        @Override
        public void onDelete(final LocalMedia imagedata) {
            try {
                for (int i = 0; i < listParams.size(); i++) {
                    if (listParams.get(i).getLocalMedia().getPath().equals(imagedata.getPath())) {
                        // The matched record, so the delete callback removes that entry wherever it is by then.
                        final ImageListParams record = listParams.get(i);
                        UploadManager.getUploadManager().delete("OSS_Invitation", listParams.get(i).getAliyunOSSFileName(), new UploadManager.OnDeleteListener() {
                            @Override
                            public void success() {
                                listParams.remove(record);
                            }

                            @Override
                            public void error() {
                            }
                        });
                    }
                }

            } catch (Exception e) {

            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other result code, such as a cancel, leaves the selection and the uploads untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request codes 2 and 188 are handled the same way.
                case 2:
                    // The new result replaces selectList, and every image in it not yet uploaded is uploaded.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (dialog != null) {
                        // Shown before the loop so it covers every upload the loop starts.
                        dialog.show();
                    }
                    for (LocalMedia media : selectList) {
                        if (!isUploaded(media)) {
                            uploadPicture(media, selectList.size());
                        }
                    }
                    // If no upload started, the dialog closes at once. For example, picking the
                    // same 3 already uploaded pictures again starts nothing and leaves
                    // pendingUploads at 0.
                    if (pendingUploads == 0 && dialog != null) {
                        dialog.dismiss();
                    }

                    break;
                case 188:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (dialog != null) {
                        dialog.show();
                    }
                    for (LocalMedia media : selectList) {
                        if (!isUploaded(media)) {
                            uploadPicture(media, selectList.size());
                        }
                    }
                    if (pendingUploads == 0 && dialog != null) {
                        dialog.dismiss();
                    }
                    break;

            }

        }
    }


    private void uploadPicture(final LocalMedia media, int listsize) {
        // Only compressed media are uploaded, from their compressed path; for any other picture
        // nothing is counted or sent.
        if (media.isCompressed()) {
            // A fresh random UUID goes into each name, so uploading the same picture twice gives
            // two different file names.
            String filename = pictureManager.getFileName(media.getCompressPath(), media, UUID.randomUUID().toString() + "");
            Logger.e("UUID.randomUUID()" + UUID.randomUUID());
            Logger.e("filename" + filename);
            Logger.e("media.getCompressPath()" + media.getCompressPath());
            Logger.e("media.getPath()" + media.getPath());
            // Incremented before the request starts, so each decrement in onSuccess or onError has
            // an increment to balance.
            pendingUploads++;
            UploadManager.getUploadManager().uploadImage("OSS_Invitation",
                    filename, media.getCompressPath(), new UploadManager.OnResultListener() {
                        @Override
                        public void onSuccess(final PutObjectRequest putObjectRequest, PutObjectResult result, String url, String filename) {
                            // Decrements before the check, so the dialog closes when the last
                            // upload ends, whether it succeeded or failed. For example, with 3
                            // uploads the count goes 2, 1, 0 and the dialog is dismissed at 0.
                            if (--pendingUploads == 0 && dialog != null) {
                                dialog.dismiss();
                            }
                            if (acacheManager != null) {
                                ossTokenResponse = (OSSTokenResponse) acacheManager.getAsObject("OSS_Invitation");
                            }

                            // Points the grid at the latest selection, so newly picked pictures
                            // appear once an upload succeeds.
                            adapter.setList(selectList);
                            // The two "1" values are passed through unchanged. This record is what
                            // isUploaded, onDelete and save later read.
                            listParams.add(new ImageListParams(filename, url, media, "1", "1"));
                        }

                        @Override
                        public void onError(ClientException clientException, ServiceException serviceException) {
                            if (--pendingUploads == 0 && dialog != null) {
                                dialog.dismiss();
                            }
                            // A failed picture is not recorded, so picking it again retries the
                            // upload. The toast says the upload failed this time and to try again
                            // later.
                            SystemUtils.shortToast(LLPostActivity.this, "本次上传失败，请稍后重试");
                        }

                        @Override
                        public void onProgress(PutObjectRequest putObjectRequest, long l, long l1) {
                        }

                        @Override
                        public void getSSTokenError(String errorInfo) {
                        }

                        @Override
                        public void getSSTokenSuccess() {

                        }
                    });

        }
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_backv:
                    finish();
                    break;
                case R.id.tv_save:
                    // If the title or the body is empty, the tap does nothing. Text is not
                    // trimmed, so spaces alone count as content.
                    if (edtTitle.getText().toString().equals("") || edtContent.getText().toString().equals("")) {

                    } else {
                        SaveInvitationAction action = new SaveInvitationAction();
                        action.setContentBody(edtContent.getText().toString());
                        action.setTitle(edtTitle.getText().toString());

                        // The image JSON is attached only when at least one upload has succeeded.
                        if (listParams.size() > 0) {
                            action.setImageListJsonData(new Gson().toJson(listParams));
                        }
                        HttpManager.getInstance().asyncPost(LLPostActivity.this, action, new BaseCallBack<Object>() {
                            @Override
                            public void onResult(Object data, String errMes, int errCode) {
                               // Closes the screen on any callback, without looking at data,
                               // errMes or errCode.
                               finish();
                            }

                        });
                    }
                    break;
            }

        }
    };
}
