/*
 * Copies nine dependencies into a BetInfoFragment. The constructor stores one Provider per target
 * field. injectMembers asks each provider for a value and passes it to a static setter that writes
 * a single field. The first four values go through BaseFragment_MembersInjector's setters and the
 * last five through this class's own setters, so the base-fragment fields are always written
 * before the BetInfoFragment fields.
 */
package gr.valdelor.sportsbook.fragments;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.helpers.TaxHelper;
import common.network.NetworkResponseReaderIf;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.BetsHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BetInfoFragment_MembersInjector implements MembersInjector<BetInfoFragment> {
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  /**
   * Feeds BetInfoFragment.dateFormatHelper, while dateFormatHelperProvider feeds the base-fragment
   * setter. They are separate providers, so the fragment may receive two different
   * DateFormatHelper values.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider2;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<BetsHelper> betsHelperProvider;

  private final Provider<TaxHelper> taxHelperProvider;

  /**
   * Stores the providers without checking them, so a null provider fails only when injectMembers
   * calls get on it. Two parameters share the DateFormatHelper type: swapping them still compiles
   * but sends each value to the other field.
   */
  public BetInfoFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<BetsHelper> betsHelperProvider,
      Provider<TaxHelper> taxHelperProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.dateFormatHelperProvider2 = dateFormatHelperProvider2;
    this.localConfigurationProvider = localConfigurationProvider;
    this.betsHelperProvider = betsHelperProvider;
    this.taxHelperProvider = taxHelperProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor and returns it typed as the
   * MembersInjector interface. Its argument order must match the constructor's for the same
   * reason.
   */
  public static MembersInjector<BetInfoFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<BetsHelper> betsHelperProvider,
      Provider<TaxHelper> taxHelperProvider) {
    return new BetInfoFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, pushNotificationHelperProvider, dateFormatHelperProvider2, localConfigurationProvider, betsHelperProvider, taxHelperProvider);
  }

  /**
   * Calls get once per provider on every injection, in the order shown. If a get call throws,
   * fields written before it keep their new values and later ones are left as they were, so the
   * fragment is only partly injected.
   */
  @Override
  public void injectMembers(BetInfoFragment instance) {
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    // The unqualified name resolves to this class's injectDateFormatHelper, not the base setter
    // called above. The second DateFormatHelper therefore lands in
    // BetInfoFragment.dateFormatHelper.
    injectDateFormatHelper(instance, dateFormatHelperProvider2.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectBetsHelper(instance, betsHelperProvider.get());
    injectTaxHelper(instance, taxHelperProvider.get());
  }

  /**
   * Assigns the field directly, so the field named in the annotation must be accessible from this
   * package, as for every setter below. A null instance throws NullPointerException here.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetInfoFragment.pushNotificationHelper")
  public static void injectPushNotificationHelper(BetInfoFragment instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetInfoFragment.dateFormatHelper")
  public static void injectDateFormatHelper(BetInfoFragment instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetInfoFragment.localConfiguration")
  public static void injectLocalConfiguration(BetInfoFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetInfoFragment.betsHelper")
  public static void injectBetsHelper(BetInfoFragment instance, BetsHelper betsHelper) {
    instance.betsHelper = betsHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetInfoFragment.taxHelper")
  public static void injectTaxHelper(BetInfoFragment instance, TaxHelper taxHelper) {
    instance.taxHelper = taxHelper;
  }
}
