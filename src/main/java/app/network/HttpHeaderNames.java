/*
 * Holds the HTTP header names "Date" and "Expires" as constants, plus one shared singleton
 * instance.
 */
package app.network;

import org.jetbrains.annotations.NotNull;

public final class HttpHeaderNames {
    @NotNull
    public static final HttpHeaderNames INSTANCE = new HttpHeaderNames();

    @NotNull
    public static final String DATE_HEADER = "Date";

    @NotNull
    public static final String EXPIRES_HEADER = "Expires";
}
