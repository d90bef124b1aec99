/*
 * Shows one patient's medical record screen: a header of patient and allergy views filled from a
 * server request, and a three-tab pager of record fragments with a shared action button below.
 * onCreate reads the relationship id from the intent, then builds the adapter, the fragments and
 * the listeners, and finally hands the id to each fragment. The position field follows the
 * selected tab and decides both the action button's label and which edit screen it opens. The
 * birth and family fragments report back through the two listener callbacks, which store their
 * history ids and add/edit labels for later use. The patient data is fetched again on every
 * resume.
 */
package com.zaldeza.doctor.module.medicalrecord.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zaldeza.basecommon.widget.NTabLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.medicalrecord.api.actionentity.MedicalRecordAction;
import com.zaldeza.doctor.module.medicalrecord.api.response.MedicalRecordResponse;
import com.zaldeza.doctor.module.medicalrecord.ui.fragment.LLBirthFragment;
import com.zaldeza.doctor.module.medicalrecord.ui.fragment.LLFamilygenetichistoryFragment;
import com.zaldeza.doctor.module.medicalrecord.ui.fragment.LLRecordsFragment;
import com.zaldeza.doctor.module.medicalrecord.ui.view.AllergyhistoryView;
import com.zaldeza.doctor.module.medicalrecord.ui.view.MedicalRecordPatientView;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;
import com.zaldeza.doctor.ui.activity.HealthRecordsActivity;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;
import com.zaldeza.doctor.ui.adpater.HomeMAdapter;
import com.zaldeza.doctor.ui.view.DTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 新的病历界面
 */

