/*
 * Lets a doctor write a titled case post with up to 20 pictures and publish it. Picked pictures
 * come back through onActivityResult. Each one not already in listParams is uploaded to OSS under
 * the "OSS_CaseInvitation" key, and each successful upload appends an ImageListParams entry.
 * Tapping save sends the title, the body and, when there are any, those entries as JSON in one
 * async post, then closes the screen. Deleting a picture in the grid first removes the remote
 * object and drops its entry only once that delete succeeds. selectList, listParams and the grid
 * adapter are shared state, kept in step by these callbacks.
 */
package com.zaldeza.doctor.module.doctorcircle.ui.activity;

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
import com.zaldeza.doctor.module.doctorcircle.api.actionentity.SaveCaseInvitationAction;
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

public class ShareMedicalRecordsActivity extends UDoctorBaseActivity {

    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.edt_title_title)
    EditText edtTitle;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Read from the cache under the same key the uploads use, once at start and again after each
     * successful upload.
     */
    OSSTokenResponse ossTokenResponse = null;
    List<MenuItem> menuItemList = new ArrayList<>();
    /**
     * Holds one entry per uploaded picture, with its remote URL, object name and the LocalMedia it
     * came from. Uploads and deletes both find pictures by matching the local path against this
     * list.
     */
    protected List<ImageListParams> listParams = new ArrayList<>();
    List<DoctorPatientMedicalRespone.RowsBean.ImageListBean> datas = new ArrayList<>();
    private ACache acacheManager;
    protected Dialog dialog;
    private PictureManager pictureManager;
    protected GridImageAdapter adapter;
    private String MedicalDataParam;
    private String doctorPatientRelationShipId = "";

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_post);
        ButterKnife.bind(this);
        setOnCLickListener(listener,tvSave);
        titleview.setTextViewTitle("发病例");
        titleview.setBackListner(listener);

        // Created once and shared by every upload, so any upload callback can dismiss it.
        if (dialog == null) dialog = DialogUtils.getDialog(this);
        if (acacheManager == null) acacheManager = ACache.get(this);
        ossTokenResponse = (OSSTokenResponse) acacheManager.getAsObject("OSS_CaseInvitation");    //这是token
        // OSS is set up before any picture can be picked, so the first upload already has a
        // client.
        UploadManager.initALiOSS(this);
        //获取图片插件
        pictureManager = PictureManager.getPictureManager();
        //初始化头像和相册
        initRcy();
    }

    private void initRcy() {
        // Four columns, laid out vertically. Nested scrolling is turned off so the grid moves with
        // the enclosing scroll instead of scrolling on its own.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // selectList is already a non-null empty list here, because field initializers run before
        // onCreate. Later picker results replace it and are set on the adapter again after each
        // successful upload.
        adapter.setList(selectList);
        adapter.setSelectMax(20);
        recycler.setAdapter(adapter);
    }

    /**
     * Shared by the title bar's back button and the save button; it dispatches on the view id.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_backv:
                    ShareMedicalRecordsActivity.this.finish();
                    break;
                case R.id.tv_save://发布
                    // Publishing needs both a title and a body. If either is empty the tap does
                    // nothing and shows no message.
                    if (edtTitle.getText().toString().equals("")||edtContent.getText().toString().equals("")){
                        return;
                    }
                    SaveCaseInvitationAction saveCaseInvitationAction = new SaveCaseInvitationAction();
                    saveCaseInvitationAction.setContentBody(edtContent.getText().toString());
                    saveCaseInvitationAction.setTitle(edtTitle.getText().toString());
                    // Images are sent only when at least one upload has finished; otherwise the
                    // action's image field is left unset.
                    if (listParams.size()>0) {
                        Gson gson = new Gson();
                        saveCaseInvitationAction.setImageListJsonData(gson.toJson(listParams));
                    }
                    // onResult finishes the activity without looking at code or msg.
                    HttpManager.getInstance().asyncPost(ShareMedicalRecordsActivity.this, saveCaseInvitationAction, new BaseCallBack<Object>() {
                        @Override
                        public void onResult(Object data, String msg, int code) {
                            finish();
                        }
                    });
                  break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing. Request codes 188 and 2 are handled the same way.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                case 2:
                    // Replaces the whole selection with the picker's list. Pictures in it that
                    // already have an entry in listParams are skipped below, so picking the same
                    // file again does not upload it twice.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Starts one upload per selected item not uploaded yet. All of them share one
                    // dialog, so the first callback to finish closes it.
                    for (LocalMedia localMedia : selectList) {
                        if (isUploaded(localMedia))
                            continue;
                        if (dialog != null)
                            dialog.show();
                        uploadPicture(localMedia, selectList.size());
                    }
                    break;
            }
        }
    }

    /**
     * Matches on the original path stored in each entry's LocalMedia. With no entries it returns
     * false.
     */
    private boolean isUploaded(LocalMedia localMedia) {
        for (ImageListParams params : listParams) {
            if (params.getLocalMedia().getPath().equals(localMedia.getPath()))
                return true;
        }
        return false;
    }

    /**
     * 上传图片
     *
     * @param localMedia 图片对象
     * @param size 当前图片数量
     */
    private void uploadPicture(final LocalMedia localMedia, int size) {
        // Only items with a compressed file are uploaded. The compressed path supplies the bytes
        // and, together with a fresh UUID, the remote object name.
        if (localMedia.isCompressed()) {
            final String name = pictureManager.getFileName(localMedia.getCompressPath(), localMedia, UUID.randomUUID().toString());
            Logger.e("UUID.randomUUID()" + UUID.randomUUID());
            Logger.e("fileName" + name);
            Logger.e("media.getCompressPath()" + localMedia.getCompressPath());
            Logger.e("media.getPath()" + localMedia.getPath());

            UploadManager.getUploadManager().uploadImage("OSS_CaseInvitation", name, localMedia.getCompressPath(), new UploadManager.OnResultListener() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result, String fileName, String url) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    if (acacheManager != null) {
                        ossTokenResponse = (OSSTokenResponse) acacheManager.getAsObject("OSS_CaseInvitation");    //这是token
                    }
                    // Refreshes the grid from the current selection, then records the upload. The
                    // new entry is what save serialises and what onDelete matches by path.
                    adapter.setList(selectList);
                    listParams.add(new ImageListParams(url, fileName, localMedia, "1", "1"));
                }

                @Override
                public void onError(ClientException clientException, ServiceException serviceException) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    SystemUtils.shortToast(ShareMedicalRecordsActivity.this, "本次上传失败，请稍后重试");
                }

                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                }

                @Override
                public void getSSTokenSuccess() {
                }

                @Override
                public void getSSTokenError(String err) {
                }
            });
        }
    }

    //头像和相册事件接受
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Connects grid taps to the picker menu and grid deletions to remote deletion.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Passes the current selection to the picker menu, whose result comes back through
            // onActivityResult.
            pictureManager.showMeneu(ShareMedicalRecordsActivity.this, getSupportFragmentManager(), selectList);
        }
        @Override
        public void onDelete(LocalMedia localMedia) {
            try {
                for (int i = 0; i < listParams.size(); i++) {
                    // Only a picture that finished uploading has an entry, so deleting a picture
                    // that never uploaded sends no request.
                    if (listParams.get(i).getLocalMedia().getPath().equals(localMedia.getPath())) {
                        final ImageListParams params = listParams.get(i);
                        UploadManager.getUploadManager().delete("OSS_CaseInvitation", listParams.get(i).getAliyunOSSFileName(), new UploadManager.OnDeleteListener() {
                            @Override
                            public void success() {
                                // The entry is dropped only after the remote delete succeeds. On
                                // error it stays in the list and is still sent on save.
                                listParams.remove(params);
                            }

                            @Override
                            public void error() {
                            }
                        });
                    }
                }
            } catch (Exception mE) {
            }
        }
    };
}
