/*
 * Provides GetMatchesUseCase instances from three dependencies: a concrete network service
 * controller, a date format helper and a dispatcher provider. The constructor or create stores the
 * three providers. Each get reads them in that order and passes the values to newInstance, which
 * calls the use case constructor, so every get yields a new use case.
 */
package gr.valdelor.sportsbook.viewModels.hottab;

import common.helpers.DateFormatHelper;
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
public final class GetMatchesUseCase_Factory implements Factory<GetMatchesUseCase> {
  private final Provider<NetworkServiceController> networkServiceControllerProvider;

  /**
   * TeamsViewModel_Factory_Factory also requests DateFormatHelper without a qualifier, so both
   * receive whatever the single Dagger binding for that type provides.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public GetMatchesUseCase_Factory(
      Provider<NetworkServiceController> networkServiceControllerProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetMatchesUseCase get() {
    return newInstance(networkServiceControllerProvider.get(), dateFormatHelperProvider.get(), dispatcherProvider.get());
  }

  public static GetMatchesUseCase_Factory create(
      Provider<NetworkServiceController> networkServiceControllerProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetMatchesUseCase_Factory(networkServiceControllerProvider, dateFormatHelperProvider, dispatcherProvider);
  }

  /**
   * Usable without Dagger. A null argument is not checked here and reaches the use case
   * constructor unchanged.
   */
  public static GetMatchesUseCase newInstance(NetworkServiceController networkServiceController,
      DateFormatHelper dateFormatHelper, DispatcherProvider dispatcherProvider) {
    return new GetMatchesUseCase(networkServiceController, dateFormatHelper, dispatcherProvider);
  }
}
