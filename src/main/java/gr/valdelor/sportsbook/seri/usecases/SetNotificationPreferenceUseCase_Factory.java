/*
 * Builds SetNotificationPreferenceUseCase objects for Dagger from a bonus service controller and a
 * DispatcherProvider. Both providers are stored at construction and read only in get, which passes
 * one value from each to newInstance, so every call yields a new use case.
 */
package gr.valdelor.sportsbook.seri.usecases;

import common.controllers.bonus.BonusServiceControllerIf;
import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetNotificationPreferenceUseCase_Factory implements Factory<SetNotificationPreferenceUseCase> {
  private final Provider<BonusServiceControllerIf> networkServiceControllerProvider;

  /**
   * Each get unwraps this provider once, so the use case receives the DispatcherProvider object
   * itself rather than a single dispatcher, and no qualifier applies to it.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public SetNotificationPreferenceUseCase_Factory(
      Provider<BonusServiceControllerIf> networkServiceControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SetNotificationPreferenceUseCase get() {
    // Arguments are fetched left to right: controller first, then the DispatcherProvider.
    return newInstance(networkServiceControllerProvider.get(), dispatcherProvider.get());
  }

  public static SetNotificationPreferenceUseCase_Factory create(
      Provider<BonusServiceControllerIf> networkServiceControllerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SetNotificationPreferenceUseCase_Factory(networkServiceControllerProvider, dispatcherProvider);
  }

  public static SetNotificationPreferenceUseCase newInstance(BonusServiceControllerIf bsci,
      DispatcherProvider dispatcher) {
    return new SetNotificationPreferenceUseCase(bsci, dispatcher);
  }
}
