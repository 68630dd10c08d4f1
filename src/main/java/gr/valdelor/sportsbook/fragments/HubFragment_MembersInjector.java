/*
 * Fills the dependency fields of a HubFragment instance under Dagger's member-injection contract.
 * The class holds one javax.inject Provider per injectable field, and injectMembers pulls one
 * value from each and hands it to a static setter that assigns the field directly. The first four
 * values go through BaseFragment_MembersInjector's setters and the other nineteen through this
 * class's own setters, in a fixed order. The static setters can also be called alone to set a
 * single field, and create is a plain factory that forwards to the constructor.
 */
package gr.valdelor.sportsbook.fragments;

import arch.navigation_actions.utils.common.NavigationHelper;

import common.controllers.bonus.BonusServiceControllerIf;
import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.ExternalActionHelper;
import common.helpers.FavouriteLeaguesHelper;
import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.image_processing.ImageUtilsIf;
import common.network.NetworkResponseReaderIf;
import common.operation.footer.FetchFooterDataOperation;
import common.unifiedchat.UnifiedChatHelperIf;
import common.views.sessiontimers.presenters.SessionTimersPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.AssetsImageUtils;
import gr.valdelor.sportsbook.helpers.InitialFlowHelper;
import gr.valdelor.sportsbook.helpers.MissionsHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.UserFavourites;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;

import javax.inject.Provider;

/**
 * Each of the 23 providers is stored once in a final field and is only read inside injectMembers,
 * so one injector can fill any number of HubFragment instances. The empty qualifier list means
 * none of the injected fields is matched by a qualifier annotation.
 */
