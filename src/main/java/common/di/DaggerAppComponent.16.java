package common.di;

import casino.fragments.CasinoHubFragment;
import casino.fragments.CasinoHubFragment_MembersInjector;
import casino.fragments.CasinoProviderFragment;
import casino.fragments.CasinoProviderFragment_MembersInjector;
import casino.helpers.VideoPlayerPool;
import casino.navigation.CasinoFlow;
import casino.presenters.CasinoHubPresenter;
import casino.presenters.CasinoProviderViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import common.activities.BaseCommonActivity_MembersInjector;
import common.activities.CaptchaActivity;
import common.activities.CaptchaActivity_MembersInjector;
import common.activities.CommonActivity_MembersInjector;
import common.activities.UpdateActivity;
import common.activities.UpdateActivity_MembersInjector;
import common.dependencyinjection.ViewFactory;
import common.di.coroutines.DispatchersModule_ProvidesDispatcherProviderFactory;
import common.di.subcomponents.ActivitySubcomponent;
import common.fragments.MaintenanceActivity;
import common.fragments.MaintenanceActivity_MembersInjector;
import common.helpers.RewardsAndCommsHelper;

import dagger.internal.DaggerGenerated;
import gr.valdelor.sportsbook.fragments.BaseFragment;
import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;
import gr.valdelor.sportsbook.fragments.SportsFragment;
import gr.valdelor.sportsbook.fragments.SportsFragment_MembersInjector;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;

import javax.inject.Provider;

