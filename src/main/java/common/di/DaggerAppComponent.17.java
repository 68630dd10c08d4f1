package common.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import common.dependencyinjection.ViewFactory;
import common.di.coroutines.DispatchersModule_ProvidesDispatcherProviderFactory;
import common.di.subcomponents.ActivitySubcomponent;
import common.fragments.BalanceFragment;
import common.fragments.BalanceFragment_MembersInjector;
import common.fragments.UnifiedBalanceFragment;
import common.fragments.UnifiedBalanceFragment_MembersInjector;
import common.fragments.virtuals.VirtualSportsFragment;
import common.fragments.virtuals.VirtualSportsFragment_MembersInjector;
import common.fragments.virtuals.VirtualsFragment;
import common.fragments.virtuals.VirtualsFragment_MembersInjector;
import common.fragments.virtuals.VirtualsInstantGamesFragment;
import common.fragments.virtuals.VirtualsInstantGamesFragment_MembersInjector;
import common.helpers.analytics.virtuals.VirtualAnalyticsStateHelper;
import common.presenters.VirtualSportsViewModel;
import common.presenters.VirtualsInstantGamesPresenter;
import common.presenters.VirtualsPresenter;
import common.viewmodels.UnifiedBalanceFragmentViewModel;

import dagger.internal.DaggerGenerated;
import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.HubFragment;
import gr.valdelor.sportsbook.fragments.HubFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.PreEventFragment;
import gr.valdelor.sportsbook.fragments.PreEventFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.ReceiptFragment;
import gr.valdelor.sportsbook.fragments.ReceiptFragment_MembersInjector;
import gr.valdelor.sportsbook.helpers.InitialFlowHelper;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.viewModels.PreEventThemingViewModel;

import javax.inject.Provider;

