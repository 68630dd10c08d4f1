package common.di;
import casino.activities.BaseActivity_MembersInjector;
import casino.activities.TournamentActivity;
import casino.activities.TournamentActivity_MembersInjector;
import casino.navigation.TournamentFlow;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import common.activities.BaseCommonActivity_MembersInjector;
import common.activities.CommonActivity_MembersInjector;
import common.activities.LoginActivity;
import common.activities.LoginActivity_MembersInjector;
import common.activities.MyAccountActivity;
import common.activities.MyAccountActivity_MembersInjector;
import common.dependencyinjection.ViewFactory;
import common.di.modules.MelsaTorModule_ProvideMelsaTorFactory;
import common.di.subcomponents.ActivitySubcomponent;
import common.interfaces.IDnowHelperIf;
import common.viewmodels.MyAccountViewModel;

import dagger.internal.DaggerGenerated;
import gr.valdelor.sportsbook.activities.SplashActivity;
import gr.valdelor.sportsbook.activities.SplashActivity_MembersInjector;
import gr.valdelor.sportsbook.presenters.SplashPresenter;

import javax.inject.Provider;

/**
 * Component holder for the app's object graph. It is final and has no public members in this
 * excerpt, so its nested types are reached only through this class.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Activity-level scope of the graph. App-wide bindings are read through the parent component.
   * Bindings that exist only at activity level (view factory, IDnow helper, tournament flow,
   * presenter and view-model factories) live in the provider fields below.
   */
  private static final class ActivitySubcomponentImpl implements ActivitySubcomponent {
    /**
     * Parent component every inject method reads app-wide providers from. It must be non-null
     * before any inject method runs, because the calls below dereference it with no check.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Activity-level provider, shared by MyAccountActivity and TournamentActivity. It must be
     * assigned before either inject method runs, or the get() call throws a NullPointerException.
     */
    private Provider<ViewFactory> providesViewFactoryProvider;

    /**
     * Used only when injecting MyAccountActivity. It must be assigned before that inject method
     * runs.
     */
    private Provider<MyAccountViewModel.MyAccountViewModelFactory> myAccountViewModelFactoryProvider;

    /**
     * Used only when injecting MyAccountActivity. It is read from this subcomponent, not from the
     * parent, so the helper comes from the activity-level binding.
     */
    private Provider<IDnowHelperIf> providesIDnowHelperIfProvider;

    /**
     * Used only when injecting TournamentActivity. It must be assigned before that inject method
     * runs.
     */
    private Provider<TournamentFlow> providesTournamentFlowProvider;

    /**
     * Used only when injecting SplashActivity. It must be assigned before that inject method runs.
     */
    private Provider<SplashPresenter.SplashPresenterFactory> splashPresenterFactoryProvider;

    /**
     * Fills every injectable field of a LoginActivity, working from the topmost base class down to
     * LoginActivity itself. A value set by a base-class injector can therefore be overwritten by a
     * same-named subclass field injector that runs later. It returns the same instance it was
     * given, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, appComponentImpl.networkServiceControllerProvider.get());
      BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, appComponentImpl.provideVelveTecHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, appComponentImpl.provideVelveTecPreCheckHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      // Obtained by a method call on the parent rather than a stored provider. Every injection
      // goes through that method.
      BaseCommonActivity_MembersInjector.injectMResponseReader(instance, appComponentImpl.networkResponseReader());
      BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, appComponentImpl.provideMultiBetHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, appComponentImpl.mySignalRCustomerHubHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectLocationHelper(instance, appComponentImpl.locationHelperProvider.get());
      CommonActivity_MembersInjector.injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      // This helper is fetched again for the BaseActivity field below. Whether both fields hold
      // one object depends on how the parent's provider is scoped, not on this method.
      CommonActivity_MembersInjector.injectMCommonResponsibleGamingHelper(instance, appComponentImpl.provideResponsibleGamingHelperProvider.get());
      CommonActivity_MembersInjector.injectKycViewModel(instance, appComponentImpl.kycViewModelProvider.get());
      CommonActivity_MembersInjector.injectToolbarHelper(instance, appComponentImpl.toolbarHelperProvider.get());
      CommonActivity_MembersInjector.injectLimitsReminderViewModel(instance, appComponentImpl.limitsReminderViewModelProvider.get());
      // Obtained through a parent method, not a provider field. The same holds for the session
      // timer dialog below.
      CommonActivity_MembersInjector.injectSessionTimersPresenter(instance, appComponentImpl.sessionTimersPresenter());
      CommonActivity_MembersInjector.injectMinSdkHelper(instance, appComponentImpl.provideMinSdkHelperProvider.get());
      CommonActivity_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      CommonActivity_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      CommonActivity_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      CommonActivity_MembersInjector.injectExternalActionHelper(instance, appComponentImpl.provideExternalActionHelperProvider.get());
      CommonActivity_MembersInjector.injectMLoginHelperHandler(instance, appComponentImpl.loginHelperHandlerProvider.get());
      CommonActivity_MembersInjector.injectMChatHelper(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      CommonActivity_MembersInjector.injectSessionTimerDialog(instance, appComponentImpl.sessionTimerDialog());
      // Fully qualified because the unqualified name BaseActivity_MembersInjector is imported from
      // casino.activities. Dropping the package here would bind these sportsbook activities to the
      // casino injector.
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectMBaseResponsibleGamingHelper(instance, appComponentImpl.provideResponsibleGamingHelperProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectActionHelper(instance, appComponentImpl.provideActionHelperProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectDeepLinkJavascript(instance, appComponentImpl.deepLinkJavascriptImplProvider.get());
      // LoginActivity's own fields come last. The analytics engine and geo-comply helper were
      // already set on base-class fields above, and these calls fill the subclass's separate
      // fields.
      LoginActivity_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      LoginActivity_MembersInjector.injectMVelveTecHelper(instance, appComponentImpl.provideVelveTecHelperProvider.get());
      LoginActivity_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      return instance;
    }

    /**
     * Same base-class sequence as LoginActivity, followed by MyAccountActivity's own fields. It
     * returns the instance it was given.
     */
    @CanIgnoreReturnValue
    private MyAccountActivity injectMyAccountActivity(MyAccountActivity instance) {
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
      // Taken from this subcomponent's provider, not from the parent.
      MyAccountActivity_MembersInjector.injectIDnowHelper(instance, providesIDnowHelperIfProvider.get());
      // The deep-link helper field receives the deep-link JavaScript binding, the same provider
      // used for the BaseActivity deep-link field above.
      MyAccountActivity_MembersInjector.injectDeepLinkHelper(instance, appComponentImpl.deepLinkJavascriptImplProvider.get());
      MyAccountActivity_MembersInjector.injectNavigationHelper(instance, appComponentImpl.navigationHelperProvider.get());
      MyAccountActivity_MembersInjector.injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      MyAccountActivity_MembersInjector.injectViewModelFactory(instance, myAccountViewModelFactoryProvider.get());
      MyAccountActivity_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      // Built by a method of this subcomponent, not of the parent and not through a provider
      // field.
      MyAccountActivity_MembersInjector.injectResponsibleGamingNotificationsDelegate(instance, responsibleGamingNotificationsDelegate());
      return instance;
    }

    /**
     * TournamentActivity derives from the casino BaseActivity, not the sportsbook one. Its chain
     * therefore skips the sportsbook analytics, date-format, action and deep-link fields, and adds
     * a casino network controller instead.
     */
    @CanIgnoreReturnValue
    private TournamentActivity injectTournamentActivity(TournamentActivity instance) {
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
      // Unqualified here, so this is the imported casino.activities injector.
      BaseActivity_MembersInjector.injectMBaseResponsibleGamingHelper(instance, appComponentImpl.provideResponsibleGamingHelperProvider.get());
      // This field exists only on the casino base class. The sportsbook activities in this class
      // never receive it.
      BaseActivity_MembersInjector.injectCasinoNetworkServiceController(instance, appComponentImpl.casinoNetworkServiceControllerProvider.get());
      TournamentActivity_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      TournamentActivity_MembersInjector.injectRecentlyPlayedGamesHelper(instance, appComponentImpl.casinoRecentlyPlayedGamesHelperProvider.get());
      TournamentActivity_MembersInjector.injectTournamentFlow(instance, providesTournamentFlowProvider.get());
      // Same activity-level view factory provider that MyAccountActivity uses.
      TournamentActivity_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      TournamentActivity_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      return instance;
    }

    /**
     * Same base-class sequence as LoginActivity, then SplashActivity's own fields. Several of them
     * (local configuration, location, action helper, deep link, user helper) repeat bindings
     * already set on base-class fields, and here they fill the subclass's separate fields.
     */
    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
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
      SplashActivity_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      SplashActivity_MembersInjector.injectLocationHelper(instance, appComponentImpl.locationHelperProvider.get());
      SplashActivity_MembersInjector.injectActionHelper(instance, appComponentImpl.provideActionHelperProvider.get());
      SplashActivity_MembersInjector.injectRemoteConfigHelper(instance, appComponentImpl.remoteConfigHelperProvider.get());
      // The presenter factory comes from this subcomponent. SplashActivity is injected with a
      // factory rather than a ready presenter, so the activity decides when to build the
      // presenter.
      SplashActivity_MembersInjector.injectSplashPresenterFactory(instance, splashPresenterFactoryProvider.get());
      SplashActivity_MembersInjector.injectDeepLinkJavascript(instance, appComponentImpl.deepLinkJavascriptImplProvider.get());
      SplashActivity_MembersInjector.injectNavigationHelper(instance, appComponentImpl.navigationHelperProvider.get());
      SplashActivity_MembersInjector.injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      // The stream layer is not read from a provider. The module method is called directly with
      // the parent's module instance on every SplashActivity injection, so nothing in this class
      // caches the result.
      SplashActivity_MembersInjector.injectMelsaTor(instance, MelsaTorModule_ProvideMelsaTorFactory.provideMelsaTor(appComponentImpl.melsaTorModule));
      return instance;
    }
  }
}
