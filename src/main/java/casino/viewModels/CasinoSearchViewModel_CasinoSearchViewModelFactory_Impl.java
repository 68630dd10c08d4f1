/*
 * Adapts CasinoSearchViewModelFactory to CasinoSearchViewModel_Factory: create(excludedGames)
 * forwards the list to the delegate, which adds the six provider-supplied dependencies.
 */
package casino.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CasinoSearchViewModel_CasinoSearchViewModelFactory_Impl implements CasinoSearchViewModel.CasinoSearchViewModelFactory {
  private final CasinoSearchViewModel_Factory delegateFactory;

  // The constructor is package-private, so code outside this package gets the adapter only through
  // the static create.
  CasinoSearchViewModel_CasinoSearchViewModelFactory_Impl(
      CasinoSearchViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CasinoSearchViewModel create(List<CasinoGameViewModel> excludedGames) {
    return delegateFactory.get(excludedGames);
  }

  // Returns a Dagger InstanceFactory around one new adapter, so every get() on the result gives
  // back that same adapter object.
  public static Provider<CasinoSearchViewModel.CasinoSearchViewModelFactory> create(
      CasinoSearchViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CasinoSearchViewModel_CasinoSearchViewModelFactory_Impl(delegateFactory));
  }
}
