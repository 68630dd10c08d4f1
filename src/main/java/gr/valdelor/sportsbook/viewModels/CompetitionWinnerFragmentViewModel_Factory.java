/*
 * Builds CompetitionWinnerFragmentViewModel instances from four providers plus a navigation action
 * that the caller supplies at creation time. The constructor or create stores the providers. Each
 * get call asks every provider for its value again, then passes all five arguments to newInstance.
 * newInstance calls the view model constructor directly, so it also works without providers.
 * CompetitionWinnerFragmentViewModel_ViewModelAssistedFactory_Impl forwards to get to expose the
 * assisted factory interface.
 */
package gr.valdelor.sportsbook.viewModels;

import arch.navigation_actions.NavigationAction;

import common.helpers.DateFormatHelper;
import common.helpers.NavigationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompetitionWinnerFragmentViewModel_Factory {
  // Providers are kept instead of values, so each dependency is resolved once per view model
  // created, and the provider decides whether an instance is shared.
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  public CompetitionWinnerFragmentViewModel_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
  }

  // The action is the only per-call argument. The order of the five arguments must match the view
  // model constructor.
  public CompetitionWinnerFragmentViewModel get(NavigationAction.CompetitionWinner action) {
    return newInstance(
        networkServiceControllerProvider.get(),
        navigationHelperProvider.get(),
        pushNotificationHelperProvider.get(),
        dateFormatHelperProvider.get(),
        action);
  }

  // Static way to build the factory; it does the same as the constructor.
  public static CompetitionWinnerFragmentViewModel_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    return new CompetitionWinnerFragmentViewModel_Factory(networkServiceControllerProvider, navigationHelperProvider, pushNotificationHelperProvider, dateFormatHelperProvider);
  }

  public static CompetitionWinnerFragmentViewModel newInstance(
      NetworkServiceControllerIf networkServiceController, NavigationHelper navigationHelper,
      PushNotificationHelper pushNotificationHelper, DateFormatHelper dateFormatHelper,
      NavigationAction.CompetitionWinner action) {
    return new CompetitionWinnerFragmentViewModel(networkServiceController, navigationHelper, pushNotificationHelper, dateFormatHelper, action);
  }
}
