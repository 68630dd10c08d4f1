package common.di;

import android.view.LayoutInflater;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import calendar.popups.presentation.PopupIncidentViewModel;
import calendar.popups.presentation.PopupIncidentViewModel_Factory;
import casino.helpers.VideoPlayerPool;
import casino.helpers.VideoPlayerPool_Factory;
import casino.navigation.CasinoFlow;
import casino.navigation.TournamentFlow;
import casino.viewModels.GameEntryPointViewModel;
import casino.viewModels.GameEntryPointViewModel_Factory;
import casino.viewModels.GenericGameViewModel;
import casino.viewModels.GenericGameViewModelV2;
import casino.viewModels.GenericGameViewModelV2_Factory;
import casino.viewModels.GenericGameViewModel_Factory;
import casino.viewModels.PlaySomethingViewModel;
import casino.viewModels.PlaySomethingViewModel_Factory;
import com.jaltalin.navigation.Router;
import com.jaltalin.navigation.StackedFragmentWrapper;
import common.dependencyinjection.ViewFactory;
import common.di.subcomponents.ActivitySubcomponent;
import common.helpers.ReplaysHelper;
import common.helpers.TaxHelper;
import common.helpers.assets.GetLeagueAssetsUseCase;
import common.helpers.assets.GetLeagueTeamAssetsUseCase;
import common.helpers.assets.GetPreEventAssetsUseCase;
import common.helpers.coroutines.Timer;
import common.interfaces.IDnowHelperIf;
import common.navigation.BaseUnifiedOffersFlow;
import common.presenters.ThunderbiteFragmentPresenter;
import common.presenters.ThunderbiteFragmentPresenter_Factory;
import common.services.responsible_gaming.age_warning.ui.ResponsibleGamingAgeWarningDelegate_Factory;
import common.twofactorauth.TwoFactorAuthPresenter;
import common.twofactorauth.TwoFactorAuthPresenter_Factory;
import common.viewmodels.MyAccountViewModel;
import common.viewmodels.MyAccountViewModel_Factory;
import common.viewmodels.UnifiedBalanceFragmentViewModel;
import common.viewmodels.UnifiedBalanceFragmentViewModel_Factory;
import copilot.data.repositories.ChatRepository;

