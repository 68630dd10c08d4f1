/*
 * Fills six dependency fields of a DetailedOfferFragment from javax.inject Providers. create or
 * the constructor stores the providers. injectMembers then calls get() on each, sends the date
 * format helper and analytics engine through the static setters of
 * casino.fragments.BaseFragment_MembersInjector, and assigns the other four through this class's
 * own static setters. This base injector comes from the casino package, not the sportsbook package
 * that the balance injector uses.
 */
package common.fragments;

import casino.fragments.BaseFragment_MembersInjector;
import casino.helpers.CasinoFavouritesHelper;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.SbCasinoUserHelper;
import common.image_processing.ImageUtilsIf;
import common.presenters.DetailedOfferPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Final, and stateless apart from six provider references, so one injector may be reused for many
 * fragments.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailedOfferFragment_MembersInjector implements MembersInjector<DetailedOfferFragment> {
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  // Holds a provider of the nested DetailedOfferPresenterFactory type, so the fragment receives a
  // factory, not a ready presenter.
  private final Provider<DetailedOfferPresenter.DetailedOfferPresenterFactory> detailedOfferPresenterFactoryProvider;

  // Only stores the providers; a null one fails with NullPointerException when injectMembers calls
  // its get(), not here.
  public DetailedOfferFragment_MembersInjector(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<DetailedOfferPresenter.DetailedOfferPresenterFactory> detailedOfferPresenterFactoryProvider) {
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.casinoFavouritesHelperProvider = casinoFavouritesHelperProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.detailedOfferPresenterFactoryProvider = detailedOfferPresenterFactoryProvider;
  }

  public static MembersInjector<DetailedOfferFragment> create(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<DetailedOfferPresenter.DetailedOfferPresenterFactory> detailedOfferPresenterFactoryProvider) {
    // Positional arguments in the constructor's order; every provider type differs, so a swap
    // would not compile.
    return new DetailedOfferFragment_MembersInjector(dateFormatHelperProvider, mAnalyticsEngineProvider, imageUtilsProvider, casinoFavouritesHelperProvider, sbCasinoUserHelperProvider, detailedOfferPresenterFactoryProvider);
  }

  // Re-runs every get() on each call, top to bottom. The base setters run first, with the fragment
  // passed as their argument. If any get() throws, earlier fields stay set while later ones stay
  // unset.
  @Override
  public void injectMembers(DetailedOfferFragment instance) {
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectCasinoFavouritesHelper(instance, casinoFavouritesHelperProvider.get());
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    injectDetailedOfferPresenterFactory(instance, detailedOfferPresenterFactoryProvider.get());
  }

  // Writes the field directly, so imageUtils must stay non-private in DetailedOfferFragment, and a
  // null instance throws NullPointerException. The string names the written field, and the three
  // setters below follow the same pattern.
  @InjectedFieldSignature("common.fragments.DetailedOfferFragment.imageUtils")
  public static void injectImageUtils(DetailedOfferFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("common.fragments.DetailedOfferFragment.casinoFavouritesHelper")
  public static void injectCasinoFavouritesHelper(DetailedOfferFragment instance,
      CasinoFavouritesHelper casinoFavouritesHelper) {
    instance.casinoFavouritesHelper = casinoFavouritesHelper;
  }

  @InjectedFieldSignature("common.fragments.DetailedOfferFragment.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(DetailedOfferFragment instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }

  @InjectedFieldSignature("common.fragments.DetailedOfferFragment.detailedOfferPresenterFactory")
  public static void injectDetailedOfferPresenterFactory(DetailedOfferFragment instance,
      DetailedOfferPresenter.DetailedOfferPresenterFactory detailedOfferPresenterFactory) {
    instance.detailedOfferPresenterFactory = detailedOfferPresenterFactory;
  }
}
