/*
 * Supplies LiveEventFactory objects for Dagger. Each get() resolves a NetworkServiceControllerIf
 * and a LiveDataHelper from the stored Providers and passes them, in that order, through
 * newInstance() to the LiveEventFactory constructor. create() builds a factory from the two
 * Providers without resolving them, so neither dependency is touched until get() runs.
 */
package gr.valdelor.sportsbook.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.signalR.LiveDataHelper;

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
public final class LiveEventFactory_Factory implements Factory<LiveEventFactory> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  private final Provider<LiveDataHelper> liveDataHelperProvider;

  public LiveEventFactory_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<LiveDataHelper> liveDataHelperProvider) {
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
    this.liveDataHelperProvider = liveDataHelperProvider;
  }

  @Override
  public LiveEventFactory get() {
    // Each call yields a new LiveEventFactory. Any sharing of the controller or helper comes from
    // the bindings behind the two Providers.
    return newInstance(networkServiceControllerIfProvider.get(), liveDataHelperProvider.get());
  }

  public static LiveEventFactory_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<LiveDataHelper> liveDataHelperProvider) {
    return new LiveEventFactory_Factory(networkServiceControllerIfProvider, liveDataHelperProvider);
  }

  public static LiveEventFactory newInstance(NetworkServiceControllerIf networkServiceController,
      LiveDataHelper liveDataHelper) {
    return new LiveEventFactory(networkServiceController, liveDataHelper);
  }
}
