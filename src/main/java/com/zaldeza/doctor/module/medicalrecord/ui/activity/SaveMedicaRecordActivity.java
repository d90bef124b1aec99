/*
 * Lets a doctor create or edit one medical record for a doctor–patient relationship, made of a
 * visit date, a treatment type, a remark and a grid of images. onCreate reads the intent extras
 * and starts loading the treatment types, which fill two lists kept in the same index order. In
 * edit mode it also fills the grid from the record's existing images. Compressed pictures picked
 * from the gallery or camera are uploaded to OSS one at a time, and each upload that succeeds adds
 * an ImageListParams entry. Saving sends those entries as JSON with the other fields, and deleting
 * a grid image removes it either through a server action or from OSS, updating the matching list
 * only inside that call's callback.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.zaldeza.basecommon.fragment.BottomMenuFragment;
import com.zaldeza.basecommon.fragment.MenuItem;
import com.zaldeza.basecommon.utils.DateUtils;
import com.zaldeza.basecommon.utils.StringUtil;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.doctorcertification.ui.bean.ImageListParams;
import com.zaldeza.doctor.module.medicalrecord.api.actionentity.DeleteMedicalRecordImageAction;
import com.zaldeza.doctor.module.medicalrecord.api.actionentity.GetDoctorPatientMedicaRecordDetailAction;
import com.zaldeza.doctor.module.medicalrecord.api.actionentity.SaveMedicalRecordAction;
import com.zaldeza.doctor.module.medicalrecord.api.response.DoctorPatientMedicalRespone;
import com.zaldeza.doctor.module.medicalrecord.api.response.GetDoctorPatientMedicaRecordDetailResponse;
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
import com.zaldeza.doctor.utils.ToDateString;
import com.zaldeza.doctor.utils.aliyun.UploadManager;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class SaveMedicaRecordActivity extends UDoctorBaseActivity {
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.medical_title_edit)
    TextView tvMedicalTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.medical_title_rl)
    RelativeLayout medicalTitleRl;
    @BindView(R.id.media_data_rl)
    RelativeLayout medicalDataRl;
    @BindView(R.id.medical_data_tv)
    TextView tvMedicalData;
    @BindView(R.id.medical_remark_edit)
    EditText editRemark;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Created on demand in onCreate; used only to read the cached OSS token objects.
     */
    private ACache acacheManager;
    /**
     * Progress dialog shown when picker results arrive and dismissed in each upload callback.
     */
    protected Dialog dialog;
    private PictureManager pictureManager;
    protected GridImageAdapter adapter;
    OSSTokenResponse ossTokenResponse = null;
    /**
     * MedicalDataParam holds the date picked in the picker; MedicalTitle holds the treatment type
     * key (the "typeId" extra in edit mode) that is sent as the treatment type id.
     */
    private String MedicalDataParam, MedicalTitle;
    /**
     * Menu labels for the treatment types; entry i belongs to entry i of list, so a menu position
     * can look up its key.
     */
    List<MenuItem> menuItemList = new ArrayList<>();
    /**
     * One entry per picture uploaded in this session; serialized as the image JSON when the record
     * is saved.
     */
    protected List<ImageListParams> listParams = new ArrayList<>();
    /**
     * Images already attached to the record, passed in edit mode; matched to grid items by
     * original URL when deleting.
     */
    List<DoctorPatientMedicalRespone.RowsBean.ImageListBean> datas = new ArrayList<DoctorPatientMedicalRespone.RowsBean.ImageListBean>();
    private String doctorPatientRelationShipId = "";
    /**
     * Backing list of the image grid; in edit mode it starts with one item per existing image.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<GetDoctorPatientMedicaRecordDetailResponse.TreatmentTypeListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_record3);
        ButterKnife.bind(this);

        // The relationship id and the raw "data" text are taken only when the id extra is present;
        // otherwise the id stays empty.
        if (getIntent().getStringExtra("doctorPatientRelationShipId") != null) {
            doctorPatientRelationShipId = getIntent().getStringExtra("doctorPatientRelationShipId");
            tvMedicalData.setText(getIntent().getStringExtra("data"));
        }
        titleview.setBackListner(listener);
        // A single listener handles the title row, the date text, the date row and the save button
        // by switching on the view id.
        setOnCLickListener(listener, medicalTitleRl, tvMedicalData, medicalDataRl, tvSave);
        if (dialog == null)
            dialog = DialogUtils.getDialog(this);
        if (acacheManager == null)
            acacheManager = ACache.get(this);
        // May be null if nothing is cached under this key.
        ossTokenResponse = (OSSTokenResponse) acacheManager.getAsObject("OSS_Medical_PHOTO");
        UploadManager.initALiOSS(this);
        pictureManager = PictureManager.getPictureManager();
        // Must run before the edit-mode block below, because that block notifies the adapter
        // created here.
        initRcy();
        // Asynchronous: the treatment type menu stays empty until the response arrives.
        GetMedicalTititleTypeData(doctorPatientRelationShipId);

        // Edit mode is chosen by the mere presence of the "isEdit" extra, whatever its value.
        if (getIntent().getStringExtra("isEdit") != null) {
            MedicalTitle = getIntent().getStringExtra("typeId");
            if (getIntent().getSerializableExtra("imageList") != null) {
                datas = (List<DoctorPatientMedicalRespone.RowsBean.ImageListBean>) getIntent().getSerializableExtra("imageList");
                for (int i = 0; i < datas.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    // Path and compress path both get the original URL, so onDelete can match this
                    // grid item to its entry in datas by path.
                    localMedia.setPath(datas.get(i).getImageOriginalUrl());
                    localMedia.setCompressPath(datas.get(i).getImageOriginalUrl());
                    selectList.add(localMedia);
                }
                adapter.notifyDataSetChanged();

            }
            tvMedicalTitle.setText(getIntent().getStringExtra("typeName"));
            try {
                // Reformats the passed date; on ParseException the text keeps whatever was set
                // earlier from the raw extra.
                tvMedicalData.setText(ToDateString.StringToDate(getIntent().getStringExtra("data")));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (getIntent().getStringExtra("remark") != null) {
                editRemark.setText(getIntent().getStringExtra("remark"));

            }

        }

    }

    /**
     * Posts the detail action, adding the relationship id only when it is non-empty. On a non-null
     * response it appends every treatment type to list and its value to menuItemList in the same
     * order, which keeps the two lists index-aligned. A null response leaves both lists unchanged.
     */
    private void GetMedicalTititleTypeData(String doctorPatientRelationShipId) {
        GetDoctorPatientMedicaRecordDetailAction ation = new GetDoctorPatientMedicaRecordDetailAction();
        if (!StringUtil.isEmpty(doctorPatientRelationShipId)) {
            ation.setDoctorPatientRelationShipId(doctorPatientRelationShipId);
        }
        HttpManager.getInstance().asyncPost(this, ation, new BaseCallBack<GetDoctorPatientMedicaRecordDetailResponse>() {
            @Override
            public void onResult(GetDoctorPatientMedicaRecordDetailResponse o, String message, int responseCode) {
                if (o != null) {
                    list.addAll(o.getTreatmentTypeList());

                    for (int i = 0; i < o.getTreatmentTypeList().size(); i++) {

                        menuItemList.add(new MenuItem(o.getTreatmentTypeList().get(i).getValue()));
                    }
                }
            }
        });
    }

    private void initRcy() {
        // Four-column grid; nested scrolling is turned off so the grid scrolls with its parent
        // instead of on its own.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, FullyGridLayoutManager.VERTICAL, false);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        // The grid accepts at most 20 images.
        adapter.setSelectMax(20);
        recycler.setAdapter(adapter);

    }


    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the picture source menu with the current grid list, so the picker knows what
            // is already selected.
            pictureManager.showMeneu(SaveMedicaRecordActivity.this, getSupportFragmentManager(), selectList);

        }

        @Override
        public void onDelete(LocalMedia media) {
            // Both branches can run; each one only matches its own kind of image.
            int size = datas.size();
            // existing record images are deleted on the server, newly uploaded ones on OSS
            if (size>0){
                for (int i = 0; i < datas.size(); i++) {
                    // Only images that came with the record match here, since their path was set
                    // to the server URL in onCreate.
                    if (datas.get(i).getImageOriginalUrl().equals(media.getPath())) {
                        DeleteMedicalRecordImageAction action = new DeleteMedicalRecordImageAction();
                        action.setDoctorPatientRelationShipId(doctorPatientRelationShipId);
                        action.setImageId(datas.get(i).getImageId());
                        // A final copy of the entry, because the callback runs later and cannot
                        // use the loop index.
                        final DoctorPatientMedicalRespone.RowsBean.ImageListBean finalItem = datas.get(i);
                        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<Object>(new Gson().toJson(action)) {
                            @Override
                            public void onResult(Object o, String s, int i) {
                                //开始删除
                                datas.remove(finalItem);
                            }
                        });

                    }
                }
            }
            if (!listParams.isEmpty()) {
                try {
                    for (int i = 0; i <listParams.size() ; i++) {
                        //判断本地参数
                        if (listParams.get(i).getLocalMedia().getPath().equals(media.getPath())) {
                            final ImageListParams position = listParams.get(i);

                            // Deletes the OSS object by the file name saved at upload time; on
                            // error the entry stays in listParams and is still sent on save.
                            UploadManager.getUploadManager().delete("OSS_Medical_PHOTO", listParams.get(i).getAliyunOSSFileName(), new UploadManager.OnDeleteListener() {
                                @Override
                                public void success() {
                                    //删除成功删除本地数据
                                    listParams.remove(position);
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

        }
    };

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // The back icon in the title view closes the screen without saving.
                case R.id.iv_backv:
                    finish();
                    break;

                case R.id.medical_title_rl:
                    // The menu shows whatever labels have loaded so far; the chosen position
                    // indexes list to get the key sent on save.
                    new BottomMenuFragment(SaveMedicaRecordActivity.this).addMenuItems(menuItemList).setOnItemClickListener(new BottomMenuFragment.OnItemClickListener() {
                        @Override
                        public void onItemClick(TextView textView, int position) {
                            tvMedicalTitle.setText(textView.getText().toString());
                            MedicalTitle = list.get(position).getKey();
                            Log.e("ddd", list.get(position).getKey());
                        }

                    }).show(getSupportFragmentManager(), "medicalRecord_type");
                    break;

                case R.id.media_data_rl:
                    // The picker is attached to the activity's content view.
                    TimePickerBuilder timePickerBuilder = new TimePickerBuilder(SaveMedicaRecordActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // a date in the future is replaced by today
                            Date date1 = new Date();
                            if (date.getTime() > date1.getTime()) {
                                MedicalDataParam = DateUtils.DateToString(date1);
                            } else {
                                MedicalDataParam = DateUtils.DateToString(date);
                            }
                            // The label shows the same text that is later sent as the treatment
                            // date.
                            tvMedicalData.setText(MedicalDataParam);

                        }
                    }).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
                    timePickerBuilder.build().show();
                    break;
                case R.id.tv_save:

                    // Checks the date first, then the title, and looks only at the displayed
                    // texts, so values prefilled in edit mode pass.
                    if (StringUtil.isEmpty(tvMedicalData.getText().toString())) {
                        SystemUtils.shortToast(SaveMedicaRecordActivity.this, "请选择就诊日期");
                    } else if (StringUtil.isEmpty(tvMedicalTitle.getText().toString())) {
                        SystemUtils.shortToast(SaveMedicaRecordActivity.this, "请输入诊疗标题");
                    } else {
                        SaveMedicalRecordAction action = new SaveMedicalRecordAction();
                        action.setDoctorPatientRelationShipId(doctorPatientRelationShipId);

                        // Image JSON is attached only when pictures were uploaded in this session;
                        // existing images are not resent.
                        if (listParams.size() > 0) {
                            action.setImageListJsonData(new Gson().toJson(listParams));
                        }
                        // The record id is set only when the intent carried one, as it does for an
                        // existing record.
                        if (getIntent().getStringExtra("medicaRecordId") != null) {
                            action.setDoctorPatientMedicaRecordId(getIntent().getStringExtra("medicaRecordId"));
                        }
                        action.setTreatmentDate(tvMedicalData.getText().toString());
                        action.setTreatmentTypeId(MedicalTitle);
                        // An empty remark is left out of the request.
                        if (!editRemark.getText().toString().equals("")) {
                            action.setMedicaRecordDescription(editRemark.getText().toString());
                        }
                        HttpManager.getInstance().asyncPost(SaveMedicaRecordActivity.this, action, new BaseCallBack<Object>(new Gson().toJson(action)) {

                            @Override
                            public void onResult(Object o, String message, int responseCode) {
                                // The screen closes only when the server message equals this fixed
                                // success text; any other reply keeps it open.
                                if (message.equals("保存成功")) {
                                    finish();
                                }
                            }
                        });
                    }

                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes are handled the same way: the picker result replaces selectList, the
        // dialog is shown and each picked item goes to uploadPicture.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (dialog != null)
                        dialog.show();
                    for (LocalMedia media : selectList) {
                        uploadPicture(media, selectList.size());
                    }
                    break;

                case 2:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (dialog != null)
                        dialog.show();
                    for (LocalMedia media : selectList) {
                        uploadPicture(media, selectList.size());
                    }
                    break;


            }
        }
    }

    /**
     * Uploads one picked picture to OSS, but only when it has been compressed; uncompressed items
     * are skipped with no upload and no callback.
     */
    private void uploadPicture(LocalMedia media, int size) {

        if (media.isCompressed()) {
            // The OSS object name is built by the picture manager from the compressed path and a
            // fresh random UUID, so picking the same file twice gives two names.
            String Ossname = pictureManager.getFileName(media.getCompressPath(),media,UUID.randomUUID().toString());
            Logger.e("UUID.randomUUID()"+UUID.randomUUID());
            Logger.e("fileName"+Ossname);
            Logger.e("media.getCompressPath()"+media.getCompressPath());
            Logger.e("media.getPath()"+media.getPath());

            // The compressed file is what gets uploaded, under the "OSS_Medical_PHOTO" key.
            UploadManager.getUploadManager().uploadImage("OSS_Medical_PHOTO", Ossname, media.getCompressPath(),
                    new UploadManager.OnResultListener() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result, String url, String OSSName) {
                            if (dialog != null)
                                dialog.dismiss();
                            if (acacheManager != null) {
                                ossTokenResponse = (OSSTokenResponse) acacheManager.getAsObject("OSS_DOCTOR_PHOTO");
                            }
                            adapter.setList(selectList);
                            // Stores the OSS name, the URL and the local media together, so
                            // onDelete can find this upload by path and delete it by OSS name. The
                            // entry is added only on success.
                            listParams.add(new ImageListParams(OSSName, url, media, "1", "1"));
                        }

                        @Override
                        public void onError(ClientException clientException, ServiceException serviceException) {
                            if (dialog != null)
                                dialog.dismiss();
                            // A failed upload adds no entry, so that picture is not part of the
                            // saved record.
                            SystemUtils.shortToast(SaveMedicaRecordActivity.this, "本次上传失败，请稍后重试");
                        }

                        @Override
                        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                        }

                        @Override
                        public void getSSTokenSuccess() {

                        }

                        @Override
                        public void getSSTokenError(String message) {

                        }
                    });
        }

    }
}
