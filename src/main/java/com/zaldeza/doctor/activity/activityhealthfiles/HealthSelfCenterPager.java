/*
 * Shows one user's health-history record as read-only views. The constructor keeps the bean.
 * createView inflates pager_health_center, binds the fields and disables the yes/no radio buttons.
 * initData then copies the bean's values into those views. Counts are shown as received, four
 * lifestyle flags become yes/no text, and each history section checks its have button when its
 * flag is 1. Each detail text is shown only when it is non-empty. initData depends on createView
 * having run first, because the bound fields stay null until then.
 */
package com.zaldeza.doctor.activity.activityhealthfiles;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.base.BasePager;
import com.zaldeza.doctor.bean.UserSelfHealthInfo;
import com.zaldeza.doctor.utils.AppContextUtils;

public class HealthSelfCenterPager extends BasePager {

    /**
     * These fields are package-private so that the same-package ViewBinder can assign them. Each
     * one is null before createView binds it and again after unbind.
     */
    @Bind(R.id.health_right_yunnumber)
    TextView healthRightYunnumber;
    @Bind(R.id.health_right_channumber)
    TextView healthRightChannumber;
    @Bind(R.id.health_right_liuchannumber)
    TextView healthRightLiuchannumber;
    @Bind(R.id.health_right_smoke_text)
    TextView healthRightSmokeText;
    @Bind(R.id.health_right_drink_text)
    TextView healthRightDrinkText;
    @Bind(R.id.health_right_eat_text)
    TextView healthRightEatText;
    @Bind(R.id.health_right_sleep_text)
    TextView healthRightSleepText;
    @Bind(R.id.health_right_jiwang_have)
    RadioButton healthRightJiwangHave;
    @Bind(R.id.health_right_jiwang_no)
    RadioButton healthRightJiwangNo;
    @Bind(R.id.health_right_jiwang_rg)
    RadioGroup healthRightJiwangRg;
    @Bind(R.id.health_right_jiwang_have_input)
    TextView healthRightJiwangHaveInput;
    @Bind(R.id.health_right_guomin_have)
    RadioButton healthRightGuominHave;
    @Bind(R.id.health_right_guomin_no)
    RadioButton healthRightGuominNo;
    @Bind(R.id.health_right_guomin_rg)
    RadioGroup healthRightGuominRg;
    @Bind(R.id.health_right_guomin_have_input)
    TextView healthRightGuominHaveInput;
    @Bind(R.id.health_right_yaowu_have)
    RadioButton healthRightYaoWuHave;
    @Bind(R.id.health_right_yaowu_no)
    RadioButton healthRightYaoWuNo;
    @Bind(R.id.health_right_yaowu_rg)
    RadioGroup healthRightYaoWukeRg;
    @Bind(R.id.health_right_yaowu_have_input)
    TextView healthRightYaoWuHaveInput;
    @Bind(R.id.health_right_shousu_have)
    RadioButton healthRightShousuHave;
    @Bind(R.id.health_right_shousu_no)
    RadioButton healthRightShousuNo;
    @Bind(R.id.health_right_shousu_rg)
    RadioGroup healthRightShousuRg;
    @Bind(R.id.health_right_shousu_have_input)
    TextView healthRightShousuHaveInput;
    @Bind(R.id.health_right_yichuan_have)
    RadioButton healthRightYichuanHave;
    @Bind(R.id.health_right_yichuan_no)
    RadioButton healthRightYichuanNo;
    @Bind(R.id.health_right_family_rg)
    RadioGroup healthRightFamilyRg;
    @Bind(R.id.health_right_yichuan_have_input)
    TextView healthRightYichuanHaveInput;
    private Activity activity;
    /**
     * May be null, in which case initData leaves every view with whatever the layout itself
     * defines.
     */
    private UserSelfHealthInfo.UserHealthListBean healthListBean;

    /**
     * Only stores the arguments here; no view exists yet, so nothing can be filled at this point.
     */
    public HealthSelfCenterPager(Activity activity, UserSelfHealthInfo.UserHealthListBean healthListBean) {
        super(activity);
        this.activity = activity;
        this.healthListBean = healthListBean;
    }

    @Override
    public View createView() {
        // Binding has to come before banChoosed, because banChoosed calls methods on bound fields
        // that would still be null.
        View view = AppContextUtils.inflate(R.layout.pager_health_center);
        ButterKnife.bind(this, view);
        banChoosed();
        return view;
    }

