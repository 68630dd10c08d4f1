/*
 * Builds CasinoNavigator objects from three providers: the network service controller, the casino
 * network service controller and local configuration. No scope is recorded, and get constructs a
 * new navigator on each call. The factory lives in the navigator's own package because the
 * navigator's constructor is package-private.
 */
package common.helpers;

import casino.interfaces.CasinoNetworkServiceControllerIf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CasinoNavigator_Factory implements Factory<CasinoNavigator> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  public CasinoNavigator_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.casinoNetworkServiceControllerProvider = casinoNetworkServiceControllerProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  /**
   * Pulls one value from each provider per call, in constructor order, and delegates to
   * newInstance.
   */
  @Override
  public CasinoNavigator get() {
    return newInstance(networkServiceControllerProvider.get(), casinoNetworkServiceControllerProvider.get(), localConfigurationProvider.get());
  }

  /**
   * Same as calling the constructor, with no check or caching; each call yields a new factory.
   */
  public static CasinoNavigator_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new CasinoNavigator_Factory(networkServiceControllerProvider, casinoNetworkServiceControllerProvider, localConfigurationProvider);
  }

  /**
   * Public wrapper around the package-private constructor, letting code outside common.helpers
   * build a navigator from ready values.
   */
  public static CasinoNavigator newInstance(
      NetworkServiceControllerIf pNetworkServiceController,
      CasinoNetworkServiceControllerIf pCasinoNetworkServiceController,
      LocalConfiguration pLocalConfiguration) {
    return new CasinoNavigator(pNetworkServiceController, pCasinoNetworkServiceController, pLocalConfiguration);
  }
}
