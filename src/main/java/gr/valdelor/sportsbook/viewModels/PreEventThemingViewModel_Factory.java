/*
 * Dependency-injection factory for PreEventThemingViewModel. It keeps providers for the dispatcher
 * and the pre-event assets use case and builds a new view model from them on each get call. The
 * static create wraps given providers in such a factory, and newInstance builds the view model
 * straight from dependencies that are already resolved.
 */
package gr.valdelor.sportsbook.viewModels;

import common.helpers.assets.GetPreEventAssetsUseCase;
import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreEventThemingViewModel_Factory {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetPreEventAssetsUseCase> getPreAssetsUseCaseProvider;

  public PreEventThemingViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetPreEventAssetsUseCase> getPreAssetsUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getPreAssetsUseCaseProvider = getPreAssetsUseCaseProvider;
  }

  public PreEventThemingViewModel get() {
    // Each call asks both providers again, so whether the dependencies are shared between view
    // models depends on how the providers are scoped.
    return newInstance(dispatcherProvider.get(), getPreAssetsUseCaseProvider.get());
  }

  public static PreEventThemingViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetPreEventAssetsUseCase> getPreAssetsUseCaseProvider) {
    return new PreEventThemingViewModel_Factory(dispatcherProvider, getPreAssetsUseCaseProvider);
  }

  public static PreEventThemingViewModel newInstance(DispatcherProvider dispatcherProvider,
      GetPreEventAssetsUseCase getPreAssetsUseCase) {
    return new PreEventThemingViewModel(dispatcherProvider, getPreAssetsUseCase);
  }
}
