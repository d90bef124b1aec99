/*
 * Shows the patient list screen with a title, a search field, a label button and an add button
 * whose drop-down menu is built once in onCreate, before any view exists. onCreateView inflates
 * the layout and binds the fields with ButterKnife, then wires the title, the list, the click
 * handler and pull-to-refresh in that order. Refresh and load-more do no network work: each
 * finishes after a 300 ms delay, and refresh also asks the adapter to update its data.
 * onDestroyView unbinds, which sets the bound fields to null, so delayed work must check them
 * before use.
 */
package com.zaldeza.doctor.module.patient.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldeza.basecommon.utils.SystemUtils;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.basemodule.ui.activity.SearchActivity;
import com.zaldeza.doctor.module.patient.ui.activity.LabelActivity;
import com.zaldeza.doctor.ui.adpater.PatientAdapter;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;
import com.zaldeza.doctor.ui.view.DTitleView;

public class PatientFragment extends BaseFragment {

    Unbinder unbinder;
    private PopupWindow pw;

    @BindView(R.id.titleview)
    DTitleView titleview;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_pa)
    ImageView ivPa;

    private TextView addLable;
    private TextView addpatient;

    private View view;

    @BindView(R.id.patient_fragment_search)
    EditText patientFragmentSearch;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.jv)
    View jv;
    @BindView(R.id.patient_my_patient)
    RelativeLayout patientMyPatient;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private LinearLayoutManager linearLayoutManager;
    private PatientAdapter patientAdapter;

    public static PatientFragment newInstance() {
        Bundle args = new Bundle();
        PatientFragment fragment = new PatientFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The menu is inflated with no parent because it becomes the content of a PopupWindow
        // rather than part of the fragment layout, and each of its two items only shows a short
        // toast.
        viewMenu = LayoutInflater.from(context).inflate(R.layout.view_patmenu, null);
        addLable = viewMenu.findViewById(R.id.tv_addlabel);
        addpatient = viewMenu.findViewById(R.id.tv_addpat);
        addLable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtils.shortToast(context, "addLabel");
            }
        });
        addpatient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtils.shortToast(context, "addpatient");
            }
        });
        // Popup width is 40% of the device width and deviceWidth holds 30%; on a 1000 px wide
        // screen that gives a 400 px popup and a 300 px left shift when shown, with the int casts
        // dropping any fraction.
        int width = (int) (SystemUtils.getDeviceWidth(context) * 0.4);
        // The last argument makes the popup focusable, and with a background drawable set and
        // outside touches enabled, a tap outside it dismisses it.
        pw = new PopupWindow(viewMenu, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pw.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_bg));
        pw.setOutsideTouchable(true);
        deviceWidth = (int) (SystemUtils.getDeviceWidth(context) * 0.3);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_patient, container, false);
        unbinder = ButterKnife.bind(this, view);
        initTopView();
        initRecyclerView();
        // One listener serves all three views and tells them apart by view id in its onClick.
        setOnCLickListener(onClickListener, ivPa, patientFragmentSearch, ivAdd);
        initRefresh();
        return view;
    }

    private void initRecyclerView() {
        recyclerview.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerview.setLayoutManager(linearLayoutManager);
        patientAdapter = new PatientAdapter(context);
        recyclerview.setAdapter(patientAdapter);
    }

    private void initRefresh() {
        smartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The 300 ms delay lets the load-more animation show before it is closed, and no
                // rows are added.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After onDestroyView the unbinder has set smartrefresh to null, so a
                        // delayed task that fires later returns here instead of throwing.
                        if (smartrefresh == null) {
                            return;
                        }
                        smartrefresh.finishLoadMore();
                    }
                }, 300);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (smartrefresh == null) {
                            return;
                        }
                        // Refresh is closed as successful before the adapter updates, and the
                        // title count is not recalculated.
                        smartrefresh.finishRefresh(true);
                        SystemUtils.shortToast(context, "update");
                        patientAdapter.updateData();
                    }
                }, 300);
            }
        });
    }

    private void initTopView() {
        // The title is set once with a patient count of zero, and nothing else in this class
        // changes it.
        titleview.setTextViewTitle("我的患者(0人)");
        titleview.setLeftDismiss();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field, while the popup and its menu view, created in
        // onCreate, are left as they are.
        unbinder.unbind();
    }

    /**
     * Horizontal offset for the add menu, set in onCreate to 30% of the device width.
     */
    private int deviceWidth;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_pa:
                    startActivity(new Intent(context, LabelActivity.class));
                    break;
                case R.id.patient_fragment_search:
                    startActivity(new Intent(context, SearchActivity.class));

                    break;
                case R.id.iv_add:
                    // The popup is anchored below ivAdd and shifted left by deviceWidth and up by
                    // 10 px; on a 1000 px screen it starts 300 px left of the icon's left edge.
                    pw.showAsDropDown(ivAdd, -deviceWidth, -10);

                    break;
            }
        }
    };

    /**
     * Set to null at construction and replaced in onCreate, before onCreateView or any click can
     * read it.
     */
    private View viewMenu = null;
}
