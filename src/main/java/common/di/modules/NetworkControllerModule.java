/*
 * Declares the app-wide networking bindings for Dagger. Four @Binds methods each map a controller
 * interface to its implementation. Static @Provides methods supply Gson, the cookie handler and
 * its CookieManager, the ConnectivityManager, a JS engine and the controller clone store. Every
 * binding is @Singleton, so within one component each type is produced once and shared by
 * everything that injects it.
 */
package common.di.modules;

import android.content.Context;
import android.net.ConnectivityManager;

import casino.controllers.CasinoNetworkServiceController;
import casino.interfaces.CasinoNetworkServiceControllerIf;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import common.controllers.ServiceControllerCloneStore;
import common.controllers.bonus.BonusServiceController;
import common.controllers.bonus.BonusServiceControllerIf;
import common.di.qualifiers.ApplicationContext;
import common.helpers.MyCookieHandler;

import dagger.Binds;
import dagger.Provides;

import gr.valdelor.sportsbook.controllers.BetslipNetworkServiceController;
import gr.valdelor.sportsbook.controllers.NetworkServiceController;
import gr.valdelor.sportsbook.helpers.deeplinks.JSEngine;
import gr.valdelor.sportsbook.helpers.deeplinks.QuickJSEngine;
import gr.valdelor.sportsbook.interfaces.BetslipNetworkServiceControllerIf;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import java.net.CookieManager;

import javax.inject.Singleton;

@dagger.Module
public abstract class NetworkControllerModule {

    @Binds
    @Singleton
    abstract CasinoNetworkServiceControllerIf providesCasinoNetworkServiceControllerIf(CasinoNetworkServiceController controller);

    @Binds
    @Singleton
    abstract BetslipNetworkServiceControllerIf providesBetslipNetworkServiceControllerIf(BetslipNetworkServiceController controller);

    @Binds
    @Singleton
    abstract BonusServiceControllerIf providesBonusNetworkServiceControllerIf(BonusServiceController controller);

    @Binds
    @Singleton
    abstract NetworkServiceControllerIf providesNetworkServiceControllerIf(NetworkServiceController controller);

    @Provides
    @Singleton
    static Gson provideGson() {
        // A Gson with default settings and no custom adapters.
        return new GsonBuilder().create();
    }

    @Provides
    @Singleton
    static MyCookieHandler provideCookieHandler() {
        // Reuses MyCookieHandler.getInstance() instead of constructing a handler.
        return MyCookieHandler.getInstance();
    }

    @Provides
    @Singleton
    static CookieManager provideCookieManager(MyCookieHandler myCookieHandler) {
        // Depends on the handler binding above, so the CookieManager injected anywhere is the one
        // that handler holds.
        return myCookieHandler.getCookieManager();
    }

    @Provides
    @Singleton
    static ConnectivityManager provideConnectivityManager(@ApplicationContext Context context) {
        // Uses the application context so the manager is not tied to an activity; if
        // getSystemService returns null, the not-null check throws at injection.
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Provides
    @Singleton
    static JSEngine provideJSEngine() {
        // Creates one QuickJSEngine per component for every JSEngine request.
        return new QuickJSEngine();
    }

    @Provides
    @Singleton
    static ServiceControllerCloneStore provideServiceControllerCloneStore() {
        // Returns the existing static INSTANCE rather than creating a store.
        return ServiceControllerCloneStore.INSTANCE;
    }
}
