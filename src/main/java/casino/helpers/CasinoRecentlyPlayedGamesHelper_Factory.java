/*
 * Supplies CasinoRecentlyPlayedGamesHelper instances by resolving providers for the network
 * service controller, LocalConfiguration, SbCasinoUserHelper and a DispatcherProvider, then
 * handing the four values to the helper's constructor. create stores the providers in a new
 * factory, get looks them up and delegates to newInstance, and newInstance constructs the helper
 * directly from resolved values. The @ScopeMetadata singleton marker is only metadata; each get
 * call yields a fresh helper, so a shared instance has to come from whoever caches this factory's
 * output.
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
public final class CasinoRecentlyPlayedGamesHelper_Factory implements Factory<CasinoRecentlyPlayedGamesHelper> {
  // Held as a provider so the controller is obtained only when a helper is built.
  private final Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  // Provider whose value is a DispatcherProvider, passed to the helper as its fourth constructor
  // argument.
  private final Provider<DispatcherProvider> dispatcherProvider;

  public CasinoRecentlyPlayedGamesHelper_Factory(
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
  public CasinoRecentlyPlayedGamesHelper get() {
    // Each call performs four provider lookups and returns a new helper; argument order mirrors
    // the constructor exactly.
    return newInstance(casinoNetworkServiceControllerProvider.get(), localConfigurationProvider.get(), sbCasinoUserHelperProvider.get(), dispatcherProvider.get());
  }

  public static CasinoRecentlyPlayedGamesHelper_Factory create(
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CasinoRecentlyPlayedGamesHelper_Factory(casinoNetworkServiceControllerProvider, localConfigurationProvider, sbCasinoUserHelperProvider, dispatcherProvider);
  }

  // Builds the helper from already-resolved dependencies without any provider lookups.
  public static CasinoRecentlyPlayedGamesHelper newInstance(
      CasinoNetworkServiceControllerIf casinoNetworkServiceController,
      LocalConfiguration localConfiguration, SbCasinoUserHelper sbCasinoUserHelper,
      DispatcherProvider dispatcherProvider) {
    return new CasinoRecentlyPlayedGamesHelper(casinoNetworkServiceController, localConfiguration, sbCasinoUserHelper, dispatcherProvider);
  }
}
