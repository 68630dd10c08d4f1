/*
 * Supplies GetStatisticsFromUrlUseCase objects by pairing a StatisticsRepository with a
 * StatisticsMapper. The two providers are held unresolved and asked for values only when get()
 * runs, repository first, after which newInstance constructs the use case. Each get() call builds
 * a new object, since nothing here caches a result.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.detailedinfo.mapper.StatisticsMapper;
import gr.valdelor.sportsbook.detailedinfo.repository.StatisticsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetStatisticsFromUrlUseCase_Factory implements Factory<GetStatisticsFromUrlUseCase> {
  private final Provider<StatisticsRepository> repositoryProvider;

  private final Provider<StatisticsMapper> mapperProvider;

  public GetStatisticsFromUrlUseCase_Factory(
      Provider<StatisticsRepository> repositoryProvider,
      Provider<StatisticsMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    // Null providers are accepted silently here and only cause a NullPointerException later in
    // get().
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetStatisticsFromUrlUseCase get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static GetStatisticsFromUrlUseCase_Factory create(
      Provider<StatisticsRepository> repositoryProvider,
      Provider<StatisticsMapper> mapperProvider) {
    return new GetStatisticsFromUrlUseCase_Factory(repositoryProvider, mapperProvider);
  }

  public static GetStatisticsFromUrlUseCase newInstance(StatisticsRepository repository,
      StatisticsMapper mapper) {
    // Argument order follows the use case constructor: repository, then mapper.
    return new GetStatisticsFromUrlUseCase(repository, mapper);
  }
}
