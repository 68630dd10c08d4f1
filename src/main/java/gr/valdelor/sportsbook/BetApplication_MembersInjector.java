/*
 * Fills the injectable fields of a BetApplication instance from javax.inject Provider objects, one
 * provider per field. The constructor, or the create factory that calls it, only stores the
 * providers. injectMembers then calls get() on each provider in a fixed order and passes every
 * result to a static setter that writes one field of the instance. One KeyStoreHelper value goes
 * to the setter in BetCommonApplication_MembersInjector rather than to one defined here. The
 * providers stay unchanged for the injector's lifetime, so each later injectMembers call asks them
 * for values again, and the public static setters can also be called on their own to set a single
 * field.
 */
package gr.valdelor.sportsbook;

import android.os.Handler;

import casino.helpers.CasinoFavouritesHelper;
import casino.helpers.CasinoRecentlyPlayedGamesHelper;

import common.BetCommonApplication_MembersInjector;
import common.encryption.EncryptionHelper;
import common.encryption.KeyStoreHelper;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.FavouriteLeaguesHelper;
import common.helpers.FullStoryHelper;
import common.helpers.VelveTecHelper;
import common.helpers.LocalConfiguration;
import common.helpers.PollingManagerFactory;
import common.helpers.RemoteConfigHelper;
import common.helpers.ResponsibleGamingHelper;
import common.helpers.TimeWrapper;
import common.helpers.TopNotificationHelper;
import common.helpers.coroutines.RealTimeConfigurationHelper;
import common.helpers.pushcashout.PushCashOutHelper;
import common.interfaces.SelfDestructingSharedPrefsIf;
import common.interfaces.pushcustomer.PushCustomerIf;
import common.services.responsible_gaming.ResponsibleGamingNotification;
import common.services.responsible_gaming.ResponsibleGamingSessionTimerService;
import common.services.responsible_gaming.lugas_germany.service.ActiveSessionService;
import common.services.responsible_gaming.self_exclusion.service.ResponsibleGamingSelfExclusionService;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.AccaBonusHelper;
import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.AntiDebuggingDetectionMechanism;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterFormatter;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper;
import gr.valdelor.sportsbook.helpers.BetsOfferHelper;
import gr.valdelor.sportsbook.helpers.PopUpHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.ShareBetMapper;
import gr.valdelor.sportsbook.interfaces.BetslipNetworkServiceControllerIf;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.live.LiveOverviewFactory;
import gr.valdelor.sportsbook.notifications.providers.interfaces.ThirdPartyProviderIf;
import gr.valdelor.sportsbook.signalR.SignalRController;

