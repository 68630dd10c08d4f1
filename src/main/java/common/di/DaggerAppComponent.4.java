package common.di;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import arch.navigation_actions.utils.common.NavigationHelper;
import casino.controllers.CasinoNetworkServiceController;
import casino.helpers.CasinoHotColdHelper;
import casino.helpers.CasinoHotColdHelper_Factory;
import casino.helpers.CasinoPersonalizedRecommendationHelper;
import casino.helpers.CasinoPersonalizedRecommendationHelper_Factory;
import casino.helpers.CasinoPlaySomethingHelper;
import casino.helpers.CasinoPlaySomethingHelper_Factory;
import casino.helpers.CasinoRealityCheckHelper;
import casino.helpers.CasinoRecentlySearchedGamesHelper;
import casino.helpers.CasinoRecentlySearchedGamesHelper_Factory;
import casino.helpers.CasinoTopWinnersHelper;
import casino.helpers.CasinoTopWinnersHelper_Factory;
import casino.helpers.CasinoTournamentsHelper;
import casino.helpers.CasinoTournamentsHelper_Factory;
import casino.helpers.casinoPush.CasinoPushHelper;
import casino.helpers.casinoPush.CasinoPushHelper_Factory;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.chat.AmityChatClient;
import com.appsflyer.AppsFlyerLib;
import common.controllers.bonus.BonusServiceController;
import common.controllers.bonus.BonusServiceController_Factory;
import common.controllers.bonus.ServiceControllerFactoryIf;
import common.controllers.factories.CommonAppServiceControllerFactoryIf;
import common.di.coroutines.DispatchersModule_ProvidesDispatcherProviderFactory;
import common.di.modules.AIChatModule;
import common.di.modules.AIChatModule_ProvideAvatarStorageFactory;
import common.di.modules.AIChatModule_ProvideCookieJarFactory;
import common.di.modules.AIChatModule_ProvideCopilotProviderFactory;
import common.di.modules.AIChatModule_ProvideDataStoreFactory;
import common.di.modules.AIChatModule_ProvideImageLoaderFactory;
import common.di.modules.AIChatModule_ProvideLanguageHelperFactory;
import common.di.modules.AIChatModule_ProvideOkHttpClientFactory;
import common.di.modules.AIChatModule_ProvideSSEClientFactory;
import common.di.modules.AIChatModule_ProvideSSEServiceFactory;
import common.di.modules.AIChatModule_ProvideUUIDFactory;
import common.di.modules.AmityModule_ProvideAmityChatFactory;
import common.di.modules.AmityModule_ProvideAmityCoreClientFactory;
import common.di.modules.AnalyticsModule_ProvideCrashlyticsEngineFactory;
import common.di.modules.AppsFlyerModule;
import common.di.modules.AppsFlyerModule_ProvideAppsFlyerInstanceFactory;
import common.di.modules.AppsFlyerModule_ProvideAppsFlyerManagerFactory;
import common.di.modules.CommonsModule_ProvidesHandlerFactory;
import common.di.modules.ControllerFactoriesModule;
import common.di.modules.ControllerFactoriesModule_BonusControllerFactoryFactory;
import common.di.modules.DeeplinkModule;
import common.di.modules.FetchFooterDataOperationModule;
import common.di.modules.FetchFooterDataOperationModule_ProvidesFetchFooterDataOperationFactory;
import common.di.modules.LegacySingletonsModule_ProvideBetsHelperFactory;
import common.di.modules.LegacySingletonsModule_ProvideLiveDataHelperFactory;
import common.di.modules.LegacySingletonsModule_ProvideQuickstakeFilterHelperFactory;
import common.di.modules.LegacySingletonsModule_ProvideSerializerHelperFactory;
import common.di.modules.LegacySingletonsModule_ProvideSharedPreferencesHelperFactory;
import common.di.modules.LegacySingletonsModule_ProvideUserCommonPreferencesFactory;
import common.di.modules.MySignalModule_ProvideSignalRPolicyFactory;
import common.di.modules.MySignalModule_ProvidesLiveOverViewSignalRConnectionFactory;
import common.di.modules.NetworkControllerModule_ProvideConnectivityManagerFactory;
import common.di.modules.ResponsibleGamingModule_ProvideCasinoRealityCheckHelperFactory;
import common.di.modules.SingletonsModule_ProvideFetchBetMentorDataOperationFactory;
import common.di.modules.SingletonsModule_ProvideFileHelperFactory;
import common.di.modules.SingletonsModule_ProvideFileHelperInstanceProviderFactory;
import common.di.modules.SingletonsModule_ProvideGooglePayDepositHelperFactory;
import common.di.modules.SingletonsModule_ProvideGooglePayInstanceProviderFactory;
import common.di.modules.SingletonsModule_ProvideLiveOverViewFactoryFactory;
import common.di.modules.SingletonsModule_ProvideMyAccountJSONObjectHelperFactory;
import common.di.modules.SingletonsModule_ProvideOveraskDataFormatterFactory;
import common.di.modules.SingletonsModule_ProvideRoadToGloryHelperFactory;
import common.di.modules.SingletonsModule_ProvideSpecialEventBetOfDayFactoryFactory;
import common.di.modules.SingletonsModule_ProvidesAccaBonusFormatHelperFactory;
import common.di.modules.SingletonsModule_ProvidesMissionsHelperTimerTaskIfFactory;
import common.di.modules.SingletonsModule_ProvidesSportsLegacyDataSourceFactory;
import common.di.modules.MelsaTorModule;
import common.helpers.AnalyticsEngine;
import common.helpers.AppsFlyerManager;
import common.helpers.CrashlyticsEngine;
import common.helpers.FileHelperInstanceProvider;
import common.helpers.FlagManager;
import common.helpers.FlagManager_Factory;
import common.helpers.GameRedirectionOverrideHelper;
import common.helpers.GameRedirectionOverrideHelper_Factory;
import common.helpers.LocationHelper;
import common.helpers.MyCookieHandler;
import common.helpers.PollingManagerFactory;
import common.helpers.ServiceUrlHelper_Factory;
import common.helpers.assets.AssetsRepo;
import common.helpers.assets.AssetsRepo_Factory;
import common.helpers.coroutines.Timer_Factory;
import common.helpers.pushbonus.PushBonusHelper_Factory;
import common.helpers.pushcustomer.MySignalRCustomerHubHelper;
import common.image_processing.ImageUtils;
import common.operation.betmentor.FetchBetMentorDataOperation;
import common.services.responsible_gaming.age_warning.AgeWarningFeatureFlag;
import common.services.responsible_gaming.age_warning.AgeWarningFeatureFlag_Factory;
import common.services.responsible_gaming.age_warning.use_case.ResponsibleGamingAgeWarningService_Factory;

