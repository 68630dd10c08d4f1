/*
 * Fills in the dependency fields of a SettingsActivity, taking each value from a Provider that was
 * handed in when the injector was built. The constructor, or the static create factory, stores 34
 * providers, and injectMembers pulls one value from each and assigns it to a field. It first fills
 * the fields declared higher in the activity's class chain through the BaseCommonActivity,
 * CommonActivity and BaseActivity injectors, then the fields of SettingsActivity itself through
 * the static inject methods at the end. The injector keeps no state besides the providers, so one
 * instance can fill many activities.
 */
package common.activities;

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

import gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector;
import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.AppConstants;
import gr.valdelor.sportsbook.helpers.MultiBetHelper;
import gr.valdelor.sportsbook.helpers.PopUpHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

/**
 * Final and tied to exactly one target type. Its only job is to assign fields on an existing
 * SettingsActivity. It never builds the activity, so the activity must already exist when
 * injectMembers is called, and the fields stay unset until then.
 */
@SuppressWarnings("WeakerAccess")
@DaggerGenerated
@QualifierMetadata
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * The providers are kept in the same order as the assignments in injectMembers. The first eight
   * feed BaseCommonActivity fields, the next fourteen feed CommonActivity fields, the next five
   * feed BaseActivity fields and the last seven feed SettingsActivity's own fields.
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
   * Same type as mBaseResponsibleGamingHelperProvider below. The two are kept apart because they
   * fill different fields: this one goes to the CommonActivity injector and the other to the
   * BaseActivity injector.
   */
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

  private final Provider<ResponsibleGamingHelper> mBaseResponsibleGamingHelperProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  /**
   * A second DateFormatHelper provider, distinct from dateFormatHelperProvider. It is passed to
   * BaseActivity_MembersInjector.injectDateFormatHelper, while the first one goes to
   * CommonActivity's injector.
   */
  private final Provider<DateFormatHelper> baseDateFormatHelperProvider;

  private final Provider<ActionHelper> actionHelperProvider;

  private final Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider;

  private final Provider<PopUpHelper> popUpHelperProvider;

  private final Provider<AppConstants> appConstantsProvider;

  /**
   * This provider and the next three repeat types already listed above: SbCasinoUserHelper,
   * AnalyticsEngine, LocalConfiguration and ToolbarHelper. Each is read by its own get() call in
   * injectMembers. Whether the base-class field and the SettingsActivity field end up holding the
   * same object depends on how each provider's binding is scoped, not on this class.
   */
  private final Provider<SbCasinoUserHelper> settingsSbCasinoUserHelperProvider;

  private final Provider<AnalyticsEngine> settingsAnalyticsEngineProvider;

  private final Provider<LocalConfiguration> settingsLocalConfigurationProvider;

  private final Provider<ToolbarHelper> settingsToolbarHelperProvider;

  /**
   * Used only by injectViewFactory, which is the last assignment injectMembers performs.
   */
  private final Provider<ViewFactory> viewFactoryProvider;

  /**
   * Only stores the providers and calls none of them. No dependency is created until injectMembers
   * runs, so building the injector stays cheap even with 34 inputs.
   */
  public SettingsActivity_MembersInjector(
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
      Provider<DateFormatHelper> baseDateFormatHelperProvider,
      Provider<ActionHelper> actionHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider,
      Provider<PopUpHelper> popUpHelperProvider,
      Provider<AppConstants> appConstantsProvider,
      Provider<SbCasinoUserHelper> settingsSbCasinoUserHelperProvider,
      Provider<AnalyticsEngine> settingsAnalyticsEngineProvider,
      Provider<LocalConfiguration> settingsLocalConfigurationProvider,
      Provider<ToolbarHelper> settingsToolbarHelperProvider,
      Provider<ViewFactory> viewFactoryProvider) {
    // None of these values is checked for null. A null provider is accepted here and only fails
    // with a NullPointerException when injectMembers calls get() on it.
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
    this.baseDateFormatHelperProvider = baseDateFormatHelperProvider;
    this.actionHelperProvider = actionHelperProvider;
    this.deepLinkJavascriptProvider = deepLinkJavascriptProvider;
    this.popUpHelperProvider = popUpHelperProvider;
    this.appConstantsProvider = appConstantsProvider;
    this.settingsSbCasinoUserHelperProvider = settingsSbCasinoUserHelperProvider;
    this.settingsAnalyticsEngineProvider = settingsAnalyticsEngineProvider;
    this.settingsLocalConfigurationProvider = settingsLocalConfigurationProvider;
    this.settingsToolbarHelperProvider = settingsToolbarHelperProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  /**
   * A static factory with the same parameter list as the constructor, returned as the
   * MembersInjector interface. Callers can hold the injector without naming this class.
   */
  public static MembersInjector<SettingsActivity> create(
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
      Provider<DateFormatHelper> baseDateFormatHelperProvider,
      Provider<ActionHelper> actionHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider,
      Provider<PopUpHelper> popUpHelperProvider,
      Provider<AppConstants> appConstantsProvider,
      Provider<SbCasinoUserHelper> settingsSbCasinoUserHelperProvider,
      Provider<AnalyticsEngine> settingsAnalyticsEngineProvider,
      Provider<LocalConfiguration> settingsLocalConfigurationProvider,
      Provider<ToolbarHelper> settingsToolbarHelperProvider,
      Provider<ViewFactory> viewFactoryProvider) {
    // The arguments are passed strictly by position. Several parameters share a type, for example
    // both AnalyticsEngine providers and both ToolbarHelper providers. Swapping two of them would
    // still compile but would put each value into the wrong field.
    return new SettingsActivity_MembersInjector(networkServiceControllerIfProvider, mVelveTecHelperProvider, velveTecPreCheckHelperProvider, pushNotificationHelperProvider, mResponseReaderProvider, multiBetHelperProvider, mySignalRCustomerHubHelperProvider, locationHelperProvider, sbCasinoUserHelperProvider, mCommonResponsibleGamingHelperProvider, kycViewModelProvider, toolbarHelperProvider, limitsReminderViewModelProvider, sessionTimersPresenterProvider, minSdkHelperProvider, localConfigurationProvider, dateFormatHelperProvider, imageUtilsProvider, externalActionHelperProvider, mLoginHelperHandlerProvider, mChatHelperProvider, sessionTimerDialogProvider, mBaseResponsibleGamingHelperProvider, analyticsEngineProvider, baseDateFormatHelperProvider, actionHelperProvider, deepLinkJavascriptProvider, popUpHelperProvider, appConstantsProvider, settingsSbCasinoUserHelperProvider, settingsAnalyticsEngineProvider, settingsLocalConfigurationProvider, settingsToolbarHelperProvider, viewFactoryProvider);
  }

  /**
   * Assigns every field in a fixed order: the furthest base class's fields first, then
   * CommonActivity's, then BaseActivity's, then the ones SettingsActivity declares. Each line
   * calls get() once, so a provider that creates a new object per call produces a fresh instance
   * every time an activity is injected. If a provider returns null, the field is set to null
   * without any check.
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
    // The BaseCommonActivity and CommonActivity injectors are called without an import because
    // they live in this same package, common.activities.
    BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, networkServiceControllerIfProvider.get());
    BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, mVelveTecHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, velveTecPreCheckHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, multiBetHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, mySignalRCustomerHubHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    // These fourteen calls fill the fields that the CommonActivity injector knows about. They
    // include its own sbCasinoUserHelper, toolbarHelper, localConfiguration and dateFormatHelper,
    // which are written separately from the SettingsActivity fields set further down.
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
    // BaseActivity_MembersInjector comes from the imported sportsbook package. Its five setters
    // receive the base-level responsible-gaming helper and the second DateFormatHelper provider.
    BaseActivity_MembersInjector.injectMBaseResponsibleGamingHelper(instance, mBaseResponsibleGamingHelperProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    BaseActivity_MembersInjector.injectDateFormatHelper(instance, baseDateFormatHelperProvider.get());
    BaseActivity_MembersInjector.injectActionHelper(instance, actionHelperProvider.get());
    BaseActivity_MembersInjector.injectDeepLinkJavascript(instance, deepLinkJavascriptProvider.get());
    // From here on the unqualified calls refer to this class's own static methods. Each writes one
    // field that is declared on SettingsActivity itself.
    injectPopUpHelper(instance, popUpHelperProvider.get());
    injectAppConstants(instance, appConstantsProvider.get());
    // This line uses settingsSbCasinoUserHelperProvider, not sbCasinoUserHelperProvider. The
    // CommonActivity value was already assigned above by its own injector, and this call writes
    // the SettingsActivity field named in the annotation on injectSbCasinoUserHelper.
    injectSbCasinoUserHelper(instance, settingsSbCasinoUserHelperProvider.get());
    injectAnalyticsEngine(instance, settingsAnalyticsEngineProvider.get());
    injectLocalConfiguration(instance, settingsLocalConfigurationProvider.get());
    injectToolbarHelper(instance, settingsToolbarHelperProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  /**
   * Each static setter names, in its annotation, the exact field it writes. Because they are
   * public and static, they can be called without an injector instance, the same way injectMembers
   * calls the base classes' setters. The direct assignment means the target field must be visible
   * from this package.
   */
  @InjectedFieldSignature("common.activities.SettingsActivity.popUpHelper")
  public static void injectPopUpHelper(SettingsActivity instance, PopUpHelper popUpHelper) {
    instance.popUpHelper = popUpHelper;
  }

  /**
   * Writes SettingsActivity.appConstants and does no validation, so a null argument is stored as
   * it is.
   */
  @InjectedFieldSignature("common.activities.SettingsActivity.appConstants")
  public static void injectAppConstants(SettingsActivity instance, AppConstants appConstants) {
    instance.appConstants = appConstants;
  }

  /**
   * Writes only the SettingsActivity field. The CommonActivity field reached through
   * CommonActivity_MembersInjector.injectSbCasinoUserHelper is set separately.
   */
  @InjectedFieldSignature("common.activities.SettingsActivity.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(SettingsActivity instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }

  /**
   * Receives the value from settingsAnalyticsEngineProvider in injectMembers, while BaseActivity's
   * analytics field receives the value from analyticsEngineProvider.
   */
  @InjectedFieldSignature("common.activities.SettingsActivity.analyticsEngine")
  public static void injectAnalyticsEngine(SettingsActivity instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  /**
   * Filled from settingsLocalConfigurationProvider, separately from the LocalConfiguration given
   * to the CommonActivity injector.
   */
  @InjectedFieldSignature("common.activities.SettingsActivity.localConfiguration")
  public static void injectLocalConfiguration(SettingsActivity instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  /**
   * Filled from settingsToolbarHelperProvider, separately from the ToolbarHelper given to the
   * CommonActivity injector.
   */
  @InjectedFieldSignature("common.activities.SettingsActivity.toolbarHelper")
  public static void injectToolbarHelper(SettingsActivity instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  /**
   * This field is the last one assigned by injectMembers.
   */
  @InjectedFieldSignature("common.activities.SettingsActivity.viewFactory")
  public static void injectViewFactory(SettingsActivity instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }
}
