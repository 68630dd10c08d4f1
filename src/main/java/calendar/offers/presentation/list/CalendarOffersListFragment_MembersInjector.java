/*
 * Sets the injected fields of a CalendarOffersListFragment from eight javax.inject providers, as a
 * Dagger MembersInjector. injectMembers first fills four fields through
 * BaseFragment_MembersInjector, then four fields of this fragment through the static helpers
 * below. Each call asks every provider for one value, so whether the fragment shares an instance
 * with other objects depends on what each provider returns.
 */
package calendar.offers.presentation.list;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.RewardsAndCommsHelper;
import common.helpers.TimeWrapper;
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
    "rawtypes"
})
public final class CalendarOffersListFragment_MembersInjector implements MembersInjector<CalendarOffersListFragment> {
  // There are two AnalyticsEngine providers, passed as separate constructor parameters. This one
  // feeds the base injector's field, and analyticsEngineProvider feeds this fragment's own
  // analyticsEngine field.
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  // create and the constructor take the same eight providers in the same positions. Swapping the
  // two AnalyticsEngine arguments would still compile but would fill the wrong fields.
  public CalendarOffersListFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider,
      Provider<TimeWrapper> timeWrapperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.rewardsAndCommsHelperProvider = rewardsAndCommsHelperProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
  }

  public static MembersInjector<CalendarOffersListFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<RewardsAndCommsHelper> rewardsAndCommsHelperProvider,
      Provider<TimeWrapper> timeWrapperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider) {
    return new CalendarOffersListFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, imageUtilsProvider, rewardsAndCommsHelperProvider, timeWrapperProvider, analyticsEngineProvider);
  }

  // The base injector runs before this class's own fields are set. Each get happens at injection
  // time, so a provider that creates a new object per call gives this fragment its own instance.
  @Override
  public void injectMembers(CalendarOffersListFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectRewardsAndCommsHelper(instance, rewardsAndCommsHelperProvider.get());
    injectTimeWrapper(instance, timeWrapperProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
  }

  // A static helper, so a field can be set on its own; it assigns the field directly, which
  // requires imageUtils to stay visible to this package, not private.
  @InjectedFieldSignature("calendar.offers.presentation.list.CalendarOffersListFragment.imageUtils")
  public static void injectImageUtils(CalendarOffersListFragment instance,
      ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  // Same pattern as injectImageUtils: a direct assignment to the fragment's rewardsAndCommsHelper
  // field.
  @InjectedFieldSignature("calendar.offers.presentation.list.CalendarOffersListFragment.rewardsAndCommsHelper")
  public static void injectRewardsAndCommsHelper(CalendarOffersListFragment instance,
      RewardsAndCommsHelper rewardsAndCommsHelper) {
    instance.rewardsAndCommsHelper = rewardsAndCommsHelper;
  }

  @InjectedFieldSignature("calendar.offers.presentation.list.CalendarOffersListFragment.timeWrapper")
  public static void injectTimeWrapper(CalendarOffersListFragment instance,
      TimeWrapper timeWrapper) {
    instance.timeWrapper = timeWrapper;
  }

  // Sets the fragment's own analyticsEngine field, which is separate from the one the base
  // injector sets in injectMembers.
  @InjectedFieldSignature("calendar.offers.presentation.list.CalendarOffersListFragment.analyticsEngine")
  public static void injectAnalyticsEngine(CalendarOffersListFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }
}
