/*
 * Fills the injectable fields of a CasinoProviderFragment from fifteen Providers held since
 * construction. The constructor, and create, which only forwards to it, store the providers
 * without calling them, so values are fetched only when injectMembers runs. That method calls
 * get() on each provider once and writes the results in a fixed order. Two values go through
 * BaseFragment_MembersInjector, then thirteen through this class's static inject methods, each of
 * which assigns one fragment field named by its InjectedFieldSignature.
 */
package casino.fragments;

import casino.helpers.CasinoFavouritesHelper;
import casino.helpers.VideoPlayerPool;
import casino.presenters.CasinoProviderViewModel;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.helpers.RewardsAndCommsHelper;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TimeWrapper;
import common.helpers.coroutines.DispatcherProvider;
import common.image_processing.ImageUtilsIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.StoryHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CasinoProviderFragment_MembersInjector
    implements MembersInjector<CasinoProviderFragment> {
  /**
   * Feeds the base-class injection only. The other DateFormatHelper provider,
   * dateFormatHelperProvider2, fills the fragment's own dateFormatHelper field, so the two are
   * wired by position and swapping them would still compile.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<CasinoProviderViewModel.CasinoProviderViewModelFactory> casinoProviderViewModelFactoryProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  private final Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider;

  /**
   * Whether this yields the same DateFormatHelper object as dateFormatHelperProvider depends on
   * how the binding is scoped where the providers are built; nothing in this class ties the two
   * together.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider2;

  private final Provider<TimeWrapper> timeWrapperProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<VideoPlayerPool.VideoPlayerPoolFactory> videoPlayerPoolFactoryProvider;

  private final Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider;

  private final Provider<StoryHelper> storyHelperProvider;

  /**
   * Arguments are matched purely by position. The order here, in create and in injectMembers must
   * stay aligned, because the two DateFormatHelper providers share a type and a misplaced argument
   * is not a compile error.
   */
  public CasinoProviderFragment_MembersInjector(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<CasinoProviderViewModel.CasinoProviderViewModelFactory> casinoProviderViewModelFactoryProvider,
      Provider<ViewFactory> viewFactoryProvider, Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<TimeWrapper> timeWrapperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<VideoPlayerPool.VideoPlayerPoolFactory> videoPlayerPoolFactoryProvider,
      Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider,
      Provider<StoryHelper> storyHelperProvider) {
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.casinoProviderViewModelFactoryProvider = casinoProviderViewModelFactoryProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
    this.casinoFavouritesHelperProvider = casinoFavouritesHelperProvider;
    this.dateFormatHelperProvider2 = dateFormatHelperProvider2;
    this.timeWrapperProvider = timeWrapperProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.videoPlayerPoolFactoryProvider = videoPlayerPoolFactoryProvider;
    this.rewardsAndCommsHelperProvider = rewardsAndCommsHelperProvider;
    this.storyHelperProvider = storyHelperProvider;
  }

  /**
   * Forwards its fifteen providers unchanged and in the same order to the constructor. No get() is
   * called, so a binding that fails at runtime surfaces only later, inside injectMembers.
   */
  public static MembersInjector<CasinoProviderFragment> create(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<CasinoProviderViewModel.CasinoProviderViewModelFactory> casinoProviderViewModelFactoryProvider,
      Provider<ViewFactory> viewFactoryProvider, Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<TimeWrapper> timeWrapperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<VideoPlayerPool.VideoPlayerPoolFactory> videoPlayerPoolFactoryProvider,
      Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider,
      Provider<StoryHelper> storyHelperProvider) {
    return new CasinoProviderFragment_MembersInjector(dateFormatHelperProvider, mAnalyticsEngineProvider, casinoProviderViewModelFactoryProvider, viewFactoryProvider, imageUtilsProvider, networkServiceControllerIfProvider, casinoFavouritesHelperProvider, dateFormatHelperProvider2, timeWrapperProvider, sbCasinoUserHelperProvider, localConfigurationProvider, dispatcherProvider, videoPlayerPoolFactoryProvider, rewardsAndCommsHelperProvider, storyHelperProvider);
  }

  /**
   * Calling this again on the same fragment calls every get() again and overwrites all fifteen
   * fields; whether the new values are new objects depends on each binding's scope. Nothing here
   * checks the instance or the provided values for null.
   */
  @Override
  public void injectMembers(CasinoProviderFragment instance) {
    // Fields belonging to the base class are written before any field declared by
    // CasinoProviderFragment.
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    injectCasinoProviderViewModelFactory(instance, casinoProviderViewModelFactoryProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectNetworkServiceControllerIf(instance, networkServiceControllerIfProvider.get());
    injectCasinoFavouritesHelper(instance, casinoFavouritesHelperProvider.get());
    // The unqualified name resolves to this class's static injectDateFormatHelper, not
    // BaseFragment_MembersInjector's, so this writes CasinoProviderFragment.dateFormatHelper with
    // the value from dateFormatHelperProvider2.
    injectDateFormatHelper(instance, dateFormatHelperProvider2.get());
    // The writes have no rollback: if a get() throws, earlier fields stay written and later ones
    // stay untouched. For example, a failure in timeWrapperProvider.get() leaves eight values
    // written and seven, timeWrapper included, unwritten.
    injectTimeWrapper(instance, timeWrapperProvider.get());
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectVideoPlayerPoolFactory(instance, videoPlayerPoolFactoryProvider.get());
    injectRewardsAndCommsHelper(instance, rewardsAndCommsHelperProvider.get());
    injectStoryHelper(instance, storyHelperProvider.get());
  }

  /**
   * Writes the field directly, which compiles only while the field is non-private and reachable
   * from this package. Being public and static, it can set this single field without running
   * injectMembers, and its signature string must keep naming the field it assigns.
   */
  @InjectedFieldSignature("casino.fragments.CasinoProviderFragment.casinoProviderViewModelFactory")
  public static void injectCasinoProviderViewModelFactory(CasinoProviderFragment instance,
      CasinoProviderViewModel.CasinoProviderViewModelFactory casinoProviderViewModelFactory) {
    instance.casinoProviderViewModelFactory = casinoProviderViewModelFactory;
  }

  @InjectedFieldSignature("casino.fragments.CasinoProviderFragment.viewFactory")
  public static void injectViewFactory(CasinoProviderFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  @InjectedFieldSignature("casino.fragments.CasinoProviderFragment.imageUtils")
  public static void injectImageUtils(CasinoProviderFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("casino.fragments.CasinoProviderFragment.networkServiceControllerIf")
  public static void injectNetworkServiceControllerIf(CasinoProviderFragment instance,
      NetworkServiceControllerIf networkServiceControllerIf) {
    instance.networkServiceControllerIf = networkServiceControllerIf;
  }

  @InjectedFieldSignature("casino.fragments.CasinoProviderFragment.casinoFavouritesHelper")
  public static void injectCasinoFavouritesHelper(CasinoProviderFragment instance,
      CasinoFavouritesHelper casinoFavouritesHelper) {
    instance.casinoFavouritesHelper = casinoFavouritesHelper;
  }

  /**
   * Same name as the base-class helper used first in injectMembers, but it targets
   * CasinoProviderFragment.dateFormatHelper, as its signature string records.
   */
  @InjectedFieldSignature("casino.fragments.CasinoProviderFragment.dateFormatHelper")
  public static void injectDateFormatHelper(CasinoProviderFragment instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("casino.fragments.CasinoProviderFragment.timeWrapper")
  public static void injectTimeWrapper(CasinoProviderFragment instance, TimeWrapper timeWrapper) {
    instance.timeWrapper = timeWrapper;
  }

  @InjectedFieldSignature("casino.fragments.CasinoProviderFragment.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(CasinoProviderFragment instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }

  @InjectedFieldSignature("casino.fragments.CasinoProviderFragment.localConfiguration")
  public static void injectLocalConfiguration(CasinoProviderFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  @InjectedFieldSignature("casino.fragments.CasinoProviderFragment.dispatcherProvider")
  public static void injectDispatcherProvider(CasinoProviderFragment instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Stores the factory only; no VideoPlayerPool is built during injection.
   */
  @InjectedFieldSignature("casino.fragments.CasinoProviderFragment.videoPlayerPoolFactory")
  public static void injectVideoPlayerPoolFactory(CasinoProviderFragment instance,
      VideoPlayerPool.VideoPlayerPoolFactory videoPlayerPoolFactory) {
    instance.videoPlayerPoolFactory = videoPlayerPoolFactory;
  }

  @InjectedFieldSignature("casino.fragments.CasinoProviderFragment.rewardsAndCommsHelper")
  public static void injectRewardsAndCommsHelper(CasinoProviderFragment instance,
      RewardsAndCommsHelper rewardsAndCommsHelper) {
    instance.rewardsAndCommsHelper = rewardsAndCommsHelper;
  }

  /**
   * storyHelper is written last in injectMembers, so once it is set every other field that call
   * handles has been set as well.
   */
  @InjectedFieldSignature("casino.fragments.CasinoProviderFragment.storyHelper")
  public static void injectStoryHelper(CasinoProviderFragment instance, StoryHelper storyHelper) {
    instance.storyHelper = storyHelper;
  }
}
