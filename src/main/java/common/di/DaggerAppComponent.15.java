package common.di;

import calendar.CalendarActivity;
import calendar.CalendarActivityViewModel;
import calendar.CalendarActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import common.activities.BaseCommonActivity_MembersInjector;
import common.activities.CommonActivity_MembersInjector;
import common.activities.SettingsActivity;
import common.activities.SettingsActivity_MembersInjector;
import common.dependencyinjection.ViewFactory;
import common.di.modules.ViewModelFactory;
import common.di.subcomponents.ActivitySubcomponent;

import dagger.internal.DaggerGenerated;
import gr.valdelor.sportsbook.activities.LiveScheduleActivity;
import gr.valdelor.sportsbook.activities.LiveScheduleActivity_MembersInjector;
import gr.valdelor.sportsbook.seri.presentation.ui.SeriActivity;
import gr.valdelor.sportsbook.seri.presentation.ui.SeriActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Holds the Dagger component's per-activity injection code. Each inject method fills the fields of
 * an activity that was created by the platform, because Dagger cannot construct such an activity
 * itself.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Activity-scoped subcomponent. App-wide objects come through appComponentImpl. The three
   * Provider fields below come from this subcomponent's own bindings.
   */
  private static final class ActivitySubcomponentImpl implements ActivitySubcomponent {
    /**
     * Every dependency not backed by a field of this class is looked up through this reference.
     * Those objects therefore come from the app component's bindings, not this subcomponent's.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Used only for SeriActivity in the code here.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Used for SettingsActivity and LiveScheduleActivity.
     */
    private Provider<ViewFactory> providesViewFactoryProvider;

    /**
     * Supplies a factory rather than a view model. CalendarActivity builds its view model later,
     * with arguments known only at run time.
     */
    private Provider<CalendarActivityViewModel.CalendarActivityViewModelAssistedFactory> calendarActivityViewModelAssistedFactoryProvider;

    /**
     * Sets every injectable field of a CalendarActivity in place and returns the same instance.
     * The return value exists only for chaining, so callers may drop it.
     */
    @CanIgnoreReturnValue
    private CalendarActivity injectCalendarActivity(CalendarActivity instance) {
      // Fields are set base class first: BaseCommonActivity, then CommonActivity, then the
      // activity's own. A subclass setter that reads an inherited field therefore finds it already
      // set. Keep this order when adding calls.
      BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, appComponentImpl.networkServiceControllerProvider.get());
      BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, appComponentImpl.provideVelveTecHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, appComponentImpl.provideVelveTecPreCheckHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      // This value comes from a method call rather than a stored Provider, so it is obtained again
      // on every injection. sessionTimersPresenter() and sessionTimerDialog() work the same way.
      BaseCommonActivity_MembersInjector.injectMResponseReader(instance, appComponentImpl.networkResponseReader());
      BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, appComponentImpl.provideMultiBetHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, appComponentImpl.mySignalRCustomerHubHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectLocationHelper(instance, appComponentImpl.locationHelperProvider.get());
      CommonActivity_MembersInjector.injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      CommonActivity_MembersInjector.injectMCommonResponsibleGamingHelper(instance, appComponentImpl.provideResponsibleGamingHelperProvider.get());
      CommonActivity_MembersInjector.injectKycViewModel(instance, appComponentImpl.kycViewModelProvider.get());
      CommonActivity_MembersInjector.injectToolbarHelper(instance, appComponentImpl.toolbarHelperProvider.get());
      CommonActivity_MembersInjector.injectLimitsReminderViewModel(instance, appComponentImpl.limitsReminderViewModelProvider.get());
      CommonActivity_MembersInjector.injectSessionTimersPresenter(instance, appComponentImpl.sessionTimersPresenter());
      CommonActivity_MembersInjector.injectMinSdkHelper(instance, appComponentImpl.provideMinSdkHelperProvider.get());
      CommonActivity_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      CommonActivity_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      CommonActivity_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      CommonActivity_MembersInjector.injectExternalActionHelper(instance, appComponentImpl.provideExternalActionHelperProvider.get());
      CommonActivity_MembersInjector.injectMLoginHelperHandler(instance, appComponentImpl.loginHelperHandlerProvider.get());
      CommonActivity_MembersInjector.injectMChatHelper(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      CommonActivity_MembersInjector.injectSessionTimerDialog(instance, appComponentImpl.sessionTimerDialog());
      // CalendarActivity gets no BaseActivity members here, unlike the other three activities. Its
      // own members follow straight after the CommonActivity ones.
      CalendarActivity_MembersInjector.injectAssistedFactory(instance, calendarActivityViewModelAssistedFactoryProvider.get());
      CalendarActivity_MembersInjector.injectDeepLinkJavascriptImpl(instance, appComponentImpl.deepLinkJavascriptImplProvider.get());
      return instance;
    }

    /**
     * Same as injectCalendarActivity, with an extra layer of BaseActivity members between
     * CommonActivity's and SettingsActivity's own.
     */
    @CanIgnoreReturnValue
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, appComponentImpl.networkServiceControllerProvider.get());
      BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, appComponentImpl.provideVelveTecHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, appComponentImpl.provideVelveTecPreCheckHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectMResponseReader(instance, appComponentImpl.networkResponseReader());
      BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, appComponentImpl.provideMultiBetHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, appComponentImpl.mySignalRCustomerHubHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectLocationHelper(instance, appComponentImpl.locationHelperProvider.get());
      CommonActivity_MembersInjector.injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      CommonActivity_MembersInjector.injectMCommonResponsibleGamingHelper(instance, appComponentImpl.provideResponsibleGamingHelperProvider.get());
      CommonActivity_MembersInjector.injectKycViewModel(instance, appComponentImpl.kycViewModelProvider.get());
      CommonActivity_MembersInjector.injectToolbarHelper(instance, appComponentImpl.toolbarHelperProvider.get());
      CommonActivity_MembersInjector.injectLimitsReminderViewModel(instance, appComponentImpl.limitsReminderViewModelProvider.get());
      CommonActivity_MembersInjector.injectSessionTimersPresenter(instance, appComponentImpl.sessionTimersPresenter());
      CommonActivity_MembersInjector.injectMinSdkHelper(instance, appComponentImpl.provideMinSdkHelperProvider.get());
      CommonActivity_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      CommonActivity_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      CommonActivity_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      CommonActivity_MembersInjector.injectExternalActionHelper(instance, appComponentImpl.provideExternalActionHelperProvider.get());
      CommonActivity_MembersInjector.injectMLoginHelperHandler(instance, appComponentImpl.loginHelperHandlerProvider.get());
      CommonActivity_MembersInjector.injectMChatHelper(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      CommonActivity_MembersInjector.injectSessionTimerDialog(instance, appComponentImpl.sessionTimerDialog());
      // The responsible-gaming helper and the date format helper are already set on
      // CommonActivity's fields above. Each field gets its own get() call. Both fields hold one
      // shared object only if that binding is scoped; otherwise they may differ.
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectMBaseResponsibleGamingHelper(instance, appComponentImpl.provideResponsibleGamingHelperProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectActionHelper(instance, appComponentImpl.provideActionHelperProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectDeepLinkJavascript(instance, appComponentImpl.deepLinkJavascriptImplProvider.get());
      // SettingsActivity also declares its own fields for the casino user helper, analytics
      // engine, local configuration and toolbar helper. Each of these is filled by a separate
      // get(), after the matching inherited field.
      SettingsActivity_MembersInjector.injectPopUpHelper(instance, appComponentImpl.providePopUpHelperProvider.get());
      SettingsActivity_MembersInjector.injectAppConstants(instance, appComponentImpl.provideAppConstantsProvider.get());
      SettingsActivity_MembersInjector.injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      SettingsActivity_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      SettingsActivity_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      SettingsActivity_MembersInjector.injectToolbarHelper(instance, appComponentImpl.toolbarHelperProvider.get());
      // The view factory comes from this subcomponent, not the app component.
      SettingsActivity_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      return instance;
    }

    /**
     * Same layering as injectSettingsActivity, ending with SeriActivity's own fields.
     */
    @CanIgnoreReturnValue
    private SeriActivity injectSeriActivity(SeriActivity instance) {
      BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, appComponentImpl.networkServiceControllerProvider.get());
      BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, appComponentImpl.provideVelveTecHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, appComponentImpl.provideVelveTecPreCheckHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectMResponseReader(instance, appComponentImpl.networkResponseReader());
      BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, appComponentImpl.provideMultiBetHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, appComponentImpl.mySignalRCustomerHubHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectLocationHelper(instance, appComponentImpl.locationHelperProvider.get());
      CommonActivity_MembersInjector.injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      CommonActivity_MembersInjector.injectMCommonResponsibleGamingHelper(instance, appComponentImpl.provideResponsibleGamingHelperProvider.get());
      CommonActivity_MembersInjector.injectKycViewModel(instance, appComponentImpl.kycViewModelProvider.get());
      CommonActivity_MembersInjector.injectToolbarHelper(instance, appComponentImpl.toolbarHelperProvider.get());
      CommonActivity_MembersInjector.injectLimitsReminderViewModel(instance, appComponentImpl.limitsReminderViewModelProvider.get());
      CommonActivity_MembersInjector.injectSessionTimersPresenter(instance, appComponentImpl.sessionTimersPresenter());
      CommonActivity_MembersInjector.injectMinSdkHelper(instance, appComponentImpl.provideMinSdkHelperProvider.get());
      CommonActivity_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      CommonActivity_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      CommonActivity_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      CommonActivity_MembersInjector.injectExternalActionHelper(instance, appComponentImpl.provideExternalActionHelperProvider.get());
      CommonActivity_MembersInjector.injectMLoginHelperHandler(instance, appComponentImpl.loginHelperHandlerProvider.get());
      CommonActivity_MembersInjector.injectMChatHelper(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      CommonActivity_MembersInjector.injectSessionTimerDialog(instance, appComponentImpl.sessionTimerDialog());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectMBaseResponsibleGamingHelper(instance, appComponentImpl.provideResponsibleGamingHelperProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectActionHelper(instance, appComponentImpl.provideActionHelperProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectDeepLinkJavascript(instance, appComponentImpl.deepLinkJavascriptImplProvider.get());
      // The only place this subcomponent's ViewModelFactory provider is read in the code shown.
      SeriActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SeriActivity_MembersInjector.injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      SeriActivity_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      SeriActivity_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      return instance;
    }

    /**
     * Same layering as injectSettingsActivity, ending with LiveScheduleActivity's own two fields.
     */
    @CanIgnoreReturnValue
    private LiveScheduleActivity injectLiveScheduleActivity(LiveScheduleActivity instance) {
      BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, appComponentImpl.networkServiceControllerProvider.get());
      BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, appComponentImpl.provideVelveTecHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, appComponentImpl.provideVelveTecPreCheckHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectMResponseReader(instance, appComponentImpl.networkResponseReader());
      BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, appComponentImpl.provideMultiBetHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, appComponentImpl.mySignalRCustomerHubHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectLocationHelper(instance, appComponentImpl.locationHelperProvider.get());
      CommonActivity_MembersInjector.injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      CommonActivity_MembersInjector.injectMCommonResponsibleGamingHelper(instance, appComponentImpl.provideResponsibleGamingHelperProvider.get());
      CommonActivity_MembersInjector.injectKycViewModel(instance, appComponentImpl.kycViewModelProvider.get());
      CommonActivity_MembersInjector.injectToolbarHelper(instance, appComponentImpl.toolbarHelperProvider.get());
      CommonActivity_MembersInjector.injectLimitsReminderViewModel(instance, appComponentImpl.limitsReminderViewModelProvider.get());
      CommonActivity_MembersInjector.injectSessionTimersPresenter(instance, appComponentImpl.sessionTimersPresenter());
      CommonActivity_MembersInjector.injectMinSdkHelper(instance, appComponentImpl.provideMinSdkHelperProvider.get());
      CommonActivity_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      CommonActivity_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      CommonActivity_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      CommonActivity_MembersInjector.injectExternalActionHelper(instance, appComponentImpl.provideExternalActionHelperProvider.get());
      CommonActivity_MembersInjector.injectMLoginHelperHandler(instance, appComponentImpl.loginHelperHandlerProvider.get());
      CommonActivity_MembersInjector.injectMChatHelper(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      CommonActivity_MembersInjector.injectSessionTimerDialog(instance, appComponentImpl.sessionTimerDialog());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectMBaseResponsibleGamingHelper(instance, appComponentImpl.provideResponsibleGamingHelperProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectActionHelper(instance, appComponentImpl.provideActionHelperProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectDeepLinkJavascript(instance, appComponentImpl.deepLinkJavascriptImplProvider.get());
      // The network service controller was already set on BaseCommonActivity's field at the top of
      // this method. This second get() fills LiveScheduleActivity's own field. Both fields refer
      // to one object only if that binding is scoped.
      LiveScheduleActivity_MembersInjector.injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      LiveScheduleActivity_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      return instance;
    }
  }
}
