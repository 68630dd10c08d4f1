/*
 * Holds providers for a HomePreEventUseCase and a coroutine dispatcher, and builds a new
 * HotFragmentViewModel from them on each get(). The static create() wraps the providers, and
 * newInstance() builds from values already resolved.
 */
package gr.valdelor.sportsbook.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.homepage.usecase.HomePreEventUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Lists the IoDispatcher qualifier that selects which CoroutineDispatcher binding is injected.
 */
@ScopeMetadata
@QualifierMetadata("common.di.modules.IoDispatcher")
@DaggerGenerated
public final class HotFragmentViewModel_Factory {
  private final Provider<HomePreEventUseCase> homePreEventUseCaseProvider;

  /**
   * Must come from the binding marked with the IoDispatcher qualifier rather than any other
   * dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public HotFragmentViewModel_Factory(
      Provider<HomePreEventUseCase> homePreEventUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.homePreEventUseCaseProvider = homePreEventUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public HotFragmentViewModel get() {
    // Both providers are asked on every call, so each view model receives whatever instances their
    // scopes give.
    return newInstance(homePreEventUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static HotFragmentViewModel_Factory create(
      Provider<HomePreEventUseCase> homePreEventUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HotFragmentViewModel_Factory(homePreEventUseCaseProvider, ioDispatcherProvider);
  }

  public static HotFragmentViewModel newInstance(HomePreEventUseCase homePreEventUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new HotFragmentViewModel(homePreEventUseCase, ioDispatcher);
  }
}
