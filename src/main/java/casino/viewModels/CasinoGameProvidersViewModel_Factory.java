/*
 * Builds CasinoGameProvidersViewModel instances from three injected dependencies, a dispatcher
 * provider, the network service controller and an analytics engine, plus a tab id supplied on each
 * call. The constructor only stores the providers. get resolves them and passes them, with the tab
 * id, to newInstance, which calls the view model constructor.
 */
package casino.viewModels;

import casino.interfaces.CasinoNetworkServiceControllerIf;

import common.helpers.AnalyticsEngine;
import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CasinoGameProvidersViewModel_Factory {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  public CasinoGameProvidersViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.casinoNetworkServiceControllerProvider = casinoNetworkServiceControllerProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
  }

  /**
   * For get(2), each of the three providers is called once, in field order, and 2 becomes the last
   * constructor argument; repeated calls resolve the providers again.
   */
  public CasinoGameProvidersViewModel get(int tabId) {
    return newInstance(dispatcherProvider.get(), casinoNetworkServiceControllerProvider.get(), analyticsEngineProvider.get(), tabId);
  }

  public static CasinoGameProvidersViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    return new CasinoGameProvidersViewModel_Factory(dispatcherProvider, casinoNetworkServiceControllerProvider, analyticsEngineProvider);
  }

  /**
   * Builds directly from values already given, and the parameter order has to match the
   * CasinoGameProvidersViewModel constructor.
   */
  public static CasinoGameProvidersViewModel newInstance(DispatcherProvider dispatcherProvider,
      CasinoNetworkServiceControllerIf casinoNetworkServiceController,
      AnalyticsEngine analyticsEngine, int tabId) {
    return new CasinoGameProvidersViewModel(dispatcherProvider, casinoNetworkServiceController, analyticsEngine, tabId);
  }
}
