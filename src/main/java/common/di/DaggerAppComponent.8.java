package common.di;

import android.content.Context;
import brackets.viewmodels.BracketsViewModel;
import casino.viewModels.CasinoViewModel;
import common.di.coroutines.DispatchersModule_ProvidesDispatcherProviderFactory;
import common.di.modules.CommonsModule_ProvidesHandlerFactory;
import common.di.modules.ViewModelFactory;
import common.di.subcomponents.ActivitySubcomponent;
import common.helpers.CasinoNavigator;
import common.helpers.CasinoNavigator_Factory;
import common.helpers.ReplaysHelper;
import common.helpers.ServiceUrlHelper;
import common.helpers.TaxHelper;
import common.helpers.analytics.betslip.BetslipShareBetAnalyticsUseCase;
import common.helpers.assets.GetLiveEventAssetsUseCase;
import common.presenters.VirtualSportsViewModel;
import common.presenters.VirtualSportsViewModel_Factory;
import common.presenters.VirtualsInstantGamesPresenter;
import common.presenters.VirtualsInstantGamesPresenter_Factory;
import common.presenters.VirtualsPresenter;
import common.presenters.VirtualsPresenter_Factory;
import common.services.responsible_gaming.ResponsibleGamingNotificationsDelegate;

import dagger.internal.DaggerGenerated;
import gr.valdelor.sportsbook.adapters.ShareBetAdapter;
import gr.valdelor.sportsbook.factories.LiveEventFactory;
import gr.valdelor.sportsbook.helpers.AssetsImageUtils;
import gr.valdelor.sportsbook.helpers.MissionsHelper;
import gr.valdelor.sportsbook.helpers.StoryHelper;
import gr.valdelor.sportsbook.live.LiveOverviewViewModel;
import gr.valdelor.sportsbook.live.danae.EventLegacyDataSource;
import gr.valdelor.sportsbook.live.danae.EventRepository;
import gr.valdelor.sportsbook.live.danae.GetEventUseCase;
import gr.valdelor.sportsbook.live.danae.layout.LiveLayoutConfigLocalSource;
import gr.valdelor.sportsbook.live.danae.layout.LiveLayoutConfigRemoteSource;
import gr.valdelor.sportsbook.live.danae.layout.LiveLayoutConfigRepository;
import gr.valdelor.sportsbook.live.event.LiveEventVisualizationsUseCase;
import gr.valdelor.sportsbook.live.event.pitches.LivePitchHelper;
import gr.valdelor.sportsbook.live.event.pitches.WebViewPitchHelper;
import gr.valdelor.sportsbook.live.visualizations.LiveStatisticsMapper;
import gr.valdelor.sportsbook.live.visualizations.LiveVisualizationsMapper;
import gr.valdelor.sportsbook.live.visualizations.LiveVisualizationsRepository;
import gr.valdelor.sportsbook.search.SearchResultsHelper;
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.progress.ProgressAndPrizesViewModel;
import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel;
import gr.valdelor.sportsbook.viewModels.LiveEventDetailsViewModel;
import gr.valdelor.sportsbook.viewModels.SbViewModel;
import gr.valdelor.sportsbook.viewModels.SpecialFragmentViewModel;
import gr.valdelor.sportsbook.viewModels.TeamsViewModel;
import gr.valdelor.sportsbook.viewModels.factories.ChatViewModelFactory;
import gr.valdelor.sportsbook.viewModels.missions.SbMissionViewModel;

import javax.inject.Provider;
import stories.use_cases.GetStoryGroupThumbnailsUseCase;
import stories.use_cases.GetStoryGroupsUseCase;

import sybeMex.viewModel.SybeMexViewModel;

/**
 * Top-level component; the nested ActivitySubcomponentImpl wires activity-level objects from the
 * parent component's providers.
 */
@DaggerGenerated
final public class DaggerAppComponent {

    /**
     * Activity subcomponent: holds activity-scoped providers and builds the
     * view model factories and helpers used by activity screens.
     */
    final private static class ActivitySubcomponentImpl implements ActivitySubcomponent {
        /**
         * These provider fields are not final and are not set at declaration, so they stay null
         * until construction assigns them. Any method that calls get() on one, such as
         * leagueFragmentViewModelFactory, must not run before that.
         */
        private Provider<LeagueFragmentViewModel.ViewModelAssistedFactory> viewModelAssistedFactoryProvider;

