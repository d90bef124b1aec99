/*
 * Builds search-result tabs for a keyword: each category returned by the grid-search API becomes a
 * tab holding a SearchMedicalFragment for that category and keyword. Each child receives its tab
 * index, so the first child loads as soon as its view is created and the others load when shown.
 * After the lists are rebuilt and the adapter notified, the first tab is selected. Titles,
 * fragments, category records and the adapter come from BaseMedicalFragment.
 */
package com.zaldeza.doctor.module.medicalnews.ui.fragment.homepage;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldeza.doctor.module.medicalnews.api.ArticleApi;
import com.zaldeza.doctor.module.medicalnews.api.response.GetGridSearchArticleListResponse;
import com.zaldeza.doctor.module.medicalnews.ui.fragment.BaseMedicalFragment;
import com.zaldeza.doctor.module.medicalnews.ui.fragment.SearchMedicalFragment;
import com.zaldeza.doctor.ui.view.TipPoup;

import org.greenrobot.eventbus.EventBus;

/**
 * 辅助咨询界面
 */

public class SearchTViewpagerFragment extends BaseMedicalFragment {



    /**
     * Takes no parameters; the keyword arrives later through searchKeyWord.
     */
    public static SearchTViewpagerFragment newInstance() {
        Bundle args = new Bundle();
        SearchTViewpagerFragment fragment = new SearchTViewpagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus when the fragment itself is destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //主界面
        view = super.onCreateView(inflater, container, savedInstanceState);
        initTablayout();
        tipPop = new TipPoup(context);
        return view;
    }



    private void initTablayout() {


    }


    /**
     * 搜索
     *
     * @param searchTitle
     */
    @Override
    public void searchKeyWord(final String searchTitle) {

        // Sends an empty category id with the keyword, page 1 and 10 rows, and builds the tabs
        // from the category list in the response.
        ArticleApi.GetGridSearchArticleList(
                ArticleApi
                        .getGridSearchArticleListAction(""
                                , searchTitle, "10", "1")
                , new ArticleApi.ArticleApiListener() {
                    @Override
                    public void onSuccess(Object data) {
                        try {
                            if (data != null && data instanceof GetGridSearchArticleListResponse) {
                                GetGridSearchArticleListResponse getGridSearchArticleListResponse = (GetGridSearchArticleListResponse) data;
                                // With no categories in the response, the current tabs are kept.
                                if (getGridSearchArticleListResponse.getArticleCategoryList() != null && getGridSearchArticleListResponse.getArticleCategoryList().size() > 0) {
                                    recordsdata = getGridSearchArticleListResponse.getArticleCategoryList();
                                    titles.clear();
                                    fragmentList.clear();
                                    // Index i becomes each child's positionTab, so only index 0
                                    // fetches at once; for example, three categories give tabs 0,
                                    // 1 and 2, and tabs 1 and 2 fetch when first shown.
                                    for (int i = 0; i < getGridSearchArticleListResponse.getArticleCategoryList().size(); i++) {
                                        titles.add(getGridSearchArticleListResponse.getArticleCategoryList().get(i).getArticleCategoryName());
                                        // 颐事小搜
                                        fragmentList.add(SearchMedicalFragment.newInstance(getGridSearchArticleListResponse.getArticleCategoryList().get(i).getArticleCategoryId(),searchTitle,i));
                                    }
                                    homeMAdapter.notifyDataSetChanged();
                                    // After the notify, the first results tab is made current;
                                    // this runs only for a non-empty category list.
                                    tablayout.getTabAt(0).select();
                                }
                            }

                        } catch (Exception exception) {
                            // Exceptions are only logged, and onError below does nothing, so a
                            // failed search leaves no visible message.
                            Log.e("searchexception",exception.toString());
                        }

                    }

                    @Override
                    public void onError(Object o) {

                    }
                });

    }


}
