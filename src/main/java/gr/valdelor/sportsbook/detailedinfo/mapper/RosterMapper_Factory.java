/*
 * Produces RosterMapper objects whose single dependency, a DispatcherProvider, is resolved from
 * the stored provider each time get() runs.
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
public final class RosterMapper_Factory implements Factory<RosterMapper> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public RosterMapper_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Returns a new RosterMapper on every call through newInstance; no instance is kept.
   */
  @Override
  public RosterMapper get() {
    return newInstance(dispatcherProvider.get());
  }

  /**
   * Wraps the provider without calling it, so the dispatcher is only requested once get() runs.
   */
  public static RosterMapper_Factory create(Provider<DispatcherProvider> dispatcherProvider) {
    return new RosterMapper_Factory(dispatcherProvider);
  }

  public static RosterMapper newInstance(DispatcherProvider dispatcherProvider) {
    return new RosterMapper(dispatcherProvider);
  }
}
