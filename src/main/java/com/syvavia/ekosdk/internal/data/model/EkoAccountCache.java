package com.syvavia.ekosdk.internal.data.model;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The user id of the active account, kept in memory so that it can be read without a database
 * query. It holds null until an account has been activated.
 */
public final class EkoAccountCache {

    private static final AtomicReference<String> MY_USER_ID = new AtomicReference<>();

    private EkoAccountCache() {
    }

    public static AtomicReference<String> getMyUserId() {
        return MY_USER_ID;
    }
}
