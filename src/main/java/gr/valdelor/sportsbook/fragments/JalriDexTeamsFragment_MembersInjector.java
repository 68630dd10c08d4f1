/*
 * Builds a Dagger members injector for the teams fragment. Thirteen providers are captured once at
 * construction, and each call to injectMembers asks every provider for a value and writes it
 * straight into the matching field. Inherited fields are written through the static helpers of
 * BaseFragment_MembersInjector, and the fragment's own fields through the public static injectX
 * methods below, which can also be called alone to set a single field. The injector keeps no
 * values of its own between calls, so injecting the same fragment twice asks every provider again
 * and overwrites all thirteen fields.
 */
package gr.valdelor.sportsbook.fragments;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.helpers.coroutines.DispatcherProvider;
import common.image_processing.ImageUtilsIf;
import common.network.NetworkResponseReaderIf;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.viewModels.TeamsViewModel;

import javax.inject.Provider;

/**
 * Fills the injectable fields of JalriDexTeamsFragment: four fields inherited from
 * BaseFragment and nine declared on the fragment itself. It only assigns fields, so the fragment
 * must already exist. The qualifier list is empty, so every dependency is matched by type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class JalriDexTeamsFragment_MembersInjector implements MembersInjector<JalriDexTeamsFragment> {

    /**
     * The first four providers feed BaseFragment fields. The other nine feed fields declared on
     * JalriDexTeamsFragment.
     */
    private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;
    private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;
    private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;
    private final Provider<DateFormatHelper> dateFormatHelperProvider;
    private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;
    private final Provider<ImageUtilsIf> imageUtilsProvider;
    /**
     * A second AnalyticsEngine provider, separate from mAnalyticsEngineProvider, because the
     * fragment declares its own analyticsEngine field besides the one on BaseFragment. Whether
     * both fields end up holding the same object depends only on what the two providers return.
     */
    private final Provider<AnalyticsEngine> analyticsEngineProvider;
    private final Provider<PushNotificationHelper> pushNotificationHelperProvider;
    private final Provider<TeamsViewModel.Factory> teamsViewModelFactoryProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<LocalConfiguration> localConfigurationProvider;
    private final Provider<SportsbookFlow> sportsbookFlowProvider;
    private final Provider<ViewFactory> viewFactoryProvider;

    /**
     * The constructor stores the providers without checking them, so a null provider is only
     * noticed when injectMembers calls get on it and throws a NullPointerException. Argument order
     * must match the field list exactly. Both AnalyticsEngine providers share a type, so swapping
     * the first and seventh arguments still compiles but fills the base and fragment fields from
     * the wrong sources.
     */
    public JalriDexTeamsFragment_MembersInjector(
        Provider<AnalyticsEngine> mAnalyticsEngineProvider,
        Provider<NetworkResponseReaderIf> mResponseReaderProvider,
        Provider<UnifiedChatHelperIf> chatHelperIfProvider,
        Provider<DateFormatHelper> dateFormatHelperProvider,
        Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
        Provider<ImageUtilsIf> imageUtilsProvider,
        Provider<AnalyticsEngine> analyticsEngineProvider,
        Provider<PushNotificationHelper> pushNotificationHelperProvider,
        Provider<TeamsViewModel.Factory> teamsViewModelFactoryProvider,
        Provider<DispatcherProvider> dispatcherProvider,
        Provider<LocalConfiguration> localConfigurationProvider,
        Provider<SportsbookFlow> sportsbookFlowProvider,
        Provider<ViewFactory> viewFactoryProvider) {
        this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
        this.mResponseReaderProvider = mResponseReaderProvider;
        this.chatHelperIfProvider = chatHelperIfProvider;
        this.dateFormatHelperProvider = dateFormatHelperProvider;
        this.networkServiceControllerProvider = networkServiceControllerProvider;
        this.imageUtilsProvider = imageUtilsProvider;
        this.analyticsEngineProvider = analyticsEngineProvider;
        this.pushNotificationHelperProvider = pushNotificationHelperProvider;
        this.teamsViewModelFactoryProvider = teamsViewModelFactoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.localConfigurationProvider = localConfigurationProvider;
        this.sportsbookFlowProvider = sportsbookFlowProvider;
        this.viewFactoryProvider = viewFactoryProvider;
    }

    /**
     * Static factory that forwards its thirteen arguments unchanged, in the same order, to the
     * constructor, so it carries the same ordering rule.
     */
    public static MembersInjector<JalriDexTeamsFragment> create(
        Provider<AnalyticsEngine> mAnalyticsEngineProvider,
        Provider<NetworkResponseReaderIf> mResponseReaderProvider,
        Provider<UnifiedChatHelperIf> chatHelperIfProvider,
        Provider<DateFormatHelper> dateFormatHelperProvider,
        Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
        Provider<ImageUtilsIf> imageUtilsProvider,
        Provider<AnalyticsEngine> analyticsEngineProvider,
        Provider<PushNotificationHelper> pushNotificationHelperProvider,
        Provider<TeamsViewModel.Factory> teamsViewModelFactoryProvider,
        Provider<DispatcherProvider> dispatcherProvider,
        Provider<LocalConfiguration> localConfigurationProvider,
        Provider<SportsbookFlow> sportsbookFlowProvider,
        Provider<ViewFactory> viewFactoryProvider) {
        return new JalriDexTeamsFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, networkServiceControllerProvider, imageUtilsProvider, analyticsEngineProvider, pushNotificationHelperProvider, teamsViewModelFactoryProvider, dispatcherProvider, localConfigurationProvider, sportsbookFlowProvider, viewFactoryProvider);
    }

    /**
     * Fields are written in a fixed order, the four BaseFragment fields first and then the
     * fragment's own, with one get() per provider per call. If any get() throws, the fields
     * already written keep their new values and the rest keep whatever they held before, leaving
     * the fragment partly injected. A provider that returns null is not rejected; the field simply
     * becomes null.
     */
    @Override
    public void injectMembers(JalriDexTeamsFragment instance) {
        // mAnalyticsEngineProvider feeds the base field; the fragment's own analyticsEngine field
        // is filled from analyticsEngineProvider further down.
        BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
        BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
        BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
        BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
        // From here on, each field is declared on JalriDexTeamsFragment itself and is written by
        // this class's own static methods.
        injectNetworkServiceController(instance, networkServiceControllerProvider.get());
        injectImageUtils(instance, imageUtilsProvider.get());
        injectAnalyticsEngine(instance, analyticsEngineProvider.get());
        injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
        injectTeamsViewModelFactory(instance, teamsViewModelFactoryProvider.get());
        // The field name and the provider name coincide here. dispatcherProvider is a Provider of
        // the DispatcherProvider type, and get() yields the DispatcherProvider object itself, not
        // another provider.
        injectDispatcherProvider(instance, dispatcherProvider.get());
        injectLocalConfiguration(instance, localConfigurationProvider.get());
        injectSportsbookFlow(instance, sportsbookFlowProvider.get());
        injectViewFactory(instance, viewFactoryProvider.get());
    }

    /**
     * Each static inject method is one plain field assignment from another class, so the target
     * field cannot be private. The annotation records the fully qualified field that the method
     * writes. No null check is done, and the field's previous value is neither read nor kept.
     */
    @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexTeamsFragment.networkServiceController")
    public static void injectNetworkServiceController(JalriDexTeamsFragment instance,
            NetworkServiceControllerIf networkServiceController) {
        instance.networkServiceController = networkServiceController;
    }

    @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexTeamsFragment.imageUtils")
    public static void injectImageUtils(JalriDexTeamsFragment instance,
            ImageUtilsIf imageUtils) {
        instance.imageUtils = imageUtils;
    }

    /**
     * Writes the fragment's own analyticsEngine field. It is distinct from the BaseFragment field
     * set through injectMAnalyticsEngine, even though both hold an AnalyticsEngine.
     */
    @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexTeamsFragment.analyticsEngine")
    public static void injectAnalyticsEngine(JalriDexTeamsFragment instance,
            AnalyticsEngine analyticsEngine) {
        instance.analyticsEngine = analyticsEngine;
    }

    @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexTeamsFragment.pushNotificationHelper")
    public static void injectPushNotificationHelper(JalriDexTeamsFragment instance,
            PushNotificationHelper pushNotificationHelper) {
        instance.pushNotificationHelper = pushNotificationHelper;
    }

    /**
     * Stores the factory, not a TeamsViewModel; no view model is created during injection.
     */
    @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexTeamsFragment.teamsViewModelFactory")
    public static void injectTeamsViewModelFactory(JalriDexTeamsFragment instance,
            TeamsViewModel.Factory teamsViewModelFactory) {
        instance.teamsViewModelFactory = teamsViewModelFactory;
    }

    @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexTeamsFragment.dispatcherProvider")
    public static void injectDispatcherProvider(JalriDexTeamsFragment instance,
            DispatcherProvider dispatcherProvider) {
        instance.dispatcherProvider = dispatcherProvider;
    }

    @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexTeamsFragment.localConfiguration")
    public static void injectLocalConfiguration(JalriDexTeamsFragment instance,
            LocalConfiguration localConfiguration) {
        instance.localConfiguration = localConfiguration;
    }

    @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexTeamsFragment.sportsbookFlow")
    public static void injectSportsbookFlow(JalriDexTeamsFragment instance,
            SportsbookFlow sportsbookFlow) {
        instance.sportsbookFlow = sportsbookFlow;
    }

    @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexTeamsFragment.viewFactory")
    public static void injectViewFactory(JalriDexTeamsFragment instance,
            ViewFactory viewFactory) {
        instance.viewFactory = viewFactory;
    }
}
