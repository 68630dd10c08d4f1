/*
 * Copies twenty dependencies into a BetSlipFragment. Each target field has its own Provider,
 * stored at construction, and injectMembers asks every provider for a value and hands it to a
 * static setter that writes one field. The first four values go through
 * BaseFragment_MembersInjector's setters and the remaining sixteen through this class's own
 * setters, so base-fragment fields are written first. AnalyticsEngine and DateFormatHelper are
 * each supplied twice, once for the base-fragment field and once for the field declared on
 * BetSlipFragment.
 */
package gr.valdelor.sportsbook.fragments;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.VelveTecHelper;
import common.helpers.LocalConfiguration;
import common.helpers.TaxHelper;
import common.helpers.coroutines.RealTimeConfigurationHelper;
import common.network.NetworkResponseReaderIf;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.helpers.AccaBonusHelper;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterFormatter;
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterHelper;
import gr.valdelor.sportsbook.helpers.DecimalInputFilterHelper;
import gr.valdelor.sportsbook.helpers.OveraskDataFormatter;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;
import gr.valdelor.sportsbook.interfaces.BetslipNetworkServiceControllerIf;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.signalR.SignalRController;

import javax.inject.Provider;

/**
 * Keeps providers rather than values, so one injector can serve several fragment instances. Each
 * injection receives whatever the providers return at that moment.
 */
@DaggerGenerated
@QualifierMetadata
public final class BetSlipFragment_MembersInjector implements MembersInjector<BetSlipFragment> {
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  /**
   * Feeds BetSlipFragment.analyticsEngine, separate from mAnalyticsEngineProvider, which feeds the
   * base-fragment setter. Nothing here requires the two to return the same object.
   */
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<VelveTecHelper> mVelveTecHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  /**
   * Feeds BetSlipFragment.dateFormatHelper; dateFormatHelperProvider above feeds the base-fragment
   * setter instead.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider2;

  /**
   * Typed by the interface, so the binding that supplies it decides which implementation the
   * fragment receives.
   */
  private final Provider<BetslipNetworkServiceControllerIf> betslipNetworkServiceControllerProvider;

  /**
   * Its value goes to the field betslipQuickstakeFilterHelper, which must be able to hold a
   * DecimalInputFilterHelper.
   */
  private final Provider<DecimalInputFilterHelper> betslipQuickstakeFilterHelperProvider;

  private final Provider<SignalRController> signalRControllerProvider;

  private final Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider;

  private final Provider<AccaBonusHelper> accaBonusHelperProvider;

  /**
   * Typed by the concrete DeepLinkJavascriptImpl rather than an interface, so the binding must
   * produce that class or a subclass.
   */
  private final Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider;

  private final Provider<SportsbookFlow> sportsbookFlowProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<OveraskDataFormatter> overaskDataFormatterProvider;

  private final Provider<BetBuilderBoosterHelper> betBuilderBoosterHelperProvider;

  private final Provider<BetBuilderBoosterFormatter> betBuilderBoosterFormatterProvider;

  private final Provider<TaxHelper> taxHelperProvider;

