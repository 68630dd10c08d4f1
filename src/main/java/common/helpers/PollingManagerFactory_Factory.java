/*
 * Builds PollingManagerFactory instances for Dagger from two network controllers, one for the
 * sportsbook services and one for the casino services, each taken from its own provider. create
 * captures both providers, get resolves them on every call, and newInstance passes them to the
 * constructor in that same order.
 */
package common.helpers;

import casino.interfaces.CasinoNetworkServiceControllerIf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get call yields a separate PollingManagerFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PollingManagerFactory_Factory implements Factory<PollingManagerFactory> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  // Kept apart from the sportsbook controller provider because the two are distinct interface
  // types bound separately.
  private final Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider;

  public PollingManagerFactory_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.casinoNetworkServiceControllerProvider = casinoNetworkServiceControllerProvider;
  }

  @Override
  public PollingManagerFactory get() {
    // Resolves the sportsbook controller first, then the casino controller, matching the
    // constructor's parameter order.
    return newInstance(networkServiceControllerProvider.get(), casinoNetworkServiceControllerProvider.get());
  }

  // Only stores the providers; neither controller is resolved until get.
  public static PollingManagerFactory_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider) {
    return new PollingManagerFactory_Factory(networkServiceControllerProvider, casinoNetworkServiceControllerProvider);
  }

  // Builds directly from already resolved controllers, skipping the providers.
  public static PollingManagerFactory newInstance(
      NetworkServiceControllerIf networkServiceController,
      CasinoNetworkServiceControllerIf casinoNetworkServiceController) {
    return new PollingManagerFactory(networkServiceController, casinoNetworkServiceController);
  }
}
