/*
 * Builds EventDanaeRepository objects, which need one runtime value, an event key, in addition to
 * four injected dependencies. Because of that key it does not implement Factory and has no
 * no-argument get(). get(eventKey) resolves the dispatcher, EventDanaeApiCallsUseCase, TimeWrapper
 * and configuration helper providers, then appends the key as the last constructor argument.
 * EventDanaeRepository_EventDanaeRepositoryFactory_Impl wraps it behind the create(eventKey)
 * interface.
 */
package gr.valdelor.sportsbook.live.danae;

import common.helpers.TimeWrapper;
import common.helpers.coroutines.DispatcherProvider;
import common.helpers.coroutines.RealTimeConfigurationHelper;

import dagger.internal.DaggerGenerated;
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
public final class EventDanaeRepository_Factory {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<EventDanaeApiCallsUseCase> eventDanaeApiCallsUseCaseProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  private final Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider;

  public EventDanaeRepository_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<EventDanaeApiCallsUseCase> eventDanaeApiCallsUseCaseProvider,
      Provider<TimeWrapper> timeWrapperProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.eventDanaeApiCallsUseCaseProvider = eventDanaeApiCallsUseCaseProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.realTimeConfigurationHelperProvider = realTimeConfigurationHelperProvider;
  }

  // No check is made on eventKey: a null or empty key reaches the repository constructor
  // unchanged. Each call yields a fresh repository, even for a key used before.
  public EventDanaeRepository get(String eventKey) {
    return newInstance(dispatcherProvider.get(), eventDanaeApiCallsUseCaseProvider.get(), timeWrapperProvider.get(), realTimeConfigurationHelperProvider.get(), eventKey);
  }

  public static EventDanaeRepository_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<EventDanaeApiCallsUseCase> eventDanaeApiCallsUseCaseProvider,
      Provider<TimeWrapper> timeWrapperProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider) {
    return new EventDanaeRepository_Factory(dispatcherProvider, eventDanaeApiCallsUseCaseProvider, timeWrapperProvider, realTimeConfigurationHelperProvider);
  }

  public static EventDanaeRepository newInstance(DispatcherProvider dispatcherProvider,
      EventDanaeApiCallsUseCase eventDanaeApiCallsUseCase, TimeWrapper timeWrapper,
      RealTimeConfigurationHelper realTimeConfigurationHelper, String eventKey) {
    // The key goes last, after the four injected values, matching the repository constructor.
    return new EventDanaeRepository(dispatcherProvider, eventDanaeApiCallsUseCase, timeWrapper, realTimeConfigurationHelper, eventKey);
  }
}
