package com.zaldeza.doctor.module.doctorcircle.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

/**
 * 分享病例；imageListJsonData 为已上传图片的 JSON
 */
public class SaveCaseInvitationAction extends BaseAction {
    private String title;
    private String contentBody;
    private String imageListJsonData;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContentBody() {
        return contentBody;
    }

    public void setContentBody(String contentBody) {
        this.contentBody = contentBody;
    }

    public String getImageListJsonData() {
        return imageListJsonData;
    }

    public void setImageListJsonData(String imageListJsonData) {
        this.imageListJsonData = imageListJsonData;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorCircle/SaveCaseInvitation");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<Object>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
