/*
 * Injects seven dependencies into a LoyaltyCompletePhaseFragment. Four go to fields declared on
 * its base fragment and are set through BaseFragment_MembersInjector. Three go to the fragment's
 * own fields through the static inject methods here. injectMembers takes one value from each
 * provider and assigns the base-class fields first, then the fragment's fields. AnalyticsEngine is
 * requested through two provider parameters, one per field, so whether both fields hold the same
 * object depends on what those providers return.
 */
package loyalty.ui.complete_phase;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.TimeWrapper;
import common.image_processing.ImageUtils;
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
public final class LoyaltyCompletePhaseFragment_MembersInjector implements MembersInjector<LoyaltyCompletePhaseFragment> {
  /**
   * Feeds the base class's analytics field. analyticsEngineProvider, further down, feeds the
   * subclass's own field of the same type.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtils> imageUtilsProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  public LoyaltyCompletePhaseFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<TimeWrapper> timeWrapperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
  }

  public static MembersInjector<LoyaltyCompletePhaseFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider, Provider<ImageUtils> imageUtilsProvider,
      Provider<TimeWrapper> timeWrapperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    return new LoyaltyCompletePhaseFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, imageUtilsProvider, timeWrapperProvider, analyticsEngineProvider);
  }

  @Override
  public void injectMembers(LoyaltyCompletePhaseFragment instance) {
    // Each assignment is independent, so this order only matters if some provider's get has side
    // effects. Reinjecting the same instance overwrites all seven fields.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectTimeWrapper(instance, timeWrapperProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
  }

  /**
   * The static setters write package-visible fields directly. Code in this package can set a
   * single field this way without supplying all seven providers.
   */
  @InjectedFieldSignature("loyalty.ui.complete_phase.LoyaltyCompletePhaseFragment.imageUtils")
  public static void injectImageUtils(LoyaltyCompletePhaseFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("loyalty.ui.complete_phase.LoyaltyCompletePhaseFragment.timeWrapper")
  public static void injectTimeWrapper(LoyaltyCompletePhaseFragment instance,
      TimeWrapper timeWrapper) {
    instance.timeWrapper = timeWrapper;
  }

  @InjectedFieldSignature("loyalty.ui.complete_phase.LoyaltyCompletePhaseFragment.analyticsEngine")
  public static void injectAnalyticsEngine(LoyaltyCompletePhaseFragment instance,
      AnalyticsEngine analyticsEngine) {
    // Assigns without a null check, so a provider returning null leaves this field null.
    instance.analyticsEngine = analyticsEngine;
  }
}
