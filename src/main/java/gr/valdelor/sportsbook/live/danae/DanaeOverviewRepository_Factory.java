/*
 * Supplies DanaeOverviewRepository instances from four providers: a DispatcherProvider, a
 * DanaeOverviewApiCallsUseCase, a TimeWrapper and a RealTimeConfigurationHelper. get() resolves
 * them and hands them to the repository constructor in that order. The Singleton scope metadata
 * marks the binding as meant to be shared, but get() holds no cache and constructs a new
 * repository on each call. Any sharing therefore depends on how the user of this factory wraps it.
 */
package gr.valdelor.sportsbook.live.danae;

import common.helpers.TimeWrapper;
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
public final class DanaeOverviewRepository_Factory implements Factory<DanaeOverviewRepository> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  // The repository receives an already built use case rather than this provider, so it stays tied
  // to the use case instance that existed when it was constructed.
  private final Provider<DanaeOverviewApiCallsUseCase> danaeOverviewApiCallsUseCaseProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  private final Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider;

  public DanaeOverviewRepository_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<DanaeOverviewApiCallsUseCase> danaeOverviewApiCallsUseCaseProvider,
      Provider<TimeWrapper> timeWrapperProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.danaeOverviewApiCallsUseCaseProvider = danaeOverviewApiCallsUseCaseProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.realTimeConfigurationHelperProvider = realTimeConfigurationHelperProvider;
  }

  @Override
  public DanaeOverviewRepository get() {
    // Resolves providers left to right; a provider that throws stops construction before the
    // repository exists.
    return newInstance(dispatcherProvider.get(), danaeOverviewApiCallsUseCaseProvider.get(), timeWrapperProvider.get(), realTimeConfigurationHelperProvider.get());
  }

  public static DanaeOverviewRepository_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DanaeOverviewApiCallsUseCase> danaeOverviewApiCallsUseCaseProvider,
      Provider<TimeWrapper> timeWrapperProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider) {
    return new DanaeOverviewRepository_Factory(dispatcherProvider, danaeOverviewApiCallsUseCaseProvider, timeWrapperProvider, realTimeConfigurationHelperProvider);
  }

  // The parameter order is dispatcher, use case, time wrapper, configuration helper; callers
  // passing objects directly must keep this order to match the constructor.
  public static DanaeOverviewRepository newInstance(DispatcherProvider dispatcherProvider,
      DanaeOverviewApiCallsUseCase danaeOverviewApiCallsUseCase, TimeWrapper timeWrapper,
      RealTimeConfigurationHelper realTimeConfigurationHelper) {
    return new DanaeOverviewRepository(dispatcherProvider, danaeOverviewApiCallsUseCase, timeWrapper, realTimeConfigurationHelper);
  }
}
