/*
 * Sets up process-wide helpers when the app starts and keeps a single cached Google Analytics
 * tracker. attachBaseContext runs FS.init before the superclass attaches the base context.
 * onCreate then sets up WebView debugging, H, the local event manager, user preferences, user
 * settings and the background manager, in that order. The injected keyStoreHelper is read only
 * once, inside onCreate, so injection must be done before onCreate runs.
 */
package common;

import android.content.Context;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import com.fullstory.FS;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import common.encryption.KeyStoreHelper;
import common.helpers.BackgroundManager;
import common.helpers.H;
import common.helpers.LocalConfiguration;
import common.helpers.LocalEventManager;
import common.helpers.UserPreferences;
import common.helpers.UserSettings;

import javax.inject.Inject;

public abstract class BetCommonApplication extends MultiDexApplication {

    /**
     * Filled by BetCommonApplication_MembersInjector, which writes this package-private field
     * directly.
     */
    @Inject
    KeyStoreHelper keyStoreHelper;

    /**
     * Holds this same object, so the singletons below are handed the application as their Context.
     */
    Context mContext;

    /**
     * Tracker shared by every getAnalyticsTracker call; the method's synchronized lock guards
     * reads and writes.
     */
    private Tracker mTracker;

    @Override
    public void onCreate() {
        super.onCreate();

        mContext = this;

        // WebView content debugging is turned on only when H.isDebuggable() reports true.
        if (H.isDebuggable()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        H.setContext(this);
        H.setCookieHandler();

        LocalEventManager.getInstance().setContext(mContext);
        // Passes on whatever the injector stored; if injection has not happened yet, the field
        // still holds null.
        UserPreferences.getInstance().setKeyStoreHelper(keyStoreHelper);
        UserSettings.getInstance().setContext(mContext);
        BackgroundManager.init(this);
    }

    /**
     * Returns the Google Analytics tracker for the given tracker id, or null if the id is empty.
     */
    public synchronized Tracker getAnalyticsTracker(String trackerId) {
        if (!H.hasString(trackerId)) {
            return null;
        }

        // The id saved through LocalConfiguration the last time a tracker was built.
        String oldId = LocalConfiguration.getInstance().getLastAnalyticsId();

        // Create a tracker if there is none yet, or if a stored id exists and differs from the requested one.
        if (mTracker == null || (H.hasString(oldId) && !oldId.equals(trackerId))) {
            // Example: with a cached tracker and stored id A, a call with B builds a new tracker
            // and stores B, and a later call with B reuses it. If no id is stored, the cached
            // tracker is returned even when the requested id differs.
            GoogleAnalytics ga = GoogleAnalytics.getInstance(this);
            mTracker = ga.newTracker(trackerId);
            LocalConfiguration.getInstance().setLastAnalyticsId(trackerId);
        }

        return mTracker;
    }

    @Override
    public void attachBaseContext(Context base) {
        // Called before super.attachBaseContext, so FS.init runs before the base context is
        // attached.
        FS.init(this, base);
        super.attachBaseContext(base);
    }
}
