package common.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import arch.navigation_actions.utils.common.NavigationHelper;
import casino.controllers.CasinoNetworkServiceController;
import casino.helpers.CasinoFavouritesHelper;
import casino.helpers.CasinoHotColdHelper;
import casino.helpers.CasinoPersonalizedRecommendationHelper;
import casino.helpers.CasinoPlaySomethingHelper;
import casino.helpers.CasinoRealityCheckHelper;
import casino.helpers.CasinoRecentlyPlayedGamesHelper;
import casino.helpers.CasinoRecentlySearchedGamesHelper;
import casino.helpers.CasinoTopWinnersHelper;
import casino.helpers.CasinoTournamentsHelper;
import casino.helpers.casinoPush.CasinoPushHelper;

import coil.ImageLoader;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.chat.AmityChatClient;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import common.controllers.ServiceControllerCloneStore;
import common.controllers.bonus.BonusServiceController;
import common.controllers.bonus.ServiceControllerFactoryIf;
import common.controllers.factories.CommonAppServiceControllerFactoryIf;
import common.controllers.factories.CommonServiceControllerFactoryIf;
import common.di.modules.AIChatModule;
import common.di.modules.AppsFlyerModule;
import common.di.modules.ControllerFactoriesModule;
import common.di.modules.DeeplinkModule;
import common.di.modules.FetchFooterDataOperationModule;
import common.di.modules.MelsaTorModule;
import common.helpers.AnalyticsEngine;
import common.helpers.AppLanguageHelper;
import common.helpers.AppProperties;
import common.helpers.AppsFlyerManager;
import common.helpers.BackgroundManager;
import common.helpers.CommonGeolocationHelper;
import common.helpers.CrashlyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.ExternalActionHelper;
import common.helpers.FavouriteLeaguesHelper;
import common.helpers.FileHelper;
import common.helpers.FileHelperInstanceProvider;
import common.helpers.FlagManager;
import common.helpers.FullStoryHelper;
import common.helpers.GameRedirectionOverrideHelper;
import common.helpers.VelveTecHelper;
import common.helpers.VelveTecPreCheckHelper;
import common.helpers.IntentHelper;
import common.helpers.LocalConfiguration;
import common.helpers.LocalConfigurationSharedPrefsHelper;
import common.helpers.LocationHelper;
import common.helpers.LoginHelperHandler;
import common.helpers.MyCookieHandler;
import common.helpers.PollingManagerFactory;
import common.helpers.ResponsibleGamingHelper;
import common.helpers.SbCasinoUserHelper;
import common.helpers.SelfDestructingSharedPrefs;
import common.helpers.SharedPreferencesHelper;
import common.helpers.assets.AssetsRepo;
import common.helpers.myaccount.GooglePayDepositHelperIf;
import common.helpers.myaccount.GooglePayInstanceProvider;
import common.helpers.myaccount.MyAccountJSONObjectHelper;
import common.helpers.pushcustomer.MySignalRCustomerHubHelper;
import common.helpers.serializers.SerializerHelper;
import common.helpers.serializers.SerializerHelperIf;
import common.image_processing.ImageUtils;
import common.models.GeolocationBehaviorConfigDto;
import common.network.NetworkResponseReader;
import common.operation.betmentor.FetchBetMentorDataOperation;
import common.services.responsible_gaming.CoroutineTimer;
import common.services.responsible_gaming.ResponsibleGamingNotification;
import common.services.responsible_gaming.ResponsibleGamingSessionTimerService;
import common.services.responsible_gaming.age_warning.AgeWarningFeatureFlag;
import common.services.responsible_gaming.lugas_germany.service.ActiveSessionHandler;
import common.services.responsible_gaming.lugas_germany.service.ActiveSessionService;
import common.services.responsible_gaming.lugas_germany.use_case.DeactivateActiveSessionUseCase;
import common.services.responsible_gaming.lugas_germany.use_case.GetActiveSessionStateUseCase;
import common.services.responsible_gaming.self_exclusion.domain.usecase.GetPreConfirmationInfoUseCase;
import common.services.responsible_gaming.self_exclusion.domain.usecase.GetSelfExclusionStatusUseCase;
import common.services.responsible_gaming.self_exclusion.domain.usecase.PostEnableSelfExclusionUseCase;
import common.services.responsible_gaming.session.use_case.GetSessionTimerConfigurationUseCase;
import common.unifiedchat.SunCoLiveChat;
import common.views.kyc.viewmodels.KycViewModel;
import common.views.limits.viewmodels.LimitsReminderViewModel;
import common.views.minsdk.helpers.MinSdkHelper;
import common.views.minsdk.interfaces.MinSdkDataInterface;

