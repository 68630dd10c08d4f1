/*
 * Dagger factory that builds a CasinoPushHelper from three injected providers: a
 * MySignalRCustomerHubHelper, a Gson instance and a DispatcherProvider. The component either calls
 * create once to wrap the providers and then get for each instance, or calls newInstance directly
 * with ready-made values. This class keeps no instance of its own; any singleton caching is left
 * to the component that uses it.
 */
package casino.helpers.casinoPush;

import com.google.gson.Gson;

import common.helpers.coroutines.DispatcherProvider;
import common.helpers.pushcustomer.MySignalRCustomerHubHelper;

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
public final class CasinoPushHelper_Factory implements Factory<CasinoPushHelper> {
  private final Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public CasinoPushHelper_Factory(
      Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider,
      Provider<Gson> gsonProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.mySignalRCustomerHubHelperProvider = mySignalRCustomerHubHelperProvider;
    this.gsonProvider = gsonProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CasinoPushHelper get() {
    // Each call asks every provider for a value, in constructor order, and builds a new
    // CasinoPushHelper, so two calls give two separate objects.
    return newInstance(mySignalRCustomerHubHelperProvider.get(), gsonProvider.get(), dispatcherProvider.get());
  }

  public static CasinoPushHelper_Factory create(
      Provider<MySignalRCustomerHubHelper> mySignalRCustomerHubHelperProvider,
      Provider<Gson> gsonProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new CasinoPushHelper_Factory(mySignalRCustomerHubHelperProvider, gsonProvider, dispatcherProvider);
  }

  // Skips the providers entirely, so callers must pass already-built dependencies.
  public static CasinoPushHelper newInstance(
      MySignalRCustomerHubHelper mySignalRCustomerHubHelper, Gson gson,
      DispatcherProvider dispatcherProvider) {
    return new CasinoPushHelper(mySignalRCustomerHubHelper, gson, dispatcherProvider);
  }
}
