/*
 * Creates GetTeamDetailedInfoMarketsUseCase objects from a DetailedInfoMarketsRepository and a
 * DetailedInfoMarketsMapper. get() resolves the repository provider, then the mapper provider, and
 * passes both to newInstance, which invokes the constructor. The factory keeps only the providers,
 * so every request yields a newly built use case with freshly resolved dependencies.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.detailedinfo.mapper.DetailedInfoMarketsMapper;
import gr.valdelor.sportsbook.detailedinfo.repository.DetailedInfoMarketsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTeamDetailedInfoMarketsUseCase_Factory implements Factory<GetTeamDetailedInfoMarketsUseCase> {
  private final Provider<DetailedInfoMarketsRepository> repositoryProvider;

  private final Provider<DetailedInfoMarketsMapper> mapperProvider;

  public GetTeamDetailedInfoMarketsUseCase_Factory(
      Provider<DetailedInfoMarketsRepository> repositoryProvider,
      Provider<DetailedInfoMarketsMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTeamDetailedInfoMarketsUseCase get() {
    // If the repository provider throws, the mapper provider is never called because Java
    // evaluates arguments left to right.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static GetTeamDetailedInfoMarketsUseCase_Factory create(
      Provider<DetailedInfoMarketsRepository> repositoryProvider,
      Provider<DetailedInfoMarketsMapper> mapperProvider) {
    return new GetTeamDetailedInfoMarketsUseCase_Factory(repositoryProvider, mapperProvider);
  }

  public static GetTeamDetailedInfoMarketsUseCase newInstance(
      DetailedInfoMarketsRepository repository, DetailedInfoMarketsMapper mapper) {
    // Direct construction path for callers that already have both collaborators in hand.
    return new GetTeamDetailedInfoMarketsUseCase(repository, mapper);
  }
}
