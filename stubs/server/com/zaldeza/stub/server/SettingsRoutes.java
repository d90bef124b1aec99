package com.zaldeza.stub.server;

/** 设置：关于我们的文字（HTML） */
class SettingsRoutes {

    static void register(StubServer s) {
        s.route("PrivacyPolicyServiceProtocolAboutUs/GetAboutUs",
                req -> s.table("settings_about").get(0).getAsJsonObject().get("Content"));
    }
}
