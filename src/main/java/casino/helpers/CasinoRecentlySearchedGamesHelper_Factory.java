/*
 * Creates CasinoRecentlySearchedGamesHelper instances from four providers: the casino network
 * service controller, LocalConfiguration, SbCasinoUserHelper and a DispatcherProvider. create
 * builds the factory from those providers, get resolves all four and passes them to newInstance,
 * and newInstance calls the helper's constructor with the values in that order. The dependency
 * list matches the recently played and personalized recommendation factories. Singleton scope is
 * recorded only in @ScopeMetadata, while get constructs a new helper on every invocation.
 */
package casino.helpers;

import casino.interfaces.CasinoNetworkServiceControllerIf;

import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CasinoRecentlySearchedGamesHelper_Factory implements Factory<CasinoRecentlySearchedGamesHelper> {
  // Stored unresolved so the controller lookup happens at each get rather than when the factory is
  // made.
  private final Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  // Provider of a DispatcherProvider object, not of a dispatcher; the helper gets the
  // DispatcherProvider itself.
  private final Provider<DispatcherProvider> dispatcherProvider;

  public CasinoRecentlySearchedGamesHelper_Factory(
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.casinoNetworkServiceControllerProvider = casinoNetworkServiceControllerProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CasinoRecentlySearchedGamesHelper get() {
    // Lookups run in constructor order, controller, configuration, user helper, dispatcher
    // provider, and each call returns a distinct helper.
    return newInstance(casinoNetworkServiceControllerProvider.get(), localConfigurationProvider.get(), sbCasinoUserHelperProvider.get(), dispatcherProvider.get());
  }

  public static CasinoRecentlySearchedGamesHelper_Factory create(
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CasinoRecentlySearchedGamesHelper_Factory(casinoNetworkServiceControllerProvider, localConfigurationProvider, sbCasinoUserHelperProvider, dispatcherProvider);
  }

  // Static constructor call for callers that already hold all four dependencies.
  public static CasinoRecentlySearchedGamesHelper newInstance(
      CasinoNetworkServiceControllerIf casinoNetworkServiceController,
      LocalConfiguration localConfiguration, SbCasinoUserHelper sbCasinoUserHelper,
      DispatcherProvider dispatcherProvider) {
    return new CasinoRecentlySearchedGamesHelper(casinoNetworkServiceController, localConfiguration, sbCasinoUserHelper, dispatcherProvider);
  }
}
