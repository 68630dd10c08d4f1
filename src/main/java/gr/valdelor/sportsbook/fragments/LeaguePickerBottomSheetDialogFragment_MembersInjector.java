/*
 * Sets the single viewModelFactory field of a LeaguePickerBottomSheetDialogFragment from a
 * provider of LeaguePickerDropdownViewModel.ViewModelAssistedFactory. The constructor or create
 * stores that provider, and injectMembers calls get once per fragment and hands the result to a
 * public static setter, which can also be called alone.
 */
package gr.valdelor.sportsbook.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import gr.valdelor.sportsbook.viewholders.LeaguePickerDropdownViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LeaguePickerBottomSheetDialogFragment_MembersInjector implements MembersInjector<LeaguePickerBottomSheetDialogFragment> {
  private final Provider<LeaguePickerDropdownViewModel.ViewModelAssistedFactory> viewModelFactoryProvider;

  public LeaguePickerBottomSheetDialogFragment_MembersInjector(
      Provider<LeaguePickerDropdownViewModel.ViewModelAssistedFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LeaguePickerBottomSheetDialogFragment> create(
      Provider<LeaguePickerDropdownViewModel.ViewModelAssistedFactory> viewModelFactoryProvider) {
    return new LeaguePickerBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LeaguePickerBottomSheetDialogFragment instance) {
    // Calls get afresh on each call, so repeating it on the same fragment replaces the field with
    // whatever the provider returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("gr.valdelor.sportsbook.fragments.LeaguePickerBottomSheetDialogFragment.viewModelFactory")
  public static void injectViewModelFactory(LeaguePickerBottomSheetDialogFragment instance,
      LeaguePickerDropdownViewModel.ViewModelAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
