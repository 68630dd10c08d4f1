/*
 * Gives the chat, user and avatar host names and a debug flag. The values are read through the
 * singleton's getters or straight from the fields.
 */
package app.endpoints;

import org.jetbrains.annotations.NotNull;

public final class ServerConfig {

    /**
     * This and each host string are compile-time constants, so Java copies them into callers, and
     * callers must be rebuilt when they change.
     */
    public static final boolean DEBUG = false;

    @NotNull
    public static final ServerConfig INSTANCE = new ServerConfig();

    /**
     * Bare host names with no scheme or path, which callers must add themselves.
     */
    @NotNull
    public static final String CHAT_HOST = "chat.vs.example";

    @NotNull
    public static final String USER_HOST = "user.vs.example";

    @NotNull
    public static final String AVATARS_HOST = "avatars.vs.example";

    @NotNull
    public final String getAvatarsHost() {
        return AVATARS_HOST;
    }

    @NotNull
    public final String getChatHost() {
        return CHAT_HOST;
    }

    public final boolean isDebug() {
        return DEBUG;
    }

    @NotNull
    public final String getUserHost() {
        return USER_HOST;
    }
}
