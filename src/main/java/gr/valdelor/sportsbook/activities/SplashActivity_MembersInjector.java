/*
 * Fills the injected fields of a SplashActivity from Dagger providers, acting as the
 * MembersInjector for an activity whose instance is created elsewhere. The constructor, or the
 * static create method, captures 36 providers, one per injected field. injectMembers then takes
 * one value from each provider and writes it into the instance. Fields of the base activity types
 * are written first, through their own generated injectors, in the order BaseCommonActivity,
 * CommonActivity, BaseActivity; SplashActivity's own fields come last, through the static inject
 * methods below. Apart from the final provider references the injector holds no state, so one
 * instance can serve any number of activities.
 */
package gr.valdelor.sportsbook.activities;

import arch.navigation_actions.utils.common.NavigationHelper;

import common.activities.BaseCommonActivity_MembersInjector;
import common.activities.CommonActivity_MembersInjector;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.ExternalActionHelper;
import common.helpers.VelveTecHelper;
import common.helpers.VelveTecPreCheckHelper;
import common.helpers.LocalConfiguration;
import common.helpers.LocationHelper;
import common.helpers.LoginHelperHandler;
import common.helpers.RemoteConfigHelper;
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

import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.MultiBetHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.presenters.SplashPresenter;

import io.melsator.sdk.MelsaTor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  // Each provider field serves exactly one injected field. The field order matches the order of
  // the writes in injectMembers, with base-type fields first.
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

  // This is a second ResponsibleGamingHelper provider, separate from
  // mCommonResponsibleGamingHelperProvider, because two base types each have their own field of
  // this type. Each provider's get is called separately, so whether the two fields end up sharing
  // one object depends on how the binding is scoped.
  private final Provider<ResponsibleGamingHelper> mBaseResponsibleGamingHelperProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  // Feeds the field written by BaseActivity_MembersInjector.injectDateFormatHelper.
  // dateFormatHelperProvider feeds CommonActivity's field of the same type, and the numeric suffix
  // is all that keeps the two same-typed providers apart.
  private final Provider<DateFormatHelper> dateFormatHelperProvider2;

  private final Provider<ActionHelper> actionHelperProvider;

  private final Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider;

  // The suffixed providers from here on serve SplashActivity's own fields. Those fields repeat
  // types already injected into base-class fields (LocalConfiguration, LocationHelper,
  // ActionHelper, DeepLinkJavascriptImpl, SbCasinoUserHelper). Each is a distinct field on the
  // instance and receives its own value.
  private final Provider<LocalConfiguration> localConfigurationProvider2;

  private final Provider<LocationHelper> locationHelperProvider2;

  // Feeds SplashActivity's own actionHelper field, while actionHelperProvider feeds the one
  // written through BaseActivity_MembersInjector.
  private final Provider<ActionHelper> actionHelperProvider2;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  // Provides the factory type nested in SplashPresenter, not a presenter, so building the
  // presenter is left to the activity.
  private final Provider<SplashPresenter.SplashPresenterFactory> splashPresenterFactoryProvider;

  private final Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider2;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider2;

  private final Provider<MelsaTor> melsaTorProvider;

  // Stores the providers without calling them, so no dependency is obtained until injectMembers
  // runs. Arguments are matched by position and several types repeat, so swapping
  // dateFormatHelperProvider and dateFormatHelperProvider2 would still compile but would fill each
  // field from the other's binding.
  public SplashActivity_MembersInjector(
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
      Provider<KycViewModel> kycViewModelProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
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
      Provider<LocalConfiguration> localConfigurationProvider2,
      Provider<LocationHelper> locationHelperProvider2,
      Provider<ActionHelper> actionHelperProvider2,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<SplashPresenter.SplashPresenterFactory> splashPresenterFactoryProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider2,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider2,
      Provider<MelsaTor> melsaTorProvider) {
    // These are plain assignments with no null check. A null provider is accepted here and only
    // fails, as a NullPointerException, when injectMembers calls get on it.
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
    this.localConfigurationProvider2 = localConfigurationProvider2;
    this.locationHelperProvider2 = locationHelperProvider2;
    this.actionHelperProvider2 = actionHelperProvider2;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.splashPresenterFactoryProvider = splashPresenterFactoryProvider;
    this.deepLinkJavascriptProvider2 = deepLinkJavascriptProvider2;
    this.navigationHelperProvider = navigationHelperProvider;
    this.sbCasinoUserHelperProvider2 = sbCasinoUserHelperProvider2;
    this.melsaTorProvider = melsaTorProvider;
  }

  // Static entry point that forwards its 36 arguments unchanged, in the same positional order, to
  // the constructor. It returns the MembersInjector interface type, so callers need not depend on
  // this concrete class.
  public static MembersInjector<SplashActivity> create(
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
      Provider<KycViewModel> kycViewModelProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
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
      Provider<LocalConfiguration> localConfigurationProvider2,
      Provider<LocationHelper> locationHelperProvider2,
      Provider<ActionHelper> actionHelperProvider2,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<SplashPresenter.SplashPresenterFactory> splashPresenterFactoryProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider2,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider2,
      Provider<MelsaTor> melsaTorProvider) {
    return new SplashActivity_MembersInjector(networkServiceControllerIfProvider, mVelveTecHelperProvider, velveTecPreCheckHelperProvider, pushNotificationHelperProvider, mResponseReaderProvider, multiBetHelperProvider, mySignalRCustomerHubHelperProvider, locationHelperProvider, sbCasinoUserHelperProvider, mCommonResponsibleGamingHelperProvider, kycViewModelProvider, toolbarHelperProvider, limitsReminderViewModelProvider, sessionTimersPresenterProvider, minSdkHelperProvider, localConfigurationProvider, dateFormatHelperProvider, imageUtilsProvider, externalActionHelperProvider, mLoginHelperHandlerProvider, mChatHelperProvider, sessionTimerDialogProvider, mBaseResponsibleGamingHelperProvider, analyticsEngineProvider, dateFormatHelperProvider2, actionHelperProvider, deepLinkJavascriptProvider, localConfigurationProvider2, locationHelperProvider2, actionHelperProvider2, remoteConfigHelperProvider, splashPresenterFactoryProvider, deepLinkJavascriptProvider2, navigationHelperProvider, sbCasinoUserHelperProvider2, melsaTorProvider);
  }

  // Calls get on every provider exactly once per call. An unscoped binding therefore supplies
  // fresh objects for each activity, while a scoped one hands the same object to every activity it
  // injects. An exception from any provider stops injection partway and leaves the later fields
  // unset.
  @Override
  public void injectMembers(SplashActivity instance) {
    // Inherited fields are written through the generated injectors of the types that declare them.
    // This happens before any of SplashActivity's own fields, so every inherited field already
    // holds its value once those later writes begin.
    BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, networkServiceControllerIfProvider.get());
    BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, mVelveTecHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, velveTecPreCheckHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, multiBetHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, mySignalRCustomerHubHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    // CommonActivity's fields come next, in the same order as their provider fields above.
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
    // BaseActivity's fields. The second DateFormatHelper provider is used here because
    // dateFormatHelperProvider already went to CommonActivity's field.
    BaseActivity_MembersInjector.injectMBaseResponsibleGamingHelper(instance, mBaseResponsibleGamingHelperProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    BaseActivity_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider2.get());
    BaseActivity_MembersInjector.injectActionHelper(instance, actionHelperProvider.get());
    BaseActivity_MembersInjector.injectDeepLinkJavascript(instance, deepLinkJavascriptProvider.get());
    // SplashActivity's own fields are set last, through the static methods of this class. Where a
    // type was also injected above, this write targets the field declared in SplashActivity, so
    // the inherited field keeps the value it was given earlier.
    injectLocalConfiguration(instance, localConfigurationProvider2.get());
    injectLocationHelper(instance, locationHelperProvider2.get());
    injectActionHelper(instance, actionHelperProvider2.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    injectSplashPresenterFactory(instance, splashPresenterFactoryProvider.get());
    injectDeepLinkJavascript(instance, deepLinkJavascriptProvider2.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider2.get());
    injectMelsaTor(instance, melsaTorProvider.get());
  }

  // Assigns the field directly, so the field must not be private; the annotation records the exact
  // field this method targets. An existing value is overwritten, and a null instance throws
  // NullPointerException.
  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SplashActivity.localConfiguration")
  public static void injectLocalConfiguration(SplashActivity instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  // Like the other static writers, this one is public and can be called on its own to set just
  // this field, without running the full injectMembers sequence.
  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SplashActivity.locationHelper")
  public static void injectLocationHelper(SplashActivity instance, LocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SplashActivity.actionHelper")
  public static void injectActionHelper(SplashActivity instance, ActionHelper actionHelper) {
    instance.actionHelper = actionHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SplashActivity.remoteConfigHelper")
  public static void injectRemoteConfigHelper(SplashActivity instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  // Stores the factory itself, so no SplashPresenter is created during injection.
  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SplashActivity.splashPresenterFactory")
  public static void injectSplashPresenterFactory(SplashActivity instance,
      SplashPresenter.SplashPresenterFactory splashPresenterFactory) {
    instance.splashPresenterFactory = splashPresenterFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SplashActivity.deepLinkJavascript")
  public static void injectDeepLinkJavascript(SplashActivity instance,
      DeepLinkJavascriptImpl deepLinkJavascript) {
    instance.deepLinkJavascript = deepLinkJavascript;
  }

  // Sets the NavigationHelper that SplashActivity declares itself, apart from any navigation state
  // in its base types.
  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SplashActivity.navigationHelper")
  public static void injectNavigationHelper(SplashActivity instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SplashActivity.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(SplashActivity instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }

  // Last write in injectMembers; once it returns, all 36 fields listed above have been set.
  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.SplashActivity.melsaTor")
  public static void injectMelsaTor(SplashActivity instance, MelsaTor melsaTor) {
    instance.melsaTor = melsaTor;
  }
}
