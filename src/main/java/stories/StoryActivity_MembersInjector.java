/*
 * Fills the injectable fields of an already constructed StoryActivity with values drawn from
 * thirty-one javax.inject Providers. The providers are passed once, through create or the
 * constructor, and kept in final fields. Each call to injectMembers asks every provider for a
 * value and writes it into the activity. It first goes through the static setters of the
 * BaseCommonActivity, CommonActivity and BaseActivity injectors, then through the four static
 * setters below for fields declared on StoryActivity itself. This class never creates the
 * activity, so the caller must build the instance first and hand it to injectMembers before
 * relying on any of those fields.
 */
package stories;

import common.activities.BaseCommonActivity_MembersInjector;
import common.activities.CommonActivity_MembersInjector;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.ExternalActionHelper;
import common.helpers.VelveTecHelper;
import common.helpers.VelveTecPreCheckHelper;
import common.helpers.LocalConfiguration;
import common.helpers.LocationHelper;
import common.helpers.LoginHelperHandler;
import common.helpers.ResponsibleGamingHelper;
import common.helpers.RewardsAndCommsHelper;
import common.helpers.SbCasinoUserHelper;
import common.helpers.pushcustomer.MySignalRCustomerHubHelper;
import common.helpers.toolbar.ToolbarHelper;
import common.image_processing.ImageUtils;
import common.image_processing.ImageUtilsIf;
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

import gr.valdelor.sportsbook.activities.BaseActivity_MembersInjector;
import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.MultiBetHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

import stories.viewmodels.StoryActivityViewModel;

/**
 * Dagger MembersInjector for StoryActivity whose only state is the final provider fields, so one
 * instance can inject any number of activities. Because get() is called again on every
 * injectMembers call, whether two activities share an object or each get a fresh one is decided by
 * how each provider is scoped, not by this class.
 */
@DaggerGenerated
@QualifierMetadata
public final class StoryActivity_MembersInjector implements MembersInjector<StoryActivity> {
    /**
     * The fields are declared in the same order as the constructor parameters and the injection
     * steps, which keeps the three lists easy to compare when a dependency is added or removed.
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
    private final Provider<ResponsibleGamingHelper> mCommonResponsibleGamingHelperProvider;
    private final Provider<KycViewModel> kycViewModelProvider;
    private final Provider<ToolbarHelper> toolbarHelperProvider;
    private final Provider<LimitsReminderViewModel> limitsReminderViewModelProvider;
    private final Provider<SessionTimersPresenter> sessionTimersPresenterProvider;
    private final Provider<MinSdkHelper> minSdkHelperProvider;
    private final Provider<LocalConfiguration> localConfigurationProvider;
    /**
     * This is one of two DateFormatHelper providers. This one is used for the CommonActivity
     * field, and baseDateFormatHelperProvider is used for the BaseActivity field of the same name.
     */
    private final Provider<DateFormatHelper> dateFormatHelperProvider;
    /**
     * This provider supplies the concrete ImageUtils type for the CommonActivity field.
     * StoryActivity's own imageUtils field takes the ImageUtilsIf interface from
     * imageUtilsIfProvider instead.
     */
    private final Provider<ImageUtils> imageUtilsProvider;
    private final Provider<ExternalActionHelper> externalActionHelperProvider;
    private final Provider<LoginHelperHandler> mLoginHelperHandlerProvider;
    private final Provider<UnifiedChatHelperIf> mChatHelperProvider;
    private final Provider<SessionTimerDialog> sessionTimerDialogProvider;
    private final Provider<ResponsibleGamingHelper> mBaseResponsibleGamingHelperProvider;
    private final Provider<AnalyticsEngine> analyticsEngineProvider;
    private final Provider<DateFormatHelper> baseDateFormatHelperProvider;
    private final Provider<ActionHelper> actionHelperProvider;
    /**
     * This is one of two DeepLinkJavascriptImpl providers. This one fills BaseActivity's
     * deepLinkJavascript, and deepLinkJavascriptImplProvider fills StoryActivity's
     * deepLinkJavascriptImpl.
     */
    private final Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider;
    /**
     * The activity receives a factory for StoryActivityViewModel rather than the view model
     * itself, so building the view model is left to the activity after injection.
     */
    private final Provider<StoryActivityViewModel.StoryActivityViewModelAssistedFactory> assistedFactoryProvider;
    private final Provider<ImageUtilsIf> imageUtilsIfProvider;
    private final Provider<DeepLinkJavascriptImpl> deepLinkJavascriptImplProvider;
    private final Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider;

