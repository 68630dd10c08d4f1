/*
 * Fills the injectable fields of an AllCasinoGamesFragment from seven providers. injectMembers
 * reads each provider once and hands the date-format helper and the analytics engine to
 * BaseFragment_MembersInjector. It then sets the image utilities, the favourites helper and the
 * three presenter factories (remote, favourites, local) through the static inject methods. Those
 * methods assign straight to the fragment's fields, so the fields must stay non-private and
 * reachable from casino.fragments. Renaming a field means changing its setter and the
 * InjectedFieldSignature string above that setter.
 */
package casino.fragments;

import casino.helpers.CasinoFavouritesHelper;
import casino.presenters.AllCasinoGamesFavouritesPresenter;
import casino.presenters.AllCasinoGamesLocalPresenter;
import casino.presenters.AllCasinoGamesRemotePresenter;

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
public final class AllCasinoGamesFragment_MembersInjector implements MembersInjector<AllCasinoGamesFragment> {
  /**
   * Providers are stored unresolved. Nothing is fetched until injectMembers runs, and each run
   * fetches again.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider;

  /**
   * These three providers each yield a presenter factory, one each for the remote, favourites and
   * local presenter types. The fragment is given the factories, not presenters.
   */
  private final Provider<AllCasinoGamesRemotePresenter.AllCasinoGamesRemotePresenterFactory> remotePresenterFactoryProvider;

  private final Provider<AllCasinoGamesFavouritesPresenter.AllCasinoGamesFavouritesPresenterFactory> favouritesPresenterFactoryProvider;

  private final Provider<AllCasinoGamesLocalPresenter.AllCasinoGamesLocalPresenterFactory> localPresenterFactoryProvider;

  public AllCasinoGamesFragment_MembersInjector(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider,
      Provider<AllCasinoGamesRemotePresenter.AllCasinoGamesRemotePresenterFactory> remotePresenterFactoryProvider,
      Provider<AllCasinoGamesFavouritesPresenter.AllCasinoGamesFavouritesPresenterFactory> favouritesPresenterFactoryProvider,
      Provider<AllCasinoGamesLocalPresenter.AllCasinoGamesLocalPresenterFactory> localPresenterFactoryProvider) {
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.casinoFavouritesHelperProvider = casinoFavouritesHelperProvider;
    this.remotePresenterFactoryProvider = remotePresenterFactoryProvider;
    this.favouritesPresenterFactoryProvider = favouritesPresenterFactoryProvider;
    this.localPresenterFactoryProvider = localPresenterFactoryProvider;
  }

  /**
   * Does the same as the constructor but is typed as MembersInjector, so callers depend only on
   * the interface.
   */
  public static MembersInjector<AllCasinoGamesFragment> create(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider,
      Provider<AllCasinoGamesRemotePresenter.AllCasinoGamesRemotePresenterFactory> remotePresenterFactoryProvider,
      Provider<AllCasinoGamesFavouritesPresenter.AllCasinoGamesFavouritesPresenterFactory> favouritesPresenterFactoryProvider,
      Provider<AllCasinoGamesLocalPresenter.AllCasinoGamesLocalPresenterFactory> localPresenterFactoryProvider) {
    return new AllCasinoGamesFragment_MembersInjector(dateFormatHelperProvider, mAnalyticsEngineProvider, imageUtilsProvider, casinoFavouritesHelperProvider, remotePresenterFactoryProvider, favouritesPresenterFactoryProvider, localPresenterFactoryProvider);
  }

  /**
   * Overwrites any value already in the fields. Calling it twice on one fragment replaces all
   * seven references with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(AllCasinoGamesFragment instance) {
    // The two inherited fields are set first, through the base-class injector, before the
    // fragment's own five. Each line calls its provider once.
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectCasinoFavouritesHelper(instance, casinoFavouritesHelperProvider.get());
    injectRemotePresenterFactory(instance, remotePresenterFactoryProvider.get());
    injectFavouritesPresenterFactory(instance, favouritesPresenterFactoryProvider.get());
    injectLocalPresenterFactory(instance, localPresenterFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes. The string
   * must name that field for the metadata to stay accurate.
   */
  @InjectedFieldSignature("casino.fragments.AllCasinoGamesFragment.imageUtils")
  public static void injectImageUtils(AllCasinoGamesFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("casino.fragments.AllCasinoGamesFragment.casinoFavouritesHelper")
  public static void injectCasinoFavouritesHelper(AllCasinoGamesFragment instance,
      CasinoFavouritesHelper casinoFavouritesHelper) {
    instance.casinoFavouritesHelper = casinoFavouritesHelper;
  }

  /**
   * Each of the three presenter-factory setters is a plain assignment with no null check, so a
   * null factory passed in is stored as is.
   */
  @InjectedFieldSignature("casino.fragments.AllCasinoGamesFragment.remotePresenterFactory")
  public static void injectRemotePresenterFactory(AllCasinoGamesFragment instance,
      AllCasinoGamesRemotePresenter.AllCasinoGamesRemotePresenterFactory remotePresenterFactory) {
    instance.remotePresenterFactory = remotePresenterFactory;
  }

  @InjectedFieldSignature("casino.fragments.AllCasinoGamesFragment.favouritesPresenterFactory")
  public static void injectFavouritesPresenterFactory(AllCasinoGamesFragment instance,
      AllCasinoGamesFavouritesPresenter.AllCasinoGamesFavouritesPresenterFactory favouritesPresenterFactory) {
    instance.favouritesPresenterFactory = favouritesPresenterFactory;
  }

  @InjectedFieldSignature("casino.fragments.AllCasinoGamesFragment.localPresenterFactory")
  public static void injectLocalPresenterFactory(AllCasinoGamesFragment instance,
      AllCasinoGamesLocalPresenter.AllCasinoGamesLocalPresenterFactory localPresenterFactory) {
    instance.localPresenterFactory = localPresenterFactory;
  }
}
