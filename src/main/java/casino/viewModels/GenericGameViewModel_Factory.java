/*
 * Builds GenericGameViewModel instances from eight injected dependencies and a GenericGameParcel
 * given at call time. Its layout matches GenericGameViewModelV2_Factory, with the same dependency
 * types in the same order, and differs only in the view model class it constructs. The constructor
 * or create stores the Providers, and get resolves them and forwards them with the parcel to
 * newInstance. GenericGameViewModel_GenericGameViewModelFactory_Impl reaches get through its
 * create method.
 */
package casino.viewModels;

import casino.helpers.CasinoFavouritesHelper;
import casino.helpers.CasinoRecentlySearchedGamesHelper;
import casino.interfaces.CasinoNetworkServiceControllerIf;

import common.controllers.bonus.BonusServiceControllerIf;
import common.helpers.AnalyticsEngine;
import common.helpers.LocalConfiguration;
import common.helpers.ServiceUrlHelper;
import common.helpers.coroutines.DispatcherProvider;
import common.models.GenericGameParcel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenericGameViewModel_Factory {
    /**
     * Stored unresolved, so each get call asks every Provider for a value again.
     */
    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider;

    private final Provider<BonusServiceControllerIf> bonusNetworkServiceControllerProvider;

    private final Provider<ServiceUrlHelper> serviceUrlHelperProvider;

    private final Provider<CasinoRecentlySearchedGamesHelper> recentlySearchedGamesHelperProvider;

    private final Provider<LocalConfiguration> localConfigurationProvider;

    private final Provider<AnalyticsEngine> analyticsEngineProvider;

    private final Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider;

    /**
     * Keep the parameter order aligned with create, newInstance and the GenericGameViewModel
     * constructor, because get depends on newInstance's positions to route each resolved value.
     */
    public GenericGameViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
            Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
            Provider<BonusServiceControllerIf> bonusNetworkServiceControllerProvider,
            Provider<ServiceUrlHelper> serviceUrlHelperProvider,
            Provider<CasinoRecentlySearchedGamesHelper> recentlySearchedGamesHelperProvider,
            Provider<LocalConfiguration> localConfigurationProvider,
            Provider<AnalyticsEngine> analyticsEngineProvider,
            Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.casinoNetworkServiceControllerProvider = casinoNetworkServiceControllerProvider;
        this.bonusNetworkServiceControllerProvider = bonusNetworkServiceControllerProvider;
        this.serviceUrlHelperProvider = serviceUrlHelperProvider;
        this.recentlySearchedGamesHelperProvider = recentlySearchedGamesHelperProvider;
        this.localConfigurationProvider = localConfigurationProvider;
        this.analyticsEngineProvider = analyticsEngineProvider;
        this.casinoFavouritesHelperProvider = casinoFavouritesHelperProvider;
    }

    /**
     * Only genericGameParcel varies per call, and it is forwarded as given, including null, to the
     * view model constructor.
     */
    public GenericGameViewModel get(GenericGameParcel genericGameParcel) {
        // Arguments are evaluated left to right, so if any Provider throws, the later Providers
        // are not asked and no view model is built.
        return newInstance(dispatcherProvider.get(), casinoNetworkServiceControllerProvider.get(), bonusNetworkServiceControllerProvider.get(), serviceUrlHelperProvider.get(), recentlySearchedGamesHelperProvider.get(), localConfigurationProvider.get(), analyticsEngineProvider.get(), casinoFavouritesHelperProvider.get(), genericGameParcel);
    }

    /**
     * Static form of the constructor over the same eight Providers.
     */
    public static GenericGameViewModel_Factory create(
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
            Provider<BonusServiceControllerIf> bonusNetworkServiceControllerProvider,
            Provider<ServiceUrlHelper> serviceUrlHelperProvider,
            Provider<CasinoRecentlySearchedGamesHelper> recentlySearchedGamesHelperProvider,
            Provider<LocalConfiguration> localConfigurationProvider,
            Provider<AnalyticsEngine> analyticsEngineProvider,
            Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider) {
        return new GenericGameViewModel_Factory(dispatcherProvider, casinoNetworkServiceControllerProvider, bonusNetworkServiceControllerProvider, serviceUrlHelperProvider, recentlySearchedGamesHelperProvider, localConfigurationProvider, analyticsEngineProvider, casinoFavouritesHelperProvider);
    }

    /**
     * Constructs the view model directly from resolved dependencies without touching any Provider.
     */
    public static GenericGameViewModel newInstance(DispatcherProvider dispatcherProvider,
            CasinoNetworkServiceControllerIf casinoNetworkServiceController,
            BonusServiceControllerIf bonusNetworkServiceController,
            ServiceUrlHelper serviceUrlHelper,
            CasinoRecentlySearchedGamesHelper recentlySearchedGamesHelper,
            LocalConfiguration localConfiguration, AnalyticsEngine analyticsEngine,
            CasinoFavouritesHelper casinoFavouritesHelper, GenericGameParcel genericGameParcel) {
        return new GenericGameViewModel(dispatcherProvider, casinoNetworkServiceController, bonusNetworkServiceController, serviceUrlHelper, recentlySearchedGamesHelper, localConfiguration, analyticsEngine, casinoFavouritesHelper, genericGameParcel);
    }
}
