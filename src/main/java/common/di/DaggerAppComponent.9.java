package common.di;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import calendar.CalendarActivityViewModel;
import calendar.CalendarActivityViewModel_CalendarActivityViewModelAssistedFactory_Impl;
import calendar.CalendarActivityViewModel_Factory;
import casino.helpers.CasinoGamePageLegalHelper;
import casino.helpers.CasinoGamePageLegalHelper_CasinoGamePageLegalHelperFactory_Impl;
import casino.helpers.CasinoGamePageLegalHelper_Factory;
import casino.helpers.VideoPlayerPool_Factory;
import casino.helpers.VideoPlayerPool_VideoPlayerPoolFactory_Impl;
import casino.presenters.CasinoHubPresenter;
import casino.presenters.CasinoHubPresenter_CasinoHubPresenterFactory_Impl;
import casino.presenters.CasinoHubPresenter_Factory;
import casino.presenters.CasinoProviderViewModel;
import casino.presenters.CasinoProviderViewModel_CasinoProviderViewModelFactory_Impl;
import casino.presenters.CasinoProviderViewModel_Factory;
import casino.viewModels.GameContainerViewModel;
import casino.viewModels.GameContainerViewModel_Factory;
import casino.viewModels.GameContainerViewModel_GameContainerViewModelFactory_Impl;
import casino.viewModels.GenericGameViewModel;
import casino.viewModels.GenericGameViewModelV2;
import casino.viewModels.GenericGameViewModelV2_Factory;
import casino.viewModels.GenericGameViewModelV2_GenericGameViewModelV2Factory_Impl;
import casino.viewModels.GenericGameViewModel_Factory;
import casino.viewModels.GenericGameViewModel_GenericGameViewModelFactory_Impl;
import common.di.coroutines.DispatchersModule_ProvidesDispatcherProviderFactory;
import common.di.modules.AIChatModule_ProvideChatRepositoryFactory;
import common.di.modules.DispatcherModule_ProvidesIoDispatcherFactory;
import common.di.modules.NavigationModule_ProvidesBaseUnifiedOffersFlowFactory;
import common.di.modules.NavigationModule_ProvidesCasinoFlowFactory;
import common.di.modules.NavigationModule_ProvidesCustomRouterFactory;
import common.di.modules.NavigationModule_ProvidesFragmentManagerFactory;
import common.di.modules.NavigationModule_ProvidesInitialSportsbookFlowHelperFactory;
import common.di.modules.NavigationModule_ProvidesSportsbookFlowFactory;
import common.di.modules.NavigationModule_ProvidesStackedFragmentWrapperFactory;
import common.di.modules.NavigationModule_ProvidesTournamentFlowFactory;
import common.di.modules.NavigationModule_ProvidesTutorialHelperFactory;
import common.di.modules.ViewModelFactory_Factory;
import common.di.modules.ViewsModule_ProvidesLayoutInflaterFactory;
import common.di.modules.ViewsModule_ProvidesViewFactoryFactory;
import common.di.subcomponents.ActivitySubcomponent;
import common.helpers.IDnowHelper_Factory;
import common.helpers.ReplaysHelper_Factory;
import common.helpers.ServiceUrlHelper_Factory;
import common.helpers.analytics.virtuals.VirtualAnalyticsStateHelper_Factory;
import common.helpers.assets.GetLeagueAssetsUseCase;
import common.helpers.assets.GetLeagueAssetsUseCase_Factory;
import common.helpers.assets.GetLeagueTeamAssetsUseCase;
import common.helpers.assets.GetLeagueTeamAssetsUseCase_Factory;
import common.helpers.assets.GetPreEventAssetsUseCase;
import common.helpers.assets.GetPreEventAssetsUseCase_Factory;
import common.helpers.coroutines.Timer_Factory;
import common.presenters.VirtualSportsViewModel_Factory;
import common.presenters.VirtualSportsViewModel_VirtualSportsViewModelFactory_Impl;
import common.presenters.VirtualsInstantGamesPresenter_Factory;
import common.presenters.VirtualsInstantGamesPresenter_VirtualsInstantGamesPresenterFactory_Impl;
import common.presenters.VirtualsPresenter_Factory;
import common.presenters.VirtualsPresenter_VirtualsPresenterFactory_Impl;
import common.services.responsible_gaming.age_warning.ui.ResponsibleGamingAgeWarningDelegate;
import common.services.responsible_gaming.age_warning.ui.ResponsibleGamingAgeWarningDelegate_Factory;
import common.services.responsible_gaming.age_warning.ui.ResponsibleGamingAgeWarningDelegate_Factory_Impl;
import common.twofactorauth.TwoFactorAuthPresenter_Factory;
import common.twofactorauth.TwoFactorAuthPresenter_TwoFactorAuthPresenterFactory_Impl;
import common.viewmodels.MyAccountViewModel;
import common.viewmodels.MyAccountViewModel_Factory;
import common.viewmodels.MyAccountViewModel_MyAccountViewModelFactory_Impl;
import common.viewmodels.UnifiedBalanceFragmentViewModel_Factory;
import common.viewmodels.UnifiedBalanceFragmentViewModel_UnifiedBalanceFragmentViewModelFactory_Impl;
import copilot.views.chat.CopilotViewModel;
import copilot.views.chat.CopilotViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.SingleCheck;
import gr.valdelor.sportsbook.blog.usecase.BlogArticlesMapper;
import gr.valdelor.sportsbook.blog.usecase.BlogArticlesMapper_Factory;
import gr.valdelor.sportsbook.blog.usecase.GetBlogArticlesUseCase;
import gr.valdelor.sportsbook.blog.usecase.GetBlogArticlesUseCase_Factory;
import gr.valdelor.sportsbook.blog.viewmodel.BlogViewModel;
import gr.valdelor.sportsbook.blog.viewmodel.BlogViewModel_Factory;
import gr.valdelor.sportsbook.detailedinfo.mapper.DetailedInfoMarketsMapper;
import gr.valdelor.sportsbook.detailedinfo.mapper.DetailedInfoMarketsMapper_Factory;
import gr.valdelor.sportsbook.detailedinfo.mapper.PlayerDetailedInfoMarketsMapper;
import gr.valdelor.sportsbook.detailedinfo.mapper.PlayerDetailedInfoMarketsMapper_Factory;
import gr.valdelor.sportsbook.detailedinfo.mapper.PlayerStatisticsMapper_Factory;
import gr.valdelor.sportsbook.detailedinfo.mapper.RosterMapper_Factory;
import gr.valdelor.sportsbook.detailedinfo.mapper.TeamStatisticsMapper_Factory;
import gr.valdelor.sportsbook.detailedinfo.repository.DetailedInfoMarketsRepository;
import gr.valdelor.sportsbook.detailedinfo.repository.DetailedInfoMarketsRepository_Factory;
import gr.valdelor.sportsbook.detailedinfo.repository.StatisticsRepository_Factory;
import gr.valdelor.sportsbook.detailedinfo.repository.TeamRosterRepository_Factory;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetLeagueActiveTeamsUseCase;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetLeagueActiveTeamsUseCase_Factory;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetPlayerDetailedInfoMarketsUseCase;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetPlayerDetailedInfoMarketsUseCase_Factory;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetPlayerStatisticsUseCase;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetPlayerStatisticsUseCase_Factory;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamDetailedInfoMarketsUseCase;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamDetailedInfoMarketsUseCase_Factory;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamRosterUseCase;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamRosterUseCase_Factory;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamStatisticsUseCase;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamStatisticsUseCase_Factory;
import gr.valdelor.sportsbook.detailedinfo.viewmodel.LeagueActiveTeamsViewModel;
import gr.valdelor.sportsbook.detailedinfo.viewmodel.LeagueActiveTeamsViewModel_Factory;
import gr.valdelor.sportsbook.detailedinfo.viewmodel.PlayerDetailedInfoViewModel;
import gr.valdelor.sportsbook.detailedinfo.viewmodel.PlayerDetailedInfoViewModel_Factory;
import gr.valdelor.sportsbook.detailedinfo.viewmodel.TeamDetailedInfoViewModel;
import gr.valdelor.sportsbook.detailedinfo.viewmodel.TeamDetailedInfoViewModel_Factory;
import gr.valdelor.sportsbook.helpers.BetsStreamPitchHelper;
import gr.valdelor.sportsbook.helpers.BetsStreamPitchHelper_Factory;
import gr.valdelor.sportsbook.helpers.StoryHelper_Factory;
import gr.valdelor.sportsbook.presenters.SplashPresenter_Factory;
import gr.valdelor.sportsbook.presenters.SplashPresenter_SplashPresenterFactory_Impl;
import gr.valdelor.sportsbook.seri.presentation.ui.SeriViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.SeriViewModel_Factory;
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsViewModel_Factory;
import gr.valdelor.sportsbook.seri.presentation.ui.challenges.ChallengesViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.challenges.ChallengesViewModel_Factory;
import gr.valdelor.sportsbook.seri.presentation.ui.menu.SeriMenuViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.menu.SeriMenuViewModel_Factory;
import gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns.PastCampaignsViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns.PastCampaignsViewModel_Factory;
import gr.valdelor.sportsbook.seri.usecases.CampaignsUseCase;
import gr.valdelor.sportsbook.seri.usecases.CampaignsUseCase_Factory;
import gr.valdelor.sportsbook.seri.usecases.MenuUseCase;
import gr.valdelor.sportsbook.seri.usecases.MenuUseCase_Factory;
import gr.valdelor.sportsbook.seri.usecases.PandoraTournamentsUseCase;
import gr.valdelor.sportsbook.seri.usecases.PandoraTournamentsUseCase_Factory;
import gr.valdelor.sportsbook.seri.usecases.PastCampaignsUseCase;
import gr.valdelor.sportsbook.seri.usecases.PastCampaignsUseCase_Factory;
import gr.valdelor.sportsbook.viewModels.BetsViewModel;
import gr.valdelor.sportsbook.viewModels.BetsViewModel_Factory;
import gr.valdelor.sportsbook.viewModels.PreEventThemingViewModel_Factory;
import gr.valdelor.sportsbook.viewModels.PreEventThemingViewModel_PreEventThemingViewModelAssistedFactory_Impl;
import gr.valdelor.sportsbook.viewModels.ShareBetViewModel;
import gr.valdelor.sportsbook.viewModels.ShareBetViewModel_Factory;
import gr.valdelor.sportsbook.viewModels.hottab.CrossPromotionsUseCase;
import gr.valdelor.sportsbook.viewModels.hottab.CrossPromotionsUseCase_Factory;
import gr.valdelor.sportsbook.viewModels.hottab.GetCompetitionWinnerUseCase;
import gr.valdelor.sportsbook.viewModels.hottab.GetCompetitionWinnerUseCase_Factory;
import gr.valdelor.sportsbook.viewModels.hottab.GetMatchesUseCase;
import gr.valdelor.sportsbook.viewModels.hottab.GetMatchesUseCase_Factory;
import gr.valdelor.sportsbook.viewModels.hottab.GetStandingsUseCase;
import gr.valdelor.sportsbook.viewModels.hottab.GetStandingsUseCase_Factory;
import gr.valdelor.sportsbook.viewModels.hottab.GetTopGoalscorerUseCase;
import gr.valdelor.sportsbook.viewModels.hottab.GetTopGoalscorerUseCase_Factory;
import gr.valdelor.sportsbook.viewModels.hottab.SmartPicksUseCase_Factory;
import gr.valdelor.sportsbook.viewModels.hottab.SpecialBetsUseCase_Factory;
import gr.valdelor.sportsbook.viewModels.missions.SbMissionsHomeViewModel;
import gr.valdelor.sportsbook.viewModels.missions.SbMissionsHomeViewModel_Factory;
import java.util.Map;

