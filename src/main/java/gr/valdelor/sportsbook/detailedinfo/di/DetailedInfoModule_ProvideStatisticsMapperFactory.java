/*
 * Supplies StatisticsMapper instances to the Dagger graph. Each get() takes a DispatcherProvider
 * from the stored provider and passes it to provideStatisticsMapper, which calls the module object
 * DetailedInfoModule.INSTANCE and rejects a null result.
 */
package gr.valdelor.sportsbook.detailedinfo.di;

import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.detailedinfo.mapper.StatisticsMapper;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DetailedInfoModule_ProvideStatisticsMapperFactory implements Factory<StatisticsMapper> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public DetailedInfoModule_ProvideStatisticsMapperFactory(
      Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StatisticsMapper get() {
    // The dispatcher provider is resolved here rather than in the constructor, so nothing is
    // looked up until a mapper is requested.
    return provideStatisticsMapper(dispatcherProvider.get());
  }

  public static DetailedInfoModule_ProvideStatisticsMapperFactory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DetailedInfoModule_ProvideStatisticsMapperFactory(dispatcherProvider);
  }

  public static StatisticsMapper provideStatisticsMapper(DispatcherProvider dispatcherProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null mapper never reaches a caller.
    return Preconditions.checkNotNullFromProvides(DetailedInfoModule.INSTANCE.provideStatisticsMapper(dispatcherProvider));
  }
}
