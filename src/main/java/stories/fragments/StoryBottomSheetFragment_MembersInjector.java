/*
 * Fills the single image-utilities field of a StoryBottomSheetFragment. injectMembers asks the
 * stored Provider for a value on every call and passes it to the static injectImageUtils, which
 * can also be called alone with any chosen value.
 */
package stories.fragments;

import common.image_processing.ImageUtilsIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StoryBottomSheetFragment_MembersInjector implements MembersInjector<StoryBottomSheetFragment> {
  private final Provider<ImageUtilsIf> imageUtilsProvider;

  public StoryBottomSheetFragment_MembersInjector(Provider<ImageUtilsIf> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<StoryBottomSheetFragment> create(
      Provider<ImageUtilsIf> imageUtilsProvider) {
    return new StoryBottomSheetFragment_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(StoryBottomSheetFragment instance) {
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  /**
   * Writes the field directly, so that field must stay reachable from this package; a null
   * argument is stored as is.
   */
  @InjectedFieldSignature("stories.fragments.StoryBottomSheetFragment.imageUtils")
  public static void injectImageUtils(StoryBottomSheetFragment instance,
      ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
