package com.zaldeza.stub.server;

/** Chat area endpoints */
class ChatRoutes {

    static void register(StubServer s) {
    }
}
