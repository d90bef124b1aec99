/*
 * Request for one medicine's details, keyed by medicineId, posted to Medicine/GetMedicineDetail
 * and read back as BaseResultEntity of GetMedicineDetailResponse; isCache returns false.
 */
package com.zaldeza.doctor.module.drugassistant.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.module.drugassistant.api.response.GetMedicineDetailResponse;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class GetMedicineDetailAction extends BaseAction {
  /**
   * Held as a String, while ValueBean in the list response carries MedicineId as an int.
   */
  private String  medicineId;

    public String getMedicineId() {
        return medicineId;
    }

    public void setMedicineId(String medicineId) {
        this.medicineId = medicineId;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Medicine/GetMedicineDetail");
    }

    @Override
    public Type getResultType() {
        return new TypeToken<BaseResultEntity<GetMedicineDetailResponse>>() {}.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }
}
