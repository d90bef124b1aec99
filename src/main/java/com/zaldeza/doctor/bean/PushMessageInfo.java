/*
 * Holds push and unread counters: a list of DataBean totals and a list of UnRead rows with
 * per-category unread counts. DataBean is built only through its three-count constructor.
 */
package com.zaldeza.doctor.bean;

import java.io.Serializable;
import java.util.List;

public class PushMessageInfo {


    public List<DataBean> data;


    public List<UnRead> UnreadCntList;

    public static class UnRead implements Serializable {


        public int allMesageCont;
        public int HZBDCnt;

        public int HZUnreadCnt;
        public int YYUnreadCnt;
        public int ZXUnreadCnt;
        public int HZCUnreadCnt;
        public int YYCUnreadCnt;

        public int SFUnreadCnt;
    }

    public static class DataBean implements Serializable {
        /**
         * The sole constructor, so every DataBean starts with all three counts set; there is no
         * no-arg form.
         */
        public DataBean(int unPushCnt, int unreadCnt, int msgCount) {
            UnPushCnt = unPushCnt;
            UnreadCnt = unreadCnt;
            this.msgCount = msgCount;
        }

        public int UnPushCnt;

        public int UnreadCnt;

        public int msgCount;

        /**
         * Prints all three counts, e.g. new DataBean(1, 2, 3) gives DataBean{UnPushCnt=1,
         * UnreadCnt=2, msgCount=3}.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "UnPushCnt=" + UnPushCnt +
                    ", UnreadCnt=" + UnreadCnt +
                    ", msgCount=" + msgCount +
                    '}';
        }
    }

}
