/*
 * Static search helpers for periodicals and for periodical literature. Each builds a search action
 * with the keyword, the page number as text and a fixed ten rows, posts it through HttpManager,
 * and passes the outcome to a SearchListApiListener. Unlike the LiteratureApi helpers, the
 * BaseCallBack here is created without the action's JSON. Neither method checks the listener or
 * the response for null.
 */
package com.zaldeza.doctor.module.literature.api;

import com.zaldeza.doctor.module.literature.api.actionentity.GetPeriodicalLiteratureSearchListAction;
import com.zaldeza.doctor.module.literature.api.actionentity.GetPeriodicalSearchListAction;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureSearchListResponse;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalSearchListResponse;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;

/**
 * 功能描述： 搜索所有的列表
 */

public class SearchListApi {
    /**
     * Same shape as LiteratureApi's listener: obj is the response on success and the
     * ActionException on error.
     */
    public interface SearchListApiListener {
        void onSuccess(Object obj, String successInfo);

        void onError(Object obj, String errorInfo);
    }

    /**
     * Searches periodicals by keyword; page 1 is sent as the string "1".
     */
    public static void GetPeriodicalSearchList(int page, String keyWord, final SearchListApiListener literatureApiListener) {
        GetPeriodicalSearchListAction action = new GetPeriodicalSearchListAction();
        action.setKeyWord(keyWord);
        action.setPage(page + "");
        action.setRows("10");
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetPeriodicalSearchListResponse>() {
            @Override
            public void onResult(GetPeriodicalSearchListResponse response, String successInfo, int state) {
                literatureApiListener.onSuccess(response, successInfo);
            }

            @Override
            public void onError(ActionException e, GetPeriodicalSearchListResponse result) {
                super.onError(e, result);
                literatureApiListener.onError(e, e.getErrorMsg());
            }
        });
    }


    /**
     * Searches literature by keyword by sending the literature search list action, and delivers
     * its list response.
     */
    public static void GetPeriodicalLiteratureDetail(int page, String keyWord, final SearchListApiListener literatureApiListener) {
        GetPeriodicalLiteratureSearchListAction action = new GetPeriodicalLiteratureSearchListAction();
        action.setKeyWord(keyWord);
        action.setPage(page + "");
        action.setRows("10");
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetPeriodicalLiteratureSearchListResponse>() {
            @Override
            public void onResult(GetPeriodicalLiteratureSearchListResponse response, String successInfo, int state) {
                literatureApiListener.onSuccess(response, successInfo);
            }

            @Override
            public void onError(ActionException e, GetPeriodicalLiteratureSearchListResponse result) {
                // Base handling runs before the listener receives the exception and its message.
                super.onError(e, result);
                literatureApiListener.onError(e, e.getErrorMsg());
            }
        });
    }

}
