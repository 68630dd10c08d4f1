/*
 * Supplies CasinoFiltersFragment with a CasinoFiltersViewModel.CasinoSearchFiltersViewModelFactory
 * taken from a Dagger provider. The constructor and create only store the provider, so nothing is
 * fetched until injectMembers runs. That call invokes get once and writes the result straight into
 * the fragment's viewModelFactory field.
 */
package casino.fragments;

import casino.viewModels.CasinoFiltersViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CasinoFiltersFragment_MembersInjector implements MembersInjector<CasinoFiltersFragment> {
  private final Provider<CasinoFiltersViewModel.CasinoSearchFiltersViewModelFactory> viewModelFactoryProvider;

  public CasinoFiltersFragment_MembersInjector(
      Provider<CasinoFiltersViewModel.CasinoSearchFiltersViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CasinoFiltersFragment> create(
      Provider<CasinoFiltersViewModel.CasinoSearchFiltersViewModelFactory> viewModelFactoryProvider) {
    return new CasinoFiltersFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CasinoFiltersFragment instance) {
    // Until this line runs, viewModelFactory holds whatever it had before injection, so anything
    // in the fragment that reads it must come after injectMembers.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("casino.fragments.CasinoFiltersFragment.viewModelFactory")
  public static void injectViewModelFactory(CasinoFiltersFragment instance,
      CasinoFiltersViewModel.CasinoSearchFiltersViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
