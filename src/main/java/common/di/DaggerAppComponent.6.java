package common.di;

import android.content.Context;
import calendar.CalendarActivityViewModel;
import calendar.CalendarActivityViewModel_Factory;
import calendar.event.presentation.CalendarEventPresenter;
import calendar.event.presentation.CalendarEventPresenter_Factory;
import calendar.offers.presentation.details.CalendarOfferDetailsPresenter;
import calendar.offers.presentation.details.CalendarOfferDetailsPresenter_Factory;
import calendar.stage.presentation.CalendarStagePresenter;
import calendar.stage.presentation.CalendarStagePresenter_Factory;
import casino.controllers.CasinoNetworkServiceController;
import casino.helpers.CasinoFavouritesHelper;
import casino.helpers.CasinoGamePageLegalHelper;
import casino.helpers.CasinoGamePageLegalHelper_Factory;
import casino.helpers.CasinoRecentlyPlayedGamesHelper;
import casino.presenters.AllCasinoGamesFavouritesPresenter;
import casino.presenters.AllCasinoGamesFavouritesPresenter_Factory;
import casino.presenters.AllCasinoGamesLocalPresenter;
import casino.presenters.AllCasinoGamesLocalPresenter_Factory;
import casino.presenters.AllCasinoGamesRemotePresenter;
import casino.presenters.AllCasinoGamesRemotePresenter_Factory;
import casino.presenters.CasinoHubPresenter;
import casino.presenters.CasinoHubPresenter_Factory;
import casino.presenters.CasinoProviderViewModel;
import casino.presenters.CasinoProviderViewModel_Factory;
import casino.viewModels.CasinoFiltersViewModel;
import casino.viewModels.CasinoFiltersViewModel_Factory;
import casino.viewModels.CasinoGameProvidersViewModel;
import casino.viewModels.CasinoGameProvidersViewModel_Factory;
import casino.viewModels.CasinoGamesForYouViewModel;
import casino.viewModels.CasinoGamesForYouViewModel_Factory;
import casino.viewModels.CasinoMissionViewModel;
import casino.viewModels.CasinoMissionViewModel_Factory;
import casino.viewModels.CasinoSearchViewModel;
import casino.viewModels.CasinoSearchViewModel_Factory;
import casino.viewModels.CasinoShareTopWinnerViewModel;
import casino.viewModels.CasinoShareTopWinnerViewModel_Factory;
import casino.viewModels.GameContainerViewModel;
import casino.viewModels.GameContainerViewModel_Factory;
import casino.widgets.game_offers_entry_point.use_case.FetchCasinoOffersUseCase;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import common.BetCommonApplication_MembersInjector;
import common.di.modules.CommonsModule_ProvidesHandlerFactory;
import common.di.modules.MelsaTorModule;
import common.di.modules.MelsaTorModule_ProvideMelsaTorFactory;
import common.di.subcomponents.ActivitySubcomponent;
import common.encryption.EncryptionHelper;
import common.encryption.KeyStoreHelper;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.FavouriteLeaguesHelper;
import common.helpers.FullStoryHelper;
import common.helpers.VelveTecHelper;
import common.helpers.LocalConfiguration;
import common.helpers.RemoteConfigHelper;
import common.helpers.ResponsibleGamingHelper;
import common.helpers.SelfDestructingSharedPrefs;
import common.helpers.TimeWrapper;
import common.helpers.TopNotificationHelper;
import common.helpers.coroutines.RealTimeConfigurationHelper;
import common.helpers.pushcustomer.MySignalRCustomerHubHelper;
import common.network.NetworkResponseReaderIf;
import common.presenters.DetailedOfferPresenter;
import common.presenters.DetailedOfferPresenter_Factory;
import common.services.responsible_gaming.ResponsibleGamingNotification;
import common.services.responsible_gaming.ResponsibleGamingSessionTimerService;
import common.services.responsible_gaming.age_warning.ui.ResponsibleGamingAgeWarningDelegate;
import common.services.responsible_gaming.lugas_germany.service.ActiveSessionService;
import common.services.responsible_gaming.self_exclusion.service.ResponsibleGamingSelfExclusionService;
import common.unifiedchat.SunCoLiveChat;
import copilot.views.chat.CopilotViewModel;

