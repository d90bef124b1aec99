package com.zaldeza.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 图文问诊的聊天：患者的问题、订单下的消息（文字 0、图片 1、语音 2，按时间先后）、已读、发送、上传凭证。
 * 表：consult_orders、consult_chattings、consult_configs。订单下单后 24 小时内有效；医生在患者发言后
 * 的第一条回复算一次对话，剩余次数 = ConsultTimes − 已用次数，用完后只能接着回复本次对话。
 * 种子里的 CreatedMinutesAgo / SentMinutesAgo 在启动时换成相对当前的时间。
 */
class ChatRoutes {
    static final String ORDERS = "consult_orders";
    static final String CHATS = "consult_chattings";
    private static final long VALID_MILLIS = 24 * 3600 * 1000L;

    static void register(StubServer s) {
        for (String t : new String[]{ORDERS, CHATS}) {
            for (JsonElement e : s.table(t)) {
                JsonObject o = e.getAsJsonObject();
                String ago = ORDERS.equals(t) ? "CreatedMinutesAgo" : "SentMinutesAgo";
                long ts = o.has(ago) ? System.currentTimeMillis() - o.get(ago).getAsLong() * 60000 : parse(str(o, "CreateTimeStr"));
                o.addProperty("CreateTimestamp", ts);
                o.addProperty("CreateTimeStr", time(ts));
            }
        }
        s.route("Consult/GetGridDoctorConsultQuestionAndFollowUpList", req -> {
            JsonObject order = order(s, req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.where(ORDERS, "PatientId", str(order, "PatientId"))) {
                if (str(order, "DoctorId").equals(str(o, "DoctorId"))) {
                    List<JsonObject> chats = chats(s, o);
                    boolean unread = false;
                    for (JsonObject c : chats) {
                        unread |= str(o, "DoctorId").equals(str(c, "ReceiverId")) && !c.get("IsRead").getAsBoolean();
                    }
                    JsonObject row = copy(o, "Id", "BusinessCategoryCode", "BusinessCategoryName");
                    row.add("LastConsultOrderId", o.get("Id"));
                    row.addProperty("IsHasUnreadChatting", String.valueOf(unread));
                    row.addProperty("QuestionDescritionOrLastChattingMsgResume", chats.isEmpty() ? str(o, "QuestionDescrition") : resume(chats.get(chats.size() - 1)));
                    row.addProperty("BusinessDateStr", str(o, "CreateTimeStr"));
                    rows.add(row);
                }
            }
            rows.sort((a, b) -> str(b, "BusinessDateStr").compareTo(str(a, "BusinessDateStr")));
            return StubServer.grid(rows, req);
        });
        s.route("Consult/GetConsultQuestionOrderList", req -> {
            JsonObject o = order(s, req);
            JsonObject row = copy(o, "PatientId", "DoctorId");
            row.add("ConsultOrderId", o.get("Id"));
            row.addProperty("IsActived", active(o));
            JsonArray out = new JsonArray();
            out.add(row);
            return out;
        });
        s.route("Consult/GetConsultQuestionDetail", req -> {
            JsonObject o = order(s, req);
            JsonObject d = copy(o, "CreateTimeStr", "PatientName", "PatientSexName", "PatientAgeStr", "ConsultGoal",
                    "IsConceptionStr", "SymptomDuration", "DiseaseName");
            d.add("QuestionDescription", o.get("QuestionDescrition"));
            JsonArray images = new JsonArray();
            if (o.has("QuestionImages")) {
                for (JsonElement e : o.getAsJsonArray("QuestionImages")) {
                    JsonObject img = new JsonObject();
                    img.addProperty("ImageUrl", upload() + e.getAsString());
                    img.addProperty("ImageThumnailUrl", upload() + e.getAsString());
                    images.add(img);
                }
            }
            d.add("ImageList", images);
            return d;
        });
        s.route("Consult/GetConsultChattingList", req -> chatting(s, order(s, req), req));
        s.route("Consult/SendConsultTextChatting", req -> send(s, req, 0));
        s.route("Consult/SendConsultImageChatting", req -> send(s, req, 1));
        s.route("Consult/SendConsultVoiceChatting", req -> send(s, req, 2));
        s.route("Consult/SetConstultChattingReaded", req -> {
            JsonObject o = order(s, req);
            long min = number(req.p("minCreateTimestamp"));
            long max = number(req.p("maxCreateTimestamp"));
            for (JsonObject c : chats(s, o)) {
                long ts = c.get("CreateTimestamp").getAsLong();
                if (str(o, "DoctorId").equals(str(c, "ReceiverId")) && ts >= min && ts <= max) {
                    c.addProperty("IsRead", true);
                }
            }
            return null;
        });
        s.route("Consult/GetConsultChattingImageAliyunOSSToken", req -> {
            req.doctor();
            return CircleRoutes.ossToken("consult/image");
        });
        s.route("Consult/GetConsultChattingVoiceAliyunOSSToken", req -> {
            req.doctor();
            return CircleRoutes.ossToken("consult/voice");
        });
    }

