/*
 * Builds LiveEventDetailsViewModel instances for Dagger's Factory contract from nine dependency
 * providers. The constructor and the static create store the providers. Each get() resolves all
 * nine and passes them straight to the view-model constructor. Unlike
 * LeagueFragmentViewModel_Factory, there is no field-injection step, so every dependency,
 * including the analytics engine, is already available while the view model's constructor runs.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiveEventDetailsViewModel_Factory implements Factory<LiveEventDetailsViewModel> {
  /**
   * Kept as a provider and resolved on every get(), so whether instances are shared across view
   * models depends on how each provider is bound.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetEventUseCase> liveEventUseCaseProvider;

  private final Provider<LiveEventVisualizationsUseCase> visualizationsUseCaseProvider;

  private final Provider<GetLiveEventAssetsUseCase> getLiveEventAssetsUseCaseProvider;

  private final Provider<LiveDataHelper> liveDataHelperProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<SbCasinoUserHelper> userHelperProvider;

  private final Provider<SelfDestructingSharedPrefsIf> sharedPrefsProvider;

  /**
   * Stores the nine providers in parameter order and calls none of them.
   */
  public LiveEventDetailsViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetEventUseCase> liveEventUseCaseProvider,
      Provider<LiveEventVisualizationsUseCase> visualizationsUseCaseProvider,
      Provider<GetLiveEventAssetsUseCase> getLiveEventAssetsUseCaseProvider,
      Provider<LiveDataHelper> liveDataHelperProvider, Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<SbCasinoUserHelper> userHelperProvider,
      Provider<SelfDestructingSharedPrefsIf> sharedPrefsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.liveEventUseCaseProvider = liveEventUseCaseProvider;
    this.visualizationsUseCaseProvider = visualizationsUseCaseProvider;
    this.getLiveEventAssetsUseCaseProvider = getLiveEventAssetsUseCaseProvider;
    this.liveDataHelperProvider = liveDataHelperProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.userHelperProvider = userHelperProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public LiveEventDetailsViewModel get() {
    // Resolves each provider once per call, in declaration order, and forwards the values
    // positionally. The argument list must stay aligned with newInstance and with the
    // LiveEventDetailsViewModel constructor.
    return newInstance(dispatcherProvider.get(), liveEventUseCaseProvider.get(), visualizationsUseCaseProvider.get(), getLiveEventAssetsUseCaseProvider.get(), liveDataHelperProvider.get(), analyticsEngineProvider.get(), navigationHelperProvider.get(), userHelperProvider.get(), sharedPrefsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the nine providers in the same order.
   */
  public static LiveEventDetailsViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetEventUseCase> liveEventUseCaseProvider,
      Provider<LiveEventVisualizationsUseCase> visualizationsUseCaseProvider,
      Provider<GetLiveEventAssetsUseCase> getLiveEventAssetsUseCaseProvider,
      Provider<LiveDataHelper> liveDataHelperProvider, Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<SbCasinoUserHelper> userHelperProvider,
      Provider<SelfDestructingSharedPrefsIf> sharedPrefsProvider) {
    return new LiveEventDetailsViewModel_Factory(dispatcherProvider, liveEventUseCaseProvider, visualizationsUseCaseProvider, getLiveEventAssetsUseCaseProvider, liveDataHelperProvider, analyticsEngineProvider, navigationHelperProvider, userHelperProvider, sharedPrefsProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved. Because every dependency is
   * a constructor argument, the result needs no further injection, whether it is reached through
   * get() or called directly.
   */
  public static LiveEventDetailsViewModel newInstance(DispatcherProvider dispatcherProvider,
      GetEventUseCase liveEventUseCase, LiveEventVisualizationsUseCase visualizationsUseCase,
      GetLiveEventAssetsUseCase getLiveEventAssetsUseCase, LiveDataHelper liveDataHelper,
      AnalyticsEngine analyticsEngine, NavigationHelper navigationHelper,
      SbCasinoUserHelper userHelper, SelfDestructingSharedPrefsIf sharedPrefs) {
    return new LiveEventDetailsViewModel(dispatcherProvider, liveEventUseCase, visualizationsUseCase, getLiveEventAssetsUseCase, liveDataHelper, analyticsEngine, navigationHelper, userHelper, sharedPrefs);
  }
}