import dagger.internal.DaggerGenerated;

import gr.valdelor.sportsbook.BetApplication;
import gr.valdelor.sportsbook.BetApplication_MembersInjector;
import gr.valdelor.sportsbook.adapters.BetsAdapter;
import gr.valdelor.sportsbook.adapters.BetsAdapter_Factory;
import gr.valdelor.sportsbook.blog.usecase.BlogArticlesMapper;
import gr.valdelor.sportsbook.blog.viewmodel.BlogViewModel;
import gr.valdelor.sportsbook.controllers.BetslipNetworkServiceController;
import gr.valdelor.sportsbook.controllers.NetworkServiceController;
import gr.valdelor.sportsbook.detailedinfo.mapper.DetailedInfoMarketsMapper;
import gr.valdelor.sportsbook.detailedinfo.repository.DetailedInfoMarketsRepository;
import gr.valdelor.sportsbook.fragments.BaseFragment;
import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;
import gr.valdelor.sportsbook.helpers.AccaBonusHelper;
import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.AntiDebuggingDetectionMechanism;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper;
import gr.valdelor.sportsbook.helpers.BetsStreamPitchHelper;
import gr.valdelor.sportsbook.helpers.PopUpHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.notifications.providers.interfaces.ThirdPartyProviderIf;
import gr.valdelor.sportsbook.presenters.BetSlipGroupChangePresenter;
import gr.valdelor.sportsbook.presenters.BetSlipGroupChangePresenter_Factory;
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageViewModel_Factory;
import gr.valdelor.sportsbook.seri.usecases.CampaignsUseCase;
import gr.valdelor.sportsbook.seri.usecases.ChallengesUseCase;
import gr.valdelor.sportsbook.seri.utils.CountDownTimer;
import gr.valdelor.sportsbook.signalR.SignalRController;
import gr.valdelor.sportsbook.viewModels.BetsViewModel;
import gr.valdelor.sportsbook.viewModels.CompetitionWinnerFragmentViewModel_Factory;
import gr.valdelor.sportsbook.viewModels.CouponFragmentViewModel_Factory;
import gr.valdelor.sportsbook.viewModels.hottab.CrossPromotionsUseCase;

import javax.inject.Provider;

/**
 * Generated Dagger component root. Bindings are reached through the stored Providers, so each
 * get() call defers to the binding's own scope. An unscoped binding yields a new instance per
 * call. A scoped one returns the same cached instance.
 */
