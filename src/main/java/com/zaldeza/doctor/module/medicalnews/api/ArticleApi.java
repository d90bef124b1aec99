/*
 * Wraps the article endpoints. Each method builds an action, serialises it with Gson for the
 * BaseCallBack, posts it through HttpManager asynchronously and reports to an ArticleApiListener.
 * Results arrive as Object, so the listener must cast to the type of the call it made: a category
 * list, an article detail or a grid list response. A null result produces no callback at all.
 * Search requests are first built by getGridSearchArticleListAction and then passed to
 * GetGridSearchArticleList.
 */
package com.zaldeza.doctor.module.medicalnews.api;

import com.google.gson.Gson;
import com.zaldeza.doctor.module.medicalnews.api.actionentity.GetArticleDetailAction;
import com.zaldeza.doctor.module.medicalnews.api.actionentity.GetDoctorArticleCategoryListAction;
import com.zaldeza.doctor.module.medicalnews.api.actionentity.GetGridArticleListAction;
import com.zaldeza.doctor.module.medicalnews.api.actionentity.GetGridSearchArticleListAction;
import com.zaldeza.doctor.module.medicalnews.api.response.GetArticleDetailResponse;
import com.zaldeza.doctor.module.medicalnews.api.response.GetGridSearchArticleListResponse;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;

import java.util.List;

public class ArticleApi {

    /**
     * 获取文章类别数据
     */
    public static void getArticleCategory(final ArticleApiListener articleApiListener) {
        GetDoctorArticleCategoryListAction action = new GetDoctorArticleCategoryListAction();
        // Gson turns null into the string "null", since this request carries no parameters.
        String json = new Gson().toJson(null);
        // The callback's generic type is a list of category beans, matching the result type the
        // action declares.
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<List<GetGridSearchArticleListResponse.ArticleCategoryListBean>>(json) {
            @Override
            public void onResult(List<GetGridSearchArticleListResponse.ArticleCategoryListBean> result, String resultDesc, int success) {
                // A null list is dropped silently, while an empty list still reaches onSuccess.
                if (result != null && articleApiListener != null) {
                    articleApiListener.onSuccess(result);
                }
            }

            @Override
            public void onError(ActionException error, List<GetGridSearchArticleListResponse.ArticleCategoryListBean> result) {
                // The base handling runs first, then the listener hears of the failure.
                super.onError(error, result);
                if (articleApiListener != null)
                    articleApiListener.onError(error);
            }
        });
    }

    /**
     * 获取文章详情
     */
    public static void GetArticleDetail(String articleId, final ArticleApiListener articleApiListener) {
        GetArticleDetailAction action = new GetArticleDetailAction();
        // The id is set before serialising so that the JSON handed to the callback carries it.
        action.setArticleId(articleId);
        String json = new Gson().toJson(action);
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetArticleDetailResponse>(json) {
            @Override
            public void onResult(GetArticleDetailResponse result, String resultDesc, int success) {
                if (result != null) {
                    if (articleApiListener != null)
                        articleApiListener.onSuccess(result);
                }
            }

            @Override
            public void onError(ActionException error, GetArticleDetailResponse result) {
                super.onError(error, result);

                if (articleApiListener != null)
                    articleApiListener.onError(error);
            }
        });
    }


    /**
     * 根据类别创建的文章列表
     */
    public static void GetGridArticleList(String ArticleCategoryId, int page, final ArticleApiListener articleApiListener) {
        GetGridArticleListAction getGridArticleListAction = new GetGridArticleListAction();
        getGridArticleListAction.setArticleCategoryId(ArticleCategoryId);
        getGridArticleListAction.setPage(page + "");
        // Page size is fixed at ten, and the page number is sent as a string, so page 3 is sent as
        // "3".
        getGridArticleListAction.setRows("10");
        String json = new Gson().toJson(getGridArticleListAction);
        HttpManager.getInstance().asyncPost(null, getGridArticleListAction, new BaseCallBack<GetGridSearchArticleListResponse>(json) {
            @Override
            public void onResult(GetGridSearchArticleListResponse result, String resultDesc, int success) {
                if (result != null) {
                    if (articleApiListener != null) {
                        articleApiListener.onSuccess(result);
                    }
                }
            }

            @Override
            public void onError(ActionException error, GetGridSearchArticleListResponse result) {
                super.onError(error, result);
                if (articleApiListener != null) {
                    articleApiListener.onError(error);
                }
            }
        });
    }

    /**
     * 创建文章搜索列表的请求action
     */
    public static GetGridSearchArticleListAction getGridSearchArticleListAction(String articleCategoryId, String keyWord, String rows, String page) {
        // Only assembles the action; nothing is sent until it is passed to
        // GetGridSearchArticleList. All values are strings, so page 2 with 20 rows is given as "2"
        // and "20".
        GetGridSearchArticleListAction action = new GetGridSearchArticleListAction();
        action.setArticleCategoryId(articleCategoryId);
        action.setKeyWord(keyWord);
        action.setRows(rows);
        action.setPage(page);
        return action;
    }

    /**
     * 文章搜索列表
     */
    public static void GetGridSearchArticleList(GetGridSearchArticleListAction action, final ArticleApiListener articleApiListener) {
        // On failure the base callback runs and the listener is told through onError.
        String json = new Gson().toJson(action);
        // The caller's action is posted as is. Gson leaves null fields out by default, so an unset
        // keyword is simply absent from the callback's JSON.
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetGridSearchArticleListResponse>(json) {
            @Override
            public void onResult(GetGridSearchArticleListResponse result, String resultDesc, int success) {
                if (result != null)
                    if (articleApiListener != null)
                        articleApiListener.onSuccess(result);
            }

            @Override
            public void onError(ActionException error, GetGridSearchArticleListResponse result) {
                super.onError(error, result);
                if (articleApiListener != null)
                    articleApiListener.onError(error);
            }
        });
    }

    /**
     * onError receives the ActionException and onSuccess the typed result, both typed only as
     * Object.
     */
    public interface ArticleApiListener {
        void onError(Object object);

        void onSuccess(Object object);
    }
}
