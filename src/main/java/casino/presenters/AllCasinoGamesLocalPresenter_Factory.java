/*
 * Builds AllCasinoGamesLocalPresenter objects from three provider-held dependencies plus four
 * per-call values: game type, section title, a ready-made game list and the view. get resolves the
 * providers on every call and forwards everything to newInstance, which calls the presenter
 * constructor. No network controller is supplied, so the presenter only ever receives the list
 * given to it.
 */
package casino.presenters;

import casino.helpers.CasinoFavouritesHelper;
import casino.interfaces.AllCasinoGamesContract;
import casino.viewModels.CasinoGameViewModel;

import common.helpers.AnalyticsEngine;
import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllCasinoGamesLocalPresenter_Factory {
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<LocalConfiguration> configurationProvider;

  private final Provider<CasinoFavouritesHelper> favouritesHelperProvider;

  public AllCasinoGamesLocalPresenter_Factory(Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<LocalConfiguration> configurationProvider,
      Provider<CasinoFavouritesHelper> favouritesHelperProvider) {
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.configurationProvider = configurationProvider;
    this.favouritesHelperProvider = favouritesHelperProvider;
  }

  public AllCasinoGamesLocalPresenter get(int gameType, String sectionTitle,
      List<CasinoGameViewModel> games, AllCasinoGamesContract.View view) {
    // The runtime values come before the injected ones and the view comes last. The providers are
    // asked in field order, once per built presenter.
    return newInstance(gameType, sectionTitle, games, analyticsEngineProvider.get(), configurationProvider.get(), favouritesHelperProvider.get(), view);
  }

  public static AllCasinoGamesLocalPresenter_Factory create(
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<LocalConfiguration> configurationProvider,
      Provider<CasinoFavouritesHelper> favouritesHelperProvider) {
    return new AllCasinoGamesLocalPresenter_Factory(analyticsEngineProvider, configurationProvider, favouritesHelperProvider);
  }

  /**
   * This is static and takes every dependency directly, so it can build a presenter without any
   * providers. The list reference is passed through unchanged.
   */
  public static AllCasinoGamesLocalPresenter newInstance(int gameType, String sectionTitle,
      List<CasinoGameViewModel> games, AnalyticsEngine analyticsEngine,
      LocalConfiguration configuration, CasinoFavouritesHelper favouritesHelper,
      AllCasinoGamesContract.View view) {
    return new AllCasinoGamesLocalPresenter(gameType, sectionTitle, games, analyticsEngine, configuration, favouritesHelper, view);
  }
}
