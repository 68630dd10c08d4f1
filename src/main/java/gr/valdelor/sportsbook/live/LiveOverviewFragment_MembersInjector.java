/*
 * Fills the dependency fields of a LiveOverviewFragment, for use with Dagger's MembersInjector
 * contract. Twenty-seven Providers are stored at construction, by the constructor or by create(),
 * and nothing is resolved until injectMembers runs. injectMembers then calls get() on each
 * provider once and hands each value to a setter. The first four values go through
 * BaseFragment_MembersInjector's setters and the other twenty-three through this class's static
 * setters. Two types, AnalyticsEngine and DateFormatHelper, arrive through two providers each,
 * because they feed separate fields at the two levels.
 */
package gr.valdelor.sportsbook.live;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.ExternalActionHelper;
import common.helpers.FlagManager;
import common.helpers.LocalConfiguration;
import common.helpers.PollingManagerFactory;
import common.helpers.RewardsAndCommsHelper;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TimeWrapper;
import common.image_processing.ImageUtilsIf;
import common.network.NetworkResponseReaderIf;
import common.operation.footer.FetchFooterDataOperation;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.betofday.BetOfDayHelper;
import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;
import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.InitialFlowHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.StoryHelper;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.viewModels.SbViewModel;

import javax.inject.Provider;

/**
 * Holds no state apart from the provider references, so one injector can fill any number of
 * fragment instances. Each call resolves a fresh round of values from the providers.
 */
@QualifierMetadata
@DaggerGenerated
public final class LiveOverviewFragment_MembersInjector implements MembersInjector<LiveOverviewFragment> {
  /**
   * Feeds the AnalyticsEngine field that BaseFragment_MembersInjector sets. It is separate from
   * analyticsEngineProvider, which feeds LiveOverviewFragment's own analyticsEngine field.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  /**
   * This provider and the next two feed base-fragment fields only; LiveOverviewFragment has no
   * setter of its own for them here.
   */
  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  /**
   * Feeds the base-level DateFormatHelper through
   * BaseFragment_MembersInjector.injectDateFormatHelper. dateFormatHelperProvider2 feeds the
   * fragment's own dateFormatHelper field.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  /**
   * Supplies the factory that the fragment uses for its LiveOverviewViewModel; that factory's own
   * dependencies are resolved by LiveOverviewViewModel_Factory_Factory.
   */
  private final Provider<LiveOverviewViewModel.Factory> viewModelFactoryProvider;

  private final Provider<SbViewModel.Factory> sbViewModelFactoryProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  /**
   * Second AnalyticsEngine source, bound to LiveOverviewFragment.analyticsEngine. Whether it
   * yields the same object as mAnalyticsEngineProvider depends on the binding behind it, not on
   * this class.
   */
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<ActionHelper> actionHelperProvider;

  private final Provider<FlagManager> flagManagerProvider;

  private final Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<SbCasinoUserHelper> casinoUserHelperProvider;

  /**
   * Gives the fragment a LiveOverviewFactory directly, apart from the one that
   * LiveOverviewViewModel.Factory receives through its own provider.
   */
  private final Provider<LiveOverviewFactory> liveOverviewFactoryProvider;

