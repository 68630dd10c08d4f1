/*
 * Binds the analytics and crash-reporting engines as singletons. Analytics gets a new
 * AnalyticsEngineImpl built from the application context and FullStoryHelper, while crash
 * reporting reuses CrashlyticsEngineImpl.INSTANCE.
 */
package common.di.modules;

import android.content.Context;

import common.di.qualifiers.ApplicationContext;
import common.helpers.AnalyticsEngine;
import common.helpers.AnalyticsEngineImpl;
import common.helpers.CrashlyticsEngine;
import common.helpers.FullStoryHelper;
import common.helpers.crashlytics.CrashlyticsEngineImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AnalyticsModule{

    /**
     * The ApplicationContext qualifier selects the application-level Context binding rather than
     * any other Context.
     */
    @Provides @Singleton
    static AnalyticsEngine provideAnalyticsEngine(@ApplicationContext Context context, FullStoryHelper fullStoryHelper) {
        return new AnalyticsEngineImpl(context, fullStoryHelper);
    }

    @Provides @Singleton
    static CrashlyticsEngine provideCrashlyticsEngine() {
        return CrashlyticsEngineImpl.INSTANCE;
    }
}