import copilot.data.helpers.CopilotUrlProvider;
import copilot.data.services.AvatarStorage;
import copilot.data.services.OKHttpCookieJar;
import copilot.data.services.SSEClient;
import copilot.data.services.SSEService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import gr.valdelor.sportsbook.betofday.BetOfDayModule;
import gr.valdelor.sportsbook.controllers.BetslipNetworkServiceController;
import gr.valdelor.sportsbook.controllers.NetworkServiceController;
import gr.valdelor.sportsbook.controllers.factories.BetSlipControllerFactoryIf;
import gr.valdelor.sportsbook.controllers.factories.StreamControllerFactoryIf;
import gr.valdelor.sportsbook.controllers.factories.StringServiceControllerFactoryIf;
import gr.valdelor.sportsbook.detailedinfo.mapper.LeagueActiveTeamsMapper;
import gr.valdelor.sportsbook.detailedinfo.mapper.PlayerStatisticsMapper;
import gr.valdelor.sportsbook.detailedinfo.mapper.StatisticsMapper;
import gr.valdelor.sportsbook.detailedinfo.onboarding.DetailedInfoOnboardingProvider;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetPlayerStatisticsUseCase;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetStatisticsFromUrlUseCase;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamStatisticsUseCase;
import gr.valdelor.sportsbook.factories.SpecialEventBetOfDayFactory;
import gr.valdelor.sportsbook.helpers.AccaBonusHelper;
import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.AntiDebuggingDetectionMechanism;
import gr.valdelor.sportsbook.helpers.AppConstants;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterFormatter;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterMapper;
import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.helpers.BetsHelper;
import gr.valdelor.sportsbook.helpers.BetsOfferHelper;
import gr.valdelor.sportsbook.helpers.CustomCalculationJavascript;
import gr.valdelor.sportsbook.helpers.DecimalInputFilterHelper;
import gr.valdelor.sportsbook.helpers.LegalFooterHelper;
import gr.valdelor.sportsbook.helpers.MultiBetHelper;
import gr.valdelor.sportsbook.helpers.OveraskDataFormatter;
import gr.valdelor.sportsbook.helpers.PopUpHelper;
import gr.valdelor.sportsbook.helpers.PopularLeaguesHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.RoadToGloryHelper;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;
import gr.valdelor.sportsbook.helpers.deeplinks.JSEngine;
import gr.valdelor.sportsbook.helpers.deeplinks.JsUpdateManager;
import gr.valdelor.sportsbook.live.LiveOverviewFactory;
import gr.valdelor.sportsbook.live.danae.DanaeOverviewApiCallsUseCase;
import gr.valdelor.sportsbook.live.danae.DanaeOverviewRepository;
import gr.valdelor.sportsbook.live.danae.EventDanaeApiCallsUseCase;
import gr.valdelor.sportsbook.live.danae.EventDanaeDataSource;
import gr.valdelor.sportsbook.live.danae.EventDanaeRepository;
import gr.valdelor.sportsbook.live.danae.EventDanaeRepository_Factory;
import gr.valdelor.sportsbook.live.danae.GetSportsUseCase;
import gr.valdelor.sportsbook.live.danae.MySignalRContentHubHelper;
import gr.valdelor.sportsbook.notifications.providers.interfaces.ThirdPartyProviderIf;
import gr.valdelor.sportsbook.signalR.LiveDataHelper;
import gr.valdelor.sportsbook.signalR.SignalRController;
import gr.valdelor.sportsbook.statistics.StatisticsContract;

