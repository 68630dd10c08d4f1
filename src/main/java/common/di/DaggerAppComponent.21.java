package common.di;
import casino.fragments.CasinoAllCategoriesFragment;
import casino.fragments.CasinoAllCategoriesFragment_MembersInjector;
import casino.fragments.CasinoFiltersFragment;
import casino.fragments.CasinoFiltersFragment_MembersInjector;
import casino.fragments.CasinoGamesForYouFragment;
import casino.fragments.CasinoGamesForYouFragment_MembersInjector;
import casino.fragments.CasinoLotteryGameFragment;
import casino.fragments.CasinoLotteryGameFragment_MembersInjector;
import casino.fragments.HotColdGamesInfoBottomSheetFragment;
import casino.fragments.HotColdGamesInfoBottomSheetFragment_MembersInjector;
import casino.viewModels.CasinoFiltersViewModel;
import casino.viewModels.CasinoGamesForYouViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import common.dependencyinjection.ViewFactory;
import common.di.subcomponents.ActivitySubcomponent;
import common.fragments.ChatDialogFragment;
import common.fragments.ChatDialogFragment_MembersInjector;
import common.fragments.MaintenanceSorryAppFragment;
import common.fragments.MaintenanceSorryAppFragment_MembersInjector;
import common.helpers.RewardsAndCommsHelper;

import dagger.internal.DaggerGenerated;
import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.BetInfoFragment;
import gr.valdelor.sportsbook.fragments.BetInfoFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.BetSlipGroupChangeBottomSheetDialogFragment;
import gr.valdelor.sportsbook.fragments.BetSlipGroupChangeBottomSheetDialogFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.LeagueBottomSheetDialogFragment;
import gr.valdelor.sportsbook.fragments.LeagueBottomSheetDialogFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.MultibetFragment;
import gr.valdelor.sportsbook.fragments.MultibetFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.SearchFragment;
import gr.valdelor.sportsbook.fragments.SearchFragment_MembersInjector;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.presenters.BetSlipGroupChangePresenter;
import gr.valdelor.sportsbook.presenters.LeagueBottomSheetDialogPresenter;
import gr.valdelor.sportsbook.presenters.SearchPresenter;

import javax.inject.Provider;

import loyalty.ui.LoyaltyBottomSheetFragment;
import loyalty.ui.LoyaltyBottomSheetFragment_MembersInjector;
import loyalty.ui.LoyaltyViewModel;
import loyalty.ui.complete_phase.LoyaltyCompletePhaseFragment;
import loyalty.ui.complete_phase.LoyaltyCompletePhaseFragment_MembersInjector;
import loyalty.ui.howtoplay.LoyaltyHowToPlayFragment;
import loyalty.ui.howtoplay.LoyaltyHowToPlayFragment_MembersInjector;
import loyalty.ui.popup.LoyaltyPopupFragment;
import loyalty.ui.popup.LoyaltyPopupFragment_MembersInjector;
import loyalty.ui.timeline.LoyaltyTimelineFragment;
import loyalty.ui.timeline.LoyaltyTimelineFragment_MembersInjector;
import stories.fragments.AbstractStoryFragment;
import stories.fragments.AbstractStoryFragment_MembersInjector;
import stories.presenter.StoryFragmentPresenter;

