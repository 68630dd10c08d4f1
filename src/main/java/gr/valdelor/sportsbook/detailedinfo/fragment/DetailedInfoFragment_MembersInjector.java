/*
 * Injects thirteen dependencies into a DetailedInfoFragment. The constructor, or the equivalent
 * static create, stores one javax.inject Provider per dependency. injectMembers then calls get()
 * once on each provider and assigns the result. It first sets the four fields declared on the base
 * fragment through BaseFragment_MembersInjector, then the nine fields of DetailedInfoFragment
 * through this class's static inject methods. Each of those static methods writes one field and is
 * public, so the subclass injector for PlayerDetailedInfoFragment reuses them.
 */
package gr.valdelor.sportsbook.detailedinfo.fragment;

import androidx.lifecycle.ViewModelProvider;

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

import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;
import gr.valdelor.sportsbook.helpers.AssetsImageUtils;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DetailedInfoFragment_MembersInjector implements MembersInjector<DetailedInfoFragment> {
  // This provider feeds the base fragment's mAnalyticsEngine field. analyticsEngineProvider below
  // has the same type but feeds DetailedInfoFragment's own analyticsEngine field, so the two are
  // told apart only by position.
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<ViewModelProvider.Factory> detailedInfoViewModelFactoryProvider;

  private final Provider<SportsbookFlow> sportsbookFlowProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider;

  private final Provider<AssetsImageUtils> assetsImageUtilsProvider;

  // Parameter order must match create and every caller. The two AnalyticsEngine providers share a
  // type, so swapping them still compiles but crosses the base-class field and the subclass field.
  public DetailedInfoFragment_MembersInjector(Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<ViewModelProvider.Factory> detailedInfoViewModelFactoryProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<AssetsImageUtils> assetsImageUtilsProvider) {
    // The constructor only stores the providers; no dependency is obtained until injectMembers
    // runs.
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.detailedInfoViewModelFactoryProvider = detailedInfoViewModelFactoryProvider;
    this.sportsbookFlowProvider = sportsbookFlowProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.fetchFooterDataOperationProvider = fetchFooterDataOperationProvider;
    this.assetsImageUtilsProvider = assetsImageUtilsProvider;
  }

  public static MembersInjector<DetailedInfoFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<ViewModelProvider.Factory> detailedInfoViewModelFactoryProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<AssetsImageUtils> assetsImageUtilsProvider) {
    // Builds the injector exactly as the constructor does, with the same parameter order.
    return new DetailedInfoFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, imageUtilsProvider, analyticsEngineProvider, pushNotificationHelperProvider, detailedInfoViewModelFactoryProvider, sportsbookFlowProvider, viewFactoryProvider, localConfigurationProvider, fetchFooterDataOperationProvider, assetsImageUtilsProvider);
  }

  @Override
  public void injectMembers(DetailedInfoFragment instance) {
    // Base-class members are injected before subclass members, as JSR-330 requires for supertypes.
    // Each provider is queried once per call, so whether this fragment shares an instance with
    // other objects depends on how that provider is bound.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    // From here on, the fields being set are the ones declared on DetailedInfoFragment itself.
    injectImageUtils(instance, imageUtilsProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    // The factory is only stored; no view model is created during injection.
    injectDetailedInfoViewModelFactory(instance, detailedInfoViewModelFactoryProvider.get());
    injectSportsbookFlow(instance, sportsbookFlowProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectFetchFooterDataOperation(instance, fetchFooterDataOperationProvider.get());
    // This is the last assignment. If any earlier get() throws, the exception propagates and this
    // field and any other later fields stay unassigned.
    injectAssetsImageUtils(instance, assetsImageUtilsProvider.get());
  }

  // The field is written directly, so imageUtils must be non-private and reachable from this
  // package. The annotation records which field is written.
  @InjectedFieldSignature("gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoFragment.imageUtils")
  public static void injectImageUtils(DetailedInfoFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  // Writes DetailedInfoFragment.analyticsEngine, which is a separate field from the base
  // fragment's mAnalyticsEngine set by BaseFragment_MembersInjector.
  @InjectedFieldSignature("gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoFragment.analyticsEngine")
  public static void injectAnalyticsEngine(DetailedInfoFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoFragment.pushNotificationHelper")
  public static void injectPushNotificationHelper(DetailedInfoFragment instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  // The PlayerDetailedInfoFragment injector also calls this method and passes it a subclass
  // instance. Changing the signature of this or any other static inject method here affects both
  // injectors.
  @InjectedFieldSignature("gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoFragment.detailedInfoViewModelFactory")
  public static void injectDetailedInfoViewModelFactory(DetailedInfoFragment instance,
      ViewModelProvider.Factory detailedInfoViewModelFactory) {
    instance.detailedInfoViewModelFactory = detailedInfoViewModelFactory;
  }

  // Like every inject method here, this one does no null check of its own, so it writes whatever
  // value it is given.
  @InjectedFieldSignature("gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoFragment.sportsbookFlow")
  public static void injectSportsbookFlow(DetailedInfoFragment instance,
      SportsbookFlow sportsbookFlow) {
    instance.sportsbookFlow = sportsbookFlow;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoFragment.viewFactory")
  public static void injectViewFactory(DetailedInfoFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoFragment.localConfiguration")
  public static void injectLocalConfiguration(DetailedInfoFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoFragment.fetchFooterDataOperation")
  public static void injectFetchFooterDataOperation(DetailedInfoFragment instance,
      FetchFooterDataOperation fetchFooterDataOperation) {
    instance.fetchFooterDataOperation = fetchFooterDataOperation;
  }

  // The PlayerDetailedInfoFragment injector also calls this method, as its last parent-field write
  // before its own field.
  @InjectedFieldSignature("gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoFragment.assetsImageUtils")
  public static void injectAssetsImageUtils(DetailedInfoFragment instance,
      AssetsImageUtils assetsImageUtils) {
    instance.assetsImageUtils = assetsImageUtils;
  }
}
