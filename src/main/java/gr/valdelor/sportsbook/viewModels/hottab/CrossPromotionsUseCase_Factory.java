/*
 * Provides CrossPromotionsUseCase instances, each built by newInstance from the network service
 * controller that the stored provider returns on that call. The provider is typed to the concrete
 * NetworkServiceController class, not the NetworkServiceControllerIf interface used by the view
 * model factories. The object graph must therefore be able to supply that class itself.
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
public final class CrossPromotionsUseCase_Factory implements Factory<CrossPromotionsUseCase> {
  private final Provider<NetworkServiceController> networkServiceControllerProvider;

  public CrossPromotionsUseCase_Factory(
      Provider<NetworkServiceController> networkServiceControllerProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
  }

  @Override
  public CrossPromotionsUseCase get() {
    return newInstance(networkServiceControllerProvider.get());
  }

  public static CrossPromotionsUseCase_Factory create(
      Provider<NetworkServiceController> networkServiceControllerProvider) {
    return new CrossPromotionsUseCase_Factory(networkServiceControllerProvider);
  }

  public static CrossPromotionsUseCase newInstance(
      NetworkServiceController networkServiceController) {
    return new CrossPromotionsUseCase(networkServiceController);
  }
}
