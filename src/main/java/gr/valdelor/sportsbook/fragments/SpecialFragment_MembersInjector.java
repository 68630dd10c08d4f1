/*
 * Builds a Dagger members injector for SpecialFragment from twelve providers held for its whole
 * life. Each injectMembers call asks every provider once and assigns the results. Four fields on
 * BaseFragment are written through BaseFragment_MembersInjector, then eight fields declared on
 * SpecialFragment through the static methods below. Two providers both supply a DateFormatHelper,
 * one for the base class field and one for the fragment's own field, so the two fields are filled
 * independently.
 */
package gr.valdelor.sportsbook.fragments;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.image_processing.ImageUtilsIf;
import common.network.NetworkResponseReaderIf;
import common.operation.footer.FetchFooterDataOperation;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.AssetsImageUtils;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.viewModels.SpecialFragmentViewModel;

import javax.inject.Provider;

/**
 * The qualifier metadata is empty, so every dependency is matched by type alone. Same-typed
 * providers are therefore kept apart only by their position in the constructor.
 */
@QualifierMetadata
@DaggerGenerated
public final class SpecialFragment_MembersInjector implements MembersInjector<SpecialFragment> {

    private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;
    private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;
    private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;
    /**
     * Feeds the BaseFragment date helper field; dateFormatHelperProvider below feeds
     * SpecialFragment's own dateFormatHelper field.
     */
    private final Provider<DateFormatHelper> baseDateFormatHelperProvider;
    private final Provider<ImageUtilsIf> imageUtilsIfProvider;
    private final Provider<LocalConfiguration> localConfigurationProvider;
    private final Provider<PushNotificationHelper> pushNotificationHelperProvider;
    private final Provider<DateFormatHelper> dateFormatHelperProvider;
    private final Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider;
    private final Provider<ViewFactory> viewFactoryProvider;
    private final Provider<AssetsImageUtils> assetsImageUtilsProvider;
    /**
     * Supplies a factory object, not a view model; injection only stores the factory and builds no
     * view model.
     */
    private final Provider<SpecialFragmentViewModel.ViewModelAssistedFactory> viewModelFactoryProvider;

    /**
     * No provider is checked on the way in, so a null one fails with a NullPointerException only
     * once injectMembers calls get on it. Both DateFormatHelper providers share a type, so
     * swapping the fourth and eighth arguments still compiles and silently crosses the base and
     * fragment fields.
     */
    public SpecialFragment_MembersInjector(
        Provider<AnalyticsEngine> mAnalyticsEngineProvider,
        Provider<NetworkResponseReaderIf> mResponseReaderProvider,
        Provider<UnifiedChatHelperIf> chatHelperIfProvider,
        Provider<DateFormatHelper> baseDateFormatHelperProvider,
        Provider<ImageUtilsIf> imageUtilsIfProvider,
        Provider<LocalConfiguration> localConfigurationProvider,
        Provider<PushNotificationHelper> pushNotificationHelperProvider,
        Provider<DateFormatHelper> dateFormatHelperProvider,
        Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
        Provider<ViewFactory> viewFactoryProvider,
        Provider<AssetsImageUtils> assetsImageUtilsProvider,
        Provider<SpecialFragmentViewModel.ViewModelAssistedFactory> viewModelFactoryProvider) {
        this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
        this.mResponseReaderProvider = mResponseReaderProvider;
        this.chatHelperIfProvider = chatHelperIfProvider;
        this.baseDateFormatHelperProvider = baseDateFormatHelperProvider;
        this.imageUtilsIfProvider = imageUtilsIfProvider;
        this.localConfigurationProvider = localConfigurationProvider;
        this.pushNotificationHelperProvider = pushNotificationHelperProvider;
        this.dateFormatHelperProvider = dateFormatHelperProvider;
        this.fetchFooterDataOperationProvider = fetchFooterDataOperationProvider;
        this.viewFactoryProvider = viewFactoryProvider;
        this.assetsImageUtilsProvider = assetsImageUtilsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Forwards its twelve arguments to the constructor in the same order, so it carries the same
     * ordering rule as the constructor.
     */
    public static MembersInjector<SpecialFragment> create(
        Provider<AnalyticsEngine> mAnalyticsEngineProvider,
        Provider<NetworkResponseReaderIf> mResponseReaderProvider,
        Provider<UnifiedChatHelperIf> chatHelperIfProvider,
        Provider<DateFormatHelper> baseDateFormatHelperProvider,
        Provider<ImageUtilsIf> imageUtilsIfProvider,
        Provider<LocalConfiguration> localConfigurationProvider,
        Provider<PushNotificationHelper> pushNotificationHelperProvider,
        Provider<DateFormatHelper> dateFormatHelperProvider,
        Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
        Provider<ViewFactory> viewFactoryProvider,
        Provider<AssetsImageUtils> assetsImageUtilsProvider,
        Provider<SpecialFragmentViewModel.ViewModelAssistedFactory> viewModelFactoryProvider) {
        return new SpecialFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, baseDateFormatHelperProvider, imageUtilsIfProvider, localConfigurationProvider, pushNotificationHelperProvider, dateFormatHelperProvider, fetchFooterDataOperationProvider, viewFactoryProvider, assetsImageUtilsProvider, viewModelFactoryProvider);
    }

