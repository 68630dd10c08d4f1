/*
 * Builds CasinoGamesForYouViewModel.Factory objects for Dagger. It pairs a provider of the
 * CasinoGamesForYouViewModelFactory creation interface with a provider of the excluded games list.
 * On every call, get() asks both providers for a value and hands them to newInstance, which
 * constructs a new Factory, so each call returns a distinct object.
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
public final class CasinoGamesForYouViewModel_Factory_Factory implements Factory<CasinoGamesForYouViewModel.Factory> {
  // Supplies the creation interface that the built Factory holds; this class reads it on each
  // get() call and does not cache it.
  private final Provider<CasinoGamesForYouViewModel.CasinoGamesForYouViewModelFactory> viewModelFactoryProvider;

  private final Provider<List<CasinoGameViewModel>> excludedGamesProvider;

  public CasinoGamesForYouViewModel_Factory_Factory(
      Provider<CasinoGamesForYouViewModel.CasinoGamesForYouViewModelFactory> viewModelFactoryProvider,
      Provider<List<CasinoGameViewModel>> excludedGamesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.excludedGamesProvider = excludedGamesProvider;
  }

  @Override
  public CasinoGamesForYouViewModel.Factory get() {
    // Java evaluates the arguments left to right, so the creation interface is resolved before the
    // list, matching the parameter order of newInstance and the Factory constructor.
    return newInstance(viewModelFactoryProvider.get(), excludedGamesProvider.get());
  }

  public static CasinoGamesForYouViewModel_Factory_Factory create(
      Provider<CasinoGamesForYouViewModel.CasinoGamesForYouViewModelFactory> viewModelFactoryProvider,
      Provider<List<CasinoGameViewModel>> excludedGamesProvider) {
    return new CasinoGamesForYouViewModel_Factory_Factory(viewModelFactoryProvider, excludedGamesProvider);
  }

  public static CasinoGamesForYouViewModel.Factory newInstance(
      CasinoGamesForYouViewModel.CasinoGamesForYouViewModelFactory viewModelFactory,
      List<CasinoGameViewModel> excludedGames) {
    return new CasinoGamesForYouViewModel.Factory(viewModelFactory, excludedGames);
  }
}
