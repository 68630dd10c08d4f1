/*
 * Supplies LeagueFragmentViewModel.Factory objects as a Dagger Factory. Each get() fetches the
 * assisted factory from its provider and wraps it in a new LeagueFragmentViewModel.Factory.
 */
package gr.valdelor.sportsbook.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeagueFragmentViewModel_Factory_Factory implements Factory<LeagueFragmentViewModel.Factory> {
  private final Provider<LeagueFragmentViewModel.ViewModelAssistedFactory> assistedFactoryProvider;

  public LeagueFragmentViewModel_Factory_Factory(
      Provider<LeagueFragmentViewModel.ViewModelAssistedFactory> assistedFactoryProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  @Override
  public LeagueFragmentViewModel.Factory get() {
    // The assisted factory is fetched anew on each call. When it comes from InstanceFactory, every
    // wrapper built here shares the same assisted-factory object.
    return newInstance(assistedFactoryProvider.get());
  }

  public static LeagueFragmentViewModel_Factory_Factory create(
      Provider<LeagueFragmentViewModel.ViewModelAssistedFactory> assistedFactoryProvider) {
    return new LeagueFragmentViewModel_Factory_Factory(assistedFactoryProvider);
  }

  public static LeagueFragmentViewModel.Factory newInstance(
      LeagueFragmentViewModel.ViewModelAssistedFactory assistedFactory) {
    return new LeagueFragmentViewModel.Factory(assistedFactory);
  }
}
