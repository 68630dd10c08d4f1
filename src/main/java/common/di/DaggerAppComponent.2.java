package common.di;

import android.content.Context;
import casino.controllers.CasinoNetworkServiceController;
import com.elvivik.socialcloud.sdk.chat.AmityChatClient;
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelRepository;
import com.google.gson.Gson;
import common.controllers.factories.WhitelistedServiceControllerFactoryIf;
import common.di.coroutines.DispatchersModule_ProvidesDispatcherProviderFactory;
import common.di.modules.AIChatModule;
import common.di.modules.AmityModule_ProvideAmityChatRepositoryFactory;
import common.di.modules.AppsFlyerModule;
import common.di.modules.ControllerFactoriesModule;
import common.di.modules.DeeplinkModule;
import common.di.modules.FetchFooterDataOperationModule;
import common.di.modules.FetchFooterDataOperationModule_ProvidesFetchFooterDataOperationFactory;
import common.di.modules.MelsaTorModule;
import common.encryption.EncryptionHelper;
import common.encryption.KeyStoreHelper;
import common.helpers.BackgroundManager;
import common.helpers.DateFormatHelper;
import common.helpers.GzipHelperIf;
import common.helpers.LZ4HelperIf;
import common.helpers.LocalConfiguration;
import common.helpers.PollingManagerFactory;
import common.helpers.RemoteConfigHelper;
import common.helpers.SbCasinoUserHelper;
import common.helpers.ThreatMetrixHelper;
import common.helpers.TimeWrapper;
import common.helpers.TopNotificationHelper;
import common.helpers.UserPreferences;
import common.helpers.coroutines.PollingManager;
import common.helpers.coroutines.RealTimeConfigurationHelper;
import common.helpers.coroutines.Timer;
import common.helpers.pushbonus.PushBonusHelper;
import common.helpers.pushcashout.PushCashOutHelper;
import common.helpers.pushcustomer.MySignalRCustomerHubHelper;
import common.helpers.signalR.SignalRConnection;
import common.helpers.toolbar.ToolbarHelper;
import common.image_processing.ImageUtils;
import common.network.NetworkResponseReader;
import common.network.NetworkResponseReaderIf;
import common.operation.footer.FetchFooterDataOperation;
import common.services.responsible_gaming.ResponsibleGamingSessionTimerService;
import common.services.responsible_gaming.age_warning.use_case.ResponsibleGamingAgeWarningService;
import common.services.responsible_gaming.self_exclusion.service.ResponsibleGamingSelfExclusionService;
import common.services.responsible_gaming.session.SessionHandler;
import common.services.responsible_gaming.session.SessionTimerDialog;
import common.services.responsible_gaming.session.use_case.GetSessionTimerInfoUseCase;
import common.views.sessiontimers.data.SessionTimersDataHolder;
import common.views.sessiontimers.presenters.SessionTimersPresenter;

