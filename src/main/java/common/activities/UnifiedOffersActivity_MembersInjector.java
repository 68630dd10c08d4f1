/*
 * Fills the injectable fields of a UnifiedOffersActivity from 28 javax.inject providers that the
 * injector holds for its whole lifetime. The constructor, or the static create factory, stores the
 * providers. injectMembers then calls get() on each provider and passes the result to a setter.
 * The first 22 values go through the BaseCommonActivity and CommonActivity injectors, which own
 * the fields of those layers. The last six go through this class's static methods, which assign
 * fields declared on UnifiedOffersActivity itself, in a fixed order of base layer, then common
 * layer, then the activity's own fields.
 */
package common.activities;

import casino.interfaces.CasinoNetworkServiceControllerIf;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.ExternalActionHelper;
import common.helpers.VelveTecHelper;
import common.helpers.VelveTecPreCheckHelper;
import common.helpers.LocalConfiguration;
import common.helpers.LocationHelper;
import common.helpers.LoginHelperHandler;
import common.helpers.ResponsibleGamingHelper;
import common.helpers.SbCasinoUserHelper;
import common.helpers.pushcustomer.MySignalRCustomerHubHelper;
import common.helpers.toolbar.ToolbarHelper;
import common.image_processing.ImageUtils;
import common.navigation.BaseUnifiedOffersFlow;
import common.network.NetworkResponseReader;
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

