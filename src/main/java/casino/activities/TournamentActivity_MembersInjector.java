/*
 * Fills the injectable fields of a TournamentActivity from twenty-nine providers, as the Dagger
 * members injector generated for that class. The component passes the providers to create, which
 * hands them unchanged to the constructor. The injector keeps them in final fields and reuses them
 * for every activity it injects. Each injectMembers call asks every provider for one value and
 * writes it into the activity. Fields declared by the activity's ancestor classes are set first,
 * through their injectors' static helpers, and the five fields TournamentActivity declares itself
 * are set last, through the static helpers at the end of this class.
 */
package casino.activities;

import casino.helpers.CasinoRecentlyPlayedGamesHelper;
import casino.interfaces.CasinoNetworkServiceControllerIf;
import casino.navigation.TournamentFlow;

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
 * Providers are stored rather than values, so each injection pulls results from get() at that
 * moment. Whether two activities share an object depends on how each binding is scoped, not on
 * anything in this class.
 */
@DaggerGenerated
@QualifierMetadata
public final class TournamentActivity_MembersInjector implements MembersInjector<TournamentActivity> {
  /**
   * The fields split into four groups, and injectMembers uses them in this order: the first eight
   * feed fields set through BaseCommonActivity_MembersInjector, the next fourteen go through
   * CommonActivity_MembersInjector, the next two through BaseActivity_MembersInjector, and the
   * last five through this class's own static methods.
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
   * This is one of two ResponsibleGamingHelper providers. It feeds the CommonActivity field, while
   * mBaseResponsibleGamingHelperProvider feeds the BaseActivity field, so the two fields may
   * receive different objects.
   */
  private final Provider<ResponsibleGamingHelper> mCommonResponsibleGamingHelperProvider;

  private final Provider<KycViewModel> kycViewModelProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<LimitsReminderViewModel> limitsReminderViewModelProvider;

  private final Provider<SessionTimersPresenter> sessionTimersPresenterProvider;

  private final Provider<MinSdkHelper> minSdkHelperProvider;

  /**
   * Feeds the LocalConfiguration field set via CommonActivity_MembersInjector. The activity's own
   * localConfiguration field is filled separately, from localConfigurationProvider2.
   */
  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<ExternalActionHelper> externalActionHelperProvider;

  private final Provider<LoginHelperHandler> mLoginHelperHandlerProvider;

  private final Provider<UnifiedChatHelperIf> mChatHelperProvider;

  private final Provider<SessionTimerDialog> sessionTimerDialogProvider;

  /**
   * This second ResponsibleGamingHelper provider is read only for BaseActivity's field, after all
   * CommonActivity fields are set.
   */
  private final Provider<ResponsibleGamingHelper> mBaseResponsibleGamingHelperProvider;

  private final Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<CasinoRecentlyPlayedGamesHelper> recentlyPlayedGamesHelperProvider;

  private final Provider<TournamentFlow> tournamentFlowProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  /**
   * This second LocalConfiguration provider is used only for
   * TournamentActivity.localConfiguration, as the very last step of injectMembers.
   */
  private final Provider<LocalConfiguration> localConfigurationProvider2;

  /**
   * The constructor only stores the providers and calls no get(), so no dependency is created
   * until injectMembers runs. Two pairs of parameters share a type (ResponsibleGamingHelper and
   * LocalConfiguration). Swapping the arguments within either pair still compiles but sends each
   * value to the other field, so each argument must sit in the position of the field it is meant
   * for.
   */
  public TournamentActivity_MembersInjector(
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
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<CasinoRecentlyPlayedGamesHelper> recentlyPlayedGamesHelperProvider,
      Provider<TournamentFlow> tournamentFlowProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider2) {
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
    this.casinoNetworkServiceControllerProvider = casinoNetworkServiceControllerProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.recentlyPlayedGamesHelperProvider = recentlyPlayedGamesHelperProvider;
    this.tournamentFlowProvider = tournamentFlowProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.localConfigurationProvider2 = localConfigurationProvider2;
  }

  /**
   * A static factory with the same twenty-nine parameters, in the same order, as the constructor,
   * to which it forwards them unchanged. Callers get back only the MembersInjector interface type.
   */
  public static MembersInjector<TournamentActivity> create(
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
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<CasinoRecentlyPlayedGamesHelper> recentlyPlayedGamesHelperProvider,
      Provider<TournamentFlow> tournamentFlowProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider2) {
    return new TournamentActivity_MembersInjector(networkServiceControllerIfProvider, mVelveTecHelperProvider, velveTecPreCheckHelperProvider, pushNotificationHelperProvider, mResponseReaderProvider, multiBetHelperProvider, mySignalRCustomerHubHelperProvider, locationHelperProvider, sbCasinoUserHelperProvider, mCommonResponsibleGamingHelperProvider, kycViewModelProvider, toolbarHelperProvider, limitsReminderViewModelProvider, sessionTimersPresenterProvider, minSdkHelperProvider, localConfigurationProvider, dateFormatHelperProvider, imageUtilsProvider, externalActionHelperProvider, mLoginHelperHandlerProvider, mChatHelperProvider, sessionTimerDialogProvider, mBaseResponsibleGamingHelperProvider, casinoNetworkServiceControllerProvider, analyticsEngineProvider, recentlyPlayedGamesHelperProvider, tournamentFlowProvider, viewFactoryProvider, localConfigurationProvider2);
  }

