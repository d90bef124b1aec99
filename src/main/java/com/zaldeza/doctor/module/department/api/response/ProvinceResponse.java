package com.zaldeza.doctor.module.department.api.response;

import com.zaldeza.doctor.net.NonProguard;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * 省份/城市：Text 为名称，Value 为 id；也存入本地数据库（ProvinceResponseDao）。
 */
@Entity
public class ProvinceResponse implements Serializable, NonProguard {
    @Id(autoincrement = true)
    private Long id;
    private String Text;
    private String Value;

    public ProvinceResponse() {
    }

    public ProvinceResponse(String text) {
        Text = text;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
