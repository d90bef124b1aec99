/*
 * Tab host for article categories. It builds a ViewPager of child list fragments with one tab per
 * category name, and it shows tip messages posted over EventBus in a popup under the tabs. titles,
 * fragmentList and recordsdata are parallel by index. The adapter reads the first two, and
 * searchKeyWord reads the third to turn the selected tab into a category id. In this class only a
 * successful searchKeyWord fills them, so the pager has no pages until then.
 */
package com.zaldeza.doctor.module.medicalnews.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.basecommon.widget.NTabLayout;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.module.medicalnews.api.ArticleApi;
import com.zaldeza.doctor.module.medicalnews.api.response.GetGridSearchArticleListResponse;
import com.zaldeza.doctor.module.medicalnews.ui.bean.TipMsgEvent;
import com.zaldeza.doctor.ui.adpater.HomeMAdapter;
import com.zaldeza.doctor.ui.fragment.base.BaseFragment;
import com.zaldeza.doctor.ui.view.TipPoup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseMedicalFragment extends BaseFragment {


    protected View view;
    protected RootLayout rootLayout;
    protected NTabLayout tablayout;
    protected ViewPager viewpager;
    protected HomeMAdapter homeMAdapter;
    protected TipPoup tipPop;
    protected List<Fragment> fragmentList = new ArrayList<>();
    protected List<String> titles = new ArrayList<>();
    /**
     * Category records from the last search that returned a non-empty list. Entry i matches
     * titles[i] and fragmentList[i].
     */
    protected List<GetGridSearchArticleListResponse.ArticleCategoryListBean> recordsdata = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_medicalchild, container, false);
        // The check guards against the view being recreated while the fragment still lives.
        // Unregistering happens only in onDestroy, and EventBus would throw on a second
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tablayout = (NTabLayout) view.findViewById(R.id.tablayout);
        viewpager = (ViewPager) view.findViewById(R.id.viewpager);
        rootLayout= (RootLayout) view.findViewById(R.id.rootmainlayout);
        initTablayout();
        tipPop = new TipPoup(context);
        return view;

    }

    private void initTablayout() {
        // Page count and tab titles come from titles, and pages come from fragmentList. Both lists
        // must have the same length, or getItem goes out of range.
        homeMAdapter = new HomeMAdapter(getFragmentManager(), fragmentList) {


            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {

                return titles.get(position);
            }

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public Fragment getItem(int position) {

                return fragmentList.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                // Returning POSITION_NONE makes the pager discard and re-request every page on
                // notifyDataSetChanged, so a rebuilt fragmentList replaces the old pages.
                return PagerAdapter.POSITION_NONE;
            }
        };

        viewpager.setAdapter(homeMAdapter);
        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // recreate their lists.
        viewpager.setOffscreenPageLimit(5);
        tablayout.setupWithViewPager(viewpager);
        tablayout.setElevation(0);
        // scrollable tab mode
        tablayout.setTabMode(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解除 EventBus 消息的注册
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsg(TipMsgEvent tipMsgEvent) {
        // Tip text comes from child lists, for example the row count after a refresh. Delivery is
        // on the main thread because it touches the popup.
        if (tipMsgEvent != null) {
            tipPop.setText(tipMsgEvent.getMsg());
            tipPop.showBottom(tablayout, true);
        }
    }

    public void searchKeyWord(String word) {

        // The selected tab picks the category to search in. For example, with three records and
        // tab 2 selected, records[2]'s category id is sent. With no records yet, the category is
        // passed as null.
        int position = tablayout.getSelectedTabPosition();
        ArticleApi.GetGridSearchArticleList(ArticleApi.
                getGridSearchArticleListAction(recordsdata != null && recordsdata.size() > 0 ? recordsdata.get(position).getArticleCategoryId() : null
                        , word, "10", "1"), new ArticleApi.ArticleApiListener() {
            @Override
            public void onSuccess(Object o) {
                try {
                    if (o != null && o instanceof GetGridSearchArticleListResponse) {
                        GetGridSearchArticleListResponse response = (GetGridSearchArticleListResponse) o;
                        if (response.getArticleCategoryList() != null && response.getArticleCategoryList().size() > 0) {
                            // Only a non-empty category list replaces the tabs. An empty or
                            // missing result keeps the current tabs, and any exception while
                            // rebuilding is swallowed.
                            recordsdata = response.getArticleCategoryList();
                            titles.clear();
                            fragmentList.clear();
                            // Rebuilds titles and fresh child fragments in the same order. Each
                            // child receives its category id as an argument.
                            for (int i = 0; i < response.getArticleCategoryList().size(); i++) {
                                titles.add(response.getArticleCategoryList().get(i).getArticleCategoryName());
                                fragmentList.add(MedicalFragment.newInstance(response.getArticleCategoryList().get(i).getArticleCategoryId()));
                            }
                            homeMAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onError(Object o) {

            }
        });
    }
}
