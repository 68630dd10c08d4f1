/*
 * Fills the injectable fields of a BaseActivity from javax.inject providers, so an activity gets
 * its helpers, view models and presenters after construction instead of through its constructor.
 * The create method and the constructor only store the 27 providers, and nothing is fetched until
 * injectMembers runs. injectMembers then calls get on each provider once and writes each result
 * into the activity, going down the class chain from BaseCommonActivity through CommonActivity to
 * BaseActivity's own fields. The static inject methods at the end each set one BaseActivity field
 * and can be called on their own.
 */
package gr.valdelor.sportsbook.activities;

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
 * Holds no state besides its final providers and keeps no reference to the activities it fills, so
 * one injector can serve any number of BaseActivity instances.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Providers for the eight fields set through BaseCommonActivity_MembersInjector; these fields
   * are injected first.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  private final Provider<VelveTecHelper> mVelveTecHelperProvider;

  private final Provider<VelveTecPreCheckHelper> velveTecPreCheckHelperProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<NetworkResponseReader> mResponseReaderProvider;

  private final Provider<MultiBetHelper> multiBetHelperProvider;

  private final Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  /**
   * This provider and the thirteen after it feed fields set through
   * CommonActivity_MembersInjector.
   */
  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  /**
   * Shares its type with mBaseResponsibleGamingHelperProvider but feeds a different field. Whether
   * the two yield the same object depends on how the providers passed in are built.
   */
  private final Provider<ResponsibleGamingHelper> mCommonResponsibleGamingHelperProvider;

  private final Provider<KycViewModel> kycViewModelProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<LimitsReminderViewModel> limitsReminderViewModelProvider;

  private final Provider<SessionTimersPresenter> sessionTimersPresenterProvider;

  private final Provider<MinSdkHelper> minSdkHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  /**
   * One of two DateFormatHelper providers. This one feeds the CommonActivity_MembersInjector
   * setter, while dateFormatHelperProvider2 feeds BaseActivity.dateFormatHelper.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<ExternalActionHelper> externalActionHelperProvider;

  private final Provider<LoginHelperHandler> mLoginHelperHandlerProvider;

  private final Provider<UnifiedChatHelperIf> mChatHelperProvider;

  private final Provider<SessionTimerDialog> sessionTimerDialogProvider;

  /**
   * From here on, the providers feed fields declared on BaseActivity itself, which the static
   * methods of this class set.
   */
  private final Provider<ResponsibleGamingHelper> mBaseResponsibleGamingHelperProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  /**
   * Second DateFormatHelper provider, used only for BaseActivity.dateFormatHelper, so that field
   * and the one set through CommonActivity_MembersInjector each get their own get call.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider2;

  private final Provider<ActionHelper> actionHelperProvider;

  private final Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider;

  /**
   * Arguments are bound by position, and create passes them in the same order. Two pairs share a
   * type (ResponsibleGamingHelper and DateFormatHelper), so swapping either pair would still
   * compile but would put each object into the other field.
   */
  public BaseActivity_MembersInjector(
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
      Provider<ResponsibleGamingHelper> mBaseResponsibleGamingHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<ActionHelper> actionHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider) {
    // Only stores references. No provider is called here, so building the injector builds none of
    // the dependencies.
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
  }

  /**
   * Static factory with the same parameter list and order as the constructor. It returns the
   * injector typed as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<BaseActivity> create(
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
      Provider<ResponsibleGamingHelper> mBaseResponsibleGamingHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<ActionHelper> actionHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider) {
    return new BaseActivity_MembersInjector(networkServiceControllerIfProvider, mVelveTecHelperProvider, velveTecPreCheckHelperProvider, pushNotificationHelperProvider, mResponseReaderProvider, multiBetHelperProvider, mySignalRCustomerHubHelperProvider, locationHelperProvider, sbCasinoUserHelperProvider, mCommonResponsibleGamingHelperProvider, kycViewModelProvider, toolbarHelperProvider, limitsReminderViewModelProvider, sessionTimersPresenterProvider, minSdkHelperProvider, localConfigurationProvider, dateFormatHelperProvider, imageUtilsProvider, externalActionHelperProvider, mLoginHelperHandlerProvider, mChatHelperProvider, sessionTimerDialogProvider, mBaseResponsibleGamingHelperProvider, analyticsEngineProvider, dateFormatHelperProvider2, actionHelperProvider, deepLinkJavascriptProvider);
  }

  /**
   * Fields are filled in class-chain order: BaseCommonActivity, then CommonActivity, then
   * BaseActivity. Each call invokes every provider's get exactly once, so an unscoped provider
   * gives this activity a fresh object while a scoped one returns a shared one. Whatever a
   * provider returns, null included, is written as is, and nothing here checks it.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    // Superclass fields go first, through the static setters that
    // BaseCommonActivity_MembersInjector exposes for this purpose.
    BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, networkServiceControllerIfProvider.get());
    BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, mVelveTecHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, velveTecPreCheckHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, multiBetHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, mySignalRCustomerHubHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    // Switches to the fields handled by CommonActivity_MembersInjector, using the fourteen
    // providers stored for them.
    CommonActivity_MembersInjector.injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    // Draws on the first ResponsibleGamingHelper provider; the second one is used for
    // BaseActivity's own field further down.
    CommonActivity_MembersInjector.injectMCommonResponsibleGamingHelper(instance, mCommonResponsibleGamingHelperProvider.get());
    CommonActivity_MembersInjector.injectKycViewModel(instance, kycViewModelProvider.get());
    CommonActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
    CommonActivity_MembersInjector.injectLimitsReminderViewModel(instance, limitsReminderViewModelProvider.get());
    CommonActivity_MembersInjector.injectSessionTimersPresenter(instance, sessionTimersPresenterProvider.get());
    CommonActivity_MembersInjector.injectMinSdkHelper(instance, minSdkHelperProvider.get());
    CommonActivity_MembersInjector.injectLocalConfiguration(instance, localConfigurationProvider.get());
    // Draws on the first DateFormatHelper provider, not dateFormatHelperProvider2.
    CommonActivity_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    CommonActivity_MembersInjector.injectImageUtils(instance, imageUtilsProvider.get());
    CommonActivity_MembersInjector.injectExternalActionHelper(instance, externalActionHelperProvider.get());
    CommonActivity_MembersInjector.injectMLoginHelperHandler(instance, mLoginHelperHandlerProvider.get());
    CommonActivity_MembersInjector.injectMChatHelper(instance, mChatHelperProvider.get());
    CommonActivity_MembersInjector.injectSessionTimerDialog(instance, sessionTimerDialogProvider.get());
    // BaseActivity's own five fields come last, so by the time they are set every inherited field
    // above already holds its value.
    injectMBaseResponsibleGamingHelper(instance, mBaseResponsibleGamingHelperProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    // Uses the second DateFormatHelper provider, so this field and the one set earlier for
    // CommonActivity come from separate get calls.
    injectDateFormatHelper(instance, dateFormatHelperProvider2.get());
    injectActionHelper(instance, actionHelperProvider.get());
    injectDeepLinkJavascript(instance, deepLinkJavascriptProvider.get());
  }

  /**
   * Each static setter writes the field directly on the instance, so BaseActivity must not declare
   * these fields private. The annotation records the fully qualified field that the method
   * targets.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.BaseActivity.mBaseResponsibleGamingHelper")
  public static void injectMBaseResponsibleGamingHelper(BaseActivity instance,
      ResponsibleGamingHelper mBaseResponsibleGamingHelper) {
    // Plain assignment with no null check; calling it again later replaces the earlier value.
    instance.mBaseResponsibleGamingHelper = mBaseResponsibleGamingHelper;
  }

  /**
   * Same pattern: one assignment, callable without building the whole injector, just as this class
   * calls the CommonActivity_MembersInjector setters.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.BaseActivity.analyticsEngine")
  public static void injectAnalyticsEngine(BaseActivity instance, AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  /**
   * Targets only BaseActivity.dateFormatHelper. The other DateFormatHelper field is set through
   * CommonActivity_MembersInjector.injectDateFormatHelper with its own provider.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.BaseActivity.dateFormatHelper")
  public static void injectDateFormatHelper(BaseActivity instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  /**
   * Sets the ActionHelper that injectMembers obtains from actionHelperProvider.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.BaseActivity.actionHelper")
  public static void injectActionHelper(BaseActivity instance, ActionHelper actionHelper) {
    instance.actionHelper = actionHelper;
  }

  /**
   * Sets the DeepLinkJavascriptImpl; injectMembers calls this setter last.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.activities.BaseActivity.deepLinkJavascript")
  public static void injectDeepLinkJavascript(BaseActivity instance,
      DeepLinkJavascriptImpl deepLinkJavascript) {
    // After this assignment, when called from injectMembers, every one of the 27 fields holds the
    // value its provider returned.
    instance.deepLinkJavascript = deepLinkJavascript;
  }
}
