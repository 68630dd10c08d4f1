/*
 * Supplies LiveOverviewFactory instances built from a network service controller, a
 * SignalRController and the local configuration, each taken from its own provider. Use goes
 * create, then get, which resolves the three providers and passes them to newInstance in that
 * order.
 */
package gr.valdelor.sportsbook.live;

import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.signalR.SignalRController;

import javax.inject.Provider;

/**
 * The annotation records javax.inject.Singleton as the scope, but get below does not cache. Each
 * call constructs a new LiveOverviewFactory, so any single-instance behaviour depends on how the
 * caller uses this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveOverviewFactory_Factory implements Factory<LiveOverviewFactory> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  private final Provider<SignalRController> signalRControllerProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  public LiveOverviewFactory_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<SignalRController> signalRControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
    this.signalRControllerProvider = signalRControllerProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  // Providers are read only here, not in the constructor, so a dependency that fails to build
  // shows up when a LiveOverviewFactory is first requested.
  @Override
  public LiveOverviewFactory get() {
    return newInstance(networkServiceControllerIfProvider.get(), signalRControllerProvider.get(), localConfigurationProvider.get());
  }

  public static LiveOverviewFactory_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<SignalRController> signalRControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new LiveOverviewFactory_Factory(networkServiceControllerIfProvider, signalRControllerProvider, localConfigurationProvider);
  }

  // Static, so a LiveOverviewFactory can be built from ready values without any providers. The
  // arguments go straight to the constructor unchecked.
  public static LiveOverviewFactory newInstance(NetworkServiceControllerIf networkServiceControllerIf,
      SignalRController signalRController, LocalConfiguration localConfiguration) {
    return new LiveOverviewFactory(networkServiceControllerIf, signalRController, localConfiguration);
  }
}
