/*
 * Carries one row of a follow-up plan: a data string, the plan text, a layout type int supplied by
 * the caller, and a visibility flag. The flag starts false and changes only through
 * setVisibleContent, so every newly built row begins with it off until a caller flips it.
 */
package com.zaldeza.doctor.bean;

import com.zaldeza.doctor.net.NonProguard;

public class FollowPlanBean implements NonProguard {

    private String data;
    private String followPlanMsg;//随访计划内容
    private boolean isVisibleContent=false;

    private int typeLayout;
    public boolean isVisibleContent() {
        return isVisibleContent;
    }
    public FollowPlanBean(int typeLayout,String data, String followPlanMsg) {
        this.data = data;
        this.followPlanMsg = followPlanMsg;
        this.typeLayout=typeLayout;
    }

    public void setVisibleContent(boolean visibleContent) {
        isVisibleContent = visibleContent;
    }
    public int getTypeLayout() {
        return typeLayout;
    }

    public void setTypeLayout(int typeLayout) {
        this.typeLayout = typeLayout;
    }
    @Override
    public String toString() {
        return "FollowPlanBean{" +
                "data='" + data + '\'' +
                ", followPlanMsg='" + followPlanMsg + '\'' +
                '}';
    }
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getFollowPlanMsg() {
        return followPlanMsg;
    }

    public void setFollowPlanMsg(String followPlanMsg) {
        this.followPlanMsg = followPlanMsg;
    }
}
