/*
 * Builds PlaySomethingViewModel instances from five injected dependencies plus a
 * CasinoAnalyticsMetadataParcel given at call time. The constructor or create stores one Provider
 * per dependency. get resolves them all and passes them, with the parcel, to newInstance, which
 * calls the view model constructor. Resolution happens on every get call, so this class holds no
 * view model or dependency instance itself.
 */
package casino.viewModels;

import casino.helpers.CasinoPlaySomethingHelper;
import casino.interfaces.CasinoNetworkServiceControllerIf;
import casino.models.CasinoAnalyticsMetadataParcel;

import common.helpers.AnalyticsEngine;
import common.helpers.LocalConfiguration;
import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlaySomethingViewModel_Factory {
    /**
     * Providers are kept unresolved until get, and each get call asks every one of them again.
     */
    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider;

    private final Provider<CasinoPlaySomethingHelper> playSomethingHelperProvider;

    private final Provider<LocalConfiguration> localConfigurationProvider;

    private final Provider<AnalyticsEngine> analyticsEngineProvider;

    /**
     * The parameter order is shared with create and newInstance, because get relies on
     * newInstance's positions to place each resolved value.
     */
    public PlaySomethingViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
            Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
            Provider<CasinoPlaySomethingHelper> playSomethingHelperProvider,
            Provider<LocalConfiguration> localConfigurationProvider,
            Provider<AnalyticsEngine> analyticsEngineProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.casinoNetworkServiceControllerProvider = casinoNetworkServiceControllerProvider;
        this.playSomethingHelperProvider = playSomethingHelperProvider;
        this.localConfigurationProvider = localConfigurationProvider;
        this.analyticsEngineProvider = analyticsEngineProvider;
    }

    /**
     * The analytics metadata parcel is the only per-call input and reaches the view model
     * constructor as given, with no null check here.
     */
    public PlaySomethingViewModel get(CasinoAnalyticsMetadataParcel casinoAnalyticsMetadataParcel) {
        // If any Provider throws, the remaining Providers are skipped and no view model is
        // created, since Java evaluates arguments left to right.
        return newInstance(dispatcherProvider.get(), casinoNetworkServiceControllerProvider.get(), playSomethingHelperProvider.get(), localConfigurationProvider.get(), analyticsEngineProvider.get(), casinoAnalyticsMetadataParcel);
    }

    /**
     * Static counterpart to the constructor, returning a new factory over the same five Providers.
     */
    public static PlaySomethingViewModel_Factory create(
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
            Provider<CasinoPlaySomethingHelper> playSomethingHelperProvider,
            Provider<LocalConfiguration> localConfigurationProvider,
            Provider<AnalyticsEngine> analyticsEngineProvider) {
        return new PlaySomethingViewModel_Factory(dispatcherProvider, casinoNetworkServiceControllerProvider, playSomethingHelperProvider, localConfigurationProvider, analyticsEngineProvider);
    }

    /**
     * Direct construction from already-resolved dependencies, with no Provider involved.
     */
    public static PlaySomethingViewModel newInstance(DispatcherProvider dispatcherProvider,
            CasinoNetworkServiceControllerIf casinoNetworkServiceController,
            CasinoPlaySomethingHelper playSomethingHelper, LocalConfiguration localConfiguration,
            AnalyticsEngine analyticsEngine,
            CasinoAnalyticsMetadataParcel casinoAnalyticsMetadataParcel) {
        return new PlaySomethingViewModel(dispatcherProvider, casinoNetworkServiceController, playSomethingHelper, localConfiguration, analyticsEngine, casinoAnalyticsMetadataParcel);
    }
}
