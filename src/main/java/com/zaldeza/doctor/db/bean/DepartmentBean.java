package com.zaldeza.doctor.db.bean;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class DepartmentBean implements NonProguard  {

    private   @Id(autoincrement = true) Long id;
    private  String DepartmentLastmodifyTime;
    @Convert(converter = DepartmentListConverter.class, columnType = String.class)
    private List<DepartmentListBean> DepartmentList;

    @Override
    public String toString() {
        return "DepartmentBean{" +
                "id=" + id +
                ", DepartmentLastmodifyTime='" + DepartmentLastmodifyTime + '\'' +
                ", DepartmentList=" + DepartmentList +
                '}';
    }

    @Generated(hash = 1025539439)
    public DepartmentBean(Long id, String DepartmentLastmodifyTime, List<DepartmentListBean> DepartmentList) {
        this.id = id;
        this.DepartmentLastmodifyTime = DepartmentLastmodifyTime;
        this.DepartmentList = DepartmentList;
    }

    @Generated(hash = 2136767957)
    public DepartmentBean() {
    }

    public String getDepartmentLastmodifyTime() {
        return DepartmentLastmodifyTime;
    }

    public void setDepartmentLastmodifyTime(String DepartmentLastmodifyTime) {
        this.DepartmentLastmodifyTime = DepartmentLastmodifyTime;
    }

    public List<DepartmentListBean> getDepartmentList() {
        return DepartmentList;
    }

    public void setDepartmentList(List<DepartmentListBean> DepartmentList) {
        this.DepartmentList = DepartmentList;
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }

    public static class DepartmentListBean implements NonProguard {

        private String DepartmentId;
        private String DepartmentName;

        public String getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(String DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }
    }
}
