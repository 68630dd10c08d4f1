package common.di;
import casino.activities.BaseActivity_MembersInjector;
import casino.activities.CasinoActivity;
import casino.activities.CasinoActivity_MembersInjector;
import casino.fragments.CasinoMissionFragment;
import casino.fragments.GameEntryPointFragment;
import casino.fragments.LoyaltyHostFragment;
import casino.navigation.CasinoFlow;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import common.activities.BaseCommonActivity_MembersInjector;
import common.activities.CommonActivity_MembersInjector;
import common.dependencyinjection.ViewFactory;
import common.di.coroutines.DispatchersModule_ProvidesDispatcherProviderFactory;
import common.di.modules.MelsaTorModule_ProvideMelsaTorFactory;
import common.di.modules.MelsaTorModule_ProvideSybeMexCasinoWarningExecutorFactory;
import common.di.subcomponents.ActivitySubcomponent;
import common.fragments.UnknownLinksFragment;
import common.services.responsible_gaming.age_warning.ui.ResponsibleGamingAgeWarningDelegate;
import copilot.views.fragments.CopilotFragment;

import dagger.internal.DaggerGenerated;
import gr.valdelor.sportsbook.activities.SbActivity;
import gr.valdelor.sportsbook.activities.SbActivity_MembersInjector;
import gr.valdelor.sportsbook.appwidgets.LiveCalendarProvider;
import gr.valdelor.sportsbook.appwidgets.LiveCalendarProvider_MembersInjector;
import gr.valdelor.sportsbook.appwidgets.TopEventsProvider;
import gr.valdelor.sportsbook.appwidgets.TopEventsProvider_MembersInjector;
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoActiveTeamsBottomSheet;
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoFragment;
import gr.valdelor.sportsbook.fragments.LeaguePickerBottomSheetDialogFragment;
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment;
import gr.valdelor.sportsbook.helpers.InitialFlowHelper;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.onboarding.OnboardingFragment;

import javax.inject.Provider;

