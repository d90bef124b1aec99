/*
 * Medical news screen: a title bar with a search icon above a container holding one
 * MedicalChildFragment. Tapping the search icon opens SearchMedicalNewsActivity. The child is
 * looked up in the child fragment manager before it is created, so a restored instance is reused
 * and not added twice.
 */
package com.zaldeza.doctor.module.medicalnews.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.medicalnews.ui.activity.SearchMedicalNewsActivity;
import com.zaldeza.doctor.module.medicalnews.ui.fragment.homepage.MedicalChildFragment;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;
import com.zaldeza.doctor.ui.view.DTitleView;

public class MedicalNewsFragment extends BaseFragment {

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;


    @BindView(R.id.titleviewV2)
    LinearLayout titleviewV2;
    @BindView(R.id.statusview)
    View statusview;
    @BindView(R.id.titleview)
    DTitleView titleview;

    private MedicalChildFragment medicalChildFragment;
    private View view;

    /**
     * The arguments bundle is empty, and nothing reads from it.
     */
    public static MedicalNewsFragment newInstance() {
        Bundle args = new Bundle();
        MedicalNewsFragment fragment = new MedicalNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the iv_search id triggers an action. Clicks on the other views that share this listener
     * do nothing.
     */
    private View.OnClickListener onClickListener = view -> {
        int id = view.getId();
        if (id == R.id.iv_search) {
            startActivity(new Intent(getActivity(), SearchMedicalNewsActivity.class));
        }

    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_medicalnews, container, false);
        ButterKnife.bind(this, view);
        setOnCLickListener(onClickListener, ivSearch, tv_cancel);
        // After recreation the child manager restores the earlier child into this container, so it
        // is found here and not added again.
        medicalChildFragment = (MedicalChildFragment) getChildFragmentManager().findFragmentById(R.id.ll_fragment_medical);
        if (medicalChildFragment == null) {
            medicalChildFragment = MedicalChildFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(R.id.ll_fragment_medical, medicalChildFragment).commit();
        }
        return view;
    }


}
