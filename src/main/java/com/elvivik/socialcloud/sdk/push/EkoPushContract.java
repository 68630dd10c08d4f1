/*
 * Declares push registration steps as RxJava streams: saving an FCM token or Baidu API key,
 * updating Baidu binding values, and observing whether a config exists.
 */
package com.elvivik.socialcloud.sdk.push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Completable;
import io.reactivex.Flowable;

public interface EkoPushContract {
    Completable insertFcmToken(@NonNull String firebaseToken);

    Flowable<Boolean> hasRegisteredConfig();

    Completable insertBaiduApiKey(@NonNull String apiKey);

    Completable updateBaiduToken(@Nullable String userId, @Nullable String channelToken, @Nullable String channelId);

}
