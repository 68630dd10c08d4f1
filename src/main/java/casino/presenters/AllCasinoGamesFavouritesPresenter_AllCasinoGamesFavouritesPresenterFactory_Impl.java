/*
 * Implements the favourites presenter's factory interface by passing each create call's page id
 * and view to one AllCasinoGamesFavouritesPresenter_Factory, which adds the other dependencies
 * from its providers. The static create wraps a single instance in a Dagger InstanceFactory, so
 * every get on that provider returns the same factory object.
 */
package casino.presenters;

import casino.interfaces.AllCasinoGamesContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class AllCasinoGamesFavouritesPresenter_AllCasinoGamesFavouritesPresenterFactory_Impl implements AllCasinoGamesFavouritesPresenter.AllCasinoGamesFavouritesPresenterFactory {
  private final AllCasinoGamesFavouritesPresenter_Factory delegateFactory;

  AllCasinoGamesFavouritesPresenter_AllCasinoGamesFavouritesPresenterFactory_Impl(
      AllCasinoGamesFavouritesPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AllCasinoGamesFavouritesPresenter create(int pageId, AllCasinoGamesContract.View view) {
    // The delegate takes the two runtime values in the same order and asks its providers for the
    // rest on each call.
    return delegateFactory.get(pageId, view);
  }

  public static Provider<AllCasinoGamesFavouritesPresenter.AllCasinoGamesFavouritesPresenterFactory> create(
      AllCasinoGamesFavouritesPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new AllCasinoGamesFavouritesPresenter_AllCasinoGamesFavouritesPresenterFactory_Impl(delegateFactory));
  }
}
