/*
 * Request for the medicine categories under a parent: the caller sets parentMedicineCategoryCode,
 * and the overrides point at Medicine/GeMedicineCategroyList and expect a list of
 * GeMedicineCategroyListTopResponse items wrapped in BaseResultEntity.
 */
package com.zaldeza.doctor.module.drugassistant.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.drugassistant.api.response.GeMedicineCategroyListTopResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;
import java.util.List;

public class GeMedicineCategroyListTopAction extends BaseAction{

    /**
     * This is the only input of the request, and it stays null unless the setter is called.
     */
    private String parentMedicineCategoryCode;

    public void setParentMedicineCategoryCode(String parentMedicineCategoryCode) {
        this.parentMedicineCategoryCode = parentMedicineCategoryCode;
    }

    public String getParentMedicineCategoryCode() {
        return parentMedicineCategoryCode;
    }
    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Medicine/GeMedicineCategroyList");
    }

    @Override
    public Type getResultType() {
        // The payload is a List of category entries rather than a single object.
        return new TypeToken<BaseResultEntity<List<GeMedicineCategroyListTopResponse>>>() {}.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
