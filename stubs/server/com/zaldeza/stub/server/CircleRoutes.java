package com.zaldeza.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 医生圈（最新/病例/文章/帖子列表、发布、详情、评论、点赞、图片上传凭证）与首页各屏
 * （图文问诊订单、问诊设置、医学快讯、启动广告）。
 * 表：circle_items 发布的内容，circle_comments 评论，circle_likes 点赞；consult_orders、consult_chattings、
 * consult_configs、consult_rules；news_categories、news_articles；adverts。
 */
class CircleRoutes {
    static final String ITEMS = "circle_items";
    static final String COMMENTS = "circle_comments";
    static final String LIKES = "circle_likes";
    private static final Pattern IMG = Pattern.compile("<img[^>]*?src\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);

    /** 三种内容：类型、名称、请求里的 id 字段、评论 id 字段、详情块的 id 名、上传目录 */
    private static class Kind {
        final String type, name, idField, commentField, blockId, savePath;

        Kind(String type, String name, String idField, String commentField, String blockId, String savePath) {
            this.type = type;
            this.name = name;
            this.idField = idField;
            this.commentField = commentField;
            this.blockId = blockId;
            this.savePath = savePath;
        }
    }

    private static final Kind ARTICLE = new Kind("Article", "文章", "doctorArticleId", "doctorArticleCommentId", "DoctorArticleId", "doctorcircle/article");
    private static final Kind INVITATION = new Kind("Invitation", "帖子", "doctorInvitationId", "doctorInvitationCommentId", "DoctorInvatationId", "doctorcircle/invitation");
    private static final Kind CASE = new Kind("CaseInvitation", "病例", "doctorCaseInvitationId", "doctorCaseInvitationCommentId", "DoctorCaseInvatationId", "doctorcircle/caseinvitation");

    static void register(StubServer s) {
        s.route("DoctorCircle/GetNewestViewCirclePublishDynamicList", req -> list(s, req, null));
        s.route("DoctorCircle/GetNewMedicineDoctorCaseInvitationList", req -> list(s, req, CASE));
        s.route("DoctorCircle/GetNewRecordDoctorArticleList", req -> list(s, req, ARTICLE));
        s.route("DoctorCircle/GetNewPostDoctorList", req -> list(s, req, INVITATION));
        for (Kind k : new Kind[]{ARTICLE, INVITATION, CASE}) {
            s.route("DoctorCircle/Save" + k.type, req -> save(s, req, k));
            s.route("DoctorCircle/Get" + k.type + "Detail", req -> detail(s, req, k));
            s.route("DoctorCircle/GetGrid" + k.type + "CommentList", req -> comments(s, req, k));
            s.route("DoctorCircle/GetGridSub" + k.type + "CommentList", req -> subComments(s, req, k));
            s.route("DoctorCircle/Comment" + k.type, req -> comment(s, req, k));
            s.route("DoctorCircle/Like" + k.type, req -> like(s, req, k, true));
            s.route("DoctorCircle/CancelLike" + k.type, req -> like(s, req, k, false));
            s.route("DoctorCircle/GetDoctor" + k.type + "ImageAliyunOSSToken", req -> {
                req.doctor();
                return ossToken(k.savePath);
            });
        }
        s.route("DoctorCircle/GetDoctorArticleImageAliyunOSSUrl", req -> {
            req.doctor();
            String name = req.p("aliyunOSSImageFileName");
            if (name == null || !s.files.containsKey(URI.create(upload()).getPath() + name)) {
                throw new StubServer.Reply(-1, "图片不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("Url", ossUrl(name));
            return data;
        });

        s.route("Consult/GetGridDoctorConsultOrderList", req -> consultOrders(s, req));
        s.route("DoctorConsultConfig/GetDoctorConsultConfig", req -> consultConfig(s, uid(req)));
        s.route("DoctorConsultConfig/SaveDoctorConsultConfig", req -> saveConsultConfig(s, req));

        s.route("YCloudArticle/GetDoctorArticleCategoryList", req -> categories(s));
        s.route("YCloudArticle/GetGridArticleList", req -> news(s, req, null));
        s.route("YCloudArticle/GetGridSearchArticleList", req -> news(s, req, req.p("keyWord")));
        s.route("YCloudArticle/GetArticleDetail", req -> {
            JsonObject a = s.find("news_articles", "ArticleId", String.valueOf(req.p("articleId")));
            if (a == null) {
                throw new StubServer.Reply(-1, "文章不存在");
            }
            JsonArray pics = covers(a);
            JsonObject data = copy(a, "ArticleTitle", "Outline", "ExternalLink");
            data.addProperty("ArticleUrl", StubServer.setting("web.base") + "news/" + str(a, "ArticleId"));
            data.addProperty("ArticleShareUrl", StubServer.setting("web.base") + "news/" + str(a, "ArticleId"));
            data.add("ArticleCoverPicUrl", pics.size() > 0 ? pics.get(0).getAsJsonObject().get("CoverPicAliyunOSSFileUrl") : JsonNull.INSTANCE);
            return data;
        });
        // ArticleUrl 的页面：文章的标题与正文
        s.page("news/", id -> {
            JsonObject a = s.find("news_articles", "ArticleId", id);
            return a == null ? null : StubServer.html(str(a, "ArticleTitle"), StubServer.paragraphs(str(a, "Content")));
        });

        s.route("AppAdvertising/GetStartAdvertisingList", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : s.where("adverts", "Position", "Start")) {
                JsonObject o = copy(a, "Title", "RedirectType", "RedirectTypeName", "RedirectUrl", "RedirectUrlName",
                        "ImageWidth", "ImageHeith", "StayDuration");
                o.addProperty("ImageUrl", upload() + str(a, "Image"));
                o.addProperty("ImageThumbnailUrl", upload() + str(a, "Image"));
                out.add(o);
            }
            return out;
        });
    }

    // ---------------------------------------------------------------- 医生圈

    private static JsonObject list(StubServer s, Req req, Kind k) throws StubServer.Reply {
        String me = uid(req);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject it : s.where(ITEMS, k == null ? null : "Type", k == null ? null : k.type)) {
            JsonObject p = copy(it, "DoctorCirclePublishBusinessId", "DoctorId", "Title", "Resume", "LikeCount",
                    "CommentCount", "PublishTimeStr", "TypeName", "Type");
            p.addProperty("IsHasLikedOrNot", String.valueOf(liked(s, id(it), me) != null));
            JsonArray pics = it.getAsJsonArray("CoverPicThumbnailUrlList");
            p.add("CoverPicThumbnailUrlList", pics.size() > 0 ? pics : JsonNull.INSTANCE);
            JsonObject row = new JsonObject();
            row.add("Publication", p);
            row.add("Doctor", doctor(s, str(it, "DoctorId")));
            rows.add(row);
        }
        return StubServer.grid(rows, req);
    }

