/*
 * Fills the injectable fields of a HomeFragment that already exists, following Dagger's
 * MembersInjector contract. The constructor, or the static create method, stores twenty-nine
 * javax.inject Providers, and injectMembers later asks each one for a value and writes it into the
 * fragment. The first four values go through BaseFragment_MembersInjector's setters, and the
 * remaining twenty-five go through the static setters at the bottom of this class, which assign
 * HomeFragment fields directly. That direct assignment only compiles because those fields are not
 * private and this class shares the fragment's package. Nothing is cached between calls: every
 * injectMembers call asks the providers again, and whether they hand back new or shared objects
 * depends on how each was bound.
 */
package gr.valdelor.sportsbook.homepage;

import arch.navigation_actions.utils.common.NavigationHelper;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.FlagManager;
import common.helpers.LocalConfiguration;
import common.helpers.RewardsAndCommsHelper;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TimeWrapper;
import common.image_processing.ImageUtilsIf;
import common.network.NetworkResponseReaderIf;
import common.operation.footer.FetchFooterDataOperation;
import common.services.responsible_gaming.age_warning.ui.ResponsibleGamingAgeWarningDelegate;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.betofday.BetOfDayHelper;
import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;
import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.AssetsImageUtils;
import gr.valdelor.sportsbook.helpers.InitialFlowHelper;
import gr.valdelor.sportsbook.helpers.PopularLeaguesHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.StoryHelper;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;
import gr.valdelor.sportsbook.live.LiveOverviewFactory;
import gr.valdelor.sportsbook.live.LiveOverviewViewModel;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel;
import gr.valdelor.sportsbook.viewModels.SbViewModel;

import javax.inject.Provider;

