/*
 * Fills the injectable fields of an SbActivity from 57 javax.inject providers that one injector
 * instance holds for its whole life. The static create factory forwards to the constructor, which
 * stores each provider in a final field; injectMembers then calls get() on every provider once and
 * passes each result to a static setter. Fields written by the injectors of BaseCommonActivity,
 * CommonActivity and BaseActivity come first, then SbActivity's own fields through the setters
 * declared here. Nine dependency types have two providers, one for another class's field and one
 * for SbActivity's, and only parameter position tells the two apart.
 */
package gr.valdelor.sportsbook.activities;

import arch.navigation_actions.utils.common.NavigationHelper;

import casino.interfaces.CasinoNetworkServiceControllerIf;

import common.activities.BaseCommonActivity_MembersInjector;
import common.activities.CommonActivity_MembersInjector;
import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.AppsFlyerManager;
import common.helpers.CasinoNavigator;
import common.helpers.DateFormatHelper;
import common.helpers.ExternalActionHelper;
import common.helpers.FavouriteLeaguesHelper;
import common.helpers.VelveTecHelper;
import common.helpers.VelveTecPreCheckHelper;
import common.helpers.LocalConfiguration;
import common.helpers.LocationHelper;
import common.helpers.LoginHelperHandler;
import common.helpers.RemoteConfigHelper;
import common.helpers.ResponsibleGamingHelper;
import common.helpers.SbCasinoUserHelper;
import common.helpers.ThreatMetrixHelper;
import common.helpers.TopNotificationHelper;
import common.helpers.coroutines.DispatcherProvider;
import common.helpers.pushcustomer.MySignalRCustomerHubHelper;
import common.helpers.toolbar.ToolbarHelper;
import common.image_processing.ImageUtils;
import common.network.NetworkResponseReader;
import common.services.responsible_gaming.ResponsibleGamingNotificationsDelegate;
import common.services.responsible_gaming.session.SessionTimerDialog;
import common.unifiedchat.UnifiedChatHelperIf;
import common.views.kyc.viewmodels.KycViewModel;
import common.views.limits.viewmodels.LimitsReminderViewModel;
import common.views.minsdk.helpers.MinSdkHelper;
import common.views.sessiontimers.presenters.SessionTimersPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.AppConstants;
import gr.valdelor.sportsbook.helpers.AssetsImageUtils;
import gr.valdelor.sportsbook.helpers.BetsHelper;
import gr.valdelor.sportsbook.helpers.InitialFlowHelper;
import gr.valdelor.sportsbook.helpers.MissionsHelper;
import gr.valdelor.sportsbook.helpers.MultiBetHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.StoryHelper;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.live.danae.DanaeOverviewRepository;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.viewModels.SbViewModel;

import io.melsator.sdk.MelsaTor;

import javax.inject.Provider;

import sybeMex.helper.SybeMexGoToCasinoWarningHelper;
import sybeMex.viewModel.SybeMexViewModel;

/**
 * The class annotations are metadata for the injection framework; QualifierMetadata lists no
 * qualifier here, so no qualifier annotation takes part in choosing the bindings behind these
 * providers.
 */
@DaggerGenerated
@QualifierMetadata
public final class SbActivity_MembersInjector implements MembersInjector<SbActivity> {
  /**
   * All provider fields are final and assigned once in the constructor without a null check, so a
   * missing provider shows up as a NullPointerException only when injectMembers first calls get()
   * on it, after earlier fields have already been written.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  private final Provider<VelveTecHelper> mVelveTecHelperProvider;

  private final Provider<VelveTecPreCheckHelper> velveTecPreCheckHelperProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<NetworkResponseReader> mResponseReaderProvider;

  /**
   * Feeds the multiBetHelper field that BaseCommonActivity_MembersInjector writes;
   * multiBetHelperProvider2 feeds SbActivity's own multiBetHelper through a separate get() call.
   */
  private final Provider<MultiBetHelper> multiBetHelperProvider;

  private final Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider;

  /**
   * locationHelperProvider is the last of the eight providers consumed by
   * BaseCommonActivity_MembersInjector; the fourteen from sbCasinoUserHelperProvider through
   * sessionTimerDialogProvider go to CommonActivity_MembersInjector.
   */
  private final Provider<LocationHelper> locationHelperProvider;

