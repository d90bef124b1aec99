/*
 * Abstract screen for writing a text note and attaching up to 20 images, either for an abnormal
 * birth history or for a family genetic disease history. A subclass sets up the title and the save
 * button through two hooks. It then calls setOssAddress to load an existing record, and later
 * calls saveBirth or saveFamily. Each picked image is uploaded to OSS, and each successful upload
 * adds an entry to listParams, which is sent as JSON on save. selectList is shared with the grid
 * adapter and holds both the images loaded from the server and the newly picked ones.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcertification.ui.bean.ImageListParams;
import com.zaldeza.doctor.module.medicalrecord.api.actionentity.DeleteBirthImageAction;
import com.zaldeza.doctor.module.medicalrecord.api.actionentity.DeleteFamilyImageAction;
import com.zaldeza.doctor.module.medicalrecord.api.actionentity.GetBirthDetailAction;
import com.zaldeza.doctor.module.medicalrecord.api.actionentity.GetFamilyDetailAction;
import com.zaldeza.doctor.module.medicalrecord.api.actionentity.SaveBirthAction;
import com.zaldeza.doctor.module.medicalrecord.api.actionentity.SaveFamilyGenHistoryAction;
import com.zaldeza.doctor.module.medicalrecord.api.response.GetBirthDetailResponse;
import com.zaldeza.doctor.module.medicalrecord.api.response.GetFamilyDetailResponse;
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

/**
 * 新增或修改异常生育史和遗传病史信息
 */
