package com.zaldeza.doctor.module.referral.api;

import com.google.gson.Gson;
import com.zaldeza.doctor.module.referral.api.actionentity.AgreeAttendingTransferTreatmentOrderAction;
import com.zaldeza.doctor.module.referral.api.actionentity.CancelAttendingTransferTreatmentOrderAction;
import com.zaldeza.doctor.module.referral.api.actionentity.GetTransferTreatmentOrderCancelAttendingReasonListAction;
import com.zaldeza.doctor.module.referral.api.actionentity.ModifyAttendingTransferTreatmentOrderAction;
import com.zaldeza.doctor.module.referral.api.actionentity.RefuseAttendingTransferTreatmentOrderAction;
import com.zaldeza.doctor.module.referral.api.response.CancelAttendingTransferTreatmentOrderResponse;
import com.zaldeza.doctor.module.referral.api.response.GetTransferTreatmentOrderCancelAttendingReasonListResponse;
import com.zaldeza.doctor.module.referral.api.response.ModifyAttendingTransferTreatmentOrderResponse;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;

import java.util.List;

/**
 * 接诊医生对转诊单的操作：同意、拒绝、取消、修改，以及取消原因列表
 */
public class ReferralApi {

    /**
     * 成功时 obj 为解析后的返回数据，失败时为 ActionException
     */
    public interface ReferralApiListener {
        void onSuccess(Object obj, String successInfo);

        void onError(Object obj, String errorInfo);
    }

    /**
     * 同意接诊的请求：医院、面诊日期（yyyy-M-d）、上午/下午
     */
    public static AgreeAttendingTransferTreatmentOrderAction getAction(String transferTreatmentOrderId, String hospitalId, String visitDate, String visitTimeTypeName) {
        AgreeAttendingTransferTreatmentOrderAction action = new AgreeAttendingTransferTreatmentOrderAction();
        action.setTransferTreatmentOrderId(transferTreatmentOrderId);
        action.setAttendingDoctorWorkHospitalId(hospitalId);
        action.setVisitDate(visitDate);
        action.setVisitTimeTypeName(visitTimeTypeName);
        return action;
    }

    /**
     * 修改接诊的请求，参数同 getAction
     */
    public static ModifyAttendingTransferTreatmentOrderAction getModifyAttend(String transferTreatmentOrderId, String hospitalId, String visitDate, String visitTimeTypeName) {
        ModifyAttendingTransferTreatmentOrderAction action = new ModifyAttendingTransferTreatmentOrderAction();
        action.setTransferTreatmentOrderId(transferTreatmentOrderId);
        action.setAttendingDoctorWorkHospitalId(hospitalId);
        action.setVisitDate(visitDate);
        action.setVisitTimeTypeName(visitTimeTypeName);
        return action;
    }

    public static void aggree(AgreeAttendingTransferTreatmentOrderAction action, final ReferralApiListener listener) {
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<Object>(new Gson().toJson(action)) {
            @Override
            public void onResult(Object response, String successInfo, int state) {
                listener.onSuccess(response, successInfo);
            }

            @Override
            public void onError(ActionException e, Object result) {
                super.onError(e, result);
                listener.onError(e, e.getErrorMsg());
            }
        });
    }

    public static void ModifyAttending(ModifyAttendingTransferTreatmentOrderAction action, final ReferralApiListener listener) {
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<ModifyAttendingTransferTreatmentOrderResponse>(new Gson().toJson(action)) {
            @Override
            public void onResult(ModifyAttendingTransferTreatmentOrderResponse response, String successInfo, int state) {
                listener.onSuccess(response, successInfo);
            }

            @Override
            public void onError(ActionException e, ModifyAttendingTransferTreatmentOrderResponse result) {
                super.onError(e, result);
                listener.onError(e, e.getErrorMsg());
            }
        });
    }

    public static void refused(String transferTreatmentOrderId, final ReferralApiListener listener) {
        RefuseAttendingTransferTreatmentOrderAction action = new RefuseAttendingTransferTreatmentOrderAction();
        action.setTransferTreatmentOrderId(transferTreatmentOrderId);
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<Object>(new Gson().toJson(action)) {
            @Override
            public void onResult(Object response, String successInfo, int state) {
                listener.onSuccess(response, successInfo);
            }

            @Override
            public void onError(ActionException e, Object result) {
                super.onError(e, result);
                listener.onError(e, e.getErrorMsg());
            }
        });
    }

    public static void cancel(String transferTreatmentOrderId, String cancelReasonId, final ReferralApiListener listener) {
        CancelAttendingTransferTreatmentOrderAction action = new CancelAttendingTransferTreatmentOrderAction();
        action.setTransferTreatmentOrderId(transferTreatmentOrderId);
        action.setCancelReasonId(cancelReasonId);
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<CancelAttendingTransferTreatmentOrderResponse>(new Gson().toJson(action)) {
            @Override
            public void onResult(CancelAttendingTransferTreatmentOrderResponse response, String successInfo, int state) {
                listener.onSuccess(response, successInfo);
            }

            @Override
            public void onError(ActionException e, CancelAttendingTransferTreatmentOrderResponse result) {
                super.onError(e, result);
                listener.onError(e, e.getErrorMsg());
            }
        });
    }

    /**
     * 成功时 obj 为 List&lt;GetTransferTreatmentOrderCancelAttendingReasonListResponse&gt;
     */
    public static void GetTransferReasonList(final ReferralApiListener listener) {
        GetTransferTreatmentOrderCancelAttendingReasonListAction action = new GetTransferTreatmentOrderCancelAttendingReasonListAction();
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<List<GetTransferTreatmentOrderCancelAttendingReasonListResponse>>(new Gson().toJson(action)) {
            @Override
            public void onResult(List<GetTransferTreatmentOrderCancelAttendingReasonListResponse> response, String successInfo, int state) {
                listener.onSuccess(response, successInfo);
            }

            @Override
            public void onError(ActionException e, List<GetTransferTreatmentOrderCancelAttendingReasonListResponse> result) {
                super.onError(e, result);
                listener.onError(e, e.getErrorMsg());
            }
        });
    }
}
