/*
 * Wires five dependencies into a RealityCheckFragment, keeping one Provider per dependency.
 * injectMembers calls each get() once and hands the first two results to
 * BaseFragment_MembersInjector's static methods. It stores the other three with this class's
 * static helpers for imageUtils, the network service controller and casinoFlow. Every value is
 * requested from its provider again on each injection.
 */
package casino.fragments;

import casino.interfaces.CasinoNetworkServiceControllerIf;
import casino.navigation.CasinoFlow;

import common.helpers.AnalyticsEngine;
import common.helpers.DateFormatHelper;
import common.image_processing.ImageUtilsIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RealityCheckFragment_MembersInjector implements MembersInjector<RealityCheckFragment> {
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<AnalyticsEngine> mAnalyticsEngineProvider;

  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider;

  private final Provider<CasinoFlow> casinoFlowProvider;

  /**
   * All parameters are distinct provider types, and their order here only has to agree with
   * create, which passes them through unchanged.
   */
  public RealityCheckFragment_MembersInjector(Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<CasinoFlow> casinoFlowProvider) {
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.mAnalyticsEngineProvider = mAnalyticsEngineProvider;
    this.imageUtilsProvider = imageUtilsProvider;
    this.casinoNetworkServiceControllerProvider = casinoNetworkServiceControllerProvider;
    this.casinoFlowProvider = casinoFlowProvider;
  }

  public static MembersInjector<RealityCheckFragment> create(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<AnalyticsEngine> mAnalyticsEngineProvider,
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<CasinoNetworkServiceControllerIf> casinoNetworkServiceControllerProvider,
      Provider<CasinoFlow> casinoFlowProvider) {
    return new RealityCheckFragment_MembersInjector(dateFormatHelperProvider, mAnalyticsEngineProvider, imageUtilsProvider, casinoNetworkServiceControllerProvider, casinoFlowProvider);
  }

  @Override
  public void injectMembers(RealityCheckFragment instance) {
    BaseFragment_MembersInjector.injectDateFormatHelper(instance, dateFormatHelperProvider.get());
    BaseFragment_MembersInjector.injectMAnalyticsEngine(instance, mAnalyticsEngineProvider.get());
    injectImageUtils(instance, imageUtilsProvider.get());
    injectCasinoNetworkServiceController(instance, casinoNetworkServiceControllerProvider.get());
    injectCasinoFlow(instance, casinoFlowProvider.get());
  }

  @InjectedFieldSignature("casino.fragments.RealityCheckFragment.imageUtils")
  public static void injectImageUtils(RealityCheckFragment instance, ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("casino.fragments.RealityCheckFragment.casinoNetworkServiceController")
  public static void injectCasinoNetworkServiceController(RealityCheckFragment instance,
      CasinoNetworkServiceControllerIf casinoNetworkServiceController) {
    instance.casinoNetworkServiceController = casinoNetworkServiceController;
  }

  @InjectedFieldSignature("casino.fragments.RealityCheckFragment.casinoFlow")
  public static void injectCasinoFlow(RealityCheckFragment instance, CasinoFlow casinoFlow) {
    // Last field written; there is no null check, so a null from casinoFlowProvider ends up stored
    // here.
    instance.casinoFlow = casinoFlow;
  }
}