    private static Object save(StubServer s, Req req, Kind k) throws StubServer.Reply {
        String me = uid(req);
        String title = req.p("title");
        String body = req.p("contentBody") == null ? "" : req.p("contentBody");
        if (blank(title)) {
            throw new StubServer.Reply(-1, "请输入标题");
        }
        if (k != ARTICLE && blank(body)) {
            throw new StubServer.Reply(-1, "请输入内容");
        }
        List<String> urls = new ArrayList<>();
        if (k == ARTICLE) {
            Matcher m = IMG.matcher(body);
            while (m.find()) {
                urls.add(m.group(1));
            }
        } else if (!blank(req.p("imageListJsonData"))) {
            for (JsonElement e : new JsonParser().parse(req.p("imageListJsonData")).getAsJsonArray()) {
                // 对象名与地址两栏里不是网址的那一栏是 OSS 对象名
                String name = str(e.getAsJsonObject(), "AliyunOSSFileName");
                urls.add(ossUrl(name == null || name.contains("://") ? str(e.getAsJsonObject(), "AliyunOSSFileUrl") : name));
            }
        }
        JsonArray images = new JsonArray();
        JsonArray thumbs = new JsonArray();
        for (String u : urls) {
            JsonObject img = new JsonObject();
            img.addProperty("ImageThumbnailUrl", u);
            img.addProperty("ImageOriginalUrl", u);
            images.add(img);
            thumbs.add(u);
        }
        String text = body.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").trim();
        JsonObject it = new JsonObject();
        it.addProperty("DoctorCirclePublishBusinessId", s.newId());
        it.addProperty("DoctorId", me);
        it.addProperty("Type", k.type);
        it.addProperty("TypeName", k.name);
        it.addProperty("Title", title);
        it.addProperty("ContentBody", body);
        it.addProperty("Resume", text.length() > 60 ? text.substring(0, 60) : text);
        it.add("ImageList", images);
        it.add("CoverPicThumbnailUrlList", thumbs);
        it.addProperty("CoverPicUrl", urls.isEmpty() ? null : urls.get(0));
        it.addProperty("LikeCount", 0);
        it.addProperty("CommentCount", 0);
        it.addProperty("ReadCount", 0);
        it.addProperty("PublishTimeStr", now());
        s.table(ITEMS).add(it);
        return null;
    }

