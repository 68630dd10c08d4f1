/*
 * Builds an unscoped Timer for Dagger by resolving its DispatcherProvider on each get() call and
 * passing it to newInstance(), so every request yields a new Timer.
 */
package common.helpers.coroutines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Timer_Factory implements Factory<Timer> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public Timer_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public Timer get() {
    return newInstance(dispatcherProvider.get());
  }

  public static Timer_Factory create(Provider<DispatcherProvider> dispatcherProvider) {
    return new Timer_Factory(dispatcherProvider);
  }

  /**
   * Lets callers that already hold a DispatcherProvider build a Timer without a provider.
   */
  public static Timer newInstance(DispatcherProvider dispatcherProvider) {
    return new Timer(dispatcherProvider);
  }
}
