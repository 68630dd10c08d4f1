/*
 * Provides a single JsUpdateManager for the app, built as JsUpdateManagerIml from the application
 * context, shared preferences, the network controller and local configuration. Callers inject the
 * JsUpdateManager interface, so swapping the implementation only touches this provider.
 */
package common.di.modules

import android.content.Context
import android.content.SharedPreferences
import common.di.qualifiers.ApplicationContext
import common.helpers.LocalConfiguration
import dagger.Module
import dagger.Provides
import gr.valdelor.sportsbook.helpers.deeplinks.JsUpdateManager
import gr.valdelor.sportsbook.helpers.deeplinks.JsUpdateManagerIml
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import javax.inject.Singleton

@Module
class DeeplinkModule {

    @Provides
    @Singleton
    fun provideJsUpdateManager(
        @ApplicationContext context: Context,
        sharedPreferences: SharedPreferences,
        networkServiceController: NetworkServiceControllerIf,
        localConfiguration: LocalConfiguration
    ): JsUpdateManager {
        return JsUpdateManagerIml(
            context,
            sharedPreferences,
            networkServiceController,
            localConfiguration
        )
    }

}
