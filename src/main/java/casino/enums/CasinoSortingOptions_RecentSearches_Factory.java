/*
 * Supplies CasinoSortingOptions.RecentSearches objects, which take no constructor arguments.
 * create returns the one factory held by InstanceHolder, and every get or newInstance call builds
 * a new RecentSearches.
 */
package casino.enums;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CasinoSortingOptions_RecentSearches_Factory implements Factory<CasinoSortingOptions.RecentSearches> {
  @Override
  public CasinoSortingOptions.RecentSearches get() {
    return newInstance();
  }

  public static CasinoSortingOptions_RecentSearches_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CasinoSortingOptions.RecentSearches newInstance() {
    return new CasinoSortingOptions.RecentSearches();
  }

  /**
   * INSTANCE is built on the holder's first initialization, triggered by create, and is then
   * reused for the life of the class.
   */
  private static final class InstanceHolder {
    private static final CasinoSortingOptions_RecentSearches_Factory INSTANCE = new CasinoSortingOptions_RecentSearches_Factory();
  }
}
