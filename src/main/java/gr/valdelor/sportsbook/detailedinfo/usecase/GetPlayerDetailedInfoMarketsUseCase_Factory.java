/*
 * Builds GetPlayerDetailedInfoMarketsUseCase objects by combining a DetailedInfoMarketsRepository
 * and a PlayerDetailedInfoMarketsMapper. Both come from held providers that are resolved only
 * inside get(), in repository-then-mapper order, and are handed to newInstance for construction.
 * Because the binding is unscoped and no result is stored, each get() gives a separate use case.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.detailedinfo.mapper.PlayerDetailedInfoMarketsMapper;
import gr.valdelor.sportsbook.detailedinfo.repository.DetailedInfoMarketsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPlayerDetailedInfoMarketsUseCase_Factory implements Factory<GetPlayerDetailedInfoMarketsUseCase> {
  private final Provider<DetailedInfoMarketsRepository> repositoryProvider;

  private final Provider<PlayerDetailedInfoMarketsMapper> mapperProvider;

  public GetPlayerDetailedInfoMarketsUseCase_Factory(
      Provider<DetailedInfoMarketsRepository> repositoryProvider,
      Provider<PlayerDetailedInfoMarketsMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetPlayerDetailedInfoMarketsUseCase get() {
    // Both providers are queried on every call, so a repository provider that itself returns fresh
    // objects yields a different repository for each use case.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static GetPlayerDetailedInfoMarketsUseCase_Factory create(
      Provider<DetailedInfoMarketsRepository> repositoryProvider,
      Provider<PlayerDetailedInfoMarketsMapper> mapperProvider) {
    return new GetPlayerDetailedInfoMarketsUseCase_Factory(repositoryProvider, mapperProvider);
  }

  public static GetPlayerDetailedInfoMarketsUseCase newInstance(
      DetailedInfoMarketsRepository repository, PlayerDetailedInfoMarketsMapper mapper) {
    // Usable directly by code that already holds the repository and mapper, bypassing the
    // providers entirely.
    return new GetPlayerDetailedInfoMarketsUseCase(repository, mapper);
  }
}
