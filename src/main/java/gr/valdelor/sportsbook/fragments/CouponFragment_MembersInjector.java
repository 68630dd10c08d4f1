/*
 * Fills the dependency fields of a CouponFragment from thirteen providers, implementing Dagger's
 * MembersInjector contract. The constructor, or the static create factory that wraps it, only
 * stores the providers, and nothing is fetched until injectMembers runs. injectMembers then calls
 * get() once on each provider and hands each value to a static setter. The first four values go
 * through BaseFragment_MembersInjector for fields the fragment inherits, and the other nine go
 * through this class's own inject methods, which assign straight to fields declared on
 * CouponFragment. Running injectMembers again on the same fragment calls every provider again and
 * reassigns all thirteen fields.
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
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.viewModels.CouponFragmentViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CouponFragment_MembersInjector implements MembersInjector<CouponFragment> {
  // This provider and the next three feed fields that injectMembers sets through
  // BaseFragment_MembersInjector, not through the setters in this class.
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  // First of the nine providers whose values land in fields declared on CouponFragment itself.
  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<AssetsImageUtils> assetsImageUtilsProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider;

  private final Provider<SportsbookFlow> sportsbookFlowProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  // Supplies the assisted factory for CouponFragmentViewModel; injection stores the factory object
  // in the fragment and does not invoke it.
  private final Provider<CouponFragmentViewModel.ViewModelAssistedFactory> viewModelFactoryProvider;

  // Stores each provider as given, with no null check and no call to get(); a null provider only
  // surfaces as a NullPointerException when injectMembers reaches it.
  public CouponFragment_MembersInjector(Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AssetsImageUtils> assetsImageUtilsProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<CouponFragmentViewModel.ViewModelAssistedFactory> viewModelFactoryProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.assetsImageUtilsProvider = assetsImageUtilsProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.fetchFooterDataOperationProvider = fetchFooterDataOperationProvider;
    this.sportsbookFlowProvider = sportsbookFlowProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Static factory that takes the same parameters in the same order as the constructor and passes
  // them through unchanged; since all thirteen provider types differ, passing two of them in
  // swapped order fails to compile.
  public static MembersInjector<CouponFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AssetsImageUtils> assetsImageUtilsProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<CouponFragmentViewModel.ViewModelAssistedFactory> viewModelFactoryProvider) {
    return new CouponFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, localConfigurationProvider, imageUtilsProvider, assetsImageUtilsProvider, networkServiceControllerProvider, pushNotificationHelperProvider, fetchFooterDataOperationProvider, sportsbookFlowProvider, viewFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CouponFragment instance) {
    // Inherited fields are set first, then CouponFragment's own. Each provider's get() is called
    // exactly once per injection, so whether two fragments share an object depends only on that
    // provider, not on this class.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    // From here on each value goes to a CouponFragment field through a static method of this
    // class; every such method only assigns one field, so their relative order does not change the
    // result.
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectAssetsImageUtils(instance, assetsImageUtilsProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    injectFetchFooterDataOperation(instance, fetchFooterDataOperationProvider.get());
    injectSportsbookFlow(instance, sportsbookFlowProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly rather than through a setter, so the field must be visible from
  // this package and must not be private. The method is public and static so other injectors can
  // call it, the way this class calls BaseFragment_MembersInjector. The annotation records the
  // exact field written.
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.CouponFragment.localConfiguration")
  public static void injectLocalConfiguration(CouponFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  // Stores the value as passed; a null from imageUtilsProvider leaves the field null, since
  // nothing here checks it.
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.CouponFragment.imageUtils")
  public static void injectImageUtils(CouponFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.CouponFragment.assetsImageUtils")
  public static void injectAssetsImageUtils(CouponFragment instance,
      AssetsImageUtils assetsImageUtils) {
    instance.assetsImageUtils = assetsImageUtils;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.CouponFragment.networkServiceController")
  public static void injectNetworkServiceController(CouponFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.CouponFragment.pushNotificationHelper")
  public static void injectPushNotificationHelper(CouponFragment instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.CouponFragment.fetchFooterDataOperation")
  public static void injectFetchFooterDataOperation(CouponFragment instance,
      FetchFooterDataOperation fetchFooterDataOperation) {
    instance.fetchFooterDataOperation = fetchFooterDataOperation;
  }

  // Like every setter here, this overwrites whatever the field held before, so a second
  // injectMembers call replaces the earlier value.
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.CouponFragment.sportsbookFlow")
  public static void injectSportsbookFlow(CouponFragment instance,
      SportsbookFlow sportsbookFlow) {
    instance.sportsbookFlow = sportsbookFlow;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.CouponFragment.viewFactory")
  public static void injectViewFactory(CouponFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  // Last step of injectMembers; the field receives the factory itself, so no view model is built
  // during injection.
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.CouponFragment.viewModelFactory")
  public static void injectViewModelFactory(CouponFragment instance,
      CouponFragmentViewModel.ViewModelAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
