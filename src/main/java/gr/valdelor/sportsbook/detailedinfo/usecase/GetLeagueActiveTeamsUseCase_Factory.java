/*
 * Assembles GetLeagueActiveTeamsUseCase objects from three held providers: a
 * NetworkServiceControllerIf, an AssetsRepo and a LeagueActiveTeamsMapper. Nothing is fetched at
 * construction; get() asks each provider in turn and passes the three results to newInstance,
 * which calls the use case constructor in that same parameter order. create mirrors the
 * constructor, and newInstance is the route for callers holding ready values.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase;

import common.helpers.assets.AssetsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.detailedinfo.mapper.LeagueActiveTeamsMapper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

/**
 * Empty scope metadata means no caching, so every get() call yields a new use case and re-queries
 * all three providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLeagueActiveTeamsUseCase_Factory implements Factory<GetLeagueActiveTeamsUseCase> {
  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  private final Provider<AssetsRepo> assetsRepoProvider;

  private final Provider<LeagueActiveTeamsMapper> mapperProvider;

  public GetLeagueActiveTeamsUseCase_Factory(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<AssetsRepo> assetsRepoProvider, Provider<LeagueActiveTeamsMapper> mapperProvider) {
    // Fields are assigned as given with no null checks; a null provider is only noticed when get()
    // dereferences it.
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
    this.assetsRepoProvider = assetsRepoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetLeagueActiveTeamsUseCase get() {
    // Arguments are evaluated left to right, so the network controller is fetched first, then the
    // assets repository, then the mapper; a throwing provider stops the later ones from being
    // asked.
    return newInstance(networkServiceControllerIfProvider.get(), assetsRepoProvider.get(), mapperProvider.get());
  }

  public static GetLeagueActiveTeamsUseCase_Factory create(
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<AssetsRepo> assetsRepoProvider, Provider<LeagueActiveTeamsMapper> mapperProvider) {
    return new GetLeagueActiveTeamsUseCase_Factory(networkServiceControllerIfProvider, assetsRepoProvider, mapperProvider);
  }

  public static GetLeagueActiveTeamsUseCase newInstance(
      NetworkServiceControllerIf networkServiceController, AssetsRepo assetsRepo,
      LeagueActiveTeamsMapper mapper) {
    return new GetLeagueActiveTeamsUseCase(networkServiceController, assetsRepo, mapper);
  }
}
