/*
 * Builds TeamDetailedInfoViewModel instances from five dependencies: markets, statistics and
 * roster use cases, a DispatcherProvider and an AnalyticsEngine. Each is held as a Provider and
 * resolved only when get() runs. newInstance() then passes the five values to the view model
 * constructor in the same fixed order. Both create() and the public constructor only store the
 * Providers, so a factory can exist before any dependency has been resolved.
 */
package gr.valdelor.sportsbook.detailedinfo.viewmodel;

import common.helpers.AnalyticsEngine;
import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamDetailedInfoMarketsUseCase;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamRosterUseCase;
import gr.valdelor.sportsbook.detailedinfo.usecase.GetTeamStatisticsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TeamDetailedInfoViewModel_Factory implements Factory<TeamDetailedInfoViewModel> {
  private final Provider<GetTeamDetailedInfoMarketsUseCase> marketsUseCaseProvider;

  private final Provider<GetTeamStatisticsUseCase> statisticsUseCaseProvider;

  private final Provider<GetTeamRosterUseCase> rosterUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  // The parameter order here, in create() and in newInstance() must match the view model
  // constructor. Values are passed by position, and the three use case Providers differ only by
  // type.
  public TeamDetailedInfoViewModel_Factory(
      Provider<GetTeamDetailedInfoMarketsUseCase> marketsUseCaseProvider,
      Provider<GetTeamStatisticsUseCase> statisticsUseCaseProvider,
      Provider<GetTeamRosterUseCase> rosterUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    this.marketsUseCaseProvider = marketsUseCaseProvider;
    this.statisticsUseCaseProvider = statisticsUseCaseProvider;
    this.rosterUseCaseProvider = rosterUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
  }

  @Override
  public TeamDetailedInfoViewModel get() {
    // Resolves all five Providers on every call, so each get() returns a new view model. If any
    // Provider throws, no view model is built.
    return newInstance(marketsUseCaseProvider.get(), statisticsUseCaseProvider.get(), rosterUseCaseProvider.get(), dispatcherProvider.get(), analyticsEngineProvider.get());
  }

  public static TeamDetailedInfoViewModel_Factory create(
      Provider<GetTeamDetailedInfoMarketsUseCase> marketsUseCaseProvider,
      Provider<GetTeamStatisticsUseCase> statisticsUseCaseProvider,
      Provider<GetTeamRosterUseCase> rosterUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    return new TeamDetailedInfoViewModel_Factory(marketsUseCaseProvider, statisticsUseCaseProvider, rosterUseCaseProvider, dispatcherProvider, analyticsEngineProvider);
  }

  // Meant for callers that hold ready dependencies. It adds no checks, so each argument reaches
  // the constructor unchanged.
  public static TeamDetailedInfoViewModel newInstance(
      GetTeamDetailedInfoMarketsUseCase marketsUseCase, GetTeamStatisticsUseCase statisticsUseCase,
      GetTeamRosterUseCase rosterUseCase, DispatcherProvider dispatcherProvider,
      AnalyticsEngine analyticsEngine) {
    return new TeamDetailedInfoViewModel(marketsUseCase, statisticsUseCase, rosterUseCase, dispatcherProvider, analyticsEngine);
  }
}
