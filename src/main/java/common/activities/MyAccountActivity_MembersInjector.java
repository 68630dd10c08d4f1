/*
 * Fills the injectable fields of a MyAccountActivity from thirty-four javax.inject providers, as a
 * Dagger MembersInjector. The providers arrive by position through the constructor or the static
 * create factory and are only stored, so no dependency is resolved until injectMembers runs.
 * injectMembers then calls get() on each provider and hands the value to a static setter. It works
 * through the fields set by the BaseCommonActivity, CommonActivity and BaseActivity injectors,
 * then the seven fields MyAccountActivity declares itself. Those seven are written by the static
 * inject methods at the end of the class, which can also be called on their own.
 */
package common.activities;

import arch.navigation_actions.utils.common.NavigationHelper;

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
import common.interfaces.IDnowHelperIf;
import common.network.NetworkResponseReader;
import common.services.responsible_gaming.ResponsibleGamingNotificationsDelegate;
import common.services.responsible_gaming.session.SessionTimerDialog;
import common.unifiedchat.UnifiedChatHelperIf;
import common.viewmodels.MyAccountViewModel;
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
 * Holds one Provider per injected field, including four pairs that share a type: two each of
 * ResponsibleGamingHelper, DateFormatHelper, DeepLinkJavascriptImpl and SbCasinoUserHelper. Each
 * member of a pair targets a different field, so the pairs are told apart only by position and
 * name, never by type.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyAccountActivity_MembersInjector implements MembersInjector<MyAccountActivity> {
  /**
   * Providers from here through locationHelperProvider feed the BaseCommonActivity_MembersInjector
   * setters in injectMembers.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  private final Provider<VelveTecHelper> mVelveTecHelperProvider;

  private final Provider<VelveTecPreCheckHelper> velveTecPreCheckHelperProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<NetworkResponseReader> mResponseReaderProvider;

  /**
   * Feeds the multiBetHelper setter at the BaseCommonActivity level; like every provider here it
   * is only read when injectMembers runs.
   */
  private final Provider<MultiBetHelper> multiBetHelperProvider;

  private final Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  /**
   * Supplies the CommonActivity-level SbCasinoUserHelper field; sbCasinoUserHelperProvider2
   * carries the same type to MyAccountActivity's own sbCasinoUserHelper field.
   */
  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  /**
   * Goes to the CommonActivity-level responsible gaming field, while
   * mBaseResponsibleGamingHelperProvider carries the same type to the BaseActivity-level field.
   */
  private final Provider<ResponsibleGamingHelper> mCommonResponsibleGamingHelperProvider;

  private final Provider<KycViewModel> kycViewModelProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<LimitsReminderViewModel> limitsReminderViewModelProvider;

  private final Provider<SessionTimersPresenter> sessionTimersPresenterProvider;

  private final Provider<MinSdkHelper> minSdkHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  /**
   * Used for the CommonActivity-level date helper; dateFormatHelperProvider2 serves the
   * BaseActivity-level one.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<ExternalActionHelper> externalActionHelperProvider;

  private final Provider<LoginHelperHandler> mLoginHelperHandlerProvider;

  private final Provider<UnifiedChatHelperIf> mChatHelperProvider;

  private final Provider<SessionTimerDialog> sessionTimerDialogProvider;

  /**
   * From here through deepLinkJavascriptProvider the providers feed the
   * BaseActivity_MembersInjector setters.
   */
  private final Provider<ResponsibleGamingHelper> mBaseResponsibleGamingHelperProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider2;

  private final Provider<ActionHelper> actionHelperProvider;

  /**
   * Feeds BaseActivity's deepLinkJavascript field, while deepLinkHelperProvider, of the same type,
   * feeds MyAccountActivity's own deepLinkHelper field.
   */
  private final Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider;

  /**
   * This and the six providers after it feed the fields declared on MyAccountActivity, written by
   * this class's own static inject methods.
   */
  private final Provider<IDnowHelperIf> iDnowHelperProvider;

  private final Provider<DeepLinkJavascriptImpl> deepLinkHelperProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider2;

  private final Provider<MyAccountViewModel.MyAccountViewModelFactory> viewModelFactoryProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<ResponsibleGamingNotificationsDelegate> responsibleGamingNotificationsDelegateProvider;

  /**
   * Stores every provider without calling get(), so building the injector resolves nothing.
   * Arguments are positional and several share a type. For example, swapping
   * dateFormatHelperProvider and dateFormatHelperProvider2 still compiles but routes each value
   * into the other field. No null check is made here, so a null provider only fails later, with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public MyAccountActivity_MembersInjector(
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
      Provider<DateFormatHelper> dateFormatHelperProvider2, Provider<ActionHelper> actionHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider,
      Provider<IDnowHelperIf> iDnowHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider2,
      Provider<MyAccountViewModel.MyAccountViewModelFactory> viewModelFactoryProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<ResponsibleGamingNotificationsDelegate> responsibleGamingNotificationsDelegateProvider) {
    // Assignments follow the parameter order one to one, and the fields are final, so the set of
    // providers is fixed for the injector's lifetime.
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
    this.iDnowHelperProvider = iDnowHelperProvider;
    this.deepLinkHelperProvider = deepLinkHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.sbCasinoUserHelperProvider2 = sbCasinoUserHelperProvider2;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.responsibleGamingNotificationsDelegateProvider = responsibleGamingNotificationsDelegateProvider;
  }

  /**
   * Static factory taking the same thirty-four providers in the same order as the constructor. It
   * returns the injector typed as MembersInjector<MyAccountActivity>, so callers depend only on
   * that interface.
   */
  public static MembersInjector<MyAccountActivity> create(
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
      Provider<IDnowHelperIf> iDnowHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider2,
      Provider<MyAccountViewModel.MyAccountViewModelFactory> viewModelFactoryProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<ResponsibleGamingNotificationsDelegate> responsibleGamingNotificationsDelegateProvider) {
    // Forwards each argument unchanged and in order; a new injector is built on every call and
    // nothing is cached between calls.
    return new MyAccountActivity_MembersInjector(networkServiceControllerIfProvider, mVelveTecHelperProvider, velveTecPreCheckHelperProvider, pushNotificationHelperProvider, mResponseReaderProvider, multiBetHelperProvider, mySignalRCustomerHubHelperProvider, locationHelperProvider, sbCasinoUserHelperProvider, mCommonResponsibleGamingHelperProvider, kycViewModelProvider, toolbarHelperProvider, limitsReminderViewModelProvider, sessionTimersPresenterProvider, minSdkHelperProvider, localConfigurationProvider, dateFormatHelperProvider, imageUtilsProvider, externalActionHelperProvider, mLoginHelperHandlerProvider, mChatHelperProvider, sessionTimerDialogProvider, mBaseResponsibleGamingHelperProvider, analyticsEngineProvider, dateFormatHelperProvider2, actionHelperProvider, deepLinkJavascriptProvider, iDnowHelperProvider, deepLinkHelperProvider, navigationHelperProvider, sbCasinoUserHelperProvider2, viewModelFactoryProvider, viewFactoryProvider, responsibleGamingNotificationsDelegateProvider);
  }

  /**
   * Calls get() once per provider per call and assigns the result. Calling this twice on the same
   * instance therefore overwrites every field with whatever the providers return the second time.
   * Whether two providers of one type, or two calls, yield the same object depends on how each
   * Provider is bound, not on this class. If any get() throws, fields set before it stay assigned
   * and the rest keep their previous values.
   */
  @Override
  public void injectMembers(MyAccountActivity instance) {
    // The first eight values go through BaseCommonActivity_MembersInjector's static setters, which
    // write the fields owned at that level.
    BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, networkServiceControllerIfProvider.get());
    BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, mVelveTecHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, velveTecPreCheckHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, multiBetHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, mySignalRCustomerHubHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    // The next fourteen go through CommonActivity_MembersInjector. The SbCasinoUserHelper,
    // ResponsibleGamingHelper and DateFormatHelper set here come from the first provider of each
    // pair.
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
    // Five BaseActivity_MembersInjector setters follow. They take the second
    // ResponsibleGamingHelper and DateFormatHelper providers and the first DeepLinkJavascriptImpl
    // provider.
    BaseActivity_MembersInjector.injectMBaseResponsibleGamingHelper(instance, mBaseResponsibleGamingHelperProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    BaseActivity_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider2.get());
    BaseActivity_MembersInjector.injectActionHelper(instance, actionHelperProvider.get());
    BaseActivity_MembersInjector.injectDeepLinkJavascript(instance, deepLinkJavascriptProvider.get());
    // The last seven assign MyAccountActivity's own fields through the unqualified static methods
    // below.
    injectIDnowHelper(instance, iDnowHelperProvider.get());
    // Uses deepLinkHelperProvider, whose get() is a separate call from the one made for
    // BaseActivity's deepLinkJavascript field just above.
    injectDeepLinkHelper(instance, deepLinkHelperProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    // Calls get() on sbCasinoUserHelperProvider2, separately from the call made for
    // CommonActivity's field. This field and that one hold the same object only if the binding
    // hands out a shared instance.
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider2.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectResponsibleGamingNotificationsDelegate(instance, responsibleGamingNotificationsDelegateProvider.get());
  }

  /**
   * Writes the value straight into the field with no null check; the annotation names the target
   * field as a fully qualified string. Because the assignment is direct, the field on
   * MyAccountActivity must stay visible to this class in package common.activities, and making it
   * private stops this from compiling.
   */
  @InjectedFieldSignature("common.activities.MyAccountActivity.iDnowHelper")
  public static void injectIDnowHelper(MyAccountActivity instance, IDnowHelperIf iDnowHelper) {
    instance.iDnowHelper = iDnowHelper;
  }

  /**
   * Same direct write for deepLinkHelper. That field is distinct from the deepLinkJavascript field
   * set through BaseActivity_MembersInjector, even though both hold a DeepLinkJavascriptImpl.
   */
  @InjectedFieldSignature("common.activities.MyAccountActivity.deepLinkHelper")
  public static void injectDeepLinkHelper(MyAccountActivity instance,
      DeepLinkJavascriptImpl deepLinkHelper) {
    instance.deepLinkHelper = deepLinkHelper;
  }

  /**
   * Assigns navigationHelper as given; injectMembers passes navigationHelperProvider.get() here.
   */
  @InjectedFieldSignature("common.activities.MyAccountActivity.navigationHelper")
  public static void injectNavigationHelper(MyAccountActivity instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  /**
   * Shares its name with CommonActivity_MembersInjector.injectSbCasinoUserHelper, but takes a
   * MyAccountActivity and writes the field declared on it. An unqualified call inside this class
   * resolves here, while the CommonActivity version needs its class prefix.
   */
  @InjectedFieldSignature("common.activities.MyAccountActivity.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(MyAccountActivity instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }

  /**
   * Stores the MyAccountViewModelFactory as is; nothing here builds a view model, the factory is
   * only handed to the activity.
   */
  @InjectedFieldSignature("common.activities.MyAccountActivity.viewModelFactory")
  public static void injectViewModelFactory(MyAccountActivity instance,
      MyAccountViewModel.MyAccountViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Direct write of the ViewFactory into the activity's field, under the same visibility rule as
   * the other static setters.
   */
  @InjectedFieldSignature("common.activities.MyAccountActivity.viewFactory")
  public static void injectViewFactory(MyAccountActivity instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  /**
   * The last setter injectMembers calls, so the responsible gaming notifications delegate is
   * assigned only after every other field is set. The annotation string has to keep naming this
   * exact field.
   */
  @InjectedFieldSignature("common.activities.MyAccountActivity.responsibleGamingNotificationsDelegate")
  public static void injectResponsibleGamingNotificationsDelegate(MyAccountActivity instance,
      ResponsibleGamingNotificationsDelegate responsibleGamingNotificationsDelegate) {
    instance.responsibleGamingNotificationsDelegate = responsibleGamingNotificationsDelegate;
  }
}
