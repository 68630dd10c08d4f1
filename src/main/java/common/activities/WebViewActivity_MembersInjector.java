/*
 * Fills the injectable fields of a WebViewActivity from 23 providers. These are the same
 * BaseCommonActivity and CommonActivity dependencies as the update activity's injector, plus a
 * viewFactory, but none of the BaseActivity-level ones. create and the constructor keep the
 * providers in one positional order. injectMembers resolves each provider with get() and hands the
 * result to a static setter, finishing with this class's viewFactory setter. Nothing but the
 * providers is kept, so one injector can serve many activity instances.
 */
package common.activities;

import common.dependencyinjection.ViewFactory;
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
 * With no qualifiers listed, every dependency is bound by type alone, so each provider is
 * identified by its parameter position rather than by any name.
 */
@DaggerGenerated
@QualifierMetadata
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * Each field holds a provider instead of a value, so resolution is deferred to injectMembers and
   * repeated on every call. Whether the result is shared between activities depends on the
   * binding, not on this class.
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
   * Only one ResponsibleGamingHelper provider is needed here, since no BaseActivity-level setter
   * is called; it feeds the CommonActivity-level field.
   */
  private final Provider<ResponsibleGamingHelper> mCommonResponsibleGamingHelperProvider;

  private final Provider<KycViewModel> kycViewModelProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<LimitsReminderViewModel> limitsReminderViewModelProvider;

  private final Provider<SessionTimersPresenter> sessionTimersPresenterProvider;

  private final Provider<MinSdkHelper> minSdkHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  /**
   * Likewise the single DateFormatHelper provider, passed to
   * CommonActivity_MembersInjector.injectDateFormatHelper.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<ExternalActionHelper> externalActionHelperProvider;

  private final Provider<LoginHelperHandler> mLoginHelperHandlerProvider;

  private final Provider<UnifiedChatHelperIf> mChatHelperProvider;

  private final Provider<SessionTimerDialog> sessionTimerDialogProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  /**
   * Constructor arguments line up with fields by position only and are stored without null checks.
   * A null provider surfaces as a NullPointerException at the first injectMembers call, not here.
   */
  public WebViewActivity_MembersInjector(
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
      Provider<ViewFactory> viewFactoryProvider) {
    // Assignment order mirrors the parameter list, which must also match the argument order in
    // create.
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
    this.viewFactoryProvider = viewFactoryProvider;
  }

  /**
   * Static entry point that passes its 23 providers straight to the constructor in unchanged
   * order, so the two parameter lists must be kept identical.
   */
  public static MembersInjector<WebViewActivity> create(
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
      Provider<ViewFactory> viewFactoryProvider) {
    return new WebViewActivity_MembersInjector(networkServiceControllerIfProvider, mVelveTecHelperProvider, velveTecPreCheckHelperProvider, pushNotificationHelperProvider, mResponseReaderProvider, multiBetHelperProvider, mySignalRCustomerHubHelperProvider, locationHelperProvider, sbCasinoUserHelperProvider, mCommonResponsibleGamingHelperProvider, kycViewModelProvider, toolbarHelperProvider, limitsReminderViewModelProvider, sessionTimersPresenterProvider, minSdkHelperProvider, localConfigurationProvider, dateFormatHelperProvider, imageUtilsProvider, externalActionHelperProvider, mLoginHelperHandlerProvider, mChatHelperProvider, sessionTimerDialogProvider, viewFactoryProvider);
  }

  /**
   * Each provider's get() runs once per call, in a fixed order: eight BaseCommonActivity setters,
   * fourteen CommonActivity setters, then viewFactory. An exception from any get() ends the call;
   * the earlier fields keep their new values and the remaining ones are left unset.
   */
  @Override
  public void injectMembers(WebViewActivity instance) {
    // These setters come from BaseCommonActivity_MembersInjector and receive the WebViewActivity
    // directly, so the activity must fit the parameter type they declare.
    BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, networkServiceControllerIfProvider.get());
    BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, mVelveTecHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, velveTecPreCheckHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, multiBetHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, mySignalRCustomerHubHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    // CommonActivity-level fields start here and, like the setters above, take the same activity
    // instance.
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
    // Last of the inherited fields; no BaseActivity_MembersInjector setters follow, unlike the
    // update activity's injector.
    CommonActivity_MembersInjector.injectSessionTimerDialog(instance, sessionTimerDialogProvider.get());
    // Set last, and the only field set through this class's own setter.
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  /**
   * Writes the field directly, which requires viewFactory to be accessible from this package; the
   * annotation names the field this setter targets. Any value, including null, is stored as given.
   */
  @InjectedFieldSignature("common.activities.WebViewActivity.viewFactory")
  public static void injectViewFactory(WebViewActivity instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }
}