@DaggerGenerated
public final class DaggerAppComponent {
    /**
     * Activity-level graph. Its providers resolve bindings declared for the activity subcomponent,
     * and it can also reach anything the application-level component exposes.
     */
    private static final class ActivitySubcomponentImpl implements ActivitySubcomponent {
        private Provider<DetailedInfoMarketsMapper> detailedInfoMarketsMapperProvider;
        private Provider<DetailedInfoMarketsRepository> detailedInfoMarketsRepositoryProvider;
        private Provider<FetchCasinoOffersUseCase> fetchCasinoOffersUseCaseProvider;
        private Provider<BlogArticlesMapper> blogArticlesMapperProvider;
        private Provider<BlogViewModel> blogViewModelProvider;
        private Provider<CalendarStagePresenter.CalendarStagePresenterFactory> calendarStagePresenterFactoryProvider;
        /**
         * Assisted types appear as a pair: a concrete _Factory field and a Provider of the nested
         * factory interface. Callers inject the nested factory and pass the runtime arguments
         * themselves. Keep both fields in step when a constructor changes.
         */
        private CalendarStagePresenter_Factory calendarStagePresenterProvider;
        private Provider<CasinoHubPresenter.CasinoHubPresenterFactory> casinoHubPresenterFactoryProvider;
        private CasinoHubPresenter_Factory casinoHubPresenterProvider;
        private Provider<CasinoGameProvidersViewModel.CasinoGameProvidersViewModelFactory> casinoGameProvidersViewModelFactoryProvider;
        private CasinoGameProvidersViewModel_Factory casinoGameProvidersViewModelProvider;
        private Provider<DetailedOfferPresenter.DetailedOfferPresenterFactory> detailedOfferPresenterFactoryProvider;
        private DetailedOfferPresenter_Factory detailedOfferPresenterProvider;
        private Provider<AllCasinoGamesLocalPresenter.AllCasinoGamesLocalPresenterFactory> allCasinoGamesLocalPresenterFactoryProvider;
        private AllCasinoGamesLocalPresenter_Factory allCasinoGamesLocalPresenterProvider;
        private Provider<AllCasinoGamesFavouritesPresenter.AllCasinoGamesFavouritesPresenterFactory> allCasinoGamesFavouritesPresenterFactoryProvider;
        private AllCasinoGamesFavouritesPresenter_Factory allCasinoGamesFavouritesPresenterProvider;
        private Provider<CasinoGamesForYouViewModel.CasinoGamesForYouViewModelFactory> casinoGamesForYouViewModelFactoryProvider;
        private CasinoGamesForYouViewModel_Factory casinoGamesForYouViewModelProvider;
        private Provider<ResponsibleGamingAgeWarningDelegate.Factory> factoryProvider;
        private Provider<AllCasinoGamesRemotePresenter.AllCasinoGamesRemotePresenterFactory> allCasinoGamesRemotePresenterFactoryProvider;
        private AllCasinoGamesRemotePresenter_Factory allCasinoGamesRemotePresenterProvider;
        private Provider<CasinoMissionViewModel.CasinoMissionViewModelFactory> casinoMissionViewModelFactoryProvider;
        private CasinoMissionViewModel_Factory casinoMissionViewModelProvider;
        private Provider<CasinoShareTopWinnerViewModel.CasinoShareTopWinnerViewModelFactory> casinoShareTopWinnerViewModelFactoryProvider;
        private CasinoShareTopWinnerViewModel_Factory casinoShareTopWinnerViewModelProvider;
        private Provider<CampaignsUseCase> campaignsUseCaseProvider;
        private Provider<CopilotViewModel> copilotViewModelProvider;
        private Provider<CampaignsViewModel> campaignsViewModelProvider;
        private CompetitionWinnerFragmentViewModel_Factory competitionWinnerFragmentViewModelProvider;
        private BetSlipGroupChangePresenter_Factory betSlipGroupChangePresenterProvider;
        private Provider<BetSlipGroupChangePresenter.BetSlipGroupChangePresenterFactory> betSlipGroupChangePresenterFactoryProvider;
        private Provider<ChallengesUseCase> challengesUseCaseProvider;
        private Provider<CrossPromotionsUseCase> crossPromotionsUseCaseProvider;
        private CouponFragmentViewModel_Factory couponFragmentViewModelProvider;
        private CasinoSearchViewModel_Factory casinoSearchViewModelProvider;
        private Provider<CasinoFiltersViewModel.CasinoSearchFiltersViewModelFactory> casinoSearchFiltersViewModelFactoryProvider;
        /**
         * The Context available to activity-level bindings comes from this provider. It is
         * separate from any Context held by the application component.
         */
        private Provider<Context> contextProvider;
        private CampaignPageViewModel_Factory campaignPageViewModelProvider;
        private GameContainerViewModel_Factory gameContainerViewModelProvider;
        private Provider<CasinoSearchViewModel.CasinoSearchViewModelFactory> casinoSearchViewModelFactoryProvider;
        private CasinoFiltersViewModel_Factory casinoFiltersViewModelProvider;
        private Provider<GameContainerViewModel.GameContainerViewModelFactory> gameContainerViewModelFactoryProvider;
        private CasinoProviderViewModel_Factory casinoProviderViewModelProvider;
        private Provider<CasinoProviderViewModel.CasinoProviderViewModelFactory> casinoProviderViewModelFactoryProvider;
        private CalendarActivityViewModel_Factory calendarActivityViewModelProvider;
        private Provider<CalendarActivityViewModel.CalendarActivityViewModelAssistedFactory> calendarActivityViewModelAssistedFactoryProvider;
        private Provider<CalendarEventPresenter.CalendarEventPresenterFactory> calendarEventPresenterFactoryProvider;
        private CalendarEventPresenter_Factory calendarEventPresenterProvider;
        private Provider<CalendarOfferDetailsPresenter.CalendarOfferDetailsPresenterFactory> calendarOfferDetailsPresenterFactoryProvider;
        private CalendarOfferDetailsPresenter_Factory calendarOfferDetailsPresenterProvider;
        private CasinoGamePageLegalHelper_Factory casinoGamePageLegalHelperProvider;
        private Provider<CasinoGamePageLegalHelper.CasinoGamePageLegalHelperFactory> casinoGamePageLegalHelperFactoryProvider;
        private Provider<BetsViewModel> betsViewModelProvider;
        private Provider<BetsStreamPitchHelper> betsStreamPitchHelperProvider;
        private BetsAdapter_Factory betsAdapterProvider;
        private Provider<BetsAdapter.BetsAdapterFactory> betsAdapterFactoryProvider;
        private Provider<CountDownTimer> countDownTimerProvider;
    }

