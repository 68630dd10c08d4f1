/*
 * Produces StatisticsMapper objects, each built by newInstance from the DispatcherProvider
 * resolved in get(). create is the static way to build the factory from a provider.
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
public final class StatisticsMapper_Factory implements Factory<StatisticsMapper> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public StatisticsMapper_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Builds a fresh mapper on each call. Nothing is cached, and the empty ScopeMetadata names no
   * scope.
   */
  @Override
  public StatisticsMapper get() {
    return newInstance(dispatcherProvider.get());
  }

  public static StatisticsMapper_Factory create(Provider<DispatcherProvider> dispatcherProvider) {
    return new StatisticsMapper_Factory(dispatcherProvider);
  }

  /**
   * Calls the constructor directly, skipping the provider.
   */
  public static StatisticsMapper newInstance(DispatcherProvider dispatcherProvider) {
    return new StatisticsMapper(dispatcherProvider);
  }
}
