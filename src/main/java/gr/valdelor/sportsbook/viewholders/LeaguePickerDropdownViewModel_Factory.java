/*
 * Builds LeaguePickerDropdownViewModel instances from a caller-supplied region list. It has no
 * injected dependencies, so create needs no arguments and get simply forwards the list.
 */
package gr.valdelor.sportsbook.viewholders;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.viewModels.RegionViewModel;

import java.util.List;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeaguePickerDropdownViewModel_Factory {
  /**
   * The list is passed on exactly as given, including null or empty lists, with no copy or check
   * here.
   */
  public LeaguePickerDropdownViewModel get(List<RegionViewModel> regions) {
    return newInstance(regions);
  }

  public static LeaguePickerDropdownViewModel_Factory create() {
    return new LeaguePickerDropdownViewModel_Factory();
  }

  public static LeaguePickerDropdownViewModel newInstance(List<RegionViewModel> regions) {
    return new LeaguePickerDropdownViewModel(regions);
  }
}
