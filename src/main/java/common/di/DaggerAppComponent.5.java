package common.di;

import casino.activities.BaseActivity;
import casino.activities.BaseActivity_MembersInjector;
import casino.controllers.CasinoNetworkServiceController;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import common.activities.BaseCommonActivity;
import common.activities.BaseCommonActivity_MembersInjector;
import common.activities.CommonActivity;
import common.activities.CommonActivity_MembersInjector;
import common.di.subcomponents.ActivitySubcomponent;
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
import common.unifiedchat.SunCoLiveChat;
import common.views.kyc.viewmodels.KycViewModel;
import common.views.limits.viewmodels.LimitsReminderViewModel;
import common.views.minsdk.helpers.MinSdkHelper;

import dagger.internal.DaggerGenerated;

import gr.valdelor.sportsbook.BetApplication;
import gr.valdelor.sportsbook.controllers.NetworkServiceController;
import gr.valdelor.sportsbook.fragments.BaseFragment;
import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.MultiBetHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Holds one Provider per binding and builds each object's members from them, so every activity
   * and fragment entry point draws from the same providers.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Handed to each subcomponent factory so child components can reach these providers instead of
     * building their own.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<NetworkServiceController> networkServiceControllerProvider;

    private Provider<VelveTecHelper> provideVelveTecHelperProvider;

    private Provider<VelveTecPreCheckHelper> provideVelveTecPreCheckHelperProvider;

    private Provider<PushNotificationHelper> providePushNotificationsHelperProvider;

    private Provider<SbCasinoUserHelper> provideSbCasinoUserHelperProvider;

    private Provider<ResponsibleGamingHelper> provideResponsibleGamingHelperProvider;

    private Provider<KycViewModel> kycViewModelProvider;

    private Provider<ToolbarHelper> toolbarHelperProvider;

    private Provider<LimitsReminderViewModel> limitsReminderViewModelProvider;

    private Provider<MinSdkHelper> provideMinSdkHelperProvider;

    private Provider<LocalConfiguration> provideLocalConfigurationProvider;

    private Provider<DateFormatHelper> provideDateFormatHelperProvider;

    private Provider<ImageUtils> imageUtilsProvider;

    private Provider<ExternalActionHelper> provideExternalActionHelperProvider;

    private Provider<LocationHelper> locationHelperProvider;

    private Provider<LoginHelperHandler> loginHelperHandlerProvider;

    private Provider<SunCoLiveChat> provideSuncoLiveChatProvider;

    private Provider<AnalyticsEngine> provideAnalyticsEngineProvider;

    private Provider<ActionHelper> provideActionHelperProvider;

    private Provider<DeepLinkJavascriptImpl> deepLinkJavascriptImplProvider;

    private Provider<MultiBetHelper> provideMultiBetHelperProvider;

    private Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider;

    private Provider<CasinoNetworkServiceController> casinoNetworkServiceControllerProvider;

    /**
     * Returns a new factory on each call, and every factory shares this component's providers.
     */
    @Override
    public ActivitySubcomponent.Factory activityComponent() {
      return new ActivitySubcomponentFactory(appComponentImpl);
    }

    /**
     * Java picks the overload from the argument's static type, so an activity passed as
     * CommonActivity only gets CommonActivity's fields, even if its real class declares more.
     */
    @Override
    public void inject(CommonActivity activity) {
      injectCommonActivity(activity);
    }

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void inject(BaseCommonActivity activity) {
      injectBaseCommonActivity(activity);
    }

    /**
     * The sportsbook BaseActivity shares its simple name with casino.activities.BaseActivity,
     * hence the fully qualified type and the separate helper injectBaseActivity2.
     */
    @Override
    public void inject(gr.valdelor.sportsbook.activities.BaseActivity activity) {
      injectBaseActivity2(activity);
    }

    @Override
    public void inject(BetApplication betApplication) {
      injectBetApplication(betApplication);
    }

    @Override
    public void inject(BaseFragment baseFragment) {
      injectBaseFragment(baseFragment);
    }

    /**
     * The casino BaseFragment, kept apart from the sportsbook BaseFragment overload above.
     */
    @Override
    public void inject(casino.fragments.BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

    /**
     * Fills the BaseCommonActivity fields first, then the CommonActivity ones, so superclass
     * members are set before subclass members. The instance is returned only for chaining, and the
     * callers here ignore it.
     */
    @CanIgnoreReturnValue
    private CommonActivity injectCommonActivity(CommonActivity instance) {
      // These eight BaseCommonActivity lines recur, in the same order, in every activity injector
      // below. A new field on BaseCommonActivity has to be added to each of them.
      BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, networkServiceControllerProvider.get());
      BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, provideVelveTecHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, provideVelveTecPreCheckHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, providePushNotificationsHelperProvider.get());
      // The response reader comes from a method call, not a stored Provider, unlike the
      // neighbouring fields.
      BaseCommonActivity_MembersInjector.injectMResponseReader(instance, networkResponseReader());
      BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, provideMultiBetHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, mySignalRCustomerHubHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
      CommonActivity_MembersInjector.injectSbCasinoUserHelper(instance, provideSbCasinoUserHelperProvider.get());
      // The same provider is used again for the subclass field in the BaseActivity injectors. Each
      // get() is a separate call, so whether both fields hold one object depends on that
      // provider's scope.
      CommonActivity_MembersInjector.injectMCommonResponsibleGamingHelper(instance, provideResponsibleGamingHelperProvider.get());
      CommonActivity_MembersInjector.injectKycViewModel(instance, kycViewModelProvider.get());
      CommonActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
      CommonActivity_MembersInjector.injectLimitsReminderViewModel(instance, limitsReminderViewModelProvider.get());
      // The session timers presenter and the dialog come from method calls, not stored providers.
      CommonActivity_MembersInjector.injectSessionTimersPresenter(instance, sessionTimersPresenter());
      CommonActivity_MembersInjector.injectMinSdkHelper(instance, provideMinSdkHelperProvider.get());
      CommonActivity_MembersInjector.injectLocalConfiguration(instance, provideLocalConfigurationProvider.get());
      CommonActivity_MembersInjector.injectDateFormatHelper(instance, provideDateFormatHelperProvider.get());
      CommonActivity_MembersInjector.injectImageUtils(instance, imageUtilsProvider.get());
      CommonActivity_MembersInjector.injectExternalActionHelper(instance, provideExternalActionHelperProvider.get());
      CommonActivity_MembersInjector.injectMLoginHelperHandler(instance, loginHelperHandlerProvider.get());
      CommonActivity_MembersInjector.injectMChatHelper(instance, provideSuncoLiveChatProvider.get());
      CommonActivity_MembersInjector.injectSessionTimerDialog(instance, sessionTimerDialog());
      return instance;
    }

    /**
     * Covers the casino BaseActivity: the full CommonActivity set plus its two own fields. Missing
     * either step would leave those fields unset.
     */
    @CanIgnoreReturnValue
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, networkServiceControllerProvider.get());
      BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, provideVelveTecHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, provideVelveTecPreCheckHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, providePushNotificationsHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectMResponseReader(instance, networkResponseReader());
      BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, provideMultiBetHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, mySignalRCustomerHubHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
      CommonActivity_MembersInjector.injectSbCasinoUserHelper(instance, provideSbCasinoUserHelperProvider.get());
      CommonActivity_MembersInjector.injectMCommonResponsibleGamingHelper(instance, provideResponsibleGamingHelperProvider.get());
      CommonActivity_MembersInjector.injectKycViewModel(instance, kycViewModelProvider.get());
      CommonActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
      CommonActivity_MembersInjector.injectLimitsReminderViewModel(instance, limitsReminderViewModelProvider.get());
      CommonActivity_MembersInjector.injectSessionTimersPresenter(instance, sessionTimersPresenter());
      CommonActivity_MembersInjector.injectMinSdkHelper(instance, provideMinSdkHelperProvider.get());
      CommonActivity_MembersInjector.injectLocalConfiguration(instance, provideLocalConfigurationProvider.get());
      CommonActivity_MembersInjector.injectDateFormatHelper(instance, provideDateFormatHelperProvider.get());
      CommonActivity_MembersInjector.injectImageUtils(instance, imageUtilsProvider.get());
      CommonActivity_MembersInjector.injectExternalActionHelper(instance, provideExternalActionHelperProvider.get());
      CommonActivity_MembersInjector.injectMLoginHelperHandler(instance, loginHelperHandlerProvider.get());
      CommonActivity_MembersInjector.injectMChatHelper(instance, provideSuncoLiveChatProvider.get());
      CommonActivity_MembersInjector.injectSessionTimerDialog(instance, sessionTimerDialog());
      // A second responsible gaming field, distinct from mCommonResponsibleGamingHelper on
      // CommonActivity, filled from the same provider.
      BaseActivity_MembersInjector.injectMBaseResponsibleGamingHelper(instance, provideResponsibleGamingHelperProvider.get());
      BaseActivity_MembersInjector.injectCasinoNetworkServiceController(instance, casinoNetworkServiceControllerProvider.get());
      return instance;
    }

    /**
     * Only the eight base fields. A subclass passed here through a BaseCommonActivity reference
     * gets nothing beyond them.
     */
    @CanIgnoreReturnValue
    private BaseCommonActivity injectBaseCommonActivity(BaseCommonActivity instance) {
      BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, networkServiceControllerProvider.get());
      BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, provideVelveTecHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, provideVelveTecPreCheckHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, providePushNotificationsHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectMResponseReader(instance, networkResponseReader());
      BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, provideMultiBetHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, mySignalRCustomerHubHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
      return instance;
    }

    /**
     * Covers the sportsbook BaseActivity: the full CommonActivity set, then five fields of its
     * own.
     */
    @CanIgnoreReturnValue
    private gr.valdelor.sportsbook.activities.BaseActivity injectBaseActivity2(
        gr.valdelor.sportsbook.activities.BaseActivity instance) {
      BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, networkServiceControllerProvider.get());
      BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, provideVelveTecHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, provideVelveTecPreCheckHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, providePushNotificationsHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectMResponseReader(instance, networkResponseReader());
      BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, provideMultiBetHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, mySignalRCustomerHubHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
      CommonActivity_MembersInjector.injectSbCasinoUserHelper(instance, provideSbCasinoUserHelperProvider.get());
      CommonActivity_MembersInjector.injectMCommonResponsibleGamingHelper(instance, provideResponsibleGamingHelperProvider.get());
      CommonActivity_MembersInjector.injectKycViewModel(instance, kycViewModelProvider.get());
      CommonActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
      CommonActivity_MembersInjector.injectLimitsReminderViewModel(instance, limitsReminderViewModelProvider.get());
      CommonActivity_MembersInjector.injectSessionTimersPresenter(instance, sessionTimersPresenter());
      CommonActivity_MembersInjector.injectMinSdkHelper(instance, provideMinSdkHelperProvider.get());
      CommonActivity_MembersInjector.injectLocalConfiguration(instance, provideLocalConfigurationProvider.get());
      CommonActivity_MembersInjector.injectDateFormatHelper(instance, provideDateFormatHelperProvider.get());
      CommonActivity_MembersInjector.injectImageUtils(instance, imageUtilsProvider.get());
      CommonActivity_MembersInjector.injectExternalActionHelper(instance, provideExternalActionHelperProvider.get());
      CommonActivity_MembersInjector.injectMLoginHelperHandler(instance, loginHelperHandlerProvider.get());
      CommonActivity_MembersInjector.injectMChatHelper(instance, provideSuncoLiveChatProvider.get());
      CommonActivity_MembersInjector.injectSessionTimerDialog(instance, sessionTimerDialog());
      // Uses the sportsbook BaseActivity_MembersInjector. The unqualified
      // BaseActivity_MembersInjector import belongs to the casino activity.
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectMBaseResponsibleGamingHelper(instance, provideResponsibleGamingHelperProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectAnalyticsEngine(instance, provideAnalyticsEngineProvider.get());
      // DateFormatHelper is set a second time here, through the sportsbook BaseActivity's injector
      // after CommonActivity's. Both calls draw from one provider, so dropping either leaves one
      // of the two targets unset.
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectDateFormatHelper(instance, provideDateFormatHelperProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectActionHelper(instance, provideActionHelperProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectDeepLinkJavascript(instance, deepLinkJavascriptImplProvider.get());
      return instance;
    }
  }
}
