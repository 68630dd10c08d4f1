/*
 * Supplies CasinoSortingOptions.HotGamesCategoryFilters objects, which take no arguments. create
 * always returns the same factory object from InstanceHolder, but get and newInstance build a
 * separate HotGamesCategoryFilters on every call.
 */
package casino.enums;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CasinoSortingOptions_HotGamesCategoryFilters_Factory implements Factory<CasinoSortingOptions.HotGamesCategoryFilters> {
  @Override
  public CasinoSortingOptions.HotGamesCategoryFilters get() {
    return newInstance();
  }

  public static CasinoSortingOptions_HotGamesCategoryFilters_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CasinoSortingOptions.HotGamesCategoryFilters newInstance() {
    return new CasinoSortingOptions.HotGamesCategoryFilters();
  }

  /**
   * INSTANCE is created when this nested class is first initialized, which happens on the first
   * call to create and only once.
   */
  private static final class InstanceHolder {
    private static final CasinoSortingOptions_HotGamesCategoryFilters_Factory INSTANCE = new CasinoSortingOptions_HotGamesCategoryFilters_Factory();
  }
}
