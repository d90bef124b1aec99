/*
 * Holds a user's collect records. Each entry keeps the server values as strings: Imgs stays one
 * semicolon-separated run of image paths, and CreateTime stays raw date text. Any splitting or
 * date parsing happens outside these classes.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class CollectAllBean {

    /**
     * Collectrecord_List : [{"Id":432,"Newsource":"我是来源61","UserId":46,"Cls":"41","Name":"asf","NewUrl":"http://www.baidu.com61","Detail":"测试用图集61;","CollerId":161,"Imgs":"images/uploadimg/upload_img17.jpg;images/uploadimg/upload_img18.jpg;","CreateTime":"/Date(1467793465733)/","RStatus":100,"SubClsName":"头条资讯"},{"Id":423,"Newsource":"我是来源33","UserId":46,"Cls":"41","Name":"asf","NewUrl":"http://www.baidu.com33","Detail":";","CollerId":33,"Imgs":";","CreateTime":"/Date(1467793426427)/","RStatus":100,"SubClsName":"头条资讯"}]
     */

    public List<CollectrecordListBean> Collectrecord_List;

    /**
     * Serializable, so one record can be handed on whole.
     */
    public static class CollectrecordListBean implements Serializable {
        /**
         * Id : 432
         * Newsource : 我是来源61
         * UserId : 46
         * Cls : 41
         * Name : asf
         * NewUrl : http://www.baidu.com61
         * Detail : 测试用图集61;
         * CollerId : 161
         * Imgs : images/uploadimg/upload_img17.jpg;images/uploadimg/upload_img18.jpg;
         * CreateTime : /Date(1467793465733)/
         * RStatus : 100
         * SubClsName : 头条资讯
         */

        public int Id;
        public String Newsource;
        public int UserId;
        public String Cls;
        public String Name;
        public String NewUrl;
        public String Detail;
        public int CollerId;
        /**
         * In the sample, Imgs ends with a trailing semicolon, and an entry with no images holds
         * only ";", so code that splits it must allow for the trailing separator and for an empty
         * entry.
         */
        public String Imgs;
        public String CreateTime;
        public int RStatus;
        public String SubClsName;
    }
}
