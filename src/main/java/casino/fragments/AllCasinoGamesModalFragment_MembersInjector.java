/*
 * Fills the injectable fields of an AllCasinoGamesModalFragment from four providers. It follows
 * the pattern of AllCasinoGamesFragment_MembersInjector but has no presenter factories.
 * injectMembers reads each provider once and sends the date-format helper and the analytics engine
 * to BaseFragment_MembersInjector. It then assigns the image utilities and the favourites helper
 * directly to the fragment's fields, so those fields cannot be private.
 */
package casino.fragments;

import casino.helpers.CasinoFavouritesHelper;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.image_processing.ImageUtilsIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AllCasinoGamesModalFragment_MembersInjector implements MembersInjector<AllCasinoGamesModalFragment> {
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider;

  public AllCasinoGamesModalFragment_MembersInjector(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider) {
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.casinoFavouritesHelperProvider = casinoFavouritesHelperProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface. The providers are kept, not
   * resolved, until injectMembers runs.
   */
  public static MembersInjector<AllCasinoGamesModalFragment> create(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider) {
    return new AllCasinoGamesModalFragment_MembersInjector(dateFormatHelperProvider, mAnalyticsEngineProvider, imageUtilsProvider, casinoFavouritesHelperProvider);
  }

  /**
   * Base-class fields are set before this class's own two. Repeated calls overwrite all four
   * fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(AllCasinoGamesModalFragment instance) {
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectCasinoFavouritesHelper(instance, casinoFavouritesHelperProvider.get());
  }

  /**
   * Each setter writes the one field named in its InjectedFieldSignature string. A null argument
   * is stored without any check.
   */
  @InjectedFieldSignature("casino.fragments.AllCasinoGamesModalFragment.imageUtils")
  public static void injectImageUtils(AllCasinoGamesModalFragment instance,
      ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("casino.fragments.AllCasinoGamesModalFragment.casinoFavouritesHelper")
  public static void injectCasinoFavouritesHelper(AllCasinoGamesModalFragment instance,
      CasinoFavouritesHelper casinoFavouritesHelper) {
    instance.casinoFavouritesHelper = casinoFavouritesHelper;
  }
}
