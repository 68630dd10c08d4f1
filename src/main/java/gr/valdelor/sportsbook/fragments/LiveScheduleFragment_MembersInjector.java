/*
 * Fills a LiveScheduleFragment's dependencies from five providers given at construction.
 * injectMembers calls get on each provider, passes the first four values to
 * BaseFragment_MembersInjector for base-class fields, and writes the fifth into the fragment's own
 * networkServiceController field.
 */
package gr.valdelor.sportsbook.fragments;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.network.NetworkResponseReaderIf;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LiveScheduleFragment_MembersInjector implements MembersInjector<LiveScheduleFragment> {
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  /**
   * Arguments are stored by position in final fields and are not checked for null; a null one only
   * fails when injectMembers calls get on it.
   */
  public LiveScheduleFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
  }

  /**
   * Forwards its arguments in the same order to the constructor, returning a new injector on each
   * call.
   */
  public static MembersInjector<LiveScheduleFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    return new LiveScheduleFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, networkServiceControllerProvider);
  }

  /**
   * Base-class fields are assigned before the subclass field. If a provider's get throws,
   * injection stops there and later fields keep their earlier values.
   */
  @Override
  public void injectMembers(LiveScheduleFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
  }

  /**
   * Assigns without a null check, overwriting any earlier value. The annotation names the exact
   * field written, and that field must be reachable from this package.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LiveScheduleFragment.networkServiceController")
  public static void injectNetworkServiceController(LiveScheduleFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }
}
