/*
 * Fills the injectable fields of a VirtualSportsFragment from sixteen providers that the injector
 * keeps from construction onwards. The static create method builds the injector. injectMembers
 * then calls get on every provider once, in a fixed order. It hands the first four values to
 * BaseFragment_MembersInjector setters and the other twelve to this class's static setters, each
 * of which assigns one field of the fragment. Nothing changes after construction, so one injector
 * can fill any number of fragments, and each call asks the providers afresh.
 */
package common.fragments.virtuals;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.helpers.analytics.virtuals.VirtualAnalyticsStateHelper;
import common.helpers.coroutines.DispatcherProvider;
import common.image_processing.ImageUtilsIf;
import common.network.NetworkResponseReaderIf;
import common.presenters.VirtualSportsViewModel;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.UserFavourites;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;

import javax.inject.Provider;

/**
 * The providers are final and never reassigned, so which provider feeds which field is fixed once
 * the injector is built.
 */
@QualifierMetadata
@DaggerGenerated
public final class VirtualSportsFragment_MembersInjector implements MembersInjector<VirtualSportsFragment> {
  /**
   * Values from this provider and the next three are not assigned in this class but passed to
   * BaseFragment_MembersInjector, which writes the matching fields.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<SportsbookFlow> sportsbookFlowProvider;

  private final Provider<VirtualSportsViewModel.VirtualSportsViewModelFactory> viewModelFactoryProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<UserFavourites> userFavouritesProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  /**
   * This is a second AnalyticsEngine source, separate from mAnalyticsEngineProvider. Its value
   * goes to the fragment's own analyticsEngine field, while the other is handed to
   * BaseFragment_MembersInjector, so the two are obtained by separate get calls and may differ.
   */
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  /**
   * Like analyticsEngineProvider, this DateFormatHelper source is kept apart from
   * dateFormatHelperProvider because it fills the fragment's own dateFormatHelper field rather
   * than the one set through BaseFragment_MembersInjector.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider2;

  private final Provider<VirtualAnalyticsStateHelper> virtualAnalyticsStateHelperProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Stores each provider without calling it or checking it for null, so a null provider shows up
   * only as a NullPointerException when injectMembers calls its get.
   */
  public VirtualSportsFragment_MembersInjector(Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<VirtualSportsViewModel.VirtualSportsViewModelFactory> viewModelFactoryProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<UserFavourites> userFavouritesProvider, Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<VirtualAnalyticsStateHelper> virtualAnalyticsStateHelperProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.sportsbookFlowProvider = sportsbookFlowProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.userFavouritesProvider = userFavouritesProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.dateFormatHelperProvider2 = dateFormatHelperProvider2;
    this.virtualAnalyticsStateHelperProvider = virtualAnalyticsStateHelperProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Forwards its arguments to the constructor by position. Two pairs share a type: two
   * AnalyticsEngine providers and two DateFormatHelper providers. Swapping either pair still
   * compiles but sends each value to the other field.
   */
  public static MembersInjector<VirtualSportsFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<VirtualSportsViewModel.VirtualSportsViewModelFactory> viewModelFactoryProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<UserFavourites> userFavouritesProvider, Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<VirtualAnalyticsStateHelper> virtualAnalyticsStateHelperProvider,
      Provider<ViewFactory> viewFactoryProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new VirtualSportsFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, sportsbookFlowProvider, viewModelFactoryProvider, networkServiceControllerProvider, userFavouritesProvider, imageUtilsProvider, localConfigurationProvider, analyticsEngineProvider, pushNotificationHelperProvider, dateFormatHelperProvider2, virtualAnalyticsStateHelperProvider, viewFactoryProvider, dispatcherProvider);
  }

  /**
   * Resolves the providers strictly in the order shown. If a provider throws, every later field
   * stays unset while the earlier ones remain assigned. The four BaseFragment_MembersInjector
   * calls come first, before this class sets the fragment's own fields.
   */
  @Override
  public void injectMembers(VirtualSportsFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectSportsbookFlow(instance, sportsbookFlowProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectUserFavourites(instance, userFavouritesProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    injectDateFormatHelper(instance, dateFormatHelperProvider2.get());
    injectVirtualAnalyticsStateHelper(instance, virtualAnalyticsStateHelperProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  /**
   * Each static setter is public and needs no provider, so a caller can fill one field directly,
   * for example with a test double. The annotation records the fully qualified field it writes,
   * and assigning instance.sportsbookFlow from here requires that field to be visible within the
   * package, not private.
   */
  @InjectedFieldSignature("common.fragments.virtuals.VirtualSportsFragment.sportsbookFlow")
  public static void injectSportsbookFlow(VirtualSportsFragment instance,
      SportsbookFlow sportsbookFlow) {
    instance.sportsbookFlow = sportsbookFlow;
  }

  @InjectedFieldSignature("common.fragments.virtuals.VirtualSportsFragment.viewModelFactory")
  public static void injectViewModelFactory(VirtualSportsFragment instance,
      VirtualSportsViewModel.VirtualSportsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("common.fragments.virtuals.VirtualSportsFragment.networkServiceController")
  public static void injectNetworkServiceController(VirtualSportsFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  @InjectedFieldSignature("common.fragments.virtuals.VirtualSportsFragment.userFavourites")
  public static void injectUserFavourites(VirtualSportsFragment instance,
      UserFavourites userFavourites) {
    instance.userFavourites = userFavourites;
  }

  @InjectedFieldSignature("common.fragments.virtuals.VirtualSportsFragment.imageUtils")
  public static void injectImageUtils(VirtualSportsFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("common.fragments.virtuals.VirtualSportsFragment.localConfiguration")
  public static void injectLocalConfiguration(VirtualSportsFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  /**
   * Sets the analyticsEngine field named in the annotation from analyticsEngineProvider,
   * independently of the value from mAnalyticsEngineProvider that injectMembers passes to
   * BaseFragment_MembersInjector.
   */
  @InjectedFieldSignature("common.fragments.virtuals.VirtualSportsFragment.analyticsEngine")
  public static void injectAnalyticsEngine(VirtualSportsFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("common.fragments.virtuals.VirtualSportsFragment.pushNotificationHelper")
  public static void injectPushNotificationHelper(VirtualSportsFragment instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  /**
   * Writes the field named in this annotation, which is distinct from the one filled by
   * BaseFragment_MembersInjector.injectDateFormatHelper. In injectMembers its value comes from
   * dateFormatHelperProvider2.
   */
  @InjectedFieldSignature("common.fragments.virtuals.VirtualSportsFragment.dateFormatHelper")
  public static void injectDateFormatHelper(VirtualSportsFragment instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("common.fragments.virtuals.VirtualSportsFragment.virtualAnalyticsStateHelper")
  public static void injectVirtualAnalyticsStateHelper(VirtualSportsFragment instance,
      VirtualAnalyticsStateHelper virtualAnalyticsStateHelper) {
    instance.virtualAnalyticsStateHelper = virtualAnalyticsStateHelper;
  }

  @InjectedFieldSignature("common.fragments.virtuals.VirtualSportsFragment.viewFactory")
  public static void injectViewFactory(VirtualSportsFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  /**
   * Runs last in injectMembers, so dispatcherProvider is the final field a full injection sets.
   * Because this method is static, its parameter is the only dispatcherProvider it reads, never
   * the injector's field of the same name.
   */
  @InjectedFieldSignature("common.fragments.virtuals.VirtualSportsFragment.dispatcherProvider")
  public static void injectDispatcherProvider(VirtualSportsFragment instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
