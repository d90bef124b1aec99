package com.zaldeza.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

/** 我的：医生认证、医院/科室/城市目录、医生库、个人资料、执业点、账户与银行卡 */
class MineRoutes {
    private static final String[][] SEXES = {{"1", "男"}, {"2", "女"}, {"3", "未指定"}};

    static void register(StubServer s) {
        certification(s);
        catalogs(s);
        profile(s);
        practice(s);
        account(s);
        bankCards(s);
    }

    /** 认证提交后待审核（0）；是否通过以 doctors.IsDoctor 为准 */
    private static void certification(StubServer s) {
        s.route("Doctor/GetDoctorTitleTypeList", req -> s.table("mine_title_types"));
        s.route("DoctorChangeConfirm/GetDoctorChangeConfirmImageAliyunOSSToken", req -> CircleRoutes.ossToken("doctor/" + str(req.doctor(), "UserId") + "/confirm/"));
        s.route("DoctorChangeConfirm/SaveDoctorChangeConfirm", req -> {
            JsonObject d = req.doctor();
            JsonObject title = s.find("mine_title_types", "Key", req.p("titleType"));
            JsonArray images = has(req.p("imageListJsonData")) ? new JsonParser().parse(req.p("imageListJsonData")).getAsJsonArray() : new JsonArray();
            if (!has(req.p("doctorName")) || !has(req.p("hospitalName")) || !has(req.p("departmentName")) || title == null || images.size() == 0) {
                throw new StubServer.Reply(-1, "请完整填写认证信息");
            }
            JsonObject c = s.find("certifications", "UserId", str(d, "UserId"));
            if (c == null) {
                c = new JsonObject();
                c.add("UserId", d.get("UserId"));
                c.addProperty("DoctorChangeConfirmId", s.newId());
                s.table("certifications").add(c);
            }
            for (String f : new String[]{"DoctorName", "HospitalId", "HospitalName", "DepartmentId", "DepartmentName", "TitleType", "SkilledIn"}) {
                c.addProperty(f, req.p(f));
            }
            c.add("TitleTypeName", title.get("Value"));
            c.add("Images", images);
            c.addProperty("AuditedStatus", 0);
            c.addProperty("AuditedStatusName", "待审核");
            c.addProperty("AudtiedRemark", "");
            return null;
        });
        s.route("DoctorChangeConfirm/GetLastDoctorChangeConfirmInfo", req -> {
            JsonObject d = req.doctor();
            JsonObject c = s.find("certifications", "UserId", str(d, "UserId"));
            return c == null ? null : confirmInfo(d, c);
        });
        s.route("DoctorChangeConfirm/GetDoctorChangeConfirmInfo", req -> {
            JsonObject d = req.doctor();
            return confirmInfo(d, owned(s, "certifications", "DoctorChangeConfirmId", req.p("doctorChangeConfirmId"), "UserId", d, "认证记录不存在"));
        });
    }

    /** 认证记录，记录里没有的项取医生资料 */
    private static JsonObject confirmInfo(JsonObject d, JsonObject c) {
        JsonObject r = new JsonObject();
        r.add("DoctorName", d.get("Name"));
        String[] fields = {"DoctorName", "HospitalId", "HospitalName", "DepartmentId", "DepartmentName", "TitleType", "TitleTypeName", "SkilledIn"};
        copy(r, d, fields);
        copy(r, c, fields);
        copy(r, c, "UserId", "AuditedStatus", "AuditedStatusName", "AudtiedRemark");
        r.add("Id", c.get("DoctorChangeConfirmId"));
        JsonArray images = new JsonArray();
        for (JsonElement e : c.has("Images") ? c.getAsJsonArray("Images") : new JsonArray()) {
            JsonObject image = copy(new JsonObject(), e.getAsJsonObject(), "AliyunOSSFileName", "AliyunOSSAccessPolicy", "TargetPlatform");
            image.addProperty("AliyunOSSFileDownloadUrl", StubServer.setting("upload.url") + str(image, "AliyunOSSFileName"));
            images.add(image);
        }
        r.add("DoctorChangeConfirmImageList", images);
        return r;
    }