  /**
   * Feeds the CommonActivity setter; sbCasinoUserHelperProvider2 holds the same type for
   * SbActivity's own sbCasinoUserHelper.
   */
  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  /**
   * One of two ResponsibleGamingHelper providers: this one reaches CommonActivity's field,
   * mBaseResponsibleGamingHelperProvider reaches BaseActivity's. Both have the identical type, so
   * the compiler cannot catch them being swapped.
   */
  private final Provider<ResponsibleGamingHelper> mCommonResponsibleGamingHelperProvider;

  /**
   * Supplies a KycViewModel object for CommonActivity's field directly, not a factory, so whatever
   * get() returns is the instance the activity holds.
   */
  private final Provider<KycViewModel> kycViewModelProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<LimitsReminderViewModel> limitsReminderViewModelProvider;

  private final Provider<SessionTimersPresenter> sessionTimersPresenterProvider;

  private final Provider<MinSdkHelper> minSdkHelperProvider;

  /**
   * Feeds CommonActivity's localConfiguration; localConfigurationProvider2 feeds the field of the
   * same name on SbActivity.
   */
  private final Provider<LocalConfiguration> localConfigurationProvider;

  /**
   * Feeds the dateFormatHelper setter of CommonActivity_MembersInjector; dateFormatHelperProvider2
   * feeds BaseActivity's. Neither reaches a dateFormatHelper field of SbActivity's own.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<ExternalActionHelper> externalActionHelperProvider;

  private final Provider<LoginHelperHandler> mLoginHelperHandlerProvider;

  private final Provider<UnifiedChatHelperIf> mChatHelperProvider;

  private final Provider<SessionTimerDialog> sessionTimerDialogProvider;

  /**
   * First of the five providers consumed by BaseActivity_MembersInjector; the next four are
   * analyticsEngineProvider, dateFormatHelperProvider2, actionHelperProvider and
   * deepLinkJavascriptProvider, in that order.
   */
  private final Provider<ResponsibleGamingHelper> mBaseResponsibleGamingHelperProvider;

  /**
   * Feeds BaseActivity's analyticsEngine; analyticsEngineProvider2 feeds SbActivity's field of the
   * same name.
   */
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider2;

  /**
   * Feeds BaseActivity's actionHelper; actionHelperProvider2 feeds SbActivity's own actionHelper.
   */
  private final Provider<ActionHelper> actionHelperProvider;

  /**
   * Feeds BaseActivity's deepLinkJavascript; deepLinkJavascriptProvider2 feeds SbActivity's. The
   * two get() calls are separate, so whether the fields share one object depends on how the
   * binding is provided, not on this class.
   */
  private final Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider;

  /**
   * From this provider on, every result is written to a field declared on SbActivity itself
   * through a setter in this class.
   */
  private final Provider<SybeMexViewModel.Factory> sybeMexViewModelFactoryProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<CasinoNavigator> casinoNavigatorProvider;

  private final Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider2;

  private final Provider<ResponsibleGamingNotificationsDelegate> responsibleGamingNotificationsDelegateProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider2;

  private final Provider<FavouriteLeaguesHelper> favouriteLeaguesHelperProvider;

  private final Provider<ThreatMetrixHelper> threatMetrixHelperProvider;

  private final Provider<AppConstants> appConstantsProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<MissionsHelper> missionsHelperProvider;

  private final Provider<ActionHelper> actionHelperProvider2;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider2;

  /**
   * This provider feeds SbActivity's own mVelveTecHelper field. mVelveTecHelperProvider feeds
   * the BaseCommonActivity field.
   */
  private final Provider<VelveTecHelper> mVelveTecHelperProvider2;

  /**
   * Holds a javax.inject Provider whose get() returns a DispatcherProvider object; the slot is
   * named after the dependency type, like the other fields here, even though that type is itself
   * called a provider.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Supplies an SbViewModel.Factory; sybeMexViewModelFactoryProvider likewise supplies a factory
   * for SybeMexViewModel rather than a view model.
   */
  private final Provider<SbViewModel.Factory> viewModelFactoryProvider;

