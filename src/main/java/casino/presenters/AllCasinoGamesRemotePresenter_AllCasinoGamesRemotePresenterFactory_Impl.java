/*
 * Implements the remote presenter's factory interface by passing the category filter, game type,
 * section title, game provider and view to one AllCasinoGamesRemotePresenter_Factory. The static
 * create wraps a single instance in a Dagger InstanceFactory, so each get on that provider returns
 * the same delegating object.
 */
package casino.presenters;

import casino.enums.CasinoCategoryType;
import casino.interfaces.AllCasinoGamesContract;
import casino.viewModels.GameProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class AllCasinoGamesRemotePresenter_AllCasinoGamesRemotePresenterFactory_Impl implements AllCasinoGamesRemotePresenter.AllCasinoGamesRemotePresenterFactory {
  private final AllCasinoGamesRemotePresenter_Factory delegateFactory;

  AllCasinoGamesRemotePresenter_AllCasinoGamesRemotePresenterFactory_Impl(
      AllCasinoGamesRemotePresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AllCasinoGamesRemotePresenter create(CasinoCategoryType filterValue, int gameType,
      String sectionTitle, GameProvider gameProvider, AllCasinoGamesContract.View view) {
    // The five runtime arguments go through in their received order; the delegate places the
    // injected values among them.
    return delegateFactory.get(filterValue, gameType, sectionTitle, gameProvider, view);
  }

  public static Provider<AllCasinoGamesRemotePresenter.AllCasinoGamesRemotePresenterFactory> create(
      AllCasinoGamesRemotePresenter_Factory delegateFactory) {
    return InstanceFactory.create(new AllCasinoGamesRemotePresenter_AllCasinoGamesRemotePresenterFactory_Impl(delegateFactory));
  }
}
