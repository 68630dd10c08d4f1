/*
 * Builds CountDownTimer objects for dependency injection. get pulls a DispatcherProvider from the
 * stored provider and passes it to newInstance, which constructs a new timer on every call, while
 * create only wraps a provider in a factory.
 */
package gr.valdelor.sportsbook.seri.utils;

import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CountDownTimer_Factory implements Factory<CountDownTimer> {
  // Source of the dispatcher, which is asked for a value only when get runs and not at
  // construction.
  private final Provider<DispatcherProvider> dispatcherProvider;

  public CountDownTimer_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CountDownTimer get() {
    return newInstance(dispatcherProvider.get());
  }

  public static CountDownTimer_Factory create(Provider<DispatcherProvider> dispatcherProvider) {
    return new CountDownTimer_Factory(dispatcherProvider);
  }

  public static CountDownTimer newInstance(DispatcherProvider dispatcherProvider) {
    return new CountDownTimer(dispatcherProvider);
  }
}
