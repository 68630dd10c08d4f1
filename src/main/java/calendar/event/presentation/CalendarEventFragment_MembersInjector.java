/*
 * Fills the injected fields of a CalendarEventFragment from eight providers supplied at
 * construction. injectMembers reads each provider once per call. It writes the four fields
 * declared on the fragment's base class through that class's helper methods, then sets the four
 * fields declared on CalendarEventFragment itself through the static inject methods here. Whether
 * a call yields a shared or a fresh object depends on how each provider is bound, not on this
 * class.
 */
package calendar.event.presentation;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.RewardsAndCommsHelper;
import common.helpers.SbCasinoUserHelper;
import common.image_processing.ImageUtilsIf;
import common.network.NetworkResponseReaderIf;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.fragments.BaseFragment_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CalendarEventFragment_MembersInjector implements MembersInjector<CalendarEventFragment> {
  /**
   * Providers are kept rather than their values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider;

  private final Provider<CalendarEventPresenter.CalendarEventPresenterFactory> presenterFactoryProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  public CalendarEventFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider,
      Provider<CalendarEventPresenter.CalendarEventPresenterFactory> presenterFactoryProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.rewardsAndCommsHelperProvider = rewardsAndCommsHelperProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
  }

  /**
   * Static alternative to the constructor, taking the same providers in the same order and
   * returning the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<CalendarEventFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider,
      Provider<CalendarEventPresenter.CalendarEventPresenterFactory> presenterFactoryProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider) {
    return new CalendarEventFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, imageUtilsProvider, rewardsAndCommsHelperProvider, presenterFactoryProvider, sbCasinoUserHelperProvider);
  }

  /**
   * Must run before the fragment uses any of these fields, since they stay unset until this call;
   * the base-class fields are written first, then the fragment's own.
   */
  @Override
  public void injectMembers(CalendarEventFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectRewardsAndCommsHelper(instance, rewardsAndCommsHelperProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
  }

  /**
   * Each static injector writes one fragment field directly, so that field must be reachable from
   * this package; a single field can be set this way without the other providers. The annotation
   * records the fully qualified field the method targets.
   */
  @InjectedFieldSignature("calendar.event.presentation.CalendarEventFragment.imageUtils")
  public static void injectImageUtils(CalendarEventFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("calendar.event.presentation.CalendarEventFragment.rewardsAndCommsHelper")
  public static void injectRewardsAndCommsHelper(CalendarEventFragment instance,
      RewardsAndCommsHelper rewardsAndCommsHelper) {
    instance.rewardsAndCommsHelper = rewardsAndCommsHelper;
  }

  @InjectedFieldSignature("calendar.event.presentation.CalendarEventFragment.presenterFactory")
  public static void injectPresenterFactory(CalendarEventFragment instance,
      CalendarEventPresenter.CalendarEventPresenterFactory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  @InjectedFieldSignature("calendar.event.presentation.CalendarEventFragment.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(CalendarEventFragment instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }
}