import java.net.CookieManager;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Generated dependency-injection component that builds the app-wide dependency graph.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Private so the graph is only reachable through factory(), which forces a Context to be
   * supplied.
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a new Factory. Each create call on it builds an independent graph, so scoped
   * instances are only shared inside one component.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * The only AppComponent.Factory implementation. All seven modules have no-argument constructors,
   * so the caller supplies nothing besides the Context.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context context) {
      // A null Context stops here with a NullPointerException, before any module is created.
      // Nothing later in the graph has to handle a missing Context.
      Preconditions.checkNotNull(context);
      // Arguments are positional, so reordering the module list changes which constructor
      // parameter receives each module. Every create call builds fresh module instances, and
      // separate components never share them.
      return new AppComponentImpl(
          new DeeplinkModule(),
          new AppsFlyerModule(),
          new BetOfDayModule(),
          new ControllerFactoriesModule(),
          new FetchFooterDataOperationModule(),
          new MelsaTorModule(),
          new AIChatModule(),
          context);
    }
  }

  /**
   * Holds one Provider per binding. Objects are not built when the component is created, only when
   * get() is called on the matching Provider. Field names follow the binding method names, not the
   * produced types; for example, the DecimalInputFilterHelper comes from
   * provideQuickstakeFilterHelperProvider.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Supplies the Context passed to create. Providers below that need a Context take it from here
     * rather than from a module.
     */
    private Provider<Context> contextProvider;

    private Provider<DecimalInputFilterHelper> provideQuickstakeFilterHelperProvider;

    private Provider<BetSlip> provideBetSlipProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<LocalConfigurationSharedPrefsHelper> provideLocalConfigurationSharedPrefsHelperProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<SerializerHelper> provideSerializerHelperProvider;

    /**
     * The "2" suffix only keeps this field distinct from provideSerializerHelperProvider, whose
     * provider method has the same name. This one yields the SerializerHelperIf interface and the
     * other the concrete SerializerHelper.
     */
    private Provider<SerializerHelperIf> provideSerializerHelperProvider2;

    private Provider<LocalConfiguration> provideLocalConfigurationProvider;

    private Provider<SharedPreferencesHelper> provideSharedPreferencesHelperProvider;

    private Provider<JSEngine> provideJSEngineProvider;

    private Provider<SignalRController> provideSignalRControllerProvider;

    private Provider<AppProperties> provideAppPropertiesProvider;

    private Provider<AppConstants> provideAppConstantsProvider;

    /**
     * A DataStore of Preferences, kept apart from the SharedPreferences provider above. Values
     * written to one cannot be read through the other.
     */
    private Provider<DataStore<Preferences>> provideDataStoreProvider;

    private Provider<FirebaseInstallations> provideFirebaseInstallationsInstanceProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigInstanceProvider;

    private Provider<AppsFlyerLib> provideAppsFlyerInstanceProvider;

    private Provider<AppsFlyerManager> provideAppsFlyerManagerProvider;

    private Provider<SelfDestructingSharedPrefs> provideSelfDestructingSharedPrefsProvider;

    private Provider<AssetsRepo> assetsRepoProvider;

    private Provider<SbCasinoUserHelper> provideSbCasinoUserHelperProvider;

    private Provider<GooglePayInstanceProvider> provideGooglePayInstanceProvider;

    private Provider<GooglePayDepositHelperIf> provideGooglePayDepositHelperProvider;

    private Provider<MyCookieHandler> provideCookieHandlerProvider;

    private Provider<AppLanguageHelper> provideLanguageHelperProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<FileHelperInstanceProvider> provideFileHelperInstanceProvider;

    /**
     * The java.net CookieManager and the OKHttpCookieJar below are separate bindings. Sharing
     * cookie state between them depends on how each is bound, not on these fields.
     */
    private Provider<CookieManager> provideCookieManagerProvider;

    private Provider<OKHttpCookieJar> provideCookieJarProvider;

    private Provider<LocationHelper> locationHelperProvider;

    private Provider<ServiceControllerCloneStore> provideServiceControllerCloneStoreProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<MyAccountJSONObjectHelper> provideMyAccountJSONObjectHelperProvider;

    private Provider<CommonServiceControllerFactoryIf> provideCommonServiceControllerFactoryProvider;

    private Provider<StringServiceControllerFactoryIf> provideStringServiceControllerFactoryProvider;

    private Provider<BetSlipControllerFactoryIf> betsSlipControllerFactoryProvider;

    private Provider<StreamControllerFactoryIf> provideStreamControllerFactoryProvider;

    /**
     * Fully qualified for the same reason as the casino factory field. An unqualified
     * ServiceControllerFactoryIf here would silently mean the bonus interface.
     */
    private Provider<gr.valdelor.sportsbook.controllers.factories.ServiceControllerFactoryIf> provideSportsbookServiceControllerFactoryProvider;

    private Provider<CommonAppServiceControllerFactoryIf> provideCommonAppServiceControllerFactoryProvider;

    private Provider<CommonGeolocationHelper> provideCommonGeolocationHelperProvider;

    private Provider<AnalyticsEngine> provideAnalyticsEngineProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<MinSdkDataInterface> provideMinSdkDataInterfaceProvider;

    private Provider<MinSdkHelper> provideMinSdkHelperProvider;

    private Provider<GetActiveSessionStateUseCase> getActiveSessionStateUseCaseProvider;

    private Provider<SSEClient> provideSSEClientProvider;

    private Provider<SSEService> provideSSEServiceProvider;

    private Provider<FileHelper> provideFileHelperProvider;

    private Provider<IntentHelper> provideIntentHelperProvider;

    private Provider<NavigationHelper> navigationHelperProvider;

    private Provider<ExternalActionHelper> provideExternalActionHelperProvider;

    private Provider<DateFormatHelper> provideDateFormatHelperProvider;

    private Provider<MultiBetHelper> provideMultiBetHelperProvider;

    private Provider<NetworkResponseReader> networkResponseReaderProvider;

    private Provider<BetsHelper> provideBetsHelperProvider;

    private Provider<VelveTecPreCheckHelper> provideVelveTecPreCheckHelperProvider;

    private Provider<CustomCalculationJavascript> customCalculationJavascriptProvider;

    private Provider<BetsOfferHelper> betsOfferHelperProvider;

    private Provider<PopularLeaguesHelper> popularLeaguesHelperProvider;

    private Provider<DeepLinkJavascriptImpl> deepLinkJavascriptImplProvider;

    private Provider<LiveDataHelper> provideLiveDataHelperProvider;

    private Provider<FavouriteLeaguesHelper> favouriteLeaguesHelperProvider;

    private Provider<RoadToGloryHelper> provideRoadToGloryHelperProvider;

    private Provider<ResponsibleGamingHelper> provideResponsibleGamingHelperProvider;

    private Provider<ActionHelper> provideActionHelperProvider;

    private Provider<NetworkServiceController> networkServiceControllerProvider;

    private Provider<LoginHelperHandler> loginHelperHandlerProvider;

    private Provider<CrashlyticsEngine> provideCrashlyticsEngineProvider;

    private Provider<LegalFooterHelper> legalFooterHelperProvider;

    private Provider<CopilotUrlProvider> provideCopilotProvider;

    private Provider<GetPreConfirmationInfoUseCase> getPreConfirmationInfoUseCaseProvider;

    private Provider<PostEnableSelfExclusionUseCase> postEnableSelfExclusionUseCaseProvider;

    private Provider<GetSelfExclusionStatusUseCase> getSelfExclusionStatusUseCaseProvider;

    private Provider<CoroutineTimer> coroutineTimerProvider;

    private Provider<ResponsibleGamingNotification> provideResponsibleGamingNotificationFlowProvider;

    private Provider<ActiveSessionService> provideActiveSessionServiceProvider;

    private Provider<ImageUtils> imageUtilsProvider;

    private Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider;

    /**
     * Unqualified, so this is the common.controllers.bonus interface from the imports, not the
     * sportsbook or casino factory interface of the same name.
     */
    private Provider<ServiceControllerFactoryIf> bonusControllerFactoryProvider;

    private Provider<AgeWarningFeatureFlag> ageWarningFeatureFlagProvider;

    private Provider<AccaBonusHelper> accaBonusHelperProvider;

    private Provider<ResponsibleGamingSessionTimerService> provideResponsibleGamingSessionServiceProvider;

    private Provider<BetslipNetworkServiceController> betslipNetworkServiceControllerProvider;

    private Provider<PollingManagerFactory> pollingManagerFactoryProvider;

    private Provider<SpecialEventBetOfDayFactory> provideSpecialEventBetOfDayFactoryProvider;

    private Provider<LeagueActiveTeamsMapper> leagueActiveTeamsMapperProvider;

    private Provider<StatisticsMapper> provideStatisticsMapperProvider;

    /**
     * Presenter is a type nested in StatisticsContract, so callers inject
     * StatisticsContract.Presenter rather than a top-level presenter class.
     */
    private Provider<StatisticsContract.Presenter> provideStatisticsPresenterProvider;

    private Provider<AntiDebuggingDetectionMechanism> provideAntiDebuggingDetectionMechanismProvider;

    private Provider<PlayerStatisticsMapper> playerStatisticsMapperProvider;

    private Provider<DetailedInfoOnboardingProvider> detailedInfoOnboardingProvider;

    private Provider<GetPlayerStatisticsUseCase> getPlayerStatisticsUseCaseProvider;

    private Provider<GetStatisticsFromUrlUseCase> getStatisticsFromUrlUseCaseProvider;

    private Provider<GetTeamStatisticsUseCase> getTeamStatisticsUseCaseProvider;

    private Provider<AvatarStorage> provideAvatarStorageProvider;

    private Provider<FetchBetMentorDataOperation> provideFetchBetMentorDataOperationProvider;

    /**
     * A ViewModel handed out by the application graph. Any scoping comes from its binding, not
     * from an Android ViewModelStore.
     */
    private Provider<KycViewModel> kycViewModelProvider;

    /**
     * Typed as the generated EventDanaeRepository_Factory class instead of Provider, the form
     * Dagger keeps when a type is built through an assisted factory like the
     * EventDanaeRepositoryFactory field below. Changing either field's type means changing both.
     */
    private EventDanaeRepository_Factory eventDanaeRepositoryProvider;

    /**
     * The assisted factory that callers inject to create EventDanaeRepository instances. They call
     * the factory instead of injecting the repository itself.
     */
    private Provider<EventDanaeRepository.EventDanaeRepositoryFactory> eventDanaeRepositoryFactoryProvider;

    private Provider<BetBuilderBoosterMapper> betBuilderBoosterMapperProvider;

    private Provider<BetBuilderBoosterFormatter> betBuilderBoosterFormatterProvider;

    private Provider<BetBuilderBoosterHelper> betBuilderBoosterHelperProvider;

    private Provider<OveraskDataFormatter> provideOveraskDataFormatterProvider;

    private Provider<VelveTecHelper> provideVelveTecHelperProvider;

    private Provider<CasinoRealityCheckHelper> provideCasinoRealityCheckHelperProvider;

    /**
     * Fully qualified because three types share the simple name ServiceControllerFactoryIf. The
     * import resolves to the bonus one in common.controllers.bonus, so this casino type and the
     * sportsbook one must stay spelled out.
     */
    private Provider<casino.controllers.factories.ServiceControllerFactoryIf> provideCasinoServiceControllerFactoryProvider;

    private Provider<CasinoNetworkServiceController> casinoNetworkServiceControllerProvider;

    private Provider<ActiveSessionHandler> activeSessionHandlerProvider;

    private Provider<DeactivateActiveSessionUseCase> deactivateActiveSessionUseCaseProvider;

    /**
     * Provided by the same graph as KycViewModel, so it follows the same rule: its lifetime comes
     * from the binding, not from a ViewModelStore.
     */
    private Provider<LimitsReminderViewModel> limitsReminderViewModelProvider;

    private Provider<CasinoHotColdHelper> casinoHotColdHelperProvider;

    private Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider;

    private Provider<CasinoTopWinnersHelper> casinoTopWinnersHelperProvider;

    private Provider<CasinoRecentlyPlayedGamesHelper> casinoRecentlyPlayedGamesHelperProvider;

    private Provider<CasinoRecentlySearchedGamesHelper> casinoRecentlySearchedGamesHelperProvider;

    private Provider<CasinoTournamentsHelper> casinoTournamentsHelperProvider;

    private Provider<CasinoPersonalizedRecommendationHelper> casinoPersonalizedRecommendationHelperProvider;

    private Provider<CasinoPlaySomethingHelper> casinoPlaySomethingHelperProvider;

    private Provider<AmityCoreClient> provideAmityCoreClientProvider;

    private Provider<AmityChatClient> provideAmityChatProvider;

    private Provider<SunCoLiveChat> provideSuncoLiveChatProvider;

    private Provider<CasinoPushHelper> casinoPushHelperProvider;

    private Provider<BonusServiceController> bonusServiceControllerProvider;

    private Provider<GameRedirectionOverrideHelper> gameRedirectionOverrideHelperProvider;

    private Provider<MySignalRContentHubHelper> mySignalRContentHubHelperProvider;

    private Provider<DanaeOverviewApiCallsUseCase> danaeOverviewApiCallsUseCaseProvider;

    private Provider<GetSportsUseCase> getSportsUseCaseProvider;

    private Provider<DanaeOverviewRepository> danaeOverviewRepositoryProvider;

    private Provider<LiveOverviewFactory> provideLiveOverViewFactoryProvider;

    private Provider<EventDanaeDataSource> eventDanaeDataSourceProvider;

    private Provider<EventDanaeApiCallsUseCase> eventDanaeApiCallsUseCaseProvider;

    private Provider<BackgroundManager> provideBackgroundManagerProvider;

    private Provider<FullStoryHelper> fullStoryHelperProvider;

    /**
     * A map keyed by Class<?>, so each class key holds at most one ThirdPartyProviderIf. A second
     * entry under an existing key cannot sit beside the first.
     */
    private Provider<Map<Class<?>, ThirdPartyProviderIf>> providePushNotificationsMapProvider;

    private Provider<PopUpHelper> providePopUpHelperProvider;

    private Provider<PushNotificationHelper> providePushNotificationsHelperProvider;

    /**
     * This field and the next both supply ThirdPartyProviderIf. Only their bindings tell them
     * apart, so swapping where either is used hands out the other provider with no type error.
     */
    private Provider<ThirdPartyProviderIf> provideEmptyProvider;

    private Provider<ThirdPartyProviderIf> provideOptimoveProvider;

    private Provider<FlagManager> flagManagerProvider;

    private Provider<JsUpdateManager> provideJsUpdateManagerProvider;

    private Provider<GetSessionTimerConfigurationUseCase> getSessionTimerConfigurationUseCaseProvider;

    private Provider<GeolocationBehaviorConfigDto> provideGeolocationBehaviorConfigDtoProvider;
  }
}
