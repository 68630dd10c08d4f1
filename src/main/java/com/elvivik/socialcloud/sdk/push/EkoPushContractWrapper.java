/*
 * Holds one process-wide EkoPushContract set by init; getInstance returns null until init runs,
 * and each later init replaces the previous instance. Only classes in this package can read the
 * contract.
 */
package com.elvivik.socialcloud.sdk.push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EkoPushContractWrapper {

    @NonNull
    private final EkoPushContract pushContract;
    @Nullable
    private static EkoPushContractWrapper INSTANCE;

    @NonNull
    EkoPushContract getPushContract() {
        return pushContract;
    }

    private EkoPushContractWrapper(@NonNull EkoPushContract pushContract) {
        this.pushContract = pushContract;
    }

    @Nullable
    public static EkoPushContractWrapper getInstance() {
        return INSTANCE;
    }

    public static void init(@NonNull EkoPushContract pushContract) {
        INSTANCE = new EkoPushContractWrapper(pushContract);
    }

}