    /**
     * The constructor stores the providers without null checks and without calling get(), so a
     * null provider only fails later, inside injectMembers. The arguments are positional, and
     * several share a type (ResponsibleGamingHelper, DateFormatHelper, DeepLinkJavascriptImpl).
     * Passing two of those in swapped order still compiles but routes each value to the wrong
     * field.
     */
    public StoryActivity_MembersInjector(Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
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
                                         Provider<DateFormatHelper> baseDateFormatHelperProvider,
                                         Provider<ActionHelper> actionHelperProvider,
                                         Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider,
                                         Provider<StoryActivityViewModel.StoryActivityViewModelAssistedFactory> assistedFactoryProvider,
                                         Provider<ImageUtilsIf> imageUtilsIfProvider,
                                         Provider<DeepLinkJavascriptImpl> deepLinkJavascriptImplProvider,
                                         Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider) {
        // Only references are kept here. No dependency is resolved until injectMembers runs, so
        // building this object is cheap even when the providers are costly.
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
        this.baseDateFormatHelperProvider = baseDateFormatHelperProvider;
        this.actionHelperProvider = actionHelperProvider;
        this.deepLinkJavascriptProvider = deepLinkJavascriptProvider;
        this.assistedFactoryProvider = assistedFactoryProvider;
        this.imageUtilsIfProvider = imageUtilsIfProvider;
        this.deepLinkJavascriptImplProvider = deepLinkJavascriptImplProvider;
        this.rewardsAndCommsHelperProvider = rewardsAndCommsHelperProvider;
    }

    /**
     * Static factory that takes its parameters in exactly the same order as the constructor and
     * returns the MembersInjector interface, so callers depend only on that interface.
     */
    public static MembersInjector<StoryActivity> create(Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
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
                                                        Provider<DateFormatHelper> baseDateFormatHelperProvider,
                                                        Provider<ActionHelper> actionHelperProvider,
                                                        Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider,
                                                        Provider<StoryActivityViewModel.StoryActivityViewModelAssistedFactory> assistedFactoryProvider,
                                                        Provider<ImageUtilsIf> imageUtilsIfProvider,
                                                        Provider<DeepLinkJavascriptImpl> deepLinkJavascriptImplProvider,
                                                        Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider) {
        // Passes every provider straight through in the order received. Nothing is reordered or
        // wrapped, so any mismatch in a caller's argument order carries straight into the fields.
        return new StoryActivity_MembersInjector(networkServiceControllerIfProvider, mVelveTecHelperProvider, velveTecPreCheckHelperProvider, pushNotificationHelperProvider, mResponseReaderProvider, multiBetHelperProvider, mySignalRCustomerHubHelperProvider, locationHelperProvider, sbCasinoUserHelperProvider, mCommonResponsibleGamingHelperProvider, kycViewModelProvider, toolbarHelperProvider, limitsReminderViewModelProvider, sessionTimersPresenterProvider, minSdkHelperProvider, localConfigurationProvider, dateFormatHelperProvider, imageUtilsProvider, externalActionHelperProvider, mLoginHelperHandlerProvider, mChatHelperProvider, sessionTimerDialogProvider, mBaseResponsibleGamingHelperProvider, analyticsEngineProvider, baseDateFormatHelperProvider, actionHelperProvider, deepLinkJavascriptProvider, assistedFactoryProvider, imageUtilsIfProvider, deepLinkJavascriptImplProvider, rewardsAndCommsHelperProvider);
    }

