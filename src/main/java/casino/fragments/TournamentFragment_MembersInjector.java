/*
 * Fills the injectable fields of a TournamentFragment from nine javax.inject Providers that the
 * constructor or the static create factory captures. Each injectMembers call runs get() on every
 * provider and passes each result to a setter. The first two values go through
 * BaseFragment_MembersInjector and the other seven through the static inject methods of this
 * class. The final provider references are the only state kept, so one injector can be reused
 * across fragment instances.
 */
package casino.fragments;

import casino.helpers.CasinoFavouritesHelper;
import casino.helpers.CasinoTournamentsHelper;
import casino.interfaces.CasinoNetworkServiceControllerIf;

import common.controllers.bonus.BonusServiceControllerIf;
import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.PollingManagerFactory;
import common.image_processing.ImageUtilsIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TournamentFragment_MembersInjector implements MembersInjector<TournamentFragment> {
  /**
   * Providers are stored instead of values, so every injectMembers call asks each one again;
   * whether that gives a shared or a fresh object depends on the provider.
   */
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  /**
   * Its value goes to BaseFragment_MembersInjector.injectMAnalyticsEngine. It is a separate
   * provider from analyticsEngineProvider even though both supply AnalyticsEngine.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider;

  private final Provider<BonusServiceControllerIf> bonusServiceControllerProvider;

  private final Provider<PollingManagerFactory> pollingManagerFactoryProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  /**
   * Fills the fragment's own analyticsEngine field. It has the same type as
   * mAnalyticsEngineProvider, so the compiler cannot catch the two being swapped in an argument
   * list.
   */
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<CasinoTournamentsHelper> casinoTournamentsHelperProvider;

  private final Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider;

  /**
   * Arguments are matched by position, not name. Because the two AnalyticsEngine providers share a
   * type, reordering them here or in create still compiles but wires each field to the other's
   * provider.
   */
  public TournamentFragment_MembersInjector(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<BonusServiceControllerIf> bonusServiceControllerProvider,
      Provider<PollingManagerFactory> pollingManagerFactoryProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<CasinoTournamentsHelper> casinoTournamentsHelperProvider,
      Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider) {
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.casinoNetworkServiceControllerProvider = casinoNetworkServiceControllerProvider;
    this.bonusServiceControllerProvider = bonusServiceControllerProvider;
    this.pollingManagerFactoryProvider = pollingManagerFactoryProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.casinoTournamentsHelperProvider = casinoTournamentsHelperProvider;
    this.casinoFavouritesHelperProvider = casinoFavouritesHelperProvider;
  }

  /**
   * Takes parameters in the same order as the constructor. It returns the interface type, so
   * callers need not name this concrete class.
   */
  public static MembersInjector<TournamentFragment> create(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<BonusServiceControllerIf> bonusServiceControllerProvider,
      Provider<PollingManagerFactory> pollingManagerFactoryProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<CasinoTournamentsHelper> casinoTournamentsHelperProvider,
      Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider) {
    return new TournamentFragment_MembersInjector(dateFormatHelperProvider, mAnalyticsEngineProvider, casinoNetworkServiceControllerProvider, bonusServiceControllerProvider, pollingManagerFactoryProvider, imageUtilsProvider, analyticsEngineProvider, casinoTournamentsHelperProvider, casinoFavouritesHelperProvider);
  }

  @Override
  public void injectMembers(TournamentFragment instance) {
    // Values are fetched and stored one at a time in this order. If a get() throws, the exception
    // leaves injectMembers and every later field stays unset; for example, a failing
    // bonusServiceControllerProvider leaves pollingManagerFactory, imageUtils, analyticsEngine and
    // both helpers untouched.
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    injectCasinoNetworkServiceController(instance, casinoNetworkServiceControllerProvider.get());
    injectBonusServiceController(instance, bonusServiceControllerProvider.get());
    injectPollingManagerFactory(instance, pollingManagerFactoryProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectCasinoTournamentsHelper(instance, casinoTournamentsHelperProvider.get());
    injectCasinoFavouritesHelper(instance, casinoFavouritesHelperProvider.get());
  }

  /**
   * Assigns the field directly, so the field on TournamentFragment must not be private;
   * package-private is enough because both classes are in casino.fragments. The annotation string
   * records the target field's qualified name and must name the same field as the assignment.
   */
  @InjectedFieldSignature("casino.fragments.TournamentFragment.casinoNetworkServiceController")
  public static void injectCasinoNetworkServiceController(TournamentFragment instance,
      CasinoNetworkServiceControllerIf casinoNetworkServiceController) {
    instance.casinoNetworkServiceController = casinoNetworkServiceController;
  }

  @InjectedFieldSignature("casino.fragments.TournamentFragment.bonusServiceController")
  public static void injectBonusServiceController(TournamentFragment instance,
      BonusServiceControllerIf bonusServiceController) {
    instance.bonusServiceController = bonusServiceController;
  }

  @InjectedFieldSignature("casino.fragments.TournamentFragment.pollingManagerFactory")
  public static void injectPollingManagerFactory(TournamentFragment instance,
      PollingManagerFactory pollingManagerFactory) {
    instance.pollingManagerFactory = pollingManagerFactory;
  }

  @InjectedFieldSignature("casino.fragments.TournamentFragment.imageUtils")
  public static void injectImageUtils(TournamentFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("casino.fragments.TournamentFragment.analyticsEngine")
  public static void injectAnalyticsEngine(TournamentFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("casino.fragments.TournamentFragment.casinoTournamentsHelper")
  public static void injectCasinoTournamentsHelper(TournamentFragment instance,
      CasinoTournamentsHelper casinoTournamentsHelper) {
    instance.casinoTournamentsHelper = casinoTournamentsHelper;
  }

  /**
   * The value is stored as given with no null check, so a provider that returns null leaves the
   * field null.
   */
  @InjectedFieldSignature("casino.fragments.TournamentFragment.casinoFavouritesHelper")
  public static void injectCasinoFavouritesHelper(TournamentFragment instance,
      CasinoFavouritesHelper casinoFavouritesHelper) {
    instance.casinoFavouritesHelper = casinoFavouritesHelper;
  }
}
