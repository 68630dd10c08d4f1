/*
 * Injects five dependencies into a LoyaltyHowToPlayFragment. The four base-fragment fields are set
 * through BaseFragment_MembersInjector, and the fragment's own imageUtils field through
 * injectImageUtils. The providers are stored at construction, and injectMembers calls each once
 * per injection, base fields first. Unlike the complete-phase injector, it has no time or second
 * analytics dependency, so this fragment gets only the base class's analytics engine.
 */
package loyalty.ui.howtoplay;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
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
public final class LoyaltyHowToPlayFragment_MembersInjector implements MembersInjector<LoyaltyHowToPlayFragment> {
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  /**
   * The only dependency declared on the fragment itself; the other four providers feed base-class
   * fields.
   */
  private final Provider<ImageUtils> imageUtilsProvider;

  public LoyaltyHowToPlayFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<LoyaltyHowToPlayFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ImageUtils> imageUtilsProvider) {
    return new LoyaltyHowToPlayFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, imageUtilsProvider);
  }

  @Override
  public void injectMembers(LoyaltyHowToPlayFragment instance) {
    // Each call fetches new values from the providers, so injecting the same instance again
    // replaces all five fields.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  /**
   * The annotation records which field this setter targets. The setter only assigns, with no null
   * check, so the field must remain non-private for this cross-class write.
   */
  @InjectedFieldSignature("loyalty.ui.howtoplay.LoyaltyHowToPlayFragment.imageUtils")
  public static void injectImageUtils(LoyaltyHowToPlayFragment instance, ImageUtils imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
