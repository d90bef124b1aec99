package com.zaldeza.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;

/** 文献期刊：期刊分类、期刊详情与订阅、期刊下的文献、文献详情、页面与附件、期刊/文献搜索 */
class LiteratureRoutes {
    static final String CATEGORIES = "journal_categories";
    static final String JOURNALS = "journals";
    static final String SUBSCRIPTIONS = "journal_subscriptions";
    static final String LITERATURES = "literatures";

    static void register(StubServer s) {
        serveAttachments(s);
        s.route("PeriodicalLiterature/GetPeriodicalLiteratureIndex", req -> {
            String me = str(req.doctor(), "UserId");
            JsonArray categories = new JsonArray();
            for (JsonElement e : s.table(CATEGORIES)) {
                JsonObject c = e.getAsJsonObject();
                JsonArray list = new JsonArray();
                for (JsonElement j : s.table(JOURNALS)) {
                    if (str(c, "PeriodicalCategoryId").equals(str(j.getAsJsonObject(), "PeriodicalCategoryId"))) {
                        list.add(journal(s, j.getAsJsonObject(), me));
                    }
                }
                JsonObject o = copy(new JsonObject(), c, "PeriodicalCategoryId", "PeriodicalCategoryName");
                o.add("PeriodicalList", list);
                categories.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("PeriodicalCategoryList", categories);
            data.add("SubscibePeriodicalList", subscribed(s, me));
            return data;
        });
        s.route("PeriodicalLiterature/GetGridPeriodicalSubscibeList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : subscribed(s, str(req.doctor(), "UserId"))) {
                rows.add(e.getAsJsonObject());
            }
            return StubServer.grid(rows, req);
        });
        s.route("PeriodicalLiterature/GetPeriodicalDetail", req -> {
            JsonObject data = new JsonObject();
            data.add("Periodical", journal(s, known(s, req.p("periodicaId")), str(req.doctor(), "UserId")));
            return data;
        });
        s.route("PeriodicalLiterature/SubscibePeriodical", req -> {
            String me = str(req.doctor(), "UserId");
            String id = str(known(s, req.p("periodicalId")), "PeriodicalId");
            if (subscription(s, me, id) != null) {
                throw new StubServer.Reply(-1, "已订阅该期刊");
            }
            JsonObject sub = new JsonObject();
            sub.addProperty("UserId", me);
            sub.addProperty("PeriodicalId", id);
            sub.addProperty("ReadTime", today());
            s.table(SUBSCRIPTIONS).add(sub);
            return null;
        });
        s.route("PeriodicalLiterature/CancelSubscibePeriodical", req -> {
            JsonObject sub = subscription(s, str(req.doctor(), "UserId"), req.p("periodicalId"));
            if (sub == null) {
                throw new StubServer.Reply(-1, "未订阅该期刊");
            }
            s.table(SUBSCRIPTIONS).remove(sub);
            return null;
        });
        s.route("PeriodicalLiterature/GetPeriodicalLiteratureList", req -> {
            JsonObject sub = subscription(s, str(req.doctor(), "UserId"), req.p("periodicalId"));
            if (sub != null && req.i("page", 1) == 1) {
                sub.addProperty("ReadTime", today());
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : literatures(s)) {
                if (l.get("PeriodicalId").getAsString().equals(req.p("periodicalId"))) {
                    rows.add(copy(new JsonObject(), l, "PeriodicalLiteratureId", "PeriodicalLiteratureTitle", "PublishedDataTimeStr", "ExternalLink"));
                }
            }
            return StubServer.grid(rows, req);
        });
        s.route("PeriodicalLiterature/GetPeriodicalLiteratureSearchList", req -> {
            req.doctor();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : literatures(s)) {
                if (contains(req.p("keyWord"), str(l, "PeriodicalLiteratureTitle"))) {
                    rows.add(copy(new JsonObject(), l, "PeriodicalLiteratureId", "PeriodicalLiteratureTitle", "PublishedDataTimeStr"));
                }
            }
            return StubServer.grid(rows, req);
        });
        s.route("PeriodicalLiterature/GetPeriodicalSearchList", req -> {
            String me = str(req.doctor(), "UserId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table(JOURNALS)) {
                if (contains(req.p("keyWord"), str(e.getAsJsonObject(), "PeriodicalName"))) {
                    rows.add(journal(s, e.getAsJsonObject(), me));
                }
            }
            return StubServer.grid(rows, req);
        });
        s.route("PeriodicalLiterature/GetPeriodicalLiteratureDetail", req -> {
            req.doctor();
            JsonObject l = s.find(LITERATURES, "PeriodicalLiteratureId", req.p("periodicalLiteratureId"));
            if (l == null) {
                throw new StubServer.Reply(-1, "文献不存在");
            }
            JsonArray attachments = new JsonArray();
            for (JsonElement e : l.getAsJsonArray("Attachments")) {
                JsonObject a = copy(new JsonObject(), e.getAsJsonObject(), "FileName", "AliyunOSSFileName", "AttachmentType");
                a.addProperty("AliyunOSSFileUrl", StubServer.setting("upload.url") + str(a, "AliyunOSSFileName"));
                attachments.add(a);
            }
            JsonObject data = new JsonObject();
            data.add("PeriodicalLiterature", copy(new JsonObject(), l, "PeriodicalLiteratureId", "PeriodicalLiteratureTitle", "PublishedDataTimeStr"));
            data.addProperty("PeriodicalLiteratureUrl", StubServer.setting("web.base") + "literature/" + str(l, "PeriodicalLiteratureId"));
            data.add("PeriodicalLiteratureAttachmentList", attachments);
            return data;
        });
        // PeriodicalLiteratureUrl 的页面：文献的标题、出处与摘要
        s.page("literature/", id -> {
            JsonObject l = s.find(LITERATURES, "PeriodicalLiteratureId", id);
            if (l == null) {
                return null;
            }
            JsonObject j = s.find(JOURNALS, "PeriodicalId", str(l, "PeriodicalId"));
            return StubServer.html(str(l, "PeriodicalLiteratureTitle"),
                    StubServer.paragraphs(str(j, "PeriodicalName") + " " + str(l, "PublishedDataTimeStr") + "\n" + str(l, "Abstract")));
        });
    }

    /** 附件文件（种子里的 Text 或 Base64 内容）按 upload.url + 对象名提供下载 */
    private static void serveAttachments(StubServer s) {
        String base = URI.create(StubServer.setting("upload.url")).getPath();
        for (JsonElement l : s.table(LITERATURES)) {
            for (JsonElement e : l.getAsJsonObject().getAsJsonArray("Attachments")) {
                JsonObject a = e.getAsJsonObject();
                byte[] bytes = a.has("Text") ? str(a, "Text").getBytes(StandardCharsets.UTF_8) : Base64.getDecoder().decode(str(a, "Base64"));
                s.files.put(base + str(a, "AliyunOSSFileName"), bytes);
            }
        }
    }

    /** 期刊及其对当前医生的订阅状态；未读数为订阅后（或上次看列表后）新发表的文献数 */
    private static JsonObject journal(StubServer s, JsonObject j, String me) {
        JsonObject o = copy(new JsonObject(), j, "PeriodicalId", "PeriodicalName", "Factors");
        JsonObject sub = subscription(s, me, str(j, "PeriodicalId"));
        int unread = 0;
        for (JsonObject l : literatures(s)) {
            if (sub != null && str(l, "PeriodicalId").equals(str(j, "PeriodicalId")) && str(l, "PublishedDataTimeStr").compareTo(str(sub, "ReadTime")) > 0) {
                unread++;
            }
        }
        o.addProperty("IsSubscibe", sub != null);
        o.addProperty("UReadCount", unread);
        JsonArray images = new JsonArray();
        for (JsonElement e : j.getAsJsonArray("Covers")) {
            JsonObject img = new JsonObject();
            String url = StubServer.setting("upload.url") + e.getAsString();
            img.addProperty("ImageFileName", e.getAsString());
            img.addProperty("ImageThumbnailUrl", url);
            img.addProperty("ImageOriginalUrl", url);
            images.add(img);
        }
        o.add("ImageList", images);
        return o;
    }

    private static JsonArray subscribed(StubServer s, String me) {
        JsonArray list = new JsonArray();
        for (JsonObject sub : s.where(SUBSCRIPTIONS, "UserId", me)) {
            list.add(journal(s, s.find(JOURNALS, "PeriodicalId", str(sub, "PeriodicalId")), me));
        }
        return list;
    }

    private static JsonObject subscription(StubServer s, String me, String periodicalId) {
        for (JsonObject sub : s.where(SUBSCRIPTIONS, "UserId", me)) {
            if (str(sub, "PeriodicalId").equals(periodicalId)) {
                return sub;
            }
        }
        return null;
    }

    private static JsonObject known(StubServer s, String periodicalId) throws StubServer.Reply {
        JsonObject j = s.find(JOURNALS, "PeriodicalId", periodicalId);
        if (j == null) {
            throw new StubServer.Reply(-1, "期刊不存在");
        }
        return j;
    }

    /** 全部文献，新发表的在前 */
    private static List<JsonObject> literatures(StubServer s) {
        List<JsonObject> list = s.where(LITERATURES, null, null);
        list.sort((a, b) -> str(b, "PublishedDataTimeStr").compareTo(str(a, "PublishedDataTimeStr")));
        return list;
    }

    /** 搜索要有关键字；关键字出现在名称中（不分大小写） */
    private static boolean contains(String keyword, String value) {
        return keyword != null && !keyword.trim().isEmpty() && value.toLowerCase().contains(keyword.trim().toLowerCase());
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static JsonObject copy(JsonObject to, JsonObject from, String... fields) {
        for (String f : fields) {
            if (from.has(f)) {
                to.add(f, from.get(f));
            }
        }
        return to;
    }

    private static String str(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }
}
