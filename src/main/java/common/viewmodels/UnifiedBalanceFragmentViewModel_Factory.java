/*
 * Builds UnifiedBalanceFragmentViewModel instances by combining six injected dependencies with
 * four runtime values that callers pass on each call. get resolves the six providers, then places
 * the product position and three flags after them when it calls newInstance. newInstance forwards
 * all ten arguments to the view model constructor in that order. The assisted factory
 * implementation in this package keeps one of these as its delegate.
 */
package common.viewmodels;

import arch.navigation_actions.utils.common.NavigationHelper;

import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.unifiedchat.UnifiedChatHelperIf;
import common.views.kyc.viewmodels.KycViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnifiedBalanceFragmentViewModel_Factory {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<KycViewModel> kycModelProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperProvider;

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public UnifiedBalanceFragmentViewModel_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<KycViewModel> kycModelProvider, Provider<NavigationHelper> navigationHelperProvider,
      Provider<UnifiedChatHelperIf> chatHelperProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.kycModelProvider = kycModelProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.chatHelperProvider = chatHelperProvider;
  }

  /**
   * The parameter named withChat receives the value that the assisted interface calls
   * hasUnreadMessages, and isWhatsNew receives hasUpdate. Only their position in the argument list
   * links them, so reordering the boolean parameters would still compile and would silently swap
   * the flags.
   */
  public UnifiedBalanceFragmentViewModel get(int productPosition, boolean isIncognito,
      boolean withChat, boolean isWhatsNew) {
    return newInstance(networkServiceControllerProvider.get(), sbCasinoUserHelperProvider.get(), localConfigurationProvider.get(), kycModelProvider.get(), navigationHelperProvider.get(), chatHelperProvider.get(), productPosition, isIncognito, withChat, isWhatsNew);
  }

  public static UnifiedBalanceFragmentViewModel_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<KycViewModel> kycModelProvider, Provider<NavigationHelper> navigationHelperProvider,
      Provider<UnifiedChatHelperIf> chatHelperProvider) {
    return new UnifiedBalanceFragmentViewModel_Factory(networkServiceControllerProvider, sbCasinoUserHelperProvider, localConfigurationProvider, kycModelProvider, navigationHelperProvider, chatHelperProvider);
  }

  /**
   * The three booleans share a type, so the compiler cannot catch a reordering between them here
   * or at the constructor call. productPosition is passed through unchecked, so any range rule
   * belongs to the view model.
   */
  public static UnifiedBalanceFragmentViewModel newInstance(
      NetworkServiceControllerIf networkServiceController, SbCasinoUserHelper sbCasinoUserHelper,
      LocalConfiguration localConfiguration, KycViewModel kycModel,
      NavigationHelper navigationHelper, UnifiedChatHelperIf chatHelper, int productPosition,
      boolean isIncognito, boolean withChat, boolean isWhatsNew) {
    return new UnifiedBalanceFragmentViewModel(networkServiceController, sbCasinoUserHelper, localConfiguration, kycModel, navigationHelper, chatHelper, productPosition, isIncognito, withChat, isWhatsNew);
  }
}
