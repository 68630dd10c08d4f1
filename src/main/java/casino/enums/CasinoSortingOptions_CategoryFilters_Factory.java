/*
 * Supplies CasinoSortingOptions.CategoryFilters objects, which need no dependencies. create always
 * returns one shared factory from InstanceHolder, while get and newInstance build a fresh
 * CategoryFilters on every call.
 */
package casino.enums;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CasinoSortingOptions_CategoryFilters_Factory implements Factory<CasinoSortingOptions.CategoryFilters> {
  @Override
  public CasinoSortingOptions.CategoryFilters get() {
    return newInstance();
  }

  public static CasinoSortingOptions_CategoryFilters_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CasinoSortingOptions.CategoryFilters newInstance() {
    return new CasinoSortingOptions.CategoryFilters();
  }

  /**
   * The JVM initializes this holder class once, on the first call to create, so the shared factory
   * is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final CasinoSortingOptions_CategoryFilters_Factory INSTANCE = new CasinoSortingOptions_CategoryFilters_Factory();
  }
}
