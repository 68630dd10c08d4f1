/*
 * Builds CoroutineTimer objects for Dagger. get() takes one Concurrency and one DispatcherProvider
 * from the providers stored at construction and passes them, in that order, to newInstance, which
 * calls the CoroutineTimer constructor. This factory keeps no timer between calls, so each get()
 * returns a fresh timer.
 */
package common.services.responsible_gaming;

import arch.concurrency.Concurrency;

import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoroutineTimer_Factory implements Factory<CoroutineTimer> {
  private final Provider<Concurrency> handlerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public CoroutineTimer_Factory(Provider<Concurrency> handlerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.handlerProvider = handlerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineTimer get() {
    // Both providers are resolved when get() runs, not when the factory is built, so each call
    // fetches its dependencies anew.
    return newInstance(handlerProvider.get(), dispatcherProvider.get());
  }

  public static CoroutineTimer_Factory create(Provider<Concurrency> handlerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new CoroutineTimer_Factory(handlerProvider, dispatcherProvider);
  }

  public static CoroutineTimer newInstance(Concurrency handler,
      DispatcherProvider dispatcherProvider) {
    return new CoroutineTimer(handler, dispatcherProvider);
  }
}
