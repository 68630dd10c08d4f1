/*
 * Implements the view model's factory interface by passing the game count and title from each
 * create call to one CasinoProviderViewModel_Factory. The static create wraps a single instance in
 * a Dagger InstanceFactory, so that provider always hands out the same factory.
 */
package casino.presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class CasinoProviderViewModel_CasinoProviderViewModelFactory_Impl implements CasinoProviderViewModel.CasinoProviderViewModelFactory {
  private final CasinoProviderViewModel_Factory delegateFactory;

  CasinoProviderViewModel_CasinoProviderViewModelFactory_Impl(
      CasinoProviderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CasinoProviderViewModel create(int numberOfGames, String title) {
    // The number of games and the title are forwarded unchanged and in the same order. Any limits
    // on their values are left to the delegate.
    return delegateFactory.get(numberOfGames, title);
  }

  public static Provider<CasinoProviderViewModel.CasinoProviderViewModelFactory> create(
      CasinoProviderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CasinoProviderViewModel_CasinoProviderViewModelFactory_Impl(delegateFactory));
  }
}
