package common.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import common.dependencyinjection.ViewFactory;
import common.di.coroutines.DispatchersModule_ProvidesDispatcherProviderFactory;
import common.di.modules.ViewModelFactory;
import common.di.subcomponents.ActivitySubcomponent;
import common.fragments.WebViewBottomSheetFragment;
import common.fragments.WebViewBottomSheetFragment_MembersInjector;
import common.helpers.RewardsAndCommsHelper;

import dagger.internal.DaggerGenerated;
import gr.valdelor.sportsbook.betofday.BetOfDayModule_ProvideBetOfDayHelperFactory;
import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.ShareBetFragment;
import gr.valdelor.sportsbook.fragments.ShareBetFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.JalriDexFragment;
import gr.valdelor.sportsbook.fragments.JalriDexFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.JalriDexHotFragment;
import gr.valdelor.sportsbook.fragments.JalriDexHotFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.JalriDexMatchesFragment;
import gr.valdelor.sportsbook.fragments.JalriDexMatchesFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.JalriDexOffersFragment;
import gr.valdelor.sportsbook.fragments.JalriDexOffersFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.JalriDexPlayersFragment;
import gr.valdelor.sportsbook.fragments.JalriDexPlayersFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.JalriDexTeamsFragment;
import gr.valdelor.sportsbook.fragments.JalriDexTeamsFragment_MembersInjector;
import gr.valdelor.sportsbook.live.LiveEventPickerBottomSheetFragment;
import gr.valdelor.sportsbook.live.LiveEventPickerBottomSheetFragment_MembersInjector;
import gr.valdelor.sportsbook.live.LiveEventPickerViewModel;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsFragment;
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsFragment_MembersInjector;
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.MasterWinnersFragment;
import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.MasterWinnersFragment_MembersInjector;
import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.MasterWinnersViewModel;
import gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns.PastCampaignsFragment;
import gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns.PastCampaignsFragment_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Activity-level subcomponent. Bindings that belong to the whole app are read from
   * appComponentImpl. View factory, sportsbook flow and view-model factories come from this
   * class's own providers. Each inject method fills the members of a fragment that was built
   * elsewhere and returns that same object, which is why callers may ignore the result.
   */
  private static final class ActivitySubcomponentImpl implements ActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * These provider fields are not final and have no initializer here. They must be assigned
     * before any inject method runs, or the get() call on them throws NullPointerException.
     */
    private Provider<ViewFactory> providesViewFactoryProvider;

    private Provider<SportsbookFlow> providesSportsbookFlowProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<LiveEventPickerViewModel.LiveEventPickerViewModelFactory> liveEventPickerViewModelFactoryProvider;

    private Provider<MasterDetailsViewModel.ViewModelAssistedFactory> viewModelAssistedFactoryProvider11;

    private Provider<MasterWinnersViewModel.ViewModelAssistedFactory> viewModelAssistedFactoryProvider12;

    @CanIgnoreReturnValue
    private PastCampaignsFragment injectPastCampaignsFragment(PastCampaignsFragment instance) {
      PastCampaignsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // A new RewardsAndCommsHelper is built for every injection, so fragments never share one
      // through this path. Making it shared means changing this line and its twins in the other
      // fragments.
      PastCampaignsFragment_MembersInjector.injectRewardsHelper(instance, new RewardsAndCommsHelper());
      PastCampaignsFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MasterDetailsFragment injectMasterDetailsFragment(MasterDetailsFragment instance) {
      // This fragment takes two factories. The assisted factory from
      // viewModelAssistedFactoryProvider11 builds its own view model. The plain ViewModelFactory
      // goes into the member named for activity view models. Swapping them compiles only if the
      // member types happen to match, so keep each provider paired with its member.
      MasterDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelAssistedFactoryProvider11.get());
      MasterDetailsFragment_MembersInjector.injectActivityViewModelFactory(instance, viewModelFactoryProvider.get());
      MasterDetailsFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      MasterDetailsFragment_MembersInjector.injectRewardsHelper(instance, new RewardsAndCommsHelper());
      MasterDetailsFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MasterWinnersFragment injectMasterWinnersFragment(MasterWinnersFragment instance) {
      // Uses viewModelAssistedFactoryProvider12, the MasterWinnersViewModel factory. The suffix 11
      // belongs to MasterDetailsViewModel, so the two must not be swapped.
      MasterWinnersFragment_MembersInjector.injectViewModelFactory(instance, viewModelAssistedFactoryProvider12.get());
      MasterWinnersFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      MasterWinnersFragment_MembersInjector.injectRewardsHelper(instance, new RewardsAndCommsHelper());
      MasterWinnersFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WebViewBottomSheetFragment injectWebViewBottomSheetFragment(
        WebViewBottomSheetFragment instance) {
      // This bottom sheet receives only the local configuration. It has no view-model factory from
      // this class.
      WebViewBottomSheetFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LiveEventPickerBottomSheetFragment injectLiveEventPickerBottomSheetFragment(
        LiveEventPickerBottomSheetFragment instance) {
      LiveEventPickerBottomSheetFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      LiveEventPickerBottomSheetFragment_MembersInjector.injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      LiveEventPickerBottomSheetFragment_MembersInjector.injectAppConstants(instance, appComponentImpl.provideAppConstantsProvider.get());
      // The view model factory here is the LiveEventPicker-specific one, not the shared
      // viewModelFactoryProvider used by the pass and share-bet fragments.
      LiveEventPickerBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, liveEventPickerViewModelFactoryProvider.get());
      LiveEventPickerBottomSheetFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShareBetFragment injectShareBetFragment(ShareBetFragment instance) {
      // BaseFragment members are filled first, then the ShareBetFragment ones. The same base four
      // (analytics, response reader, chat helper, date format helper) lead every fragment that
      // goes through BaseFragment_MembersInjector.
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      // The adapter comes from a method call made on each injection, not from a held provider.
      ShareBetFragment_MembersInjector.injectShareBetAdapter(instance, shareBetAdapter());
      ShareBetFragment_MembersInjector.injectShareBetViewModelFactory(instance, viewModelFactoryProvider.get());
      ShareBetFragment_MembersInjector.injectSportsbookFlow(instance, providesSportsbookFlowProvider.get());
      ShareBetFragment_MembersInjector.injectShareBetCodePromoHelper(instance, appComponentImpl.shareBetCodePromoHelperProvider.get());
      ShareBetFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private JalriDexFragment injectJalriDexFragment(
        JalriDexFragment instance) {
      // The analytics engine is set twice on this fragment, through the base-class member and
      // through its own, both from provideAnalyticsEngineProvider.
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      JalriDexFragment_MembersInjector.injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      JalriDexFragment_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private JalriDexMatchesFragment injectJalriDexMatchesFragment(
        JalriDexMatchesFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      JalriDexMatchesFragment_MembersInjector.injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      JalriDexMatchesFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      JalriDexMatchesFragment_MembersInjector.injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      JalriDexMatchesFragment_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      JalriDexMatchesFragment_MembersInjector.injectSportsbookFlow(instance, providesSportsbookFlowProvider.get());
      JalriDexMatchesFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      JalriDexMatchesFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private JalriDexTeamsFragment injectJalriDexTeamsFragment(
        JalriDexTeamsFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      JalriDexTeamsFragment_MembersInjector.injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      JalriDexTeamsFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      JalriDexTeamsFragment_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      JalriDexTeamsFragment_MembersInjector.injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      // The teams fragment and the players fragment both receive teamsViewModelFactory(), called
      // again for each injection.
      JalriDexTeamsFragment_MembersInjector.injectTeamsViewModelFactory(instance, teamsViewModelFactory());
      // The dispatcher provider comes from a static factory call with no module instance, so a
      // fresh call is made on every injection.
      JalriDexTeamsFragment_MembersInjector.injectDispatcherProvider(instance, DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());
      JalriDexTeamsFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      JalriDexTeamsFragment_MembersInjector.injectSportsbookFlow(instance, providesSportsbookFlowProvider.get());
      JalriDexTeamsFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private JalriDexHotFragment injectJalriDexHotFragment(
        JalriDexHotFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      JalriDexHotFragment_MembersInjector.injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      JalriDexHotFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      JalriDexHotFragment_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      JalriDexHotFragment_MembersInjector.injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      JalriDexHotFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      JalriDexHotFragment_MembersInjector.injectSpecialEventBetOfDayFactory(instance, appComponentImpl.provideSpecialEventBetOfDayFactoryProvider.get());
      JalriDexHotFragment_MembersInjector.injectActionHelper(instance, appComponentImpl.provideActionHelperProvider.get());
      JalriDexHotFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      // JalriDexHotFragment's date format helper and analytics engine are each set
      // twice, once through the BaseFragment injector and once through its own. Both values come
      // from the same provider, so the provider's scoping decides whether the two members hold the
      // same object.
      JalriDexHotFragment_MembersInjector.injectRewardsAndCommsHelper(instance, new RewardsAndCommsHelper());
      JalriDexHotFragment_MembersInjector.injectDispatcherProvider(instance, DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());
      // The bet-of-day helper is produced from the module instance held by the app component, on
      // each injection rather than through a provider.
      JalriDexHotFragment_MembersInjector.injectBetOfDayHelper(instance, BetOfDayModule_ProvideBetOfDayHelperFactory.provideBetOfDayHelper(appComponentImpl.betOfDayModule));
      JalriDexHotFragment_MembersInjector.injectTimeWrapper(instance, appComponentImpl.providesTimeWrapperProvider.get());
      // storyHelper() and the two story use cases below are obtained by method calls at injection
      // time, alongside the provider lookups.
      JalriDexHotFragment_MembersInjector.injectStoryHelper(instance, storyHelper());
      JalriDexHotFragment_MembersInjector.injectDeepLinkJavascriptImpl(instance, appComponentImpl.deepLinkJavascriptImplProvider.get());
      JalriDexHotFragment_MembersInjector.injectSportsbookFlow(instance, providesSportsbookFlowProvider.get());
      JalriDexHotFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      JalriDexHotFragment_MembersInjector.injectGetStoryGroupsUseCase(instance, getStoryGroupsUseCase());
      JalriDexHotFragment_MembersInjector.injectGetStoryGroupThumbnailsUseCase(instance, getStoryGroupThumbnailsUseCase());
      return instance;
    }

    @CanIgnoreReturnValue
    private JalriDexPlayersFragment injectJalriDexPlayersFragment(
        JalriDexPlayersFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      JalriDexPlayersFragment_MembersInjector.injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      JalriDexPlayersFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      JalriDexPlayersFragment_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      JalriDexPlayersFragment_MembersInjector.injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      JalriDexPlayersFragment_MembersInjector.injectTeamsViewModelFactory(instance, teamsViewModelFactory());
      JalriDexPlayersFragment_MembersInjector.injectDispatcherProvider(instance, DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());
      JalriDexPlayersFragment_MembersInjector.injectSportsbookFlow(instance, providesSportsbookFlowProvider.get());
      JalriDexPlayersFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      JalriDexPlayersFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private JalriDexOffersFragment injectJalriDexOffersFragment(
        JalriDexOffersFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      JalriDexOffersFragment_MembersInjector.injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      JalriDexOffersFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      JalriDexOffersFragment_MembersInjector.injectSportsbookFlow(instance, providesSportsbookFlowProvider.get());
      JalriDexOffersFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      return instance;
    }
  }
}
