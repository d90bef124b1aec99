/*
 * Builds patient request objects and posts them through the shared HttpManager, turning each typed
 * callback into the two-method PatientApiListener. getSaveAction fills a
 * SaveDoctorPatientRelationShipAction, which the caller then hands to saveDoctorPaient; the
 * detail, grid-list and select-list methods create their own action. Every request is posted
 * asynchronously with null as the first argument to asyncPost. On success the listener receives
 * the parsed response and the ts string; on error, the base callback's own onError runs first and
 * then the listener receives the ActionException and its message. Both list requests always ask
 * for 10 rows per page.
 */
package com.zaldeza.doctor.module.patient.api;

import com.google.gson.Gson;
import com.zaldeza.doctor.module.patient.api.actionentity.GetDoctorPatientRelationShipDetailAction;
import com.zaldeza.doctor.module.patient.api.actionentity.GetGridDoctorPatientRelationShipListAction;
import com.zaldeza.doctor.module.patient.api.actionentity.GetGridDoctorPatientRelationShipSelectListAction;
import com.zaldeza.doctor.module.patient.api.actionentity.SaveDoctorPatientRelationShipAction;
import com.zaldeza.doctor.module.patient.api.response.GetDoctorPatientRelationShipDetailResponse;
import com.zaldeza.doctor.module.patient.api.response.GetGridDoctorPatientRelationShipListResponse;
import com.zaldeza.doctor.module.patient.api.response.SaveDoctorPatientRelationShipResponse;
import com.zaldeza.doctor.net.ActionException;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;

public class PatientApi {
    /**
     * Copies each argument onto the action as given, with no validation or trimming; a null
     * argument leaves that field null.
     */
    public static SaveDoctorPatientRelationShipAction getSaveAction(String doctorPatientRelationShipId,
                                                                    String doctorPatientName, String sex,
                                                                    String Birthday, String MobilePhoneNo,
                                                                    String profession, String remark) {
        SaveDoctorPatientRelationShipAction action = new SaveDoctorPatientRelationShipAction();
        action.setBirthday(Birthday);
        action.setDoctorPatientRelationShipId(doctorPatientRelationShipId);
        action.setDoctorPatientName(doctorPatientName);
        action.setSex(sex);
        action.setMobilePhoneNo(MobilePhoneNo);
        action.setProfession(profession);
        action.setRemark(remark);
        return action;
    }

    public static void saveDoctorPaient(SaveDoctorPatientRelationShipAction action,
                                        final PatientApiListener patientApiListener) {

        // Unlike the other three calls here, this callback uses the no-argument BaseCallBack
        // constructor, so no JSON of the request is passed to it.
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<SaveDoctorPatientRelationShipResponse>() {
            @Override
            public void onResult(SaveDoctorPatientRelationShipResponse response, String ts, int mark) {
                // The listener takes Object, so the receiver must cast back to
                // SaveDoctorPatientRelationShipResponse; ts and mark come from the callback, and
                // mark is not forwarded.
                patientApiListener.onSuccess(response, ts);
            }

            @Override
            public void onError(ActionException exception, SaveDoctorPatientRelationShipResponse response) {
                // super.onError runs before the listener, so the base class's handling always
                // happens first; the exception itself is passed as requestResult.
                super.onError(exception, response);
                patientApiListener.onError(exception, exception.getErrorMsg());
            }
        });
    }

    public static void GetDoctorPatientRelationShipDetail(final String DoctorPatientRelationShipId, final PatientApiListener patientApiListener) {

        // Two actions are built with the same id: one is posted and one is only serialized for the
        // callback, so the JSON given to BaseCallBack matches the request that is sent.
        HttpManager.getInstance().asyncPost(null, new GetDoctorPatientRelationShipDetailAction(DoctorPatientRelationShipId),
                new BaseCallBack<GetDoctorPatientRelationShipDetailResponse>(new Gson().toJson(new GetDoctorPatientRelationShipDetailAction(DoctorPatientRelationShipId))) {
            @Override
            public void onResult(GetDoctorPatientRelationShipDetailResponse response, String ts, int mark) {
                patientApiListener.onSuccess(response, ts);
            }

            @Override
            public void onError(ActionException exception, GetDoctorPatientRelationShipDetailResponse response) {
                super.onError(exception, response);
                patientApiListener.onError(exception, exception.getErrorMsg());
            }
        });
    }

    /**
     * 获取用户列表
     *
     * @param keyword
     * @param DoctorPatientTagList
     * @param page
     * @param patientApiListener
     */
    public static void GetGridDoctorPatientRelationShipList(String keyword, String DoctorPatientTagList, final String page, final PatientApiListener patientApiListener) {
        GetGridDoctorPatientRelationShipListAction action = new GetGridDoctorPatientRelationShipListAction();
        action.setKeyWord(keyword);
        action.setPage(page);
        // The row count is fixed at the string "10"; the page argument is passed through
        // unchanged, so each call fetches one ten-row page.
        action.setRows("10");
        // The tag argument goes into tagName, so under Gson's default naming it is sent under the
        // key tagName, whereas selectPatientRelationShipList puts the same argument into
        // doctorPatientTagList.
        action.setTagName(DoctorPatientTagList);

        HttpManager.getInstance().asyncPost(null, action,
                new BaseCallBack<GetGridDoctorPatientRelationShipListResponse>(new Gson().toJson(action)) {

                    @Override
                    public void onError(ActionException exception, GetGridDoctorPatientRelationShipListResponse response) {
                        super.onError(exception, response);
                        patientApiListener.onError(exception, exception.getErrorMsg());
                    }

                    @Override
                    public void onResult(GetGridDoctorPatientRelationShipListResponse response, String ts, int mark) {
                        patientApiListener.onSuccess(response, ts);
                    }
                });
    }

    /**
     * Follows the same steps as GetGridDoctorPatientRelationShipList but posts a different action,
     * while parsing into the same GetGridDoctorPatientRelationShipListResponse; a listener can
     * therefore handle results from both the same way.
     */
    public static void selectPatientRelationShipList(String keyword, String DoctorPatientTagList, final String page, final PatientApiListener patientApiListener) {
        GetGridDoctorPatientRelationShipSelectListAction action = new GetGridDoctorPatientRelationShipSelectListAction();
        action.setDoctorPatientTagList(DoctorPatientTagList);
        action.setKeyWord(keyword);
        action.setPage(page);
        action.setRows("10");
        HttpManager.getInstance().asyncPost(null, action,
                new BaseCallBack<GetGridDoctorPatientRelationShipListResponse>(new Gson().toJson(action)) {

                    @Override
                    public void onError(ActionException exception, GetGridDoctorPatientRelationShipListResponse response) {
                        super.onError(exception, response);
                        patientApiListener.onError(exception, exception.getErrorMsg());
                    }

                    @Override
                    public void onResult(GetGridDoctorPatientRelationShipListResponse response, String ts, int mark) {
                        patientApiListener.onSuccess(response, ts);
                    }
                });
    }

    /**
     * onError's first argument is the ActionException and onSuccess's is the typed response, both
     * given as Object; ts is the string the callback received.
     */
    public interface PatientApiListener {
        void onError(Object requestResult, String msg);

        void onSuccess(Object requestResult, String ts);
    }


}
