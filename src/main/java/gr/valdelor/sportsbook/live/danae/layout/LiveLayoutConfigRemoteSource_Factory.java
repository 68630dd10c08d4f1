/*
 * Builds LiveLayoutConfigRemoteSource objects from a NetworkServiceControllerIf, the real-time
 * configuration helper and a dispatcher provider. The providers are stored when the factory is
 * made and queried only inside get(), so constructing the factory touches no network controller or
 * configuration.
 */
package gr.valdelor.sportsbook.live.danae.layout;

import common.helpers.coroutines.DispatcherProvider;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveLayoutConfigRemoteSource_Factory implements Factory<LiveLayoutConfigRemoteSource> {
  // All three provider fields are final and assigned once; the constructor accepts nulls without
  // checking, and the failure appears only when get() dereferences them.
  private final Provider<NetworkServiceControllerIf> serviceControllerProvider;

  private final Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public LiveLayoutConfigRemoteSource_Factory(
      Provider<NetworkServiceControllerIf> serviceControllerProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.serviceControllerProvider = serviceControllerProvider;
    this.realTimeConfigurationHelperProvider = realTimeConfigurationHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LiveLayoutConfigRemoteSource get() {
    // The service controller is resolved first, then the configuration helper, then the
    // dispatcher; an exception from any of them stops construction before the remote source is
    // created.
    return newInstance(serviceControllerProvider.get(), realTimeConfigurationHelperProvider.get(), dispatcherProvider.get());
  }

  // Equivalent to calling the constructor, offered as a static entry point for wiring code.
  public static LiveLayoutConfigRemoteSource_Factory create(
      Provider<NetworkServiceControllerIf> serviceControllerProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LiveLayoutConfigRemoteSource_Factory(serviceControllerProvider, realTimeConfigurationHelperProvider, dispatcherProvider);
  }

  // Builds the remote source directly from already resolved dependencies, bypassing every
  // provider.
  public static LiveLayoutConfigRemoteSource newInstance(
      NetworkServiceControllerIf serviceController,
      RealTimeConfigurationHelper realTimeConfigurationHelper,
      DispatcherProvider dispatcherProvider) {
    return new LiveLayoutConfigRemoteSource(serviceController, realTimeConfigurationHelper, dispatcherProvider);
  }
}
