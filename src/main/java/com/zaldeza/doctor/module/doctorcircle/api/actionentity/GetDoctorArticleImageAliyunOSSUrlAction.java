/*
 * Sends an image file name to DoctorCircle/GetDoctorArticleImageAliyunOSSUrl. The reply is parsed
 * as GetDoctorArticleImageAliyunOSSUrlResponse inside BaseResultEntity, and the file name is the
 * only state held.
 */
package com.zaldeza.doctor.module.doctorcircle.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.doctorcircle.api.response.GetDoctorArticleImageAliyunOSSUrlResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class GetDoctorArticleImageAliyunOSSUrlAction extends BaseAction {
    /**
     * The file name is stored as given and is null until the setter runs.
     */
    private String aliyunOSSImageFileName;

    public void setAliyunOSSImageFileName(String aliyunOSSImageFileName) {
        this.aliyunOSSImageFileName = aliyunOSSImageFileName;
    }

    public String getAliyunOSSImageFileName() {
        return aliyunOSSImageFileName;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorCircle/GetDoctorArticleImageAliyunOSSUrl");
    }

    @Override
    public Type getResultType() {
        // TypeToken keeps the response type argument that a plain class literal would erase.
        return new TypeToken<BaseResultEntity<GetDoctorArticleImageAliyunOSSUrlResponse>>() {
        }.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