/**
 * Keeps the compiler from warning about unchecked generic conversions and raw types in this class;
 * it has no effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
@DaggerGenerated
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  // Supplies the analytics engine handed to BaseFragment_MembersInjector. It is a separate
  // provider from analyticsEngineProvider further down, which fills HomeFragment's own
  // analyticsEngine field, so the two fields may or may not get the same object depending on the
  // bindings.
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<LiveOverviewViewModel.Factory> liveOverviewViewModelFactoryProvider;

  private final Provider<HomeFragmentViewModel.ViewModelAssistedFactory> viewModelFactoryProvider;

  private final Provider<SbViewModel.Factory> sbViewModelFactoryProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<AssetsImageUtils> assetsImageUtilsProvider;

  // Same type as mAnalyticsEngineProvider but feeds only HomeFragment.analyticsEngine. Keep the
  // two in their own constructor slots, because the compiler cannot catch them being swapped.
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<ActionHelper> actionHelperProvider;

  private final Provider<BetOfDayHelper> betOfDayHelperProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  private final Provider<StoryHelper> storyHelperProvider;

  private final Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider;

  private final Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider;

  private final Provider<LiveOverviewFactory> liveOverviewFactoryProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<PopularLeaguesHelper> popularLeaguesHelperProvider;

  private final Provider<FlagManager> flagManagerProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<SbCasinoUserHelper> userHelperProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  // Two providers of FetchFooterDataOperation exist: this one for the hot-content field and the
  // next for the live-overview field. Because both share a type, only their position in the
  // constructor and create parameter lists tells them apart, so reordering those parameters would
  // silently cross the two fields.
  private final Provider<FetchFooterDataOperation> hotContentAdapterFetchFooterDataOperationProvider;

  private final Provider<FetchFooterDataOperation> liveOverViewFetchFooterDataOperationProvider;

  private final Provider<SportsbookFlow> sportsbookFlowProvider;

  private final Provider<InitialFlowHelper> initialFlowHelperProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<ResponsibleGamingAgeWarningDelegate.Factory> responsibleGamingAgeWarningDelegateFactoryProvider;

  // Stores each provider without calling it and without null checks. A null provider therefore
  // only fails, with a NullPointerException, when injectMembers reaches its get call, and by then
  // the fields before it have already been written.
  public HomeFragment_MembersInjector(Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<LiveOverviewViewModel.Factory> liveOverviewViewModelFactoryProvider,
      Provider<HomeFragmentViewModel.ViewModelAssistedFactory> viewModelFactoryProvider,
      Provider<SbViewModel.Factory> sbViewModelFactoryProvider,
      Provider<ImageUtilsIf> imageUtilsProvider, Provider<AssetsImageUtils> assetsImageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<ActionHelper> actionHelperProvider,
      Provider<BetOfDayHelper> betOfDayHelperProvider, Provider<TimeWrapper> timeWrapperProvider,
      Provider<StoryHelper> storyHelperProvider,
      Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider,
      Provider<LiveOverviewFactory> liveOverviewFactoryProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<PopularLeaguesHelper> popularLeaguesHelperProvider,
      Provider<FlagManager> flagManagerProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SbCasinoUserHelper> userHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<FetchFooterDataOperation> hotContentAdapterFetchFooterDataOperationProvider,
      Provider<FetchFooterDataOperation> liveOverViewFetchFooterDataOperationProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<InitialFlowHelper> initialFlowHelperProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<ResponsibleGamingAgeWarningDelegate.Factory> responsibleGamingAgeWarningDelegateFactoryProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.liveOverviewViewModelFactoryProvider = liveOverviewViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sbViewModelFactoryProvider = sbViewModelFactoryProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.assetsImageUtilsProvider = assetsImageUtilsProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.actionHelperProvider = actionHelperProvider;
    this.betOfDayHelperProvider = betOfDayHelperProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.storyHelperProvider = storyHelperProvider;
    this.rewardsAndCommsHelperProvider = rewardsAndCommsHelperProvider;
    this.deepLinkJavascriptProvider = deepLinkJavascriptProvider;
    this.liveOverviewFactoryProvider = liveOverviewFactoryProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.popularLeaguesHelperProvider = popularLeaguesHelperProvider;
    this.flagManagerProvider = flagManagerProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.userHelperProvider = userHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.hotContentAdapterFetchFooterDataOperationProvider = hotContentAdapterFetchFooterDataOperationProvider;
    this.liveOverViewFetchFooterDataOperationProvider = liveOverViewFetchFooterDataOperationProvider;
    this.sportsbookFlowProvider = sportsbookFlowProvider;
    this.initialFlowHelperProvider = initialFlowHelperProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.responsibleGamingAgeWarningDelegateFactoryProvider = responsibleGamingAgeWarningDelegateFactoryProvider;
  }

  // Static entry point that forwards its twenty-nine arguments to the constructor and returns the
  // result typed as the MembersInjector interface. Callers depend on the parameter order, so the
  // parameters here and in the constructor must change together.
  public static MembersInjector<HomeFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<LiveOverviewViewModel.Factory> liveOverviewViewModelFactoryProvider,
      Provider<HomeFragmentViewModel.ViewModelAssistedFactory> viewModelFactoryProvider,
      Provider<SbViewModel.Factory> sbViewModelFactoryProvider,
      Provider<ImageUtilsIf> imageUtilsProvider, Provider<AssetsImageUtils> assetsImageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<ActionHelper> actionHelperProvider,
      Provider<BetOfDayHelper> betOfDayHelperProvider, Provider<TimeWrapper> timeWrapperProvider,
      Provider<StoryHelper> storyHelperProvider,
      Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider,
      Provider<LiveOverviewFactory> liveOverviewFactoryProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<PopularLeaguesHelper> popularLeaguesHelperProvider,
      Provider<FlagManager> flagManagerProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SbCasinoUserHelper> userHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<FetchFooterDataOperation> hotContentAdapterFetchFooterDataOperationProvider,
      Provider<FetchFooterDataOperation> liveOverViewFetchFooterDataOperationProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<InitialFlowHelper> initialFlowHelperProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<ResponsibleGamingAgeWarningDelegate.Factory> responsibleGamingAgeWarningDelegateFactoryProvider) {
    // Arguments reach the constructor in exactly the order received, which is the order the
    // providers are stored in and later used.
    return new HomeFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, liveOverviewViewModelFactoryProvider, viewModelFactoryProvider, sbViewModelFactoryProvider, imageUtilsProvider, assetsImageUtilsProvider, analyticsEngineProvider, actionHelperProvider, betOfDayHelperProvider, timeWrapperProvider, storyHelperProvider, rewardsAndCommsHelperProvider, deepLinkJavascriptProvider, liveOverviewFactoryProvider, pushNotificationHelperProvider, popularLeaguesHelperProvider, flagManagerProvider, localConfigurationProvider, userHelperProvider, navigationHelperProvider, hotContentAdapterFetchFooterDataOperationProvider, liveOverViewFetchFooterDataOperationProvider, sportsbookFlowProvider, initialFlowHelperProvider, viewFactoryProvider, responsibleGamingAgeWarningDelegateFactoryProvider);
  }

  // Writes every field in a fixed order: the four base-fragment fields first, then HomeFragment's
  // own fields in the same order the providers are declared. Each provider's get runs once per
  // call in that sequence, so any side effect of building a dependency happens in this order.
  // Calling this again on the same fragment overwrites all twenty-nine fields with whatever the
  // providers return at that time. If any get throws, the method stops and later fields keep their
  // earlier values.
  @Override
  public void injectMembers(HomeFragment instance) {
    // These four fields are set through BaseFragment_MembersInjector's static setters rather than
    // through a nested injector object, which is why this class holds its own providers for them:
    // the first four constructor parameters.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    // From here on, each value goes to a static setter in this class that writes one HomeFragment
    // field.
    injectLiveOverviewViewModelFactory(instance, liveOverviewViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSbViewModelFactory(instance, sbViewModelFactoryProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectAssetsImageUtils(instance, assetsImageUtilsProvider.get());
    // Uses the second AnalyticsEngine provider; mAnalyticsEngineProvider was already used above
    // for the base-class field.
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectActionHelper(instance, actionHelperProvider.get());
    injectBetOfDayHelper(instance, betOfDayHelperProvider.get());
    injectTimeWrapper(instance, timeWrapperProvider.get());
    injectStoryHelper(instance, storyHelperProvider.get());
    injectRewardsAndCommsHelper(instance, rewardsAndCommsHelperProvider.get());
    injectDeepLinkJavascript(instance, deepLinkJavascriptProvider.get());
    injectLiveOverviewFactory(instance, liveOverviewFactoryProvider.get());
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    injectPopularLeaguesHelper(instance, popularLeaguesHelperProvider.get());
    injectFlagManager(instance, flagManagerProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectUserHelper(instance, userHelperProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    // The hot-content and live-overview footer operations come from different providers even
    // though they share a type, so the two fields can hold distinct FetchFooterDataOperation
    // objects.
    injectHotContentAdapterFetchFooterDataOperation(instance, hotContentAdapterFetchFooterDataOperationProvider.get());
    injectLiveOverViewFetchFooterDataOperation(instance, liveOverViewFetchFooterDataOperationProvider.get());
    injectSportsbookFlow(instance, sportsbookFlowProvider.get());
    injectInitialFlowHelper(instance, initialFlowHelperProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectResponsibleGamingAgeWarningDelegateFactory(instance, responsibleGamingAgeWarningDelegateFactoryProvider.get());
  }

  // Each static setter below is public, so code that holds a HomeFragment can set one field
  // without building the whole injector. A setter does a plain field write with no checks: a null
  // value is stored as null, and a null instance throws a NullPointerException. The annotation
  // names the fully qualified field that the setter targets.
  @InjectedFieldSignature("gr.valdelor.sportsbook.homepage.HomeFragment.liveOverviewViewModelFactory")
  public static void injectLiveOverviewViewModelFactory(HomeFragment instance,
      LiveOverviewViewModel.Factory liveOverviewViewModelFactory) {
    instance.liveOverviewViewModelFactory = liveOverviewViewModelFactory;
  }

  // Stores the assisted factory type declared on HomeFragmentViewModel. Its field has the generic
  // name viewModelFactory, which is separate from the liveOverviewViewModelFactory and
  // sbViewModelFactory fields set by the neighbouring setters.
  @InjectedFieldSignature("gr.valdelor.sportsbook.homepage.HomeFragment.viewModelFactory")
  public static void injectViewModelFactory(HomeFragment instance,
      HomeFragmentViewModel.ViewModelAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.homepage.HomeFragment.sbViewModelFactory")
  public static void injectSbViewModelFactory(HomeFragment instance,
      SbViewModel.Factory sbViewModelFactory) {
    instance.sbViewModelFactory = sbViewModelFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.homepage.HomeFragment.imageUtils")
  public static void injectImageUtils(HomeFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.homepage.HomeFragment.assetsImageUtils")
  public static void injectAssetsImageUtils(HomeFragment instance,
      AssetsImageUtils assetsImageUtils) {
    instance.assetsImageUtils = assetsImageUtils;
  }

  // Sets HomeFragment's own analyticsEngine, not the field written by
  // BaseFragment_MembersInjector.injectMAnalyticsEngine.
  @InjectedFieldSignature("gr.valdelor.sportsbook.homepage.HomeFragment.analyticsEngine")
  public static void injectAnalyticsEngine(HomeFragment instance, AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.homepage.HomeFragment.actionHelper")
  public static void injectActionHelper(HomeFragment instance, ActionHelper actionHelper) {
    instance.actionHelper = actionHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.homepage.HomeFragment.betOfDayHelper")
  public static void injectBetOfDayHelper(HomeFragment instance, BetOfDayHelper betOfDayHelper) {
    instance.betOfDayHelper = betOfDayHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.homepage.HomeFragment.timeWrapper")
  public static void injectTimeWrapper(HomeFragment instance, TimeWrapper timeWrapper) {
    instance.timeWrapper = timeWrapper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.homepage.HomeFragment.storyHelper")
  public static void injectStoryHelper(HomeFragment instance, StoryHelper storyHelper) {
    instance.storyHelper = storyHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.homepage.HomeFragment.rewardsAndCommsHelper")
  public static void injectRewardsAndCommsHelper(HomeFragment instance,
      RewardsAndCommsHelper rewardsAndCommsHelper) {
    instance.rewardsAndCommsHelper = rewardsAndCommsHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.homepage.HomeFragment.deepLinkJavascript")
  public static void injectDeepLinkJavascript(HomeFragment instance,
      DeepLinkJavascriptImpl deepLinkJavascript) {
    instance.deepLinkJavascript = deepLinkJavascript;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.homepage.HomeFragment.liveOverviewFactory")
  public static void injectLiveOverviewFactory(HomeFragment instance,
      LiveOverviewFactory liveOverviewFactory) {
    instance.liveOverviewFactory = liveOverviewFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.homepage.HomeFragment.pushNotificationHelper")
  public static void injectPushNotificationHelper(HomeFragment instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.homepage.HomeFragment.popularLeaguesHelper")
  public static void injectPopularLeaguesHelper(HomeFragment instance,
      PopularLeaguesHelper popularLeaguesHelper) {
    instance.popularLeaguesHelper = popularLeaguesHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.homepage.HomeFragment.flagManager")
  public static void injectFlagManager(HomeFragment instance, FlagManager flagManager) {
    instance.flagManager = flagManager;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.homepage.HomeFragment.localConfiguration")
  public static void injectLocalConfiguration(HomeFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.homepage.HomeFragment.userHelper")
  public static void injectUserHelper(HomeFragment instance, SbCasinoUserHelper userHelper) {
    instance.userHelper = userHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.homepage.HomeFragment.navigationHelper")
  public static void injectNavigationHelper(HomeFragment instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  // Targets hotContentAdapterFetchFooterDataOperation. The sibling setter below takes the same
  // parameter type, so passing the wrong operation to either one compiles without complaint.
  @InjectedFieldSignature("gr.valdelor.sportsbook.homepage.HomeFragment.hotContentAdapterFetchFooterDataOperation")
  public static void injectHotContentAdapterFetchFooterDataOperation(HomeFragment instance,
      FetchFooterDataOperation hotContentAdapterFetchFooterDataOperation) {
    instance.hotContentAdapterFetchFooterDataOperation = hotContentAdapterFetchFooterDataOperation;
  }

  // Counterpart of the hot-content setter above, for the live-overview footer field.
  @InjectedFieldSignature("gr.valdelor.sportsbook.homepage.HomeFragment.liveOverViewFetchFooterDataOperation")
  public static void injectLiveOverViewFetchFooterDataOperation(HomeFragment instance,
      FetchFooterDataOperation liveOverViewFetchFooterDataOperation) {
    instance.liveOverViewFetchFooterDataOperation = liveOverViewFetchFooterDataOperation;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.homepage.HomeFragment.sportsbookFlow")
  public static void injectSportsbookFlow(HomeFragment instance, SportsbookFlow sportsbookFlow) {
    instance.sportsbookFlow = sportsbookFlow;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.homepage.HomeFragment.initialFlowHelper")
  public static void injectInitialFlowHelper(HomeFragment instance,
      InitialFlowHelper initialFlowHelper) {
    instance.initialFlowHelper = initialFlowHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.homepage.HomeFragment.viewFactory")
  public static void injectViewFactory(HomeFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  // Last field written by injectMembers. It stores only the factory type nested in
  // ResponsibleGamingAgeWarningDelegate; no delegate instance is created here.
  @InjectedFieldSignature("gr.valdelor.sportsbook.homepage.HomeFragment.responsibleGamingAgeWarningDelegateFactory")
  public static void injectResponsibleGamingAgeWarningDelegateFactory(HomeFragment instance,
      ResponsibleGamingAgeWarningDelegate.Factory responsibleGamingAgeWarningDelegateFactory) {
    instance.responsibleGamingAgeWarningDelegateFactory = responsibleGamingAgeWarningDelegateFactory;
  }
}