    /**
     * Makes the ten have/no radio buttons ignore taps, so the user cannot change the checked
     * state. fillViews can still check them, because setChecked is a programmatic call and does
     * not depend on clickability.
     */
    private void banChoosed() {
        healthRightYichuanHave.setClickable(false);
        healthRightYichuanNo.setClickable(false);

        healthRightYaoWuHave.setClickable(false);
        healthRightYaoWuNo.setClickable(false);
        healthRightGuominHave.setClickable(false);
        healthRightGuominNo.setClickable(false);

        healthRightShousuHave.setClickable(false);
        healthRightShousuNo.setClickable(false);
        healthRightJiwangHave.setClickable(false);
        healthRightJiwangNo.setClickable(false);
    }

    @Override
    public void initData(String data) {
        if (healthListBean != null) {
            fillViews();
        }
    }

    /**
     * A value that is null or "" hides the view with GONE, which removes its space from the
     * layout. Any other value, for example "abc", is set as the text and the view is made VISIBLE.
     */
    private void setTextOrHide(TextView textview, String value) {
        if (value == null||TextUtils.isEmpty(value)) {
            textview.setVisibility(View.GONE);
        } else {
            textview.setText(value);
            textview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps "0" to 否 and "1" to 是, and returns "" for any other value such as "2", which blanks the
     * target text view. ss must be non-null, because a switch on a null String throws
     * NullPointerException. Every caller here checks for null before calling.
     */
    private String toYesNo(String ss) {
        String s = "";
        switch (ss) {
            case "0":
                s = "否";
                break;
            case "1":
                s = "是";
                break;
        }
        return s;
    }

    private void fillViews() {
        // A null count leaves the layout's existing text in place instead of clearing it.
        if (healthListBean.PregnantNum != null) {
            healthRightYunnumber.setText(healthListBean.PregnantNum);
        }
        if (healthListBean.PuerperaNum != null) {
            healthRightChannumber.setText(healthListBean.PuerperaNum);
        }
        if (healthListBean.AbortionNum != null) {
            healthRightLiuchannumber.setText(healthListBean.AbortionNum);
        }

        // Each of these flags is null-checked first, which is what toYesNo requires.
        if (healthListBean.IsSmoke != null) {
            healthRightSmokeText.setText(toYesNo(healthListBean.IsSmoke));
        }
        if (healthListBean.IsDrinking!= null) {
            healthRightDrinkText.setText(toYesNo(healthListBean.IsDrinking));
        }
        if (healthListBean.IsDietary != null) {
            healthRightEatText.setText(toYesNo(healthListBean.IsDietary));
        }
        if (healthListBean.IsSleepPatterns != null) {
            healthRightSleepText.setText(toYesNo(healthListBean.IsSleepPatterns));
        }
        // A flag of 1 checks the have button; any other value leaves both buttons as the layout
        // set them. The no buttons are never checked by this code.
        if (healthListBean.IsLongDrugs == 1) {
            healthRightYaoWuHave.setChecked(true);
            healthRightYaoWuHaveInput.setVisibility(View.VISIBLE);
        }

        if (healthListBean.IsTraumaSurgery == 1) {
            healthRightShousuHave.setChecked(true);
            healthRightShousuHaveInput.setVisibility(View.VISIBLE);
        }

        if (healthListBean.IsThereHistory == 1) {
            healthRightYichuanHave.setChecked(true);
            healthRightYichuanHaveInput.setVisibility(View.VISIBLE);
        }
        if (healthListBean.IsAllergy == 1) {
            healthRightGuominHave.setChecked(true);
            healthRightGuominHaveInput.setVisibility(View.VISIBLE);
        }
        if (healthListBean.IsGynecologic == 1) {
            healthRightJiwangHave.setChecked(true);
            healthRightJiwangHaveInput.setVisibility(View.VISIBLE);
        }
        // These calls run after the flag checks, so the detail text decides the final visibility
        // of each input. With a flag of 1 and an empty detail, the input ends up hidden. With a
        // flag of 0 and a detail of "x", it ends up shown.
        setTextOrHide(healthRightYaoWuHaveInput, healthListBean.LongDrugsDetail);
        setTextOrHide(healthRightShousuHaveInput, healthListBean.TraumaSurgeryDetail);
        setTextOrHide(healthRightYichuanHaveInput, healthListBean.ThereHistoryDetail);
        // The allergy section takes its text from the Allergy field, not from a ...Detail field
        // like the other sections.
        setTextOrHide(healthRightGuominHaveInput, healthListBean.Allergy);
        setTextOrHide(healthRightJiwangHaveInput, healthListBean.GynecologicDetail);

    }
}
