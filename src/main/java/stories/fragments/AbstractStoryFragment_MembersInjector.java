/*
 * Fills the eight injectable fields of an AbstractStoryFragment from eight Providers held by this
 * MembersInjector. The constructor, or create, only stores the providers. injectMembers then calls
 * get on each provider in turn and hands each value to a matching static setter, which writes the
 * fragment field directly. Each setter can also be called on its own to place one chosen value,
 * such as a test double, without touching the other fields.
 */
package stories.fragments;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.LocalConfiguration;
import common.helpers.RewardsAndCommsHelper;
import common.helpers.SbCasinoUserHelper;
import common.image_processing.ImageUtilsIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.StoryHelper;

import javax.inject.Provider;

import stories.presenter.StoryFragmentPresenter;

@QualifierMetadata
@DaggerGenerated
public final class AbstractStoryFragment_MembersInjector implements MembersInjector<AbstractStoryFragment> {
  /**
   * Each provider field is final and set once in the constructor. A provider's get runs on every
   * injectMembers call, so injecting two fragments calls each provider twice in total.
   */
  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<StoryFragmentPresenter.StoryFragmentPresenterFactory> storyFragmentPresenterFactoryProvider;

  private final Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider;

  private final Provider<LocalConfiguration> configurationProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<StoryHelper> storyHelperProvider;

  /**
   * The providers are stored without any check, so a null provider only fails later, when
   * injectMembers calls get on it.
   */
  public AbstractStoryFragment_MembersInjector(Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<StoryFragmentPresenter.StoryFragmentPresenterFactory> storyFragmentPresenterFactoryProvider,
      Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider,
      Provider<LocalConfiguration> configurationProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<ViewFactory> viewFactoryProvider, Provider<StoryHelper> storyHelperProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.storyFragmentPresenterFactoryProvider = storyFragmentPresenterFactoryProvider;
    this.rewardsAndCommsHelperProvider = rewardsAndCommsHelperProvider;
    this.configurationProvider = configurationProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.storyHelperProvider = storyHelperProvider;
  }

  /**
   * Forwards its eight providers to the constructor in the same order. All eight Provider type
   * arguments differ, so swapping two arguments here or at a call site fails to compile instead of
   * wiring the wrong dependency.
   */
  public static MembersInjector<AbstractStoryFragment> create(
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<StoryFragmentPresenter.StoryFragmentPresenterFactory> storyFragmentPresenterFactoryProvider,
      Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider,
      Provider<LocalConfiguration> configurationProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<ViewFactory> viewFactoryProvider, Provider<StoryHelper> storyHelperProvider) {
    return new AbstractStoryFragment_MembersInjector(imageUtilsProvider, sbCasinoUserHelperProvider, storyFragmentPresenterFactoryProvider, rewardsAndCommsHelperProvider, configurationProvider, analyticsEngineProvider, viewFactoryProvider, storyHelperProvider);
  }

  @Override
  public void injectMembers(AbstractStoryFragment instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    injectStoryFragmentPresenterFactory(instance, storyFragmentPresenterFactoryProvider.get());
    injectRewardsAndCommsHelper(instance, rewardsAndCommsHelperProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectStoryHelper(instance, storyHelperProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes. The direct
   * assignment requires that field to be visible from this package, so making it private would
   * break this class.
   */
  @InjectedFieldSignature("stories.fragments.AbstractStoryFragment.imageUtils")
  public static void injectImageUtils(AbstractStoryFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("stories.fragments.AbstractStoryFragment.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(AbstractStoryFragment instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }

  @InjectedFieldSignature("stories.fragments.AbstractStoryFragment.storyFragmentPresenterFactory")
  public static void injectStoryFragmentPresenterFactory(AbstractStoryFragment instance,
      StoryFragmentPresenter.StoryFragmentPresenterFactory storyFragmentPresenterFactory) {
    instance.storyFragmentPresenterFactory = storyFragmentPresenterFactory;
  }

  @InjectedFieldSignature("stories.fragments.AbstractStoryFragment.rewardsAndCommsHelper")
  public static void injectRewardsAndCommsHelper(AbstractStoryFragment instance,
      RewardsAndCommsHelper rewardsAndCommsHelper) {
    instance.rewardsAndCommsHelper = rewardsAndCommsHelper;
  }

  /**
   * Writes the field named configuration, while the provider and parameter use the
   * LocalConfiguration type. The signature string above is what ties this setter to that field
   * name.
   */
  @InjectedFieldSignature("stories.fragments.AbstractStoryFragment.configuration")
  public static void injectConfiguration(AbstractStoryFragment instance,
      LocalConfiguration configuration) {
    instance.configuration = configuration;
  }

  @InjectedFieldSignature("stories.fragments.AbstractStoryFragment.analyticsEngine")
  public static void injectAnalyticsEngine(AbstractStoryFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("stories.fragments.AbstractStoryFragment.viewFactory")
  public static void injectViewFactory(AbstractStoryFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  /**
   * Each setter writes exactly one field and nothing else. Adding an injected field therefore
   * needs a new provider field, a constructor and create parameter, a setter, and a call in
   * injectMembers.
   */
  @InjectedFieldSignature("stories.fragments.AbstractStoryFragment.storyHelper")
  public static void injectStoryHelper(AbstractStoryFragment instance, StoryHelper storyHelper) {
    instance.storyHelper = storyHelper;
  }
}
