/*
 * Supplies SportsRepository instances from a legacy data source, a Danae data source and the
 * real-time configuration helper, each drawn from its own provider. A Dagger Factory is also a
 * Provider, so SportsDanaeDataSource_Factory can fill the second slot. In that case, asking this
 * factory for a repository also builds a fresh data source.
 */
package gr.valdelor.sportsbook.live.danae;

import common.helpers.coroutines.RealTimeConfigurationHelper;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SportsRepository_Factory implements Factory<SportsRepository> {
  private final Provider<SportsLegacyDataSource> sportsLegacyDataSourceProvider;

  // Holding a provider rather than the data source delays building it until get() runs, instead of
  // when this factory is constructed.
  private final Provider<SportsDanaeDataSource> sportsDanaeDataSourceProvider;

  private final Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider;

  public SportsRepository_Factory(Provider<SportsLegacyDataSource> sportsLegacyDataSourceProvider,
      Provider<SportsDanaeDataSource> sportsDanaeDataSourceProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider) {
    this.sportsLegacyDataSourceProvider = sportsLegacyDataSourceProvider;
    this.sportsDanaeDataSourceProvider = sportsDanaeDataSourceProvider;
    this.realTimeConfigurationHelperProvider = realTimeConfigurationHelperProvider;
  }

  @Override
  public SportsRepository get() {
    // Resolves the legacy source first, then the Danae source, then the helper, matching the
    // constructor order; if any provider throws, the repository is never created.
    return newInstance(sportsLegacyDataSourceProvider.get(), sportsDanaeDataSourceProvider.get(), realTimeConfigurationHelperProvider.get());
  }

  public static SportsRepository_Factory create(
      Provider<SportsLegacyDataSource> sportsLegacyDataSourceProvider,
      Provider<SportsDanaeDataSource> sportsDanaeDataSourceProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider) {
    return new SportsRepository_Factory(sportsLegacyDataSourceProvider, sportsDanaeDataSourceProvider, realTimeConfigurationHelperProvider);
  }

  // Skips the providers entirely and needs all three dependencies already built.
  public static SportsRepository newInstance(SportsLegacyDataSource sportsLegacyDataSource,
      SportsDanaeDataSource sportsDanaeDataSource,
      RealTimeConfigurationHelper realTimeConfigurationHelper) {
    return new SportsRepository(sportsLegacyDataSource, sportsDanaeDataSource, realTimeConfigurationHelper);
  }
}
