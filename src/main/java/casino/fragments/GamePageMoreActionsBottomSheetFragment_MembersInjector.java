/*
 * Fills the imageUtils field of a GamePageMoreActionsBottomSheetFragment from a Provider of
 * ImageUtilsIf. The constructor or create stores the provider. Each injectMembers call asks the
 * provider for a value and passes it to the static injectImageUtils, which writes the field
 * directly.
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
public final class GamePageMoreActionsBottomSheetFragment_MembersInjector implements MembersInjector<GamePageMoreActionsBottomSheetFragment> {
  private final Provider<ImageUtilsIf> imageUtilsProvider;

  public GamePageMoreActionsBottomSheetFragment_MembersInjector(
      Provider<ImageUtilsIf> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<GamePageMoreActionsBottomSheetFragment> create(
      Provider<ImageUtilsIf> imageUtilsProvider) {
    return new GamePageMoreActionsBottomSheetFragment_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(GamePageMoreActionsBottomSheetFragment instance) {
    // get() runs on every call, so injecting two fragments asks the provider twice; the provider's
    // scope decides whether both receive the same object.
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  @InjectedFieldSignature("casino.fragments.GamePageMoreActionsBottomSheetFragment.imageUtils")
  public static void injectImageUtils(GamePageMoreActionsBottomSheetFragment instance,
      ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
