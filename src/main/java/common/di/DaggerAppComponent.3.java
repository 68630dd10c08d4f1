package common.di;

import android.content.Context;

import arch.navigation_actions.utils.common.NavigationHelper;
import arch.navigation_actions.utils.common.NavigationHelper_Factory;
import casino.controllers.CasinoNetworkServiceController;
import casino.controllers.CasinoNetworkServiceController_Factory;
import casino.helpers.CasinoFavouritesHelper;
import casino.helpers.CasinoFavouritesHelper_Factory;
import casino.helpers.CasinoRecentlyPlayedGamesHelper;
import casino.helpers.CasinoRecentlyPlayedGamesHelper_Factory;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import common.controllers.factories.CommonAppServiceControllerFactoryIf;
import common.controllers.factories.CommonServiceControllerFactoryIf;
import common.di.coroutines.DispatchersModule_ProvidesDispatcherProviderFactory;
import common.di.modules.AIChatModule;
import common.di.modules.AnalyticsModule_ProvideAnalyticsEngineFactory;
import common.di.modules.AppsFlyerModule;
import common.di.modules.CommonsModule_ProvideBackgroundManagerFactory;
import common.di.modules.CommonsModule_ProvideSharedPreferencesFactory;
import common.di.modules.CommonsModule_ProvideUidFactory;
import common.di.modules.CommonsModule_ProvidesConcurrencyFactory;
import common.di.modules.CommonsModule_ProvidesHandlerFactory;
import common.di.modules.CommonsModule_ProvidesPollingManagerFactory;
import common.di.modules.CommonsModule_ProvidesTimeWrapperFactory;
import common.di.modules.ControllerFactoriesModule;
import common.di.modules.ControllerFactoriesModule_BetsSlipControllerFactoryFactory;
import common.di.modules.ControllerFactoriesModule_ProvideCasinoServiceControllerFactoryFactory;
import common.di.modules.ControllerFactoriesModule_ProvideCommonAppServiceControllerFactoryFactory;
import common.di.modules.ControllerFactoriesModule_ProvideCommonServiceControllerFactoryFactory;
import common.di.modules.ControllerFactoriesModule_ProvideSportsbookServiceControllerFactoryFactory;
import common.di.modules.ControllerFactoriesModule_ProvideStreamControllerFactoryFactory;
import common.di.modules.ControllerFactoriesModule_ProvideStringServiceControllerFactoryFactory;
import common.di.modules.ControllerFactoriesModule_ProvideWhitelistedServiceControllerFactoryFactory;
import common.di.modules.ControllerFactoriesModule_ProvidesMyAccountServiceControllerFactoryFactory;
import common.di.modules.DeeplinkModule;
import common.di.modules.DeeplinkModule_ProvideJsUpdateManagerFactory;
import common.di.modules.FetchFooterDataOperationModule;
import common.di.modules.LegacySingletonsModule_ProvideAppPropertiesFactory;
import common.di.modules.LegacySingletonsModule_ProvideLocalConfigurationFactory;
import common.di.modules.LegacySingletonsModule_ProvideSbCasinoUserHelperFactory;
import common.di.modules.LegacySingletonsModule_ProvideSignalRControllerFactory;
import common.di.modules.LegacySingletonsModule_ProvideUserFavouritesFactory;
import common.di.modules.LegacySingletonsModule_ProvideUserSettingsFactory;
import common.di.modules.MinSdkModule_ProvideMinSdkDataInterfaceFactory;
import common.di.modules.MinSdkModule_ProvideMinSdkHelperFactory;
import common.di.modules.MySignalModule_ProvideSignalRPolicyFactory;
import common.di.modules.MySignalModule_ProvidesPushCashoutSignalRConnectionFactory;
import common.di.modules.NetworkControllerModule_ProvideCookieHandlerFactory;
import common.di.modules.NetworkControllerModule_ProvideCookieManagerFactory;
import common.di.modules.NetworkControllerModule_ProvideGsonFactory;
import common.di.modules.NetworkControllerModule_ProvideJSEngineFactory;
import common.di.modules.NetworkControllerModule_ProvideServiceControllerCloneStoreFactory;
import common.di.modules.RemoteConfigModule_ProvideFirebaseInstallationsInstanceFactory;
import common.di.modules.RemoteConfigModule_ProvideFirebaseRemoteConfigInstanceFactory;
import common.di.modules.ResponsibleGamingModule_ProvideActiveSessionServiceFactory;
import common.di.modules.ResponsibleGamingModule_ProvideResponsibleGamingHelperFactory;
import common.di.modules.ResponsibleGamingModule_ProvideResponsibleGamingNotificationFlowFactory;
import common.di.modules.ResponsibleGamingModule_ProvideResponsibleGamingSessionServiceFactory;
import common.di.modules.ResponsibleGamingModule_ResponsibleGamingSelfExclusionServiceFactory;
import common.di.modules.SingletonsModule_ProvideActionHelperFactory;
import common.di.modules.SingletonsModule_ProvideAntiDebuggingDetectionMechanismFactory;
import common.di.modules.SingletonsModule_ProvideAppConstantsFactory;
import common.di.modules.SingletonsModule_ProvideBetSlipFactory;
import common.di.modules.SingletonsModule_ProvideCommonGeolocationHelperFactory;
import common.di.modules.SingletonsModule_ProvideDateFormatHelperFactory;
import common.di.modules.SingletonsModule_ProvideEmptyProviderFactory;
import common.di.modules.SingletonsModule_ProvideExternalActionHelperFactory;
import common.di.modules.SingletonsModule_ProvideVelveTecHelperFactory;
import common.di.modules.SingletonsModule_ProvideVelveTecPreCheckHelperFactory;
import common.di.modules.SingletonsModule_ProvideGeolocationBehaviorConfigDtoFactory;
import common.di.modules.SingletonsModule_ProvideIntentHelperFactory;
import common.di.modules.SingletonsModule_ProvideLocalConfigurationSharedPrefsHelperFactory;
import common.di.modules.SingletonsModule_ProvideMultiBetHelperFactory;
import common.di.modules.SingletonsModule_ProvideOptimoveFactory;
import common.di.modules.SingletonsModule_ProvidePopUpHelperFactory;
import common.di.modules.SingletonsModule_ProvidePushNotificationsHelperFactory;
import common.di.modules.SingletonsModule_ProvidePushNotificationsMapFactory;
import common.di.modules.SingletonsModule_ProvideSelfDestructingSharedPrefsFactory;
import common.di.modules.SingletonsModule_ProvideSerializerHelperFactory;
import common.di.modules.SingletonsModule_ProvideSuncoLiveChatFactory;
import common.di.modules.SingletonsModule_ProvideThreatMetrixHelperFactory;
import common.di.modules.SingletonsModule_ProvidesEncryptionHelperFactory;
import common.di.modules.SingletonsModule_ProvidesGzipHelperFactory;
import common.di.modules.SingletonsModule_ProvidesKeyStoreHelperFactory;
import common.di.modules.SingletonsModule_ProvidesLZ4HelperFactory;
import common.di.modules.SingletonsModule_ProvidesTopNotificationHelperFactory;
import common.di.modules.MelsaTorModule;
import common.helpers.AnalyticsEngine;
import common.helpers.AppProperties;
import common.helpers.BackgroundManager;
import common.helpers.CommonGeolocationHelper;
import common.helpers.DateFormatHelper;
import common.helpers.ExternalActionHelper;
import common.helpers.FavouriteLeaguesHelper;
import common.helpers.FavouriteLeaguesHelper_Factory;
import common.helpers.FullStoryHelper;
import common.helpers.FullStoryHelper_Factory;
import common.helpers.VelveTecHelper;
import common.helpers.VelveTecPreCheckHelper;
import common.helpers.IntentHelper;
import common.helpers.LocalConfiguration;
import common.helpers.LocalConfigurationSharedPrefsHelper;
import common.helpers.LocationHelper;
import common.helpers.LocationHelper_Factory;
import common.helpers.LoginHelperHandler;
import common.helpers.LoginHelperHandler_Factory;
import common.helpers.MyCookieHandler;
import common.helpers.PollingManagerFactory;
import common.helpers.PollingManagerFactory_Factory;
import common.helpers.RemoteConfigHelper_Factory;
import common.helpers.ServiceUrlHelper_Factory;
import common.helpers.coroutines.RealTimeConfigurationHelper_Factory;
import common.helpers.pushcustomer.MySignalRCustomerHubHelper;
import common.helpers.pushcustomer.MySignalRCustomerHubHelper_Factory;
import common.helpers.toolbar.ToolbarHelper_Factory;
import common.image_processing.ImageUtils;
import common.image_processing.ImageUtils_Factory;
import common.models.GeolocationBehaviorConfigDto;
import common.network.NetworkResponseReader;
import common.network.NetworkResponseReader_Factory;
import common.services.responsible_gaming.CoroutineTimer;
import common.services.responsible_gaming.CoroutineTimer_Factory;
import common.services.responsible_gaming.lugas_germany.service.ActiveSessionHandler;
import common.services.responsible_gaming.lugas_germany.service.ActiveSessionHandler_Factory;
import common.services.responsible_gaming.lugas_germany.service.ActiveSessionService;
import common.services.responsible_gaming.lugas_germany.use_case.ActiveSessionFeatureFlagUseCase_Factory;
import common.services.responsible_gaming.lugas_germany.use_case.DeactivateActiveSessionUseCase;
import common.services.responsible_gaming.lugas_germany.use_case.DeactivateActiveSessionUseCase_Factory;
import common.services.responsible_gaming.lugas_germany.use_case.GetActiveSessionStateUseCase;
import common.services.responsible_gaming.lugas_germany.use_case.GetActiveSessionStateUseCase_Factory;
import common.services.responsible_gaming.self_exclusion.domain.usecase.GetPreConfirmationInfoUseCase;
import common.services.responsible_gaming.self_exclusion.domain.usecase.GetPreConfirmationInfoUseCase_Factory;
import common.services.responsible_gaming.self_exclusion.domain.usecase.GetSelfExclusionStatusUseCase;
import common.services.responsible_gaming.self_exclusion.domain.usecase.GetSelfExclusionStatusUseCase_Factory;
import common.services.responsible_gaming.self_exclusion.domain.usecase.PostEnableSelfExclusionUseCase;
import common.services.responsible_gaming.self_exclusion.domain.usecase.PostEnableSelfExclusionUseCase_Factory;
import common.services.responsible_gaming.self_exclusion.domain.usecase.SelfExclusionFeatureFlagUseCase_Factory;
import common.services.responsible_gaming.session.SessionHandler_Factory;
import common.services.responsible_gaming.session.use_case.GetSessionTimerConfigurationUseCase;
import common.services.responsible_gaming.session.use_case.GetSessionTimerConfigurationUseCase_Factory;
import common.views.kyc.viewmodels.KycViewModel;
import common.views.kyc.viewmodels.KycViewModel_Factory;
import common.views.limits.viewmodels.LimitsReminderViewModel;
import common.views.limits.viewmodels.LimitsReminderViewModel_Factory;
import common.views.sessiontimers.data.SessionTimersDataHolder_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import gr.valdelor.sportsbook.betofday.BetOfDayModule;
import gr.valdelor.sportsbook.controllers.BetslipNetworkServiceController;
import gr.valdelor.sportsbook.controllers.BetslipNetworkServiceController_Factory;
import gr.valdelor.sportsbook.controllers.NetworkServiceController;
import gr.valdelor.sportsbook.controllers.NetworkServiceController_Factory;
import gr.valdelor.sportsbook.controllers.factories.BetSlipControllerFactoryIf;
import gr.valdelor.sportsbook.helpers.AccaBonusHelper;
import gr.valdelor.sportsbook.helpers.AccaBonusHelper_Factory;
import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.AntiDebuggingDetectionMechanism;
import gr.valdelor.sportsbook.helpers.AppConstants;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper_Factory;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterMapper;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterMapper_Factory;
import gr.valdelor.sportsbook.helpers.BetSlip;
import gr.valdelor.sportsbook.helpers.CustomCalculationJavascript;
import gr.valdelor.sportsbook.helpers.CustomCalculationJavascript_Factory;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl_Factory;
import gr.valdelor.sportsbook.helpers.deeplinks.JSEngine;
import gr.valdelor.sportsbook.helpers.deeplinks.JsUpdateManager;
import gr.valdelor.sportsbook.notifications.providers.interfaces.ThirdPartyProviderIf;

