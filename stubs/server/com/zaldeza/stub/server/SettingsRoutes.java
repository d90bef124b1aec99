package com.zaldeza.stub.server;

/** Settings area endpoints */
class SettingsRoutes {

    static void register(StubServer s) {
    }
}
