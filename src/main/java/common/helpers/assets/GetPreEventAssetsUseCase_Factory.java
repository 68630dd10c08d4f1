/*
 * Supplies GetPreEventAssetsUseCase objects wired to AssetsRepo; the stored provider is resolved
 * inside get(), and the resulting repo is passed through newInstance to the use case constructor.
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
public final class GetPreEventAssetsUseCase_Factory implements Factory<GetPreEventAssetsUseCase> {
  private final Provider<AssetsRepo> assetsRepoProvider;

  public GetPreEventAssetsUseCase_Factory(Provider<AssetsRepo> assetsRepoProvider) {
    this.assetsRepoProvider = assetsRepoProvider;
  }

  @Override
  public GetPreEventAssetsUseCase get() {
    // Every call constructs a new use case, and the repo is looked up at call time rather than
    // when the factory is created.
    return newInstance(assetsRepoProvider.get());
  }

  public static GetPreEventAssetsUseCase_Factory create(Provider<AssetsRepo> assetsRepoProvider) {
    return new GetPreEventAssetsUseCase_Factory(assetsRepoProvider);
  }

  public static GetPreEventAssetsUseCase newInstance(AssetsRepo assetsRepo) {
    return new GetPreEventAssetsUseCase(assetsRepo);
  }
}
