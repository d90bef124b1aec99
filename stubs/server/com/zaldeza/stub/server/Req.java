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

    /** 有效 token 的会话；未知 token 要求重新申请（-10002），过期 token 为 -10003 */
    StubServer.Session session() throws StubServer.Reply {
        StubServer.Session s = token == null ? null : server.sessions.get(token);
        if (s == null) {
            throw new StubServer.Reply(-10002, "token 无效");
        }
        if (s.expireAt < System.currentTimeMillis()) {
            throw new StubServer.Reply(-10003, "token 已过期");
        }
        return s;
    }

    /** 已登录的医生；未登录为 -10（请重新登录） */
    JsonObject doctor() throws StubServer.Reply {
        StubServer.Session s = session();
        JsonObject d = s.accountId == null ? null : server.find("doctors", "UserId", s.accountId);
        if (d == null) {
            throw new StubServer.Reply(-10, "请重新登录");
        }
        return d;
    }
}
