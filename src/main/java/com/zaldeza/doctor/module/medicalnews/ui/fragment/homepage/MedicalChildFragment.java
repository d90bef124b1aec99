/*
 * Hosts one tab per article category, each backed by a MedicalFragment, using the titles,
 * fragmentList, recordsdata and homeMAdapter inherited from BaseMedicalFragment. On view creation
 * it fetches the category list, appends one title and one child fragment per category, and then
 * notifies the adapter. The error view's retry repeats that same fetch. A keyword search queries
 * the category of the currently selected tab and, when the response lists categories, rebuilds
 * every tab from them. Each change to the lists ends in notifyDataSetChanged so the pager picks it
 * up.
 */
package com.zaldeza.doctor.module.medicalnews.ui.fragment.homepage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaldeza.basecommon.view.RootLayout;
import com.zaldeza.doctor.module.medicalnews.api.ArticleApi;
import com.zaldeza.doctor.module.medicalnews.api.response.GetGridSearchArticleListResponse;
import com.zaldeza.doctor.module.medicalnews.ui.fragment.BaseMedicalFragment;
import com.zaldeza.doctor.module.medicalnews.ui.fragment.MedicalFragment;
import com.zaldeza.doctor.ui.view.TipPoup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 辅助咨询界面
 */

public class MedicalChildFragment extends BaseMedicalFragment {



    /**
     * Creates the fragment with an empty arguments bundle; it takes no parameters.
     */
    public static MedicalChildFragment newInstance() {
        Bundle args = new Bundle();
        MedicalChildFragment fragment = new MedicalChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus only when the fragment itself is destroyed, not when just its
        // view is.
        EventBus.getDefault().unregister(this);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //主界面
        view = super.onCreateView(inflater, container, savedInstanceState);
        // The category fetch starts here; if it fails, the error view is shown, and its retry
        // listener is wired below.
        initTablayout();
        tipPop = new TipPoup(context);

        rootLayout.setOnErrorListener(new RootLayout.Reload_rootlayout() {
            @Override
            public void reloadOnClick() {
                // Retry repeats the fetch done in initTablayout and appends to titles and
                // fragmentList in the same way.
                ArticleApi.getArticleCategory(new ArticleApi.ArticleApiListener() {
                    @Override
                    public void onSuccess(Object o) {

                        if (o != null) {
                            rootLayout.showView("contentView");
                            // The success payload is taken to be a list of category beans; the
                            // cast is unchecked.
                            List<GetGridSearchArticleListResponse.ArticleCategoryListBean> result = (List<GetGridSearchArticleListResponse.ArticleCategoryListBean>) o;
                            // An empty list leaves the tabs unchanged while still showing the
                            // content view.
                            if (result.size() > 0) {
                                recordsdata = result;
                                for (int i = 0; i < result.size(); i++) {
                                    titles.add(result.get(i).getArticleCategoryName());
                                    // Each category adds a title and a MedicalFragment for its id
                                    // at the same index, keeping titles and fragmentList aligned.
                                    fragmentList.add(MedicalFragment.newInstance(result.get(i).getArticleCategoryId()));
                                }
                                homeMAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Object o) {
                        rootLayout.showView("errorView");
                    }
                });
            }
        });
        return view;
    }



    private void initTablayout() {

        // A non-null result shows the content view and appends one tab per category; a failure
        // shows the error view.
        ArticleApi.getArticleCategory(new ArticleApi.ArticleApiListener() {
            @Override
            public void onSuccess(Object o) {
                if (o != null) {
                    rootLayout.showView("contentView");
                    List<GetGridSearchArticleListResponse.ArticleCategoryListBean> result = (List<GetGridSearchArticleListResponse.ArticleCategoryListBean>) o;
                    if (result.size() > 0) {
                        recordsdata = result;
                        for (int i = 0; i < result.size(); i++) {
                            titles.add(result.get(i).getArticleCategoryName());
                            fragmentList.add(MedicalFragment.newInstance(result.get(i).getArticleCategoryId()));
                        }
                        homeMAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Object o) {
                rootLayout.showView("errorView");
            }
        });

    }


    /**
     * 搜索
     *
     * @param searchTitle
     */
    @Override
    public void searchKeyWord(String searchTitle) {
        // The selected tab's index picks which category in recordsdata is searched; with no
        // categories loaded, the id passed is null.
        final int positonTab = tablayout.getSelectedTabPosition();
        // Always requests page 1 with 10 rows.
        ArticleApi.GetGridSearchArticleList(
                ArticleApi
                        .getGridSearchArticleListAction(recordsdata!=null&&recordsdata.size()>0?recordsdata.get(positonTab).getArticleCategoryId():null
                                , searchTitle, "10", "1")
                , new ArticleApi.ArticleApiListener() {
                    @Override
                    public void onSuccess(Object data) {
                        // Exceptions while rebuilding are swallowed and onError does nothing, so a
                        // failed search shows no error view.
                        try {
                            if (data != null && data instanceof GetGridSearchArticleListResponse) {
                                GetGridSearchArticleListResponse getGridSearchArticleListResponse = (GetGridSearchArticleListResponse) data;

                                // Tabs are rebuilt only when the response carries a non-empty
                                // category list; otherwise the current tabs stay.
                                if (getGridSearchArticleListResponse.getArticleCategoryList() != null && getGridSearchArticleListResponse.getArticleCategoryList().size() > 0) {
                                    recordsdata = getGridSearchArticleListResponse.getArticleCategoryList();
                                    // Both lists are cleared before refilling so that titles and
                                    // fragments stay matched by index.
                                    titles.clear();
                                    fragmentList.clear();
                                    for (int i = 0; i < getGridSearchArticleListResponse.getArticleCategoryList().size(); i++) {
                                        titles.add(getGridSearchArticleListResponse.getArticleCategoryList().get(i).getArticleCategoryName());
                                        // 颐事小搜
                                        fragmentList.add(MedicalFragment.newInstance(getGridSearchArticleListResponse.getArticleCategoryList().get(i).getArticleCategoryId()));
                                    }
                                    homeMAdapter.notifyDataSetChanged();
                                }
                            }

                        } catch (Exception exception) {

                        }

                    }

                    @Override
                    public void onError(Object o) {

                    }
                });

    }


}
