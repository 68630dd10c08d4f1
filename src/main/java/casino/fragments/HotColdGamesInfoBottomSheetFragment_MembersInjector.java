/*
 * Sets the imageUtils field of a HotColdGamesInfoBottomSheetFragment. The injector keeps a
 * Provider of ImageUtilsIf, and injectMembers resolves it once per call and passes the result
 * through the static injectImageUtils.
 */
package casino.fragments;

import common.image_processing.ImageUtilsIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HotColdGamesInfoBottomSheetFragment_MembersInjector implements MembersInjector<HotColdGamesInfoBottomSheetFragment> {
  private final Provider<ImageUtilsIf> imageUtilsProvider;

  public HotColdGamesInfoBottomSheetFragment_MembersInjector(
      Provider<ImageUtilsIf> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<HotColdGamesInfoBottomSheetFragment> create(
      Provider<ImageUtilsIf> imageUtilsProvider) {
    return new HotColdGamesInfoBottomSheetFragment_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(HotColdGamesInfoBottomSheetFragment instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  /**
   * Public and static, so a caller with an already resolved value can set the field without
   * building an injector; there is no null check, so a null argument is stored as is.
   */
  @InjectedFieldSignature("casino.fragments.HotColdGamesInfoBottomSheetFragment.imageUtils")
  public static void injectImageUtils(HotColdGamesInfoBottomSheetFragment instance,
      ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
