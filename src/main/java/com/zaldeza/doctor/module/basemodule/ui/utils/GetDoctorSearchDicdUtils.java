/*
 * Keeps the doctor, hospital and department dictionaries in the local database in step with the
 * server, and turns them into search suggestions. A lazily created single instance holds the three
 * database managers. The last-modify getters read a timestamp from the first stored row of each
 * table. getSearchData sends such timestamps, each only when non-null, and replaces a table only
 * when the reply carries a non-empty list for it. getSearchTitles flattens the stored lists into
 * one list of names.
 */
package com.zaldeza.doctor.module.basemodule.ui.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.zaldeza.doctor.db.bean.DepartmentBean;
import com.zaldeza.doctor.db.bean.DoctorBeanResponse;
import com.zaldeza.doctor.db.bean.HospitalBean;
import com.zaldeza.doctor.db.dao.DepartMentDbManager;
import com.zaldeza.doctor.db.dao.DoctorListDbManager;
import com.zaldeza.doctor.db.dao.HospitalBeanDbManager;
import com.zaldeza.doctor.db.dao.ManagerFactory;
import com.zaldeza.doctor.module.basemodule.api.actionentity.GetDoctorSearchDicdAction;
import com.zaldeza.doctor.module.basemodule.api.response.GetDoctorSearchDicdResponse;
import com.zaldeza.doctor.net.HttpManager;
import com.zaldeza.doctor.net.callback.BaseCallBack;

import java.util.ArrayList;
import java.util.List;

public class GetDoctorSearchDicdUtils {
    /**
     * The managers are fetched once, when the instance is created, and every method reuses them.
     */
    private DoctorListDbManager doctorListDbManager=ManagerFactory.getInstance().getDoctorListDbManager();
    private HospitalBeanDbManager  hospitalBeanDbManager=ManagerFactory.getInstance().getHospitalBeanDbManager();
    private DepartMentDbManager departMentDbManager=ManagerFactory.getInstance().getDepartMentDbManager();
    private static GetDoctorSearchDicdUtils getDoctorSearchDicdUtils;

    /**
     * Creates the instance on the first call and returns the same object afterwards, so all
     * callers share the three managers.
     */
    public static GetDoctorSearchDicdUtils getGetDoctorSearchDicdUtils(){
        if(getDoctorSearchDicdUtils==null){
            getDoctorSearchDicdUtils=new GetDoctorSearchDicdUtils();
        }
        return getDoctorSearchDicdUtils;
    }

    /**
     * Private, so instances come only from the static getter.
     */
    private GetDoctorSearchDicdUtils() {

    }

    /**
     * The accessors expose the shared managers, so callers work on the same instances as this
     * class.
     */
    public DoctorListDbManager getDoctorListDbManager() {
        return doctorListDbManager;
    }

    public HospitalBeanDbManager getHospitalBeanDbManager() {
        return hospitalBeanDbManager;
    }

    public DepartMentDbManager getDepartMentDbManager() {
        return departMentDbManager;
    }

    /**
     * Returns the last-modify time from the doctor table's first row. It returns null when the
     * manager is missing, the table is empty, the value is null or the query throws.
     */
    public String  getdoctorlastmodifytime(){

        try {
            if(doctorListDbManager!=null){
                List<DoctorBeanResponse> doctorBeanResponseList=doctorListDbManager.queryAll();
                if(doctorBeanResponseList!=null&&doctorBeanResponseList.size()>0){
                   return  doctorBeanResponseList.get(0).getDoctorLastmodifyTime()==null?null:doctorBeanResponseList.get(0).getDoctorLastmodifyTime();
                }
            }
        }catch (Exception e){
            return null;
        }
        return null;
    }
    /**
     * Same lookup as the doctor version, against the hospital table's first row, and null on any
     * missing data or exception.
     */
    public String gethospitallastmodifytime(){

        try {
          if(hospitalBeanDbManager!=null){
              List<HospitalBean> hospitalBeanList=hospitalBeanDbManager.queryAll();
              if(hospitalBeanList!=null&&hospitalBeanList.size()>0){
                return  hospitalBeanList.get(0).getHospitalLastmodifyTime()==null?null:hospitalBeanList.get(0).getHospitalLastmodifyTime();

              }
          }
        }catch (Exception e){
            return null;
        }

        return null;
    }
    /**
     * Same first-row lookup for departments, and null on any missing data or exception.
     */
    public String getdepartmentlastmodifytime(){
        try {
          if(departMentDbManager!=null){
              List<DepartmentBean> departmentBeanList=departMentDbManager.queryAll();
              if(departmentBeanList!=null&&departmentBeanList.size()>0){
                  return  departmentBeanList.get(0).getDepartmentLastmodifyTime()==null?null:departmentBeanList.get(0).getDepartmentLastmodifyTime();

              }
          }
        }catch (Exception e){
            return null;
        }

        return null;
    }
    /**
     * Builds the suggestion list from the first row of each table in a fixed order: doctor names,
     * then hospital names, then department names, with no removal of duplicates. For example, two
     * doctors, one hospital and an empty department table give three entries, doctors first. An
     * empty or absent table adds nothing.
     */
    public List<String> getSearchTitles(){

        List<String> arrayList = new ArrayList<>();
        if(doctorListDbManager!=null){
            List<DoctorBeanResponse> doctorBeanResponses=doctorListDbManager.queryAll();
            if(doctorBeanResponses!=null&& doctorBeanResponses.size()!=0){
                // Only the first stored row is read. getSearchData writes each table by deleting
                // all rows and then saving one object, so this row is the last one it stored.
                List<DoctorBeanResponse.DoctorListBean> doctorListBeans=doctorBeanResponses.get(0).getDoctorList();
                for(int j=0;j<doctorListBeans.size();j++){
                    arrayList.add(doctorListBeans.get(j).getDoctorName());
                }
            }
        }
        if(hospitalBeanDbManager!=null){
            List<HospitalBean> hospitalBeans=hospitalBeanDbManager.queryAll();
            if(hospitalBeans!=null&&hospitalBeans.size()!=0){
                List<HospitalBean.HospitalListBean> hospitalListBeans=hospitalBeans.get(0).getHospitalList();
                for(int j=0;j<hospitalListBeans.size();j++){
                    arrayList.add(hospitalListBeans.get(j).getHospitalName());
                }
            }
        }
        if(departMentDbManager!=null){
            List<DepartmentBean> departmentBeans=departMentDbManager.queryAll();
            if(departmentBeans!=null&& departmentBeans.size()!=0){
                List<DepartmentBean.DepartmentListBean> departmentListBeans=departmentBeans.get(0).getDepartmentList();
                for(int j=0;j<departmentListBeans.size();j++){
                    arrayList.add(departmentListBeans.get(j).getDepartmentName());
                }
            }
        }
        Log.e("arrayList",arrayList.toString());
        return arrayList;

    }


