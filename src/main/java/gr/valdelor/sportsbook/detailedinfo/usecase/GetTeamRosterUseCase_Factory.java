/*
 * Builds GetTeamRosterUseCase objects out of a TeamRosterRepository, an AssetsRepo and a
 * RosterMapper. Construction stores the three providers without touching them; get() resolves each
 * one, in repository, assets, mapper order, and newInstance forwards them to the use case
 * constructor in that order. Since no instance is retained and no scope is recorded, each get()
 * returns a distinct use case.
 */
package gr.valdelor.sportsbook.detailedinfo.usecase;

import common.helpers.assets.AssetsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.detailedinfo.mapper.RosterMapper;
import gr.valdelor.sportsbook.detailedinfo.repository.TeamRosterRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTeamRosterUseCase_Factory implements Factory<GetTeamRosterUseCase> {
  private final Provider<TeamRosterRepository> repositoryProvider;

  private final Provider<AssetsRepo> assetsRepoProvider;

  private final Provider<RosterMapper> mapperProvider;

  public GetTeamRosterUseCase_Factory(Provider<TeamRosterRepository> repositoryProvider,
      Provider<AssetsRepo> assetsRepoProvider, Provider<RosterMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.assetsRepoProvider = assetsRepoProvider;
    // All three fields are final, so the factory's wiring cannot change after construction.
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTeamRosterUseCase get() {
    // Each call re-queries every provider, so the dependencies a use case receives depend on what
    // the providers return at that moment.
    return newInstance(repositoryProvider.get(), assetsRepoProvider.get(), mapperProvider.get());
  }

  public static GetTeamRosterUseCase_Factory create(
      Provider<TeamRosterRepository> repositoryProvider, Provider<AssetsRepo> assetsRepoProvider,
      Provider<RosterMapper> mapperProvider) {
    return new GetTeamRosterUseCase_Factory(repositoryProvider, assetsRepoProvider, mapperProvider);
  }

  public static GetTeamRosterUseCase newInstance(TeamRosterRepository repository,
      AssetsRepo assetsRepo, RosterMapper mapper) {
    // Offers a provider-free way to build the use case, for example when wiring collaborators by
    // hand.
    return new GetTeamRosterUseCase(repository, assetsRepo, mapper);
  }
}