  /**
   * Named after the SbActivity field repository, which receives a DanaeOverviewRepository.
   */
  private final Provider<DanaeOverviewRepository> repositoryProvider;

  private final Provider<BetsHelper> betsHelperProvider;

  private final Provider<MultiBetHelper> multiBetHelperProvider2;

  private final Provider<TopNotificationHelper> topNotificationHelperProvider;

  private final Provider<MelsaTor> melsaTorProvider;

  private final Provider<StoryHelper> storyHelperProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider2;

  private final Provider<SybeMexGoToCasinoWarningHelper> sybeMexGoToCasinoWarningHelperProvider;

  private final Provider<InitialFlowHelper> initialFlowHelperProvider;

  private final Provider<SportsbookFlow> sportsbookFlowProvider;

  /**
   * Last of the 57 slots and of SbActivity's 30 own providers; it stays last in the constructor,
   * in create and in injectMembers, which keeps the three orders aligned.
   */
  private final Provider<AssetsImageUtils> assetsImageUtilsProvider;

  /**
   * Stores each argument in the field of the same name, without copying or validation. Position
   * alone links a provider to a field, and the parameter order matches both create and the order
   * in which injectMembers calls get().
   */
  public SbActivity_MembersInjector(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<VelveTecHelper> mVelveTecHelperProvider,
      Provider<VelveTecPreCheckHelper> velveTecPreCheckHelperProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<NetworkResponseReader> mResponseReaderProvider,
      Provider<MultiBetHelper> multiBetHelperProvider,
      Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<ResponsibleGamingHelper> mCommonResponsibleGamingHelperProvider,
      Provider<KycViewModel> kycViewModelProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LimitsReminderViewModel> limitsReminderViewModelProvider,
      Provider<SessionTimersPresenter> sessionTimersPresenterProvider,
      Provider<MinSdkHelper> minSdkHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<ExternalActionHelper> externalActionHelperProvider,
      Provider<LoginHelperHandler> mLoginHelperHandlerProvider,
      Provider<UnifiedChatHelperIf> mChatHelperProvider,
      Provider<SessionTimerDialog> sessionTimerDialogProvider,
      Provider<ResponsibleGamingHelper> mBaseResponsibleGamingHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<ActionHelper> actionHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider,
      Provider<SybeMexViewModel.Factory> sybeMexViewModelFactoryProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<CasinoNavigator> casinoNavigatorProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider2,
      Provider<ResponsibleGamingNotificationsDelegate> responsibleGamingNotificationsDelegateProvider,
      Provider<LocalConfiguration> localConfigurationProvider2,
      Provider<FavouriteLeaguesHelper> favouriteLeaguesHelperProvider,
      Provider<ThreatMetrixHelper> threatMetrixHelperProvider,
      Provider<AppConstants> appConstantsProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<MissionsHelper> missionsHelperProvider,
      Provider<ActionHelper> actionHelperProvider2,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider2,
      Provider<VelveTecHelper> mVelveTecHelperProvider2,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SbViewModel.Factory> viewModelFactoryProvider,
      Provider<DanaeOverviewRepository> repositoryProvider, Provider<BetsHelper> betsHelperProvider,
      Provider<MultiBetHelper> multiBetHelperProvider2,
      Provider<TopNotificationHelper> topNotificationHelperProvider,
      Provider<MelsaTor> melsaTorProvider, Provider<StoryHelper> storyHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider2,
      Provider<SybeMexGoToCasinoWarningHelper> sybeMexGoToCasinoWarningHelperProvider,
      Provider<InitialFlowHelper> initialFlowHelperProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<AssetsImageUtils> assetsImageUtilsProvider) {
    // Nine provider types appear twice in the parameter list, for example AnalyticsEngine at
    // positions 24 and 32, so swapping two same-typed arguments still compiles but writes each
    // object into the other field.
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
    this.mVelveTecHelperProvider = mVelveTecHelperProvider;
    this.velveTecPreCheckHelperProvider = velveTecPreCheckHelperProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.multiBetHelperProvider = multiBetHelperProvider;
    this.mySignalRCustomerHubHelperProvider = mySignalRCustomerHubHelperProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.mCommonResponsibleGamingHelperProvider = mCommonResponsibleGamingHelperProvider;
    this.kycViewModelProvider = kycViewModelProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.limitsReminderViewModelProvider = limitsReminderViewModelProvider;
    this.sessionTimersPresenterProvider = sessionTimersPresenterProvider;
    this.minSdkHelperProvider = minSdkHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.externalActionHelperProvider = externalActionHelperProvider;
    this.mLoginHelperHandlerProvider = mLoginHelperHandlerProvider;
    this.mChatHelperProvider = mChatHelperProvider;
    this.sessionTimerDialogProvider = sessionTimerDialogProvider;
    this.mBaseResponsibleGamingHelperProvider = mBaseResponsibleGamingHelperProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.dateFormatHelperProvider2 = dateFormatHelperProvider2;
    this.actionHelperProvider = actionHelperProvider;
    this.deepLinkJavascriptProvider = deepLinkJavascriptProvider;
    this.sybeMexViewModelFactoryProvider = sybeMexViewModelFactoryProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.casinoNavigatorProvider = casinoNavigatorProvider;
    this.casinoNetworkServiceControllerProvider = casinoNetworkServiceControllerProvider;
    this.analyticsEngineProvider2 = analyticsEngineProvider2;
    this.responsibleGamingNotificationsDelegateProvider = responsibleGamingNotificationsDelegateProvider;
    this.localConfigurationProvider2 = localConfigurationProvider2;
    this.favouriteLeaguesHelperProvider = favouriteLeaguesHelperProvider;
    this.threatMetrixHelperProvider = threatMetrixHelperProvider;
    this.appConstantsProvider = appConstantsProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.missionsHelperProvider = missionsHelperProvider;
    this.actionHelperProvider2 = actionHelperProvider2;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.deepLinkJavascriptProvider2 = deepLinkJavascriptProvider2;
    this.mVelveTecHelperProvider2 = mVelveTecHelperProvider2;
    this.dispatcherProvider = dispatcherProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.betsHelperProvider = betsHelperProvider;
    this.multiBetHelperProvider2 = multiBetHelperProvider2;
    this.topNotificationHelperProvider = topNotificationHelperProvider;
    this.melsaTorProvider = melsaTorProvider;
    this.storyHelperProvider = storyHelperProvider;
    this.sbCasinoUserHelperProvider2 = sbCasinoUserHelperProvider2;
    this.sybeMexGoToCasinoWarningHelperProvider = sybeMexGoToCasinoWarningHelperProvider;
    this.initialFlowHelperProvider = initialFlowHelperProvider;
    this.sportsbookFlowProvider = sportsbookFlowProvider;
    // Every slot is assigned before the constructor returns, so injectMembers can only meet an
    // empty slot if a null argument was passed in.
    this.assetsImageUtilsProvider = assetsImageUtilsProvider;
  }

