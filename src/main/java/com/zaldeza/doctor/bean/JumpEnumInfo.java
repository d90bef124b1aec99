/*
 * Shared string constants, each used as a key name for a value handed from one part of the app to
 * another, as the notes beside them say. Only the literal text of each value is matched, so any
 * code that writes a key and any code that reads it must both use the same constant or the same
 * text.
 */
package com.zaldeza.doctor.bean;

public class JumpEnumInfo {

    public static final String TITLE = "title";
    public static final String URL = "url";


    /**
     * The value keeps the spelling "hosptail" and matches the constant name; changing either
     * literal changes the key that readers look up.
     */
    public static final String SURFACE_HOSPTAIL_ID = "surface_hosptail_id";//手术医院传递的
    public static final String SURFACE_HOSPTAIL_NAME = "surface_hosptail_name";//手术医院传递的
    public static final String SURFACE_DISCONSULTED_ID = "surface_disconsultedid";//诊单传递的

    public static final String JUMP_WEB_URL = "jump_web_url";

    public static final String PATIENTUSERINFO_ID = "patientuserinfo_id";//是否跳转患者详情

    public static final String CONSULTATION_DETAIL_INFO = "consultation_detail_info";//跳转系统消息传递的咨询对象

    /**
     * Unlike most keys here, this value is camelCase rather than snake_case, so it cannot be
     * rebuilt from the constant name by lowercasing.
     */
    public static final String IS_SETTING_VISITTIME = "isSettingVisitTime";//是否是设置回访时间的

    public static final String DETECTION_ORDER_ID = "detection_order_id";//检查项目传递的order_id值

    public static final String DETECTION_HOSPTAIL_ID = "detection_hosptail_id";//检查项目传递的hospital_id值

    public static final String DETECTION_INSPECTION_ID = "detection_inspection_id";//检查项目传递的inspection_id值

    public static final String DETECTION_REPORT = "detection_report";//报告跳转路径

    public static final String DETECTION_SELECT_FROM_TALK = "detection_select_from_talk";//talk直接传递检查项目后的标识

    public static final String IMAGE_URL = "image_url";//裁剪图片中传递地址的

    public static final String CONSULATION_ID = "consulation_id";//jpush 传递会诊单id

    /**
     * These last three values use Pascal or camel case, not the snake_case of the keys above; each
     * is matched only by its exact text.
     */
    public static final String DOCTOR_ID = "DoctorId";

    public static final String FOLLOWPLAN_ID = "FollowplanId";

    public static final String DETECTION_PROJECT = "detectionProject";
}
