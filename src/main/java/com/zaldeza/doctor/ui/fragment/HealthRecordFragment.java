/*
 * Shows a patient's health record summary: after the layout is inflated and its widgets bound, it
 * posts one request keyed by the id given through setData and copies the returned personal details
 * and menstrual settings into the bound text views. The id must be set before onCreateView runs,
 * because the request is sent from there and reads the field at that moment. The callback writes
 * only while the bound views still exist, since onDestroyView clears them through the unbinder.
 */
package com.zaldeza.doctor.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.api.actionentity.GetHealthRecordPersonalInfoAction;
import com.zaldeza.doctor.ui.activity.api.response.GetHealthRecordPersonalInfoResponse;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;


public class HealthRecordFragment extends BaseFragment implements View.OnClickListener {

    private View view;
    Unbinder unbinder;

    @BindView(R.id.health_height_edit)
    TextView tvHealthHeight;
    @BindView(R.id.health_weight_edit)
    TextView tvHealthWeigh;
    @BindView(R.id.tv_LMPDate)
    TextView tvLMPDate;
    @BindView(R.id.tv_AvgCycleDays)
    TextView tvAvgCycleDays;
    @BindView(R.id.health_yuejing_pingjun_long_text)
    TextView tvMenstruationTime;
    @BindView(R.id.health_birthday_edit)
    TextView tvHeathBirthday;
    @BindView(R.id.health_gender_edit)
    TextView tvHeathGender;
    @BindView(R.id.health_name_edit)
    TextView tvHealthName;
    @BindView(R.id.ll_menstruation)
    LinearLayout llMenstruation;

    /**
     * Sent as the patient family member id of the request; it is read only when
     * GetHealthRecordDate runs.
     */
    private String doctorPatientRelationShipId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static HealthRecordFragment newInstance() {
        Bundle bundle = new Bundle();
        HealthRecordFragment fragment = new HealthRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_personfile, container, false);
        unbinder = ButterKnife.bind(this, view);
        GetHealthRecordDate();
        return view;
    }
    private void GetHealthRecordDate() {
        GetHealthRecordPersonalInfoAction action = new GetHealthRecordPersonalInfoAction();
        action.setPatientFamilyMemberId(doctorPatientRelationShipId);
        HttpManager.getInstance().asyncPost(getActivity(), action, new BaseCallBack<GetHealthRecordPersonalInfoResponse>(new Gson().toJson(action)) {
            @Override
            public void onResult(GetHealthRecordPersonalInfoResponse response, String message, int code) {
                // tvHealthName stands for all bound views, because unbind nulls them together; if
                // the view was destroyed before the reply arrived, the update is skipped.
                if (response != null && tvHealthName != null) {
                    tvHealthName.setText(response.getPersonalInfo().getName());
                    // Weight and height get a unit suffix only when present, so a missing value
                    // leaves the layout's default text.
                    if (response.getPersonalInfo().getWeightStr()!=null){
                        tvHealthWeigh.setText(response.getPersonalInfo().getWeightStr()+"KG");
                    }
                    if (response.getPersonalInfo().getHeightStr()!=null){
                        tvHealthHeight.setText(response.getPersonalInfo().getHeightStr()+"CM");

                    }
                    tvHeathBirthday.setText(response.getPersonalInfo().getAgeStr()+ "岁");
                    tvHeathGender.setText(response.getPersonalInfo().getSexStr());
                    // When the sex string equals this fixed literal, the menstruation block is
                    // hidden; nothing here makes it visible again, so other values keep the
                    // layout's default visibility.
                    if (response.getPersonalInfo().getSexStr().equals("男")) {
                        llMenstruation.setVisibility(View.GONE);
                    }
                    // The cycle fields are filled only when the response has a menstrual setting;
                    // day counts get a unit suffix and the last-period date is shown as returned.
                    if (response.getMenstrualSetting() != null) {
                        tvAvgCycleDays.setText( response.getMenstrualSetting().getAvgCycleDays()+ "天");
                        tvMenstruationTime.setText( response.getMenstrualSetting().getAvgContinuedDays()+ "天");
                        tvLMPDate.setText(response.getMenstrualSetting().getLMPDate());
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }


    /**
     * Only stores the id and sends no request, so it has effect only if called before the view is
     * created.
     */
    public void setData(String doctorPatientRelationShipId) {

        this.doctorPatientRelationShipId = doctorPatientRelationShipId;
    }
}
