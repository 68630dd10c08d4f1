/*
 * Fills the injectable fields of a CasinoActivity from fifty-two javax.inject.Provider objects
 * held by one injector instance. The constructor, or the static create factory that forwards to
 * it, captures the providers in a fixed parameter order. injectMembers then calls get() on each
 * provider in turn and hands the result to a static inject method. The first twenty-four values go
 * through BaseCommonActivity_MembersInjector, CommonActivity_MembersInjector and
 * BaseActivity_MembersInjector, and the last twenty-eight go through this class's own public
 * static methods, each of which assigns one CasinoActivity field. The injector keeps no state
 * besides its final provider references, so one instance can inject any number of activities, and
 * every call asks the providers again.
 */
package casino.activities;

import arch.navigation_actions.utils.common.NavigationHelper;

import casino.helpers.CasinoRealityCheckHelper;
import casino.helpers.CasinoRecentlyPlayedGamesHelper;
import casino.helpers.CasinoRecentlySearchedGamesHelper;
import casino.helpers.CasinoTopWinnersHelper;
import casino.helpers.casinoPush.CasinoPushHelperIf;
import casino.interfaces.CasinoNetworkServiceControllerIf;
import casino.navigation.CasinoFlow;
import casino.viewModels.CasinoViewModel;

import common.activities.BaseCommonActivity_MembersInjector;
import common.activities.CommonActivity_MembersInjector;
import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.ExternalActionHelper;
import common.helpers.VelveTecHelper;
import common.helpers.VelveTecPreCheckHelper;
import common.helpers.LocalConfiguration;
import common.helpers.LocationHelper;
import common.helpers.LoginHelperHandler;
import common.helpers.RemoteConfigHelper;
import common.helpers.ResponsibleGamingHelper;
import common.helpers.SbCasinoUserHelper;
import common.helpers.ThreatMetrixHelper;
import common.helpers.TopNotificationHelper;
import common.helpers.UserPreferences;
import common.helpers.pushcustomer.MySignalRCustomerHubHelper;
import common.helpers.serializers.SerializerHelper;
import common.helpers.toolbar.ToolbarHelper;
import common.image_processing.ImageUtils;
import common.image_processing.ImageUtilsIf;
import common.network.NetworkResponseReader;
import common.services.responsible_gaming.ResponsibleGamingNotificationsDelegate;
import common.services.responsible_gaming.age_warning.ui.ResponsibleGamingAgeWarningDelegate;
import common.services.responsible_gaming.session.SessionTimerDialog;
import common.unifiedchat.UnifiedChatHelperIf;
import common.views.kyc.viewmodels.KycViewModel;
import common.views.limits.viewmodels.LimitsReminderViewModel;
import common.views.minsdk.helpers.MinSdkHelper;
import common.views.sessiontimers.presenters.SessionTimersPresenter;

import copilot.data.helpers.CopilotUrlProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.InitialFlowHelper;
import gr.valdelor.sportsbook.helpers.MultiBetHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.StoryHelper;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

/**
 * The suppressions apply to every member of the class. Nullability inspections and deprecation
 * warnings stay silent for all the dependency types and calls below, including any deprecated type
 * added to the list later.
 */
@SuppressWarnings({
    "NullableProblems",
    "deprecation"
})
@DaggerGenerated
@QualifierMetadata
public final class CasinoActivity_MembersInjector implements MembersInjector<CasinoActivity> {
  // Feeds the first write in injectMembers. This provider and the seven after it, through
  // locationHelperProvider, all have their values written through
  // BaseCommonActivity_MembersInjector.
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  // Both this and velveTecHelperProvider supply VelveTecHelper, but they fill different fields:
  // this one a BaseCommonActivity field, the other CasinoActivity's own velveTecHelper. Whether
  // both fields end up holding the same object depends on how each provider is bound, not on this
  // class.
  private final Provider<VelveTecHelper> mVelveTecHelperProvider;

  private final Provider<VelveTecPreCheckHelper> velveTecPreCheckHelperProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<NetworkResponseReader> mResponseReaderProvider;

  private final Provider<MultiBetHelper> multiBetHelperProvider;

  private final Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  // First of two SbCasinoUserHelper providers. This one goes to
  // CommonActivity_MembersInjector.injectSbCasinoUserHelper, while sbCasinoUserHelperProvider
  // fills CasinoActivity's own sbCasinoUserHelper field. It also opens the fourteen writes made
  // through CommonActivity_MembersInjector, which run through sessionTimerDialogProvider.
  private final Provider<SbCasinoUserHelper> commonSbCasinoUserHelperProvider;

