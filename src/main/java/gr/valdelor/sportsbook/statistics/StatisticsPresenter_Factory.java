/*
 * Builds StatisticsPresenter objects for dependency injection from four providers: a dispatcher
 * source and use cases for player statistics, team statistics and statistics read from a URL. The
 * public constructor and create only store the providers, so nothing is resolved until get runs.
 * get then resolves all four and hands the values to newInstance, which constructs a new presenter
 * on each call.
 */
package gr.valdelor.sportsbook.statistics;

import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.detailedinfo.usecase.GetPlayerStatisticsUseCase;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetStatisticsFromUrlUseCase;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamStatisticsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StatisticsPresenter_Factory implements Factory<StatisticsPresenter> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetPlayerStatisticsUseCase> playerStatsProvider;

  private final Provider<GetTeamStatisticsUseCase> teamStatsProvider;

  private final Provider<GetStatisticsFromUrlUseCase> statsFromUrlProvider;

  // Holds the four providers unresolved, and the parameter order here must stay in step with
  // create and get.
  public StatisticsPresenter_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetPlayerStatisticsUseCase> playerStatsProvider,
      Provider<GetTeamStatisticsUseCase> teamStatsProvider,
      Provider<GetStatisticsFromUrlUseCase> statsFromUrlProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.playerStatsProvider = playerStatsProvider;
    this.teamStatsProvider = teamStatsProvider;
    this.statsFromUrlProvider = statsFromUrlProvider;
  }

  @Override
  public StatisticsPresenter get() {
    // Values are resolved left to right and passed in the order the StatisticsPresenter
    // constructor expects: dispatcher, player statistics, team statistics, then statistics from
    // URL.
    return newInstance(dispatcherProvider.get(), playerStatsProvider.get(), teamStatsProvider.get(), statsFromUrlProvider.get());
  }

  public static StatisticsPresenter_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetPlayerStatisticsUseCase> playerStatsProvider,
      Provider<GetTeamStatisticsUseCase> teamStatsProvider,
      Provider<GetStatisticsFromUrlUseCase> statsFromUrlProvider) {
    return new StatisticsPresenter_Factory(dispatcherProvider, playerStatsProvider, teamStatsProvider, statsFromUrlProvider);
  }

  // Direct construction path that skips the providers, for callers that already hold all four
  // dependencies.
  public static StatisticsPresenter newInstance(DispatcherProvider dispatcherProvider,
      GetPlayerStatisticsUseCase playerStats, GetTeamStatisticsUseCase teamStats,
      GetStatisticsFromUrlUseCase statsFromUrl) {
    return new StatisticsPresenter(dispatcherProvider, playerStats, teamStats, statsFromUrl);
  }
}