import dagger.internal.DaggerGenerated;
import gr.valdelor.sportsbook.blog.usecase.GetBlogArticlesUseCase;
import gr.valdelor.sportsbook.detailedinfo.mapper.PlayerDetailedInfoMarketsMapper;
import gr.valdelor.sportsbook.detailedinfo.mapper.PlayerStatisticsMapper;
import gr.valdelor.sportsbook.detailedinfo.mapper.RosterMapper;
import gr.valdelor.sportsbook.detailedinfo.mapper.TeamStatisticsMapper;
import gr.valdelor.sportsbook.detailedinfo.repository.StatisticsRepository;
import gr.valdelor.sportsbook.detailedinfo.repository.TeamRosterRepository;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetLeagueActiveTeamsUseCase;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetPlayerDetailedInfoMarketsUseCase;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetPlayerStatisticsUseCase;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamDetailedInfoMarketsUseCase;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamRosterUseCase;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamStatisticsUseCase;
import gr.valdelor.sportsbook.detailedinfo.viewmodel.LeagueActiveTeamsViewModel;
import gr.valdelor.sportsbook.detailedinfo.viewmodel.PlayerDetailedInfoViewModel;
import gr.valdelor.sportsbook.detailedinfo.viewmodel.TeamDetailedInfoViewModel;
import gr.valdelor.sportsbook.helpers.InitialFlowHelper;
import gr.valdelor.sportsbook.helpers.StoryHelper;
import gr.valdelor.sportsbook.helpers.TutorialHelper;
import gr.valdelor.sportsbook.homepage.usecase.HomeLitePreEventUseCase;
import gr.valdelor.sportsbook.homepage.usecase.HomePreEventUseCase;
import gr.valdelor.sportsbook.live.LiveEventPickerViewModel;
import gr.valdelor.sportsbook.live.LiveEventPickerViewModel_Factory;
import gr.valdelor.sportsbook.live.danae.GetBetsOfDayUseCase;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.presenters.LeagueBottomSheetDialogPresenter;
import gr.valdelor.sportsbook.presenters.LeagueBottomSheetDialogPresenter_Factory;
import gr.valdelor.sportsbook.presenters.SearchPresenter;
import gr.valdelor.sportsbook.presenters.SearchPresenter_Factory;
import gr.valdelor.sportsbook.presenters.SplashPresenter;
import gr.valdelor.sportsbook.presenters.SplashPresenter_Factory;
import gr.valdelor.sportsbook.search.SearchResultsHelper;
import gr.valdelor.sportsbook.seri.presentation.ui.SeriViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardViewModel_Factory;
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsViewModel_Factory;
import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.MasterWinnersViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.MasterWinnersViewModel_Factory;
import gr.valdelor.sportsbook.seri.presentation.ui.menu.SeriMenuViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.notifications.SeriNotificationsMenuViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.notifications.SeriNotificationsMenuViewModel_Factory;
import gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns.PastCampaignsViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.past_predictions.PastPredictionsViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.past_predictions.PastPredictionsViewModel_Factory;
import gr.valdelor.sportsbook.seri.presentation.ui.progress.ProgressAndPrizesViewModel_Factory;
import gr.valdelor.sportsbook.seri.usecases.LeaderboardUseCase;
import gr.valdelor.sportsbook.seri.usecases.MasterCampaignUseCase;
import gr.valdelor.sportsbook.seri.usecases.MasterWinnersUseCase;
import gr.valdelor.sportsbook.seri.usecases.MenuUseCase;
import gr.valdelor.sportsbook.seri.usecases.PandoraTournamentsUseCase;
import gr.valdelor.sportsbook.seri.usecases.PastCampaignsUseCase;
import gr.valdelor.sportsbook.seri.usecases.PastPredictionsUseCase;
import gr.valdelor.sportsbook.seri.usecases.SetNotificationPreferenceUseCase;
import gr.valdelor.sportsbook.statistics.StatisticsView;
import gr.valdelor.sportsbook.statistics.StatisticsView_Factory;
import gr.valdelor.sportsbook.viewModels.CompetitionWinnerFragmentViewModel;
import gr.valdelor.sportsbook.viewModels.CouponFragmentViewModel;
import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel;
import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel_Factory;
import gr.valdelor.sportsbook.viewModels.HotFragmentViewModel;
import gr.valdelor.sportsbook.viewModels.HotFragmentViewModel_Factory;
import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel;
import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel_Factory;
import gr.valdelor.sportsbook.viewModels.PreEventThemingViewModel;
import gr.valdelor.sportsbook.viewModels.PreEventThemingViewModel_Factory;
import gr.valdelor.sportsbook.viewModels.ShareBetViewModel;
import gr.valdelor.sportsbook.viewModels.SpecialFragmentViewModel_Factory;
import gr.valdelor.sportsbook.viewModels.UnknownLinksFragmentViewModel;
import gr.valdelor.sportsbook.viewModels.UnknownLinksFragmentViewModel_Factory;
import gr.valdelor.sportsbook.viewModels.hottab.GetCompetitionWinnerUseCase;
import gr.valdelor.sportsbook.viewModels.hottab.GetMatchesUseCase;
import gr.valdelor.sportsbook.viewModels.hottab.GetStandingsUseCase;
import gr.valdelor.sportsbook.viewModels.hottab.GetTopGoalscorerUseCase;
import gr.valdelor.sportsbook.viewModels.hottab.SmartPicksUseCase;
import gr.valdelor.sportsbook.viewModels.hottab.SpecialBetsUseCase;
import gr.valdelor.sportsbook.viewModels.missions.SbMissionViewModel_Factory;
import gr.valdelor.sportsbook.viewModels.missions.SbMissionsHomeViewModel;
import gr.valdelor.sportsbook.viewholders.LeaguePickerDropdownViewModel;
import gr.valdelor.sportsbook.viewholders.LeaguePickerDropdownViewModel_Factory;
import java.util.Map;

import javax.inject.Provider;
import loyalty.ui.LoyaltyViewModel;
import loyalty.ui.LoyaltyViewModel_Factory;
import stories.presenter.StoryFragmentPresenter;
import stories.presenter.StoryFragmentPresenter_Factory;
import stories.use_cases.GetStoryGroupThumbnailsUseCase;
import stories.use_cases.GetStoryGroupsUseCase;
import stories.viewmodels.StoryActivityViewModel;
import stories.viewmodels.StoryActivityViewModel_Factory;

