/*
 * Screen for editing a patient's allergic history text, keyed by the intent extras
 * doctorPatientRelationShipId and, optionally, doctorPatientAllergicHistoryId. On creation it
 * binds views, wires the save button and starts an asynchronous fetch of the stored original and
 * new descriptions. If the server marks the record modified, the screen either adopts and saves
 * the new text quietly or shows a two-entry dialog so the user can choose which text to save. Both
 * the fetch path and the save button end in saveAllergy, which posts the text and shows a toast on
 * the matching success message; only the button path then closes the screen.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zaldeza.basecommon.fragment.TipLvDialogFragment;
import com.zaldeza.basecommon.utils.StringUtil;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.medicalrecord.api.actionentity.GetAllergicHistoryDetailAction;
import com.zaldeza.doctor.module.medicalrecord.api.actionentity.SaveEdAllergyAction;
import com.zaldeza.doctor.module.medicalrecord.api.response.GetAllergicHistoryDetailRespone;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;

/**
 * 描述：编辑过敏史
 */

public class EdAllergyActivity extends UDoctorBaseActivity {

    @BindView(R.id.title_view)
    DTitleView titleView;
    @BindView(R.id.edittxt)
    EditText editText;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Holds the original description from the fetch response. It starts empty and changes only
     * when getAllergyData's callback runs.
     */
    private String originalAllergicHistoryDescription = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ed_allergy);
        // Binding must come before setOnCLickListener and before any use of editText, because the
        // fields stay null until ButterKnife fills them.
        ButterKnife.bind(this);
        setOnCLickListener(listener, tvSave);
        // The fetch is asynchronous, so the intent text set below appears first and may later be
        // replaced by the server's new description.
        getAllergyData();
        if (getIntent().getStringExtra("allergicHistoryDescription") != null) {
            editText.setText(getIntent().getStringExtra("allergicHistoryDescription"));
            // Puts the cursor at the end of the prefilled text, for example after 12 characters
            // when the extra is 12 characters long.
            editText.setSelection(editText.getText().toString().length());
        }

    }

    private void getAllergyData() {
        GetAllergicHistoryDetailAction allergicHistoryDetailAction = new GetAllergicHistoryDetailAction();
        // The history id is optional, so without it the request carries only the relationship id,
        // which is set whether or not that extra exists.
        if (getIntent().getStringExtra("doctorPatientAllergicHistoryId") != null) {
            allergicHistoryDetailAction.setDoctorPatientAllergicHistoryId(getIntent().getStringExtra("doctorPatientAllergicHistoryId"));

        }
        allergicHistoryDetailAction.setDoctorPatientRelationShipId(getIntent().getStringExtra("doctorPatientRelationShipId"));
        // Passes null as the first argument, where saveAllergy passes this. The callback receives
        // the action serialized to JSON.
        HttpManager.getInstance().asyncPost(null, allergicHistoryDetailAction, new BaseCallBack<GetAllergicHistoryDetailRespone>(new Gson().toJson(allergicHistoryDetailAction)) {
            @Override
            public void onResult(GetAllergicHistoryDetailRespone respone, String msg, int resultCode) {
                // A null response leaves the editor as it was prefilled.
                if (respone != null) {
                    ArrayList<String> list = new ArrayList<>();
                    originalAllergicHistoryDescription = respone.getOriginalAllergicHistoryDescription();
                    // Order matters here: index 0 holds the original text and index 1 the new one,
                    // and onCancle relies on that.
                    list.add(originalAllergicHistoryDescription);
                    list.add(respone.getNewAllergicHistoryDescription());
                    // Reconciliation happens only for a record flagged as modified; otherwise the
                    // editor is left untouched.
                    if (respone.isIsHadModfiy()) {
                        // With no original text but a non-empty new text there is nothing to
                        // choose between, so the new text is adopted and saved without closing the
                        // screen. Every other combination goes to the dialog.
                        if (StringUtil.isEmpty(originalAllergicHistoryDescription) && !StringUtil.isEmpty(respone.getNewAllergicHistoryDescription())) {
                            editText.setText(respone.getNewAllergicHistoryDescription());
                            saveAllergy(editText.getText().toString(), false);
                        } else {
                            showDialogFragment(list,true);
                        }

                    }
                }
            }
        });
    }

    /**
     * Posts editTxt with the relationship id and the optional history id. isFinish decides whether
     * a successful save also closes the screen.
     */
    private void saveAllergy(final String editTxt, final boolean isFinish) {
        SaveEdAllergyAction saveEdDiseaseAction = new SaveEdAllergyAction();
        saveEdDiseaseAction.setDoctorPatientRelationShipId(getIntent().getStringExtra("doctorPatientRelationShipId"));
        if (getIntent().getStringExtra("doctorPatientAllergicHistoryId") != null) {
            saveEdDiseaseAction.setDoctorPatientAllergicHistoryId(getIntent().getStringExtra("doctorPatientAllergicHistoryId"));
        }
        saveEdDiseaseAction.setAllergicHistoryDescription(editTxt);
        HttpManager.getInstance().asyncPost(this, saveEdDiseaseAction, new BaseCallBack<Object>(new Gson().toJson(saveEdDiseaseAction)) {
            @Override
            public void onResult(Object result, String msg, int resultCode) {
                // Success is detected only by this exact server message. Any other message shows
                // no toast and does not finish, even when a result is present.
                if (msg.equals("保存成功")) {
                    SystemUtils.shortToast(EdAllergyActivity.this, msg);
                    if (isFinish) {
                        finish();
                    }

                }
            }
        });
    }

    /**
     * Shows the original and new texts with two buttons. Both choices save without finishing, so
     * the user stays on the screen and can keep editing.
     */
    private void showDialogFragment(final ArrayList<String> stringList, final boolean IsHadModfiy) {
        TipLvDialogFragment tipLvDialogFragment = TipLvDialogFragment.newInstance(stringList, "忽略", "覆盖原内容", new TipLvDialogFragment.TipButtonListener() {
            @Override
            public void onClickOk() {
                // Saves whatever is currently in the editor.
                saveAllergy(editText.getText().toString(), false);
            }

            @Override
            public void onCancle() {
                if (IsHadModfiy) {
                    // Index 1 is the server's new description, as the list is built in
                    // getAllergyData.
                    saveAllergy(stringList.get(1), false);
                }else {
                    saveAllergy(editText.getText().toString(), false);
                }
            }
        });
        tipLvDialogFragment.show(getSupportFragmentManager(), "allergy");
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_save:
                    // Empty input is ignored: nothing is sent and the screen stays open.
                    if (!editText.getText().toString().equals("")) {
                        saveAllergy(editText.getText().toString(), true);
                    }
                    break;
            }

        }
    };
}