  /**
   * Stores the twenty providers unchecked, so a null one fails only when injectMembers calls get
   * on it. Positions matter: the first and fifth parameters are both AnalyticsEngine providers,
   * and the fourth and eighth are both DateFormatHelper providers. Swapping either pair still
   * compiles but routes each value into the other field.
   */
  public BetSlipFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<VelveTecHelper> mVelveTecHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<BetslipNetworkServiceControllerIf> betslipNetworkServiceControllerProvider,
      Provider<DecimalInputFilterHelper> betslipQuickstakeFilterHelperProvider,
      Provider<SignalRController> signalRControllerProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider,
      Provider<AccaBonusHelper> accaBonusHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<OveraskDataFormatter> overaskDataFormatterProvider,
      Provider<BetBuilderBoosterHelper> betBuilderBoosterHelperProvider,
      Provider<BetBuilderBoosterFormatter> betBuilderBoosterFormatterProvider,
      Provider<TaxHelper> taxHelperProvider) {
    // Each field is final, so the provider-to-field routing fixed here cannot change after
    // construction.
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.mVelveTecHelperProvider = mVelveTecHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.dateFormatHelperProvider2 = dateFormatHelperProvider2;
    this.betslipNetworkServiceControllerProvider = betslipNetworkServiceControllerProvider;
    this.betslipQuickstakeFilterHelperProvider = betslipQuickstakeFilterHelperProvider;
    this.signalRControllerProvider = signalRControllerProvider;
    this.realTimeConfigurationHelperProvider = realTimeConfigurationHelperProvider;
    this.accaBonusHelperProvider = accaBonusHelperProvider;
    this.deepLinkJavascriptProvider = deepLinkJavascriptProvider;
    this.sportsbookFlowProvider = sportsbookFlowProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.overaskDataFormatterProvider = overaskDataFormatterProvider;
    this.betBuilderBoosterHelperProvider = betBuilderBoosterHelperProvider;
    this.betBuilderBoosterFormatterProvider = betBuilderBoosterFormatterProvider;
    this.taxHelperProvider = taxHelperProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor and returns it as the
   * MembersInjector interface. It forwards all twenty arguments in the same positions.
   */
  public static MembersInjector<BetSlipFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<VelveTecHelper> mVelveTecHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider2,
      Provider<BetslipNetworkServiceControllerIf> betslipNetworkServiceControllerProvider,
      Provider<DecimalInputFilterHelper> betslipQuickstakeFilterHelperProvider,
      Provider<SignalRController> signalRControllerProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider,
      Provider<AccaBonusHelper> accaBonusHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider, Provider<ViewFactory> viewFactoryProvider,
      Provider<OveraskDataFormatter> overaskDataFormatterProvider,
      Provider<BetBuilderBoosterHelper> betBuilderBoosterHelperProvider,
      Provider<BetBuilderBoosterFormatter> betBuilderBoosterFormatterProvider,
      Provider<TaxHelper> taxHelperProvider) {
    return new BetSlipFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, analyticsEngineProvider, mVelveTecHelperProvider, localConfigurationProvider, dateFormatHelperProvider2, betslipNetworkServiceControllerProvider, betslipQuickstakeFilterHelperProvider, signalRControllerProvider, realTimeConfigurationHelperProvider, accaBonusHelperProvider, deepLinkJavascriptProvider, sportsbookFlowProvider, viewFactoryProvider, overaskDataFormatterProvider, betBuilderBoosterHelperProvider, betBuilderBoosterFormatterProvider, taxHelperProvider);
  }

  /**
   * Performs one get per provider on every call, in the order shown, with no sharing between the
   * duplicate-typed providers. A throwing provider stops the sequence, leaving earlier fields set
   * and later ones unchanged, so the fragment ends up partly injected.
   */
  @Override
  public void injectMembers(BetSlipFragment instance) {
    // Base-fragment fields come first. These four setters belong to BaseFragment_MembersInjector,
    // and their values are independent of the same-named setters further down.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    // From here on the setters are this class's own, and each writes the BetSlipFragment field
    // named in its InjectedFieldSignature annotation.
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectMVelveTecHelper(instance, mVelveTecHelperProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    // The unqualified name binds to the static method declared here, so
    // dateFormatHelperProvider2's value goes to BetSlipFragment.dateFormatHelper rather than the
    // base field.
    injectDateFormatHelper(instance, dateFormatHelperProvider2.get());
    injectBetslipNetworkServiceController(instance, betslipNetworkServiceControllerProvider.get());
    injectBetslipQuickstakeFilterHelper(instance, betslipQuickstakeFilterHelperProvider.get());
    injectSignalRController(instance, signalRControllerProvider.get());
    injectRealTimeConfigurationHelper(instance, realTimeConfigurationHelperProvider.get());
    injectAccaBonusHelper(instance, accaBonusHelperProvider.get());
    injectDeepLinkJavascript(instance, deepLinkJavascriptProvider.get());
    injectSportsbookFlow(instance, sportsbookFlowProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectOveraskDataFormatter(instance, overaskDataFormatterProvider.get());
    injectBetBuilderBoosterHelper(instance, betBuilderBoosterHelperProvider.get());
    injectBetBuilderBoosterFormatter(instance, betBuilderBoosterFormatterProvider.get());
    // Last assignment; once it returns, all twenty fields hold the values their providers returned
    // during this call.
    injectTaxHelper(instance, taxHelperProvider.get());
  }

  /**
   * Writes the field directly, so the annotated field must be accessible from this package, as
   * with each setter below. A null instance throws NullPointerException on the assignment, and a
   * null value is stored as is.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetSlipFragment.analyticsEngine")
  public static void injectAnalyticsEngine(BetSlipFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetSlipFragment.mVelveTecHelper")
  public static void injectMVelveTecHelper(BetSlipFragment instance,
      VelveTecHelper mVelveTecHelper) {
    instance.mVelveTecHelper = mVelveTecHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetSlipFragment.localConfiguration")
  public static void injectLocalConfiguration(BetSlipFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  /**
   * Shares its name with BaseFragment_MembersInjector.injectDateFormatHelper but takes a
   * BetSlipFragment and writes BetSlipFragment.dateFormatHelper. Calling the wrong one updates the
   * other field.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetSlipFragment.dateFormatHelper")
  public static void injectDateFormatHelper(BetSlipFragment instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  /**
   * Accepts any BetslipNetworkServiceControllerIf implementation; the fragment's field holds it
   * only through the interface type.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetSlipFragment.betslipNetworkServiceController")
  public static void injectBetslipNetworkServiceController(BetSlipFragment instance,
      BetslipNetworkServiceControllerIf betslipNetworkServiceController) {
    instance.betslipNetworkServiceController = betslipNetworkServiceController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetSlipFragment.betslipQuickstakeFilterHelper")
  public static void injectBetslipQuickstakeFilterHelper(BetSlipFragment instance,
      DecimalInputFilterHelper betslipQuickstakeFilterHelper) {
    instance.betslipQuickstakeFilterHelper = betslipQuickstakeFilterHelper;
  }

  /**
   * Only stores the SignalRController the provider returned; this setter does not start or
   * configure it.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetSlipFragment.signalRController")
  public static void injectSignalRController(BetSlipFragment instance,
      SignalRController signalRController) {
    instance.signalRController = signalRController;
  }

  /**
   * The fragment keeps the RealTimeConfigurationHelper it received here. Later changes in what the
   * provider returns reach it only if injectMembers runs again.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetSlipFragment.realTimeConfigurationHelper")
  public static void injectRealTimeConfigurationHelper(BetSlipFragment instance,
      RealTimeConfigurationHelper realTimeConfigurationHelper) {
    instance.realTimeConfigurationHelper = realTimeConfigurationHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetSlipFragment.accaBonusHelper")
  public static void injectAccaBonusHelper(BetSlipFragment instance,
      AccaBonusHelper accaBonusHelper) {
    instance.accaBonusHelper = accaBonusHelper;
  }

  /**
   * Takes the concrete DeepLinkJavascriptImpl, matching the provider's type, so a value typed only
   * by an interface would not compile here.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetSlipFragment.deepLinkJavascript")
  public static void injectDeepLinkJavascript(BetSlipFragment instance,
      DeepLinkJavascriptImpl deepLinkJavascript) {
    instance.deepLinkJavascript = deepLinkJavascript;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetSlipFragment.sportsbookFlow")
  public static void injectSportsbookFlow(BetSlipFragment instance, SportsbookFlow sportsbookFlow) {
    instance.sportsbookFlow = sportsbookFlow;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetSlipFragment.viewFactory")
  public static void injectViewFactory(BetSlipFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetSlipFragment.overaskDataFormatter")
  public static void injectOveraskDataFormatter(BetSlipFragment instance,
      OveraskDataFormatter overaskDataFormatter) {
    instance.overaskDataFormatter = overaskDataFormatter;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetSlipFragment.betBuilderBoosterHelper")
  public static void injectBetBuilderBoosterHelper(BetSlipFragment instance,
      BetBuilderBoosterHelper betBuilderBoosterHelper) {
    instance.betBuilderBoosterHelper = betBuilderBoosterHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetSlipFragment.betBuilderBoosterFormatter")
  public static void injectBetBuilderBoosterFormatter(BetSlipFragment instance,
      BetBuilderBoosterFormatter betBuilderBoosterFormatter) {
    instance.betBuilderBoosterFormatter = betBuilderBoosterFormatter;
  }

  /**
   * Final setter called by injectMembers. Being public and static, it can also be called on its
   * own to replace the fragment's taxHelper without running the other nineteen assignments.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.BetSlipFragment.taxHelper")
  public static void injectTaxHelper(BetSlipFragment instance, TaxHelper taxHelper) {
    instance.taxHelper = taxHelper;
  }
}
