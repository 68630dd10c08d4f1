/*
 * Fills a MultibetFragment's dependency fields from nine javax.inject providers, implementing
 * Dagger's MembersInjector contract. Two types appear twice: DateFormatHelper and AnalyticsEngine
 * each have one provider for the field set through BaseFragment_MembersInjector and a second for
 * the field declared on MultibetFragment itself. injectMembers calls every provider once, writing
 * base-class fields first and then, through the static methods here, the fragment's own five
 * fields.
 */
package gr.valdelor.sportsbook.fragments;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.network.NetworkResponseReaderIf;
import common.operation.betmentor.FetchBetMentorDataOperation;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.MultiBetHelper;

import javax.inject.Provider;

/**
 * Keeps only the providers as state, so one instance can serve many fragments without holding any
 * of them.
 */
@QualifierMetadata
@DaggerGenerated
public final class MultibetFragment_MembersInjector implements MembersInjector<MultibetFragment> {
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<FetchBetMentorDataOperation> mFetchBetMentorDataOperationProvider;

  /**
   * Second DateFormatHelper provider, feeding MultibetFragment's own dateFormatHelper field, while
   * dateFormatHelperProvider feeds the one set through BaseFragment_MembersInjector. Two separate
   * get() calls mean the two fields hold the same object only if the binding shares it.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider2;

  /**
   * Paired with mAnalyticsEngineProvider the same way: that one feeds the field set through
   * BaseFragment_MembersInjector, this one the analyticsEngine field declared on MultibetFragment.
   */
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<MultiBetHelper> multiBetHelperProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  /**
   * Because two pairs of parameters share a type, swapping dateFormatHelperProvider with
   * dateFormatHelperProvider2, or the two AnalyticsEngine providers, still compiles; only the
   * position decides which field each one feeds.
   */
  public MultibetFragment_MembersInjector(Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<FetchBetMentorDataOperation> mFetchBetMentorDataOperationProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<MultiBetHelper> multiBetHelperProvider, Provider<ViewFactory> viewFactoryProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.mFetchBetMentorDataOperationProvider = mFetchBetMentorDataOperationProvider;
    this.dateFormatHelperProvider2 = dateFormatHelperProvider2;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.multiBetHelperProvider = multiBetHelperProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  public static MembersInjector<MultibetFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<FetchBetMentorDataOperation> mFetchBetMentorDataOperationProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<MultiBetHelper> multiBetHelperProvider, Provider<ViewFactory> viewFactoryProvider) {
    // Passes its arguments to the constructor in exactly the order received, which keeps each
    // duplicated provider type tied to the same field.
    return new MultibetFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, mFetchBetMentorDataOperationProvider, dateFormatHelperProvider2, analyticsEngineProvider, multiBetHelperProvider, viewFactoryProvider);
  }

  @Override
  public void injectMembers(MultibetFragment instance) {
    // Each provider is asked once per call, base-class fields first. If a get() throws, the fields
    // already written stay set and the later ones stay unset.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectMFetchBetMentorDataOperation(instance, mFetchBetMentorDataOperationProvider.get());
    injectDateFormatHelper(instance, dateFormatHelperProvider2.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectMultiBetHelper(instance, multiBetHelperProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.MultibetFragment.mFetchBetMentorDataOperation")
  public static void injectMFetchBetMentorDataOperation(MultibetFragment instance,
      FetchBetMentorDataOperation mFetchBetMentorDataOperation) {
    instance.mFetchBetMentorDataOperation = mFetchBetMentorDataOperation;
  }

  /**
   * Sets the dateFormatHelper field declared on MultibetFragment itself. The value comes from
   * dateFormatHelperProvider2, not from the provider used for the base-class field.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.MultibetFragment.dateFormatHelper")
  public static void injectDateFormatHelper(MultibetFragment instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.MultibetFragment.analyticsEngine")
  public static void injectAnalyticsEngine(MultibetFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.MultibetFragment.multiBetHelper")
  public static void injectMultiBetHelper(MultibetFragment instance,
      MultiBetHelper multiBetHelper) {
    instance.multiBetHelper = multiBetHelper;
  }

  /**
   * Written last by injectMembers, so after it every field this injector fills has been assigned.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.MultibetFragment.viewFactory")
  public static void injectViewFactory(MultibetFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }
}
