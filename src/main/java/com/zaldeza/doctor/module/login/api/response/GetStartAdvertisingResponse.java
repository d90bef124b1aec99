/*
 * Carries one advertisement as a plain bean: a title, a redirect target with display names, image
 * links and sizes, and a stay duration. Each value sits in its own field and is reached only
 * through a matching getter and setter, and no field is checked or derived from another.
 */
package com.zaldeza.doctor.module.login.api.response;

/**
 * Unlike ApplyResponse and LoginResponse, it implements no interface.
 */
public class GetStartAdvertisingResponse {

    private String Title;
    private String RedirectType;
    private String RedirectTypeName;
    private String RedirectUrl;
    private String RedirectUrlName;
    private String ImageUrl;
    private String ImageThumbnailUrl;
    /**
     * Width and height are typed Object, so a value of any type can be stored here. A caller must
     * test the runtime type before treating either one as a number.
     */
    private Object ImageWidth;
    private Object ImageHeith;
    /**
     * A plain int that reads 0 until set; its unit is not fixed anywhere in this class.
     */
    private int StayDuration;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getRedirectType() {
        return RedirectType;
    }

    public void setRedirectType(String RedirectType) {
        this.RedirectType = RedirectType;
    }

    public String getRedirectTypeName() {
        return RedirectTypeName;
    }

    public void setRedirectTypeName(String RedirectTypeName) {
        this.RedirectTypeName = RedirectTypeName;
    }

    public String getRedirectUrl() {
        return RedirectUrl;
    }

    public void setRedirectUrl(String RedirectUrl) {
        this.RedirectUrl = RedirectUrl;
    }

    public String getRedirectUrlName() {
        return RedirectUrlName;
    }

    public void setRedirectUrlName(String RedirectUrlName) {
        this.RedirectUrlName = RedirectUrlName;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public String getImageThumbnailUrl() {
        return ImageThumbnailUrl;
    }

    public void setImageThumbnailUrl(String ImageThumbnailUrl) {
        this.ImageThumbnailUrl = ImageThumbnailUrl;
    }

    public Object getImageWidth() {
        return ImageWidth;
    }

    public void setImageWidth(Object ImageWidth) {
        this.ImageWidth = ImageWidth;
    }

    public Object getImageHeith() {
        return ImageHeith;
    }

    public void setImageHeith(Object ImageHeith) {
        this.ImageHeith = ImageHeith;
    }

    public int getStayDuration() {
        return StayDuration;
    }

    public void setStayDuration(int StayDuration) {
        this.StayDuration = StayDuration;
    }
}
