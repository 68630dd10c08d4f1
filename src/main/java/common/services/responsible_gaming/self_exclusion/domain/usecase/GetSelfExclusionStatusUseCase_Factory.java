/*
 * Supplies GetSelfExclusionStatusUseCase instances to Dagger, each built around one
 * NetworkServiceControllerIf. get() asks the stored provider for the controller and forwards it to
 * newInstance, which calls the constructor directly. create wraps a provider into a new factory,
 * and newInstance can be called on its own when the controller is already at hand.
 */
package common.services.responsible_gaming.self_exclusion.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSelfExclusionStatusUseCase_Factory implements Factory<GetSelfExclusionStatusUseCase> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  public GetSelfExclusionStatusUseCase_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider) {
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
  }

  @Override
  public GetSelfExclusionStatusUseCase get() {
    // Resolving the provider here rather than in the constructor delays fetching the controller
    // until a use case is actually requested.
    return newInstance(networkServiceControllerIfProvider.get());
  }

  public static GetSelfExclusionStatusUseCase_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider) {
    return new GetSelfExclusionStatusUseCase_Factory(networkServiceControllerIfProvider);
  }

  public static GetSelfExclusionStatusUseCase newInstance(NetworkServiceControllerIf networkServiceControllerIf) {
    return new GetSelfExclusionStatusUseCase(networkServiceControllerIf);
  }
}
