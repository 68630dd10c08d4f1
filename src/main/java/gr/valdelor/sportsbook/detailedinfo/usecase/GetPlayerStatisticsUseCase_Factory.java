/*
 * Provides GetPlayerStatisticsUseCase objects built from a StatisticsRepository, an AssetsRepo and
 * a PlayerStatisticsMapper. The factory only stores the three providers; get() resolves them left
 * to right and feeds the results to newInstance, which passes them on unchanged to the use case
 * constructor. create and the constructor are interchangeable ways to obtain the factory.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase;

import common.helpers.assets.AssetsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.detailedinfo.mapper.PlayerStatisticsMapper;
import gr.valdelor.sportsbook.detailedinfo.repository.StatisticsRepository;

import javax.inject.Provider;

/**
 * No scope is recorded and no instance kept, so repeated get() calls construct distinct use cases.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPlayerStatisticsUseCase_Factory implements Factory<GetPlayerStatisticsUseCase> {
  private final Provider<StatisticsRepository> repositoryProvider;

  private final Provider<AssetsRepo> assetsRepoProvider;

  private final Provider<PlayerStatisticsMapper> mapperProvider;

  public GetPlayerStatisticsUseCase_Factory(Provider<StatisticsRepository> repositoryProvider,
      Provider<AssetsRepo> assetsRepoProvider, Provider<PlayerStatisticsMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.assetsRepoProvider = assetsRepoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetPlayerStatisticsUseCase get() {
    // Provider order matters only for side effects and failures: the repository is resolved first,
    // then assets, then the mapper, and an exception in one skips the rest.
    return newInstance(repositoryProvider.get(), assetsRepoProvider.get(), mapperProvider.get());
  }

  public static GetPlayerStatisticsUseCase_Factory create(
      Provider<StatisticsRepository> repositoryProvider, Provider<AssetsRepo> assetsRepoProvider,
      Provider<PlayerStatisticsMapper> mapperProvider) {
    return new GetPlayerStatisticsUseCase_Factory(repositoryProvider, assetsRepoProvider, mapperProvider);
  }

  public static GetPlayerStatisticsUseCase newInstance(StatisticsRepository repository,
      AssetsRepo assetsRepo, PlayerStatisticsMapper mapper) {
    return new GetPlayerStatisticsUseCase(repository, assetsRepo, mapper);
  }
}
