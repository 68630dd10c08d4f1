/*
 * Supplies CasinoSortingOptions.ColdGamesCategoryFilters objects, which take no constructor
 * arguments. create returns a single factory shared by every caller, while each get or newInstance
 * call allocates a separate ColdGamesCategoryFilters.
 */
package casino.enums;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CasinoSortingOptions_ColdGamesCategoryFilters_Factory implements Factory<CasinoSortingOptions.ColdGamesCategoryFilters> {
  @Override
  public CasinoSortingOptions.ColdGamesCategoryFilters get() {
    return newInstance();
  }

  public static CasinoSortingOptions_ColdGamesCategoryFilters_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CasinoSortingOptions.ColdGamesCategoryFilters newInstance() {
    return new CasinoSortingOptions.ColdGamesCategoryFilters();
  }

  /**
   * The class is loaded and INSTANCE created the first time create touches it, and never again
   * afterwards.
   */
  private static final class InstanceHolder {
    private static final CasinoSortingOptions_ColdGamesCategoryFilters_Factory INSTANCE = new CasinoSortingOptions_ColdGamesCategoryFilters_Factory();
  }
}
