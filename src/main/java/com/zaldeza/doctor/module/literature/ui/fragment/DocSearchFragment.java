/*
 * Hosts search results in two tabs, literature first and periodicals second, each a
 * DocSearchChildFragment created with its type string. A ViewPager backed by HomeMAdapter shows
 * the pages, and NTabLayout is linked to it for the tab strip. fragmentList and titles share
 * indexes, so page i is titled titles.get(i). setData forwards only to the periodical tab.
 */
package com.zaldeza.doctor.module.literature.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldeza.basecommon.widget.NTabLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.ui.adpater.HomeMAdapter;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DocSearchFragment extends BaseFragment {


    Unbinder unbinder;
    @BindView(R.id.natablayout)
    NTabLayout natablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private View view;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private HomeMAdapter homeMAdapter;
    /**
     * Kept as fields so setData can reach the periodical tab; both tabs are recreated on every
     * onCreateView.
     */
    private DocSearchChildFragment PeriodicalFragment;
    private DocSearchChildFragment literfragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_docsearch, container, false);
        unbinder = ButterKnife.bind(this, view);
        literfragment = DocSearchChildFragment.newInstance("文献");
        PeriodicalFragment = DocSearchChildFragment.newInstance("期刊");
        // The lists are fields, so they are cleared before refilling; otherwise a recreated view
        // would add a second pair of pages.
        fragmentList.clear();
        titles.clear();
        fragmentList.add(literfragment);
        fragmentList.add(PeriodicalFragment);
        titles.add("  文献  ");
        titles.add("  期刊  ");
        homeMAdapter = new HomeMAdapter(getChildFragmentManager(), fragmentList) {

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        viewpager.setAdapter(homeMAdapter);
        // With exactly two pages, a limit of 2 keeps both child views alive, so switching tabs
        // does not destroy and rebuild the other tab's view.
        viewpager.setOffscreenPageLimit(2);
        natablayout.setElevation(0);
        natablayout.setupWithViewPager(viewpager);
        // 固定模式
        natablayout.setTabMode(1);
        return view;
    }

    public static DocSearchFragment newInstance() {
        Bundle args = new Bundle();
        DocSearchFragment fragment = new DocSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Starts a page-1 reload of the periodical tab with its stored query. PeriodicalFragment is
     * assigned in onCreateView, so this must run after the view has been created.
     */
    public void setData() {
        PeriodicalFragment.setData();
    }
}
