/*
 * Provides MySignalRContentHubHelper from a SignalRConnection, an LZ4HelperIf and a
 * RealTimeConfigurationHelper, resolved in that order on each get(). The scope metadata names
 * Singleton and the qualifier metadata names javax.inject.Named, so at least one injected input is
 * bound under a name. The provider passed for that input must therefore be the named binding. As
 * in the other factories, get() caches nothing and returns a new helper on each call.
 */
package gr.valdelor.sportsbook.live.danae;

import common.helpers.LZ4HelperIf;
import common.helpers.coroutines.RealTimeConfigurationHelper;
import common.helpers.signalR.SignalRConnection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MySignalRContentHubHelper_Factory implements Factory<MySignalRContentHubHelper> {
  // Resolved fresh at every get(); the helper is built around whichever connection this provider
  // returns.
  private final Provider<SignalRConnection> connectionProvider;

  private final Provider<LZ4HelperIf> lZ4HelperProvider;

  private final Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider;

  public MySignalRContentHubHelper_Factory(Provider<SignalRConnection> connectionProvider,
      Provider<LZ4HelperIf> lZ4HelperProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider) {
    this.connectionProvider = connectionProvider;
    this.lZ4HelperProvider = lZ4HelperProvider;
    this.realTimeConfigurationHelperProvider = realTimeConfigurationHelperProvider;
  }

  @Override
  public MySignalRContentHubHelper get() {
    return newInstance(connectionProvider.get(), lZ4HelperProvider.get(), realTimeConfigurationHelperProvider.get());
  }

  public static MySignalRContentHubHelper_Factory create(
      Provider<SignalRConnection> connectionProvider, Provider<LZ4HelperIf> lZ4HelperProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider) {
    return new MySignalRContentHubHelper_Factory(connectionProvider, lZ4HelperProvider, realTimeConfigurationHelperProvider);
  }

  public static MySignalRContentHubHelper newInstance(SignalRConnection connection,
      LZ4HelperIf lZ4Helper, RealTimeConfigurationHelper realTimeConfigurationHelper) {
    // The parameter order is connection, LZ4 helper, configuration helper, matching the helper's
    // constructor.
    return new MySignalRContentHubHelper(connection, lZ4Helper, realTimeConfigurationHelper);
  }
}
