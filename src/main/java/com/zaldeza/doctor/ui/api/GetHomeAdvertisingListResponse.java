/*
 * Bean for one home advertisement: a title, an image with its thumbnail and size, and a redirect
 * given by type code, type name, target URL and URL label. It has no logic.
 * GetHomeAdvertisingListAction declares a list of these as its result.
 */
package com.zaldeza.doctor.ui.api;

public class GetHomeAdvertisingListResponse {

    private String Title;
    private String RedirectType;
    private String RedirectTypeName;
    private String RedirectUrl;
    private String RedirectUrlName;
    private String ImageUrl;
    private String ImageThumbnailUrl;
    /**
     * ImageWidth and ImageHeith are primitive ints, so a missing value reads as 0. A caller
     * computing an aspect ratio from them has to allow for a zero divisor.
     */
    private int ImageWidth;
    private int ImageHeith;
    /**
     * Typed Object, so its runtime class depends on the response value (a number, a string or
     * null) and needs checking before use.
     */
    private Object StayDuration;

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

    public int getImageWidth() {
        return ImageWidth;
    }

    public void setImageWidth(int ImageWidth) {
        this.ImageWidth = ImageWidth;
    }

    public int getImageHeith() {
        return ImageHeith;
    }

    public void setImageHeith(int ImageHeith) {
        this.ImageHeith = ImageHeith;
    }

    public Object getStayDuration() {
        return StayDuration;
    }

    public void setStayDuration(Object StayDuration) {
        this.StayDuration = StayDuration;
    }
}
