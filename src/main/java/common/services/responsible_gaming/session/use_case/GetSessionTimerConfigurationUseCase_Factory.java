/*
 * Provides GetSessionTimerConfigurationUseCase instances to Dagger, each constructed around a
 * NetworkServiceControllerIf taken from the stored provider at request time. get() delegates to
 * newInstance, so both paths build the use case the same way. create is the static counterpart of
 * the constructor.
 */
package common.services.responsible_gaming.session.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSessionTimerConfigurationUseCase_Factory implements Factory<GetSessionTimerConfigurationUseCase> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  public GetSessionTimerConfigurationUseCase_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider) {
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
  }

  @Override
  public GetSessionTimerConfigurationUseCase get() {
    // The controller is fetched on each call, so a provider that throws makes get() fail before
    // any use case is built.
    return newInstance(networkServiceControllerIfProvider.get());
  }

  public static GetSessionTimerConfigurationUseCase_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider) {
    return new GetSessionTimerConfigurationUseCase_Factory(networkServiceControllerIfProvider);
  }

  public static GetSessionTimerConfigurationUseCase newInstance(
      NetworkServiceControllerIf networkServiceControllerIf) {
    return new GetSessionTimerConfigurationUseCase(networkServiceControllerIf);
  }
}