/**
 * Holds the activity-level subcomponent that fills the injected members of activities and
 * fragments. Each inject method returns the instance it was given, so callers may ignore the
 * result.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Bindings come from two places. Shared ones are read through appComponentImpl. Activity-level
   * ones (presenter and view-model factories, view factory, flows, video player pool factory) are
   * read from this object's own provider fields. Helpers such as casinoNavigator(),
   * assetsImageUtils(), missionsHelper() and storyHelper() are also resolved here rather than on
   * the parent.
   */
  private static final class ActivitySubcomponentImpl implements ActivitySubcomponent {
    /**
     * Final and shared by every inject method below, so all activities and fragments built through
     * this subcomponent draw shared bindings from the same parent component.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The provider fields are not final and have no initializer here. Each must be assigned before
     * any inject method that reads it runs, or the get() call throws a NullPointerException.
     */
    private Provider<CasinoHubPresenter.CasinoHubPresenterFactory> casinoHubPresenterFactoryProvider;

    private Provider<CasinoProviderViewModel.CasinoProviderViewModelFactory> casinoProviderViewModelFactoryProvider;

    private Provider<ViewFactory> providesViewFactoryProvider;

    private Provider<SportsbookFlow> providesSportsbookFlowProvider;

    private Provider<CasinoFlow> providesCasinoFlowProvider;

    private Provider<VideoPlayerPool.VideoPlayerPoolFactory> videoPlayerPoolFactoryProvider;

    /**
     * Members are set from the outermost base class inward: BaseCommonActivity, then
     * CommonActivity, then the sportsbook BaseActivity, then CaptchaActivity's own member. Keep
     * this order when adding a member so base-class fields are filled before subclass fields.
     */
    @CanIgnoreReturnValue
    private CaptchaActivity injectCaptchaActivity(CaptchaActivity instance) {
      BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, appComponentImpl.networkServiceControllerProvider.get());
      BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, appComponentImpl.provideVelveTecHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, appComponentImpl.provideVelveTecPreCheckHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      // The response reader comes from a component method, not a provider field. The fragment
      // injectors use providesResponseReaderProvider instead, so do not assume activities and
      // fragments share one reader.
      BaseCommonActivity_MembersInjector.injectMResponseReader(instance, appComponentImpl.networkResponseReader());
      BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, appComponentImpl.provideMultiBetHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, appComponentImpl.mySignalRCustomerHubHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectLocationHelper(instance, appComponentImpl.locationHelperProvider.get());
      CommonActivity_MembersInjector.injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      CommonActivity_MembersInjector.injectMCommonResponsibleGamingHelper(instance, appComponentImpl.provideResponsibleGamingHelperProvider.get());
      CommonActivity_MembersInjector.injectKycViewModel(instance, appComponentImpl.kycViewModelProvider.get());
      CommonActivity_MembersInjector.injectToolbarHelper(instance, appComponentImpl.toolbarHelperProvider.get());
      CommonActivity_MembersInjector.injectLimitsReminderViewModel(instance, appComponentImpl.limitsReminderViewModelProvider.get());
      // sessionTimersPresenter() and sessionTimerDialog() are method calls, like
      // networkResponseReader(). Whether each call yields a fresh object depends on those methods,
      // not on this class.
      CommonActivity_MembersInjector.injectSessionTimersPresenter(instance, appComponentImpl.sessionTimersPresenter());
      CommonActivity_MembersInjector.injectMinSdkHelper(instance, appComponentImpl.provideMinSdkHelperProvider.get());
      CommonActivity_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      CommonActivity_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      CommonActivity_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      CommonActivity_MembersInjector.injectExternalActionHelper(instance, appComponentImpl.provideExternalActionHelperProvider.get());
      CommonActivity_MembersInjector.injectMLoginHelperHandler(instance, appComponentImpl.loginHelperHandlerProvider.get());
      CommonActivity_MembersInjector.injectMChatHelper(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      CommonActivity_MembersInjector.injectSessionTimerDialog(instance, appComponentImpl.sessionTimerDialog());
      // BaseActivity is written fully qualified. The responsible-gaming helper and the date format
      // helper were already set through CommonActivity above, and are set again here from the same
      // providers because each injector fills its own class's members.
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectMBaseResponsibleGamingHelper(instance, appComponentImpl.provideResponsibleGamingHelperProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectActionHelper(instance, appComponentImpl.provideActionHelperProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectDeepLinkJavascript(instance, appComponentImpl.deepLinkJavascriptImplProvider.get());
      CaptchaActivity_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      return instance;
    }

    /**
     * The shared activity injection matches injectCaptchaActivity line for line. Only the final,
     * class-specific step differs: here it is the casino navigator from this subcomponent. A
     * member added to a base activity class must be added to every activity injector.
     */
    @CanIgnoreReturnValue
    private MaintenanceActivity injectMaintenanceActivity(MaintenanceActivity instance) {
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
      MaintenanceActivity_MembersInjector.injectCasinoNavigator(instance, casinoNavigator());
      return instance;
    }

    /**
     * Same base-class sequence as the other activity injectors. It ends with the view factory from
     * this subcomponent's provider rather than the parent's.
     */
    @CanIgnoreReturnValue
    private UpdateActivity injectUpdateActivity(UpdateActivity instance) {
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
      UpdateActivity_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      return instance;
    }

    /**
     * Fills only the sportsbook BaseFragment members. SportsFragment repeats these four steps
     * inline instead of calling this method, so a change here must be mirrored there.
     */
    @CanIgnoreReturnValue
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SportsFragment injectSportsFragment(SportsFragment instance) {
      // Base-class members first, matching injectBaseFragment, then SportsFragment's own members.
      // The analytics engine and date format helper are set again below because SportsFragment
      // declares its own members for them.
      BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      BaseFragment_MembersInjector.injectMResponseReader(instance, appComponentImpl.providesResponseReaderProvider.get());
      BaseFragment_MembersInjector.injectChatHelperIf(instance, appComponentImpl.provideSuncoLiveChatProvider.get());
      BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      SportsFragment_MembersInjector.injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      SportsFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      // Assets image utils comes from this subcomponent, while image utils comes from the parent
      // component. The two are separate bindings.
      SportsFragment_MembersInjector.injectAssetsImageUtils(instance, assetsImageUtils());
      SportsFragment_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      SportsFragment_MembersInjector.injectAppConstants(instance, appComponentImpl.provideAppConstantsProvider.get());
      SportsFragment_MembersInjector.injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      SportsFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      SportsFragment_MembersInjector.injectFetchFooterDataOperation(instance, appComponentImpl.fetchFooterDataOperation());
      SportsFragment_MembersInjector.injectSportsbookFlow(instance, providesSportsbookFlowProvider.get());
      SportsFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      SportsFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      SportsFragment_MembersInjector.injectNavigationHelper(instance, appComponentImpl.navigationHelperProvider.get());
      return instance;
    }

    /**
     * These are casino.fragments.BaseFragment members, written fully qualified because
     * BaseFragment_MembersInjector already names the sportsbook class through the imports. The two
     * base fragments take different members, so neither injector can stand in for the other.
     */
    @CanIgnoreReturnValue
    private CasinoHubFragment injectCasinoHubFragment(CasinoHubFragment instance) {
      casino.fragments.BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      casino.fragments.BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      // The hub receives a presenter factory, not a presenter, so each fragment builds its
      // presenter through that factory.
      CasinoHubFragment_MembersInjector.injectCasinoHubPresenterFactory(instance, casinoHubPresenterFactoryProvider.get());
      CasinoHubFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      CasinoHubFragment_MembersInjector.injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      CasinoHubFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      CasinoHubFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      CasinoHubFragment_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      CasinoHubFragment_MembersInjector.injectSessionTimerPresenter(instance, appComponentImpl.sessionTimersPresenter());
      // missionsHelper() is resolved on this subcomponent and is called once per injection.
      CasinoHubFragment_MembersInjector.injectMissionHelper(instance, missionsHelper());
      CasinoHubFragment_MembersInjector.injectCasinoFlow(instance, providesCasinoFlowProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CasinoProviderFragment injectCasinoProviderFragment(CasinoProviderFragment instance) {
      casino.fragments.BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      casino.fragments.BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      // Receives a view-model factory from this subcomponent. The fragment creates its view model
      // through that factory, so the view model is not held here.
      CasinoProviderFragment_MembersInjector.injectCasinoProviderViewModelFactory(instance, casinoProviderViewModelFactoryProvider.get());
      CasinoProviderFragment_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      CasinoProviderFragment_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      CasinoProviderFragment_MembersInjector.injectNetworkServiceControllerIf(instance, appComponentImpl.networkServiceControllerProvider.get());
      CasinoProviderFragment_MembersInjector.injectCasinoFavouritesHelper(instance, appComponentImpl.casinoFavouritesHelperProvider.get());
      CasinoProviderFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      CasinoProviderFragment_MembersInjector.injectTimeWrapper(instance, appComponentImpl.providesTimeWrapperProvider.get());
      CasinoProviderFragment_MembersInjector.injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      CasinoProviderFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      // Taken from a static factory call on each injection. No provider field is kept for it.
      CasinoProviderFragment_MembersInjector.injectDispatcherProvider(instance, DispatchersModule_ProvidesDispatcherProviderFactory.providesDispatcherProvider());
      // Receives a factory rather than a pool, so the pool is made by the fragment through that
      // factory, not by this subcomponent.
      CasinoProviderFragment_MembersInjector.injectVideoPlayerPoolFactory(instance, videoPlayerPoolFactoryProvider.get());
      // Built with new on every injection. Each CasinoProviderFragment gets its own
      // RewardsAndCommsHelper, never shared with another fragment or the parent component.
      CasinoProviderFragment_MembersInjector.injectRewardsAndCommsHelper(instance, new RewardsAndCommsHelper());
      CasinoProviderFragment_MembersInjector.injectStoryHelper(instance, storyHelper());
      return instance;
    }
  }
}
