/*
 * Lets a doctor edit the tags attached to one doctor–patient relationship. One flex-wrapped list
 * shows the tags already chosen, a second shows every tag the doctor has with the chosen ones
 * marked, and a text box lets the doctor add a new tag by name. Tapping a tag in the full list
 * toggles it in the chosen list through toAddData. Pressing the keyboard action, confirming the
 * back dialog or pressing save first runs isJudge, which builds the tag JSON and sets flag. The
 * shared fields flag and jsonData carry that result into AddData, saveDetail or the duplicate-tag
 * toast, so isJudge must run just before each of them.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.zaldeza.basecommon.fragment.TipDialogFragment;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.bean.LabelJsonBean;
import com.zaldeza.doctor.module.medicalrecord.api.actionentity.GetbelMedicalAction;
import com.zaldeza.doctor.module.medicalrecord.api.actionentity.MedicalRecordAction;
import com.zaldeza.doctor.module.medicalrecord.api.response.MedicalRecordResponse;
import com.zaldeza.doctor.module.medicalrecord.ui.adapter.LabelMedicalAdapter;
import com.zaldeza.doctor.module.medicalrecord.ui.adapter.LabelMedicalAdapter2;
import com.zaldeza.doctor.module.patient.api.actionentity.GetDoctorTagListAction;
import com.zaldeza.doctor.module.patient.api.response.GetDoctorTagListResponse;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;
import java.util.List;

/***
 *标签页
 */