  /**
   * Forwards its 57 arguments unchanged and in the same order to the constructor, returning the
   * injector under its MembersInjector<SbActivity> interface. Nothing is cached, so each call
   * builds a new injector around the given providers.
   */
  public static MembersInjector<SbActivity> create(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<VelveTecHelper> mVelveTecHelperProvider,
      Provider<VelveTecPreCheckHelper> velveTecPreCheckHelperProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<NetworkResponseReader> mResponseReaderProvider,
      Provider<MultiBetHelper> multiBetHelperProvider,
      Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<ResponsibleGamingHelper> mCommonResponsibleGamingHelperProvider,
      Provider<KycViewModel> kycViewModelProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LimitsReminderViewModel> limitsReminderViewModelProvider,
      Provider<SessionTimersPresenter> sessionTimersPresenterProvider,
      Provider<MinSdkHelper> minSdkHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<ExternalActionHelper> externalActionHelperProvider,
      Provider<LoginHelperHandler> mLoginHelperHandlerProvider,
      Provider<UnifiedChatHelperIf> mChatHelperProvider,
      Provider<SessionTimerDialog> sessionTimerDialogProvider,
      Provider<ResponsibleGamingHelper> mBaseResponsibleGamingHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<ActionHelper> actionHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider,
      Provider<SybeMexViewModel.Factory> sybeMexViewModelFactoryProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<CasinoNavigator> casinoNavigatorProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider2,
      Provider<ResponsibleGamingNotificationsDelegate> responsibleGamingNotificationsDelegateProvider,
      Provider<LocalConfiguration> localConfigurationProvider2,
      Provider<FavouriteLeaguesHelper> favouriteLeaguesHelperProvider,
      Provider<ThreatMetrixHelper> threatMetrixHelperProvider,
      Provider<AppConstants> appConstantsProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<MissionsHelper> missionsHelperProvider,
      Provider<ActionHelper> actionHelperProvider2,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider2,
      Provider<VelveTecHelper> mVelveTecHelperProvider2,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SbViewModel.Factory> viewModelFactoryProvider,
      Provider<DanaeOverviewRepository> repositoryProvider, Provider<BetsHelper> betsHelperProvider,
      Provider<MultiBetHelper> multiBetHelperProvider2,
      Provider<TopNotificationHelper> topNotificationHelperProvider,
      Provider<MelsaTor> melsaTorProvider, Provider<StoryHelper> storyHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider2,
      Provider<SybeMexGoToCasinoWarningHelper> sybeMexGoToCasinoWarningHelperProvider,
      Provider<InitialFlowHelper> initialFlowHelperProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<AssetsImageUtils> assetsImageUtilsProvider) {
    // The argument list repeats the parameter list one to one; reordering two same-typed
    // neighbours here would still compile.
    return new SbActivity_MembersInjector(networkServiceControllerIfProvider, mVelveTecHelperProvider, velveTecPreCheckHelperProvider, pushNotificationHelperProvider, mResponseReaderProvider, multiBetHelperProvider, mySignalRCustomerHubHelperProvider, locationHelperProvider, sbCasinoUserHelperProvider, mCommonResponsibleGamingHelperProvider, kycViewModelProvider, toolbarHelperProvider, limitsReminderViewModelProvider, sessionTimersPresenterProvider, minSdkHelperProvider, localConfigurationProvider, dateFormatHelperProvider, imageUtilsProvider, externalActionHelperProvider, mLoginHelperHandlerProvider, mChatHelperProvider, sessionTimerDialogProvider, mBaseResponsibleGamingHelperProvider, analyticsEngineProvider, dateFormatHelperProvider2, actionHelperProvider, deepLinkJavascriptProvider, sybeMexViewModelFactoryProvider, viewFactoryProvider, casinoNavigatorProvider, casinoNetworkServiceControllerProvider, analyticsEngineProvider2, responsibleGamingNotificationsDelegateProvider, localConfigurationProvider2, favouriteLeaguesHelperProvider, threatMetrixHelperProvider, appConstantsProvider, appsFlyerManagerProvider, missionsHelperProvider, actionHelperProvider2, remoteConfigHelperProvider, navigationHelperProvider, deepLinkJavascriptProvider2, mVelveTecHelperProvider2, dispatcherProvider, viewModelFactoryProvider, repositoryProvider, betsHelperProvider, multiBetHelperProvider2, topNotificationHelperProvider, melsaTorProvider, storyHelperProvider, sbCasinoUserHelperProvider2, sybeMexGoToCasinoWarningHelperProvider, initialFlowHelperProvider, sportsbookFlowProvider, assetsImageUtilsProvider);
  }

