/*
 * Provides SpecialBetsUseCase instances from a single provider of the concrete
 * NetworkServiceController class. create and the public constructor both just store that provider.
 * get reads it each time and hands the value to newInstance, which calls the use case constructor.
 * Because newInstance is public and static, code that already holds a controller can build the use
 * case without any provider.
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
public final class SpecialBetsUseCase_Factory implements Factory<SpecialBetsUseCase> {
  private final Provider<NetworkServiceController> networkServiceControllerProvider;

  public SpecialBetsUseCase_Factory(
      Provider<NetworkServiceController> networkServiceControllerProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
  }

  @Override
  public SpecialBetsUseCase get() {
    return newInstance(networkServiceControllerProvider.get());
  }

  public static SpecialBetsUseCase_Factory create(
      Provider<NetworkServiceController> networkServiceControllerProvider) {
    return new SpecialBetsUseCase_Factory(networkServiceControllerProvider);
  }

  public static SpecialBetsUseCase newInstance(
      NetworkServiceController networkServiceController) {
    return new SpecialBetsUseCase(networkServiceController);
  }
}
