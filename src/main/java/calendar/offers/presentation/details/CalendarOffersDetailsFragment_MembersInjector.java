/*
 * Fills the injectable fields of CalendarOffersDetailsFragment through Dagger's MembersInjector.
 * Providers are stored at construction, and injectMembers asks each one for a value every time it
 * runs. The first four values go into base fragment fields through BaseFragment_MembersInjector's
 * static helpers, and the last three are written here by this class's own static inject methods.
 * The constructor and create take the seven providers in the same fixed order.
 */
package calendar.offers.presentation.details;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.RewardsAndCommsHelper;
import common.image_processing.ImageUtilsIf;
import common.network.NetworkResponseReaderIf;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarOffersDetailsFragment_MembersInjector implements MembersInjector<CalendarOffersDetailsFragment> {
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider;

  private final Provider<CalendarOfferDetailsPresenter.CalendarOfferDetailsPresenterFactory> presenterFactoryProvider;

  // Only keeps the providers; no dependency is obtained until injectMembers calls get.
  public CalendarOffersDetailsFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider,
      Provider<CalendarOfferDetailsPresenter.CalendarOfferDetailsPresenterFactory> presenterFactoryProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.rewardsAndCommsHelperProvider = rewardsAndCommsHelperProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  // Creates the injector with the same argument order as the constructor; each parameter has a
  // distinct Provider type, so passing them in the wrong order fails to compile.
  public static MembersInjector<CalendarOffersDetailsFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider,
      Provider<CalendarOfferDetailsPresenter.CalendarOfferDetailsPresenterFactory> presenterFactoryProvider) {
    return new CalendarOffersDetailsFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, imageUtilsProvider, rewardsAndCommsHelperProvider, presenterFactoryProvider);
  }

  @Override
  public void injectMembers(CalendarOffersDetailsFragment instance) {
    // The base fragment fields are set first, then this fragment's own; whether each get returns a
    // new or a shared object depends on how that dependency is bound.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectRewardsAndCommsHelper(instance, rewardsAndCommsHelperProvider.get());
    // All seven fields are assigned before this returns, so the fragment can rely on them only
    // after injection has run.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  // The static injectors assign the fields directly, so those fields must stay visible to this
  // package; the annotation string names the field that each method sets.
  @InjectedFieldSignature("calendar.offers.presentation.details.CalendarOffersDetailsFragment.imageUtils")
  public static void injectImageUtils(CalendarOffersDetailsFragment instance,
      ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("calendar.offers.presentation.details.CalendarOffersDetailsFragment.rewardsAndCommsHelper")
  public static void injectRewardsAndCommsHelper(CalendarOffersDetailsFragment instance,
      RewardsAndCommsHelper rewardsAndCommsHelper) {
    instance.rewardsAndCommsHelper = rewardsAndCommsHelper;
  }

  @InjectedFieldSignature("calendar.offers.presentation.details.CalendarOffersDetailsFragment.presenterFactory")
  public static void injectPresenterFactory(CalendarOffersDetailsFragment instance,
      CalendarOfferDetailsPresenter.CalendarOfferDetailsPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