    @Override
    public void injectMembers(StoryActivity instance) {
        // The first eight values go through the BaseCommonActivity injector's static setters, one
        // provider per setter.
        BaseCommonActivity_MembersInjector.injectNetworkServiceControllerIf(instance, networkServiceControllerIfProvider.get());
        BaseCommonActivity_MembersInjector.injectMVelveTecHelper(instance, mVelveTecHelperProvider.get());
        BaseCommonActivity_MembersInjector.injectVelveTecPreCheckHelper(instance, velveTecPreCheckHelperProvider.get());
        BaseCommonActivity_MembersInjector.injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
        BaseCommonActivity_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
        BaseCommonActivity_MembersInjector.injectMultiBetHelper(instance, multiBetHelperProvider.get());
        BaseCommonActivity_MembersInjector.injectMySignalRCustomerHubHelper(instance, mySignalRCustomerHubHelperProvider.get());
        BaseCommonActivity_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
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
        BaseActivity_MembersInjector.injectMBaseResponsibleGamingHelper(instance, mBaseResponsibleGamingHelperProvider.get());
        BaseActivity_MembersInjector.injectAnalyticsEngine(instance, analyticsEngineProvider.get());
        BaseActivity_MembersInjector.injectDateFormatHelper(instance, baseDateFormatHelperProvider.get());
        BaseActivity_MembersInjector.injectActionHelper(instance, actionHelperProvider.get());
        BaseActivity_MembersInjector.injectDeepLinkJavascript(instance, deepLinkJavascriptProvider.get());
        // The last four steps call the static setters of this class for fields declared directly
        // on StoryActivity.
        injectAssistedFactory(instance, assistedFactoryProvider.get());
        injectImageUtils(instance, imageUtilsIfProvider.get());
        injectDeepLinkJavascriptImpl(instance, deepLinkJavascriptImplProvider.get());
        injectRewardsAndCommsHelper(instance, rewardsAndCommsHelperProvider.get());
    }

    /**
     * InjectedFieldSignature records the exact field this setter writes. The method is public and
     * static, so other code can set the field without holding an instance of this injector.
     */
    @InjectedFieldSignature("stories.StoryActivity.assistedFactory")
    public static void injectAssistedFactory(StoryActivity instance,
                                             StoryActivityViewModel.StoryActivityViewModelAssistedFactory assistedFactory) {
        // The field is assigned directly. This compiles only because StoryActivity's field is
        // visible from package stories, so making it private would break this line. A null
        // argument is stored unchecked.
        instance.assistedFactory = assistedFactory;
    }

    /**
     * Targets StoryActivity's imageUtils field, typed as the ImageUtilsIf interface rather than
     * the concrete ImageUtils.
     */
    @InjectedFieldSignature("stories.StoryActivity.imageUtils")
    public static void injectImageUtils(StoryActivity instance, ImageUtilsIf imageUtils) {
        // Any ImageUtilsIf implementation the provider returns is stored as is, with no check or
        // conversion.
        instance.imageUtils = imageUtils;
    }

    /**
     * Targets StoryActivity's own deepLinkJavascriptImpl field, separate from the
     * deepLinkJavascript field written through BaseActivity's injector.
     */
    @InjectedFieldSignature("stories.StoryActivity.deepLinkJavascriptImpl")
    public static void injectDeepLinkJavascriptImpl(StoryActivity instance,
                                                    DeepLinkJavascriptImpl deepLinkJavascriptImpl) {
        // The value comes from deepLinkJavascriptImplProvider, not deepLinkJavascriptProvider, so
        // the two fields may hold different objects.
        instance.deepLinkJavascriptImpl = deepLinkJavascriptImpl;
    }

    /**
     * Targets StoryActivity's rewardsAndCommsHelper field. This is the final setter called in
     * injectMembers, so the field is filled only after all thirty earlier steps have succeeded.
     */
    @InjectedFieldSignature("stories.StoryActivity.rewardsAndCommsHelper")
    public static void injectRewardsAndCommsHelper(StoryActivity instance,
                                                   RewardsAndCommsHelper rewardsAndCommsHelper) {
        // Stores the helper directly, and any earlier value in the field is overwritten when
        // injection is repeated on the same instance.
        instance.rewardsAndCommsHelper = rewardsAndCommsHelper;
    }
}
