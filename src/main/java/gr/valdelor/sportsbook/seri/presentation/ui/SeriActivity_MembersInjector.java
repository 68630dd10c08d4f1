/*
 * Fills the injectable fields of an existing SeriActivity, taking one value from each of 31
 * providers. injectMembers works through four groups of fields: it first delegates to the
 * BaseCommonActivity and CommonActivity injectors, then to BaseActivity_MembersInjector, and last
 * assigns the four fields SeriActivity declares itself through this class's static inject methods.
 * The providers arrive in a fixed positional order through create() and the constructor, and that
 * order must match the field each one feeds in injectMembers.
 */
package gr.valdelor.sportsbook.seri.presentation.ui;

import androidx.lifecycle.ViewModelProvider;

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
import common.image_processing.ImageUtilsIf;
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
public final class SeriActivity_MembersInjector implements MembersInjector<SeriActivity> {
  /**
   * The first eight providers feed fields set through BaseCommonActivity_MembersInjector.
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
   * Providers from here through sessionTimerDialogProvider feed fields set through
   * CommonActivity_MembersInjector. This is the first of two SbCasinoUserHelper providers;
   * sbCasinoUserHelperProvider2 feeds a different field.
   */
  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  /**
   * Feeds the CommonActivity-level responsible gaming field. mBaseResponsibleGamingHelperProvider
   * feeds a separate BaseActivity-level field of the same type.
   */
  private final Provider<ResponsibleGamingHelper> mCommonResponsibleGamingHelperProvider;

  /**
   * KycViewModel and LimitsReminderViewModel come straight from their own providers, not through
   * viewModelFactoryProvider.
   */
  private final Provider<KycViewModel> kycViewModelProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<LimitsReminderViewModel> limitsReminderViewModelProvider;

  private final Provider<SessionTimersPresenter> sessionTimersPresenterProvider;

  private final Provider<MinSdkHelper> minSdkHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  /**
   * Feeds the CommonActivity-level date formatter. dateFormatHelperProvider2 feeds the field of
   * the same type set by BaseActivity_MembersInjector. Each is resolved on its own, so whether the
   * two fields share one instance depends on the binding.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  /**
   * Typed to the concrete ImageUtils for the CommonActivity field. By contrast,
   * imageUtilsProvider2 is typed to the ImageUtilsIf interface and feeds SeriActivity's own field.
   */
  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<ExternalActionHelper> externalActionHelperProvider;

  private final Provider<LoginHelperHandler> mLoginHelperHandlerProvider;

  /**
   * Typed to the UnifiedChatHelperIf interface, so the activity receives whatever implementation
   * the graph binds to it.
   */
  private final Provider<UnifiedChatHelperIf> mChatHelperProvider;

  private final Provider<SessionTimerDialog> sessionTimerDialogProvider;

  /**
   * Providers from here through deepLinkJavascriptProvider feed fields set through
   * BaseActivity_MembersInjector.
   */
  private final Provider<ResponsibleGamingHelper> mBaseResponsibleGamingHelperProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  /**
   * Feeds BaseActivity's date formatter. The two date formatter fields belong to different
   * injectors, and each gets its own provider and its own get() call.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider2;

  private final Provider<ActionHelper> actionHelperProvider;

  private final Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider;

  /**
   * The last four providers feed the fields SeriActivity declares itself, which the static methods
   * at the end of this class set.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Second SbCasinoUserHelper provider. The activity ends up with one value in the CommonActivity
   * field and another in its own field, each from a separate get() call.
   */
  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider2;

  /**
   * Second LocalConfiguration provider, for SeriActivity's own field rather than the
   * CommonActivity one.
   */
  private final Provider<LocalConfiguration> localConfigurationProvider2;

  private final Provider<ImageUtilsIf> imageUtilsProvider2;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs. Several parameters share a type, so the compiler cannot catch two swapped arguments,
   * such as the two DateFormatHelper or two SbCasinoUserHelper providers. Callers must keep this
   * exact order.
   */
  public SeriActivity_MembersInjector(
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
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider2,
      Provider<LocalConfiguration> localConfigurationProvider2,
      Provider<ImageUtilsIf> imageUtilsProvider2) {
    // Each assignment only keeps a reference. The providers are asked for values later, once per
    // injected activity.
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
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sbCasinoUserHelperProvider2 = sbCasinoUserHelperProvider2;
    this.localConfigurationProvider2 = localConfigurationProvider2;
    this.imageUtilsProvider2 = imageUtilsProvider2;
  }

