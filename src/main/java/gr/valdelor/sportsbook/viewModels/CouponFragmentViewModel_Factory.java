/*
 * Builds CouponFragmentViewModel instances from three providers and a coupon navigation action
 * given by the caller. Each get call resolves the network controller, local configuration and
 * navigation helper providers afresh. It hands them, with the action, to newInstance, which calls
 * the constructor directly. create does the same as the constructor, as a static call taking the
 * providers.
 */
package gr.valdelor.sportsbook.viewModels;

import arch.navigation_actions.NavigationAction;

import common.helpers.LocalConfiguration;
import common.helpers.NavigationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class CouponFragmentViewModel_Factory {
  // Providers are stored instead of values, so each created view model gets whatever the providers
  // return at that time.
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  public CouponFragmentViewModel_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<NavigationHelper> navigationHelperProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.navigationHelperProvider = navigationHelperProvider;
  }

  public CouponFragmentViewModel get(NavigationAction.Coupon action) {
    // Argument order must match the CouponFragmentViewModel constructor: controller,
    // configuration, helper, then action.
    return newInstance(networkServiceControllerProvider.get(), localConfigurationProvider.get(), navigationHelperProvider.get(), action);
  }

  public static CouponFragmentViewModel_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<NavigationHelper> navigationHelperProvider) {
    return new CouponFragmentViewModel_Factory(networkServiceControllerProvider, localConfigurationProvider, navigationHelperProvider);
  }

  public static CouponFragmentViewModel newInstance(
      NetworkServiceControllerIf networkServiceController, LocalConfiguration localConfiguration,
      NavigationHelper navigationHelper, NavigationAction.Coupon action) {
    return new CouponFragmentViewModel(networkServiceController, localConfiguration, navigationHelper, action);
  }
}