import javax.inject.Provider;
import stories.use_cases.GetStoryGroupThumbnailsUseCase;
import stories.use_cases.GetStoryGroupThumbnailsUseCase_Factory;
import stories.use_cases.GetStoryGroupsUseCase;
import stories.use_cases.GetStoryGroupsUseCase_Factory;
import stories.viewmodels.StoryActivityViewModel_Factory;
import stories.viewmodels.StoryActivityViewModel_StoryActivityViewModelAssistedFactory_Impl;

/**
 * Root component. Activity bindings live in ActivitySubcomponentImpl and reach app-wide bindings
 * through appComponentImpl. Every activity subcomponent built from the same root shares those
 * app-level providers, while the providers built in initialize belong to one subcomponent instance
 * only.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Graph for one activity. Each provider field is assigned once in initialize. A DoubleCheck
   * provider here yields one instance per subcomponent, so two activities get separate routers,
   * fragment managers and view model factories.
   */
  private static final class ActivitySubcomponentImpl implements ActivitySubcomponent {
    private Provider<BetsStreamPitchHelper> betsStreamPitchHelperProvider;

    private Provider<BetsViewModel> betsViewModelProvider;

    private Provider<BlogArticlesMapper> blogArticlesMapperProvider;

    private Provider<BlogViewModel> blogViewModelProvider;

    /**
     * The Provider field holds the assisted factory that callers receive. The concrete _Factory
     * field beside it is what that _Impl delegates to. Casino hub, casino provider, game
     * container, generic game, legal helper and my account fields follow the same pairing.
     */
    private Provider<CalendarActivityViewModel.CalendarActivityViewModelAssistedFactory> calendarActivityViewModelAssistedFactoryProvider;

    private CalendarActivityViewModel_Factory calendarActivityViewModelProvider;

    private Provider<CampaignsUseCase> campaignsUseCaseProvider;

    private Provider<CampaignsViewModel> campaignsViewModelProvider;

    private Provider<CasinoGamePageLegalHelper.CasinoGamePageLegalHelperFactory> casinoGamePageLegalHelperFactoryProvider;

    private CasinoGamePageLegalHelper_Factory casinoGamePageLegalHelperProvider;

    private Provider<CasinoHubPresenter.CasinoHubPresenterFactory> casinoHubPresenterFactoryProvider;

    private CasinoHubPresenter_Factory casinoHubPresenterProvider;

    private Provider<CasinoProviderViewModel.CasinoProviderViewModelFactory> casinoProviderViewModelFactoryProvider;

    private CasinoProviderViewModel_Factory casinoProviderViewModelProvider;

    /**
     * Activity context passed to initialize. It is separate from appComponentImpl.contextProvider,
     * which the video player pool uses instead.
     */
    private Provider<Context> contextProvider;

    private Provider<CopilotViewModel> copilotViewModelProvider;

    private Provider<CrossPromotionsUseCase> crossPromotionsUseCaseProvider;

    private Provider<DetailedInfoMarketsMapper> detailedInfoMarketsMapperProvider;

    private Provider<DetailedInfoMarketsRepository> detailedInfoMarketsRepositoryProvider;

    /**
     * Holds ResponsibleGamingAgeWarningDelegate.Factory, even though the field name is generic.
     */
    private Provider<ResponsibleGamingAgeWarningDelegate.Factory> factoryProvider;

    private Provider<GameContainerViewModel.GameContainerViewModelFactory> gameContainerViewModelFactoryProvider;

    private GameContainerViewModel_Factory gameContainerViewModelProvider;

    private Provider<GenericGameViewModel.GenericGameViewModelFactory> genericGameViewModelFactoryProvider;

    private GenericGameViewModel_Factory genericGameViewModelProvider;

    private Provider<GenericGameViewModelV2.GenericGameViewModelV2Factory> genericGameViewModelV2FactoryProvider;

    private GenericGameViewModelV2_Factory genericGameViewModelV2Provider;

    private Provider<GetBlogArticlesUseCase> getBlogArticlesUseCaseProvider;

    private Provider<GetCompetitionWinnerUseCase> getCompetitionWinnerUseCaseProvider;

    private Provider<GetLeagueActiveTeamsUseCase> getLeagueActiveTeamsUseCaseProvider;

    private Provider<GetLeagueAssetsUseCase> getLeagueAssetsUseCaseProvider;

    private Provider<GetLeagueTeamAssetsUseCase> getLeagueTeamAssetsUseCaseProvider;

    private Provider<GetMatchesUseCase> getMatchesUseCaseProvider;

    private Provider<GetPlayerDetailedInfoMarketsUseCase> getPlayerDetailedInfoMarketsUseCaseProvider;

    private Provider<GetPlayerStatisticsUseCase> getPlayerStatisticsUseCaseProvider;

    private Provider<GetPreEventAssetsUseCase> getPreEventAssetsUseCaseProvider;

    private Provider<GetStandingsUseCase> getStandingsUseCaseProvider;

    private Provider<GetStoryGroupThumbnailsUseCase> getStoryGroupThumbnailsUseCaseProvider;

    private Provider<GetStoryGroupsUseCase> getStoryGroupsUseCaseProvider;

    private Provider<GetTeamDetailedInfoMarketsUseCase> getTeamDetailedInfoMarketsUseCaseProvider;

    private Provider<GetTeamRosterUseCase> getTeamRosterUseCaseProvider;

    private Provider<GetTeamStatisticsUseCase> getTeamStatisticsUseCaseProvider;

    private Provider<GetTopGoalscorerUseCase> getTopGoalscorerUseCaseProvider;

    private Provider<LeagueActiveTeamsViewModel> leagueActiveTeamsViewModelProvider;

    /**
     * Keyed by view model class. initialize fills it with thirteen entries and hands it to
     * ViewModelFactory.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<MenuUseCase> menuUseCaseProvider;

    private Provider<MyAccountViewModel.MyAccountViewModelFactory> myAccountViewModelFactoryProvider;

    private MyAccountViewModel_Factory myAccountViewModelProvider;

    private Provider<PandoraTournamentsUseCase> pandoraTournamentsUseCaseProvider;

    private Provider<PastCampaignsUseCase> pastCampaignsUseCaseProvider;

    private Provider<PastCampaignsViewModel> pastCampaignsViewModelProvider;

    private Provider<PlayerDetailedInfoMarketsMapper> playerDetailedInfoMarketsMapperProvider;

    // Wires the activity-scoped providers, presenters and view model factories.
    private void initialize(final Context contextParam) {
      // Order inside this line matters. The innermost call assigns contextProvider before any
      // other line reads it, and every navigation provider below depends on it. InstanceFactory
      // rejects a null contextParam here, so a missing context fails during initialization rather
      // than on first use.
      this.providesViewFactoryProvider = DoubleCheck.provider(ViewsModule_ProvidesViewFactoryFactory.create(providesLayoutInflaterProvider = DoubleCheck.provider(ViewsModule_ProvidesLayoutInflaterFactory.create(contextProvider = InstanceFactory.create(contextParam))), (Provider) appComponentImpl.provideSuncoLiveChatProvider));
      this.providesStackedFragmentWrapperProvider = DoubleCheck.provider(NavigationModule_ProvidesStackedFragmentWrapperFactory.create(contextProvider));
      // The fragment manager, stacked fragment wrapper and router are all DoubleCheck. The router
      // therefore gets the same fragment manager and wrapper that any other injection site in this
      // activity gets.
      Provider fragmentManagerProvider = providesFragmentManagerProvider = DoubleCheck.provider(NavigationModule_ProvidesFragmentManagerFactory.create(contextProvider));
      // providesCustomRouterProvider is assigned inside this call and is read again by the casino,
      // tournament and unified offers flows below. Moving any of those lines above this one would
      // hand its factory a null provider. All four flows share one router per subcomponent.
      this.providesSportsbookFlowProvider = DoubleCheck.provider(NavigationModule_ProvidesSportsbookFlowFactory.create(providesCustomRouterProvider = DoubleCheck.provider(NavigationModule_ProvidesCustomRouterFactory.create(contextProvider, providesStackedFragmentWrapperProvider, fragmentManagerProvider))));
      Provider tutorialHelperProvider = providesTutorialHelperProvider = DoubleCheck.provider(NavigationModule_ProvidesTutorialHelperFactory.create(contextProvider));
      // Gets the same memoized sportsbook flow and tutorial helper as other consumers in this
      // activity. Local configuration and user preferences come from the app level.
      this.providesInitialSportsbookFlowHelperProvider = DoubleCheck.provider(NavigationModule_ProvidesInitialSportsbookFlowHelperFactory.create(contextProvider, providesSportsbookFlowProvider, tutorialHelperProvider, appComponentImpl.provideLocalConfigurationProvider, appComponentImpl.provideUserCommonPreferencesProvider));
      this.providesCasinoFlowProvider = DoubleCheck.provider(NavigationModule_ProvidesCasinoFlowFactory.create(providesCustomRouterProvider));
      // Assisted factory, not memoized. Each call to the factory builds a new delegate around the
      // app-level age warning service.
      this.factoryProvider = ResponsibleGamingAgeWarningDelegate_Factory_Impl.create(responsibleGamingAgeWarningDelegateProvider = ResponsibleGamingAgeWarningDelegate_Factory.create(appComponentImpl.responsibleGamingAgeWarningServiceProvider));
      this.providesTournamentFlowProvider = DoubleCheck.provider(NavigationModule_ProvidesTournamentFlowFactory.create(providesCustomRouterProvider));
      // Each call to the splash presenter factory builds a new presenter. All of its dependencies
      // are app-level providers.
      this.splashPresenterFactoryProvider = SplashPresenter_SplashPresenterFactory_Impl.create(splashPresenterProvider = SplashPresenter_Factory.create(appComponentImpl.provideLocalConfigurationProvider, appComponentImpl.provideConnectivityManagerProvider, appComponentImpl.remoteConfigHelperProvider, appComponentImpl.provideAppConstantsProvider, appComponentImpl.locationHelperProvider, appComponentImpl.provideJsUpdateManagerProvider, appComponentImpl.provideVelveTecPreCheckHelperProvider, appComponentImpl.assetsRepoProvider));
      this.providesIDnowHelperIfProvider = DoubleCheck.provider(IDnowHelper_Factory.create());
      // Factory create methods take their arguments by position. When the MyAccountViewModel
      // constructor changes, this argument list must be reordered to match. The dispatcher
      // provider factory is created inline here and at every other site; no field caches it.
      this.myAccountViewModelFactoryProvider = MyAccountViewModel_MyAccountViewModelFactory_Impl.create(myAccountViewModelProvider = MyAccountViewModel_Factory.create(appComponentImpl.provideSbCasinoUserHelperProvider, appComponentImpl.provideIntentHelperProvider, appComponentImpl.provideLocalConfigurationProvider, appComponentImpl.provideAnalyticsEngineProvider, appComponentImpl.provideAppsFlyerManagerProvider, (Provider) appComponentImpl.networkServiceControllerProvider, appComponentImpl.provideRoadToGloryHelperProvider, appComponentImpl.provideVelveTecHelperProvider, appComponentImpl.provideExternalActionHelperProvider, appComponentImpl.provideFileHelperProvider, appComponentImpl.providesTimeWrapperProvider, appComponentImpl.provideMyAccountJSONObjectHelperProvider, appComponentImpl.deepLinkJavascriptImplProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create(), appComponentImpl.provideGooglePayDepositHelperProvider));
      this.twoFactorAuthPresenterFactoryProvider = TwoFactorAuthPresenter_TwoFactorAuthPresenterFactory_Impl.create(twoFactorAuthPresenterProvider = TwoFactorAuthPresenter_Factory.create());
      this.providesBaseUnifiedOffersFlowProvider = DoubleCheck.provider(NavigationModule_ProvidesBaseUnifiedOffersFlowFactory.create(providesCustomRouterProvider));
      this.storyActivityViewModelAssistedFactoryProvider = StoryActivityViewModel_StoryActivityViewModelAssistedFactory_Impl.create(storyActivityViewModelProvider = StoryActivityViewModel_Factory.create(appComponentImpl.provideAnalyticsEngineProvider));
      this.calendarActivityViewModelAssistedFactoryProvider = CalendarActivityViewModel_CalendarActivityViewModelAssistedFactory_Impl.create(calendarActivityViewModelProvider = CalendarActivityViewModel_Factory.create((Provider) appComponentImpl.bonusServiceControllerProvider));
      // The four seri use cases on these lines all read the same bonusServiceControllerProvider.
      // None is scoped, so each view model instance gets its own use case instance.
      this.campaignsViewModelProvider = CampaignsViewModel_Factory.create(campaignsUseCaseProvider = CampaignsUseCase_Factory.create((Provider) appComponentImpl.bonusServiceControllerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()), appComponentImpl.provideSbCasinoUserHelperProvider, appComponentImpl.providesTimeWrapperProvider);
      this.seriMenuViewModelProvider = SeriMenuViewModel_Factory.create(menuUseCaseProvider = MenuUseCase_Factory.create((Provider) appComponentImpl.bonusServiceControllerProvider), appComponentImpl.provideSbCasinoUserHelperProvider);
      this.pastCampaignsViewModelProvider = PastCampaignsViewModel_Factory.create(pastCampaignsUseCaseProvider = PastCampaignsUseCase_Factory.create((Provider) appComponentImpl.bonusServiceControllerProvider));
      this.seriViewModelProvider = SeriViewModel_Factory.create(pandoraTournamentsUseCaseProvider = PandoraTournamentsUseCase_Factory.create((Provider) appComponentImpl.bonusServiceControllerProvider), appComponentImpl.provideSbCasinoUserHelperProvider);
      // betsStreamPitchHelperProvider must be assigned before BetsViewModel_Factory reads it on
      // the next line. The replays helper is unscoped and is rebuilt for every pitch helper.
      this.betsStreamPitchHelperProvider = BetsStreamPitchHelper_Factory.create(replaysHelperProvider = ReplaysHelper_Factory.create((Provider) appComponentImpl.networkServiceControllerProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create(), appComponentImpl.provideLocalConfigurationProvider, appComponentImpl.provideAnalyticsEngineProvider, appComponentImpl.provideCrashlyticsEngineProvider), (Provider) appComponentImpl.networkServiceControllerProvider);
      this.betsViewModelProvider = BetsViewModel_Factory.create(appComponentImpl.provideBetsHelperProvider, appComponentImpl.accaBonusHelperProvider, appComponentImpl.betsOfferHelperProvider, appComponentImpl.providesAccaBonusFormatHelperProvider, appComponentImpl.betBuilderBoosterFormatterProvider, betsStreamPitchHelperProvider, appComponentImpl.providePushNotificationsHelperProvider, appComponentImpl.provideLocalConfigurationProvider, appComponentImpl.provideAppConstantsProvider, (Provider) appComponentImpl.networkServiceControllerProvider, appComponentImpl.provideAnalyticsEngineProvider);
      this.shareBetViewModelProvider = ShareBetViewModel_Factory.create(appComponentImpl.provideBetsHelperProvider, appComponentImpl.providesAccaBonusFormatHelperProvider, appComponentImpl.betBuilderBoosterFormatterProvider, appComponentImpl.provideSerializerHelperProvider, appComponentImpl.provideAnalyticsEngineProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create(), appComponentImpl.shareBetCodePromoHelperProvider, (Provider) appComponentImpl.networkServiceControllerProvider);
      // The team and player market use cases below share this provider. Because it is a plain
      // factory, each get still builds a new repository; what is shared is the provider, not the
      // instance.
      this.detailedInfoMarketsRepositoryProvider = DetailedInfoMarketsRepository_Factory.create((Provider) appComponentImpl.networkServiceControllerProvider);
      // The local keeps the concrete factory type, while the field stores it as a Provider. The
      // team use case factory receives the local.
      DetailedInfoMarketsMapper_Factory detailedInfoMarketsMapperFactory = (DetailedInfoMarketsMapper_Factory) (detailedInfoMarketsMapperProvider = DetailedInfoMarketsMapper_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), appComponentImpl.providePushNotificationsHelperProvider));
      this.getTeamDetailedInfoMarketsUseCaseProvider = GetTeamDetailedInfoMarketsUseCase_Factory.create(detailedInfoMarketsRepositoryProvider, detailedInfoMarketsMapperFactory);
      // Feeds both the team and player statistics use cases, so it must be assigned before either
      // of them.
      this.statisticsRepositoryProvider = StatisticsRepository_Factory.create((Provider) appComponentImpl.networkServiceControllerProvider);
      this.teamStatisticsMapperProvider = TeamStatisticsMapper_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create());
      this.getTeamStatisticsUseCaseProvider = GetTeamStatisticsUseCase_Factory.create(statisticsRepositoryProvider, appComponentImpl.assetsRepoProvider, teamStatisticsMapperProvider);
      this.teamRosterRepositoryProvider = TeamRosterRepository_Factory.create((Provider) appComponentImpl.networkServiceControllerProvider);
      this.rosterMapperProvider = RosterMapper_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create());
      // Same pattern as the markets mapper. The view model factory on the next line receives the
      // local typed as GetTeamRosterUseCase_Factory.
      GetTeamRosterUseCase_Factory getTeamRosterUseCaseFactory = (GetTeamRosterUseCase_Factory) (getTeamRosterUseCaseProvider = GetTeamRosterUseCase_Factory.create(teamRosterRepositoryProvider, appComponentImpl.assetsRepoProvider, rosterMapperProvider));
      this.teamDetailedInfoViewModelProvider = TeamDetailedInfoViewModel_Factory.create(getTeamDetailedInfoMarketsUseCaseProvider, getTeamStatisticsUseCaseProvider, getTeamRosterUseCaseFactory, DispatchersModule_ProvidesDispatcherProviderFactory.create(), appComponentImpl.provideAnalyticsEngineProvider);
      // The player mapper also needs the date format helper, which the team mapper does not.
      PlayerDetailedInfoMarketsMapper_Factory playerDetailedInfoMarketsMapperFactory = (PlayerDetailedInfoMarketsMapper_Factory) (playerDetailedInfoMarketsMapperProvider = PlayerDetailedInfoMarketsMapper_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), appComponentImpl.providePushNotificationsHelperProvider, appComponentImpl.provideDateFormatHelperProvider));
      this.getPlayerDetailedInfoMarketsUseCaseProvider = GetPlayerDetailedInfoMarketsUseCase_Factory.create(detailedInfoMarketsRepositoryProvider, playerDetailedInfoMarketsMapperFactory);
      this.playerStatisticsMapperProvider = PlayerStatisticsMapper_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create());
      // Reuses statisticsRepositoryProvider from the team statistics path, with a player-specific
      // mapper.
      GetPlayerStatisticsUseCase_Factory getPlayerStatisticsUseCaseFactory = (GetPlayerStatisticsUseCase_Factory) (getPlayerStatisticsUseCaseProvider = GetPlayerStatisticsUseCase_Factory.create(statisticsRepositoryProvider, appComponentImpl.assetsRepoProvider, playerStatisticsMapperProvider));
      this.playerDetailedInfoViewModelProvider = PlayerDetailedInfoViewModel_Factory.create(getPlayerDetailedInfoMarketsUseCaseProvider, getPlayerStatisticsUseCaseFactory, DispatchersModule_ProvidesDispatcherProviderFactory.create());
      this.blogViewModelProvider = BlogViewModel_Factory.create(getBlogArticlesUseCaseProvider = GetBlogArticlesUseCase_Factory.create(blogArticlesMapperProvider = BlogArticlesMapper_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), appComponentImpl.provideDateFormatHelperProvider), (Provider) appComponentImpl.networkServiceControllerProvider, appComponentImpl.provideLocalConfigurationProvider));
      this.leagueActiveTeamsViewModelProvider = LeagueActiveTeamsViewModel_Factory.create(getLeagueActiveTeamsUseCaseProvider = GetLeagueActiveTeamsUseCase_Factory.create((Provider) appComponentImpl.networkServiceControllerProvider, appComponentImpl.assetsRepoProvider, appComponentImpl.leagueActiveTeamsMapperProvider));
      // SingleCheck memoizes the chat repository for this subcomponent without locking. If two
      // threads call get for the first time together, the module method can run more than once.
      // Every copilot view model built in this activity reads this one provider.
      this.provideChatRepositoryProvider = SingleCheck.provider(AIChatModule_ProvideChatRepositoryFactory.create(appComponentImpl.aIChatModule, appComponentImpl.provideSSEServiceProvider, appComponentImpl.provideCopilotProvider, appComponentImpl.provideOkHttpClientProvider, appComponentImpl.provideGsonProvider));
      this.copilotViewModelProvider = CopilotViewModel_Factory.create(appComponentImpl.provideLanguageHelperProvider, provideChatRepositoryProvider, appComponentImpl.provideSbCasinoUserHelperProvider, appComponentImpl.provideAvatarStorageProvider, appComponentImpl.provideAnalyticsEngineProvider, appComponentImpl.providesTimeWrapperProvider, appComponentImpl.provideUUIDProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create());
      // timerProvider is assigned here and read later by the casino provider view model factory.
      // This line has to stay above that one. The timer itself is unscoped.
      this.sbMissionsHomeViewModelProvider = SbMissionsHomeViewModel_Factory.create(timerProvider = Timer_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create()));
      // The 13 sizes the map and matches the thirteen put calls. The values are unscoped
      // factories, so each lookup builds a new view model. Only ViewModelFactory itself is
      // memoized, once per subcomponent. ChallengesViewModel has no dependencies, so its factory
      // is created inline.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(13).put(CampaignsViewModel.class, campaignsViewModelProvider).put(SeriMenuViewModel.class, seriMenuViewModelProvider).put(ChallengesViewModel.class, ChallengesViewModel_Factory.create()).put(PastCampaignsViewModel.class, pastCampaignsViewModelProvider).put(SeriViewModel.class, seriViewModelProvider).put(BetsViewModel.class, betsViewModelProvider).put(ShareBetViewModel.class, shareBetViewModelProvider).put(TeamDetailedInfoViewModel.class, teamDetailedInfoViewModelProvider).put(PlayerDetailedInfoViewModel.class, playerDetailedInfoViewModelProvider).put(BlogViewModel.class, blogViewModelProvider).put(LeagueActiveTeamsViewModel.class, leagueActiveTeamsViewModelProvider).put(CopilotViewModel.class, copilotViewModelProvider).put(SbMissionsHomeViewModel.class, sbMissionsHomeViewModelProvider).build()));
      // Casino hub and casino provider both read the casino network controller, not the sportsbook
      // networkServiceControllerProvider.
      this.casinoHubPresenterFactoryProvider = CasinoHubPresenter_CasinoHubPresenterFactory_Impl.create(casinoHubPresenterProvider = CasinoHubPresenter_Factory.create((Provider) appComponentImpl.casinoNetworkServiceControllerProvider, appComponentImpl.provideLocalConfigurationProvider, appComponentImpl.provideSbCasinoUserHelperProvider, appComponentImpl.provideAnalyticsEngineProvider));
      this.getStoryGroupsUseCaseProvider = GetStoryGroupsUseCase_Factory.create((Provider) appComponentImpl.bonusServiceControllerProvider, appComponentImpl.provideLocalConfigurationProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create());
      this.getStoryGroupThumbnailsUseCaseProvider = GetStoryGroupThumbnailsUseCase_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create());
      this.storyHelperProvider = StoryHelper_Factory.create(appComponentImpl.provideAnalyticsEngineProvider);
      // Needs timerProvider, the two story use case providers and storyHelperProvider, all
      // assigned on earlier lines. Sixteen positional arguments must follow the
      // CasinoProviderViewModel constructor order.
      this.casinoProviderViewModelFactoryProvider = CasinoProviderViewModel_CasinoProviderViewModelFactory_Impl.create(casinoProviderViewModelProvider = CasinoProviderViewModel_Factory.create((Provider) appComponentImpl.casinoNetworkServiceControllerProvider, appComponentImpl.provideLocalConfigurationProvider, appComponentImpl.provideSbCasinoUserHelperProvider, appComponentImpl.provideAnalyticsEngineProvider, appComponentImpl.casinoFavouritesHelperProvider, appComponentImpl.casinoRecentlyPlayedGamesHelperProvider, appComponentImpl.casinoTopWinnersHelperProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create(), appComponentImpl.casinoTournamentsHelperProvider, timerProvider, appComponentImpl.casinoPersonalizedRecommendationHelperProvider, appComponentImpl.casinoHotColdHelperProvider, appComponentImpl.providesTimeWrapperProvider, getStoryGroupsUseCaseProvider, getStoryGroupThumbnailsUseCaseProvider, storyHelperProvider));
      // Uses appComponentImpl.contextProvider, not this activity's contextProvider.
      this.videoPlayerPoolFactoryProvider = VideoPlayerPool_VideoPlayerPoolFactory_Impl.create(videoPlayerPoolProvider = VideoPlayerPool_Factory.create(appComponentImpl.contextProvider));
      this.virtualSportsViewModelFactoryProvider = VirtualSportsViewModel_VirtualSportsViewModelFactory_Impl.create(virtualSportsViewModelProvider = VirtualSportsViewModel_Factory.create((Provider) appComponentImpl.networkServiceControllerProvider, appComponentImpl.provideAnalyticsEngineProvider, appComponentImpl.provideDateFormatHelperProvider, VirtualAnalyticsStateHelper_Factory.create(), DispatchersModule_ProvidesDispatcherProviderFactory.create(), appComponentImpl.provideBetSlipProvider));
      this.virtualsPresenterFactoryProvider = VirtualsPresenter_VirtualsPresenterFactory_Impl.create(virtualsPresenterProvider = VirtualsPresenter_Factory.create(appComponentImpl.provideAnalyticsEngineProvider));
      this.virtualsInstantGamesPresenterFactoryProvider = VirtualsInstantGamesPresenter_VirtualsInstantGamesPresenterFactory_Impl.create(virtualsInstantGamesPresenterProvider = VirtualsInstantGamesPresenter_Factory.create((Provider) appComponentImpl.networkServiceControllerProvider, appComponentImpl.provideSbCasinoUserHelperProvider, appComponentImpl.provideLocalConfigurationProvider, appComponentImpl.provideAnalyticsEngineProvider));
      // kycViewModelProvider and navigationHelperProvider come from the app level, so this view
      // model does not share activity-scoped navigation with the flows above.
      this.unifiedBalanceFragmentViewModelFactoryProvider = UnifiedBalanceFragmentViewModel_UnifiedBalanceFragmentViewModelFactory_Impl.create(unifiedBalanceFragmentViewModelProvider = UnifiedBalanceFragmentViewModel_Factory.create((Provider) appComponentImpl.networkServiceControllerProvider, appComponentImpl.provideSbCasinoUserHelperProvider, appComponentImpl.provideLocalConfigurationProvider, appComponentImpl.kycViewModelProvider, appComponentImpl.navigationHelperProvider, (Provider) appComponentImpl.provideSuncoLiveChatProvider));
      this.getPreEventAssetsUseCaseProvider = GetPreEventAssetsUseCase_Factory.create(appComponentImpl.assetsRepoProvider);
      // getPreEventAssetsUseCaseProvider is assigned on the previous line and must stay above this
      // one.
      this.preEventThemingViewModelAssistedFactoryProvider = PreEventThemingViewModel_PreEventThemingViewModelAssistedFactory_Impl.create(preEventThemingViewModelProvider = PreEventThemingViewModel_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), getPreEventAssetsUseCaseProvider));
      // GenericGameViewModel and GenericGameViewModelV2 get the same eight dependencies in the
      // same order. A constructor change in one is not carried over to the other.
      this.genericGameViewModelFactoryProvider = GenericGameViewModel_GenericGameViewModelFactory_Impl.create(genericGameViewModelProvider = GenericGameViewModel_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), (Provider) appComponentImpl.casinoNetworkServiceControllerProvider, (Provider) appComponentImpl.bonusServiceControllerProvider, ServiceUrlHelper_Factory.create(), appComponentImpl.casinoRecentlySearchedGamesHelperProvider, appComponentImpl.provideLocalConfigurationProvider, appComponentImpl.provideAnalyticsEngineProvider, appComponentImpl.casinoFavouritesHelperProvider));
      this.genericGameViewModelV2FactoryProvider = GenericGameViewModelV2_GenericGameViewModelV2Factory_Impl.create(genericGameViewModelV2Provider = GenericGameViewModelV2_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), (Provider) appComponentImpl.casinoNetworkServiceControllerProvider, (Provider) appComponentImpl.bonusServiceControllerProvider, ServiceUrlHelper_Factory.create(), appComponentImpl.casinoRecentlySearchedGamesHelperProvider, appComponentImpl.provideLocalConfigurationProvider, appComponentImpl.provideAnalyticsEngineProvider, appComponentImpl.casinoFavouritesHelperProvider));
      // Each legal helper built through this factory reads the app-level reality check helper and
      // session timers holder.
      this.casinoGamePageLegalHelperFactoryProvider = CasinoGamePageLegalHelper_CasinoGamePageLegalHelperFactory_Impl.create(casinoGamePageLegalHelperProvider = CasinoGamePageLegalHelper_Factory.create(appComponentImpl.provideCasinoRealityCheckHelperProvider, appComponentImpl.sessionTimersDataHolderProvider));
      this.gameContainerViewModelFactoryProvider = GameContainerViewModel_GameContainerViewModelFactory_Impl.create(gameContainerViewModelProvider = GameContainerViewModel_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), (Provider) appComponentImpl.casinoNetworkServiceControllerProvider, appComponentImpl.provideLocalConfigurationProvider, appComponentImpl.providesTimeWrapperProvider, (Provider) appComponentImpl.pushBonusHelperProvider, appComponentImpl.provideSbCasinoUserHelperProvider));
      // The use case providers from here down are plain factories, so each get builds a new
      // instance. None of them depends on another field in this subcomponent, so their order among
      // themselves does not matter.
      this.getLeagueAssetsUseCaseProvider = GetLeagueAssetsUseCase_Factory.create(appComponentImpl.assetsRepoProvider);
      this.specialBetsUseCaseProvider = SpecialBetsUseCase_Factory.create(appComponentImpl.networkServiceControllerProvider);
      this.smartPicksUseCaseProvider = SmartPicksUseCase_Factory.create(appComponentImpl.networkServiceControllerProvider);
      this.crossPromotionsUseCaseProvider = CrossPromotionsUseCase_Factory.create(appComponentImpl.networkServiceControllerProvider);
      this.getLeagueTeamAssetsUseCaseProvider = GetLeagueTeamAssetsUseCase_Factory.create(appComponentImpl.assetsRepoProvider);
      // Besides the network controller and dispatcher, the matches use case is the only one in
      // this group that also takes the date format helper.
      this.getMatchesUseCaseProvider = GetMatchesUseCase_Factory.create(appComponentImpl.networkServiceControllerProvider, appComponentImpl.provideDateFormatHelperProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create());
      this.getCompetitionWinnerUseCaseProvider = GetCompetitionWinnerUseCase_Factory.create(appComponentImpl.networkServiceControllerProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create());
      this.getTopGoalscorerUseCaseProvider = GetTopGoalscorerUseCase_Factory.create(appComponentImpl.networkServiceControllerProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create());
      this.getStandingsUseCaseProvider = GetStandingsUseCase_Factory.create(appComponentImpl.networkServiceControllerProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create());
    }
  }
}
