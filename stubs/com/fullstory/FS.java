// Stand-in for FullStory's FS (session-recording analytics, not served): a plain stand-in with no recording and no network; it keeps the session state and user it is given in memory, and its instrumentation hooks do the plain Android call they wrap.
package com.fullstory;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.OkHttpClient;

public final class FS {

    public enum LogLevel { INFO }

    private static final String TAG = "FS";
    private static String session;
    private static String userId;
    private static final Map<String, Object> USER_VARS = new HashMap<>();
    private static FSOnReadyListener readyListener;

    private FS() {
    }

    public static void init(Context application, Context base) {
    }

    /** Starts a new (local) session and tells the ready listener. */
    public static void restart() {
        FSOnReadyListener listener;
        synchronized (FS.class) {
            session = UUID.randomUUID().toString();
            listener = readyListener;
        }
        if (listener != null) {
            listener.onReady(new FSSessionData(null));
        }
    }

    public static synchronized void shutdown() {
        session = null;
    }

    public static synchronized String getCurrentSession() {
        return session;
    }

    public static synchronized void setReadyListener(FSOnReadyListener listener) {
        readyListener = listener;
    }

    public static synchronized void identify(String uid, Map<String, ?> userVars) {
        userId = uid;
        if (userVars != null) {
            USER_VARS.putAll(userVars);
        }
    }

    public static synchronized void setUserVars(Map<String, ?> userVars) {
        if (userVars != null) {
            USER_VARS.putAll(userVars);
        }
    }

    public static synchronized void anonymize() {
        userId = null;
        USER_VARS.clear();
    }

    public static void event(String name, Map<String, ?> properties) {
        Log.d(TAG, "event " + name + " " + properties);
    }

    public static void log(LogLevel level, String message) {
        Log.i(TAG, message);
    }

    /**
     * No interceptors are added, so no requests are captured; FullStory adds its network-capture
     * interceptors to the builder here.
     */
    public static void okhttp_addInterceptors(OkHttpClient.Builder builder) {
    }

    /**
     * The connection comes back unwrapped; FullStory wraps it to capture its traffic.
     */
    public static URLConnection urlconnection_wrapInstance(URLConnection connection) {
        return connection;
    }

    /**
     * Nothing is tracked here; FullStory enables capture of the WebView's content.
     */
    public static void trackWebView(WebView webView) {
    }

    public static void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public static void Resources_setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static Drawable Resources_getDrawable(Resources resources, int id) {
        return resources.getDrawable(id, null);
    }

    public static Drawable Resources_getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static void bitmap_recycle(Bitmap bitmap) {
        bitmap.recycle();
    }
}
