/*
 * Shows a patient record screen whose content area holds one of three fragments, picked by the tab
 * bar. onCreate places the basic-information fragment first and records it in nowFragment. Each
 * tab tap calls switchFragment with nowFragment and the target, then updates nowFragment, so
 * nowFragment must always name the fragment on screen. Switching hides fragments rather than
 * removing them, so each one is added once and kept alive while hidden.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.medicalrecord.ui.fragment.LLBirthFragment;
import com.zaldeza.doctor.module.medicalrecord.ui.fragment.LLFamilygenetichistoryFragment;
import com.zaldeza.doctor.module.medicalrecord.ui.fragment.LLRecordsFragment;
import com.zaldeza.doctor.module.medicalrecord.ui.view.AllergyhistoryView;
import com.zaldeza.doctor.module.medicalrecord.ui.view.MedicalRecordPatientView;
import com.zaldeza.doctor.module.medicalrecord.ui.view.TabLineView;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.view.DTitleView;

/**
 * 档案
 */
public class MedicalRecordActivity extends UDoctorBaseActivity {


    @BindView(R.id.medicalpaientview)
    MedicalRecordPatientView medicalpaientview;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tablineview)
    TabLineView tablineview;
    @BindView(R.id.allergyhistoryView)
    AllergyhistoryView allergyhistoryView;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.tv_save)
    TextView tvSave;


    private LLRecordsFragment llrecordsfragment;//基本信息
    private LLBirthFragment llBirthFragment;//生育史
    private LLFamilygenetichistoryFragment llFamilygenetichistoryFragment;//家族病史


    private FragmentTransaction fragmentTransaction;
    /**
     * The fragment currently shown in ll_content. switchFragment hides it on the next tab change.
     */
    private Fragment nowFragment;

    /**
     * Does nothing when the target is already shown. Otherwise it hides the current fragment, then
     * adds the target on its first use or shows it again afterwards. commitAllowingStateLoss lets
     * the commit go through even after the activity's state has been saved.
     */
    protected void switchFragment(int id, Fragment fromFragment, Fragment nextFragment) {
        if (nowFragment != nextFragment) {
            fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (!nextFragment.isAdded()) {
                fragmentTransaction.hide(fromFragment).add(id, nextFragment).commitAllowingStateLoss();
            } else {
                fragmentTransaction.hide(fromFragment).show(nextFragment).commitAllowingStateLoss();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_record);
        ButterKnife.bind(this);

        llrecordsfragment = LLRecordsFragment.newInstance();
        llBirthFragment = LLBirthFragment.newInstance();
        llFamilygenetichistoryFragment = LLFamilygenetichistoryFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After a restore, the fragment manager puts back fragments that were in ll_content.
        // Removing them stops the fresh records fragment from being stacked on top of stale ones.
        if (savedInstanceState != null && getSupportFragmentManager().getFragments() != null) {
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored != null && restored.getId() == R.id.ll_content) {
                    transaction.remove(restored);
                }
            }
        }
        transaction.add(R.id.ll_content, llrecordsfragment).commitAllowingStateLoss();
        // Must match the fragment just added, since switchFragment hides whatever nowFragment
        // names.
        nowFragment = llrecordsfragment;
        tablineview.setListener(new TabLineView.TabLineListener() {

            @Override
            public void tabOnClick(int position) {

                // Tab positions 0, 1 and 2 map to basic information, birth history and family
                // history. Any other position is ignored.
                switch (position) {

                    case 0:
                        switchFragment(R.id.ll_content, nowFragment, llrecordsfragment);
                        nowFragment = llrecordsfragment;
                        break;
                    case 1:
                        switchFragment(R.id.ll_content, nowFragment, llBirthFragment);
                        nowFragment = llBirthFragment;
                        break;
                    case 2:
                        switchFragment(R.id.ll_content, nowFragment, llFamilygenetichistoryFragment);
                        nowFragment = llFamilygenetichistoryFragment;
                        break;
                    default:
                        break;
                }
            }
        });

    }
}
