/*
 * Holds hospital and department lookup lists; both entry types have constructors, so lists can
 * also be built in code.
 */
package com.zaldeza.doctor.bean;

import java.util.List;

public class HospitalAndKezhi {

    public List<HospitalLibraryListBean> Hospital_LibraryList;
    public List<DepartmentLibraryListBean> Department_libraryList;

    public static class HospitalLibraryListBean {

        public int Id;
        public String HospitalName;
        public String HospitalAddress;

        /**
         * Leaves HospitalAddress null.
         */
        public HospitalLibraryListBean(int id, String hospitalName) {
            Id = id;
            HospitalName = hospitalName;
        }
    }

    public static class DepartmentLibraryListBean {

        public int departmentId;
        public String departmentName;
        public int Parent_Id;

        public DepartmentLibraryListBean(int departmentId, String departmentName, int parent_Id) {
            this.departmentId = departmentId;
            this.departmentName = departmentName;
            Parent_Id = parent_Id;
        }
    }
}