    /** 请求里的订单，须是登录医生的 */
    private static JsonObject order(StubServer s, Req req) throws StubServer.Reply {
        String me = req.doctor().get("UserId").getAsString();
        JsonObject o = s.find(ORDERS, "Id", String.valueOf(req.p("consultOrderId")));
        if (o == null || !me.equals(str(o, "DoctorId"))) {
            throw new StubServer.Reply(-1, "咨询订单不存在");
        }
        return o;
    }

    /** 订单的消息，按时间先后 */
    private static List<JsonObject> chats(StubServer s, JsonObject order) {
        List<JsonObject> list = s.where(CHATS, "ConsultOrderId", str(order, "Id"));
        Collections.reverse(list);
        list.sort((a, b) -> Long.compare(a.get("CreateTimestamp").getAsLong(), b.get("CreateTimestamp").getAsLong()));
        return list;
    }

    private static boolean active(JsonObject o) {
        String st = str(o, "ConsultOrderStatus");
        return ("Asked".equals(st) || "WaitingForReply".equals(st) || "Replyed".equals(st))
                && System.currentTimeMillis() < o.get("CreateTimestamp").getAsLong() + VALID_MILLIS;
    }

    /** 已用的对话次数：医生紧接在患者消息之后的回复数 */
    private static int roundsUsed(StubServer s, JsonObject o) {
        int used = 0;
        boolean patientSpoke = false;
        for (JsonObject c : chats(s, o)) {
            boolean doctor = str(o, "DoctorId").equals(str(c, "SenderId"));
            if (doctor && patientSpoke) {
                used++;
            }
            patientSpoke = !doctor;
        }
        return used;
    }

    private static int leftover(StubServer s, JsonObject o) {
        return Math.max(0, o.get("ConsultTimes").getAsInt() - roundsUsed(s, o));
    }

