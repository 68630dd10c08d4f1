/*
 * Builds DeactivateActiveSessionUseCase objects from a NetworkServiceControllerIf supplied through
 * a provider. get() resolves the controller on each call and forwards it to newInstance, which
 * runs the use case's constructor; create() only wraps the provider. The factory keeps no use case
 * between calls. Two get() calls therefore produce two separate use cases, which share one
 * controller only if the provider returns the same object.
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
public final class DeactivateActiveSessionUseCase_Factory implements Factory<DeactivateActiveSessionUseCase> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  public DeactivateActiveSessionUseCase_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider) {
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
  }

  @Override
  public DeactivateActiveSessionUseCase get() {
    return newInstance(networkServiceControllerIfProvider.get());
  }

  public static DeactivateActiveSessionUseCase_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider) {
    return new DeactivateActiveSessionUseCase_Factory(networkServiceControllerIfProvider);
  }

  public static DeactivateActiveSessionUseCase newInstance(
      NetworkServiceControllerIf networkServiceControllerIf) {
    return new DeactivateActiveSessionUseCase(networkServiceControllerIf);
  }
}
