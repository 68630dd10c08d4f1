/*
 * Supplies CasinoSortingOptions.JackpotsCategoryFilters objects, which need no dependencies.
 * create returns one factory shared by all callers, while get forwards to newInstance, which
 * constructs a fresh JackpotsCategoryFilters on each call.
 */
package casino.enums;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CasinoSortingOptions_JackpotsCategoryFilters_Factory implements Factory<CasinoSortingOptions.JackpotsCategoryFilters> {
  @Override
  public CasinoSortingOptions.JackpotsCategoryFilters get() {
    return newInstance();
  }

  public static CasinoSortingOptions_JackpotsCategoryFilters_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CasinoSortingOptions.JackpotsCategoryFilters newInstance() {
    return new CasinoSortingOptions.JackpotsCategoryFilters();
  }

  /**
   * The JVM initializes this holder only once, on the first call to create, so every create call
   * sees the same INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CasinoSortingOptions_JackpotsCategoryFilters_Factory INSTANCE = new CasinoSortingOptions_JackpotsCategoryFilters_Factory();
  }
}
