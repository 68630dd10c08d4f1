/*
 * Creates EventDanaeApiCallsUseCase objects from a RealTimeConfigurationHelper provider and a
 * NetworkServiceControllerIf provider, with the same shape as the overview use case factory in
 * this package. No scope is recorded and get() stores nothing, so repeated calls produce distinct
 * use cases.
 */
package gr.valdelor.sportsbook.live.danae;

import common.helpers.coroutines.RealTimeConfigurationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventDanaeApiCallsUseCase_Factory implements Factory<EventDanaeApiCallsUseCase> {
  // Held as a provider rather than an instance, so the helper is fetched again at each get()
  // instead of once when the factory is created.
  private final Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider;

  private final Provider<NetworkServiceControllerIf> serviceControllerIfProvider;

  public EventDanaeApiCallsUseCase_Factory(
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider,
      Provider<NetworkServiceControllerIf> serviceControllerIfProvider) {
    this.realTimeConfigurationHelperProvider = realTimeConfigurationHelperProvider;
    this.serviceControllerIfProvider = serviceControllerIfProvider;
  }

  @Override
  public EventDanaeApiCallsUseCase get() {
    // One provider call per dependency per get(), in constructor order.
    return newInstance(realTimeConfigurationHelperProvider.get(), serviceControllerIfProvider.get());
  }

  public static EventDanaeApiCallsUseCase_Factory create(
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider,
      Provider<NetworkServiceControllerIf> serviceControllerIfProvider) {
    return new EventDanaeApiCallsUseCase_Factory(realTimeConfigurationHelperProvider, serviceControllerIfProvider);
  }

  public static EventDanaeApiCallsUseCase newInstance(
      RealTimeConfigurationHelper realTimeConfigurationHelper,
      NetworkServiceControllerIf serviceControllerIf) {
    // Takes the configuration helper first and the service controller second; the static form
    // serves callers that skip provider lookup.
    return new EventDanaeApiCallsUseCase(realTimeConfigurationHelper, serviceControllerIf);
  }
}
