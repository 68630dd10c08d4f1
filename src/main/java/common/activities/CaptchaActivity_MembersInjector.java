/*
 * Fills every injectable field of a CaptchaActivity from twenty-eight Providers. Eight fields are
 * reached through BaseCommonActivity_MembersInjector, fourteen through
 * CommonActivity_MembersInjector, five through BaseActivity_MembersInjector, and one belongs to
 * CaptchaActivity itself. The constructor and create only keep the providers. injectMembers
 * fetches each dependency with get() and passes it to the static inject method of the injector
 * that owns that field. Some types repeat, because each target field gets its own provider; the
 * suffix 2 or the Common/Base prefix tells them apart.
 */
package common.activities;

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
import gr.valdelor.sportsbook.helpers.MultiBetHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CaptchaActivity_MembersInjector implements MembersInjector<CaptchaActivity> {
  /**
   * The first eight providers feed the fields set through BaseCommonActivity_MembersInjector, in
   * that injector's own order.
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
   * Providers from here through sessionTimerDialogProvider feed the fourteen fields set through
   * CommonActivity_MembersInjector.
   */
  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  /**
   * Same type as mBaseResponsibleGamingHelperProvider, but it fills
   * mCommonResponsibleGamingHelper. Each provider is called separately, so the two fields hold the
   * same object only if the binding returns one shared instance.
   */
  private final Provider<ResponsibleGamingHelper> mCommonResponsibleGamingHelperProvider;

  private final Provider<KycViewModel> kycViewModelProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<LimitsReminderViewModel> limitsReminderViewModelProvider;

  /**
   * Feeds the sessionTimersPresenter field, set through CommonActivity_MembersInjector.
   */
  private final Provider<SessionTimersPresenter> sessionTimersPresenterProvider;

  private final Provider<MinSdkHelper> minSdkHelperProvider;

  /**
   * First of two LocalConfiguration providers. It goes to
   * CommonActivity_MembersInjector.injectLocalConfiguration, while localConfigurationProvider2
   * fills CaptchaActivity's own field.
   */
  private final Provider<LocalConfiguration> localConfigurationProvider;

  /**
   * Feeds CommonActivity_MembersInjector.injectDateFormatHelper; dateFormatHelperProvider2 feeds
   * the setter of the same name in BaseActivity_MembersInjector.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<ExternalActionHelper> externalActionHelperProvider;

  /**
   * Feeds the mLoginHelperHandler field, set through CommonActivity_MembersInjector.
   */
  private final Provider<LoginHelperHandler> mLoginHelperHandlerProvider;

  /**
   * Typed by the interface UnifiedChatHelperIf; the provider binding decides which implementation
   * arrives.
   */
  private final Provider<UnifiedChatHelperIf> mChatHelperProvider;

  private final Provider<SessionTimerDialog> sessionTimerDialogProvider;

  /**
   * Providers from here through deepLinkJavascriptProvider feed the five fields set through
   * BaseActivity_MembersInjector.
   */
  private final Provider<ResponsibleGamingHelper> mBaseResponsibleGamingHelperProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  /**
   * Second DateFormatHelper provider, used only by
   * BaseActivity_MembersInjector.injectDateFormatHelper.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider2;

  private final Provider<ActionHelper> actionHelperProvider;

  /**
   * Its field is named deepLinkJavascript, so the provider name drops the Impl suffix of its type.
   */
  private final Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider;

  /**
   * The only provider for a field of CaptchaActivity itself, written by injectLocalConfiguration
   * below.
   */
  private final Provider<LocalConfiguration> localConfigurationProvider2;

  /**
   * Parameter order matches the injection order in injectMembers. DateFormatHelper,
   * LocalConfiguration and ResponsibleGamingHelper each appear twice, so swapping two providers of
   * the same type still compiles and sends each dependency to the other field.
   */
  public CaptchaActivity_MembersInjector(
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
      Provider<LocalConfiguration> localConfigurationProvider2) {
    // Plain assignments; no provider is called until injectMembers.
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
  }

  /**
   * Static factory that passes its twenty-eight arguments to the constructor unchanged and in the
   * same order.
   */
  public static MembersInjector<CaptchaActivity> create(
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
      Provider<LocalConfiguration> localConfigurationProvider2) {
    // Argument order here must stay aligned with the constructor's, because the repeated types
    // give no compile error when two of them are swapped.
    return new CaptchaActivity_MembersInjector(networkServiceControllerIfProvider, mVelveTecHelperProvider, velveTecPreCheckHelperProvider, pushNotificationHelperProvider, mResponseReaderProvider, multiBetHelperProvider, mySignalRCustomerHubHelperProvider, locationHelperProvider, sbCasinoUserHelperProvider, mCommonResponsibleGamingHelperProvider, kycViewModelProvider, toolbarHelperProvider, limitsReminderViewModelProvider, sessionTimersPresenterProvider, minSdkHelperProvider, localConfigurationProvider, dateFormatHelperProvider, imageUtilsProvider, externalActionHelperProvider, mLoginHelperHandlerProvider, mChatHelperProvider, sessionTimerDialogProvider, mBaseResponsibleGamingHelperProvider, analyticsEngineProvider, dateFormatHelperProvider2, actionHelperProvider, deepLinkJavascriptProvider, localConfigurationProvider2);
  }

  /**
   * Fields are filled in four runs: through BaseCommonActivity_MembersInjector, then
   * CommonActivity_MembersInjector, then BaseActivity_MembersInjector, then this class's own
   * setter. A get() that throws stops the sequence and leaves every later field unassigned.
   */
  @Override
  public void injectMembers(CaptchaActivity instance) {
    // Uses the public static setters of BaseCommonActivity_MembersInjector, so no instance of that
    // injector or second copy of its providers is needed.
    BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, networkServiceControllerIfProvider.get());
    BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, mVelveTecHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, velveTecPreCheckHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, multiBetHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, mySignalRCustomerHubHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    // The CommonActivity_MembersInjector setters start here and run until the sessionTimerDialog
    // call.
    CommonActivity_MembersInjector.injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    CommonActivity_MembersInjector.injectMCommonResponsibleGamingHelper(instance, mCommonResponsibleGamingHelperProvider.get());
    CommonActivity_MembersInjector.injectKycViewModel(instance, kycViewModelProvider.get());
    CommonActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
    CommonActivity_MembersInjector.injectLimitsReminderViewModel(instance, limitsReminderViewModelProvider.get());
    CommonActivity_MembersInjector.injectSessionTimersPresenter(instance, sessionTimersPresenterProvider.get());
    CommonActivity_MembersInjector.injectMinSdkHelper(instance, minSdkHelperProvider.get());
    // Repeated type: this call and the final call of this method each take get() from a different
    // LocalConfiguration provider, one for the field set here and one for CaptchaActivity's own
    // field.
    CommonActivity_MembersInjector.injectLocalConfiguration(instance, localConfigurationProvider.get());
    CommonActivity_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    CommonActivity_MembersInjector.injectImageUtils(instance, imageUtilsProvider.get());
    CommonActivity_MembersInjector.injectExternalActionHelper(instance, externalActionHelperProvider.get());
    CommonActivity_MembersInjector.injectMLoginHelperHandler(instance, mLoginHelperHandlerProvider.get());
    CommonActivity_MembersInjector.injectMChatHelper(instance, mChatHelperProvider.get());
    CommonActivity_MembersInjector.injectSessionTimerDialog(instance, sessionTimerDialogProvider.get());
    // Second ResponsibleGamingHelper dependency, fetched separately from the one at
    // mCommonResponsibleGamingHelper.
    BaseActivity_MembersInjector.injectMBaseResponsibleGamingHelper(instance, mBaseResponsibleGamingHelperProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    // Second DateFormatHelper dependency, taken from dateFormatHelperProvider2 rather than the
    // provider used for the CommonActivity_MembersInjector call.
    BaseActivity_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider2.get());
    BaseActivity_MembersInjector.injectActionHelper(instance, actionHelperProvider.get());
    BaseActivity_MembersInjector.injectDeepLinkJavascript(instance, deepLinkJavascriptProvider.get());
    // Runs last, after the fields set through the other three injectors, and uses this class's own
    // setter.
    injectLocalConfiguration(instance, localConfigurationProvider2.get());
  }

  /**
   * Writes CaptchaActivity.localConfiguration directly, so that field must be visible from this
   * package; any earlier value is replaced.
   */
  @InjectedFieldSignature("common.activities.CaptchaActivity.localConfiguration")
  public static void injectLocalConfiguration(CaptchaActivity instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }
}
