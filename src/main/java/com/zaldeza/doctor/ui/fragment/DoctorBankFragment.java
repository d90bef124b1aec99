/*
 * Shows a list of doctors under a three-tab filter menu whose options drop down in a second list
 * over the content. DoctorMenuView reports which tab, 1 to 3, was toggled and whether it opened.
 * The fragment then loads provinces, hospitals or rooms into the shared menu adapter and, if the
 * dropdown is hidden, reveals it together with the mask view behind it. Closing a tab or tapping
 * the mask hides both with out-animations. Views are bound in onCreateView and released in
 * onDestroyView.
 */
package com.zaldeza.doctor.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.adpater.DoctorBankAdapter;
import com.zaldeza.doctor.ui.adpater.MenuListAdpater;
import com.zaldeza.doctor.ui.view.doctorbrank.DoctorMenuView;

public class DoctorBankFragment extends Fragment {
   @BindView(R.id.statusview)
    //状态栏;
            View statusview;

    /**
     * Mask shown behind the dropdown; tapping it closes the dropdown.
     */
    @BindView(R.id.view_out)
    View viewOut;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rl_listcontent)
    FrameLayout rlListcontent;

    @BindView(R.id.patient_fragment_search)
    EditText patientFragmentSearch;

    @BindView(R.id.doctormenuview)
    DoctorMenuView doctormenuview;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Dropdown list for the menu options; one adapter serves all three tabs, and only its content
     * is switched.
     */
    @BindView(R.id.rv_list)
    RecyclerView rvList;


    @BindView(R.id.ll_content)
    LinearLayout llContent;
    Unbinder unbinder;

    private View view;
    private DoctorBankAdapter doctorBankAdapter;
    /**
     * Single adapter reused for provinces, hospitals and rooms.
     */
    private MenuListAdpater menuListAdpater;

    public static DoctorBankFragment newInstance() {
        Bundle args = new Bundle();
        DoctorBankFragment fragment = new DoctorBankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    private int panelHeight =0;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_doctorbank, container, false);
        unbinder = ButterKnife.bind(this, view);
        initDoctorList();
        initMenuList();
        // The mask acts only while the dropdown is showing. It first resets the menu view's own
        // open state, then hides the list and the mask.
        viewOut.setOnClickListener((v)->{
            if (rvList.getVisibility() == View.VISIBLE) {
               doctormenuview.setInVisible();
                initGoneRvList();
            }
        });

        // Tabs 1, 2 and 3 differ only in which data set the adapter loads, and any other index is
        // ignored. The show animation runs only when the list is GONE, so switching straight from
        // one open tab to another keeps the list on screen and only swaps its content. Example:
        // with tab 1 open, opening tab 3 finds rvList VISIBLE, so only setRoom runs.
        doctormenuview.setListener(new DoctorMenuView.MenuListener() {
            @Override
            public void selectItem(int i,boolean isOpen) {
                switch (i){
                    case 1:
                        if(isOpen){
                            menuListAdpater.setProvince();
                            if(rvList.getVisibility() ==View.GONE){
                                toVisibleView();
                                rvList.setVisibility(View.VISIBLE);
                                rvList.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
                            }
                        }else{
                            // Closing any tab hides the dropdown and the mask, whichever data set
                            // they held.
                            initGoneRvList();
                        }
                        break;
                    case 2:
                        if(isOpen){
                            menuListAdpater.setHospitals();
                            if(rvList.getVisibility() ==View.GONE){
                                toVisibleView();
                                rvList.setVisibility(View.VISIBLE);
                                rvList.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
                            }
                        }else{
                            initGoneRvList();
                        }
                        break;
                    case 3:
                        if(isOpen){
                            menuListAdpater.setRoom();
                            if(rvList.getVisibility() ==View.GONE){
                                toVisibleView();
                                rvList.setVisibility(View.VISIBLE);
                                rvList.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
                            }
                        }else{
                            initGoneRvList();
                        }
                        break;
                }
            }
        });
        return view;
    }

    /**
     * Hides the mask and the dropdown, giving each its own out-animation just after the visibility
     * change.
     */
    private void initGoneRvList() {
        viewOut .setVisibility(View.GONE);
        viewOut.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
        rvList.setVisibility(View.GONE);
        rvList.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
    }

    /**
     * Shows only the mask; the caller makes the dropdown itself visible and animates it.
     */
    private void toVisibleView() {
        viewOut.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
        viewOut.setVisibility(View.VISIBLE);
    }

    private void initMenuList() {
        menuListAdpater = new MenuListAdpater();
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(menuListAdpater);
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's items change.
        rvList. setHasFixedSize(true);
    }

    /**
     * The cast below assumes the default item animator, which is a SimpleItemAnimator. Turning off
     * change animations stops updated rows from cross-fading.
     */
    private void initDoctorList() {
        doctorBankAdapter = new DoctorBankAdapter(getActivity());
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(doctorBankAdapter);
        ((SimpleItemAnimator) recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
    }
    /**
     * Releases the bindings so the fragment drops its view references once its view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