    /**
     * Application-level graph. Every field is a Provider, so nothing is built until the first
     * get() call, which happens during injection below.
     */
    private static final class AppComponentImpl implements AppComponent {
        private Provider<AnalyticsEngine> provideAnalyticsEngineProvider;
        private Provider<SignalRController> provideSignalRControllerProvider;
        private Provider<ResponsibleGamingHelper> provideResponsibleGamingHelperProvider;
        private Provider<ResponsibleGamingSessionTimerService> provideResponsibleGamingSessionServiceProvider;
        private Provider<ResponsibleGamingSelfExclusionService> responsibleGamingSelfExclusionServiceProvider;
        private Provider<ResponsibleGamingNotification> provideResponsibleGamingNotificationFlowProvider;
        private Provider<BetslipNetworkServiceController> betslipNetworkServiceControllerProvider;
        private Provider<FavouriteLeaguesHelper> favouriteLeaguesHelperProvider;
        private Provider<ThirdPartyProviderIf> provideOptimoveProvider;
        private Provider<NetworkServiceController> networkServiceControllerProvider;
        private Provider<PushNotificationHelper> providePushNotificationsHelperProvider;
        private Provider<ActionHelper> provideActionHelperProvider;
        private Provider<PopUpHelper> providePopUpHelperProvider;
        private Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider;
        private Provider<CasinoRecentlyPlayedGamesHelper> casinoRecentlyPlayedGamesHelperProvider;
        private Provider<LocalConfiguration> provideLocalConfigurationProvider;
        private Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider;
        private Provider<RemoteConfigHelper> remoteConfigHelperProvider;
        private Provider<VelveTecHelper> provideVelveTecHelperProvider;
        private Provider<SunCoLiveChat> provideSuncoLiveChatProvider;
        private Provider<FullStoryHelper> fullStoryHelperProvider;
        private Provider<SelfDestructingSharedPrefs> provideSelfDestructingSharedPrefsProvider;
        private Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider;
        private Provider<KeyStoreHelper> providesKeyStoreHelperProvider;
        private Provider<EncryptionHelper> providesEncryptionHelperProvider;
        private Provider<AccaBonusHelper> accaBonusHelperProvider;
        private Provider<TopNotificationHelper> providesTopNotificationHelperProvider;
        private Provider<DateFormatHelper> provideDateFormatHelperProvider;
        private Provider<TimeWrapper> providesTimeWrapperProvider;
        private Provider<BetBuilderBoosterHelper> betBuilderBoosterHelperProvider;
        private Provider<AntiDebuggingDetectionMechanism> provideAntiDebuggingDetectionMechanismProvider;
        private Provider<NetworkResponseReaderIf> providesResponseReaderProvider;
        /**
         * Held as an instance rather than used statically, because the stream layer binding is a
         * method on this module object. The instance given when the component was built is the one
         * used on every injection.
         */
        private final MelsaTorModule melsaTorModule;

