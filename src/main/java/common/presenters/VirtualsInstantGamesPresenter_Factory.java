/*
 * Builds VirtualsInstantGamesPresenter objects from a view given on each call, plus four injected
 * dependencies held as providers. get() resolves each provider on every call and hands the view
 * and the resolved values to newInstance(), which calls the presenter constructor. create() is the
 * static way to build the factory.
 */
package common.presenters;

import common.helpers.AnalyticsEngine;
import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.interfaces.VirtualsInstantGamesContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class VirtualsInstantGamesPresenter_Factory {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  // Stores the providers unresolved, so the dependencies are fetched only when get() runs.
  public VirtualsInstantGamesPresenter_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
  }

  // The view is the only per-call argument, and it is passed through unchanged.
  public VirtualsInstantGamesPresenter get(VirtualsInstantGamesContract.View view) {
    // The view comes first, then the network controller, user helper, local configuration and
    // analytics engine, matching newInstance() and the presenter constructor. Each call produces a
    // new presenter.
    return newInstance(view, networkServiceControllerProvider.get(), sbCasinoUserHelperProvider.get(), localConfigurationProvider.get(), analyticsEngineProvider.get());
  }

  public static VirtualsInstantGamesPresenter_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    return new VirtualsInstantGamesPresenter_Factory(networkServiceControllerProvider, sbCasinoUserHelperProvider, localConfigurationProvider, analyticsEngineProvider);
  }

  // Builds a presenter directly from resolved values without touching the providers.
  public static VirtualsInstantGamesPresenter newInstance(VirtualsInstantGamesContract.View view,
      NetworkServiceControllerIf networkServiceController,
      SbCasinoUserHelper sbCasinoUserHelper, LocalConfiguration localConfiguration,
      AnalyticsEngine analyticsEngine) {
    return new VirtualsInstantGamesPresenter(view, networkServiceController, sbCasinoUserHelper, localConfiguration, analyticsEngine);
  }
}
