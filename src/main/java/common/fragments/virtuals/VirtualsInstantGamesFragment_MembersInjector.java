/*
 * Fills every injectable field of a VirtualsInstantGamesFragment from twelve providers. The
 * constructor or create stores the providers. Each injectMembers call then pulls one value from
 * each provider and passes it to a static setter that writes one field directly. The first four
 * values go to setters on the base fragment's injector, which cover fields declared higher up the
 * hierarchy. The remaining eight go to this class's own setters for the fragment's fields, which
 * are public and static, so a single field can be set without building an injector.
 */
package common.fragments.virtuals;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.image_processing.ImageUtilsIf;
import common.network.NetworkResponseReaderIf;
import common.presenters.VirtualsInstantGamesPresenter;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;

import javax.inject.Provider;

/**
 * Holds one provider per injected field, in the same order that injectMembers reads them.
 */
@QualifierMetadata
@DaggerGenerated
public final class VirtualsInstantGamesFragment_MembersInjector implements MembersInjector<VirtualsInstantGamesFragment> {
  /**
   * Feeds the base fragment's mAnalyticsEngine field, while analyticsEngineProvider below feeds
   * the fragment's own analyticsEngine field. They are separate providers, so each field holds
   * whatever its own provider returns, and the two need not be the same object.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<VirtualsInstantGamesPresenter.VirtualsInstantGamesPresenterFactory> instantGamesPresenterFactoryProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<SportsbookFlow> sportsbookFlowProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  /**
   * Takes the providers in a fixed positional order that must match create and the field order.
   * Two parameters share the AnalyticsEngine type, so swapping mAnalyticsEngineProvider and
   * analyticsEngineProvider would still compile but would route the values to the wrong fields.
   */
  public VirtualsInstantGamesFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<VirtualsInstantGamesPresenter.VirtualsInstantGamesPresenterFactory> instantGamesPresenterFactoryProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<ViewFactory> viewFactoryProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.instantGamesPresenterFactoryProvider = instantGamesPresenterFactoryProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.sportsbookFlowProvider = sportsbookFlowProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor, with no checks and no caching, so each call
   * returns a new injector holding the same provider references.
   */
  public static MembersInjector<VirtualsInstantGamesFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<VirtualsInstantGamesPresenter.VirtualsInstantGamesPresenterFactory> instantGamesPresenterFactoryProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<ViewFactory> viewFactoryProvider) {
    return new VirtualsInstantGamesFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, instantGamesPresenterFactoryProvider, networkServiceControllerProvider, imageUtilsProvider, localConfigurationProvider, analyticsEngineProvider, pushNotificationHelperProvider, sportsbookFlowProvider, viewFactoryProvider);
  }

  /**
   * Each call invokes get on all twelve providers once; whether that yields fresh or shared
   * objects depends entirely on each provider. Fields are written with no null checks, so a
   * provider that returns null leaves that field null.
   */
  @Override
  public void injectMembers(VirtualsInstantGamesFragment instance) {
    // Base-level fields are assigned first, then the fragment's own. No setter reads another
    // field, so the order does not change the result, but a provider that throws stops injection
    // partway and leaves the later fields unset.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    // From here the values go to this class's static setters, which assign the fragment's fields
    // directly, so those fields must be reachable from this package.
    injectInstantGamesPresenterFactory(instance, instantGamesPresenterFactoryProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    injectSportsbookFlow(instance, sportsbookFlowProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. Each setter below does
   * one plain assignment, overwriting any earlier value.
   */
  @InjectedFieldSignature("common.fragments.virtuals.VirtualsInstantGamesFragment.instantGamesPresenterFactory")
  public static void injectInstantGamesPresenterFactory(VirtualsInstantGamesFragment instance,
      VirtualsInstantGamesPresenter.VirtualsInstantGamesPresenterFactory instantGamesPresenterFactory) {
    instance.instantGamesPresenterFactory = instantGamesPresenterFactory;
  }

  @InjectedFieldSignature("common.fragments.virtuals.VirtualsInstantGamesFragment.networkServiceController")
  public static void injectNetworkServiceController(VirtualsInstantGamesFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  @InjectedFieldSignature("common.fragments.virtuals.VirtualsInstantGamesFragment.imageUtils")
  public static void injectImageUtils(VirtualsInstantGamesFragment instance,
      ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("common.fragments.virtuals.VirtualsInstantGamesFragment.localConfiguration")
  public static void injectLocalConfiguration(VirtualsInstantGamesFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  /**
   * Writes the fragment's own analyticsEngine field, which is distinct from the base
   * mAnalyticsEngine set through the base injector at the start of injectMembers.
   */
  @InjectedFieldSignature("common.fragments.virtuals.VirtualsInstantGamesFragment.analyticsEngine")
  public static void injectAnalyticsEngine(VirtualsInstantGamesFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("common.fragments.virtuals.VirtualsInstantGamesFragment.pushNotificationHelper")
  public static void injectPushNotificationHelper(VirtualsInstantGamesFragment instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  @InjectedFieldSignature("common.fragments.virtuals.VirtualsInstantGamesFragment.sportsbookFlow")
  public static void injectSportsbookFlow(VirtualsInstantGamesFragment instance,
      SportsbookFlow sportsbookFlow) {
    instance.sportsbookFlow = sportsbookFlow;
  }

  @InjectedFieldSignature("common.fragments.virtuals.VirtualsInstantGamesFragment.viewFactory")
  public static void injectViewFactory(VirtualsInstantGamesFragment instance,
      ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }
}
