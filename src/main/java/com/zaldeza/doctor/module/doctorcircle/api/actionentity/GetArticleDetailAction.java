/*
 * Fetches the details of one doctor article by its id from DoctorCircle/GetArticleDetail. The data
 * is parsed into GetArticleDetailResponseV2, and the result is never marked cacheable.
 */
package com.zaldeza.doctor.module.doctorcircle.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.doctorcircle.api.response.GetArticleDetailResponseV2;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class GetArticleDetailAction extends BaseAction {

    private String doctorArticleId;

    public void setDoctorArticleId(String doctorArticleId) {
        this.doctorArticleId = doctorArticleId;
    }

    public String getDoctorArticleId() {
        return doctorArticleId;
    }
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("DoctorCircle/GetArticleDetail");
    }

    @Override
    public Type getResultType() {

        // GetPostDetailAction calls this same path but parses into GetArticleDetailRsponse, so the
        // two actions differ only in the model they expect.
        return new TypeToken<BaseResultEntity<GetArticleDetailResponseV2>>() {}.getType();
    }


    @Override
    public boolean isCache() {
        return false;
    }


}
