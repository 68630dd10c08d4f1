/*
 * Supplies GetSessionTimerInfoUseCase instances to Dagger from one network controller dependency.
 * The factory keeps a provider rather than a controller, resolves it inside get(), and passes the
 * result to newInstance, which calls the use case constructor. SessionTimerDialog_Factory takes a
 * provider of this use case type, and this factory can fill it.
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
public final class GetSessionTimerInfoUseCase_Factory implements Factory<GetSessionTimerInfoUseCase> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  public GetSessionTimerInfoUseCase_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider) {
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
  }

  @Override
  public GetSessionTimerInfoUseCase get() {
    return newInstance(networkServiceControllerIfProvider.get());
  }

  public static GetSessionTimerInfoUseCase_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider) {
    return new GetSessionTimerInfoUseCase_Factory(networkServiceControllerIfProvider);
  }

  /**
   * Builds the use case directly from an already-resolved controller; get() routes through here as
   * well.
   */
  public static GetSessionTimerInfoUseCase newInstance(
      NetworkServiceControllerIf networkServiceControllerIf) {
    return new GetSessionTimerInfoUseCase(networkServiceControllerIf);
  }
}
