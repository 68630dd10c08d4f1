/*
 * Provides one AppsFlyerManager per app, built from the AppsFlyer SDK instance, the network
 * controller, shared preferences and local configuration.
 */
package common.di.modules

import android.content.Context
import android.content.SharedPreferences
import com.appsflyer.AppsFlyerLib
import common.di.qualifiers.ApplicationContext
import common.helpers.AppsFlyerManager
import common.helpers.LocalConfiguration
import dagger.Module
import dagger.Provides
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import javax.inject.Singleton

@Module
class AppsFlyerModule {

    @Singleton
    @Provides
    fun provideAppsFlyerManager(
        @ApplicationContext context: Context,
        networkServiceControllerIf: NetworkServiceControllerIf,
        appsFlyerLib: AppsFlyerLib,
        sharedPreferences: SharedPreferences,
        localConfiguration: LocalConfiguration
    ): AppsFlyerManager {
        return AppsFlyerManager(
            context,
            networkServiceControllerIf,
            appsFlyerLib,
            sharedPreferences,
            localConfiguration
        )
    }

    /**
     * Exposes the instance returned by AppsFlyerLib.getInstance as a binding, so the manager above
     * receives it by injection.
     */
    @Singleton
    @Provides
    fun provideAppsFlyerInstance(): AppsFlyerLib = AppsFlyerLib.getInstance()
}
