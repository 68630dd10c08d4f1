/*
 * Provides GetEventUseCase from an EventRepository, a RealTimeConfigurationHelper and a
 * DispatcherProvider, in that constructor order. Through the other factories in this package,
 * resolving the repository provider can pull in EventRepository_Factory and both event data
 * sources. Beneath EventDanaeDataSource it can also pull in the hub helper and the per-event
 * repository factory, so one get() here may start a deep construction chain. No scope is recorded,
 * and each call builds a new use case.
 */
package gr.valdelor.sportsbook.live.danae;

import common.helpers.coroutines.DispatcherProvider;
import common.helpers.coroutines.RealTimeConfigurationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetEventUseCase_Factory implements Factory<GetEventUseCase> {
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider;

  // This field is a Provider of DispatcherProvider; calling get() on it yields the
  // DispatcherProvider instance that the use case receives.
  private final Provider<DispatcherProvider> dispatcherProvider;

  public GetEventUseCase_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.realTimeConfigurationHelperProvider = realTimeConfigurationHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetEventUseCase get() {
    // All three providers are queried per call, repository first.
    return newInstance(eventRepositoryProvider.get(), realTimeConfigurationHelperProvider.get(), dispatcherProvider.get());
  }

  public static GetEventUseCase_Factory create(Provider<EventRepository> eventRepositoryProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetEventUseCase_Factory(eventRepositoryProvider, realTimeConfigurationHelperProvider, dispatcherProvider);
  }

  public static GetEventUseCase newInstance(EventRepository eventRepository,
      RealTimeConfigurationHelper realTimeConfigurationHelper,
      DispatcherProvider dispatcherProvider) {
    return new GetEventUseCase(eventRepository, realTimeConfigurationHelper, dispatcherProvider);
  }
}
