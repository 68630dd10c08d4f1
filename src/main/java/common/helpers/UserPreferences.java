/*
 * Keeps the app's user flags, counters and saved login credentials in the default
 * SharedPreferences of a context held in a static field. Most static getters and setters open
 * those preferences, read or write one key, and apply the edit asynchronously. The context, the
 * two encryption helpers and the expiring-entry store are static fields filled through instance
 * setters on the singleton, so those setters have to run before the static methods that use them.
 * Passwords are encrypted by the key-store helper and then by the encryption helper, while
 * usernames go only through the encryption helper. Fingerprint login keeps its own credential copy
 * plus a timestamp that lets the fingerprint question be asked again after thirty days.
 */
package common.helpers;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.content.ContextCompat;

import common.encryption.EncryptionHelper;
import common.encryption.KeyStoreHelper;
import common.enums.Product;
import common.interfaces.SelfDestructingSharedPrefsIf;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.HashSet;
import java.util.Set;

public class UserPreferences {
    public static final String ASKED_FOR_CASINO_IN_BROWSER = "ASKED_FOR_CASINO_IN_BROWSER";

    /**
     * Package-private keys, so other classes in common.helpers can read or write these entries
     * directly through saveToPrefs and getFromPrefs.
     */
    static final String IS_PROMO_ON = "IS_PROMO_ON";
    static final String IS_INCOGNITO = "IS_INCOGNITO";
    static final String IS_KAIZEN = "IS_KAIZEN";
    static final String KEEP_LOGGED_IN = "KEEP_LOGGED_IN";
    static final String LAST_UNREAD_MESSAGE = "LAST_UNREAD_MESSAGE";
    static final String FINGERPRINT_TIMESTAMP = "FINGERPRINT_TIMESTAMP";
    static final String IS_DARK_MODE_SELECTED = "IS_DARK_MODE_SELECTED";
    static final String ASKED_FOR_FEEDBACK_ON_DARK_THEME = "ASKED_FOR_FEEDBACK_ON_DARK_THEME";
    static final String SHOW_CASINO_BALANCE = "SHOW_CASINO_BALANCE";
    static final String SHOW_CASINO_BONUS = "SHOW_CASINO_BONUS";

    private static final String SHOULD_INFORM_ABOUT_BETSLIP_SETTINGS = "SHOULD_INFORM_ABOUT_BETSLIP_SETTINGS";
    private static final String HAS_SEEN_WALKTHROUGH = "HAS_SEEN_WALKTHROUGH";
    private static final String HUAWEI_STORE_DIALOG = "HUAWEI_STORE_DIALOG";
    private static final String HUAWEI_PROTECTED_APP = "HUAWEI_PROTECTED_APP";
    private static final String HUAWEI_REMINDER_CHECKED = "HUAWEI_REMINDER_CHECKED";

    private static final String LAST_VISITED_PRODUCT = "LAST_VISITED_PRODUCT";
    private static final Long LAST_VISITED_PRODUCT_ENTRY_EXPIRATION_DURATION = (long)1209600000; // 2 weeks in ms

    /**
     * Prefix only: the real key is this prefix with an id appended, giving one counter per id.
     */
    private static final String NOTIFICATION_COUNT = "NOTIFICATION_COUNT_";

    private static final String SETTINGS_ONBOARDING = "SETTINGS_ONBOARDING";

    static final String FINGERPRINT_ENABLED = "FINGERPRINT_ENABLED";
    static final String ASKED_FOR_FINGERPRINT = "ASKED_FOR_FINGERPRINT";
    static final String ASKED_FOR_CHAT_TNC = "ASKED_FOR_CHAT_TNC";
    /**
     * The fingerprint credential copies use their own keys, so clearLoggedInData can drop the
     * normal login without touching them, and the reverse.
     */
    static final String ENCRYPTED_USERNAME_FINGERPRINT = "__USERNAMEF__";
    static final String ENCRYPTED_PASSWORD_FINGERPRINT = "__PASSWORDF__";
    static final String ENCRYPTED_USERNAME = "__USERNAME__";
    static final String ENCRYPTED_PASSWORD = "__PASSWORD__";


    /**
     * Static dependencies, set through the instance setters further down; every static method that
     * touches them relies on those setters having run first.
     */
    private static EncryptionHelper mEncryptionHelper;
    private static KeyStoreHelper mKeyStoreHelper;
    protected static Context mContext;
    private static SelfDestructingSharedPrefsIf mSelfDestructingSharedPrefs;