    /**
     * Base fields are written before the fragment's own fields, each from one get() call. An
     * exception from any get() stops the sequence, leaving the earlier fields assigned and the
     * later ones untouched. A null result is stored as is.
     */
    @Override
    public void injectMembers(SpecialFragment instance) {
        BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
        BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
        BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
        // baseDateFormatHelperProvider goes to the BaseFragment field here; the fragment's own
        // dateFormatHelper is set later from the other DateFormatHelper provider.
        BaseFragment_MembersInjector.injectDateFormatHelper(instance, baseDateFormatHelperProvider.get());
        injectImageUtilsIf(instance, imageUtilsIfProvider.get());
        injectLocalConfiguration(instance, localConfigurationProvider.get());
        injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
        // Writes the dateFormatHelper declared on SpecialFragment. It stays a separate field from
        // the BaseFragment one assigned above, even when both providers return the same object.
        injectDateFormatHelper(instance, dateFormatHelperProvider.get());
        injectFetchFooterDataOperation(instance, fetchFooterDataOperationProvider.get());
        injectViewFactory(instance, viewFactoryProvider.get());
        injectAssetsImageUtils(instance, assetsImageUtilsProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Each static inject method is a single assignment to a field of the fragment, which therefore
     * cannot be private, and the annotation names the field that is written. No null check is
     * done, and each method can be called alone to set just its one field.
     */
    @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SpecialFragment.imageUtilsIf")
    public static void injectImageUtilsIf(SpecialFragment instance, ImageUtilsIf imageUtilsIf) {
        instance.imageUtilsIf = imageUtilsIf;
    }

    @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SpecialFragment.localConfiguration")
    public static void injectLocalConfiguration(SpecialFragment instance,
            LocalConfiguration localConfiguration) {
        instance.localConfiguration = localConfiguration;
    }

    @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SpecialFragment.pushNotificationHelper")
    public static void injectPushNotificationHelper(SpecialFragment instance,
            PushNotificationHelper pushNotificationHelper) {
        instance.pushNotificationHelper = pushNotificationHelper;
    }

    @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SpecialFragment.dateFormatHelper")
    public static void injectDateFormatHelper(SpecialFragment instance,
            DateFormatHelper dateFormatHelper) {
        instance.dateFormatHelper = dateFormatHelper;
    }

    @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SpecialFragment.fetchFooterDataOperation")
    public static void injectFetchFooterDataOperation(SpecialFragment instance,
            FetchFooterDataOperation fetchFooterDataOperation) {
        instance.fetchFooterDataOperation = fetchFooterDataOperation;
    }

    @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SpecialFragment.viewFactory")
    public static void injectViewFactory(SpecialFragment instance, ViewFactory viewFactory) {
        instance.viewFactory = viewFactory;
    }

    @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SpecialFragment.assetsImageUtils")
    public static void injectAssetsImageUtils(SpecialFragment instance,
            AssetsImageUtils assetsImageUtils) {
        instance.assetsImageUtils = assetsImageUtils;
    }

    /**
     * Stores the assisted factory as the viewModelFactory field; no view model is built here.
     */
    @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.SpecialFragment.viewModelFactory")
    public static void injectViewModelFactory(SpecialFragment instance,
            SpecialFragmentViewModel.ViewModelAssistedFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
