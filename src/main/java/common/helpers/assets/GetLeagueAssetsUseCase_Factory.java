/*
 * Builds GetLeagueAssetsUseCase objects on top of AssetsRepo: the factory holds an AssetsRepo
 * provider, and each get() fetches a repo from it and passes it to the use case constructor
 * through newInstance.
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
public final class GetLeagueAssetsUseCase_Factory implements Factory<GetLeagueAssetsUseCase> {
  private final Provider<AssetsRepo> assetsRepoProvider;

  public GetLeagueAssetsUseCase_Factory(Provider<AssetsRepo> assetsRepoProvider) {
    this.assetsRepoProvider = assetsRepoProvider;
  }

  @Override
  public GetLeagueAssetsUseCase get() {
    // The repo is fetched anew on each call, so whether use cases share one AssetsRepo depends on
    // that provider, not on this class.
    return newInstance(assetsRepoProvider.get());
  }

  public static GetLeagueAssetsUseCase_Factory create(Provider<AssetsRepo> assetsRepoProvider) {
    return new GetLeagueAssetsUseCase_Factory(assetsRepoProvider);
  }

  public static GetLeagueAssetsUseCase newInstance(AssetsRepo assetsRepo) {
    return new GetLeagueAssetsUseCase(assetsRepo);
  }
}
