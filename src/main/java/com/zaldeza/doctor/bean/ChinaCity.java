/*
 * Holds a flat list of region rows, each pointing to its parent through Parent_Id. A province,
 * city and district chain is followed by matching Parent_Id to Id. In the sample, district row 10
 * has parent 9, and row 9 has parent 1. AreaClass tells the level.
 */
package com.zaldeza.doctor.bean;

import java.util.List;

/**
 * 中国市级，区级 对象实体类
 */
public class ChinaCity {

    /**
     * BaseCityList : [{"Id":"1","Parent_Id":"0","Name":"北京市","AreaClass":"1","CreateTime":"/Date(-62135596800000)/","LastUpdateTime":"/Date(-62135596800000)/","Sort":0,"Remark":"","IsDelete":false},{"Id":"9","Parent_Id":"1","Name":"北京市","AreaClass":"2","CreateTime":"/Date(-62135596800000)/","LastUpdateTime":"/Date(-62135596800000)/","Sort":0,"Remark":"","IsDelete":false},{"Id":"10","Parent_Id":"9","Name":"朝阳区","AreaClass":"3","CreateTime":"/Date(-62135596800000)/","LastUpdateTime":"/Date(-62135596800000)/","Sort":0,"Remark":"","IsDelete":false}]
     */

    public List<BaseCityListBean> BaseCityList;

    public static class BaseCityListBean {
        /**
         * Fills only Id, Name and Parent_Id, so a row built locally has null AreaClass, dates and
         * Remark, and 0 for Sort and IsDelete.
         */
        public BaseCityListBean(String id,String name,String parent_Id){
            this.Id =id;
            this.Name =name;
            this.Parent_Id = parent_Id;
        }
        /**
         * Id : 1
         * Parent_Id : 0
         * Name : 北京市
         * AreaClass : 1
         * CreateTime : /Date(-62135596800000)/
         * LastUpdateTime : /Date(-62135596800000)/
         * Sort : 0
         * Remark :
         * IsDelete : false
         */

        public String Id;//省份ID
        public String Parent_Id;//市级.区级ID
        public String Name;//名称
        public String AreaClass;//类型   1：省级 ，2：市级，3：镇级
        public String CreateTime;//创建时间
        public String LastUpdateTime;//最后更新时间
        public int Sort;//排序
        public String Remark;//备注
        public int IsDelete;//是否删除
    }
}
