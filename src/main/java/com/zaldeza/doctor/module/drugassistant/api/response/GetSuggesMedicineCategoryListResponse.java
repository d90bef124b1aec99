/*
 * Data holder for one suggested category: code, name and thumbnail URL read from the reply, plus a
 * check flag that starts false. AddNewMedicineActicity also builds one by hand for the extra 其他
 * entry, with that text as both its name and its code.
 */
package com.zaldeza.doctor.module.drugassistant.api.response;

public class GetSuggesMedicineCategoryListResponse{

    private String CategoryCode;
    private String CategoryName;
    private String ImageThumbnailUrl;
    /**
     * Initialised to false when the object is constructed; Gson overwrites it only if the reply
     * carries a check key.
     */
    private boolean check = false;

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCategoryCode(String CategoryCode) {
        this.CategoryCode = CategoryCode;
    }

    public String getCategoryCode() {
        return CategoryCode;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public String getImageThumbnailUrl() {
        return ImageThumbnailUrl;
    }

    public void setImageThumbnailUrl(String ImageThumbnailUrl) {
        this.ImageThumbnailUrl = ImageThumbnailUrl;
    }
}
