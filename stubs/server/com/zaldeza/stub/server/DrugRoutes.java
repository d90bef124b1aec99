package com.zaldeza.stub.server;

/** Drug area endpoints */
class DrugRoutes {

    static void register(StubServer s) {
    }
}
