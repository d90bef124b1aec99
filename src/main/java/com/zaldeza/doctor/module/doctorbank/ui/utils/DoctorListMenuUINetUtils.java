/*
 * Static helpers that post three lookup requests through HttpManager.asyncPost: the departments of
 * a hospital, the hospitals of a city, and the cities of one fixed province. Each method builds
 * its action, copies the arguments onto it, posts it, and hands the typed list to a listener
 * interface declared beside it. No state is kept between calls.
 */
package com.zaldeza.doctor.module.doctorbank.ui.utils;

import android.content.Context;

import com.zaldeza.doctor.module.department.api.actionentity.GetChildViewDepartmentListByHospitalIdAction;
import com.zaldeza.doctor.module.department.api.actionentity.GetCityJsonDataAction;
import com.zaldeza.doctor.module.department.api.actionentity.GetRootViewHospitalListAction;
import com.zaldeza.doctor.module.department.api.response.GetChildViewHospitalListResponse;
import com.zaldeza.doctor.module.department.api.response.GetRootlViewDepartmentListResponse;
import com.zaldeza.doctor.module.department.api.response.ProvinceResponse;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;

import java.util.List;

/**
 * 医生帮列表菜单网络请求
 */
public class DoctorListMenuUINetUtils {


    /**
     * 获取科室名称列表
     *
     * @param activity
     * @param hospitalId
     */
    public static void getDepartData(Context activity, String hospitalId, String departmentType, final DepartMentListListener departMentListListener) {
        GetChildViewDepartmentListByHospitalIdAction gf = new GetChildViewDepartmentListByHospitalIdAction();
        // A null hospitalId is skipped, so the action's field keeps its starting value instead of
        // being written with null.
        if (hospitalId != null) {
            gf.setHospitalid(hospitalId);
        }

        if (departmentType != null) {
            gf.setDepartmentName(departmentType);
        }
        gf.setDepartmentName(departmentType);
        HttpManager.getInstance().asyncPost(activity, gf, new BaseCallBack<List<GetRootlViewDepartmentListResponse>>() {
            @Override
            public void onResult(List<GetRootlViewDepartmentListResponse> result, String jsonStr, int totalCount) {
                // Any non-null list is forwarded, even an empty one, so the listener must handle
                // zero departments. A null result calls neither listener method.
                if (result != null) {
                    if (departMentListListener != null) {
                        departMentListListener.onHospitalListner(result);
                    }
                }

            }

            @Override
            public void onError(ActionException e, List<GetRootlViewDepartmentListResponse> response) {
                // BaseCallBack's own error handling runs first. The listener then gets only a bare
                // signal, with no exception or partial response.
                super.onError(e, response);
                if (departMentListListener != null) {
                    departMentListListener.onError();
                }
            }
        });

    }

    /**
     * Callbacks for getDepartData: onHospitalListner receives the department list and onError
     * reports a failed request. A null listener is allowed, and the result is then dropped.
     */
    public interface DepartMentListListener {
        void onHospitalListner(List<GetRootlViewDepartmentListResponse> result);

        void onError();
    }

    /**
     * 获取医院名称列表
     *
     * @param activity  上下文
     * @param cityId    城市id
     * @param listener  回调方法
     */
    public static void getHospitalList(Context activity, String cityId, final HospitalListListener listener) {
        GetRootViewHospitalListAction gf = new GetRootViewHospitalListAction();
        if (cityId != null) {
            gf.setCityId(cityId);
        }
        HttpManager.getInstance().asyncPost(activity, gf, new BaseCallBack<List<GetChildViewHospitalListResponse>>() {
            @Override
            public void onResult(List<GetChildViewHospitalListResponse> result, String jsonStr, int totalCount) {
                // Unlike getDepartData, an empty list is dropped here. With zero hospitals neither
                // onHospitalListner nor onError is called, so a caller must not rely on one of
                // them always firing.
                if (result != null && result.size() > 0) {
                    if (listener != null) {
                        listener.onHospitalListner(result);
                    }
                }
            }

            @Override
            public void onError(ActionException e, List<GetChildViewHospitalListResponse> response) {
                super.onError(e, response);
                if (listener != null) {
                    listener.onError();
                }
            }
        });
    }

    public interface HospitalListListener {
        void onHospitalListner(List<GetChildViewHospitalListResponse> result);

        void onError();
    }


    /**
     * 获取城市名称
     *
     * @param cityListener 回调监听
     */
    public static void getCityJsonData(final CityListener cityListener) {
        GetCityJsonDataAction gf = new GetCityJsonDataAction();
        // The province id is fixed in code, so every call asks for the same province and a caller
        // cannot choose another.
        gf.setProvinceId("265");
        HttpManager.getInstance().asyncPost(null, gf, new BaseCallBack<List<ProvinceResponse>>() {
            @Override
            public void onResult(List<ProvinceResponse> result, String jsonStr, int totalCount) {

                // Same empty-list rule as getHospitalList: an empty city list reaches neither
                // callback.
                if (result != null && result.size() > 0) {
                    if (cityListener != null) {
                        cityListener.onCityResult(result);
                    }

                }
            }

            @Override
            public void onError(ActionException e, List<ProvinceResponse> response) {
                super.onError(e, response);
                if (cityListener != null) {
                    cityListener.onError();
                }
            }
        });
    }

    public interface CityListener {
        void onCityResult(List<ProvinceResponse> result);

        void onError();
    }

}
