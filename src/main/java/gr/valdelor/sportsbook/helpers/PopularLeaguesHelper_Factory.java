/*
 * Dagger factory that builds PopularLeaguesHelper around an AnalyticsEngine. It resolves the
 * engine's Provider inside get() and passes the result to newInstance(). The Singleton scope is
 * recorded only as metadata and no instance is kept here, so repeated direct get() calls each
 * construct a helper.
 */
package gr.valdelor.sportsbook.helpers;

import common.helpers.AnalyticsEngine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopularLeaguesHelper_Factory implements Factory<PopularLeaguesHelper> {
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  public PopularLeaguesHelper_Factory(Provider<AnalyticsEngine> analyticsEngineProvider) {
    this.analyticsEngineProvider = analyticsEngineProvider;
  }

  @Override
  public PopularLeaguesHelper get() {
    return newInstance(analyticsEngineProvider.get());
  }

  public static PopularLeaguesHelper_Factory create(
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    return new PopularLeaguesHelper_Factory(analyticsEngineProvider);
  }

  // Static builder for callers that already hold an AnalyticsEngine and need no Provider.
  public static PopularLeaguesHelper newInstance(AnalyticsEngine analyticsEngine) {
    return new PopularLeaguesHelper(analyticsEngine);
  }
}
