/*
 * Fills the dependency fields of a HotFragment from nineteen providers, implementing Dagger's
 * MembersInjector contract. The constructor, or the static create factory that wraps it, only
 * stores the providers; injectMembers later calls get() once on each and passes each value to a
 * static setter. The first four values go through BaseFragment_MembersInjector for inherited
 * fields, and the other fifteen go through this class's own methods, which assign directly to
 * fields declared on HotFragment. Two dependency types appear twice. AnalyticsEngine and
 * DateFormatHelper each have one provider for the inherited field and another for HotFragment's
 * own field, and each provider is read separately.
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

import gr.valdelor.sportsbook.betofday.BetOfDayHelper;
import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.AssetsImageUtils;
import gr.valdelor.sportsbook.helpers.MultiBetHelper;
import gr.valdelor.sportsbook.helpers.PopularLeaguesHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.viewModels.HotFragmentViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HotFragment_MembersInjector implements MembersInjector<HotFragment> {
  // This provider and the next three feed inherited fields through BaseFragment_MembersInjector;
  // the AnalyticsEngine and DateFormatHelper providers among them are separate from
  // analyticsEngineProvider and dateFormatHelperProvider2 below.
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  // First of the fifteen providers whose values land in fields declared on HotFragment itself.
  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<AssetsImageUtils> assetsImageUtilsProvider;

  // Second provider of the same type as mAnalyticsEngineProvider; this one feeds
  // HotFragment.analyticsEngine, and whether both fields end up with the same object depends only
  // on the two providers.
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  // Same type as dateFormatHelperProvider, but this one feeds HotFragment.dateFormatHelper rather
  // than the field set through BaseFragment_MembersInjector.injectDateFormatHelper.
  private final Provider<DateFormatHelper> dateFormatHelperProvider2;

  private final Provider<BetOfDayHelper> betOfDayHelperProvider;

  private final Provider<ActionHelper> actionHelperProvider;

  // Supplies the assisted factory for HotFragmentViewModel; the fragment receives the factory
  // object and injection does not invoke it.
  private final Provider<HotFragmentViewModel.ViewModelAssistedFactory> viewModelFactoryProvider;

  private final Provider<PopularLeaguesHelper> popularLeaguesHelperProvider;

  private final Provider<MultiBetHelper> multiBetHelperProvider;

  private final Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider;

  private final Provider<SportsbookFlow> sportsBookFlowProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  // Stores each provider as given, with no null check and no call to get(); a null provider only
  // surfaces as a NullPointerException when injectMembers reaches it.
  public HotFragment_MembersInjector(Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AssetsImageUtils> assetsImageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<BetOfDayHelper> betOfDayHelperProvider, Provider<ActionHelper> actionHelperProvider,
      Provider<HotFragmentViewModel.ViewModelAssistedFactory> viewModelFactoryProvider,
      Provider<PopularLeaguesHelper> popularLeaguesHelperProvider,
      Provider<MultiBetHelper> multiBetHelperProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<SportsbookFlow> sportsBookFlowProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.assetsImageUtilsProvider = assetsImageUtilsProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.dateFormatHelperProvider2 = dateFormatHelperProvider2;
    this.betOfDayHelperProvider = betOfDayHelperProvider;
    this.actionHelperProvider = actionHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.popularLeaguesHelperProvider = popularLeaguesHelperProvider;
    this.multiBetHelperProvider = multiBetHelperProvider;
    this.fetchFooterDataOperationProvider = fetchFooterDataOperationProvider;
    this.sportsBookFlowProvider = sportsBookFlowProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  // Passes its arguments to the constructor unchanged and in the same order. Order matters beyond
  // type checking here: positions one and seven are both Provider<AnalyticsEngine>, and positions
  // four and ten are both Provider<DateFormatHelper>. Swapping one with seven still compiles but
  // routes the inherited engine provider into HotFragment.analyticsEngine and the other into the
  // base-class field.
  public static MembersInjector<HotFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AssetsImageUtils> assetsImageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<BetOfDayHelper> betOfDayHelperProvider, Provider<ActionHelper> actionHelperProvider,
      Provider<HotFragmentViewModel.ViewModelAssistedFactory> viewModelFactoryProvider,
      Provider<PopularLeaguesHelper> popularLeaguesHelperProvider,
      Provider<MultiBetHelper> multiBetHelperProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<SportsbookFlow> sportsBookFlowProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new HotFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, imageUtilsProvider, assetsImageUtilsProvider, analyticsEngineProvider, networkServiceControllerProvider, pushNotificationHelperProvider, dateFormatHelperProvider2, betOfDayHelperProvider, actionHelperProvider, viewModelFactoryProvider, popularLeaguesHelperProvider, multiBetHelperProvider, fetchFooterDataOperationProvider, sportsBookFlowProvider, viewFactoryProvider, localConfigurationProvider);
  }

  @Override
  public void injectMembers(HotFragment instance) {
    // Inherited fields are set first, then HotFragment's own. Each provider's get() runs exactly
    // once per call, so running injectMembers again calls every get() again and reassigns all
    // nineteen fields.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    // Values from here on go to fields declared on HotFragment; each setter only assigns one
    // field, so the order among these fifteen calls does not affect the result.
    injectImageUtils(instance, imageUtilsProvider.get());
    injectAssetsImageUtils(instance, assetsImageUtilsProvider.get());
    // Reads the second AnalyticsEngine provider, independently of the
    // mAnalyticsEngineProvider.get() call above.
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    // Uses dateFormatHelperProvider2, not dateFormatHelperProvider; this static method sets
    // HotFragment.dateFormatHelper, and the inherited field was set separately above.
    injectDateFormatHelper(instance, dateFormatHelperProvider2.get());
    injectBetOfDayHelper(instance, betOfDayHelperProvider.get());
    injectActionHelper(instance, actionHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPopularLeaguesHelper(instance, popularLeaguesHelperProvider.get());
    injectMultiBetHelper(instance, multiBetHelperProvider.get());
    injectFetchFooterDataOperation(instance, fetchFooterDataOperationProvider.get());
    injectSportsBookFlow(instance, sportsBookFlowProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    // LocalConfiguration is injected last here; since the setters are independent, that position
    // has no effect on the other fields.
    injectLocalConfiguration(instance, localConfigurationProvider.get());
  }

  // Assigns the field directly, so the field must be visible from this package and must not be
  // private. The method is public and static so other injectors can reuse it, just as this class
  // reuses BaseFragment_MembersInjector. The annotation records the exact field written.
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HotFragment.imageUtils")
  public static void injectImageUtils(HotFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HotFragment.assetsImageUtils")
  public static void injectAssetsImageUtils(HotFragment instance,
      AssetsImageUtils assetsImageUtils) {
    instance.assetsImageUtils = assetsImageUtils;
  }

  // Writes HotFragment's own analyticsEngine field, fed from analyticsEngineProvider; the
  // inherited engine is written by BaseFragment_MembersInjector.injectMAnalyticsEngine instead.
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HotFragment.analyticsEngine")
  public static void injectAnalyticsEngine(HotFragment instance, AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HotFragment.networkServiceController")
  public static void injectNetworkServiceController(HotFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HotFragment.pushNotificationHelper")
  public static void injectPushNotificationHelper(HotFragment instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  // Same name as the BaseFragment_MembersInjector method called earlier, but a separate method of
  // this class that writes HotFragment.dateFormatHelper from the second DateFormatHelper provider.
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HotFragment.dateFormatHelper")
  public static void injectDateFormatHelper(HotFragment instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HotFragment.betOfDayHelper")
  public static void injectBetOfDayHelper(HotFragment instance, BetOfDayHelper betOfDayHelper) {
    instance.betOfDayHelper = betOfDayHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HotFragment.actionHelper")
  public static void injectActionHelper(HotFragment instance, ActionHelper actionHelper) {
    instance.actionHelper = actionHelper;
  }

  // Stores the factory object; no view model is created during injection.
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HotFragment.viewModelFactory")
  public static void injectViewModelFactory(HotFragment instance,
      HotFragmentViewModel.ViewModelAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HotFragment.popularLeaguesHelper")
  public static void injectPopularLeaguesHelper(HotFragment instance,
      PopularLeaguesHelper popularLeaguesHelper) {
    instance.popularLeaguesHelper = popularLeaguesHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HotFragment.multiBetHelper")
  public static void injectMultiBetHelper(HotFragment instance, MultiBetHelper multiBetHelper) {
    instance.multiBetHelper = multiBetHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HotFragment.fetchFooterDataOperation")
  public static void injectFetchFooterDataOperation(HotFragment instance,
      FetchFooterDataOperation fetchFooterDataOperation) {
    instance.fetchFooterDataOperation = fetchFooterDataOperation;
  }

  // The field name here is sportsBookFlow with a capital B, matching the annotation, unlike
  // CouponFragment's sportsbookFlow; renaming either side means updating the assignment and the
  // annotation together.
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HotFragment.sportsBookFlow")
  public static void injectSportsBookFlow(HotFragment instance,
      SportsbookFlow sportsBookFlow) {
    instance.sportsBookFlow = sportsBookFlow;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HotFragment.viewFactory")
  public static void injectViewFactory(HotFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  // Like every setter here, this stores the value as passed with no null check and overwrites what
  // the field held before.
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.HotFragment.localConfiguration")
  public static void injectLocalConfiguration(HotFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }
}
