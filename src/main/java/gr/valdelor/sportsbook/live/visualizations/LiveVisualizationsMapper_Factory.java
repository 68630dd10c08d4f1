/*
 * Builds LiveVisualizationsMapper instances for Dagger. get() asks the stored Provider for a
 * LiveStatisticsMapper and passes it to newInstance, which calls the constructor, while create()
 * wraps a provider without resolving it.
 */
package gr.valdelor.sportsbook.live.visualizations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveVisualizationsMapper_Factory implements Factory<LiveVisualizationsMapper> {
  private final Provider<LiveStatisticsMapper> statisticsMapperProvider;

  public LiveVisualizationsMapper_Factory(
      Provider<LiveStatisticsMapper> statisticsMapperProvider) {
    this.statisticsMapperProvider = statisticsMapperProvider;
  }

  @Override
  public LiveVisualizationsMapper get() {
    // The statistics mapper is fetched per call, and a new visualizations mapper is constructed
    // each time get() runs.
    return newInstance(statisticsMapperProvider.get());
  }

  public static LiveVisualizationsMapper_Factory create(
      Provider<LiveStatisticsMapper> statisticsMapperProvider) {
    return new LiveVisualizationsMapper_Factory(statisticsMapperProvider);
  }

  public static LiveVisualizationsMapper newInstance(LiveStatisticsMapper statisticsMapper) {
    return new LiveVisualizationsMapper(statisticsMapper);
  }
}
