/*
 * Fills the injectable fields of a BracketsColumnFragment. The injector holds eight providers, and
 * injectMembers pulls one value from each. It hands the first four to BaseFragment_MembersInjector
 * for the fields the fragment inherits. It then sets the four fields declared on the fragment
 * itself through this class's static inject methods, which can also be called alone to set one
 * field.
 */
package brackets.fragment;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.network.NetworkResponseReaderIf;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;
import gr.valdelor.sportsbook.helpers.AssetsImageUtils;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BracketsColumnFragment_MembersInjector implements MembersInjector<BracketsColumnFragment> {
  /**
   * Feeds the inherited analytics field, while analyticsEngineProvider feeds the fragment's own
   * field of the same type; the two providers need not be the same object.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<SportsbookFlow> sportsbookFlowProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<AssetsImageUtils> assetsImageUtilsProvider;

  /**
   * Two parameters share the type Provider<AnalyticsEngine>, so swapping the first and fifth
   * arguments here or in create would still compile but would route each provider to the other
   * field.
   */
  public BracketsColumnFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<AssetsImageUtils> assetsImageUtilsProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.sportsbookFlowProvider = sportsbookFlowProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.assetsImageUtilsProvider = assetsImageUtilsProvider;
  }

  public static MembersInjector<BracketsColumnFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<AssetsImageUtils> assetsImageUtilsProvider) {
    return new BracketsColumnFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, analyticsEngineProvider, sportsbookFlowProvider, viewFactoryProvider, assetsImageUtilsProvider);
  }

  @Override
  public void injectMembers(BracketsColumnFragment instance) {
    // Inherited fields are set before the fragment's own, and each provider's get() runs once per
    // call, so an unscoped provider hands each injected fragment its own new object.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    // A separate get() from the one above, so this field and the inherited analytics field hold
    // the same object only if the two providers return the same instance.
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectSportsbookFlow(instance, sportsbookFlowProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectAssetsImageUtils(instance, assetsImageUtilsProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package; the value is stored as
   * given, null included, and overwrites whatever the field held.
   */
  @InjectedFieldSignature("brackets.fragment.BracketsColumnFragment.analyticsEngine")
  public static void injectAnalyticsEngine(BracketsColumnFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("brackets.fragment.BracketsColumnFragment.sportsbookFlow")
  public static void injectSportsbookFlow(BracketsColumnFragment instance,
      SportsbookFlow sportsbookFlow) {
    instance.sportsbookFlow = sportsbookFlow;
  }

  /**
   * Same direct write as the other inject methods; calling it after injectMembers replaces the
   * ViewFactory that injection stored.
   */
  @InjectedFieldSignature("brackets.fragment.BracketsColumnFragment.viewFactory")
  public static void injectViewFactory(BracketsColumnFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  @InjectedFieldSignature("brackets.fragment.BracketsColumnFragment.assetsImageUtils")
  public static void injectAssetsImageUtils(BracketsColumnFragment instance,
      AssetsImageUtils assetsImageUtils) {
    instance.assetsImageUtils = assetsImageUtils;
  }
}
