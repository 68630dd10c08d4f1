/*
 * Fills the injected fields of a GeolocationErrorsActivity from twenty-three Dagger providers, one
 * per field. The constructor, or the static create factory that wraps it, stores the providers.
 * injectMembers then calls get() on each provider and passes the value to the static setter of the
 * class that declares the field. Eight values go through BaseCommonActivity_MembersInjector,
 * fourteen through CommonActivity_MembersInjector, and the last through this class's own
 * injectVelveTecPreCheckHelper. The injector keeps no other state, so one instance can inject any
 * number of activities.
 */
package common.activities;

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
 * Every field is a final provider reference set once in the constructor, so an instance never
 * changes after it is built.
 */
@DaggerGenerated
@QualifierMetadata
public final class GeolocationErrorsActivity_MembersInjector implements MembersInjector<GeolocationErrorsActivity> {
  /**
   * Providers are stored instead of values, so nothing is asked of the graph until injectMembers
   * runs. Building this injector therefore creates none of the helpers it will later deliver.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  private final Provider<VelveTecHelper> velveTecHelperProvider;

  /**
   * Feeds the pre-check helper field declared in BaseCommonActivity, at the third injection step.
   * The same type appears again as the last provider, which feeds the activity's own field.
   */
  private final Provider<VelveTecPreCheckHelper> velveTecPreCheckHelperProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<NetworkResponseReader> responseReaderProvider;

  private final Provider<MultiBetHelper> multiBetHelperProvider;

  private final Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<ResponsibleGamingHelper> responsibleGamingHelperProvider;

  private final Provider<KycViewModel> kycViewModelProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<LimitsReminderViewModel> limitsReminderViewModelProvider;

  private final Provider<SessionTimersPresenter> sessionTimersPresenterProvider;

  private final Provider<MinSdkHelper> minSdkHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<ExternalActionHelper> externalActionHelperProvider;

  private final Provider<LoginHelperHandler> loginHelperHandlerProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperProvider;

  /**
   * Last of the CommonActivity providers; after it only the activity's own pre-check provider
   * follows.
   */
  private final Provider<SessionTimerDialog> sessionTimerDialogProvider;

  /**
   * A second VelveTecPreCheckHelper provider, kept apart from velveTecPreCheckHelperProvider.
   * That one fills the field declared in BaseCommonActivity, and this one fills the field declared
   * in GeolocationErrorsActivity itself. Because both have the same type, swapping them in a
   * constructor or create call still compiles but sends each value to the wrong field.
   */
  private final Provider<VelveTecPreCheckHelper> activityVelveTecPreCheckHelperProvider;

