/*
 * Request with no parameters for the suggested medicine categories, posted to
 * Medicine/GetSuggesMedicineCategoryList. The reply is a list of
 * GetSuggesMedicineCategoryListResponse, which AddNewMedicineActicity shows as selectable
 * categories.
 */
package com.zaldeza.doctor.module.drugassistant.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.drugassistant.api.response.GetSuggesMedicineCategoryListResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;
import java.util.List;

public class GetSuggesMedicineCategoryListAction extends BaseAction {

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Medicine/GetSuggesMedicineCategoryList");
    }

    @Override
    public Type getResultType() {
        // Gson needs this full generic type to build the list items as
        // GetSuggesMedicineCategoryListResponse objects instead of generic maps.
        return new TypeToken<BaseResultEntity<List<GetSuggesMedicineCategoryListResponse>>>() {}.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
