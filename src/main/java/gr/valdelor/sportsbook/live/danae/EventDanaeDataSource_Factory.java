/*
 * Assembles EventDanaeDataSource from a MySignalRContentHubHelper, a DispatcherProvider, a
 * RealTimeConfigurationHelper and an EventDanaeRepository.EventDanaeRepositoryFactory. The last
 * input is an assisted factory, not a repository: the data source can later ask it for per-event
 * EventDanaeRepository objects by key. EventDanaeRepository_EventDanaeRepositoryFactory_Impl
 * forwards each such request to EventDanaeRepository_Factory. The scope metadata names Singleton,
 * but get() itself builds a new data source on every call.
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
public final class EventDanaeDataSource_Factory implements Factory<EventDanaeDataSource> {
  // The hub helper factory in this package also carries Singleton metadata; this field only stores
  // the provider and resolves it inside get().
  private final Provider<MySignalRContentHubHelper> mySignalRContentHubHelperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider;

  // Resolving this provider returns the repository factory object, so no EventDanaeRepository
  // exists until create is called on it with an event key.
  private final Provider<EventDanaeRepository.EventDanaeRepositoryFactory> eventDanaeRepositoryFactoryProvider;

  public EventDanaeDataSource_Factory(
      Provider<MySignalRContentHubHelper> mySignalRContentHubHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider,
      Provider<EventDanaeRepository.EventDanaeRepositoryFactory> eventDanaeRepositoryFactoryProvider) {
    this.mySignalRContentHubHelperProvider = mySignalRContentHubHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.realTimeConfigurationHelperProvider = realTimeConfigurationHelperProvider;
    this.eventDanaeRepositoryFactoryProvider = eventDanaeRepositoryFactoryProvider;
  }

  @Override
  public EventDanaeDataSource get() {
    // All four providers are resolved together on each call, in constructor order; a throwing
    // provider leaves no data source built.
    return newInstance(mySignalRContentHubHelperProvider.get(), dispatcherProvider.get(), realTimeConfigurationHelperProvider.get(), eventDanaeRepositoryFactoryProvider.get());
  }

  public static EventDanaeDataSource_Factory create(
      Provider<MySignalRContentHubHelper> mySignalRContentHubHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider,
      Provider<EventDanaeRepository.EventDanaeRepositoryFactory> eventDanaeRepositoryFactoryProvider) {
    return new EventDanaeDataSource_Factory(mySignalRContentHubHelperProvider, dispatcherProvider, realTimeConfigurationHelperProvider, eventDanaeRepositoryFactoryProvider);
  }

  public static EventDanaeDataSource newInstance(
      MySignalRContentHubHelper mySignalRContentHubHelper, DispatcherProvider dispatcherProvider,
      RealTimeConfigurationHelper realTimeConfigurationHelper,
      EventDanaeRepository.EventDanaeRepositoryFactory eventDanaeRepositoryFactory) {
    return new EventDanaeDataSource(mySignalRContentHubHelper, dispatcherProvider, realTimeConfigurationHelper, eventDanaeRepositoryFactory);
  }
}