    private static JsonObject detail(StubServer s, Req req, Kind k) throws StubServer.Reply {
        String me = uid(req);
        JsonObject it = item(s, req.p(k.idField), k);
        it.addProperty("ReadCount", it.get("ReadCount").getAsInt() + 1);
        JsonObject block = copy(it, "Title", "PublishTimeStr", "CoverPicUrl");
        block.add(k.blockId, it.get("DoctorCirclePublishBusinessId"));
        block.add("ConentBody", it.get("ContentBody"));
        for (String f : new String[]{"LikeCount", "CommentCount", "ReadCount"}) {
            if (k == ARTICLE) {
                block.addProperty(f, str(it, f));
            } else {
                block.add(f, it.get(f));
            }
        }
        if (k == ARTICLE) {
            block.addProperty("DoctorArticleShareUrl", StubServer.setting("web.base") + "circle/article/" + id(it));
        } else {
            block.add("ImageList", it.get("ImageList"));
        }
        if (k == INVITATION) {
            block.addProperty("DoctorInvitationShareUrl", StubServer.setting("web.base") + "circle/invitation/" + id(it));
        }
        boolean liked = liked(s, id(it), me) != null;
        JsonObject op = new JsonObject();
        op.addProperty("IsEnableLike", !liked);
        op.addProperty("IsEnableCancelLike", liked);
        JsonObject data = new JsonObject();
        data.add(k.type, block);
        data.add("Doctor", doctor(s, str(it, "DoctorId")));
        data.add("OpPermission", op);
        return data;
    }

