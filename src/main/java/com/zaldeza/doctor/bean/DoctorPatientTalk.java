/*
 * Holds one consultation conversation as plain public fields: a comment list, a follow list using
 * the same item type, and round counts. Comment items implement Comparable, so a list of them
 * sorts oldest first by parsed CreateTime, with ties broken by comment id.
 */
package com.zaldeza.doctor.bean;

import com.zaldeza.doctor.utils.DateUtils;

import java.io.Serializable;
import java.util.List;

public class DoctorPatientTalk implements Serializable {
    public static final int SEND_STATE_0 = 0;
    public static final int SEND_STATE_1 = 1;
    public static final int SEND_STATE_2 = 2;

    public List<DisConsultedCommentListBean> DisConsulted_CommentList;
    public List<DisConsultedCommentListBean> DisConsulted_followList;
    public List<RoundCntBean> RoundCnt;

    public static class RoundCntBean implements Serializable {
        public int RoundCnt;
    }

    public static class DisConsultedCommentListBean implements Comparable<DisConsultedCommentListBean>, Serializable {
        public int DisConsulted_CommentId;
        public int DisConsultedId;
        public String Detail;
        public String Imgs;
        public int CommentType;
        public int UserId;
        public String UserName;
        public String Icon;
        public String Gender;
        public int CommentType1;
        public String CreateTime;
        public boolean isTempData;//用于记录是不是本地生成还未上传的数据，为true是临时数据
        public String IsClose;
        public String Voices;// mp3
        public String VoiceMin;// mp3时长
        public String jumpUrl;//后台返回的跳转链接
        public int Isfollow;//0 不是反馈 1 反馈

        /**
         * Sets every field but IsClose, jumpUrl and Isfollow, which keep null or 0; the voiceMins
         * argument lands in VoiceMin.
         */
        public DisConsultedCommentListBean(int disConsulted_CommentId, int disConsultedId, String detail, String imgs, int commentType, int userId, String userName, String icon, String gender, int commentType1, String createTime, boolean isTempData, String voices, String voiceMins) {
            DisConsulted_CommentId = disConsulted_CommentId;
            DisConsultedId = disConsultedId;
            Detail = detail;
            Imgs = imgs;
            CommentType = commentType;
            UserId = userId;
            UserName = userName;
            Icon = icon;
            Gender = gender;
            CommentType1 = commentType1;
            CreateTime = createTime;
            this.isTempData = isTempData;
            Voices = voices;
            VoiceMin = voiceMins;
        }

        @Override
        public int compareTo(DisConsultedCommentListBean comoare) {
            // 按创建时间排序，时间相同时按评论 id 排序
            if (comoare != null) {

                // Ordering rests entirely on the long values DateUtils.parseTime gives for the two
                // CreateTime strings, so both must be in a format that method reads.
                long l1 = DateUtils.parseTime(comoare.CreateTime);
                long l2 = DateUtils.parseTime(this.CreateTime);
                // The other item is older, so this one sorts after it: other at 1000 and this at
                // 2000 returns 1.
                if (l1 < l2)
                    return 1;
                // On equal times, comment id decides in ascending order. Equal ids give 0.
                if (l1 == l2) {
                    int a = comoare.DisConsulted_CommentId;
                    int b = this.DisConsulted_CommentId;
                    return a < b ? 1 : (a == b ? 0 : -1);
                }
            }
            // Reached when the argument is null or its time is later than this one's; either way
            // this item sorts first, and a null argument does not throw.
            return -1;
        }
    }

}
