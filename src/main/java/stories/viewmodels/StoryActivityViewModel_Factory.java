/*
 * Builds StoryActivityViewModel instances by joining four values the caller supplies with an
 * AnalyticsEngine taken from an injected provider. get() pulls the engine and passes everything to
 * the static newInstance, which calls the view model constructor with the arguments in a fixed
 * order.
 */
package stories.viewmodels;

import common.helpers.AnalyticsEngine;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import stories.data.response.StoryGroup;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryActivityViewModel_Factory {
  /**
   * Kept for the factory's whole lifetime; get() asks it for an engine on every call rather than
   * once when the factory is built.
   */
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  public StoryActivityViewModel_Factory(Provider<AnalyticsEngine> analyticsEngineProvider) {
    this.analyticsEngineProvider = analyticsEngineProvider;
  }

  /**
   * Takes the view model's runtime values as parameters, so it cannot serve as a no-argument
   * Factory; those values pass through unchanged.
   */
  public StoryActivityViewModel get(boolean showAnimation, List<StoryGroup> stories,
      int currentStoryGroupPosition, String vertical) {
    return newInstance(showAnimation, stories, currentStoryGroupPosition, vertical,
        analyticsEngineProvider.get());
  }

  public static StoryActivityViewModel_Factory create(
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    return new StoryActivityViewModel_Factory(analyticsEngineProvider);
  }

  /**
   * Static route that skips the provider and takes an engine directly; its parameter order must
   * match the StoryActivityViewModel constructor.
   */
  public static StoryActivityViewModel newInstance(boolean showAnimation,
      List<StoryGroup> stories, int currentStoryGroupPosition, String vertical,
      AnalyticsEngine analyticsEngine) {
    return new StoryActivityViewModel(showAnimation, stories, currentStoryGroupPosition, vertical,
        analyticsEngine);
  }
}
