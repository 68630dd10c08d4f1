/*
 * Dagger factory producing StoryHelper from an AnalyticsEngine. get() resolves the engine's
 * Provider and passes it to newInstance(), which calls the constructor. The binding is unscoped
 * and nothing is cached here, so every get() returns a new StoryHelper.
 */
package gr.valdelor.sportsbook.helpers;

import common.helpers.AnalyticsEngine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryHelper_Factory implements Factory<StoryHelper> {
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  public StoryHelper_Factory(Provider<AnalyticsEngine> analyticsEngineProvider) {
    this.analyticsEngineProvider = analyticsEngineProvider;
  }

  @Override
  public StoryHelper get() {
    return newInstance(analyticsEngineProvider.get());
  }

  public static StoryHelper_Factory create(Provider<AnalyticsEngine> analyticsEngineProvider) {
    return new StoryHelper_Factory(analyticsEngineProvider);
  }

  public static StoryHelper newInstance(AnalyticsEngine analyticsEngine) {
    return new StoryHelper(analyticsEngine);
  }
}
