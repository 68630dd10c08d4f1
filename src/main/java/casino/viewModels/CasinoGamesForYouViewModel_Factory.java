/*
 * Builds CasinoGamesForYouViewModel instances by combining a list of games from the caller with
 * six injected dependencies: a dispatcher provider, the network service controller, and the
 * favourites, analytics, recently played and personalized recommendation helpers. The constructor
 * and the static create only store providers. get resolves all six and forwards them, with the
 * list, to newInstance, which calls the view model constructor. Apart from the providers the
 * factory keeps no state, so one instance can serve any number of lists.
 */
package casino.viewModels;

import casino.helpers.CasinoFavouritesHelper;
import casino.helpers.CasinoPersonalizedRecommendationHelper;
import casino.helpers.CasinoRecentlyPlayedGamesHelper;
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
public final class CasinoGamesForYouViewModel_Factory {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider;

  private final Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<CasinoRecentlyPlayedGamesHelper> casinoRecentlyPlayedGamesHelperProvider;

  private final Provider<CasinoPersonalizedRecommendationHelper> casinoPersonalizedRecommendationHelperProvider;

  /**
   * No provider is called here, so building the factory creates no helper; every lookup happens in
   * get.
   */
  public CasinoGamesForYouViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<CasinoRecentlyPlayedGamesHelper> casinoRecentlyPlayedGamesHelperProvider,
      Provider<CasinoPersonalizedRecommendationHelper> casinoPersonalizedRecommendationHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.casinoNetworkServiceControllerProvider = casinoNetworkServiceControllerProvider;
    this.casinoFavouritesHelperProvider = casinoFavouritesHelperProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.casinoRecentlyPlayedGamesHelperProvider = casinoRecentlyPlayedGamesHelperProvider;
    this.casinoPersonalizedRecommendationHelperProvider = casinoPersonalizedRecommendationHelperProvider;
  }

  /**
   * For a list of three games, get makes six provider calls in field order and passes that same
   * list object as the final argument; each call builds a separate view model.
   */
  public CasinoGamesForYouViewModel get(List<CasinoGameViewModel> games) {
    // Arguments are evaluated left to right, so if one provider throws, the later ones are skipped
    // and nothing is constructed.
    return newInstance(dispatcherProvider.get(), casinoNetworkServiceControllerProvider.get(), casinoFavouritesHelperProvider.get(), analyticsEngineProvider.get(), casinoRecentlyPlayedGamesHelperProvider.get(), casinoPersonalizedRecommendationHelperProvider.get(), games);
  }

  /**
   * Returns a new factory and forwards the six providers unchanged, so their order must match the
   * constructor's.
   */
  public static CasinoGamesForYouViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<CasinoRecentlyPlayedGamesHelper> casinoRecentlyPlayedGamesHelperProvider,
      Provider<CasinoPersonalizedRecommendationHelper> casinoPersonalizedRecommendationHelperProvider) {
    return new CasinoGamesForYouViewModel_Factory(dispatcherProvider, casinoNetworkServiceControllerProvider, casinoFavouritesHelperProvider, analyticsEngineProvider, casinoRecentlyPlayedGamesHelperProvider, casinoPersonalizedRecommendationHelperProvider);
  }

  /**
   * Here the list comes last, after the six dependencies, because that is the order the
   * CasinoGamesForYouViewModel constructor takes. No provider is involved, so the caller must
   * supply every value already resolved.
   */
  public static CasinoGamesForYouViewModel newInstance(DispatcherProvider dispatcherProvider,
      CasinoNetworkServiceControllerIf casinoNetworkServiceController,
      CasinoFavouritesHelper casinoFavouritesHelper, AnalyticsEngine analyticsEngine,
      CasinoRecentlyPlayedGamesHelper casinoRecentlyPlayedGamesHelper,
      CasinoPersonalizedRecommendationHelper casinoPersonalizedRecommendationHelper,
      List<CasinoGameViewModel> games) {
    return new CasinoGamesForYouViewModel(dispatcherProvider, casinoNetworkServiceController, casinoFavouritesHelper, analyticsEngine, casinoRecentlyPlayedGamesHelper, casinoPersonalizedRecommendationHelper, games);
  }
}
