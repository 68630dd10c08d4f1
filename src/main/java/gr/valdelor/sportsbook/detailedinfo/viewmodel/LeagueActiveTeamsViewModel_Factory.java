/*
 * Builds LeagueActiveTeamsViewModel instances for Dagger. Each get() call pulls a
 * GetLeagueActiveTeamsUseCase from the held Provider and passes it to the view model constructor.
 * The static create() wraps a Provider in a new factory, while newInstance() skips Providers and
 * builds the view model from a ready use case.
 */
package gr.valdelor.sportsbook.detailedinfo.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.detailedinfo.usecase.GetLeagueActiveTeamsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeagueActiveTeamsViewModel_Factory implements Factory<LeagueActiveTeamsViewModel> {
  // Resolved only when get() runs; whether each call gets a fresh or a shared use case depends on
  // the binding behind this Provider.
  private final Provider<GetLeagueActiveTeamsUseCase> getLeagueActiveTeamsUseCaseProvider;

  public LeagueActiveTeamsViewModel_Factory(
      Provider<GetLeagueActiveTeamsUseCase> getLeagueActiveTeamsUseCaseProvider) {
    this.getLeagueActiveTeamsUseCaseProvider = getLeagueActiveTeamsUseCaseProvider;
  }

  @Override
  public LeagueActiveTeamsViewModel get() {
    return newInstance(getLeagueActiveTeamsUseCaseProvider.get());
  }

  public static LeagueActiveTeamsViewModel_Factory create(
      Provider<GetLeagueActiveTeamsUseCase> getLeagueActiveTeamsUseCaseProvider) {
    return new LeagueActiveTeamsViewModel_Factory(getLeagueActiveTeamsUseCaseProvider);
  }

  public static LeagueActiveTeamsViewModel newInstance(
      GetLeagueActiveTeamsUseCase getLeagueActiveTeamsUseCase) {
    return new LeagueActiveTeamsViewModel(getLeagueActiveTeamsUseCase);
  }
}