  /**
   * Writes 57 fields in a fixed order: 8 through BaseCommonActivity_MembersInjector, 14 through
   * CommonActivity_MembersInjector, 5 through BaseActivity_MembersInjector, then the 30 SbActivity
   * fields through the setters below. For example, analyticsEngineProvider.get() goes into
   * BaseActivity's field as call 24 and analyticsEngineProvider2.get() into SbActivity's as call
   * 32. Each get() runs once per call, so injecting a second activity asks every provider again.
   * If a get() throws, fields already written keep their values and the later ones are left
   * untouched.
   */
  @Override
  public void injectMembers(SbActivity instance) {
    // Each argument is evaluated before its setter runs, so a provider is asked for its object
    // only when its turn in this sequence comes.
    BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, networkServiceControllerIfProvider.get());
    BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, mVelveTecHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, velveTecPreCheckHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, multiBetHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, mySignalRCustomerHubHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    // CommonActivity's fields come next; four of them, sbCasinoUserHelper,
    // mCommonResponsibleGamingHelper, localConfiguration and dateFormatHelper, share a type with a
    // provider used again further down.
    CommonActivity_MembersInjector.injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    CommonActivity_MembersInjector.injectMCommonResponsibleGamingHelper(instance, mCommonResponsibleGamingHelperProvider.get());
    CommonActivity_MembersInjector.injectKycViewModel(instance, kycViewModelProvider.get());
    CommonActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
    CommonActivity_MembersInjector.injectLimitsReminderViewModel(instance, limitsReminderViewModelProvider.get());
    CommonActivity_MembersInjector.injectSessionTimersPresenter(instance, sessionTimersPresenterProvider.get());
    CommonActivity_MembersInjector.injectMinSdkHelper(instance, minSdkHelperProvider.get());
    CommonActivity_MembersInjector.injectLocalConfiguration(instance, localConfigurationProvider.get());
    CommonActivity_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    CommonActivity_MembersInjector.injectImageUtils(instance, imageUtilsProvider.get());
    CommonActivity_MembersInjector.injectExternalActionHelper(instance, externalActionHelperProvider.get());
    CommonActivity_MembersInjector.injectMLoginHelperHandler(instance, mLoginHelperHandlerProvider.get());
    CommonActivity_MembersInjector.injectMChatHelper(instance, mChatHelperProvider.get());
    CommonActivity_MembersInjector.injectSessionTimerDialog(instance, sessionTimerDialogProvider.get());
    // BaseActivity_MembersInjector is used without an import, so it resolves to a class in this
    // package. Its five fields are the last ones written outside SbActivity.
    BaseActivity_MembersInjector.injectMBaseResponsibleGamingHelper(instance, mBaseResponsibleGamingHelperProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    BaseActivity_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider2.get());
    BaseActivity_MembersInjector.injectActionHelper(instance, actionHelperProvider.get());
    BaseActivity_MembersInjector.injectDeepLinkJavascript(instance, deepLinkJavascriptProvider.get());
    // Unqualified setter calls from here resolve to this class's static methods, which assign
    // directly to SbActivity fields; same-named setters of the other injectors above are reachable
    // only through their class names.
    injectSybeMexViewModelFactory(instance, sybeMexViewModelFactoryProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectCasinoNavigator(instance, casinoNavigatorProvider.get());
    injectCasinoNetworkServiceController(instance, casinoNetworkServiceControllerProvider.get());
    // Second AnalyticsEngine provider; the first already supplied BaseActivity's field earlier in
    // this method.
    injectAnalyticsEngine(instance, analyticsEngineProvider2.get());
    injectResponsibleGamingNotificationsDelegate(instance, responsibleGamingNotificationsDelegateProvider.get());
    // Uses localConfigurationProvider2; CommonActivity's field of the same name was filled from
    // the first provider.
    injectLocalConfiguration(instance, localConfigurationProvider2.get());
    injectFavouriteLeaguesHelper(instance, favouriteLeaguesHelperProvider.get());
    injectThreatMetrixHelper(instance, threatMetrixHelperProvider.get());
    injectAppConstants(instance, appConstantsProvider.get());
    injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
    injectMissionsHelper(instance, missionsHelperProvider.get());
    // actionHelperProvider2 here; the first action helper provider went to BaseActivity.
    injectActionHelper(instance, actionHelperProvider2.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    // deepLinkJavascriptProvider2, separate from the provider that filled BaseActivity's
    // deepLinkJavascript.
    injectDeepLinkJavascript(instance, deepLinkJavascriptProvider2.get());
    // This uses mVelveTecHelperProvider2. The first provider fed the BaseCommonActivity field at
    // the top of this method.
    injectMVelveTecHelper(instance, mVelveTecHelperProvider2.get());
    // dispatcherProvider here is this class's Provider field; the value passed on is the
    // DispatcherProvider it returns.
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectBetsHelper(instance, betsHelperProvider.get());
    // multiBetHelperProvider2 feeds SbActivity's own field; BaseCommonActivity's copy was written
    // first in this method.
    injectMultiBetHelper(instance, multiBetHelperProvider2.get());
    injectTopNotificationHelper(instance, topNotificationHelperProvider.get());
    injectMelsaTor(instance, melsaTorProvider.get());
    injectStoryHelper(instance, storyHelperProvider.get());
    // sbCasinoUserHelperProvider2 feeds SbActivity; CommonActivity's sbCasinoUserHelper came from
    // the first provider.
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider2.get());
    injectSybeMexGoToCasinoWarningHelper(instance, sybeMexGoToCasinoWarningHelperProvider.get());
    injectInitialFlowHelper(instance, initialFlowHelperProvider.get());
    injectSportsbookFlow(instance, sportsbookFlowProvider.get());
    // Last write: once it returns, all 57 results are stored on the instance, and nothing in this
    // injector refers to it any more.
    injectAssetsImageUtils(instance, assetsImageUtilsProvider.get());
  }