    /** 城市、医院、科室目录与医生库 */
    private static void catalogs(StubServer s) {
        s.route("Area/GetCityJsonData", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : rows(s, "mine_areas")) {
                if (match(req.p("provinceId"), str(a, "ParentId")) && has(str(a, "ParentId"))) {
                    JsonObject o = new JsonObject();
                    o.add("Text", a.get("AreaName"));
                    o.add("Value", a.get("AreaId"));
                    out.add(o);
                }
            }
            return out;
        });
        s.route("Hospital/GetRootViewHospitalList", req -> hospitals(s, req, true));
        s.route("Hospital/GetChildViewHospitalList", req -> hospitals(s, req, false));
        s.route("Department/GetRootViewDepartmentList", req -> departments(s, req, true));
        s.route("Department/GetChildViewDepartmentListByHospitalId", req -> departments(s, req, false));
        s.route("Doctor/GetGridDoctorListOfLibrary", req -> {
            req.doctor();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : rows(s, "doctors")) {
                JsonObject h = lookup(s, d, "hospitals", "HospitalId", "HospitalName");
                JsonObject dep = lookup(s, d, "departments", "DepartmentId", "DepartmentName");
                JsonObject city = s.find("mine_areas", "AreaId", str(h, "CityId"));
                if ("true".equals(str(d, "IsDoctor")) && match(req.p("provinceId"), str(city, "ParentId")) && match(req.p("cityId"), str(city, "AreaId"))
                        && match(req.p("hospitalId"), str(h, "HospitalId"), str(h, "ParentId"))
                        && match(req.p("departmentId"), str(dep, "DepartmentId"), str(dep, "ParentId"))
                        && contains(req.p("keyword"), str(d, "Name"), str(d, "HospitalName"), str(d, "DepartmentName"), str(d, "SkilledIn"))) {
                    JsonObject r = copy(card(d), d, "SkilledIn");
                    r.addProperty("HospiatalId", str(h, "HospitalId"));
                    r.addProperty("DepartmentId", str(dep, "DepartmentId"));
                    out.add(r);
                }
            }
            return StubServer.grid(out, req);
        });
        s.route("Doctor/GetDoctorDetailOfLibary", req -> {
            req.doctor();
            JsonObject d = s.find("doctors", "UserId", req.p("doctorId"));
            if (d == null || !"true".equals(str(d, "IsDoctor"))) {
                throw new StubServer.Reply(-1, "医生不存在");
            }
            return copy(card(d), d, "Introduction", "SkilledIn");
        });
    }

    /** 一级医院为没有上级的医院；二级列表含各院区 */
    private static JsonArray hospitals(StubServer s, Req req, boolean rootOnly) {
        JsonArray out = new JsonArray();
        for (JsonObject h : rows(s, "hospitals")) {
            if ((!rootOnly || !has(str(h, "ParentId"))) && match(req.p("cityId"), str(h, "CityId")) && contains(req.p("hospitalName"), str(h, "HospitalName"))) {
                out.add(copy(new JsonObject(), h, "HospitalId", "HospitalName", "Address"));
            }
        }
        return out;
    }

    /** 医院登记了开设的科室时只列这些（一级科室为其上级） */
    private static JsonArray departments(StubServer s, Req req, boolean root) {
        JsonObject h = s.find("hospitals", "HospitalId", req.p("hospitalid"));
        JsonArray ids = h == null ? null : h.getAsJsonArray("DepartmentIds");
        Set<String> at = null;
        if (ids != null) {
            at = new HashSet<>();
            for (JsonElement id : ids) {
                at.add(id.getAsString());
                at.add(str(s.find("departments", "DepartmentId", id.getAsString()), "ParentId"));
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject dep : rows(s, "departments")) {
            if (root != has(str(dep, "ParentId")) && (at == null || at.contains(str(dep, "DepartmentId")))
                    && contains(req.p("departmentName"), str(dep, "DepartmentName"))) {
                out.add(copy(new JsonObject(), dep, "DepartmentId", "DepartmentName"));
            }
        }
        return out;
    }

    /** 个人中心、资料、头像、名片、我的动态 */
    private static void profile(StubServer s) {
        s.route("Doctor/GetDoctorPersionalCenter", req -> {
            JsonObject d = req.doctor();
            JsonObject info = copy(new JsonObject(), d, "DepartmentName", "HospitalName", "TitleTypeName", "Introduction", "SkilledIn");
            info.add("DoctorId", d.get("UserId"));
            info.add("DoctorName", d.get("Name"));
            info.add("AliyunOSSFileDownloadUrl", d.get("HeadImageDownloadURL"));
            JsonObject c = s.find("certifications", "UserId", str(d, "UserId"));
            JsonObject status = c == null ? null : copy(new JsonObject(), c, "DoctorChangeConfirmId", "AuditedStatus", "AuditedStatusName", "AudtiedRemark");
            if (status != null) {
                status.add("IsDoctor", d.get("IsDoctor"));
            }
            JsonObject data = new JsonObject();
            data.add("DoctorInfo", info);
            data.add("DoctorLastAuditedStatus", status);
            return data;
        });
        s.route("Doctor/GetDoctorPersonalInformationDetail", req -> {
            JsonObject d = req.doctor();
            JsonObject doctor = new JsonObject();
            doctor.add("DoctorId", d.get("UserId"));
            doctor.add("Mobile", d.get("Phone"));
            doctor.add("DoctorHeadImageThumbnailUrl", d.get("HeadImageDownloadURL"));
            JsonArray sexes = new JsonArray();
            for (String[] sex : SEXES) {
                JsonObject o = new JsonObject();
                o.addProperty("Selected", sex[0].equals(str(d, "Sex")));
                o.addProperty("Text", sex[1]);
                o.addProperty("Value", sex[0]);
                sexes.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("Doctor", doctor);
            data.add("SexList", sexes);
            return data;
        });
        s.route("Doctor/UpdateDoctorSex", req -> {
            JsonObject d = req.doctor();
            for (String[] sex : SEXES) {
                if (sex[0].equals(req.p("sex"))) {
                    d.addProperty("Sex", Integer.parseInt(sex[0]));
                    return null;
                }
            }
            throw new StubServer.Reply(-1, "请选择性别");
        });
        s.route("Doctor/GetDoctorHeadImageAliyunOSSToken", req -> ossToken("doctor/" + str(req.doctor(), "UserId") + "/head/"));
        s.route("Doctor/UpdateDoctorHeadImage", req -> {
            JsonObject d = req.doctor();
            if (!has(req.p("aliyunOSSFileName"))) {
                throw new StubServer.Reply(-1, "请上传头像");
            }
            d.addProperty("HeadImageDownloadURL", ossUrl(req.p("aliyunOSSFileName")));
            return null;
        });
        s.route("Doctor/GetDoctorCard", req -> {
            JsonObject d = req.doctor();
            JsonObject r = card(d);
            r.addProperty("QrcodeUrl", qrcode(s, str(d, "UserId")));
            return r;
        });
        s.route("DoctorCircle/GetPublishDynamicList", req -> {
            JsonObject d = req.doctor();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : s.where(CircleRoutes.ITEMS, "DoctorId", str(d, "UserId"))) {
                JsonObject r = copy(new JsonObject(), p, "DoctorCirclePublishBusinessId", "DoctorId", "Title", "Resume", "CoverPicThumbnailUrlList",
                        "LikeCount", "CommentCount", "PublishTimeStr", "TypeName", "Type");
                r.add("Name", d.get("Name"));
                rows.add(author(r, d));
            }
            return dynamics(d, rows, req);
        });
        s.route("DoctorCircle/GetCommentDynamicList", req -> {
            JsonObject d = req.doctor();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : s.where(CircleRoutes.COMMENTS, "DoctorId", str(d, "UserId"))) {
                JsonObject p = s.find(CircleRoutes.ITEMS, "DoctorCirclePublishBusinessId", str(c, "ItemId"));
                if (p == null) {
                    continue;
                }
                JsonObject pub = copy(new JsonObject(), p, "DoctorId", "Title", "Resume", "CoverPicUrl", "Type", "TypeName");
                pub.add("DoctorCircleBusinessId", p.get("DoctorCirclePublishBusinessId"));
                pub.addProperty("DoctorName", str(s.find("doctors", "UserId", str(p, "DoctorId")), "Name"));
                JsonObject comment = copy(new JsonObject(), c, "BeRepliedToDoctorId", "BeRepliedToDoctorName", "CommentContentBody", "CommentTimeStr");
                comment.add("DoctorCircleCommentDynamicId", c.get("Id"));
                comment.addProperty("BeRepliedToCommentContentBody", str(s.find(CircleRoutes.COMMENTS, "Id", str(c, "BeRepliedToCommentId")), "CommentContentBody"));
                JsonObject row = new JsonObject();
                row.add("DoctorName", d.get("Name"));
                row.add("Comment", comment);
                row.add("Publication", pub);
                rows.add(author(row, d));
            }
            return dynamics(d, rows, req);
        });
    }

    private static JsonObject author(JsonObject row, JsonObject d) {
        copy(row, d, "DepartmentName");
        row.add("TitleTypeCNName", d.get("TitleTypeName"));
        return row;
    }

    private static JsonObject dynamics(JsonObject d, List<JsonObject> rows, Req req) {
        JsonObject data = new JsonObject();
        data.add("Doctor", card(d));
        data.add("DataList", StubServer.grid(rows, req));
        return data;
    }

    /** 医生名片上的基本信息 */
    private static JsonObject card(JsonObject d) {
        JsonObject r = copy(new JsonObject(), d, "HospitalName", "DepartmentName");
        r.add("DoctorId", d.get("UserId"));
        r.add("DoctorName", d.get("Name"));
        r.add("HeadImageUrl", d.get("HeadImageDownloadURL"));
        r.add("TitleTypeCNName", d.get("TitleTypeName"));
        return r;
    }

    /** 名片二维码：生成 PNG 存入上传文件，返回其地址 */
    private static String qrcode(StubServer s, String doctorId) throws Exception {
        String base = StubServer.setting("upload.url");
        String name = "qrcode/" + doctorId + ".png";
        BitMatrix m = new QRCodeWriter().encode(StubServer.setting("web.base") + "doctor/" + doctorId, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        s.files.put(URI.create(base).getPath() + name, out.toByteArray());
        return base + name;
    }

    /**
     * 阿里云 OSS 上传凭证：EndPoint 为 upload.url 的主机。SDK 对 IP 地址的 EndPoint 把对象 PUT 到 //对象名，
     * 不带 bucket，所以 SavePath 以 upload.url 的路径（bucket）开头
     */
    private static JsonObject ossToken(String savePath) {
        URI u = URI.create(StubServer.setting("upload.url"));
        long expire = System.currentTimeMillis() + 3600 * 1000L;
        JsonObject t = new JsonObject();
        t.addProperty("IsSuccess", true);
        t.addProperty("Code", 1);
        t.addProperty("EndPoint", u.getHost() + (u.getPort() < 0 ? "" : ":" + u.getPort()));
        t.addProperty("BucketName", u.getPath().replaceAll("^/+|/+$", ""));
        t.addProperty("Region", "local");
        t.addProperty("SavePath", u.getPath().replaceAll("^/+", "") + savePath);
        for (String k : new String[]{"AccessKeyId", "AccessKeySecret", "SecurityToken"}) {
            t.addProperty(k, UUID.randomUUID().toString().replace("-", ""));
        }
        t.addProperty("AccessPolicy", "1");
        t.addProperty("TargetPlatform", "1");
        t.addProperty("DurationSeconds", 3600);
        for (String k : new String[]{"AliyunServerExpiration", "LocalServerExpiration"}) {
            t.addProperty(k, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(expire)));
            t.addProperty(k + "Timestamp", expire);
        }
        return t;
    }

    /** 多点执业医院 */
    private static void practice(StubServer s) {
        String table = "mine_practice_hospitals";
        s.route("DoctorProfessionalHospital/GetDoctorProfessionalHospitalList", req -> s.where(table, "UserId", str(req.doctor(), "UserId")));
        s.route("DoctorProfessionalHospital/SaveDoctorProfessionalHospital", req -> {
            JsonObject d = req.doctor();
            String name = req.p("HospitalName");
            if (!has(name) || !has(req.p("Address"))) {
                throw new StubServer.Reply(-1, "请填写医院名称和地址");
            }
            String id = req.p("DoctorProfessionalHospitalId");
            JsonObject p = has(id) ? owned(s, table, "DoctorProfessionalHospitalId", id, "UserId", d, "执业点不存在") : null;
            for (JsonObject o : s.where(table, "UserId", str(d, "UserId"))) {
                if (o != p && name.trim().equals(str(o, "HospitalName"))) {
                    throw new StubServer.Reply(-99, "该医院已在您的执业点中");
                }
            }
            if (p == null) {
                p = new JsonObject();
                p.addProperty("DoctorProfessionalHospitalId", s.newId());
                p.add("UserId", d.get("UserId"));
                s.table(table).add(p);
            }
            p.addProperty("HospitalId", req.p("HospitalId"));
            p.addProperty("HospitalName", name.trim());
            p.addProperty("Address", req.p("Address"));
            return null;
        });
        s.route("DoctorProfessionalHospital/DeleteDoctorProfessionalHospital", req -> {
            s.table(table).remove(owned(s, table, "DoctorProfessionalHospitalId", req.p("doctorProfessionalHospitalId"), "UserId", req.doctor(), "执业点不存在"));
            return null;
        });
    }

    /** 账户：收入流水、月度汇总、订单详情、月结账单 */
    private static void account(StubServer s) {
        s.route("DoctorAccount/GetDoctorAccountSummary", req -> {
            JsonObject d = req.doctor();
            Calendar now = Calendar.getInstance();
            String current = String.format(Locale.ROOT, "%d-%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
            Map<String, double[]> months = new LinkedHashMap<>();
            double total = 0;
            for (JsonObject r : statements(s, str(d, "UserId"))) {
                double fee = Double.parseDouble(str(r, "ShareTotalFee"));
                months.computeIfAbsent(str(r, "YearMonth"), k -> new double[2])[fee < 0 ? 1 : 0] += Math.abs(fee);
                total += fee;
            }
            JsonArray income = new JsonArray();
            for (Map.Entry<String, double[]> e : months.entrySet()) {
                JsonObject m = yearMonth(e.getKey());
                m.addProperty("TotalPayAmount", money(e.getValue()[0]));
                m.addProperty("TotalRefundAmount", money(e.getValue()[1]));
                income.add(m);
            }
            JsonArray settles = new JsonArray();
            for (JsonObject st : s.where("mine_settles", "DoctorId", str(d, "UserId"))) {
                JsonObject bill = settle(s, st);
                JsonObject m = yearMonth(bill.get("YearMonth").getAsString());
                m.add("DoctorSettleId", st.get("DoctorSettleId"));
                m.add("TotalAmountAfterTaxStr", bill.getAsJsonObject("SettleSummary").get("TotalAmountAfterTaxStr"));
                settles.add(m);
            }
            double[] cur = months.getOrDefault(current, new double[2]);
            JsonObject data = new JsonObject();
            data.addProperty("ToatlIncome", money(total));
            data.addProperty("ToatlIncomeStr", money(total));
            data.addProperty("CurMonthIncome", money(cur[0] - cur[1]));
            data.addProperty("CurYear", String.valueOf(now.get(Calendar.YEAR)));
            data.addProperty("CurMonth", String.valueOf(now.get(Calendar.MONTH) + 1));
            data.add("IncomeYearMonthSummaryList", income);
            data.add("SettleYearMothSummaryList", settles);
            return data;
        });
        s.route("DoctorAccount/GetYearMonthDoctorAccountStatementList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : statements(s, str(req.doctor(), "UserId"))) {
                if ((!has(req.p("year")) || Integer.parseInt(req.p("year")) == Integer.parseInt(str(r, "Year")))
                        && (!has(req.p("month")) || Integer.parseInt(req.p("month")) == Integer.parseInt(str(r, "Month")))) {
                    rows.add(r);
                }
            }
            return StubServer.grid(rows, req);
        });
        s.route("DoctorAccount/GetDoctorOrderDetail", req -> {
            JsonObject o = owned(s, "mine_orders", "OrderId", req.p("orderId"), "DoctorId", req.doctor(), "订单不存在");
            JsonObject r = copy(new JsonObject(), o, "Title", "PatientName", "BusinessCategoryCode", "BusinessCategoryName", "OrderNo");
            r.add("CreateTimeStr", o.get("CreateTime"));
            r.add("PayTimeStr", o.get("PayTime"));
            r.add("RefundTimeStr", o.get("RefundTime"));
            r.addProperty("PayStatus", has(str(o, "RefundTime")) ? "Refunded" : "Payed");
            r.addProperty("ShareTotalAmount", money(o.get("Amount").getAsDouble()));
            return r;
        });
        s.route("DoctorAccount/GetDoctorSettleYearMothDetail", req ->
                settle(s, owned(s, "mine_settles", "DoctorSettleId", req.p("doctorSettleId"), "DoctorId", req.doctor(), "账单不存在")));
        s.route("DoctorAccount/GetDoctorSettlRule", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("ArticleUrl", StubServer.setting("web.base") + "settlerule");
            return data;
        });
        s.page("settlerule", id -> {
            JsonObject rule = s.table("mine_settle_rules").get(0).getAsJsonObject();
            return StubServer.html(str(rule, "Title"), StubServer.paragraphs(str(rule, "Text")));
        });
    }

    /** 收入流水：每笔订单一条入账，退款的订单另有一条退款，新的在前 */
    private static List<JsonObject> statements(StubServer s, String doctorId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.where("mine_orders", "DoctorId", doctorId)) {
            for (boolean refund : has(str(o, "RefundTime")) ? new boolean[]{false, true} : new boolean[]{false}) {
                String time = str(o, refund ? "RefundTime" : "PayTime");
                JsonObject r = copy(yearMonth(time.substring(0, 7)), o, "PatientName", "BusinessCategoryCode", "BusinessCategoryName", "OrderStatus", "OrderNo");
                r.add("BusinessId", o.get("OrderId"));
                r.addProperty("ShareTotalFee", (refund ? "-" : "+") + money(o.get("Amount").getAsDouble()));
                r.addProperty("PayStatus", refund ? "Refunded" : "Payed");
                r.addProperty("IsFinshed", !"Payed".equals(str(o, "OrderStatus")));
                r.addProperty("PayOrRefundTimeStr", time);
                out.add(r);
            }
        }
        out.sort((a, b) -> str(b, "PayOrRefundTimeStr").compareTo(str(a, "PayOrRefundTimeStr")));
        return out;
    }

    private static JsonObject yearMonth(String yearMonth) {
        JsonObject m = new JsonObject();
        m.addProperty("YearMonth", yearMonth);
        m.addProperty("Year", yearMonth.substring(0, 4));
        m.addProperty("Month", yearMonth.substring(5, 7));
        return m;
    }

    /** 月结账单：当月已完成订单按业务汇总，税额按账单税率计算 */
    private static JsonObject settle(StubServer s, JsonObject st) {
        String ym = String.format(Locale.ROOT, "%d-%02d", st.get("Year").getAsInt(), st.get("Month").getAsInt());
        double rate = st.get("TaxRate").getAsDouble();
        List<JsonObject> done = new ArrayList<>();
        Map<String, List<JsonObject>> byBusiness = new LinkedHashMap<>();
        for (JsonObject o : s.where("mine_orders", "DoctorId", str(st, "DoctorId"))) {
            if ("Finished".equals(str(o, "OrderStatus")) && str(o, "PayTime").startsWith(ym)) {
                done.add(o);
                byBusiness.computeIfAbsent(str(o, "BusinessCategoryCode"), k -> new ArrayList<>()).add(o);
            }
        }
        JsonObject summary = amounts(done, rate);
        double total = summary.get("TotalAmountBeforeTax").getAsDouble();
        JsonArray business = new JsonArray();
        for (List<JsonObject> orders : byBusiness.values()) {
            JsonObject b = copy(amounts(orders, rate), orders.get(0), "BusinessCategoryCode", "BusinessCategoryName");
            b.addProperty("BusinessCategoryRemark", "");
            b.addProperty("BusinessPercent", Math.round(b.get("TotalAmountBeforeTax").getAsDouble() * 10000 / total) / 100.0);
            Map<String, List<JsonObject>> bySub = new LinkedHashMap<>();
            for (JsonObject o : orders) {
                if (has(str(o, "SubCategoryCode"))) {
                    bySub.computeIfAbsent(str(o, "SubCategoryCode"), k -> new ArrayList<>()).add(o);
                }
            }
            JsonArray subs = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> e : bySub.entrySet()) {
                JsonObject sub = amounts(e.getValue(), rate);
                sub.addProperty("BusinessCategoryCode", e.getKey());
                subs.add(sub);
            }
            b.add("SubBusinessOrderSummaryList", subs);
            business.add(b);
        }
        summary.add("SettleTimeStr", st.get("SettleTime"));
        summary.add("Tip", st.get("Tip"));
        List<JsonObject> cards = s.where("mine_bank_cards", "DoctorId", str(st, "DoctorId"));
        summary.addProperty("BankCardNo", cards.isEmpty() ? "" : str(cardView(s, cards.get(0)), "ConfusedCardNo"));
        JsonObject missed = new JsonObject();
        missed.add("OrderCount", st.get("MissedOrderCount"));
        missed.add("TotalAmount", st.get("MissedOrderAmount"));
        missed.addProperty("TotalAmountStr", money(st.get("MissedOrderAmount").getAsDouble()));
        JsonObject other = new JsonObject();
        other.add("NewPatientCount", st.get("NewPatientCount"));
        JsonObject data = new JsonObject();
        data.add("Year", st.get("Year"));
        data.add("Month", st.get("Month"));
        data.addProperty("YearMonth", ym);
        data.add("SettleSummary", summary);
        data.add("MissedOrderSummary", missed);
        data.add("OtherSummary", other);
        data.add("BusinessOrderSummaryList", business);
        return data;
    }

    private static JsonObject amounts(List<JsonObject> orders, double rate) {
        double before = 0;
        for (JsonObject o : orders) {
            before += o.get("Amount").getAsDouble();
        }
        double tax = Math.round(before * rate * 100) / 100.0;
        JsonObject r = new JsonObject();
        r.addProperty("BusinessTimes", orders.size());
        r.addProperty("TotalAmountBeforeTax", before);
        r.addProperty("TotalAmountBeforeTaxStr", money(before));
        r.addProperty("TotalAmountAfterTax", before - tax);
        r.addProperty("TotalAmountAfterTaxStr", money(before - tax));
        r.addProperty("TaxAmount", tax);
        r.addProperty("TaxAmountStr", money(tax));
        return r;
    }

    /** 银行库（按卡号前缀识别）与医生的银行卡 */
    private static void bankCards(StubServer s) {
        String table = "mine_bank_cards";
        s.route("DoctorAccount/GetBankLibraryList", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : rows(s, "mine_banks")) {
                if (!has(req.p("binCode")) || req.p("binCode").startsWith(str(b, "BinCode"))) {
                    out.add(b);
                }
            }
            return out;
        });
        s.route("DoctorAccount/GetDoctorBankCardList", req -> {
            List<JsonObject> cards = s.where(table, "DoctorId", str(req.doctor(), "UserId"));
            return cards.isEmpty() ? null : cardView(s, cards.get(0));
        });
        s.route("DoctorAccount/SaveDoctorBankCard", req -> {
            JsonObject d = req.doctor();
            String no = req.p("cardNo") == null ? "" : req.p("cardNo").replace(" ", "");
            if (!has(req.p("cardholder"))) {
                throw new StubServer.Reply(-99, "请输入持卡人姓名");
            }
            JsonObject bank = s.find("mine_banks", "BankLibraryId", req.p("bankLibraryId"));
            for (JsonObject b : rows(s, "mine_banks")) {
                if (bank == null && no.startsWith(str(b, "BinCode"))) {
                    bank = b;
                }
            }
            if (!no.matches("\\d{12,19}") || bank == null) {
                throw new StubServer.Reply(-99, "请输入正确的银行卡号");
            }
            JsonObject c;
            if (has(req.p("doctorBankCardId"))) {
                c = owned(s, table, "DoctorBankCardId", req.p("doctorBankCardId"), "DoctorId", d, "银行卡不存在");
            } else {
                c = new JsonObject();
                c.addProperty("DoctorBankCardId", s.newId());
                c.add("DoctorId", d.get("UserId"));
                s.table(table).add(c);
            }
            c.addProperty("CardHolder", req.p("cardholder").trim());
            c.addProperty("CardNo", no);
            c.add("BankLibraryId", bank.get("BankLibraryId"));
            return new JsonObject();
        });
        s.route("DoctorAccount/DoctorBankCardRemoveBinding", req -> {
            s.table(table).remove(owned(s, table, "DoctorBankCardId", req.p("doctorBankCardId"), "DoctorId", req.doctor(), "银行卡不存在"));
            return null;
        });
    }

    private static JsonObject cardView(StubServer s, JsonObject c) {
        JsonObject r = copy(new JsonObject(), c, "DoctorBankCardId", "DoctorId", "CardHolder", "CardNo", "BankLibraryId");
        copy(r, s.find("mine_banks", "BankLibraryId", str(c, "BankLibraryId")), "BankName", "CardName", "CardType");
        String no = str(c, "CardNo");
        r.addProperty("ConfusedCardNo", "**** **** **** " + no.substring(no.length() - 4));
        return r;
    }

    /** 上传的对象的下载地址：upload.url 的主机 + 对象名 */
    private static String ossUrl(String objectName) {
        URI u = URI.create(StubServer.setting("upload.url"));
        return u.getScheme() + "://" + u.getAuthority() + "/" + objectName;
    }

    /** 按 id 找到属于当前医生的记录，否则 Ret -1 */
    private static JsonObject owned(StubServer s, String table, String idField, String id, String ownerField, JsonObject doctor, String missing) throws StubServer.Reply {
        JsonObject o = s.find(table, idField, id);
        if (o == null || !str(doctor, "UserId").equals(str(o, ownerField))) {
            throw new StubServer.Reply(-1, missing);
        }
        return o;
    }

    /** 医生所在的医院或科室：先按 id，再按名称 */
    private static JsonObject lookup(StubServer s, JsonObject d, String table, String idField, String nameField) {
        JsonObject o = s.find(table, idField, str(d, idField));
        return o != null ? o : s.find(table, nameField, str(d, nameField));
    }

    private static List<JsonObject> rows(StubServer s, String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table(table)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject copy(JsonObject to, JsonObject from, String... fields) {
        for (String f : fields) {
            if (from != null && from.has(f)) {
                to.add(f, from.get(f));
            }
        }
        return to;
    }

    private static String str(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static boolean has(String v) {
        return v != null && !v.trim().isEmpty();
    }

    /** 关键字为空，或出现在任一项中（不分大小写） */
    private static boolean contains(String keyword, String... values) {
        if (!has(keyword)) {
            return true;
        }
        for (String v : values) {
            if (v != null && v.toLowerCase().contains(keyword.trim().toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /** 筛选值为空，或等于任一项 */
    private static boolean match(String filter, String... values) {
        return !has(filter) || Arrays.asList(values).contains(filter);
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }
}
