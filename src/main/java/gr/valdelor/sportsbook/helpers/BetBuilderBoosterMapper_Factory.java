/*
 * Creates BetBuilderBoosterMapper instances for Dagger; the only dependency is a dispatcher
 * provider. The factory is unscoped, so each get builds a new mapper through newInstance.
 */
package gr.valdelor.sportsbook.helpers;

import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BetBuilderBoosterMapper_Factory implements Factory<BetBuilderBoosterMapper> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public BetBuilderBoosterMapper_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BetBuilderBoosterMapper get() {
    return newInstance(dispatcherProvider.get());
  }

  public static BetBuilderBoosterMapper_Factory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BetBuilderBoosterMapper_Factory(dispatcherProvider);
  }

  /**
   * A static builder for code that already has a DispatcherProvider.
   */
  public static BetBuilderBoosterMapper newInstance(DispatcherProvider dispatcherProvider) {
    return new BetBuilderBoosterMapper(dispatcherProvider);
  }
}
