/*
 * Implements ViewModelAssistedFactory by forwarding each region list to a single
 * LeaguePickerDropdownViewModel_Factory. That factory then builds the view model.
 */
package gr.valdelor.sportsbook.viewholders;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import gr.valdelor.sportsbook.viewModels.RegionViewModel;

import java.util.List;

import javax.inject.Provider;

@DaggerGenerated
public final class LeaguePickerDropdownViewModel_ViewModelAssistedFactory_Impl implements LeaguePickerDropdownViewModel.ViewModelAssistedFactory {
  private final LeaguePickerDropdownViewModel_Factory delegateFactory;

  LeaguePickerDropdownViewModel_ViewModelAssistedFactory_Impl(
      LeaguePickerDropdownViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The regions argument reaches the view-model constructor unchanged.
   */
  @Override
  public LeaguePickerDropdownViewModel create(List<RegionViewModel> regions) {
    return delegateFactory.get(regions);
  }

  /**
   * Wraps one new instance in InstanceFactory, so the returned provider always hands out that same
   * assisted factory and that same delegate.
   */
  public static Provider<LeaguePickerDropdownViewModel.ViewModelAssistedFactory> create(
      LeaguePickerDropdownViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LeaguePickerDropdownViewModel_ViewModelAssistedFactory_Impl(delegateFactory));
  }
}
