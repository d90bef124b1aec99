/*
 * Data holder for one category entry in the GeMedicineCategroyList reply: a code, a display name
 * and a thumbnail URL, each a String with a getter and setter.
 */
package com.zaldeza.doctor.module.drugassistant.api.response;

public class GeMedicineCategroyListTopResponse {

    /**
     * The capitalised field names match the JSON keys that Gson reads by default, so a renamed
     * field stays null after parsing.
     */
    private String CategoryCode;
    private String CategoryName;
    private String ImageThumbnailUrl;

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String CategoryCode) {
        this.CategoryCode = CategoryCode;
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
