/*
 * Fills the five dependency fields of a UnifiedOffersFragment from providers kept since
 * construction. injectMembers first sets the two inherited fields through the
 * BaseFragment_MembersInjector imported from the casino.fragments package, then the fragment's
 * three own fields through the static methods below. Each call takes a fresh get() from every
 * provider, so one injector can serve many fragment instances.
 */
package common.fragments;

import casino.fragments.BaseFragment_MembersInjector;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.image_processing.ImageUtilsIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UnifiedOffersFragment_MembersInjector implements MembersInjector<UnifiedOffersFragment> {
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  /**
   * Same type as mAnalyticsEngineProvider, but it feeds the fragment's own analyticsEngine field
   * rather than the inherited mAnalyticsEngine. The two are read by separate get() calls.
   */
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  /**
   * The parameter order must match create. Swapping the two AnalyticsEngine providers would
   * compile yet cross-wire the inherited field and the fragment's own field.
   */
  public UnifiedOffersFragment_MembersInjector(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<ImageUtilsIf> imageUtilsProvider, Provider<AnalyticsEngine> analyticsEngineProvider) {
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
  }

  public static MembersInjector<UnifiedOffersFragment> create(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerProvider,
      Provider<ImageUtilsIf> imageUtilsProvider, Provider<AnalyticsEngine> analyticsEngineProvider) {
    return new UnifiedOffersFragment_MembersInjector(dateFormatHelperProvider, mAnalyticsEngineProvider, networkServiceControllerProvider, imageUtilsProvider, analyticsEngineProvider);
  }

  /**
   * Here the date helper is set before the analytics engine. The order only shows if a provider's
   * get() throws, in which case every field after it stays unset.
   */
  @Override
  public void injectMembers(UnifiedOffersFragment instance) {
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    injectNetworkServiceController(instance, networkServiceControllerProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
  }

  @InjectedFieldSignature("common.fragments.UnifiedOffersFragment.networkServiceController")
  public static void injectNetworkServiceController(UnifiedOffersFragment instance,
      NetworkServiceControllerIf networkServiceController) {
    instance.networkServiceController = networkServiceController;
  }

  @InjectedFieldSignature("common.fragments.UnifiedOffersFragment.imageUtils")
  public static void injectImageUtils(UnifiedOffersFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  /**
   * Plain field write with no null check; the annotation names the field it targets.
   */
  @InjectedFieldSignature("common.fragments.UnifiedOffersFragment.analyticsEngine")
  public static void injectAnalyticsEngine(UnifiedOffersFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }
}
