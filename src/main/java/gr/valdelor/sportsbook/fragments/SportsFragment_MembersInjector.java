/*
 * Fills the injectable fields of a SportsFragment from sixteen javax.inject Providers that are
 * supplied once, through create or the constructor. Each call to injectMembers asks every provider
 * for a value with get() and passes it to a static setter. The first four values go to
 * BaseFragment_MembersInjector's setters, and the other twelve go to this class's own setters.
 * Each of those setters writes exactly one field. AnalyticsEngine and DateFormatHelper each have
 * two providers: one feeds the base setter and the other feeds a SportsFragment field, so the two
 * fields are filled independently.
 */
package gr.valdelor.sportsbook.fragments;

import arch.navigation_actions.utils.common.NavigationHelper;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.image_processing.ImageUtilsIf;
import common.network.NetworkResponseReaderIf;
import common.operation.footer.FetchFooterDataOperation;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.AppConstants;
import gr.valdelor.sportsbook.helpers.AssetsImageUtils;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;

import javax.inject.Provider;

/**
 * Holds only final Provider references and never changes them after construction. The same
 * injector can therefore fill any number of SportsFragment instances, and it calls every provider
 * again for each one.
 */
@QualifierMetadata
@DaggerGenerated
public final class SportsFragment_MembersInjector implements MembersInjector<SportsFragment> {
  /**
   * mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider and
   * dateFormatHelperProvider feed BaseFragment_MembersInjector's setters. Every field declared
   * after them feeds a setter of this class.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<AssetsImageUtils> assetsImageUtilsProvider;

  /**
   * A second AnalyticsEngine provider, distinct from mAnalyticsEngineProvider. It fills
   * SportsFragment.analyticsEngine, and whether it yields the same object as the first depends on
   * how each provider was built.
   */
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<AppConstants> appConstantsProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  /**
   * A second DateFormatHelper provider, distinct from dateFormatHelperProvider. It fills
   * SportsFragment.dateFormatHelper rather than the value handed to the base setter.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider2;

  private final Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider;

  private final Provider<SportsbookFlow> sportsbookFlowProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  /**
   * Parameter order must match the order create passes. Because AnalyticsEngine and
   * DateFormatHelper each appear twice, swapping a same-typed pair still compiles but sends each
   * object to the other field.
   */
  public SportsFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AssetsImageUtils> assetsImageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<AppConstants> appConstantsProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<NavigationHelper> navigationHelperProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.assetsImageUtilsProvider = assetsImageUtilsProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.appConstantsProvider = appConstantsProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.dateFormatHelperProvider2 = dateFormatHelperProvider2;
    this.fetchFooterDataOperationProvider = fetchFooterDataOperationProvider;
    this.sportsbookFlowProvider = sportsbookFlowProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.navigationHelperProvider = navigationHelperProvider;
  }

  /**
   * Forwards its sixteen providers to the constructor unchanged and in the same order. No get() is
   * called here, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<SportsFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AssetsImageUtils> assetsImageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<AppConstants> appConstantsProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<ViewFactory> viewFactoryProvider, Provider<NavigationHelper> navigationHelperProvider
  ) {
    return new SportsFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, networkServiceControllerProvider, imageUtilsProvider, assetsImageUtilsProvider, analyticsEngineProvider, appConstantsProvider, pushNotificationHelperProvider, dateFormatHelperProvider2, fetchFooterDataOperationProvider, sportsbookFlowProvider, localConfigurationProvider, viewFactoryProvider, navigationHelperProvider);
  }

  /**
   * Calls each provider's get() exactly once per call and assigns the result immediately, with no
   * null check, so a null from a provider ends up in the field. The four base setters run first,
   * then this class's setters in field order. If a get() throws, every field after it in this
   * sequence stays unset.
   */
  @Override
  public void injectMembers(SportsFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    // From here each value goes to the SportsFragment field named in that setter's
    // InjectedFieldSignature.
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectAssetsImageUtils(instance, assetsImageUtilsProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectAppConstants(instance, appConstantsProvider.get());
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    // This unqualified call resolves to this class's injectDateFormatHelper, not the base one
    // called above with the same name. It therefore writes SportsFragment.dateFormatHelper using
    // dateFormatHelperProvider2.
    injectDateFormatHelper(instance, dateFormatHelperProvider2.get());
    injectFetchFooterDataOperation(instance, fetchFooterDataOperationProvider.get());
    injectSportsbookFlow(instance, sportsbookFlowProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
  }

  /**
   * Each static setter below assigns one field of the given instance and does nothing else. The
   * InjectedFieldSignature string records the fully qualified field that the setter writes, so it
   * must name the field as declared in SportsFragment. Because the setters are public and static,
   * they can be called without an injector instance.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SportsFragment.networkServiceController")
  public static void injectNetworkServiceController(SportsFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SportsFragment.imageUtils")
  public static void injectImageUtils(SportsFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SportsFragment.assetsImageUtils")
  public static void injectAssetsImageUtils(SportsFragment instance,
      AssetsImageUtils assetsImageUtils) {
    instance.assetsImageUtils = assetsImageUtils;
  }

  /**
   * Writes SportsFragment.analyticsEngine, the value from analyticsEngineProvider. This is
   * separate from the value the base setter receives from mAnalyticsEngineProvider.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SportsFragment.analyticsEngine")
  public static void injectAnalyticsEngine(SportsFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SportsFragment.appConstants")
  public static void injectAppConstants(SportsFragment instance, AppConstants appConstants) {
    instance.appConstants = appConstants;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SportsFragment.pushNotificationHelper")
  public static void injectPushNotificationHelper(SportsFragment instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  /**
   * Targets SportsFragment.dateFormatHelper, although it shares its name with
   * BaseFragment_MembersInjector.injectDateFormatHelper. The two are told apart only by their
   * declaring class and parameter type.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SportsFragment.dateFormatHelper")
  public static void injectDateFormatHelper(SportsFragment instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SportsFragment.fetchFooterDataOperation")
  public static void injectFetchFooterDataOperation(SportsFragment instance,
      FetchFooterDataOperation fetchFooterDataOperation) {
    instance.fetchFooterDataOperation = fetchFooterDataOperation;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SportsFragment.sportsbookFlow")
  public static void injectSportsbookFlow(SportsFragment instance, SportsbookFlow sportsbookFlow) {
    instance.sportsbookFlow = sportsbookFlow;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SportsFragment.localConfiguration")
  public static void injectLocalConfiguration(SportsFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SportsFragment.viewFactory")
  public static void injectViewFactory(SportsFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SportsFragment.navigationHelper")
  public static void injectNavigationHelper(SportsFragment instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }
}
