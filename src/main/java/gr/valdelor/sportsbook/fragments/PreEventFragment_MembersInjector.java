/*
 * A Dagger MembersInjector for PreEventFragment that fills its injected fields from fifteen
 * Providers. The first four feed fields inherited from BaseFragment, through
 * BaseFragment_MembersInjector. The other eleven feed fields PreEventFragment declares itself,
 * each through its own static inject method. Two dependency types appear twice, AnalyticsEngine
 * and DateFormatHelper: one provider of each feeds the BaseFragment field and the other feeds
 * PreEventFragment's own field of the same name. injectMembers calls get() on each provider during
 * injection, so the two fields of one type hold the same instance only if the binding is scoped.
 */
package gr.valdelor.sportsbook.fragments;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.helpers.PollingManagerFactory;
import common.image_processing.ImageUtilsIf;
import common.network.NetworkResponseReaderIf;
import common.operation.footer.FetchFooterDataOperation;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.viewModels.PreEventThemingViewModel;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PreEventFragment_MembersInjector implements MembersInjector<PreEventFragment> {
  /**
   * Feeds BaseFragment's analytics field; analyticsEngineProvider, further down, feeds the
   * separate field declared in PreEventFragment.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  /**
   * Feeds BaseFragment's dateFormatHelper field; dateFormatHelperProvider2 feeds the field of the
   * same name that PreEventFragment declares.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  /**
   * The suffix only tells it apart from the base-class provider of the same type; it is passed to
   * injectDateFormatHelper in this class, not in BaseFragment_MembersInjector.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider2;

  /**
   * Supplies a factory rather than a ready-made polling manager, so PreEventFragment builds
   * managers itself when it needs them.
   */
  private final Provider<PollingManagerFactory> pollingManagerFactoryProvider;

  private final Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider;

  private final Provider<SportsbookFlow> sportsbookFlowProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  /**
   * Supplies the factory for the assisted-injection ViewModel, which the fragment uses to create
   * PreEventThemingViewModel with values known only at runtime.
   */
  private final Provider<PreEventThemingViewModel.PreEventThemingViewModelAssistedFactory> assistedFactoryProvider;

  /**
   * Each parameter is stored unchanged. The positional order has to match create and the order in
   * which the component passes providers, because several parameters share a type and a swap would
   * compile without error.
   */
  public PreEventFragment_MembersInjector(Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<PollingManagerFactory> pollingManagerFactoryProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<PreEventThemingViewModel.PreEventThemingViewModelAssistedFactory> assistedFactoryProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.dateFormatHelperProvider2 = dateFormatHelperProvider2;
    this.pollingManagerFactoryProvider = pollingManagerFactoryProvider;
    this.fetchFooterDataOperationProvider = fetchFooterDataOperationProvider;
    this.sportsbookFlowProvider = sportsbookFlowProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  /**
   * Does nothing but forward to the constructor. The parameter order is the same, so a change to
   * one signature has to be made in the other.
   */
  public static MembersInjector<PreEventFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<PollingManagerFactory> pollingManagerFactoryProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<PreEventThemingViewModel.PreEventThemingViewModelAssistedFactory> assistedFactoryProvider) {
    return new PreEventFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, networkServiceControllerProvider, imageUtilsProvider, analyticsEngineProvider, pushNotificationHelperProvider, localConfigurationProvider, dateFormatHelperProvider2, pollingManagerFactoryProvider, fetchFooterDataOperationProvider, sportsbookFlowProvider, viewFactoryProvider, assistedFactoryProvider);
  }

  @Override
  public void injectMembers(PreEventFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    // Sets BaseFragment's dateFormatHelper; the call to this class's injectDateFormatHelper
    // further down sets PreEventFragment's separate field from the second provider.
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    // Sets PreEventFragment's own analyticsEngine field, distinct from the base-class field set
    // from mAnalyticsEngineProvider above.
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectDateFormatHelper(instance, dateFormatHelperProvider2.get());
    injectPollingManagerFactory(instance, pollingManagerFactoryProvider.get());
    injectFetchFooterDataOperation(instance, fetchFooterDataOperationProvider.get());
    injectSportsbookFlow(instance, sportsbookFlowProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.PreEventFragment.networkServiceController")
  public static void injectNetworkServiceController(PreEventFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    // This and every other static inject method here writes the field directly, which requires the
    // target field to stay package-private and in this package.
    instance.networkServiceController = networkServiceController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.PreEventFragment.imageUtils")
  public static void injectImageUtils(PreEventFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.PreEventFragment.analyticsEngine")
  public static void injectAnalyticsEngine(PreEventFragment instance,
      AnalyticsEngine analyticsEngine) {
    // Given the same fragment, this writes only PreEventFragment's own field; BaseFragment's
    // analytics field is left as it was.
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.PreEventFragment.pushNotificationHelper")
  public static void injectPushNotificationHelper(PreEventFragment instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.PreEventFragment.localConfiguration")
  public static void injectLocalConfiguration(PreEventFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.PreEventFragment.dateFormatHelper")
  public static void injectDateFormatHelper(PreEventFragment instance,
      DateFormatHelper dateFormatHelper) {
    // Writes PreEventFragment.dateFormatHelper only; BaseFragment's field of the same name is set
    // by BaseFragment_MembersInjector.injectDateFormatHelper.
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.PreEventFragment.pollingManagerFactory")
  public static void injectPollingManagerFactory(PreEventFragment instance,
      PollingManagerFactory pollingManagerFactory) {
    // Stores the factory itself; no polling manager exists until the fragment asks this factory
    // for one.
    instance.pollingManagerFactory = pollingManagerFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.PreEventFragment.fetchFooterDataOperation")
  public static void injectFetchFooterDataOperation(PreEventFragment instance,
      FetchFooterDataOperation fetchFooterDataOperation) {
    instance.fetchFooterDataOperation = fetchFooterDataOperation;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.PreEventFragment.sportsbookFlow")
  public static void injectSportsbookFlow(PreEventFragment instance,
      SportsbookFlow sportsbookFlow) {
    // Assigns the flow instance from the provider; whether it is shared with other fragments
    // depends on how its binding is scoped.
    instance.sportsbookFlow = sportsbookFlow;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.PreEventFragment.viewFactory")
  public static void injectViewFactory(PreEventFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.PreEventFragment.assistedFactory")
  public static void injectAssistedFactory(PreEventFragment instance,
      PreEventThemingViewModel.PreEventThemingViewModelAssistedFactory assistedFactory) {
    // Stores the assisted factory on the fragment; any PreEventThemingViewModel the fragment
    // creates through it can only be built after this assignment has run.
    instance.assistedFactory = assistedFactory;
  }
}
