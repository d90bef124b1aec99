package com.zaldeza.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** 用药助手：药品分类、分类下的药品（按首字母分组）、药品详情及其页面、药品搜索、新药申请 */
class DrugRoutes {
    static final String CATEGORIES = "drug_categories";
    static final String DRUGS = "drugs";
    static final String REQUESTS = "drug_requests";

    static void register(StubServer s) {
        s.route("Medicine/GeMedicineCategroyList", req -> {
            req.doctor();
            String parent = req.p("parentMedicineCategoryCode");
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table(CATEGORIES)) {
                if (str(e.getAsJsonObject(), "ParentCode").equals(parent == null ? "" : parent)) {
                    list.add(category(e.getAsJsonObject()));
                }
            }
            return list;
        });
        s.route("Medicine/GetSuggesMedicineCategoryList", req -> {
            req.doctor();
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table(CATEGORIES)) {
                if (!str(e.getAsJsonObject(), "ParentCode").isEmpty()) {
                    list.add(category(e.getAsJsonObject()));
                }
            }
            return list;
        });
        s.route("Medicine/GetMedicineList", req -> {
            req.doctor();
            Map<String, JsonArray> groups = new TreeMap<>();
            for (JsonElement e : s.table(DRUGS)) {
                JsonObject d = e.getAsJsonObject();
                if (str(d, "CategoryCode").equals(req.p("medicineCategoryCode"))) {
                    groups.computeIfAbsent(str(d, "MedicineInitial"), k -> new JsonArray())
                            .add(copy(new JsonObject(), d, "MedicineInitial", "MedicineId", "MedicineName"));
                }
            }
            JsonArray keys = new JsonArray();
            JsonArray detail = new JsonArray();
            for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
                keys.add(g.getKey());
                JsonObject o = new JsonObject();
                o.addProperty("Key", g.getKey());
                o.add("Value", g.getValue());
                detail.add(o);
            }
            JsonObject data = new JsonObject();
            data.addProperty("LastUpdateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            data.add("AcronymList", keys);
            data.add("AcronymListDetail", detail);
            return data;
        });
        s.route("Medicine/GetMedicineDetail", req -> {
            req.doctor();
            JsonObject d = s.find(DRUGS, "MedicineId", req.p("medicineId"));
            if (d == null) {
                throw new StubServer.Reply(-1, "药品不存在");
            }
            JsonObject data = copy(new JsonObject(), d, "MedicineName");
            data.addProperty("MedicineDetailUrl", StubServer.setting("web.base") + "medicine/" + str(d, "MedicineId"));
            return data;
        });
        // MedicineDetailUrl 的页面：药名与库里记着的分类、首字母
        s.page("medicine/", id -> {
            JsonObject d = s.find(DRUGS, "MedicineId", id);
            if (d == null) {
                return null;
            }
            JsonObject c = s.find(CATEGORIES, "CategoryCode", str(d, "CategoryCode"));
            JsonObject parent = c == null ? null : s.find(CATEGORIES, "CategoryCode", str(c, "ParentCode"));
            String category = (parent == null ? "" : str(parent, "CategoryName") + " / ") + (c == null ? "" : str(c, "CategoryName"));
            return StubServer.html(str(d, "MedicineName"), StubServer.paragraphs("分类：" + category + "\n首字母：" + str(d, "MedicineInitial")));
        });
        // 没有匹配的药品时 Data 为空，页面据此显示“缺少药品”入口
        s.route("Medicine/SearchMedicineList", req -> {
            req.doctor();
            String keyword = req.p("keyWord") == null ? "" : req.p("keyWord").trim().toLowerCase();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table(DRUGS)) {
                if (!keyword.isEmpty() && str(e.getAsJsonObject(), "MedicineName").toLowerCase().contains(keyword)) {
                    rows.add(copy(new JsonObject(), e.getAsJsonObject(), "MedicineId", "MedicineName"));
                }
            }
            if (rows.isEmpty()) {
                return null;
            }
            JsonObject data = new JsonObject();
            data.add("MedicineList", StubServer.grid(rows, req));
            return data;
        });
        s.route("Medicine/CreateMedicineConfirm", req -> {
            JsonObject me = req.doctor();
            if (req.p("MedicineName") == null || req.p("MedicineName").trim().isEmpty()) {
                throw new StubServer.Reply(-1, "请填写药物名称");
            }
            JsonObject r = new JsonObject();
            r.addProperty("MedicineConfirmId", s.newId());
            r.add("UserId", me.get("UserId"));
            for (String f : new String[]{"MedicineName", "MedicineDescription", "MedicineCategoryName", "MedicineCategoryCode"}) {
                r.addProperty(f, req.p(f));
            }
            r.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.table(REQUESTS).add(r);
            System.out.println("[stub-server] 新药申请 " + str(r, "MedicineName") + "（" + str(r, "MedicineCategoryName") + "）：" + str(r, "MedicineDescription"));
            return null;
        });
    }

    private static JsonObject category(JsonObject c) {
        return copy(new JsonObject(), c, "CategoryCode", "CategoryName", "ImageThumbnailUrl");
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
