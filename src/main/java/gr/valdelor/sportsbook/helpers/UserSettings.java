/*
 * Holds the push-notification and sound switches in the default SharedPreferences through a
 * singleton. setContext must run before any getter or setter, because each call builds its
 * preferences from the stored context.
 */
package gr.valdelor.sportsbook.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class UserSettings {

    private static UserSettings ourInstance = new UserSettings();

    private static final String USER_ENABLED_PUSH_NOTIFICATIONS = "USER_ENABLED_PUSH_NOTIFICATIONS";
    private static final String USER_ENABLED_SOUND_SETTINGS = "USER_ENABLED_SOUND_SETTINGS";

    private Context mContext;

    public void setContext(Context context) {
        mContext = context;
    }

    public static UserSettings getInstance() {
        return ourInstance;
    }

    private UserSettings() {
    }

    public boolean hasEnabledPushNotifications() {
        // Push notifications count as enabled until the user saves otherwise.
        return PreferenceManager.getDefaultSharedPreferences(mContext)
                .getBoolean(USER_ENABLED_PUSH_NOTIFICATIONS, true);
    }

    public void setHasEnabledPushNotifications(boolean enabled) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor mEditor = sp.edit();
        mEditor.putBoolean(USER_ENABLED_PUSH_NOTIFICATIONS, enabled);
        // apply saves in the background, so a read straight after already sees the new value.
        mEditor.apply();
    }


    public void setSoundEnabled(boolean enabled) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor mEditor = sp.edit();
        mEditor.putBoolean(USER_ENABLED_SOUND_SETTINGS, enabled);
        mEditor.apply();
    }

    public boolean isSoundEnabled() {
        // Sound counts as off until the user turns it on.
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(USER_ENABLED_SOUND_SETTINGS, false);
    }
}
