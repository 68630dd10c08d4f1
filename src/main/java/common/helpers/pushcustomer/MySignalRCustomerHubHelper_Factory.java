/*
 * Builds MySignalRCustomerHubHelper instances for Dagger from five dependencies: a SignalR
 * connection, real-time configuration, the user helper, coroutine dispatchers and Gson. create()
 * wraps one Provider per dependency in a factory. get() asks each provider for a value and hands
 * them to newInstance(), which calls the helper's constructor directly. Callers that already hold
 * the dependencies can call newInstance() themselves and skip the providers.
 */
package common.helpers.pushcustomer;

import com.google.gson.Gson;

import common.helpers.SbCasinoUserHelper;
import common.helpers.coroutines.DispatcherProvider;
import common.helpers.coroutines.RealTimeConfigurationHelper;
import common.helpers.signalR.SignalRConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotations record singleton scope and a Named qualifier as metadata only. Nothing in this
 * class caches, so each get() call constructs a new helper.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MySignalRCustomerHubHelper_Factory implements Factory<MySignalRCustomerHubHelper> {
  /**
   * Providers are stored instead of values, so no dependency is resolved when the factory is
   * built, only when get() runs.
   */
  private final Provider<SignalRConnection> connectionProvider;

  private final Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<Gson> gsonProvider;

  public MySignalRCustomerHubHelper_Factory(Provider<SignalRConnection> connectionProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<Gson> gsonProvider) {
    this.connectionProvider = connectionProvider;
    this.realTimeConfigurationHelperProvider = realTimeConfigurationHelperProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MySignalRCustomerHubHelper get() {
    // Each provider is asked exactly once per call, in the same order as the constructor
    // parameters that newInstance expects.
    return newInstance(connectionProvider.get(), realTimeConfigurationHelperProvider.get(), sbCasinoUserHelperProvider.get(), dispatcherProvider.get(), gsonProvider.get());
  }

  public static MySignalRCustomerHubHelper_Factory create(
      Provider<SignalRConnection> connectionProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<Gson> gsonProvider) {
    return new MySignalRCustomerHubHelper_Factory(connectionProvider, realTimeConfigurationHelperProvider, sbCasinoUserHelperProvider, dispatcherProvider, gsonProvider);
  }

  /**
   * Needs no providers, so code that already has concrete dependencies can build the helper the
   * same way get() does.
   */
  public static MySignalRCustomerHubHelper newInstance(SignalRConnection connection,
      RealTimeConfigurationHelper realTimeConfigurationHelper,
      SbCasinoUserHelper sbCasinoUserHelper, DispatcherProvider dispatcherProvider, Gson gson) {
    return new MySignalRCustomerHubHelper(connection, realTimeConfigurationHelper, sbCasinoUserHelper, dispatcherProvider, gson);
  }
}
