/*
 * Produces GetTeamStatisticsUseCase objects from a StatisticsRepository, an AssetsRepo and a
 * TeamStatisticsMapper. The providers are stored as given and resolved only inside get(), left to
 * right, before newInstance passes the three values to the use case constructor. create wraps the
 * constructor, and newInstance serves callers that already hold resolved dependencies. No result
 * is cached, so every get() constructs a fresh use case.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase;

import common.helpers.assets.AssetsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.detailedinfo.mapper.TeamStatisticsMapper;
import gr.valdelor.sportsbook.detailedinfo.repository.StatisticsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTeamStatisticsUseCase_Factory implements Factory<GetTeamStatisticsUseCase> {
  private final Provider<StatisticsRepository> repositoryProvider;

  private final Provider<AssetsRepo> assetsRepoProvider;

  private final Provider<TeamStatisticsMapper> mapperProvider;

  public GetTeamStatisticsUseCase_Factory(Provider<StatisticsRepository> repositoryProvider,
      Provider<AssetsRepo> assetsRepoProvider, Provider<TeamStatisticsMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.assetsRepoProvider = assetsRepoProvider;
    // No null checks are done; a null provider fails with a NullPointerException only when get()
    // first runs.
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTeamStatisticsUseCase get() {
    // The repository is resolved first, then assets, then the mapper; an exception in an earlier
    // provider leaves the later ones unasked.
    return newInstance(repositoryProvider.get(), assetsRepoProvider.get(), mapperProvider.get());
  }

  public static GetTeamStatisticsUseCase_Factory create(
      Provider<StatisticsRepository> repositoryProvider, Provider<AssetsRepo> assetsRepoProvider,
      Provider<TeamStatisticsMapper> mapperProvider) {
    return new GetTeamStatisticsUseCase_Factory(repositoryProvider, assetsRepoProvider, mapperProvider);
  }

  public static GetTeamStatisticsUseCase newInstance(StatisticsRepository repository,
      AssetsRepo assetsRepo, TeamStatisticsMapper mapper) {
    return new GetTeamStatisticsUseCase(repository, assetsRepo, mapper);
  }
}
