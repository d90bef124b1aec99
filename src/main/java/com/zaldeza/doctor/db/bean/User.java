package com.zaldeza.doctor.db.bean;

import com.zaldeza.doctor.net.NonProguard;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class User implements NonProguard {
    @Override
    public String toString() {
        return "User{" +
                "id=" + id +
                ", applyToken='" + applyToken + '\'' +
                '}';
    }
    private  @Id(autoincrement = true) Long id;
    private String applyToken;
    @Generated(hash = 1589178460)
    public User(Long id, String applyToken) {
        this.id = id;
        this.applyToken = applyToken;
    }
    @Generated(hash = 630719442)
    public User(String applyToken) {
        this.applyToken = applyToken;
    }
    @Generated(hash = 586692638)
    public User() {
    }
    public String getApplyToken() {
        return this.applyToken;
    }
    public void setApplyToken(String applyToken) {
        this.applyToken = applyToken;
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
}
