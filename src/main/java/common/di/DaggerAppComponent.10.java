package common.di;

import android.content.Context;
import calendar.event.presentation.CalendarEventPresenter;
import calendar.event.presentation.CalendarEventPresenter_CalendarEventPresenterFactory_Impl;
import calendar.event.presentation.CalendarEventPresenter_Factory;
import calendar.offers.presentation.details.CalendarOfferDetailsPresenter;
import calendar.offers.presentation.details.CalendarOfferDetailsPresenter_CalendarOfferDetailsPresenterFactory_Impl;
import calendar.offers.presentation.details.CalendarOfferDetailsPresenter_Factory;
import calendar.popups.presentation.PopupIncidentViewModel_Factory;
import calendar.popups.presentation.PopupIncidentViewModel_PopupIncidentViewModelAssistedFactory_Impl;
import calendar.stage.presentation.CalendarStagePresenter;
import calendar.stage.presentation.CalendarStagePresenter_CalendarStagePresenterFactory_Impl;
import calendar.stage.presentation.CalendarStagePresenter_Factory;
import casino.enums.CasinoSortingOptions_FavouritesFilters_Factory;
import casino.enums.CasinoSortingOptions_SearchFilters_Factory;
import casino.presenters.AllCasinoGamesFavouritesPresenter;
import casino.presenters.AllCasinoGamesFavouritesPresenter_AllCasinoGamesFavouritesPresenterFactory_Impl;
import casino.presenters.AllCasinoGamesFavouritesPresenter_Factory;
import casino.presenters.AllCasinoGamesLocalPresenter;
import casino.presenters.AllCasinoGamesLocalPresenter_AllCasinoGamesLocalPresenterFactory_Impl;
import casino.presenters.AllCasinoGamesLocalPresenter_Factory;
import casino.presenters.AllCasinoGamesRemotePresenter;
import casino.presenters.AllCasinoGamesRemotePresenter_AllCasinoGamesRemotePresenterFactory_Impl;
import casino.presenters.AllCasinoGamesRemotePresenter_Factory;
import casino.viewModels.CasinoFiltersViewModel;
import casino.viewModels.CasinoFiltersViewModel_CasinoSearchFiltersViewModelFactory_Impl;
import casino.viewModels.CasinoFiltersViewModel_Factory;
import casino.viewModels.CasinoGameProvidersViewModel;
import casino.viewModels.CasinoGameProvidersViewModel_CasinoGameProvidersViewModelFactory_Impl;
import casino.viewModels.CasinoGameProvidersViewModel_Factory;
import casino.viewModels.CasinoGamesForYouViewModel;
import casino.viewModels.CasinoGamesForYouViewModel_CasinoGamesForYouViewModelFactory_Impl;
import casino.viewModels.CasinoGamesForYouViewModel_Factory;
import casino.viewModels.CasinoMissionViewModel;
import casino.viewModels.CasinoMissionViewModel_CasinoMissionViewModelFactory_Impl;
import casino.viewModels.CasinoMissionViewModel_Factory;
import casino.viewModels.CasinoSearchViewModel;
import casino.viewModels.CasinoSearchViewModel_CasinoSearchViewModelFactory_Impl;
import casino.viewModels.CasinoSearchViewModel_Factory;
import casino.viewModels.CasinoShareTopWinnerViewModel;
import casino.viewModels.CasinoShareTopWinnerViewModel_CasinoShareTopWinnerViewModelFactory_Impl;
import casino.viewModels.CasinoShareTopWinnerViewModel_Factory;
import casino.viewModels.GameEntryPointViewModel;
import casino.viewModels.GameEntryPointViewModel_Factory;
import casino.viewModels.GameEntryPointViewModel_GameEntryPointViewModelFactory_Impl;
import casino.viewModels.PlaySomethingViewModel_Factory;
import casino.viewModels.PlaySomethingViewModel_PlaySomethingViewModelFactory_Impl;
import casino.widgets.game_offers_entry_point.use_case.FetchCasinoOffersUseCase;
import casino.widgets.game_offers_entry_point.use_case.FetchCasinoOffersUseCase_Factory;
import common.dependencyinjection.ViewFactory;
import common.di.coroutines.DispatchersModule_ProvidesDispatcherProviderFactory;
import common.di.modules.DispatcherModule_ProvidesIoDispatcherFactory;
import common.di.subcomponents.ActivitySubcomponent;
import common.helpers.ServiceUrlHelper_Factory;
import common.helpers.TaxHelper_Factory;
import common.helpers.assets.GetLeagueAssetsUseCase;
import common.helpers.assets.GetLeagueTeamAssetsUseCase;
import common.presenters.DetailedOfferPresenter;
import common.presenters.DetailedOfferPresenter_DetailedOfferPresenterFactory_Impl;
import common.presenters.DetailedOfferPresenter_Factory;
import common.presenters.ThunderbiteFragmentPresenter_Factory;
import common.presenters.ThunderbiteFragmentPresenter_ThunderbiteFragmentPresenterFactory_Impl;

