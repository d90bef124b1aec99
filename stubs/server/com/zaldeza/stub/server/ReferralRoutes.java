package com.zaldeza.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** 在线转诊：首诊医生与接诊医生各自的转诊单列表、详情，接诊医生的同意、拒绝、修改、取消 */
class ReferralRoutes {
    static final String ORDERS = "referral_orders";

    static void register(StubServer s) {
        s.route("TransferTreatment/GetTransferTreatmentDoctorPermissionAndViewModify", req -> {
            String me = me(req);
            JsonObject r = new JsonObject();
            r.addProperty("DoctorId", me);
            r.addProperty("IsAsFirstDoctor", !s.where(ORDERS, "FirstDoctorId", me).isEmpty());
            r.addProperty("IsAsAttendingDoctor", !s.where(ORDERS, "AttendingDoctorId", me).isEmpty());
            r.addProperty("IsAsFirstDoctorHadViewedAllModify", viewedAll(s.where(ORDERS, "FirstDoctorId", me), "FirstDoctorViewed"));
            r.addProperty("IsAsAttendingDoctorHadViewedAllModify", viewedAll(s.where(ORDERS, "AttendingDoctorId", me), "AttendingDoctorViewed"));
            return r;
        });
        s.route("TransferTreatment/GetGridAttendingDoctorViewTransferTreatmentOrderList", req -> list(s, req, "AttendingDoctorId", "AttendingDoctorViewed"));
        s.route("TransferTreatment/GetGridFirstDoctorViewTransferTreatmentOrderList", req -> list(s, req, "FirstDoctorId", "FirstDoctorViewed"));
        s.route("TransferTreatment/GetAttendingDoctorTransferTreatmentOrderDetail", req -> {
            JsonObject o = order(s, req, "AttendingDoctorId");
            o.addProperty("AttendingDoctorViewed", true);
            JsonObject first = new JsonObject();
            JsonObject fd = s.find("doctors", "UserId", str(o, "FirstDoctorId"));
            first.addProperty("FirstDoctorName", str(fd, "Name"));
            first.addProperty("FirstDoctorHopitalName", str(fd, "HospitalName"));
            JsonObject detail = detail(s, o);
            detail.add("FistDoctor", first);
            detail.add("OpPermission", permission(str(o, "OrderStatus")));
            return wrap(detail);
        });
        s.route("TransferTreatment/GetFirstDoctorTransferTreatmentOrderDetail", req -> {
            JsonObject o = order(s, req, "FirstDoctorId");
            o.addProperty("FirstDoctorViewed", true);
            JsonObject detail = detail(s, o);
            detail.add("OpPermission", permission(null));
            JsonObject other = new JsonObject();
            other.addProperty("Tip", str(status(s, o), "Tip"));
            detail.add("Other", other);
            JsonObject ad = s.find("doctors", "UserId", str(o, "AttendingDoctorId"));
            JsonObject a = new JsonObject();
            a.addProperty("DoctorName", str(ad, "Name"));
            a.addProperty("WorkHospitalName", has(str(o, "AttendingDoctorWorkHospitalName")) ? str(o, "AttendingDoctorWorkHospitalName") : str(ad, "HospitalName"));
            a.addProperty("VisitTimeRemark", visitRemark(o));
            JsonArray doctors = new JsonArray();
            doctors.add(a);
            detail.add("AttendingDoctorList", doctors);
            return wrap(detail);
        });
        s.route("TransferTreatment/AgreeAttendingTransferTreatmentOrder", req -> {
            JsonObject o = order(s, req, "AttendingDoctorId");
            inStatus(o, "WaitAttending", "该转诊单当前不能接诊");
            visit(s, req, o);
            return change(o, "WaitVisit");
        });
        s.route("TransferTreatment/ModifyAttendingTransferTreatmentOrder", req -> {
            JsonObject o = order(s, req, "AttendingDoctorId");
            inStatus(o, "WaitVisit", "该转诊单当前不能修改预约");
            visit(s, req, o);
            change(o, "WaitVisit");
            return new JsonObject();
        });
        s.route("TransferTreatment/RefuseAttendingTransferTreatmentOrder", req -> {
            JsonObject o = order(s, req, "AttendingDoctorId");
            inStatus(o, "WaitAttending", "该转诊单当前不能拒绝");
            return change(o, "Refused");
        });
        s.route("TransferTreatment/GetTransferTreatmentOrderCancelAttendingReasonList", req -> {
            me(req);
            return s.table("referral_cancel_reasons");
        });
        s.route("TransferTreatment/CancelAttendingTransferTreatmentOrder", req -> {
            JsonObject o = order(s, req, "AttendingDoctorId");
            inStatus(o, "WaitVisit", "该转诊单当前不能取消");
            String id = req.p("cancelReasonId");
            JsonObject reason = has(id) ? s.find("referral_cancel_reasons", "Id", id) : s.find("referral_cancel_reasons", "IsDefault", "true");
            if (reason == null) {
                throw new StubServer.Reply(-1, "请选择取消原因");
            }
            o.add("CancelReasonId", reason.get("Id"));
            o.add("CancelReasonName", reason.get("Name"));
            change(o, "Cancelled");
            return new JsonObject();
        });
    }