/**
 * Wires activity-scoped dependencies into objects the framework creates itself, so every
 * dependency is set through fields after construction rather than passed to a constructor.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * App-wide bindings are read through appComponentImpl. Bindings that belong to one activity come
   * from the Provider fields declared here, so both activity types share them within this
   * subcomponent.
   */
  private static final class ActivitySubcomponentImpl implements ActivitySubcomponent {
    /**
     * Parent component that supplies every appComponentImpl.* provider and factory method used
     * below; it must be set before any inject call runs.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Activity-level providers are called with get() on each injection. Whether two calls return
     * the same object depends on how these providers were built, not on this class.
     */
    private Provider<CasinoFlow> providesCasinoFlowProvider;

    /**
     * Read by both injectSbActivity and injectCasinoActivity, so the casino activity also takes
     * its InitialFlowHelper from this sportsbook-named binding.
     */
    private Provider<InitialFlowHelper> providesInitialSportsbookFlowHelperProvider;

    private Provider<SportsbookFlow> providesSportsbookFlowProvider;

    private Provider<ViewFactory> providesViewFactoryProvider;

    /**
     * Supplies a factory rather than a ready delegate, so the casino activity can create
     * age-warning delegates itself when it needs them.
     */
    private Provider<ResponsibleGamingAgeWarningDelegate.Factory> factoryProvider;

    /**
     * Each public inject overload is an entry point of ActivitySubcomponent and only forwards to
     * the matching typed helper, so overload resolution picks the helper from the argument's
     * static type.
     */
    @Override
    public void inject(UnknownLinksFragment fragment) {
      injectUnknownLinksFragment(fragment);
    }

    @Override
    public void inject(GameEntryPointFragment fragment) {
      injectGameEntryPointFragment(fragment);
    }

    @Override
    public void inject(CasinoMissionFragment fragment) {
      injectCasinoMissionFragment(fragment);
    }

    @Override
    public void inject(LoyaltyHostFragment fragment) {
      injectLoyaltyHostFragment(fragment);
    }

    @Override
    public void inject(LeaguePickerBottomSheetDialogFragment fragment) {
      injectLeaguePickerBottomSheetDialogFragment(fragment);
    }

    @Override
    public void inject(SbMissionDetailsFragment fragment) {
      injectSbMissionDetailsFragment(fragment);
    }

    @Override
    public void inject(DetailedInfoFragment fragment) {
      injectDetailedInfoFragment(fragment);
    }

    @Override
    public void inject(DetailedInfoActiveTeamsBottomSheet sheet) {
      injectDetailedInfoActiveTeamsBottomSheet(sheet);
    }

    @Override
    public void inject(OnboardingFragment fragment) {
      injectOnboardingFragment(fragment);
    }

    @Override
    public void inject(CopilotFragment fragment) {
      injectCopilotFragment(fragment);
    }

    /**
     * Sets both fields on an existing provider instance and returns the same object; the return
     * value exists only for chaining, which is why ignoring it is allowed.
     */
    @CanIgnoreReturnValue
    private LiveCalendarProvider injectLiveCalendarProvider(LiveCalendarProvider provider) {
      // Each call reads the app-level providers again instead of caching them in this
      // subcomponent.
      LiveCalendarProvider_MembersInjector.injectActionHelper(provider,
          appComponentImpl.provideActionHelperProvider.get());
      LiveCalendarProvider_MembersInjector.injectNetworkServiceController(provider,
          appComponentImpl.networkServiceControllerProvider.get());
      return provider;
    }

    @CanIgnoreReturnValue
    private TopEventsProvider injectTopEventsProvider(TopEventsProvider provider) {
      TopEventsProvider_MembersInjector.injectActionHelper(provider,
          appComponentImpl.provideActionHelperProvider.get());
      TopEventsProvider_MembersInjector.injectNetworkServiceController(provider,
          appComponentImpl.networkServiceControllerProvider.get());
      return provider;
    }

    /**
     * Injection runs from the topmost base class down to SbActivity: BaseCommonActivity,
     * CommonActivity, the sportsbook BaseActivity, then SbActivity itself. Each MembersInjector
     * writes only the fields its own class declares, so a dependency named at several levels fills
     * a separate field at each level.
     */
    @CanIgnoreReturnValue
    private SbActivity injectSbActivity(SbActivity activity) {
      // Several dependencies set here (MultiBetHelper, VelveTecHelper, LocalConfiguration,
      // DateFormatHelper, ActionHelper and others) are set again further down into subclass
      // fields. Each set calls get() again, so the fields hold one shared object only if that
      // provider returns a shared instance.
      BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(activity,
          appComponentImpl.networkServiceControllerProvider.get());
      BaseCommonActivity_MembersInjector.injectMVelveTecHelper(activity,
          appComponentImpl.provideVelveTecHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(activity,
          appComponentImpl.provideVelveTecPreCheckHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectPushNotificationHelper(activity,
          appComponentImpl.providePushNotificationsHelperProvider.get());
      // Built by a component method on every injection instead of being read from a provider
      // field.
      BaseCommonActivity_MembersInjector.injectMResponseReader(activity, appComponentImpl.networkResponseReader());
      BaseCommonActivity_MembersInjector.injectMultiBetHelper(activity,
          appComponentImpl.provideMultiBetHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(activity,
          appComponentImpl.mySignalRCustomerHubHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectLocationHelper(activity,
          appComponentImpl.locationHelperProvider.get());
      // From here on, the setters fill CommonActivity fields; they must run after the
      // BaseCommonActivity setters to keep the base-to-subclass order.
      CommonActivity_MembersInjector.injectSbCasinoUserHelper(activity,
          appComponentImpl.provideSbCasinoUserHelperProvider.get());
      CommonActivity_MembersInjector.injectMCommonResponsibleGamingHelper(activity,
          appComponentImpl.provideResponsibleGamingHelperProvider.get());
      CommonActivity_MembersInjector.injectKycViewModel(activity, appComponentImpl.kycViewModelProvider.get());
      CommonActivity_MembersInjector.injectToolbarHelper(activity, appComponentImpl.toolbarHelperProvider.get());
      CommonActivity_MembersInjector.injectLimitsReminderViewModel(activity,
          appComponentImpl.limitsReminderViewModelProvider.get());
      CommonActivity_MembersInjector.injectSessionTimersPresenter(activity,
          appComponentImpl.sessionTimersPresenter());
      CommonActivity_MembersInjector.injectMinSdkHelper(activity,
          appComponentImpl.provideMinSdkHelperProvider.get());
      CommonActivity_MembersInjector.injectLocalConfiguration(activity,
          appComponentImpl.provideLocalConfigurationProvider.get());
      CommonActivity_MembersInjector.injectDateFormatHelper(activity,
          appComponentImpl.provideDateFormatHelperProvider.get());
      CommonActivity_MembersInjector.injectImageUtils(activity, appComponentImpl.imageUtilsProvider.get());
      CommonActivity_MembersInjector.injectExternalActionHelper(activity,
          appComponentImpl.provideExternalActionHelperProvider.get());
      CommonActivity_MembersInjector.injectMLoginHelperHandler(activity,
          appComponentImpl.loginHelperHandlerProvider.get());
      CommonActivity_MembersInjector.injectMChatHelper(activity,
          appComponentImpl.provideSuncoLiveChatProvider.get());
      CommonActivity_MembersInjector.injectSessionTimerDialog(activity, appComponentImpl.sessionTimerDialog());
      // Written with its full name because the casino package's BaseActivity_MembersInjector is
      // the imported one, and Java allows only one import for the simple name
      // BaseActivity_MembersInjector.
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectMBaseResponsibleGamingHelper(activity,
          appComponentImpl.provideResponsibleGamingHelperProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectAnalyticsEngine(activity,
          appComponentImpl.provideAnalyticsEngineProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectDateFormatHelper(activity,
          appComponentImpl.provideDateFormatHelperProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectActionHelper(activity,
          appComponentImpl.provideActionHelperProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectDeepLinkJavascript(activity,
          appComponentImpl.deepLinkJavascriptImplProvider.get());
      // Values such as this one, casinoNavigator() and missionsHelper() come from methods of this
      // subcomponent, so they are assembled on each injection from activity-level and app-level
      // bindings.
      SbActivity_MembersInjector.injectSybeMexViewModelFactory(activity, sybeMexViewModelFactory());
      SbActivity_MembersInjector.injectViewFactory(activity, providesViewFactoryProvider.get());
      SbActivity_MembersInjector.injectCasinoNavigator(activity, casinoNavigator());
      SbActivity_MembersInjector.injectCasinoNetworkServiceController(activity,
          appComponentImpl.casinoNetworkServiceControllerProvider.get());
      SbActivity_MembersInjector.injectAnalyticsEngine(activity,
          appComponentImpl.provideAnalyticsEngineProvider.get());
      SbActivity_MembersInjector.injectResponsibleGamingNotificationsDelegate(activity,
          responsibleGamingNotificationsDelegate());
      SbActivity_MembersInjector.injectLocalConfiguration(activity,
          appComponentImpl.provideLocalConfigurationProvider.get());
      SbActivity_MembersInjector.injectFavouriteLeaguesHelper(activity,
          appComponentImpl.favouriteLeaguesHelperProvider.get());
      SbActivity_MembersInjector.injectThreatMetrixHelper(activity,
          appComponentImpl.provideThreatMetrixHelperProvider.get());
      SbActivity_MembersInjector.injectAppConstants(activity, appComponentImpl.provideAppConstantsProvider.get());
      SbActivity_MembersInjector.injectAppsFlyerManager(activity,
          appComponentImpl.provideAppsFlyerManagerProvider.get());
      SbActivity_MembersInjector.injectMissionsHelper(activity, missionsHelper());
      SbActivity_MembersInjector.injectActionHelper(activity, appComponentImpl.provideActionHelperProvider.get());
      SbActivity_MembersInjector.injectRemoteConfigHelper(activity,
          appComponentImpl.remoteConfigHelperProvider.get());
      SbActivity_MembersInjector.injectNavigationHelper(activity, appComponentImpl.navigationHelperProvider.get());
      SbActivity_MembersInjector.injectDeepLinkJavascript(activity,
          appComponentImpl.deepLinkJavascriptImplProvider.get());
      SbActivity_MembersInjector.injectMVelveTecHelper(activity,
          appComponentImpl.provideVelveTecHelperProvider.get());
      // Takes the dispatcher provider straight from the module's static factory method on every
      // injection, without any provider field in between.
      SbActivity_MembersInjector.injectDispatcherProvider(activity,
          DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());
      SbActivity_MembersInjector.injectViewModelFactory(activity, sbViewModelFactory());
      SbActivity_MembersInjector.injectRepository(activity,
          appComponentImpl.danaeOverviewRepositoryProvider.get());
      SbActivity_MembersInjector.injectBetsHelper(activity, appComponentImpl.provideBetsHelperProvider.get());
      SbActivity_MembersInjector.injectMultiBetHelper(activity,
          appComponentImpl.provideMultiBetHelperProvider.get());
      SbActivity_MembersInjector.injectTopNotificationHelper(activity,
          appComponentImpl.providesTopNotificationHelperProvider.get());
      // MelsaTor and, further down, the watch-party casino warning executor are both obtained
      // by calling the module method on appComponentImpl.melsaTorModule each time an activity
      // is injected.
      SbActivity_MembersInjector.injectMelsaTor(activity,
          MelsaTorModule_ProvideMelsaTorFactory.provideMelsaTor(appComponentImpl.melsaTorModule));
      SbActivity_MembersInjector.injectStoryHelper(activity, storyHelper());
      SbActivity_MembersInjector.injectSbCasinoUserHelper(activity,
          appComponentImpl.provideSbCasinoUserHelperProvider.get());
      SbActivity_MembersInjector.injectSybeMexGoToCasinoWarningHelper(activity,
          MelsaTorModule_ProvideSybeMexCasinoWarningExecutorFactory.provideSybeMexCasinoWarningExecutor(appComponentImpl.melsaTorModule));
      // The InitialFlowHelper and the SportsbookFlow come from this subcomponent's own providers,
      // not from appComponentImpl.
      SbActivity_MembersInjector.injectInitialFlowHelper(activity,
          providesInitialSportsbookFlowHelperProvider.get());
      SbActivity_MembersInjector.injectSportsbookFlow(activity, providesSportsbookFlowProvider.get());
      SbActivity_MembersInjector.injectAssetsImageUtils(activity, assetsImageUtils());
      return activity;
    }

    /**
     * Same base-to-subclass order as injectSbActivity, but the middle level is
     * casino.activities.BaseActivity, so only its two fields are set before the CasinoActivity
     * setters run.
     */
    @CanIgnoreReturnValue
    private CasinoActivity injectCasinoActivity(CasinoActivity activity) {
      BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(activity,
          appComponentImpl.networkServiceControllerProvider.get());
      BaseCommonActivity_MembersInjector.injectMVelveTecHelper(activity,
          appComponentImpl.provideVelveTecHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(activity,
          appComponentImpl.provideVelveTecPreCheckHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectPushNotificationHelper(activity,
          appComponentImpl.providePushNotificationsHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectMResponseReader(activity, appComponentImpl.networkResponseReader());
      BaseCommonActivity_MembersInjector.injectMultiBetHelper(activity,
          appComponentImpl.provideMultiBetHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(activity,
          appComponentImpl.mySignalRCustomerHubHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectLocationHelper(activity,
          appComponentImpl.locationHelperProvider.get());
      CommonActivity_MembersInjector.injectSbCasinoUserHelper(activity,
          appComponentImpl.provideSbCasinoUserHelperProvider.get());
      CommonActivity_MembersInjector.injectMCommonResponsibleGamingHelper(activity,
          appComponentImpl.provideResponsibleGamingHelperProvider.get());
      CommonActivity_MembersInjector.injectKycViewModel(activity, appComponentImpl.kycViewModelProvider.get());
      CommonActivity_MembersInjector.injectToolbarHelper(activity, appComponentImpl.toolbarHelperProvider.get());
      CommonActivity_MembersInjector.injectLimitsReminderViewModel(activity,
          appComponentImpl.limitsReminderViewModelProvider.get());
      CommonActivity_MembersInjector.injectSessionTimersPresenter(activity,
          appComponentImpl.sessionTimersPresenter());
      CommonActivity_MembersInjector.injectMinSdkHelper(activity,
          appComponentImpl.provideMinSdkHelperProvider.get());
      CommonActivity_MembersInjector.injectLocalConfiguration(activity,
          appComponentImpl.provideLocalConfigurationProvider.get());
      CommonActivity_MembersInjector.injectDateFormatHelper(activity,
          appComponentImpl.provideDateFormatHelperProvider.get());
      CommonActivity_MembersInjector.injectImageUtils(activity, appComponentImpl.imageUtilsProvider.get());
      CommonActivity_MembersInjector.injectExternalActionHelper(activity,
          appComponentImpl.provideExternalActionHelperProvider.get());
      CommonActivity_MembersInjector.injectMLoginHelperHandler(activity,
          appComponentImpl.loginHelperHandlerProvider.get());
      CommonActivity_MembersInjector.injectMChatHelper(activity,
          appComponentImpl.provideSuncoLiveChatProvider.get());
      CommonActivity_MembersInjector.injectSessionTimerDialog(activity, appComponentImpl.sessionTimerDialog());
      // This is the imported casino BaseActivity_MembersInjector, not the sportsbook one used for
      // SbActivity.
      BaseActivity_MembersInjector.injectMBaseResponsibleGamingHelper(activity,
          appComponentImpl.provideResponsibleGamingHelperProvider.get());
      BaseActivity_MembersInjector.injectCasinoNetworkServiceController(activity,
          appComponentImpl.casinoNetworkServiceControllerProvider.get());
      // The UrlProvider field is filled from provideCopilotProvider.
      CasinoActivity_MembersInjector.injectUrlProvider(activity, appComponentImpl.provideCopilotProvider.get());
      // The InitialFlowHelper uses the same sportsbook-named provider as SbActivity, while the
      // flow object below comes from providesCasinoFlowProvider.
      CasinoActivity_MembersInjector.injectInitialFlowHelper(activity,
          providesInitialSportsbookFlowHelperProvider.get());
      CasinoActivity_MembersInjector.injectCasinoFlow(activity, providesCasinoFlowProvider.get());
      CasinoActivity_MembersInjector.injectViewFactory(activity, providesViewFactoryProvider.get());
      CasinoActivity_MembersInjector.injectCasinoViewModelFactory(activity, casinoViewModelFactory());
      CasinoActivity_MembersInjector.injectCasinoPushHelper(activity,
          appComponentImpl.casinoPushHelperProvider.get());
      CasinoActivity_MembersInjector.injectCasinoTopWinnersHelper(activity,
          appComponentImpl.casinoTopWinnersHelperProvider.get());
      CasinoActivity_MembersInjector.injectResponsibleGamingNotificationsDelegate(activity,
          responsibleGamingNotificationsDelegate());
      // Gets the factory from this subcomponent's factoryProvider; SbActivity receives no such
      // factory.
      CasinoActivity_MembersInjector.injectResponsibleGamingAgeWarningDelegateFactory(activity,
          factoryProvider.get());
      CasinoActivity_MembersInjector.injectImageUtils(activity, appComponentImpl.imageUtilsProvider.get());
      CasinoActivity_MembersInjector.injectAnalyticsEngine(activity,
          appComponentImpl.provideAnalyticsEngineProvider.get());
      CasinoActivity_MembersInjector.injectCasinoNetworkServiceController(activity,
          appComponentImpl.casinoNetworkServiceControllerProvider.get());
      CasinoActivity_MembersInjector.injectThreatMetrixHelper(activity,
          appComponentImpl.provideThreatMetrixHelperProvider.get());
      CasinoActivity_MembersInjector.injectVelveTecHelper(activity,
          appComponentImpl.provideVelveTecHelperProvider.get());
      CasinoActivity_MembersInjector.injectRemoteConfigHelper(activity,
          appComponentImpl.remoteConfigHelperProvider.get());
      CasinoActivity_MembersInjector.injectDateFormatHelper(activity,
          appComponentImpl.provideDateFormatHelperProvider.get());
      CasinoActivity_MembersInjector.injectLocalConfiguration(activity,
          appComponentImpl.provideLocalConfigurationProvider.get());
      CasinoActivity_MembersInjector.injectCasinoRecentlyPlayedGamesHelper(activity,
          appComponentImpl.casinoRecentlyPlayedGamesHelperProvider.get());
      CasinoActivity_MembersInjector.injectCasinoRecentlySearchedGamesHelper(activity,
          appComponentImpl.casinoRecentlySearchedGamesHelperProvider.get());
      CasinoActivity_MembersInjector.injectExternalActionHelper(activity,
          appComponentImpl.provideExternalActionHelperProvider.get());
      CasinoActivity_MembersInjector.injectNavigationHelper(activity,
          appComponentImpl.navigationHelperProvider.get());
      CasinoActivity_MembersInjector.injectDeepLinkJavascript(activity,
          appComponentImpl.deepLinkJavascriptImplProvider.get());
      CasinoActivity_MembersInjector.injectTopNotificationHelper(activity,
          appComponentImpl.providesTopNotificationHelperProvider.get());
      CasinoActivity_MembersInjector.injectStoryHelper(activity, storyHelper());
      CasinoActivity_MembersInjector.injectCasinoRealityCheckHelper(activity,
          appComponentImpl.provideCasinoRealityCheckHelperProvider.get());
      CasinoActivity_MembersInjector.injectSerializerHelper(activity,
          appComponentImpl.provideSerializerHelperProvider.get());
      CasinoActivity_MembersInjector.injectSbCasinoUserHelper(activity,
          appComponentImpl.provideSbCasinoUserHelperProvider.get());
      CasinoActivity_MembersInjector.injectUserPreferences(activity,
          appComponentImpl.provideUserCommonPreferencesProvider.get());
      return activity;
    }
  }
}
