package com.zaldeza.doctor.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.api.ApiResult;
import com.zaldeza.doctor.bean.DoctorSelfInfo;

/**
 * The signed-in doctor's id and detail, kept locally; the detail is loaded from the server for
 * the saved id when missing.
 */
public class DoctorDao {
    private static final String KEY_ID = "doctor_id";
    private static final String KEY_DETAIL = "doctor_detail";

    public static void saveDoctorId(String doctorId) {
        String stored = UserInfoDao.prefs().getString(KEY_ID, null);
        if (doctorId == null ? stored != null : !doctorId.equals(stored)) {
            UserInfoDao.prefs().edit().putString(KEY_ID, doctorId).remove(KEY_DETAIL).apply();
        }
    }

    public static DoctorSelfInfo.DoctorDetailBean getDoctorDetail() {
        String json = UserInfoDao.prefs().getString(KEY_DETAIL, null);
        String doctorId = UserInfoDao.prefs().getString(KEY_ID, null);
        if (json == null && doctorId != null) {
            refresh(doctorId);
            json = UserInfoDao.prefs().getString(KEY_DETAIL, null);
        }
        return json == null ? null : new Gson().fromJson(json, DoctorSelfInfo.DoctorDetailBean.class);
    }

    /** Reloads the detail of the doctor from the server and stores it. */
    public static void refresh(String doctorId) {
        DoctorSelfInfo info = UserInfoDao.load("getDoctorDetail?DoctorId=" + doctorId,
                new TypeToken<ApiResult<DoctorSelfInfo>>() {
                }.getType());
        if (info != null && info.DoctorDetail != null && !info.DoctorDetail.isEmpty()) {
            UserInfoDao.prefs().edit().putString(KEY_ID, doctorId)
                    .putString(KEY_DETAIL, new Gson().toJson(info.DoctorDetail.get(0))).apply();
        }
    }

    public static void clear() {
        UserInfoDao.prefs().edit().remove(KEY_ID).remove(KEY_DETAIL).apply();
    }
}