        private Provider<SpecialFragmentViewModel.ViewModelAssistedFactory> viewModelAssistedFactoryProvider6;

        private Provider<CampaignPageViewModel.ViewModelAssistedFactory> viewModelAssistedFactoryProvider7;

        private Provider<LeaderboardViewModel.ViewModelAssistedFactory> viewModelAssistedFactoryProvider8;

        private Provider<ProgressAndPrizesViewModel.ViewModelAssistedFactory> viewModelAssistedFactoryProvider9;

        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private Provider<VirtualSportsViewModel.VirtualSportsViewModelFactory> virtualSportsViewModelFactoryProvider;

        /**
         * Held as the concrete factory type, not as a Provider, unlike the neighbouring factory
         * fields.
         */
        private VirtualSportsViewModel_Factory virtualSportsViewModelProvider;

        private Provider<VirtualsInstantGamesPresenter.VirtualsInstantGamesPresenterFactory> virtualsInstantGamesPresenterFactoryProvider;

        private VirtualsInstantGamesPresenter_Factory virtualsInstantGamesPresenterProvider;

        private Provider<VirtualsPresenter.VirtualsPresenterFactory> virtualsPresenterFactoryProvider;

        private VirtualsPresenter_Factory virtualsPresenterProvider;

        private Provider<SbMissionViewModel.WidgetViewModelFactory> widgetViewModelFactoryProvider;

        /**
         * Every factory method below reads shared dependencies through this parent, so it has to
         * be assigned before any of them run.
         */
        final private AppComponentImpl appComponentImpl;

        /**
         * Field initializers run before the constructor body, so this self-reference already
         * points at the instance when the initialize steps execute.
         */
        final private ActivitySubcomponentImpl activitySubcomponentImpl = this;

        private ActivitySubcomponentImpl(AppComponentImpl appComponentImplParam, Context activityParam) {
            // Assigned ahead of the initialize calls so the parent is reachable while the rest of
            // the wiring happens.
            this.appComponentImpl = appComponentImplParam;


            // Both steps run in this order and finish before the constructor returns, so callers
            // never receive a partly wired instance.
            initialize(activityParam);
            initialize2(activityParam);

        }

        /**
         * Nothing here is cached: each call builds a new factory and asks the parent's provider
         * again.
         */
        private SybeMexViewModel.Factory sybeMexViewModelFactory() {
            return new SybeMexViewModel.Factory(appComponentImpl.networkServiceControllerProvider.get());
        }

        private CasinoNavigator casinoNavigator() {
            return CasinoNavigator_Factory.newInstance(appComponentImpl.networkServiceControllerProvider.get(), appComponentImpl.casinoNetworkServiceControllerProvider.get(), appComponentImpl.provideLocalConfigurationProvider.get());
        }

        private ResponsibleGamingNotificationsDelegate responsibleGamingNotificationsDelegate() {
            // The dispatcher provider comes from a static module method on every call, not from a
            // stored field.
            return new ResponsibleGamingNotificationsDelegate(appComponentImpl.provideResponsibleGamingNotificationFlowProvider.get(), appComponentImpl.provideSbCasinoUserHelperProvider.get(), DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());
        }

        private MissionsHelper missionsHelper() {
            return new MissionsHelper(appComponentImpl.networkServiceControllerProvider.get(), CommonsModule_ProvidesHandlerFactory.providesHandler(), appComponentImpl.providesMissionsHelperTimerTaskIfProvider.get(), appComponentImpl.provideLocalConfigurationProvider.get());
        }

        private LiveLayoutConfigRemoteSource liveLayoutConfigRemoteSource() {
            return new LiveLayoutConfigRemoteSource(appComponentImpl.networkServiceControllerProvider.get(), appComponentImpl.realTimeConfigurationHelperProvider.get(), DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());
        }

        private LiveLayoutConfigLocalSource liveLayoutConfigLocalSource() {
            return new LiveLayoutConfigLocalSource(appComponentImpl.provideSelfDestructingSharedPrefsProvider.get(), appComponentImpl.provideSerializerHelperProvider2.get(), DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());
        }

