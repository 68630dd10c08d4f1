/*
 * Static helper layer that the rest of the app calls for context, resources, UI feedback,
 * formatting, parsing, cookies, reflection over model objects and analytics or crash reporting.
 * Almost every method reads the application held in a static field, so setContext must run first;
 * before that, most calls fail or return null. Resource lookups try the foreground activity from
 * AppProperties first and fall back to that application. Toasts and dialogs are built here from
 * strings and callbacks, and failures are mostly caught and routed to handleEx or the logging
 * wrappers rather than thrown to the caller. Facebook and Google Analytics hooks read their
 * identifiers from LocalConfiguration or SharedPreferencesHelper.
 */
package common.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.selrinix.logging.LoggingManager;
import com.selrinix.logging.targets.LoggerType;

import common.BetCommonApplication;
import common.activities.BaseCommonActivity;
import common.adapters.ArraySelectedAdapter;
import common.constants.C;
import common.helpers.crashlytics.CrashlyticsEngineImpl;
import common.logging.FirebaseLogger;
import common.models.BaseModelDto;

import gr.valdelor.sportsbook.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.CookieHandler;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holder of shared static state and helpers only; the protected constructor allows subclassing
 * while no instance state is used.
 */
public class H {
    /**
     * Application instance set once by setContext; every fallback lookup in this class reads it,
     * so it must be set before those lookups run.
     */
    private static BetCommonApplication mContext;
    /**
     * Set to true by setContext when the installed package carries FLAG_DEBUGGABLE; nothing here
     * resets it to false.
     */
    private static boolean mIsDebuggable;
    /**
     * Product override; empty means getProduct falls back to the R.string.product resource.
     */
    private static String mProduct = "";
    /**
     * Flag raised by setAppStartedNormally and read by appStartedNormally; nothing here clears it.
     */
    private static boolean appStartedNormally;

    protected H() {

    }

    public static boolean isDebuggable() {
        return mIsDebuggable;
    }

