/*
 * Constructs CasinoSearchViewModel instances from six injected dependencies plus a list of
 * excluded games passed at call time. The providers are kept from construction. get(excludedGames)
 * reads all six in field order and passes their values, with the list last, to newInstance, which
 * calls the view-model constructor. Dagger's Factory interface has no argument on get(), so this
 * class exposes get(List) instead. CasinoSearchViewModel_CasinoSearchViewModelFactory_Impl reaches
 * it through that method.
 */
package casino.viewModels;

import casino.enums.CasinoSortingOptions;
import casino.helpers.CasinoFavouritesHelper;
import casino.helpers.CasinoRecentlySearchedGamesHelper;
import casino.interfaces.CasinoNetworkServiceControllerIf;

import common.helpers.AnalyticsEngine;
import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CasinoSearchViewModel_Factory {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider;

  private final Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<CasinoRecentlySearchedGamesHelper> recentlySearchedGamesHelperProvider;

  // Supplies a CasinoSortingOptions.SearchFilters value, read afresh on each get(List) call like
  // the other five providers.
  private final Provider<CasinoSortingOptions.SearchFilters> searchFilterSortingOptionsProvider;

  public CasinoSearchViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<CasinoRecentlySearchedGamesHelper> recentlySearchedGamesHelperProvider,
      Provider<CasinoSortingOptions.SearchFilters> searchFilterSortingOptionsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.casinoNetworkServiceControllerProvider = casinoNetworkServiceControllerProvider;
    this.casinoFavouritesHelperProvider = casinoFavouritesHelperProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.recentlySearchedGamesHelperProvider = recentlySearchedGamesHelperProvider;
    this.searchFilterSortingOptionsProvider = searchFilterSortingOptionsProvider;
  }

  // This class hands the list on as received, with no copy, no null check and no emptiness check.
  public CasinoSearchViewModel get(List<CasinoGameViewModel> excludedGames) {
    return newInstance(dispatcherProvider.get(), casinoNetworkServiceControllerProvider.get(), casinoFavouritesHelperProvider.get(), analyticsEngineProvider.get(), recentlySearchedGamesHelperProvider.get(), searchFilterSortingOptionsProvider.get(), excludedGames);
  }

  // A static entry point with the same parameter order as the constructor; it only wraps the six
  // providers and resolves none of them.
  public static CasinoSearchViewModel_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<CasinoRecentlySearchedGamesHelper> recentlySearchedGamesHelperProvider,
      Provider<CasinoSortingOptions.SearchFilters> searchFilterSortingOptionsProvider) {
    return new CasinoSearchViewModel_Factory(dispatcherProvider, casinoNetworkServiceControllerProvider, casinoFavouritesHelperProvider, analyticsEngineProvider, recentlySearchedGamesHelperProvider, searchFilterSortingOptionsProvider);
  }

  // Builds the view model directly from resolved values without using providers; the parameters
  // follow the CasinoSearchViewModel constructor order, with the excluded games list last.
  public static CasinoSearchViewModel newInstance(DispatcherProvider dispatcherProvider,
      CasinoNetworkServiceControllerIf casinoNetworkServiceController,
      CasinoFavouritesHelper casinoFavouritesHelper, AnalyticsEngine analyticsEngine,
      CasinoRecentlySearchedGamesHelper recentlySearchedGamesHelper,
      CasinoSortingOptions.SearchFilters searchFilterSortingOptions,
      List<CasinoGameViewModel> excludedGames) {
    return new CasinoSearchViewModel(dispatcherProvider, casinoNetworkServiceController, casinoFavouritesHelper, analyticsEngine, recentlySearchedGamesHelper, searchFilterSortingOptions, excludedGames);
  }
}