        /**
         * Fills every injected member of the application in place and returns the same object, so
         * callers may ignore the result. The get() calls run in order. If one throws, the members
         * set before it stay set and the later ones stay unset.
         */
        @CanIgnoreReturnValue
        private BetApplication injectBetApplication(BetApplication application) {
            // Dagger injects supertype members before subtype members, so the common base class is
            // filled first. Subclass code that reads those fields during its own injection depends
            // on this order.
            BetCommonApplication_MembersInjector.injectKeyStoreHelper(application, providesKeyStoreHelperProvider.get());
            BetApplication_MembersInjector.injectResponsibleGamingHelper(application,
                    provideResponsibleGamingHelperProvider.get());
            BetApplication_MembersInjector.injectResponsibleGamingSessionTimerService(application,
                    provideResponsibleGamingSessionServiceProvider.get());
            BetApplication_MembersInjector.injectResponsibleGamingSelfExclusionService(application,
                    responsibleGamingSelfExclusionServiceProvider.get());
            BetApplication_MembersInjector.injectResponsibleGamingNotification(application,
                    provideResponsibleGamingNotificationFlowProvider.get());
            BetApplication_MembersInjector.injectActiveSessionService(application,
                    provideActiveSessionServiceProvider.get());
            BetApplication_MembersInjector.injectBetslipNetworkServiceController(application,
                    betslipNetworkServiceControllerProvider.get());
            BetApplication_MembersInjector.injectFavouriteLeaguesHelper(application,
                    favouriteLeaguesHelperProvider.get());
            BetApplication_MembersInjector.injectOptimoveProvider(application, provideOptimoveProvider.get());
            // The same provider is asked again further down for the interface-typed field. With an
            // unscoped binding the two fields would hold different controllers.
            BetApplication_MembersInjector.injectNetworkServiceController(application,
                    networkServiceControllerProvider.get());
            BetApplication_MembersInjector.injectPushNotificationHelper(application,
                    providePushNotificationsHelperProvider.get());
            BetApplication_MembersInjector.injectActionHelper(application, provideActionHelperProvider.get());
            BetApplication_MembersInjector.injectPopUpHelper(application, providePopUpHelperProvider.get());
            BetApplication_MembersInjector.injectCasinoFavouritesHelper(application,
                    casinoFavouritesHelperProvider.get());
            BetApplication_MembersInjector.injectCasinoRecentlyPlayedGamesHelper(application,
                    casinoRecentlyPlayedGamesHelperProvider.get());
            BetApplication_MembersInjector.injectLocalConfiguration(application,
                    provideLocalConfigurationProvider.get());
            BetApplication_MembersInjector.injectPushCustomerIf(application, mySignalRCustomerHubHelperProvider.get());
            // This value and the polling manager factory, bets offer helper, share bet mapper and
            // builder booster formatter come from methods on this component, not from stored
            // providers. Each call runs that method again for this injection.
            BetApplication_MembersInjector.injectPushCashOutHelper(application, pushCashOutHelper());
            // The handler field and the live event handler field each call the module method
            // separately. They only share an instance if that method returns a shared one.
            BetApplication_MembersInjector.injectHandler(application,
                    CommonsModule_ProvidesHandlerFactory.providesHandler());
            BetApplication_MembersInjector.injectLiveEventHandler(application,
                    CommonsModule_ProvidesHandlerFactory.providesHandler());
            BetApplication_MembersInjector.injectPollingManagerFactory(application, pollingManagerFactory());
            // Second get() on the network controller provider, for the interface-typed field. It
            // shares the earlier instance only when the binding is scoped.
            BetApplication_MembersInjector.injectNetworkServiceControllerIf(application,
                    networkServiceControllerProvider.get());
            BetApplication_MembersInjector.injectRemoteConfigHelper(application, remoteConfigHelperProvider.get());
            BetApplication_MembersInjector.injectMVelveTecHelper(application, provideVelveTecHelperProvider.get());
            BetApplication_MembersInjector.injectMUnifiedChat(application, provideSuncoLiveChatProvider.get());
            BetApplication_MembersInjector.injectFullStoryHelper(application, fullStoryHelperProvider.get());
            BetApplication_MembersInjector.injectSelfDestructingSharedPrefs(application,
                    provideSelfDestructingSharedPrefsProvider.get());
            BetApplication_MembersInjector.injectSignalRController(application, provideSignalRControllerProvider.get());
            BetApplication_MembersInjector.injectAnalyticsEngine(application, provideAnalyticsEngineProvider.get());
            BetApplication_MembersInjector.injectRealTimeConfigurationHelper(application,
                    realTimeConfigurationHelperProvider.get());
            // The key store helper is requested again for the subclass field after the base class
            // received one above. Both fields hold the same object only if the binding is scoped.
            BetApplication_MembersInjector.injectKeyStoreHelper(application, providesKeyStoreHelperProvider.get());
            BetApplication_MembersInjector.injectEncryptionHelper(application, providesEncryptionHelperProvider.get());
            BetApplication_MembersInjector.injectAccaBonusHelper(application, accaBonusHelperProvider.get());
            BetApplication_MembersInjector.injectBetsOfferHelper(application, betsOfferHelper());
            BetApplication_MembersInjector.injectTopNotificationHelper(application,
                    providesTopNotificationHelperProvider.get());
            BetApplication_MembersInjector.injectDateFormatHelper(application, provideDateFormatHelperProvider.get());
            // Called directly on the stored module, with no provider wrapper. Any caching depends
            // entirely on the module method.
            BetApplication_MembersInjector.injectMelsaTor(application,
                    MelsaTorModule_ProvideMelsaTorFactory.provideMelsaTor(melsaTorModule));
            BetApplication_MembersInjector.injectShareBetMapper(application, shareBetMapper());
            BetApplication_MembersInjector.injectTimeWrapper(application, providesTimeWrapperProvider.get());
            BetApplication_MembersInjector.injectBetBuilderBoosterHelper(application,
                    betBuilderBoosterHelperProvider.get());
            BetApplication_MembersInjector.injectBetBuilderBoosterFormatter(application, betBuilderBoosterFormatter());
            BetApplication_MembersInjector.injectAntiDebuggingDetectionMechanism(application,
                    provideAntiDebuggingDetectionMechanismProvider.get());
            // Returned so a caller can chain on the injected object. The object is not copied.
            return application;
        }

