/*
 * Exposes existing process-wide instances to the dependency graph, mostly by returning what each
 * class's getInstance, Companion.getInstance or INSTANCE already holds. Injected code and static
 * callers therefore share the same objects. Two bindings do more than forward: LocalConfiguration
 * is initialised with an injected shared-preferences helper before it is fetched, and
 * DecimalInputFilterHelper is built new from the configuration and the current decimal symbol.
 * Every binding here is Singleton scoped, and UserHelperIf is aliased onto the SbCasinoUserHelper
 * binding.
 */
package common.di.modules;

import common.helpers.AppProperties;
import common.helpers.ConfigurableCurrencyFormatter;
import common.helpers.LocalConfiguration;
import common.helpers.LocalConfigurationSharedPrefsHelper;
import common.helpers.LocalEventManager;
import common.helpers.SbCasinoUserHelper;
import common.helpers.SharedPreferencesHelper;
import common.helpers.UserPreferences;
import common.helpers.serializers.SerializerHelper;
import common.helpers.serializers.SerializerHelperIf;
import common.interfaces.UserHelperIf;

import dagger.Binds;
import dagger.Provides;

import gr.valdelor.sportsbook.helpers.BetsHelper;
import gr.valdelor.sportsbook.helpers.DecimalInputFilterHelper;
import gr.valdelor.sportsbook.helpers.UserFavourites;
import gr.valdelor.sportsbook.helpers.UserSettings;
import gr.valdelor.sportsbook.signalR.LiveDataHelper;
import gr.valdelor.sportsbook.signalR.SignalRController;

import javax.inject.Singleton;

@dagger.Module
public abstract class LegacySingletonsModule {

    @Provides
    @Singleton
    static AppProperties provideAppProperties() {
        return AppProperties.getInstance();
    }

    @Provides
    @Singleton
    static SbCasinoUserHelper provideSbCasinoUserHelper() {
        return SbCasinoUserHelper.Companion.getInstance();
    }

    @Provides
    @Singleton
    static LocalConfiguration provideLocalConfiguration(LocalConfigurationSharedPrefsHelper sharedPrefsHelper) {
        // init runs before getInstance, so the instance handed out is fetched only after the
        // injected helper has been passed in.
        LocalConfiguration.init(sharedPrefsHelper);
        return LocalConfiguration.getInstance();
    }

    @Provides
    @Singleton
    static UserPreferences provideUserCommonPreferences() {
        return UserPreferences.getInstance();
    }

    /**
     * This name is fully qualified because UserPreferences from common.helpers is already
     * imported. The two are distinct types and so are distinct bindings.
     */
    @Provides
    @Singleton
    static gr.valdelor.sportsbook.helpers.UserPreferences provideSportsbookUserPreferences() {
        return gr.valdelor.sportsbook.helpers.UserPreferences.getInstance();
    }

    @Provides
    @Singleton
    static UserSettings provideUserSettings() {
        return UserSettings.getInstance();
    }

    @Provides
    @Singleton
    static UserFavourites provideUserFavourites() {
        return UserFavourites.getInstance();
    }

    @Provides
    @Singleton
    static SignalRController provideSignalRController() {
        return SignalRController.getInstance();
    }

    @Provides
    @Singleton
    static DecimalInputFilterHelper provideQuickstakeFilterHelper(LocalConfiguration localConfiguration) {
        // The decimal symbol is read once, when the helper is built, and passed in together with
        // the configuration.
        return new DecimalInputFilterHelper(localConfiguration, ConfigurableCurrencyFormatter.INSTANCE.getDecimalSymbol());
    }

    @Provides
    @Singleton
    static BetsHelper provideBetsHelper() {
        return BetsHelper.Companion.getInstance();
    }

    @Provides
    @Singleton
    static LocalEventManager provideLocalEventManager() {
        return LocalEventManager.getInstance();
    }

    @Provides
    @Singleton
    static LiveDataHelper provideLiveDataHelper() {
        return LiveDataHelper.getInstance();
    }

    @Provides
    @Singleton
    static SerializerHelperIf provideSerializerHelper() {
        return SerializerHelper.getInstance();
    }

    @Provides
    @Singleton
    static SharedPreferencesHelper provideSharedPreferencesHelper() {
        return SharedPreferencesHelper.INSTANCE;
    }

    /**
     * Requests for UserHelperIf resolve to the same SbCasinoUserHelper singleton that
     * provideSbCasinoUserHelper returns.
     */
    @Binds
    @Singleton
    abstract UserHelperIf provideUserHelperIf(SbCasinoUserHelper userHelper);
}
