/*
 * Adds app-specific settings on top of common.helpers.UserPreferences: visibility, bet-of-the-day
 * and odds-format values in the default SharedPreferences, and fingerprint helpers. Reads go
 * straight to preferences through the inherited mContext, and writes go through the inherited
 * saveToPrefs. All members apart from getInstance are static.
 */
package gr.valdelor.sportsbook.helpers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.content.ContextCompat;

import common.helpers.H;

public class UserPreferences extends common.helpers.UserPreferences {

    private static UserPreferences ourInstance = new UserPreferences();
    private static final String SELECTED_ODDS_FORMAT = "Locale.Helper.Selected.Odds.Format";

    private static final String USER_VISIBILITY_SETTING = "USER_VISIBILITY_SETTING";

    public static UserPreferences getInstance() {
        return ourInstance;
    }

    /**
     * Copies the saved username and password into the fingerprint slots only when H.hasString
     * accepts both. Otherwise any existing fingerprint credentials are left as they are.
     */
    public static void copyCredsToFingerPrint() {
        String oldUser = common.helpers.UserPreferences.getUsername();
        String oldPass = common.helpers.UserPreferences.getPassword();
        if (H.hasString(oldUser) && H.hasString(oldPass)) {
            common.helpers.UserPreferences.setFingerPrintPassword(oldPass);
            common.helpers.UserPreferences.setFingerPrintUsername(oldUser);
        }
    }

    /**
     * Returns true only on API 23 or later, with USE_FINGERPRINT granted, a FingerprintManager
     * available, sensor hardware present and at least one fingerprint enrolled.
     */
    public static boolean hasFingerprintAvailability() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) mContext.getSystemService(Context.FINGERPRINT_SERVICE);
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED
                    && fingerprintManager != null) {
                return fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
            }
        }
        return false;
    }

    private static final String SHOW_BET_OF_DAY = "SHOW_BET_OF_DAY";

    public static boolean getShowBetOfDay() {
        // Defaults to true, so the bet of the day shows until the user turns it off.
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(SHOW_BET_OF_DAY, true);
    }

    public static void setShowBetOfDay(boolean newValue) {
        saveToPrefs(SHOW_BET_OF_DAY, newValue);
    }

    public static boolean getVisibilityOptions() {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(USER_VISIBILITY_SETTING, true);
    }

    public static void setVisibilityOptions(boolean visible) {
        saveToPrefs(USER_VISIBILITY_SETTING, visible);
    }

    /**
     * The caller supplies the value returned when no odds format has been saved yet.
     */
    public static String getOddFormat(String fallbackOddFormat) {
        return PreferenceManager.getDefaultSharedPreferences(mContext)
                .getString(SELECTED_ODDS_FORMAT, fallbackOddFormat);
    }

    public static void setOddsFormat(String newValue) {
        saveToPrefs(SELECTED_ODDS_FORMAT, newValue);
    }
}
