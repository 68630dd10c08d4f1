/*
 * Builds HomePreEventUseCase objects for Dagger from a stored provider of the network service
 * controller. get() fetches a fresh controller from the provider on every call and passes it to
 * newInstance, which calls the use case constructor. create() is the static way to build the
 * factory around a provider, and newInstance skips the provider when a controller is already at
 * hand.
 */
package gr.valdelor.sportsbook.homepage.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomePreEventUseCase_Factory implements Factory<HomePreEventUseCase> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  public HomePreEventUseCase_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
  }

  @Override
  public HomePreEventUseCase get() {
    return newInstance(networkServiceControllerProvider.get());
  }

  public static HomePreEventUseCase_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    return new HomePreEventUseCase_Factory(networkServiceControllerProvider);
  }

  public static HomePreEventUseCase newInstance(
      NetworkServiceControllerIf networkServiceController) {
    return new HomePreEventUseCase(networkServiceController);
  }
}
