/*
 * Declares a single asynchronous push setup step that takes a host string.
 */
package com.elvivik.socialcloud.sdk.push;

import androidx.annotation.NonNull;

import io.reactivex.Completable;

public interface PushService {
    Completable setup(@NonNull String host);
}