    /**
     * Created eagerly, and it exists only to carry the instance setters that fill the static
     * fields.
     */
    private static UserPreferences ourInstance = new UserPreferences();

    public static UserPreferences getInstance() {
        return ourInstance;
    }

    /**
     * The exception handling covers only the put and apply; getting the preferences for a missing
     * context happens before the try and is not caught.
     */
    public static void saveToPrefs(String tag, String value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        try {
            editor.putString(tag, value);
            editor.apply();
        }
        catch (Exception e) {
            H.handleEx(e);
        }
    }

    public static void saveToPrefs(String tag, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        try {
            editor.putBoolean(tag, value);
            editor.apply();
        }
        catch (Exception e) {
            H.handleEx(e);
        }
    }

    /**
     * A stored value of another type makes getString throw ClassCastException, which is caught
     * here, so the caller gets defaultValue instead.
     */
    public static String getFromPrefs(String tag, String defaultValue) {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(mContext);

        try {
            return p.getString(tag, defaultValue);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return defaultValue;
    }

    public static boolean getFromPrefs(String tag, boolean defaultValue) {
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(mContext);

        try {
            return p.getBoolean(tag, defaultValue);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return defaultValue;
    }

    public static void removePref(String tag) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        try {
            editor.remove(tag);
            editor.apply();
        }
        catch (Exception e) {
            H.handleEx(e);
        }
    }

    public static boolean contains(String tag) {
        return PreferenceManager.getDefaultSharedPreferences(mContext).contains(tag);
    }

    /**
     * Removes the normal encrypted credentials and the keep-logged-in flag in one edit; the
     * fingerprint copies stay.
     */
    public static void clearLoggedInData() {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.remove(ENCRYPTED_USERNAME);
        editor.remove(ENCRYPTED_PASSWORD);
        editor.remove(KEEP_LOGGED_IN);
        editor.apply();
    }

    /**
     * setFingerprintEnabled(false) writes a fresh timestamp, so clearFingerprintTimestamp has to
     * come after it or a timestamp would be left behind.
     */
    public static void clearFingerprintLoggedInData() {
        setFingerprintEnabled(false);
        clearFingerprintTimestamp();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.remove(ENCRYPTED_USERNAME_FINGERPRINT);
        editor.remove(ENCRYPTED_PASSWORD_FINGERPRINT);
        editor.apply();
    }

    public static boolean hasSelectedKeepLoggedIn() {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(KEEP_LOGGED_IN, false);
    }

    public static void setPromo(boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putBoolean(IS_PROMO_ON, value);
        editor.apply();
    }

    public static boolean getPromo() {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(IS_PROMO_ON, false);
    }


    public static void setHasSelectedKeepLoggedIn(boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putBoolean(KEEP_LOGGED_IN, value);
        editor.apply();
    }

    /**
     * Example: gameID "42" reads key NOTIFICATION_COUNT_42, and a null gameID becomes
     * NOTIFICATION_COUNT_null through string concatenation; returns 0 when no context is set or
     * the key is absent.
     */
    public static int getNotificationsCount(String gameID) {
        if (mContext == null) {return 0;}
        return PreferenceManager.getDefaultSharedPreferences(mContext).getInt(NOTIFICATION_COUNT + gameID, 0);
    }

    public static void setNotificationsCount(String gameID, int value) {
        if (mContext == null) {return;}
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putInt(NOTIFICATION_COUNT + gameID, value);
        editor.apply();
    }

    public static void clearNotificationsCount(String id) {
        if (mContext == null) {return;}
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);

        // An absent key needs no removal, so the method returns without opening an editor.
        if (!sharedPreferences.contains(NOTIFICATION_COUNT + id)) {
            return;
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(NOTIFICATION_COUNT + id);
        editor.apply();
    }

    public static boolean hasEnabledFingerPrint() {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(FINGERPRINT_ENABLED, false);
    }

    /**
     * Enabling and disabling both restart the thirty-day window, because the timestamp is
     * rewritten after the flag either way.
     */
    public static void setFingerprintEnabled(boolean enabled) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putBoolean(FINGERPRINT_ENABLED, enabled);
        editor.apply();
        setFingerprintTimestamp();
    }

