package com.zaldeza.doctor.db.bean;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class DoctorBeanResponse {

    @Id(autoincrement = true)
    private Long id;
    private String DoctorLastmodifyTime;
    @Convert(converter = DoctorListBeanConverter.class, columnType = String.class)
    private List<DoctorListBean> DoctorList;

    @Override
    public String toString() {
        return "DoctorBeanResponse{" +
                "id=" + id +
                ", DoctorLastmodifyTime='" + DoctorLastmodifyTime + '\'' +
                ", DoctorList=" + DoctorList +
                '}';
    }

    @Generated(hash = 272059221)
    public DoctorBeanResponse(Long id, String DoctorLastmodifyTime,
            List<DoctorListBean> DoctorList) {
        this.id = id;
        this.DoctorLastmodifyTime = DoctorLastmodifyTime;
        this.DoctorList = DoctorList;
    }

    @Generated(hash = 1647145675)
    public DoctorBeanResponse() {
    }

    public String getDoctorLastmodifyTime() {
        return DoctorLastmodifyTime;
    }

    public void setDoctorLastmodifyTime(String DoctorLastmodifyTime) {
        this.DoctorLastmodifyTime = DoctorLastmodifyTime;
    }

    public List<DoctorListBean> getDoctorList() {
        return DoctorList;
    }

    public void setDoctorList(List<DoctorListBean> DoctorList) {
        this.DoctorList = DoctorList;
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }

    public static class DoctorListBean implements NonProguard {

        private String DoctorId;
        private String DoctorName;

        @Override
        public String toString() {
            return "DoctorListBean{" +
                    "DoctorId='" + DoctorId + '\'' +
                    ", DoctorName='" + DoctorName + '\'' +
                    '}';
        }

        public String getDoctorId() {
            return DoctorId;
        }

        public void setDoctorId(String DoctorId) {
            this.DoctorId = DoctorId;
        }

        public String getDoctorName() {
            return DoctorName;
        }

        public void setDoctorName(String DoctorName) {
            this.DoctorName = DoctorName;
        }
    }
}