public abstract class BaseLLBirthFamilyActivity extends UDoctorBaseActivity {
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.et_msg)
    EditText etMsg;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private int type = 0;
    private int type2 = 1;
    /**
     * Read from the launch intent's "type" extra in onCreate, with 0 as the default.
     */
    private int typeNum = -1;
    /**
     * Grid that shows selectList and raises the add and delete callbacks handled by
     * onAddPicClickListener.
     */
    protected GridImageAdapter adapter;
    /**
     * Loading dialog shown when a batch of uploads starts and dismissed by the first upload
     * callback, success or error.
     */
    protected Dialog dialog;
    /**
     * One entry per successfully uploaded image: its OSS file name, its returned URL and the
     * LocalMedia it came from. Save requests serialize this list with Gson.
     */
    protected List<ImageListParams> listParams = new ArrayList<>();
    /**
     * Read from the ACache under the OssAddress key, in onCreate and again after each upload
     * success.
     */
    OSSTokenResponse ossTokenResponse = null;
    /**
     * Images loaded for an existing record, kept so onDelete can match them by original URL and
     * send their image id to the server.
     */
    private List<GetBirthDetailResponse.ImageListBean> birthImageList = new ArrayList<>();
    private List<GetFamilyDetailResponse.ImageListBean> familyImageList = new ArrayList<>();

    public static Intent getIntent(Context context, String type) {
        Intent intent = new Intent(context, BaseLLBirthFamilyActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * Only RESULT_OK results are handled; a cancelled picker leaves selectList and listParams as
     * they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(intent);
                    // Request 2 rebuilds listParams from the new selection only. Request 188 does
                    // the same, since the picker returns earlier picks as well.
                    listParams.clear();
                    if (dialog != null) {
                        dialog.show();
                    }
                    // Every item is handed to uploadPicture, but only compressed items get
                    // uploaded, so listParams can end up shorter than selectList.
                    for (LocalMedia localMeid : selectList) {
                        uploadPicture(localMeid, selectList.size());
                    }
                    Log.e("listParams", listParams.toString());
                    break;
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(intent);
                    listParams.clear();
                    if (dialog != null) {
                        dialog.show();
                    }
                    for (LocalMedia localMeid : selectList) {
                        uploadPicture(localMeid, selectList.size());
                    }
                    Log.e("listParams", listParams.toString());
                    break;
            }
        }
    }

    /**
     * Set in onCreate; used to open the picker menu and to build upload file names.
     */
    private PictureManager pictureManager;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Set only by setOssAddress. It is passed as the first argument of every upload and OSS
     * delete, and is also used as the cache key for the token.
     */
    private String OssAddress;
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // Opens the picker menu with the current selectList, so the user sees what is already
        // chosen.
        @Override
        public void onAddPicClick() {
            pictureManager.showMeneu(BaseLLBirthFamilyActivity.this, getSupportFragmentManager(), selectList);
        }

        //删除图片
        @Override
        public void onDelete(LocalMedia image) {
            // Any exception, for example a null URL or a null path, ends the deletion quietly and
            // leaves the remaining matches untouched.
            try {
                // Images loaded from the server take the server delete path, matched by original
                // URL. The birth list wins; the family list is searched only when the birth list
                // is empty. Newly uploaded images are in any case removed from OSS
                // and from listParams.
                if (birthImageList.size() > 0 || familyImageList.size() > 0) {
                    if (birthImageList.size() > 0) {
                        for (int i = 0; i < birthImageList.size(); i++) {
                            // The loop does not break, so each server entry with the same URL
                            // triggers its own delete request.
                            if (birthImageList.get(i).getImageOriginalUrl().equals(image.getPath())) {
                                deleteImage("birth", birthImageList.get(i).getImageId(), i);
                            }
                        }
                    } else {
                        for (int i = 0; i < familyImageList.size(); i++) {
                            if (familyImageList.get(i).getImageOriginalUrl().equals(image.getPath())) {
                                deleteImage("family", familyImageList.get(i).getImageId(), i);
                            }
                        }
                    }
                }
                if (listParams.size() > 0) {
                    for (int i = 0; i < listParams.size(); i++) {
                        // The entry is copied into a final local so the asynchronous delete
                        // callback removes that entry even if other entries were removed meanwhile.
                        final ImageListParams k = listParams.get(i);
                        // Matching uses the original path of the picked media, not the compressed
                        // path that was uploaded.
                        if (listParams.get(i).getLocalMedia().getPath().equals(image.getPath())) {
                            // The stored OSS file name is deleted. If the delete fails, the entry
                            // stays in listParams and is still sent on the next save.
                            UploadManager.getUploadManager().delete(OssAddress, listParams.get(i).getAliyunOSSFileName(),
                                    new UploadManager.OnDeleteListener() {
                                        @Override
                                        public void success() {
                                            listParams.remove(k);
                                        }

                                        @Override
                                        public void error() {
                                        }
                                    });
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    };
    private ACache acacheManager;
    private String doctorPatientAderseBirthHistoryId;
    private String doctorPatientFamilyGeneticDiseaseHistoryId;
    private String doctorPatientRelationShipId;

    /**
     * Sends the server-side delete for one loaded image. The local entry is removed in the
     * callback whatever error_code is returned, so a failed request still drops it from
     * birthImageList or familyImageList. Any type other than "birth" takes the family path.
     */
    private void deleteImage(String type, final String imageId, final int position) {
        if (type.equals("birth")) {
            DeleteBirthImageAction birthImageAction = new DeleteBirthImageAction();
            birthImageAction.setDoctorPatientRelationShipId(doctorPatientRelationShipId);
            birthImageAction.setImageId(imageId);
            HttpManager.getInstance().asyncPost(null, birthImageAction, new BaseCallBack<Object>(new Gson().toJson(birthImageAction)) {
                @Override
                public void onResult(Object response, String error_msg, int error_code) {
                    // Removes the entry with the deleted image id, so earlier removals cannot
                    // shift it.
                    for (int i = 0; i < birthImageList.size(); i++) {
                        if (TextUtils.equals(birthImageList.get(i).getImageId(), imageId)) {
                            birthImageList.remove(i);
                            break;
                        }
                    }
                }
            });
        } else {
            DeleteFamilyImageAction deleteFamilyImageAction = new DeleteFamilyImageAction();
            deleteFamilyImageAction.setDoctorPatientRelationShipId(doctorPatientRelationShipId);
            deleteFamilyImageAction.setImageId(imageId);
            HttpManager.getInstance().asyncPost(null, deleteFamilyImageAction, new BaseCallBack<Object>(new Gson().toJson(deleteFamilyImageAction)) {
                @Override
                public void onResult(Object response, String error_msg, int error_code) {
                    // Mirrors the birth branch: the first entry with this image id is removed.
                    for (int i = 0; i < familyImageList.size(); i++) {
                        if (TextUtils.equals(familyImageList.get(i).getImageId(), imageId)) {
                            familyImageList.remove(i);
                            break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Uploads one picked image to OSS under a name built from its compress path, the media and a
     * fresh UUID. Media that is not compressed is skipped entirely: no upload and no listParams
     * entry.
     */
    private void uploadPicture(final LocalMedia mMedia, int selectCount) {
        if (mMedia.isCompressed()) {
            final String fileName = pictureManager.getFileName(mMedia.getCompressPath(), mMedia, UUID.randomUUID().toString());
            Logger.e("UUID.randomUUID()" + UUID.randomUUID());
            Logger.e("fileName" + fileName);
            Logger.e("media.getCompressPath()" + mMedia.getCompressPath());
            Logger.e("media.getPath()" + mMedia.getPath());
            // The compressed file is uploaded, not the original, so OSS holds the smaller image.
            UploadManager.getUploadManager().uploadImage(OssAddress, fileName,
                    mMedia.getCompressPath(),
                    new UploadManager.OnResultListener() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result,
                                              String ServiceFileUrl, String fileName) {
                            // With several uploads in flight, the first completion closes the
                            // dialog while the others are still running.
                            if (dialog != null)
                                dialog.dismiss();
                            if (acacheManager != null) {
                                ossTokenResponse = (OSSTokenResponse) acacheManager.getAsObject(OssAddress);
                            }
                            // Hands the adapter the whole selectList again, so the grid reflects
                            // the picker result once any upload succeeds.
                            adapter.setList(selectList);
                            // The media object is stored with the entry so onDelete can find this
                            // upload by its path later.
                            listParams.add(new ImageListParams(fileName, ServiceFileUrl, mMedia, "1", "1"));
                        }

                        @Override
                        public void onProgress(PutObjectRequest request, long currentSize, long delSize) {

                        }

                        @Override
                        public void onError(ClientException clientExcepion,
                                            ServiceException serviceException) {
                            if (dialog != null)
                                dialog.dismiss();
                            // The failed image stays in selectList and on screen, but has no
                            // listParams entry, so it is not included on save.
                            SystemUtils.shortToast(BaseLLBirthFamilyActivity.this, "本次上传失败，请稍后重试");
                        }

                        @Override
                        public void getSSTokenError(String error) {

                        }

                        @Override
                        public void getSSTokenSuccess() {

                        }
                    });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_llbirth_family);
        // Views must be bound before the subclass hooks below, which receive the bound title and
        // save views.
        ButterKnife.bind(this);
        typeNum = getIntent().getIntExtra("type", 0);
        dialog = DialogUtils.getDialog(this);
        setTitleView(titleview);
        setView(tvSave);
        if (acacheManager == null) {
            acacheManager = ACache.get(this);
        }
        ossTokenResponse = (OSSTokenResponse) acacheManager.getAsObject(OssAddress);
        // OSS is initialised here, before any picker result can start an upload.
        UploadManager.initALiOSS(this);
        pictureManager = PictureManager.getPictureManager();
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, 1, false);
        // Standard RecyclerView call that turns off nested scrolling so the grid does not scroll
        // independently inside the page.
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        // The adapter is given selectList itself. Later code adds to this list and then calls
        // setList or notifyDataSetChanged to refresh the grid.
        adapter.setList(selectList);
        adapter.setSelectMax(20);
        recycler.setAdapter(adapter);
    }

    /**
     * Hook for the subclass to set up the save button, typically calling saveBirth or saveFamily.
     */
    public abstract void setView(TextView tvSave);


    /**
     * Sends the note and uploaded images as an abnormal birth history. A blank headId leaves the
     * history id unset on the request.
     */
    public void saveBirth(String doctorPatientRelationShipId, String headId) {
        String des = etMsg.getText().toString();
        // Only an exactly empty note is rejected; a note made only of spaces still passes.
        if (!des.equals("")) {
            //保存异常生育史
            final SaveBirthAction action = new SaveBirthAction();
            action.setDoctorPatientRelationShipId(doctorPatientRelationShipId);
            action.setAderseBirthDescription(etMsg.getText().toString());
            if (!TextUtils.isEmpty(headId)) {
                action.setDoctorPatientAderseBirthHistoryId(headId);
            }
            // listParams is created at declaration and is never reassigned, so image JSON is
            // always sent here, as "[]" when nothing was uploaded.
            if (listParams != null) {
                Gson gson = new Gson();
                action.setImageListJsonData(gson.toJson(listParams));
            }
            // The callback shows the server message and closes the screen for every result, errors
            // included.
            HttpManager.getInstance().asyncPost(this, action, new BaseCallBack<Object>(new Gson().toJson(action)) {
                @Override
                public void onResult(Object response, String error_msg, int error_code) {
                    SystemUtils.shortToast(BaseLLBirthFamilyActivity.this, error_msg);
                    //新增或修改异常生育史
                    finish();
                }
            });

        } else {
            SystemUtils.shortToast(this, "请输入备注");
        }
    }


    /**
     * Same flow as saveBirth, but for the family genetic disease history request.
     */
    public void saveFamily(String doctorPatientRelationShipId, String headId) {
        String des = etMsg.getText().toString();
        if (!des.equals("")) {
            //保存遗传病史
            SaveFamilyGenHistoryAction action = new SaveFamilyGenHistoryAction();
            action.setDoctorPatientRelationShipId(doctorPatientRelationShipId);
            action.setGeneticDiseaseDescription(etMsg.getText().toString());
            if (!TextUtils.isEmpty(headId)) {
                action.setDoctorPatientFamilyGeneticDiseaseHistoryId(headId);
            }
            // Unlike saveBirth, image JSON is set only when at least one upload succeeded.
            if (listParams.size() > 0) {
                Gson gson = new Gson();
                action.setImageListJsonData(gson.toJson(listParams));
            }
            HttpManager.getInstance().asyncPost(this, action, new BaseCallBack<Object>(new Gson().toJson(action)) {
                @Override
                public void onResult(Object response, String error_msg, int error_code) {
                    SystemUtils.shortToast(BaseLLBirthFamilyActivity.this, error_msg);
                    //新增或修改遗传病史
                    finish();
                }
            });

        } else {
            SystemUtils.shortToast(this, "请输入备注");
        }
    }

    /**
     * Hook for the subclass to configure the title bar. It runs in onCreate after views are bound.
     */
    public abstract void setTitleView(DTitleView titleview);

    /**
     * Stores the OSS address and record ids used by uploads and deletes, then loads the existing
     * record into the form. It must run after onCreate because it writes to etMsg and the adapter.
     * A non-null birth id selects the birth request; otherwise the family request is sent, even
     * when the family id is also null.
     */
    public void setOssAddress(String ossAddress, String doctorPatientRelationShipId, String doctorPatientAderseBirthHistoryId,
                              String doctorPatientFamilyGeneticDiseaseHistoryId) {
        OssAddress = ossAddress;
        this.doctorPatientRelationShipId = doctorPatientRelationShipId;
        this.doctorPatientAderseBirthHistoryId = doctorPatientAderseBirthHistoryId;
        this.doctorPatientFamilyGeneticDiseaseHistoryId = doctorPatientFamilyGeneticDiseaseHistoryId;
        if (doctorPatientAderseBirthHistoryId != null) {
            GetBirthDetailAction action = new GetBirthDetailAction();
            action.setDoctorPatientAderseBirthHistoryId(doctorPatientAderseBirthHistoryId);
            HttpManager.getInstance().asyncPost(this, action, new BaseCallBack<GetBirthDetailResponse>(new Gson().toJson(action)) {
                @Override
                public void onResult(GetBirthDetailResponse response, String error_msg, int error_code) {
                    if (response != null) {
                        etMsg.setText(response.getAderseBirthDescription());
                        // Places the cursor after the loaded text.
                        etMsg.setSelection(etMsg.getText().toString().length());  //将光标移至文字末尾
                        if (response.getImageList() != null) {
                            // The server list is kept so a later delete can be matched to its
                            // image id.
                            birthImageList.addAll(response.getImageList());
                            for (int i = 0; i < response.getImageList().size(); i++) {
                                LocalMedia localMeid = new LocalMedia();
                                // Path and compress path are both set to the original URL, which
                                // is the value onDelete compares against; the thumbnail URL goes
                                // into the cut path.
                                localMeid.setPath(response.getImageList().get(i).getImageOriginalUrl());
                                localMeid.setCutPath(response.getImageList().get(i).getImageThumbnailUrl());
                                localMeid.setCompressPath(response.getImageList().get(i).getImageOriginalUrl());
                                // Loaded images are appended after any images already in
                                // selectList.
                                selectList.add(localMeid);
                            }
                            adapter.setList(selectList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        } else {
            GetFamilyDetailAction action = new GetFamilyDetailAction();
            action.setDoctorPatientFamilyGeneticDiseaseHistoryId(doctorPatientFamilyGeneticDiseaseHistoryId);
            HttpManager.getInstance().asyncPost(this, action, new BaseCallBack<GetFamilyDetailResponse>(new Gson().toJson(action)) {
                @Override
                public void onResult(GetFamilyDetailResponse response, String error_msg, int error_code) {
                    if (response != null) {
                        etMsg.setText(response.getGeneticDiseaseDescription());
                        etMsg.setSelection(etMsg.getText().toString().length());  //将光标移至文字末尾
                        if (response.getImageList() != null) {
                            // Kept in familyImageList, which onDelete searches only when
                            // birthImageList is empty.
                            familyImageList.addAll(response.getImageList());
                            for (int i = 0; i < response.getImageList().size(); i++) {
                                LocalMedia localMeid = new LocalMedia();
                                localMeid.setPath(response.getImageList().get(i).getImageOriginalUrl());
                                localMeid.setCutPath(response.getImageList().get(i).getImageThumbnailUrl());
                                localMeid.setCompressPath(response.getImageList().get(i).getImageOriginalUrl());
                                selectList.add(localMeid);
                            }
                            adapter.setList(selectList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

}
