/*
 * Produces GetLiveEventAssetsUseCase objects that depend on AssetsRepo: the factory keeps a repo
 * provider, and each get() resolves that provider and hands the repo to the use case constructor
 * by way of newInstance.
 */
package common.helpers.assets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLiveEventAssetsUseCase_Factory implements Factory<GetLiveEventAssetsUseCase> {
  private final Provider<AssetsRepo> assetsRepoProvider;

  public GetLiveEventAssetsUseCase_Factory(Provider<AssetsRepo> assetsRepoProvider) {
    this.assetsRepoProvider = assetsRepoProvider;
  }

  @Override
  public GetLiveEventAssetsUseCase get() {
    // No instance is kept between calls, so two get() calls yield two distinct use cases, sharing
    // a repo only if the provider returns the same one.
    return newInstance(assetsRepoProvider.get());
  }

  public static GetLiveEventAssetsUseCase_Factory create(Provider<AssetsRepo> assetsRepoProvider) {
    return new GetLiveEventAssetsUseCase_Factory(assetsRepoProvider);
  }

  public static GetLiveEventAssetsUseCase newInstance(AssetsRepo assetsRepo) {
    return new GetLiveEventAssetsUseCase(assetsRepo);
  }
}
