/*
 * Fills the injectable fields of a GameEntryPointFragment from nine Providers stored at
 * construction. Neither create nor the constructor calls a provider. injectMembers later calls
 * get() on each provider once and writes the results in a fixed order: two values through
 * BaseFragment_MembersInjector, then seven fields through this class's static methods. Two of the
 * providers share the AnalyticsEngine type but fill different fields.
 */
package casino.fragments;

import casino.helpers.CasinoFavouritesHelper;
import casino.interfaces.CasinoNetworkServiceControllerIf;
import casino.viewModels.GameEntryPointViewModel;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.PollingManagerFactory;
import common.helpers.TimeWrapper;
import common.image_processing.ImageUtilsIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GameEntryPointFragment_MembersInjector implements MembersInjector<GameEntryPointFragment> {
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  /**
   * Feeds the base-class injection; analyticsEngineProvider, of the same type, feeds
   * GameEntryPointFragment.analyticsEngine instead.
   */
  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<GameEntryPointViewModel.GameEntryPointViewModelFactory> viewModelFactoryProvider;

  private final Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider;

  private final Provider<PollingManagerFactory> pollingManagerFactoryProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  private final Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider;

  /**
   * Arguments are matched by position only, so the order must match create and the field list.
   * Swapping the two AnalyticsEngine providers would compile and route each value to the other
   * field.
   */
  public GameEntryPointFragment_MembersInjector(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<GameEntryPointViewModel.GameEntryPointViewModelFactory> viewModelFactoryProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<PollingManagerFactory> pollingManagerFactoryProvider,
      Provider<ImageUtilsIf> imageUtilsProvider, Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<TimeWrapper> timeWrapperProvider,
      Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider) {
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.casinoNetworkServiceControllerProvider = casinoNetworkServiceControllerProvider;
    this.pollingManagerFactoryProvider = pollingManagerFactoryProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.casinoFavouritesHelperProvider = casinoFavouritesHelperProvider;
  }

  /**
   * Forwards the nine providers unchanged to the constructor; a failing provider shows up only
   * once injectMembers calls get().
   */
  public static MembersInjector<GameEntryPointFragment> create(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<GameEntryPointViewModel.GameEntryPointViewModelFactory> viewModelFactoryProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<PollingManagerFactory> pollingManagerFactoryProvider,
      Provider<ImageUtilsIf> imageUtilsProvider, Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<TimeWrapper> timeWrapperProvider,
      Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider) {
    return new GameEntryPointFragment_MembersInjector(dateFormatHelperProvider, mAnalyticsEngineProvider, viewModelFactoryProvider, casinoNetworkServiceControllerProvider, pollingManagerFactoryProvider, imageUtilsProvider, analyticsEngineProvider, timeWrapperProvider, casinoFavouritesHelperProvider);
  }

  /**
   * Each call fetches all nine values afresh and overwrites the fields, so running it twice
   * changes the fields unless the bindings return the same objects. Writes are sequential with no
   * rollback: if pollingManagerFactoryProvider.get() throws, four fields are already written and
   * five, pollingManagerFactory included, are not.
   */
  @Override
  public void injectMembers(GameEntryPointFragment instance) {
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCasinoNetworkServiceController(instance, casinoNetworkServiceControllerProvider.get());
    injectPollingManagerFactory(instance, pollingManagerFactoryProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    // Written after the base-class analytics value, from a separate provider, into the fragment's
    // own analyticsEngine field.
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectTimeWrapper(instance, timeWrapperProvider.get());
    injectCasinoFavouritesHelper(instance, casinoFavouritesHelperProvider.get());
  }

  /**
   * Each public static setter like this one assigns a single field directly. It needs the field to
   * be non-private and in this package, stores null as given, and relies on the signature string
   * to name the target field.
   */
  @InjectedFieldSignature("casino.fragments.GameEntryPointFragment.viewModelFactory")
  public static void injectViewModelFactory(GameEntryPointFragment instance,
      GameEntryPointViewModel.GameEntryPointViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("casino.fragments.GameEntryPointFragment.casinoNetworkServiceController")
  public static void injectCasinoNetworkServiceController(GameEntryPointFragment instance,
      CasinoNetworkServiceControllerIf casinoNetworkServiceController) {
    instance.casinoNetworkServiceController = casinoNetworkServiceController;
  }

  /**
   * Stores the factory only; no polling manager is created during injection.
   */
  @InjectedFieldSignature("casino.fragments.GameEntryPointFragment.pollingManagerFactory")
  public static void injectPollingManagerFactory(GameEntryPointFragment instance,
      PollingManagerFactory pollingManagerFactory) {
    instance.pollingManagerFactory = pollingManagerFactory;
  }

  @InjectedFieldSignature("casino.fragments.GameEntryPointFragment.imageUtils")
  public static void injectImageUtils(GameEntryPointFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("casino.fragments.GameEntryPointFragment.analyticsEngine")
  public static void injectAnalyticsEngine(GameEntryPointFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("casino.fragments.GameEntryPointFragment.timeWrapper")
  public static void injectTimeWrapper(GameEntryPointFragment instance, TimeWrapper timeWrapper) {
    instance.timeWrapper = timeWrapper;
  }

  /**
   * casinoFavouritesHelper is the last field written by injectMembers, so when it is set every
   * field that call handles has already been set.
   */
  @InjectedFieldSignature("casino.fragments.GameEntryPointFragment.casinoFavouritesHelper")
  public static void injectCasinoFavouritesHelper(GameEntryPointFragment instance,
      CasinoFavouritesHelper casinoFavouritesHelper) {
    instance.casinoFavouritesHelper = casinoFavouritesHelper;
  }
}
