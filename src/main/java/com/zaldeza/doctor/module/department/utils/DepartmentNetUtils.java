/*
 * Sends four list requests (departments of one hospital, child hospitals, root hospitals, root
 * departments) through HttpManager.asyncPost and relays each outcome to the listener passed into
 * that call. Each method builds its own anonymous BaseCallBack typed to the expected list. On
 * success the parsed list goes to onSuccess as a plain Object. On failure the base callback runs
 * first, then onError. One shared instance sits in a static field: whichever newInstance overload
 * runs first fixes its Context, and onDestory clears it so the next newInstance builds a fresh
 * one.
 */
package com.zaldeza.doctor.module.department.utils;

import android.content.Context;

import com.zaldeza.doctor.module.department.api.actionentity.GetChildViewDepartmentListByHospitalIdAction;
import com.zaldeza.doctor.module.department.api.actionentity.GetChildViewHospitalListAction;
import com.zaldeza.doctor.module.department.api.actionentity.GetRootViewHospitalListAction;
import com.zaldeza.doctor.module.department.api.actionentity.GetRootlViewDepartmentListAction;
import com.zaldeza.doctor.module.department.api.response.GetChildViewDepartmentListByHospitalIdResponse;
import com.zaldeza.doctor.module.department.api.response.GetChildViewHospitalListResponse;
import com.zaldeza.doctor.module.department.api.response.GetRootlViewDepartmentListResponse;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;

import java.util.List;

/**
 * 科室、医院列表相关的网络请求
 */
public class DepartmentNetUtils {
    /**
     * The single instance shared by every caller of newInstance; it stays set until onDestory
     * runs.
     */
    private static DepartmentNetUtils departmentNetUtils;
    private final Context context;
    public DepartmentNetUtilsListener departmentNetUtilsListener;

    /**
     * onSuccess receives the parsed list typed as Object, so the caller must cast it to the list
     * type of the request it made. onError carries no exception or message.
     */
    public interface DepartmentNetUtilsListener {
         void onSuccess(Object result);
         void onError();

    }

    /**
     * The constructor is public, so instances can also be made outside the shared one; those are
     * not affected by onDestory.
     */
    public DepartmentNetUtils(Context context) {
        this.context = context;
    }

    public static DepartmentNetUtils newInstance() {
        // Builds the shared instance with a null Context if none exists yet. If an instance
        // already exists it is returned with whatever Context it was created with.
        if (departmentNetUtils == null)
            return departmentNetUtils=new DepartmentNetUtils(null);
        return departmentNetUtils;
    }

    public static DepartmentNetUtils newInstance(Context context) {
        // The Context argument is used only when no shared instance exists; on later calls it is
        // ignored.
        if (departmentNetUtils == null)
            return departmentNetUtils = new DepartmentNetUtils(context);
        return departmentNetUtils;
    }

    /**
     * Only drops the static reference. Instances already handed out keep working, and the next
     * newInstance call creates a new object.
     */
    public void onDestory() {
        departmentNetUtils = null;
    }

    /**
     * 按医院获取科室列表
     *
     * @param action
     */
    public void GetChildViewDepartmentListByHospitalId(DepartmentNetUtilsListener departmentNetUtilsListener, GetChildViewDepartmentListByHospitalIdAction action) {
        // Uses the Context stored at construction, which is null when the instance came from the
        // no-argument newInstance.
        HttpManager.getInstance().asyncPost(context, action, new BaseCallBack<List<GetChildViewDepartmentListByHospitalIdResponse>>() {

            @Override
            public void onResult(List<GetChildViewDepartmentListByHospitalIdResponse> result, String resultMessage, int resultCode) {
                // With a null listener the result is dropped without any notice.
                if (departmentNetUtilsListener != null)
                    departmentNetUtilsListener.onSuccess(result);

            }

            @Override
            public void onError(ActionException e, List<GetChildViewDepartmentListByHospitalIdResponse> data) {
                // Failures go to the base callback and then to the listener's onError.
                super.onError(e, data);
                if (departmentNetUtilsListener != null)
                    departmentNetUtilsListener.onError();
            }

        });
    }

    /**
     * 查询所有二级(ChildView)的医院
     *
     * @param action
     */
    public void GetChildViewHospitalList(DepartmentNetUtilsListener departmentNetUtilsListener, GetChildViewHospitalListAction action) {
        // Passes null as the Context rather than the stored one.
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<List<GetChildViewHospitalListResponse>>() {

            @Override
            public void onResult(List<GetChildViewHospitalListResponse> result, String resultMessage, int resultCode) {
                if (departmentNetUtilsListener != null)
                    departmentNetUtilsListener.onSuccess(result);

            }

            @Override
            public void onError(ActionException e, List<GetChildViewHospitalListResponse> data) {
                super.onError(e, data);
                if (departmentNetUtilsListener != null)
                    departmentNetUtilsListener.onError();
            }

        });
    }

    /**
     * 查询所有一级(RootView)的医院
     *
     * @param action
     */
    public void GetRootViewHospitalList(DepartmentNetUtilsListener departmentNetUtilsListener, GetRootViewHospitalListAction action) {
        // Root hospitals are parsed into the same element type as the child hospital list, so both
        // requests give the listener a List<GetChildViewHospitalListResponse>.
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<List<GetChildViewHospitalListResponse>>() {

            @Override
            public void onResult(List<GetChildViewHospitalListResponse> result, String resultMessage, int resultCode) {
                if (departmentNetUtilsListener != null)
                    departmentNetUtilsListener.onSuccess(result);

            }

            @Override
            public void onError(ActionException e, List<GetChildViewHospitalListResponse> data) {
                super.onError(e, data);
                if (departmentNetUtilsListener != null)
                    departmentNetUtilsListener.onError();
            }

        });
    }

    /**
     * 查询所有一级(RootView)的科室
     *
     * @param action
     */
    public void GetRootViewDepartmentList(GetRootlViewDepartmentListAction action, DepartmentNetUtilsListener departmentNetUtilsListener) {
        // Unlike the other three methods, this one takes the action first and the listener second.
        HttpManager.getInstance().asyncPost(context, action, new BaseCallBack<List<GetRootlViewDepartmentListResponse>>() {

            @Override
            public void onResult(List<GetRootlViewDepartmentListResponse> result, String resultMessage, int resultCode) {
                if (departmentNetUtilsListener != null)
                    departmentNetUtilsListener.onSuccess(result);

            }

            @Override
            public void onError(ActionException e, List<GetRootlViewDepartmentListResponse> data) {
                super.onError(e, data);
                // Failures are forwarded to the listener's onError after the base callback has
                // run.
                if (departmentNetUtilsListener != null)
                    departmentNetUtilsListener.onError();
            }

        });
    }

}
