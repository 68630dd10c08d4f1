/*
 * Supplies general app services: shared preferences, a background manager, a time wrapper,
 * main-thread handlers, concurrency helpers, a polling manager and a device identifier string
 * named "uid". Singleton bindings are built once per component. Handler, Concurrency and
 * PollingManager are unscoped and made fresh for each injection.
 */
package common.di.modules;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;

import arch.concurrency.Concurrency;

import common.di.qualifiers.ApplicationContext;
import common.helpers.BackgroundManager;
import common.helpers.TimeWrapper;
import common.helpers.coroutines.DispatcherProvider;
import common.helpers.coroutines.PollingManager;
import common.image_processing.ImageUtils;
import common.image_processing.ImageUtilsIf;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public abstract class CommonsModule {

    /**
     * Requests for ImageUtilsIf are served by the ImageUtils binding, with one shared object per
     * component.
     */
    @Binds
    @Singleton
    abstract ImageUtilsIf providesImageUtilsIf(ImageUtils imageUtils);

    @Provides
    @Singleton
    static SharedPreferences provideSharedPreferences(@ApplicationContext Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Reuses an existing BackgroundManager if one is already initialized, otherwise initializes
     * it. The cast requires the injected context to be the Application itself, or a
     * ClassCastException follows on the init path.
     */
    @Provides
    @Singleton
    static BackgroundManager provideBackgroundManager(@ApplicationContext Context context) {
        if (BackgroundManager.isInitialized()) {
            return BackgroundManager.get();
        } else {
            return BackgroundManager.init((Application) context);
        }
    }

    @Provides
    @Singleton
    static TimeWrapper providesTimeWrapper() {
        return new TimeWrapper();
    }

    /**
     * Each injection gets its own Handler, and every one of them posts to the main thread's
     * looper.
     */
    @Provides
    static Handler providesHandler() {
        return new Handler(Looper.getMainLooper());
    }

    @Provides
    static Concurrency providesConcurrency() {
        return new Concurrency();
    }

    /**
     * Passes the fixed value 30000L alongside the dispatcher provider, so every PollingManager
     * from this binding gets the same value.
     */
    @Provides
    static PollingManager providesPollingManager(DispatcherProvider dispatcherProvider) {
        return new PollingManager(dispatcherProvider, 30000L);
    }

    /**
     * Reads ANDROID_ID from secure settings. When the platform returns null the binding yields an
     * empty string, so injectors always receive a non-null value.
     */
    @Provides
    @Singleton
    @Named("uid")
    static String provideUid(@ApplicationContext Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }
}