        /**
         * Injects the sportsbook base fragment. It has four members, one more than the casino
         * variant below's two plus the response reader and chat helper. Fragments that extend it
         * must call this before using those fields.
         */
        @CanIgnoreReturnValue
        private BaseFragment injectBaseFragment(BaseFragment fragment) {
            // Analytics is requested per fragment. Fragments share one engine only if its binding
            // is scoped.
            BaseFragment_MembersInjector.injectMAnalyticsEngine(fragment, provideAnalyticsEngineProvider.get());
            BaseFragment_MembersInjector.injectMResponseReader(fragment, providesResponseReaderProvider.get());
            BaseFragment_MembersInjector.injectChatHelperIf(fragment, provideSuncoLiveChatProvider.get());
            BaseFragment_MembersInjector.injectDateFormatHelper(fragment, provideDateFormatHelperProvider.get());
            return fragment;
        }

        /**
         * A second method for a different class with the same simple name in the casino package.
         * This explains the fully qualified type and the numbered method name. It injects only the
         * date format helper and the analytics engine.
         */
        @CanIgnoreReturnValue
        private casino.fragments.BaseFragment injectBaseFragment2(casino.fragments.BaseFragment fragment) {
            // The casino base fragment gets no response reader or chat helper. Code moved from the
            // sportsbook fragment cannot assume those fields exist here.
            casino.fragments.BaseFragment_MembersInjector.injectDateFormatHelper(fragment,
                    provideDateFormatHelperProvider.get());
            casino.fragments.BaseFragment_MembersInjector.injectMAnalyticsEngine(fragment,
                    provideAnalyticsEngineProvider.get());
            return fragment;
        }

        @Override
        public void inject(CasinoNetworkServiceController controller) {}

        @Override
        public void inject(NetworkServiceController controller) {}
    }
}