    public static boolean hasBeenAskedForFingerPrint() {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(ASKED_FOR_FINGERPRINT, false);
    }

    public static void setHasBeenAskedForFingerPrint(boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putBoolean(ASKED_FOR_FINGERPRINT, value);
        editor.apply();
    }

    /**
     * When no timestamp is stored, the current time is the default, so a missing timestamp always
     * counts as zero age.
     */
    private static long getFingerprintTimestamp() {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getLong(FINGERPRINT_TIMESTAMP, System.currentTimeMillis());
    }

    private static void setFingerprintTimestamp() {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putLong(FINGERPRINT_TIMESTAMP, System.currentTimeMillis());
        editor.apply();
    }

    public static void clearFingerprintTimestamp() {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.remove(FINGERPRINT_TIMESTAMP);
        editor.apply();
    }

    private static final long EXPIRATION_TIME_1_MONTH = 2592000000L; // 1000 * 60 * 60 * 24 * 30

    /**
     * Example: a timestamp stored 31 days ago gives about 2678400000 ms, which is above
     * 2592000000, so this returns true, clears the timestamp and resets the asked flag. Because
     * the timestamp is now missing, the next call returns false.
     */
    public static Boolean fingerprintIsOlderThanMonth() {
        boolean olderThanMonth = (System.currentTimeMillis() - getFingerprintTimestamp()) > EXPIRATION_TIME_1_MONTH; // 1000 * 60 * 60 * 24 * 30
        if (olderThanMonth) {
            clearFingerprintTimestamp();
            setHasBeenAskedForFingerPrint(false); // allow asking again
        }

        return olderThanMonth;
    }

    public static void setHasBeenAskedForTncInChat(String serverShardName) {
        // copy, since the set returned by SharedPreferences must not be modified
        Set<String> asked = new HashSet<>(hasBeenAskedForTncInChat());
        asked.add(serverShardName);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putStringSet(ASKED_FOR_CHAT_TNC, asked);
        editor.apply();
    }

    /**
     * Both branches give true while the shard name is not in the stored set; the empty case
     * returns early without searching.
     */
    public static Boolean checkIfUserShouldShownTncInChat(String serverShardName) {
        Set<String> asked = hasBeenAskedForTncInChat();
        if (asked.isEmpty()) { // not asked in any chat yet
            return true;
        }

        return !asked.contains(serverShardName);
    }

    /**
     * Falls back to a new empty HashSet when the key is missing, so callers never get null from
     * this.
     */
    private static Set<String> hasBeenAskedForTncInChat() {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getStringSet(ASKED_FOR_CHAT_TNC, new HashSet<String>());
    }

    public static void setAppAsProtected(boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putBoolean(HUAWEI_PROTECTED_APP, value);
        editor.apply();
    }

    public static boolean isNotificationReminderChecked() {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(HUAWEI_REMINDER_CHECKED, false);
    }

    public static void setNotificationReminderChecked(boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putBoolean(HUAWEI_REMINDER_CHECKED, value);
        editor.apply();
    }

    public static boolean isAppProtected() {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(HUAWEI_PROTECTED_APP, false);
    }

    public static boolean hasSeenHuaweiDialog() {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(HUAWEI_STORE_DIALOG, false);
    }

    public static void setHasSeenHuaweiDialog() {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putBoolean(HUAWEI_STORE_DIALOG, true);
        editor.apply();
    }

    /**
     * Reverses setPassword: the outer encryption-helper layer is removed first, then the key-store
     * layer. The result stays null when nothing is stored, when H.hasString rejects the stored
     * value, or when either decryption throws.
     */
    public static String getPassword() {
        String result = null;

        try {
            String password = PreferenceManager.getDefaultSharedPreferences(mContext).getString(ENCRYPTED_PASSWORD, null);
            if (H.hasString(password)) {
                String firstPhase = mEncryptionHelper.decrypt(password);
                result = mKeyStoreHelper.decrypt(firstPhase);
            }
        }
        catch (Exception e) {
            H.handleEx(e);
        }

        return result;
    }

    /**
     * The key-store layer is applied first and the encryption-helper layer second; getPassword and
     * getFingerPrintPassword depend on this order to decrypt.
     */
    public static void setPassword(String value) {
        try {
            String firstPhase = mKeyStoreHelper.encrypt(value);
            saveToPrefs(ENCRYPTED_PASSWORD, mEncryptionHelper.encrypt(firstPhase));
        }
        catch (Exception e) {
            H.handleEx(e);
        }
    }

