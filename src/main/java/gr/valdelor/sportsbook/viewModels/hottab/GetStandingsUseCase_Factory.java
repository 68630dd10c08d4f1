/*
 * Provides GetStandingsUseCase instances from a concrete network service controller and a
 * dispatcher provider. Each call to get reads both providers once and forwards the values through
 * newInstance to the use case constructor. Nothing is cached, so two calls give two distinct use
 * cases.
 */
package gr.valdelor.sportsbook.viewModels.hottab;

import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.controllers.NetworkServiceController;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetStandingsUseCase_Factory implements Factory<GetStandingsUseCase> {
  private final Provider<NetworkServiceController> networkServiceControllerProvider;

  /**
   * Wraps a DispatcherProvider in a javax Provider, and the outer get unwraps it once per use case
   * built.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public GetStandingsUseCase_Factory(
      Provider<NetworkServiceController> networkServiceControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetStandingsUseCase get() {
    return newInstance(networkServiceControllerProvider.get(), dispatcherProvider.get());
  }

  public static GetStandingsUseCase_Factory create(
      Provider<NetworkServiceController> networkServiceControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetStandingsUseCase_Factory(networkServiceControllerProvider, dispatcherProvider);
  }

  /**
   * Callers holding both dependencies can call this directly and skip the providers entirely.
   */
  public static GetStandingsUseCase newInstance(
      NetworkServiceController networkServiceController, DispatcherProvider dispatcherProvider) {
    return new GetStandingsUseCase(networkServiceController, dispatcherProvider);
  }
}
