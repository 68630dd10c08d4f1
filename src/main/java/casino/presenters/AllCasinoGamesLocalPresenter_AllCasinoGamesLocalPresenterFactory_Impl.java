/*
 * Implements the local presenter's factory interface by passing each create call's game type,
 * section title, game list and view to one AllCasinoGamesLocalPresenter_Factory. The static create
 * wraps a single instance in a Dagger InstanceFactory, so that provider always returns the same
 * object.
 */
package casino.presenters;

import casino.interfaces.AllCasinoGamesContract;
import casino.viewModels.CasinoGameViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class AllCasinoGamesLocalPresenter_AllCasinoGamesLocalPresenterFactory_Impl implements AllCasinoGamesLocalPresenter.AllCasinoGamesLocalPresenterFactory {
  private final AllCasinoGamesLocalPresenter_Factory delegateFactory;

  AllCasinoGamesLocalPresenter_AllCasinoGamesLocalPresenterFactory_Impl(
      AllCasinoGamesLocalPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AllCasinoGamesLocalPresenter create(int gameType, String sectionTitle,
      List<CasinoGameViewModel> games, AllCasinoGamesContract.View view) {
    // All four runtime arguments go through in the order received, and the game list is passed on
    // without being copied here.
    return delegateFactory.get(gameType, sectionTitle, games, view);
  }

  public static Provider<AllCasinoGamesLocalPresenter.AllCasinoGamesLocalPresenterFactory> create(
      AllCasinoGamesLocalPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new AllCasinoGamesLocalPresenter_AllCasinoGamesLocalPresenterFactory_Impl(delegateFactory));
  }
}
