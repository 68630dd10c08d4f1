/*
 * Provides GetTopGoalscorerUseCase instances from a concrete network service controller and a
 * dispatcher provider. get pulls one value from each provider and forwards them through
 * newInstance to the constructor. The class keeps no state beyond the two final provider
 * references set once at construction.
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
public final class GetTopGoalscorerUseCase_Factory implements Factory<GetTopGoalscorerUseCase> {
  private final Provider<NetworkServiceController> networkServiceControllerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public GetTopGoalscorerUseCase_Factory(
      Provider<NetworkServiceController> networkServiceControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTopGoalscorerUseCase get() {
    // If either provider field is null, this throws NullPointerException, because the constructor
    // and create store their arguments without checks.
    return newInstance(networkServiceControllerProvider.get(), dispatcherProvider.get());
  }

  public static GetTopGoalscorerUseCase_Factory create(
      Provider<NetworkServiceController> networkServiceControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetTopGoalscorerUseCase_Factory(networkServiceControllerProvider, dispatcherProvider);
  }

  /**
   * The parameter order, controller then dispatcher, must stay in step with get and the use case
   * constructor.
   */
  public static GetTopGoalscorerUseCase newInstance(
      NetworkServiceController networkServiceController, DispatcherProvider dispatcherProvider) {
    return new GetTopGoalscorerUseCase(networkServiceController, dispatcherProvider);
  }
}
