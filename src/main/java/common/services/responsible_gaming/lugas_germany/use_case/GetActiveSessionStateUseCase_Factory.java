/*
 * Supplies GetActiveSessionStateUseCase objects, each wired to the NetworkServiceControllerIf that
 * the stored provider returns when get() is called. It has the same shape as the deactivate use
 * case's factory: a provider field, a get() that resolves it, and static create() and
 * newInstance() entry points for direct use.
 */
package common.services.responsible_gaming.lugas_germany.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetActiveSessionStateUseCase_Factory implements Factory<GetActiveSessionStateUseCase> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  public GetActiveSessionStateUseCase_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider) {
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
  }

  @Override
  public GetActiveSessionStateUseCase get() {
    // The controller is looked up when get() runs rather than in the constructor. A provider that
    // cannot yet supply a controller when the factory is built only has to be ready by the first
    // get().
    return newInstance(networkServiceControllerIfProvider.get());
  }

  public static GetActiveSessionStateUseCase_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider) {
    return new GetActiveSessionStateUseCase_Factory(networkServiceControllerIfProvider);
  }

  public static GetActiveSessionStateUseCase newInstance(
      NetworkServiceControllerIf networkServiceControllerIf) {
    return new GetActiveSessionStateUseCase(networkServiceControllerIf);
  }
}
