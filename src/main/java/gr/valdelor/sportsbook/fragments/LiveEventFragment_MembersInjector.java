/*
 * Fills the dependency fields of a LiveEventFragment from javax.inject providers supplied when the
 * injector is built. The constructor, or the static create factory that forwards to it, stores one
 * provider per injected field. injectMembers then calls get on each provider in turn and hands the
 * result to a setter. The first four values go through BaseFragment_MembersInjector into
 * base-class fields, and the other twenty-five are written by this class's static inject methods
 * into LiveEventFragment fields. Providers are queried again on every injectMembers call, so one
 * injector can fill many fragment instances.
 */
package gr.valdelor.sportsbook.fragments;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelRepository;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.CrashlyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.helpers.ReplaysHelper;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TaxHelper;
import common.image_processing.ImageUtilsIf;
import common.network.NetworkResponseReaderIf;
import common.operation.footer.FetchFooterDataOperation;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.AccaBonusFormatHelper;
import gr.valdelor.sportsbook.helpers.AppConstants;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterFormatter;
import gr.valdelor.sportsbook.helpers.BetsHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.live.LiveOverviewFactory;
import gr.valdelor.sportsbook.live.event.pitches.LivePitchHelper;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.viewModels.LiveEventDetailsViewModel;
import gr.valdelor.sportsbook.viewModels.factories.ChatViewModelFactory;

import io.melsator.sdk.MelsaTor;

import javax.inject.Provider;

import sybeMex.viewModel.SybeMexViewModel;

/**
 * All twenty-nine provider fields are final and set once in the constructor, and the class holds
 * no other state, so one instance can fill any number of fragments.
 */
@QualifierMetadata
@DaggerGenerated
public final class LiveEventFragment_MembersInjector implements MembersInjector<LiveEventFragment> {
  /**
   * Feeds the base-class analytics field, while analyticsEngineProvider below feeds
   * LiveEventFragment's own analyticsEngine field. Whether both yield the same object depends on
   * how the binding is scoped, not on this class.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  /**
   * Feeds the base-class date helper, while dateFormatHelperProvider2 feeds the dateFormatHelper
   * field declared on LiveEventFragment. The suffix 2 only keeps the two parameter names apart.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<AmityChannelRepository> amityChannelRepositoryProvider;

  private final Provider<AmityCoreClient> amityCoreClientProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<AppConstants> appConstantsProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<LiveOverviewFactory> liveOverviewFactoryProvider;

  /**
   * Second DateFormatHelper provider; its value goes through this class's injectDateFormatHelper,
   * not the base injector's method of the same name.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider2;

  /**
   * Holds a provider of the view model factory, not of a view model; no view model is built during
   * injection.
   */
  private final Provider<LiveEventDetailsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ChatViewModelFactory> chatViewModelFactoryProvider;

  private final Provider<SybeMexViewModel.Factory> sybeMexViewModelFactoryProvider;

  private final Provider<BetsHelper> betsHelperProvider;

  private final Provider<ReplaysHelper> replaysHelperProvider;

  private final Provider<LivePitchHelper> pitchHelperProvider;

  private final Provider<AccaBonusFormatHelper> accaBonusFormatHelperProvider;

  private final Provider<BetBuilderBoosterFormatter> betBuilderBoosterFormatterProvider;

  private final Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider;

  private final Provider<MelsaTor> melsaTorProvider;

  private final Provider<SportsbookFlow> sportsbookFlowProvider;

  private final Provider<CrashlyticsEngine> crashlyticsEngineProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<TaxHelper> taxHelperProvider;

