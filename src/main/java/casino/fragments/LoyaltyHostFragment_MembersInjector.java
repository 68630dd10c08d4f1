/*
 * Injects four dependencies into a LoyaltyHostFragment from providers captured at construction.
 * injectMembers first passes the date-format helper and the analytics engine to the static methods
 * of BaseFragment_MembersInjector. It then sets this class's own deepLinkJavascriptImpl and
 * viewModelFactory fields through the static helpers below. The four get() calls run in that fixed
 * order, one per provider per injection.
 */
package casino.fragments;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;

import javax.inject.Provider;

import loyalty.ui.LoyaltyViewModel;

@DaggerGenerated
@QualifierMetadata
public final class LoyaltyHostFragment_MembersInjector implements MembersInjector<LoyaltyHostFragment> {
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<DeepLinkJavascriptImpl> deepLinkJavascriptImplProvider;

  private final Provider<LoyaltyViewModel.LoyaltyViewModelFactory> viewModelFactoryProvider;

  public LoyaltyHostFragment_MembersInjector(Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptImplProvider,
      Provider<LoyaltyViewModel.LoyaltyViewModelFactory> viewModelFactoryProvider) {
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.deepLinkJavascriptImplProvider = deepLinkJavascriptImplProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Takes the providers in the same positional order as the constructor and forwards them
   * unchanged.
   */
  public static MembersInjector<LoyaltyHostFragment> create(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptImplProvider,
      Provider<LoyaltyViewModel.LoyaltyViewModelFactory> viewModelFactoryProvider) {
    return new LoyaltyHostFragment_MembersInjector(dateFormatHelperProvider, mAnalyticsEngineProvider, deepLinkJavascriptImplProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoyaltyHostFragment instance) {
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    injectDeepLinkJavascriptImpl(instance, deepLinkJavascriptImplProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("casino.fragments.LoyaltyHostFragment.deepLinkJavascriptImpl")
  public static void injectDeepLinkJavascriptImpl(LoyaltyHostFragment instance,
      DeepLinkJavascriptImpl deepLinkJavascriptImpl) {
    // Plain field write with no null check; the field must not be private, because this class
    // assigns it directly from the same package.
    instance.deepLinkJavascriptImpl = deepLinkJavascriptImpl;
  }

  @InjectedFieldSignature("casino.fragments.LoyaltyHostFragment.viewModelFactory")
  public static void injectViewModelFactory(LoyaltyHostFragment instance,
      LoyaltyViewModel.LoyaltyViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
