/*
 * Builds GenericGameViewModelV2 instances from eight injected dependencies plus a
 * GenericGameParcel supplied at call time. The constructor or create stores the Provider fields.
 * get resolves them all and forwards them, with the parcel, to newInstance, which calls the view
 * model constructor. GenericGameViewModelV2_GenericGameViewModelV2Factory_Impl delegates to get,
 * so changing the call-time arguments means changing that class as well.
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
public final class GenericGameViewModelV2_Factory {
    /**
     * Providers are held unresolved, and each get call resolves each of them once. Whether the
     * value is new or shared depends on the binding behind the Provider.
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
     * Parameter order here, in create and in newInstance must stay aligned, because get relies on
     * newInstance's positions to place each resolved dependency.
     */
    public GenericGameViewModelV2_Factory(Provider<DispatcherProvider> dispatcherProvider,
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
     * genericGameParcel is the only per-call input. It is passed straight through, so a null
     * parcel reaches the view model constructor as given.
     */
    public GenericGameViewModelV2 get(GenericGameParcel genericGameParcel) {
        // Java evaluates the arguments left to right, so if any Provider throws, the later
        // Providers are not asked and no view model is constructed.
        return newInstance(dispatcherProvider.get(), casinoNetworkServiceControllerProvider.get(), bonusNetworkServiceControllerProvider.get(), serviceUrlHelperProvider.get(), recentlySearchedGamesHelperProvider.get(), localConfigurationProvider.get(), analyticsEngineProvider.get(), casinoFavouritesHelperProvider.get(), genericGameParcel);
    }

    /**
     * Static counterpart to the constructor, returning a new factory over the same eight
     * Providers.
     */
    public static GenericGameViewModelV2_Factory create(
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
            Provider<BonusServiceControllerIf> bonusNetworkServiceControllerProvider,
            Provider<ServiceUrlHelper> serviceUrlHelperProvider,
            Provider<CasinoRecentlySearchedGamesHelper> recentlySearchedGamesHelperProvider,
            Provider<LocalConfiguration> localConfigurationProvider,
            Provider<AnalyticsEngine> analyticsEngineProvider,
            Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider) {
        return new GenericGameViewModelV2_Factory(dispatcherProvider, casinoNetworkServiceControllerProvider, bonusNetworkServiceControllerProvider, serviceUrlHelperProvider, recentlySearchedGamesHelperProvider, localConfigurationProvider, analyticsEngineProvider, casinoFavouritesHelperProvider);
    }

    /**
     * Direct construction path using already-resolved dependencies; no Provider is consulted.
     */
    public static GenericGameViewModelV2 newInstance(DispatcherProvider dispatcherProvider,
            CasinoNetworkServiceControllerIf casinoNetworkServiceController,
            BonusServiceControllerIf bonusNetworkServiceController,
            ServiceUrlHelper serviceUrlHelper,
            CasinoRecentlySearchedGamesHelper recentlySearchedGamesHelper,
            LocalConfiguration localConfiguration, AnalyticsEngine analyticsEngine,
            CasinoFavouritesHelper casinoFavouritesHelper, GenericGameParcel genericGameParcel) {
        return new GenericGameViewModelV2(dispatcherProvider, casinoNetworkServiceController, bonusNetworkServiceController, serviceUrlHelper, recentlySearchedGamesHelper, localConfiguration, analyticsEngine, casinoFavouritesHelper, genericGameParcel);
    }
}
