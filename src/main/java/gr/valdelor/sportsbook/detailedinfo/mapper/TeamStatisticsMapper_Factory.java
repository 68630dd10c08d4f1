/*
 * Produces TeamStatisticsMapper objects for injection. get() resolves the stored
 * DispatcherProvider provider and passes the result to newInstance, which calls the mapper's
 * constructor.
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
@ScopeMetadata
public final class TeamStatisticsMapper_Factory implements Factory<TeamStatisticsMapper> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public TeamStatisticsMapper_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * A new mapper comes back on every call, because this class keeps no instance and the empty
   * ScopeMetadata names no scope.
   */
  @Override
  public TeamStatisticsMapper get() {
    return newInstance(dispatcherProvider.get());
  }

  public static TeamStatisticsMapper_Factory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TeamStatisticsMapper_Factory(dispatcherProvider);
  }

  public static TeamStatisticsMapper newInstance(DispatcherProvider dispatcherProvider) {
    return new TeamStatisticsMapper(dispatcherProvider);
  }
}
