package com.zaldeza.doctor;

/**
 * Values are lookup keys for extras and saved preferences; changing a value loses anything stored
 * or passed under the old string.
 */
public class Constanst {
    /**
     * Request codes must stay distinct so a returned result can be told apart.
     */
    public static final int REQUEST_HOSPITAL = 1000;
    public static final int REQUEST_KESHI = 1001;

    public static final String HOSPTIAL_ID = "HOSPTIAL_ID";
    public static final String HOSPTIAL_NAME = "HOSPTIAL_NAME";
    public static final String HOSPITAL_AREA = "HOSPITAL_AREA";

    public static final String KESHI_ID = "KESHI_ID";
    public static final String KESHI_NAME = "KESHI_NAME";
    public static final String head_token = "Lzgene-ApiGateway-Token";


    /**
     * The field name and value match; code reading this extra depends on the exact string.
     */
    public static final String MINE_AudiResultsActivity = "MINE_AudiResultsActivity";
    //认证信息
    public static final String MINE_CertifiedDetail_Certified_AudiRultsActivity = "MINE_CertifiedDetail_Certified_AudiRultsActivity";
    public static final String MINE_TO_DOCTOR = "MINE_TO_DOCTOR";

    public static final String TO_BINDCARD_TYPE = "BindCardActivity"; //绑定银行卡  影响 mine 模块


    //社交网络
    public static final String GETCONSULTIMAGE = "GetConsultImage";

    public static final String OSS_CHAT_IMAGE = "OSS_CHAT_IMAGE";
    public static final String OSS_CHAT_VOICE = "OSS_CHAT_VOICE";
    //我的头像

    public static final String OSS_MINE_INFO = "OSS_MINE_INFO";

    public static final String OSS_DOCTOR_PHOTO = "OSS_DOCTOR_PHOTO"; //OSS 添加好友 - 扫一扫
    public static final String OSS_Birth_PHOTO = "OSS_Birth_PHOTO"; //OSS 出生证明
    public static final String OSS_Medical_PHOTO = "OSS_Medical_PHOTO"; //OSS 诊疗资料
    public static final String OSS_Family_PHOTO = "OSS_Family_PHOTO"; //OSS 户口信息
    public static final String OSS_Article = "OSS_Article"; // 文章

    // 病例邀请
    public static final String OSS_CaseInvitation = "OSS_CaseInvitation";


    public static final String SMPOINT_INFO = "SMPOINT_INFO"; // 智盟计费点


    public static final String OSS_Invitation = "OSS_Invitation";

    public static final String SEARCH_TYPE = "SEARCH_TYPE"; //搜索 type = DOCTOR/TOPIC/... 1

    public static final String Result_returntype = "Result_returntype"; //type 得到当前搜索  type = DOCTOR/TOPIC/... 1

    public final static String department = "department";    //hospital name
    public final static String localCity = "localCity";     //local city
    public final static String searchTypeLocation = "searchTypeLocation";    //局部搜索

    /**
     * 认证医生是否通过        age≥165 已实名认证   age=2 实名认证不通过      age=3 专业认证不通过     age=0 实名认证中      age=1 专业认证中
     */
    public static final String Doctor_CERTIFIEDNUM = "Doctor_CERTIFIEDNUM";


    //是否隐藏专业认证页面入口       isOpen==2  隐藏     isOpen==1 显示
    public static final String SP_CACHE_Open = "SP_CACHE_Open";


    public static final String SP_NAME_ISLOGIN_NOCERTIF = "SP_NAME_ISLOGIN_NOCERTIF"; // sp key 值  登录未认证 key
    /**
     * Lookups use the value, not the constant name, so keep "SP_PHONENAME" as it is.
     */
    public static final String SP_PHONE_NUM = "SP_PHONENAME"; // sp key 值  存 手机号

    public static final String SP_CACHE_ISFIRST = "SP_CACHE_ISFIRST"; //用来判断是否为第一次进入应用

    public static final String SP_USER_ICON = "SP_USER_ICON";

    public static final String TYPE_AudiResults = "TYPE_AudiResults"; //审核结果

    public static final String SP_NAME_RepeatAudit = "SP_NAME_RepeatAudit"; //二次认证登陆 TAG   认证中- 2  认证不通过 -– 3；

    public static final String SP_NAME_HASAUDIT_STATUS = "SP_NAME_HASAUDIT_STATUS"; //职业认证状态


    public static final String CHECK_STATUE = "checkstateue";

    public static final String SETTING_POLICY_TITLE = "TITLE";

    public static final String CHAT_MAX_TIME= "maxtime";
    public static final String Guidance= "Guidance";


    /* 会诊单订单Id 和 订单头  申请医生相关-------------------------------------------------*/
    public static final String CosultOrderId= "CosultOrderId"; //会诊单订单Id
    public static final String CosultOrderTitle= "CosultOrderTitle"; //会诊单订单Id  订单头




    public static final String Result_return_login= "Result_return_login"; // 登录  返回TYPE
    //doctor
    public static final String DoctorCertified= "DoctorCertified"; // 登录  返回TYPE doctor


}
