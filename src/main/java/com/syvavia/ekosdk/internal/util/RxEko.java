/*
 * Holds shared RxJava consumers: one signs the core client out on an authorization failure, and
 * two write throwables or items to the error log under this class's name.
 */
package com.syvavia.ekosdk.internal.util;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.core.error.AmityError;
import com.elvivik.socialcloud.sdk.core.error.AmityException;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

import timber.log.Timber;

public final class RxEko {

  private static final String TAG = RxEko.class.getName();

  private RxEko() {
  }

  public static final Consumer<? super Throwable> CATCH_UNAUTHORIZED_ERROR_CONSUMER = throwable -> {
    // Only an SDK exception carrying UNAUTHORIZED_ERROR or a Retrofit HTTP 401 triggers sign-out;
    // other throwables pass through without effect.
    if ((throwable instanceof AmityException && AmityError.from(throwable)
        .is(AmityError.UNAUTHORIZED_ERROR)) || (throwable instanceof HttpException
        && ((HttpException) throwable).code() == 401)) {
      // Logout runs on the io scheduler and its result is discarded, so the consumer returns
      // without waiting.
      AmityCoreClient.INSTANCE.logout()
          .subscribeOn(Schedulers.io())
          .subscribe();
    }

  };

  public static final Consumer<? super Throwable> LOG_ERROR_CONSUMER = throwable -> {
    Timber.tag(TAG)
        .e(throwable, "LOG_ERROR_CONSUMER: message: %s", throwable.getMessage());
  };

  public static final Consumer<? super Object> LOG_CONSUMER = item -> {
    // Plain items are logged at error level as well.
    Timber.tag(TAG).e("LOG_CONSUMER: message: %s", item);
  };
}
