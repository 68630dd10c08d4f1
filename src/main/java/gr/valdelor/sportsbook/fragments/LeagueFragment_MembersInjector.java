/*
 * Fills the injectable fields of a LeagueFragment from twenty-four javax.inject providers handed
 * over once, at construction. Callers build the injector through create or the constructor and
 * then call injectMembers on each fragment. injectMembers calls get on every provider in a fixed
 * order and passes each result to a static setter. The first four values go to setters on
 * BaseFragment_MembersInjector, and the other twenty go to this class's own public static setters.
 * Each of those setters assigns one fragment field directly, and any of them can be called alone
 * to set just that field.
 */
package gr.valdelor.sportsbook.fragments;

import androidx.lifecycle.ViewModelProvider;

import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.FavouriteLeaguesHelper;
import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;
import common.image_processing.ImageUtilsIf;
import common.network.NetworkResponseReaderIf;
import common.operation.footer.FetchFooterDataOperation;
import common.unifiedchat.UnifiedChatHelperIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.detailedinfo.onboarding.DetailedInfoOnboardingProvider;
import gr.valdelor.sportsbook.helpers.AssetsImageUtils;
import gr.valdelor.sportsbook.helpers.LegalFooterHelper;
import gr.valdelor.sportsbook.helpers.MultiBetHelper;
import gr.valdelor.sportsbook.helpers.PushNotificationHelper;
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow;
import gr.valdelor.sportsbook.statistics.StatisticsView;
import gr.valdelor.sportsbook.viewModels.LeagueFragmentViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LeagueFragment_MembersInjector implements MembersInjector<LeagueFragment> {
  /**
   * Feeds BaseFragment_MembersInjector.injectMAnalyticsEngine, not the fragment's analyticsEngine
   * field; analyticsEngineProvider below is a separate provider of the same type that fills that
   * field.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkResponseReaderIf> mResponseReaderProvider;

  private final Provider<UnifiedChatHelperIf> chatHelperIfProvider;

  /**
   * Goes to the base setter BaseFragment_MembersInjector.injectDateFormatHelper;
   * LeagueFragment.dateFormatHelper is filled from secondDateFormatHelperProvider instead.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<LeagueFragmentViewModel.Factory> leagueFragmentViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  /**
   * Fills the imageUtils field, while imageUtilsIfProvider, of the same ImageUtilsIf type, fills
   * the separate imageUtilsIf field.
   */
  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<DateFormatHelper> secondDateFormatHelperProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<FavouriteLeaguesHelper> favouriteLeaguesHelperProvider;

  private final Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<SportsbookFlow> sportsbookFlowProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<ImageUtilsIf> imageUtilsIfProvider;

  private final Provider<LegalFooterHelper> legalFooterHelperProvider;

  private final Provider<DeepLinkJavascriptImpl> deepLinkJavascriptImplProvider;

  private final Provider<StatisticsView.StatisticsViewFactory> statisticsViewFactoryProvider;

  private final Provider<AssetsImageUtils> assetsImageUtilsProvider;

  private final Provider<DetailedInfoOnboardingProvider> detailedInfoOnboardingProvider;

  private final Provider<MultiBetHelper> multiBetHelperProvider;

  /**
   * Stores each provider without calling get, so no dependency is built until injectMembers runs.
   * Parameters are matched by position, and three pairs share a type (AnalyticsEngine,
   * DateFormatHelper, ImageUtilsIf), so swapping the two members of a pair still compiles but
   * sends each value to the other field.
   */
  public LeagueFragment_MembersInjector(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<LeagueFragmentViewModel.Factory> leagueFragmentViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> secondDateFormatHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<FavouriteLeaguesHelper> favouriteLeaguesHelperProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<ImageUtilsIf> imageUtilsIfProvider,
      Provider<LegalFooterHelper> legalFooterHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptImplProvider,
      Provider<StatisticsView.StatisticsViewFactory> statisticsViewFactoryProvider,
      Provider<AssetsImageUtils> assetsImageUtilsProvider,
      Provider<DetailedInfoOnboardingProvider> detailedInfoOnboardingProvider,
      Provider<MultiBetHelper> multiBetHelperProvider) {
    // No null checks are made, so a null provider is not caught here and only fails with a
    // NullPointerException when injectMembers calls its get.
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.mResponseReaderProvider = mResponseReaderProvider;
    this.chatHelperIfProvider = chatHelperIfProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.leagueFragmentViewModelFactoryProvider = leagueFragmentViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.secondDateFormatHelperProvider = secondDateFormatHelperProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.favouriteLeaguesHelperProvider = favouriteLeaguesHelperProvider;
    this.fetchFooterDataOperationProvider = fetchFooterDataOperationProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.sportsbookFlowProvider = sportsbookFlowProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.imageUtilsIfProvider = imageUtilsIfProvider;
    this.legalFooterHelperProvider = legalFooterHelperProvider;
    this.deepLinkJavascriptImplProvider = deepLinkJavascriptImplProvider;
    this.statisticsViewFactoryProvider = statisticsViewFactoryProvider;
    this.assetsImageUtilsProvider = assetsImageUtilsProvider;
    this.detailedInfoOnboardingProvider = detailedInfoOnboardingProvider;
    this.multiBetHelperProvider = multiBetHelperProvider;
  }

  /**
   * Forwards to the constructor with the same argument order, so the same positional rule for
   * same-typed pairs applies; each call returns a new injector.
   */
  public static MembersInjector<LeagueFragment> create(
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkResponseReaderIf> mResponseReaderProvider,
      Provider<UnifiedChatHelperIf> chatHelperIfProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<LeagueFragmentViewModel.Factory> leagueFragmentViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> secondDateFormatHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<FavouriteLeaguesHelper> favouriteLeaguesHelperProvider,
      Provider<FetchFooterDataOperation> fetchFooterDataOperationProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<SportsbookFlow> sportsbookFlowProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<ViewFactory> viewFactoryProvider, Provider<ImageUtilsIf> imageUtilsIfProvider,
      Provider<LegalFooterHelper> legalFooterHelperProvider,
      Provider<DeepLinkJavascriptImpl> deepLinkJavascriptImplProvider,
      Provider<StatisticsView.StatisticsViewFactory> statisticsViewFactoryProvider,
      Provider<AssetsImageUtils> assetsImageUtilsProvider,
      Provider<DetailedInfoOnboardingProvider> detailedInfoOnboardingProvider,
      Provider<MultiBetHelper> multiBetHelperProvider) {
    // Arguments pass through in declaration order, and this is one of the places where a swap of
    // two same-typed providers would go unnoticed by the compiler.
    return new LeagueFragment_MembersInjector(mAnalyticsEngineProvider, mResponseReaderProvider, chatHelperIfProvider, dateFormatHelperProvider, leagueFragmentViewModelFactoryProvider, viewModelFactoryProvider, networkServiceControllerProvider, imageUtilsProvider, pushNotificationHelperProvider, secondDateFormatHelperProvider, analyticsEngineProvider, favouriteLeaguesHelperProvider, fetchFooterDataOperationProvider, sbCasinoUserHelperProvider, sportsbookFlowProvider, localConfigurationProvider, viewFactoryProvider, imageUtilsIfProvider, legalFooterHelperProvider, deepLinkJavascriptImplProvider, statisticsViewFactoryProvider, assetsImageUtilsProvider, detailedInfoOnboardingProvider, multiBetHelperProvider);
  }

  /**
   * Calls get on each provider once per call, so whether two fragments share an object depends on
   * each provider, as javax.inject.Provider allows a new instance per get. The steps run one after
   * another with no rollback: if the tenth get throws, the first nine fields stay set and the rest
   * keep their prior values. Calling this twice on one fragment overwrites every field with fresh
   * results.
   */
  @Override
  public void injectMembers(LeagueFragment instance) {
    // Base-class setters run first, so every value passed to BaseFragment_MembersInjector is in
    // place before any LeagueFragment field is assigned.
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    BaseFragment_MembersInjector.injectMResponseReader(instance, mResponseReaderProvider.get());
    BaseFragment_MembersInjector.injectChatHelperIf(instance, chatHelperIfProvider.get());
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    // Fills leagueFragmentViewModelFactory, which is a different field from the general
    // ViewModelProvider.Factory set on the next line.
    injectLeagueFragmentViewModelFactory(instance, leagueFragmentViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectPushNotificationHelper(instance, pushNotificationHelperProvider.get());
    // This unqualified call resolves to this class's injectDateFormatHelper, not the
    // BaseFragment_MembersInjector method of the same name used above. It therefore sets
    // LeagueFragment.dateFormatHelper from the second DateFormatHelper provider.
    injectDateFormatHelper(instance, secondDateFormatHelperProvider.get());
    // Sets LeagueFragment.analyticsEngine from its own provider, independent of the value already
    // passed to the base setter from mAnalyticsEngineProvider.
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectFavouriteLeaguesHelper(instance, favouriteLeaguesHelperProvider.get());
    injectFetchFooterDataOperation(instance, fetchFooterDataOperationProvider.get());
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    injectSportsbookFlow(instance, sportsbookFlowProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    // imageUtilsIf gets its own get from imageUtilsIfProvider, separate from the imageUtils value
    // set earlier, though both have type ImageUtilsIf.
    injectImageUtilsIf(instance, imageUtilsIfProvider.get());
    injectLegalFooterHelper(instance, legalFooterHelperProvider.get());
    injectDeepLinkJavascriptImpl(instance, deepLinkJavascriptImplProvider.get());
    injectStatisticsViewFactory(instance, statisticsViewFactoryProvider.get());
    injectAssetsImageUtils(instance, assetsImageUtilsProvider.get());
    injectDetailedInfoOnboardingProvider(instance, detailedInfoOnboardingProvider.get());
    injectMultiBetHelper(instance, multiBetHelperProvider.get());
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeagueFragment.leagueFragmentViewModelFactory")
  public static void injectLeagueFragmentViewModelFactory(LeagueFragment instance,
      LeagueFragmentViewModel.Factory leagueFragmentViewModelFactory) {
    instance.leagueFragmentViewModelFactory = leagueFragmentViewModelFactory;
  }

  /**
   * Sets the general ViewModelProvider.Factory field, distinct from leagueFragmentViewModelFactory
   * set by the method above.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeagueFragment.viewModelFactory")
  public static void injectViewModelFactory(LeagueFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeagueFragment.networkServiceController")
  public static void injectNetworkServiceController(LeagueFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeagueFragment.imageUtils")
  public static void injectImageUtils(LeagueFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeagueFragment.pushNotificationHelper")
  public static void injectPushNotificationHelper(LeagueFragment instance,
      PushNotificationHelper pushNotificationHelper) {
    instance.pushNotificationHelper = pushNotificationHelper;
  }

  /**
   * Shares its name with BaseFragment_MembersInjector.injectDateFormatHelper but sets
   * LeagueFragment's own dateFormatHelper field, so callers outside this class must qualify the
   * class to reach the intended one.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeagueFragment.dateFormatHelper")
  public static void injectDateFormatHelper(LeagueFragment instance,
      DateFormatHelper dateFormatHelper) {
    instance.dateFormatHelper = dateFormatHelper;
  }

  /**
   * injectMembers passes it the value from analyticsEngineProvider, never from
   * mAnalyticsEngineProvider.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeagueFragment.analyticsEngine")
  public static void injectAnalyticsEngine(LeagueFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeagueFragment.favouriteLeaguesHelper")
  public static void injectFavouriteLeaguesHelper(LeagueFragment instance,
      FavouriteLeaguesHelper favouriteLeaguesHelper) {
    instance.favouriteLeaguesHelper = favouriteLeaguesHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeagueFragment.fetchFooterDataOperation")
  public static void injectFetchFooterDataOperation(LeagueFragment instance,
      FetchFooterDataOperation fetchFooterDataOperation) {
    instance.fetchFooterDataOperation = fetchFooterDataOperation;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeagueFragment.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(LeagueFragment instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeagueFragment.sportsbookFlow")
  public static void injectSportsbookFlow(LeagueFragment instance, SportsbookFlow sportsbookFlow) {
    instance.sportsbookFlow = sportsbookFlow;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeagueFragment.localConfiguration")
  public static void injectLocalConfiguration(LeagueFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeagueFragment.viewFactory")
  public static void injectViewFactory(LeagueFragment instance, ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeagueFragment.imageUtilsIf")
  public static void injectImageUtilsIf(LeagueFragment instance, ImageUtilsIf imageUtilsIf) {
    instance.imageUtilsIf = imageUtilsIf;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeagueFragment.legalFooterHelper")
  public static void injectLegalFooterHelper(LeagueFragment instance,
      LegalFooterHelper legalFooterHelper) {
    instance.legalFooterHelper = legalFooterHelper;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeagueFragment.deepLinkJavascriptImpl")
  public static void injectDeepLinkJavascriptImpl(LeagueFragment instance,
      DeepLinkJavascriptImpl deepLinkJavascriptImpl) {
    instance.deepLinkJavascriptImpl = deepLinkJavascriptImpl;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeagueFragment.statisticsViewFactory")
  public static void injectStatisticsViewFactory(LeagueFragment instance,
      StatisticsView.StatisticsViewFactory statisticsViewFactory) {
    instance.statisticsViewFactory = statisticsViewFactory;
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeagueFragment.assetsImageUtils")
  public static void injectAssetsImageUtils(LeagueFragment instance,
      AssetsImageUtils assetsImageUtils) {
    instance.assetsImageUtils = assetsImageUtils;
  }

  /**
   * The field shares its name with the constructor parameter detailedInfoOnboardingProvider, but
   * it holds the DetailedInfoOnboardingProvider object returned by get, not a javax.inject
   * Provider.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeagueFragment.detailedInfoOnboardingProvider")
  public static void injectDetailedInfoOnboardingProvider(LeagueFragment instance,
      DetailedInfoOnboardingProvider detailedInfoOnboardingProvider) {
    instance.detailedInfoOnboardingProvider = detailedInfoOnboardingProvider;
  }

  /**
   * This is the last setter injectMembers calls, so when it runs every other field of the fragment
   * has already been assigned in that pass.
   */
  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeagueFragment.multiBetHelper")
  public static void injectMultiBetHelper(LeagueFragment instance,
      MultiBetHelper multiBetHelper) {
    instance.multiBetHelper = multiBetHelper;
  }
}