@QualifierMetadata({
    
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HubFragment_MembersInjector implements MembersInjector<HubFragment> {
  // Feeds the base fragment's analytics engine through
  // BaseFragment_MembersInjector.injectMAnalyticsEngine. It is separate from
  // analyticsEngineProvider, which sets HubFragment's own analyticsEngine field.
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  // Feeds the base injector's injectDateFormatHelper. dateFormatHelperProvider2 has the same type
  // and feeds HubFragment's own dateFormatHelper field. Whether the two yield the same object
  // depends on the bindings that supply them.
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  // From here down, each provider maps one-to-one onto a HubFragment field. That field is set by a
  // static setter in this class, in the order these providers are declared.
  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<BonusServiceControllerIf> bonusServiceControllerProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<UserFavourites> userFavouritesProvider;

  private final Provider<FavouriteLeaguesHelper> favouriteLeaguesHelperProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<AssetsImageUtils> assetsImageUtilsProvider;

  private final Provider<SportsbookFlow> sportsBookFlowProvider;

  private final Provider<SessionTimersPresenter> sessionTimerPresenterProvider;

  // This is the second AnalyticsEngine provider, and it is used only for
  // HubFragment.analyticsEngine. Keep it distinct from mAnalyticsEngineProvider when rewiring.
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<MissionsHelper> missionsHelperProvider;

  // This is the second DateFormatHelper provider. It feeds HubFragment.dateFormatHelper through
  // this class's injectDateFormatHelper, not the base injector's method of the same name.
  private final Provider<DateFormatHelper> dateFormatHelperProvider2;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<ExternalActionHelper> externalActionHelperProvider;

  private final Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider;

  private final Provider<InitialFlowHelper> initialFlowHelperProvider;

  // Stores the providers without calling them or checking them for null, so a null provider fails
  // with NullPointerException only when injectMembers reaches it. Parameters are positional, and
  // two pairs share a type (AnalyticsEngine and DateFormatHelper). Swapping either pair still
  // compiles but routes each value to the other field.
  public HubFragment_MembersInjector(Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<BonusServiceControllerIf> bonusServiceControllerProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<UserFavourites> userFavouritesProvider,
      Provider<FavouriteLeaguesHelper> favouriteLeaguesHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider, Provider<AssetsImageUtils> assetsImageUtilsProvider,
      Provider<SportsbookFlow> sportsBookFlowProvider,
      Provider<SessionTimersPresenter> sessionTimerPresenterProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<MissionsHelper> missionsHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<ExternalActionHelper> externalActionHelperProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<InitialFlowHelper> initialFlowHelperProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.bonusServiceControllerProvider = bonusServiceControllerProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.userFavouritesProvider = userFavouritesProvider;
    this.favouriteLeaguesHelperProvider = favouriteLeaguesHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.assetsImageUtilsProvider = assetsImageUtilsProvider;
    this.sportsBookFlowProvider = sportsBookFlowProvider;
    this.sessionTimerPresenterProvider = sessionTimerPresenterProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.missionsHelperProvider = missionsHelperProvider;
    this.dateFormatHelperProvider2 = dateFormatHelperProvider2;
    this.navigationHelperProvider = navigationHelperProvider;
    this.externalActionHelperProvider = externalActionHelperProvider;
    this.fetchFooterDataOperationProvider = fetchFooterDataOperationProvider;
    this.initialFlowHelperProvider = initialFlowHelperProvider;
  }

  // Static factory that forwards the same 23 providers, in the same order, to the constructor. It
  // adds no caching or checks, so each call returns a new injector.
  public static MembersInjector<HubFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<BonusServiceControllerIf> bonusServiceControllerProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<UserFavourites> userFavouritesProvider,
      Provider<FavouriteLeaguesHelper> favouriteLeaguesHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider, Provider<AssetsImageUtils> assetsImageUtilsProvider,
      Provider<SportsbookFlow> sportsBookFlowProvider,
      Provider<SessionTimersPresenter> sessionTimerPresenterProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<MissionsHelper> missionsHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<ExternalActionHelper> externalActionHelperProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<InitialFlowHelper> initialFlowHelperProvider) {
    return new HubFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, viewFactoryProvider, networkServiceControllerProvider, bonusServiceControllerProvider, sbCasinoUserHelperProvider, localConfigurationProvider, userFavouritesProvider, favouriteLeaguesHelperProvider, imageUtilsProvider, assetsImageUtilsProvider, sportsBookFlowProvider, sessionTimerPresenterProvider, analyticsEngineProvider, pushNotificationHelperProvider, missionsHelperProvider, dateFormatHelperProvider2, navigationHelperProvider, externalActionHelperProvider, fetchFooterDataOperationProvider, initialFlowHelperProvider);
  }

  // Calls get on every provider exactly once per call, so each Provider's own scoping decides
  // whether the fragment receives a fresh or a shared object for that field. If a get throws, the
  // setters after it do not run and the fragment keeps only the fields already assigned.
  // Base-injector setters run first, then HubFragment's own setters in declaration order.
  @Override
  public void injectMembers(HubFragment instance) {
    // These four calls use BaseFragment_MembersInjector's static setters rather than this class's.
    // The fields they target are therefore the ones that injector handles, not those named in this
    // class's InjectedFieldSignature annotations.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    // This is a qualified call to the base injector's injectDateFormatHelper. The unqualified call
    // of the same name further down resolves to this class's setter and writes
    // HubFragment.dateFormatHelper instead.
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectBonusServiceController(instance, bonusServiceControllerProvider.get());
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectUserFavourites(instance, userFavouritesProvider.get());
    injectFavouriteLeaguesHelper(instance, favouriteLeaguesHelperProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectAssetsImageUtils(instance, assetsImageUtilsProvider.get());
    injectSportsBookFlow(instance, sportsBookFlowProvider.get());
    injectSessionTimerPresenter(instance, sessionTimerPresenterProvider.get());
    // analyticsEngineProvider, not mAnalyticsEngineProvider, supplies HubFragment.analyticsEngine.
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    injectMissionsHelper(instance, missionsHelperProvider.get());
    // This call is unqualified, so it binds to this class's static injectDateFormatHelper and
    // takes its value from dateFormatHelperProvider2.
    injectDateFormatHelper(instance, dateFormatHelperProvider2.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectExternalActionHelper(instance, externalActionHelperProvider.get());
    injectFetchFooterDataOperation(instance, fetchFooterDataOperationProvider.get());
    // This is the last step, so initialFlowHelper is assigned only after every other field on the
    // fragment has been set.
    injectInitialFlowHelper(instance, initialFlowHelperProvider.get());
  }

  // Each static setter assigns one field directly with no checks, so the field must be visible
  // from this package, and a null argument is stored as is. The annotation names the target field
  // by its fully qualified name.
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HubFragment.viewFactory")
  public static void injectViewFactory(HubFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HubFragment.networkServiceController")
  public static void injectNetworkServiceController(HubFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HubFragment.bonusServiceController")
  public static void injectBonusServiceController(HubFragment instance,
      BonusServiceControllerIf bonusServiceController) {
    instance.bonusServiceController = bonusServiceController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HubFragment.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(HubFragment instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HubFragment.localConfiguration")
  public static void injectLocalConfiguration(HubFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HubFragment.userFavourites")
  public static void injectUserFavourites(HubFragment instance, UserFavourites userFavourites) {
    instance.userFavourites = userFavourites;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HubFragment.favouriteLeaguesHelper")
  public static void injectFavouriteLeaguesHelper(HubFragment instance,
      FavouriteLeaguesHelper favouriteLeaguesHelper) {
    instance.favouriteLeaguesHelper = favouriteLeaguesHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HubFragment.imageUtils")
  public static void injectImageUtils(HubFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HubFragment.assetsImageUtils")
  public static void injectAssetsImageUtils(HubFragment instance,
      AssetsImageUtils assetsImageUtils) {
    instance.assetsImageUtils = assetsImageUtils;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HubFragment.sportsBookFlow")
  public static void injectSportsBookFlow(HubFragment instance, SportsbookFlow sportsBookFlow) {
    instance.sportsBookFlow = sportsBookFlow;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HubFragment.sessionTimerPresenter")
  public static void injectSessionTimerPresenter(HubFragment instance,
      SessionTimersPresenter sessionTimerPresenter) {
    instance.sessionTimerPresenter = sessionTimerPresenter;
  }

  // Writes HubFragment.analyticsEngine. The base injector's injectMAnalyticsEngine is a separate
  // setter, fed by mAnalyticsEngineProvider.
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HubFragment.analyticsEngine")
  public static void injectAnalyticsEngine(HubFragment instance, AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HubFragment.pushNotificationHelper")
  public static void injectPushNotificationHelper(HubFragment instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HubFragment.missionsHelper")
  public static void injectMissionsHelper(HubFragment instance, MissionsHelper missionsHelper) {
    instance.missionsHelper = missionsHelper;
  }

  // Shares its name with BaseFragment_MembersInjector.injectDateFormatHelper but writes
  // HubFragment's own field. Inside this class, only the qualified call reaches the base version.
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HubFragment.dateFormatHelper")
  public static void injectDateFormatHelper(HubFragment instance, DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HubFragment.navigationHelper")
  public static void injectNavigationHelper(HubFragment instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HubFragment.externalActionHelper")
  public static void injectExternalActionHelper(HubFragment instance,
      ExternalActionHelper externalActionHelper) {
    instance.externalActionHelper = externalActionHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HubFragment.fetchFooterDataOperation")
  public static void injectFetchFooterDataOperation(HubFragment instance,
      FetchFooterDataOperation fetchFooterDataOperation) {
    instance.fetchFooterDataOperation = fetchFooterDataOperation;
  }

  // Called last by injectMembers. Calling it directly sets only this field and leaves the others
  // untouched.
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HubFragment.initialFlowHelper")
  public static void injectInitialFlowHelper(HubFragment instance,
      InitialFlowHelper initialFlowHelper) {
    instance.initialFlowHelper = initialFlowHelper;
  }
}
