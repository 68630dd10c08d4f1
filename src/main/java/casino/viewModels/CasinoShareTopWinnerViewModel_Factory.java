/*
 * Constructs CasinoShareTopWinnerViewModel instances from three injected dependencies and a
 * TopWinner supplied at call time. The providers are stored at construction. get(winner) reads the
 * dispatcher, local configuration and analytics providers in that order, then passes their values
 * and the winner to newInstance. The class exposes get(TopWinner) rather than Dagger's no-argument
 * Factory.get(), and CasinoShareTopWinnerViewModel_CasinoShareTopWinnerViewModelFactory_Impl calls
 * it.
 */
package casino.viewModels;

import common.helpers.AnalyticsEngine;
import common.helpers.LocalConfiguration;
import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class CasinoShareTopWinnerViewModel_Factory {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  public CasinoShareTopWinnerViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
  }

  // The winner is forwarded as received, as the last constructor argument, with no null check in
  // this class.
  public CasinoShareTopWinnerViewModel get(TopWinner winner) {
    return newInstance(dispatcherProvider.get(), localConfigurationProvider.get(), analyticsEngineProvider.get(), winner);
  }

  public static CasinoShareTopWinnerViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    return new CasinoShareTopWinnerViewModel_Factory(dispatcherProvider, localConfigurationProvider, analyticsEngineProvider);
  }

  // Builds the view model from already-resolved values; the parameter order matches the view-model
  // constructor.
  public static CasinoShareTopWinnerViewModel newInstance(DispatcherProvider dispatcherProvider,
      LocalConfiguration localConfiguration, AnalyticsEngine analyticsEngine, TopWinner winner) {
    return new CasinoShareTopWinnerViewModel(dispatcherProvider, localConfiguration, analyticsEngine, winner);
  }
}