/**
 * This component holds the application-wide providers that its activity subcomponent reads through
 * appComponentImpl.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /*
   * Activity-scoped subcomponent that injects members into the hub, receipt,
   * virtuals, balance and pre-event fragments.
   */
  private static final class ActivitySubcomponentImpl implements ActivitySubcomponent {
    /**
     * This is the parent component. All app-wide bindings used below are read through it, and this
     * subcomponent owns only the activity-level provider fields declared after it.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * These activity-level providers are read with get() only while a fragment is being injected.
     * They must be assigned before any inject method runs, because a get() on a null field throws
     * NullPointerException.
     */
    private Provider<SportsbookFlow> providesSportsbookFlowProvider;

    private Provider<InitialFlowHelper> providesInitialSportsbookFlowHelperProvider;

    private Provider<VirtualsInstantGamesPresenter.VirtualsInstantGamesPresenterFactory> virtualsInstantGamesPresenterFactoryProvider;

    private Provider<VirtualSportsViewModel.VirtualSportsViewModelFactory> virtualSportsViewModelFactoryProvider;

    private Provider<UnifiedBalanceFragmentViewModel.UnifiedBalanceFragmentViewModelFactory> unifiedBalanceFragmentViewModelFactoryProvider;

    private Provider<ViewFactory> providesViewFactoryProvider;

    private Provider<VirtualsPresenter.VirtualsPresenterFactory> virtualsPresenterFactoryProvider;

    private Provider<PreEventThemingViewModel.PreEventThemingViewModelAssistedFactory> preEventThemingViewModelAssistedFactoryProvider;

    /**
     * Every injector fills the four BaseFragment fields before the subclass fields, so superclass
     * members are always set first. Each method returns the same instance it was given, which is
     * why callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private HubFragment injectHubFragment(HubFragment instance) {
      // These four base-class lines open every injector in this class in the same order. A new
      // BaseFragment field has to be added to each of them.
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      HubFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      HubFragment_MembersInjector.injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      HubFragment_MembersInjector.injectBonusServiceController(instance, appComponentImpl.bonusServiceControllerProvider.get());
      HubFragment_MembersInjector.injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      HubFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      HubFragment_MembersInjector.injectUserFavourites(instance, appComponentImpl.provideUserFavouritesProvider.get());
      HubFragment_MembersInjector.injectFavouriteLeaguesHelper(instance, appComponentImpl.favouriteLeaguesHelperProvider.get());
      HubFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      HubFragment_MembersInjector.injectAssetsImageUtils(instance, assetsImageUtils());
      HubFragment_MembersInjector.injectSportsBookFlow(instance, providesSportsbookFlowProvider.get());
      // sessionTimersPresenter() is a method on the parent rather than a stored provider. Each
      // fragment gets whatever that call returns at injection time.
      HubFragment_MembersInjector.injectSessionTimerPresenter(instance, appComponentImpl.sessionTimersPresenter());
      // This field and mAnalyticsEngine in the base class are filled by two separate get() calls
      // on the same provider. Whether they end up holding one object depends on that provider's
      // scope, not on this method.
      HubFragment_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      HubFragment_MembersInjector.injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      HubFragment_MembersInjector.injectMissionsHelper(instance, missionsHelper());
      // This is the second read of provideDateFormatHelperProvider, after the base-class one. The
      // two fields hold the same object only if the provider returns one per scope.
      HubFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      HubFragment_MembersInjector.injectNavigationHelper(instance, appComponentImpl.navigationHelperProvider.get());
      HubFragment_MembersInjector.injectExternalActionHelper(instance, appComponentImpl.provideExternalActionHelperProvider.get());
      HubFragment_MembersInjector.injectFetchFooterDataOperation(instance, appComponentImpl.fetchFooterDataOperation());
      // The initial-flow helper is the last Hub field set. It comes from the activity-level
      // provider, so fragments injected by one subcomponent draw from the same provider.
      HubFragment_MembersInjector.injectInitialFlowHelper(instance, providesInitialSportsbookFlowHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReceiptFragment injectReceiptFragment(ReceiptFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      ReceiptFragment_MembersInjector.injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      ReceiptFragment_MembersInjector.injectBetslipNetworkServiceController(instance, appComponentImpl.betslipNetworkServiceControllerProvider.get());
      ReceiptFragment_MembersInjector.injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      ReceiptFragment_MembersInjector.injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      ReceiptFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      ReceiptFragment_MembersInjector.injectAccaBonusHelper(instance, appComponentImpl.accaBonusHelperProvider.get());
      ReceiptFragment_MembersInjector.injectBetsHelper(instance, appComponentImpl.provideBetsHelperProvider.get());
      ReceiptFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      ReceiptFragment_MembersInjector.injectShareBetCodePromoHelper(instance, appComponentImpl.shareBetCodePromoHelperProvider.get());
      ReceiptFragment_MembersInjector.injectShareBetAnalyticsUseCase(instance, betslipShareBetAnalyticsUseCase());
      ReceiptFragment_MembersInjector.injectAccaBonusFormatHelper(instance, appComponentImpl.providesAccaBonusFormatHelperProvider.get());
      ReceiptFragment_MembersInjector.injectBetBuilderBoosterHelper(instance, appComponentImpl.betBuilderBoosterHelperProvider.get());
      ReceiptFragment_MembersInjector.injectBetBuilderBoosterFormatter(instance, appComponentImpl.betBuilderBoosterFormatter());
      ReceiptFragment_MembersInjector.injectTaxHelper(instance, taxHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    private VirtualSportsFragment injectVirtualSportsFragment(VirtualSportsFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      VirtualSportsFragment_MembersInjector.injectSportsbookFlow(instance, providesSportsbookFlowProvider.get());
      // A factory is handed over instead of a VirtualSportsViewModel. The view model is therefore
      // created later by the fragment, not at injection time.
      VirtualSportsFragment_MembersInjector.injectViewModelFactory(instance, virtualSportsViewModelFactoryProvider.get());
      VirtualSportsFragment_MembersInjector.injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      VirtualSportsFragment_MembersInjector.injectUserFavourites(instance, appComponentImpl.provideUserFavouritesProvider.get());
      VirtualSportsFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      VirtualSportsFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      VirtualSportsFragment_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      VirtualSportsFragment_MembersInjector.injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      VirtualSportsFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      // A new VirtualAnalyticsStateHelper is built on every call, so through this path two
      // VirtualSportsFragment instances never share one helper, and no other fragment receives it.
      VirtualSportsFragment_MembersInjector.injectVirtualAnalyticsStateHelper(instance, new VirtualAnalyticsStateHelper());
      VirtualSportsFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      // The dispatcher provider comes from a static module factory call made on each injection,
      // not from a stored Provider field. A replacement binding therefore has to change this call,
      // not a field.
      VirtualSportsFragment_MembersInjector.injectDispatcherProvider(instance, DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());
      return instance;
    }

    @CanIgnoreReturnValue
    private VirtualsFragment injectVirtualsFragment(VirtualsFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      VirtualsFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      VirtualsFragment_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      VirtualsFragment_MembersInjector.injectVirtualsPresenterFactory(instance, virtualsPresenterFactoryProvider.get());
      VirtualsFragment_MembersInjector.injectSportsbookFlow(instance, providesSportsbookFlowProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private VirtualsInstantGamesFragment injectVirtualsInstantGamesFragment(
        VirtualsInstantGamesFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      // As with the other virtuals screens, only a presenter factory is injected. The
      // instant-games presenter is built later by the fragment.
      VirtualsInstantGamesFragment_MembersInjector.injectInstantGamesPresenterFactory(instance, virtualsInstantGamesPresenterFactoryProvider.get());
      VirtualsInstantGamesFragment_MembersInjector.injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      VirtualsInstantGamesFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      VirtualsInstantGamesFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      VirtualsInstantGamesFragment_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      VirtualsInstantGamesFragment_MembersInjector.injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      VirtualsInstantGamesFragment_MembersInjector.injectSportsbookFlow(instance, providesSportsbookFlowProvider.get());
      VirtualsInstantGamesFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BalanceFragment injectBalanceFragment(BalanceFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      BalanceFragment_MembersInjector.injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      // The KYC view model comes from a parent-level provider, unlike the view-model factories
      // used by the virtuals and unified balance fragments.
      BalanceFragment_MembersInjector.injectKycViewModel(instance, appComponentImpl.kycViewModelProvider.get());
      BalanceFragment_MembersInjector.injectSessionTimersPresenter(instance, appComponentImpl.sessionTimersPresenter());
      BalanceFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      BalanceFragment_MembersInjector.injectRoadToGloryHelper(instance, appComponentImpl.provideRoadToGloryHelperProvider.get());
      BalanceFragment_MembersInjector.injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      // BaseFragment's injectChatHelperIf already read provideSuncoLiveChatProvider. This field
      // takes a second get() from it, so the two match only if the provider is scoped.
      BalanceFragment_MembersInjector.injectMChatHelper(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BalanceFragment_MembersInjector.injectExternalActionHelper(instance, appComponentImpl.provideExternalActionHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private UnifiedBalanceFragment injectUnifiedBalanceFragment(UnifiedBalanceFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      UnifiedBalanceFragment_MembersInjector.injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      UnifiedBalanceFragment_MembersInjector.injectSessionTimersPresenter(instance, appComponentImpl.sessionTimersPresenter());
      UnifiedBalanceFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      UnifiedBalanceFragment_MembersInjector.injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      UnifiedBalanceFragment_MembersInjector.injectExternalActionHelper(instance, appComponentImpl.provideExternalActionHelperProvider.get());
      // The view model is not built at injection time; the fragment creates it through this
      // factory.
      UnifiedBalanceFragment_MembersInjector.injectViewModelFactory(instance, unifiedBalanceFragmentViewModelFactoryProvider.get());
      UnifiedBalanceFragment_MembersInjector.injectNavigationHelper(instance, appComponentImpl.navigationHelperProvider.get());
      // This is the same double read of provideSuncoLiveChatProvider as in the balance fragment:
      // once for the base-class field and once here.
      UnifiedBalanceFragment_MembersInjector.injectChatHelper(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PreEventFragment injectPreEventFragment(PreEventFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      PreEventFragment_MembersInjector.injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      PreEventFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      PreEventFragment_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      PreEventFragment_MembersInjector.injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      PreEventFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      // This reads provideDateFormatHelperProvider a second time, after the base-class field, as
      // in the Hub and virtual sports injectors.
      PreEventFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      // pollingManagerFactory() is called once per injection. Each PreEventFragment is handed
      // whatever that call returns, not a value cached in this subcomponent.
      PreEventFragment_MembersInjector.injectPollingManagerFactory(instance, appComponentImpl.pollingManagerFactory());
      PreEventFragment_MembersInjector.injectFetchFooterDataOperation(instance, appComponentImpl.fetchFooterDataOperation());
      PreEventFragment_MembersInjector.injectSportsbookFlow(instance, providesSportsbookFlowProvider.get());
      PreEventFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      // Only the assisted factory is injected, never the view model itself. The fragment supplies
      // the runtime arguments when it creates PreEventThemingViewModel from it.
      PreEventFragment_MembersInjector.injectAssistedFactory(instance, preEventThemingViewModelAssistedFactoryProvider.get());
      return instance;
    }
  }
}
