/*
 * Fills the injectable fields of a CasinoSearchFragment from eight Providers kept since
 * construction. create only forwards to the constructor, and neither calls a provider.
 * injectMembers then calls get() on each provider once, sending the first two values through
 * BaseFragment_MembersInjector and writing the other six directly into fragment fields through
 * this class's static methods.
 */
package casino.fragments;

import casino.helpers.CasinoFavouritesHelper;
import casino.interfaces.CasinoNetworkServiceControllerIf;
import casino.viewModels.CasinoSearchViewModel;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.helpers.LocalConfiguration;
import common.image_processing.ImageUtilsIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CasinoSearchFragment_MembersInjector implements MembersInjector<CasinoSearchFragment> {
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider;

  private final Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider;

  /**
   * Shares the AnalyticsEngine type with mAnalyticsEngineProvider but feeds
   * CasinoSearchFragment.analyticsEngine rather than the base-class injection. The constructor
   * takes both by position, so swapping them compiles and silently crosses the wiring.
   */
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<CasinoSearchViewModel.CasinoSearchViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  public CasinoSearchFragment_MembersInjector(Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<CasinoSearchViewModel.CasinoSearchViewModelFactory> viewModelFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.casinoNetworkServiceControllerProvider = casinoNetworkServiceControllerProvider;
    this.casinoFavouritesHelperProvider = casinoFavouritesHelperProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  /**
   * No get() is called here, so a provider that cannot supply its value is noticed only when
   * injectMembers runs.
   */
  public static MembersInjector<CasinoSearchFragment> create(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<CasinoFavouritesHelper> casinoFavouritesHelperProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<CasinoSearchViewModel.CasinoSearchViewModelFactory> viewModelFactoryProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new CasinoSearchFragment_MembersInjector(dateFormatHelperProvider, mAnalyticsEngineProvider, imageUtilsProvider, casinoNetworkServiceControllerProvider, casinoFavouritesHelperProvider, analyticsEngineProvider, viewModelFactoryProvider, localConfigurationProvider);
  }

  /**
   * Base-class values come first, then the fragment's own fields. The sequence has no rollback: an
   * exception from a get() leaves earlier fields set and later ones unset. A failure in
   * casinoFavouritesHelperProvider, for example, leaves four fields written and four not. Repeated
   * calls re-fetch and overwrite every field.
   */
  @Override
  public void injectMembers(CasinoSearchFragment instance) {
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectCasinoNetworkServiceController(instance, casinoNetworkServiceControllerProvider.get());
    injectCasinoFavouritesHelper(instance, casinoFavouritesHelperProvider.get());
    // Independent of the base-class analytics value set at the start of this method; each provider
    // is called once per injection.
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocalConfiguration(instance, localConfigurationProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private and visible from this package,
   * and the signature string must keep naming it. Null values are stored as given.
   */
  @InjectedFieldSignature("casino.fragments.CasinoSearchFragment.imageUtils")
  public static void injectImageUtils(CasinoSearchFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("casino.fragments.CasinoSearchFragment.casinoNetworkServiceController")
  public static void injectCasinoNetworkServiceController(CasinoSearchFragment instance,
      CasinoNetworkServiceControllerIf casinoNetworkServiceController) {
    instance.casinoNetworkServiceController = casinoNetworkServiceController;
  }

  @InjectedFieldSignature("casino.fragments.CasinoSearchFragment.casinoFavouritesHelper")
  public static void injectCasinoFavouritesHelper(CasinoSearchFragment instance,
      CasinoFavouritesHelper casinoFavouritesHelper) {
    instance.casinoFavouritesHelper = casinoFavouritesHelper;
  }

  @InjectedFieldSignature("casino.fragments.CasinoSearchFragment.analyticsEngine")
  public static void injectAnalyticsEngine(CasinoSearchFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  @InjectedFieldSignature("casino.fragments.CasinoSearchFragment.viewModelFactory")
  public static void injectViewModelFactory(CasinoSearchFragment instance,
      CasinoSearchViewModel.CasinoSearchViewModelFactory viewModelFactory) {
    // Stores the factory only; no view model is created during injection.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("casino.fragments.CasinoSearchFragment.localConfiguration")
  public static void injectLocalConfiguration(CasinoSearchFragment instance,
      LocalConfiguration localConfiguration) {
    instance.localConfiguration = localConfiguration;
  }
}
