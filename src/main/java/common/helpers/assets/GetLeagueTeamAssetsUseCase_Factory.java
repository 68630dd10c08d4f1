/*
 * Creates GetLeagueTeamAssetsUseCase instances backed by AssetsRepo; get() obtains a repo from the
 * stored provider and forwards it to newInstance, which runs the use case constructor, while
 * create() only wraps a provider in a new factory.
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
public final class GetLeagueTeamAssetsUseCase_Factory implements Factory<GetLeagueTeamAssetsUseCase> {
  private final Provider<AssetsRepo> assetsRepoProvider;

  public GetLeagueTeamAssetsUseCase_Factory(Provider<AssetsRepo> assetsRepoProvider) {
    this.assetsRepoProvider = assetsRepoProvider;
  }

  @Override
  public GetLeagueTeamAssetsUseCase get() {
    // A fresh use case is built on every call; nothing here caches it, and the repo it receives is
    // whatever the provider returns right now.
    return newInstance(assetsRepoProvider.get());
  }

  public static GetLeagueTeamAssetsUseCase_Factory create(Provider<AssetsRepo> assetsRepoProvider) {
    return new GetLeagueTeamAssetsUseCase_Factory(assetsRepoProvider);
  }

  public static GetLeagueTeamAssetsUseCase newInstance(AssetsRepo assetsRepo) {
    return new GetLeagueTeamAssetsUseCase(assetsRepo);
  }
}
