/*
 * Fills the injectable fields of a LiveScheduleActivity from 29 javax.inject Providers, under
 * Dagger's MembersInjector contract. The static create factory stores the providers once, in a
 * fixed order. Each call to injectMembers then asks every provider for a value with get() and
 * hands it to a field setter. The setters run in four groups: those in
 * BaseCommonActivity_MembersInjector, then CommonActivity_MembersInjector, then
 * BaseActivity_MembersInjector, and last the two setters declared here for fields of
 * LiveScheduleActivity itself. The injector holds no state besides the providers, so one instance
 * can serve any number of activities.
 */
package gr.valdelor.sportsbook.activities;

import common.activities.BaseCommonActivity_MembersInjector;
import common.activities.CommonActivity_MembersInjector;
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

import javax.inject.Provider;

/**
 * Holds only final provider references, so the injector never changes after construction. Whether
 * repeated injections share the same helper objects depends on what each Provider's get() returns,
 * not on this class.
 */
@QualifierMetadata
@DaggerGenerated
public final class LiveScheduleActivity_MembersInjector implements MembersInjector<LiveScheduleActivity> {
  /**
   * Feeds the NetworkServiceControllerIf setter in BaseCommonActivity_MembersInjector. It is
   * separate from networkServiceControllerProvider, which feeds this activity's own field, so the
   * two fields may receive different objects.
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
   * One of two ResponsibleGamingHelper providers. This one goes to the
   * CommonActivity_MembersInjector setter, and mBaseResponsibleGamingHelperProvider goes to the
   * BaseActivity_MembersInjector setter.
   */
  private final Provider<ResponsibleGamingHelper> mCommonResponsibleGamingHelperProvider;

  private final Provider<KycViewModel> kycViewModelProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<LimitsReminderViewModel> limitsReminderViewModelProvider;

  private final Provider<SessionTimersPresenter> sessionTimersPresenterProvider;