    /**
     * Usernames carry only the encryption-helper layer, so a single decrypt restores them; null
     * when absent or when decryption throws.
     */
    public static String getUsername() {
        String result = null;

        try {
            String username = PreferenceManager.getDefaultSharedPreferences(mContext).getString(ENCRYPTED_USERNAME, null);
            if (H.hasString(username)) {
                result = mEncryptionHelper.decrypt(username);
            }
        }
        catch (Exception e) {
            H.handleEx(e);
        }

        return result;
    }

    public static void setUsername(String value) {
        try {
            saveToPrefs(ENCRYPTED_USERNAME, mEncryptionHelper.encrypt(value));
        }
        catch (Exception e) {
            H.handleEx(e);
        }
    }

    /**
     * Same two-step decryption as getPassword, applied to the fingerprint copy of the password.
     */
    public static String getFingerPrintPassword() {
        String result = null;

        try {
            String password = PreferenceManager.getDefaultSharedPreferences(mContext).getString(ENCRYPTED_PASSWORD_FINGERPRINT, null);
            if (H.hasString(password)) {
                String firstPhase = mEncryptionHelper.decrypt(password);
                result = mKeyStoreHelper.decrypt(firstPhase);
            }
        }
        catch (Exception e) {
            H.handleEx(e);
        }

        return result;
    }

    public static void setFingerPrintPassword(String value) {
        try {
            String firstPhase = mKeyStoreHelper.encrypt(value);
            saveToPrefs(ENCRYPTED_PASSWORD_FINGERPRINT, mEncryptionHelper.encrypt(firstPhase));
        }
        catch (Exception e) {
            H.handleEx(e);
        }
    }

    /**
     * Any failure while reading gives false, the same as an unset flag.
     */
    public static boolean isIngognito() {
        try {
            return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(IS_INCOGNITO, false);
        }
        catch (Exception e) {
            H.handleEx(e);
        }

        return false;
    }

    public static void setIsIncognito(boolean value) {
        try {
            saveToPrefs(IS_INCOGNITO, value);
        }
        catch (Exception e) {
            H.handleEx(e);
        }
    }

    /**
     * Single-layer decryption like getUsername, read from the fingerprint username key.
     */
    public static String getFingerPrintUsername() {
        String result = null;

        try {
            String username = PreferenceManager.getDefaultSharedPreferences(mContext).getString(ENCRYPTED_USERNAME_FINGERPRINT, null);
            if (H.hasString(username)) {
                result = mEncryptionHelper.decrypt(username);
            }
        }
        catch (Exception e) {
            H.handleEx(e);
        }

        return result;
    }

    public static void setFingerPrintUsername(String value) {
        try {
            saveToPrefs(ENCRYPTED_USERNAME_FINGERPRINT, mEncryptionHelper.encrypt(value));
        }
        catch (Exception e) {
            H.handleEx(e);
        }
    }

    /**
     * Decrypts the normal credentials through their getters and re-encrypts them under the
     * fingerprint keys. Nothing is written unless both values pass H.hasString, so a missing or
     * undecryptable half leaves the old fingerprint copy as it is.
     */
    public static void copyCredsToFingerPrint() {
        String username = getUsername();
        String password = getPassword();

        if (H.hasString(username) && H.hasString(password)) {
            setFingerPrintPassword(password);
            setFingerPrintUsername(username);
        }
    }