import dagger.internal.DaggerGenerated;
import gr.valdelor.sportsbook.betofday.BetOfDayModule;
import gr.valdelor.sportsbook.controllers.NetworkServiceController;
import gr.valdelor.sportsbook.controllers.factories.MyAccountServiceControllerFactoryIf;
import gr.valdelor.sportsbook.detailedinfo.mapper.TeamStatisticsMapper;
import gr.valdelor.sportsbook.detailedinfo.repository.StatisticsRepository;
import gr.valdelor.sportsbook.helpers.AccaBonusFormatHelper;
import gr.valdelor.sportsbook.helpers.AccaBonusHelper;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterFormatter;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper;
import gr.valdelor.sportsbook.helpers.BetsOfferHelper;
import gr.valdelor.sportsbook.helpers.MissionsHelperTimerTaskIf;
import gr.valdelor.sportsbook.helpers.ShareBetCodePromoHelper;
import gr.valdelor.sportsbook.helpers.ShareBetMapper;
import gr.valdelor.sportsbook.helpers.UserFavourites;
import gr.valdelor.sportsbook.helpers.UserSettings;
import gr.valdelor.sportsbook.live.danae.SportsDanaeDataSource;
import gr.valdelor.sportsbook.live.danae.SportsLegacyDataSource;
import gr.valdelor.sportsbook.live.danae.SportsRepository;
import gr.valdelor.sportsbook.statistics.StatisticsPresenter;
import java.util.UUID;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent {
    private static final class AppComponentImpl implements AppComponent {
        private final AppComponentImpl appComponentImpl = this;
        private Provider<UserSettings> provideUserSettingsProvider;
        private Provider<String> provideUidProvider;
        private Provider<PollingManager> providesPollingManagerProvider;
        private Provider<MyAccountServiceControllerFactoryIf> providesMyAccountServiceControllerFactoryProvider;
        private Provider<WhitelistedServiceControllerFactoryIf> provideWhitelistedServiceControllerFactoryProvider;
        private Provider<UserPreferences> provideUserCommonPreferencesProvider;
        private Provider<TimeWrapper> providesTimeWrapperProvider;
        private Provider<EncryptionHelper> providesEncryptionHelperProvider;
        private Provider<KeyStoreHelper> providesKeyStoreHelperProvider;
        private Provider<DateFormatHelper> provideDateFormatHelperProvider;
        private Provider<BackgroundManager> provideBackgroundManagerProvider;
        private Provider<Gson> provideGsonProvider;
        private Provider<NetworkServiceController> networkServiceControllerProvider;
        private Provider<ResponsibleGamingAgeWarningService> responsibleGamingAgeWarningServiceProvider;
        private Provider<UserFavourites> provideUserFavouritesProvider;
        private Provider<RemoteConfigHelper> remoteConfigHelperProvider;
        private Provider<StatisticsRepository> statisticsRepositoryProvider;
        private Provider<TeamStatisticsMapper> teamStatisticsMapperProvider;
        private Provider<StatisticsPresenter> statisticsPresenterProvider;
        private Provider<GzipHelperIf> providesGzipHelperProvider;
        private Provider<LZ4HelperIf> providesLZ4HelperProvider;
        private Provider<NetworkResponseReaderIf> providesResponseReaderProvider;
        private Provider<CasinoNetworkServiceController> casinoNetworkServiceControllerProvider;
        private Provider<LocalConfiguration> provideLocalConfigurationProvider;
        private Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider;
        private Provider<Timer> timerProvider;
        private Provider<ResponsibleGamingSessionTimerService> provideResponsibleGamingSessionServiceProvider;
        private Provider<SessionHandler> sessionHandlerProvider;
        private Provider<SessionTimersDataHolder> sessionTimersDataHolderProvider;
        /**
         * Two separate Provider fields of the same SignalRConnection type. Which one is read
         * decides which connection a consumer gets, so the two must not be swapped.
         */
        private Provider<SignalRConnection> providesLiveOverViewSignalRConnectionProvider;
        private Provider<SignalRConnection> providesPushCashoutSignalRConnectionProvider;
        private Provider<UUID> provideUUIDProvider;
        private Provider<AccaBonusHelper> accaBonusHelperProvider;
        private Provider<SportsDanaeDataSource> sportsDanaeDataSourceProvider;
        private Provider<SportsLegacyDataSource> providesSportsLegacyDataSourceProvider;
        private Provider<SportsRepository> sportsRepositoryProvider;
        private Provider<ImageUtils> imageUtilsProvider;
        private Provider<BetBuilderBoosterHelper> betBuilderBoosterHelperProvider;
        private Provider<FetchFooterDataOperation> providesFetchFooterDataOperationProvider;
        private Provider<AmityChatClient> provideAmityChatProvider;
        private Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider;
        private Provider<PushBonusHelper> pushBonusHelperProvider;
        private Provider<AccaBonusFormatHelper> providesAccaBonusFormatHelperProvider;
        private Provider<MissionsHelperTimerTaskIf> providesMissionsHelperTimerTaskIfProvider;
        private Provider<SbCasinoUserHelper> provideSbCasinoUserHelperProvider;
        private Provider<ResponsibleGamingSelfExclusionService> responsibleGamingSelfExclusionServiceProvider;
        private Provider<ShareBetCodePromoHelper> shareBetCodePromoHelperProvider;
        private Provider<ThreatMetrixHelper> provideThreatMetrixHelperProvider;
        private Provider<ToolbarHelper> toolbarHelperProvider;
        private Provider<TopNotificationHelper> providesTopNotificationHelperProvider;
        private final MelsaTorModule melsaTorModule;
        private final BetOfDayModule betOfDayModule;
        private final Context context;
        private final FetchFooterDataOperationModule fetchFooterDataOperationModule;
        private final AIChatModule aIChatModule;

        /**
         * Only the modules that the methods below still need after construction are kept as
         * fields. The deeplink, AppsFlyer and controller-factory modules are handed to the
         * initialize steps and are not stored.
         */
        private AppComponentImpl(DeeplinkModule deeplinkModuleParam, AppsFlyerModule appsFlyerModuleParam,
                                 BetOfDayModule betOfDayModuleParam,
                                 ControllerFactoriesModule controllerFactoriesModuleParam,
                                 FetchFooterDataOperationModule fetchFooterDataOperationModuleParam, MelsaTorModule melsaTorModuleParam,
                                 AIChatModule aIChatModuleParam, Context contextParam) {

            // The module fields and the context are assigned before either initialize step runs,
            // so they are already set when those steps execute.
            this.melsaTorModule = melsaTorModuleParam;
            this.context = contextParam;
            this.aIChatModule = aIChatModuleParam;
            this.fetchFooterDataOperationModule = fetchFooterDataOperationModuleParam;
            this.betOfDayModule = betOfDayModuleParam;

            // initialize always runs before initialize2, and both run before the constructor
            // returns. The Provider fields have no initial value, so none of the factory methods
            // below should be reached before this point.
            initialize(deeplinkModuleParam, appsFlyerModuleParam, betOfDayModuleParam,
                    controllerFactoriesModuleParam, fetchFooterDataOperationModuleParam, melsaTorModuleParam,
                    aIChatModuleParam, contextParam);
            initialize2(deeplinkModuleParam, appsFlyerModuleParam, betOfDayModuleParam, controllerFactoriesModuleParam,
                    fetchFooterDataOperationModuleParam, melsaTorModuleParam, aIChatModuleParam, contextParam);
        }

        /**
         * Each call builds a new reader. The gzip helper must come first and the LZ4 helper second
         * to match the constructor's parameter order.
         */
        private NetworkResponseReader networkResponseReader() {
            return new NetworkResponseReader(
                    providesGzipHelperProvider.get(),
                    providesLZ4HelperProvider.get()
            );
        }

        /**
         * Each call returns a new presenter. The four dependencies come from providers, so whether
         * they are shared depends on how those providers were bound.
         */
        private SessionTimersPresenter sessionTimersPresenter() {
            return new SessionTimersPresenter(
                    sessionTimersDataHolderProvider.get(),
                    provideSbCasinoUserHelperProvider.get(),
                    imageUtilsProvider.get(),
                    provideLocalConfigurationProvider.get()
            );
        }

        /**
         * Each call builds a new use case. sessionTimerDialog relies on this and gets its own
         * instance every time.
         */
        private GetSessionTimerInfoUseCase getSessionTimerInfoUseCase() {
            return new GetSessionTimerInfoUseCase(
                    networkServiceControllerProvider.get()
            );
        }

        /**
         * The dispatcher provider comes from a static module method, so no DispatchersModule
         * instance has to be stored on this component.
         */
        private SessionTimerDialog sessionTimerDialog() {
            return new SessionTimerDialog(
                    getSessionTimerInfoUseCase(),
                    provideDateFormatHelperProvider.get(),
                    provideResponsibleGamingSessionServiceProvider.get(),
                    provideBackgroundManagerProvider.get(),
                    DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider()
            );
        }

        /**
         * The customer hub helper and the Gson instance are both resolved at call time, so each
         * call reads the providers' current values.
         */
        private PushCashOutHelper pushCashOutHelper() {
            return new PushCashOutHelper(mySignalRCustomerHubHelperProvider.get(), provideGsonProvider.get());
        }

        /**
         * The sportsbook controller is passed before the casino controller, matching the
         * PollingManagerFactory constructor.
         */
        private PollingManagerFactory pollingManagerFactory() {
            return new PollingManagerFactory(
                    networkServiceControllerProvider.get(),
                    casinoNetworkServiceControllerProvider.get()
            );
        }

        /**
         * Accumulator bonus and bet builder booster helpers are resolved on every call, together
         * with a dispatcher provider from the static module method.
         */
        private BetsOfferHelper betsOfferHelper() {
            return new BetsOfferHelper(
                    DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(),
                    accaBonusHelperProvider.get(),
                    betBuilderBoosterHelperProvider.get()
            );
        }

        /**
         * Uses the Context stored at construction. This is why the context is kept as a final
         * field instead of being used only during initialization.
         */
        private ShareBetMapper shareBetMapper() {
            return new ShareBetMapper(provideLocalConfigurationProvider.get(), this.context);
        }

        /**
         * A new formatter is created on every call, always with the current LocalConfiguration
         * from its provider.
         */
        private BetBuilderBoosterFormatter betBuilderBoosterFormatter() {
            return new BetBuilderBoosterFormatter(provideLocalConfigurationProvider.get());
        }

        /**
         * Goes through the static module method with the stored module instance. This is why
         * fetchFooterDataOperationModule is kept as a final field.
         */
        private FetchFooterDataOperation fetchFooterDataOperation() {
            return FetchFooterDataOperationModule_ProvidesFetchFooterDataOperationFactory
                    .providesFetchFooterDataOperation(
                            this.fetchFooterDataOperationModule,
                            networkServiceControllerProvider.get()
                    );
        }

        /**
         * The repository is obtained from the chat client through the Amity module's static
         * method, so no Amity module instance is held here.
         */
        private AmityChannelRepository amityChannelRepository() {
            return AmityModule_ProvideAmityChatRepositoryFactory.provideAmityChatRepository(provideAmityChatProvider.get());
        }
    }

}