        /**
         * Each call builds a new remote source and a new local source, so two callers never share
         * one repository instance.
         */
        private LiveLayoutConfigRepository liveLayoutConfigRepository() {
            return new LiveLayoutConfigRepository(liveLayoutConfigRemoteSource(), liveLayoutConfigLocalSource(), DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());
        }

        /**
         * Goes through liveLayoutConfigRepository(), so each factory gets its own repository and
         * its own pair of sources.
         */
        private SbViewModel.Factory sbViewModelFactory() {
            return new SbViewModel.Factory(appComponentImpl.sportsRepositoryProvider.get(), appComponentImpl.realTimeConfigurationHelperProvider.get(), liveLayoutConfigRepository());
        }

        private StoryHelper storyHelper() {
            return new StoryHelper(appComponentImpl.provideAnalyticsEngineProvider.get());
        }

        private AssetsImageUtils assetsImageUtils() {
            return new AssetsImageUtils(appComponentImpl.imageUtilsProvider.get(), DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(), appComponentImpl.assetsRepoProvider.get());
        }

        private CasinoViewModel.Factory casinoViewModelFactory() {
            return new CasinoViewModel.Factory(appComponentImpl.realTimeConfigurationHelperProvider.get(), DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());
        }

        private BetslipShareBetAnalyticsUseCase betslipShareBetAnalyticsUseCase() {
            return new BetslipShareBetAnalyticsUseCase(appComponentImpl.provideAnalyticsEngineProvider.get());
        }

        private TaxHelper taxHelper() {
            return new TaxHelper(appComponentImpl.provideLocalConfigurationProvider.get());
        }

        private LeagueFragmentViewModel.Factory leagueFragmentViewModelFactory() {
            // The assisted factory is taken from the provider when this factory is built, not when
            // a view model is later created.
            return new LeagueFragmentViewModel.Factory(viewModelAssistedFactoryProvider.get());
        }

        private LiveEventFactory liveEventFactory() {
            return new LiveEventFactory(appComponentImpl.networkServiceControllerProvider.get(), appComponentImpl.provideLiveDataHelperProvider.get());
        }

        private EventLegacyDataSource eventLegacyDataSource() {
            // Builds a new LiveEventFactory on every call rather than reusing one.
            return new EventLegacyDataSource(appComponentImpl.provideSignalRControllerProvider.get(), liveEventFactory());
        }

        private EventRepository eventRepository() {
            // The legacy source and its LiveEventFactory are rebuilt on every call. The Danae
            // source and the configuration helper come from parent providers.
            return new EventRepository(eventLegacyDataSource(), appComponentImpl.eventDanaeDataSourceProvider.get(), appComponentImpl.realTimeConfigurationHelperProvider.get());
        }

        private GetEventUseCase getEventUseCase() {
            // Each call rebuilds the whole chain: repository, legacy data source and
            // LiveEventFactory.
            return new GetEventUseCase(eventRepository(), appComponentImpl.realTimeConfigurationHelperProvider.get(), DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());
        }

        private LiveVisualizationsRepository liveVisualizationsRepository() {
            return new LiveVisualizationsRepository(appComponentImpl.provideLiveDataHelperProvider.get(), DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());
        }

        private LiveStatisticsMapper liveStatisticsMapper() {
            // Creates its own ServiceUrlHelper, which is not shared with the one
            // webViewPitchHelper creates.
            return new LiveStatisticsMapper(new ServiceUrlHelper(), appComponentImpl.provideLocalConfigurationProvider.get());
        }

        private LiveVisualizationsMapper liveVisualizationsMapper() {
            return new LiveVisualizationsMapper(liveStatisticsMapper());
        }

        private LiveEventVisualizationsUseCase liveEventVisualizationsUseCase() {
            // Repository, mapper and statistics mapper are all new per call; only the live data
            // helper comes from the parent.
            return new LiveEventVisualizationsUseCase(liveVisualizationsRepository(), liveVisualizationsMapper(), DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());
        }

        private GetLiveEventAssetsUseCase getLiveEventAssetsUseCase() {
            return new GetLiveEventAssetsUseCase(appComponentImpl.assetsRepoProvider.get());
        }

