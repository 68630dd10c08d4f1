/*
 * Supplies CasinoSortingOptions.SearchFilters objects, which need no dependencies. create always
 * gives back the single shared factory, while get and newInstance create a separate SearchFilters
 * each time.
 */
package casino.enums;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CasinoSortingOptions_SearchFilters_Factory implements Factory<CasinoSortingOptions.SearchFilters> {
  @Override
  public CasinoSortingOptions.SearchFilters get() {
    return newInstance();
  }

  public static CasinoSortingOptions_SearchFilters_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CasinoSortingOptions.SearchFilters newInstance() {
    return new CasinoSortingOptions.SearchFilters();
  }

  /**
   * The holder class is initialized once, the first time create reads INSTANCE, so only one
   * factory object ever exists.
   */
  private static final class InstanceHolder {
    private static final CasinoSortingOptions_SearchFilters_Factory INSTANCE = new CasinoSortingOptions_SearchFilters_Factory();
  }
}
