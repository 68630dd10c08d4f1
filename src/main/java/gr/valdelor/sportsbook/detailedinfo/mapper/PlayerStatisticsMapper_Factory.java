/*
 * Produces PlayerStatisticsMapper objects for injection, each built from the DispatcherProvider
 * that the stored provider returns.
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
public final class PlayerStatisticsMapper_Factory implements Factory<PlayerStatisticsMapper> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public PlayerStatisticsMapper_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolves the dispatcher and builds a new mapper on each call, with no caching, since the empty
   * ScopeMetadata names no scope.
   */
  @Override
  public PlayerStatisticsMapper get() {
    return newInstance(dispatcherProvider.get());
  }

  public static PlayerStatisticsMapper_Factory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PlayerStatisticsMapper_Factory(dispatcherProvider);
  }

  /**
   * Calls the constructor directly, for use when a DispatcherProvider is already at hand.
   */
  public static PlayerStatisticsMapper newInstance(DispatcherProvider dispatcherProvider) {
    return new PlayerStatisticsMapper(dispatcherProvider);
  }
}