  // One of two ResponsibleGamingHelper providers. Its value reaches
  // CommonActivity_MembersInjector.injectMCommonResponsibleGamingHelper, while
  // mBaseResponsibleGamingHelperProvider's value reaches
  // BaseActivity_MembersInjector.injectMBaseResponsibleGamingHelper. The two get() calls are
  // separate requests.
  private final Provider<ResponsibleGamingHelper> mCommonResponsibleGamingHelperProvider;

  // Supplies a KycViewModel object itself rather than a factory, so whatever get() returns under
  // its binding is stored as is.
  private final Provider<KycViewModel> kycViewModelProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<LimitsReminderViewModel> limitsReminderViewModelProvider;

  private final Provider<SessionTimersPresenter> sessionTimersPresenterProvider;

  private final Provider<MinSdkHelper> minSdkHelperProvider;

  // Shares the LocalConfiguration type with localConfigurationProvider. This one is routed to
  // CommonActivity_MembersInjector.injectLocalConfiguration and the other to this class's
  // injectLocalConfiguration, so swapping them compiles but fills the wrong field.
  private final Provider<LocalConfiguration> commonLocalConfigurationProvider;

  // Same pairing as the LocalConfiguration providers: this DateFormatHelper goes through
  // CommonActivity_MembersInjector, and dateFormatHelperProvider's goes into
  // CasinoActivity.dateFormatHelper.
  private final Provider<DateFormatHelper> commonDateFormatHelperProvider;

  // Typed as the concrete ImageUtils. imageUtilsIfProvider instead supplies the ImageUtilsIf that
  // CasinoActivity.imageUtils takes. These are two separate bindings with two separate get()
  // calls.
  private final Provider<ImageUtils> commonImageUtilsProvider;

  // One of two ExternalActionHelper providers. This one feeds
  // CommonActivity_MembersInjector.injectExternalActionHelper, and externalActionHelperProvider
  // feeds CasinoActivity.externalActionHelper.
  private final Provider<ExternalActionHelper> commonExternalActionHelperProvider;

  private final Provider<LoginHelperHandler> mLoginHelperHandlerProvider;

  private final Provider<UnifiedChatHelperIf> mChatHelperProvider;

  // Last provider of the CommonActivity_MembersInjector group; its write is the twenty-second in
  // injectMembers.
  private final Provider<SessionTimerDialog> sessionTimerDialogProvider;

  // Together with baseCasinoNetworkServiceControllerProvider, this is one of the only two
  // providers whose values are written through BaseActivity_MembersInjector.
  private final Provider<ResponsibleGamingHelper> mBaseResponsibleGamingHelperProvider;

  // One of two CasinoNetworkServiceControllerIf providers. Its value goes to
  // BaseActivity_MembersInjector.injectCasinoNetworkServiceController, while
  // casinoNetworkServiceControllerProvider fills CasinoActivity.casinoNetworkServiceController
  // through this class's method of the same name.
  private final Provider<CasinoNetworkServiceControllerIf> baseCasinoNetworkServiceControllerProvider;

  // Holds a Provider<CopilotUrlProvider>, so get() yields the CopilotUrlProvider that ends up in
  // CasinoActivity.urlProvider. This opens the twenty-eight providers whose values land in
  // CasinoActivity's own fields.
  private final Provider<CopilotUrlProvider> urlProvider;

  private final Provider<InitialFlowHelper> initialFlowHelperProvider;

  private final Provider<CasinoFlow> casinoFlowProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<CasinoViewModel.Factory> casinoViewModelFactoryProvider;

  private final Provider<CasinoPushHelperIf> casinoPushHelperProvider;

  private final Provider<CasinoTopWinnersHelper> casinoTopWinnersHelperProvider;

  private final Provider<ResponsibleGamingNotificationsDelegate> responsibleGamingNotificationsDelegateProvider;

  private final Provider<ResponsibleGamingAgeWarningDelegate.Factory> responsibleGamingAgeWarningDelegateFactoryProvider;

  // The only provider of ImageUtilsIf. Its value, not commonImageUtilsProvider's, is what
  // CasinoActivity.imageUtils receives.
  private final Provider<ImageUtilsIf> imageUtilsIfProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  // Counterpart of baseCasinoNetworkServiceControllerProvider. Both supply the same interface type
  // but target different fields.
  private final Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider;

  private final Provider<ThreatMetrixHelper> threatMetrixHelperProvider;

  private final Provider<VelveTecHelper> velveTecHelperProvider;

  private final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  // Second DateFormatHelper provider, read by the unqualified injectDateFormatHelper call in
  // injectMembers.
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  // Second LocalConfiguration provider, read by the unqualified injectLocalConfiguration call.
  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<CasinoRecentlyPlayedGamesHelper> casinoRecentlyPlayedGamesHelperProvider;

