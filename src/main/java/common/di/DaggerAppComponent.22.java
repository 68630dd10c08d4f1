package common.di;

import calendar.event.presentation.CalendarEventFragment;
import calendar.event.presentation.CalendarEventFragment_MembersInjector;
import calendar.event.presentation.CalendarEventPresenter;
import calendar.offers.presentation.details.CalendarOfferDetailsPresenter;
import calendar.offers.presentation.details.CalendarOffersDetailsFragment;
import calendar.offers.presentation.details.CalendarOffersDetailsFragment_MembersInjector;
import calendar.offers.presentation.list.CalendarOffersListFragment;
import calendar.offers.presentation.list.CalendarOffersListFragment_MembersInjector;
import calendar.popups.presentation.PopupIncidentFragment;
import calendar.popups.presentation.PopupIncidentFragment_MembersInjector;
import calendar.popups.presentation.PopupIncidentViewModel;
import calendar.stage.presentation.CalendarStageFragment;
import calendar.stage.presentation.CalendarStageFragment_MembersInjector;
import calendar.stage.presentation.CalendarStagePresenter;
import casino.fragments.PlaySomethingFragment;
import casino.fragments.PlaySomethingFragment_MembersInjector;
import casino.fragments.QuickDepositFragment;
import casino.fragments.QuickDepositFragment_MembersInjector;
import casino.viewModels.PlaySomethingViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import common.di.modules.ViewModelFactory;
import common.di.subcomponents.ActivitySubcomponent;
import common.helpers.RewardsAndCommsHelper;
import common.helpers.ServiceUrlHelper;

import dagger.internal.DaggerGenerated;
import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.BetsBaseFragment;
import gr.valdelor.sportsbook.fragments.BetsBaseFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.LiveScheduleFragment;
import gr.valdelor.sportsbook.fragments.LiveScheduleFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.SportCallerFragment;
import gr.valdelor.sportsbook.fragments.SportCallerFragment_MembersInjector;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragment;
import gr.valdelor.sportsbook.seri.presentation.ui.campaigns.CampaignsFragment_MembersInjector;
import gr.valdelor.sportsbook.seri.presentation.ui.challenges.ChallengesFragment;
import gr.valdelor.sportsbook.seri.presentation.ui.challenges.ChallengesFragment_MembersInjector;
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardFragment;
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardFragment_MembersInjector;
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.menu.SeriMenuBottomsheetFragment;
import gr.valdelor.sportsbook.seri.presentation.ui.menu.SeriMenuBottomsheetFragment_MembersInjector;
import gr.valdelor.sportsbook.seri.presentation.ui.notifications.SeriNotificationsMenuBottomSheet;
import gr.valdelor.sportsbook.seri.presentation.ui.notifications.SeriNotificationsMenuBottomSheet_MembersInjector;
import gr.valdelor.sportsbook.seri.presentation.ui.notifications.SeriNotificationsMenuViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment;
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment_MembersInjector;
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.past_predictions.PastPredictionsFragment;
import gr.valdelor.sportsbook.seri.presentation.ui.past_predictions.PastPredictionsFragment_MembersInjector;
import gr.valdelor.sportsbook.seri.presentation.ui.past_predictions.PastPredictionsViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.progress.ProgressAndPrizesFragment;
import gr.valdelor.sportsbook.seri.presentation.ui.progress.ProgressAndPrizesFragment_MembersInjector;
import gr.valdelor.sportsbook.seri.presentation.ui.progress.ProgressAndPrizesViewModel;

import javax.inject.Provider;
import stories.fragments.StoryBottomSheetFragment;
import stories.fragments.StoryBottomSheetFragment_MembersInjector;

