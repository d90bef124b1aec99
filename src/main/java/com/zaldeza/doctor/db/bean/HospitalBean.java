package com.zaldeza.doctor.db.bean;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class HospitalBean implements NonProguard  {

    @Id(autoincrement = true)
    private Long id;
    private String HospitalLastmodifyTime;
    @Convert(converter = HospitalListConverter.class, columnType = String.class)
    private List<HospitalListBean> HospitalList;

    @Override
    public String toString() {
        return "HospitalBean{" +
                "id=" + id +
                ", HospitalLastmodifyTime='" + HospitalLastmodifyTime + '\'' +
                ", HospitalList=" + HospitalList +
                '}';
    }

    @Generated(hash = 1218226434)
    public HospitalBean(Long id, String HospitalLastmodifyTime,
            List<HospitalListBean> HospitalList) {
        this.id = id;
        this.HospitalLastmodifyTime = HospitalLastmodifyTime;
        this.HospitalList = HospitalList;
    }

    @Generated(hash = 424926727)
    public HospitalBean() {
    }

    public String getHospitalLastmodifyTime() {
        return HospitalLastmodifyTime;
    }

    public void setHospitalLastmodifyTime(String HospitalLastmodifyTime) {
        this.HospitalLastmodifyTime = HospitalLastmodifyTime;
    }

    public List<HospitalListBean> getHospitalList() {
        return HospitalList;
    }

    public void setHospitalList(List<HospitalListBean> HospitalList) {
        this.HospitalList = HospitalList;
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }

    public static class HospitalListBean  implements NonProguard{

        private String HospitalId;
        private String HospitalName;

        @Override
        public String toString() {
            return "HospitalListBean{" +
                    "HospitalId='" + HospitalId + '\'' +
                    ", HospitalName='" + HospitalName + '\'' +
                    '}';
        }

        public String getHospitalId() {
            return HospitalId;
        }

        public void setHospitalId(String HospitalId) {
            this.HospitalId = HospitalId;
        }

        public String getHospitalName() {
            return HospitalName;
        }

        public void setHospitalName(String HospitalName) {
            this.HospitalName = HospitalName;
        }
    }
}