public class LabelMedicalActivity extends UDoctorBaseActivity implements LabelMedicalAdapter2.GetJsonLister {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerviewall)
    RecyclerView recyclerviewall;
    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.edit_msg)
    EditText edtSearch;
    /**
     * Current text of the tag box. The text watcher keeps it in step with the box, the chosen-list
     * adapter callbacks overwrite it, and it is cleared after a successful add.
     */
    String editMsg = "";

    private LabelMedicalAdapter labelMedicalAdapter;
    private LabelMedicalAdapter2 labelMedicalAdapterv2;
    /**
     * Read from the intent in onCreate and sent with every tag save and record fetch.
     */
    private String doctorPatientRelationShipId;
    private String json = "";
    /**
     * Tags already chosen. onCreate replaces this with the intent list before the chosen adapter
     * is built on it, and a record reload refills it in place.
     */
    private List<MedicalRecordResponse.DoctorTagListBean> datas = new ArrayList<>();
    /**
     * Every tag the doctor has, rebuilt in place by getLabel each time the tag list is fetched.
     */
    private List<MedicalRecordResponse.DoctorTagListBean> datas2 = new ArrayList<>();
    /**
     * Payload built by isJudge: one entry per chosen tag (name and id) plus an entry holding only
     * the typed name. Gson turns it into the doctorTagJson string.
     */
    private List<LabelJsonBean> jsonData = new ArrayList<>();
    /**
     * Set by isJudge when the typed name equals a chosen tag or any existing doctor tag. While
     * true, saving is blocked and the duplicate toast is shown instead.
     */
    boolean flag = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label_medical);
        ButterKnife.bind(this);

        titleview.setBackListner(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The save prompt appears only when text has been typed; with an empty box, back
                // just closes the screen.
                if (!TextUtils.isEmpty(editMsg)){
                    TipDialogFragment.newInstance("是否保存标签",
                            "确认", "取消", new TipDialogFragment.TipButtonListener() {
                                @Override
                                public void onClickOk() {
                                    // These steps repeat isJudge inline, so jsonData and flag come
                                    // out exactly as described there.
                                    flag = false;
                                    jsonData.clear();
                                    if (labelMedicalAdapter.getDatas().size() != 0) {
                                        for (int i = 0; i < labelMedicalAdapter.getDatas().size(); i++) {
                                            LabelJsonBean labelJsonBean = new LabelJsonBean();
                                            labelJsonBean.setTagName(labelMedicalAdapter.getDatas().get(i).getDoctorTagName());
                                            labelJsonBean.setId(labelMedicalAdapter.getDatas().get(i).getDoctorTagId());
                                            jsonData.add(labelJsonBean);
                                            if (labelMedicalAdapter.getDatas().get(i).getDoctorTagName().equals(editMsg)) {
                                                flag = true;
                                                break;
                                            }
                                        }

                                        if (!TextUtils.isEmpty(editMsg)&&!flag) {
                                            LabelJsonBean labelJsonBean = new LabelJsonBean();
                                            labelJsonBean.setTagName(editMsg);
                                            jsonData.add(labelJsonBean);
                                        }
                                    } else {
                                        LabelJsonBean labelJsonBean = new LabelJsonBean();
                                        labelJsonBean.setTagName(editMsg);
                                        jsonData.add(labelJsonBean);
                                    }
                                    for (int i = 0; i < labelMedicalAdapterv2.getDatas().size(); i++) {
                                        if (labelMedicalAdapterv2.getDatas().get(i).getDoctorTagName().equals(editMsg)) {
                                            if (labelMedicalAdapterv2.getDatas().get(i).getDoctorTagName().equals(editMsg)) {
                                                flag = true;
                                                break;
                                            }
                                        }
                                    }

                                    if (!flag) {
                                        // A successful save also closes the activity, because
                                        // saveDetail calls finish on result code 1.
                                        saveDetail(doctorPatientRelationShipId, new Gson().toJson(jsonData));
                                    } else {
                                        SystemUtils.shortToast(LabelMedicalActivity.this, "存在相同标签");
                                        jsonData.clear();
                                        hideSoftKeyboard();
                                    }
                                }

                                @Override
                                public void onCancle() {
                                    // Cancelling discards the typed tag and closes the screen
                                    // without posting anything.
                                    finish();
                                }
                            }).show(getSupportFragmentManager(), "tip");
                }else {
                    finish();
                }
            }
        });

        setOnCLickListener(onClickListener, tvSave);
        // The extra must be present, because size() is called on it straight away. The cast
        // expects a list of DoctorTagListBean.
        datas = (List<MedicalRecordResponse.DoctorTagListBean>) getIntent().getSerializableExtra("datas");
        // The text box shows only while no tag is chosen, and the same rule is applied again after
        // every add, delete or toggle.
        if (datas.size() == 0) {
            edtSearch.setVisibility(View.VISIBLE);
        } else {
            edtSearch.setVisibility(View.GONE);
        }
        doctorPatientRelationShipId = getIntent().getStringExtra("doctorPatientRelationShipId");
        // Both adapters must exist before getLabel runs, since its callback writes to
        // labelMedicalAdapterv2. They must also exist before the listener below is set on
        // labelMedicalAdapter.
        initSelectLable();
        initAllLabel();
        // Passing the chosen tags lets the full list mark them once it has loaded.
        getLabel(datas);

        labelMedicalAdapter.setGetJsonLister(new LabelMedicalAdapter.GetJsonLister() {
            @Override
            public void getLabelData(String json) {
                // A tag name handed over by the chosen-list adapter goes through the same
                // duplicate check and post as the keyboard action.
                editMsg = json;
                isJudge();
                AddData();
            }

            @Override
            public void deleteData(String json) {
                // The removed tag is passed to the full-list adapter through updateData. The text
                // box then reappears if nothing is left chosen.
                labelMedicalAdapterv2.updateData(json);
                if (labelMedicalAdapter.getDatas().size() == 0) {
                    edtSearch.setVisibility(View.VISIBLE);

                } else {
                    edtSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void getLabelDataNotDone(String json) {
                // This only stores the text; nothing is checked or posted here.
                editMsg = json;
            }
        });
        // Turning off horizontal scrolling and allowing unlimited lines lets a long tag name wrap
        // onto new lines instead of scrolling sideways.
        edtSearch.setHorizontallyScrolling(false);
        edtSearch.setMaxLines(Integer.MAX_VALUE);
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only action id 6 adds the tag. Returning false leaves the action unconsumed, so
                // the editor's own handling still runs.
                if (actionId == 6) {
                    editMsg = edtSearch.getText().toString();
                    isJudge();
                    AddData();
                }
                return false;
            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps editMsg equal to the box text, including when a successful add clears the
                // box.
                editMsg=editable.toString();

            }
        });
    }

    /**
     * Posts jsonData as the relationship's new tag set when isJudge found no duplicate. On result
     * code 1 it reloads the chosen list from the server, then empties and hides the box. Any other
     * code changes nothing. On a duplicate it shows a toast, drops the payload and closes the
     * keyboard.
     */
    private void AddData() {

        if (!flag) {
            GetbelMedicalAction getbelMedicalAction = new GetbelMedicalAction();
            getbelMedicalAction.setDoctorPatientRelationShipId(doctorPatientRelationShipId);
            getbelMedicalAction.setDoctorTagJson(new Gson().toJson(jsonData));
            HttpManager.getInstance().asyncPost(LabelMedicalActivity.this, getbelMedicalAction, new BaseCallBack<Object>(new Gson().toJson(getbelMedicalAction)) {
                @Override
                public void onResult(Object obj, String resultNote, int resultCode) {
                    if (resultCode == 1) {
                        recyclerview.setVisibility(View.VISIBLE);
                        edtSearch.setVisibility(View.GONE);
                        // The reload makes the chosen list and the full-list marks match what the
                        // server stored.
                        getMedicalRecordData();
                        editMsg = "";
                        edtSearch.setText("");
                    }
                }
            });

        } else {
            SystemUtils.shortToast(this, "存在相同标签");
            jsonData.clear();
            hideSoftKeyboard();
        }
    }

    /**
     * Builds jsonData from the chosen tags plus editMsg and sets flag if editMsg names an existing
     * tag. Example: chosen [A(id 1)], all tags [A, B] and editMsg C give [{A,1},{C}] with flag
     * false. With editMsg B the payload is [{A,1},{B}], but flag becomes true in the second scan
     * below.
     */
    private void isJudge() {
        flag = false;
        jsonData.clear();
        if (labelMedicalAdapter.getDatas().size() != 0) {
            for (int i = 0; i < labelMedicalAdapter.getDatas().size(); i++) {
                LabelJsonBean labelJsonBean = new LabelJsonBean();
                labelJsonBean.setTagName(labelMedicalAdapter.getDatas().get(i).getDoctorTagName());
                labelJsonBean.setId(labelMedicalAdapter.getDatas().get(i).getDoctorTagId());
                jsonData.add(labelJsonBean);
                // The break leaves jsonData holding only the tags up to the match. That partial
                // payload is never sent, because flag blocks saving.
                if (labelMedicalAdapter.getDatas().get(i).getDoctorTagName().equals(editMsg)) {
                    flag = true;
                    break;
                }
            }

            // Appending only when no chosen tag matched keeps the typed name from being listed
            // twice.
            if (!TextUtils.isEmpty(editMsg)&&!flag) {
                LabelJsonBean labelJsonBean = new LabelJsonBean();
                labelJsonBean.setTagName(editMsg);
                jsonData.add(labelJsonBean);
            }
        } else {
            // With nothing chosen, the typed text is the whole payload, and it is added even when
            // the box is empty.
            LabelJsonBean labelJsonBean = new LabelJsonBean();
            labelJsonBean.setTagName(editMsg);
            jsonData.add(labelJsonBean);
        }
        // This second scan catches names that match one of the doctor's existing tags even when
        // that tag is not chosen.
        for (int i = 0; i < labelMedicalAdapterv2.getDatas().size(); i++) {
            if (labelMedicalAdapterv2.getDatas().get(i).getDoctorTagName().equals(editMsg)) {
                if (labelMedicalAdapterv2.getDatas().get(i).getDoctorTagName().equals(editMsg)) {
                    flag = true;
                    break;
                }
            }
        }
    }

    /**
     * 初始化数据列表
     */
    private void initAllLabel() {


        // Tags flow left to right and wrap into new rows. Vertical scrolling and nested scrolling
        // are turned off, so this list does not scroll on its own.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        labelMedicalAdapterv2 = new LabelMedicalAdapter2(0, this, datas2);
        recyclerviewall.setAdapter(labelMedicalAdapterv2);
        recyclerviewall.setLayoutManager(layoutManager);
        recyclerviewall.setNestedScrollingEnabled(false);
        // Taps in the full list come back to this activity through toAddData.
        labelMedicalAdapterv2.setGetJsonLister(this);

    }

    private void initSelectLable() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Built on the intent list that onCreate assigned to datas just before this call.
        labelMedicalAdapter = new LabelMedicalAdapter(0, this, datas);
        recyclerview.setAdapter(labelMedicalAdapter);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setNestedScrollingEnabled(false);
    }

    /**
     * 保存当前标签
     */
    private void saveDetail(String id, String tagJson) {
        // Sends the whole tag JSON for the relationship. On result code 1 it shows the server's
        // note and finishes; other codes leave the screen open.
        GetbelMedicalAction getbelMedicalAction = new GetbelMedicalAction();
        getbelMedicalAction.setDoctorPatientRelationShipId(id);
        getbelMedicalAction.setDoctorTagJson(tagJson);

        HttpManager.getInstance().asyncPost(this, getbelMedicalAction, new BaseCallBack<Object>(new Gson().toJson(getbelMedicalAction)) {
            @Override
            public void onResult(Object obj, String resultNote, int resultCode) {
                if (resultCode == 1) {
                    SystemUtils.shortToast(LabelMedicalActivity.this, resultNote);
                    finish();
                }
            }
        });
    }


    /**
     * Fetches the patient record and copies its tag list into the chosen adapter and datas.
     */
    private void getMedicalRecordData() {
        //获取档案
        MedicalRecordAction medicalRecordAction = new MedicalRecordAction();
        medicalRecordAction.setDoctorPatientRelationShipId(doctorPatientRelationShipId);
        HttpManager.getInstance().asyncPost(this, medicalRecordAction, new BaseCallBack<MedicalRecordResponse>(new Gson().toJson(medicalRecordAction)) {
            @Override
            public void onResult(MedicalRecordResponse obj, String resultNote, int resultCode) {

                if (obj != null && obj.getDoctorPatientRelationShip() != null) {
                    if (obj.getDoctorPatientRelationShip().getDoctorTagList() != null) {
                        // A missing or empty tag list leaves the chosen list and datas as they
                        // were.
                        if (obj.getDoctorPatientRelationShip().getDoctorTagList().size() > 0) {
                            labelMedicalAdapter.setDatas(obj.getDoctorPatientRelationShip().getDoctorTagList());
                            datas.clear();
                            datas.addAll(obj.getDoctorPatientRelationShip().getDoctorTagList());
                            // Refetches all tags so the full list marks the reloaded chosen set.
                            getLabel(datas);
                        }

                    }


                }
            }
        });
    }

    //点击监听
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_save:
                    // With an empty box, the saved payload is just the chosen tags.
                    isJudge();
                    if (!flag) {
                        saveDetail(doctorPatientRelationShipId, new Gson().toJson(jsonData));
                    } else {
                        SystemUtils.shortToast(LabelMedicalActivity.this, "存在相同标签");
                        jsonData.clear();
                        hideSoftKeyboard();
                    }

                    break;
            }
        }
    };
    /**
     * 获取所有标签
     */
    private void getLabel(final List<MedicalRecordResponse.DoctorTagListBean> list) {
        GetDoctorTagListAction getDoctorTagListAction = new GetDoctorTagListAction();
        // Each response item is copied into a DoctorTagListBean so both lists share one bean type.
        HttpManager.getInstance().asyncPost(null, getDoctorTagListAction, new BaseCallBack<List<GetDoctorTagListResponse>>(new Gson().toJson(getDoctorTagListAction)) {
            @Override
            public void onResult(List<GetDoctorTagListResponse> obj, String resultNote, int resultCode) {
                if (obj != null) {

                    datas2.clear();

                    for (int i = 0; i < obj.size(); i++) {
                        MedicalRecordResponse.DoctorTagListBean doctorTagListBean = new MedicalRecordResponse.DoctorTagListBean();
                        doctorTagListBean.setDoctorTagId(obj.get(i).getDoctorTagId());
                        doctorTagListBean.setDoctorTagName(obj.get(i).getDoctorTagName());
                        datas2.add(doctorTagListBean);
                    }
                    labelMedicalAdapterv2.setDatas(datas2);
                    // The chosen tags are marked after the data is set, using the list given to
                    // getLabel.
                    labelMedicalAdapterv2.setSelectData(list);

                }
                // This also runs when obj is null, in which case the label's visibility follows
                // whatever datas2 already held.
                if (datas2.size() > 0) {
                    tvAll.setVisibility(View.VISIBLE);
                } else {
                    tvAll.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void toAddData(MedicalRecordResponse.DoctorTagListBean doctorTagListBean) {
        boolean isContrain = false;
        for (int i = 0; i < labelMedicalAdapter.getDatas().size(); i++) {
            if (labelMedicalAdapter.getDatas().get(i).getDoctorTagName().equals(doctorTagListBean.getDoctorTagName())) {
                // A chosen tag is removed only when the tapped bean reports it is no longer
                // selected. In either case the match counts, so nothing is added.
                if (!doctorTagListBean.isSelect()) {
                    labelMedicalAdapter.removeData(i);
                }
                isContrain = true;
            }
        }

        if (!isContrain) {
            labelMedicalAdapter.addData(doctorTagListBean);
        }

        if (labelMedicalAdapter.getDatas().size() == 0) {
            edtSearch.setVisibility(View.VISIBLE);
        } else {
            edtSearch.setVisibility(View.GONE);
        }
    }
}
