/*
 * Injects three fields of CasinoGamesForYouFragment, imageUtils, casinoFavouritesHelper and
 * viewModelFactory, each from its own Dagger provider. The constructor and create only store the
 * providers. injectMembers calls get on each in that order and passes the values to static setters
 * that assign the fields directly. No BaseFragment setters are called here, so these three fields
 * are the only ones this injector writes.
 */
package casino.fragments;

import casino.helpers.CasinoFavouritesHelper;
import casino.viewModels.CasinoGamesForYouViewModel;

import common.image_processing.ImageUtilsIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CasinoGamesForYouFragment_MembersInjector implements MembersInjector<CasinoGamesForYouFragment> {
  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider;

  private final Provider<CasinoGamesForYouViewModel.CasinoGamesForYouViewModelFactory> viewModelFactoryProvider;

  /**
   * Providers are stored in the same order that injectMembers later reads them, and create passes
   * them through in that order too.
   */
  public CasinoGamesForYouFragment_MembersInjector(Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider,
      Provider<CasinoGamesForYouViewModel.CasinoGamesForYouViewModelFactory> viewModelFactoryProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.casinoFavouritesHelperProvider = casinoFavouritesHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CasinoGamesForYouFragment> create(
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider,
      Provider<CasinoGamesForYouViewModel.CasinoGamesForYouViewModelFactory> viewModelFactoryProvider) {
    return new CasinoGamesForYouFragment_MembersInjector(imageUtilsProvider, casinoFavouritesHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CasinoGamesForYouFragment instance) {
    // Every injectMembers call asks each provider again, so injecting the same fragment twice
    // replaces all three fields with what the providers return on that second call.
    injectImageUtils(instance, imageUtilsProvider.get());
    injectCasinoFavouritesHelper(instance, casinoFavouritesHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("casino.fragments.CasinoGamesForYouFragment.imageUtils")
  public static void injectImageUtils(CasinoGamesForYouFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  /**
   * Being public and static, this setter can assign the one field without an injector instance or
   * the other two providers.
   */
  @InjectedFieldSignature("casino.fragments.CasinoGamesForYouFragment.casinoFavouritesHelper")
  public static void injectCasinoFavouritesHelper(CasinoGamesForYouFragment instance,
      CasinoFavouritesHelper casinoFavouritesHelper) {
    instance.casinoFavouritesHelper = casinoFavouritesHelper;
  }

  @InjectedFieldSignature("casino.fragments.CasinoGamesForYouFragment.viewModelFactory")
  public static void injectViewModelFactory(CasinoGamesForYouFragment instance,
      CasinoGamesForYouViewModel.CasinoGamesForYouViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
