/*
 * Creates CasinoHotColdHelper instances from four providers: the casino network service
 * controller, LocalConfiguration, TimeWrapper and a DispatcherProvider. create wires the providers
 * into a factory, get resolves them and hands the values to newInstance, and newInstance simply
 * calls the helper's constructor with the arguments in the same order. The singleton scope is
 * recorded only as metadata; get on its own produces a new helper every time.
 */
package casino.helpers;

import casino.interfaces.CasinoNetworkServiceControllerIf;

import common.helpers.LocalConfiguration;
import common.helpers.TimeWrapper;
import common.helpers.coroutines.DispatcherProvider;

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
public final class CasinoHotColdHelper_Factory implements Factory<CasinoHotColdHelper> {
  // Provider of the network controller the helper uses; resolved only when get is called.
  private final Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  // This field is a provider whose value is itself a DispatcherProvider, so get yields the
  // dispatcher source, not a dispatcher.
  private final Provider<DispatcherProvider> dispatcherProvider;

  public CasinoHotColdHelper_Factory(
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<TimeWrapper> timeWrapperProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.casinoNetworkServiceControllerProvider = casinoNetworkServiceControllerProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CasinoHotColdHelper get() {
    // Argument order must match the CasinoHotColdHelper constructor: controller, configuration,
    // time wrapper, dispatcher provider.
    return newInstance(casinoNetworkServiceControllerProvider.get(), localConfigurationProvider.get(), timeWrapperProvider.get(), dispatcherProvider.get());
  }

  public static CasinoHotColdHelper_Factory create(
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<TimeWrapper> timeWrapperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CasinoHotColdHelper_Factory(casinoNetworkServiceControllerProvider, localConfigurationProvider, timeWrapperProvider, dispatcherProvider);
  }

  // Direct construction for callers holding all four dependencies, bypassing provider lookups.
  public static CasinoHotColdHelper newInstance(
      CasinoNetworkServiceControllerIf casinoNetworkServiceController,
      LocalConfiguration localConfiguration, TimeWrapper timeWrapper,
      DispatcherProvider dispatcherProvider) {
    return new CasinoHotColdHelper(casinoNetworkServiceController, localConfiguration, timeWrapper, dispatcherProvider);
  }
}
