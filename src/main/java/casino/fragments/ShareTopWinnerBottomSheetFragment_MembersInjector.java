/*
 * Injects a ShareTopWinnerBottomSheetFragment with image utilities, an analytics engine and a
 * view-model factory, each from a Provider held since construction. It calls no
 * BaseFragment_MembersInjector methods, so all three fields are set by this class's own static
 * helpers. The order is imageUtils, analyticsEngine, viewModelFactory.
 */
package casino.fragments;

import casino.viewModels.CasinoShareTopWinnerViewModel;

import common.helpers.AnalyticsEngine;
import common.image_processing.ImageUtilsIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ShareTopWinnerBottomSheetFragment_MembersInjector implements MembersInjector<ShareTopWinnerBottomSheetFragment> {
  private final Provider<ImageUtilsIf> imageUtilsProvider;

  /**
   * Named analyticsEngine rather than mAnalyticsEngine, matching the field this injector writes
   * itself instead of delegating.
   */
  private final Provider<AnalyticsEngine> analyticsEngineProvider;

  private final Provider<CasinoShareTopWinnerViewModel.CasinoShareTopWinnerViewModelFactory> viewModelFactoryProvider;

  public ShareTopWinnerBottomSheetFragment_MembersInjector(
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<CasinoShareTopWinnerViewModel.CasinoShareTopWinnerViewModelFactory> viewModelFactoryProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.analyticsEngineProvider = analyticsEngineProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShareTopWinnerBottomSheetFragment> create(
      Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<AnalyticsEngine> analyticsEngineProvider,
      Provider<CasinoShareTopWinnerViewModel.CasinoShareTopWinnerViewModelFactory> viewModelFactoryProvider) {
    return new ShareTopWinnerBottomSheetFragment_MembersInjector(imageUtilsProvider, analyticsEngineProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShareTopWinnerBottomSheetFragment instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
    injectAnalyticsEngine(instance, analyticsEngineProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("casino.fragments.ShareTopWinnerBottomSheetFragment.imageUtils")
  public static void injectImageUtils(ShareTopWinnerBottomSheetFragment instance,
      ImageUtilsIf imageUtils) {
    // Direct field write from this package, so the fragment's imageUtils field cannot be private.
    instance.imageUtils = imageUtils;
  }

  @InjectedFieldSignature("casino.fragments.ShareTopWinnerBottomSheetFragment.analyticsEngine")
  public static void injectAnalyticsEngine(ShareTopWinnerBottomSheetFragment instance,
      AnalyticsEngine analyticsEngine) {
    instance.analyticsEngine = analyticsEngine;
  }

  /**
   * Expects the nested factory type of CasinoShareTopWinnerViewModel; the assignment below has no
   * null check.
   */
  @InjectedFieldSignature("casino.fragments.ShareTopWinnerBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(ShareTopWinnerBottomSheetFragment instance,
      CasinoShareTopWinnerViewModel.CasinoShareTopWinnerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
