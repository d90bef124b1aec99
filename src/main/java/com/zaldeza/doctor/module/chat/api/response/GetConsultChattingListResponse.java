/*
 * Models one chat-history response in three parts: a page of chat messages, the state of the
 * consultation order, and the doctor's charged-consultation settings. Each part is a static nested
 * bean reached through the outer getters; rendering a conversation reads
 * getConsultChattingData().getDataList() and then each message's fields. The parts share no state
 * and nothing checks that they belong together. The Java field types decide what values are held:
 * TotalAmountStr is an int and the timestamps are longs, even though the sample in the field
 * Javadoc shows strings and objects. Every nested bean and the outer class provide toString for
 * logging.
 */
package com.zaldeza.doctor.module.chat.api.response;

import com.zaldeza.doctor.net.NonProguard;

import java.util.List;

/**
 * Description: 消息聊天信息详情 返回
 */

public class GetConsultChattingListResponse  implements NonProguard {

    /**
     * ConsultChattingData : {"TotalAmountStr":"string","MaxCreateTimestamp":{},"DataList":[{"Id":"string","SenderId":"string","ReceiverId":"string","IsRead":true,"MsgType":0,"MsgBody":"string","CreateTimeStr":"string","CreateTimestamp":{},"MediaDurationSeconds":"string","MediaPreviewUrl":"string","MediaUrl":"string","IsSelf":true,"SenderHeadImageUrl":"string"}]}
     * ConsultOrder : {"IsFree":true,"OrderStatus":"string","LeftoverConsultTimes":0,"ExpireTimeStr":"string","ExpireTimestamp":{},"IsActived":true,"OrderStatusName":"string","RefundTimeStr":"string"}
     * ConsultDoctor : {"DoctorId":"string","IsEnableChargeConsult":true,"DisabledChargeConsultReason":"string","ChargePrice":"string"}
     */

    private ConsultChattingDataBean ConsultChattingData;
    /**
     * Any of the three parts may be null if it was never set; getters return it as is.
     */
    private ConsultOrderBean ConsultOrder;
    private ConsultDoctorBean ConsultDoctor;

    /**
     * The nested beans are joined with string concatenation, which calls each bean's own toString
     * and prints "null" for a missing part instead of throwing.
     */
    @Override
    public String toString() {
        return "GetConsultChattingListResponse{" +
                "ConsultChattingData=" + ConsultChattingData +
                ", ConsultOrder=" + ConsultOrder +
                ", ConsultDoctor=" + ConsultDoctor +
                '}';
    }

    public ConsultChattingDataBean getConsultChattingData() {
        return ConsultChattingData;
    }

    public void setConsultChattingData(ConsultChattingDataBean ConsultChattingData) {
        this.ConsultChattingData = ConsultChattingData;
    }

    public ConsultOrderBean getConsultOrder() {
        return ConsultOrder;
    }

    public void setConsultOrder(ConsultOrderBean ConsultOrder) {
        this.ConsultOrder = ConsultOrder;
    }

    public ConsultDoctorBean getConsultDoctor() {
        return ConsultDoctor;
    }

    public void setConsultDoctor(ConsultDoctorBean ConsultDoctor) {
        this.ConsultDoctor = ConsultDoctor;
    }

    /**
     * One page of messages together with summary values for that page.
     */
    public static class ConsultChattingDataBean  implements NonProguard {
        /**
         * TotalAmountStr : string
         * MaxCreateTimestamp : {}
         * DataList : [{"Id":"string","SenderId":"string","ReceiverId":"string","IsRead":true,"MsgType":0,"MsgBody":"string","CreateTimeStr":"string","CreateTimestamp":{},"MediaDurationSeconds":"string","MediaPreviewUrl":"string","MediaUrl":"string","IsSelf":true,"SenderHeadImageUrl":"string"}]
         */

        private int TotalAmountStr;
        /**
         * Held as a long, so it reads 0 when never set; a caller using it as a paging cursor
         * cannot tell "unset" from a real zero.
         */
        private long MaxCreateTimestamp;
        /**
         * Null unless set, and nothing here substitutes an empty list, so iteration must guard
         * against null.
         */
        private List<DataListBean> DataList;

        /**
         * Takes an int even though the name ends in Str; any value given to it must fit the int
         * range.
         */
        public void setTotalAmountStr(int TotalAmountStr) {
            this.TotalAmountStr = TotalAmountStr;
        }

        public int getTotalAmountStr() {
            return TotalAmountStr;
        }

        public long getMaxCreateTimestamp() {
            return MaxCreateTimestamp;
        }

        public void setMaxCreateTimestamp(long MaxCreateTimestamp) {
            this.MaxCreateTimestamp = MaxCreateTimestamp;
        }

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> DataList) {
            this.DataList = DataList;
        }

