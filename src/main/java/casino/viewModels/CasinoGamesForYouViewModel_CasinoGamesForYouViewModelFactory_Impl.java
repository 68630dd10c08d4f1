/*
 * Implements CasinoGamesForYouViewModelFactory by handing a list of game view models to
 * CasinoGamesForYouViewModel_Factory, which adds the injected helpers.
 */
package casino.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class CasinoGamesForYouViewModel_CasinoGamesForYouViewModelFactory_Impl implements CasinoGamesForYouViewModel.CasinoGamesForYouViewModelFactory {
  private final CasinoGamesForYouViewModel_Factory delegateFactory;

  CasinoGamesForYouViewModel_CasinoGamesForYouViewModelFactory_Impl(
      CasinoGamesForYouViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CasinoGamesForYouViewModel create(List<CasinoGameViewModel> games) {
    // The list reference is passed on as given, so an empty list reaches the constructor
    // unchanged.
    return delegateFactory.get(games);
  }

  public static Provider<CasinoGamesForYouViewModel.CasinoGamesForYouViewModelFactory> create(
      CasinoGamesForYouViewModel_Factory delegateFactory) {
    // The returned Provider always yields this one adapter.
    return InstanceFactory.create(new CasinoGamesForYouViewModel_CasinoGamesForYouViewModelFactory_Impl(delegateFactory));
  }
}
