package com.syvavia.ekosdk.internal.util;

import java.util.Collection;

/**
 * Argument checks of the SDK's public calls: a missing value fails at once with the parameter's
 * name instead of later on the server.
 */
public final class EkoPreconditions {

    private EkoPreconditions() {
    }

    /**
     * An id must be a non-blank string.
     */
    public static void checkValidId(String id, String name) {
        if (id == null || id.trim().isEmpty()) {
            throw new IllegalArgumentException(name + " must not be null or blank");
        }
    }

    /**
     * A parameter must be given; a string must not be blank and a collection not empty.
     */
    public static void checkValidParameter(Object parameter, String name) {
        if (parameter == null
            || (parameter instanceof CharSequence && parameter.toString().trim().isEmpty())
            || (parameter instanceof Collection && ((Collection<?>) parameter).isEmpty())) {
            throw new IllegalArgumentException(name + " must not be null or empty");
        }
    }
}
