/*
 * Fills the twelve injectable fields of a JalriDexGroupFragment from javax.inject providers. The
 * constructor, or the static create factory, stores one provider per field without calling any of
 * them. injectMembers then calls get() on each provider in a fixed sequence and assigns the
 * result. The four fields declared on BaseFragment are set through BaseFragment_MembersInjector,
 * and the eight fragment fields through the static inject methods in this class. Each
 * injectMembers call asks every provider again, so whether two fragments share an object depends
 * only on what the provider returns.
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

import javax.inject.Provider;

/**
 * Sets twelve fields of a JalriDexGroupFragment: four on BaseFragment and eight on the
 * fragment, in the order listed in injectMembers.
 */
@QualifierMetadata
@DaggerGenerated
public final class JalriDexGroupFragment_MembersInjector implements MembersInjector<JalriDexGroupFragment> {
  /**
   * Feeds BaseFragment's mAnalyticsEngine, while analyticsEngineProvider feeds the fragment's own
   * analyticsEngine. They are separate providers, so the two fields may end up holding different
   * objects.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  /**
   * Holds a Provider whose get() returns a DispatcherProvider object. That object, not this
   * provider, is what gets stored in the fragment field of the same name.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SportsbookFlow> sportsbookFlowProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  /**
   * Only stores the twelve providers. A provider that would fail does so only when injectMembers
   * calls its get(), not here.
   */
  public JalriDexGroupFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sportsbookFlowProvider = sportsbookFlowProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  /**
   * Arguments are passed on to the constructor in the same positions. Two of them are
   * Provider<AnalyticsEngine>, so swapping mAnalyticsEngineProvider and analyticsEngineProvider
   * still compiles but writes each into the other's field.
   */
  public static MembersInjector<JalriDexGroupFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new JalriDexGroupFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, networkServiceControllerProvider, imageUtilsProvider, analyticsEngineProvider, pushNotificationHelperProvider, dispatcherProvider, sportsbookFlowProvider, viewFactoryProvider, localConfigurationProvider);
  }

  @Override
  public void injectMembers(JalriDexGroupFragment instance) {
    // BaseFragment fields come first, then the fragment's fields in declaration order. A get()
    // that throws stops the sequence, leaving earlier fields written and later ones at their prior
    // values, for example localConfiguration if sportsbookFlowProvider fails.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    // Each injectX call pairs one provider with the field of matching name. Adding a field means
    // adding a provider, a constructor and create parameter, a line here and a static setter.
    injectImageUtils(instance, imageUtilsProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    // The value written is the DispatcherProvider returned by get(), so the fragment never holds
    // the javax.inject Provider itself.
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectSportsbookFlow(instance, sportsbookFlowProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
  }

  /**
   * Public static setters let another injector or a component assign a single field without
   * running injectMembers. Each one writes the field directly, with no null check, so the field
   * must be visible from this package.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexGroupFragment.networkServiceController")
  public static void injectNetworkServiceController(JalriDexGroupFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexGroupFragment.imageUtils")
  public static void injectImageUtils(JalriDexGroupFragment instance,
      ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexGroupFragment.analyticsEngine")
  public static void injectAnalyticsEngine(JalriDexGroupFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexGroupFragment.pushNotificationHelper")
  public static void injectPushNotificationHelper(JalriDexGroupFragment instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexGroupFragment.dispatcherProvider")
  public static void injectDispatcherProvider(JalriDexGroupFragment instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexGroupFragment.sportsbookFlow")
  public static void injectSportsbookFlow(JalriDexGroupFragment instance,
      SportsbookFlow sportsbookFlow) {
    instance.sportsbookFlow = sportsbookFlow;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexGroupFragment.viewFactory")
  public static void injectViewFactory(JalriDexGroupFragment instance,
      ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  /**
   * Assigned last in injectMembers, so it is the first field left unset when any earlier provider
   * throws.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexGroupFragment.localConfiguration")
  public static void injectLocalConfiguration(JalriDexGroupFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }
}