  private final Provider<MinSdkHelper> minSdkHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  /**
   * Paired with dateFormatHelperProvider2. This one sets the field through
   * CommonActivity_MembersInjector, and the second sets the field through
   * BaseActivity_MembersInjector, so the activity has two DateFormatHelper fields filled on their
   * own.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<ExternalActionHelper> externalActionHelperProvider;

  private final Provider<LoginHelperHandler> mLoginHelperHandlerProvider;

  private final Provider<UnifiedChatHelperIf> mChatHelperProvider;

  private final Provider<SessionTimerDialog> sessionTimerDialogProvider;

  /**
   * Kept apart from mCommonResponsibleGamingHelperProvider even though the type is the same,
   * because each one targets a different setter in injectMembers.
   */
  private final Provider<ResponsibleGamingHelper> mBaseResponsibleGamingHelperProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  /**
   * The suffix 2 separates it from the first DateFormatHelper provider of the same type. Only the
   * order of the parameters decides which field each one fills.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider2;

  private final Provider<ActionHelper> actionHelperProvider;

  private final Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider;

  /**
   * Used only by the local injectNetworkServiceController setter. It writes LiveScheduleActivity's
   * own networkServiceController field, not the base field fed by
   * networkServiceControllerIfProvider.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  /**
   * Parameters are matched by position only. Three pairs share a type (NetworkServiceControllerIf,
   * ResponsibleGamingHelper and DateFormatHelper), so swapping either member of a pair still
   * compiles but sends the value to the other field. Keep this order identical to the order in
   * create and to the field list.
   */
  public LiveScheduleActivity_MembersInjector(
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
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<ExternalActionHelper> externalActionHelperProvider,
      Provider<LoginHelperHandler> mLoginHelperHandlerProvider,
      Provider<UnifiedChatHelperIf> mChatHelperProvider,
      Provider<SessionTimerDialog> sessionTimerDialogProvider,
      Provider<ResponsibleGamingHelper> mBaseResponsibleGamingHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<ActionHelper> actionHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<ViewFactory> viewFactoryProvider) {
    // Only the references are stored here, and no provider is called yet. Every get() is put off
    // until injectMembers runs.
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
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  /**
   * A static factory that returns the injector typed as the MembersInjector interface. It takes
   * the same 29 providers, in the same order as the constructor, and forwards them unchanged.
   */
  public static MembersInjector<LiveScheduleActivity> create(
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
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<ExternalActionHelper> externalActionHelperProvider,
      Provider<LoginHelperHandler> mLoginHelperHandlerProvider,
      Provider<UnifiedChatHelperIf> mChatHelperProvider,
      Provider<SessionTimerDialog> sessionTimerDialogProvider,
      Provider<ResponsibleGamingHelper> mBaseResponsibleGamingHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<ActionHelper> actionHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<ViewFactory> viewFactoryProvider) {
    // Passes each argument straight through by position, so any reordering of the constructor must
    // be mirrored here to keep the same-typed pairs on their intended fields.
    return new LiveScheduleActivity_MembersInjector(networkServiceControllerIfProvider, mVelveTecHelperProvider, velveTecPreCheckHelperProvider, pushNotificationHelperProvider, mResponseReaderProvider, multiBetHelperProvider, mySignalRCustomerHubHelperProvider, locationHelperProvider, sbCasinoUserHelperProvider, mCommonResponsibleGamingHelperProvider, kycViewModelProvider, toolbarHelperProvider, limitsReminderViewModelProvider, sessionTimersPresenterProvider, minSdkHelperProvider, localConfigurationProvider, dateFormatHelperProvider, imageUtilsProvider, externalActionHelperProvider, mLoginHelperHandlerProvider, mChatHelperProvider, sessionTimerDialogProvider, mBaseResponsibleGamingHelperProvider, analyticsEngineProvider, dateFormatHelperProvider2, actionHelperProvider, deepLinkJavascriptProvider, networkServiceControllerProvider, viewFactoryProvider);
  }

  /**
   * Each call performs 29 get() calls in a fixed sequence, and nothing is cached between calls. If
   * a provider throws, the setters before it have already run and those after it have not, which
   * leaves the activity partly injected.
   */
  @Override
  public void injectMembers(LiveScheduleActivity instance) {
    // This first group covers the fields handled by BaseCommonActivity_MembersInjector, including
    // the first NetworkServiceControllerIf value.
    BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, networkServiceControllerIfProvider.get());
    BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, mVelveTecHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, velveTecPreCheckHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, multiBetHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, mySignalRCustomerHubHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    // The second group goes through CommonActivity_MembersInjector. It receives the first
    // ResponsibleGamingHelper and the first DateFormatHelper.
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
    // The third group goes through BaseActivity_MembersInjector. It receives the second
    // ResponsibleGamingHelper and dateFormatHelperProvider2's DateFormatHelper, apart from the
    // values given to the CommonActivity setters above.
    BaseActivity_MembersInjector.injectMBaseResponsibleGamingHelper(instance, mBaseResponsibleGamingHelperProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    BaseActivity_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider2.get());
    BaseActivity_MembersInjector.injectActionHelper(instance, actionHelperProvider.get());
    BaseActivity_MembersInjector.injectDeepLinkJavascript(instance, deepLinkJavascriptProvider.get());
    // The fields declared on LiveScheduleActivity are set last, after every setter from the other
    // injectors has run.
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. The direct assignment below needs
   * that field to be visible from this package, so making it private would stop this class from
   * compiling.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.LiveScheduleActivity.networkServiceController")
  public static void injectNetworkServiceController(LiveScheduleActivity instance,
      NetworkServiceControllerIf networkServiceController) {
    // A plain field write with no null check on the value. A null instance throws
    // NullPointerException here.
    instance.networkServiceController = networkServiceController;
  }

  /**
   * Writes the activity's viewFactory field in the same way, and is the last assignment made
   * during injectMembers.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.LiveScheduleActivity.viewFactory")
  public static void injectViewFactory(LiveScheduleActivity instance, ViewFactory viewFactory) {
    // The value is stored as given, with no check or copy.
    instance.viewFactory = viewFactory;
  }
}