  /**
   * Parameters are matched purely by position. Two pairs share a type (AnalyticsEngine and
   * DateFormatHelper), so swapping either pair at a call site still compiles but puts each value
   * into the other field.
   */
  public LiveEventFragment_MembersInjector(Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider, Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<AmityChannelRepository> amityChannelRepositoryProvider,
      Provider<AmityCoreClient> amityCoreClientProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<AppConstants> appConstantsProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<LiveOverviewFactory> liveOverviewFactoryProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<LiveEventDetailsViewModel.Factory> viewModelFactoryProvider,
      Provider<ChatViewModelFactory> chatViewModelFactoryProvider,
      Provider<SybeMexViewModel.Factory> sybeMexViewModelFactoryProvider,
      Provider<BetsHelper> betsHelperProvider, Provider<ReplaysHelper> replaysHelperProvider,
      Provider<LivePitchHelper> pitchHelperProvider,
      Provider<AccaBonusFormatHelper> accaBonusFormatHelperProvider,
      Provider<BetBuilderBoosterFormatter> betBuilderBoosterFormatterProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<MelsaTor> melsaTorProvider, Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<CrashlyticsEngine> crashlyticsEngineProvider,
      Provider<ViewFactory> viewFactoryProvider, Provider<TaxHelper> taxHelperProvider) {
    // Nothing here checks for null; a null provider only shows up when injectMembers calls get on
    // it and throws a NullPointerException.
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.amityChannelRepositoryProvider = amityChannelRepositoryProvider;
    this.amityCoreClientProvider = amityCoreClientProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.appConstantsProvider = appConstantsProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.liveOverviewFactoryProvider = liveOverviewFactoryProvider;
    this.dateFormatHelperProvider2 = dateFormatHelperProvider2;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.chatViewModelFactoryProvider = chatViewModelFactoryProvider;
    this.sybeMexViewModelFactoryProvider = sybeMexViewModelFactoryProvider;
    this.betsHelperProvider = betsHelperProvider;
    this.replaysHelperProvider = replaysHelperProvider;
    this.pitchHelperProvider = pitchHelperProvider;
    this.accaBonusFormatHelperProvider = accaBonusFormatHelperProvider;
    this.betBuilderBoosterFormatterProvider = betBuilderBoosterFormatterProvider;
    this.fetchFooterDataOperationProvider = fetchFooterDataOperationProvider;
    this.melsaTorProvider = melsaTorProvider;
    this.sportsbookFlowProvider = sportsbookFlowProvider;
    this.crashlyticsEngineProvider = crashlyticsEngineProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.taxHelperProvider = taxHelperProvider;
  }

