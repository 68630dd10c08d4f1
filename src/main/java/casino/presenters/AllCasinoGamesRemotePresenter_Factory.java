/*
 * Builds AllCasinoGamesRemotePresenter objects by joining five provider-held dependencies with
 * five values chosen per call. get resolves every provider afresh and hands ten arguments to
 * newInstance, which calls the presenter constructor. In that argument list the filter, game type
 * and title come first, then the injected services, and then the game provider and view. It is the
 * only presenter factory here that supplies a CasinoHotColdHelper.
 */
package casino.presenters;

import casino.enums.CasinoCategoryType;
import casino.helpers.CasinoFavouritesHelper;
import casino.helpers.CasinoHotColdHelper;
import casino.interfaces.AllCasinoGamesContract;
import casino.interfaces.CasinoNetworkServiceControllerIf;
import casino.viewModels.GameProvider;

import common.helpers.AnalyticsEngine;
import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AllCasinoGamesRemotePresenter_Factory {
  /**
   * Resolved on each get. A binding with no scope would give every presenter its own controller.
   */
  private final Provider<CasinoNetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<LocalConfiguration> configurationProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<CasinoFavouritesHelper> favouritesHelperProvider;

  private final Provider<CasinoHotColdHelper> hotColdHelperProvider;

  public AllCasinoGamesRemotePresenter_Factory(
      Provider<CasinoNetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<LocalConfiguration> configurationProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<CasinoFavouritesHelper> favouritesHelperProvider,
      Provider<CasinoHotColdHelper> hotColdHelperProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.configurationProvider = configurationProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.favouritesHelperProvider = favouritesHelperProvider;
    this.hotColdHelperProvider = hotColdHelperProvider;
  }

  public AllCasinoGamesRemotePresenter get(CasinoCategoryType filterValue, int gameType,
      String sectionTitle, GameProvider gameProvider, AllCasinoGamesContract.View view) {
    // The two runtime values gameProvider and view come after the five injected ones. This mixed
    // order has to match newInstance exactly, since adjacent parameters of the same kind could
    // otherwise be swapped without a compile error.
    return newInstance(filterValue, gameType, sectionTitle, networkServiceControllerProvider.get(), configurationProvider.get(), analyticsEngineProvider.get(), favouritesHelperProvider.get(), hotColdHelperProvider.get(), gameProvider, view);
  }

  public static AllCasinoGamesRemotePresenter_Factory create(
      Provider<CasinoNetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<LocalConfiguration> configurationProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<CasinoFavouritesHelper> favouritesHelperProvider,
      Provider<CasinoHotColdHelper> hotColdHelperProvider) {
    return new AllCasinoGamesRemotePresenter_Factory(networkServiceControllerProvider, configurationProvider, analyticsEngineProvider, favouritesHelperProvider, hotColdHelperProvider);
  }

  /**
   * This is static and needs no providers, so it can build a presenter when every dependency is
   * already available. The arguments reach the constructor in exactly this order.
   */
  public static AllCasinoGamesRemotePresenter newInstance(CasinoCategoryType filterValue,
      int gameType, String sectionTitle,
      CasinoNetworkServiceControllerIf networkServiceController, LocalConfiguration configuration,
      AnalyticsEngine analyticsEngine, CasinoFavouritesHelper favouritesHelper,
      CasinoHotColdHelper hotColdHelper, GameProvider gameProvider,
      AllCasinoGamesContract.View view) {
    return new AllCasinoGamesRemotePresenter(filterValue, gameType, sectionTitle, networkServiceController, configuration, analyticsEngine, favouritesHelper, hotColdHelper, gameProvider, view);
  }
}
