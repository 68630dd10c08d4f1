/*
 * Adapts CasinoShareTopWinnerViewModelFactory to CasinoShareTopWinnerViewModel_Factory:
 * create(winner) passes the TopWinner to the delegate, which fills in the dispatcher, local
 * configuration and analytics engine.
 */
package casino.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CasinoShareTopWinnerViewModel_CasinoShareTopWinnerViewModelFactory_Impl implements CasinoShareTopWinnerViewModel.CasinoShareTopWinnerViewModelFactory {
  private final CasinoShareTopWinnerViewModel_Factory delegateFactory;

  // The constructor is package-private, so outside this package the adapter comes only from the
  // static create.
  CasinoShareTopWinnerViewModel_CasinoShareTopWinnerViewModelFactory_Impl(
      CasinoShareTopWinnerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CasinoShareTopWinnerViewModel create(TopWinner winner) {
    return delegateFactory.get(winner);
  }

  // Wraps a single new adapter in a Dagger InstanceFactory, whose get() returns that same adapter
  // every time.
  public static Provider<CasinoShareTopWinnerViewModel.CasinoShareTopWinnerViewModelFactory> create(
      CasinoShareTopWinnerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CasinoShareTopWinnerViewModel_CasinoShareTopWinnerViewModelFactory_Impl(delegateFactory));
  }
}
