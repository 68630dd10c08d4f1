/*
 * A Dagger factory that builds CasinoTopWinnersHelper from five providers: network controller,
 * local configuration, time wrapper, dispatcher provider and push helper. get() reads every
 * provider and passes the values in constructor order to newInstance. The Singleton scope is only
 * recorded as metadata here, and this class itself builds a new helper on each get() call.
 */
package casino.helpers;

import casino.helpers.casinoPush.CasinoPushHelperIf;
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
public final class CasinoTopWinnersHelper_Factory implements Factory<CasinoTopWinnersHelper> {
  /**
   * Each field holds a provider, not a resolved value, so dependencies are looked up only when
   * get() runs.
   */
  private final Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CasinoPushHelperIf> casinoPushHelperProvider;

  public CasinoTopWinnersHelper_Factory(
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<TimeWrapper> timeWrapperProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CasinoPushHelperIf> casinoPushHelperProvider) {
    this.casinoNetworkServiceControllerProvider = casinoNetworkServiceControllerProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.casinoPushHelperProvider = casinoPushHelperProvider;
  }

  @Override
  public CasinoTopWinnersHelper get() {
    // Arguments must keep the exact parameter order of newInstance. Any two providers of the same
    // type could be swapped here without a compile error.
    return newInstance(casinoNetworkServiceControllerProvider.get(), localConfigurationProvider.get(), timeWrapperProvider.get(), dispatcherProvider.get(), casinoPushHelperProvider.get());
  }

  /**
   * Static entry point that wraps the given providers. It does not read any of them.
   */
  public static CasinoTopWinnersHelper_Factory create(
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<TimeWrapper> timeWrapperProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CasinoPushHelperIf> casinoPushHelperProvider) {
    return new CasinoTopWinnersHelper_Factory(casinoNetworkServiceControllerProvider, localConfigurationProvider, timeWrapperProvider, dispatcherProvider, casinoPushHelperProvider);
  }

  /**
   * Builds the helper directly from values already in hand, bypassing the providers. Its parameter
   * order mirrors the CasinoTopWinnersHelper constructor.
   */
  public static CasinoTopWinnersHelper newInstance(
      CasinoNetworkServiceControllerIf casinoNetworkServiceController,
      LocalConfiguration localConfiguration, TimeWrapper timeWrapper,
      DispatcherProvider dispatcherProvider, CasinoPushHelperIf casinoPushHelper) {
    return new CasinoTopWinnersHelper(casinoNetworkServiceController, localConfiguration, timeWrapper, dispatcherProvider, casinoPushHelper);
  }
}
