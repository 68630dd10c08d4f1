/*
 * Fills the dependency fields of a MaintenanceActivity from 28 javax.inject providers, following
 * Dagger's MembersInjector contract. The constructor or the static create method stores the
 * providers, and nothing is resolved until injectMembers runs. injectMembers then calls get() on
 * each provider once and hands the result to a setter. Most setters belong to the
 * BaseCommonActivity, CommonActivity and BaseActivity injectors, and the last one,
 * injectCasinoNavigator, belongs to this class. The injector keeps no state beyond the providers,
 * so one instance can inject any number of activities.
 */
package common.fragments;

import common.activities.BaseCommonActivity_MembersInjector;
import common.activities.CommonActivity_MembersInjector;
import common.helpers.AnalyticsEngine;
import common.helpers.CasinoNavigator;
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

import gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector;
import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.MultiBetHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

/**
 * Final and holding only final providers, so after construction the wiring cannot change. Each
 * field pairs with exactly one setter call in injectMembers.
 */
@QualifierMetadata
@DaggerGenerated
public final class MaintenanceActivity_MembersInjector implements MembersInjector<MaintenanceActivity> {
  /**
   * The provider fields are held unresolved. Whether get() returns a fresh object or a shared one
   * each time depends on how the provider was bound, not on this class.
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

  /**
   * This is one of two ResponsibleGamingHelper providers. This one feeds the
   * CommonActivity_MembersInjector setter, and mBaseResponsibleGamingHelperProvider feeds the
   * BaseActivity_MembersInjector setter, so the two can resolve to different objects.
   */
  private final Provider<ResponsibleGamingHelper> mCommonResponsibleGamingHelperProvider;

  private final Provider<KycViewModel> kycViewModelProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<LimitsReminderViewModel> limitsReminderViewModelProvider;

  private final Provider<SessionTimersPresenter> sessionTimersPresenterProvider;

  private final Provider<MinSdkHelper> minSdkHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  /**
   * This is one of two DateFormatHelper providers. This one goes to
   * CommonActivity_MembersInjector.injectDateFormatHelper, and dateFormatHelperProvider2 goes to
   * the BaseActivity_MembersInjector setter of the same name.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<ExternalActionHelper> externalActionHelperProvider;

  private final Provider<LoginHelperHandler> mLoginHelperHandlerProvider;

  private final Provider<UnifiedChatHelperIf> mChatHelperProvider;

  private final Provider<SessionTimerDialog> sessionTimerDialogProvider;

  private final Provider<ResponsibleGamingHelper> mBaseResponsibleGamingHelperProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider2;

  private final Provider<ActionHelper> actionHelperProvider;

  private final Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider;

  /**
   * This is the only provider whose target field belongs to MaintenanceActivity itself. It is
   * consumed by injectCasinoNavigator.
   */
  private final Provider<CasinoNavigator> casinoNavigatorProvider;

  /**
   * The parameter order is the contract that callers of create and of this constructor must
   * follow. Several parameters share a type, such as the two DateFormatHelper and the two
   * ResponsibleGamingHelper providers, so a swapped pair still compiles but fills the wrong
   * fields.
   */
  public MaintenanceActivity_MembersInjector(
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
      Provider<DateFormatHelper> dateFormatHelperProvider2, Provider<ActionHelper> actionHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider,
      Provider<CasinoNavigator> casinoNavigatorProvider) {
    // Providers are stored as given, with no null check. A null provider only fails later, with a
    // NullPointerException, when injectMembers calls get() on it.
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
    this.casinoNavigatorProvider = casinoNavigatorProvider;
  }

  /**
   * This static factory does exactly what the constructor does. It lets callers obtain a
   * MembersInjector without naming this class's constructor.
   */
  public static MembersInjector<MaintenanceActivity> create(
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
      Provider<DateFormatHelper> dateFormatHelperProvider2, Provider<ActionHelper> actionHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider,
      Provider<CasinoNavigator> casinoNavigatorProvider) {
    // The arguments are passed through in the constructor's order, one for one. Any parameter
    // added to or reordered in the constructor has to be mirrored here.
    return new MaintenanceActivity_MembersInjector(networkServiceControllerIfProvider, mVelveTecHelperProvider, velveTecPreCheckHelperProvider, pushNotificationHelperProvider, mResponseReaderProvider, multiBetHelperProvider, mySignalRCustomerHubHelperProvider, locationHelperProvider, sbCasinoUserHelperProvider, mCommonResponsibleGamingHelperProvider, kycViewModelProvider, toolbarHelperProvider, limitsReminderViewModelProvider, sessionTimersPresenterProvider, minSdkHelperProvider, localConfigurationProvider, dateFormatHelperProvider, imageUtilsProvider, externalActionHelperProvider, mLoginHelperHandlerProvider, mChatHelperProvider, sessionTimerDialogProvider, mBaseResponsibleGamingHelperProvider, analyticsEngineProvider, dateFormatHelperProvider2, actionHelperProvider, deepLinkJavascriptProvider, casinoNavigatorProvider);
  }

  /**
   * The setters run in a fixed order: eight BaseCommonActivity_MembersInjector fields, then
   * fourteen CommonActivity_MembersInjector fields, then five BaseActivity_MembersInjector fields,
   * then casinoNavigator. If any get() throws, the fields set before it stay set and those after
   * it remain untouched.
   */
  @Override
  public void injectMembers(MaintenanceActivity instance) {
    // The first group goes through BaseCommonActivity_MembersInjector's static setters. This
    // covers the network controller, the VelveTec helpers, push notifications, the response
    // reader, multi-bet, the SignalR hub and location.
    BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, networkServiceControllerIfProvider.get());
    BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, mVelveTecHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, velveTecPreCheckHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, multiBetHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, mySignalRCustomerHubHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    // The second group, fourteen fields, goes through CommonActivity_MembersInjector. It ends with
    // injectSessionTimerDialog.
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
    BaseActivity_MembersInjector.injectMBaseResponsibleGamingHelper(instance, mBaseResponsibleGamingHelperProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    BaseActivity_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider2.get());
    BaseActivity_MembersInjector.injectActionHelper(instance, actionHelperProvider.get());
    BaseActivity_MembersInjector.injectDeepLinkJavascript(instance, deepLinkJavascriptProvider.get());
    // The activity's own field is set last, through this class's setter, after every
    // inherited-injector field has been filled.
    injectCasinoNavigator(instance, casinoNavigatorProvider.get());
  }

  /**
   * The annotation records the exact field this setter writes. The method is public and static, so
   * it can be called without an injector instance.
   */
  @InjectedFieldSignature("common.fragments.MaintenanceActivity.casinoNavigator")
  public static void injectCasinoNavigator(MaintenanceActivity instance,
      CasinoNavigator casinoNavigator) {
    // This is a direct field write, so casinoNavigator must be visible from this package. The
    // value is stored as received, with no null check.
    instance.casinoNavigator = casinoNavigator;
  }
}
