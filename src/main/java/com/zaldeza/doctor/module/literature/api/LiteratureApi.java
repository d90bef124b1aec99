/*
 * Static helpers that send the periodical and literature requests. Each one builds an action
 * object, fills its fields, and posts it through the shared HttpManager with a BaseCallBack built
 * from the action's Gson JSON. Results go to a LiteratureApiListener: onSuccess gets the response
 * and the success text, and onError gets the ActionException and a message. Null handling differs
 * by method: some drop null responses, and some accept a null listener.
 */
package com.zaldeza.doctor.module.literature.api;

import com.google.gson.Gson;
import com.zaldeza.doctor.module.literature.api.actionentity.CancelSubscibePeriodicalAction;
import com.zaldeza.doctor.module.literature.api.actionentity.GetGridPeriodicalSubscibeListAction;
import com.zaldeza.doctor.module.literature.api.actionentity.GetPeriodicalDetailAction;
import com.zaldeza.doctor.module.literature.api.actionentity.GetPeriodicalLiteratureDetailAction;
import com.zaldeza.doctor.module.literature.api.actionentity.GetPeriodicalLiteratureIndexAction;
import com.zaldeza.doctor.module.literature.api.actionentity.GetPeriodicalLiteratureListAction;
import com.zaldeza.doctor.module.literature.api.actionentity.SubscibePeriodicalAction;
import com.zaldeza.doctor.module.literature.api.response.GetGridPeriodicalSubscibeListResponse;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalDetailResponse;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureDetailResponse;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureIndexResponse;
import com.zaldeza.doctor.module.literature.api.response.GetPeriodicalLiteratureListResponse;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;

public class LiteratureApi {

    /**
     * Callback pair used by every helper here; obj is the response on success and the
     * ActionException on error, so callers cast it according to which method fires.
     */
    public interface LiteratureApiListener {
        void onSuccess(Object obj, String successInfo);

        void onError(Object obj, String errorInfo);
    }