    /**
     * True only on API 23 or later, with USE_FINGERPRINT granted, a fingerprint service present,
     * hardware detected and at least one fingerprint enrolled; failing any one of these gives
     * false.
     */
    public static boolean hasFingerprintAvailability() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) mContext.getSystemService(Context.FINGERPRINT_SERVICE);

            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED &&
                    fingerprintManager != null) {
                if (!fingerprintManager.isHardwareDetected()) {
                    return false;
                }
                else if (!fingerprintManager.hasEnrolledFingerprints()) {
                    return false;
                }

                return true;
            }
        }

        return false;
    }

    public static boolean getShowCasinoBalance() {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(SHOW_CASINO_BALANCE, false);
    }

    public static void setShowCasinoBalance(boolean value) {
        saveToPrefs(SHOW_CASINO_BALANCE, value);
    }

    public static boolean getShowCasinoBonus() {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(SHOW_CASINO_BONUS, false);
    }

    public static void setShowCasinoBonus(boolean value) {
        saveToPrefs(SHOW_CASINO_BONUS, value);
    }

    /**
     * Instance methods that write static fields: calling them on getInstance() sets up every
     * static method of the class.
     */
    public void setContext(Context context) {
        UserPreferences.mContext = context;
    }

    public void setKeyStoreHelper(KeyStoreHelper keyStoreHelper) {
        UserPreferences.mKeyStoreHelper = keyStoreHelper;
    }

    public void setSelfDestructingSharedPrefs(SelfDestructingSharedPrefsIf sharedPreferences) {
        UserPreferences.mSelfDestructingSharedPrefs = sharedPreferences;
    }

    public void setEncryptionHelper(EncryptionHelper encryptionHelper) {
        UserPreferences.mEncryptionHelper = encryptionHelper;
    }

    public static void setLastUnreadMessageID(int v) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putInt(LAST_UNREAD_MESSAGE, v);
        editor.apply();
    }

    /**
     * Returns -1 until an id has been stored.
     */
    public static int getLastUnreadMessageID() {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getInt(LAST_UNREAD_MESSAGE, -1);
    }

    public static boolean isKaizen() {
        try {
            return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(IS_KAIZEN, false);
        }
        catch (Exception e) {
            H.handleEx(e);
        }

        return false;
    }

    public static void setIsKaizen(boolean v) {
        try {
            saveToPrefs(IS_KAIZEN, v);
        }
        catch (Exception e) {
            H.handleEx(e);
        }
    }

    public static void setIsDarkModeSelected(boolean selection) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putBoolean(IS_DARK_MODE_SELECTED, selection);
        editor.apply();
    }

    public static boolean isDarkModeSelected() {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(IS_DARK_MODE_SELECTED, false);
    }

    public static void setAskedForFeedbackOnDarkTheme(boolean selection) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        editor.putBoolean(ASKED_FOR_FEEDBACK_ON_DARK_THEME, selection);
        editor.apply();
    }

    public static boolean haveAskedForFeedbackOnDarkTheme() {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(ASKED_FOR_FEEDBACK_ON_DARK_THEME, false);
    }

    /**
     * True until the betslip key has been saved with any value, including false, so it tracks
     * whether the question was ever recorded and not its answer.
     */
    public static boolean firstTimeInformAboutBetslipSettings() {
        return !contains(SHOULD_INFORM_ABOUT_BETSLIP_SETTINGS);
    }

    public static void setShouldInformAboutBetslipSettings(boolean should) {
        saveToPrefs(SHOULD_INFORM_ABOUT_BETSLIP_SETTINGS, should);
    }

    /**
     * An unset key reads as false, so this stays false until true is explicitly saved.
     */
    public static boolean shouldInformAboutBetslipSettings() {
        return getFromPrefs(SHOULD_INFORM_ABOUT_BETSLIP_SETTINGS, false);
    }

    /**
     * Uses the context passed in instead of the static one, so it works before setContext has been
     * called.
     */
    public boolean hasSeenWalkthrough(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(HAS_SEEN_WALKTHROUGH, false);
    }

    public void setHasSeenWalkthrough(Context context, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(HAS_SEEN_WALKTHROUGH, value);
        editor.apply();
    }

    // Last visited product, stored as an entry that expires after two weeks
    public void setLastVisitedProduct(@NonNull Product lastVisitedProduct) {
        // Without the expiring-entry store the write is skipped silently; the stored int expires
        // after LAST_VISITED_PRODUCT_ENTRY_EXPIRATION_DURATION.
        if (mSelfDestructingSharedPrefs == null) { return; }
        mSelfDestructingSharedPrefs.setInt(LAST_VISITED_PRODUCT, lastVisitedProduct.getValue(), LAST_VISITED_PRODUCT_ENTRY_EXPIRATION_DURATION.longValue());
    }

    public Product getLastVisitedProduct() {
        // Product.UNDEFINED when the store is missing; otherwise -1 is passed to fromInt when the
        // entry is absent or expired.
        if (mSelfDestructingSharedPrefs == null) { return Product.UNDEFINED; }
        return Product.Companion.fromInt(mSelfDestructingSharedPrefs.getInt(LAST_VISITED_PRODUCT, -1));
    }
}
