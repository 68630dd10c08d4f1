/*
 * Supplies LeagueActiveTeamsMapper objects, whose only dependency is a DispatcherProvider, through
 * get(). create and newInstance are the static routes to the factory and to a bare mapper.
 */
package gr.valdelor.sportsbook.detailedinfo.mapper;

import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class LeagueActiveTeamsMapper_Factory implements Factory<LeagueActiveTeamsMapper> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public LeagueActiveTeamsMapper_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call builds a fresh mapper. The Singleton scope recorded in the annotation is not
   * enforced here, as this class keeps no instance.
   */
  @Override
  public LeagueActiveTeamsMapper get() {
    return newInstance(dispatcherProvider.get());
  }

  public static LeagueActiveTeamsMapper_Factory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LeagueActiveTeamsMapper_Factory(dispatcherProvider);
  }

  public static LeagueActiveTeamsMapper newInstance(DispatcherProvider dispatcherProvider) {
    return new LeagueActiveTeamsMapper(dispatcherProvider);
  }
}