public class MedicalRecordActivityV2 extends UDoctorBaseActivity implements LLBirthFragment.ToActivityListener, LLFamilygenetichistoryFragment.ToFamilyActivityListener {
    /**
     * These views stay null until ButterKnife.bind runs in onCreate, so nothing may touch them
     * before that call.
     */
    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.medicalpaientview)
    MedicalRecordPatientView medicalpaientview;
    @BindView(R.id.allergyhistoryView)
    AllergyhistoryView allergyhistoryView;
    @BindView(R.id.tablayout)
    NTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_other)
    TextView tvOther;
    /**
     * The array length sets the tab count and each index must match the fragment at the same index
     * in fragmentList.
     */
    private String[] titles = {"诊疗记录", "不良生育史", "家族遗传病史"};
    /**
     * The adapter reads this same list through getItem, so fragments added here later appear as
     * pages.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    protected HomeMAdapter homeMAdapter;
    private FragmentTransaction fragmentTransaction;
    private LLRecordsFragment llrecordsfragment;
    private LLBirthFragment llBirthFragment;
    private LLFamilygenetichistoryFragment llFamilygenetichistoryFragment;
    /**
     * Starts at 0 to match setCurrentItem(0), because onPageSelected is not called for the first
     * page shown.
     */
    private int position = 0;
    private String doctorPatientRelationShipId = "";
    /**
     * Both history ids stay empty until the matching fragment reports through toActivity or
     * toFamilyActivity, and they are passed as-is to the edit screens.
     */
    private String doctorPatientAderseBirthHistoryIds = "";
    private String doctorPatientFamilyGeneticDiseaseHistoryIds = "";
    /**
     * These cache the current add-or-edit label for tabs 1 and 2, so onPageSelected can show the
     * right text when the user returns to a tab.
     */
    private String tvBirth = "添加不良生育史";
    private String tvFamily = "添加家族遗传病史";
    /**
     * PatientFamilyMemberId and sex are null until the first server response arrives, and the save
     * button sends them as they are.
     */
    private String PatientFamilyMemberId;
    private String sex;
    private Fragment nowFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_recordv2);
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent, which replaces the empty default
        // and is passed on to every fragment.
        doctorPatientRelationShipId = getIntent().getStringExtra("doctorPatientRelationShipId");
        // initTablayout must run before initFragment, which calls notifyDataSetChanged on the
        // adapter it creates; initData needs the fragments from initFragment.
        initTablayout();
        initFragment();
        initListener();
        initData();
    }

    private void initData() {
        llrecordsfragment.setData(doctorPatientRelationShipId);
        llBirthFragment.setData(doctorPatientRelationShipId);
        llFamilygenetichistoryFragment.setData(doctorPatientRelationShipId);
    }

    private void initListener() {
        tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab 0 opens the new-record screen, tab 1 the birth-history editor with its
                // cached id, and any other tab the family-history editor.
                if (position == 0) {
                    Intent intent = new Intent(MedicalRecordActivityV2.this, SaveMedicaRecordActivity.class);
                    intent.putExtra("doctorPatientRelationShipId", doctorPatientRelationShipId);
                    startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(MedicalRecordActivityV2.this, LLBirthEdit.class);
                    intent.putExtra("doctorPatientRelationShipId", doctorPatientRelationShipId);
                    intent.putExtra("doctorPatientAderseBirthHistoryId", doctorPatientAderseBirthHistoryIds);
                    intent.putExtra("OssAddress", "OSS_Birth_PHOTO");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MedicalRecordActivityV2.this, LLFamilyEdit.class);
                    intent.putExtra("doctorPatientRelationShipId", doctorPatientRelationShipId);
                    intent.putExtra("doctorPatientFamilyGeneticDiseaseHistoryId", doctorPatientFamilyGeneticDiseaseHistoryIds);
                    intent.putExtra("OssAddress", "OSS_Family_PHOTO");
                    startActivity(intent);
                }
            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // Tab 0 always shows a fixed label, while tabs 1 and 2 show the cached label,
                // which is either the add or the edit text.
                position = i;
                Log.e("i----", position + "");
                if (position == 0) {
                    tvOther.setText("添加诊疗记录");
                } else if (position == 1) {
                    tvOther.setText(tvBirth);
                }  else {
                    tvOther.setText(tvFamily);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MedicalRecordActivityV2.this, HealthRecordsActivity.class);
                intent.putExtra("PatientFamilyMemberId", PatientFamilyMemberId);
                intent.putExtra("sex", sex);
                startActivity(intent);
            }
        });
    }

    private void initFragment() {
        llrecordsfragment = LLRecordsFragment.newInstance();
        llBirthFragment = LLBirthFragment.newInstance();
        llFamilygenetichistoryFragment = LLFamilygenetichistoryFragment.newInstance();
        fragmentList.add(llrecordsfragment);
        fragmentList.add(llBirthFragment);
        fragmentList.add(llFamilygenetichistoryFragment);
        // Tells the pager that the list now holds the three fragments, since getCount already
        // reports three from titles.
        homeMAdapter.notifyDataSetChanged();

    }


    //列表
    private void initTablayout() {
        homeMAdapter = new HomeMAdapter(getSupportFragmentManager(), fragmentList) {
            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                // Titles come from the array by index, so the tab order follows the titles array
                // and not the list.
                return titles[position];
            }

            @Override
            public int getCount() {
                // The count comes from titles.length, not fragmentList.size(), so the list must
                // hold at least three fragments before the pager asks for items.
                return titles.length;
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                // With POSITION_NONE the pager treats every page as changed on each
                // notifyDataSetChanged and rebuilds the pages rather than keeping the old ones.
                return FragmentPagerAdapter.POSITION_NONE;
            }
        };
        viewpager.setAdapter(homeMAdapter);
        // A limit of 3 covers both neighbours from any of the three tabs, so all fragments stay
        // alive and can report back while another tab is shown.
        viewpager.setOffscreenPageLimit(3);
        tablayout.setupWithViewPager(viewpager);
        tablayout.setElevation(0);
        // 1 = fixed tab mode
        tablayout.setTabMode(1);
        viewpager.setCurrentItem(0);
    }

    private void getMedicalRecordData() {
        MedicalRecordAction medicalRecordAction = new MedicalRecordAction();
        medicalRecordAction.setDoctorPatientRelationShipId(doctorPatientRelationShipId);
        // The response rewrites the relationship id, sex and family member id, so later button
        // clicks use the server's values rather than the intent's.
        HttpManager.getInstance().asyncPost(this, medicalRecordAction, new BaseCallBack<MedicalRecordResponse>(new Gson().toJson(medicalRecordAction)) {
            @Override
            public void onResult(MedicalRecordResponse result, String resultMsg, int resultCode) {
                if (result != null) {
                    PatientFamilyMemberId = result.getDoctorPatientRelationShip().getPatientFamilyMemberId();
                    // TextUtils.isEmpty hides the button for both null and "", and nothing here
                    // makes it visible again.
                    if (TextUtils.isEmpty(PatientFamilyMemberId)) {
                        tvSave.setVisibility(View.GONE);
                    }
                    doctorPatientRelationShipId = result.getDoctorPatientRelationShip().getDoctorPatientRelationShipId();
                    sex = result.getDoctorPatientRelationShip().getSexStr();
                    List<MedicalRecordResponse.DoctorTagListBean> doctorTagList = new ArrayList<>();
                    // A synthetic tag-management entry always comes first; for example, two tags
                    // from the server give a list of three with that entry at index 0, and a null
                    // list leaves only the entry.
                    MedicalRecordResponse.DoctorTagListBean doctorTagListBean = new MedicalRecordResponse.DoctorTagListBean();
                    doctorTagListBean.setDoctorTagName("标签管理");
                    doctorTagList.add(doctorTagListBean);
                    if (result.getDoctorPatientRelationShip().getDoctorTagList() != null) {
                        doctorTagList.addAll(result.getDoctorPatientRelationShip().getDoctorTagList());
                    }
                    medicalpaientview.setData(result, doctorTagList);
                    allergyhistoryView.setData(result);
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Running the request in onResume refreshes the header each time the user returns from an
        // edit screen opened here.
        getMedicalRecordData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void setData(String id) {

    }

    @Override
    public void toActivity(String doctorPatientAderseBirthHistoryIds, int i) {
        this.doctorPatientAderseBirthHistoryIds = doctorPatientAderseBirthHistoryIds;
        Log.e("FamilyData", i + "");
        // While tab 0 is selected the birth fragment's report only resets the records label; on
        // other tabs, an i of 0 picks the add text and any other value the edit text, which is
        // also cached in tvBirth.
        if (position == 0) {
            tvOther.setText("添加诊疗记录");
        } else {
            if (i == 0) {
                tvOther.setText("添加不良生育史");
                tvBirth = "添加不良生育史";
            } else {
                tvOther.setText("编辑不良生育史");
                tvBirth = "编辑不良生育史";
            }
        }
    }

    @Override
    public void toFamilyActivity(String doctorPatientFamilyGeneticDiseaseHistoryIds, int i) {
        // The family callback follows the same rule: an i of 0 gives the add text and any other
        // value gives the edit text, which is cached in tvFamily, unless tab 0 is selected.
        this.doctorPatientFamilyGeneticDiseaseHistoryIds = doctorPatientFamilyGeneticDiseaseHistoryIds;
        if (position == 0) {
            tvOther.setText("添加诊疗记录");
        } else {
            if (i == 0) {
                tvOther.setText("添加家族遗传病史");
                tvFamily = "添加家族遗传病史";
            } else {
                tvOther.setText("编辑家族遗传病史");
                tvFamily = "编辑家族遗传病史";
            }
        }
    }
}
