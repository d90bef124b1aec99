package com.zaldeza.stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** 网关 token、服务器时间、短信验证码登录、微信与 QQ 登录、认证状态、协议文本及其页面 */
class LoginRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** 每个手机号最后一次发出的验证码 */
    private static final Map<String, String> codes = new HashMap<>();

    static void register(StubServer s) {
        s.route("ApiGateway/ApplyToken", req -> {
            JsonObject bean = decode(req.p("apiGatewayTokenContextJsonData"));
            StubServer.Session session = new StubServer.Session();
            session.deviceId = bean.has("DeviceId") && !bean.get("DeviceId").isJsonNull() ? bean.get("DeviceId").getAsString() : "";
            // 只有正在这台设备上登录的账号才绑定到新 token，否则要重新登录
            if (bean.has("AccountId") && !bean.get("AccountId").isJsonNull()
                    && session.deviceId.equals(s.logins.get(bean.get("AccountId").getAsString()))) {
                session.accountId = bean.get("AccountId").getAsString();
            }
            long now = StubServer.now();
            session.expireAt = now + StubServer.TOKEN_SECONDS * 1000;
            String token = UUID.randomUUID().toString().replace("-", "");
            s.sessions.put(token, session);
            JsonObject data = new JsonObject();
            data.addProperty("Token", token);
            data.addProperty("CreateTimestamp", now);
            data.addProperty("ExpireSeconds", StubServer.TOKEN_SECONDS);
            data.addProperty("ExpireTimestamp", session.expireAt);
            return data;
        });
        s.route("ApiGateway/GetCurrentTime", req -> StubServer.now());
        s.route("Account/SendLoginVerifyCode", req -> {
            String phone = phone(req);
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            codes.put(phone, code);
            System.out.println("[stub-server] SMS code for " + phone + ": " + code);
            return null;
        });
        s.route("Account/PhoneVerifyCodeLogin", req -> {
            String phone = phone(req);
            String code = codes.get(phone);
            if (code == null || !code.equals(req.p("verifyCode"))) {
                throw new StubServer.Reply(-1, "验证码错误");
            }
            codes.remove(phone);
            JsonObject doctor = s.find("doctors", "Phone", phone);
            if (doctor == null) {
                doctor = new JsonObject();
                doctor.addProperty("UserId", s.newId());
                doctor.addProperty("Phone", phone);
                doctor.addProperty("Name", "");
                doctor.addProperty("IsDoctor", false);
                s.table("doctors").add(doctor);
            }
            return login(req, doctor);
        });
        s.route("Account/WeiXinLogin", req -> {
            // 微信授权码由登录替身给出，形如 "wx:<手机号>"
            String code = req.p("oAuthCode");
            JsonObject doctor = code == null ? null : s.find("doctors", "Phone", code.replaceFirst("^wx:", ""));
            if (doctor == null) {
                throw new StubServer.Reply(-1, "授权失败");
            }
            return login(req, doctor);
        });
        s.route("Account/QQLogin", req -> {
            // QQ 登录替身给出的 openid 形如 "qq:<手机号>"
            String openId = req.p("openId");
            JsonObject doctor = openId == null || req.p("accessToken") == null ? null : s.find("doctors", "Phone", openId.replaceFirst("^qq:", ""));
            if (doctor == null) {
                throw new StubServer.Reply(-1, "授权失败");
            }
            return login(req, doctor);
        });
        s.route("DoctorChangeConfirm/GetDoctorChangeConfirmAuditedDetail", req -> {
            JsonObject doctor = req.doctor();
            JsonObject data = new JsonObject();
            boolean isDoctor = doctor.get("IsDoctor").getAsBoolean();
            JsonObject confirm = s.find("certifications", "UserId", doctor.get("UserId").getAsString());
            data.addProperty("IsDoctor", isDoctor);
            if (confirm != null) {
                data.add("doctorChangeConfirmId", confirm.get("DoctorChangeConfirmId"));
                data.add("AuditedStatus", confirm.get("AuditedStatus"));
                data.add("AuditedStatusName", confirm.get("AuditedStatusName"));
                data.add("AudtiedRemark", confirm.get("AudtiedRemark"));
            } else {
                data.addProperty("AuditedStatus", isDoctor ? 1 : 0);
                data.addProperty("AuditedStatusName", isDoctor ? "审核通过" : "未认证");
            }
            return data;
        });
        s.route("PrivacyPolicyServiceProtocolAboutUs/GetPrivacyPolicy", req -> page("privacy"));
        s.route("PrivacyPolicyServiceProtocolAboutUs/GetServiceProtocol", req -> page("protocol"));
        s.page("privacy", id -> terms(s, "privacy"));
        s.page("protocol", id -> terms(s, "protocol"));
    }

    /** 隐私政策与服务协议的页面，文字在种子的 login_terms 里 */
    private static String terms(StubServer s, String name) {
        JsonObject t = s.find("login_terms", "Name", name);
        return StubServer.html(t.get("Title").getAsString(), StubServer.paragraphs(t.get("Text").getAsString()));
    }

    private static JsonObject page(String name) {
        JsonObject data = new JsonObject();
        data.addProperty("ArticleUrl", StubServer.setting("web.base") + name);
        return data;
    }

    private static String phone(Req req) throws StubServer.Reply {
        String phone = req.p("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new StubServer.Reply(-1, "请输入正确的手机号");
        }
        return phone;
    }

    /** 登录：请求所带的 token 从此绑定这个医生，别的设备上的登录就此结束 */
    private static Object login(Req req, JsonObject doctor) throws StubServer.Reply {
        StubServer.Session session = req.session();
        session.accountId = doctor.get("UserId").getAsString();
        req.server.logins.put(session.accountId, session.deviceId);
        JsonObject user = new JsonObject();
        for (String f : new String[]{"UserId", "NickName", "Name", "Sex", "HeadImageDownloadURL"}) {
            if (doctor.has(f)) {
                user.add(f, doctor.get(f));
            }
        }
        user.addProperty("UserStatus", 1);
        user.addProperty("IsEnableLogin", true);
        JsonObject data = new JsonObject();
        data.addProperty("IsNeedSupplementInfo", doctor.get("Name").getAsString().isEmpty());
        data.add("User", user);
        return data;
    }

    /** 令牌申请的 JSON：原文、URL 编码或 Base64 */
    private static JsonObject decode(String text) throws Exception {
        if (text == null) {
            throw new StubServer.Reply(-1, "缺少参数");
        }
        String json = text.trim();
        if (json.startsWith("%")) {
            json = URLDecoder.decode(json, "UTF-8");
        } else if (!json.startsWith("{")) {
            json = new String(Base64.getMimeDecoder().decode(json), StandardCharsets.UTF_8);
        }
        return new JsonParser().parse(json).getAsJsonObject();
    }
}
