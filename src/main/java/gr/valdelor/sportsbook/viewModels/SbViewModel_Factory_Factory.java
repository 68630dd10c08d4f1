/*
 * Supplies SbViewModel.Factory instances built from three dependencies: the sports repository, the
 * real-time configuration helper and the live layout configuration repository. The instance
 * constructor keeps providers for them, and get resolves all three and passes them on. The static
 * create builds such a supplier from providers, while newInstance skips providers and takes
 * objects that are already resolved.
 */
package gr.valdelor.sportsbook.viewModels;

import common.helpers.coroutines.RealTimeConfigurationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.live.danae.SportsRepository;
import gr.valdelor.sportsbook.live.danae.layout.LiveLayoutConfigRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SbViewModel_Factory_Factory implements Factory<SbViewModel.Factory> {
  private final Provider<SportsRepository> sportsRepositoryProvider;

  private final Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider;

  private final Provider<LiveLayoutConfigRepository> liveLayoutConfigRepositoryProvider;

  public SbViewModel_Factory_Factory(Provider<SportsRepository> sportsRepositoryProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider,
      Provider<LiveLayoutConfigRepository> liveLayoutConfigRepositoryProvider) {
    this.sportsRepositoryProvider = sportsRepositoryProvider;
    this.realTimeConfigurationHelperProvider = realTimeConfigurationHelperProvider;
    this.liveLayoutConfigRepositoryProvider = liveLayoutConfigRepositoryProvider;
  }

  @Override
  public SbViewModel.Factory get() {
    // The providers are resolved in constructor-parameter order on every call, and a new
    // SbViewModel.Factory is built each time; whether the three objects are shared across calls
    // depends on how their providers are scoped.
    return newInstance(sportsRepositoryProvider.get(), realTimeConfigurationHelperProvider.get(), liveLayoutConfigRepositoryProvider.get());
  }

  public static SbViewModel_Factory_Factory create(
      Provider<SportsRepository> sportsRepositoryProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider,
      Provider<LiveLayoutConfigRepository> liveLayoutConfigRepositoryProvider) {
    return new SbViewModel_Factory_Factory(sportsRepositoryProvider, realTimeConfigurationHelperProvider, liveLayoutConfigRepositoryProvider);
  }

  public static SbViewModel.Factory newInstance(SportsRepository sportsRepository,
      RealTimeConfigurationHelper realTimeConfigurationHelper,
      LiveLayoutConfigRepository liveLayoutConfigRepository) {
    // The argument order must match SbViewModel.Factory's constructor.
    return new SbViewModel.Factory(sportsRepository, realTimeConfigurationHelper, liveLayoutConfigRepository);
  }
}
