package common.di;
import casino.fragments.AllCasinoGamesFragment;
import casino.fragments.AllCasinoGamesFragment_MembersInjector;
import casino.fragments.AllCasinoGamesModalFragment;
import casino.fragments.AllCasinoGamesModalFragment_MembersInjector;
import casino.fragments.CasinoGameProvidersFragment;
import casino.fragments.CasinoGameProvidersFragment_MembersInjector;
import casino.fragments.CasinoSearchFragment;
import casino.fragments.CasinoSearchFragment_MembersInjector;
import casino.fragments.GamePageMoreActionsBottomSheetFragment;
import casino.fragments.GamePageMoreActionsBottomSheetFragment_MembersInjector;
import casino.fragments.ShareTopWinnerBottomSheetFragment;
import casino.fragments.ShareTopWinnerBottomSheetFragment_MembersInjector;
import casino.fragments.TournamentFragment;
import casino.fragments.TournamentFragment_MembersInjector;
import casino.fragments.UnifiedCasinoTournamentHomepageFragment;
import casino.fragments.UnifiedCasinoTournamentHomepageFragment_MembersInjector;
import casino.helpers.CasinoGamePageLegalHelper;
import casino.presenters.AllCasinoGamesFavouritesPresenter;
import casino.presenters.AllCasinoGamesLocalPresenter;
import casino.presenters.AllCasinoGamesRemotePresenter;
import casino.viewModels.CasinoGameProvidersViewModel;
import casino.viewModels.CasinoSearchViewModel;
import casino.viewModels.CasinoShareTopWinnerViewModel;
import casino.viewModels.GameContainerViewModel;
import casino.viewModels.GenericGameViewModel;
import casino.viewModels.GenericGameViewModelV2;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import common.dependencyinjection.ViewFactory;
import common.di.modules.ViewModelFactory;
import common.di.subcomponents.ActivitySubcomponent;
import common.fragments.GenericGameFragment;
import common.fragments.GenericGameFragmentV2;
import common.fragments.GenericGameFragmentV2_MembersInjector;
import common.fragments.GenericGameFragment_MembersInjector;
import common.fragments.GenericGamesContainerFragment;
import common.fragments.GenericGamesContainerFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.LeagueFragment;
import gr.valdelor.sportsbook.fragments.LeagueFragment_MembersInjector;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.statistics.StatisticsView;

import javax.inject.Provider;