    public static BetCommonApplication getApplication() {
        return mContext;
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * Prefers the top activity so colors and drawables are looked up through the visible
     * activity's context, and falls back to the application when no activity is on top.
     */
    private static Context getContextForAssets() {
        Context context = AppProperties.getInstance().getTopActivity();
        if (context == null) {
            context = mContext;
        }
        return context;
    }

    /**
     * Reads the URL-type preference, defaulting to the production value when unset, and reports
     * whether it equals the staging value; this overload reads it from the stored application.
     */
    public static boolean isStagingSelected() {
        String value = SharedPreferencesHelper.getString(mContext, getString(R.string.urlType), getString(R.string.typeProduction));
        return value.equals(getString(R.string.typeStaging));
    }

    /**
     * Same preference check against a caller-supplied context, usable before setContext has run.
     */
    public static boolean isStagingSelected(Context context) {
        String value = SharedPreferencesHelper.getString(context, getString(R.string.urlType), getString(R.string.typeProduction));
        return value.equals(getString(R.string.typeStaging));
    }

    /**
     * Must be called once at startup; stores the application and derives the debuggable flag from
     * its ApplicationInfo. A missing package only prints a stack trace and leaves the flag false.
     */
    public static void setContext(BetCommonApplication context) {
        mContext = context;
        PackageManager packageManager = mContext.getPackageManager();
        try {
            ApplicationInfo app = packageManager.getApplicationInfo(mContext.getPackageName(), 0);
            if ((app.flags & ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE) {
                mIsDebuggable = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static File getCacheDir() {
        return mContext.getCacheDir();
    }

    /**
     * Returns null until setContext has run, which the resource getters below check before use.
     */
    public static Resources getResources() {
        if (mContext == null)
            return null;
        else
            return mContext.getResources();
    }

    /**
     * True when there is an active network that is connected or still connecting; no active
     * network gives false.
     */
    public static boolean hasInternetConnectivity() {
        ConnectivityManager connectivityManager = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Returns the Settings.Secure ANDROID_ID, the same value getDeviceId reads, through the
     * general context getter.
     */
    public static String getUID() {
        return Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Installs the app cookie manager as the JVM-wide default, so HttpURLConnection requests share
     * its cookies.
     */
    public static void setCookieHandler() {
        CookieHandler.setDefault(MyCookieHandler.getInstance().getCookieManager());
    }

    public static void clearCookies() {
        clearCookies(true);
    }

    /**
     * Clears the app cookie store only when asked, then always clears the WebView cookie store.
     * API 22 and later remove all cookies and flush to disk; older devices go through
     * CookieSyncManager, removing persistent and session cookies between startSync and a final
     * sync.
     */
    public static void clearCookies(boolean clearAppCookies) {
        if (clearAppCookies)
            MyCookieHandler.getInstance().clearCookies();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(mContext);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    /**
     * A new helper is built for each call, so no decompression state is shared between calls.
     */
    private static GzipHelperIf getGzipHelper() {
        return new GzipHelper();
    }

    /**
     * You should consider this a deprecated API.
     */
    @Deprecated
    public static void Log(String tag, String text) {
        // Routes the deprecated logging calls to FirebaseLogger under the given tag.
        FirebaseLogger.INSTANCE.log(tag, text);
    }

    /**
     * You should consider this a deprecated API.
     */
    @Deprecated
    public static void Log(String text) {
        // Uses the fixed tag "Generic".
        Log("Generic", text);
    }

    /**
     * You should consider this a deprecated API.
     */
    @Deprecated
    public static void LogError(String text) {
        // Uses the fixed tag "Error"; handleEx and getColor(String) log through this.
        Log("Error", text);
    }

    /**
     * Returns the PackageInfo of this app despite its name; on lookup failure the error goes to
     * handleEx and an empty PackageInfo comes back, so versionName is then null and versionCode 0.
     */
    public static PackageInfo getPackageManager() {
        PackageManager packageManager = mContext.getPackageManager();
        PackageInfo info;
        try {
            info = packageManager.getPackageInfo(mContext.getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
            H.handleEx(e);
            info = new PackageInfo();
        }
        return info;

    }

    public static String getAppVersionName() {
        return getPackageManager().versionName;
    }

    public static int getAppVersionCode() {
        return getPackageManager().versionCode;
    }

    /**
     * Builds one string of underscore-separated key:value parts, for example
     * "Android:API:30_Model:<maker><product><model>_AppCode:<code>_...", ending with the device
     * ANDROID_ID as DID.
     */
    public static String getCommonUserAgent() {
        return "Android:API:" + android.os.Build.VERSION.SDK_INT + "_Model:" + Build.MANUFACTURER + Build.PRODUCT + Build.MODEL + "_AppCode:" + getAppVersionCode() + "_AppName:" + getAppVersionName() + "_Package:" + H.getPackageManager().packageName + "_Product:" + getString(R.string.product) + "_DID:" + H.getUID();
    }

    /**
     * The startsWith check is case-sensitive; when the model already begins with the maker name it
     * is returned alone, otherwise the maker is capitalized and prefixed with a space.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return model;
        } else {
            return capitalizeFirstLetter(manufacturer) + " " + model;
        }
    }

    /**
     * "sAMSUNG" becomes "Samsung": first character upper-cased, the rest lower-cased. An empty
     * string throws from substring(0, 1).
     */
    public static String capitalizeFirstLetter(String s) {
        return s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase();
    }

    /**
     * Appends to the release string the name of each VERSION_CODES constant whose value equals
     * SDK_INT, e.g. "10 (Q)". More than one matching constant would append more than one name.
     */
    public static String getAndroidVersion() {
        StringBuilder builder = new StringBuilder();
        builder.append(android.os.Build.VERSION.RELEASE);

        for (Field fld : Build.VERSION_CODES.class.getFields()) {
            String codeName = fld.getName();
            int value = -1;
            try {
                // The fields are static, so the Object argument is ignored; a field that is not an
                // int throws, leaving value at -1, which never matches SDK_INT.
                value = fld.getInt(new Object());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            if (value == android.os.Build.VERSION.SDK_INT) {
                builder.append(" (").append(codeName).append(")");
            }
        }
        return builder.toString();
    }

    public static void recordScreenGoogleAnalytics(String screenName, String product) {
        BetCommonApplication application = H.getApplication();

        application.getAnalyticsTracker(LocalConfiguration.getInstance().getServerConfiguration().getGoogleAnalytics());
    }

    /**
     * Sends one screen view named "MainActivity <product>" to the tracker configured in
     * LocalConfiguration; when no tracker is returned nothing is sent.
     */
    public static void recordMainScreenGoogleAnalytics() {
        BetCommonApplication application = H.getApplication();
        String product = H.getProduct();

        Tracker mTracker = application.getAnalyticsTracker(LocalConfiguration.getInstance().getServerConfiguration().getGoogleAnalytics());
        if (mTracker == null)
            return;

        mTracker.setScreenName(String.format("MainActivity %s", product));
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Logs the message when present, then records the throwable to Crashlytics only when a
     * Firebase app exists and server configuration enables extra logging. Every exception raised
     * inside is swallowed, so callers in catch blocks never see a second failure from here.
     */
    public static void handleEx(Throwable ex) {
        try {
            if (ex.getMessage() != null)
                LogError(ex.getMessage());

            boolean firebaseInitialized = !FirebaseApp.getApps(getContext()).isEmpty();
            if (!firebaseInitialized ||
                    !LocalConfiguration.getInstance().getServerConfiguration().getLoggingConfiguration().getExtraLoggingEnabled())
                return;

            CrashlyticsEngineImpl.INSTANCE.recordException(ex);
        } catch (Exception ignored) {
        }
    }

    /**
     * Hiding needs the window token of the focused view, so with no focused view this does
     * nothing.
     */
    public static void hideSoftKeyboard(Activity activity) {
        try {
            if (activity.getCurrentFocus() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                }
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Also requires a focused view; toggleSoftInput flips the current keyboard state instead of
     * forcing it open.
     */
    public static void showSoftKeyboard(Activity activity) {
        try {
            if (activity.getCurrentFocus() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Resolves through the top activity's resources when there is one, otherwise the
     * application's, and returns null when neither is available.
     */
    public static String getString(int resource) {
        if (AppProperties.getInstance().getTopActivity() != null) {
            return AppProperties.getInstance().getTopActivity().getResources().getString(resource);

        } else if (getResources() != null) {
            return getResources().getString(resource);
        }

        return null;
    }

    /**
     * Same lookup order as getString(int), passing formatArg to the resource's format string.
     */
    public static String getString(int resource, Object... formatArg) {
        if (AppProperties.getInstance().getTopActivity() != null) {
            return AppProperties.getInstance().getTopActivity().getResources().getString(resource, formatArg);

        } else if (getResources() != null) {
            return getResources().getString(resource, formatArg);
        }
        return null;
    }

    /**
     * Reads a dimension resource in pixels and truncates it to int, e.g. 12.75 becomes 12; returns
     * -1 when no resources are reachable.
     */
    public static int getInt(int resource) {
        int value;
        if (AppProperties.getInstance().getTopActivity() != null)
            value = (int) AppProperties.getInstance().getTopActivity().getResources().getDimension(resource);
        else if (getResources() != null)
            value = (int) getResources().getDimension(resource);
        else return -1;

        return value;
    }

    @Nullable
    public static Float getFloat(@DimenRes int resource, @Nullable Resources resources) {
        TypedValue typedValue = new TypedValue();
        try {
            if (resources == null) {
                return null;
            }
            resources.getValue(resource, typedValue, true);
            return typedValue.getFloat();
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * A labelRes of 0 means the label is not a resource, so the literal nonLocalizedLabel is used
     * instead.
     */
    public static String getApplicationLabel() {
        final ApplicationInfo applicationInfo = mContext.getApplicationInfo();
        final int stringId = applicationInfo.labelRes;
        return ((stringId == 0) ? applicationInfo.nonLocalizedLabel.toString() : mContext.getString(stringId));
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * count is passed both to choose the plural form and as the format argument, so a resource
     * like "%d items" with count 3 yields "3 items".
     */
    public static String getStringPlurals(int resource, int count) {
        AppCompatActivity activity = AppProperties.getInstance().getTopActivity();
        if (activity != null)
            return activity.getResources().getQuantityString(resource, count, count);
        else
            return mContext.getResources().getQuantityString(resource, count, count);
    }

    public static int getColor(int resource) {
        return ContextCompat.getColor(getContextForAssets(), resource);
    }

    /**
     * Trims before parsing, so " #FF0000 " parses as red; an unparseable value logs an error and
     * falls back to white.
     */
    public static int getColor(String hexColor) {
        try {
            return Color.parseColor(hexColor.trim());
        } catch (Exception e) {
            LogError("Tried to parse wrong HEX color");
            return Color.WHITE;
        }
    }

    public static Drawable getDrawable(int resource) {
        return ContextCompat.getDrawable(getContextForAssets(), resource);
    }

    /**
     * Unlike getString and getColor, always reads the application resources, never the top
     * activity.
     */
    public static float getDimension(int resource) {
        return mContext.getResources().getDimension(resource);
    }

    /**
     * Converts dp to pixels by multiplying by display density and truncating, e.g. 90 dp at
     * density 2.0 gives 180 px.
     */
    public static int getPx(int dp) {
        Resources r = mContext.getResources();
        return (int) (dp * (r.getDisplayMetrics().density));
    }

    /**
     * Logs the tag as an info entry, then an error entry carrying a constructed, unthrown
     * exception whose message joins the device ANDROID_ID and the text.
     */
    public static void logException(String tag, String text) {
        LoggingManager.i(tag, LoggerType.CRASHLYTICS);
        LoggingManager.e(new Exception("DID: " + getUID() + " Issue: " + text), LoggerType.CRASHLYTICS);
    }

    /**
     * Skipped while the app is in the background or when activity is null; the toast sits
     * top-centred, 90 dp below the top edge.
     */
    public static void showToast(final BaseCommonActivity activity, final String text) {
        /**If app in background do not show any toasts*/
        if (!LocalEventManager.getInstance().isForeground())
            return;

        if (activity != null) {
            Toast toast = Toast.makeText(activity, text, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, getPx(90));
            toast.show();
        }
    }

    /**
     * Same placement and background rule as the activity overload, but shown with the stored
     * application context.
     */
    public static void showToast(final String text) {
        /**If app in background do not show any toasts*/
        if (!LocalEventManager.getInstance().isForeground())
            return;

        if (mContext != null) {
            Toast toast = Toast.makeText(mContext, text, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, getPx(90));
            toast.show();
        }
    }

    /**
     * Defaults gravity to top-centre and then offsets to 0, 0, unlike the fixed 90 dp offset of
     * the two simpler overloads.
     */
    public static void showToast(final String text, int toastDuration) {
        showToast(text, toastDuration, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
    }

    public static void showToast(final String text, int toastDuration, int gravity) {
        showToast(text, toastDuration, gravity, 0, 0);
    }

    /**
     * Does nothing while in the background or before setContext has stored the application.
     */
    public static void showToast(final String text, int toastDuration, int gravity, int x, int y) {
        if (!LocalEventManager.getInstance().isForeground() || mContext == null)
            return;

        Toast toast = Toast.makeText(mContext, text, toastDuration);
        toast.setGravity(gravity, x, y);
        toast.show();
    }

    /**
     * Inflates the warning layout, writes the text into its tv_text view and shows it long, 90 dp
     * below the top; null or empty text, or a null context, shows nothing, and failures are only
     * logged.
     */
    public static void showWarningToast(final String text, final Context context) {
        try {
            if (text == null || text.equals("") || context == null) {
                return;
            }
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View toastContent = inflater.inflate(R.layout.warning_toast, null);

            TextView tv = toastContent.findViewById(R.id.tv_text);
            tv.setText(text);

            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, getPx(90));
            toast.setView(toastContent);
            toast.show();

        } catch (Exception e) {
            Log(e.getMessage());
        }

    }

    public static void showInfoToast(final String text, final Context context) {
        // Wraps the plain string so the spannable overload handles all display.
        showInfoToast(new SpannableString(text), context);
    }

    /**
     * Same pattern with the info layout, shown for the short duration.
     */
    public static void showInfoToast(final SpannableString text, final Context context) {
        try {
            if (text == null || text.toString().equals("") || context == null) {
                return;
            }
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View toastContent = inflater.inflate(R.layout.info_toast, null);

            TextView tv = toastContent.findViewById(R.id.tv_text);
            tv.setText(text);

            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, getPx(90));
            toast.setView(toastContent);
            toast.show();

        } catch (Exception e) {
            Log(e.getMessage());
        }

    }

    public static void showSuccessToast(final String text, final Context context) {
        showSuccessToast(new SpannableString(text), context);
    }

    /**
     * Same pattern with the success layout, shown for the short duration.
     */
    public static void showSuccessToast(final SpannableString text, final Context context) {
        try {
            if (text == null || text.toString().equals("") || context == null) {
                return;
            }
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View toastContent = inflater.inflate(R.layout.success_toast, null);

            TextView tv = toastContent.findViewById(R.id.tv_text);
            tv.setText(text);

            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, getPx(90));
            toast.setView(toastContent);
            toast.show();

        } catch (Exception e) {
            Log(e.getMessage());
        }

    }

    public static void showErrorToast(final String text, final Context context) {
        showErrorToast(new SpannableString(text), context);
    }

    /**
     * Same pattern with the error layout, shown for the long duration.
     */
    public static void showErrorToast(final SpannableString text, final Context context) {
        try {
            if (text == null || text.toString().equals("") || context == null) {
                return;
            }
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View toastContent = inflater.inflate(R.layout.error_toast, null);

            TextView tv = toastContent.findViewById(R.id.tv_text);
            tv.setText(text);

            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, getPx(90));
            toast.setView(toastContent);
            toast.show();

        } catch (Exception e) {
            Log(e.getMessage());
        }

    }

    /**
     * Uses the localized OK and Cancel labels, hides the cancel button and passes no callbacks.
     */
    public static void showDialog(final Context context, final String title, final String message) {
        showDialog(context, title, message, false);
    }

    public static void showDialog(final Context context, final String title, final String message, final boolean showCancelButton, final Runnable onOkCallback, final Runnable onCancelCallback) {
        showDialog(context, title, message, getString(R.string.generic___ok_caps), getString(R.string.generic___cancel), onOkCallback, onCancelCallback, showCancelButton);
    }

    public static void showDialog(final Context context, final String title, final String message, final boolean showCancelButton) {
        showDialog(context, title, message, getString(R.string.generic___ok_caps), getString(R.string.generic___cancel), null, null, showCancelButton);
    }

    /**
     * Defaults to closing on an outside touch; the next overload then defaults to cancelable.
     */
    public static void showDialog(final Context context, final String title, final String message, final String okText, final String cancelText, final Runnable onOkCallback, final Runnable onCancelCallback, final boolean showCancelButton) {
        showDialog(context, title, message, okText, cancelText, true, onOkCallback, onCancelCallback, showCancelButton);
    }

    public static void showDialog(final Context context, final String title, final String message, final String okText, final String cancelText, final boolean outside, final Runnable onOkCallback, final Runnable onCancelCallback, final boolean showCancelButton) {
        showDialog(context, title, message, okText, cancelText, outside, onOkCallback, onCancelCallback, showCancelButton, true);
    }

    /**
     * The message is parsed as HTML. onCancelCallback runs both from the negative button and when
     * the dialog is cancelled by back press or an outside touch. Any failure while building goes
     * to handleEx.
     */
    public static void showDialog(final Context context, final String title, final String message, final String okText, final String cancelText, final boolean outside, final Runnable onOkCallback, final Runnable onCancelCallback, final boolean showCancelButton, final boolean isCancelable) {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);

            if (title != null) {
                builder.setTitle(title);
            }
            if (message != null) {
                builder
                        .setMessage(getHtml(message));
            }
            builder.setPositiveButton(okText,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (onOkCallback != null)
                                onOkCallback.run();
                        }
                    });

            builder.setNegativeButton(cancelText,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (onCancelCallback != null)
                                onCancelCallback.run();
                        }
                    });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (onCancelCallback != null)
                        onCancelCallback.run();
                }
            });

            Runnable showDialog = new Runnable() {
                @Override
                public void run() {
                    AlertDialog dialog = builder.create();
                    dialog.setCanceledOnTouchOutside(outside);
                    dialog.setCancelable(isCancelable);
                    dialog.show();
                    // getButton is only usable after show() has created the buttons, so visibility
                    // of the cancel button is set last.
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setVisibility(showCancelButton ? View.VISIBLE : View.GONE);
                }
            };

            // Activities of this base type get the dialog posted to their UI thread; any other
            // context builds and shows it on the calling thread.
            if (context instanceof BaseCommonActivity) {
                BaseCommonActivity activity = (BaseCommonActivity) context;
                activity.runOnUiThread(showDialog);
            } else {
                showDialog.run();
            }

        } catch (Exception e) {
            handleEx(e);
        }
    }

    /**
     * Same builder setup as showDialog but returns the dialog unshown for the caller to show;
     * failures go to handleEx and give null.
     */
    public static AlertDialog createAlertDialog(final Context context, final String title, final String message, final String okText, final String cancelText, final boolean outside, final Runnable onOkCallback, final Runnable onCancelCallback, final boolean isCancelable) {
        try {

            final AlertDialog.Builder builder = new AlertDialog.Builder(context);

            if (title != null) {
                builder.setTitle(title);
            }
            if (message != null) {
                builder.setMessage(getHtml(message));
            }
            builder.setPositiveButton(okText,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (onOkCallback != null)
                                onOkCallback.run();
                        }
                    });

            builder.setNegativeButton(cancelText,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (onCancelCallback != null)
                                onCancelCallback.run();
                        }
                    });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (onCancelCallback != null)
                        onCancelCallback.run();
                }
            });

            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(outside);
            dialog.setCancelable(isCancelable);
            return dialog;

        } catch (Exception e) {
            handleEx(e);
        }
        return null;
    }

