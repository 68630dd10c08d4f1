/*
 * Fills the dependency fields of a ReceiptFragment from a fixed set of eighteen javax.inject
 * Providers that the constructor or the static create method receives and keeps. When
 * injectMembers runs, it asks each Provider for an object once and hands it on. The first four go
 * to the inherited members through BaseFragment_MembersInjector, and the other fourteen go to
 * ReceiptFragment's own fields through the static inject methods below. Nothing is resolved when
 * the injector is built; all lookups happen per injectMembers call. Each static setter only
 * assigns one field, so other code can reuse them one at a time.
 */
package gr.valdelor.sportsbook.fragments;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TaxHelper;
import common.helpers.analytics.betslip.BetslipShareBetAnalyticsUseCase;
import common.network.NetworkResponseReaderIf;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.AccaBonusFormatHelper;
import gr.valdelor.sportsbook.helpers.AccaBonusHelper;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterFormatter;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper;
import gr.valdelor.sportsbook.helpers.BetsHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.ShareBetCodePromoHelper;
import gr.valdelor.sportsbook.interfaces.BetslipNetworkServiceControllerIf;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ReceiptFragment_MembersInjector implements MembersInjector<ReceiptFragment> {
  /**
   * The four providers from here down to dateFormatHelperProvider serve members that belong to the
   * base fragment, not to ReceiptFragment itself. That is why injectMembers passes them to
   * BaseFragment_MembersInjector instead of to a setter in this class.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  /**
   * This provider and the thirteen after it each match exactly one static inject method of this
   * class, and so one field that ReceiptFragment itself declares.
   */
  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<BetslipNetworkServiceControllerIf> betslipNetworkServiceControllerProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<AccaBonusHelper> accaBonusHelperProvider;

  private final Provider<BetsHelper> betsHelperProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<ShareBetCodePromoHelper> shareBetCodePromoHelperProvider;

  private final Provider<BetslipShareBetAnalyticsUseCase> shareBetAnalyticsUseCaseProvider;

  private final Provider<AccaBonusFormatHelper> accaBonusFormatHelperProvider;

  private final Provider<BetBuilderBoosterHelper> betBuilderBoosterHelperProvider;

  private final Provider<BetBuilderBoosterFormatter> betBuilderBoosterFormatterProvider;

  private final Provider<TaxHelper> taxHelperProvider;

  /**
   * Only stores the Providers and never calls get(). Building an injector therefore creates none
   * of the helpers, and whatever each Provider returns is decided later, once per injectMembers
   * call.
   */
  public ReceiptFragment_MembersInjector(Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<BetslipNetworkServiceControllerIf> betslipNetworkServiceControllerProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<AccaBonusHelper> accaBonusHelperProvider, Provider<BetsHelper> betsHelperProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<ShareBetCodePromoHelper> shareBetCodePromoHelperProvider,
      Provider<BetslipShareBetAnalyticsUseCase> shareBetAnalyticsUseCaseProvider,
      Provider<AccaBonusFormatHelper> accaBonusFormatHelperProvider,
      Provider<BetBuilderBoosterHelper> betBuilderBoosterHelperProvider,
      Provider<BetBuilderBoosterFormatter> betBuilderBoosterFormatterProvider,
      Provider<TaxHelper> taxHelperProvider) {
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.betslipNetworkServiceControllerProvider = betslipNetworkServiceControllerProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.accaBonusHelperProvider = accaBonusHelperProvider;
    this.betsHelperProvider = betsHelperProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.shareBetCodePromoHelperProvider = shareBetCodePromoHelperProvider;
    this.shareBetAnalyticsUseCaseProvider = shareBetAnalyticsUseCaseProvider;
    this.accaBonusFormatHelperProvider = accaBonusFormatHelperProvider;
    this.betBuilderBoosterHelperProvider = betBuilderBoosterHelperProvider;
    this.betBuilderBoosterFormatterProvider = betBuilderBoosterFormatterProvider;
    this.taxHelperProvider = taxHelperProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor. All eighteen
   * parameter types differ, so passing them in the wrong order fails to compile instead of wiring
   * the wrong object into a field.
   */
  public static MembersInjector<ReceiptFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<BetslipNetworkServiceControllerIf> betslipNetworkServiceControllerProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<AccaBonusHelper> accaBonusHelperProvider, Provider<BetsHelper> betsHelperProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<ShareBetCodePromoHelper> shareBetCodePromoHelperProvider,
      Provider<BetslipShareBetAnalyticsUseCase> shareBetAnalyticsUseCaseProvider,
      Provider<AccaBonusFormatHelper> accaBonusFormatHelperProvider,
      Provider<BetBuilderBoosterHelper> betBuilderBoosterHelperProvider,
      Provider<BetBuilderBoosterFormatter> betBuilderBoosterFormatterProvider,
      Provider<TaxHelper> taxHelperProvider) {
    // The argument order here must follow the constructor's parameter list exactly, because the
    // fields are matched by position.
    return new ReceiptFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, networkServiceControllerProvider, betslipNetworkServiceControllerProvider, pushNotificationHelperProvider, sbCasinoUserHelperProvider, localConfigurationProvider, accaBonusHelperProvider, betsHelperProvider, viewFactoryProvider, shareBetCodePromoHelperProvider, shareBetAnalyticsUseCaseProvider, accaBonusFormatHelperProvider, betBuilderBoosterHelperProvider, betBuilderBoosterFormatterProvider, taxHelperProvider);
  }

  @Override
  public void injectMembers(ReceiptFragment instance) {
    // The inherited members are filled through the base injector's static methods, so their
    // assignment logic lives in one place shared by every fragment that extends the base.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    // From here on, each line writes one field that ReceiptFragment declares itself, using this
    // class's static setters.
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectBetslipNetworkServiceController(instance, betslipNetworkServiceControllerProvider.get());
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectAccaBonusHelper(instance, accaBonusHelperProvider.get());
    injectBetsHelper(instance, betsHelperProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectShareBetCodePromoHelper(instance, shareBetCodePromoHelperProvider.get());
    injectShareBetAnalyticsUseCase(instance, shareBetAnalyticsUseCaseProvider.get());
    injectAccaBonusFormatHelper(instance, accaBonusFormatHelperProvider.get());
    injectBetBuilderBoosterHelper(instance, betBuilderBoosterHelperProvider.get());
    injectBetBuilderBoosterFormatter(instance, betBuilderBoosterFormatterProvider.get());
    // Tax helper is the last dependency filled. After this line every field covered by this
    // injector has been assigned, even if a Provider handed back null, because no value is
    // checked.
    injectTaxHelper(instance, taxHelperProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The method is public and
   * static so it can be called with any ReceiptFragment and any object, without an injector
   * instance.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.ReceiptFragment.networkServiceController")
  public static void injectNetworkServiceController(ReceiptFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    // Plain field assignment: the field must be reachable from this package, and a null instance
    // makes the assignment throw NullPointerException.
    instance.networkServiceController = networkServiceController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.ReceiptFragment.betslipNetworkServiceController")
  public static void injectBetslipNetworkServiceController(ReceiptFragment instance,
      BetslipNetworkServiceControllerIf betslipNetworkServiceController) {
    instance.betslipNetworkServiceController = betslipNetworkServiceController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.ReceiptFragment.pushNotificationHelper")
  public static void injectPushNotificationHelper(ReceiptFragment instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.ReceiptFragment.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(ReceiptFragment instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.ReceiptFragment.localConfiguration")
  public static void injectLocalConfiguration(ReceiptFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.ReceiptFragment.accaBonusHelper")
  public static void injectAccaBonusHelper(ReceiptFragment instance,
      AccaBonusHelper accaBonusHelper) {
    instance.accaBonusHelper = accaBonusHelper;
  }

  /**
   * Overwrites the field on every call, so injecting the same fragment twice replaces the earlier
   * BetsHelper rather than keeping it.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.ReceiptFragment.betsHelper")
  public static void injectBetsHelper(ReceiptFragment instance, BetsHelper betsHelper) {
    instance.betsHelper = betsHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.ReceiptFragment.viewFactory")
  public static void injectViewFactory(ReceiptFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.ReceiptFragment.shareBetCodePromoHelper")
  public static void injectShareBetCodePromoHelper(ReceiptFragment instance,
      ShareBetCodePromoHelper shareBetCodePromoHelper) {
    instance.shareBetCodePromoHelper = shareBetCodePromoHelper;
  }

  /**
   * The field receives the use-case object for share-bet analytics, fetched from its own Provider,
   * separate from the AnalyticsEngine given to the base class.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.ReceiptFragment.shareBetAnalyticsUseCase")
  public static void injectShareBetAnalyticsUseCase(ReceiptFragment instance,
      BetslipShareBetAnalyticsUseCase shareBetAnalyticsUseCase) {
    instance.shareBetAnalyticsUseCase = shareBetAnalyticsUseCase;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.ReceiptFragment.accaBonusFormatHelper")
  public static void injectAccaBonusFormatHelper(ReceiptFragment instance,
      AccaBonusFormatHelper accaBonusFormatHelper) {
    instance.accaBonusFormatHelper = accaBonusFormatHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.ReceiptFragment.betBuilderBoosterHelper")
  public static void injectBetBuilderBoosterHelper(ReceiptFragment instance,
      BetBuilderBoosterHelper betBuilderBoosterHelper) {
    instance.betBuilderBoosterHelper = betBuilderBoosterHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.ReceiptFragment.betBuilderBoosterFormatter")
  public static void injectBetBuilderBoosterFormatter(ReceiptFragment instance,
      BetBuilderBoosterFormatter betBuilderBoosterFormatter) {
    instance.betBuilderBoosterFormatter = betBuilderBoosterFormatter;
  }

  /**
   * Last of the fourteen own-field setters. Like the others, it has no check or side effect beyond
   * the single assignment.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.ReceiptFragment.taxHelper")
  public static void injectTaxHelper(ReceiptFragment instance, TaxHelper taxHelper) {
    instance.taxHelper = taxHelper;
  }
}
