/*
 * Produces CasinoSearchViewModel.Factory objects from a provider of the
 * CasinoSearchViewModelFactory creation interface and a provider of the excluded games list. Each
 * get() reads both providers, in that order, and newInstance constructs a fresh Factory. Two calls
 * therefore never return the same object, even when the providers return the same values.
 */
package casino.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CasinoSearchViewModel_Factory_Factory implements Factory<CasinoSearchViewModel.Factory> {
  private final Provider<CasinoSearchViewModel.CasinoSearchViewModelFactory> viewModelFactoryProvider;

  // Queried once per get(); the resulting list goes into the Factory without being copied or
  // checked here.
  private final Provider<List<CasinoGameViewModel>> excludedGamesProvider;

  public CasinoSearchViewModel_Factory_Factory(
      Provider<CasinoSearchViewModel.CasinoSearchViewModelFactory> viewModelFactoryProvider,
      Provider<List<CasinoGameViewModel>> excludedGamesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.excludedGamesProvider = excludedGamesProvider;
  }

  @Override
  public CasinoSearchViewModel.Factory get() {
    return newInstance(viewModelFactoryProvider.get(), excludedGamesProvider.get());
  }

  public static CasinoSearchViewModel_Factory_Factory create(
      Provider<CasinoSearchViewModel.CasinoSearchViewModelFactory> viewModelFactoryProvider,
      Provider<List<CasinoGameViewModel>> excludedGamesProvider) {
    return new CasinoSearchViewModel_Factory_Factory(viewModelFactoryProvider, excludedGamesProvider);
  }

  // Lets a caller build the Factory straight from a creation interface and a list, without going
  // through providers.
  public static CasinoSearchViewModel.Factory newInstance(
      CasinoSearchViewModel.CasinoSearchViewModelFactory viewModelFactory,
      List<CasinoGameViewModel> excludedGames) {
    return new CasinoSearchViewModel.Factory(viewModelFactory, excludedGames);
  }
}
