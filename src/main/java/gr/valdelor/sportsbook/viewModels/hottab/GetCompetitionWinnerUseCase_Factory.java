/*
 * Provides GetCompetitionWinnerUseCase instances built from a concrete network service controller
 * and a dispatcher provider. get reads both providers and passes the values through newInstance to
 * the use case constructor, so a new use case is made on every call.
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
public final class GetCompetitionWinnerUseCase_Factory implements Factory<GetCompetitionWinnerUseCase> {
  private final Provider<NetworkServiceController> networkServiceControllerProvider;

  /**
   * Named dispatcherProvider, but it is a javax Provider of a DispatcherProvider. get calls its
   * get once to obtain the DispatcherProvider object that is then passed on.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public GetCompetitionWinnerUseCase_Factory(
      Provider<NetworkServiceController> networkServiceControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCompetitionWinnerUseCase get() {
    // The controller comes first and the dispatcher second, matching newInstance and the use case
    // constructor.
    return newInstance(networkServiceControllerProvider.get(), dispatcherProvider.get());
  }

  public static GetCompetitionWinnerUseCase_Factory create(
      Provider<NetworkServiceController> networkServiceControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetCompetitionWinnerUseCase_Factory(networkServiceControllerProvider, dispatcherProvider);
  }

  public static GetCompetitionWinnerUseCase newInstance(
      NetworkServiceController networkServiceController, DispatcherProvider dispatcherProvider) {
    return new GetCompetitionWinnerUseCase(networkServiceController, dispatcherProvider);
  }
}