import copilot.data.helpers.CopilotUrlProvider;
import copilot.data.services.AvatarStorage;
import copilot.data.services.OKHttpCookieJar;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import gr.valdelor.sportsbook.betofday.BetOfDayModule;
import gr.valdelor.sportsbook.controllers.NetworkServiceController;
import gr.valdelor.sportsbook.detailedinfo.di.DetailedInfoModule_ProvideStatisticsMapperFactory;
import gr.valdelor.sportsbook.detailedinfo.mapper.LeagueActiveTeamsMapper;
import gr.valdelor.sportsbook.detailedinfo.mapper.LeagueActiveTeamsMapper_Factory;
import gr.valdelor.sportsbook.detailedinfo.mapper.PlayerStatisticsMapper;
import gr.valdelor.sportsbook.detailedinfo.mapper.PlayerStatisticsMapper_Factory;
import gr.valdelor.sportsbook.detailedinfo.mapper.TeamStatisticsMapper_Factory;
import gr.valdelor.sportsbook.detailedinfo.onboarding.DetailedInfoOnboardingProvider;
import gr.valdelor.sportsbook.detailedinfo.onboarding.DetailedInfoOnboardingProvider_Factory;
import gr.valdelor.sportsbook.detailedinfo.repository.StatisticsRepository_Factory;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetPlayerStatisticsUseCase;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetPlayerStatisticsUseCase_Factory;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetStatisticsFromUrlUseCase;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetStatisticsFromUrlUseCase_Factory;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamStatisticsUseCase;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamStatisticsUseCase_Factory;
import gr.valdelor.sportsbook.helpers.AccaBonusHelper;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterFormatter;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterFormatter_Factory;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper;
import gr.valdelor.sportsbook.helpers.BetsHelper;
import gr.valdelor.sportsbook.helpers.BetsOfferHelper;
import gr.valdelor.sportsbook.helpers.BetsOfferHelper_Factory;
import gr.valdelor.sportsbook.helpers.LegalFooterHelper;
import gr.valdelor.sportsbook.helpers.LegalFooterHelper_Factory;
import gr.valdelor.sportsbook.helpers.PopularLeaguesHelper;
import gr.valdelor.sportsbook.helpers.PopularLeaguesHelper_Factory;
import gr.valdelor.sportsbook.helpers.ShareBetCodePromoHelper_Factory;
import gr.valdelor.sportsbook.live.danae.DanaeOverviewApiCallsUseCase;
import gr.valdelor.sportsbook.live.danae.DanaeOverviewApiCallsUseCase_Factory;
import gr.valdelor.sportsbook.live.danae.DanaeOverviewRepository;
import gr.valdelor.sportsbook.live.danae.DanaeOverviewRepository_Factory;
import gr.valdelor.sportsbook.live.danae.EventDanaeApiCallsUseCase;
import gr.valdelor.sportsbook.live.danae.EventDanaeApiCallsUseCase_Factory;
import gr.valdelor.sportsbook.live.danae.EventDanaeDataSource;
import gr.valdelor.sportsbook.live.danae.EventDanaeDataSource_Factory;
import gr.valdelor.sportsbook.live.danae.EventDanaeRepository;
import gr.valdelor.sportsbook.live.danae.EventDanaeRepository_EventDanaeRepositoryFactory_Impl;
import gr.valdelor.sportsbook.live.danae.EventDanaeRepository_Factory;
import gr.valdelor.sportsbook.live.danae.GetSportsUseCase;
import gr.valdelor.sportsbook.live.danae.GetSportsUseCase_Factory;
import gr.valdelor.sportsbook.live.danae.MySignalRContentHubHelper;
import gr.valdelor.sportsbook.live.danae.MySignalRContentHubHelper_Factory;
import gr.valdelor.sportsbook.live.danae.SportsDanaeDataSource_Factory;
import gr.valdelor.sportsbook.live.danae.SportsRepository_Factory;
import gr.valdelor.sportsbook.statistics.StatisticsPresenter_Factory;
import gr.valdelor.sportsbook.statistics.di.StatisticsModule_ProvideStatisticsPresenterFactory;

