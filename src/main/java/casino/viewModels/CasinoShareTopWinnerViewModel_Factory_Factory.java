/*
 * Produces CasinoShareTopWinnerViewModel.Factory objects from a provider of the
 * CasinoShareTopWinnerViewModelFactory creation interface and a provider of the TopWinner. Each
 * get() reads both providers, and newInstance constructs a new Factory holding the two values, so
 * every call yields a distinct Factory.
 */
package casino.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CasinoShareTopWinnerViewModel_Factory_Factory implements Factory<CasinoShareTopWinnerViewModel.Factory> {
  private final Provider<CasinoShareTopWinnerViewModel.CasinoShareTopWinnerViewModelFactory> viewModelFactoryProvider;

  // Read on every get(); the new Factory receives whichever TopWinner this provider returns at
  // that moment.
  private final Provider<TopWinner> topWinnerProvider;

  public CasinoShareTopWinnerViewModel_Factory_Factory(
      Provider<CasinoShareTopWinnerViewModel.CasinoShareTopWinnerViewModelFactory> viewModelFactoryProvider,
      Provider<TopWinner> topWinnerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.topWinnerProvider = topWinnerProvider;
  }

  @Override
  public CasinoShareTopWinnerViewModel.Factory get() {
    return newInstance(viewModelFactoryProvider.get(), topWinnerProvider.get());
  }

  public static CasinoShareTopWinnerViewModel_Factory_Factory create(
      Provider<CasinoShareTopWinnerViewModel.CasinoShareTopWinnerViewModelFactory> viewModelFactoryProvider,
      Provider<TopWinner> topWinnerProvider) {
    return new CasinoShareTopWinnerViewModel_Factory_Factory(viewModelFactoryProvider, topWinnerProvider);
  }

  // Lets a caller build the Factory straight from a creation interface and a winner, without going
  // through providers.
  public static CasinoShareTopWinnerViewModel.Factory newInstance(
      CasinoShareTopWinnerViewModel.CasinoShareTopWinnerViewModelFactory viewModelFactory,
      TopWinner winner) {
    return new CasinoShareTopWinnerViewModel.Factory(viewModelFactory, winner);
  }
}
