/*
 * Fills every injectable field of a CommonActivity from twenty-two providers that are stored when
 * the injector is built and read only when injection runs. injectMembers calls get() on each
 * provider in a fixed order and passes the value to a static setter. The first eight setters
 * belong to BaseCommonActivity_MembersInjector, for fields declared on the base activity. The
 * remaining fourteen are this class's own one-line assignments. The constructor and create take
 * the same providers in the same order, and each provider field mirrors one activity field.
 */
package common.activities;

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

import gr.valdelor.sportsbook.helpers.MultiBetHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

/**
 * The empty qualifier metadata means none of the injected fields carries a qualifier annotation,
 * so each one is matched to a binding by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class CommonActivity_MembersInjector implements MembersInjector<CommonActivity> {
  /**
   * None of these providers is read at construction time, so whether a field receives a fresh or a
   * shared instance depends on the binding behind its provider, not on this class.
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
   * The provider name keeps the field's m prefix even though the bound type is
   * ResponsibleGamingHelper, so the field and setter names follow it.
   */
  private final Provider<ResponsibleGamingHelper> mCommonResponsibleGamingHelperProvider;

  /**
   * The view model reaches the activity exactly as the provider yields it, so its lifetime follows
   * the binding rather than any per-activity lookup done here.
   */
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

  /**
   * Typed to the chat interface, so whatever implementation the component binds to
   * UnifiedChatHelperIf is what ends up in mChatHelper.
   */
  private final Provider<UnifiedChatHelperIf> mChatHelperProvider;

  /**
   * Last in both parameter lists and in injectMembers, so the session timer dialog is the final
   * field set on the activity.
   */
  private final Provider<SessionTimerDialog> sessionTimerDialogProvider;

  /**
   * Only stores references, so building the injector resolves nothing; a broken binding surfaces
   * later, when injectMembers calls get() on it.
   */
  public CommonActivity_MembersInjector(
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
      Provider<SessionTimerDialog> sessionTimerDialogProvider) {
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
  }

  /**
   * Static factory that forwards its arguments unchanged in the same order. Each of the twenty-two
   * parameters has a distinct type, so passing them out of order fails to compile instead of
   * wiring a value into the wrong field.
   */
  public static MembersInjector<CommonActivity> create(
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
      Provider<SessionTimerDialog> sessionTimerDialogProvider) {
    return new CommonActivity_MembersInjector(networkServiceControllerIfProvider, mVelveTecHelperProvider, velveTecPreCheckHelperProvider, pushNotificationHelperProvider, mResponseReaderProvider, multiBetHelperProvider, mySignalRCustomerHubHelperProvider, locationHelperProvider, sbCasinoUserHelperProvider, mCommonResponsibleGamingHelperProvider, kycViewModelProvider, toolbarHelperProvider, limitsReminderViewModelProvider, sessionTimersPresenterProvider, minSdkHelperProvider, localConfigurationProvider, dateFormatHelperProvider, imageUtilsProvider, externalActionHelperProvider, mLoginHelperHandlerProvider, mChatHelperProvider, sessionTimerDialogProvider);
  }

  /**
   * Base-class fields are set first, then CommonActivity's own. Each get() runs just before its
   * setter, so if one provider throws, the fields before it stay set and the later ones keep their
   * prior values. Calling this twice on the same activity repeats every get() and overwrites each
   * field.
   */
  @Override
  public void injectMembers(CommonActivity instance) {
    // These eight fields live on the base activity, so this method reuses the base injector's
    // public static setters instead of assigning them itself.
    BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, networkServiceControllerIfProvider.get());
    BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, mVelveTecHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, velveTecPreCheckHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, multiBetHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, mySignalRCustomerHubHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    // From here on, each field is declared on CommonActivity and goes through one of the setters
    // below.
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    injectMCommonResponsibleGamingHelper(instance, mCommonResponsibleGamingHelperProvider.get());
    injectKycViewModel(instance, kycViewModelProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectLimitsReminderViewModel(instance, limitsReminderViewModelProvider.get());
    injectSessionTimersPresenter(instance, sessionTimersPresenterProvider.get());
    injectMinSdkHelper(instance, minSdkHelperProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectExternalActionHelper(instance, externalActionHelperProvider.get());
    injectMLoginHelperHandler(instance, mLoginHelperHandlerProvider.get());
    injectMChatHelper(instance, mChatHelperProvider.get());
    injectSessionTimerDialog(instance, sessionTimerDialogProvider.get());
  }

  /**
   * Each setter writes the field directly, so the field must stay visible to this package; making
   * it private would break this assignment. The annotation records the exact field targeted, and
   * the method is public and static so another injector can call it without an instance, as
   * injectMembers does with the base-class setters.
   */
  @InjectedFieldSignature("common.activities.CommonActivity.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(CommonActivity instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }

  /**
   * The setter name is built by capitalizing the field name, so the m prefix becomes
   * injectMCommonResponsibleGamingHelper.
   */
  @InjectedFieldSignature("common.activities.CommonActivity.mCommonResponsibleGamingHelper")
  public static void injectMCommonResponsibleGamingHelper(CommonActivity instance,
      ResponsibleGamingHelper mCommonResponsibleGamingHelper) {
    instance.mCommonResponsibleGamingHelper = mCommonResponsibleGamingHelper;
  }

  /**
   * No null check is made here or in any sibling setter, so whatever the caller passes, including
   * null, is stored as is.
   */
  @InjectedFieldSignature("common.activities.CommonActivity.kycViewModel")
  public static void injectKycViewModel(CommonActivity instance, KycViewModel kycViewModel) {
    instance.kycViewModel = kycViewModel;
  }

  /**
   * Assigned after the responsible-gaming, KYC and earlier fields in injectMembers. The order only
   * matters if a setter is later given side effects, since all of them are plain assignments now.
   */
  @InjectedFieldSignature("common.activities.CommonActivity.toolbarHelper")
  public static void injectToolbarHelper(CommonActivity instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  @InjectedFieldSignature("common.activities.CommonActivity.limitsReminderViewModel")
  public static void injectLimitsReminderViewModel(CommonActivity instance,
      LimitsReminderViewModel limitsReminderViewModel) {
    instance.limitsReminderViewModel = limitsReminderViewModel;
  }

  /**
   * The presenter is stored as is; this class neither attaches it to the activity nor calls any
   * method on it.
   */
  @InjectedFieldSignature("common.activities.CommonActivity.sessionTimersPresenter")
  public static void injectSessionTimersPresenter(CommonActivity instance,
      SessionTimersPresenter sessionTimersPresenter) {
    instance.sessionTimersPresenter = sessionTimersPresenter;
  }

  @InjectedFieldSignature("common.activities.CommonActivity.minSdkHelper")
  public static void injectMinSdkHelper(CommonActivity instance, MinSdkHelper minSdkHelper) {
    instance.minSdkHelper = minSdkHelper;
  }

  /**
   * The field is injected here, but CustomTabsActivity in the same package reaches
   * LocalConfiguration through getInstance(), so this instance and the singleton may not be the
   * same object.
   */
  @InjectedFieldSignature("common.activities.CommonActivity.localConfiguration")
  public static void injectLocalConfiguration(CommonActivity instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  @InjectedFieldSignature("common.activities.CommonActivity.dateFormatHelper")
  public static void injectDateFormatHelper(CommonActivity instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("common.activities.CommonActivity.imageUtils")
  public static void injectImageUtils(CommonActivity instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("common.activities.CommonActivity.externalActionHelper")
  public static void injectExternalActionHelper(CommonActivity instance,
      ExternalActionHelper externalActionHelper) {
    instance.externalActionHelper = externalActionHelper;
  }

  /**
   * Like the chat helper below, this field keeps its m prefix, so the setter is
   * injectMLoginHelperHandler.
   */
  @InjectedFieldSignature("common.activities.CommonActivity.mLoginHelperHandler")
  public static void injectMLoginHelperHandler(CommonActivity instance,
      LoginHelperHandler mLoginHelperHandler) {
    instance.mLoginHelperHandler = mLoginHelperHandler;
  }

  /**
   * The parameter is the interface type, so tests can pass any UnifiedChatHelperIf implementation
   * straight into the activity.
   */
  @InjectedFieldSignature("common.activities.CommonActivity.mChatHelper")
  public static void injectMChatHelper(CommonActivity instance, UnifiedChatHelperIf mChatHelper) {
    instance.mChatHelper = mChatHelper;
  }

  /**
   * The final setter called by injectMembers; if its provider throws, every other field has
   * already been assigned.
   */
  @InjectedFieldSignature("common.activities.CommonActivity.sessionTimerDialog")
  public static void injectSessionTimerDialog(CommonActivity instance,
      SessionTimerDialog sessionTimerDialog) {
    instance.sessionTimerDialog = sessionTimerDialog;
  }
}
