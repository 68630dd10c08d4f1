/*
 * Builds AllCasinoGamesFavouritesPresenter objects from two sources: five dependencies held as
 * providers, and two values chosen per call, the page id and the view. get asks every provider for
 * a value at call time and hands all seven arguments to newInstance, which passes them to the
 * presenter constructor with the page id first and the view last. create is a static shortcut for
 * the constructor. newInstance can also be called directly when all dependencies are already at
 * hand.
 */
package casino.presenters;

import casino.enums.CasinoSortingOptions;
import casino.helpers.CasinoFavouritesHelper;
import casino.interfaces.AllCasinoGamesContract;
import casino.interfaces.CasinoNetworkServiceControllerIf;

import common.helpers.AnalyticsEngine;
import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllCasinoGamesFavouritesPresenter_Factory {
  /**
   * Providers are kept instead of their values, so each get resolves them again; whether that
   * gives a fresh or a shared object depends on how each provider was bound.
   */
  private final Provider<CasinoNetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<LocalConfiguration> configurationProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<CasinoFavouritesHelper> favouritesHelperProvider;

  private final Provider<CasinoSortingOptions.FavouritesFilters> filterSortingOptionsProvider;

  public AllCasinoGamesFavouritesPresenter_Factory(
      Provider<CasinoNetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<LocalConfiguration> configurationProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<CasinoFavouritesHelper> favouritesHelperProvider,
      Provider<CasinoSortingOptions.FavouritesFilters> filterSortingOptionsProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.configurationProvider = configurationProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.favouritesHelperProvider = favouritesHelperProvider;
    this.filterSortingOptionsProvider = filterSortingOptionsProvider;
  }

  /**
   * Each provider is queried once per call, in constructor order. Two presenters therefore mean
   * two calls to each provider, and a provider that throws stops the build before any presenter
   * exists.
   */
  public AllCasinoGamesFavouritesPresenter get(int pageId, AllCasinoGamesContract.View view) {
    return newInstance(pageId, networkServiceControllerProvider.get(), configurationProvider.get(), analyticsEngineProvider.get(), favouritesHelperProvider.get(), filterSortingOptionsProvider.get(), view);
  }

  public static AllCasinoGamesFavouritesPresenter_Factory create(
      Provider<CasinoNetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<LocalConfiguration> configurationProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<CasinoFavouritesHelper> favouritesHelperProvider,
      Provider<CasinoSortingOptions.FavouritesFilters> filterSortingOptionsProvider) {
    return new AllCasinoGamesFavouritesPresenter_Factory(networkServiceControllerProvider, configurationProvider, analyticsEngineProvider, favouritesHelperProvider, filterSortingOptionsProvider);
  }

  /**
   * The injected values sit between pageId and view here. Callers must keep this order, because it
   * is passed unchanged to the presenter constructor.
   */
  public static AllCasinoGamesFavouritesPresenter newInstance(int pageId,
      CasinoNetworkServiceControllerIf networkServiceController, LocalConfiguration configuration,
      AnalyticsEngine analyticsEngine, CasinoFavouritesHelper favouritesHelper,
      CasinoSortingOptions.FavouritesFilters filterSortingOptions, AllCasinoGamesContract.View view) {
    return new AllCasinoGamesFavouritesPresenter(pageId, networkServiceController, configuration, analyticsEngine, favouritesHelper, filterSortingOptions, view);
  }
}