        /**
         * One chat message: ids of both parties, read state, type code, body text, timestamps,
         * media links and the sender's avatar link.
         */
        public static class DataListBean implements NonProguard {
            /**
             * Id : string
             * SenderId : string
             * ReceiverId : string
             * IsRead : true
             * MsgType : 0
             * MsgBody : string
             * CreateTimeStr : string
             * CreateTimestamp : {}
             * MediaDurationSeconds : string
             * MediaPreviewUrl : string
             * MediaUrl : string
             * IsSelf : true
             * SenderHeadImageUrl : string
             */

            private String Id;
            private String SenderId;
            private String ReceiverId;
            private boolean IsRead;
            /**
             * An int code whose meanings are not defined in this class; it defaults to 0 when
             * unset.
             */
            private int MsgType;
            private String MsgBody;
            private String CreateTimeStr;
            /**
             * CreateTimeStr holds display text while CreateTimestamp holds a long; the two are set
             * separately and nothing keeps them consistent.
             */
            private long CreateTimestamp;
            /**
             * A String, not a number, so a caller that needs the duration as a number has to parse
             * it and handle null or non-numeric text.
             */
            private String MediaDurationSeconds;
            private String MediaPreviewUrl;
            private String MediaUrl;
            private boolean IsSelf;
            private String SenderHeadImageUrl;

            /**
             * Labels SenderHeadImageUrl as "HeadImageUrl", matching the accessor names below
             * rather than the field name.
             */
            @Override
            public String toString() {
                return "DataListBean{" +
                        "Id='" + Id + '\'' +
                        ", SenderId='" + SenderId + '\'' +
                        ", ReceiverId='" + ReceiverId + '\'' +
                        ", IsRead=" + IsRead +
                        ", MsgType=" + MsgType +
                        ", MsgBody='" + MsgBody + '\'' +
                        ", CreateTimeStr='" + CreateTimeStr + '\'' +
                        ", CreateTimestamp=" + CreateTimestamp +
                        ", MediaDurationSeconds='" + MediaDurationSeconds + '\'' +
                        ", MediaPreviewUrl='" + MediaPreviewUrl + '\'' +
                        ", MediaUrl='" + MediaUrl + '\'' +
                        ", IsSelf=" + IsSelf +
                        ", HeadImageUrl='" + SenderHeadImageUrl + '\'' +
                        '}';
            }

            /**
             * Reads the SenderHeadImageUrl field. The accessor pair is named HeadImageUrl, so code
             * looking for getSenderHeadImageUrl or setSenderHeadImageUrl will not find them.
             */
            public String getHeadImageUrl() {
                return SenderHeadImageUrl;
            }

            public void setHeadImageUrl(String HeadImageUrl) {
                this.SenderHeadImageUrl = HeadImageUrl;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getSenderId() {
                return SenderId;
            }

            public void setSenderId(String SenderId) {
                this.SenderId = SenderId;
            }

            public String getReceiverId() {
                return ReceiverId;
            }

            public void setReceiverId(String ReceiverId) {
                this.ReceiverId = ReceiverId;
            }

            public boolean isIsRead() {
                return IsRead;
            }

            public void setIsRead(boolean IsRead) {
                this.IsRead = IsRead;
            }

            public int getMsgType() {
                return MsgType;
            }

            public void setMsgType(int MsgType) {
                this.MsgType = MsgType;
            }

            public String getMsgBody() {
                return MsgBody;
            }

            public void setMsgBody(String MsgBody) {
                this.MsgBody = MsgBody;
            }

            public String getCreateTimeStr() {
                return CreateTimeStr;
            }

            public void setCreateTimeStr(String CreateTimeStr) {
                this.CreateTimeStr = CreateTimeStr;
            }

            public long getCreateTimestamp() {
                return CreateTimestamp;
            }

            public void setCreateTimestamp(long CreateTimestamp) {
                this.CreateTimestamp = CreateTimestamp;
            }

            public String getMediaDurationSeconds() {
                return MediaDurationSeconds;
            }

            public void setMediaDurationSeconds(String MediaDurationSeconds) {
                this.MediaDurationSeconds = MediaDurationSeconds;
            }

            public String getMediaPreviewUrl() {
                return MediaPreviewUrl;
            }

            public void setMediaPreviewUrl(String MediaPreviewUrl) {
                this.MediaPreviewUrl = MediaPreviewUrl;
            }

            public String getMediaUrl() {
                return MediaUrl;
            }

            public void setMediaUrl(String MediaUrl) {
                this.MediaUrl = MediaUrl;
            }

            /**
             * True when the message is marked as the current user's own, as the server sent it;
             * this class does not compare SenderId with anything.
             */
            public boolean isIsSelf() {
                return IsSelf;
            }

            public void setIsSelf(boolean IsSelf) {
                this.IsSelf = IsSelf;
            }


        }
    }

