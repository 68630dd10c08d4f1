/*
 * Provides SmartPicksUseCase instances whose sole dependency is a concrete network service
 * controller. get reads that provider once per call and passes the result to newInstance, which
 * calls the constructor, so each call yields a new use case. A null provider makes get throw
 * NullPointerException, while a null value from the provider is passed on unchecked.
 */
package gr.valdelor.sportsbook.viewModels.hottab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.controllers.NetworkServiceController;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmartPicksUseCase_Factory implements Factory<SmartPicksUseCase> {
  private final Provider<NetworkServiceController> networkServiceControllerProvider;

  public SmartPicksUseCase_Factory(
      Provider<NetworkServiceController> networkServiceControllerProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
  }

  @Override
  public SmartPicksUseCase get() {
    return newInstance(networkServiceControllerProvider.get());
  }

  public static SmartPicksUseCase_Factory create(
      Provider<NetworkServiceController> networkServiceControllerProvider) {
    return new SmartPicksUseCase_Factory(networkServiceControllerProvider);
  }

  public static SmartPicksUseCase newInstance(NetworkServiceController networkServiceController) {
    return new SmartPicksUseCase(networkServiceController);
  }
}
