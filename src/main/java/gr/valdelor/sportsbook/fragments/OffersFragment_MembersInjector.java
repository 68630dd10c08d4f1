/*
 * A Dagger MembersInjector for OffersFragment that fills its injected fields from one Provider per
 * dependency. Four providers feed fields declared in BaseFragment, through
 * BaseFragment_MembersInjector, and two feed OffersFragment's own package-private fields.
 * injectMembers calls get() on each provider at the moment of injection, so the instances come
 * from whatever scope each provider is bound to.
 */
package gr.valdelor.sportsbook.fragments;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.image_processing.ImageUtilsIf;
import common.network.NetworkResponseReaderIf;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OffersFragment_MembersInjector implements MembersInjector<OffersFragment> {
  /**
   * The first four providers feed fields inherited from BaseFragment, not fields declared in
   * OffersFragment.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  public OffersFragment_MembersInjector(Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
  }

  /**
   * Takes its parameters in the same order as the constructor, and the base-class dependencies
   * come first; a caller that swaps two providers of the same type gets no error.
   */
  public static MembersInjector<OffersFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider) {
    return new OffersFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, imageUtilsProvider, networkServiceControllerProvider);
  }

  @Override
  public void injectMembers(OffersFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.OffersFragment.imageUtils")
  public static void injectImageUtils(OffersFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.OffersFragment.networkServiceController")
  public static void injectNetworkServiceController(OffersFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }
}
