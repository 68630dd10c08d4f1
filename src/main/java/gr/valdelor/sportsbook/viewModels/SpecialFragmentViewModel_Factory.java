/*
 * Builds SpecialFragmentViewModel from four provided dependencies plus a NavigationAction.Special
 * that the caller passes in at creation time. Unlike a plain Factory it has no no-argument get:
 * get takes the action, resolves the four providers on that call and hands everything to
 * newInstance. The assisted factory implementation below delegates to this class, so the action
 * reaches the view model through that path.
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SpecialFragmentViewModel_Factory {
  /**
   * The four providers are kept final and are only read inside get.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  public SpecialFragmentViewModel_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
  }

  /**
   * The action comes from the caller rather than from a provider, so each call can build a view
   * model for a different special.
   */
  public SpecialFragmentViewModel get(NavigationAction.Special action) {
    return newInstance(networkServiceControllerProvider.get(), navigationHelperProvider.get(), pushNotificationHelperProvider.get(), dateFormatHelperProvider.get(), action);
  }

  public static SpecialFragmentViewModel_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    return new SpecialFragmentViewModel_Factory(networkServiceControllerProvider, navigationHelperProvider, pushNotificationHelperProvider, dateFormatHelperProvider);
  }

  /**
   * Passes the four dependencies and the action to the SpecialFragmentViewModel constructor in
   * this fixed order.
   */
  public static SpecialFragmentViewModel newInstance(
      NetworkServiceControllerIf networkServiceController, NavigationHelper navigationHelper,
      PushNotificationHelper pushNotificationHelper, DateFormatHelper dateFormatHelper,
      NavigationAction.Special action) {
    return new SpecialFragmentViewModel(networkServiceController, navigationHelper, pushNotificationHelper, dateFormatHelper, action);
  }
}