  /**
   * Parameters are positional and there are no null checks. A null provider goes unnoticed until
   * injectMembers calls get() on it and throws a NullPointerException.
   */
  public GeolocationErrorsActivity_MembersInjector(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<VelveTecHelper> velveTecHelperProvider,
      Provider<VelveTecPreCheckHelper> velveTecPreCheckHelperProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<NetworkResponseReader> responseReaderProvider,
      Provider<MultiBetHelper> multiBetHelperProvider,
      Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<ResponsibleGamingHelper> responsibleGamingHelperProvider,
      Provider<KycViewModel> kycViewModelProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LimitsReminderViewModel> limitsReminderViewModelProvider,
      Provider<SessionTimersPresenter> sessionTimersPresenterProvider,
      Provider<MinSdkHelper> minSdkHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtils> imageUtilsProvider,
      Provider<ExternalActionHelper> externalActionHelperProvider,
      Provider<LoginHelperHandler> loginHelperHandlerProvider,
      Provider<UnifiedChatHelperIf> chatHelperProvider,
      Provider<SessionTimerDialog> sessionTimerDialogProvider,
      Provider<VelveTecPreCheckHelper> activityVelveTecPreCheckHelperProvider) {
    // Plain one-to-one stores with no other work, so the constructor cannot fail for any argument.
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
    this.velveTecHelperProvider = velveTecHelperProvider;
    // Base-class pre-check provider. Its twin of the same type is stored as the final assignment
    // below.
    this.velveTecPreCheckHelperProvider = velveTecPreCheckHelperProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.responseReaderProvider = responseReaderProvider;
    this.multiBetHelperProvider = multiBetHelperProvider;
    this.mySignalRCustomerHubHelperProvider = mySignalRCustomerHubHelperProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.responsibleGamingHelperProvider = responsibleGamingHelperProvider;
    this.kycViewModelProvider = kycViewModelProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.limitsReminderViewModelProvider = limitsReminderViewModelProvider;
    this.sessionTimersPresenterProvider = sessionTimersPresenterProvider;
    this.minSdkHelperProvider = minSdkHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.externalActionHelperProvider = externalActionHelperProvider;
    this.loginHelperHandlerProvider = loginHelperHandlerProvider;
    this.chatHelperProvider = chatHelperProvider;
    this.sessionTimerDialogProvider = sessionTimerDialogProvider;
    // Activity-level pre-check provider, used only by the final step of injectMembers.
    this.activityVelveTecPreCheckHelperProvider = activityVelveTecPreCheckHelperProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class. The arguments are the same twenty-three providers, in the same order as the
   * constructor.
   */
  public static MembersInjector<GeolocationErrorsActivity> create(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<VelveTecHelper> velveTecHelperProvider,
      Provider<VelveTecPreCheckHelper> velveTecPreCheckHelperProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<NetworkResponseReader> responseReaderProvider,
      Provider<MultiBetHelper> multiBetHelperProvider,
      Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<ResponsibleGamingHelper> responsibleGamingHelperProvider,
      Provider<KycViewModel> kycViewModelProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<LimitsReminderViewModel> limitsReminderViewModelProvider,
      Provider<SessionTimersPresenter> sessionTimersPresenterProvider,
      Provider<MinSdkHelper> minSdkHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<ExternalActionHelper> externalActionHelperProvider,
      Provider<LoginHelperHandler> loginHelperHandlerProvider,
      Provider<UnifiedChatHelperIf> chatHelperProvider,
      Provider<SessionTimerDialog> sessionTimerDialogProvider,
      Provider<VelveTecPreCheckHelper> activityVelveTecPreCheckHelperProvider) {
    // Forwards every argument in the order it was received. The third and the last arguments are
    // both pre-check providers, and their positions alone decide which field each one fills.
    return new GeolocationErrorsActivity_MembersInjector(networkServiceControllerIfProvider, velveTecHelperProvider, velveTecPreCheckHelperProvider, pushNotificationHelperProvider, responseReaderProvider, multiBetHelperProvider, mySignalRCustomerHubHelperProvider, locationHelperProvider, sbCasinoUserHelperProvider, responsibleGamingHelperProvider, kycViewModelProvider, toolbarHelperProvider, limitsReminderViewModelProvider, sessionTimersPresenterProvider, minSdkHelperProvider, localConfigurationProvider, dateFormatHelperProvider, imageUtilsProvider, externalActionHelperProvider, loginHelperHandlerProvider, chatHelperProvider, sessionTimerDialogProvider, activityVelveTecPreCheckHelperProvider);
  }

  /**
   * Each call asks every provider again through get(). Whether two activities, or the two
   * VelveTecPreCheckHelper fields, share an object depends on how the binding is scoped. An
   * unscoped binding yields a new object on each get().
   */
  @Override
  public void injectMembers(GeolocationErrorsActivity instance) {
    // Setting runs down the class hierarchy: the BaseCommonActivity fields first, then
    // CommonActivity, then the activity's own. Each setter writes a different field, so no step
    // reads a value an earlier step wrote.
    BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, networkServiceControllerIfProvider.get());
    BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, velveTecHelperProvider.get());
    // Writes the BaseCommonActivity copy of the pre-check helper. The activity-level copy is
    // written separately at the end of this method.
    BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, velveTecPreCheckHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMResponseReader(instance, responseReaderProvider.get());
    BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, multiBetHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, mySignalRCustomerHubHelperProvider.get());
    BaseCommonActivity_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    // From here to the second-to-last step, the values go to fields that CommonActivity declares.
    CommonActivity_MembersInjector.injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    CommonActivity_MembersInjector.injectMCommonResponsibleGamingHelper(instance, responsibleGamingHelperProvider.get());
    CommonActivity_MembersInjector.injectKycViewModel(instance, kycViewModelProvider.get());
    CommonActivity_MembersInjector.injectToolbarHelper(instance, toolbarHelperProvider.get());
    CommonActivity_MembersInjector.injectLimitsReminderViewModel(instance, limitsReminderViewModelProvider.get());
    CommonActivity_MembersInjector.injectSessionTimersPresenter(instance, sessionTimersPresenterProvider.get());
    CommonActivity_MembersInjector.injectMinSdkHelper(instance, minSdkHelperProvider.get());
    CommonActivity_MembersInjector.injectLocalConfiguration(instance, localConfigurationProvider.get());
    CommonActivity_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    CommonActivity_MembersInjector.injectImageUtils(instance, imageUtilsProvider.get());
    CommonActivity_MembersInjector.injectExternalActionHelper(instance, externalActionHelperProvider.get());
    // Goes through a setter whose name starts with injectM, as do several others here. Each setter
    // targets one specific field, so the calls cannot be renamed or merged without changing
    // CommonActivity_MembersInjector to match.
    CommonActivity_MembersInjector.injectMLoginHelperHandler(instance, loginHelperHandlerProvider.get());
    CommonActivity_MembersInjector.injectMChatHelper(instance, chatHelperProvider.get());
    // Last value written into a CommonActivity field; the next step is the only one handled by
    // this class itself.
    CommonActivity_MembersInjector.injectSessionTimerDialog(instance, sessionTimerDialogProvider.get());
    // The unqualified call resolves to this class's own static setter, not the
    // BaseCommonActivity_MembersInjector method with the same name. It draws from the separate
    // activity-level provider, not the one used at the third step.
    injectVelveTecPreCheckHelper(instance, activityVelveTecPreCheckHelperProvider.get());
  }

  /**
   * The annotation records the exact field this setter fills: velveTecPreCheckHelper as declared
   * in GeolocationErrorsActivity, not the inherited one.
   */
  @InjectedFieldSignature("common.activities.GeolocationErrorsActivity.velveTecPreCheckHelper")
  public static void injectVelveTecPreCheckHelper(GeolocationErrorsActivity instance,
      VelveTecPreCheckHelper velveTecPreCheckHelper) {
    // A direct field write. It only works because the field is not private and this class sits in
    // the same package, common.activities. A null argument is stored as it is, with no check.
    instance.velveTecPreCheckHelper = velveTecPreCheckHelper;
  }
}
