package com.zaldeza.doctor.bean;

/**
 * 【[{"Url":"xx","FileName":"xx","Url2":"xx","FileName2":"xx"}]】
 */

    public  class ImageInfo
    {
        /**
         * Url : 大图url
         * FileName : 大图名称
         * Url2 : 小图url
         * FileName2 : 小图名称
         */

        public String Url;
        /**
         * All four fields start null, and nothing here requires both image sizes to be present.
         */
        public String FileName;
        public String Url2;
        public String FileName2;
    }
