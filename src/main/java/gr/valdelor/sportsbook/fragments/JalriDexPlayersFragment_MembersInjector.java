/*
 * Gives an already built Players fragment its dependencies by reading thirteen stored providers
 * and writing each result into a field. injectMembers first sends four values to
 * BaseFragment_MembersInjector for the fields inherited from the base fragment. It then fills the
 * nine fields that the Players fragment declares itself, including a view model factory and a
 * dispatcher source, through this class's static setters. Two of the providers share the
 * AnalyticsEngine type but serve different fields, so constructor argument order matters here more
 * than in the other injectors.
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
 * Fills the injectable fields of an already constructed JalriDexPlayersFragment. It
 * never creates the fragment itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class JalriDexPlayersFragment_MembersInjector implements MembersInjector<JalriDexPlayersFragment> {
  /**
   * Feeds the base fragment's analytics field through BaseFragment_MembersInjector. It is separate
   * from analyticsEngineProvider further down.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  /**
   * This provider and every one after it target fields declared on the Players fragment, each
   * written by a matching static setter in this class.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  /**
   * Second AnalyticsEngine provider, used for the fragment's own analyticsEngine field. Each
   * provider gets its own get() call, so whether the two fields end up holding the same object
   * depends on how the providers were bound.
   */
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  /**
   * Holds a provider of the view model's Factory type, not of the view model itself. The fragment
   * receives only the factory.
   */
  private final Provider<TeamsViewModel.Factory> teamsViewModelFactoryProvider;

  /**
   * The field name and the injected type share the name dispatcherProvider, but the value stored
   * in the fragment is the DispatcherProvider object returned by get().
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SportsbookFlow> sportsbookFlowProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  /**
   * Every argument is stored unchanged; no provider is read during construction.
   */
  public JalriDexPlayersFragment_MembersInjector(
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
      Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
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
    this.sportsbookFlowProvider = sportsbookFlowProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  /**
   * Static factory with the same argument order as the constructor. The first and seventh
   * parameters are both Provider<AnalyticsEngine>, so swapping them still compiles and would send
   * each analytics value to the other field.
   */
  public static MembersInjector<JalriDexPlayersFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<TeamsViewModel.Factory> teamsViewModelFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<ViewFactory> viewFactoryProvider) {
    // Forwards the thirteen providers in declaration order, keeping the two analytics providers in
    // their own positions.
    return new JalriDexPlayersFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, networkServiceControllerProvider, imageUtilsProvider, analyticsEngineProvider, pushNotificationHelperProvider, teamsViewModelFactoryProvider, dispatcherProvider, sportsbookFlowProvider, localConfigurationProvider, viewFactoryProvider);
  }

  @Override
  public void injectMembers(JalriDexPlayersFragment instance) {
    // Inherited fields come first, then the fragment's own fields. If any get() throws, the fields
    // already assigned keep their values and the rest stay unset.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    // This is the fragment-level analytics field, filled from the second AnalyticsEngine provider
    // after the base field was set from the first.
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    // Stores the factory so that the fragment can build its view model later; no view model is
    // created during injection.
    injectTeamsViewModelFactory(instance, teamsViewModelFactoryProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectSportsbookFlow(instance, sportsbookFlowProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only while the field is not private. The annotation
   * records which field this setter writes.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexPlayersFragment.networkServiceController")
  public static void injectNetworkServiceController(JalriDexPlayersFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexPlayersFragment.imageUtils")
  public static void injectImageUtils(JalriDexPlayersFragment instance,
      ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  /**
   * Writes only the fragment's own analyticsEngine field. The inherited mAnalyticsEngine is set by
   * BaseFragment_MembersInjector.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexPlayersFragment.analyticsEngine")
  public static void injectAnalyticsEngine(JalriDexPlayersFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexPlayersFragment.pushNotificationHelper")
  public static void injectPushNotificationHelper(JalriDexPlayersFragment instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  /**
   * Public and static, so any caller holding a fragment and a factory can set this field without
   * building the whole injector.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexPlayersFragment.teamsViewModelFactory")
  public static void injectTeamsViewModelFactory(JalriDexPlayersFragment instance,
      TeamsViewModel.Factory teamsViewModelFactory) {
    instance.teamsViewModelFactory = teamsViewModelFactory;
  }

  /**
   * The parameter name hides the provider field of the same name. Inside this static method it
   * refers only to the DispatcherProvider value passed in.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexPlayersFragment.dispatcherProvider")
  public static void injectDispatcherProvider(JalriDexPlayersFragment instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexPlayersFragment.sportsbookFlow")
  public static void injectSportsbookFlow(JalriDexPlayersFragment instance,
      SportsbookFlow sportsbookFlow) {
    instance.sportsbookFlow = sportsbookFlow;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexPlayersFragment.localConfiguration")
  public static void injectLocalConfiguration(JalriDexPlayersFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  /**
   * Last setter in the injectMembers sequence; once it has run, all thirteen fields have been
   * assigned.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.JalriDexPlayersFragment.viewFactory")
  public static void injectViewFactory(JalriDexPlayersFragment instance,
      ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }
}