import dagger.internal.DaggerGenerated;
import gr.valdelor.sportsbook.adapters.BetsAdapter;
import gr.valdelor.sportsbook.adapters.BetsAdapter_BetsAdapterFactory_Impl;
import gr.valdelor.sportsbook.adapters.BetsAdapter_Factory;
import gr.valdelor.sportsbook.adapters.missions.SbMissionBetsExpandHelper_Factory;
import gr.valdelor.sportsbook.homepage.usecase.HomeLitePreEventUseCase_Factory;
import gr.valdelor.sportsbook.homepage.usecase.HomePreEventUseCase_Factory;
import gr.valdelor.sportsbook.live.LiveEventPickerViewModel_Factory;
import gr.valdelor.sportsbook.live.LiveEventPickerViewModel_LiveEventPickerViewModelFactory_Impl;
import gr.valdelor.sportsbook.live.danae.GetBetsOfDayUseCase;
import gr.valdelor.sportsbook.live.danae.GetBetsOfDayUseCase_Factory;
import gr.valdelor.sportsbook.presenters.BetSlipGroupChangePresenter;
import gr.valdelor.sportsbook.presenters.BetSlipGroupChangePresenter_BetSlipGroupChangePresenterFactory_Impl;
import gr.valdelor.sportsbook.presenters.BetSlipGroupChangePresenter_Factory;
import gr.valdelor.sportsbook.presenters.LeagueBottomSheetDialogPresenter_Factory;
import gr.valdelor.sportsbook.presenters.LeagueBottomSheetDialogPresenter_LeagueBottomSheetDialogPresenterFactory_Impl;
import gr.valdelor.sportsbook.presenters.SearchPresenter_Factory;
import gr.valdelor.sportsbook.presenters.SearchPresenter_SearchPresenterFactory_Impl;
import gr.valdelor.sportsbook.search.SearchResultsHelper_Factory;
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardViewModel_Factory;
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardViewModel_ViewModelAssistedFactory_Impl;
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsViewModel_Factory;
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsViewModel_ViewModelAssistedFactory_Impl;
import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.MasterWinnersViewModel_Factory;
import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.MasterWinnersViewModel_ViewModelAssistedFactory_Impl;
import gr.valdelor.sportsbook.seri.presentation.ui.notifications.SeriNotificationsMenuViewModel_Factory;
import gr.valdelor.sportsbook.seri.presentation.ui.notifications.SeriNotificationsMenuViewModel_SeriNotificationsMenuViewModelFactory_Impl;
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageViewModel_Factory;
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageViewModel_ViewModelAssistedFactory_Impl;
import gr.valdelor.sportsbook.seri.presentation.ui.past_predictions.PastPredictionsViewModel_Factory;
import gr.valdelor.sportsbook.seri.presentation.ui.past_predictions.PastPredictionsViewModel_ViewModelAssistedFactory_Impl;
import gr.valdelor.sportsbook.seri.presentation.ui.progress.ProgressAndPrizesViewModel_Factory;
import gr.valdelor.sportsbook.seri.presentation.ui.progress.ProgressAndPrizesViewModel_ViewModelAssistedFactory_Impl;
import gr.valdelor.sportsbook.seri.usecases.CampaignsUseCase;
import gr.valdelor.sportsbook.seri.usecases.ChallengesUseCase;
import gr.valdelor.sportsbook.seri.usecases.ChallengesUseCase_Factory;
import gr.valdelor.sportsbook.seri.usecases.LeaderboardUseCase_Factory;
import gr.valdelor.sportsbook.seri.usecases.MasterCampaignUseCase_Factory;
import gr.valdelor.sportsbook.seri.usecases.MasterWinnersUseCase_Factory;
import gr.valdelor.sportsbook.seri.usecases.PastPredictionsUseCase_Factory;
import gr.valdelor.sportsbook.seri.usecases.SetNotificationPreferenceUseCase_Factory;
import gr.valdelor.sportsbook.seri.utils.CountDownTimer;
import gr.valdelor.sportsbook.seri.utils.CountDownTimer_Factory;
import gr.valdelor.sportsbook.statistics.StatisticsView_Factory;
import gr.valdelor.sportsbook.statistics.StatisticsView_StatisticsViewFactory_Impl;
import gr.valdelor.sportsbook.viewModels.CompetitionWinnerFragmentViewModel_Factory;
import gr.valdelor.sportsbook.viewModels.CompetitionWinnerFragmentViewModel_ViewModelAssistedFactory_Impl;
import gr.valdelor.sportsbook.viewModels.CouponFragmentViewModel_Factory;
import gr.valdelor.sportsbook.viewModels.CouponFragmentViewModel_ViewModelAssistedFactory_Impl;
import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel_Factory;
import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel_ViewModelAssistedFactory_Impl;
import gr.valdelor.sportsbook.viewModels.HotFragmentViewModel_Factory;
import gr.valdelor.sportsbook.viewModels.HotFragmentViewModel_ViewModelAssistedFactory_Impl;
import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel_Factory;
import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel_ViewModelAssistedFactory_Impl;
import gr.valdelor.sportsbook.viewModels.SpecialFragmentViewModel_Factory;
import gr.valdelor.sportsbook.viewModels.SpecialFragmentViewModel_ViewModelAssistedFactory_Impl;
import gr.valdelor.sportsbook.viewModels.UnknownLinksFragmentViewModel_Factory;
import gr.valdelor.sportsbook.viewModels.UnknownLinksFragmentViewModel_ViewModelAssistedFactory_Impl;
import gr.valdelor.sportsbook.viewModels.hottab.CrossPromotionsUseCase;
import gr.valdelor.sportsbook.viewModels.hottab.GetCompetitionWinnerUseCase;
import gr.valdelor.sportsbook.viewModels.hottab.GetMatchesUseCase;
import gr.valdelor.sportsbook.viewModels.missions.SbMissionViewModel_Factory;
import gr.valdelor.sportsbook.viewModels.missions.SbMissionViewModel_WidgetViewModelFactory_Impl;
import gr.valdelor.sportsbook.viewholders.LeaguePickerDropdownViewModel_Factory;
import gr.valdelor.sportsbook.viewholders.LeaguePickerDropdownViewModel_ViewModelAssistedFactory_Impl;