    private static String me(Req req) throws StubServer.Reply {
        return str(req.doctor(), "UserId");
    }

    private static boolean viewedAll(List<JsonObject> orders, String flag) {
        for (JsonObject o : orders) {
            if (!o.get(flag).getAsBoolean()) {
                return false;
            }
        }
        return true;
    }

    /** 当前医生在该身份下的转诊单，按创建时间新的在前，分页 */
    private static JsonObject list(StubServer s, Req req, String role, String viewedFlag) throws StubServer.Reply {
        List<JsonObject> orders = s.where(ORDERS, role, me(req));
        orders.sort((a, b) -> str(b, "CreateTime").compareTo(str(a, "CreateTime")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : orders) {
            JsonObject r = copy(new JsonObject(), o, "TransferTreatmentOrderId", "PatientName", "PatientSex", "PatientAge",
                    "PayTotalFee", "PayOrderNo", "CombosetName", "OrderStatus", "AttendingDoctorWorkHospitalName", "VisitAddress");
            JsonObject st = status(s, o);
            r.add("OrderStatusName", st.get("OrderStatusName"));
            r.add("OrderStatusColor", st.get("OrderStatusColor"));
            JsonObject fd = s.find("doctors", "UserId", str(o, "FirstDoctorId"));
            JsonObject ad = s.find("doctors", "UserId", str(o, "AttendingDoctorId"));
            r.addProperty("FirstDoctorName", str(fd, "Name"));
            r.addProperty("FirstDoctorHospitalName", str(fd, "HospitalName"));
            r.addProperty("AttendingDoctorName", str(ad, "Name"));
            r.addProperty("AttedingDoctorHospitalName", str(ad, "HospitalName"));
            r.addProperty("IsShowVisitingRelativeInfo", has(str(o, "VisitDate")));
            r.addProperty("IsShowAttendingRelativeInfo", has(str(o, "AttendingDoctorWorkHospitalName")));
            r.addProperty("VisitTimeRemark", visitRemark(o));
            r.add("IsHadViewedModify", o.get(viewedFlag));
            r.addProperty("IsReturnVisitStr", o.get("IsReturnVisit").getAsBoolean() ? "复诊" : "初诊");
            r.add("CreateTimeStr", o.get("CreateTime"));
            r.add("SortTimeStr", o.get("CreateTime"));
            rows.add(r);
        }
        return StubServer.grid(rows, req);
    }

    /** 属于当前医生（该身份）的转诊单，否则 Ret -1 */
    private static JsonObject order(StubServer s, Req req, String role) throws StubServer.Reply {
        JsonObject o = s.find(ORDERS, "TransferTreatmentOrderId", req.p("transferTreatmentOrderId"));
        if (o == null || !me(req).equals(str(o, role))) {
            throw new StubServer.Reply(-1, "转诊单不存在");
        }
        return o;
    }

    private static void inStatus(JsonObject o, String status, String message) throws StubServer.Reply {
        if (!status.equals(str(o, "OrderStatus"))) {
            throw new StubServer.Reply(-99, message);
        }
    }

    /** 接诊医生定下的面诊医院（本人的执业点）、日期与上午/下午 */
    private static void visit(StubServer s, Req req, JsonObject o) throws StubServer.Reply {
        String date = req.p("visitDate");
        String half = req.p("visitTimeTypeName");
        if (!has(date) || !("上午".equals(half) || "下午".equals(half))) {
            throw new StubServer.Reply(-1, "请选择面诊日期");
        }
        JsonObject hospital = null;
        for (JsonObject h : s.where("mine_practice_hospitals", "UserId", me(req))) {
            if (h.get("HospitalId").getAsString().equals(req.p("attendingDoctorWorkHospitalId"))) {
                hospital = h;
            }
        }
        if (hospital == null) {
            throw new StubServer.Reply(-1, "请选择医院");
        }
        o.add("AttendingDoctorWorkHospitalId", hospital.get("HospitalId"));
        o.add("AttendingDoctorWorkHospitalName", hospital.get("HospitalName"));
        o.add("VisitAddress", hospital.get("Address"));
        o.addProperty("VisitDate", date);
        o.addProperty("VisitTimeTypeName", half);
    }

    /** 接诊医生改了转诊单：新状态，首诊医生那边标为有未查看的修改 */
    private static Object change(JsonObject o, String status) {
        o.addProperty("OrderStatus", status);
        o.addProperty("FirstDoctorViewed", false);
        return null;
    }

    /** 两种详情共有的部分 */
    private static JsonObject detail(StubServer s, JsonObject o) {
        JsonObject detail = new JsonObject();
        JsonObject order = copy(new JsonObject(), o, "TransferTreatmentOrderId", "PayTotalFee", "PayOrderNo", "CreateTime", "OrderStatus", "PayStatus");
        order.add("OrderStatusName", status(s, o).get("OrderStatusName"));
        detail.add("Order", order);
        detail.add("Comboset", copy(new JsonObject(), o, "CombosetId", "CombosetName", "CombosetPrice", "CombosetDiscountPrice"));
        detail.add("Patient", copy(new JsonObject(), o, "PatientName", "PatientSex", "PatientAge", "TentativeDiagnosis", "IllnessDescription", "OrderImageList"));
        if (has(str(o, "VisitDate"))) {
            JsonObject a = copy(new JsonObject(), o, "AttendingDoctorId", "AttendingDoctorWorkHospitalId", "AttendingDoctorWorkHospitalName",
                    "VisitDate", "VisitTimeTypeName", "VisitAddress");
            a.addProperty("AttendingDoctorName", str(s.find("doctors", "UserId", str(o, "AttendingDoctorId")), "Name"));
            a.addProperty("VisitTimeRemark", visitRemark(o));
            detail.add("Attending", a);
        }
        detail.add("Report", o.get("Report"));
        return detail;
    }

    private static JsonObject wrap(JsonObject detail) {
        JsonObject r = new JsonObject();
        r.add("Detail", detail);
        return r;
    }

    /** 接诊医生能做的：待接诊可同意、拒绝，待就诊可修改、取消 */
    private static JsonObject permission(String status) {
        JsonObject p = new JsonObject();
        p.addProperty("IsEnableAgreeAttending", "WaitAttending".equals(status));
        p.addProperty("IsEnableRefuseAttending", "WaitAttending".equals(status));
        p.addProperty("IsEnableModifyAttending", "WaitVisit".equals(status));
        p.addProperty("IsEnableCancleAttending", "WaitVisit".equals(status));
        return p;
    }

    private static JsonObject status(StubServer s, JsonObject o) {
        return s.find("referral_statuses", "OrderStatus", str(o, "OrderStatus"));
    }

    private static String visitRemark(JsonObject o) {
        return has(str(o, "VisitDate")) ? str(o, "VisitDate") + " " + str(o, "VisitTimeTypeName") : null;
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

    private static boolean has(String v) {
        return v != null && !v.trim().isEmpty();
    }
}