  /**
   * Forwards every argument, in the same order, to the constructor and caches nothing, so each
   * call returns a new injector.
   */
  public static MembersInjector<LiveEventFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider, Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<AmityChannelRepository> amityChannelRepositoryProvider,
      Provider<AmityCoreClient> amityCoreClientProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<AppConstants> appConstantsProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<LiveOverviewFactory> liveOverviewFactoryProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<LiveEventDetailsViewModel.Factory> viewModelFactoryProvider,
      Provider<ChatViewModelFactory> chatViewModelFactoryProvider,
      Provider<SybeMexViewModel.Factory> sybeMexViewModelFactoryProvider,
      Provider<BetsHelper> betsHelperProvider, Provider<ReplaysHelper> replaysHelperProvider,
      Provider<LivePitchHelper> pitchHelperProvider,
      Provider<AccaBonusFormatHelper> accaBonusFormatHelperProvider,
      Provider<BetBuilderBoosterFormatter> betBuilderBoosterFormatterProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<MelsaTor> melsaTorProvider, Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<CrashlyticsEngine> crashlyticsEngineProvider,
      Provider<ViewFactory> viewFactoryProvider, Provider<TaxHelper> taxHelperProvider) {
    return new LiveEventFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, imageUtilsProvider, networkServiceControllerProvider, amityChannelRepositoryProvider, amityCoreClientProvider, sbCasinoUserHelperProvider, appConstantsProvider, pushNotificationHelperProvider, localConfigurationProvider, analyticsEngineProvider, liveOverviewFactoryProvider, dateFormatHelperProvider2, viewModelFactoryProvider, chatViewModelFactoryProvider, sybeMexViewModelFactoryProvider, betsHelperProvider, replaysHelperProvider, pitchHelperProvider, accaBonusFormatHelperProvider, betBuilderBoosterFormatterProvider, fetchFooterDataOperationProvider, melsaTorProvider, sportsbookFlowProvider, crashlyticsEngineProvider, viewFactoryProvider, taxHelperProvider);
  }

  /**
   * Each get call runs at injection time. A provider that builds fresh objects gives every
   * fragment its own instance, while a scoped one hands back its shared instance.
   */
  @Override
  public void injectMembers(LiveEventFragment instance) {
    // These four setters belong to BaseFragment_MembersInjector because the fields they write sit
    // on the base fragment class. Reusing them keeps that assignment logic in one place for every
    // subclass injector.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    // From here on each value is written into a field declared on LiveEventFragment itself,
    // through one static method per field.
    injectImageUtils(instance, imageUtilsProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectAmityChannelRepository(instance, amityChannelRepositoryProvider.get());
    injectAmityCoreClient(instance, amityCoreClientProvider.get());
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    injectAppConstants(instance, appConstantsProvider.get());
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    // Fills the fragment's own analyticsEngine field, a different field from the mAnalyticsEngine
    // one set through the base injector above.
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectLiveOverviewFactory(instance, liveOverviewFactoryProvider.get());
    // The unqualified name resolves to this class's static injectDateFormatHelper, which writes
    // LiveEventFragment.dateFormatHelper. The earlier call, qualified with
    // BaseFragment_MembersInjector, writes the base-class field.
    injectDateFormatHelper(instance, dateFormatHelperProvider2.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectChatViewModelFactory(instance, chatViewModelFactoryProvider.get());
    injectSybeMexViewModelFactory(instance, sybeMexViewModelFactoryProvider.get());
    injectBetsHelper(instance, betsHelperProvider.get());
    injectReplaysHelper(instance, replaysHelperProvider.get());
    injectPitchHelper(instance, pitchHelperProvider.get());
    injectAccaBonusFormatHelper(instance, accaBonusFormatHelperProvider.get());
    injectBetBuilderBoosterFormatter(instance, betBuilderBoosterFormatterProvider.get());
    injectFetchFooterDataOperation(instance, fetchFooterDataOperationProvider.get());
    injectMelsaTor(instance, melsaTorProvider.get());
    injectSportsbookFlow(instance, sportsbookFlowProvider.get());
    injectCrashlyticsEngine(instance, crashlyticsEngineProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    // Each assignment is made as soon as its value is obtained. If any get call throws, injection
    // stops there, and the fields after it keep whatever they held before.
    injectTaxHelper(instance, taxHelperProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method writes. Because the method
   * assigns directly, that field must be visible from this package. It can also be called alone to
   * replace one dependency without touching the others.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveEventFragment.imageUtils")
  public static void injectImageUtils(LiveEventFragment instance, ImageUtilsIf imageUtils) {
    // Plain assignment with no null check, overwriting any value already in the field.
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveEventFragment.networkServiceController")
  public static void injectNetworkServiceController(LiveEventFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  /**
   * Takes the channel repository object as provided; nothing here configures or opens it.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveEventFragment.amityChannelRepository")
  public static void injectAmityChannelRepository(LiveEventFragment instance,
      AmityChannelRepository amityChannelRepository) {
    instance.amityChannelRepository = amityChannelRepository;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveEventFragment.amityCoreClient")
  public static void injectAmityCoreClient(LiveEventFragment instance,
      AmityCoreClient amityCoreClient) {
    instance.amityCoreClient = amityCoreClient;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveEventFragment.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(LiveEventFragment instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveEventFragment.appConstants")
  public static void injectAppConstants(LiveEventFragment instance, AppConstants appConstants) {
    instance.appConstants = appConstants;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveEventFragment.pushNotificationHelper")
  public static void injectPushNotificationHelper(LiveEventFragment instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveEventFragment.localConfiguration")
  public static void injectLocalConfiguration(LiveEventFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  /**
   * Writes analyticsEngine on LiveEventFragment. Because its name differs from the base injector's
   * injectMAnalyticsEngine, the two analytics setters cannot be confused at a call site.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveEventFragment.analyticsEngine")
  public static void injectAnalyticsEngine(LiveEventFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveEventFragment.liveOverviewFactory")
  public static void injectLiveOverviewFactory(LiveEventFragment instance,
      LiveOverviewFactory liveOverviewFactory) {
    instance.liveOverviewFactory = liveOverviewFactory;
  }

  /**
   * Shares its name with the base injector's injectDateFormatHelper but writes the field declared
   * on LiveEventFragment, so the two methods are not interchangeable.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveEventFragment.dateFormatHelper")
  public static void injectDateFormatHelper(LiveEventFragment instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  /**
   * Stores the factory object itself. Any work the factory does happens later, when the fragment
   * uses it, not during injection.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveEventFragment.viewModelFactory")
  public static void injectViewModelFactory(LiveEventFragment instance,
      LiveEventDetailsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveEventFragment.chatViewModelFactory")
  public static void injectChatViewModelFactory(LiveEventFragment instance,
      ChatViewModelFactory chatViewModelFactory) {
    instance.chatViewModelFactory = chatViewModelFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveEventFragment.sybeMexViewModelFactory")
  public static void injectSybeMexViewModelFactory(LiveEventFragment instance,
      SybeMexViewModel.Factory sybeMexViewModelFactory) {
    instance.sybeMexViewModelFactory = sybeMexViewModelFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveEventFragment.betsHelper")
  public static void injectBetsHelper(LiveEventFragment instance, BetsHelper betsHelper) {
    instance.betsHelper = betsHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveEventFragment.replaysHelper")
  public static void injectReplaysHelper(LiveEventFragment instance, ReplaysHelper replaysHelper) {
    instance.replaysHelper = replaysHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveEventFragment.pitchHelper")
  public static void injectPitchHelper(LiveEventFragment instance, LivePitchHelper pitchHelper) {
    instance.pitchHelper = pitchHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveEventFragment.accaBonusFormatHelper")
  public static void injectAccaBonusFormatHelper(LiveEventFragment instance,
      AccaBonusFormatHelper accaBonusFormatHelper) {
    instance.accaBonusFormatHelper = accaBonusFormatHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveEventFragment.betBuilderBoosterFormatter")
  public static void injectBetBuilderBoosterFormatter(LiveEventFragment instance,
      BetBuilderBoosterFormatter betBuilderBoosterFormatter) {
    instance.betBuilderBoosterFormatter = betBuilderBoosterFormatter;
  }

  /**
   * Stores the operation object without running it; the fragment decides when to use it.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveEventFragment.fetchFooterDataOperation")
  public static void injectFetchFooterDataOperation(LiveEventFragment instance,
      FetchFooterDataOperation fetchFooterDataOperation) {
    instance.fetchFooterDataOperation = fetchFooterDataOperation;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveEventFragment.melsaTor")
  public static void injectMelsaTor(LiveEventFragment instance, MelsaTor melsaTor) {
    instance.melsaTor = melsaTor;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveEventFragment.sportsbookFlow")
  public static void injectSportsbookFlow(LiveEventFragment instance,
      SportsbookFlow sportsbookFlow) {
    instance.sportsbookFlow = sportsbookFlow;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveEventFragment.crashlyticsEngine")
  public static void injectCrashlyticsEngine(LiveEventFragment instance,
      CrashlyticsEngine crashlyticsEngine) {
    instance.crashlyticsEngine = crashlyticsEngine;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveEventFragment.viewFactory")
  public static void injectViewFactory(LiveEventFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  /**
   * Last field filled by injectMembers. A new injected field needs four matching pieces: a
   * provider field, a constructor and create parameter in the same position, a call in
   * injectMembers, and a setter like this one.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveEventFragment.taxHelper")
  public static void injectTaxHelper(LiveEventFragment instance, TaxHelper taxHelper) {
    instance.taxHelper = taxHelper;
  }
}