  private final Provider<CasinoRecentlySearchedGamesHelper> casinoRecentlySearchedGamesHelperProvider;

  // Second ExternalActionHelper provider, consumed by this class's injectExternalActionHelper.
  private final Provider<ExternalActionHelper> externalActionHelperProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider;

  private final Provider<TopNotificationHelper> topNotificationHelperProvider;

  private final Provider<StoryHelper> storyHelperProvider;

  private final Provider<CasinoRealityCheckHelper> casinoRealityCheckHelperProvider;

  private final Provider<SerializerHelper> serializerHelperProvider;

  // Second SbCasinoUserHelper provider. It is consumed by the unqualified injectSbCasinoUserHelper
  // call, which resolves to this class's static method rather than
  // CommonActivity_MembersInjector's.
  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  // Feeds the final write of injectMembers, so CasinoActivity.userPreferences is set only after
  // every other field in the list.
  private final Provider<UserPreferences> userPreferencesProvider;

  // Parameter order is a contract with every caller and with create. Several neighbouring
  // parameters share a type, such as the two VelveTecHelper, ResponsibleGamingHelper and
  // SbCasinoUserHelper providers. Swapping a same-typed pair still compiles but silently puts each
  // object in the other's field.
  public CasinoActivity_MembersInjector(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<VelveTecHelper> mVelveTecHelperProvider,
      Provider<VelveTecPreCheckHelper> velveTecPreCheckHelperProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<NetworkResponseReader> mResponseReaderProvider,
      Provider<MultiBetHelper> multiBetHelperProvider,
      Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SbCasinoUserHelper> commonSbCasinoUserHelperProvider,
      Provider<ResponsibleGamingHelper> mCommonResponsibleGamingHelperProvider,
      Provider<KycViewModel> kycViewModelProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LimitsReminderViewModel> limitsReminderViewModelProvider,
      Provider<SessionTimersPresenter> sessionTimersPresenterProvider,
      Provider<MinSdkHelper> minSdkHelperProvider,
      Provider<LocalConfiguration> commonLocalConfigurationProvider,
      Provider<DateFormatHelper> commonDateFormatHelperProvider,
      Provider<ImageUtils> commonImageUtilsProvider,
      Provider<ExternalActionHelper> commonExternalActionHelperProvider,
      Provider<LoginHelperHandler> mLoginHelperHandlerProvider,
      Provider<UnifiedChatHelperIf> mChatHelperProvider,
      Provider<SessionTimerDialog> sessionTimerDialogProvider,
      Provider<ResponsibleGamingHelper> mBaseResponsibleGamingHelperProvider,
      Provider<CasinoNetworkServiceControllerIf> baseCasinoNetworkServiceControllerProvider,
      Provider<CopilotUrlProvider> urlProvider, Provider<InitialFlowHelper> initialFlowHelperProvider,
      Provider<CasinoFlow> casinoFlowProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<CasinoViewModel.Factory> casinoViewModelFactoryProvider,
      Provider<CasinoPushHelperIf> casinoPushHelperProvider,
      Provider<CasinoTopWinnersHelper> casinoTopWinnersHelperProvider,
      Provider<ResponsibleGamingNotificationsDelegate> responsibleGamingNotificationsDelegateProvider,
      Provider<ResponsibleGamingAgeWarningDelegate.Factory> responsibleGamingAgeWarningDelegateFactoryProvider,
      Provider<ImageUtilsIf> imageUtilsIfProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<ThreatMetrixHelper> threatMetrixHelperProvider,
      Provider<VelveTecHelper> velveTecHelperProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<CasinoRecentlyPlayedGamesHelper> casinoRecentlyPlayedGamesHelperProvider,
      Provider<CasinoRecentlySearchedGamesHelper> casinoRecentlySearchedGamesHelperProvider,
      Provider<ExternalActionHelper> externalActionHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider,
      Provider<TopNotificationHelper> topNotificationHelperProvider,
      Provider<StoryHelper> storyHelperProvider,
      Provider<CasinoRealityCheckHelper> casinoRealityCheckHelperProvider,
      Provider<SerializerHelper> serializerHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    // Each assignment only stores the reference, and no provider is called during construction, so
    // building the injector creates no dependency. Nothing here checks the providers for null. A
    // null provider goes unnoticed until injectMembers calls get() on it, which throws
    // NullPointerException after every earlier field of that call has already been written.
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
    this.mVelveTecHelperProvider = mVelveTecHelperProvider;
    this.velveTecPreCheckHelperProvider = velveTecPreCheckHelperProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.multiBetHelperProvider = multiBetHelperProvider;
    this.mySignalRCustomerHubHelperProvider = mySignalRCustomerHubHelperProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.commonSbCasinoUserHelperProvider = commonSbCasinoUserHelperProvider;
    this.mCommonResponsibleGamingHelperProvider = mCommonResponsibleGamingHelperProvider;
    this.kycViewModelProvider = kycViewModelProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.limitsReminderViewModelProvider = limitsReminderViewModelProvider;
    this.sessionTimersPresenterProvider = sessionTimersPresenterProvider;
    this.minSdkHelperProvider = minSdkHelperProvider;
    this.commonLocalConfigurationProvider = commonLocalConfigurationProvider;
    this.commonDateFormatHelperProvider = commonDateFormatHelperProvider;
    this.commonImageUtilsProvider = commonImageUtilsProvider;
    this.commonExternalActionHelperProvider = commonExternalActionHelperProvider;
    this.mLoginHelperHandlerProvider = mLoginHelperHandlerProvider;
    this.mChatHelperProvider = mChatHelperProvider;
    this.sessionTimerDialogProvider = sessionTimerDialogProvider;
    this.mBaseResponsibleGamingHelperProvider = mBaseResponsibleGamingHelperProvider;
    this.baseCasinoNetworkServiceControllerProvider = baseCasinoNetworkServiceControllerProvider;
    this.urlProvider = urlProvider;
    this.initialFlowHelperProvider = initialFlowHelperProvider;
    this.casinoFlowProvider = casinoFlowProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.casinoViewModelFactoryProvider = casinoViewModelFactoryProvider;
    this.casinoPushHelperProvider = casinoPushHelperProvider;
    this.casinoTopWinnersHelperProvider = casinoTopWinnersHelperProvider;
    this.responsibleGamingNotificationsDelegateProvider = responsibleGamingNotificationsDelegateProvider;
    this.responsibleGamingAgeWarningDelegateFactoryProvider = responsibleGamingAgeWarningDelegateFactoryProvider;
    this.imageUtilsIfProvider = imageUtilsIfProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.casinoNetworkServiceControllerProvider = casinoNetworkServiceControllerProvider;
    this.threatMetrixHelperProvider = threatMetrixHelperProvider;
    this.velveTecHelperProvider = velveTecHelperProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.casinoRecentlyPlayedGamesHelperProvider = casinoRecentlyPlayedGamesHelperProvider;
    this.casinoRecentlySearchedGamesHelperProvider = casinoRecentlySearchedGamesHelperProvider;
    this.externalActionHelperProvider = externalActionHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.deepLinkJavascriptProvider = deepLinkJavascriptProvider;
    this.topNotificationHelperProvider = topNotificationHelperProvider;
    this.storyHelperProvider = storyHelperProvider;
    this.casinoRealityCheckHelperProvider = casinoRealityCheckHelperProvider;
    this.serializerHelperProvider = serializerHelperProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  // Forwards its fifty-two arguments positionally to the constructor, unchecked and unwrapped.
  // create(a, b, …) is therefore the same as new CasinoActivity_MembersInjector(a, b, …), and the
  // same parameter-order rule applies. The result is typed only as
  // MembersInjector<CasinoActivity>.
  public static MembersInjector<CasinoActivity> create(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<VelveTecHelper> mVelveTecHelperProvider,
      Provider<VelveTecPreCheckHelper> velveTecPreCheckHelperProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<NetworkResponseReader> mResponseReaderProvider,
      Provider<MultiBetHelper> multiBetHelperProvider,
      Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SbCasinoUserHelper> commonSbCasinoUserHelperProvider,
      Provider<ResponsibleGamingHelper> mCommonResponsibleGamingHelperProvider,
      Provider<KycViewModel> kycViewModelProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LimitsReminderViewModel> limitsReminderViewModelProvider,
      Provider<SessionTimersPresenter> sessionTimersPresenterProvider,
      Provider<MinSdkHelper> minSdkHelperProvider,
      Provider<LocalConfiguration> commonLocalConfigurationProvider,
      Provider<DateFormatHelper> commonDateFormatHelperProvider,
      Provider<ImageUtils> commonImageUtilsProvider,
      Provider<ExternalActionHelper> commonExternalActionHelperProvider,
      Provider<LoginHelperHandler> mLoginHelperHandlerProvider,
      Provider<UnifiedChatHelperIf> mChatHelperProvider,
      Provider<SessionTimerDialog> sessionTimerDialogProvider,
      Provider<ResponsibleGamingHelper> mBaseResponsibleGamingHelperProvider,
      Provider<CasinoNetworkServiceControllerIf> baseCasinoNetworkServiceControllerProvider,
      Provider<CopilotUrlProvider> urlProvider, Provider<InitialFlowHelper> initialFlowHelperProvider,
      Provider<CasinoFlow> casinoFlowProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<CasinoViewModel.Factory> casinoViewModelFactoryProvider,
      Provider<CasinoPushHelperIf> casinoPushHelperProvider,
      Provider<CasinoTopWinnersHelper> casinoTopWinnersHelperProvider,
      Provider<ResponsibleGamingNotificationsDelegate> responsibleGamingNotificationsDelegateProvider,
      Provider<ResponsibleGamingAgeWarningDelegate.Factory> responsibleGamingAgeWarningDelegateFactoryProvider,
      Provider<ImageUtilsIf> imageUtilsIfProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<ThreatMetrixHelper> threatMetrixHelperProvider,
      Provider<VelveTecHelper> velveTecHelperProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<CasinoRecentlyPlayedGamesHelper> casinoRecentlyPlayedGamesHelperProvider,
      Provider<CasinoRecentlySearchedGamesHelper> casinoRecentlySearchedGamesHelperProvider,
      Provider<ExternalActionHelper> externalActionHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider,
      Provider<TopNotificationHelper> topNotificationHelperProvider,
      Provider<StoryHelper> storyHelperProvider,
      Provider<CasinoRealityCheckHelper> casinoRealityCheckHelperProvider,
      Provider<SerializerHelper> serializerHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    // The argument list mirrors the constructor's parameter list name for name. Any provider added
    // to or removed from the class has to change here, in the constructor signature, in the fields
    // and in injectMembers at the same position.
    return new CasinoActivity_MembersInjector(networkServiceControllerIfProvider, mVelveTecHelperProvider, velveTecPreCheckHelperProvider, pushNotificationHelperProvider, mResponseReaderProvider, multiBetHelperProvider, mySignalRCustomerHubHelperProvider, locationHelperProvider, commonSbCasinoUserHelperProvider, mCommonResponsibleGamingHelperProvider, kycViewModelProvider, toolbarHelperProvider, limitsReminderViewModelProvider, sessionTimersPresenterProvider, minSdkHelperProvider, commonLocalConfigurationProvider, commonDateFormatHelperProvider, commonImageUtilsProvider, commonExternalActionHelperProvider, mLoginHelperHandlerProvider, mChatHelperProvider, sessionTimerDialogProvider, mBaseResponsibleGamingHelperProvider, baseCasinoNetworkServiceControllerProvider, urlProvider, initialFlowHelperProvider, casinoFlowProvider, viewFactoryProvider, casinoViewModelFactoryProvider, casinoPushHelperProvider, casinoTopWinnersHelperProvider, responsibleGamingNotificationsDelegateProvider, responsibleGamingAgeWarningDelegateFactoryProvider, imageUtilsIfProvider, analyticsEngineProvider, casinoNetworkServiceControllerProvider, threatMetrixHelperProvider, velveTecHelperProvider, remoteConfigHelperProvider, dateFormatHelperProvider, localConfigurationProvider, casinoRecentlyPlayedGamesHelperProvider, casinoRecentlySearchedGamesHelperProvider, externalActionHelperProvider, navigationHelperProvider, deepLinkJavascriptProvider, topNotificationHelperProvider, storyHelperProvider, casinoRealityCheckHelperProvider, serializerHelperProvider, sbCasinoUserHelperProvider, userPreferencesProvider);
  }

  // Writes every listed field of instance in three stages: the two superclass-level injectors
  // first, then BaseActivity_MembersInjector, then this class's own methods. Each line calls get()
  // immediately before its write, so the providers are asked in the listed order, once each per
  // call. Calling injectMembers twice on one activity asks every provider again and overwrites
  // each field with the second result. If any get() throws, the fields before it keep their new
  // values and the rest keep whatever they held.
  @Override
  public void injectMembers(CasinoActivity instance) {
    BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, networkServiceControllerIfProvider.get());
    // The value from mVelveTecHelperProvider comes from its own get() call, separate from the
    // velveTecHelperProvider.get() made near the end of this method.
    BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, mVelveTecHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, velveTecPreCheckHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, multiBetHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, mySignalRCustomerHubHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    // From here through injectSessionTimerDialog the writes go through
    // CommonActivity_MembersInjector. Its injectSbCasinoUserHelper, injectLocalConfiguration,
    // injectDateFormatHelper, injectImageUtils and injectExternalActionHelper share names with
    // methods of this class, so the class prefix is what picks the other injector's method.
    CommonActivity_MembersInjector.injectSbCasinoUserHelper(instance, commonSbCasinoUserHelperProvider.get());
    CommonActivity_MembersInjector.injectMCommonResponsibleGamingHelper(instance, mCommonResponsibleGamingHelperProvider.get());
    CommonActivity_MembersInjector.injectKycViewModel(instance, kycViewModelProvider.get());
    CommonActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
    CommonActivity_MembersInjector.injectLimitsReminderViewModel(instance, limitsReminderViewModelProvider.get());
    CommonActivity_MembersInjector.injectSessionTimersPresenter(instance, sessionTimersPresenterProvider.get());
    CommonActivity_MembersInjector.injectMinSdkHelper(instance, minSdkHelperProvider.get());
    CommonActivity_MembersInjector.injectLocalConfiguration(instance, commonLocalConfigurationProvider.get());
    CommonActivity_MembersInjector.injectDateFormatHelper(instance, commonDateFormatHelperProvider.get());
    CommonActivity_MembersInjector.injectImageUtils(instance, commonImageUtilsProvider.get());
    CommonActivity_MembersInjector.injectExternalActionHelper(instance, commonExternalActionHelperProvider.get());
    CommonActivity_MembersInjector.injectMLoginHelperHandler(instance, mLoginHelperHandlerProvider.get());
    CommonActivity_MembersInjector.injectMChatHelper(instance, mChatHelperProvider.get());
    CommonActivity_MembersInjector.injectSessionTimerDialog(instance, sessionTimerDialogProvider.get());
    // BaseActivity_MembersInjector is used by simple name without an import, so Java resolves it
    // in casino.activities, the package declared at the top.
    BaseActivity_MembersInjector.injectMBaseResponsibleGamingHelper(instance, mBaseResponsibleGamingHelperProvider.get());
    // This call is qualified. The unqualified injectCasinoNetworkServiceController further down
    // writes CasinoActivity's own field, using a different provider's value.
    BaseActivity_MembersInjector.injectCasinoNetworkServiceController(instance, baseCasinoNetworkServiceControllerProvider.get());
    // From here on every call is unqualified and resolves to a static method of this class, and
    // each one assigns exactly one CasinoActivity field.
    injectUrlProvider(instance, urlProvider.get());
    injectInitialFlowHelper(instance, initialFlowHelperProvider.get());
    injectCasinoFlow(instance, casinoFlowProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectCasinoViewModelFactory(instance, casinoViewModelFactoryProvider.get());
    injectCasinoPushHelper(instance, casinoPushHelperProvider.get());
    injectCasinoTopWinnersHelper(instance, casinoTopWinnersHelperProvider.get());
    injectResponsibleGamingNotificationsDelegate(instance, responsibleGamingNotificationsDelegateProvider.get());
    injectResponsibleGamingAgeWarningDelegateFactory(instance, responsibleGamingAgeWarningDelegateFactoryProvider.get());
    // Because it is unqualified, this binds to this class's injectImageUtils(CasinoActivity,
    // ImageUtilsIf), not to CommonActivity_MembersInjector's. The argument comes from
    // imageUtilsIfProvider, not from commonImageUtilsProvider.
    injectImageUtils(instance, imageUtilsIfProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    // Writes CasinoActivity.casinoNetworkServiceController from
    // casinoNetworkServiceControllerProvider, which is independent of the value passed to
    // BaseActivity_MembersInjector a few lines up.
    injectCasinoNetworkServiceController(instance, casinoNetworkServiceControllerProvider.get());
    injectThreatMetrixHelper(instance, threatMetrixHelperProvider.get());
    injectVelveTecHelper(instance, velveTecHelperProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    // The unqualified name selects this class's overload, so the value from
    // dateFormatHelperProvider lands in CasinoActivity.dateFormatHelper.
    injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectCasinoRecentlyPlayedGamesHelper(instance, casinoRecentlyPlayedGamesHelperProvider.get());
    injectCasinoRecentlySearchedGamesHelper(instance, casinoRecentlySearchedGamesHelperProvider.get());
    // Uses externalActionHelperProvider, the second ExternalActionHelper provider; the first one
    // was already consumed at the CommonActivity_MembersInjector stage.
    injectExternalActionHelper(instance, externalActionHelperProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectDeepLinkJavascript(instance, deepLinkJavascriptProvider.get());
    injectTopNotificationHelper(instance, topNotificationHelperProvider.get());
    injectStoryHelper(instance, storyHelperProvider.get());
    injectCasinoRealityCheckHelper(instance, casinoRealityCheckHelperProvider.get());
    injectSerializerHelper(instance, serializerHelperProvider.get());
    // Writes CasinoActivity.sbCasinoUserHelper from sbCasinoUserHelperProvider, separately from
    // the CommonActivity_MembersInjector.injectSbCasinoUserHelper write made earlier with the
    // other provider.
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    // After this line every field listed in the constructor has been written once for this call.
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  // Public and static so that a single field can be set without an injector instance. The
  // annotation string names the field the method writes. The plain assignment below compiles only
  // while CasinoActivity.urlProvider is not private, since this class accesses it from outside
  // CasinoActivity.
  @InjectedFieldSignature("casino.activities.CasinoActivity.urlProvider")
  public static void injectUrlProvider(CasinoActivity instance, CopilotUrlProvider urlProvider) {
    instance.urlProvider = urlProvider;
  }

  // Assigns the argument unchanged. Like every setter below, it performs no null check, so a null
  // from the provider is stored as null.
  @InjectedFieldSignature("casino.activities.CasinoActivity.initialFlowHelper")
  public static void injectInitialFlowHelper(CasinoActivity instance,
      InitialFlowHelper initialFlowHelper) {
    instance.initialFlowHelper = initialFlowHelper;
  }

  @InjectedFieldSignature("casino.activities.CasinoActivity.casinoFlow")
  public static void injectCasinoFlow(CasinoActivity instance, CasinoFlow casinoFlow) {
    instance.casinoFlow = casinoFlow;
  }

  @InjectedFieldSignature("casino.activities.CasinoActivity.viewFactory")
  public static void injectViewFactory(CasinoActivity instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  // Stores only the factory. This injector never builds a CasinoViewModel.
  @InjectedFieldSignature("casino.activities.CasinoActivity.casinoViewModelFactory")
  public static void injectCasinoViewModelFactory(CasinoActivity instance,
      CasinoViewModel.Factory casinoViewModelFactory) {
    instance.casinoViewModelFactory = casinoViewModelFactory;
  }

  @InjectedFieldSignature("casino.activities.CasinoActivity.casinoPushHelper")
  public static void injectCasinoPushHelper(CasinoActivity instance,
      CasinoPushHelperIf casinoPushHelper) {
    instance.casinoPushHelper = casinoPushHelper;
  }

  @InjectedFieldSignature("casino.activities.CasinoActivity.casinoTopWinnersHelper")
  public static void injectCasinoTopWinnersHelper(CasinoActivity instance,
      CasinoTopWinnersHelper casinoTopWinnersHelper) {
    instance.casinoTopWinnersHelper = casinoTopWinnersHelper;
  }

  @InjectedFieldSignature("casino.activities.CasinoActivity.responsibleGamingNotificationsDelegate")
  public static void injectResponsibleGamingNotificationsDelegate(CasinoActivity instance,
      ResponsibleGamingNotificationsDelegate responsibleGamingNotificationsDelegate) {
    instance.responsibleGamingNotificationsDelegate = responsibleGamingNotificationsDelegate;
  }

  // As with the view-model factory, only the Factory object is stored here; no
  // ResponsibleGamingAgeWarningDelegate is created during injection.
  @InjectedFieldSignature("casino.activities.CasinoActivity.responsibleGamingAgeWarningDelegateFactory")
  public static void injectResponsibleGamingAgeWarningDelegateFactory(CasinoActivity instance,
      ResponsibleGamingAgeWarningDelegate.Factory responsibleGamingAgeWarningDelegateFactory) {
    instance.responsibleGamingAgeWarningDelegateFactory = responsibleGamingAgeWarningDelegateFactory;
  }

  // Shares its name with CommonActivity_MembersInjector.injectImageUtils, but takes an
  // ImageUtilsIf and writes CasinoActivity.imageUtils. The annotation string, not the method name,
  // identifies the field.
  @InjectedFieldSignature("casino.activities.CasinoActivity.imageUtils")
  public static void injectImageUtils(CasinoActivity instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("casino.activities.CasinoActivity.analyticsEngine")
  public static void injectAnalyticsEngine(CasinoActivity instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  // The BaseActivity-level field of the same type is set earlier through
  // BaseActivity_MembersInjector, from a separate provider, so the two may hold different objects.
  @InjectedFieldSignature("casino.activities.CasinoActivity.casinoNetworkServiceController")
  public static void injectCasinoNetworkServiceController(CasinoActivity instance,
      CasinoNetworkServiceControllerIf casinoNetworkServiceController) {
    instance.casinoNetworkServiceController = casinoNetworkServiceController;
  }

  @InjectedFieldSignature("casino.activities.CasinoActivity.threatMetrixHelper")
  public static void injectThreatMetrixHelper(CasinoActivity instance,
      ThreatMetrixHelper threatMetrixHelper) {
    instance.threatMetrixHelper = threatMetrixHelper;
  }

  // This targets CasinoActivity.velveTecHelper. The superclass field of the same type is written
  // through BaseCommonActivity_MembersInjector.injectMVelveTecHelper.
  @InjectedFieldSignature("casino.activities.CasinoActivity.velveTecHelper")
  public static void injectVelveTecHelper(CasinoActivity instance,
      VelveTecHelper velveTecHelper) {
    instance.velveTecHelper = velveTecHelper;
  }

  @InjectedFieldSignature("casino.activities.CasinoActivity.remoteConfigHelper")
  public static void injectRemoteConfigHelper(CasinoActivity instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  // Overloads by name with CommonActivity_MembersInjector.injectDateFormatHelper. This one always
  // targets CasinoActivity.dateFormatHelper.
  @InjectedFieldSignature("casino.activities.CasinoActivity.dateFormatHelper")
  public static void injectDateFormatHelper(CasinoActivity instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  // Targets CasinoActivity.localConfiguration. The same-named method in
  // CommonActivity_MembersInjector receives the other LocalConfiguration provider's value.
  @InjectedFieldSignature("casino.activities.CasinoActivity.localConfiguration")
  public static void injectLocalConfiguration(CasinoActivity instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  @InjectedFieldSignature("casino.activities.CasinoActivity.casinoRecentlyPlayedGamesHelper")
  public static void injectCasinoRecentlyPlayedGamesHelper(CasinoActivity instance,
      CasinoRecentlyPlayedGamesHelper casinoRecentlyPlayedGamesHelper) {
    instance.casinoRecentlyPlayedGamesHelper = casinoRecentlyPlayedGamesHelper;
  }

  @InjectedFieldSignature("casino.activities.CasinoActivity.casinoRecentlySearchedGamesHelper")
  public static void injectCasinoRecentlySearchedGamesHelper(CasinoActivity instance,
      CasinoRecentlySearchedGamesHelper casinoRecentlySearchedGamesHelper) {
    instance.casinoRecentlySearchedGamesHelper = casinoRecentlySearchedGamesHelper;
  }

  // Targets CasinoActivity.externalActionHelper, filled from externalActionHelperProvider rather
  // than commonExternalActionHelperProvider.
  @InjectedFieldSignature("casino.activities.CasinoActivity.externalActionHelper")
  public static void injectExternalActionHelper(CasinoActivity instance,
      ExternalActionHelper externalActionHelper) {
    instance.externalActionHelper = externalActionHelper;
  }

  @InjectedFieldSignature("casino.activities.CasinoActivity.navigationHelper")
  public static void injectNavigationHelper(CasinoActivity instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  // The parameter is the concrete DeepLinkJavascriptImpl, so whatever binding supplies this field
  // has to produce that class or a subclass of it.
  @InjectedFieldSignature("casino.activities.CasinoActivity.deepLinkJavascript")
  public static void injectDeepLinkJavascript(CasinoActivity instance,
      DeepLinkJavascriptImpl deepLinkJavascript) {
    instance.deepLinkJavascript = deepLinkJavascript;
  }

  @InjectedFieldSignature("casino.activities.CasinoActivity.topNotificationHelper")
  public static void injectTopNotificationHelper(CasinoActivity instance,
      TopNotificationHelper topNotificationHelper) {
    instance.topNotificationHelper = topNotificationHelper;
  }

  @InjectedFieldSignature("casino.activities.CasinoActivity.storyHelper")
  public static void injectStoryHelper(CasinoActivity instance, StoryHelper storyHelper) {
    instance.storyHelper = storyHelper;
  }

  @InjectedFieldSignature("casino.activities.CasinoActivity.casinoRealityCheckHelper")
  public static void injectCasinoRealityCheckHelper(CasinoActivity instance,
      CasinoRealityCheckHelper casinoRealityCheckHelper) {
    instance.casinoRealityCheckHelper = casinoRealityCheckHelper;
  }

  @InjectedFieldSignature("casino.activities.CasinoActivity.serializerHelper")
  public static void injectSerializerHelper(CasinoActivity instance,
      SerializerHelper serializerHelper) {
    instance.serializerHelper = serializerHelper;
  }

  // Targets CasinoActivity.sbCasinoUserHelper. The CommonActivity_MembersInjector method with the
  // same name is called with the other SbCasinoUserHelper provider's value.
  @InjectedFieldSignature("casino.activities.CasinoActivity.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(CasinoActivity instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }

  // Last of the single-field setters. Like the others, it stores its argument unchanged, null
  // included, and returns nothing.
  @InjectedFieldSignature("casino.activities.CasinoActivity.userPreferences")
  public static void injectUserPreferences(CasinoActivity instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
