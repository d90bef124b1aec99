package com.zaldeza.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/** 设置：关于我们的文字（HTML）；快捷回复（旧一代接口），每位医生各有自己的 */
class SettingsRoutes {

    static void register(StubServer s) {
        s.route("PrivacyPolicyServiceProtocolAboutUs/GetAboutUs",
                req -> s.table("settings_about").get(0).getAsJsonObject().get("Content"));
        s.oldRoute("getCommonLanguageList", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject o : s.where("quick_replies", "UserId", req.doctor().get("UserId").getAsString())) {
                list.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("CommonLanguageList", list);
            return data;
        });
        // Id 为 0 时新增一条，否则改这位医生的那一条
        s.oldRoute("commonLanguageAdd", req -> {
            JsonObject d = req.doctor();
            String text = req.p("languageKey");
            if (text == null || text.trim().isEmpty()) {
                throw new StubServer.Reply(-1, "请添加内容");
            }
            JsonObject reply = req.i("Id", 0) == 0 ? null : own(s, req, d);
            if (reply == null) {
                reply = new JsonObject();
                reply.addProperty("Id", Long.parseLong(s.newId()));
                reply.add("UserId", d.get("UserId"));
                reply.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(StubServer.now())));
                reply.addProperty("RStatus", 1);
                s.table("quick_replies").add(reply);
            }
            reply.addProperty("languageKey", text);
            return null;
        });
        s.oldRoute("commonLanguageDelete", req -> {
            s.table("quick_replies").remove(own(s, req, req.doctor()));
            return null;
        });
    }

    /** 请求的 Id 所指、属于这位医生的快捷回复 */
    private static JsonObject own(StubServer s, Req req, JsonObject doctor) throws StubServer.Reply {
        JsonObject o = s.find("quick_replies", "Id", req.p("Id"));
        if (o == null || !o.get("UserId").getAsString().equals(doctor.get("UserId").getAsString())) {
            throw new StubServer.Reply(-1, "快捷回复不存在");
        }
        return o;
    }
}