/**
 * Holds the per-activity subcomponent that performs member injection for fragments and bottom
 * sheets.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /** Injects members into the fragments and bottom sheets of an activity. */
  private static final class ActivitySubcomponentImpl implements ActivitySubcomponent {
    /**
     * This is the enclosing application component. Application-wide dependencies such as
     * analytics, image utils and date formatting are read through its providers rather than held
     * here.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The provider fields below hold bindings that belong to this activity subcomponent. All of
     * them must be set before any inject method runs, because every method calls get() on them
     * directly.
     */
    private Provider<CalendarEventPresenter.CalendarEventPresenterFactory> calendarEventPresenterFactoryProvider;

    private Provider<CalendarStagePresenter.CalendarStagePresenterFactory> calendarStagePresenterFactoryProvider;

    private Provider<CalendarOfferDetailsPresenter.CalendarOfferDetailsPresenterFactory> calendarOfferDetailsPresenterFactoryProvider;

    private Provider<PopupIncidentViewModel.PopupIncidentViewModelAssistedFactory> popupIncidentViewModelAssistedFactoryProvider;

    private Provider<PlaySomethingViewModel.PlaySomethingViewModelFactory> playSomethingViewModelFactoryProvider;

    /**
     * SportsbookFlow comes from this subcomponent rather than from the application component. It
     * is read only by SportCallerFragment in this class.
     */
    private Provider<SportsbookFlow> providesSportsbookFlowProvider;

    /**
     * This shared ViewModelFactory is used by BetsBaseFragment, CampaignsFragment,
     * SeriMenuBottomsheetFragment and ChallengesFragment. It also serves as the activity-level
     * factory in CampaignPageFragment and ProgressAndPrizesFragment.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * The numbered assisted-factory providers each serve one fragment here: 7 for
     * CampaignPageFragment, 8 for LeaderboardFragment, 9 for ProgressAndPrizesFragment and 10 for
     * PastPredictionsFragment.
     */
    private Provider<CampaignPageViewModel.ViewModelAssistedFactory> viewModelAssistedFactoryProvider7;

    private Provider<LeaderboardViewModel.ViewModelAssistedFactory> viewModelAssistedFactoryProvider8;

    private Provider<ProgressAndPrizesViewModel.ViewModelAssistedFactory> viewModelAssistedFactoryProvider9;

    private Provider<PastPredictionsViewModel.ViewModelAssistedFactory> viewModelAssistedFactoryProvider10;

    private Provider<SeriNotificationsMenuViewModel.SeriNotificationsMenuViewModelFactory> seriNotificationsMenuViewModelFactoryProvider;

    /**
     * Fills the base-class fields first, then the BetsBaseFragment ones, so the order follows the
     * class hierarchy. The same instance is returned, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private BetsBaseFragment injectBetsBaseFragment(BetsBaseFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      BetsBaseFragment_MembersInjector.injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      BetsBaseFragment_MembersInjector.injectBetsHelper(instance, appComponentImpl.provideBetsHelperProvider.get());
      BetsBaseFragment_MembersInjector.injectBetsViewModelFactory(instance, viewModelFactoryProvider.get());
      BetsBaseFragment_MembersInjector.injectFullStoryHelper(instance, appComponentImpl.fullStoryHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private QuickDepositFragment injectQuickDepositFragment(QuickDepositFragment instance) {
      // The casino base-class injector is written with its full package name because the
      // sportsbook BaseFragment_MembersInjector is the one imported. Swapping the two would fill
      // the wrong base class's fields. The casino base also takes its date helper before its
      // analytics engine.
      casino.fragments.BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      casino.fragments.BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      QuickDepositFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      // A new ServiceUrlHelper is built on every call, so each QuickDepositFragment holds its own
      // instance rather than one shared with other fragments.
      QuickDepositFragment_MembersInjector.injectServiceUrlHelper(instance, new ServiceUrlHelper());
      return instance;
    }

    /**
     * Sets only the image utils, taken from the application component.
     */
    @CanIgnoreReturnValue
    private StoryBottomSheetFragment injectStoryBottomSheetFragment(
        StoryBottomSheetFragment instance) {
      StoryBottomSheetFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      return instance;
    }

    /**
     * Sets the four sportsbook base fields, then the local configuration and the flow that belongs
     * to this activity subcomponent.
     */
    @CanIgnoreReturnValue
    private SportCallerFragment injectSportCallerFragment(SportCallerFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      SportCallerFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      SportCallerFragment_MembersInjector.injectSportsbookFlow(instance, providesSportsbookFlowProvider.get());
      return instance;
    }

    /**
     * After the base fields, only the network service controller is added, taken from the
     * application component.
     */
    @CanIgnoreReturnValue
    private LiveScheduleFragment injectLiveScheduleFragment(LiveScheduleFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      LiveScheduleFragment_MembersInjector.injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      return instance;
    }

    /**
     * Sets the casino base fields, then the PlaySomething view model factory bound in this
     * subcomponent.
     */
    @CanIgnoreReturnValue
    private PlaySomethingFragment injectPlaySomethingFragment(PlaySomethingFragment instance) {
      casino.fragments.BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      casino.fragments.BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      PlaySomethingFragment_MembersInjector.injectViewModelFactory(instance, playSomethingViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Sets the sportsbook base fields, then the image, rewards, presenter factory and user helper
     * fields. Of these, only the presenter factory comes from this subcomponent.
     */
    @CanIgnoreReturnValue
    private CalendarEventFragment injectCalendarEventFragment(CalendarEventFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      CalendarEventFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      // RewardsAndCommsHelper is constructed fresh here, as in every fragment below that takes
      // one. No state held in it is shared between fragments.
      CalendarEventFragment_MembersInjector.injectRewardsAndCommsHelper(instance, new RewardsAndCommsHelper());
      CalendarEventFragment_MembersInjector.injectPresenterFactory(instance, calendarEventPresenterFactoryProvider.get());
      CalendarEventFragment_MembersInjector.injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CalendarStageFragment injectCalendarStageFragment(CalendarStageFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      CalendarStageFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      CalendarStageFragment_MembersInjector.injectRewardsAndCommsHelper(instance, new RewardsAndCommsHelper());
      CalendarStageFragment_MembersInjector.injectPresenterFactory(instance, calendarStagePresenterFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CalendarOffersListFragment injectCalendarOffersListFragment(
        CalendarOffersListFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      CalendarOffersListFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      CalendarOffersListFragment_MembersInjector.injectRewardsAndCommsHelper(instance, new RewardsAndCommsHelper());
      CalendarOffersListFragment_MembersInjector.injectTimeWrapper(instance, appComponentImpl.providesTimeWrapperProvider.get());
      // Besides the base-class analytics field set above, this fragment has its own analytics
      // field. It is filled from the same provider, so both settings are needed.
      CalendarOffersListFragment_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CalendarOffersDetailsFragment injectCalendarOffersDetailsFragment(
        CalendarOffersDetailsFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      CalendarOffersDetailsFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      CalendarOffersDetailsFragment_MembersInjector.injectRewardsAndCommsHelper(instance, new RewardsAndCommsHelper());
      CalendarOffersDetailsFragment_MembersInjector.injectPresenterFactory(instance, calendarOfferDetailsPresenterFactoryProvider.get());
      return instance;
    }

    /**
     * No base-class fields are set here, only the fragment's own assisted factory, image utils and
     * a new rewards helper.
     */
    @CanIgnoreReturnValue
    private PopupIncidentFragment injectPopupIncidentFragment(PopupIncidentFragment instance) {
      PopupIncidentFragment_MembersInjector.injectAssistedFactory(instance, popupIncidentViewModelAssistedFactoryProvider.get());
      PopupIncidentFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      PopupIncidentFragment_MembersInjector.injectRewardsAndCommsHelper(instance, new RewardsAndCommsHelper());
      return instance;
    }

    /**
     * Sets only the fragment's own fields. The rewards helper is a new instance on every call.
     */
    @CanIgnoreReturnValue
    private CampaignsFragment injectCampaignsFragment(CampaignsFragment instance) {
      CampaignsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      CampaignsFragment_MembersInjector.injectRewardsHelper(instance, new RewardsAndCommsHelper());
      CampaignsFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      CampaignsFragment_MembersInjector.injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CampaignPageFragment injectCampaignPageFragment(CampaignPageFragment instance) {
      // Two different factories are set on this fragment. Its own view model comes from the
      // CampaignPage assisted factory, while the activity-level one comes from the shared
      // ViewModelFactory.
      CampaignPageFragment_MembersInjector.injectViewModelFactory(instance, viewModelAssistedFactoryProvider7.get());
      CampaignPageFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      CampaignPageFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      CampaignPageFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      CampaignPageFragment_MembersInjector.injectActivityViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SeriMenuBottomsheetFragment injectSeriMenuBottomsheetFragment(
        SeriMenuBottomsheetFragment instance) {
      // The user helper comes from the application component, while the view model factory is the
      // shared per-activity one.
      SeriMenuBottomsheetFragment_MembersInjector.injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      SeriMenuBottomsheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SeriNotificationsMenuBottomSheet injectSeriNotificationsMenuBottomSheet(
        SeriNotificationsMenuBottomSheet instance) {
      // The view model factory here is the notifications-specific one, not the shared
      // ViewModelFactory.
      SeriNotificationsMenuBottomSheet_MembersInjector.injectViewModelFactory(instance, seriNotificationsMenuViewModelFactoryProvider.get());
      SeriNotificationsMenuBottomSheet_MembersInjector.injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LeaderboardFragment injectLeaderboardFragment(LeaderboardFragment instance) {
      // The view model factory is the Leaderboard assisted factory. The deep-link handler comes
      // from the application component.
      LeaderboardFragment_MembersInjector.injectViewModelFactory(instance, viewModelAssistedFactoryProvider8.get());
      LeaderboardFragment_MembersInjector.injectRewardsHelper(instance, new RewardsAndCommsHelper());
      LeaderboardFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      LeaderboardFragment_MembersInjector.injectDeepLinkJavascriptImpl(instance, appComponentImpl.deepLinkJavascriptImplProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProgressAndPrizesFragment injectProgressAndPrizesFragment(
        ProgressAndPrizesFragment instance) {
      // The activity-level factory is the shared ViewModelFactory, and the fragment's own view
      // model factory is the ProgressAndPrizes assisted factory. The two must not be swapped,
      // since their types differ.
      ProgressAndPrizesFragment_MembersInjector.injectActivityViewModelFactory(instance, viewModelFactoryProvider.get());
      ProgressAndPrizesFragment_MembersInjector.injectViewModelFactory(instance, viewModelAssistedFactoryProvider9.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PastPredictionsFragment injectPastPredictionsFragment(PastPredictionsFragment instance) {
      // The view model factory is the PastPredictions assisted factory. The remaining fields come
      // from the application component.
      PastPredictionsFragment_MembersInjector.injectViewModelFactory(instance, viewModelAssistedFactoryProvider10.get());
      PastPredictionsFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      PastPredictionsFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChallengesFragment injectChallengesFragment(ChallengesFragment instance) {
      // The shared ViewModelFactory is used here, and the rewards helper is built fresh on every
      // call.
      ChallengesFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      ChallengesFragment_MembersInjector.injectRewardsHelper(instance, new RewardsAndCommsHelper());
      ChallengesFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      ChallengesFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      ChallengesFragment_MembersInjector.injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      return instance;
    }
  }
}
