/*
 * Supplies LeaguePickerDropdownViewModel.Factory objects through Dagger's Factory interface. Each
 * get call pulls an assisted factory and a region list from their providers and pairs them through
 * newInstance. Here the regions come from a binding rather than being passed in by a caller,
 * unlike the assisted factory's create method.
 */
package gr.valdelor.sportsbook.viewholders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.viewModels.RegionViewModel;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeaguePickerDropdownViewModel_Factory_Factory implements Factory<LeaguePickerDropdownViewModel.Factory> {
  /**
   * Provides the assisted factory that the resulting Factory holds alongside the region list.
   */
  private final Provider<LeaguePickerDropdownViewModel.ViewModelAssistedFactory> assistedFactoryProvider;

  private final Provider<List<RegionViewModel>> regionsProvider;

  public LeaguePickerDropdownViewModel_Factory_Factory(
      Provider<LeaguePickerDropdownViewModel.ViewModelAssistedFactory> assistedFactoryProvider,
      Provider<List<RegionViewModel>> regionsProvider) {
    this.assistedFactoryProvider = assistedFactoryProvider;
    this.regionsProvider = regionsProvider;
  }

  /**
   * Resolves both providers on every call. Repeated calls can therefore see different region lists
   * if that binding returns new lists.
   */
  @Override
  public LeaguePickerDropdownViewModel.Factory get() {
    return newInstance(assistedFactoryProvider.get(), regionsProvider.get());
  }

  public static LeaguePickerDropdownViewModel_Factory_Factory create(
      Provider<LeaguePickerDropdownViewModel.ViewModelAssistedFactory> assistedFactoryProvider,
      Provider<List<RegionViewModel>> regionsProvider) {
    return new LeaguePickerDropdownViewModel_Factory_Factory(assistedFactoryProvider, regionsProvider);
  }

  /**
   * Direct construction path taking explicit values. Neither argument is checked for null here.
   */
  public static LeaguePickerDropdownViewModel.Factory newInstance(
      LeaguePickerDropdownViewModel.ViewModelAssistedFactory assistedFactory,
      List<RegionViewModel> regions) {
    return new LeaguePickerDropdownViewModel.Factory(assistedFactory, regions);
  }
}
