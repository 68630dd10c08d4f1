package common.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import common.activities.BaseCommonActivity;
import common.activities.BaseCommonActivity_MembersInjector;
import common.activities.CommonActivity;
import common.activities.CommonActivity_MembersInjector;
import common.activities.CustomTabsActivity;
import common.activities.CustomTabsActivity_MembersInjector;
import common.activities.UnifiedOffersActivity;
import common.activities.UnifiedOffersActivity_MembersInjector;
import common.activities.WebViewActivity;
import common.activities.WebViewActivity_MembersInjector;
import common.dependencyinjection.ViewFactory;
import common.di.subcomponents.ActivitySubcomponent;
import common.helpers.RewardsAndCommsHelper;
import common.navigation.BaseUnifiedOffersFlow;
import common.twofactorauth.TwoFactorAuthFragment;
import common.twofactorauth.TwoFactorAuthFragment_MembersInjector;
import common.twofactorauth.TwoFactorAuthPresenter;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import stories.StoryActivity;
import stories.StoryActivity_MembersInjector;
import stories.viewmodels.StoryActivityViewModel;

/**
 * Holds the members-injection methods of the activity subcomponent. Each inject method fills the
 * fields of an instance that already exists and hands the same instance back.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  // Activity-scoped subcomponent; reuses the providers of the enclosing application component.
  private static final class ActivitySubcomponentImpl implements ActivitySubcomponent {
    /**
     * The four providers below belong to the subcomponent, not to appComponentImpl. They must be
     * assigned before any inject method runs, or the get() calls that read them throw
     * NullPointerException.
     */
    private Provider<BaseUnifiedOffersFlow> providesBaseUnifiedOffersFlowProvider;

    private Provider<ViewFactory> providesViewFactoryProvider;

    private Provider<StoryActivityViewModel.StoryActivityViewModelAssistedFactory> storyActivityViewModelAssistedFactoryProvider;

    private Provider<TwoFactorAuthPresenter.TwoFactorAuthPresenterFactory> twoFactorAuthPresenterFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * The return value is the argument itself, so callers may ignore it. The two base-fragment
     * fields are set first, then the fragment's own fields.
     */
    @CanIgnoreReturnValue
    private TwoFactorAuthFragment injectTwoFactorAuthFragment(TwoFactorAuthFragment instance) {
      casino.fragments.BaseFragment_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      casino.fragments.BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      // The presenter factory comes from the subcomponent's provider. Only an instance built
      // through this subcomponent receives it.
      TwoFactorAuthFragment_MembersInjector.injectPresenterFactory(instance, twoFactorAuthPresenterFactoryProvider.get());
      TwoFactorAuthFragment_MembersInjector.injectLocalConfiguration(instance, appComponentImpl.provideLocalConfigurationProvider.get());
      return instance;
    }

    /**
     * Covers three levels of fields: BaseCommonActivity, CommonActivity, then
     * UnifiedOffersActivity. Dropping a level leaves those fields null.
     */
    @CanIgnoreReturnValue
    private UnifiedOffersActivity injectUnifiedOffersActivity(UnifiedOffersActivity instance) {
      BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, appComponentImpl.networkServiceControllerProvider.get());
      BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, appComponentImpl.provideVelveTecHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, appComponentImpl.provideVelveTecPreCheckHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      // This is a direct method call, not a provider get(). Each injection asks appComponentImpl
      // for the value again, and this code does not show whether it is shared.
      BaseCommonActivity_MembersInjector.injectMResponseReader(instance, appComponentImpl.networkResponseReader());
      BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, appComponentImpl.provideMultiBetHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, appComponentImpl.mySignalRCustomerHubHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectLocationHelper(instance, appComponentImpl.locationHelperProvider.get());
      // The same provider is read again for the UnifiedOffersActivity field below. Whether both
      // fields end up holding one instance depends on that provider's scoping.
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
      // Like sessionTimersPresenter() above, this value comes from a method call on
      // appComponentImpl rather than from a stored provider.
      CommonActivity_MembersInjector.injectSessionTimerDialog(instance, appComponentImpl.sessionTimerDialog());
      UnifiedOffersActivity_MembersInjector.injectCasinoNetworkServiceController(instance, appComponentImpl.casinoNetworkServiceControllerProvider.get());
      UnifiedOffersActivity_MembersInjector.injectSbCasinoUserHelper(instance, appComponentImpl.provideSbCasinoUserHelperProvider.get());
      UnifiedOffersActivity_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      UnifiedOffersActivity_MembersInjector.injectDeepLinkJavascriptImpl(instance, appComponentImpl.deepLinkJavascriptImplProvider.get());
      // These last two values come from subcomponent providers. An activity injected outside this
      // subcomponent would not receive them.
      UnifiedOffersActivity_MembersInjector.injectUnifiedOffersFlow(instance, providesBaseUnifiedOffersFlowProvider.get());
      UnifiedOffersActivity_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      return instance;
    }

    /**
     * Only the network service controller is set here, and no BaseCommonActivity or CommonActivity
     * field. If CustomTabsActivity gains more injected fields, they need their own calls here.
     */
    @CanIgnoreReturnValue
    private CustomTabsActivity injectCustomTabsActivity(CustomTabsActivity instance) {
      CustomTabsActivity_MembersInjector.injectNetworkServiceController(instance, appComponentImpl.networkServiceControllerProvider.get());
      return instance;
    }

    /**
     * Same base and common fields as the other activities, plus the view factory from the
     * subcomponent's provider.
     */
    @CanIgnoreReturnValue
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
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
      WebViewActivity_MembersInjector.injectViewFactory(instance, providesViewFactoryProvider.get());
      return instance;
    }

    /**
     * Covers four field levels: BaseCommonActivity, CommonActivity, the sportsbook BaseActivity,
     * then StoryActivity. Several dependencies are set on more than one level from the same
     * provider: responsible gaming helper, date format helper, image utils and the deep link
     * JavaScript implementation.
     */
    @CanIgnoreReturnValue
    private StoryActivity injectStoryActivity(StoryActivity instance) {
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
      // The CommonActivity level already received this provider's value. The sportsbook base class
      // holds its own copy of the reference.
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectMBaseResponsibleGamingHelper(instance, appComponentImpl.provideResponsibleGamingHelperProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectAnalyticsEngine(instance, appComponentImpl.provideAnalyticsEngineProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectDateFormatHelper(instance, appComponentImpl.provideDateFormatHelperProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectActionHelper(instance, appComponentImpl.provideActionHelperProvider.get());
      gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector.injectDeepLinkJavascript(instance, appComponentImpl.deepLinkJavascriptImplProvider.get());
      // The assisted factory comes from the subcomponent. The per-activity arguments are supplied
      // later by StoryActivity when it builds the view model.
      StoryActivity_MembersInjector.injectAssistedFactory(instance, storyActivityViewModelAssistedFactoryProvider.get());
      StoryActivity_MembersInjector.injectImageUtils(instance, appComponentImpl.imageUtilsProvider.get());
      StoryActivity_MembersInjector.injectDeepLinkJavascriptImpl(instance, appComponentImpl.deepLinkJavascriptImplProvider.get());
      // A new RewardsAndCommsHelper is built on every injection. It is never shared between
      // StoryActivity instances or taken from a provider.
      StoryActivity_MembersInjector.injectRewardsAndCommsHelper(instance, new RewardsAndCommsHelper());
      return instance;
    }

    /**
     * Sets only the fields BaseCommonActivity declares. If a subclass instance is passed here, the
     * subclass's own fields stay unset.
     */
    @CanIgnoreReturnValue
    private BaseCommonActivity injectBaseCommonActivity(BaseCommonActivity instance) {
      BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, appComponentImpl.networkServiceControllerProvider.get());
      BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, appComponentImpl.provideVelveTecHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, appComponentImpl.provideVelveTecPreCheckHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, appComponentImpl.providePushNotificationsHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectMResponseReader(instance, appComponentImpl.networkResponseReader());
      BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, appComponentImpl.provideMultiBetHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, appComponentImpl.mySignalRCustomerHubHelperProvider.get());
      BaseCommonActivity_MembersInjector.injectLocationHelper(instance, appComponentImpl.locationHelperProvider.get());
      return instance;
    }

    /**
     * Sets BaseCommonActivity and CommonActivity fields only. A subclass instance passed here
     * would miss fields declared further down its hierarchy.
     */
    @CanIgnoreReturnValue
    private CommonActivity injectCommonActivity(CommonActivity instance) {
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
      return instance;
    }
  }
}