    /**
     * State of the consultation order tied to the chat: whether it is free, status code and
     * display name, remaining consultations, expiry, whether it is active, and refund time.
     */
    public static class ConsultOrderBean  implements NonProguard {
        /**
         * IsFree : true
         * OrderStatus : string
         * LeftoverConsultTimes : 0
         * ExpireTimeStr : string
         * ExpireTimestamp : {}
         * IsActived : true
         * OrderStatusName : string
         * RefundTimeStr : string
         */

        private boolean IsFree;
        private String OrderStatus;
        /**
         * An int that reads 0 both when unset and when no consultations remain; the two cases
         * cannot be told apart here.
         */
        private int LeftoverConsultTimes;
        private String ExpireTimeStr;
        /**
         * Set separately from ExpireTimeStr, with no link between them; it is 0 when never set.
         */
        private long ExpireTimestamp;
        private boolean IsActived;
        /**
         * Display name kept alongside the OrderStatus code; the two are set independently.
         */
        private String OrderStatusName;
        private String RefundTimeStr;//退款时间
        public String getRefundTimeStr() {
            return RefundTimeStr;
        }

        public void setRefundTimeStr(String refundTimeStr) {
            RefundTimeStr = refundTimeStr;
        }



        public String getOrderStatusName() {
            return OrderStatusName;
        }

        public void setOrderStatusName(String orderStatusName) {
            OrderStatusName = orderStatusName;
        }
        /**
         * Leaves out OrderStatusName and RefundTimeStr, so log output from this bean does not show
         * them.
         */
        @Override
        public String toString() {
            return "ConsultOrderBean{" +
                    "IsFree=" + IsFree +
                    ", OrderStatus='" + OrderStatus + '\'' +
                    ", LeftoverConsultTimes=" + LeftoverConsultTimes +
                    ", ExpireTimeStr='" + ExpireTimeStr + '\'' +
                    ", ExpireTimestamp=" + ExpireTimestamp +
                    ", IsActived=" + IsActived +
                    '}';
        }

        /**
         * Unlike isIsFree, this accessor pair drops the "Is" prefix, giving isActived and
         * setActived for the IsActived field.
         */
        public boolean isActived() {
            return IsActived;
        }

        public void setActived(boolean actived) {
            IsActived = actived;
        }

        public boolean isIsFree() {
            return IsFree;
        }

        public void setIsFree(boolean free) {
            IsFree = free;
        }

        public String getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            OrderStatus = orderStatus;
        }

        public int getLeftoverConsultTimes() {
            return LeftoverConsultTimes;
        }

        public void setLeftoverConsultTimes(int leftoverConsultTimes) {
            LeftoverConsultTimes = leftoverConsultTimes;
        }

        public String getExpireTimeStr() {
            return ExpireTimeStr;
        }

        public void setExpireTimeStr(String expireTimeStr) {
            ExpireTimeStr = expireTimeStr;
        }

        public long getExpireTimestamp() {
            return ExpireTimestamp;
        }

        public void setExpireTimestamp(long expireTimestamp) {
            ExpireTimestamp = expireTimestamp;
        }
    }

    /**
     * The doctor's charged-consultation settings as seen in this chat: doctor id, an enable flag,
     * a reason text and a price.
     */
    public static class ConsultDoctorBean  implements NonProguard {
        /**
         * DoctorId : string
         * IsEnableChargeConsult : true
         * DisabledChargeConsultReason : string
         * ChargePrice : string
         */

        private String DoctorId;
        private boolean IsEnableChargeConsult;
        /**
         * Reason text stored independently of IsEnableChargeConsult; callers decide when to show
         * it.
         */
        private String DisabledChargeConsultReason;
        /**
         * The price is kept as a String, so any arithmetic or comparison needs parsing, with null
         * handled first.
         */
        private String ChargePrice;

        @Override
        public String toString() {
            return "ConsultDoctorBean{" +
                    "DoctorId='" + DoctorId + '\'' +
                    ", IsEnableChargeConsult=" + IsEnableChargeConsult +
                    ", DisabledChargeConsultReason='" + DisabledChargeConsultReason + '\'' +
                    ", ChargePrice='" + ChargePrice + '\'' +
                    '}';
        }

        public String getDoctorId() {
            return DoctorId;
        }

        public void setDoctorId(String DoctorId) {
            this.DoctorId = DoctorId;
        }

        public boolean isIsEnableChargeConsult() {
            return IsEnableChargeConsult;
        }

        public void setIsEnableChargeConsult(boolean IsEnableChargeConsult) {
            this.IsEnableChargeConsult = IsEnableChargeConsult;
        }

        public String getDisabledChargeConsultReason() {
            return DisabledChargeConsultReason;
        }

        public void setDisabledChargeConsultReason(String DisabledChargeConsultReason) {
            this.DisabledChargeConsultReason = DisabledChargeConsultReason;
        }

        public String getChargePrice() {
            return ChargePrice;
        }

        public void setChargePrice(String ChargePrice) {
            this.ChargePrice = ChargePrice;
        }
    }
}