    /** 一级评论，新的在前；每条带最早的两条回复 */
    private static JsonObject comments(StubServer s, Req req, Kind k) throws StubServer.Reply {
        String me = uid(req);
        JsonObject it = item(s, req.p(k.idField), k);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : s.where(COMMENTS, "ItemId", id(it))) {
            if (str(c, "RootId") == null) {
                List<JsonObject> replies = replies(s, str(c, "Id"));
                JsonObject row = commentRow(s, c, me);
                row.getAsJsonObject("Comment").addProperty("IsHasMoreComment", replies.size() > 2);
                JsonArray children = new JsonArray();
                for (JsonObject r : replies.subList(0, Math.min(2, replies.size()))) {
                    children.add(commentRow(s, r, me));
                }
                row.add("ChildrenCommentList", children);
                rows.add(row);
            }
        }
        return StubServer.grid(rows, req);
    }

    /** 一条评论和它下面的全部回复（按时间先后） */
    private static JsonObject subComments(StubServer s, Req req, Kind k) throws StubServer.Reply {
        String me = uid(req);
        JsonObject root = s.find(COMMENTS, "Id", String.valueOf(req.p(k.commentField)));
        if (root == null || !k.type.equals(str(root, "Type"))) {
            throw new StubServer.Reply(-1, "评论不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : replies(s, str(root, "Id"))) {
            rows.add(commentRow(s, r, me));
        }
        JsonObject data = new JsonObject();
        if ("true".equalsIgnoreCase(req.p("isReturnRootComment"))) {
            data.add("RootComment", commentRow(s, root, me));
        }
        data.add("SubCommentList", StubServer.grid(rows, req));
        return data;
    }

    private static Object comment(StubServer s, Req req, Kind k) throws StubServer.Reply {
        String me = uid(req);
        JsonObject it = item(s, req.p(k.idField), k);
        String body = req.p("commentContentBody");
        if (blank(body)) {
            throw new StubServer.Reply(-1, "请输入评论内容");
        }
        JsonObject c = new JsonObject();
        c.addProperty("Id", s.newId());
        c.addProperty("ItemId", id(it));
        c.addProperty("Type", k.type);
        c.addProperty("DoctorId", me);
        c.addProperty("CommentContentBody", body);
        c.addProperty("CommentTimeStr", now());
        String to = req.p("beRepliedTo" + k.commentField.substring(0, 1).toUpperCase() + k.commentField.substring(1));
        if (!blank(to)) {
            JsonObject r = s.find(COMMENTS, "Id", to);
            if (r == null || !id(it).equals(str(r, "ItemId"))) {
                throw new StubServer.Reply(-1, "评论不存在");
            }
            c.addProperty("RootId", str(r, "RootId") != null ? str(r, "RootId") : str(r, "Id"));
            c.addProperty("BeRepliedToCommentId", str(r, "Id"));
            c.addProperty("BeRepliedToDoctorId", str(r, "DoctorId"));
            c.add("BeRepliedToDoctorName", doctor(s, str(r, "DoctorId")).get("DoctorName"));
        }
        s.table(COMMENTS).add(c);
        it.addProperty("CommentCount", it.get("CommentCount").getAsInt() + 1);
        return null;
    }

    private static Object like(StubServer s, Req req, Kind k, boolean on) throws StubServer.Reply {
        String me = uid(req);
        JsonObject it = item(s, req.p(k.idField), k);
        JsonObject l = liked(s, id(it), me);
        if (on == (l != null)) {
            throw new StubServer.Reply(-1, on ? "已经点过赞了" : "还没有点赞");
        }
        if (on) {
            l = new JsonObject();
            l.addProperty("ItemId", id(it));
            l.addProperty("DoctorId", me);
            s.table(LIKES).add(l);
        } else {
            s.table(LIKES).remove(l);
        }
        it.addProperty("LikeCount", it.get("LikeCount").getAsInt() + (on ? 1 : -1));
        return null;
    }

    private static JsonObject item(StubServer s, String id, Kind k) throws StubServer.Reply {
        JsonObject it = s.find(ITEMS, "DoctorCirclePublishBusinessId", String.valueOf(id));
        if (it == null || !k.type.equals(str(it, "Type"))) {
            throw new StubServer.Reply(-1, "内容不存在或已删除");
        }
        return it;
    }

    private static JsonObject liked(StubServer s, String itemId, String doctorId) {
        for (JsonObject l : s.where(LIKES, "ItemId", itemId)) {
            if (doctorId.equals(str(l, "DoctorId"))) {
                return l;
            }
        }
        return null;
    }

    private static List<JsonObject> replies(StubServer s, String rootId) {
        List<JsonObject> list = s.where(COMMENTS, "RootId", rootId);
        Collections.reverse(list);
        return list;
    }

    /** 评论行：作者、内容、能否回复（不能回复自己的评论） */
    private static JsonObject commentRow(StubServer s, JsonObject c, String me) {
        JsonObject cm = copy(c, "Id", "CommentContentBody", "CommentTimeStr", "BeRepliedToDoctorId", "BeRepliedToDoctorName");
        cm.addProperty("IsHasMoreComment", false);
        JsonObject op = new JsonObject();
        op.addProperty("IsEnableReply", !me.equals(str(c, "DoctorId")));
        JsonObject row = new JsonObject();
        row.add("Doctor", doctor(s, str(c, "DoctorId")));
        row.add("Comment", cm);
        row.add("OpPermission", op);
        return row;
    }

    static JsonObject doctor(StubServer s, String id) {
        JsonObject d = s.find("doctors", "UserId", id);
        JsonObject o = copy(d == null ? new JsonObject() : d, "DepartmentName", "HospitalName");
        o.addProperty("DoctorId", id);
        o.add("DoctorName", d == null ? JsonNull.INSTANCE : d.get("Name"));
        o.add("TitleTypeCNName", d == null || !d.has("TitleTypeName") ? JsonNull.INSTANCE : d.get("TitleTypeName"));
        o.add("HeadImageUrl", d == null || !d.has("HeadImageDownloadURL") ? JsonNull.INSTANCE : d.get("HeadImageDownloadURL"));
        return o;
    }

    /** 阿里云 OSS 上传凭证：终端按 settings 的 upload.url 以路径方式 PUT bucket/对象名 */
    static JsonObject ossToken(String savePath) {
        URI up = URI.create(upload());
        long expire = System.currentTimeMillis() + 3600 * 1000L;
        String expireStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(expire));
        JsonObject t = new JsonObject();
        t.addProperty("IsSuccess", true);
        t.addProperty("Code", 200);
        t.addProperty("EndPoint", up.getHost() + ":" + up.getPort());
        t.addProperty("BucketName", up.getPath().replace("/", ""));
        t.addProperty("Region", "local");
        t.addProperty("SavePath", savePath);
        t.addProperty("AccessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""));
        t.addProperty("AccessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        t.addProperty("SecurityToken", UUID.randomUUID().toString().replace("-", ""));
        t.addProperty("DurationSeconds", 3600);
        t.addProperty("AliyunServerExpiration", expireStr);
        t.addProperty("AliyunServerExpirationTimestamp", expire);
        t.addProperty("LocalServerExpiration", expireStr);
        t.addProperty("LocalServerExpirationTimestamp", expire);
        t.addProperty("TargetPlatform", "1");
        t.addProperty("AccessPolicy", "1");
        t.add("ErrorMessage", JsonNull.INSTANCE);
        return t;
    }

    // ---------------------------------------------------------------- 图文问诊、问诊设置

    /** 医生的问诊订单，按最后一条消息（没有消息时按下单）时间新的在前 */
    private static JsonObject consultOrders(StubServer s, Req req) throws StubServer.Reply {
        String me = uid(req);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : s.where("consult_orders", "DoctorId", me)) {
            JsonObject row = copy(o, "Id", "PatientName", "PatientSexName", "PatientAgeStr", "ConsultOrderStatus",
                    "ConsultOrderStatusName", "BusinessCategoryName", "BusinessCategoryCode");
            List<JsonObject> chats = s.where("consult_chattings", "ConsultOrderId", str(o, "Id"));
            int unread = 0;
            for (JsonObject c : chats) {
                if (me.equals(str(c, "ReceiverId")) && !c.get("IsRead").getAsBoolean()) {
                    unread++;
                }
            }
            JsonObject last = chats.isEmpty() ? null : chats.get(0);
            String resume = last == null ? str(o, "QuestionDescrition") : ChatRoutes.resume(last);
            row.addProperty("UnreadChattingCount", unread);
            row.addProperty("CreateOrLastChattingTimeStr", str(last == null ? o : last, "CreateTimeStr"));
            row.addProperty("QuestionDescritionOrLastConsultChattingMsgResume", resume);
            rows.add(row);
        }
        rows.sort((a, b) -> str(b, "CreateOrLastChattingTimeStr").compareTo(str(a, "CreateOrLastChattingTimeStr")));
        return StubServer.grid(rows, req);
    }

    private static JsonObject consultConfig(StubServer s, String me) {
        JsonObject rules = s.table("consult_rules").get(0).getAsJsonObject();
        JsonObject c = s.find("consult_configs", "DoctorId", me);
        JsonObject data = c == null ? new JsonObject() : copy(c, "DoctorConsultConfigId", "IsAllowFree", "IsAllowCharge",
                "ChargePrice", "MinOpenTime", "MaxOpenTime", "PerdayEnableTotalTimes");
        if (c == null) {
            data.addProperty("IsAllowFree", false);
            data.addProperty("IsAllowCharge", false);
            data.add("MinOpenTime", rules.get("DefaultMinOpenTime"));
            data.add("MaxOpenTime", rules.get("DefaultMaxOpenTime"));
        }
        data.addProperty("DoctorId", me);
        data.add("Comment", copy(rules, "FreeLimitRemark", "ChargeLimitRemark"));
        data.add("Checking", copy(rules, "AllowMinChargePrice", "AllowMaxChargePrice"));
        data.add("Tip", copy(rules, "TipContent"));
        return data;
    }

    private static Object saveConsultConfig(StubServer s, Req req) throws StubServer.Reply {
        String me = uid(req);
        JsonObject rules = s.table("consult_rules").get(0).getAsJsonObject();
        boolean free = "true".equalsIgnoreCase(req.p("IsAllowFree"));
        boolean charge = "true".equalsIgnoreCase(req.p("IsAllowCharge"));
        String min = String.valueOf(req.p("MinOpenTime"));
        String max = String.valueOf(req.p("MaxOpenTime"));
        double lo = rules.get("AllowMinChargePrice").getAsDouble();
        double hi = rules.get("AllowMaxChargePrice").getAsDouble();
        if (charge && !(number(req.p("ChargePrice")) >= lo && number(req.p("ChargePrice")) <= hi)) {
            throw new StubServer.Reply(-1, "咨询价格范围" + str(rules, "AllowMinChargePrice") + "~" + str(rules, "AllowMaxChargePrice"));
        }
        if (free && !(number(req.p("PerdayEnableTotalTimes")) > 0)) {
            throw new StubServer.Reply(-1, "咨询次数大于0次");
        }
        if (!min.matches("\\d{2}:\\d{2}") || !max.matches("\\d{2}:\\d{2}") || min.compareTo(max) >= 0) {
            throw new StubServer.Reply(-1, "开始时间不能大于结束时间");
        }
        JsonObject c = s.find("consult_configs", "DoctorId", me);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("DoctorConsultConfigId", s.newId());
            c.addProperty("DoctorId", me);
            s.table("consult_configs").add(c);
        }
        c.addProperty("IsAllowFree", free);
        c.addProperty("IsAllowCharge", charge);
        c.addProperty("ChargePrice", req.p("ChargePrice"));
        c.addProperty("MinOpenTime", min);
        c.addProperty("MaxOpenTime", max);
        c.addProperty("PerdayEnableTotalTimes", req.p("PerdayEnableTotalTimes"));
        return null;
    }

    // ---------------------------------------------------------------- 医学快讯

    private static JsonArray categories(StubServer s) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.table("news_categories")) {
            out.add(copy(e.getAsJsonObject(), "ArticleCategoryId", "ArticleCategoryName"));
        }
        return out;
    }

    /** 按类别（空为全部）和关键词（标题或摘要包含，不分大小写）筛选，新的在前；有关键词时类别只列有匹配文章的，一篇都不匹配时同空关键词列出全部 */
    private static JsonObject news(StubServer s, Req req, String keyWord) {
        String cat = req.p("articleCategoryId");
        String kw = keyWord == null ? "" : keyWord.toLowerCase();
        List<JsonObject> rows = new ArrayList<>();
        List<String> found = new ArrayList<>();
        for (JsonObject a : s.where("news_articles", null, null)) {
            String text = (str(a, "ArticleTitle") + " " + str(a, "Outline")).toLowerCase();
            if (!text.contains(kw)) {
                continue;
            }
            found.add(str(a, "ArticleCategoryId"));
            if (blank(cat) || cat.equals(str(a, "ArticleCategoryId"))) {
                JsonObject c = s.find("news_categories", "ArticleCategoryId", str(a, "ArticleCategoryId"));
                JsonObject row = copy(a, "ArticleId", "ArticleTitle", "ArticleSource", "ArticleCategoryId", "PublishTime");
                row.add("ArticleCategoryName", c.get("ArticleCategoryName"));
                row.add("ParentArticleCategoryId", c.get("ArticleCategoryId"));
                row.add("ParentArticleCategoryName", c.get("ArticleCategoryName"));
                row.add("ArticleCoverPicList", covers(a));
                rows.add(row);
            }
        }
        JsonArray cats = new JsonArray();
        for (JsonElement c : categories(s)) {
            if (kw.isEmpty() || found.isEmpty() || found.contains(str(c.getAsJsonObject(), "ArticleCategoryId"))) {
                cats.add(c);
            }
        }
        JsonObject data = new JsonObject();
        data.add("ArticleList", StubServer.grid(rows, req));
        data.add("ArticleCategoryList", cats);
        return data;
    }

    private static JsonArray covers(JsonObject a) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonElement e : a.getAsJsonArray("CoverPics")) {
            JsonObject p = new JsonObject();
            p.addProperty("Id", str(a, "ArticleId") + "-" + ++i);
            p.add("ArticleId", a.get("ArticleId"));
            p.addProperty("IsSupressLazyLoad", false);
            p.addProperty("HasChanged", false);
            p.addProperty("State", "Unchanged");
            p.addProperty("CoverPicTargetPlatform", "1");
            p.addProperty("CoverPicAliyunOSSFileAccessPolicy", "1");
            p.addProperty("CoverPicAliyunOSSFileName", e.getAsString());
            p.addProperty("CoverPicAliyunOSSFileUrl", upload() + e.getAsString());
            out.add(p);
        }
        return out;
    }

    // ---------------------------------------------------------------- 小工具

    private static String uid(Req req) throws StubServer.Reply {
        return req.doctor().get("UserId").getAsString();
    }

    private static String id(JsonObject item) {
        return str(item, "DoctorCirclePublishBusinessId");
    }

    /** OSS 对象的网址，各段按 URL 编码 */
    private static String ossUrl(String name) {
        StringBuilder url = new StringBuilder(upload());
        for (String seg : name.split("/")) {
            try {
                url.append(url.charAt(url.length() - 1) == '/' ? "" : "/").append(java.net.URLEncoder.encode(seg, "UTF-8").replace("+", "%20"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return url.toString();
    }

    private static String upload() {
        return StubServer.setting("upload.url");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    private static boolean blank(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static double number(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException | NullPointerException e) {
            return Double.NaN;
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
