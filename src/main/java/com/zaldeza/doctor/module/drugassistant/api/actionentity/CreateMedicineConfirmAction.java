/*
 * Request object for submitting a new medicine. It carries the name, description, category name
 * and category code as fields, and its BaseAction overrides name the
 * Medicine/CreateMedicineConfirm endpoint via Urls.getApiUrl8, declare the Gson result type and
 * return false from isCache. AddNewMedicineActicity fills it with setters before passing it to
 * HttpManager.asyncPost.
 */
package com.zaldeza.doctor.module.drugassistant.api.actionentity;

import com.google.gson.reflect.TypeToken;
import com.zaldeza.doctor.base.Urls;
import com.zaldeza.doctor.net.bean.BaseAction;
import com.zaldeza.doctor.net.bean.BaseResultEntity;

import java.lang.reflect.Type;

public class CreateMedicineConfirmAction extends BaseAction {

    /**
     * The activity calls new Gson().toJson(action), which uses these capitalised field names as
     * JSON keys, so renaming a field changes that output.
     */
    private String MedicineName;
    private String MedicineDescription;
    private String MedicineCategoryName;
    private String MedicineCategoryCode;

    public String getMedicineName() {
        return MedicineName;
    }

    public void setMedicineName(String MedicineName) {
        this.MedicineName = MedicineName;
    }

    public String getMedicineDescription() {
        return MedicineDescription;
    }

    public void setMedicineDescription(String MedicineDescription) {
        this.MedicineDescription = MedicineDescription;
    }

    public String getMedicineCategoryName() {
        return MedicineCategoryName;
    }

    public void setMedicineCategoryName(String MedicineCategoryName) {
        this.MedicineCategoryName = MedicineCategoryName;
    }

    public String getMedicineCategoryCode() {
        return MedicineCategoryCode;
    }

    public void setMedicineCategoryCode(String MedicineCategoryCode) {
        this.MedicineCategoryCode = MedicineCategoryCode;
    }

    @Override
    public String getActionApi() {
        return Urls.getApiUrl8("Medicine/CreateMedicineConfirm");
    }

    @Override
    public Type getResultType() {
        // The empty anonymous TypeToken subclass keeps the generic argument, so the reply is read
        // as BaseResultEntity with an untyped Object payload.
        return new TypeToken<BaseResultEntity<Object>>() {}.getType();
    }

    @Override
    public boolean isCache() {
        return false;
    }

}