  /**
   * Static entry point for generated component code. It forwards all 31 providers to the
   * constructor in the same order.
   */
  public static MembersInjector<SeriActivity> create(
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
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider2,
      Provider<LocalConfiguration> localConfigurationProvider2,
      Provider<ImageUtilsIf> imageUtilsProvider2) {
    // Arguments are matched strictly by position, so this list must mirror the constructor's
    // parameter list one for one.
    return new SeriActivity_MembersInjector(networkServiceControllerIfProvider, mVelveTecHelperProvider, velveTecPreCheckHelperProvider, pushNotificationHelperProvider, mResponseReaderProvider, multiBetHelperProvider, mySignalRCustomerHubHelperProvider, locationHelperProvider, sbCasinoUserHelperProvider, mCommonResponsibleGamingHelperProvider, kycViewModelProvider, toolbarHelperProvider, limitsReminderViewModelProvider, sessionTimersPresenterProvider, minSdkHelperProvider, localConfigurationProvider, dateFormatHelperProvider, imageUtilsProvider, externalActionHelperProvider, mLoginHelperHandlerProvider, mChatHelperProvider, sessionTimerDialogProvider, mBaseResponsibleGamingHelperProvider, analyticsEngineProvider, dateFormatHelperProvider2, actionHelperProvider, deepLinkJavascriptProvider, viewModelFactoryProvider, sbCasinoUserHelperProvider2, localConfigurationProvider2, imageUtilsProvider2);
  }

  /**
   * Until this runs, every injected reference field of the activity holds null. Each call resolves
   * every provider once, so injecting two activities asks each provider twice.
   */
  @Override
  public void injectMembers(SeriActivity instance) {
    // Fields are set in four groups, each through its own injector:
    // BaseCommonActivity_MembersInjector, CommonActivity_MembersInjector,
    // BaseActivity_MembersInjector, then this class. If a provider throws, the fields assigned
    // before it stay set and the rest keep their earlier values.
    BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, networkServiceControllerIfProvider.get());
    BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, mVelveTecHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, velveTecPreCheckHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, multiBetHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, mySignalRCustomerHubHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    // The CommonActivity injector takes over here. Its SbCasinoUserHelper, LocalConfiguration and
    // ImageUtils fields are distinct from the same-named ones set at the end of this method.
    CommonActivity_MembersInjector.injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    CommonActivity_MembersInjector.injectMCommonResponsibleGamingHelper(instance, mCommonResponsibleGamingHelperProvider.get());
    CommonActivity_MembersInjector.injectKycViewModel(instance, kycViewModelProvider.get());
    CommonActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
    CommonActivity_MembersInjector.injectLimitsReminderViewModel(instance, limitsReminderViewModelProvider.get());
    CommonActivity_MembersInjector.injectSessionTimersPresenter(instance, sessionTimersPresenterProvider.get());
    CommonActivity_MembersInjector.injectMinSdkHelper(instance, minSdkHelperProvider.get());
    CommonActivity_MembersInjector.injectLocalConfiguration(instance, localConfigurationProvider.get());
    // First of the two DateFormatHelper assignments. The BaseActivity one further down uses a
    // different provider.
    CommonActivity_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    CommonActivity_MembersInjector.injectImageUtils(instance, imageUtilsProvider.get());
    CommonActivity_MembersInjector.injectExternalActionHelper(instance, externalActionHelperProvider.get());
    CommonActivity_MembersInjector.injectMLoginHelperHandler(instance, mLoginHelperHandlerProvider.get());
    CommonActivity_MembersInjector.injectMChatHelper(instance, mChatHelperProvider.get());
    CommonActivity_MembersInjector.injectSessionTimerDialog(instance, sessionTimerDialogProvider.get());
    // BaseActivity-level fields follow. This responsible gaming helper comes from its own provider
    // and need not be the instance given earlier to the CommonActivity field.
    BaseActivity_MembersInjector.injectMBaseResponsibleGamingHelper(instance, mBaseResponsibleGamingHelperProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    // BaseActivity_MembersInjector has its own injectDateFormatHelper, and it receives the value
    // from dateFormatHelperProvider2 rather than the CommonActivity one.
    BaseActivity_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider2.get());
    BaseActivity_MembersInjector.injectActionHelper(instance, actionHelperProvider.get());
    BaseActivity_MembersInjector.injectDeepLinkJavascript(instance, deepLinkJavascriptProvider.get());
    // The last four calls go to this class's own static methods, which write directly into
    // SeriActivity fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider2.get());
    injectLocalConfiguration(instance, localConfigurationProvider2.get());
    // Passes the ImageUtilsIf value, not the ImageUtils value given to the CommonActivity field
    // earlier.
    injectImageUtils(instance, imageUtilsProvider2.get());
  }

  /**
   * The annotation records the field's fully qualified name. The assignment below is a direct
   * field write from another class in the same package, so the field cannot be private.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.SeriActivity.viewModelFactory")
  public static void injectViewModelFactory(SeriActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Replaces any value already in the field. Calling injectMembers twice on one activity
    // overwrites all of its fields with fresh provider values.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Because it is public and static, it can be called on its own to set just this field, without
   * resolving the other 30 providers.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.SeriActivity.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(SeriActivity instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    // Writes SeriActivity's own field. The CommonActivity-level SbCasinoUserHelper field is left
    // as it is.
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }

  /**
   * Sets only SeriActivity's own localConfiguration field, not the one that
   * CommonActivity_MembersInjector fills.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.SeriActivity.localConfiguration")
  public static void injectLocalConfiguration(SeriActivity instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  /**
   * Takes the interface type ImageUtilsIf, so any implementation bound to that interface can be
   * stored here.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.seri.presentation.ui.SeriActivity.imageUtils")
  public static void injectImageUtils(SeriActivity instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
