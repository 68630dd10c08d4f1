package common.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import common.dependencyinjection.ViewFactory;
import common.di.modules.MelsaTorModule_ProvideMelsaTorFactory;
import common.di.subcomponents.ActivitySubcomponent;
import common.helpers.RewardsAndCommsHelper;
import common.services.responsible_gaming.age_warning.ui.ResponsibleGamingAgeWarningDelegate;

import dagger.internal.DaggerGenerated;
import gr.valdelor.sportsbook.betofday.BetOfDayModule_ProvideBetOfDayHelperFactory;
import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.CouponFragment;
import gr.valdelor.sportsbook.fragments.CouponFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.HotFragment;
import gr.valdelor.sportsbook.fragments.HotFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.LiveEventFragment;
import gr.valdelor.sportsbook.fragments.LiveEventFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.OffersFragment;
import gr.valdelor.sportsbook.fragments.OffersFragment_MembersInjector;
import gr.valdelor.sportsbook.helpers.InitialFlowHelper;
import gr.valdelor.sportsbook.homepage.HomeFragment;
import gr.valdelor.sportsbook.homepage.HomeFragment_MembersInjector;
import gr.valdelor.sportsbook.live.LiveOverviewFragment;
import gr.valdelor.sportsbook.live.LiveOverviewFragment_MembersInjector;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.viewModels.CouponFragmentViewModel;
import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel;
import gr.valdelor.sportsbook.viewModels.HotFragmentViewModel;

import javax.inject.Provider;

