/*
 * Takes one value from each of eleven stored providers when injectMembers runs and assigns it to a
 * field of the fragment. The first four values go through BaseFragment_MembersInjector, the other
 * seven through the static inject methods here, each a single assignment. create and the
 * constructor only keep the providers, so no dependency is fetched before injection.
 */
package gr.valdelor.sportsbook.fragments;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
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
 * Fills the injected fields of an existing JalriDexMatchesFragment. The instance is
 * passed in after construction, so dependencies arrive by field assignment rather than through a
 * constructor.
 */
@QualifierMetadata
@DaggerGenerated
public final class JalriDexMatchesFragment_MembersInjector implements MembersInjector<JalriDexMatchesFragment> {
  /**
   * This provider and the three declared after it feed fields set through
   * BaseFragment_MembersInjector. analyticsEngineProvider further down has the same type but feeds
   * the fragment's own analyticsEngine field.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<SportsbookFlow> sportsbookFlowProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  /**
   * The constructor only stores the providers. Its parameter order differs from
   * JalriDexHotFragment_MembersInjector, where the analytics provider comes before the push
   * notification one, so callers must follow this signature. The two AnalyticsEngine providers
   * share a type, so a swap between them would compile unnoticed.
   */
  public JalriDexMatchesFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<ViewFactory> viewFactoryProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.sportsbookFlowProvider = sportsbookFlowProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  /**
   * Forwards every argument in the same order to the constructor. Each call builds a separate
   * injector.
   */
  public static MembersInjector<JalriDexMatchesFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<ViewFactory> viewFactoryProvider) {
    return new JalriDexMatchesFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, networkServiceControllerProvider, imageUtilsProvider, pushNotificationHelperProvider, analyticsEngineProvider, sportsbookFlowProvider, localConfigurationProvider, viewFactoryProvider);
  }

  /**
   * Fetches each provider once per call, starting with the base-class fields, and stores the
   * results with no null check. If a get() throws, the fields after it keep their previous values,
   * and a repeated call overwrites every field.
   */
  @Override
  public void injectMembers(JalriDexMatchesFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectSportsbookFlow(instance, sportsbookFlowProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  /**
   * The field is assigned directly, so it must be visible from this package. The annotation
   * records the fully qualified name of the field written.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexMatchesFragment.networkServiceController")
  public static void injectNetworkServiceController(JalriDexMatchesFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexMatchesFragment.imageUtils")
  public static void injectImageUtils(JalriDexMatchesFragment instance,
      ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexMatchesFragment.pushNotificationHelper")
  public static void injectPushNotificationHelper(JalriDexMatchesFragment instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  /**
   * Sets only the subclass analyticsEngine field; the base-class field of that type is set from
   * mAnalyticsEngineProvider in injectMembers.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexMatchesFragment.analyticsEngine")
  public static void injectAnalyticsEngine(JalriDexMatchesFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexMatchesFragment.sportsbookFlow")
  public static void injectSportsbookFlow(JalriDexMatchesFragment instance,
      SportsbookFlow sportsbookFlow) {
    instance.sportsbookFlow = sportsbookFlow;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexMatchesFragment.localConfiguration")
  public static void injectLocalConfiguration(JalriDexMatchesFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  /**
   * This is the last assignment in injectMembers. A new field needs a provider field, a parameter
   * in both the constructor and create, a call in injectMembers and a method like this one.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexMatchesFragment.viewFactory")
  public static void injectViewFactory(JalriDexMatchesFragment instance,
      ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }
}
