/*
 * Fills the injectable fields of an OnboardingFragment that has already been constructed.
 * injectMembers takes one value from each of five providers. It writes four of them through
 * BaseFragment_MembersInjector's static setters, which cover fields declared on the base fragment,
 * and then sets the fragment's own sportsbookFlow field. Because injection runs after
 * construction, code that reads these fields sees them only once injectMembers has returned.
 */
package gr.valdelor.sportsbook.onboarding;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.network.NetworkResponseReaderIf;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<SportsbookFlow> sportsbookFlowProvider;

  public OnboardingFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.sportsbookFlowProvider = sportsbookFlowProvider;
  }

  // Returns the injector typed as the Dagger MembersInjector interface, so callers depend only on
  // that interface. The argument order must match the constructor's, since all five parameters are
  // passed positionally.
  public static MembersInjector<OnboardingFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider) {
    return new OnboardingFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, sportsbookFlowProvider);
  }

  // Base-fragment fields are written first and sportsbookFlow last. Each line fetches a value from
  // its provider at this moment, so two fragments may get distinct or shared objects, depending on
  // each provider's scope.
  @Override
  public void injectMembers(OnboardingFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectSportsbookFlow(instance, sportsbookFlowProvider.get());
  }

  // Static, in the same way as BaseFragment_MembersInjector's setters, so another injector can set
  // this field without an instance of this class. It assigns the field directly, which Java allows
  // only when sportsbookFlow is not private. The annotation records the fully qualified field it
  // targets.
  @InjectedFieldSignature("gr.valdelor.sportsbook.onboarding.OnboardingFragment.sportsbookFlow")
  public static void injectSportsbookFlow(OnboardingFragment instance,
      SportsbookFlow sportsbookFlow) {
    instance.sportsbookFlow = sportsbookFlow;
  }
}
