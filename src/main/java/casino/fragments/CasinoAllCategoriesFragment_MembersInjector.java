/*
 * Sets CasinoAllCategoriesFragment's imageUtils field from a Dagger provider of ImageUtilsIf. Each
 * injectMembers call asks the provider for a value and passes it to the static injectImageUtils.
 * That method assigns the field directly, so the field must stay reachable from this package.
 */
package casino.fragments;

import common.image_processing.ImageUtilsIf;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CasinoAllCategoriesFragment_MembersInjector implements MembersInjector<CasinoAllCategoriesFragment> {
  private final Provider<ImageUtilsIf> imageUtilsProvider;

  public CasinoAllCategoriesFragment_MembersInjector(Provider<ImageUtilsIf> imageUtilsProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
  }

  public static MembersInjector<CasinoAllCategoriesFragment> create(
      Provider<ImageUtilsIf> imageUtilsProvider) {
    return new CasinoAllCategoriesFragment_MembersInjector(imageUtilsProvider);
  }

  @Override
  public void injectMembers(CasinoAllCategoriesFragment instance) {
    // Only imageUtils is assigned here, and any other field of the fragment is left as it was
    // before injection.
    injectImageUtils(instance, imageUtilsProvider.get());
  }

  @InjectedFieldSignature("casino.fragments.CasinoAllCategoriesFragment.imageUtils")
  public static void injectImageUtils(CasinoAllCategoriesFragment instance,
      ImageUtilsIf imageUtils) {
    instance.imageUtils = imageUtils;
  }
}