/**
 * Suppresses unchecked and raw-type warnings for the whole class, so a wrong generic type on a
 * Provider field shows up only when get() hands back the wrong object.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
@DaggerGenerated
public final class DaggerAppComponent {
  // Supplies fragment fields from two places. Per-activity values, meaning flow, view factory,
  // initial flow helper and view-model factories, come from this subcomponent's own fields.
  // Everything else is read through appComponentImpl.
  private static final class ActivitySubcomponentImpl implements ActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * These Provider fields are not final and the inject methods never check them for null. Each
     * must be assigned before any inject method runs, or get() throws a NullPointerException.
     */
    private Provider<InitialFlowHelper> providesInitialSportsbookFlowHelperProvider;

    private Provider<SportsbookFlow> providesSportsbookFlowProvider;

    private Provider<ViewFactory> providesViewFactoryProvider;

    private Provider<ResponsibleGamingAgeWarningDelegate.Factory> factoryProvider;

    /**
     * The numeric suffixes do not follow the fragments. Suffix 4 serves CouponFragment, 2 serves
     * HotFragment and 3 serves HomeFragment, and only the generic type tells them apart.
     */
    private Provider<CouponFragmentViewModel.ViewModelAssistedFactory>
        viewModelAssistedFactoryProvider4;

    private Provider<HotFragmentViewModel.ViewModelAssistedFactory>
        viewModelAssistedFactoryProvider2;

    private Provider<HomeFragmentViewModel.ViewModelAssistedFactory>
        viewModelAssistedFactoryProvider3;

    /**
     * Sets the fields on the given instance in place and returns that same instance, so callers
     * may ignore the result. Calling it again overwrites every field with fresh get() results.
     */
    @CanIgnoreReturnValue
    private CouponFragment injectCouponFragment(CouponFragment instance) {
      // Base-class fields are set before subclass fields. A subclass setter that reads a base
      // field, such as the analytics engine, relies on this order.
      BaseFragment_MembersInjector
          .injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector
          .injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector
          .injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector
          .injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      CouponFragment_MembersInjector
          .injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider
              .get());
      CouponFragment_MembersInjector
          .injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      CouponFragment_MembersInjector
          .injectAssetsImageUtils(instance, assetsImageUtils());
      CouponFragment_MembersInjector
          .injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      CouponFragment_MembersInjector
          .injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      CouponFragment_MembersInjector
          .injectFetchFooterDataOperation(instance, appComponentImpl.fetchFooterDataOperation());
      // Flow and view factory are read from this subcomponent, so fragments in the same activity
      // see the same objects as far as those providers cache them.
      CouponFragment_MembersInjector.injectSportsbookFlow(instance, providesSportsbookFlowProvider.get());
      CouponFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      CouponFragment_MembersInjector
          .injectViewModelFactory(instance, viewModelAssistedFactoryProvider4.get());
      return instance;
    }

    /**
     * HomeFragment takes the widest set of fields here. It receives the analytics engine twice,
     * once in the base class and once in its own field. It also takes the live-overview view-model
     * factory used by LiveOverviewFragment.
     */
    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector
          .injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector
          .injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector
          .injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector
          .injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      // liveOverviewViewModelFactory() and sbViewModelFactory() are called per injection, not read
      // from a stored Provider.
      HomeFragment_MembersInjector
          .injectLiveOverviewViewModelFactory(instance, liveOverviewViewModelFactory());
      HomeFragment_MembersInjector
          .injectViewModelFactory(instance, viewModelAssistedFactoryProvider3.get());
      HomeFragment_MembersInjector
          .injectSbViewModelFactory(instance, sbViewModelFactory());
      HomeFragment_MembersInjector
          .injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      HomeFragment_MembersInjector
          .injectAssetsImageUtils(instance, assetsImageUtils());
      HomeFragment_MembersInjector
          .injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      HomeFragment_MembersInjector
          .injectActionHelper(instance, appComponentImpl.provideActionHelperProvider.get());
      // The module method is called on every injection rather than read through a stored Provider,
      // so each fragment gets whatever provideBetOfDayHelper returns at that moment.
      HomeFragment_MembersInjector
          .injectBetOfDayHelper(instance, BetOfDayModule_ProvideBetOfDayHelperFactory
              .provideBetOfDayHelper(appComponentImpl.betOfDayModule));
      HomeFragment_MembersInjector
          .injectTimeWrapper(instance, appComponentImpl.providesTimeWrapperProvider.get());
      HomeFragment_MembersInjector
          .injectStoryHelper(instance, storyHelper());
      // A new RewardsAndCommsHelper is built on every injection, so two fragments never share one
      // and nothing set on it outlives this fragment instance.
      HomeFragment_MembersInjector
          .injectRewardsAndCommsHelper(instance, new RewardsAndCommsHelper());
      HomeFragment_MembersInjector
          .injectDeepLinkJavascript(instance, appComponentImpl.deepLinkJavascriptImplProvider.get());
      HomeFragment_MembersInjector
          .injectLiveOverviewFactory(instance, appComponentImpl.provideLiveOverViewFactoryProvider.get());
      HomeFragment_MembersInjector
          .injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      HomeFragment_MembersInjector
          .injectPopularLeaguesHelper(instance, appComponentImpl.popularLeaguesHelperProvider.get());
      HomeFragment_MembersInjector
          .injectFlagManager(instance, appComponentImpl.flagManagerProvider.get());
      HomeFragment_MembersInjector
          .injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider
              .get());
      HomeFragment_MembersInjector
          .injectUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      HomeFragment_MembersInjector
          .injectNavigationHelper(instance, appComponentImpl.navigationHelperProvider.get());
      // The hot-content and live-overview fields each get their own fetchFooterDataOperation()
      // call. They share an object only if that method returns a cached one.
      HomeFragment_MembersInjector
          .injectHotContentAdapterFetchFooterDataOperation(instance, appComponentImpl.fetchFooterDataOperation());
      HomeFragment_MembersInjector
          .injectLiveOverViewFetchFooterDataOperation(instance, appComponentImpl.fetchFooterDataOperation());
      HomeFragment_MembersInjector.injectSportsbookFlow(instance, providesSportsbookFlowProvider.get());
      HomeFragment_MembersInjector
          .injectInitialFlowHelper(instance, providesInitialSportsbookFlowHelperProvider.get());
      HomeFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      // The age-warning delegate factory is activity-level, unlike most helpers here, which come
      // from the application component.
      HomeFragment_MembersInjector
          .injectResponsibleGamingAgeWarningDelegateFactory(instance, factoryProvider.get());
      return instance;
    }

    /**
     * Besides its own helpers, HotFragment receives the analytics engine and date helper a second
     * time, each through a new get() call.
     */
    @CanIgnoreReturnValue
    private HotFragment injectHotFragment(HotFragment instance) {
      BaseFragment_MembersInjector
          .injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector
          .injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector
          .injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector
          .injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      HotFragment_MembersInjector
          .injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      HotFragment_MembersInjector
          .injectAssetsImageUtils(instance, assetsImageUtils());
      HotFragment_MembersInjector
          .injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      HotFragment_MembersInjector
          .injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      HotFragment_MembersInjector
          .injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      // HotFragment also receives a DateFormatHelper through its base class above. Each get() is a
      // separate request, so the two fields hold the same object only if that provider is scoped.
      HotFragment_MembersInjector
          .injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      HotFragment_MembersInjector
          .injectBetOfDayHelper(instance, BetOfDayModule_ProvideBetOfDayHelperFactory
              .provideBetOfDayHelper(appComponentImpl.betOfDayModule));
      HotFragment_MembersInjector
          .injectActionHelper(instance, appComponentImpl.provideActionHelperProvider.get());
      HotFragment_MembersInjector
          .injectViewModelFactory(instance, viewModelAssistedFactoryProvider2.get());
      HotFragment_MembersInjector
          .injectPopularLeaguesHelper(instance, appComponentImpl.popularLeaguesHelperProvider.get());
      HotFragment_MembersInjector
          .injectMultiBetHelper(instance, appComponentImpl.provideMultiBetHelperProvider.get());
      HotFragment_MembersInjector
          .injectFetchFooterDataOperation(instance, appComponentImpl.fetchFooterDataOperation());
      HotFragment_MembersInjector.injectSportsBookFlow(instance, providesSportsbookFlowProvider.get());
      HotFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      HotFragment_MembersInjector
          .injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      return instance;
    }

    /**
     * Shares the view-model and sportsbook view-model factory calls with HomeFragment. Each call
     * still produces a separate result per fragment.
     */
    @CanIgnoreReturnValue
    private LiveOverviewFragment injectLiveOverviewFragment(LiveOverviewFragment instance) {
      BaseFragment_MembersInjector
          .injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector
          .injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector
          .injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector
          .injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      LiveOverviewFragment_MembersInjector
          .injectViewModelFactory(instance, liveOverviewViewModelFactory());
      LiveOverviewFragment_MembersInjector
          .injectSbViewModelFactory(instance, sbViewModelFactory());
      LiveOverviewFragment_MembersInjector
          .injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      LiveOverviewFragment_MembersInjector
          .injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      LiveOverviewFragment_MembersInjector
          .injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      LiveOverviewFragment_MembersInjector
          .injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      LiveOverviewFragment_MembersInjector
          .injectActionHelper(instance, appComponentImpl.provideActionHelperProvider.get());
      LiveOverviewFragment_MembersInjector
          .injectFlagManager(instance, appComponentImpl.flagManagerProvider.get());
      LiveOverviewFragment_MembersInjector
          .injectRewardsAndCommsHelper(instance, new RewardsAndCommsHelper());
      LiveOverviewFragment_MembersInjector
          .injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      LiveOverviewFragment_MembersInjector
          .injectCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      LiveOverviewFragment_MembersInjector
          .injectLiveOverviewFactory(instance, appComponentImpl.provideLiveOverViewFactoryProvider.get());
      // A second DateFormatHelper request, separate from the base-class one. Whether both fields
      // hold one object depends on the provider's scope, not on this method.
      LiveOverviewFragment_MembersInjector
          .injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      LiveOverviewFragment_MembersInjector
          .injectBetOfDayHelper(instance, BetOfDayModule_ProvideBetOfDayHelperFactory
              .provideBetOfDayHelper(appComponentImpl.betOfDayModule));
      LiveOverviewFragment_MembersInjector
          .injectTimeWrapper(instance, appComponentImpl.providesTimeWrapperProvider.get());
      LiveOverviewFragment_MembersInjector
          .injectStoryHelper(instance, storyHelper());
      LiveOverviewFragment_MembersInjector
          .injectExternalActionHelper(instance, appComponentImpl.provideExternalActionHelperProvider.get());
      LiveOverviewFragment_MembersInjector
          .injectDeepLinkJavascript(instance, appComponentImpl.deepLinkJavascriptImplProvider.get());
      // pollingManagerFactory() is called per injection, so each fragment holds its own reference
      // to the returned factory.
      LiveOverviewFragment_MembersInjector
          .injectPollingManagerFactory(instance, appComponentImpl.pollingManagerFactory());
      LiveOverviewFragment_MembersInjector
          .injectFetchFooterDataOperation(instance, appComponentImpl.fetchFooterDataOperation());
      LiveOverviewFragment_MembersInjector
          .injectInitialFlowHelper(instance, providesInitialSportsbookFlowHelperProvider.get());
      LiveOverviewFragment_MembersInjector.injectSportsbookFlow(instance, providesSportsbookFlowProvider.get());
      LiveOverviewFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      return instance;
    }

    /**
     * LiveEventFragment pulls in chat, watch-party and stream services on top of the base fields.
     * Each view-model factory method is called once per injection.
     */
    @CanIgnoreReturnValue
    private LiveEventFragment injectLiveEventFragment(LiveEventFragment instance) {
      BaseFragment_MembersInjector
          .injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector
          .injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector
          .injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector
          .injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      LiveEventFragment_MembersInjector
          .injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      LiveEventFragment_MembersInjector
          .injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      // The channel repository comes from a method call, while the core client comes from a stored
      // Provider. Whether they share state depends on how appComponentImpl builds them.
      LiveEventFragment_MembersInjector
          .injectAmityChannelRepository(instance, appComponentImpl.amityChannelRepository());
      LiveEventFragment_MembersInjector
          .injectAmityCoreClient(instance, appComponentImpl.provideAmityCoreClientProvider.get());
      LiveEventFragment_MembersInjector
          .injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      LiveEventFragment_MembersInjector
          .injectAppConstants(instance, appComponentImpl.provideAppConstantsProvider.get());
      LiveEventFragment_MembersInjector
          .injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      LiveEventFragment_MembersInjector
          .injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      LiveEventFragment_MembersInjector
          .injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      LiveEventFragment_MembersInjector
          .injectLiveOverviewFactory(instance, appComponentImpl.provideLiveOverViewFactoryProvider.get());
      LiveEventFragment_MembersInjector
          .injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      LiveEventFragment_MembersInjector
          .injectViewModelFactory(instance, liveEventDetailsViewModelFactory());
      LiveEventFragment_MembersInjector
          .injectChatViewModelFactory(instance, chatViewModelFactory());
      LiveEventFragment_MembersInjector
          .injectSybeMexViewModelFactory(instance, sybeMexViewModelFactory());
      LiveEventFragment_MembersInjector
          .injectBetsHelper(instance, appComponentImpl.provideBetsHelperProvider.get());
      LiveEventFragment_MembersInjector
          .injectReplaysHelper(instance, replaysHelper());
      LiveEventFragment_MembersInjector
          .injectPitchHelper(instance, livePitchHelper());
      LiveEventFragment_MembersInjector
          .injectAccaBonusFormatHelper(instance, appComponentImpl.providesAccaBonusFormatHelperProvider.get());
      LiveEventFragment_MembersInjector
          .injectBetBuilderBoosterFormatter(instance, appComponentImpl.betBuilderBoosterFormatter());
      LiveEventFragment_MembersInjector
          .injectFetchFooterDataOperation(instance, appComponentImpl.fetchFooterDataOperation());
      // The stream layer comes straight from the module method on each injection, not through a
      // stored Provider.
      LiveEventFragment_MembersInjector
          .injectMelsaTor(instance, MelsaTorModule_ProvideMelsaTorFactory
              .provideMelsaTor(appComponentImpl.melsaTorModule));
      LiveEventFragment_MembersInjector.injectSportsbookFlow(instance, providesSportsbookFlowProvider.get());
      // The crashlytics engine is set only on LiveEventFragment among the fragments here.
      LiveEventFragment_MembersInjector.injectCrashlyticsEngine(instance, appComponentImpl.provideCrashlyticsEngineProvider.get());
      LiveEventFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      LiveEventFragment_MembersInjector.injectTaxHelper(instance, taxHelper());
      return instance;
    }

    /**
     * OffersFragment needs only the base fields plus image utilities and the network controller. A
     * new dependency for it must be added here as well as on the fragment.
     */
    @CanIgnoreReturnValue
    private OffersFragment injectOffersFragment(OffersFragment instance) {
      BaseFragment_MembersInjector
          .injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector
          .injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector
          .injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector
          .injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      OffersFragment_MembersInjector
          .injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      OffersFragment_MembersInjector
          .injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      return instance;
    }
  }

}
