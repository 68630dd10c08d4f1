/*
 * Supplies CasinoSortingOptions.FavouritesFilters objects, which need no dependencies. create
 * hands back one shared factory held in InstanceHolder, and get delegates to newInstance, which
 * constructs a new FavouritesFilters each time.
 */
package casino.enums;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CasinoSortingOptions_FavouritesFilters_Factory implements Factory<CasinoSortingOptions.FavouritesFilters> {
  @Override
  public CasinoSortingOptions.FavouritesFilters get() {
    return newInstance();
  }

  public static CasinoSortingOptions_FavouritesFilters_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CasinoSortingOptions.FavouritesFilters newInstance() {
    return new CasinoSortingOptions.FavouritesFilters();
  }

  /**
   * JVM class initialization runs once, on first access from create, so INSTANCE is created only
   * once.
   */
  private static final class InstanceHolder {
    private static final CasinoSortingOptions_FavouritesFilters_Factory INSTANCE = new CasinoSortingOptions_FavouritesFilters_Factory();
  }
}
