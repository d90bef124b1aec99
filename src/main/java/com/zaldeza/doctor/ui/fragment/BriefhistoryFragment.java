/*
 * Shows a patient's brief medical history as nine yes/no radio groups, five of which have a
 * description text field that is visible only for a "yes" answer. onCreateView binds the views,
 * registers one shared checked-change listener, then requests the history from the server, and
 * setDiseaseHistoryId can request it again once the view exists. The response fills nine String
 * answer fields and drives the radio buttons and description fields through isnNull and
 * IsSettingRb. onCheckedChanged rewrites those same String fields whenever the user or the code
 * checks a button, so after any check they hold the latest selection.
 */
package com.zaldeza.doctor.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.api.actionentity.GetDiseaseHistoryAction;
import com.zaldeza.doctor.ui.activity.api.response.DiseaseHistoryResponse;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;

/**
 * 描    述: 简要病史Fragment
 */

public class BriefhistoryFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    Unbinder unbinder;
    @BindView(R.id.rg_disease_history_smoke)
    RadioGroup rgSmoke;
    @BindView(R.id.rg_disease_history_drink)
    RadioGroup rgDrink;
    @BindView(R.id.rg_disease_history_diet)
    RadioGroup rgDiet;
    @BindView(R.id.rg_whether_sleep)
    RadioGroup rgWhetherSleep;
    @BindView(R.id.rg_diseases_history_diseases)
    RadioGroup rgDiseases;
    @BindView(R.id.rg_disease_history_allergy)
    RadioGroup rgAllergy;
    @BindView(R.id.rg_chronic_administration)
    RadioGroup rgChronicAdministration;
    @BindView(R.id.rg_disease_history_operation)
    RadioGroup rgOperation;
    @BindView(R.id.rg_genetic_disease)
    RadioGroup rgGeneticDisease;
    @BindView(R.id.edit_diseases)
    TextView etDisease;
    @BindView(R.id.edit_allergy)
    TextView etAllergy;
    @BindView(R.id.edit_chronic_administration)
    TextView etChronicAdministration;
    @BindView(R.id.edit_operation)
    TextView etOperation;
    @BindView(R.id.edit_genetic_disease)
    TextView etGentic_disease;

    /**
     * These buttons are looked up by hand in initRb rather than bound by ButterKnife, and
     * IsSettingRb checks them from the server answer.
     */
    RadioButton rbSmokeNo;
    RadioButton rbSmokeYes;
    RadioButton rbDrinkNo;
    RadioButton rbDrinkYes;
    RadioButton rbDiseaseNO;
    RadioButton rbDiseaseYes;
    RadioButton rbAllergyNO;
    RadioButton rbAllergyYes;
    RadioButton rbChonicAdministrationYes;
    RadioButton rbChonicAdministrationNo;
    RadioButton rbGeneticDiseaseYes;
    RadioButton rbGeneticDiseaseNo;
    RadioButton rbOperationNO;
    RadioButton rbOperationYes;
    RadioButton rbWhetherSleepNo;
    RadioButton rbWhetherSleepYes;
    RadioButton rbDietNo;
    RadioButton rbDietYes;


    private View view;
    /**
     * After a button is checked, each answer string is "true" or "false". A response can instead
     * set it to null or any other string the server sends, and a null response sets it to "". The
     * "false" default holds only until the first response arrives.
     */
    private String isSmoke="false";
    private String isDrink="false";
    private String isWhetherSleep="false";
    private String isDiet="false";
    private String isAllergy="false";
    private String isDisease="false";
    private String isOperation="false";
    private String isGeneticDisease="false";
    private String isChronicAdministration="false";

    private String DiseaseDescription;
    private String GeneticDiseaseDescription;
    private String ChonicAdministrationDescription;
    private String AllergyDescription;
    private String OperationDescription;


    /**
     * Stays null until setDiseaseHistoryId is called; onCreateView sends whatever value it holds
     * at that moment.
     */
    private String patientFamilyMemberId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The arguments bundle is empty; the family member id arrives later through
     * setDiseaseHistoryId.
     */
    public static BriefhistoryFragment newInstance() {
        Bundle args = new Bundle();
        BriefhistoryFragment fragment = new BriefhistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One listener serves all nine groups because onCheckedChanged tells the buttons apart by
     * their ids alone.
     */
    private void initListener() {
        rgDiet.setOnCheckedChangeListener(this);
        rgDrink.setOnCheckedChangeListener(this);
        rgSmoke.setOnCheckedChangeListener(this);
        rgWhetherSleep.setOnCheckedChangeListener(this);
        rgChronicAdministration.setOnCheckedChangeListener(this);
        rgAllergy.setOnCheckedChangeListener(this);
        rgOperation.setOnCheckedChangeListener(this);
        rgDiseases.setOnCheckedChangeListener(this);
        rgGeneticDisease.setOnCheckedChangeListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order below matters. Views must be bound and looked up before listeners are
        // attached. Listeners must be attached before the request, so that the checks made from
        // its response also update the answer strings and the description visibility through
        // onCheckedChanged.
        view = inflater.inflate(R.layout.fragment_briefhistory, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRb(view);
        initListener();
        getDiseaseHistoryData(patientFamilyMemberId);
        return view;
    }

    /**
     * Finds the eighteen yes/no buttons that IsSettingRb checks after a response.
     */
    private void initRb(View view) {
        rbAllergyNO = (RadioButton) view.findViewById(R.id.rb_allergy_no);
        rbAllergyYes = (RadioButton) view.findViewById(R.id.rb_allergy_yes);
        rbChonicAdministrationNo = (RadioButton) view.findViewById(R.id.rb_chronic_administration_no);
        rbChonicAdministrationYes= (RadioButton) view.findViewById(R.id.rb_chronic_administration_yes);
        rbDiseaseNO=(RadioButton)view.findViewById(R.id.rb_diseases_no);
        rbDiseaseYes=(RadioButton)view.findViewById(R.id.rb_diseases_yes);
        rbOperationNO=(RadioButton)view.findViewById(R.id.rb_operation_no);
        rbOperationYes=(RadioButton)view.findViewById(R.id.rb_operation_yes);
        rbDrinkNo=(RadioButton)view.findViewById(R.id.rb_drink_no);
        rbDrinkYes =(RadioButton)view.findViewById(R.id.rb_drink_yes);
        rbSmokeNo=(RadioButton)view.findViewById(R.id.rb_smoke_no);
        rbSmokeYes=(RadioButton)view.findViewById(R.id.rb_smoke_yes);
        rbWhetherSleepNo=(RadioButton)view.findViewById(R.id.rb_whether_sleep_no);
        rbWhetherSleepYes=(RadioButton)view.findViewById(R.id.rb_whether_sleep_yes);
        rbChonicAdministrationYes=(RadioButton)view.findViewById(R.id.rb_chronic_administration_yes);
        rbChonicAdministrationNo=(RadioButton)view.findViewById(R.id.rb_chronic_administration_no);
        rbGeneticDiseaseYes=(RadioButton)view.findViewById(R.id.rb_genetic_disease_yes);
        rbGeneticDiseaseNo=(RadioButton)view.findViewById(R.id.rb_genetic_disease_no);
        rbDietNo=(RadioButton)view.findViewById(R.id.rb_diet_no);
        rbDietYes=(RadioButton)view.findViewById(R.id.rb_diet_yes);
        }

    /**
     * Builds the request with the given id, which may be null, and posts it asynchronously.
     * onResult runs later and writes both the answer fields and the bound views.
     */
    private void getDiseaseHistoryData(String patientFamilyId ) {
        GetDiseaseHistoryAction action=new GetDiseaseHistoryAction();
        action.setPatientFamilyMemberId(patientFamilyId);
        HttpManager.getInstance().asyncPost(getActivity(), action, new BaseCallBack<DiseaseHistoryResponse>(new Gson().toJson(action)) {
            @Override
            public void onResult(DiseaseHistoryResponse bean, String msg, int code) {
               // A non-null response updates every group; a null response resets the whole form.
               if (bean!=null){
                   //根据返回值结果设置控件的状态
                   isAllergy= bean.getIsHasDrugAllergic();
                   isDiet= bean.getIsDietLaw();
                   isChronicAdministration= bean.getIsHasLongTermMedication();
                   isDrink= bean.getIsHasDrink();
                  isDisease= bean.getIsHasSeriousDisease();
                  isWhetherSleep= bean.getIsSleepLaw();
                  isSmoke= bean.getIsHasSmoke();
                  isGeneticDisease= bean.getIsHasFamilialHereditaryDisease();
                  isOperation= bean.getIsHasOperation();

                   // isnNull runs first, and a null answer clears its group. clearCheck reports
                   // checkedId -1 to onCheckedChanged, which matches no case, so the answer string
                   // stays null. Diet, drink, sleep and smoke pass a null text field because they
                   // have no description.
                   isnNull(isAllergy,rgAllergy,etAllergy);
                   isnNull(isDiet,rgDiet,null);
                   isnNull(isChronicAdministration,rgChronicAdministration,etChronicAdministration);
                   isnNull(isDrink,rgDrink,null);
                   isnNull(isDisease,rgDiseases,etDisease);
                   isnNull(isWhetherSleep,rgWhetherSleep,null);
                   isnNull(isSmoke,rgSmoke,null);
                   isnNull(isGeneticDisease,rgGeneticDisease,etGentic_disease);
                   isnNull(isOperation,rgOperation,etOperation);

                   // Then a "true" answer checks the yes button and shows its description field,
                   // and a "false" answer checks the no button.
                   IsSettingRb(isAllergy,rbAllergyYes,rbAllergyNO,etAllergy,bean.getDrugAllergicDescription());
                   // Example: isChronicAdministration "false" checks the no button, so the
                   // listener writes "false" again and hides the field. IsSettingRb then hides it
                   // too and, if the server sent a description, still writes it into the hidden
                   // field. A value such as "" checks neither button, keeps whatever was checked
                   // before and hides the field.
                   IsSettingRb(isChronicAdministration,rbChonicAdministrationYes,rbChonicAdministrationNo,etChronicAdministration,bean.getLongTermMedicationDescription());
                   IsSettingRb(isDiet,rbDietYes,rbDietNo,null,null);
                   IsSettingRb(isDrink,rbDrinkYes,rbDrinkNo,null,null);
                   IsSettingRb(isDisease,rbDiseaseYes,rbDiseaseNO,etDisease,bean.getSeriousDiseaseDescription());
                   IsSettingRb(isGeneticDisease,rbGeneticDiseaseYes,rbGeneticDiseaseNo,etGentic_disease,bean.getFamilialHereditaryDiseaseDescription());
                   IsSettingRb(isSmoke,rbSmokeYes,rbSmokeNo,null,null);
                   IsSettingRb(isWhetherSleep,rbWhetherSleepYes,rbWhetherSleepNo,null,null);
                   IsSettingRb(isOperation,rbOperationYes,rbOperationNO,etOperation,bean.getOperationDescription());

               }else {
                   // On a null response the answers become "" rather than "false", and the
                   // descriptions are emptied and hidden. Every group is cleared, and each
                   // clearCheck reaches onCheckedChanged with -1, so the "" values are kept.
                   isAllergy="";
                   isDiet="";
                   isDrink="";
                   isDisease="";
                   isWhetherSleep="";
                   isSmoke="";
                   isGeneticDisease="";
                   isChronicAdministration="";
                   isOperation="";
                   etAllergy.setText("");
                   etChronicAdministration.setText("");
                   etDisease.setText("");
                   etGentic_disease.setText("");
                   etOperation.setText("");
                   etOperation.setVisibility(View.GONE);
                   etGentic_disease.setVisibility(View.GONE);
                   etDisease.setVisibility(View.GONE);
                   etChronicAdministration.setVisibility(View.GONE);
                   etAllergy.setVisibility(View.GONE);
                   rgSmoke.clearCheck();
                   rgAllergy.clearCheck();
                   rgChronicAdministration.clearCheck();
                   rgDiet.clearCheck();
                   rgGeneticDisease.clearCheck();
                   rgOperation.clearCheck();
                   rgDrink.clearCheck();
                   rgWhetherSleep.clearCheck();
                   rgDiseases.clearCheck();

               }
            }
        });

    }

    // Missing answer: clear the selection and hide the description field
    private void isnNull(String data, RadioGroup rbTemp,TextView textView) {
        // Only null counts as missing here; an empty or unexpected string is left to IsSettingRb,
        // which checks no button for it.
        if (data==null){
            rbTemp.clearCheck();
            if (textView!=null){
                textView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * If the view does not exist yet, only the id is stored and onCreateView makes the request.
     * Once the view exists, each call with a non-null id fetches again and overwrites the form.
     */
    public void setDiseaseHistoryId(String patientFamilyMemberId) {
        this.patientFamilyMemberId = patientFamilyMemberId;
        if (this.patientFamilyMemberId != null && view != null) {
            getDiseaseHistoryData(this.patientFamilyMemberId);
        }
    }

    /**
     * Does nothing for a null answer. "true" checks rbTemp and "false" checks rbNo, which fires
     * onCheckedChanged. textView, when given, shows for "true" only, and temp replaces its text
     * when non-null. Callers pass a null textView only together with a null temp.
     */
    private void IsSettingRb(String data, RadioButton rbTemp, RadioButton rbNo, TextView textView, String temp) {
        if (data != null) {
            if (data.equals("true")) {
                rbTemp.setChecked(true);
            } else if (data.equals("false")) {
                rbNo.setChecked(true);
            }
            if (textView != null) {
                textView.setVisibility(data.equals("true") ? View.VISIBLE : View.GONE);
            }
            // The text is written even when the field was just hidden, so a "false" answer keeps
            // the server description in a field the user cannot see.
            if (temp != null) {
                textView.setText(temp);
            }}
    }
    @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
          // Button ids are unique across the groups, so the id alone identifies both the group and
          // the answer. The -1 sent by clearCheck, and any other id, falls through without a
          // change. Groups with a description field also toggle its visibility here, which is how
          // a user's "yes" reveals the field.
          switch (checkedId) {
              case R.id.rb_smoke_no:
                  isSmoke="false";
                  break;
              case R.id.rb_smoke_yes:
                  isSmoke="true";
                  break;
              case R.id.rb_drink_no:
                  isDrink="false";
                  break;
              case R.id.rb_drink_yes:
                  isDrink="true";
                  break;
              case R.id.rb_diseases_no:
                  isDisease="false";
                  etDisease.setVisibility(View.GONE);
                  break;
              case R.id.rb_diseases_yes:
                  isDisease="true";
                  etDisease.setVisibility(View.VISIBLE);
                  break;
              case R.id.rb_allergy_no:
                  isAllergy="false";
                  etAllergy.setVisibility(View.GONE);
                  break;
              case R.id.rb_allergy_yes:
                  isAllergy="true";
                  etAllergy.setVisibility(View.VISIBLE);
                  break;
              case R.id.rb_chronic_administration_no:
                  isChronicAdministration="false";
                  etChronicAdministration.setVisibility(View.GONE);
                  break;
              case R.id.rb_chronic_administration_yes:
                  isChronicAdministration="true";
                  etChronicAdministration.setVisibility(View.VISIBLE);
                  break;
              case R.id.rb_whether_sleep_no:
                  isWhetherSleep="false";
                  break;
              case R.id.rb_whether_sleep_yes:
                  isWhetherSleep="true";
                  break;
              case R.id.rb_genetic_disease_no:
                  isGeneticDisease="false";
                  etGentic_disease.setVisibility(View.GONE);
                  break;
              case R.id.rb_genetic_disease_yes:
                  isGeneticDisease="true";
                  etGentic_disease.setVisibility(View.VISIBLE);
                  break;
              case R.id.rb_operation_no:
                  isOperation="false";
                  etOperation.setVisibility(View.GONE);
                  break;
              case R.id.rb_operation_yes:
                  isOperation="true";
                  etOperation.setVisibility(View.VISIBLE);
                  break;
              case R.id.rb_diet_no:
                  isDiet="false";
                  break;
              case R.id.rb_diet_yes:
                  isDiet="true";
                  break;
          }

      }

}
