/*
 * Supplies LiveEventDetailsViewModel.Factory objects to Dagger's dependency graph. Nine
 * javax.inject Providers are held, one for each argument of that factory's constructor. Each get()
 * call asks every provider for an instance and passes them, in a fixed order, to newInstance,
 * which calls the constructor. The static create method wraps a set of providers. newInstance lets
 * code that already holds concrete instances build the factory without going through providers.
 */
package gr.valdelor.sportsbook.viewModels;

import arch.navigation_actions.utils.common.NavigationHelper;

import common.helpers.AnalyticsEngine;
import common.helpers.SbCasinoUserHelper;
import common.helpers.assets.GetLiveEventAssetsUseCase;
import common.helpers.coroutines.DispatcherProvider;
import common.interfaces.SelfDestructingSharedPrefsIf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.live.danae.GetEventUseCase;
import gr.valdelor.sportsbook.live.event.LiveEventVisualizationsUseCase;
import gr.valdelor.sportsbook.signalR.LiveDataHelper;

import javax.inject.Provider;

/**
 * Empty ScopeMetadata and QualifierMetadata record that this binding carries no scope annotation
 * and that none of its dependencies uses a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveEventDetailsViewModel_Factory_Factory implements Factory<LiveEventDetailsViewModel.Factory> {
  /**
   * The providers are not called when stored. They are called only inside get(), so whether an
   * instance is fresh or shared depends on how each dependency is bound in the graph.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetEventUseCase> liveEventUseCaseProvider;

  private final Provider<LiveEventVisualizationsUseCase> liveEventVisualizationsUseCaseProvider;

  private final Provider<GetLiveEventAssetsUseCase> liveEventAssetsUseCaseProvider;

  private final Provider<LiveDataHelper> liveDataHelperProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<SbCasinoUserHelper> userHelperProvider;

  private final Provider<SelfDestructingSharedPrefsIf> sharedPrefsProvider;

  /**
   * Only stores the nine providers and performs no null checks, so a null provider is not detected
   * until get() dereferences it.
   */
  public LiveEventDetailsViewModel_Factory_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetEventUseCase> liveEventUseCaseProvider,
      Provider<LiveEventVisualizationsUseCase> liveEventVisualizationsUseCaseProvider,
      Provider<GetLiveEventAssetsUseCase> liveEventAssetsUseCaseProvider,
      Provider<LiveDataHelper> liveDataHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<SbCasinoUserHelper> userHelperProvider,
      Provider<SelfDestructingSharedPrefsIf> sharedPrefsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.liveEventUseCaseProvider = liveEventUseCaseProvider;
    this.liveEventVisualizationsUseCaseProvider = liveEventVisualizationsUseCaseProvider;
    this.liveEventAssetsUseCaseProvider = liveEventAssetsUseCaseProvider;
    this.liveDataHelperProvider = liveDataHelperProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.userHelperProvider = userHelperProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  /**
   * Each call builds a new Factory object because nothing here caches the result.
   */
  @Override
  public LiveEventDetailsViewModel.Factory get() {
    // Calls each provider exactly once per get(), left to right in the order of the constructor's
    // parameters. If any provider throws, no factory is built and the exception reaches the
    // caller.
    return newInstance(dispatcherProvider.get(), liveEventUseCaseProvider.get(), liveEventVisualizationsUseCaseProvider.get(), liveEventAssetsUseCaseProvider.get(), liveDataHelperProvider.get(), analyticsEngineProvider.get(), navigationHelperProvider.get(), userHelperProvider.get(), sharedPrefsProvider.get());
  }

  /**
   * Static entry point the injection wiring can use. It does the same work as the constructor and
   * keeps the providers in the same positions.
   */
  public static LiveEventDetailsViewModel_Factory_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetEventUseCase> liveEventUseCaseProvider,
      Provider<LiveEventVisualizationsUseCase> liveEventVisualizationsUseCaseProvider,
      Provider<GetLiveEventAssetsUseCase> liveEventAssetsUseCaseProvider,
      Provider<LiveDataHelper> liveDataHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<SbCasinoUserHelper> userHelperProvider,
      Provider<SelfDestructingSharedPrefsIf> sharedPrefsProvider) {
    return new LiveEventDetailsViewModel_Factory_Factory(dispatcherProvider, liveEventUseCaseProvider, liveEventVisualizationsUseCaseProvider, liveEventAssetsUseCaseProvider, liveDataHelperProvider, analyticsEngineProvider, navigationHelperProvider, userHelperProvider, sharedPrefsProvider);
  }

  /**
   * Builds the factory from ready instances. Its parameter order must match
   * LiveEventDetailsViewModel.Factory's constructor, because get() relies on this method to
   * forward each dependency to the right slot.
   */
  public static LiveEventDetailsViewModel.Factory newInstance(
      DispatcherProvider dispatcherProvider, GetEventUseCase liveEventUseCase,
      LiveEventVisualizationsUseCase liveEventVisualizationsUseCase,
      GetLiveEventAssetsUseCase liveEventAssetsUseCase, LiveDataHelper liveDataHelper,
      AnalyticsEngine analyticsEngine, NavigationHelper navigationHelper,
      SbCasinoUserHelper userHelper, SelfDestructingSharedPrefsIf sharedPrefs) {
    return new LiveEventDetailsViewModel.Factory(dispatcherProvider, liveEventUseCase, liveEventVisualizationsUseCase, liveEventAssetsUseCase, liveDataHelper, analyticsEngine, navigationHelper, userHelper, sharedPrefs);
  }
}