/**
 * The outer class is final and here only hosts the nested activity-level implementation. All state
 * lives in the fields of that nested class.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * This class is static, so it holds no hidden reference to a DaggerAppComponent instance.
   * Anything it needs from outside has to be passed in and kept in its own fields. No field is
   * final or assigned where declared, so each one reads as null until it is set. Calling get() on
   * one before then throws NullPointerException.
   */
  private static final class ActivitySubcomponentImpl implements ActivitySubcomponent {
    /**
     * Fields come in pairs. The concrete X_Factory builds the object from injected dependencies.
     * The Provider of the nested factory type hands out a factory that callers use to pass the
     * remaining runtime arguments. In Dagger's assisted injection that nested factory is built
     * around its X_Factory, so the two fields of a pair must stay in step.
     */
    private Provider<GameEntryPointViewModel.GameEntryPointViewModelFactory> gameEntryPointViewModelFactoryProvider;

    private GameEntryPointViewModel_Factory gameEntryPointViewModelProvider;

    private Provider<GenericGameViewModel.GenericGameViewModelFactory> genericGameViewModelFactoryProvider;

    private GenericGameViewModel_Factory genericGameViewModelProvider;

    private Provider<GenericGameViewModelV2.GenericGameViewModelV2Factory> genericGameViewModelV2FactoryProvider;

    private GenericGameViewModelV2_Factory genericGameViewModelV2Provider;

    /**
     * Use cases, mappers, helpers and repositories are held as providers, so a consumer calls
     * get() at the point it needs one. Whether that returns a shared object or a new one depends
     * on how each type is bound, not on this field.
     */
    private Provider<GetBetsOfDayUseCase> getBetsOfDayUseCaseProvider;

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

    /**
     * This factory pairs with the HomeFragmentViewModel.ViewModelAssistedFactory provider near the
     * end of the class, not with the next field. The same split applies to the hot, league, league
     * picker, master details, master winners, past predictions and unknown links factories.
     */
    private HomeFragmentViewModel_Factory homeFragmentViewModelProvider;

    private Provider<HomeLitePreEventUseCase> homeLitePreEventUseCaseProvider;

    private Provider<HomePreEventUseCase> homePreEventUseCaseProvider;

    private HotFragmentViewModel_Factory hotFragmentViewModelProvider;

    private Provider<LeaderboardUseCase> leaderboardUseCaseProvider;

    private LeaderboardViewModel_Factory leaderboardViewModelProvider;

    /**
     * No factory field pairs with this ViewModel, and Provider.get() takes no arguments. So each
     * instance is built from injected dependencies alone, with no caller-supplied values. The same
     * holds for PastCampaignsViewModel, PlayerDetailedInfoViewModel, SbMissionsHomeViewModel,
     * SeriMenuViewModel, SeriViewModel, ShareBetViewModel and TeamDetailedInfoViewModel below.
     */
    private Provider<LeagueActiveTeamsViewModel> leagueActiveTeamsViewModelProvider;

    private Provider<LeagueBottomSheetDialogPresenter.LeagueBottomSheetDialogPresenterFactory> leagueBottomSheetDialogPresenterFactoryProvider;

    private LeagueBottomSheetDialogPresenter_Factory leagueBottomSheetDialogPresenterProvider;

    private LeagueFragmentViewModel_Factory leagueFragmentViewModelProvider;

    private LeaguePickerDropdownViewModel_Factory leaguePickerDropdownViewModelProvider;

    private Provider<LiveEventPickerViewModel.LiveEventPickerViewModelFactory> liveEventPickerViewModelFactoryProvider;

    private LiveEventPickerViewModel_Factory liveEventPickerViewModelProvider;

    private Provider<LoyaltyViewModel.LoyaltyViewModelFactory> loyaltyViewModelFactoryProvider;

    private LoyaltyViewModel_Factory loyaltyViewModelProvider;

    /**
     * Keys are ViewModel subclasses and values are providers, not instances, so each lookup can
     * build a new ViewModel rather than reuse one. Dagger rejects two map bindings with the same
     * class key when it builds the graph, so each ViewModel class can appear only once here.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<MasterCampaignUseCase> masterCampaignUseCaseProvider;

    private MasterDetailsViewModel_Factory masterDetailsViewModelProvider;

    private Provider<MasterWinnersUseCase> masterWinnersUseCaseProvider;

    private MasterWinnersViewModel_Factory masterWinnersViewModelProvider;

    private Provider<MenuUseCase> menuUseCaseProvider;

    private Provider<MyAccountViewModel.MyAccountViewModelFactory> myAccountViewModelFactoryProvider;

    private MyAccountViewModel_Factory myAccountViewModelProvider;

    private Provider<PandoraTournamentsUseCase> pandoraTournamentsUseCaseProvider;

    private Provider<PastCampaignsUseCase> pastCampaignsUseCaseProvider;

    private Provider<PastCampaignsViewModel> pastCampaignsViewModelProvider;

    private Provider<PastPredictionsUseCase> pastPredictionsUseCaseProvider;

    private PastPredictionsViewModel_Factory pastPredictionsViewModelProvider;

    private Provider<PlaySomethingViewModel.PlaySomethingViewModelFactory> playSomethingViewModelFactoryProvider;

    private PlaySomethingViewModel_Factory playSomethingViewModelProvider;

    private Provider<PlayerDetailedInfoMarketsMapper> playerDetailedInfoMarketsMapperProvider;

    private Provider<PlayerDetailedInfoViewModel> playerDetailedInfoViewModelProvider;

    private Provider<PlayerStatisticsMapper> playerStatisticsMapperProvider;

    private Provider<PopupIncidentViewModel.PopupIncidentViewModelAssistedFactory> popupIncidentViewModelAssistedFactoryProvider;

    private PopupIncidentViewModel_Factory popupIncidentViewModelProvider;

    private Provider<PreEventThemingViewModel.PreEventThemingViewModelAssistedFactory> preEventThemingViewModelAssistedFactoryProvider;

    private PreEventThemingViewModel_Factory preEventThemingViewModelProvider;

    private ProgressAndPrizesViewModel_Factory progressAndPrizesViewModelProvider;

    private Provider<ChatRepository> provideChatRepositoryProvider;

    /**
     * Each of these providers hands out a navigation or UI object: a flow, the router, the
     * fragment manager, the stacked fragment wrapper, the inflater or the view factory. Consumers
     * that take them through these providers pick up whatever the binding supplies, rather than
     * creating their own.
     */
    private Provider<BaseUnifiedOffersFlow> providesBaseUnifiedOffersFlowProvider;

    private Provider<CasinoFlow> providesCasinoFlowProvider;

    /**
     * Router and StackedFragmentWrapper are held separately from FragmentManager. A consumer that
     * needs more than one of them must take each from its own provider.
     */
    private Provider<Router> providesCustomRouterProvider;

    /**
     * This provider and the LayoutInflater provider below hand out objects bound to one Android
     * activity. Holding what they return in anything longer-lived, such as an app-wide singleton,
     * keeps that activity and its views in memory after it is destroyed.
     */
    private Provider<FragmentManager> providesFragmentManagerProvider;

    private Provider<IDnowHelperIf> providesIDnowHelperIfProvider;

    private Provider<InitialFlowHelper> providesInitialSportsbookFlowHelperProvider;

    private Provider<LayoutInflater> providesLayoutInflaterProvider;

    private Provider<SportsbookFlow> providesSportsbookFlowProvider;

    private Provider<StackedFragmentWrapper> providesStackedFragmentWrapperProvider;

    private Provider<TournamentFlow> providesTournamentFlowProvider;

    private Provider<TutorialHelper> providesTutorialHelperProvider;

    private Provider<ViewFactory> providesViewFactoryProvider;

    private Provider<ReplaysHelper> replaysHelperProvider;

    private ResponsibleGamingAgeWarningDelegate_Factory responsibleGamingAgeWarningDelegateProvider;

    private Provider<RosterMapper> rosterMapperProvider;

    private SbMissionViewModel_Factory sbMissionViewModelProvider;

    private Provider<SbMissionsHomeViewModel> sbMissionsHomeViewModelProvider;

    private Provider<SearchPresenter.SearchPresenterFactory> searchPresenterFactoryProvider;

    private SearchPresenter_Factory searchPresenterProvider;

    private Provider<SearchResultsHelper> searchResultsHelperProvider;

    private Provider<SeriMenuViewModel> seriMenuViewModelProvider;

    private Provider<SeriNotificationsMenuViewModel.SeriNotificationsMenuViewModelFactory> seriNotificationsMenuViewModelFactoryProvider;

    private SeriNotificationsMenuViewModel_Factory seriNotificationsMenuViewModelProvider;

    private Provider<SeriViewModel> seriViewModelProvider;

    private Provider<SetNotificationPreferenceUseCase> setNotificationPreferenceUseCaseProvider;

    private Provider<ShareBetViewModel> shareBetViewModelProvider;

    private Provider<SmartPicksUseCase> smartPicksUseCaseProvider;

    private Provider<SpecialBetsUseCase> specialBetsUseCaseProvider;

    private SpecialFragmentViewModel_Factory specialFragmentViewModelProvider;

    private Provider<SplashPresenter.SplashPresenterFactory> splashPresenterFactoryProvider;

    private SplashPresenter_Factory splashPresenterProvider;

    private Provider<StatisticsRepository> statisticsRepositoryProvider;

    private Provider<StatisticsView.StatisticsViewFactory> statisticsViewFactoryProvider;

    private StatisticsView_Factory statisticsViewProvider;

    /**
     * StoryActivityViewModel, PreEventThemingViewModel and PopupIncidentViewModel use an
     * AssistedFactory-named nested type, while most others use a Factory-named one. Both play the
     * same role beside the matching X_Factory, so a rename must keep each pair's field types in
     * sync.
     */
    private Provider<StoryActivityViewModel.StoryActivityViewModelAssistedFactory> storyActivityViewModelAssistedFactoryProvider;

    private StoryActivityViewModel_Factory storyActivityViewModelProvider;

    private Provider<StoryFragmentPresenter.StoryFragmentPresenterFactory> storyFragmentPresenterFactoryProvider;

    private StoryFragmentPresenter_Factory storyFragmentPresenterProvider;

    private Provider<StoryHelper> storyHelperProvider;

    private Provider<TaxHelper> taxHelperProvider;

    private Provider<TeamDetailedInfoViewModel> teamDetailedInfoViewModelProvider;

    private Provider<TeamRosterRepository> teamRosterRepositoryProvider;

    private Provider<TeamStatisticsMapper> teamStatisticsMapperProvider;

    private Provider<ThunderbiteFragmentPresenter.ThunderbiteFragmentPresenterFactory> thunderbiteFragmentPresenterFactoryProvider;

    private ThunderbiteFragmentPresenter_Factory thunderbiteFragmentPresenterProvider;

    private Provider<Timer> timerProvider;

    private Provider<TwoFactorAuthPresenter.TwoFactorAuthPresenterFactory> twoFactorAuthPresenterFactoryProvider;

    private TwoFactorAuthPresenter_Factory twoFactorAuthPresenterProvider;

    private Provider<UnifiedBalanceFragmentViewModel.UnifiedBalanceFragmentViewModelFactory> unifiedBalanceFragmentViewModelFactoryProvider;

    private UnifiedBalanceFragmentViewModel_Factory unifiedBalanceFragmentViewModelProvider;

    private UnknownLinksFragmentViewModel_Factory unknownLinksFragmentViewModelProvider;

    /**
     * VideoPlayerPool follows the same pairing as the ViewModels above. A caller asks the
     * VideoPlayerPoolFactory for a pool and supplies the runtime arguments, and
     * VideoPlayerPool_Factory supplies the injected part.
     */
    private Provider<VideoPlayerPool.VideoPlayerPoolFactory> videoPlayerPoolFactoryProvider;

    private VideoPlayerPool_Factory videoPlayerPoolProvider;

    /**
     * Several classes each declare a nested type with the same simple name,
     * ViewModelAssistedFactory. So each field from here down names its enclosing class, since one
     * import can bring in only one of them by simple name.
     */
    private Provider<LeagueFragmentViewModel.ViewModelAssistedFactory> leagueFragmentViewModelAssistedFactoryProvider;

    private Provider<PastPredictionsViewModel.ViewModelAssistedFactory> pastPredictionsViewModelAssistedFactoryProvider;

    private Provider<MasterDetailsViewModel.ViewModelAssistedFactory> masterDetailsViewModelAssistedFactoryProvider;

    private Provider<MasterWinnersViewModel.ViewModelAssistedFactory> masterWinnersViewModelAssistedFactoryProvider;

    private Provider<UnknownLinksFragmentViewModel.ViewModelAssistedFactory> unknownLinksFragmentViewModelAssistedFactoryProvider;

    private Provider<LeaguePickerDropdownViewModel.ViewModelAssistedFactory> leaguePickerDropdownViewModelAssistedFactoryProvider;

    private Provider<HotFragmentViewModel.ViewModelAssistedFactory> hotFragmentViewModelAssistedFactoryProvider;

    private Provider<HomeFragmentViewModel.ViewModelAssistedFactory> homeFragmentViewModelAssistedFactoryProvider;

    private Provider<CouponFragmentViewModel.ViewModelAssistedFactory> couponFragmentViewModelAssistedFactoryProvider;

    private Provider<CompetitionWinnerFragmentViewModel.ViewModelAssistedFactory> competitionWinnerFragmentViewModelAssistedFactoryProvider;
  }
}
