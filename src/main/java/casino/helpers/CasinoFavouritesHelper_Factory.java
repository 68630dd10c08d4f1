/*
 * Supplies CasinoFavouritesHelper instances by pulling a network service controller, a
 * LocalConfiguration and an SbCasinoUserHelper from three providers and passing them, in that
 * order, to the helper's constructor. The static create method builds the factory from the
 * providers, get resolves them and calls newInstance, and newInstance is the bare constructor call
 * that needs no providers. The singleton scope is only recorded in @ScopeMetadata; get itself
 * makes a fresh helper each time, so reuse of one instance depends on whatever holds this factory.
 */
package casino.helpers;

import casino.interfaces.CasinoNetworkServiceControllerIf;

import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;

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
public final class CasinoFavouritesHelper_Factory implements Factory<CasinoFavouritesHelper> {
  // Providers are kept instead of resolved values so that nothing is looked up until get runs.
  private final Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  public CasinoFavouritesHelper_Factory(
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    this.casinoNetworkServiceControllerProvider = casinoNetworkServiceControllerProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
  }

  @Override
  public CasinoFavouritesHelper get() {
    // Each call resolves all three providers again and constructs a new helper; this factory keeps
    // no reference to the result.
    return newInstance(casinoNetworkServiceControllerProvider.get(), localConfigurationProvider.get(), sbCasinoUserHelperProvider.get());
  }

  public static CasinoFavouritesHelper_Factory create(
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    return new CasinoFavouritesHelper_Factory(casinoNetworkServiceControllerProvider, localConfigurationProvider, sbCasinoUserHelperProvider);
  }

  // Lets code that already holds the three dependencies build the helper directly, without going
  // through providers.
  public static CasinoFavouritesHelper newInstance(
      CasinoNetworkServiceControllerIf casinoNetworkServiceController,
      LocalConfiguration localConfiguration, SbCasinoUserHelper sbCasinoUserHelper) {
    return new CasinoFavouritesHelper(casinoNetworkServiceController, localConfiguration, sbCasinoUserHelper);
  }
}
