/*
 * Holds providers for the nine dependencies of HomeFragmentViewModel and builds a new view model
 * from them on each get(). It does not implement Dagger's Factory;
 * HomeFragmentViewModel_ViewModelAssistedFactory_Impl keeps one of these and calls get() from its
 * create(), so each create() produces a separate view model. The static create() bundles providers
 * into this class, while newInstance() builds the view model from dependencies already resolved.
 */
package gr.valdelor.sportsbook.viewModels;

import arch.navigation_actions.utils.common.NavigationHelper;

import common.helpers.AnalyticsEngine;
import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.homepage.usecase.HomeLitePreEventUseCase;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.live.danae.GetBetsOfDayUseCase;
import gr.valdelor.sportsbook.live.danae.GetSportsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeFragmentViewModel_Factory {
  /**
   * The fields follow the order of the constructor parameters, and get() reads them in that same
   * order.
   */
  private final Provider<HomeLitePreEventUseCase> homeLitePreEventUseCaseProvider;

  private final Provider<GetSportsUseCase> getSportsUseCaseProvider;

  private final Provider<GetBetsOfDayUseCase> getBetsOfDayUseCaseProvider;

  /**
   * Supplies the dispatcher provider object the view model receives, distinct from a raw coroutine
   * dispatcher.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<SbCasinoUserHelper> userHelperProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public HomeFragmentViewModel_Factory(
      Provider<HomeLitePreEventUseCase> homeLitePreEventUseCaseProvider,
      Provider<GetSportsUseCase> getSportsUseCaseProvider,
      Provider<GetBetsOfDayUseCase> getBetsOfDayUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SbCasinoUserHelper> userHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<NavigationHelper> navigationHelperProvider) {
    this.homeLitePreEventUseCaseProvider = homeLitePreEventUseCaseProvider;
    this.getSportsUseCaseProvider = getSportsUseCaseProvider;
    this.getBetsOfDayUseCaseProvider = getBetsOfDayUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.userHelperProvider = userHelperProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.navigationHelperProvider = navigationHelperProvider;
  }

  /**
   * All nine providers are asked on each call, in declaration order. A provider that throws stops
   * the build, and no view model is returned.
   */
  public HomeFragmentViewModel get() {
    return newInstance(homeLitePreEventUseCaseProvider.get(), getSportsUseCaseProvider.get(), getBetsOfDayUseCaseProvider.get(), dispatcherProvider.get(), localConfigurationProvider.get(), userHelperProvider.get(), networkServiceControllerProvider.get(), analyticsEngineProvider.get(), navigationHelperProvider.get());
  }

  /**
   * Same as the constructor; kept so wiring code can build this class through a static method.
   */
  public static HomeFragmentViewModel_Factory create(
      Provider<HomeLitePreEventUseCase> homeLitePreEventUseCaseProvider,
      Provider<GetSportsUseCase> getSportsUseCaseProvider,
      Provider<GetBetsOfDayUseCase> getBetsOfDayUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SbCasinoUserHelper> userHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<NavigationHelper> navigationHelperProvider) {
    return new HomeFragmentViewModel_Factory(homeLitePreEventUseCaseProvider, getSportsUseCaseProvider, getBetsOfDayUseCaseProvider, dispatcherProvider, localConfigurationProvider, userHelperProvider, networkServiceControllerProvider, analyticsEngineProvider, navigationHelperProvider);
  }

  /**
   * The arguments are passed straight to the HomeFragmentViewModel constructor in the same order.
   * Every parameter has a distinct type, so a reordered call fails to compile rather than swapping
   * values.
   */
  public static HomeFragmentViewModel newInstance(HomeLitePreEventUseCase homeLitePreEventUseCase,
      GetSportsUseCase getSportsUseCase, GetBetsOfDayUseCase getBetsOfDayUseCase,
      DispatcherProvider dispatcherProvider, LocalConfiguration localConfiguration,
      SbCasinoUserHelper userHelper, NetworkServiceControllerIf networkServiceController,
      AnalyticsEngine analyticsEngine, NavigationHelper navigationHelper) {
    return new HomeFragmentViewModel(homeLitePreEventUseCase, getSportsUseCase, getBetsOfDayUseCase, dispatcherProvider, localConfiguration, userHelper, networkServiceController, analyticsEngine, navigationHelper);
  }
}
