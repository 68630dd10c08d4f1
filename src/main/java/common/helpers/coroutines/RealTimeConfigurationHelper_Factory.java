/*
 * Builds RealTimeConfigurationHelper objects for Dagger from four providers: a network service
 * controller, a PollingManager, a Gson and a DispatcherProvider. create() stores the providers
 * once, and each get() resolves them and passes the results to newInstance(), the only place the
 * constructor is called. The singleton scope marked on the class is applied by the surrounding
 * component, because get() itself builds a new helper on every call.
 */
package common.helpers.coroutines;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RealTimeConfigurationHelper_Factory implements Factory<RealTimeConfigurationHelper> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<PollingManager> pollingManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RealTimeConfigurationHelper_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<PollingManager> pollingManagerProvider, Provider<Gson> gsonProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.pollingManagerProvider = pollingManagerProvider;
    this.gsonProvider = gsonProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RealTimeConfigurationHelper get() {
    // The providers are resolved in the constructor's argument order, and no result is kept here,
    // so caching depends entirely on the component.
    return newInstance(networkServiceControllerProvider.get(), pollingManagerProvider.get(), gsonProvider.get(), dispatcherProvider.get());
  }

  public static RealTimeConfigurationHelper_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<PollingManager> pollingManagerProvider, Provider<Gson> gsonProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RealTimeConfigurationHelper_Factory(networkServiceControllerProvider, pollingManagerProvider, gsonProvider, dispatcherProvider);
  }

  /**
   * Static entry point that takes ready-made dependencies and skips the providers, so the
   * component or a test can build a helper directly.
   */
  public static RealTimeConfigurationHelper newInstance(
      NetworkServiceControllerIf networkServiceController, PollingManager pollingManager,
      Gson gson, DispatcherProvider dispatcherProvider) {
    return new RealTimeConfigurationHelper(networkServiceController, pollingManager, gson, dispatcherProvider);
  }
}