    /**
     * Requests dictionary updates asynchronously. Each timestamp is set on the request only when
     * it is non-null, so a null argument leaves that field unset. For example, passing null for
     * the hospital time sends only the doctor and department times. The method returns before the
     * reply arrives.
     */
    public void getSearchData( String doctorLastmodifyTime, String hospitalLastmodifyTime, String departmentLastmodifyTime){

        GetDoctorSearchDicdAction action = new GetDoctorSearchDicdAction();
        if(doctorLastmodifyTime!=null){
            action.setDoctorlastmodifytime(doctorLastmodifyTime);
        }
        if(hospitalLastmodifyTime!=null){
            action.setHospitallastmodifytime(hospitalLastmodifyTime);
        }
        if(departmentLastmodifyTime!=null){
            action.setDepartmentlastmodifytime(departmentLastmodifyTime);
        }
        // The callback is built with the request serialized to JSON by Gson, and the first
        // asyncPost argument is null.
        HttpManager.getInstance().asyncPost(null, action, new BaseCallBack<GetDoctorSearchDicdResponse>(new Gson().toJson(action)) {
            @Override
            public void onResult(GetDoctorSearchDicdResponse returnObject, String msg, int code) {
                try {
                    if(returnObject!=null){
                        if(returnObject.getDoctor()!=null){
                            // A category is replaced only when the reply has a non-empty list for
                            // it: the old rows are deleted, then the reply's object is saved. A
                            // missing or empty list leaves the stored data untouched, so a reply
                            // with only new hospitals keeps the current doctors and departments.
                            if(returnObject.getDoctor().getDoctorList()!=null&&returnObject.getDoctor().getDoctorList().size()>0) {
                                doctorListDbManager.deleteAll();
                                doctorListDbManager.saveOrUpdate(returnObject.getDoctor());
                            }
                        }
                        if(returnObject.getHospital()!=null){
                            if(returnObject.getHospital().getHospitalList()!=null&&returnObject.getHospital().getHospitalList().size()>0) {
                                hospitalBeanDbManager.deleteAll();
                                hospitalBeanDbManager.saveOrUpdate(returnObject.getHospital());
                            }
                        }
                        if(returnObject.getDepartment()!=null){
                            if(returnObject.getDepartment().getDepartmentList()!=null&&returnObject.getDepartment().getDepartmentList().size()>0) {
                                departMentDbManager.deleteAll();
                                departMentDbManager.saveOrUpdate(returnObject.getDepartment());
                            }
                        }

                    }
                  // These logs run even when returnObject is null, and they dump the current
                  // contents of all three tables.
                  Log.e("docotorList",""+doctorListDbManager.queryAll());
                    Log.e("docotorList",""+hospitalBeanDbManager.queryAll());
                    Log.e("docotorList",""+departMentDbManager.queryAll());
                }catch (Exception e){
                    // Any exception during the saves or the logging is logged and swallowed, so a
                    // failed update keeps whatever deletes and saves had already finished.
                    Log.e("getDoctor",e.toString());
                }

            }


        });
    }
}