  /**
   * Every setter below is public and static, does one plain assignment with no null check, and can
   * be called without an injector instance. Because each only assigns, calling one again replaces
   * the earlier value. The annotation string names the fully qualified field it writes.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.sybeMexViewModelFactory")
  public static void injectSybeMexViewModelFactory(SbActivity instance,
      SybeMexViewModel.Factory sybeMexViewModelFactory) {
    instance.sybeMexViewModelFactory = sybeMexViewModelFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.viewFactory")
  public static void injectViewFactory(SbActivity instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.casinoNavigator")
  public static void injectCasinoNavigator(SbActivity instance, CasinoNavigator casinoNavigator) {
    instance.casinoNavigator = casinoNavigator;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.casinoNetworkServiceController")
  public static void injectCasinoNetworkServiceController(SbActivity instance,
      CasinoNetworkServiceControllerIf casinoNetworkServiceController) {
    // Writes the casino network controller onto SbActivity; the NetworkServiceControllerIf goes to
    // a BaseCommonActivity field instead, from a provider of a different type.
    instance.casinoNetworkServiceController = casinoNetworkServiceController;
  }

  /**
   * Writes only SbActivity's analyticsEngine; BaseActivity_MembersInjector has its own
   * injectAnalyticsEngine for BaseActivity's field.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.analyticsEngine")
  public static void injectAnalyticsEngine(SbActivity instance, AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.responsibleGamingNotificationsDelegate")
  public static void injectResponsibleGamingNotificationsDelegate(SbActivity instance,
      ResponsibleGamingNotificationsDelegate responsibleGamingNotificationsDelegate) {
    instance.responsibleGamingNotificationsDelegate = responsibleGamingNotificationsDelegate;
  }

  /**
   * Writes SbActivity's localConfiguration; the same-named CommonActivity_MembersInjector setter
   * writes CommonActivity's field.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.localConfiguration")
  public static void injectLocalConfiguration(SbActivity instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.favouriteLeaguesHelper")
  public static void injectFavouriteLeaguesHelper(SbActivity instance,
      FavouriteLeaguesHelper favouriteLeaguesHelper) {
    instance.favouriteLeaguesHelper = favouriteLeaguesHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.threatMetrixHelper")
  public static void injectThreatMetrixHelper(SbActivity instance,
      ThreatMetrixHelper threatMetrixHelper) {
    instance.threatMetrixHelper = threatMetrixHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.appConstants")
  public static void injectAppConstants(SbActivity instance, AppConstants appConstants) {
    // AppConstants arrives as an injected object, so each activity gets whatever instance
    // appConstantsProvider returns.
    instance.appConstants = appConstants;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.appsFlyerManager")
  public static void injectAppsFlyerManager(SbActivity instance, AppsFlyerManager appsFlyerManager) {
    instance.appsFlyerManager = appsFlyerManager;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.missionsHelper")
  public static void injectMissionsHelper(SbActivity instance, MissionsHelper missionsHelper) {
    instance.missionsHelper = missionsHelper;
  }

  /**
   * Writes SbActivity's actionHelper; BaseActivity's actionHelper is set by
   * BaseActivity_MembersInjector.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.actionHelper")
  public static void injectActionHelper(SbActivity instance, ActionHelper actionHelper) {
    instance.actionHelper = actionHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.remoteConfigHelper")
  public static void injectRemoteConfigHelper(SbActivity instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.navigationHelper")
  public static void injectNavigationHelper(SbActivity instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  /**
   * Writes SbActivity's deepLinkJavascript. The parameter type is the DeepLinkJavascriptImpl
   * class, so whatever supplies it must yield that class or a subclass.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.deepLinkJavascript")
  public static void injectDeepLinkJavascript(SbActivity instance,
      DeepLinkJavascriptImpl deepLinkJavascript) {
    instance.deepLinkJavascript = deepLinkJavascript;
  }

  /**
   * SbActivity's mVelveTecHelper is written here, and the BaseCommonActivity field of the same
   * name is written by that class's injector. Each call touches only its own declaring class's
   * field.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.mVelveTecHelper")
  public static void injectMVelveTecHelper(SbActivity instance, VelveTecHelper mVelveTecHelper) {
    instance.mVelveTecHelper = mVelveTecHelper;
  }

  /**
   * Despite the name, the parameter is the DispatcherProvider object itself; injectMembers has
   * already called get() on its javax.inject provider before passing it here.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.dispatcherProvider")
  public static void injectDispatcherProvider(SbActivity instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Stores an SbViewModel.Factory rather than a view model; this setter only assigns the factory
   * and creates nothing.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.viewModelFactory")
  public static void injectViewModelFactory(SbActivity instance,
      SbViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.repository")
  public static void injectRepository(SbActivity instance, DanaeOverviewRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.betsHelper")
  public static void injectBetsHelper(SbActivity instance, BetsHelper betsHelper) {
    instance.betsHelper = betsHelper;
  }

  /**
   * Writes SbActivity's multiBetHelper; BaseCommonActivity_MembersInjector.injectMultiBetHelper
   * writes the other class's field of the same name.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.multiBetHelper")
  public static void injectMultiBetHelper(SbActivity instance, MultiBetHelper multiBetHelper) {
    instance.multiBetHelper = multiBetHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.topNotificationHelper")
  public static void injectTopNotificationHelper(SbActivity instance,
      TopNotificationHelper topNotificationHelper) {
    instance.topNotificationHelper = topNotificationHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.melsaTor")
  public static void injectMelsaTor(SbActivity instance, MelsaTor melsaTor) {
    instance.melsaTor = melsaTor;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.storyHelper")
  public static void injectStoryHelper(SbActivity instance, StoryHelper storyHelper) {
    instance.storyHelper = storyHelper;
  }

  /**
   * Inside this class an unqualified injectSbCasinoUserHelper call resolves here; the
   * CommonActivity setter with the same name must be called through its class name, as
   * injectMembers does.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(SbActivity instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.sybeMexGoToCasinoWarningHelper")
  public static void injectSybeMexGoToCasinoWarningHelper(SbActivity instance,
      SybeMexGoToCasinoWarningHelper sybeMexGoToCasinoWarningHelper) {
    // Writes the SybeMex casino-warning helper; the SybeMexViewModel.Factory set earlier is a
    // separate field with its own provider.
    instance.sybeMexGoToCasinoWarningHelper = sybeMexGoToCasinoWarningHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.initialFlowHelper")
  public static void injectInitialFlowHelper(SbActivity instance,
      InitialFlowHelper initialFlowHelper) {
    instance.initialFlowHelper = initialFlowHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.sportsbookFlow")
  public static void injectSportsbookFlow(SbActivity instance, SportsbookFlow sportsbookFlow) {
    instance.sportsbookFlow = sportsbookFlow;
  }

  /**
   * Last setter in the order injectMembers follows; a new SbActivity field needs a provider slot,
   * a constructor and create parameter in matching position, a get() call in injectMembers and a
   * setter like this one.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SbActivity.assetsImageUtils")
  public static void injectAssetsImageUtils(SbActivity instance,
      AssetsImageUtils assetsImageUtils) {
    instance.assetsImageUtils = assetsImageUtils;
  }
}