        private LiveEventDetailsViewModel.Factory liveEventDetailsViewModelFactory() {
            // Arguments are positional and must follow the Factory constructor's order. The use
            // cases are built fresh here, while the remaining dependencies come from parent
            // providers.
            return new LiveEventDetailsViewModel.Factory(DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(), getEventUseCase(), liveEventVisualizationsUseCase(), getLiveEventAssetsUseCase(), appComponentImpl.provideLiveDataHelperProvider.get(), appComponentImpl.provideAnalyticsEngineProvider.get(), appComponentImpl.navigationHelperProvider.get(), appComponentImpl.provideSbCasinoUserHelperProvider.get(), appComponentImpl.provideSelfDestructingSharedPrefsProvider.get());
        }

        private ChatViewModelFactory chatViewModelFactory() {
            // The channel repository comes from a method on the parent rather than from a provider
            // field.
            return new ChatViewModelFactory(appComponentImpl.networkServiceControllerProvider.get(), appComponentImpl.amityChannelRepository(), appComponentImpl.provideAmityCoreClientProvider.get(), appComponentImpl.provideAnalyticsEngineProvider.get(), appComponentImpl.provideBetsHelperProvider.get(), appComponentImpl.provideBetSlipProvider.get(), appComponentImpl.provideLocalConfigurationProvider.get());
        }

        private ReplaysHelper replaysHelper() {
            return new ReplaysHelper(appComponentImpl.networkServiceControllerProvider.get(), DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(), appComponentImpl.provideLocalConfigurationProvider.get(), appComponentImpl.provideAnalyticsEngineProvider.get(), appComponentImpl.provideCrashlyticsEngineProvider.get());
        }

        private WebViewPitchHelper webViewPitchHelper() {
            // A new ServiceUrlHelper per call, independent of the one in liveStatisticsMapper.
            return new WebViewPitchHelper(appComponentImpl.provideLocalConfigurationProvider.get(), new ServiceUrlHelper());
        }

        private LivePitchHelper livePitchHelper() {
            return new LivePitchHelper(webViewPitchHelper());
        }

        private GetStoryGroupsUseCase getStoryGroupsUseCase() {
            return new GetStoryGroupsUseCase(appComponentImpl.bonusServiceControllerProvider.get(), appComponentImpl.provideLocalConfigurationProvider.get(), DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());
        }

        private GetStoryGroupThumbnailsUseCase getStoryGroupThumbnailsUseCase() {
            return new GetStoryGroupThumbnailsUseCase(DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());
        }

        private LiveOverviewViewModel.Factory liveOverviewViewModelFactory() {
            // The story use cases are built new for each factory, while the SignalR controller and
            // repositories come from the parent.
            return new LiveOverviewViewModel.Factory(appComponentImpl.provideSignalRControllerProvider.get(), appComponentImpl.provideLiveOverViewFactoryProvider.get(), appComponentImpl.realTimeConfigurationHelperProvider.get(), appComponentImpl.sportsRepositoryProvider.get(), getStoryGroupsUseCase(), getStoryGroupThumbnailsUseCase(), appComponentImpl.provideLocalConfigurationProvider.get(), DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());
        }

        private SearchResultsHelper searchResultsHelper() {
            return new SearchResultsHelper(appComponentImpl.networkServiceControllerProvider.get(), DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());
        }

        private ShareBetAdapter shareBetAdapter() {
            // Each adapter gets its own TaxHelper instance built from the parent's local
            // configuration.
            return new ShareBetAdapter(appComponentImpl.provideDateFormatHelperProvider.get(), appComponentImpl.provideLocalConfigurationProvider.get(), taxHelper());
        }

        private TeamsViewModel.Factory teamsViewModelFactory() {
            return new TeamsViewModel.Factory(appComponentImpl.networkServiceControllerProvider.get(), appComponentImpl.providePushNotificationsHelperProvider.get(), appComponentImpl.provideDateFormatHelperProvider.get());
        }

        private BracketsViewModel.Factory bracketsViewModelFactory() {
            return new BracketsViewModel.Factory(DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider(), appComponentImpl.networkServiceControllerProvider.get(), appComponentImpl.provideDateFormatHelperProvider.get());
        }
    }
}
