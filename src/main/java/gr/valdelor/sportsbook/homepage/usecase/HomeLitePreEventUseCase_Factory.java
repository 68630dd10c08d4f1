/*
 * Supplies HomeLitePreEventUseCase objects through Dagger's Factory contract. The factory keeps a
 * provider of the network service controller, and each get() call asks that provider for a
 * controller and hands it to newInstance, which calls the use case constructor. create() wraps a
 * provider in a new factory, and newInstance builds the use case from a controller the caller
 * already holds.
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
public final class HomeLitePreEventUseCase_Factory implements Factory<HomeLitePreEventUseCase> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  public HomeLitePreEventUseCase_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
  }

  @Override
  public HomeLitePreEventUseCase get() {
    return newInstance(networkServiceControllerProvider.get());
  }

  public static HomeLitePreEventUseCase_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    return new HomeLitePreEventUseCase_Factory(networkServiceControllerProvider);
  }

  public static HomeLitePreEventUseCase newInstance(
      NetworkServiceControllerIf networkServiceController) {
    return new HomeLitePreEventUseCase(networkServiceController);
  }
}
