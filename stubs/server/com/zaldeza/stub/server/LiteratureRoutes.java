package com.zaldeza.stub.server;

/** Literature area endpoints */
class LiteratureRoutes {

    static void register(StubServer s) {
    }
}