import java.net.CookieManager;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * This component holds one provider per binding. Fields are assigned only inside initialize, so
   * each DoubleCheck field yields a single instance for the life of the component.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AccaBonusHelper> accaBonusHelperProvider;

    private Provider<ActiveSessionHandler> activeSessionHandlerProvider;

    private Provider<BetBuilderBoosterHelper> betBuilderBoosterHelperProvider;

    private Provider<BetBuilderBoosterMapper> betBuilderBoosterMapperProvider;

    private Provider<BetSlipControllerFactoryIf> betsSlipControllerFactoryProvider;

    private Provider<BetslipNetworkServiceController> betslipNetworkServiceControllerProvider;

    private Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider;

    private Provider<CasinoNetworkServiceController> casinoNetworkServiceControllerProvider;

    private Provider<CasinoRecentlyPlayedGamesHelper> casinoRecentlyPlayedGamesHelperProvider;

    private Provider<Context> contextProvider;

    private Provider<CoroutineTimer> coroutineTimerProvider;

    private Provider<CustomCalculationJavascript> customCalculationJavascriptProvider;

    private Provider<DeactivateActiveSessionUseCase> deactivateActiveSessionUseCaseProvider;

    private Provider<DeepLinkJavascriptImpl> deepLinkJavascriptImplProvider;

    private Provider<FavouriteLeaguesHelper> favouriteLeaguesHelperProvider;

    private Provider<FullStoryHelper> fullStoryHelperProvider;

    private Provider<GetActiveSessionStateUseCase> getActiveSessionStateUseCaseProvider;

    private Provider<GetPreConfirmationInfoUseCase> getPreConfirmationInfoUseCaseProvider;

    private Provider<GetSelfExclusionStatusUseCase> getSelfExclusionStatusUseCaseProvider;

    private Provider<GetSessionTimerConfigurationUseCase> getSessionTimerConfigurationUseCaseProvider;

    private Provider<ImageUtils> imageUtilsProvider;

    private Provider<KycViewModel> kycViewModelProvider;

    private Provider<LimitsReminderViewModel> limitsReminderViewModelProvider;

    private Provider<LocationHelper> locationHelperProvider;

    private Provider<LoginHelperHandler> loginHelperHandlerProvider;

    private Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider;

    private Provider<NavigationHelper> navigationHelperProvider;

    private Provider<NetworkResponseReader> networkResponseReaderProvider;

    private Provider<NetworkServiceController> networkServiceControllerProvider;

    private Provider<PollingManagerFactory> pollingManagerFactoryProvider;

    private Provider<PostEnableSelfExclusionUseCase> postEnableSelfExclusionUseCaseProvider;

    private Provider<ActionHelper> provideActionHelperProvider;

    private Provider<ActiveSessionService> provideActiveSessionServiceProvider;

    private Provider<AnalyticsEngine> provideAnalyticsEngineProvider;

    private Provider<AntiDebuggingDetectionMechanism> provideAntiDebuggingDetectionMechanismProvider;

    private Provider<AppConstants> provideAppConstantsProvider;

    private Provider<AppProperties> provideAppPropertiesProvider;

    private Provider<BackgroundManager> provideBackgroundManagerProvider;

    private Provider<BetSlip> provideBetSlipProvider;

    private Provider<casino.controllers.factories.ServiceControllerFactoryIf> provideCasinoServiceControllerFactoryProvider;

    private Provider<CommonAppServiceControllerFactoryIf> provideCommonAppServiceControllerFactoryProvider;

    private Provider<CommonGeolocationHelper> provideCommonGeolocationHelperProvider;

    private Provider<CommonServiceControllerFactoryIf> provideCommonServiceControllerFactoryProvider;

    private Provider<MyCookieHandler> provideCookieHandlerProvider;

    private Provider<CookieManager> provideCookieManagerProvider;

    private Provider<DateFormatHelper> provideDateFormatHelperProvider;

    private Provider<ThirdPartyProviderIf> provideEmptyProvider;

    private Provider<ExternalActionHelper> provideExternalActionHelperProvider;

    private Provider<FirebaseInstallations> provideFirebaseInstallationsInstanceProvider;

    private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigInstanceProvider;

    private Provider<VelveTecHelper> provideVelveTecHelperProvider;

    private Provider<VelveTecPreCheckHelper> provideVelveTecPreCheckHelperProvider;

    private Provider<GeolocationBehaviorConfigDto> provideGeolocationBehaviorConfigDtoProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<IntentHelper> provideIntentHelperProvider;

    private Provider<JSEngine> provideJSEngineProvider;

    private Provider<JsUpdateManager> provideJsUpdateManagerProvider;

    private Provider<LocalConfiguration> provideLocalConfigurationProvider;

    private Provider<LocalConfigurationSharedPrefsHelper> provideLocalConfigurationSharedPrefsHelperProvider;

    /**
     * Builds every provider once, in dependency order. Each create() call reads the current value
     * of the fields it is given, so a provider must be assigned before any line that passes it on.
     * Moving a line above one of its dependencies hands the factory a null provider, and the
     * failure only shows up at the first get(), not here. DoubleCheck.provider builds the instance
     * on the first get(), returns that same instance on every later get(), and locks so that
     * concurrent first calls still build only one. The bare factories left unwrapped build a new
     * instance on every get().
     */
    private void initialize(DeeplinkModule deeplinkModuleParam, final AppsFlyerModule appsFlyerModuleParam, final BetOfDayModule betOfDayModuleParam, final ControllerFactoriesModule controllerFactoriesModuleParam, final FetchFooterDataOperationModule fetchFooterDataOperationModuleParam, final MelsaTorModule melsaTorModuleParam, final AIChatModule aIChatModuleParam, final Context contextParam) {
      // This comes first because the local configuration chain at 307 and 308 needs it, as do
      // several later helpers (327, 369, 397).
      this.provideSerializerHelperProvider = DoubleCheck.provider(SingletonsModule_ProvideSerializerHelperFactory.create());
      this.provideLocalConfigurationSharedPrefsHelperProvider = DoubleCheck.provider(SingletonsModule_ProvideLocalConfigurationSharedPrefsHelperFactory.create(provideSerializerHelperProvider));
      // Local configuration is read by most bindings below, starting with the controller factories
      // at 311 to 318, so it has to be assigned this early.
      this.provideLocalConfigurationProvider = DoubleCheck.provider(LegacySingletonsModule_ProvideLocalConfigurationFactory.create(provideLocalConfigurationSharedPrefsHelperProvider));
      // The location helper and clone store are cached and must exist before 311, where every
      // controller factory takes them.
      this.locationHelperProvider = DoubleCheck.provider(LocationHelper_Factory.create());
      this.provideServiceControllerCloneStoreProvider = DoubleCheck.provider(NetworkControllerModule_ProvideServiceControllerCloneStoreFactory.create());
      // The eight controller factories from here to 318 all receive the same module, local
      // configuration, location helper and clone store providers, so they share those cached
      // instances. Only this line casts the clone store provider to a raw Provider.
      this.provideSportsbookServiceControllerFactoryProvider = DoubleCheck.provider(ControllerFactoriesModule_ProvideSportsbookServiceControllerFactoryFactory.create(controllerFactoriesModuleParam, provideLocalConfigurationProvider, locationHelperProvider, (Provider) provideServiceControllerCloneStoreProvider));
      this.provideCommonServiceControllerFactoryProvider = DoubleCheck.provider(ControllerFactoriesModule_ProvideCommonServiceControllerFactoryFactory.create(controllerFactoriesModuleParam, provideLocalConfigurationProvider, locationHelperProvider, provideServiceControllerCloneStoreProvider));
      this.provideCommonAppServiceControllerFactoryProvider = DoubleCheck.provider(ControllerFactoriesModule_ProvideCommonAppServiceControllerFactoryFactory.create(controllerFactoriesModuleParam, provideLocalConfigurationProvider, locationHelperProvider, provideServiceControllerCloneStoreProvider));
      this.provideStringServiceControllerFactoryProvider = DoubleCheck.provider(ControllerFactoriesModule_ProvideStringServiceControllerFactoryFactory.create(controllerFactoriesModuleParam, provideLocalConfigurationProvider, locationHelperProvider, provideServiceControllerCloneStoreProvider));
      this.provideWhitelistedServiceControllerFactoryProvider = DoubleCheck.provider(ControllerFactoriesModule_ProvideWhitelistedServiceControllerFactoryFactory.create(controllerFactoriesModuleParam, provideLocalConfigurationProvider, locationHelperProvider, provideServiceControllerCloneStoreProvider));
      this.provideStreamControllerFactoryProvider = DoubleCheck.provider(ControllerFactoriesModule_ProvideStreamControllerFactoryFactory.create(controllerFactoriesModuleParam, provideLocalConfigurationProvider, locationHelperProvider, provideServiceControllerCloneStoreProvider));
      this.provideCasinoServiceControllerFactoryProvider = DoubleCheck.provider(ControllerFactoriesModule_ProvideCasinoServiceControllerFactoryFactory.create(controllerFactoriesModuleParam, provideLocalConfigurationProvider, locationHelperProvider, provideServiceControllerCloneStoreProvider));
      this.providesMyAccountServiceControllerFactoryProvider = DoubleCheck.provider(ControllerFactoriesModule_ProvidesMyAccountServiceControllerFactoryFactory.create(controllerFactoriesModuleParam, provideLocalConfigurationProvider, locationHelperProvider, provideServiceControllerCloneStoreProvider));
      // This depends on all eight controller factories above, so it must stay after 318. Most
      // bindings below take this provider, so it must also stay above them. The dispatcher
      // provider factory is not wrapped in DoubleCheck, so whether consumers share one dispatcher
      // provider rests on the module method, not on this wiring.
      this.networkServiceControllerProvider = DoubleCheck.provider(NetworkServiceController_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), provideSportsbookServiceControllerFactoryProvider, provideCommonServiceControllerFactoryProvider, provideCommonAppServiceControllerFactoryProvider, provideStringServiceControllerFactoryProvider, provideWhitelistedServiceControllerFactoryProvider, provideStreamControllerFactoryProvider, provideCasinoServiceControllerFactoryProvider, providesMyAccountServiceControllerFactoryProvider));
      // InstanceFactory hands out exactly the Context passed in. A null contextParam throws here,
      // not at first use. Nothing above this line reads contextProvider, and every binding below
      // that needs a Context gets this one instance.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.provideSbCasinoUserHelperProvider = DoubleCheck.provider(LegacySingletonsModule_ProvideSbCasinoUserHelperFactory.create());
      this.provideGeolocationBehaviorConfigDtoProvider = DoubleCheck.provider(SingletonsModule_ProvideGeolocationBehaviorConfigDtoFactory.create(provideLocalConfigurationProvider));
      this.provideAppPropertiesProvider = DoubleCheck.provider(LegacySingletonsModule_ProvideAppPropertiesFactory.create());
      this.providesTimeWrapperProvider = DoubleCheck.provider(CommonsModule_ProvidesTimeWrapperFactory.create());
      // The casino controller takes the same cached casino and common-app controller factories as
      // the main network controller at 319, so both controllers hold the same factory instances.
      this.casinoNetworkServiceControllerProvider = DoubleCheck.provider(CasinoNetworkServiceController_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), provideCasinoServiceControllerFactoryProvider, provideCommonAppServiceControllerFactoryProvider));
      // This is not wrapped in DoubleCheck, so every get() returns a new PollingManagerFactory.
      // Each one still receives the same cached network controller (319) and casino controller
      // (325). The raw casts drop the generic check, so the compiler does not verify the bound
      // types here.
      this.pollingManagerFactoryProvider = PollingManagerFactory_Factory.create((Provider) networkServiceControllerProvider, (Provider) casinoNetworkServiceControllerProvider);
      this.provideCommonGeolocationHelperProvider = DoubleCheck.provider(SingletonsModule_ProvideCommonGeolocationHelperFactory.create(contextProvider, provideLocalConfigurationProvider, provideSerializerHelperProvider));
      this.provideVelveTecHelperProvider = DoubleCheck.provider(SingletonsModule_ProvideVelveTecHelperFactory.create(contextProvider, (Provider) provideSbCasinoUserHelperProvider, provideGeolocationBehaviorConfigDtoProvider, (Provider) networkServiceControllerProvider, provideAppPropertiesProvider, providesTimeWrapperProvider, pollingManagerFactoryProvider, (Provider) provideCommonGeolocationHelperProvider));
      this.provideVelveTecPreCheckHelperProvider = DoubleCheck.provider(SingletonsModule_ProvideVelveTecPreCheckHelperFactory.create(contextProvider, (Provider) networkServiceControllerProvider, provideAppPropertiesProvider, provideCommonGeolocationHelperProvider));
      this.provideUserSettingsProvider = DoubleCheck.provider(LegacySingletonsModule_ProvideUserSettingsFactory.create());
      this.provideOptimoveProvider = DoubleCheck.provider(SingletonsModule_ProvideOptimoveFactory.create(provideSbCasinoUserHelperProvider, provideLocalConfigurationProvider));
      this.provideEmptyProvider = DoubleCheck.provider(SingletonsModule_ProvideEmptyProviderFactory.create());
      // The push map takes the cached provider from 331 and the empty third-party provider from
      // 332, and both are built once. The helper at 334 reads this map, so this line must stay
      // above it.
      this.providePushNotificationsMapProvider = DoubleCheck.provider(SingletonsModule_ProvidePushNotificationsMapFactory.create(provideOptimoveProvider, (Provider) provideEmptyProvider));
      this.providePushNotificationsHelperProvider = DoubleCheck.provider(SingletonsModule_ProvidePushNotificationsHelperFactory.create(provideSbCasinoUserHelperProvider, (Provider) networkServiceControllerProvider, provideLocalConfigurationProvider, provideUserSettingsProvider, (Provider) providePushNotificationsMapProvider));
      this.providesGzipHelperProvider = DoubleCheck.provider(SingletonsModule_ProvidesGzipHelperFactory.create());
      this.providesLZ4HelperProvider = DoubleCheck.provider(SingletonsModule_ProvidesLZ4HelperFactory.create());
      this.provideMultiBetHelperProvider = DoubleCheck.provider(SingletonsModule_ProvideMultiBetHelperFactory.create(provideLocalConfigurationProvider));
      this.provideCookieHandlerProvider = DoubleCheck.provider(NetworkControllerModule_ProvideCookieHandlerFactory.create());
      // The cookie manager takes the cached cookie handler. The connection at 340 takes this
      // manager, so both rest on the same handler instance.
      this.provideCookieManagerProvider = DoubleCheck.provider(NetworkControllerModule_ProvideCookieManagerFactory.create(provideCookieHandlerProvider));
      this.providesPushCashoutSignalRConnectionProvider = DoubleCheck.provider(MySignalModule_ProvidesPushCashoutSignalRConnectionFactory.create(MySignalModule_ProvideSignalRPolicyFactory.create(), provideCookieManagerProvider, ServiceUrlHelper_Factory.create()));
      // The polling manager is unscoped, and each get() calls the module again. Its only consumer
      // here is the cached configuration helper at 343, so that path asks for one polling manager
      // per helper instance.
      this.providesPollingManagerProvider = CommonsModule_ProvidesPollingManagerFactory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create());
      this.provideGsonProvider = DoubleCheck.provider(NetworkControllerModule_ProvideGsonFactory.create());
      // This needs the network controller (319), the polling manager (341) and Gson (342). The
      // customer hub helper at 344 in turn takes this helper, so the four lines keep this order.
      this.realTimeConfigurationHelperProvider = DoubleCheck.provider(RealTimeConfigurationHelper_Factory.create((Provider) networkServiceControllerProvider, providesPollingManagerProvider, (Provider) provideGsonProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create()));
      this.mySignalRCustomerHubHelperProvider = DoubleCheck.provider(MySignalRCustomerHubHelper_Factory.create(providesPushCashoutSignalRConnectionProvider, (Provider) realTimeConfigurationHelperProvider, provideSbCasinoUserHelperProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create(), provideGsonProvider));
      this.provideBackgroundManagerProvider = DoubleCheck.provider(CommonsModule_ProvideBackgroundManagerFactory.create(contextProvider));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(CommonsModule_ProvideSharedPreferencesFactory.create(contextProvider));
      // CommonsModule_ProvidesConcurrencyFactory.create() is passed for two separate arguments,
      // with no caching at this level. The two arguments are not guaranteed to be one instance;
      // that depends only on what the module method returns.
      this.provideResponsibleGamingHelperProvider = DoubleCheck.provider(ResponsibleGamingModule_ProvideResponsibleGamingHelperFactory.create(provideBackgroundManagerProvider, (Provider) provideSharedPreferencesProvider, (Provider) networkServiceControllerProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create(), providesTimeWrapperProvider, CommonsModule_ProvidesConcurrencyFactory.create(), CommonsModule_ProvidesConcurrencyFactory.create()));
      this.kycViewModelProvider = DoubleCheck.provider(KycViewModel_Factory.create());
      this.toolbarHelperProvider = DoubleCheck.provider(ToolbarHelper_Factory.create(provideLocalConfigurationProvider));
      this.limitsReminderViewModelProvider = DoubleCheck.provider(LimitsReminderViewModel_Factory.create());
      this.sessionTimersDataHolderProvider = DoubleCheck.provider(SessionTimersDataHolder_Factory.create(provideLocalConfigurationProvider));
      this.imageUtilsProvider = DoubleCheck.provider(ImageUtils_Factory.create(CommonsModule_ProvidesHandlerFactory.create()));
      this.provideMinSdkDataInterfaceProvider = DoubleCheck.provider(MinSdkModule_ProvideMinSdkDataInterfaceFactory.create(provideSharedPreferencesProvider));
      this.provideMinSdkHelperProvider = DoubleCheck.provider(MinSdkModule_ProvideMinSdkHelperFactory.create(provideMinSdkDataInterfaceProvider));
      this.provideDateFormatHelperProvider = DoubleCheck.provider(SingletonsModule_ProvideDateFormatHelperFactory.create(provideLocalConfigurationProvider, providesTimeWrapperProvider));
      this.provideIntentHelperProvider = DoubleCheck.provider(SingletonsModule_ProvideIntentHelperFactory.create());
      this.provideExternalActionHelperProvider = DoubleCheck.provider(SingletonsModule_ProvideExternalActionHelperFactory.create(provideLocalConfigurationProvider, (Provider) provideIntentHelperProvider));
      this.loginHelperHandlerProvider = DoubleCheck.provider(LoginHelperHandler_Factory.create(provideLocalConfigurationProvider, (Provider) networkServiceControllerProvider));
      this.provideSuncoLiveChatProvider = DoubleCheck.provider(SingletonsModule_ProvideSuncoLiveChatFactory.create((Provider) provideSbCasinoUserHelperProvider));
      // The pieces from here to 363 are unscoped, so each get() builds a new use case, timer or
      // handler. Only the session service at 364 is cached.
      this.getSessionTimerConfigurationUseCaseProvider = GetSessionTimerConfigurationUseCase_Factory.create((Provider) networkServiceControllerProvider);
      this.coroutineTimerProvider = CoroutineTimer_Factory.create(CommonsModule_ProvidesConcurrencyFactory.create(), DispatchersModule_ProvidesDispatcherProviderFactory.create());
      this.provideResponsibleGamingNotificationFlowProvider = DoubleCheck.provider(ResponsibleGamingModule_ProvideResponsibleGamingNotificationFlowFactory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create()));
      // The handler and its timer come from unscoped factories, but the notification flow is
      // cached. Every handler built here therefore receives the same flow instance.
      this.sessionHandlerProvider = SessionHandler_Factory.create((Provider) coroutineTimerProvider, providesTimeWrapperProvider, (Provider) provideResponsibleGamingNotificationFlowProvider);
      // Only the service itself is cached. The timer-configuration use case and session handler it
      // takes come from unscoped factories, while the background manager, time wrapper and user
      // helper are the shared cached instances.
      this.provideResponsibleGamingSessionServiceProvider = DoubleCheck.provider(ResponsibleGamingModule_ProvideResponsibleGamingSessionServiceFactory.create(provideBackgroundManagerProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create(), providesTimeWrapperProvider, getSessionTimerConfigurationUseCaseProvider, provideSbCasinoUserHelperProvider, sessionHandlerProvider));
      this.provideUidProvider = DoubleCheck.provider(CommonsModule_ProvideUidFactory.create(contextProvider));
      // This needs the uid provider from 365, and the analytics engine at 367 takes this helper,
      // so these three lines keep their order.
      this.fullStoryHelperProvider = DoubleCheck.provider(FullStoryHelper_Factory.create(provideLocalConfigurationProvider, provideSbCasinoUserHelperProvider, (Provider) networkServiceControllerProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create(), ServiceUrlHelper_Factory.create(), provideUidProvider));
      this.provideAnalyticsEngineProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsEngineFactory.create(contextProvider, (Provider) fullStoryHelperProvider));
      this.provideBetSlipProvider = DoubleCheck.provider(SingletonsModule_ProvideBetSlipFactory.create());
      this.provideActionHelperProvider = DoubleCheck.provider(SingletonsModule_ProvideActionHelperFactory.create((Provider) networkServiceControllerProvider, (Provider) provideBetSlipProvider, provideSerializerHelperProvider, provideLocalConfigurationProvider));
      this.provideJSEngineProvider = DoubleCheck.provider(NetworkControllerModule_ProvideJSEngineFactory.create());
      // deeplinkModuleParam is read only here. The update manager built here is cached and shared
      // with the deep-link bridge at 374 and the calculation bridge at 397, which also share the
      // engine from 370.
      this.provideJsUpdateManagerProvider = DoubleCheck.provider(DeeplinkModule_ProvideJsUpdateManagerFactory.create(deeplinkModuleParam, contextProvider, provideSharedPreferencesProvider, (Provider) networkServiceControllerProvider, provideLocalConfigurationProvider));
      this.provideAppConstantsProvider = DoubleCheck.provider(SingletonsModule_ProvideAppConstantsFactory.create((Provider) networkServiceControllerProvider));
      // The navigation helper needs app constants from 372, and those need the network controller.
      // The deep-link bridge at 374 takes this helper, so the chain runs 372, 373, 374.
      this.navigationHelperProvider = DoubleCheck.provider(NavigationHelper_Factory.create(provideLocalConfigurationProvider, (Provider) provideAppConstantsProvider));
      this.deepLinkJavascriptImplProvider = DoubleCheck.provider(DeepLinkJavascriptImpl_Factory.create(provideJSEngineProvider, provideJsUpdateManagerProvider, (Provider) navigationHelperProvider, provideLocalConfigurationProvider, (Provider) networkServiceControllerProvider));
      this.providesKeyStoreHelperProvider = DoubleCheck.provider(SingletonsModule_ProvidesKeyStoreHelperFactory.create());
      this.getSelfExclusionStatusUseCaseProvider = GetSelfExclusionStatusUseCase_Factory.create((Provider) networkServiceControllerProvider);
      // SelfExclusionFeatureFlagUseCase_Factory.create() is called here and again at 379, and
      // neither call is cached. The enable use case and the self-exclusion service therefore each
      // obtain their own flag use case.
      this.postEnableSelfExclusionUseCaseProvider = PostEnableSelfExclusionUseCase_Factory.create((Provider) networkServiceControllerProvider, SelfExclusionFeatureFlagUseCase_Factory.create());
      this.getPreConfirmationInfoUseCaseProvider = GetPreConfirmationInfoUseCase_Factory.create((Provider) networkServiceControllerProvider);
      this.responsibleGamingSelfExclusionServiceProvider = DoubleCheck.provider(ResponsibleGamingModule_ResponsibleGamingSelfExclusionServiceFactory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), getSelfExclusionStatusUseCaseProvider, postEnableSelfExclusionUseCaseProvider, getPreConfirmationInfoUseCaseProvider, SelfExclusionFeatureFlagUseCase_Factory.create(), provideSbCasinoUserHelperProvider));
      this.getActiveSessionStateUseCaseProvider = GetActiveSessionStateUseCase_Factory.create((Provider) networkServiceControllerProvider);
      this.deactivateActiveSessionUseCaseProvider = DeactivateActiveSessionUseCase_Factory.create((Provider) networkServiceControllerProvider);
      // CoroutineTimer is unscoped, so this handler gets its own timer instance, separate from the
      // one the session handler at 363 receives, even though both take coroutineTimerProvider.
      this.activeSessionHandlerProvider = ActiveSessionHandler_Factory.create((Provider) coroutineTimerProvider);
      // Only the service is cached. The state and deactivate use cases and the handler it takes
      // are unscoped, while the user helper and background manager are the shared instances.
      this.provideActiveSessionServiceProvider = DoubleCheck.provider(ResponsibleGamingModule_ProvideActiveSessionServiceFactory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create(), getActiveSessionStateUseCaseProvider, deactivateActiveSessionUseCaseProvider, ActiveSessionFeatureFlagUseCase_Factory.create(), provideSbCasinoUserHelperProvider, provideBackgroundManagerProvider, activeSessionHandlerProvider));
      // The bet-slip controller factory takes the same four inputs as the factories at 311 to 318.
      // It shares their local configuration, location helper and clone store, and the controller
      // at 385 wraps only this factory.
      this.betsSlipControllerFactoryProvider = DoubleCheck.provider(ControllerFactoriesModule_BetsSlipControllerFactoryFactory.create(controllerFactoriesModuleParam, provideLocalConfigurationProvider, locationHelperProvider, provideServiceControllerCloneStoreProvider));
      this.betslipNetworkServiceControllerProvider = DoubleCheck.provider(BetslipNetworkServiceController_Factory.create(betsSlipControllerFactoryProvider));
      this.provideUserFavouritesProvider = DoubleCheck.provider(LegacySingletonsModule_ProvideUserFavouritesFactory.create());
      this.favouriteLeaguesHelperProvider = DoubleCheck.provider(FavouriteLeaguesHelper_Factory.create((Provider) networkServiceControllerProvider, (Provider) provideUserFavouritesProvider));
      this.provideSignalRControllerProvider = DoubleCheck.provider(LegacySingletonsModule_ProvideSignalRControllerFactory.create());
      // The popup helper needs the action helper from 369 and the signal controller from 388, so
      // it must come after both.
      this.providePopUpHelperProvider = DoubleCheck.provider(SingletonsModule_ProvidePopUpHelperFactory.create((Provider) networkServiceControllerProvider, provideActionHelperProvider, (Provider) provideSbCasinoUserHelperProvider, (Provider) provideSignalRControllerProvider));
      this.casinoFavouritesHelperProvider = DoubleCheck.provider(CasinoFavouritesHelper_Factory.create((Provider) casinoNetworkServiceControllerProvider, provideLocalConfigurationProvider, provideSbCasinoUserHelperProvider));
      this.casinoRecentlyPlayedGamesHelperProvider = DoubleCheck.provider(CasinoRecentlyPlayedGamesHelper_Factory.create((Provider) casinoNetworkServiceControllerProvider, provideLocalConfigurationProvider, provideSbCasinoUserHelperProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create()));
      this.provideFirebaseRemoteConfigInstanceProvider = DoubleCheck.provider(RemoteConfigModule_ProvideFirebaseRemoteConfigInstanceFactory.create());
      this.provideFirebaseInstallationsInstanceProvider = DoubleCheck.provider(RemoteConfigModule_ProvideFirebaseInstallationsInstanceFactory.create());
      // This helper reads both cached instances from 392 and 393, so those lines must stay above
      // it.
      this.remoteConfigHelperProvider = DoubleCheck.provider(RemoteConfigHelper_Factory.create(provideFirebaseRemoteConfigInstanceProvider, (Provider) provideFirebaseInstallationsInstanceProvider));
      this.provideSelfDestructingSharedPrefsProvider = DoubleCheck.provider(SingletonsModule_ProvideSelfDestructingSharedPrefsFactory.create(provideSharedPreferencesProvider, providesTimeWrapperProvider));
      this.providesEncryptionHelperProvider = DoubleCheck.provider(SingletonsModule_ProvidesEncryptionHelperFactory.create(contextProvider));
      // The accumulator bonus helper at 398 and the booster helper at 400 both take this cached
      // calculation instance. Through it they share one JS engine (370) and one update manager
      // (371), so this line must stay above both.
      this.customCalculationJavascriptProvider = DoubleCheck.provider(CustomCalculationJavascript_Factory.create(provideJSEngineProvider, provideJsUpdateManagerProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create(), provideSerializerHelperProvider, provideBackgroundManagerProvider));
      this.accaBonusHelperProvider = DoubleCheck.provider(AccaBonusHelper_Factory.create(customCalculationJavascriptProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create(), provideLocalConfigurationProvider));
      // The mapper is unscoped. Its only consumer here, the booster helper at 400, is cached.
      this.betBuilderBoosterMapperProvider = BetBuilderBoosterMapper_Factory.create(DispatchersModule_ProvidesDispatcherProviderFactory.create());
      this.betBuilderBoosterHelperProvider = DoubleCheck.provider(BetBuilderBoosterHelper_Factory.create(customCalculationJavascriptProvider, DispatchersModule_ProvidesDispatcherProviderFactory.create(), betBuilderBoosterMapperProvider, provideLocalConfigurationProvider));
      this.providesTopNotificationHelperProvider = DoubleCheck.provider(SingletonsModule_ProvidesTopNotificationHelperFactory.create(provideSharedPreferencesProvider));
      this.provideAntiDebuggingDetectionMechanismProvider = DoubleCheck.provider(SingletonsModule_ProvideAntiDebuggingDetectionMechanismFactory.create(contextProvider));
      this.networkResponseReaderProvider = NetworkResponseReader_Factory.create(providesGzipHelperProvider, providesLZ4HelperProvider);
      // The unscoped factory from 403 is exposed twice. Through networkResponseReaderProvider
      // every get() builds a new reader, while this DoubleCheck wrapper builds one reader on first
      // use and returns it afterwards. Readers from both paths share the cached gzip and LZ4
      // helpers from 335 and 336.
      this.providesResponseReaderProvider = DoubleCheck.provider(networkResponseReaderProvider);
      this.provideThreatMetrixHelperProvider = DoubleCheck.provider(SingletonsModule_ProvideThreatMetrixHelperFactory.create((Provider) networkServiceControllerProvider, provideSbCasinoUserHelperProvider));
    }
  }
}
