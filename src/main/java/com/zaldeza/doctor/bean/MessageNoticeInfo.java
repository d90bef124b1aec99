/*
 * Serializable record of one notice: its text, title, category, two key strings, creation time and
 * integer read, pushed and status flags.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;

public class MessageNoticeInfo implements Serializable{

    public String Msg;
    public String Title;
    public String Cls;
    public String Key1;
    public String Key2;
    public String CreateTm;
    public int Id;
    public int UserId;
    public int IsReaded;
    public int IsPushed;
    public int RStatus;
    public String MsgDetail;
}
