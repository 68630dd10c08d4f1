/*
 * Builds CasinoHubPresenter objects from four provider-held dependencies and a view given per
 * call. get resolves each provider every time it runs and passes the values, with the view last,
 * to newInstance, which calls the presenter constructor. create is a static shortcut for the
 * constructor. newInstance lets a caller build a presenter with dependencies it already holds.
 */
package casino.presenters;

import casino.interfaces.CasinoHubContract;
import casino.interfaces.CasinoNetworkServiceControllerIf;

import common.helpers.AnalyticsEngine;
import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CasinoHubPresenter_Factory {
  private final Provider<CasinoNetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<LocalConfiguration> configurationProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  public CasinoHubPresenter_Factory(
      Provider<CasinoNetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<LocalConfiguration> configurationProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.configurationProvider = configurationProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
  }

  public CasinoHubPresenter get(CasinoHubContract.View view) {
    // The providers are queried in field order, once per presenter. If one fails, the presenters
    // built before it are unaffected and no new presenter is returned.
    return newInstance(networkServiceControllerProvider.get(), configurationProvider.get(), sbCasinoUserHelperProvider.get(), analyticsEngineProvider.get(), view);
  }

  public static CasinoHubPresenter_Factory create(
      Provider<CasinoNetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<LocalConfiguration> configurationProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    return new CasinoHubPresenter_Factory(networkServiceControllerProvider, configurationProvider, sbCasinoUserHelperProvider, analyticsEngineProvider);
  }

  /**
   * The order is fixed: controller, configuration, user helper, analytics and then view, matching
   * the presenter constructor.
   */
  public static CasinoHubPresenter newInstance(
      CasinoNetworkServiceControllerIf networkServiceController, LocalConfiguration configuration,
      SbCasinoUserHelper sbCasinoUserHelper, AnalyticsEngine analyticsEngine,
      CasinoHubContract.View view) {
    return new CasinoHubPresenter(networkServiceController, configuration, sbCasinoUserHelper, analyticsEngine, view);
  }
}
