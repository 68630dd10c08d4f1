package common.interfaces;

import android.content.Context;

/**
 * Implementations decide how the chat opens; callers only supply user details and a Context.
 */
public interface ContactInterface {

    /**
     * Launches the customer support chat.
     * @param name The user name.
     * @param email The user email.
     * @param context Current Context
     */
    void launchChat(
        String name,
        String email,
        Context context
    );

}