import java.net.CookieManager;

import javax.inject.Provider;

/**
 * Outer holder for the application component; all wiring lives in the nested AppComponentImpl.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Holds one Provider per binding. A field wrapped in DoubleCheck yields the same instance for
   * the life of this component; a field holding a bare factory builds a new object on every get(),
   * so holding on to an unwrapped result does not make it shared.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AccaBonusHelper> accaBonusHelperProvider;

    private Provider<AgeWarningFeatureFlag> ageWarningFeatureFlagProvider;

    private Provider<AssetsRepo> assetsRepoProvider;

    private Provider<BetBuilderBoosterFormatter> betBuilderBoosterFormatterProvider;

    private Provider<BetBuilderBoosterHelper> betBuilderBoosterHelperProvider;

    private Provider<BetsOfferHelper> betsOfferHelperProvider;

    private Provider<ServiceControllerFactoryIf> bonusControllerFactoryProvider;

    private Provider<BonusServiceController> bonusServiceControllerProvider;

    private Provider<CasinoHotColdHelper> casinoHotColdHelperProvider;

    private Provider<CasinoNetworkServiceController> casinoNetworkServiceControllerProvider;

    private Provider<CasinoPersonalizedRecommendationHelper> casinoPersonalizedRecommendationHelperProvider;

    private Provider<CasinoPlaySomethingHelper> casinoPlaySomethingHelperProvider;

    private Provider<CasinoPushHelper> casinoPushHelperProvider;

    private Provider<CasinoRecentlySearchedGamesHelper> casinoRecentlySearchedGamesHelperProvider;

    private Provider<CasinoTopWinnersHelper> casinoTopWinnersHelperProvider;

    private Provider<CasinoTournamentsHelper> casinoTournamentsHelperProvider;

    /**
     * Read by initialize2 for AppsFlyer, connectivity, Google Pay, the AI chat language helper,
     * DataStore and image loader bindings, so it must hold a provider before initialize2 runs; a
     * null here is captured by those factories and fails only on first use.
     */
    private Provider<Context> contextProvider;

    private Provider<DanaeOverviewApiCallsUseCase> danaeOverviewApiCallsUseCaseProvider;

    private Provider<DanaeOverviewRepository> danaeOverviewRepositoryProvider;

    private Provider<DetailedInfoOnboardingProvider> detailedInfoOnboardingProvider;

    private Provider<EventDanaeApiCallsUseCase> eventDanaeApiCallsUseCaseProvider;

    private Provider<EventDanaeDataSource> eventDanaeDataSourceProvider;

    /**
     * Built from eventDanaeRepositoryProvider in initialize2; each call on the resulting factory
     * creates a new EventDanaeRepository rather than reusing one.
     */
    private Provider<EventDanaeRepository.EventDanaeRepositoryFactory> eventDanaeRepositoryFactoryProvider;

    /**
     * Typed as the concrete EventDanaeRepository_Factory instead of Provider because
     * EventDanaeRepository_EventDanaeRepositoryFactory_Impl.create takes that exact type.
     */
    private EventDanaeRepository_Factory eventDanaeRepositoryProvider;

    private Provider<FlagManager> flagManagerProvider;

    private Provider<GameRedirectionOverrideHelper> gameRedirectionOverrideHelperProvider;

    private Provider<GetPlayerStatisticsUseCase> getPlayerStatisticsUseCaseProvider;

    private Provider<GetSportsUseCase> getSportsUseCaseProvider;

    private Provider<GetStatisticsFromUrlUseCase> getStatisticsFromUrlUseCaseProvider;

    private Provider<GetTeamStatisticsUseCase> getTeamStatisticsUseCaseProvider;

    private Provider<ImageUtils> imageUtilsProvider;

    private Provider<LeagueActiveTeamsMapper> leagueActiveTeamsMapperProvider;

    private Provider<LegalFooterHelper> legalFooterHelperProvider;

    private Provider<LocationHelper> locationHelperProvider;

    private Provider<MySignalRContentHubHelper> mySignalRContentHubHelperProvider;

    private Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider;

    private Provider<NavigationHelper> navigationHelperProvider;

    /**
     * Passed to many factories through a raw (Provider) cast. Provider<T> is invariant, so the raw
     * cast is what lets it go where a differently parameterised Provider is expected; a real type
     * mismatch would only show when the value is used.
     */
    private Provider<NetworkServiceController> networkServiceControllerProvider;

    private Provider<PlayerStatisticsMapper> playerStatisticsMapperProvider;

    private Provider<PollingManagerFactory> pollingManagerFactoryProvider;

    private Provider<PopularLeaguesHelper> popularLeaguesHelperProvider;

    private Provider<AmityChatClient> provideAmityChatProvider;

    private Provider<AmityCoreClient> provideAmityCoreClientProvider;

    private Provider<AnalyticsEngine> provideAnalyticsEngineProvider;

    private Provider<AppsFlyerLib> provideAppsFlyerInstanceProvider;

    private Provider<AppsFlyerManager> provideAppsFlyerManagerProvider;

    private Provider<AvatarStorage> provideAvatarStorageProvider;

    private Provider<BetsHelper> provideBetsHelperProvider;

    private Provider<CasinoRealityCheckHelper> provideCasinoRealityCheckHelperProvider;

    private Provider<CommonAppServiceControllerFactoryIf> provideCommonAppServiceControllerFactoryProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<MyCookieHandler> provideCookieHandlerProvider;

    private Provider<OKHttpCookieJar> provideCookieJarProvider;

    private Provider<CookieManager> provideCookieManagerProvider;

    private Provider<CopilotUrlProvider> provideCopilotProvider;

    private Provider<CrashlyticsEngine> provideCrashlyticsEngineProvider;

    private Provider<DataStore<Preferences>> provideDataStoreProvider;

    private Provider<FetchBetMentorDataOperation> provideFetchBetMentorDataOperationProvider;

    private Provider<FileHelperInstanceProvider> provideFileHelperInstanceProvider;

    /**
     * Wires the second batch of bindings. Every factory keeps the provider reference it is handed
     * at create time, so each field must be assigned before any later line passes it on; swapping
     * two dependent lines hands a null to the factory. Fields read here but not assigned here,
     * such as networkServiceControllerProvider, provideLocalConfigurationProvider and
     * realTimeConfigurationHelperProvider, must already be set when this runs.
     */
    private void initialize2(DeeplinkModule deeplinkModule, AppsFlyerModule appsFlyerModule,
        BetOfDayModule betOfDayModule, ControllerFactoriesModule controllerFactoriesModule,
        FetchFooterDataOperationModule fetchFooterDataOperationModule, MelsaTorModule melsaTorModule,
        AIChatModule aiChatModule, Context context) {
      this.provideAppsFlyerInstanceProvider = DoubleCheck.provider(AppsFlyerModule_ProvideAppsFlyerInstanceFactory.create(appsFlyerModule));
      // Needs provideAppsFlyerInstanceProvider from the line above; the manager and every other
      // user get the one AppsFlyerLib instance held by that DoubleCheck.
      this.provideAppsFlyerManagerProvider = DoubleCheck.provider(AppsFlyerModule_ProvideAppsFlyerManagerFactory.create(appsFlyerModule, contextProvider, (Provider) networkServiceControllerProvider, provideAppsFlyerInstanceProvider, provideSharedPreferencesProvider, provideLocalConfigurationProvider));
      this.providesMissionsHelperTimerTaskIfProvider = DoubleCheck.provider(SingletonsModule_ProvidesMissionsHelperTimerTaskIfFactory.create());
      this.provideLiveOverViewFactoryProvider = DoubleCheck.provider(SingletonsModule_ProvideLiveOverViewFactoryFactory.create((Provider) networkServiceControllerProvider, provideSignalRControllerProvider, provideLocalConfigurationProvider));
      // Depends on provideLiveOverViewFactoryProvider assigned just above.
      this.providesSportsLegacyDataSourceProvider = DoubleCheck.provider(SingletonsModule_ProvidesSportsLegacyDataSourceFactory.create(provideLiveOverViewFactoryProvider, provideSignalRControllerProvider));
      // The SignalR policy and ServiceUrlHelper factories are created inline and not stored, so
      // nothing else in this component shares them through a field.
      this.providesLiveOverViewSignalRConnectionProvider = DoubleCheck.provider(MySignalModule_ProvidesLiveOverViewSignalRConnectionFactory.create(MySignalModule_ProvideSignalRPolicyFactory.create(), provideCookieManagerProvider, ServiceUrlHelper_Factory.create()));
      // Must follow the connection provider on the previous line; this singleton hub helper is
      // later shared by sportsDanaeDataSourceProvider and eventDanaeDataSourceProvider.
      this.mySignalRContentHubHelperProvider = DoubleCheck.provider(MySignalRContentHubHelper_Factory.create(providesLiveOverViewSignalRConnectionProvider, providesLZ4HelperProvider, realTimeConfigurationHelperProvider));
      // Not wrapped in DoubleCheck: each get() returns a new use case.
      this.danaeOverviewApiCallsUseCaseProvider = DanaeOverviewApiCallsUseCase_Factory.create(realTimeConfigurationHelperProvider, (Provider) networkServiceControllerProvider);
      this.danaeOverviewRepositoryProvider = DoubleCheck.provider(DanaeOverviewRepository_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), danaeOverviewApiCallsUseCaseProvider, providesTimeWrapperProvider, realTimeConfigurationHelperProvider));
      // Requires both mySignalRContentHubHelperProvider and danaeOverviewRepositoryProvider to be
      // assigned already.
      this.sportsDanaeDataSourceProvider = DoubleCheck.provider(SportsDanaeDataSource_Factory.create(mySignalRContentHubHelperProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create(), danaeOverviewRepositoryProvider, realTimeConfigurationHelperProvider));
      this.sportsRepositoryProvider = DoubleCheck.provider(SportsRepository_Factory.create(providesSportsLegacyDataSourceProvider, sportsDanaeDataSourceProvider, realTimeConfigurationHelperProvider));
      this.provideSerializerHelperProvider2 = DoubleCheck.provider(LegacySingletonsModule_ProvideSerializerHelperFactory.create());
      this.provideBetsHelperProvider = DoubleCheck.provider(LegacySingletonsModule_ProvideBetsHelperFactory.create());
      this.provideUserCommonPreferencesProvider = DoubleCheck.provider(LegacySingletonsModule_ProvideUserCommonPreferencesFactory.create());
      this.assetsRepoProvider = DoubleCheck.provider(AssetsRepo_Factory.create((Provider) networkServiceControllerProvider, provideLocalConfigurationProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create()));
      this.provideCopilotProvider = DoubleCheck.provider(AIChatModule_ProvideCopilotProviderFactory.create(aiChatModule, provideLocalConfigurationProvider));
      // Shares mySignalRCustomerHubHelperProvider with pushBonusHelperProvider below, so both
      // helpers see the same hub helper.
      this.casinoPushHelperProvider = DoubleCheck.provider(CasinoPushHelper_Factory.create(mySignalRCustomerHubHelperProvider, provideGsonProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create()));
      // Depends on casinoPushHelperProvider from the line above, passed through a raw cast.
      this.casinoTopWinnersHelperProvider = DoubleCheck.provider(CasinoTopWinnersHelper_Factory.create((Provider) casinoNetworkServiceControllerProvider, provideLocalConfigurationProvider, providesTimeWrapperProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create(), (Provider) casinoPushHelperProvider));
      // Unscoped; a new flag object per get(). The age warning service below is a singleton, so it
      // is built once from it.
      this.ageWarningFeatureFlagProvider = AgeWarningFeatureFlag_Factory.create(provideLocalConfigurationProvider);
      // Must follow ageWarningFeatureFlagProvider; navigationHelperProvider and
      // provideSbCasinoUserHelperProvider must already be set.
      this.responsibleGamingAgeWarningServiceProvider = DoubleCheck.provider(ResponsibleGamingAgeWarningService_Factory.create(provideSbCasinoUserHelperProvider, ageWarningFeatureFlagProvider, navigationHelperProvider));
      this.casinoRecentlySearchedGamesHelperProvider = DoubleCheck.provider(CasinoRecentlySearchedGamesHelper_Factory.create((Provider) casinoNetworkServiceControllerProvider, provideLocalConfigurationProvider, provideSbCasinoUserHelperProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create()));
      this.provideCasinoRealityCheckHelperProvider = DoubleCheck.provider(ResponsibleGamingModule_ProvideCasinoRealityCheckHelperFactory.create(pollingManagerFactoryProvider, CommonsModule_ProvidesHandlerFactory.create(), provideSbCasinoUserHelperProvider, (Provider) casinoNetworkServiceControllerProvider));
      this.provideConnectivityManagerProvider = DoubleCheck.provider(NetworkControllerModule_ProvideConnectivityManagerFactory.create(contextProvider));
      this.provideRoadToGloryHelperProvider = DoubleCheck.provider(SingletonsModule_ProvideRoadToGloryHelperFactory.create((Provider) networkServiceControllerProvider, provideLocalConfigurationProvider));
      this.provideFileHelperInstanceProvider = DoubleCheck.provider(SingletonsModule_ProvideFileHelperInstanceProviderFactory.create());
      // Depends on provideFileHelperInstanceProvider assigned on the line above.
      this.provideFileHelperProvider = DoubleCheck.provider(SingletonsModule_ProvideFileHelperFactory.create(providesTimeWrapperProvider, provideFileHelperInstanceProvider));
      this.provideMyAccountJSONObjectHelperProvider = DoubleCheck.provider(SingletonsModule_ProvideMyAccountJSONObjectHelperFactory.create());
      this.provideGooglePayInstanceProvider = DoubleCheck.provider(SingletonsModule_ProvideGooglePayInstanceProviderFactory.create());
      // Depends on provideGooglePayInstanceProvider assigned on the line above.
      this.provideGooglePayDepositHelperProvider = DoubleCheck.provider(SingletonsModule_ProvideGooglePayDepositHelperFactory.create(contextProvider, provideGooglePayInstanceProvider));
      this.bonusControllerFactoryProvider = DoubleCheck.provider(ControllerFactoriesModule_BonusControllerFactoryFactory.create(controllerFactoriesModule, provideLocalConfigurationProvider, locationHelperProvider, provideServiceControllerCloneStoreProvider));
      // Needs bonusControllerFactoryProvider from the previous line;
      // casinoTournamentsHelperProvider further down depends on this provider in turn.
      this.bonusServiceControllerProvider = DoubleCheck.provider(BonusServiceController_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), provideCommonAppServiceControllerFactoryProvider, bonusControllerFactoryProvider));
      // Unscoped, so each request builds a new BetsOfferHelper. accaBonusHelperProvider and
      // betBuilderBoosterHelperProvider are not assigned in this method and must be set before it
      // runs.
      this.betsOfferHelperProvider = BetsOfferHelper_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), accaBonusHelperProvider, betBuilderBoosterHelperProvider);
      this.providesAccaBonusFormatHelperProvider = DoubleCheck.provider(SingletonsModule_ProvidesAccaBonusFormatHelperFactory.create(provideLocalConfigurationProvider));
      // Unscoped: each get() returns a new formatter.
      this.betBuilderBoosterFormatterProvider = BetBuilderBoosterFormatter_Factory.create(provideLocalConfigurationProvider);
      this.provideCrashlyticsEngineProvider = DoubleCheck.provider(AnalyticsModule_ProvideCrashlyticsEngineFactory.create());
      this.shareBetCodePromoHelperProvider = DoubleCheck.provider(ShareBetCodePromoHelper_Factory.create(provideLocalConfigurationProvider));
      this.leagueActiveTeamsMapperProvider = DoubleCheck.provider(LeagueActiveTeamsMapper_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create()));
      this.provideLanguageHelperProvider = DoubleCheck.provider(AIChatModule_ProvideLanguageHelperFactory.create(aiChatModule, contextProvider));
      this.provideSSEServiceProvider = DoubleCheck.provider(AIChatModule_ProvideSSEServiceFactory.create(aiChatModule, provideSSEClientProvider = SingleCheck.provider(AIChatModule_ProvideSSEClientFactory.create(aiChatModule, provideCookieJarProvider = DoubleCheck.provider(AIChatModule_ProvideCookieJarFactory.create(aiChatModule, provideCookieHandlerProvider, provideSbCasinoUserHelperProvider))))));
      // Uses the same DoubleCheck cookie jar as the SSE client, so both HTTP paths of the AI chat
      // share one cookie state.
      this.provideOkHttpClientProvider = DoubleCheck.provider(AIChatModule_ProvideOkHttpClientFactory.create(aiChatModule, provideCookieJarProvider));
      // provideDataStoreProvider is assigned inline before being passed on. SingleCheck caches
      // without locking, so two threads racing on the first get() can each run the factory.
      this.provideAvatarStorageProvider = DoubleCheck.provider(AIChatModule_ProvideAvatarStorageFactory.create(aiChatModule, provideDataStoreProvider = SingleCheck.provider(AIChatModule_ProvideDataStoreFactory.create(aiChatModule, contextProvider))));
      // Unscoped: every get() asks the module again, so each injection point gets its own value.
      this.provideUUIDProvider = AIChatModule_ProvideUUIDFactory.create(aiChatModule);
      // Unscoped: each consumer gets its own Timer instance.
      this.timerProvider = Timer_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create());
      // Must follow timerProvider and bonusServiceControllerProvider, both assigned above.
      this.casinoTournamentsHelperProvider = DoubleCheck.provider(CasinoTournamentsHelper_Factory.create((Provider) casinoNetworkServiceControllerProvider, (Provider) bonusServiceControllerProvider, providesTimeWrapperProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create(), provideSbCasinoUserHelperProvider, timerProvider));
      this.casinoPersonalizedRecommendationHelperProvider = DoubleCheck.provider(CasinoPersonalizedRecommendationHelper_Factory.create((Provider) casinoNetworkServiceControllerProvider, provideLocalConfigurationProvider, provideSbCasinoUserHelperProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create()));
      this.casinoHotColdHelperProvider = DoubleCheck.provider(CasinoHotColdHelper_Factory.create((Provider) casinoNetworkServiceControllerProvider, provideLocalConfigurationProvider, providesTimeWrapperProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create()));
      this.gameRedirectionOverrideHelperProvider = DoubleCheck.provider(GameRedirectionOverrideHelper_Factory.create(provideLocalConfigurationProvider));
      this.pushBonusHelperProvider = DoubleCheck.provider(PushBonusHelper_Factory.create(mySignalRCustomerHubHelperProvider, provideGsonProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create()));
      // Unscoped; the operation is rebuilt on each get(), while LegalFooterHelper below is a
      // singleton built from it.
      this.providesFetchFooterDataOperationProvider = FetchFooterDataOperationModule_ProvidesFetchFooterDataOperationFactory.create(fetchFooterDataOperationModule, (Provider) networkServiceControllerProvider);
      // imageUtilsProvider is not assigned in this method and must already be set.
      this.legalFooterHelperProvider = DoubleCheck.provider(LegalFooterHelper_Factory.create((Provider) imageUtilsProvider, providesFetchFooterDataOperationProvider, provideLocalConfigurationProvider, provideSbCasinoUserHelperProvider));
      // Unscoped, so the player, team and URL statistics use cases each build their own
      // repository.
      this.statisticsRepositoryProvider = StatisticsRepository_Factory.create((Provider) networkServiceControllerProvider);
      this.playerStatisticsMapperProvider = PlayerStatisticsMapper_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create());
      this.getPlayerStatisticsUseCaseProvider = GetPlayerStatisticsUseCase_Factory.create(statisticsRepositoryProvider, assetsRepoProvider, playerStatisticsMapperProvider);
      this.teamStatisticsMapperProvider = TeamStatisticsMapper_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create());
      // Needs teamStatisticsMapperProvider from the line above.
      this.getTeamStatisticsUseCaseProvider = GetTeamStatisticsUseCase_Factory.create(statisticsRepositoryProvider, assetsRepoProvider, teamStatisticsMapperProvider);
      this.provideStatisticsMapperProvider = DoubleCheck.provider(DetailedInfoModule_ProvideStatisticsMapperFactory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create()));
      // Needs provideStatisticsMapperProvider from the line above; unlike the player and team
      // mappers, this mapper is a singleton.
      this.getStatisticsFromUrlUseCaseProvider = GetStatisticsFromUrlUseCase_Factory.create(statisticsRepositoryProvider, provideStatisticsMapperProvider);
      // Must come after the three statistics use-case providers it takes.
      this.statisticsPresenterProvider = StatisticsPresenter_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), getPlayerStatisticsUseCaseProvider, getTeamStatisticsUseCaseProvider, getStatisticsFromUrlUseCaseProvider);
      // Neither this provider nor statisticsPresenterProvider is scoped, so every injection gets a
      // fresh presenter.
      this.provideStatisticsPresenterProvider = StatisticsModule_ProvideStatisticsPresenterFactory.create(statisticsPresenterProvider);
      this.provideSharedPreferencesHelperProvider = DoubleCheck.provider(LegacySingletonsModule_ProvideSharedPreferencesHelperFactory.create());
      // Depends on provideSharedPreferencesHelperProvider assigned on the previous line.
      this.detailedInfoOnboardingProvider = DoubleCheck.provider(DetailedInfoOnboardingProvider_Factory.create(provideLocalConfigurationProvider, provideSharedPreferencesHelperProvider));
      // provideAnalyticsEngineProvider is not assigned in this method and must already be set.
      this.popularLeaguesHelperProvider = DoubleCheck.provider(PopularLeaguesHelper_Factory.create(provideAnalyticsEngineProvider));
      this.provideAmityChatProvider = DoubleCheck.provider(AmityModule_ProvideAmityChatFactory.create());
      this.provideAmityCoreClientProvider = DoubleCheck.provider(AmityModule_ProvideAmityCoreClientFactory.create());
      this.provideLiveDataHelperProvider = DoubleCheck.provider(LegacySingletonsModule_ProvideLiveDataHelperFactory.create());
      this.eventDanaeApiCallsUseCaseProvider = EventDanaeApiCallsUseCase_Factory.create(realTimeConfigurationHelperProvider, (Provider) networkServiceControllerProvider);
      // Kept as the raw factory, not a Provider, because the next line wraps it. It is not scoped.
      this.eventDanaeRepositoryProvider = EventDanaeRepository_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), eventDanaeApiCallsUseCaseProvider, providesTimeWrapperProvider, realTimeConfigurationHelperProvider);
      // Every call on this factory creates a new repository, so each event data source gets its
      // own.
      this.eventDanaeRepositoryFactoryProvider = EventDanaeRepository_EventDanaeRepositoryFactory_Impl.create(eventDanaeRepositoryProvider);
      this.eventDanaeDataSourceProvider = DoubleCheck.provider(EventDanaeDataSource_Factory.create(mySignalRContentHubHelperProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create(), realTimeConfigurationHelperProvider, eventDanaeRepositoryFactoryProvider));
      this.getSportsUseCaseProvider = DoubleCheck.provider(GetSportsUseCase_Factory.create(sportsRepositoryProvider, realTimeConfigurationHelperProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create()));
      this.flagManagerProvider = DoubleCheck.provider(FlagManager_Factory.create((Provider) networkServiceControllerProvider));
      this.provideQuickstakeFilterHelperProvider = DoubleCheck.provider(LegacySingletonsModule_ProvideQuickstakeFilterHelperFactory.create(provideLocalConfigurationProvider));
      this.provideOveraskDataFormatterProvider = DoubleCheck.provider(SingletonsModule_ProvideOveraskDataFormatterFactory.create());
      this.provideFetchBetMentorDataOperationProvider = DoubleCheck.provider(SingletonsModule_ProvideFetchBetMentorDataOperationFactory.create((Provider) networkServiceControllerProvider));
      // Takes provideSelfDestructingSharedPrefsProvider through a raw cast; that field is not
      // assigned here and must already be set.
      this.casinoPlaySomethingHelperProvider = DoubleCheck.provider(CasinoPlaySomethingHelper_Factory.create(provideLocalConfigurationProvider, (Provider) provideSelfDestructingSharedPrefsProvider, provideGsonProvider, providesTimeWrapperProvider));
      this.provideSpecialEventBetOfDayFactoryProvider = DoubleCheck.provider(SingletonsModule_ProvideSpecialEventBetOfDayFactoryFactory.create((Provider) networkServiceControllerProvider));
      this.provideImageLoaderProvider = DoubleCheck.provider(AIChatModule_ProvideImageLoaderFactory.create(aiChatModule, contextProvider));
    }
  }
}