import gr.valdelor.sportsbook.helpers.MultiBetHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UnifiedOffersActivity_MembersInjector implements MembersInjector<UnifiedOffersActivity> {
  /**
   * Each provider field is final and set once in the constructor. get() is deferred until
   * injectMembers runs, so building the injector never asks a provider for a value.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  private final Provider<VelveTecHelper> mVelveTecHelperProvider;

  private final Provider<VelveTecPreCheckHelper> velveTecPreCheckHelperProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<NetworkResponseReader> mResponseReaderProvider;

  private final Provider<MultiBetHelper> multiBetHelperProvider;

  private final Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<ResponsibleGamingHelper> mCommonResponsibleGamingHelperProvider;

  private final Provider<KycViewModel> kycViewModelProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<LimitsReminderViewModel> limitsReminderViewModelProvider;

  private final Provider<SessionTimersPresenter> sessionTimersPresenterProvider;

  private final Provider<MinSdkHelper> minSdkHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<ExternalActionHelper> externalActionHelperProvider;

  private final Provider<LoginHelperHandler> mLoginHelperHandlerProvider;

  private final Provider<UnifiedChatHelperIf> mChatHelperProvider;

  private final Provider<SessionTimerDialog> sessionTimerDialogProvider;

  private final Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider;

  /**
   * Second provider of the SbCasinoUserHelper type. The first one feeds the field set through
   * CommonActivity_MembersInjector, and this one feeds UnifiedOffersActivity's own
   * sbCasinoUserHelper field. Each has its own get() call, so whether both fields hold one object
   * depends on how the supplied providers are scoped.
   */
  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider2;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<DeepLinkJavascriptImpl> deepLinkJavascriptImplProvider;

  private final Provider<BaseUnifiedOffersFlow> unifiedOffersFlowProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  /**
   * Stores the providers without null checks, so a null argument only surfaces as a
   * NullPointerException once injectMembers calls get() on it. Parameters are matched by position.
   * Two of them share the SbCasinoUserHelper type, so swapping them would still compile while
   * crossing the two fields.
   */
  public UnifiedOffersActivity_MembersInjector(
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
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<ExternalActionHelper> externalActionHelperProvider,
      Provider<LoginHelperHandler> mLoginHelperHandlerProvider,
      Provider<UnifiedChatHelperIf> mChatHelperProvider,
      Provider<SessionTimerDialog> sessionTimerDialogProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider2,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptImplProvider,
      Provider<BaseUnifiedOffersFlow> unifiedOffersFlowProvider,
      Provider<ViewFactory> viewFactoryProvider) {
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
    this.casinoNetworkServiceControllerProvider = casinoNetworkServiceControllerProvider;
    this.sbCasinoUserHelperProvider2 = sbCasinoUserHelperProvider2;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.deepLinkJavascriptImplProvider = deepLinkJavascriptImplProvider;
    this.unifiedOffersFlowProvider = unifiedOffersFlowProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  /**
   * Forwards its 28 arguments unchanged, in the same order, to the constructor and returns the
   * injector typed as MembersInjector<UnifiedOffersActivity>.
   */
  public static MembersInjector<UnifiedOffersActivity> create(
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
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<ExternalActionHelper> externalActionHelperProvider,
      Provider<LoginHelperHandler> mLoginHelperHandlerProvider,
      Provider<UnifiedChatHelperIf> mChatHelperProvider,
      Provider<SessionTimerDialog> sessionTimerDialogProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider2,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptImplProvider,
      Provider<BaseUnifiedOffersFlow> unifiedOffersFlowProvider,
      Provider<ViewFactory> viewFactoryProvider) {
    return new UnifiedOffersActivity_MembersInjector(networkServiceControllerIfProvider, mVelveTecHelperProvider, velveTecPreCheckHelperProvider, pushNotificationHelperProvider, mResponseReaderProvider, multiBetHelperProvider, mySignalRCustomerHubHelperProvider, locationHelperProvider, sbCasinoUserHelperProvider, mCommonResponsibleGamingHelperProvider, kycViewModelProvider, toolbarHelperProvider, limitsReminderViewModelProvider, sessionTimersPresenterProvider, minSdkHelperProvider, localConfigurationProvider, dateFormatHelperProvider, imageUtilsProvider, externalActionHelperProvider, mLoginHelperHandlerProvider, mChatHelperProvider, sessionTimerDialogProvider, casinoNetworkServiceControllerProvider, sbCasinoUserHelperProvider2, analyticsEngineProvider, deepLinkJavascriptImplProvider, unifiedOffersFlowProvider, viewFactoryProvider);
  }

  /**
   * Asks every provider again on each call, so injecting a second activity instance resolves each
   * dependency anew. If a provider's get() throws, the sequence stops there: fields already
   * assigned stay set and the rest stay untouched.
   */
  @Override
  public void injectMembers(UnifiedOffersActivity instance) {
    // Base-layer fields are assigned first through that layer's own injector methods. These eight
    // values are the members handled by BaseCommonActivity_MembersInjector.
    BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, networkServiceControllerIfProvider.get());
    BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, mVelveTecHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, velveTecPreCheckHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, multiBetHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, mySignalRCustomerHubHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    // The next fourteen values fill the members handled by CommonActivity_MembersInjector, using
    // the first of the two SbCasinoUserHelper providers.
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
    // The last six calls use this class's static methods to set fields declared on
    // UnifiedOffersActivity. They run after the inherited members, so every layer's fields have
    // been written by the time injectMembers returns.
    injectCasinoNetworkServiceController(instance, casinoNetworkServiceControllerProvider.get());
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider2.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectDeepLinkJavascriptImpl(instance, deepLinkJavascriptImplProvider.get());
    injectUnifiedOffersFlow(instance, unifiedOffersFlowProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  /**
   * Each static injector method is a plain field assignment on the instance, public so a caller
   * can set one field without going through the providers. The annotation records the fully
   * qualified field it writes.
   */
  @InjectedFieldSignature("common.activities.UnifiedOffersActivity.casinoNetworkServiceController")
  public static void injectCasinoNetworkServiceController(UnifiedOffersActivity instance,
      CasinoNetworkServiceControllerIf casinoNetworkServiceController) {
    instance.casinoNetworkServiceController = casinoNetworkServiceController;
  }

  @InjectedFieldSignature("common.activities.UnifiedOffersActivity.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(UnifiedOffersActivity instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }

  @InjectedFieldSignature("common.activities.UnifiedOffersActivity.analyticsEngine")
  public static void injectAnalyticsEngine(UnifiedOffersActivity instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("common.activities.UnifiedOffersActivity.deepLinkJavascriptImpl")
  public static void injectDeepLinkJavascriptImpl(UnifiedOffersActivity instance,
      DeepLinkJavascriptImpl deepLinkJavascriptImpl) {
    instance.deepLinkJavascriptImpl = deepLinkJavascriptImpl;
  }

  /**
   * Sets the offers navigation flow field to whatever BaseUnifiedOffersFlow implementation the
   * bound provider returns.
   */
  @InjectedFieldSignature("common.activities.UnifiedOffersActivity.unifiedOffersFlow")
  public static void injectUnifiedOffersFlow(UnifiedOffersActivity instance,
      BaseUnifiedOffersFlow unifiedOffersFlow) {
    instance.unifiedOffersFlow = unifiedOffersFlow;
  }

  /**
   * Called last in injectMembers, so the view factory is the final field written during injection.
   */
  @InjectedFieldSignature("common.activities.UnifiedOffersActivity.viewFactory")
  public static void injectViewFactory(UnifiedOffersActivity instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }
}
