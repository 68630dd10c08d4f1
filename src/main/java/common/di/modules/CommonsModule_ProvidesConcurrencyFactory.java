/*
 * Builds a new Concurrency object on every get through CommonsModule.providesConcurrency, since
 * the binding carries no scope.
 */
package common.di.modules;

import arch.concurrency.Concurrency;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonsModule_ProvidesConcurrencyFactory implements Factory<Concurrency> {
  @Override
  public Concurrency get() {
    return providesConcurrency();
  }

  /**
   * The factory itself is stateless and shared through InstanceHolder; only the objects it returns
   * differ per call.
   */
  public static CommonsModule_ProvidesConcurrencyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Concurrency providesConcurrency() {
    return Preconditions.checkNotNullFromProvides(CommonsModule.providesConcurrency());
  }

  private static final class InstanceHolder {
    private static final CommonsModule_ProvidesConcurrencyFactory INSTANCE = new CommonsModule_ProvidesConcurrencyFactory();
  }
}
