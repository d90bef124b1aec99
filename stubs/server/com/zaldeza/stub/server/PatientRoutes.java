package com.zaldeza.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/** 患者：列表与资料、标签、病历（诊疗记录、不良生育史、家族遗传病史、过敏史）、病历图片上传凭证、患者健康档案、搜索词典 */
class PatientRoutes {
    static final String PATIENTS = "patient_relationships";
    static final String TAGS = "patient_tags";
    static final String LINKS = "patient_tag_links";
    static final String RECORDS = "patient_medical_records";
    static final String TYPES = "patient_treatment_types";
    static final String ALLERGIES = "patient_allergies";
    /** 性别选项，Value 为下标 + 1 */
    private static final String[] SEX = {"男", "女", "未指定"};
    private static final String DPR = "DoctorPatientRelationShip/";

    static void register(StubServer s) {
        s.route(DPR + "GetGridDoctorPatientRelationShipList", req -> {
            String tagName = req.p("tagName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : s.where(PATIENTS, "DoctorId", doctorId(req))) {
                if (contains(str(p, "DoctorPatientName"), req.p("keyWord"))
                        && (empty(tagName) || tagsOf(s, str(p, "DoctorPatientRelationShipId")).stream().anyMatch(t -> tagName.equals(str(t, "DoctorTagName"))))) {
                    rows.add(row(s, p));
                }
            }
            return StubServer.grid(rows, req);
        });
        // 选择标签成员：已在标签里的患者（逗号分隔的 id）不再列出
        s.route(DPR + "GetGridDoctorPatientRelationShipSelectList", req -> {
            String members = req.p("doctorPatientTagList");
            Set<String> taken = new HashSet<>(Arrays.asList(members == null ? new String[0] : members.split(",")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : s.where(PATIENTS, "DoctorId", doctorId(req))) {
                if (contains(str(p, "DoctorPatientName"), req.p("keyWord")) && !taken.contains(str(p, "DoctorPatientRelationShipId"))) {
                    rows.add(row(s, p));
                }
            }
            return StubServer.grid(rows, req);
        });
        // 新增时不带 id，只取性别选项
        s.route(DPR + "GetDoctorPatientRelationShipDetail", req -> {
            String id = req.p("doctorPatientRelationShipId");
            JsonObject p = empty(id) ? null : patient(s, req, id);
            req.doctor();
            JsonObject data = new JsonObject();
            if (p != null) {
                JsonObject b = copy(p, "DoctorPatientRelationShipId", "DoctorId", "DoctorPatientName", "Sex", "Birthday", "MobilePhoneNo", "Profession", "Remark");
                b.addProperty("BirthdayStr", age(str(p, "Birthday")));
                data.add("DoctorPatientRelationShip", b);
            }
            JsonArray sexes = new JsonArray();
            for (int i = 0; i < SEX.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("Selected", p != null && p.get("Sex").getAsInt() == i + 1);
                o.addProperty("Text", SEX[i]);
                o.addProperty("Value", String.valueOf(i + 1));
                sexes.add(o);
            }
            data.add("SexList", sexes);
            return data;
        });
        // 返回患者关系 id
        s.route(DPR + "SaveDoctorPatientRelationShip", req -> {
            String name = req.p("DoctorPatientName");
            String sex = req.p("Sex");
            if (empty(name) || sex == null || !sex.matches("[123]")) {
                throw new StubServer.Reply(-1, "请填写姓名并选择性别");
            }
            String id = req.p("DoctorPatientRelationShipId");
            JsonObject p;
            if (empty(id)) {
                p = new JsonObject();
                p.addProperty("DoctorPatientRelationShipId", s.newId());
                p.addProperty("DoctorId", doctorId(req));
                p.addProperty("BuildRelationShipTimeStr", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
                p.addProperty("BuildDoctorPatientRelationShipTypeStr", "医生添加");
                p.addProperty("PatientFamilyMemberId", "");
                s.table(PATIENTS).add(p);
            } else {
                p = patient(s, req, id);
            }
            p.addProperty("DoctorPatientName", name);
            p.addProperty("Sex", Integer.parseInt(sex));
            for (String f : new String[]{"Birthday", "MobilePhoneNo", "Profession", "Remark"}) {
                p.addProperty(f, req.p(f));
            }
            return str(p, "DoctorPatientRelationShipId");
        });
        s.route(DPR + "GetCalculateAge", req -> {
            req.doctor();
            try {
                return age(req.p("birthday"));
            } catch (RuntimeException e) {
                throw new StubServer.Reply(-1, "请选择正确的生日");
            }
        });

        // 标签
        s.route("DoctorTag/GetDoctorTagList", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject t : s.where(TAGS, "DoctorId", doctorId(req))) {
                JsonObject o = copy(t, "DoctorId", "DoctorTagId", "DoctorTagName");
                JsonArray members = new JsonArray();
                for (JsonObject l : s.where(LINKS, "DoctorTagId", str(t, "DoctorTagId"))) {
                    JsonObject m = copy(l, "DoctorTagId", "DoctorPatientRelationShipId");
                    m.add("Id", l.get("DoctorPatientTagId"));
                    m.add("TagName", t.get("DoctorTagName"));
                    m.add("PatientName", s.find(PATIENTS, "DoctorPatientRelationShipId", str(l, "DoctorPatientRelationShipId")).get("DoctorPatientName"));
                    members.add(m);
                }
                o.addProperty("DoctorTagPatientConut", String.valueOf(members.size()));
                o.add("DoctorPatientTagList", members);
                list.add(o);
            }
            return list;
        });
        // 成员行带 DoctorPatientTagId（成员关系 id），删除成员时用它
        s.route("DoctorTag/GetDoctorTagDetail", req -> {
            JsonObject t = tag(s, req, req.p("doctorTagId"));
            if (t == null) {
                return null;
            }
            JsonObject data = copy(t, "DoctorId", "DoctorTagId", "DoctorTagName");
            JsonArray members = new JsonArray();
            for (JsonObject l : s.where(LINKS, "DoctorTagId", str(t, "DoctorTagId"))) {
                JsonObject r = row(s, s.find(PATIENTS, "DoctorPatientRelationShipId", str(l, "DoctorPatientRelationShipId")));
                r.add("DoctorPatientTagId", l.get("DoctorPatientTagId"));
                members.add(r);
            }
            data.add("DoctorPatientTagList", members);
            return data;
        });
        // 成员列表 [{DoctorPatientRelationShipId}] 即保存后的全部成员
        s.route("DoctorTag/SaveDoctorTag", req -> {
            String name = req.p("DoctorTagName");
            if (empty(name)) {
                throw new StubServer.Reply(-1, "请输入标签名称");
            }
            String id = req.p("DoctorTagId");
            JsonObject t = empty(id) ? newTag(s, doctorId(req), name) : tag(s, req, id);
            if (t == null) {
                throw new StubServer.Reply(-1, "标签不存在");
            }
            t.addProperty("DoctorTagName", name);
            String members = req.p("DoctorPatientTagList");
            if (members != null) {
                Set<String> ids = new HashSet<>();
                for (JsonElement e : new JsonParser().parse(members).getAsJsonArray()) {
                    String pid = str(e.getAsJsonObject(), "DoctorPatientRelationShipId");
                    JsonObject p = s.find(PATIENTS, "DoctorPatientRelationShipId", pid);
                    if (p != null && str(p, "DoctorId").equals(doctorId(req))) {
                        ids.add(pid);
                    }
                }
                String tagId = str(t, "DoctorTagId");
                removeIf(s, LINKS, l -> tagId.equals(str(l, "DoctorTagId")) && !ids.contains(str(l, "DoctorPatientRelationShipId")));
                for (String pid : ids) {
                    link(s, tagId, pid);
                }
            }
            throw done("保存成功");
        });
        s.route("DoctorTag/DeleteDoctorTag", req -> {
            JsonObject t = tag(s, req, req.p("doctorTagId"));
            if (t == null) {
                throw new StubServer.Reply(-1, "标签不存在");
            }
            String tagId = str(t, "DoctorTagId");
            removeIf(s, TAGS, o -> o == t);
            removeIf(s, LINKS, l -> tagId.equals(str(l, "DoctorTagId")));
            throw done("删除成功");
        });
        s.route("DoctorTag/DeleteDoctorPatientTag", req -> {
            JsonObject l = s.find(LINKS, "DoctorPatientTagId", req.p("doctorPatientTagId"));
            if (l == null || tag(s, req, str(l, "DoctorTagId")) == null) {
                throw new StubServer.Reply(-1, "标签成员不存在");
            }
            removeIf(s, LINKS, o -> o == l);
            throw done("删除成功");
        });
        // 患者的全部标签 [{Id, TagName}]：无 Id 的按名字取已有标签，没有就新建
        s.route(DPR + "UpdateDoctorPatientRelationShipToDoctorTag", req -> {
            JsonObject p = patient(s, req, req.p("doctorPatientRelationShipId"));
            String pid = str(p, "DoctorPatientRelationShipId");
            Set<String> tagIds = new HashSet<>();
            for (JsonElement e : new JsonParser().parse(req.p("doctorTagJson")).getAsJsonArray()) {
                String id = str(e.getAsJsonObject(), "Id");
                String name = str(e.getAsJsonObject(), "TagName");
                JsonObject t = empty(id) ? null : tag(s, req, id);
                if (t == null && !empty(name)) {
                    t = s.where(TAGS, "DoctorId", doctorId(req)).stream().filter(o -> name.equals(str(o, "DoctorTagName"))).findFirst()
                            .orElseGet(() -> newTag(s, str(p, "DoctorId"), name));
                }
                if (t != null) {
                    tagIds.add(str(t, "DoctorTagId"));
                }
            }
            removeIf(s, LINKS, l -> pid.equals(str(l, "DoctorPatientRelationShipId")) && !tagIds.contains(str(l, "DoctorTagId")));
            for (String tagId : tagIds) {
                link(s, tagId, pid);
            }
            throw done("保存成功");
        });

        // 病历首页：患者信息、标签、过敏史
        s.route(DPR + "GetDoctorPatientMedicalDetail", req -> {
            JsonObject p = patient(s, req, req.p("doctorPatientRelationShipId"));
            JsonObject rel = copy(p, "DoctorPatientRelationShipId", "DoctorId", "DoctorPatientName", "MobilePhoneNo", "Profession", "Remark", "PatientFamilyMemberId");
            rel.addProperty("SexStr", SEX[p.get("Sex").getAsInt() - 1]);
            rel.addProperty("BirthdayStr", age(str(p, "Birthday")));
            rel.addProperty("IsHasMoreInformation", String.valueOf(!empty(str(p, "MobilePhoneNo")) || !empty(str(p, "Profession")) || !empty(str(p, "Remark"))));
            JsonArray tags = new JsonArray();
            for (JsonObject t : tagsOf(s, str(p, "DoctorPatientRelationShipId"))) {
                tags.add(copy(t, "DoctorTagId", "DoctorTagName"));
            }
            rel.add("DoctorTagList", tags);
            JsonObject data = new JsonObject();
            data.add("DoctorPatientRelationShip", rel);
            data.add("AllergicHistory", allergy(s, p));
            return data;
        });
        s.route(DPR + "GetDoctorPatientAllergicHistoryDetail", req -> allergy(s, patient(s, req, req.p("doctorPatientRelationShipId"))));
        // 保存医生的过敏史；患者自己填写的那一条从此算已处理（保留或覆盖都一样）
        s.route(DPR + "SaveDoctorPatientAllergicHistory", req -> {
            JsonObject p = patient(s, req, req.p("doctorPatientRelationShipId"));
            JsonObject a = s.find(ALLERGIES, "DoctorPatientRelationShipId", str(p, "DoctorPatientRelationShipId"));
            if (a == null) {
                a = new JsonObject();
                a.addProperty("DoctorPatientAllergicHistoryId", s.newId());
                a.add("DoctorPatientRelationShipId", p.get("DoctorPatientRelationShipId"));
                s.table(ALLERGIES).add(a);
            }
            a.addProperty("AllergicHistoryDescription", req.p("allergicHistoryDescription"));
            a.addProperty("SeenPatientDescription", patientAllergy(s, p));
            throw done("保存成功");
        });

        // 诊疗记录
        s.route(DPR + "GetDoctorPatientMedicaRecordList", req -> {
            JsonObject p = patient(s, req, req.p("doctorPatientRelationShipId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : s.where(RECORDS, "DoctorPatientRelationShipId", str(p, "DoctorPatientRelationShipId"))) {
                rows.add(record(s, r));
            }
            boolean desc = "desc".equalsIgnoreCase(req.p("orderSort"));
            rows.sort((a, b) -> (desc ? -1 : 1) * str(a, "TreatmentDate").compareTo(str(b, "TreatmentDate")));
            return page(StubServer.grid(rows, req));
        });
        s.route(DPR + "GetDoctorPatientMedicaRecordDetail", req -> {
            req.doctor();
            JsonObject r = s.find(RECORDS, "DoctorPatientMedicaRecordId", req.p("doctorPatientMedicaRecordId"));
            JsonObject data = new JsonObject();
            data.add("DoctorPatientMedicaRecord", r != null && mine(s, req, r) ? record(s, r) : null);
            data.add("TreatmentTypeList", s.table(TYPES));
            return data;
        });
        s.route(DPR + "SaveDoctorPatientMedicaRecord", req -> {
            JsonObject p = patient(s, req, req.p("doctorPatientRelationShipId"));
            String date = req.p("treatmentDate");
            if (empty(date)) {
                throw new StubServer.Reply(-1, "请选择就诊日期");
            }
            String id = req.p("doctorPatientMedicaRecordId");
            JsonObject r = empty(id) ? null : s.find(RECORDS, "DoctorPatientMedicaRecordId", id);
            if (r == null || !mine(s, req, r)) {
                r = new JsonObject();
                r.addProperty("DoctorPatientMedicaRecordId", s.newId());
                r.add("DoctorPatientRelationShipId", p.get("DoctorPatientRelationShipId"));
                r.add("ImageList", new JsonArray());
                s.table(RECORDS).add(r);
            }
            if (req.p("treatmentTypeId") != null) {
                r.addProperty("TreatmentTypeId", req.p("treatmentTypeId"));
            }
            r.addProperty("TreatmentDate", date.substring(0, Math.min(10, date.length())));
            r.addProperty("MedicaRecordDescription", req.p("medicaRecordDescription"));
            addImages(s, r, req.p("imageListJsonData"));
            throw done("保存成功");
        });
        s.route(DPR + "DeleteDoctorPatientMedicaRecordImage", req -> deleteImage(s, req, RECORDS));
        s.route(DPR + "GetDoctorPatientMedicaRecordImageAliyunOSSToken", req -> ossToken(req, "medicalrecord"));

        // 不良生育史、家族遗传病史：每个患者一条，文字加图片
        for (String[] h : new String[][]{{"AderseBirthHistory", "patient_birth_histories", "AderseBirthDescription", "birthhistory"},
                {"FamilyGeneticDiseaseHistory", "patient_family_histories", "GeneticDiseaseDescription", "familyhistory"}}) {
            String table = h[1];
            String idField = "DoctorPatient" + h[0] + "Id";
            s.route(DPR + "GetDoctorPatient" + h[0] + "List", req -> {
                JsonObject p = patient(s, req, req.p("doctorPatientRelationShipId"));
                JsonArray list = new JsonArray();
                s.where(table, "DoctorPatientRelationShipId", str(p, "DoctorPatientRelationShipId")).forEach(list::add);
                return list;
            });
            s.route(DPR + "GetDoctorPatient" + h[0] + "Detail", req -> {
                req.doctor();
                JsonObject e = s.find(table, idField, req.p(idField));
                return e != null && mine(s, req, e) ? e : null;
            });
            s.route(DPR + "SaveDoctorPatient" + h[0], req -> {
                JsonObject p = patient(s, req, req.p("doctorPatientRelationShipId"));
                JsonObject e = s.find(table, "DoctorPatientRelationShipId", str(p, "DoctorPatientRelationShipId"));
                if (e == null) {
                    e = new JsonObject();
                    e.addProperty(idField, s.newId());
                    e.add("DoctorPatientRelationShipId", p.get("DoctorPatientRelationShipId"));
                    e.add("ImageList", new JsonArray());
                    s.table(table).add(e);
                }
                e.addProperty(h[2], req.p(h[2]));
                addImages(s, e, req.p("imageListJsonData"));
                throw done("保存成功");
            });
            s.route(DPR + "DeleteDoctorPatient" + h[0] + "Image", req -> deleteImage(s, req, table));
            s.route(DPR + "GetDoctorPatient" + h[0] + "ImageAliyunOSSToken", req -> ossToken(req, h[3]));
        }

        // 患者自己（患者端家庭成员）的健康档案
        s.route("PatientFamilyMemberHealthRecord/GetDoctorHealthRecordPersonalInfo", req -> {
            JsonObject r = s.find("patient_health_records", "PatientFamilyMemberId", member(s, req, req.p("PatientFamilyMemberId")));
            if (r == null) {
                return null;
            }
            JsonObject info = r.getAsJsonObject("PersonalInfo").deepCopy();
            info.addProperty("AgeStr", String.valueOf(Period.between(LocalDate.parse(str(r, "Birthday")), LocalDate.now()).getYears()));
            JsonObject data = copy(r, "MenstrualSetting");
            data.add("PersonalInfo", info);
            return data;
        });
        s.route("PatientFamilyMemberHealthRecord/GetHealthRecordDiseaseHistoryInfo",
                req -> s.find("patient_disease_histories", "PatientFamilyMemberId", member(s, req, req.p("PatientFamilyMemberId"))));
        s.route("PatientFamilyMemberHealthRecord/GetInspectionManualList",
                req -> page(StubServer.grid(s.where("patient_inspection_records", "PatientFamilyMemberId", member(s, req, req.p("patientFamilyMemberId"))), req)));

        // 搜索词典：医生、医院、科室名称；客户端带上次的修改标记，没有变化时列表为空（客户端保留缓存）
        s.route("Doctor/GetDoctorSearchDicd", req -> {
            req.doctor();
            JsonObject data = new JsonObject();
            data.add("Doctor", dictionary(s, "doctors", "UserId", "Name", "Doctor", req.p("doctorlastmodifytime")));
            data.add("Hospital", dictionary(s, "hospitals", "HospitalId", "HospitalName", "Hospital", req.p("hospitallastmodifytime")));
            data.add("Department", dictionary(s, "departments", "DepartmentId", "DepartmentName", "Department", req.p("departmentlastmodifytime")));
            return data;
        });
    }

    /**
     * 阿里云 OSS 上传凭证，指向 settings 的 upload.url：EndPoint 为其主机与端口，BucketName 为其路径，
     * 按路径方式上传到 upload.url + SavePath/文件名
     */
    static JsonObject ossToken(Req req, String dir) throws StubServer.Reply {
        String doctorId = str(req.doctor(), "UserId");
        URI upload = URI.create(StubServer.setting("upload.url"));
        long expire = System.currentTimeMillis() + 3600 * 1000L;
        String expireText = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date(expire));
        JsonObject t = new JsonObject();
        t.addProperty("IsSuccess", true);
        t.addProperty("Code", 200);
        t.addProperty("EndPoint", upload.getAuthority());
        t.addProperty("BucketName", upload.getPath().replaceAll("^/+|/+$", ""));
        t.addProperty("Region", upload.getHost());
        t.addProperty("SavePath", dir + "/" + doctorId);
        t.addProperty("AccessKeyId", "STS." + UUID.randomUUID().toString().replace("-", ""));
        t.addProperty("AccessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        t.addProperty("SecurityToken", UUID.randomUUID().toString().replace("-", ""));
        t.addProperty("DurationSeconds", 3600);
        t.addProperty("AliyunServerExpiration", expireText);
        t.addProperty("AliyunServerExpirationTimestamp", expire);
        t.addProperty("LocalServerExpiration", expireText);
        t.addProperty("LocalServerExpirationTimestamp", expire);
        return t;
    }

    /** 患者列表的一行 */
    private static JsonObject row(StubServer s, JsonObject p) {
        JsonObject r = copy(p, "DoctorPatientRelationShipId", "DoctorId", "DoctorPatientName", "Remark", "BuildRelationShipTimeStr", "BuildDoctorPatientRelationShipTypeStr");
        r.addProperty("SexStr", SEX[p.get("Sex").getAsInt() - 1]);
        r.addProperty("BirthdayStr", age(str(p, "Birthday")));
        JsonArray tags = new JsonArray();
        for (JsonObject t : tagsOf(s, str(p, "DoctorPatientRelationShipId"))) {
            JsonObject o = copy(t, "DoctorId", "DoctorTagId", "DoctorTagName");
            o.add("TagName", t.get("DoctorTagName"));
            tags.add(o);
        }
        r.add("DoctorTagList", tags);
        return r;
    }

    private static JsonObject record(StubServer s, JsonObject r) {
        JsonObject o = copy(r, "DoctorPatientMedicaRecordId", "DoctorPatientRelationShipId", "TreatmentTypeId", "TreatmentDate", "MedicaRecordDescription", "ImageList");
        JsonObject type = s.find(TYPES, "Key", str(r, "TreatmentTypeId"));
        o.add("TreatmentTypeName", type == null ? null : type.get("Value"));
        o.addProperty("TreatmentDateStr", str(r, "TreatmentDate") + "T00:00:00");
        return o;
    }

    /** 过敏史：医生记的一条，和患者自己在健康档案里填的、医生尚未处理过的新内容 */
    private static JsonObject allergy(StubServer s, JsonObject p) {
        JsonObject a = s.find(ALLERGIES, "DoctorPatientRelationShipId", str(p, "DoctorPatientRelationShipId"));
        String own = a == null ? null : str(a, "AllergicHistoryDescription");
        String theirs = patientAllergy(s, p);
        boolean modified = !empty(theirs) && !theirs.equals(own) && !theirs.equals(a == null ? null : str(a, "SeenPatientDescription"));
        JsonObject o = new JsonObject();
        o.addProperty("DoctorPatientAllergicHistoryId", a == null ? null : str(a, "DoctorPatientAllergicHistoryId"));
        o.add("DoctorPatientRelationShipId", p.get("DoctorPatientRelationShipId"));
        o.addProperty("AllergicHistoryDescription", own);
        o.addProperty("OriginalAllergicHistoryDescription", own);
        o.addProperty("NewAllergicHistoryDescription", theirs);
        o.addProperty("IsHadModfiy", modified);
        return o;
    }

    private static String patientAllergy(StubServer s, JsonObject p) {
        JsonObject h = s.find("patient_disease_histories", "PatientFamilyMemberId", str(p, "PatientFamilyMemberId"));
        return h != null && "true".equals(str(h, "IsHasDrugAllergic")) ? str(h, "DrugAllergicDescription") : null;
    }

    /** 上传完成的图片 [{AliyunOSSFileName, ...}] 加到条目的 ImageList，地址为 upload.url + 对象名 */
    private static void addImages(StubServer s, JsonObject entry, String json) {
        if (json == null) {
            return;
        }
        for (JsonElement e : new JsonParser().parse(json).getAsJsonArray()) {
            String key = str(e.getAsJsonObject(), "AliyunOSSFileName");
            JsonObject image = new JsonObject();
            image.addProperty("ImageId", s.newId());
            image.addProperty("ImageThumbnailUrl", StubServer.setting("upload.url") + key);
            image.addProperty("ImageOriginalUrl", StubServer.setting("upload.url") + key);
            image.addProperty("ImageFileName", key.substring(key.lastIndexOf('/') + 1));
            entry.getAsJsonArray("ImageList").add(image);
        }
    }

    private static Object deleteImage(StubServer s, Req req, String table) throws StubServer.Reply {
        JsonObject p = patient(s, req, req.p("doctorPatientRelationShipId"));
        String imageId = req.p("imageId");
        for (JsonObject e : s.where(table, "DoctorPatientRelationShipId", str(p, "DoctorPatientRelationShipId"))) {
            for (Iterator<JsonElement> it = e.getAsJsonArray("ImageList").iterator(); it.hasNext(); ) {
                if (it.next().getAsJsonObject().get("ImageId").getAsString().equals(imageId)) {
                    it.remove();
                }
            }
        }
        return null;
    }

    private static JsonObject dictionary(StubServer s, String table, String idField, String nameField, String kind, String since) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.table(table)) {
            if (!empty(str(e.getAsJsonObject(), nameField))) {
                JsonObject item = new JsonObject();
                item.add(kind + "Id", e.getAsJsonObject().get(idField));
                item.add(kind + "Name", e.getAsJsonObject().get(nameField));
                list.add(item);
            }
        }
        String version = Integer.toHexString(list.toString().hashCode());
        JsonObject d = new JsonObject();
        d.addProperty(kind + "LastmodifyTime", version);
        d.add(kind + "List", version.equals(since) ? new JsonArray() : list);
        return d;
    }

    /** 这一页没有行时为 null：列表页据此显示空页面或结束加载更多 */
    private static JsonObject page(JsonObject grid) {
        return grid.getAsJsonArray("rows").size() == 0 ? null : grid;
    }

    private static String doctorId(Req req) throws StubServer.Reply {
        return str(req.doctor(), "UserId");
    }

    /** 登录医生的患者；不存在或不是他的为 -1 */
    private static JsonObject patient(StubServer s, Req req, String id) throws StubServer.Reply {
        JsonObject p = s.find(PATIENTS, "DoctorPatientRelationShipId", id);
        if (p == null || !str(p, "DoctorId").equals(doctorId(req))) {
            throw new StubServer.Reply(-1, "患者不存在");
        }
        return p;
    }

    /** 条目属于登录医生的患者 */
    private static boolean mine(StubServer s, Req req, JsonObject entry) throws StubServer.Reply {
        JsonObject p = s.find(PATIENTS, "DoctorPatientRelationShipId", str(entry, "DoctorPatientRelationShipId"));
        return p != null && str(p, "DoctorId").equals(doctorId(req));
    }

    /** 患者端家庭成员 id，须是登录医生某位患者的 */
    private static String member(StubServer s, Req req, String memberId) throws StubServer.Reply {
        String doctorId = doctorId(req);
        if (empty(memberId) || s.where(PATIENTS, "PatientFamilyMemberId", memberId).stream().noneMatch(p -> doctorId.equals(str(p, "DoctorId")))) {
            throw new StubServer.Reply(-1, "无权查看该患者的健康档案");
        }
        return memberId;
    }

    private static JsonObject tag(StubServer s, Req req, String id) throws StubServer.Reply {
        JsonObject t = s.find(TAGS, "DoctorTagId", id);
        return t != null && str(t, "DoctorId").equals(doctorId(req)) ? t : null;
    }

    private static JsonObject newTag(StubServer s, String doctorId, String name) {
        JsonObject t = new JsonObject();
        t.addProperty("DoctorTagId", s.newId());
        t.addProperty("DoctorId", doctorId);
        t.addProperty("DoctorTagName", name);
        s.table(TAGS).add(t);
        return t;
    }

    private static void link(StubServer s, String tagId, String patientId) {
        for (JsonObject l : s.where(LINKS, "DoctorTagId", tagId)) {
            if (patientId.equals(str(l, "DoctorPatientRelationShipId"))) {
                return;
            }
        }
        JsonObject l = new JsonObject();
        l.addProperty("DoctorPatientTagId", s.newId());
        l.addProperty("DoctorTagId", tagId);
        l.addProperty("DoctorPatientRelationShipId", patientId);
        s.table(LINKS).add(l);
    }

    private static List<JsonObject> tagsOf(StubServer s, String patientId) {
        List<JsonObject> tags = new ArrayList<>();
        for (JsonObject l : s.where(LINKS, "DoctorPatientRelationShipId", patientId)) {
            tags.add(s.find(TAGS, "DoctorTagId", str(l, "DoctorTagId")));
        }
        return tags;
    }

    /** 周岁；不满一岁为月数，不满一月为天数 */
    static String age(String birthday) {
        if (empty(birthday)) {
            return "";
        }
        Period p = Period.between(LocalDate.parse(birthday.substring(0, Math.min(10, birthday.length()))), LocalDate.now());
        return p.getYears() > 0 ? p.getYears() + "岁" : p.getMonths() > 0 ? p.getMonths() + "个月" : Math.max(p.getDays(), 0) + "天";
    }

    /** 保存、删除成功：Ret 1，Msg 为页面比对或提示的文字，无 Data */
    private static StubServer.Reply done(String msg) {
        return new StubServer.Reply(1, msg);
    }

    private static void removeIf(StubServer s, String table, Predicate<JsonObject> test) {
        for (Iterator<JsonElement> it = s.table(table).iterator(); it.hasNext(); ) {
            if (test.test(it.next().getAsJsonObject())) {
                it.remove();
            }
        }
    }

    private static JsonObject copy(JsonObject src, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            o.add(f, src.get(f));
        }
        return o;
    }

    static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    private static boolean contains(String text, String keyWord) {
        return empty(keyWord) || text != null && text.toLowerCase().contains(keyWord.toLowerCase());
    }
}
