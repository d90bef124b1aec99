package com.zaldeza.stub.server;

/** Referral area endpoints */
class ReferralRoutes {

    static void register(StubServer s) {
    }
}
