/*
 * Fills the injectable fields of a LoginActivity from thirty javax.inject providers, following
 * Dagger's MembersInjector contract. The constructor or the static create factory stores the
 * providers, and injectMembers later calls get() on each of them once per call and writes the
 * results. It writes them through per-class static helpers in a fixed order: eight fields through
 * BaseCommonActivity's injector, fourteen through CommonActivity's, five through BaseActivity's,
 * then LoginActivity's own three through the static methods at the bottom. The providers are the
 * only state, and injectMembers never changes them, so one injector can fill any number of
 * activities.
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

/**
 * QualifierMetadata lists no qualifiers, so each dependency is looked up by its type alone; that
 * is why same-typed providers must be kept apart by constructor position.
 */
@DaggerGenerated
@QualifierMetadata
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * The first eight providers, down to locationHelperProvider, feed fields reached through
   * BaseCommonActivity_MembersInjector.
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
   * These fourteen providers, through sessionTimerDialogProvider, feed fields set through
   * CommonActivity_MembersInjector.
   */
  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  /**
   * This provider goes to CommonActivity's mCommonResponsibleGamingHelper, and
   * mBaseResponsibleGamingHelperProvider below goes to BaseActivity's field; the two are separate
   * bindings even though the type is the same.
   */
  private final Provider<ResponsibleGamingHelper> mCommonResponsibleGamingHelperProvider;

  private final Provider<KycViewModel> kycViewModelProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<LimitsReminderViewModel> limitsReminderViewModelProvider;

  private final Provider<SessionTimersPresenter> sessionTimersPresenterProvider;

  private final Provider<MinSdkHelper> minSdkHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  /**
   * This one feeds CommonActivity's dateFormatHelper, while baseDateFormatHelperProvider feeds the
   * field that BaseActivity_MembersInjector sets.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<ExternalActionHelper> externalActionHelperProvider;

  private final Provider<LoginHelperHandler> mLoginHelperHandlerProvider;

  private final Provider<UnifiedChatHelperIf> mChatHelperProvider;

  private final Provider<SessionTimerDialog> sessionTimerDialogProvider;

  /**
   * The five providers from here to deepLinkJavascriptProvider feed fields set through
   * BaseActivity_MembersInjector.
   */
  private final Provider<ResponsibleGamingHelper> mBaseResponsibleGamingHelperProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<DateFormatHelper> baseDateFormatHelperProvider;

  private final Provider<ActionHelper> actionHelperProvider;

  private final Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider;

  /**
   * The last three providers feed the fields that LoginActivity itself declares, through this
   * class's own static inject methods.
   */
  private final Provider<AnalyticsEngine> activityAnalyticsEngineProvider;

  private final Provider<VelveTecHelper> activityVelveTecHelperProvider;

  private final Provider<LocalConfiguration> activityLocalConfigurationProvider;

  /**
   * The arguments are positional. Several share a type, such as the two VelveTecHelper, two
   * AnalyticsEngine, two LocalConfiguration, two DateFormatHelper and two ResponsibleGamingHelper
   * providers, so swapping a pair still compiles but wires the wrong field.
   */
  public LoginActivity_MembersInjector(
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
      Provider<AnalyticsEngine> activityAnalyticsEngineProvider,
      Provider<VelveTecHelper> activityVelveTecHelperProvider,
      Provider<LocalConfiguration> activityLocalConfigurationProvider) {
    // The constructor only stores the providers and calls no get(), so building the injector
    // creates none of the dependencies; each object is made or fetched only when injectMembers
    // runs.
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
    this.activityAnalyticsEngineProvider = activityAnalyticsEngineProvider;
    this.activityVelveTecHelperProvider = activityVelveTecHelperProvider;
    this.activityLocalConfigurationProvider = activityLocalConfigurationProvider;
  }

  /**
   * Passes all thirty arguments on to the constructor in the same order and checks none of them. A
   * null provider is accepted here and only fails with a NullPointerException once injectMembers
   * calls get() on it.
   */
  public static MembersInjector<LoginActivity> create(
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
      Provider<AnalyticsEngine> activityAnalyticsEngineProvider,
      Provider<VelveTecHelper> activityVelveTecHelperProvider,
      Provider<LocalConfiguration> activityLocalConfigurationProvider) {
    // The argument list must match the constructor position for position; because the five
    // same-typed pairs would still compile if swapped, keep this call and the constructor
    // signature in step.
    return new LoginActivity_MembersInjector(networkServiceControllerIfProvider, mVelveTecHelperProvider, velveTecPreCheckHelperProvider, pushNotificationHelperProvider, mResponseReaderProvider, multiBetHelperProvider, mySignalRCustomerHubHelperProvider, locationHelperProvider, sbCasinoUserHelperProvider, mCommonResponsibleGamingHelperProvider, kycViewModelProvider, toolbarHelperProvider, limitsReminderViewModelProvider, sessionTimersPresenterProvider, minSdkHelperProvider, localConfigurationProvider, dateFormatHelperProvider, imageUtilsProvider, externalActionHelperProvider, mLoginHelperHandlerProvider, mChatHelperProvider, sessionTimerDialogProvider, mBaseResponsibleGamingHelperProvider, analyticsEngineProvider, baseDateFormatHelperProvider, actionHelperProvider, deepLinkJavascriptProvider, activityAnalyticsEngineProvider, activityVelveTecHelperProvider, activityLocalConfigurationProvider);
  }

  /**
   * Each get() runs just before its value is written, in the order of the statements below. If any
   * provider throws, the statements after it do not run, and the activity is left with only the
   * earlier fields set.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    // Each line in this block hands the activity and a fresh provider value to a static helper,
    // which assigns one field declared in BaseCommonActivity.
    BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, networkServiceControllerIfProvider.get());
    BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, mVelveTecHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, velveTecPreCheckHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, multiBetHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, mySignalRCustomerHubHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    // From here to sessionTimerDialog, the helpers belong to CommonActivity. They run after the
    // BaseCommonActivity block, so a provider with side effects sees those effects happen in this
    // order.
    CommonActivity_MembersInjector.injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    CommonActivity_MembersInjector.injectMCommonResponsibleGamingHelper(instance, mCommonResponsibleGamingHelperProvider.get());
    CommonActivity_MembersInjector.injectKycViewModel(instance, kycViewModelProvider.get());
    CommonActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
    CommonActivity_MembersInjector.injectLimitsReminderViewModel(instance, limitsReminderViewModelProvider.get());
    CommonActivity_MembersInjector.injectSessionTimersPresenter(instance, sessionTimersPresenterProvider.get());
    CommonActivity_MembersInjector.injectMinSdkHelper(instance, minSdkHelperProvider.get());
    CommonActivity_MembersInjector.injectLocalConfiguration(instance, localConfigurationProvider.get());
    // CommonActivity_MembersInjector and BaseActivity_MembersInjector both have a method named
    // injectDateFormatHelper. The class qualifier on each call decides which field is written, so
    // the baseDateFormatHelperProvider value at the BaseActivity call lands in a different field
    // from this one.
    CommonActivity_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    CommonActivity_MembersInjector.injectImageUtils(instance, imageUtilsProvider.get());
    CommonActivity_MembersInjector.injectExternalActionHelper(instance, externalActionHelperProvider.get());
    CommonActivity_MembersInjector.injectMLoginHelperHandler(instance, mLoginHelperHandlerProvider.get());
    CommonActivity_MembersInjector.injectMChatHelper(instance, mChatHelperProvider.get());
    CommonActivity_MembersInjector.injectSessionTimerDialog(instance, sessionTimerDialogProvider.get());
    // This block writes fields declared in BaseActivity, which is imported from the
    // gr.valdelor.sportsbook.activities package rather than taken from this package.
    BaseActivity_MembersInjector.injectMBaseResponsibleGamingHelper(instance, mBaseResponsibleGamingHelperProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    // For example, if the DateFormatHelper binding is unscoped, this call and the one in the
    // CommonActivity block each get their own DateFormatHelper object.
    BaseActivity_MembersInjector.injectDateFormatHelper(instance, baseDateFormatHelperProvider.get());
    BaseActivity_MembersInjector.injectActionHelper(instance, actionHelperProvider.get());
    BaseActivity_MembersInjector.injectDeepLinkJavascript(instance, deepLinkJavascriptProvider.get());
    // LoginActivity declares its own analyticsEngine, mVelveTecHelper and localConfiguration
    // fields, which hide same-named fields set above in BaseActivity, BaseCommonActivity and
    // CommonActivity. Both copies of each field are filled, from separate get() calls, so code in
    // either class sees a non-null value. They hold one shared object only if the binding is
    // scoped.
    injectAnalyticsEngine(instance, activityAnalyticsEngineProvider.get());
    // The call has no class qualifier, so it resolves to this class's static method and writes
    // LoginActivity's field, not the hidden one that was filled earlier from
    // mVelveTecHelperProvider.
    injectMVelveTecHelper(instance, activityVelveTecHelperProvider.get());
    injectLocalConfiguration(instance, activityLocalConfigurationProvider.get());
  }

  /**
   * The injectors are public and static, so other code can set this single field without building
   * the whole injector. InjectedFieldSignature records the full field name so that Dagger can
   * match the method to the field.
   */
  @InjectedFieldSignature("common.activities.LoginActivity.analyticsEngine")
  public static void injectAnalyticsEngine(LoginActivity instance, AnalyticsEngine analyticsEngine) {
    // This is a plain field assignment with no null check, so a null from the provider is stored
    // as is. The assignment also only compiles while LoginActivity's analyticsEngine field can be
    // reached from this package.
    instance.analyticsEngine = analyticsEngine;
  }

  /**
   * This sets LoginActivity's own mVelveTecHelper and leaves the one in BaseCommonActivity alone.
   */
  @InjectedFieldSignature("common.activities.LoginActivity.mVelveTecHelper")
  public static void injectMVelveTecHelper(LoginActivity instance, VelveTecHelper mVelveTecHelper) {
    // The assignment goes through a LoginActivity reference, so Java picks the field declared in
    // LoginActivity; the same-named field in the superclass keeps whatever value it already had.
    instance.mVelveTecHelper = mVelveTecHelper;
  }

  /**
   * This writes only LoginActivity's own localConfiguration. The localConfiguration field in
   * CommonActivity gets its value earlier, from localConfigurationProvider, inside injectMembers.
   */
  @InjectedFieldSignature("common.activities.LoginActivity.localConfiguration")
  public static void injectLocalConfiguration(LoginActivity instance,
      LocalConfiguration localConfiguration) {
    // Like the other two static setters, this one stores the argument directly and returns
    // nothing, so calling it again just overwrites the field with the new reference.
    instance.localConfiguration = localConfiguration;
  }
}