import io.melsator.sdk.MelsaTor;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BetApplication_MembersInjector implements MembersInjector<BetApplication> {
  /**
   * This is the first of two KeyStoreHelper providers. This one feeds
   * BetCommonApplication_MembersInjector.injectKeyStoreHelper, while keyStoreHelperFieldProvider
   * feeds BetApplication.keyStoreHelper through this class's own injectKeyStoreHelper. Both have
   * the same type, so only their position in the constructor tells them apart.
   */
  private final Provider<KeyStoreHelper> keyStoreHelperProvider;

  private final Provider<ResponsibleGamingHelper> responsibleGamingHelperProvider;

  private final Provider<ResponsibleGamingSessionTimerService> responsibleGamingSessionTimerServiceProvider;

  private final Provider<ResponsibleGamingSelfExclusionService> responsibleGamingSelfExclusionServiceProvider;

  private final Provider<ResponsibleGamingNotification> responsibleGamingNotificationProvider;

  private final Provider<ActiveSessionService> activeSessionServiceProvider;

  private final Provider<BetslipNetworkServiceControllerIf> betslipNetworkServiceControllerProvider;

  private final Provider<FavouriteLeaguesHelper> favouriteLeaguesHelperProvider;

  private final Provider<ThirdPartyProviderIf> optimoveProvider;

  /**
   * This provider and networkServiceControllerIfProvider both return NetworkServiceControllerIf
   * but fill two different fields. Whether both fields end up holding one shared object depends on
   * how the binding is scoped, not on anything in this class.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<ActionHelper> actionHelperProvider;

  private final Provider<PopUpHelper> popUpHelperProvider;

  private final Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider;

  private final Provider<CasinoRecentlyPlayedGamesHelper> casinoRecentlyPlayedGamesHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<PushCustomerIf> pushCustomerIfProvider;

  private final Provider<PushCashOutHelper> pushCashOutHelperProvider;

  /**
   * This provider and liveEventHandlerProvider both return Handler. Each one fills its own field,
   * handler or liveEventHandler. If the two were swapped in a constructor or create call, the code
   * would still compile, but each field would receive the other's Handler.
   */
  private final Provider<Handler> handlerProvider;

  private final Provider<Handler> liveEventHandlerProvider;

  private final Provider<PollingManagerFactory> pollingManagerFactoryProvider;

  /**
   * This is the second NetworkServiceControllerIf provider, and it is read only for the
   * networkServiceControllerIf field.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<VelveTecHelper> mVelveTecHelperProvider;

  private final Provider<UnifiedChatHelperIf> mUnifiedChatProvider;

  private final Provider<FullStoryHelper> fullStoryHelperProvider;

  private final Provider<SelfDestructingSharedPrefsIf> selfDestructingSharedPrefsProvider;

  private final Provider<SignalRController> signalRControllerProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider;

  /**
   * This is the second KeyStoreHelper provider, and it is read only for
   * BetApplication.keyStoreHelper in injectMembers. It is independent of keyStoreHelperProvider
   * even though the type is the same.
   */
  private final Provider<KeyStoreHelper> keyStoreHelperFieldProvider;

  private final Provider<EncryptionHelper> encryptionHelperProvider;

  private final Provider<AccaBonusHelper> accaBonusHelperProvider;

  private final Provider<BetsOfferHelper> betsOfferHelperProvider;

  private final Provider<TopNotificationHelper> topNotificationHelperProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<MelsaTor> melsaTorProvider;

  private final Provider<ShareBetMapper> shareBetMapperProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  private final Provider<BetBuilderBoosterHelper> betBuilderBoosterHelperProvider;

  private final Provider<BetBuilderBoosterFormatter> betBuilderBoosterFormatterProvider;

  /**
   * This provider is stored last and read last, so its value is the final field injectMembers
   * assigns.
   */
  private final Provider<AntiDebuggingDetectionMechanism> antiDebuggingDetectionMechanismProvider;

  /**
   * The constructor keeps each provider as given and calls no get(), so building the injector
   * creates none of the dependencies. Creation happens only inside injectMembers. There is no null
   * check here, so a null provider shows up only when injectMembers calls get() on it, as a
   * NullPointerException.
   */
  public BetApplication_MembersInjector(Provider<KeyStoreHelper> keyStoreHelperProvider,
      Provider<ResponsibleGamingHelper> responsibleGamingHelperProvider,
      Provider<ResponsibleGamingSessionTimerService> responsibleGamingSessionTimerServiceProvider,
      Provider<ResponsibleGamingSelfExclusionService> responsibleGamingSelfExclusionServiceProvider,
      Provider<ResponsibleGamingNotification> responsibleGamingNotificationProvider,
      Provider<ActiveSessionService> activeSessionServiceProvider,
      Provider<BetslipNetworkServiceControllerIf> betslipNetworkServiceControllerProvider,
      Provider<FavouriteLeaguesHelper> favouriteLeaguesHelperProvider,
      Provider<ThirdPartyProviderIf> optimoveProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<ActionHelper> actionHelperProvider, Provider<PopUpHelper> popUpHelperProvider,
      Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider,
      Provider<CasinoRecentlyPlayedGamesHelper> casinoRecentlyPlayedGamesHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<PushCustomerIf> pushCustomerIfProvider,
      Provider<PushCashOutHelper> pushCashOutHelperProvider, Provider<Handler> handlerProvider,
      Provider<Handler> liveEventHandlerProvider,
      Provider<PollingManagerFactory> pollingManagerFactoryProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<VelveTecHelper> mVelveTecHelperProvider,
      Provider<UnifiedChatHelperIf> mUnifiedChatProvider,
      Provider<FullStoryHelper> fullStoryHelperProvider,
      Provider<SelfDestructingSharedPrefsIf> selfDestructingSharedPrefsProvider,
      Provider<SignalRController> signalRControllerProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider,
      Provider<KeyStoreHelper> keyStoreHelperFieldProvider,
      Provider<EncryptionHelper> encryptionHelperProvider,
      Provider<AccaBonusHelper> accaBonusHelperProvider,
      Provider<BetsOfferHelper> betsOfferHelperProvider,
      Provider<TopNotificationHelper> topNotificationHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<MelsaTor> melsaTorProvider, Provider<ShareBetMapper> shareBetMapperProvider,
      Provider<TimeWrapper> timeWrapperProvider,
      Provider<BetBuilderBoosterHelper> betBuilderBoosterHelperProvider,
      Provider<BetBuilderBoosterFormatter> betBuilderBoosterFormatterProvider,
      Provider<AntiDebuggingDetectionMechanism> antiDebuggingDetectionMechanismProvider) {
    // Each assignment copies one parameter into the field of the same name. The order of these
    // lines has no effect because nothing is resolved yet.
    this.keyStoreHelperProvider = keyStoreHelperProvider;
    this.responsibleGamingHelperProvider = responsibleGamingHelperProvider;
    this.responsibleGamingSessionTimerServiceProvider = responsibleGamingSessionTimerServiceProvider;
    this.responsibleGamingSelfExclusionServiceProvider = responsibleGamingSelfExclusionServiceProvider;
    this.responsibleGamingNotificationProvider = responsibleGamingNotificationProvider;
    this.activeSessionServiceProvider = activeSessionServiceProvider;
    this.betslipNetworkServiceControllerProvider = betslipNetworkServiceControllerProvider;
    this.favouriteLeaguesHelperProvider = favouriteLeaguesHelperProvider;
    this.optimoveProvider = optimoveProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.actionHelperProvider = actionHelperProvider;
    this.popUpHelperProvider = popUpHelperProvider;
    this.casinoFavouritesHelperProvider = casinoFavouritesHelperProvider;
    this.casinoRecentlyPlayedGamesHelperProvider = casinoRecentlyPlayedGamesHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.pushCustomerIfProvider = pushCustomerIfProvider;
    this.pushCashOutHelperProvider = pushCashOutHelperProvider;
    this.handlerProvider = handlerProvider;
    this.liveEventHandlerProvider = liveEventHandlerProvider;
    this.pollingManagerFactoryProvider = pollingManagerFactoryProvider;
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.mVelveTecHelperProvider = mVelveTecHelperProvider;
    this.mUnifiedChatProvider = mUnifiedChatProvider;
    this.fullStoryHelperProvider = fullStoryHelperProvider;
    this.selfDestructingSharedPrefsProvider = selfDestructingSharedPrefsProvider;
    this.signalRControllerProvider = signalRControllerProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.realTimeConfigurationHelperProvider = realTimeConfigurationHelperProvider;
    this.keyStoreHelperFieldProvider = keyStoreHelperFieldProvider;
    this.encryptionHelperProvider = encryptionHelperProvider;
    this.accaBonusHelperProvider = accaBonusHelperProvider;
    this.betsOfferHelperProvider = betsOfferHelperProvider;
    this.topNotificationHelperProvider = topNotificationHelperProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.melsaTorProvider = melsaTorProvider;
    this.shareBetMapperProvider = shareBetMapperProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.betBuilderBoosterHelperProvider = betBuilderBoosterHelperProvider;
    this.betBuilderBoosterFormatterProvider = betBuilderBoosterFormatterProvider;
    this.antiDebuggingDetectionMechanismProvider = antiDebuggingDetectionMechanismProvider;
  }

  /**
   * The static factory takes the same parameters, in the same order, as the constructor. Callers
   * should use it to obtain a MembersInjector<BetApplication> without referring to this concrete
   * class.
   */
  public static MembersInjector<BetApplication> create(
      Provider<KeyStoreHelper> keyStoreHelperProvider,
      Provider<ResponsibleGamingHelper> responsibleGamingHelperProvider,
      Provider<ResponsibleGamingSessionTimerService> responsibleGamingSessionTimerServiceProvider,
      Provider<ResponsibleGamingSelfExclusionService> responsibleGamingSelfExclusionServiceProvider,
      Provider<ResponsibleGamingNotification> responsibleGamingNotificationProvider,
      Provider<ActiveSessionService> activeSessionServiceProvider,
      Provider<BetslipNetworkServiceControllerIf> betslipNetworkServiceControllerProvider,
      Provider<FavouriteLeaguesHelper> favouriteLeaguesHelperProvider,
      Provider<ThirdPartyProviderIf> optimoveProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<ActionHelper> actionHelperProvider, Provider<PopUpHelper> popUpHelperProvider,
      Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider,
      Provider<CasinoRecentlyPlayedGamesHelper> casinoRecentlyPlayedGamesHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<PushCustomerIf> pushCustomerIfProvider,
      Provider<PushCashOutHelper> pushCashOutHelperProvider, Provider<Handler> handlerProvider,
      Provider<Handler> liveEventHandlerProvider,
      Provider<PollingManagerFactory> pollingManagerFactoryProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<VelveTecHelper> mVelveTecHelperProvider,
      Provider<UnifiedChatHelperIf> mUnifiedChatProvider,
      Provider<FullStoryHelper> fullStoryHelperProvider,
      Provider<SelfDestructingSharedPrefsIf> selfDestructingSharedPrefsProvider,
      Provider<SignalRController> signalRControllerProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider,
      Provider<KeyStoreHelper> keyStoreHelperFieldProvider,
      Provider<EncryptionHelper> encryptionHelperProvider,
      Provider<AccaBonusHelper> accaBonusHelperProvider,
      Provider<BetsOfferHelper> betsOfferHelperProvider,
      Provider<TopNotificationHelper> topNotificationHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<MelsaTor> melsaTorProvider, Provider<ShareBetMapper> shareBetMapperProvider,
      Provider<TimeWrapper> timeWrapperProvider,
      Provider<BetBuilderBoosterHelper> betBuilderBoosterHelperProvider,
      Provider<BetBuilderBoosterFormatter> betBuilderBoosterFormatterProvider,
      Provider<AntiDebuggingDetectionMechanism> antiDebuggingDetectionMechanismProvider) {
    // Arguments are passed by position, so the order here must match the constructor exactly.
    // Three pairs share a type: KeyStoreHelper in positions 1 and 31, Handler in 19 and 20, and
    // NetworkServiceControllerIf in 10 and 22. Swapping either member of a pair would compile
    // cleanly but route values into the wrong fields.
    return new BetApplication_MembersInjector(keyStoreHelperProvider, responsibleGamingHelperProvider, responsibleGamingSessionTimerServiceProvider, responsibleGamingSelfExclusionServiceProvider, responsibleGamingNotificationProvider, activeSessionServiceProvider, betslipNetworkServiceControllerProvider, favouriteLeaguesHelperProvider, optimoveProvider, networkServiceControllerProvider, pushNotificationHelperProvider, actionHelperProvider, popUpHelperProvider, casinoFavouritesHelperProvider, casinoRecentlyPlayedGamesHelperProvider, localConfigurationProvider, pushCustomerIfProvider, pushCashOutHelperProvider, handlerProvider, liveEventHandlerProvider, pollingManagerFactoryProvider, networkServiceControllerIfProvider, remoteConfigHelperProvider, mVelveTecHelperProvider, mUnifiedChatProvider, fullStoryHelperProvider, selfDestructingSharedPrefsProvider, signalRControllerProvider, analyticsEngineProvider, realTimeConfigurationHelperProvider, keyStoreHelperFieldProvider, encryptionHelperProvider, accaBonusHelperProvider, betsOfferHelperProvider, topNotificationHelperProvider, dateFormatHelperProvider, melsaTorProvider, shareBetMapperProvider, timeWrapperProvider, betBuilderBoosterHelperProvider, betBuilderBoosterFormatterProvider, antiDebuggingDetectionMechanismProvider);
  }

  /**
   * Each provider's get() is called once per invocation, top to bottom, and its result is assigned
   * before the next get() runs. Any side effects of creating the dependencies therefore happen in
   * this order. If a get() throws, the fields above it stay assigned and the fields below it keep
   * their previous values. Whether get() returns a new or an existing object is decided by the
   * binding's scope, not here.
   */
  @Override
  public void injectMembers(BetApplication instance) {
    // This line writes the KeyStoreHelper field targeted by BetCommonApplication_MembersInjector's
    // setter, using keyStoreHelperProvider. It runs before every other assignment, so that field
    // is already set when the later get() calls run.
    BetCommonApplication_MembersInjector.injectKeyStoreHelper(instance, keyStoreHelperProvider.get());
    injectResponsibleGamingHelper(instance, responsibleGamingHelperProvider.get());
    injectResponsibleGamingSessionTimerService(instance, responsibleGamingSessionTimerServiceProvider.get());
    injectResponsibleGamingSelfExclusionService(instance, responsibleGamingSelfExclusionServiceProvider.get());
    injectResponsibleGamingNotification(instance, responsibleGamingNotificationProvider.get());
    injectActiveSessionService(instance, activeSessionServiceProvider.get());
    injectBetslipNetworkServiceController(instance, betslipNetworkServiceControllerProvider.get());
    injectFavouriteLeaguesHelper(instance, favouriteLeaguesHelperProvider.get());
    // The value from optimoveProvider goes through the @Named-annotated setter below, so the field
    // receives the qualified binding.
    injectOptimoveProvider(instance, optimoveProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    injectActionHelper(instance, actionHelperProvider.get());
    injectPopUpHelper(instance, popUpHelperProvider.get());
    injectCasinoFavouritesHelper(instance, casinoFavouritesHelperProvider.get());
    injectCasinoRecentlyPlayedGamesHelper(instance, casinoRecentlyPlayedGamesHelperProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectPushCustomerIf(instance, pushCustomerIfProvider.get());
    injectPushCashOutHelper(instance, pushCashOutHelperProvider.get());
    // handler and liveEventHandler are filled on consecutive lines from two separate providers,
    // even though both are of type Handler.
    injectHandler(instance, handlerProvider.get());
    injectLiveEventHandler(instance, liveEventHandlerProvider.get());
    injectPollingManagerFactory(instance, pollingManagerFactoryProvider.get());
    // This is the second NetworkServiceControllerIf field, filled from its own provider
    // independently of networkServiceController, which was assigned earlier at 283.
    injectNetworkServiceControllerIf(instance, networkServiceControllerIfProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    injectMVelveTecHelper(instance, mVelveTecHelperProvider.get());
    injectMUnifiedChat(instance, mUnifiedChatProvider.get());
    injectFullStoryHelper(instance, fullStoryHelperProvider.get());
    injectSelfDestructingSharedPrefs(instance, selfDestructingSharedPrefsProvider.get());
    injectSignalRController(instance, signalRControllerProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectRealTimeConfigurationHelper(instance, realTimeConfigurationHelperProvider.get());
    // This call is this class's injectKeyStoreHelper, which writes BetApplication.keyStoreHelper
    // from keyStoreHelperFieldProvider. It is a second KeyStoreHelper assignment, separate from
    // the one made first through BetCommonApplication_MembersInjector.
    injectKeyStoreHelper(instance, keyStoreHelperFieldProvider.get());
    injectEncryptionHelper(instance, encryptionHelperProvider.get());
    injectAccaBonusHelper(instance, accaBonusHelperProvider.get());
    injectBetsOfferHelper(instance, betsOfferHelperProvider.get());
    injectTopNotificationHelper(instance, topNotificationHelperProvider.get());
    injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectMelsaTor(instance, melsaTorProvider.get());
    injectShareBetMapper(instance, shareBetMapperProvider.get());
    injectTimeWrapper(instance, timeWrapperProvider.get());
    injectBetBuilderBoosterHelper(instance, betBuilderBoosterHelperProvider.get());
    injectBetBuilderBoosterFormatter(instance, betBuilderBoosterFormatterProvider.get());
    // This is the last assignment. When injectMembers returns normally, every field that has a
    // provider in this class has been written during this call.
    injectAntiDebuggingDetectionMechanism(instance, antiDebuggingDetectionMechanismProvider.get());
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.responsibleGamingHelper")
  public static void injectResponsibleGamingHelper(BetApplication instance,
      ResponsibleGamingHelper responsibleGamingHelper) {
    // The argument is stored as passed, so a null here leaves the field null.
    instance.responsibleGamingHelper = responsibleGamingHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.responsibleGamingSessionTimerService")
  public static void injectResponsibleGamingSessionTimerService(BetApplication instance,
      ResponsibleGamingSessionTimerService responsibleGamingSessionTimerService) {
    instance.responsibleGamingSessionTimerService = responsibleGamingSessionTimerService;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.responsibleGamingSelfExclusionService")
  public static void injectResponsibleGamingSelfExclusionService(BetApplication instance,
      ResponsibleGamingSelfExclusionService responsibleGamingSelfExclusionService) {
    instance.responsibleGamingSelfExclusionService = responsibleGamingSelfExclusionService;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.responsibleGamingNotification")
  public static void injectResponsibleGamingNotification(BetApplication instance,
      ResponsibleGamingNotification responsibleGamingNotification) {
    instance.responsibleGamingNotification = responsibleGamingNotification;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.activeSessionService")
  public static void injectActiveSessionService(BetApplication instance,
      ActiveSessionService activeSessionService) {
    instance.activeSessionService = activeSessionService;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.betslipNetworkServiceController")
  public static void injectBetslipNetworkServiceController(BetApplication instance,
      BetslipNetworkServiceControllerIf betslipNetworkServiceController) {
    instance.betslipNetworkServiceController = betslipNetworkServiceController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.favouriteLeaguesHelper")
  public static void injectFavouriteLeaguesHelper(BetApplication instance,
      FavouriteLeaguesHelper favouriteLeaguesHelper) {
    instance.favouriteLeaguesHelper = favouriteLeaguesHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.optimoveProvider")
  @Named("Optimove")
  public static void injectOptimoveProvider(BetApplication instance,
      ThirdPartyProviderIf optimoveProvider) {
    instance.optimoveProvider = optimoveProvider;
  }

  /**
   * This setter writes networkServiceController. It is distinct from
   * injectNetworkServiceControllerIf, which writes another field of the same type.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.networkServiceController")
  public static void injectNetworkServiceController(BetApplication instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.pushNotificationHelper")
  public static void injectPushNotificationHelper(BetApplication instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.actionHelper")
  public static void injectActionHelper(BetApplication instance, ActionHelper actionHelper) {
    instance.actionHelper = actionHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.popUpHelper")
  public static void injectPopUpHelper(BetApplication instance, PopUpHelper popUpHelper) {
    instance.popUpHelper = popUpHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.casinoFavouritesHelper")
  public static void injectCasinoFavouritesHelper(BetApplication instance,
      CasinoFavouritesHelper casinoFavouritesHelper) {
    instance.casinoFavouritesHelper = casinoFavouritesHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.casinoRecentlyPlayedGamesHelper")
  public static void injectCasinoRecentlyPlayedGamesHelper(BetApplication instance,
      CasinoRecentlyPlayedGamesHelper casinoRecentlyPlayedGamesHelper) {
    instance.casinoRecentlyPlayedGamesHelper = casinoRecentlyPlayedGamesHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.localConfiguration")
  public static void injectLocalConfiguration(BetApplication instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.pushCustomerIf")
  public static void injectPushCustomerIf(BetApplication instance, PushCustomerIf pushCustomerIf) {
    instance.pushCustomerIf = pushCustomerIf;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.pushCashOutHelper")
  public static void injectPushCashOutHelper(BetApplication instance,
      PushCashOutHelper pushCashOutHelper) {
    instance.pushCashOutHelper = pushCashOutHelper;
  }

  /**
   * Sets the plain handler field. liveEventHandler has its own setter just below and may hold a
   * different Handler.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.handler")
  public static void injectHandler(BetApplication instance, Handler handler) {
    instance.handler = handler;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.liveEventHandler")
  public static void injectLiveEventHandler(BetApplication instance, Handler liveEventHandler) {
    instance.liveEventHandler = liveEventHandler;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.pollingManagerFactory")
  public static void injectPollingManagerFactory(BetApplication instance,
      PollingManagerFactory pollingManagerFactory) {
    instance.pollingManagerFactory = pollingManagerFactory;
  }

  /**
   * This setter writes networkServiceControllerIf. It is fed by
   * networkServiceControllerIfProvider, not by networkServiceControllerProvider.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.networkServiceControllerIf")
  public static void injectNetworkServiceControllerIf(BetApplication instance,
      NetworkServiceControllerIf networkServiceControllerIf) {
    instance.networkServiceControllerIf = networkServiceControllerIf;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.remoteConfigHelper")
  public static void injectRemoteConfigHelper(BetApplication instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.mVelveTecHelper")
  public static void injectMVelveTecHelper(BetApplication instance,
      VelveTecHelper mVelveTecHelper) {
    instance.mVelveTecHelper = mVelveTecHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.mUnifiedChat")
  public static void injectMUnifiedChat(BetApplication instance, UnifiedChatHelperIf mUnifiedChat) {
    instance.mUnifiedChat = mUnifiedChat;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.fullStoryHelper")
  public static void injectFullStoryHelper(BetApplication instance,
      FullStoryHelper fullStoryHelper) {
    instance.fullStoryHelper = fullStoryHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.selfDestructingSharedPrefs")
  public static void injectSelfDestructingSharedPrefs(BetApplication instance,
      SelfDestructingSharedPrefsIf selfDestructingSharedPrefs) {
    instance.selfDestructingSharedPrefs = selfDestructingSharedPrefs;
  }

  /**
   * Unlike the other setters, this one takes a dagger.Lazy and stores the wrapper, not a
   * LiveOverviewFactory. The factory itself is created on the first get() of the stored Lazy, and
   * later get() calls on that same Lazy return the same instance.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.liveOverviewFactory")
  public static void injectLiveOverviewFactory(BetApplication instance,
      Lazy<LiveOverviewFactory> liveOverviewFactory) {
    // The Lazy object is stored as is, so any code that reads liveOverviewFactory must call get()
    // on it to obtain the factory.
    instance.liveOverviewFactory = liveOverviewFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.signalRController")
  public static void injectSignalRController(BetApplication instance,
      SignalRController signalRController) {
    instance.signalRController = signalRController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.analyticsEngine")
  public static void injectAnalyticsEngine(BetApplication instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.realTimeConfigurationHelper")
  public static void injectRealTimeConfigurationHelper(BetApplication instance,
      RealTimeConfigurationHelper realTimeConfigurationHelper) {
    instance.realTimeConfigurationHelper = realTimeConfigurationHelper;
  }

  /**
   * This method shares its name with the setter on BetCommonApplication_MembersInjector but writes
   * BetApplication.keyStoreHelper. Calling one in place of the other sets a different field.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.keyStoreHelper")
  public static void injectKeyStoreHelper(BetApplication instance,
      KeyStoreHelper keyStoreHelper) {
    instance.keyStoreHelper = keyStoreHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.encryptionHelper")
  public static void injectEncryptionHelper(BetApplication instance,
      EncryptionHelper encryptionHelper) {
    instance.encryptionHelper = encryptionHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.accaBonusHelper")
  public static void injectAccaBonusHelper(BetApplication instance,
      AccaBonusHelper accaBonusHelper) {
    instance.accaBonusHelper = accaBonusHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.betsOfferHelper")
  public static void injectBetsOfferHelper(BetApplication instance,
      BetsOfferHelper betsOfferHelper) {
    instance.betsOfferHelper = betsOfferHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.topNotificationHelper")
  public static void injectTopNotificationHelper(BetApplication instance,
      TopNotificationHelper topNotificationHelper) {
    instance.topNotificationHelper = topNotificationHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.dateFormatHelper")
  public static void injectDateFormatHelper(BetApplication instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  /**
   * Writes the melsaTor field directly, like the other setters, with no transformation of the
   * value.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.melsaTor")
  public static void injectMelsaTor(BetApplication instance, MelsaTor melsaTor) {
    instance.melsaTor = melsaTor;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.shareBetMapper")
  public static void injectShareBetMapper(BetApplication instance,
      ShareBetMapper shareBetMapper) {
    instance.shareBetMapper = shareBetMapper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.timeWrapper")
  public static void injectTimeWrapper(BetApplication instance, TimeWrapper timeWrapper) {
    instance.timeWrapper = timeWrapper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.betBuilderBoosterHelper")
  public static void injectBetBuilderBoosterHelper(BetApplication instance,
      BetBuilderBoosterHelper betBuilderBoosterHelper) {
    instance.betBuilderBoosterHelper = betBuilderBoosterHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.betBuilderBoosterFormatter")
  public static void injectBetBuilderBoosterFormatter(BetApplication instance,
      BetBuilderBoosterFormatter betBuilderBoosterFormatter) {
    instance.betBuilderBoosterFormatter = betBuilderBoosterFormatter;
  }

  /**
   * This is the last setter, matching the final assignment in injectMembers. It writes
   * antiDebuggingDetectionMechanism as passed.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.BetApplication.antiDebuggingDetectionMechanism")
  public static void injectAntiDebuggingDetectionMechanism(BetApplication instance,
      AntiDebuggingDetectionMechanism antiDebuggingDetectionMechanism) {
    instance.antiDebuggingDetectionMechanism = antiDebuggingDetectionMechanism;
  }
}
