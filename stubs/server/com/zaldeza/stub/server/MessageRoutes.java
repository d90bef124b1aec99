package com.zaldeza.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import static com.zaldeza.stub.server.PatientRoutes.str;

/**
 * 消息中心：每位医生的消息分组（带未读数与最新一条）、分组里的消息（分页）、消息详情，已读与删除。
 * 表：notification_groups 分组（服务器所有），notifications 各医生的消息，RedirectModuleName/RedirectParameter 指向点开的页面。
 */
class MessageRoutes {
    static final String GROUPS = "notification_groups";
    static final String NOTIFICATIONS = "notifications";

    static void register(StubServer s) {
        // 有这位医生消息的分组，按分组的次序
        s.route("Notification/GetNotificationGroupList", req -> {
            String me = me(req);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.table(GROUPS)) {
                JsonObject g = e.getAsJsonObject();
                List<JsonObject> list = mine(s, me, str(g, "Id"));
                if (list.isEmpty()) {
                    continue;
                }
                int unread = 0;
                for (JsonObject n : list) {
                    unread += n.get("IsRead").getAsBoolean() ? 0 : 1;
                }
                JsonObject o = new JsonObject();
                o.add("Id", g.get("Id"));
                o.add("Name", g.get("Name"));
                o.addProperty("IconUrl", StubServer.setting("upload.url") + str(g, "Icon"));
                o.add("IsEnableDelete", g.get("IsEnableDelete"));
                o.addProperty("UnReadCount", unread);
                JsonObject last = new JsonObject();
                last.add("ContentBody", list.get(0).get("ContentBody"));
                last.add("CreateTimeStr", list.get(0).get("CreateTimeStr"));
                o.add("LastNotification", last);
                out.add(o);
            }
            return out;
        });
        s.route("Notification/GetGridNotificationList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : mine(s, me(req), req.p("notificationGroupId"))) {
                JsonObject r = new JsonObject();
                for (String f : new String[]{"NotificationId", "Title", "ContentBody", "CreateTimeStr", "IsRead", "RedirectModuleName", "RedirectParameter"}) {
                    r.add(f, n.get(f));
                }
                rows.add(r);
            }
            return StubServer.grid(rows, req);
        });
        s.route("Notification/GetNotificationDetail", req -> {
            JsonObject n = own(s, req);
            JsonObject d = new JsonObject();
            for (String f : new String[]{"Title", "ContentBody", "CreateTimeStr"}) {
                d.add(f, n.get(f));
            }
            return d;
        });
        s.route("Notification/SetNotificationReaded", req -> {
            own(s, req).addProperty("IsRead", true);
            return null;
        });
        s.route("Notification/SetNotificationReadedOfGroup", req -> {
            for (JsonObject n : mine(s, me(req), req.p("notificationGroupId"))) {
                n.addProperty("IsRead", true);
            }
            return null;
        });
        s.route("Notification/SetAllNotificationReaded", req -> {
            for (JsonObject n : s.where(NOTIFICATIONS, "UserId", me(req))) {
                n.addProperty("IsRead", true);
            }
            return null;
        });
        s.route("Notification/DeleteNotification", req -> {
            s.table(NOTIFICATIONS).remove(own(s, req));
            throw new StubServer.Reply(1, "删除成功");
        });
        s.route("Notification/DeleteNotificationGroup", req -> {
            String me = me(req);
            String group = req.p("notificationGroupId");
            JsonObject g = s.find(GROUPS, "Id", group);
            if (g == null || !g.get("IsEnableDelete").getAsBoolean()) {
                throw new StubServer.Reply(-1, "该分组不能删除");
            }
            for (Iterator<JsonElement> it = s.table(NOTIFICATIONS).iterator(); it.hasNext(); ) {
                JsonObject n = it.next().getAsJsonObject();
                if (me.equals(str(n, "UserId")) && group.equals(str(n, "NotificationGroupId"))) {
                    it.remove();
                }
            }
            throw new StubServer.Reply(1, "删除成功");
        });
    }

    private static String me(Req req) throws StubServer.Reply {
        return str(req.doctor(), "UserId");
    }

    /** 这位医生在该分组里的消息，新的在前 */
    private static List<JsonObject> mine(StubServer s, String me, String group) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : s.where(NOTIFICATIONS, "UserId", me)) {
            if (str(n, "NotificationGroupId").equals(group)) {
                list.add(n);
            }
        }
        list.sort((a, b) -> str(b, "CreateTimeStr").compareTo(str(a, "CreateTimeStr")));
        return list;
    }

    /** 请求的 notificationId 所指、属于这位医生的消息，否则 Ret -1 */
    private static JsonObject own(StubServer s, Req req) throws StubServer.Reply {
        JsonObject n = s.find(NOTIFICATIONS, "NotificationId", req.p("notificationId"));
        if (n == null || !me(req).equals(str(n, "UserId"))) {
            throw new StubServer.Reply(-1, "消息不存在");
        }
        return n;
    }
}
