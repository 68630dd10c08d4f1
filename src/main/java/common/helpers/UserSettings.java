/*
 * Singleton that keeps the push-notification choice, the session id and an installation id in the
 * default SharedPreferences of a context set through setContext. setContext must be called before
 * any other method is used.
 */
package common.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.UUID;

public class UserSettings {
    private static final String UNIQUE_ID = "UNIQUE_ID";
    private static final String SID = "SID";
    private static final String USER_ENABLED_PUSH_NOTIFICATIONS = "USER_ENABLED_PUSH_NOTIFICATIONS";

    private static UserSettings ourInstance = new UserSettings();
    private Context mContext;

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    public static UserSettings getInstance() {
        return ourInstance;
    }

    private UserSettings() {

    }

    /**
     * Defaults to true, so push notifications count as enabled until the user turns them off.
     */
    public boolean hasEnabledPushNotifications() {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(USER_ENABLED_PUSH_NOTIFICATIONS, true);
    }

    public void setHasEnabledPushNotifications(boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putBoolean(USER_ENABLED_PUSH_NOTIFICATIONS, value);
        editor.apply();
    }

    /**
     * Stored under SID, and getGuid reads the same key back, returning null if this was never
     * called.
     */
    public void setSessionId(String GUID) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putString(SID, GUID);
        editor.apply();
    }

    public String getGuid() {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getString(SID, null);
    }

    /**
     * Creates a random UUID on the first call and stores it; later calls read and return that
     * stored value.
     */
    public String getUniqueIdForInstallation() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);

        String id = prefs.getString(UNIQUE_ID, null);
        if (id == null) {
            SharedPreferences.Editor editor = prefs.edit();
            id = UUID.randomUUID().toString();
            editor.putString(UNIQUE_ID, id);
            editor.apply();
        }

        return id;
    }
}