  /**
   * The suffix only separates this provider from dateFormatHelperProvider, which has the same
   * Provider<DateFormatHelper> type. Its value goes to LiveOverviewFragment.dateFormatHelper.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider2;

  private final Provider<BetOfDayHelper> betOfDayHelperProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  private final Provider<StoryHelper> storyHelperProvider;

  private final Provider<ExternalActionHelper> externalActionHelperProvider;

  private final Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider;

  private final Provider<PollingManagerFactory> pollingManagerFactoryProvider;

  private final Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider;

  private final Provider<InitialFlowHelper> initialFlowHelperProvider;

  private final Provider<SportsbookFlow> sportsbookFlowProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  /**
   * Parameters are matched by position, not by name. Swapping the two AnalyticsEngine providers or
   * the two DateFormatHelper providers still compiles, but silently routes each value into the
   * other field. Only references are stored here; no get() is called and no nulls are checked.
   */
  public LiveOverviewFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<LiveOverviewViewModel.Factory> viewModelFactoryProvider,
      Provider<SbViewModel.Factory> sbViewModelFactoryProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<ActionHelper> actionHelperProvider, Provider<FlagManager> flagManagerProvider,
      Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SbCasinoUserHelper> casinoUserHelperProvider,
      Provider<LiveOverviewFactory> liveOverviewFactoryProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<BetOfDayHelper> betOfDayHelperProvider, Provider<TimeWrapper> timeWrapperProvider,
      Provider<StoryHelper> storyHelperProvider,
      Provider<ExternalActionHelper> externalActionHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider,
      Provider<PollingManagerFactory> pollingManagerFactoryProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<InitialFlowHelper> initialFlowHelperProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider, Provider<ViewFactory> viewFactoryProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sbViewModelFactoryProvider = sbViewModelFactoryProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    // analyticsEngineProvider must stay the eighth argument, after imageUtilsProvider. Moving it
    // ahead of mAnalyticsEngineProvider would swap which AnalyticsEngine reaches the base field.
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.actionHelperProvider = actionHelperProvider;
    this.flagManagerProvider = flagManagerProvider;
    this.rewardsAndCommsHelperProvider = rewardsAndCommsHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.casinoUserHelperProvider = casinoUserHelperProvider;
    this.liveOverviewFactoryProvider = liveOverviewFactoryProvider;
    // Kept apart from dateFormatHelperProvider at the field level so each setter receives the
    // value from its own binding.
    this.dateFormatHelperProvider2 = dateFormatHelperProvider2;
    this.betOfDayHelperProvider = betOfDayHelperProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.storyHelperProvider = storyHelperProvider;
    this.externalActionHelperProvider = externalActionHelperProvider;
    this.deepLinkJavascriptProvider = deepLinkJavascriptProvider;
    this.pollingManagerFactoryProvider = pollingManagerFactoryProvider;
    this.fetchFooterDataOperationProvider = fetchFooterDataOperationProvider;
    this.initialFlowHelperProvider = initialFlowHelperProvider;
    this.sportsbookFlowProvider = sportsbookFlowProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  /**
   * Static entry point taking the same twenty-seven providers, in the same order as the
   * constructor, so callers need not name the constructor.
   */
  public static MembersInjector<LiveOverviewFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<LiveOverviewViewModel.Factory> viewModelFactoryProvider,
      Provider<SbViewModel.Factory> sbViewModelFactoryProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<ActionHelper> actionHelperProvider, Provider<FlagManager> flagManagerProvider,
      Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SbCasinoUserHelper> casinoUserHelperProvider,
      Provider<LiveOverviewFactory> liveOverviewFactoryProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<BetOfDayHelper> betOfDayHelperProvider, Provider<TimeWrapper> timeWrapperProvider,
      Provider<StoryHelper> storyHelperProvider,
      Provider<ExternalActionHelper> externalActionHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider,
      Provider<PollingManagerFactory> pollingManagerFactoryProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<InitialFlowHelper> initialFlowHelperProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider, Provider<ViewFactory> viewFactoryProvider) {
    // Passes every argument straight through in declaration order. Adding a dependency means
    // extending the fields, the constructor, this list and injectMembers together.
    return new LiveOverviewFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, viewModelFactoryProvider, sbViewModelFactoryProvider, imageUtilsProvider, analyticsEngineProvider, networkServiceControllerProvider, pushNotificationHelperProvider, actionHelperProvider, flagManagerProvider, rewardsAndCommsHelperProvider, localConfigurationProvider, casinoUserHelperProvider, liveOverviewFactoryProvider, dateFormatHelperProvider2, betOfDayHelperProvider, timeWrapperProvider, storyHelperProvider, externalActionHelperProvider, deepLinkJavascriptProvider, pollingManagerFactoryProvider, fetchFooterDataOperationProvider, initialFlowHelperProvider, sportsbookFlowProvider, viewFactoryProvider);
  }

  /**
   * Each call invokes get() on all twenty-seven providers exactly once, in a fixed order. A
   * provider that creates a new object per get() therefore gives each injected fragment its own
   * instance. If any get() throws, the fields after it stay unset, because the calls run one after
   * another with no rollback.
   */
  @Override
  public void injectMembers(LiveOverviewFragment instance) {
    // Base-fragment fields are set first, through BaseFragment_MembersInjector's static setters.
    // This order keeps superclass dependencies in place before the subclass's own fields are
    // written.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    // From here on, the calls target this class's static setters, which write fields declared on
    // LiveOverviewFragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSbViewModelFactory(instance, sbViewModelFactoryProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    // Uses analyticsEngineProvider, not mAnalyticsEngineProvider, so this fills
    // LiveOverviewFragment.analyticsEngine rather than the base-level field set earlier.
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    injectActionHelper(instance, actionHelperProvider.get());
    injectFlagManager(instance, flagManagerProvider.get());
    injectRewardsAndCommsHelper(instance, rewardsAndCommsHelperProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectCasinoUserHelper(instance, casinoUserHelperProvider.get());
    injectLiveOverviewFactory(instance, liveOverviewFactoryProvider.get());
    // This unqualified injectDateFormatHelper resolves to this class's static method, which takes
    // LiveOverviewFragment. It writes LiveOverviewFragment.dateFormatHelper from
    // dateFormatHelperProvider2, unlike the BaseFragment_MembersInjector call above that used
    // dateFormatHelperProvider.
    injectDateFormatHelper(instance, dateFormatHelperProvider2.get());
    injectBetOfDayHelper(instance, betOfDayHelperProvider.get());
    injectTimeWrapper(instance, timeWrapperProvider.get());
    injectStoryHelper(instance, storyHelperProvider.get());
    injectExternalActionHelper(instance, externalActionHelperProvider.get());
    injectDeepLinkJavascript(instance, deepLinkJavascriptProvider.get());
    injectPollingManagerFactory(instance, pollingManagerFactoryProvider.get());
    injectFetchFooterDataOperation(instance, fetchFooterDataOperationProvider.get());
    injectInitialFlowHelper(instance, initialFlowHelperProvider.get());
    injectSportsbookFlow(instance, sportsbookFlowProvider.get());
    // viewFactory is the last field written, so when injectMembers returns, every listed field has
    // received its provider's value.
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes, given as the class plus field name.
   * The setter is static and public, so code holding a value can set the field without building an
   * injector.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveOverviewFragment.viewModelFactory")
  public static void injectViewModelFactory(LiveOverviewFragment instance,
      LiveOverviewViewModel.Factory viewModelFactory) {
    // The direct assignment only compiles while viewModelFactory stays reachable from this
    // package; making the field private would break this line.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveOverviewFragment.sbViewModelFactory")
  public static void injectSbViewModelFactory(LiveOverviewFragment instance,
      SbViewModel.Factory sbViewModelFactory) {
    instance.sbViewModelFactory = sbViewModelFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveOverviewFragment.imageUtils")
  public static void injectImageUtils(LiveOverviewFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  /**
   * Writes the subclass's own analyticsEngine field, which injectMembers feeds from
   * analyticsEngineProvider.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveOverviewFragment.analyticsEngine")
  public static void injectAnalyticsEngine(LiveOverviewFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveOverviewFragment.networkServiceController")
  public static void injectNetworkServiceController(LiveOverviewFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveOverviewFragment.pushNotificationHelper")
  public static void injectPushNotificationHelper(LiveOverviewFragment instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveOverviewFragment.actionHelper")
  public static void injectActionHelper(LiveOverviewFragment instance, ActionHelper actionHelper) {
    // Like every setter here, it assigns the argument as given, without a null check or a copy.
    instance.actionHelper = actionHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveOverviewFragment.flagManager")
  public static void injectFlagManager(LiveOverviewFragment instance, FlagManager flagManager) {
    instance.flagManager = flagManager;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveOverviewFragment.rewardsAndCommsHelper")
  public static void injectRewardsAndCommsHelper(LiveOverviewFragment instance,
      RewardsAndCommsHelper rewardsAndCommsHelper) {
    instance.rewardsAndCommsHelper = rewardsAndCommsHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveOverviewFragment.localConfiguration")
  public static void injectLocalConfiguration(LiveOverviewFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveOverviewFragment.casinoUserHelper")
  public static void injectCasinoUserHelper(LiveOverviewFragment instance,
      SbCasinoUserHelper casinoUserHelper) {
    instance.casinoUserHelper = casinoUserHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveOverviewFragment.liveOverviewFactory")
  public static void injectLiveOverviewFactory(LiveOverviewFragment instance,
      LiveOverviewFactory liveOverviewFactory) {
    // Sets the fragment's own LiveOverviewFactory reference, which is independent of the one held
    // inside LiveOverviewViewModel.Factory.
    instance.liveOverviewFactory = liveOverviewFactory;
  }

  /**
   * Same simple name as BaseFragment_MembersInjector.injectDateFormatHelper, but the
   * LiveOverviewFragment parameter and the field signature tie it to the subclass field.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveOverviewFragment.dateFormatHelper")
  public static void injectDateFormatHelper(LiveOverviewFragment instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveOverviewFragment.betOfDayHelper")
  public static void injectBetOfDayHelper(LiveOverviewFragment instance,
      BetOfDayHelper betOfDayHelper) {
    instance.betOfDayHelper = betOfDayHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveOverviewFragment.timeWrapper")
  public static void injectTimeWrapper(LiveOverviewFragment instance, TimeWrapper timeWrapper) {
    instance.timeWrapper = timeWrapper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveOverviewFragment.storyHelper")
  public static void injectStoryHelper(LiveOverviewFragment instance, StoryHelper storyHelper) {
    instance.storyHelper = storyHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveOverviewFragment.externalActionHelper")
  public static void injectExternalActionHelper(LiveOverviewFragment instance,
      ExternalActionHelper externalActionHelper) {
    instance.externalActionHelper = externalActionHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveOverviewFragment.deepLinkJavascript")
  public static void injectDeepLinkJavascript(LiveOverviewFragment instance,
      DeepLinkJavascriptImpl deepLinkJavascript) {
    instance.deepLinkJavascript = deepLinkJavascript;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveOverviewFragment.pollingManagerFactory")
  public static void injectPollingManagerFactory(LiveOverviewFragment instance,
      PollingManagerFactory pollingManagerFactory) {
    // Stores the factory itself, not a polling manager; this injector creates no manager.
    instance.pollingManagerFactory = pollingManagerFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveOverviewFragment.fetchFooterDataOperation")
  public static void injectFetchFooterDataOperation(LiveOverviewFragment instance,
      FetchFooterDataOperation fetchFooterDataOperation) {
    instance.fetchFooterDataOperation = fetchFooterDataOperation;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveOverviewFragment.initialFlowHelper")
  public static void injectInitialFlowHelper(LiveOverviewFragment instance,
      InitialFlowHelper initialFlowHelper) {
    instance.initialFlowHelper = initialFlowHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveOverviewFragment.sportsbookFlow")
  public static void injectSportsbookFlow(LiveOverviewFragment instance,
      SportsbookFlow sportsbookFlow) {
    // Writes the SportsbookFlow reference that injectMembers takes from sportsbookFlowProvider,
    // its second-to-last step.
    instance.sportsbookFlow = sportsbookFlow;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.live.LiveOverviewFragment.viewFactory")
  public static void injectViewFactory(LiveOverviewFragment instance, ViewFactory viewFactory) {
    // Final setter used by injectMembers. The field it writes, like the rest, keeps whatever
    // instance viewFactoryProvider returned for that call.
    instance.viewFactory = viewFactory;
  }
}
