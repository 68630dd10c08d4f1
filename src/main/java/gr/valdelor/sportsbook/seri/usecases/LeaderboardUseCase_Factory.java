/*
 * Produces LeaderboardUseCase objects for Dagger from a bonus service controller and a coroutine
 * dispatcher. The two providers are held unchanged after construction; get reads each one once per
 * call and forwards both values to newInstance, which constructs a new use case every time.
 */
package gr.valdelor.sportsbook.seri.usecases;

import common.controllers.bonus.BonusServiceControllerIf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("common.di.modules.IoDispatcher")
@DaggerGenerated
public final class LeaderboardUseCase_Factory implements Factory<LeaderboardUseCase> {
  private final Provider<BonusServiceControllerIf> networkServiceControllerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LeaderboardUseCase_Factory(
      Provider<BonusServiceControllerIf> networkServiceControllerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LeaderboardUseCase get() {
    // The order of the two get calls matches the constructor's parameter order: controller first,
    // then dispatcher.
    return newInstance(networkServiceControllerProvider.get(), ioDispatcherProvider.get());
  }

  public static LeaderboardUseCase_Factory create(
      Provider<BonusServiceControllerIf> networkServiceControllerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LeaderboardUseCase_Factory(networkServiceControllerProvider, ioDispatcherProvider);
  }

  /**
   * Callers holding ready instances can use this to skip the providers entirely.
   */
  public static LeaderboardUseCase newInstance(BonusServiceControllerIf bsci,
      CoroutineDispatcher dispatcher) {
    return new LeaderboardUseCase(bsci, dispatcher);
  }
}