/**
 * Root of the object graph; it holds only the activity-level subcomponent, and each inject method
 * fills a fragment's fields from the parent or from this subcomponent's own providers.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Bindings used only by activity-level screens live in the provider fields below, and every
   * other dependency is read through appComponentImpl, so one subcomponent sees both sets.
   */
  private static final class ActivitySubcomponentImpl implements ActivitySubcomponent {
    /**
     * Parent component; every appComponentImpl.xxxProvider.get() below resolves through it, so it
     * must be set before any inject method runs.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * These provider fields are not final, so each must be assigned before an inject method reads
     * it; a null field makes get() throw NullPointerException partway through injection.
     */
    private Provider<ViewFactory> providesViewFactoryProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<StatisticsView.StatisticsViewFactory> statisticsViewFactoryProvider;

    private Provider<SportsbookFlow> providesSportsbookFlowProvider;

    private Provider<GenericGameViewModelV2.GenericGameViewModelV2Factory> genericGameViewModelV2FactoryProvider;

    private Provider<CasinoGamePageLegalHelper.CasinoGamePageLegalHelperFactory> casinoGamePageLegalHelperFactoryProvider;

    private Provider<GenericGameViewModel.GenericGameViewModelFactory> genericGameViewModelFactoryProvider;

    private Provider<GameContainerViewModel.GameContainerViewModelFactory> gameContainerViewModelFactoryProvider;

    private Provider<AllCasinoGamesRemotePresenter.AllCasinoGamesRemotePresenterFactory> allCasinoGamesRemotePresenterFactoryProvider;

    private Provider<AllCasinoGamesFavouritesPresenter.AllCasinoGamesFavouritesPresenterFactory> allCasinoGamesFavouritesPresenterFactoryProvider;

    private Provider<AllCasinoGamesLocalPresenter.AllCasinoGamesLocalPresenterFactory> allCasinoGamesLocalPresenterFactoryProvider;

    private Provider<CasinoShareTopWinnerViewModel.CasinoShareTopWinnerViewModelFactory> casinoShareTopWinnerViewModelFactoryProvider;

    private Provider<CasinoSearchViewModel.CasinoSearchViewModelFactory> casinoSearchViewModelFactoryProvider;

    private Provider<CasinoGameProvidersViewModel.CasinoGameProvidersViewModelFactory> casinoGameProvidersViewModelFactoryProvider;

    @CanIgnoreReturnValue
    private UnifiedCasinoTournamentHomepageFragment injectUnifiedCasinoTournamentHomepageFragment(
        UnifiedCasinoTournamentHomepageFragment instance) {
      // The casino BaseFragment injector is written with its package name because the simple name
      // BaseFragment_MembersInjector is imported for the sportsbook base class; swapping them
      // would write the wrong fields or fail to compile.
      casino.fragments.BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      // Base-class fields are set before the subclass's own, so anything the subclass setters read
      // from the base is already there.
      casino.fragments.BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      UnifiedCasinoTournamentHomepageFragment_MembersInjector.injectCasinoNetworkServiceController(instance, appComponentImpl.casinoNetworkServiceControllerProvider.get());
      UnifiedCasinoTournamentHomepageFragment_MembersInjector.injectBonusServiceController(instance, appComponentImpl.bonusServiceControllerProvider.get());
      UnifiedCasinoTournamentHomepageFragment_MembersInjector.injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      UnifiedCasinoTournamentHomepageFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      // Taken from a method on the parent, not a Provider field, so it is obtained anew on each
      // injection; whether that is a new object depends on that method.
      UnifiedCasinoTournamentHomepageFragment_MembersInjector.injectPollingManagerFactory(instance, appComponentImpl.pollingManagerFactory());
      UnifiedCasinoTournamentHomepageFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      // The same engine binding fills a second field declared on the subclass; both get() calls go
      // through one provider, so whether the two fields share an instance depends on that
      // provider's scope.
      UnifiedCasinoTournamentHomepageFragment_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      UnifiedCasinoTournamentHomepageFragment_MembersInjector.injectCasinoTournamentsHelper(instance, appComponentImpl.casinoTournamentsHelperProvider.get());
      // Returns the argument itself; @CanIgnoreReturnValue lets callers drop it because the fields
      // are set in place.
      return instance;
    }

    @CanIgnoreReturnValue
    private GamePageMoreActionsBottomSheetFragment injectGamePageMoreActionsBottomSheetFragment(
        GamePageMoreActionsBottomSheetFragment instance) {
      // This sheet gets no base-fragment fields, only its own image helper.
      GamePageMoreActionsBottomSheetFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TournamentFragment injectTournamentFragment(TournamentFragment instance) {
      // Each get() runs here at injection time; if a provider throws, the fields set by earlier
      // lines stay set and later ones stay unset.
      casino.fragments.BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      casino.fragments.BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      TournamentFragment_MembersInjector.injectCasinoNetworkServiceController(instance, appComponentImpl.casinoNetworkServiceControllerProvider.get());
      TournamentFragment_MembersInjector.injectBonusServiceController(instance, appComponentImpl.bonusServiceControllerProvider.get());
      TournamentFragment_MembersInjector.injectPollingManagerFactory(instance, appComponentImpl.pollingManagerFactory());
      TournamentFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      TournamentFragment_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      TournamentFragment_MembersInjector.injectCasinoTournamentsHelper(instance, appComponentImpl.casinoTournamentsHelperProvider.get());
      TournamentFragment_MembersInjector.injectCasinoFavouritesHelper(instance, appComponentImpl.casinoFavouritesHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LeagueFragment injectLeagueFragment(LeagueFragment instance) {
      // Sportsbook base-class fields come first, and this base also receives a response reader and
      // a chat helper that the casino base does not.
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      // The league view-model factory comes from a method on this subcomponent, while the general
      // view-model factory on the next line comes from a provider field.
      LeagueFragment_MembersInjector.injectLeagueFragmentViewModelFactory(instance, leagueFragmentViewModelFactory());
      LeagueFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      LeagueFragment_MembersInjector.injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      LeagueFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      LeagueFragment_MembersInjector.injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      // The date helper and the analytics engine each reach this fragment twice, once through the
      // base class and once through its own fields.
      LeagueFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      LeagueFragment_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      LeagueFragment_MembersInjector.injectFavouriteLeaguesHelper(instance, appComponentImpl.favouriteLeaguesHelperProvider.get());
      LeagueFragment_MembersInjector.injectFetchFooterDataOperation(instance, appComponentImpl.fetchFooterDataOperation());
      LeagueFragment_MembersInjector.injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      LeagueFragment_MembersInjector.injectSportsbookFlow(instance, providesSportsbookFlowProvider.get());
      LeagueFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      LeagueFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      // The same image provider fills both the ImageUtils field and the ImageUtilsIf field.
      LeagueFragment_MembersInjector.injectImageUtilsIf(instance, appComponentImpl.imageUtilsProvider.get());
      LeagueFragment_MembersInjector.injectLegalFooterHelper(instance, appComponentImpl.legalFooterHelperProvider.get());
      LeagueFragment_MembersInjector.injectDeepLinkJavascriptImpl(instance, appComponentImpl.deepLinkJavascriptImplProvider.get());
      LeagueFragment_MembersInjector.injectStatisticsViewFactory(instance, statisticsViewFactoryProvider.get());
      // Built through a method on this subcomponent rather than a stored provider.
      LeagueFragment_MembersInjector.injectAssetsImageUtils(instance, assetsImageUtils());
      LeagueFragment_MembersInjector.injectDetailedInfoOnboardingProvider(instance, appComponentImpl.detailedInfoOnboardingProvider.get());
      LeagueFragment_MembersInjector.injectMultiBetHelper(instance, appComponentImpl.provideMultiBetHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AllCasinoGamesFragment injectAllCasinoGamesFragment(AllCasinoGamesFragment instance) {
      casino.fragments.BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      casino.fragments.BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      AllCasinoGamesFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      AllCasinoGamesFragment_MembersInjector.injectCasinoFavouritesHelper(instance, appComponentImpl.casinoFavouritesHelperProvider.get());
      // Three separate presenter factories are injected so the fragment can build remote,
      // favourites and local presenters on its own; none of them is a presenter instance.
      AllCasinoGamesFragment_MembersInjector.injectRemotePresenterFactory(instance, allCasinoGamesRemotePresenterFactoryProvider.get());
      AllCasinoGamesFragment_MembersInjector.injectFavouritesPresenterFactory(instance, allCasinoGamesFavouritesPresenterFactoryProvider.get());
      AllCasinoGamesFragment_MembersInjector.injectLocalPresenterFactory(instance, allCasinoGamesLocalPresenterFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AllCasinoGamesModalFragment injectAllCasinoGamesModalFragment(
        AllCasinoGamesModalFragment instance) {
      casino.fragments.BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      casino.fragments.BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      AllCasinoGamesModalFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      AllCasinoGamesModalFragment_MembersInjector.injectCasinoFavouritesHelper(instance, appComponentImpl.casinoFavouritesHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShareTopWinnerBottomSheetFragment injectShareTopWinnerBottomSheetFragment(
        ShareTopWinnerBottomSheetFragment instance) {
      // Like the more-actions sheet, this one gets no base-fragment fields.
      ShareTopWinnerBottomSheetFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      ShareTopWinnerBottomSheetFragment_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      // Takes the share-top-winner factory, not the general ViewModelFactory, so the fragment
      // builds its view model from that type.
      ShareTopWinnerBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, casinoShareTopWinnerViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CasinoSearchFragment injectCasinoSearchFragment(CasinoSearchFragment instance) {
      casino.fragments.BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      casino.fragments.BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      CasinoSearchFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      CasinoSearchFragment_MembersInjector.injectCasinoNetworkServiceController(instance, appComponentImpl.casinoNetworkServiceControllerProvider.get());
      CasinoSearchFragment_MembersInjector.injectCasinoFavouritesHelper(instance, appComponentImpl.casinoFavouritesHelperProvider.get());
      CasinoSearchFragment_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      // Search view-model factory comes from this subcomponent, while the network controller and
      // favourites helper come from the parent.
      CasinoSearchFragment_MembersInjector.injectViewModelFactory(instance, casinoSearchViewModelFactoryProvider.get());
      CasinoSearchFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CasinoGameProvidersFragment injectCasinoGameProvidersFragment(
        CasinoGameProvidersFragment instance) {
      casino.fragments.BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      casino.fragments.BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      CasinoGameProvidersFragment_MembersInjector.injectViewModelFactory(instance, casinoGameProvidersViewModelFactoryProvider.get());
      CasinoGameProvidersFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GenericGameFragment injectGenericGameFragment(GenericGameFragment instance) {
      // Uses the sportsbook base injector even though the fragment works with casino game data;
      // the base class decides which injector applies.
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      GenericGameFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      GenericGameFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      GenericGameFragment_MembersInjector.injectGameRedirectionOverrideHelper(instance, appComponentImpl.gameRedirectionOverrideHelperProvider.get());
      // Gets the first-version game view-model factory; the V2 fragment below gets a different
      // factory type through a method of the same name.
      GenericGameFragment_MembersInjector.injectGenericGameViewModelFactory(instance, genericGameViewModelFactoryProvider.get());
      GenericGameFragment_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      GenericGameFragment_MembersInjector.injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      GenericGameFragment_MembersInjector.injectTimeWrapper(instance, appComponentImpl.providesTimeWrapperProvider.get());
      // Reality-check helper is given to this fragment only, not to the V2 fragment.
      GenericGameFragment_MembersInjector.injectCasinoRealityCheckHelper(instance, appComponentImpl.provideCasinoRealityCheckHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GenericGamesContainerFragment injectGenericGamesContainerFragment(
        GenericGamesContainerFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      GenericGamesContainerFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      GenericGamesContainerFragment_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      // The container view-model factory is the only subcomponent-level binding this fragment
      // uses.
      GenericGamesContainerFragment_MembersInjector.injectViewModelFactory(instance, gameContainerViewModelFactoryProvider.get());
      GenericGamesContainerFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      return instance;
    }

    /**
     * Unlike the first version, this fragment gets no view factory and no local configuration, and
     * it does get shared prefs and a legal-helper factory.
     */
    @CanIgnoreReturnValue
    private GenericGameFragmentV2 injectGenericGameFragmentV2(GenericGameFragmentV2 instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      GenericGameFragmentV2_MembersInjector.injectGameRedirectionOverrideHelper(instance, appComponentImpl.gameRedirectionOverrideHelperProvider.get());
      // The field is named for the generic factory but receives GenericGameViewModelV2Factory.
      GenericGameFragmentV2_MembersInjector.injectGenericGameViewModelFactory(instance, genericGameViewModelV2FactoryProvider.get());
      GenericGameFragmentV2_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      GenericGameFragmentV2_MembersInjector.injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      GenericGameFragmentV2_MembersInjector.injectTimeWrapper(instance, appComponentImpl.providesTimeWrapperProvider.get());
      GenericGameFragmentV2_MembersInjector.injectSharedPrefs(instance, appComponentImpl.provideSelfDestructingSharedPrefsProvider.get());
      // A legal-helper factory is injected instead of a helper, so the fragment builds the helper
      // itself.
      GenericGameFragmentV2_MembersInjector.injectCasinoGamePageLegalHelperFactory(instance, casinoGamePageLegalHelperFactoryProvider.get());
      return instance;
    }
  }
}