    /**
     * The OK button forwards the typed text only when it is non-empty; Cancel just cancels the
     * dialog. Button labels are fixed English strings.
     */
    public static void showInputDialog(Context context, String title, String message, final RunnableWithObject<String> inputRunnable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);

// Set up the input
        final EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.setView(input);

// Set up the buttons
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String text = input.getText().toString();
                if (hasString(text))
                    inputRunnable.run(text);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    /**
     * API 24 and later use compact mode, which puts less spacing between block elements; older
     * devices use the legacy single-argument parser.
     */
    public static Spanned getHtml(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);

        } else {
            return Html.fromHtml(text);
        }

    }

    /**
     * Tracks checked indexes in a local list, adding on check and removing the boxed Integer on
     * uncheck so the value, not the position, is removed.
     */
    public static void showMultiChoiceDialog(final Context context, String title, String msg, CharSequence[] citiesNames) {
        final List<Integer> seletedItems = new ArrayList<>();// Where we track the selected items
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);

        mBuilder.setTitle(title)
                .setMultiChoiceItems(citiesNames, null,
                        new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which,
                                                boolean isChecked) {
                                if (isChecked) {
                                    // If the user checked the item, add it to the selected items
                                    seletedItems.add(which);
                                } else if (seletedItems.contains(which)) {
                                    // Else, if the item is already in the array, remove it
                                    seletedItems.remove(Integer.valueOf(which));
                                }
                            }
                        })
                .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {


                    }
                })

                .setNegativeButton(getString(R.string.generic___cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .create()
                .show();
    }

    /**
     * Lists items through ArraySelectedAdapter with selectedItemIndex passed on, and reports a
     * tapped item's index to selectedItem. The dialog is not cancelable, so the cancel button is
     * the only way out besides choosing; it dismisses and then runs onCancel.
     */
    public static void showChoiceDialog(final Context context, String title, final List<String> items, int selectedItemIndex, final RunnableWithObject<Integer> selectedItem, final Runnable onCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);

        ArraySelectedAdapter<String> arrayAdapter = new ArraySelectedAdapter<>(context, R.layout.row_single_selection, items, selectedItemIndex);

        builder.setNegativeButton(getString(R.string.generic___cancel_caps), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                if (onCancel != null)
                    onCancel.run();
            }
        });

        builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (selectedItem != null)
                    selectedItem.run(which);
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Passes -1 as the selected index.
     */
    public static void showChoiceDialog(final Context context, String title, final ArrayList<String> items, final RunnableWithObject<Integer> selectedItem, final Runnable onCancel) {
        showChoiceDialog(context, title, items, -1, selectedItem, onCancel);

    }

    /**
     * Parses with the device default locale; unparseable text returns null after a printed stack
     * trace.
     */
    public static Date getDateFromString(String text, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        Date date = null;
        try {
            date = dateFormat.parse(text);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * The configured formatter is never applied; the result is the input timestamp in
     * milliseconds, round-tripped through a calendar.
     */
    public static long getTimeStringFromTimestamp(long timestamp, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        dateFormat.setTimeZone(LocalConfiguration.getInstance().getTimeZone());

        Calendar cal = new GregorianCalendar();
        cal.setTimeInMillis(timestamp);

        return cal.getTime().getTime();
    }

    /**
     * Formats in the time zone from LocalConfiguration rather than the device zone.
     */
    public static String getTimeString(long timestamp, String format) {
        return getTimeString(timestamp, format, LocalConfiguration.getInstance().getTimeZone());
    }

    /**
     * Formats in the given zone with default-locale symbols, e.g. timestamp 0 with "HH:mm" gives
     * "00:00" in UTC and "02:00" in a UTC+2 zone.
     */
    public static String getTimeString(long timestamp, String format, TimeZone timeZone) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        dateFormat.setTimeZone(timeZone);
        Calendar cal = new GregorianCalendar();
        cal.setTimeInMillis(timestamp);
        return dateFormat.format(cal.getTime());
    }

    /**
     * A null argument yields the current time instead of failing.
     */
    public static Date getDateFromLong(final Long dateMillisLong) {
        final Calendar calendar = Calendar.getInstance();
        if (dateMillisLong != null) {
            calendar.setTimeInMillis(dateMillisLong);
        } else {
            calendar.setTimeInMillis(new Date().getTime());
        }

        return calendar.getTime();
    }

    /**
     * null is false; otherwise the whole text must match C.BASE64_PATTERN.
     */
    public static boolean checkBase64(String text) {
        return text != null && C.BASE64_PATTERN.matcher(text).matches();
    }

    /**
     * Decodes Base64 with NO_PADDING, then gunzips and reads the bytes as UTF-8; a decompression
     * failure prints a stack trace and returns null.
     */
    static public String decodeBase64Zipped(final String json) {
        byte[] data = Base64.decode(json, Base64.NO_PADDING);
        String text = null;

        try {
            text = decompress(getGzipHelper(), data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return text;
    }

    private static String decompress(final GzipHelperIf gzipHelper,
                                     final byte[] compressed) throws IOException {
        return gzipHelper.decompressResponse(compressed, StandardCharsets.UTF_8);
    }

    /**
     * URLEncoder emits '+' for spaces, so replacing it yields %20; a literal '+' was already
     * encoded as %2B. "a b+c" becomes "a%20b%2Bc".
     */
    public static String encodeQuery(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /**
     * Anything Double.parseDouble accepts counts as numeric, including "1e3", "NaN", "Infinity"
     * and values with surrounding whitespace.
     */
    public static boolean isNumeric(String str) {
        try {
            double d = Double.parseDouble(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    /**
     * Maps each field name to its value for the object's class chain up to, not including,
     * BaseModelDto. Subclass fields come first in the list, so a superclass field with the same
     * name overwrites the subclass entry in the map.
     */
    public static HashMap<String, Object> getFieldNamesAndValues(Object object) throws IllegalArgumentException, IllegalAccessException {
        Class<? extends Object> objectClass = object.getClass();

        HashMap<String, Object> map = new HashMap<>();

        List<Field> fields = getAllModelFields(objectClass);
        for (int i = 0; i < fields.size(); i++) {
            fields.get(i).setAccessible(true);
            map.put(fields.get(i).getName(), fields.get(i).get(object));
        }

        return map;
    }

    /**
     * Same walk as getFieldNamesAndValues, but writes into the caller's map, replacing values for
     * names already present.
     */
    public static void addFieldNamesAndValues(HashMap<String, Object> map, Object object) throws IllegalArgumentException, IllegalAccessException {
        List<Field> fields = getAllModelFields(object.getClass());

        for (int i = 0; i < fields.size(); i++) {
            fields.get(i).setAccessible(true);
            map.put(fields.get(i).getName(), fields.get(i).get(object));
        }
    }

    /**
     * Collects declared fields of clazz and each superclass, stopping when the next superclass is
     * BaseModelDto, whose own fields are left out. The loop ends only on reaching BaseModelDto, so
     * clazz must be a strict descendant of it.
     */
    public static List<Field> getAllModelFields(Class clazz) {
        List<Field> fields = new ArrayList<>();
        do {
            Collections.addAll(fields, clazz.getDeclaredFields());
            clazz = clazz.getSuperclass();
        } while (!clazz.equals(BaseModelDto.class));
        return fields;
    }

    /**
     * Size in pixels of the default display, read through the window manager.
     */
    public static Point getScreenSize() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    /**
     * This and the next helpers dereference getResources() directly, so they require setContext to
     * have run.
     */
    public static boolean isLandscape() {
        return H.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait() {
        return H.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static Configuration getConfiguration() {
        return H.getResources().getConfiguration();
    }

    /**
     * Reads the R.bool.isTablet resource, whose value can differ per resource qualifier.
     */
    public static boolean isTablet() {
        return H.getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * Inverse of getPx with truncation, e.g. 100 px at density 3.0 gives 33 dp.
     */
    public static int getDp(int px) {
        Resources r = mContext.getResources();
        return (int) ((px) / (r.getDisplayMetrics().density));
    }

    /**
     * maxDecimals 0 keeps the pattern's default of three fraction digits.
     */
    public static String setFloatDecimals(double number, int decimals, Locale locale) {
        return setFloatDecimals(number, decimals, 0, locale);
    }

    public static String setFloatDecimals(double number, int decimals, int maxDecimals) {
        return setFloatDecimals(number, decimals, maxDecimals, Locale.getDefault());
    }

    /**
     * The pattern has no grouping, so no thousands separators appear; the locale supplies the
     * decimal mark. A minimum above the maximum raises the maximum too. Examples: (2.5, 2, 0, US)
     * gives "2.50", (2.5, 2, 0, GERMANY) gives "2,50", (2.12345, 0, 2, US) gives "2.12".
     */
    public static String setFloatDecimals(double number, int decimals, int maxDecimals, Locale locale) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
        DecimalFormat format = new DecimalFormat("##.###", symbols);
        format.setMinimumFractionDigits(decimals);
        if (maxDecimals != 0)
            format.setMaximumFractionDigits(maxDecimals);
        return format.format(number);
    }

    /**
     * Default locale, no forced decimals and at most three, e.g. 3.0 gives "3" and 1.23456 gives
     * "1.235".
     */
    public static String setFloatDecimals(double number) {
        return setFloatDecimals(number, 0, Locale.getDefault());
    }

    /**
     * Only null and "" are false; whitespace-only strings count as having content.
     */
    public static boolean hasString(String string) {
        return string != null && !string.equals("");
    }

    public static boolean hasObjects(Collection object) {
        return object != null && !object.isEmpty();
    }

    /**
     * Looks up the platform status_bar_height dimension by name; returns 0 when the platform does
     * not define it.
     */
    public static int getStatusBarHeight() {
        int result = 0;
        int resourceId = H.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = H.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Returns width then height in pixels, read from the activity's default display metrics.
     */
    public static int[] getScreenDimensions(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);

        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * Builds a screen-coordinate Rect from the view's on-screen origin plus its current width and
     * height; a null view or a failing location lookup returns null.
     */
    public static Rect locateView(View v) {
        int[] loc_int = new int[2];
        if (v == null) {
            return null;
        }
        try {
            v.getLocationOnScreen(loc_int);
        } catch (NullPointerException npe) {
            return null;
        }
        Rect location = new Rect();
        location.left = loc_int[0];
        location.top = loc_int[1];
        location.right = location.left + v.getWidth();
        location.bottom = location.top + v.getHeight();
        return location;
    }

    /**
     * Commas become dots before parsing, so "1,5" gives 1.5, while "1,234.5" becomes "1.234.5",
     * fails, is logged and gives 0. null also gives 0.
     */
    public static double parseDouble(String number) {
        if (number == null)
            return 0;

        try {
            if (number.contains(","))
                number = number.replaceAll(",", ".");
            return Double.parseDouble(number);
        } catch (Exception ex) {
            H.Log("Parse Float Error " + number);
            return 0;
        }
    }

    /**
     * Returns the override set by setProduct when non-empty, otherwise the R.string.product
     * resource.
     */
    public static String getProduct() {
        if (!hasString(mProduct))
            return getString(R.string.product);
        else
            return mProduct;
    }

    public static void setProduct(String mProduct) {
        H.mProduct = mProduct;
    }

    /**
     * Reads the asset in one read sized by available() and decodes it as UTF-8; an IO failure
     * prints a stack trace and returns null.
     */
    public static String loadStringFromAsset(String fileName) {
        String text = null;
        try {
            InputStream is = getContext().getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            text = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return text;
    }

    /**
     * Uses the given app id, or else the one stored under "facebookId". The SDK is re-initialized
     * only when it is not already initialized with that same id, and the id is then stored for
     * later launches. With an id available, the app is activated and an activate or deactivate
     * event is logged according to isActive; with none, nothing happens.
     */
    public static void handleFacebookAppLaunchEvent(String facebookAppId, boolean isActive ) {
        String facebookApplicationId = hasString(facebookAppId) ? facebookAppId : SharedPreferencesHelper.getString(getContext(), "facebookId", null);
        if (hasString(facebookApplicationId)) {
            boolean alreadyInitialized = FacebookSdk.isInitialized()
                    && hasString(FacebookSdk.getApplicationId())
                    && FacebookSdk.getApplicationId().equals(facebookApplicationId);

            if (!alreadyInitialized) {
                FacebookSdk.setApplicationId(facebookApplicationId);
                FacebookSdk.sdkInitialize(getContext(), () -> LoggingManager.i("fb", "initialized manually", LoggerType.CONSOLE));
                SharedPreferencesHelper.addPreference("facebookId", facebookApplicationId);
            }
            AppEventsLogger.activateApp(getApplication(), facebookApplicationId);
            AppEventsLogger logger = AppEventsLogger.newLogger(getContext());
            logger.logEvent( isActive ? "fb_mobile_activate_app" : "fb_mobile_deactivate_app");
        }
    }

    /**
     * Sends the event only once the SDK is initialized, with its analytics metadata converted to a
     * Bundle.
     */
    public static void sendFacebookEvent(AnalyticsEvent analyticsEvent){
        if (FacebookSdk.isInitialized()) {
            AppEventsLogger logger = AppEventsLogger.newLogger(getContext());
            logger.logEvent(analyticsEvent.getName(), AnalyticsEngine.Converter.ConverterDelegate.toBundle(analyticsEvent.getMetadata().getAnalyticsData()));
        }
    }

    /**
     * Scales each RGB channel by factor and keeps alpha, clamping at 255: red 200 with factor 0.5
     * becomes 100, and with factor 1.5 becomes 255.
     */
    public static int darkenColor(int color, float factor) {
        int alpha = Color.alpha(color);
        int red = Math.round(Color.red(color) * factor);
        int green = Math.round(Color.green(color) * factor);
        int blue = Math.round(Color.blue(color) * factor);

        return Color.argb(alpha, Math.min(red, 255), Math.min(green, 255), Math.min(blue, 255));
    }

    /**
     * Scales only alpha, rounding: alpha 255 with factor 0.5 becomes 128, while RGB stays
     * unchanged.
     */
    public static int addOpacityToColor(int color, float factor) {
        return Color.argb(Math.round(Color.alpha(color) * factor),
                Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Hex colors go through getColor(String), so a bad value becomes white. The radii array is
     * four x/y pairs in the order top-left, top-right, bottom-right, bottom-left, so the top
     * corners stay square and the bottom two are rounded.
     */
    public static void setGradientBGWithBottomRadius(View view, String startColor, String endColor, final Float radius) {
        int[] gradient = new int[]{getColor(startColor), getColor(endColor)};
        H.setGradientBG(view,
                GradientDrawable.Orientation.LEFT_RIGHT,
                gradient,
                drawable -> {
                    drawable.setCornerRadii(new float[]{
                            0f, 0f, 0f, 0f, radius, radius, radius, radius});
                    return null;
                });
    }

    /**
     * Applies one radius to all four corners of the gradient.
     */
    public static void setGradientBGWithRadius(View view, GradientDrawable.Orientation orientation, int[] gradient, final Float radius) {
        H.setGradientBG(view,
                orientation,
                gradient,
                drawable -> {
                    drawable.setCornerRadius(radius);
                    return null;
                });
    }

    /**
     * extraParams runs on the new drawable before it becomes the view background, so corner or
     * shape settings are in place when it first draws.
     */
    public static void setGradientBG(View view, GradientDrawable.Orientation orientation, int[] gradient, Function1<GradientDrawable, Unit> extraParams) {
        GradientDrawable drawable = new GradientDrawable(
                orientation,
                gradient);
        extraParams.invoke(drawable);
        view.setBackground(drawable);
    }

    /**
     * Same single-read asset load as loadStringFromAsset, but using the caller's context.
     */
    public static String loadJSONFromAsset(Context context, String fileName) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(fileName);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Text counts as valid when it parses either as a JSON object or, failing that, as a JSON
     * array.
     */
    public static boolean isJSONValid(String json) {
        try {
            new JSONObject(json);
        } catch (JSONException ex) {
            // e.g. in case JSONArray is valid as well...
            try {
                new JSONArray(json);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Unboxes a nullable Boolean with null treated as false.
     */
    public static boolean getOrDefault(Boolean value) {
        if (value == null) {
            return false;
        }

        return value;
    }

    /**
     * Marks normal startup; appStartedNormally reports false until this has been called.
     */
    public static void setAppStartedNormally() {
        appStartedNormally = true;
    }

    public static boolean appStartedNormally() {
        return appStartedNormally;
    }
}
