/*
 * Creates AssetsImageUtils instances for Dagger by combining an image-utilities implementation, a
 * dispatcher provider and an assets repository. The scope metadata is empty, so each get builds a
 * new object from freshly resolved provider values. create wraps the three providers. newInstance
 * holds the only constructor call here, so a component can also pass values it already has.
 */
package gr.valdelor.sportsbook.helpers;

import common.helpers.assets.AssetsRepo;
import common.helpers.coroutines.DispatcherProvider;
import common.image_processing.ImageUtilsIf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssetsImageUtils_Factory implements Factory<AssetsImageUtils> {
  private final Provider<ImageUtilsIf> imageUtilsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<AssetsRepo> assetsRepoProvider;

  public AssetsImageUtils_Factory(Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AssetsRepo> assetsRepoProvider) {
    this.imageUtilsProvider = imageUtilsProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.assetsRepoProvider = assetsRepoProvider;
  }

  @Override
  public AssetsImageUtils get() {
    // Values are resolved in the order newInstance expects: image utilities, then dispatcher, then
    // assets repository.
    return newInstance(imageUtilsProvider.get(), dispatcherProvider.get(), assetsRepoProvider.get());
  }

  public static AssetsImageUtils_Factory create(Provider<ImageUtilsIf> imageUtilsProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<AssetsRepo> assetsRepoProvider) {
    return new AssetsImageUtils_Factory(imageUtilsProvider, dispatcherProvider, assetsRepoProvider);
  }

  public static AssetsImageUtils newInstance(ImageUtilsIf imageUtils,
      DispatcherProvider dispatcherProvider, AssetsRepo assetsRepo) {
    return new AssetsImageUtils(imageUtils, dispatcherProvider, assetsRepo);
  }
}
