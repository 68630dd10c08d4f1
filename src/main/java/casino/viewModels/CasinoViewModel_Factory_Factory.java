/*
 * Produces CasinoViewModel.Factory objects from a RealTimeConfigurationHelper provider and a
 * DispatcherProvider provider. It takes no creation interface and no call-time value. get() reads
 * the two providers, the configuration helper first, and passes the values to newInstance, which
 * constructs a new Factory on every call.
 */
package casino.viewModels;

import common.helpers.coroutines.DispatcherProvider;
import common.helpers.coroutines.RealTimeConfigurationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class CasinoViewModel_Factory_Factory implements Factory<CasinoViewModel.Factory> {
  private final Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider;

  // Named after the type it supplies: this is a Provider of DispatcherProvider, so its get()
  // returns the DispatcherProvider itself.
  private final Provider<DispatcherProvider> dispatcherProvider;

  public CasinoViewModel_Factory_Factory(
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.realTimeConfigurationHelperProvider = realTimeConfigurationHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CasinoViewModel.Factory get() {
    // Both providers are resolved on each call, so successive Factory objects receive whatever
    // each binding yields at that time.
    return newInstance(realTimeConfigurationHelperProvider.get(), dispatcherProvider.get());
  }

  public static CasinoViewModel_Factory_Factory create(
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CasinoViewModel_Factory_Factory(realTimeConfigurationHelperProvider, dispatcherProvider);
  }

  // The argument order here is configuration helper, then dispatcher, which is the same order the
  // Factory constructor takes.
  public static CasinoViewModel.Factory newInstance(
      RealTimeConfigurationHelper realTimeConfigurationHelper, DispatcherProvider dispatcherProvider) {
    return new CasinoViewModel.Factory(realTimeConfigurationHelper, dispatcherProvider);
  }
}
