/*
 * Sends the patient-list request through Retrofit and RxJava instead of HttpManager: it gets the
 * PatientService interface from RetrofitHttpManager, calls getPatientList, and passes the
 * resulting stream together with a CallBackObserver to addActSubscribe, inherited from
 * RxJavaAddActSubscribe. The activity given at construction goes both to the superclass and to the
 * observer as its Context.
 */
package com.zaldeza.doctor.module.patient.api;

import android.content.Context;

import com.zaldeza.doctor.module.patient.api.response.GetGridDoctorPatientRelationShipListResponse;
import com.zaldeza.doctor.module.patient.api.service.PatientService;
import com.zaldeza.doctor.net.rxjava2.RetrofitHttpManager;
import com.zaldeza.doctor.net.rxjava2.RxJavaAddActSubscribe;
import com.zaldeza.doctor.net.rxjava2.oberver.CallBackObserver;
import com.zaldeza.doctor.ui.activity.base.UDoctorBaseActivity;

public class PatientApiV2 extends  RxJavaAddActSubscribe{

    private Context context;
    private PatientApiV2 patientApiV2;

    /**
     * The activity is kept as a plain Context because CallBackObserver's constructor takes a
     * Context.
     */
    public PatientApiV2(UDoctorBaseActivity activity) {
        super(activity);
        this.context = activity;
    }

    /**
     * All four arguments are forwarded as given; unlike PatientApi, the caller chooses the row
     * count here.
     */
    public  void getPatientList(String keyword, String tagName, final String page, String rows) {
        addActSubscribe( RetrofitHttpManager.getService(PatientService.class)
                        .getPatientList(keyword,tagName,page,rows)
                ,new CallBackObserver<GetGridDoctorPatientRelationShipListResponse>(context) {

                    @Override
                    public void onSuccess(GetGridDoctorPatientRelationShipListResponse response) {
                        
                    }

                });
    }

    public interface PatientApiListenerV2 {
        void onError(Object requestResult, String msg);

        void onSuccess(Object requestResult, String ts);
    }


}
