/*
 * Builds CampaignsUseCase objects for Dagger from a bonus service controller and a coroutine
 * dispatcher. Both providers are stored once and read only in get, which takes one value from each
 * and passes them to newInstance. Because newInstance always calls the constructor, each get call
 * yields a new use case.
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
public final class CampaignsUseCase_Factory implements Factory<CampaignsUseCase> {
  private final Provider<BonusServiceControllerIf> networkServiceControllerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CampaignsUseCase_Factory(
      Provider<BonusServiceControllerIf> networkServiceControllerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.networkServiceControllerProvider = networkServiceControllerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CampaignsUseCase get() {
    // Java evaluates arguments left to right, so the controller is fetched before the dispatcher,
    // and neither value is cached.
    return newInstance(networkServiceControllerProvider.get(), ioDispatcherProvider.get());
  }

  public static CampaignsUseCase_Factory create(
      Provider<BonusServiceControllerIf> networkServiceControllerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CampaignsUseCase_Factory(networkServiceControllerProvider, ioDispatcherProvider);
  }

  public static CampaignsUseCase newInstance(BonusServiceControllerIf bsci,
      CoroutineDispatcher dispatcher) {
    return new CampaignsUseCase(bsci, dispatcher);
  }
}