/**
 * The nested subcomponent below reads every app-wide binding through its AppComponentImpl
 * reference.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Fills the fields of fragments. Bindings held in its own Provider fields belong to this
   * subcomponent, while those read from appComponentImpl come from the parent component.
   */
  private static final class ActivitySubcomponentImpl implements ActivitySubcomponent {
    /**
     * These provider fields are not final and have no initializer, so every one must be assigned
     * before any inject method runs. An unassigned field is null, and its get() call would throw
     * NullPointerException.
     */
    private Provider<BetSlipGroupChangePresenter.BetSlipGroupChangePresenterFactory> betSlipGroupChangePresenterFactoryProvider;
    private Provider<CasinoGamesForYouViewModel.CasinoGamesForYouViewModelFactory> casinoGamesForYouViewModelFactoryProvider;
    private Provider<CasinoFiltersViewModel.CasinoSearchFiltersViewModelFactory> casinoSearchFiltersViewModelFactoryProvider;
    private Provider<LeagueBottomSheetDialogPresenter.LeagueBottomSheetDialogPresenterFactory> leagueBottomSheetDialogPresenterFactoryProvider;
    private Provider<LoyaltyViewModel.LoyaltyViewModelFactory> loyaltyViewModelFactoryProvider;
    private Provider<SportsbookFlow> providesSportsbookFlowProvider;
    private Provider<ViewFactory> providesViewFactoryProvider;
    private Provider<SearchPresenter.SearchPresenterFactory> searchPresenterFactoryProvider;
    private Provider<StoryFragmentPresenter.StoryFragmentPresenterFactory> storyFragmentPresenterFactoryProvider;
    /**
     * The parent component. The field is final, so this subcomponent stays bound to one parent for
     * its whole life, and every app-wide binding is read through it.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Fills the fields of a fragment that already exists and returns that same object, so callers
     * may ignore the result. The get() calls run on every injection; whether two fragments share
     * an object depends on each provider's scope.
     */
    @CanIgnoreReturnValue
    private AbstractStoryFragment injectAbstractStoryFragment(
        AbstractStoryFragment instance) {
      AbstractStoryFragment_MembersInjector.injectImageUtils(
          instance, appComponentImpl.imageUtilsProvider.get());
      AbstractStoryFragment_MembersInjector.injectSbCasinoUserHelper(
          instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      AbstractStoryFragment_MembersInjector.injectStoryFragmentPresenterFactory(
          instance, storyFragmentPresenterFactoryProvider.get());
      // A new RewardsAndCommsHelper is built on every injection, so each story fragment gets its
      // own object and never shares one through a provider.
      AbstractStoryFragment_MembersInjector.injectRewardsAndCommsHelper(
          instance, new RewardsAndCommsHelper());
      AbstractStoryFragment_MembersInjector.injectConfiguration(
          instance, appComponentImpl.provideLocalConfigurationProvider.get());
      AbstractStoryFragment_MembersInjector.injectAnalyticsEngine(
          instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      AbstractStoryFragment_MembersInjector.injectViewFactory(
          instance, providesViewFactoryProvider.get());
      // storyHelper() is a method of this subcomponent called once per injection, not a provider
      // field.
      AbstractStoryFragment_MembersInjector.injectStoryHelper(instance, storyHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private CasinoFiltersFragment injectCasinoFiltersFragment(CasinoFiltersFragment instance) {
      CasinoFiltersFragment_MembersInjector.injectViewModelFactory(
          instance, casinoSearchFiltersViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CasinoAllCategoriesFragment injectCasinoAllCategoriesFragment(
        CasinoAllCategoriesFragment instance) {
      CasinoAllCategoriesFragment_MembersInjector.injectImageUtils(
          instance, appComponentImpl.imageUtilsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CasinoGamesForYouFragment injectCasinoGamesForYouFragment(
        CasinoGamesForYouFragment instance) {
      CasinoGamesForYouFragment_MembersInjector.injectImageUtils(
          instance, appComponentImpl.imageUtilsProvider.get());
      CasinoGamesForYouFragment_MembersInjector.injectCasinoFavouritesHelper(
          instance, appComponentImpl.casinoFavouritesHelperProvider.get());
      CasinoGamesForYouFragment_MembersInjector.injectViewModelFactory(
          instance, casinoGamesForYouViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoyaltyBottomSheetFragment injectLoyaltyBottomSheetFragment(
        LoyaltyBottomSheetFragment instance) {
      LoyaltyBottomSheetFragment_MembersInjector.injectViewModelFactory(
          instance, loyaltyViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoyaltyTimelineFragment injectLoyaltyTimelineFragment(LoyaltyTimelineFragment instance) {
      // The fragment is passed to the sportsbook BaseFragment injector, so it must stay a subtype
      // of that BaseFragment. The base-class fields are filled before the fragment's own fields.
      BaseFragment_MembersInjector.injectMAnalyticsEngine(
          instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(
          instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(
          instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(
          instance, appComponentImpl.provideDateFormatHelperProvider.get());
      LoyaltyTimelineFragment_MembersInjector.injectViewModelFactory(
          instance, loyaltyViewModelFactoryProvider.get());
      LoyaltyTimelineFragment_MembersInjector.injectImageUtils(
          instance, appComponentImpl.imageUtilsProvider.get());
      LoyaltyTimelineFragment_MembersInjector.injectTimeWrapper(
          instance, appComponentImpl.providesTimeWrapperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoyaltyHowToPlayFragment injectLoyaltyHowToPlayFragment(
        LoyaltyHowToPlayFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(
          instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(
          instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(
          instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(
          instance, appComponentImpl.provideDateFormatHelperProvider.get());
      LoyaltyHowToPlayFragment_MembersInjector.injectImageUtils(
          instance, appComponentImpl.imageUtilsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoyaltyCompletePhaseFragment injectLoyaltyCompletePhaseFragment(
        LoyaltyCompletePhaseFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(
          instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(
          instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(
          instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(
          instance, appComponentImpl.provideDateFormatHelperProvider.get());
      LoyaltyCompletePhaseFragment_MembersInjector.injectImageUtils(
          instance, appComponentImpl.imageUtilsProvider.get());
      LoyaltyCompletePhaseFragment_MembersInjector.injectTimeWrapper(
          instance, appComponentImpl.providesTimeWrapperProvider.get());
      // The analytics engine was already set on the base-class field above. This fills the
      // fragment's own field from a second get() call, so the two fields hold the same object only
      // if that provider hands back a single instance.
      LoyaltyCompletePhaseFragment_MembersInjector.injectAnalyticsEngine(
          instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoyaltyPopupFragment injectLoyaltyPopupFragment(LoyaltyPopupFragment instance) {
      LoyaltyPopupFragment_MembersInjector.injectImageUtils(
          instance, appComponentImpl.imageUtilsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CasinoLotteryGameFragment injectCasinoLotteryGameFragment(
        CasinoLotteryGameFragment instance) {
      // This is the casino BaseFragment, a different class from the sportsbook BaseFragment
      // imported above, so it is written with its full name. Only its date format helper and
      // analytics engine are set here, with no response reader or chat helper.
      casino.fragments.BaseFragment_MembersInjector.injectDateFormatHelper(
          instance, appComponentImpl.provideDateFormatHelperProvider.get());
      casino.fragments.BaseFragment_MembersInjector.injectMAnalyticsEngine(
          instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      CasinoLotteryGameFragment_MembersInjector.injectViewFactory(
          instance, providesViewFactoryProvider.get());
      CasinoLotteryGameFragment_MembersInjector.injectSbCasinoUserHelper(
          instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      CasinoLotteryGameFragment_MembersInjector.injectLocalConfiguration(
          instance, appComponentImpl.provideLocalConfigurationProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HotColdGamesInfoBottomSheetFragment injectHotColdGamesInfoBottomSheetFragment(
        HotColdGamesInfoBottomSheetFragment instance) {
      HotColdGamesInfoBottomSheetFragment_MembersInjector.injectImageUtils(
          instance, appComponentImpl.imageUtilsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChatDialogFragment injectChatDialogFragment(ChatDialogFragment instance) {
      ChatDialogFragment_MembersInjector.injectViewFactory(
          instance, providesViewFactoryProvider.get());
      ChatDialogFragment_MembersInjector.injectNetworkServiceController(
          instance, appComponentImpl.networkServiceControllerProvider.get());
      // This comes from a method on the parent component, not from a provider field, and the
      // method is called on every chat dialog injection.
      ChatDialogFragment_MembersInjector.injectAmityChannelRepository(
          instance, appComponentImpl.amityChannelRepository());
      ChatDialogFragment_MembersInjector.injectSbCasinoUserHelper(
          instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      ChatDialogFragment_MembersInjector.injectAmityCoreClient(
          instance, appComponentImpl.provideAmityCoreClientProvider.get());
      ChatDialogFragment_MembersInjector.injectAnalyticsEngine(
          instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      ChatDialogFragment_MembersInjector.injectDateFormatHelper(
          instance, appComponentImpl.provideDateFormatHelperProvider.get());
      // The replays helper, the pitch helper and the chat view-model factory below come from
      // methods of this subcomponent, each called once per injected dialog.
      ChatDialogFragment_MembersInjector.injectReplaysHelper(instance, replaysHelper());
      ChatDialogFragment_MembersInjector.injectPitchHelper(instance, livePitchHelper());
      ChatDialogFragment_MembersInjector.injectLocalConfiguration(
          instance, appComponentImpl.provideLocalConfigurationProvider.get());
      ChatDialogFragment_MembersInjector.injectChatViewModelFactory(
          instance, chatViewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private LeagueBottomSheetDialogFragment injectLeagueBottomSheetDialogFragment(
        LeagueBottomSheetDialogFragment instance) {
      LeagueBottomSheetDialogFragment_MembersInjector.injectPresenterFactory(
          instance, leagueBottomSheetDialogPresenterFactoryProvider.get());
      LeagueBottomSheetDialogFragment_MembersInjector.injectDateFormatHelper(
          instance, appComponentImpl.provideDateFormatHelperProvider.get());
      LeagueBottomSheetDialogFragment_MembersInjector.injectNetworkServiceController(
          instance, appComponentImpl.networkServiceControllerProvider.get());
      LeagueBottomSheetDialogFragment_MembersInjector.injectAnalyticsEngine(
          instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      LeagueBottomSheetDialogFragment_MembersInjector.injectLocalConfiguration(
          instance, appComponentImpl.provideLocalConfigurationProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BetSlipGroupChangeBottomSheetDialogFragment injectBetSlipGroupChangeBottomSheetDialogFragment(
        BetSlipGroupChangeBottomSheetDialogFragment instance) {
      BetSlipGroupChangeBottomSheetDialogFragment_MembersInjector.injectPresenterFactory(
          instance, betSlipGroupChangePresenterFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MaintenanceSorryAppFragment injectMaintenanceSorryAppFragment(
        MaintenanceSorryAppFragment instance) {
      MaintenanceSorryAppFragment_MembersInjector.injectNetworkServiceController(
          instance, appComponentImpl.networkServiceControllerProvider.get());
      MaintenanceSorryAppFragment_MembersInjector.injectExternalActionHelper(
          instance, appComponentImpl.provideExternalActionHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(
          instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(
          instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(
          instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(
          instance, appComponentImpl.provideDateFormatHelperProvider.get());
      SearchFragment_MembersInjector.injectNetworkServiceController(
          instance, appComponentImpl.networkServiceControllerProvider.get());
      SearchFragment_MembersInjector.injectActionHelper(
          instance, appComponentImpl.provideActionHelperProvider.get());
      SearchFragment_MembersInjector.injectAnalyticsEngine(
          instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      // searchResultsHelper() here and assetsImageUtils() below are methods of this subcomponent,
      // each called once per injected SearchFragment.
      SearchFragment_MembersInjector.injectSearchResultsHelper(instance, searchResultsHelper());
      SearchFragment_MembersInjector.injectSearchPresenterFactory(
          instance, searchPresenterFactoryProvider.get());
      SearchFragment_MembersInjector.injectPushNotificationHelper(
          instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      // The date format helper is set twice, once on the base-class field above and once on
      // SearchFragment's own field here, each from a separate get() call.
      SearchFragment_MembersInjector.injectDateFormatHelper(
          instance, appComponentImpl.provideDateFormatHelperProvider.get());
      SearchFragment_MembersInjector.injectSportsbookFlow(
          instance, providesSportsbookFlowProvider.get());
      SearchFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      SearchFragment_MembersInjector.injectLocalConfiguration(
          instance, appComponentImpl.provideLocalConfigurationProvider.get());
      SearchFragment_MembersInjector.injectAssetsImageUtils(instance, assetsImageUtils());
      return instance;
    }

    @CanIgnoreReturnValue
    private MultibetFragment injectMultibetFragment(MultibetFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(
          instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(
          instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(
          instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(
          instance, appComponentImpl.provideDateFormatHelperProvider.get());
      MultibetFragment_MembersInjector.injectMFetchBetMentorDataOperation(
          instance, appComponentImpl.provideFetchBetMentorDataOperationProvider.get());
      // As in SearchFragment, the date format helper and the analytics engine are set again on
      // MultibetFragment's own fields after the base-class ones, each from its own get() call.
      MultibetFragment_MembersInjector.injectDateFormatHelper(
          instance, appComponentImpl.provideDateFormatHelperProvider.get());
      MultibetFragment_MembersInjector.injectAnalyticsEngine(
          instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      MultibetFragment_MembersInjector.injectMultiBetHelper(
          instance, appComponentImpl.provideMultiBetHelperProvider.get());
      MultibetFragment_MembersInjector.injectViewFactory(
          instance, providesViewFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BetInfoFragment injectBetInfoFragment(BetInfoFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(
          instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(
          instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(
          instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(
          instance, appComponentImpl.provideDateFormatHelperProvider.get());
      BetInfoFragment_MembersInjector.injectPushNotificationHelper(
          instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      // The date format helper is set a second time here, on BetInfoFragment's own field, after
      // the base-class field above.
      BetInfoFragment_MembersInjector.injectDateFormatHelper(
          instance, appComponentImpl.provideDateFormatHelperProvider.get());
      BetInfoFragment_MembersInjector.injectLocalConfiguration(
          instance, appComponentImpl.provideLocalConfigurationProvider.get());
      BetInfoFragment_MembersInjector.injectBetsHelper(
          instance, appComponentImpl.provideBetsHelperProvider.get());
      // taxHelper() is a method of this subcomponent called once per injection, not read from a
      // provider field.
      BetInfoFragment_MembersInjector.injectTaxHelper(instance, taxHelper());
      return instance;
    }

  }
}