import javax.inject.Provider;
import loyalty.ui.LoyaltyViewModel_Factory;
import loyalty.ui.LoyaltyViewModel_LoyaltyViewModelFactory_Impl;
import stories.presenter.StoryFragmentPresenter_Factory;
import stories.presenter.StoryFragmentPresenter_StoryFragmentPresenterFactory_Impl;

/**
 * Dagger component root. The nested ActivitySubcomponentImpl builds the presentation-layer
 * factories for one activity, mostly from providers it reads off appComponentImpl.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Object graph for one activity. Each Provider field is built once by the initializeN methods
   * and reused for every request. Providers read from appComponentImpl are shared with the parent
   * component; the ones assigned here belong to this subcomponent instance.
   */
  private static final class ActivitySubcomponentImpl implements ActivitySubcomponent {
    /**
     * Most fields come in pairs. The Provider of the nested XFactory interface is what callers
     * inject. The X_Factory it wraps holds only the injected dependencies, and the XFactory_Impl
     * adds the runtime arguments callers pass when they create an instance. Both halves are
     * assigned in the same statement.
     */
    private Provider<AllCasinoGamesFavouritesPresenter.AllCasinoGamesFavouritesPresenterFactory> allCasinoGamesFavouritesPresenterFactoryProvider;

    private AllCasinoGamesFavouritesPresenter_Factory allCasinoGamesFavouritesPresenterProvider;

    private Provider<AllCasinoGamesLocalPresenter.AllCasinoGamesLocalPresenterFactory> allCasinoGamesLocalPresenterFactoryProvider;

    private AllCasinoGamesLocalPresenter_Factory allCasinoGamesLocalPresenterProvider;

    private Provider<AllCasinoGamesRemotePresenter.AllCasinoGamesRemotePresenterFactory> allCasinoGamesRemotePresenterFactoryProvider;

    private AllCasinoGamesRemotePresenter_Factory allCasinoGamesRemotePresenterProvider;

    private Provider<BetSlipGroupChangePresenter.BetSlipGroupChangePresenterFactory> betSlipGroupChangePresenterFactoryProvider;

    private BetSlipGroupChangePresenter_Factory betSlipGroupChangePresenterProvider;

    private Provider<BetsAdapter.BetsAdapterFactory> betsAdapterFactoryProvider;

    private BetsAdapter_Factory betsAdapterProvider;

    private Provider<CalendarEventPresenter.CalendarEventPresenterFactory> calendarEventPresenterFactoryProvider;

    private CalendarEventPresenter_Factory calendarEventPresenterProvider;

    private Provider<CalendarOfferDetailsPresenter.CalendarOfferDetailsPresenterFactory> calendarOfferDetailsPresenterFactoryProvider;

    private CalendarOfferDetailsPresenter_Factory calendarOfferDetailsPresenterProvider;

    private Provider<CalendarStagePresenter.CalendarStagePresenterFactory> calendarStagePresenterFactoryProvider;

    private CalendarStagePresenter_Factory calendarStagePresenterProvider;

    private CampaignPageViewModel_Factory campaignPageViewModelProvider;

    /**
     * Read in initialize2 but not assigned there, so it must already hold a provider when
     * initialize2 runs.
     */
    private Provider<CampaignsUseCase> campaignsUseCaseProvider;

    private CasinoFiltersViewModel_Factory casinoFiltersViewModelProvider;

    private Provider<CasinoGameProvidersViewModel.CasinoGameProvidersViewModelFactory> casinoGameProvidersViewModelFactoryProvider;

    private CasinoGameProvidersViewModel_Factory casinoGameProvidersViewModelProvider;

    private Provider<CasinoGamesForYouViewModel.CasinoGamesForYouViewModelFactory> casinoGamesForYouViewModelFactoryProvider;

    private CasinoGamesForYouViewModel_Factory casinoGamesForYouViewModelProvider;

    private Provider<CasinoMissionViewModel.CasinoMissionViewModelFactory> casinoMissionViewModelFactoryProvider;

    private CasinoMissionViewModel_Factory casinoMissionViewModelProvider;

    private Provider<CasinoFiltersViewModel.CasinoSearchFiltersViewModelFactory> casinoSearchFiltersViewModelFactoryProvider;

    private Provider<CasinoSearchViewModel.CasinoSearchViewModelFactory> casinoSearchViewModelFactoryProvider;

    private CasinoSearchViewModel_Factory casinoSearchViewModelProvider;

    private Provider<CasinoShareTopWinnerViewModel.CasinoShareTopWinnerViewModelFactory> casinoShareTopWinnerViewModelFactoryProvider;

    private CasinoShareTopWinnerViewModel_Factory casinoShareTopWinnerViewModelProvider;

    /**
     * Assigned before ProgressAndPrizesViewModel_Factory reads it, because that factory keeps the
     * value it was given.
     */
    private Provider<ChallengesUseCase> challengesUseCaseProvider;

    private CompetitionWinnerFragmentViewModel_Factory competitionWinnerFragmentViewModelProvider;

    /**
     * Passed only to MasterDetailsViewModel. It is a separate binding from timerProvider, which
     * the loyalty, game-entry-point and mission view models use.
     */
    private Provider<CountDownTimer> countDownTimerProvider;

    private CouponFragmentViewModel_Factory couponFragmentViewModelProvider;

    private Provider<CrossPromotionsUseCase> crossPromotionsUseCaseProvider;

    private Provider<DetailedOfferPresenter.DetailedOfferPresenterFactory> detailedOfferPresenterFactoryProvider;

    private DetailedOfferPresenter_Factory detailedOfferPresenterProvider;

    private Provider<FetchCasinoOffersUseCase> fetchCasinoOffersUseCaseProvider;

    private Provider<GameEntryPointViewModel.GameEntryPointViewModelFactory> gameEntryPointViewModelFactoryProvider;

    private GameEntryPointViewModel_Factory gameEntryPointViewModelProvider;

    private Provider<GetBetsOfDayUseCase> getBetsOfDayUseCaseProvider;

    private Provider<GetCompetitionWinnerUseCase> getCompetitionWinnerUseCaseProvider;

    private Provider<GetLeagueAssetsUseCase> getLeagueAssetsUseCaseProvider;

    private Provider<GetLeagueTeamAssetsUseCase> getLeagueTeamAssetsUseCaseProvider;

    private Provider<GetMatchesUseCase> getMatchesUseCaseProvider;

    /**
     * BetsAdapter_Factory reads this, but initialize2 never assigns it, so it must be set before
     * initialize2 runs.
     */
    private Provider<ViewFactory> providesViewFactoryProvider;

    /**
     * Order matters here. Java passes a field's current value, so each create call keeps whatever
     * the field holds at that moment, and a later assignment never reaches a factory already
     * built. Every provider assigned in this method therefore appears before its first reader, for
     * example taxHelperProvider before BetsAdapter and searchResultsHelperProvider before
     * SearchPresenter. Moving an assignment below a reader leaves that reader holding null instead
     * of the provider. Fields read here but assigned elsewhere include
     * getLeagueAssetsUseCaseProvider, specialBetsUseCaseProvider, crossPromotionsUseCaseProvider,
     * campaignsUseCaseProvider, timerProvider and providesViewFactoryProvider. They must be set
     * before this method runs.
     */
    private void initialize2(final Context mainActivityArg) {
      // The unnumbered viewModelAssistedFactoryProvider wraps LeagueFragmentViewModel. Suffixes 2
      // to 14 belong to other classes whose nested interface is also named
      // ViewModelAssistedFactory: 2 Hot, 3 Home, 4 Coupon, 5 CompetitionWinner, 6 Special, 7
      // CampaignPage, 8 Leaderboard, 9 ProgressAndPrizes, 10 PastPredictions, 11 MasterDetails, 12
      // MasterWinners, 13 UnknownLinks, 14 LeaguePickerDropdown.
      this.viewModelAssistedFactoryProvider = LeagueFragmentViewModel_ViewModelAssistedFactory_Impl.create(leagueFragmentViewModelProvider = LeagueFragmentViewModel_Factory.create((Provider) appComponentImpl.networkServiceControllerProvider, appComponentImpl.provideLocalConfigurationProvider, appComponentImpl.provideBetSlipProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create(), getLeagueAssetsUseCaseProvider, specialBetsUseCaseProvider, smartPicksUseCaseProvider, crossPromotionsUseCaseProvider, getLeagueTeamAssetsUseCaseProvider, getMatchesUseCaseProvider, getCompetitionWinnerUseCaseProvider, getTopGoalscorerUseCaseProvider, getStandingsUseCaseProvider, appComponentImpl.provideAnalyticsEngineProvider));
      this.statisticsViewFactoryProvider = StatisticsView_StatisticsViewFactory_Impl.create(statisticsViewProvider = StatisticsView_Factory.create(appComponentImpl.provideStatisticsPresenterProvider));
      // Arguments are positional and must follow the parameter order of each create method. With a
      // raw (Provider) cast the compiler no longer holds the argument to the parameter's element
      // type. Two arguments of the same type can also be swapped without a compile error.
      this.allCasinoGamesRemotePresenterFactoryProvider = AllCasinoGamesRemotePresenter_AllCasinoGamesRemotePresenterFactory_Impl.create(allCasinoGamesRemotePresenterProvider = AllCasinoGamesRemotePresenter_Factory.create((Provider) appComponentImpl.casinoNetworkServiceControllerProvider, appComponentImpl.provideLocalConfigurationProvider, appComponentImpl.provideAnalyticsEngineProvider, appComponentImpl.casinoFavouritesHelperProvider, appComponentImpl.casinoHotColdHelperProvider));
      // The favourites presenter takes the FavouritesFilters binding, while CasinoSearchViewModel
      // below takes SearchFilters. Both come from CasinoSortingOptions but are distinct bindings.
      this.allCasinoGamesFavouritesPresenterFactoryProvider = AllCasinoGamesFavouritesPresenter_AllCasinoGamesFavouritesPresenterFactory_Impl.create(allCasinoGamesFavouritesPresenterProvider = AllCasinoGamesFavouritesPresenter_Factory.create((Provider) appComponentImpl.casinoNetworkServiceControllerProvider, appComponentImpl.provideLocalConfigurationProvider, appComponentImpl.provideAnalyticsEngineProvider, appComponentImpl.casinoFavouritesHelperProvider, CasinoSortingOptions_FavouritesFilters_Factory.create()));
      this.allCasinoGamesLocalPresenterFactoryProvider = AllCasinoGamesLocalPresenter_AllCasinoGamesLocalPresenterFactory_Impl.create(allCasinoGamesLocalPresenterProvider = AllCasinoGamesLocalPresenter_Factory.create(appComponentImpl.provideAnalyticsEngineProvider, appComponentImpl.provideLocalConfigurationProvider, appComponentImpl.casinoFavouritesHelperProvider));
      this.casinoShareTopWinnerViewModelFactoryProvider = CasinoShareTopWinnerViewModel_CasinoShareTopWinnerViewModelFactory_Impl.create(casinoShareTopWinnerViewModelProvider = CasinoShareTopWinnerViewModel_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), appComponentImpl.provideLocalConfigurationProvider, appComponentImpl.provideAnalyticsEngineProvider));
      this.casinoSearchViewModelFactoryProvider = CasinoSearchViewModel_CasinoSearchViewModelFactory_Impl.create(casinoSearchViewModelProvider = CasinoSearchViewModel_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), (Provider) appComponentImpl.casinoNetworkServiceControllerProvider, appComponentImpl.casinoFavouritesHelperProvider, appComponentImpl.provideAnalyticsEngineProvider, appComponentImpl.casinoRecentlySearchedGamesHelperProvider, CasinoSortingOptions_SearchFilters_Factory.create()));
      this.casinoGameProvidersViewModelFactoryProvider = CasinoGameProvidersViewModel_CasinoGameProvidersViewModelFactory_Impl.create(casinoGameProvidersViewModelProvider = CasinoGameProvidersViewModel_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), (Provider) appComponentImpl.casinoNetworkServiceControllerProvider, appComponentImpl.provideAnalyticsEngineProvider));
      // The HomePreEventUseCase provider is stored inline, and only HotFragmentViewModel uses it
      // here. This view model and LeaderboardUseCase take the IO dispatcher from DispatcherModule.
      // Most other bindings take the dispatcher provider from DispatchersModule, a separate module
      // with a near-identical name.
      this.viewModelAssistedFactoryProvider2 = HotFragmentViewModel_ViewModelAssistedFactory_Impl.create(hotFragmentViewModelProvider = HotFragmentViewModel_Factory.create(homePreEventUseCaseProvider = HomePreEventUseCase_Factory.create((Provider) appComponentImpl.networkServiceControllerProvider), DispatcherModule_ProvidesIoDispatcherFactory.create()));
      // Assigned, like getBetsOfDayUseCaseProvider on the next line, before
      // HomeFragmentViewModel_Factory reads both.
      this.homeLitePreEventUseCaseProvider = HomeLitePreEventUseCase_Factory.create((Provider) appComponentImpl.networkServiceControllerProvider);
      this.getBetsOfDayUseCaseProvider = GetBetsOfDayUseCase_Factory.create(appComponentImpl.provideLiveOverViewFactoryProvider, appComponentImpl.provideSignalRControllerProvider);
      // Takes appComponentImpl.navigationHelperProvider. The coupon, competition-winner and
      // special view models below build NavigationHelper_Factory directly, so whatever that
      // app-level provider applies does not apply to them.
      this.viewModelAssistedFactoryProvider3 = HomeFragmentViewModel_ViewModelAssistedFactory_Impl.create(homeFragmentViewModelProvider = HomeFragmentViewModel_Factory.create(homeLitePreEventUseCaseProvider, appComponentImpl.getSportsUseCaseProvider, getBetsOfDayUseCaseProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create(), appComponentImpl.provideLocalConfigurationProvider, appComponentImpl.provideSbCasinoUserHelperProvider, (Provider) appComponentImpl.networkServiceControllerProvider, appComponentImpl.provideAnalyticsEngineProvider, appComponentImpl.navigationHelperProvider));
      this.viewModelAssistedFactoryProvider4 = CouponFragmentViewModel_ViewModelAssistedFactory_Impl.create(couponFragmentViewModelProvider = CouponFragmentViewModel_Factory.create((Provider) appComponentImpl.networkServiceControllerProvider, appComponentImpl.provideLocalConfigurationProvider, common.helpers.NavigationHelper_Factory.create()));
      this.viewModelAssistedFactoryProvider5 = CompetitionWinnerFragmentViewModel_ViewModelAssistedFactory_Impl.create(competitionWinnerFragmentViewModelProvider = CompetitionWinnerFragmentViewModel_Factory.create((Provider) appComponentImpl.networkServiceControllerProvider, common.helpers.NavigationHelper_Factory.create(), appComponentImpl.providePushNotificationsHelperProvider, appComponentImpl.provideDateFormatHelperProvider));
      this.viewModelAssistedFactoryProvider6 = SpecialFragmentViewModel_ViewModelAssistedFactory_Impl.create(specialFragmentViewModelProvider = SpecialFragmentViewModel_Factory.create((Provider) appComponentImpl.networkServiceControllerProvider, common.helpers.NavigationHelper_Factory.create(), appComponentImpl.providePushNotificationsHelperProvider, appComponentImpl.provideDateFormatHelperProvider));
      this.detailedOfferPresenterFactoryProvider = DetailedOfferPresenter_DetailedOfferPresenterFactory_Impl.create(detailedOfferPresenterProvider = DetailedOfferPresenter_Factory.create((Provider) appComponentImpl.networkServiceControllerProvider, appComponentImpl.casinoFavouritesHelperProvider, appComponentImpl.provideSbCasinoUserHelperProvider, appComponentImpl.provideLocalConfigurationProvider));
      // Stored in its own field because BetsAdapter_Factory on the next line reads it.
      this.taxHelperProvider = TaxHelper_Factory.create(appComponentImpl.provideLocalConfigurationProvider);
      this.betsAdapterFactoryProvider = BetsAdapter_BetsAdapterFactory_Impl.create(betsAdapterProvider = BetsAdapter_Factory.create(providesViewFactoryProvider, (Provider) appComponentImpl.imageUtilsProvider, appComponentImpl.providePushNotificationsHelperProvider, appComponentImpl.provideDateFormatHelperProvider, appComponentImpl.provideLocalConfigurationProvider, appComponentImpl.provideBetsHelperProvider, taxHelperProvider));
      this.thunderbiteFragmentPresenterFactoryProvider = ThunderbiteFragmentPresenter_ThunderbiteFragmentPresenterFactory_Impl.create(thunderbiteFragmentPresenterProvider = ThunderbiteFragmentPresenter_Factory.create(appComponentImpl.deepLinkJavascriptImplProvider, ServiceUrlHelper_Factory.create(), appComponentImpl.provideSerializerHelperProvider, appComponentImpl.provideAnalyticsEngineProvider));
      this.storyFragmentPresenterFactoryProvider = StoryFragmentPresenter_StoryFragmentPresenterFactory_Impl.create(storyFragmentPresenterProvider = StoryFragmentPresenter_Factory.create(appComponentImpl.provideAnalyticsEngineProvider, appComponentImpl.provideDateFormatHelperProvider, appComponentImpl.provideLocalConfigurationProvider));
      this.casinoSearchFiltersViewModelFactoryProvider = CasinoFiltersViewModel_CasinoSearchFiltersViewModelFactory_Impl.create(casinoFiltersViewModelProvider = CasinoFiltersViewModel_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), appComponentImpl.provideAnalyticsEngineProvider));
      this.casinoGamesForYouViewModelFactoryProvider = CasinoGamesForYouViewModel_CasinoGamesForYouViewModelFactory_Impl.create(casinoGamesForYouViewModelProvider = CasinoGamesForYouViewModel_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), (Provider) appComponentImpl.casinoNetworkServiceControllerProvider, appComponentImpl.casinoFavouritesHelperProvider, appComponentImpl.provideAnalyticsEngineProvider, appComponentImpl.casinoRecentlyPlayedGamesHelperProvider, appComponentImpl.casinoPersonalizedRecommendationHelperProvider));
      // timerProvider is one provider shared by LoyaltyViewModel, GameEntryPointViewModel and
      // SbMissionViewModel.
      this.loyaltyViewModelFactoryProvider = LoyaltyViewModel_LoyaltyViewModelFactory_Impl.create(loyaltyViewModelProvider = LoyaltyViewModel_Factory.create((Provider) appComponentImpl.bonusServiceControllerProvider, appComponentImpl.provideSbCasinoUserHelperProvider, appComponentImpl.providesTimeWrapperProvider, timerProvider, appComponentImpl.provideAnalyticsEngineProvider));
      this.leagueBottomSheetDialogPresenterFactoryProvider = LeagueBottomSheetDialogPresenter_LeagueBottomSheetDialogPresenterFactory_Impl.create(leagueBottomSheetDialogPresenterProvider = LeagueBottomSheetDialogPresenter_Factory.create((Provider) appComponentImpl.networkServiceControllerProvider));
      // Called with no arguments, so this presenter, PopupIncidentViewModel and
      // LeaguePickerDropdownViewModel get no injected dependencies. Any constructor input comes
      // only from the assisted factory's arguments.
      this.betSlipGroupChangePresenterFactoryProvider = BetSlipGroupChangePresenter_BetSlipGroupChangePresenterFactory_Impl.create(betSlipGroupChangePresenterProvider = BetSlipGroupChangePresenter_Factory.create());
      // Stored in its own field because SearchPresenter_Factory on the next line reads it.
      this.searchResultsHelperProvider = SearchResultsHelper_Factory.create((Provider) appComponentImpl.networkServiceControllerProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create());
      this.searchPresenterFactoryProvider = SearchPresenter_SearchPresenterFactory_Impl.create(searchPresenterProvider = SearchPresenter_Factory.create((Provider) appComponentImpl.networkServiceControllerProvider, appComponentImpl.provideAnalyticsEngineProvider, searchResultsHelperProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create()));
      this.playSomethingViewModelFactoryProvider = PlaySomethingViewModel_PlaySomethingViewModelFactory_Impl.create(playSomethingViewModelProvider = PlaySomethingViewModel_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), (Provider) appComponentImpl.casinoNetworkServiceControllerProvider, appComponentImpl.casinoPlaySomethingHelperProvider, appComponentImpl.provideLocalConfigurationProvider, appComponentImpl.provideAnalyticsEngineProvider));
      this.calendarEventPresenterFactoryProvider = CalendarEventPresenter_CalendarEventPresenterFactory_Impl.create(calendarEventPresenterProvider = CalendarEventPresenter_Factory.create(appComponentImpl.provideSbCasinoUserHelperProvider, appComponentImpl.providesTimeWrapperProvider, appComponentImpl.provideAnalyticsEngineProvider));
      this.calendarStagePresenterFactoryProvider = CalendarStagePresenter_CalendarStagePresenterFactory_Impl.create(calendarStagePresenterProvider = CalendarStagePresenter_Factory.create(appComponentImpl.provideAnalyticsEngineProvider));
      this.calendarOfferDetailsPresenterFactoryProvider = CalendarOfferDetailsPresenter_CalendarOfferDetailsPresenterFactory_Impl.create(calendarOfferDetailsPresenterProvider = CalendarOfferDetailsPresenter_Factory.create(appComponentImpl.providesTimeWrapperProvider, appComponentImpl.provideAnalyticsEngineProvider));
      this.popupIncidentViewModelAssistedFactoryProvider = PopupIncidentViewModel_PopupIncidentViewModelAssistedFactory_Impl.create(popupIncidentViewModelProvider = PopupIncidentViewModel_Factory.create());
      // Reads campaignsUseCaseProvider, which is assigned outside this method.
      this.viewModelAssistedFactoryProvider7 = CampaignPageViewModel_ViewModelAssistedFactory_Impl.create(campaignPageViewModelProvider = CampaignPageViewModel_Factory.create(campaignsUseCaseProvider, appComponentImpl.provideSbCasinoUserHelperProvider));
      // The SetNotificationPreferenceUseCase provider is assigned inline and kept in a field,
      // along with the view model's X_Factory.
      this.seriNotificationsMenuViewModelFactoryProvider = SeriNotificationsMenuViewModel_SeriNotificationsMenuViewModelFactory_Impl.create(seriNotificationsMenuViewModelProvider = SeriNotificationsMenuViewModel_Factory.create(setNotificationPreferenceUseCaseProvider = SetNotificationPreferenceUseCase_Factory.create((Provider) appComponentImpl.bonusServiceControllerProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create())));
      // leaderboardUseCaseProvider is assigned inside this statement and passed again to
      // ProgressAndPrizesViewModel. Both view models therefore hold the same provider object.
      this.viewModelAssistedFactoryProvider8 = LeaderboardViewModel_ViewModelAssistedFactory_Impl.create(leaderboardViewModelProvider = LeaderboardViewModel_Factory.create(leaderboardUseCaseProvider = LeaderboardUseCase_Factory.create((Provider) appComponentImpl.bonusServiceControllerProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()), appComponentImpl.provideLocalConfigurationProvider));
      this.challengesUseCaseProvider = ChallengesUseCase_Factory.create((Provider) appComponentImpl.bonusServiceControllerProvider);
      this.viewModelAssistedFactoryProvider9 = ProgressAndPrizesViewModel_ViewModelAssistedFactory_Impl.create(progressAndPrizesViewModelProvider = ProgressAndPrizesViewModel_Factory.create(leaderboardUseCaseProvider, challengesUseCaseProvider));
      // Assigned before PastPredictionsViewModel_Factory on the next line reads it.
      this.pastPredictionsUseCaseProvider = PastPredictionsUseCase_Factory.create((Provider) appComponentImpl.bonusServiceControllerProvider);
      this.viewModelAssistedFactoryProvider10 = PastPredictionsViewModel_ViewModelAssistedFactory_Impl.create(pastPredictionsViewModelProvider = PastPredictionsViewModel_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), pastPredictionsUseCaseProvider));
      // masterCampaignUseCaseProvider and countDownTimerProvider are assigned before
      // MasterDetailsViewModel_Factory, which reads both.
      this.masterCampaignUseCaseProvider = MasterCampaignUseCase_Factory.create((Provider) appComponentImpl.bonusServiceControllerProvider, appComponentImpl.provideSbCasinoUserHelperProvider);
      this.countDownTimerProvider = CountDownTimer_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create());
      this.viewModelAssistedFactoryProvider11 = MasterDetailsViewModel_ViewModelAssistedFactory_Impl.create(masterDetailsViewModelProvider = MasterDetailsViewModel_Factory.create(masterCampaignUseCaseProvider, appComponentImpl.provideLocalConfigurationProvider, countDownTimerProvider, appComponentImpl.providesTimeWrapperProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create(), appComponentImpl.provideSbCasinoUserHelperProvider));
      this.viewModelAssistedFactoryProvider12 = MasterWinnersViewModel_ViewModelAssistedFactory_Impl.create(masterWinnersViewModelProvider = MasterWinnersViewModel_Factory.create(masterWinnersUseCaseProvider = MasterWinnersUseCase_Factory.create((Provider) appComponentImpl.bonusServiceControllerProvider), appComponentImpl.provideLocalConfigurationProvider));
      this.liveEventPickerViewModelFactoryProvider = LiveEventPickerViewModel_LiveEventPickerViewModelFactory_Impl.create(liveEventPickerViewModelProvider = LiveEventPickerViewModel_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), appComponentImpl.getSportsUseCaseProvider));
      this.viewModelAssistedFactoryProvider13 = UnknownLinksFragmentViewModel_ViewModelAssistedFactory_Impl.create(unknownLinksFragmentViewModelProvider = UnknownLinksFragmentViewModel_Factory.create(appComponentImpl.deepLinkJavascriptImplProvider));
      // Assigned before GameEntryPointViewModel_Factory on the next line reads it.
      this.fetchCasinoOffersUseCaseProvider = FetchCasinoOffersUseCase_Factory.create((Provider) appComponentImpl.bonusServiceControllerProvider);
      this.gameEntryPointViewModelFactoryProvider = GameEntryPointViewModel_GameEntryPointViewModelFactory_Impl.create(gameEntryPointViewModelProvider = GameEntryPointViewModel_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), (Provider) appComponentImpl.bonusServiceControllerProvider, appComponentImpl.casinoTournamentsHelperProvider, appComponentImpl.provideAnalyticsEngineProvider, fetchCasinoOffersUseCaseProvider, timerProvider));
      this.casinoMissionViewModelFactoryProvider = CasinoMissionViewModel_CasinoMissionViewModelFactory_Impl.create(casinoMissionViewModelProvider = CasinoMissionViewModel_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), (Provider) appComponentImpl.bonusServiceControllerProvider, appComponentImpl.provideDateFormatHelperProvider, appComponentImpl.providesTimeWrapperProvider));
      this.viewModelAssistedFactoryProvider14 = LeaguePickerDropdownViewModel_ViewModelAssistedFactory_Impl.create(leaguePickerDropdownViewModelProvider = LeaguePickerDropdownViewModel_Factory.create());
      // This class's nested interface is named WidgetViewModelFactory, and the field holding it is
      // widgetViewModelFactoryProvider. Of its ten arguments, several share element types with
      // neighbours, so their positions must follow SbMissionViewModel_Factory.create exactly.
      this.widgetViewModelFactoryProvider = SbMissionViewModel_WidgetViewModelFactory_Impl.create(sbMissionViewModelProvider = SbMissionViewModel_Factory.create(SbMissionBetsExpandHelper_Factory.create(), appComponentImpl.providesTimeWrapperProvider, timerProvider, (Provider) appComponentImpl.bonusServiceControllerProvider, appComponentImpl.provideLocalConfigurationProvider, appComponentImpl.provideSbCasinoUserHelperProvider, appComponentImpl.provideDateFormatHelperProvider, appComponentImpl.deepLinkJavascriptImplProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create(), appComponentImpl.navigationHelperProvider));

    }

  }

}