  /**
   * Calls get() on every provider exactly once per invocation and stores each result with a plain
   * assignment, ancestor fields first. If a get() throws, the exception propagates: fields earlier
   * in the sequence stay set, and later ones keep whatever they held before. Calling this twice on
   * one activity repeats every get() and overwrites all twenty-nine fields.
   */
  @Override
  public void injectMembers(TournamentActivity instance) {
    // Fields declared higher in the activity's class hierarchy are set through the static inject
    // methods of the injector belonging to the declaring class, rather than by assigning them
    // here.
    BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, networkServiceControllerIfProvider.get());
    BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, mVelveTecHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, velveTecPreCheckHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, multiBetHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, mySignalRCustomerHubHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    // From here the fourteen fields declared for CommonActivity are filled, each from its own
    // provider in declaration order.
    CommonActivity_MembersInjector.injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    CommonActivity_MembersInjector.injectMCommonResponsibleGamingHelper(instance, mCommonResponsibleGamingHelperProvider.get());
    CommonActivity_MembersInjector.injectKycViewModel(instance, kycViewModelProvider.get());
    CommonActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
    CommonActivity_MembersInjector.injectLimitsReminderViewModel(instance, limitsReminderViewModelProvider.get());
    CommonActivity_MembersInjector.injectSessionTimersPresenter(instance, sessionTimersPresenterProvider.get());
    CommonActivity_MembersInjector.injectMinSdkHelper(instance, minSdkHelperProvider.get());
    // This fills the LocalConfiguration field known to CommonActivity's injector. The activity's
    // own localConfiguration field is set last, from a separate provider, so the two may hold
    // different objects.
    CommonActivity_MembersInjector.injectLocalConfiguration(instance, localConfigurationProvider.get());
    CommonActivity_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    CommonActivity_MembersInjector.injectImageUtils(instance, imageUtilsProvider.get());
    CommonActivity_MembersInjector.injectExternalActionHelper(instance, externalActionHelperProvider.get());
    CommonActivity_MembersInjector.injectMLoginHelperHandler(instance, mLoginHelperHandlerProvider.get());
    CommonActivity_MembersInjector.injectMChatHelper(instance, mChatHelperProvider.get());
    CommonActivity_MembersInjector.injectSessionTimerDialog(instance, sessionTimerDialogProvider.get());
    // BaseActivity_MembersInjector is used without an import, so by Java's rules it resolves to
    // this same casino.activities package.
    BaseActivity_MembersInjector.injectMBaseResponsibleGamingHelper(instance, mBaseResponsibleGamingHelperProvider.get());
    BaseActivity_MembersInjector.injectCasinoNetworkServiceController(instance, casinoNetworkServiceControllerProvider.get());
    // The remaining five calls are unqualified and resolve to this class's static methods below.
    // The unqualified injectLocalConfiguration therefore runs this class's version, not
    // CommonActivity_MembersInjector's method of the same name.
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectRecentlyPlayedGamesHelper(instance, recentlyPlayedGamesHelperProvider.get());
    injectTournamentFlow(instance, tournamentFlowProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider2.get());
  }

  /**
   * The annotation records the target field by its fully qualified name. The method assigns the
   * argument directly with no null check. It is public and static so that another injector can
   * reuse it, the way this class reuses its ancestors' helpers.
   */
  @InjectedFieldSignature("casino.activities.TournamentActivity.analyticsEngine")
  public static void injectAnalyticsEngine(TournamentActivity instance,
      AnalyticsEngine analyticsEngine) {
    // Assigning the field directly from this class requires it to be visible from
    // casino.activities, so it cannot be private.
    instance.analyticsEngine = analyticsEngine;
  }

  /**
   * Sets the recently played games helper with a plain assignment. A null argument is stored as
   * is, since nothing here checks it.
   */
  @InjectedFieldSignature("casino.activities.TournamentActivity.recentlyPlayedGamesHelper")
  public static void injectRecentlyPlayedGamesHelper(TournamentActivity instance,
      CasinoRecentlyPlayedGamesHelper recentlyPlayedGamesHelper) {
    instance.recentlyPlayedGamesHelper = recentlyPlayedGamesHelper;
  }

  /**
   * Sets the activity's TournamentFlow. injectMembers passes a value obtained from
   * tournamentFlowProvider.get() during that same call.
   */
  @InjectedFieldSignature("casino.activities.TournamentActivity.tournamentFlow")
  public static void injectTournamentFlow(TournamentActivity instance,
      TournamentFlow tournamentFlow) {
    instance.tournamentFlow = tournamentFlow;
  }

  /**
   * Sets the ViewFactory field. Like the other helpers, it can be called on its own, for example
   * to put a different factory into an activity after injectMembers has run.
   */
  @InjectedFieldSignature("casino.activities.TournamentActivity.viewFactory")
  public static void injectViewFactory(TournamentActivity instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  /**
   * This targets TournamentActivity's own localConfiguration field, named in the annotation, and
   * is distinct from CommonActivity_MembersInjector.injectLocalConfiguration. injectMembers feeds
   * it from localConfigurationProvider2.
   */
  @InjectedFieldSignature("casino.activities.TournamentActivity.localConfiguration")
  public static void injectLocalConfiguration(TournamentActivity instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }
}
