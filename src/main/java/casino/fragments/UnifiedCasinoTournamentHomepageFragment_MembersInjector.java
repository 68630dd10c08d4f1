/*
 * Sets the dependencies of an UnifiedCasinoTournamentHomepageFragment from ten providers captured
 * when the injector is built. injectMembers pulls one value from each provider. It hands the
 * date-format helper and mAnalyticsEngine values to BaseFragment_MembersInjector and writes the
 * remaining eight with the static inject methods below, which assign the fragment's fields
 * directly. This class keeps no per-fragment state, only the final provider references.
 */
package casino.fragments;

import casino.helpers.CasinoTournamentsHelper;
import casino.interfaces.CasinoNetworkServiceControllerIf;

import common.controllers.bonus.BonusServiceControllerIf;
import common.dependencyinjection.ViewFactory;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.PollingManagerFactory;
import common.helpers.SbCasinoUserHelper;
import common.image_processing.ImageUtilsIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UnifiedCasinoTournamentHomepageFragment_MembersInjector implements MembersInjector<UnifiedCasinoTournamentHomepageFragment> {
  /**
   * Its value is passed to BaseFragment_MembersInjector.injectDateFormatHelper, not to any method
   * of this class.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider;

  private final Provider<BonusServiceControllerIf> bonusServiceControllerProvider;

  /**
   * Supplies the sbCasinoUserHelper field. This provider and viewFactoryProvider are the two
   * dependencies that TournamentFragment_MembersInjector lacks, while that injector's
   * casinoFavouritesHelper has no counterpart here.
   */
  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<ViewFactory> viewFactoryProvider;

  private final Provider<PollingManagerFactory> pollingManagerFactoryProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  /**
   * Distinct from mAnalyticsEngineProvider although the type matches; this one fills the
   * fragment's own analyticsEngine field.
   */
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<CasinoTournamentsHelper> casinoTournamentsHelperProvider;

  /**
   * Takes ten providers in a fixed positional order that create repeats. Since
   * mAnalyticsEngineProvider and analyticsEngineProvider are both Provider<AnalyticsEngine>,
   * swapping them type-checks but sends each value to the other field.
   */
  public UnifiedCasinoTournamentHomepageFragment_MembersInjector(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<BonusServiceControllerIf> bonusServiceControllerProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<PollingManagerFactory> pollingManagerFactoryProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<CasinoTournamentsHelper> casinoTournamentsHelperProvider) {
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.casinoNetworkServiceControllerProvider = casinoNetworkServiceControllerProvider;
    this.bonusServiceControllerProvider = bonusServiceControllerProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.pollingManagerFactoryProvider = pollingManagerFactoryProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.casinoTournamentsHelperProvider = casinoTournamentsHelperProvider;
  }

  /**
   * Returns the MembersInjector interface type, so a caller can hold the injector without
   * depending on this class.
   */
  public static MembersInjector<UnifiedCasinoTournamentHomepageFragment> create(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<BonusServiceControllerIf> bonusServiceControllerProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<ViewFactory> viewFactoryProvider,
      Provider<PollingManagerFactory> pollingManagerFactoryProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<CasinoTournamentsHelper> casinoTournamentsHelperProvider) {
    return new UnifiedCasinoTournamentHomepageFragment_MembersInjector(dateFormatHelperProvider, mAnalyticsEngineProvider, casinoNetworkServiceControllerProvider, bonusServiceControllerProvider, sbCasinoUserHelperProvider, viewFactoryProvider, pollingManagerFactoryProvider, imageUtilsProvider, analyticsEngineProvider, casinoTournamentsHelperProvider);
  }

  @Override
  public void injectMembers(UnifiedCasinoTournamentHomepageFragment instance) {
    // get() is called on every provider each time injectMembers runs, one at a time in the order
    // below. If a provider throws, for example viewFactoryProvider, the fragment keeps the first
    // five fields set and pollingManagerFactory, imageUtils, analyticsEngine and
    // casinoTournamentsHelper stay unset.
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    injectCasinoNetworkServiceController(instance, casinoNetworkServiceControllerProvider.get());
    injectBonusServiceController(instance, bonusServiceControllerProvider.get());
    injectSbCasinoUserHelper(instance, sbCasinoUserHelperProvider.get());
    injectViewFactory(instance, viewFactoryProvider.get());
    injectPollingManagerFactory(instance, pollingManagerFactoryProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectCasinoTournamentsHelper(instance, casinoTournamentsHelperProvider.get());
  }

  /**
   * Public and static, so a single field can be set without building an injector. The plain
   * assignment requires the target field to be non-private; package-private suffices because both
   * classes live in casino.fragments.
   */
  @InjectedFieldSignature("casino.fragments.UnifiedCasinoTournamentHomepageFragment.casinoNetworkServiceController")
  public static void injectCasinoNetworkServiceController(UnifiedCasinoTournamentHomepageFragment instance,
      CasinoNetworkServiceControllerIf casinoNetworkServiceController) {
    instance.casinoNetworkServiceController = casinoNetworkServiceController;
  }

  @InjectedFieldSignature("casino.fragments.UnifiedCasinoTournamentHomepageFragment.bonusServiceController")
  public static void injectBonusServiceController(UnifiedCasinoTournamentHomepageFragment instance,
      BonusServiceControllerIf bonusServiceController) {
    instance.bonusServiceController = bonusServiceController;
  }

  @InjectedFieldSignature("casino.fragments.UnifiedCasinoTournamentHomepageFragment.sbCasinoUserHelper")
  public static void injectSbCasinoUserHelper(UnifiedCasinoTournamentHomepageFragment instance,
      SbCasinoUserHelper sbCasinoUserHelper) {
    instance.sbCasinoUserHelper = sbCasinoUserHelper;
  }

  /**
   * The annotation string is the qualified name of the field assigned below. Renaming viewFactory
   * on the fragment means changing this string and the assignment together.
   */
  @InjectedFieldSignature("casino.fragments.UnifiedCasinoTournamentHomepageFragment.viewFactory")
  public static void injectViewFactory(UnifiedCasinoTournamentHomepageFragment instance,
      ViewFactory viewFactory) {
    instance.viewFactory = viewFactory;
  }

  @InjectedFieldSignature("casino.fragments.UnifiedCasinoTournamentHomepageFragment.pollingManagerFactory")
  public static void injectPollingManagerFactory(UnifiedCasinoTournamentHomepageFragment instance,
      PollingManagerFactory pollingManagerFactory) {
    instance.pollingManagerFactory = pollingManagerFactory;
  }

  @InjectedFieldSignature("casino.fragments.UnifiedCasinoTournamentHomepageFragment.imageUtils")
  public static void injectImageUtils(UnifiedCasinoTournamentHomepageFragment instance,
      ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("casino.fragments.UnifiedCasinoTournamentHomepageFragment.analyticsEngine")
  public static void injectAnalyticsEngine(UnifiedCasinoTournamentHomepageFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("casino.fragments.UnifiedCasinoTournamentHomepageFragment.casinoTournamentsHelper")
  public static void injectCasinoTournamentsHelper(UnifiedCasinoTournamentHomepageFragment instance,
      CasinoTournamentsHelper casinoTournamentsHelper) {
    // There is no null check: a null from the provider is stored as is, leaving the field null.
    instance.casinoTournamentsHelper = casinoTournamentsHelper;
  }
}
