/*
 * Fills the injected fields of the calendar stage fragment from seven providers. Four fields are
 * set through the base fragment's injector, and the three fields declared on this fragment are set
 * by the static methods here. injectMembers calls each provider's get once per call, so whether
 * the fragment receives a shared or a fresh object depends on how each provider is bound.
 */
package calendar.stage.presentation;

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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarStageFragment_MembersInjector implements MembersInjector<CalendarStageFragment> {
  // One provider per injected field, held for the injector's lifetime and queried again on every
  // injectMembers call.
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider;

  private final Provider<CalendarStagePresenter.CalendarStagePresenterFactory> presenterFactoryProvider;

  public CalendarStageFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider,
      Provider<CalendarStagePresenter.CalendarStagePresenterFactory> presenterFactoryProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.rewardsAndCommsHelperProvider = rewardsAndCommsHelperProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  // Takes the providers in the constructor's order and passes them straight through.
  public static MembersInjector<CalendarStageFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider,
      Provider<CalendarStagePresenter.CalendarStagePresenterFactory> presenterFactoryProvider) {
    return new CalendarStageFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, imageUtilsProvider, rewardsAndCommsHelperProvider, presenterFactoryProvider);
  }

  @Override
  public void injectMembers(CalendarStageFragment instance) {
    // Base-class fields are written first and this fragment's own three fields after.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    // These three writes go straight to the fragment's fields, so those fields must stay
    // non-private and non-final for this same-package access to compile.
    injectImageUtils(instance, imageUtilsProvider.get());
    injectRewardsAndCommsHelper(instance, rewardsAndCommsHelperProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  // The annotation names the exact field this method writes; being public and static, it can be
  // called without an injector instance.
  @InjectedFieldSignature("calendar.stage.presentation.CalendarStageFragment.imageUtils")
  public static void injectImageUtils(CalendarStageFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("calendar.stage.presentation.CalendarStageFragment.rewardsAndCommsHelper")
  public static void injectRewardsAndCommsHelper(CalendarStageFragment instance,
      RewardsAndCommsHelper rewardsAndCommsHelper) {
    instance.rewardsAndCommsHelper = rewardsAndCommsHelper;
  }

  @InjectedFieldSignature("calendar.stage.presentation.CalendarStageFragment.presenterFactory")
  public static void injectPresenterFactory(CalendarStageFragment instance,
      CalendarStagePresenter.CalendarStagePresenterFactory presenterFactory) {
    // Stores the factory rather than a presenter, because as the presenter factory in this package
    // shows, a presenter needs a stage id, model, view and view model supplied at creation time.
    instance.presenterFactory = presenterFactory;
  }
}
