/*
 * Provides GetSportsUseCase from a SportsRepository, a RealTimeConfigurationHelper and a
 * DispatcherProvider. The Singleton scope metadata records that one shared use case is intended,
 * but get() has no cache: each call resolves the three providers and constructs a new use case. A
 * single instance can therefore come only from how the user of this factory holds it.
 */
package gr.valdelor.sportsbook.live.danae;

import common.helpers.coroutines.DispatcherProvider;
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
    "rawtypes"
})
public final class GetSportsUseCase_Factory implements Factory<GetSportsUseCase> {
  // The repository is taken from this provider when the use case is built and handed over as an
  // object, so the use case gets a resolved repository rather than this provider.
  private final Provider<SportsRepository> sportsRepositoryProvider;

  private final Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public GetSportsUseCase_Factory(Provider<SportsRepository> sportsRepositoryProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.sportsRepositoryProvider = sportsRepositoryProvider;
    this.realTimeConfigurationHelperProvider = realTimeConfigurationHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSportsUseCase get() {
    // Three provider calls per get(), in constructor order; a failure in any one of them aborts
    // construction.
    return newInstance(sportsRepositoryProvider.get(), realTimeConfigurationHelperProvider.get(), dispatcherProvider.get());
  }

  public static GetSportsUseCase_Factory create(
      Provider<SportsRepository> sportsRepositoryProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetSportsUseCase_Factory(sportsRepositoryProvider, realTimeConfigurationHelperProvider, dispatcherProvider);
  }

  public static GetSportsUseCase newInstance(SportsRepository sportsRepository,
      RealTimeConfigurationHelper realTimeConfigurationHelper,
      DispatcherProvider dispatcherProvider) {
    // The order is repository, configuration helper, dispatcher provider.
    return new GetSportsUseCase(sportsRepository, realTimeConfigurationHelper, dispatcherProvider);
  }
}
