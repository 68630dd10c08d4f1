/*
 * Builds GetPreConfirmationInfoUseCase instances for Dagger from a single network controller
 * dependency. get() resolves the held provider and passes the controller to newInstance, so each
 * call constructs a new use case. Whether the controller itself is shared depends on the provider
 * given to the constructor or to create.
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
public final class GetPreConfirmationInfoUseCase_Factory implements Factory<GetPreConfirmationInfoUseCase> {
  /**
   * Kept as a provider rather than a value, so the controller is fetched anew on every get() call
   * and not when the factory is constructed.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  public GetPreConfirmationInfoUseCase_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider) {
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
  }

  @Override
  public GetPreConfirmationInfoUseCase get() {
    return newInstance(networkServiceControllerIfProvider.get());
  }

  public static GetPreConfirmationInfoUseCase_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider) {
    return new GetPreConfirmationInfoUseCase_Factory(networkServiceControllerIfProvider);
  }

  public static GetPreConfirmationInfoUseCase newInstance(
      NetworkServiceControllerIf networkServiceControllerIf) {
    return new GetPreConfirmationInfoUseCase(networkServiceControllerIf);
  }
}