    /**
     * Requests one literature item by id; the listener must not be null, since both paths call it
     * without a check.
     */
    public static void GetPeriodicalLiteratureDetail(String periodicalLiteratureId, final LiteratureApiListener literatureApiListener) {
        GetPeriodicalLiteratureDetailAction action = new GetPeriodicalLiteratureDetailAction();
        action.setPeriodicalLiteratureId(periodicalLiteratureId);
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetPeriodicalLiteratureDetailResponse>(new Gson().toJson(action)) {
            @Override
            public void onResult(GetPeriodicalLiteratureDetailResponse response, String successInfo, int state) {
                literatureApiListener.onSuccess(response, successInfo);
            }

            @Override
            public void onError(ActionException e, GetPeriodicalLiteratureDetailResponse result) {
                // The base class handling runs first, before the listener is told.
                super.onError(e, result);
                // The listener gets the exception as obj and its error message as the text.
                literatureApiListener.onError(e, e.getErrorMsg());
            }
        });
    }

    /**
     * Fetches one page of a periodical's literature, with rows fixed at ten per page.
     */
    public static void GetPeriodicalLiteratureListAction(int page, String periodicalId, final LiteratureApiListener literatureApiListener) {
        GetPeriodicalLiteratureListAction action = new GetPeriodicalLiteratureListAction();
        action.setPeriodicalId(periodicalId);
        action.setRows("10");
        // Page is sent as text; page 3 becomes "3" through concatenation with an empty string.
        action.setPage(page + "");
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetPeriodicalLiteratureListResponse>(new Gson().toJson(action)) {
            @Override
            public void onResult(GetPeriodicalLiteratureListResponse response, String successInfo, int state) {
                literatureApiListener.onSuccess(response, successInfo);
            }

            @Override
            public void onError(ActionException e, GetPeriodicalLiteratureListResponse result) {
                super.onError(e, result);
                literatureApiListener.onError(e, e.getErrorMsg());
            }
        });
    }


    /**
     * Loads one periodical's details; the listener is required on both paths.
     */
    public static void GetPeriodicalDetailAction(String periodicaId, final LiteratureApiListener literatureApiListener) {
        GetPeriodicalDetailAction action = new GetPeriodicalDetailAction();
        action.setPeriodicaId(periodicaId);
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetPeriodicalDetailResponse>(new Gson().toJson(action)) {
            @Override
            public void onResult(GetPeriodicalDetailResponse response, String successInfo, int state) {
                // A null response is dropped without any listener call, so in that case the caller
                // gets neither success nor error.
                if (response != null)
                    literatureApiListener.onSuccess(response, successInfo);
            }

            @Override
            public void onError(ActionException e, GetPeriodicalDetailResponse result) {
                super.onError(e, result);
                literatureApiListener.onError(e, e.getErrorMsg());
            }
        });

    }


    /**
     * Pages through the subscribed periodicals, ten rows per page, and sends updateTime as the
     * action's last update time.
     */
    public static void GetGridPeriodicalSubscibeList(int page, String updateTime, final LiteratureApiListener literatureApiListener) {
        GetGridPeriodicalSubscibeListAction action = new GetGridPeriodicalSubscibeListAction();
        action.setPage(page + "");
        action.setRows("10");
        action.setLastUpdateTime(updateTime);
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetGridPeriodicalSubscibeListResponse>(new Gson().toJson(action)) {
            @Override
            public void onResult(GetGridPeriodicalSubscibeListResponse response, String successInfo, int state) {
                // As in the detail request, a null response reaches no listener.
                if (response != null)
                    literatureApiListener.onSuccess(response, successInfo);
            }

            @Override
            public void onError(ActionException e, GetGridPeriodicalSubscibeListResponse result) {
                super.onError(e, result);
                literatureApiListener.onError(e, e.getErrorMsg());
            }
        });
    }

    /**
     * Fetches the literature index; the action carries no parameters, and the listener may be
     * null.
     */
    public static void GetPeriodicalLiteratureIndex(final LiteratureApiListener literatureApiListener) {
        GetPeriodicalLiteratureIndexAction action = new GetPeriodicalLiteratureIndexAction();
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetPeriodicalLiteratureIndexResponse>(new Gson().toJson(action)) {
            // Both the success and the error path reach the listener, when one is passed.
            @Override
            public void onResult(GetPeriodicalLiteratureIndexResponse response, String successInfo, int state) {
                if (literatureApiListener != null)
                    literatureApiListener.onSuccess(response, successInfo);
            }

            @Override
            public void onError(ActionException e, GetPeriodicalLiteratureIndexResponse result) {
                super.onError(e, result);
                if (literatureApiListener != null)
                    literatureApiListener.onError(e, e.getErrorMsg());
            }
        });
    }


    /**
     * Cancels a subscription to one periodical; the response is read as a plain Object because no
     * typed response class is used.
     */
    public static void CancelSubscibePeriodical(String periodicaId, final LiteratureApiListener literatureApiListener) {
        CancelSubscibePeriodicalAction action = new CancelSubscibePeriodicalAction();
        action.setPeriodicalId(periodicaId);
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<Object>(new Gson().toJson(action)) {
            @Override
            public void onResult(Object response, String successInfo, int state) {
                if (literatureApiListener != null)
                    literatureApiListener.onSuccess(response, successInfo);
            }

            @Override
            public void onError(ActionException e, Object result) {
                super.onError(e, result);
                // The error text passed here is empty rather than the exception's message, so a
                // caller that wants text must read it from the exception.
                if (literatureApiListener != null)
                    literatureApiListener.onError(e, "");
            }
        });
    }



    /**
     * Subscribes to one periodical. It follows the cancel request except for the action type,
     * including the null-listener checks and the empty error text.
     */
    public static void SubscibePeriodical(String periodicaId, final LiteratureApiListener literatureApiListener) {
        SubscibePeriodicalAction action = new SubscibePeriodicalAction();
        action.setPeriodicalId(periodicaId);
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<Object>(new Gson().toJson(action)) {
            @Override
            public void onResult(Object response, String successInfo, int state) {
                if (literatureApiListener != null)
                    literatureApiListener.onSuccess(response, successInfo);
            }

            @Override
            public void onError(ActionException e, Object result) {
                // Base handling runs first; the listener is then called only if one was passed.
                super.onError(e, result);
                if (literatureApiListener != null)
                    literatureApiListener.onError(e, "");
            }
        });
    }
}