    /** 订单、医生的收费设置，以及 lastMaxCreateTimestamp 之后的消息 */
    private static JsonObject chatting(StubServer s, JsonObject o, Req req) {
        String me = str(o, "DoctorId");
        long since = number(req.p("lastMaxCreateTimestamp"));
        List<JsonObject> all = chats(s, o);
        long max = 0;
        JsonArray list = new JsonArray();
        for (JsonObject c : all) {
            long ts = c.get("CreateTimestamp").getAsLong();
            max = Math.max(max, ts);
            if (ts > since) {
                JsonObject m = copy(c, "Id", "SenderId", "ReceiverId", "IsRead", "MsgType", "MsgBody", "CreateTimeStr",
                        "CreateTimestamp", "MediaDurationSeconds");
                String file = str(c, "MediaAliyunOSSFileName");
                m.addProperty("MediaPreviewUrl", file == null ? null : upload() + file);
                m.addProperty("MediaUrl", file == null ? null : upload() + file);
                m.addProperty("IsSelf", me.equals(str(c, "SenderId")));
                JsonObject d = s.find("doctors", "UserId", str(c, "SenderId"));
                m.add("SenderHeadImageUrl", d == null || !d.has("HeadImageDownloadURL") ? JsonNull.INSTANCE : d.get("HeadImageDownloadURL"));
                list.add(m);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("TotalAmountStr", all.size());
        data.addProperty("MaxCreateTimestamp", max);
        data.add("DataList", list);
        long expire = o.get("CreateTimestamp").getAsLong() + VALID_MILLIS;
        JsonObject order = copy(o, "IsFree");
        order.add("OrderStatus", o.get("ConsultOrderStatus"));
        order.add("OrderStatusName", o.get("ConsultOrderStatusName"));
        order.addProperty("LeftoverConsultTimes", leftover(s, o));
        order.addProperty("ExpireTimeStr", time(expire));
        order.addProperty("ExpireTimestamp", expire);
        order.addProperty("IsActived", active(o));
        JsonObject cfg = s.find("consult_configs", "DoctorId", me);
        JsonObject doctor = new JsonObject();
        doctor.addProperty("DoctorId", me);
        doctor.addProperty("IsEnableChargeConsult", cfg != null && cfg.get("IsAllowCharge").getAsBoolean());
        doctor.add("ChargePrice", cfg == null ? JsonNull.INSTANCE : cfg.get("ChargePrice"));
        JsonObject out = new JsonObject();
        out.add("ConsultChattingData", data);
        out.add("ConsultOrder", order);
        out.add("ConsultDoctor", doctor);
        return out;
    }

    /** 医生发一条消息；消息 id 用终端给的，好让它换下本地那条 */
    private static JsonObject send(StubServer s, Req req, int type) throws StubServer.Reply {
        JsonObject o = order(s, req);
        if (!active(o)) {
            throw new StubServer.Reply(-1, "本次咨询已结束");
        }
        List<JsonObject> all = chats(s, o);
        boolean newRound = !all.isEmpty() && !str(o, "DoctorId").equals(str(all.get(all.size() - 1), "SenderId"));
        if (newRound && leftover(s, o) == 0) {
            throw new StubServer.Reply(-1, "本次咨询的对话次数已用完");
        }
        String body = req.p("msgBody");
        if (type == 0 && (body == null || body.trim().isEmpty())) {
            throw new StubServer.Reply(-1, "不能发送空白消息");
        }
        String file = type == 0 ? null : req.p("mediaAliyunOSSFileName");
        if (type != 0 && (file == null || !s.files.containsKey(java.net.URI.create(upload()).getPath() + file))) {
            throw new StubServer.Reply(-1, "文件未上传");
        }
        long now = Math.max(System.currentTimeMillis(), all.isEmpty() ? 0 : all.get(all.size() - 1).get("CreateTimestamp").getAsLong() + 1);
        JsonObject c = new JsonObject();
        c.addProperty("Id", req.p("id") == null || req.p("id").isEmpty() ? s.newId() : req.p("id"));
        c.addProperty("ConsultOrderId", str(o, "Id"));
        c.add("SenderId", o.get("DoctorId"));
        c.add("ReceiverId", o.get("PatientId"));
        c.addProperty("IsRead", false);
        c.addProperty("MsgType", type);
        c.addProperty("MsgBody", type == 0 ? body : null);
        c.addProperty("MediaAliyunOSSFileName", file);
        if (type == 2) {
            c.addProperty("MediaDurationSeconds", String.valueOf(number(req.p("mediaDurationSeconds"))));
        }
        c.addProperty("CreateTimestamp", now);
        c.addProperty("CreateTimeStr", time(now));
        s.table(CHATS).add(c);
        o.addProperty("ConsultOrderStatus", "Replyed");
        o.addProperty("ConsultOrderStatusName", "已回复");
        return chatting(s, o, req);
    }

    static String resume(JsonObject c) {
        int type = c.get("MsgType").getAsInt();
        return type == 1 ? "[图片]" : type == 2 ? "[语音]" : str(c, "MsgBody");
    }

    private static String upload() {
        return StubServer.setting("upload.url");
    }

    private static String time(long ts) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ts));
    }

    private static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    private static long number(String v) {
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private static String str(JsonObject o, String f) {
        JsonElement v = o.get(f);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static JsonObject copy(JsonObject from, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            o.add(f, from.has(f) ? from.get(f) : JsonNull.INSTANCE);
        }
        return o;
    }
}
