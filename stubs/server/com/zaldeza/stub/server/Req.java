package com.zaldeza.stub.server;

import com.google.gson.JsonObject;

import java.util.Map;

/** 一次请求：表单字段（名字不分大小写）与网关 token 对应的会话 */
public class Req {
    final StubServer server;
    final Map<String, String> params;
    final String token;

    Req(StubServer server, Map<String, String> params, String token) {
        this.server = server;
        this.params = params;
        this.token = token;
    }

    public String p(String name) {
        return params.get(name.toLowerCase());
    }

    int i(String name, int def) {
        String v = p(name);
        return v == null || v.isEmpty() ? def : Integer.parseInt(v);
    }

    /** 有效 token 的会话：未知 token 为签名无效（-10003），过期为 -10002，将过期为 -88 */
    StubServer.Session session() throws StubServer.Reply {
        StubServer.Session s = token == null ? null : server.sessions.get(token);
        if (s == null) {
            throw new StubServer.Reply(-10003, "签名无效");
        }
        long left = s.expireAt - StubServer.now();
        if (left < 0) {
            throw new StubServer.Reply(-10002, "token 已过期");
        }
        if (left < StubServer.RENEW_SECONDS * 1000) {
            throw new StubServer.Reply(-88, "token 即将过期");
        }
        return s;
    }

    /** 已登录的医生；未登录为 -10（请重新登录），账号已在别的设备登录为 -13 */
    JsonObject doctor() throws StubServer.Reply {
        StubServer.Session s = session();
        JsonObject d = s.accountId == null ? null : server.find("doctors", "UserId", s.accountId);
        if (d == null) {
            throw new StubServer.Reply(-10, "请重新登录");
        }
        if (!s.deviceId.equals(server.logins.get(s.accountId))) {
            throw new StubServer.Reply(-13, "您的账号已在其他设备登录，请重新登录");
        }
        return d;
    }
}
