/*
 * Builds LiveEventVisualizationsUseCase objects from the LiveVisualizationsRepository and
 * LiveVisualizationsMapper of the visualizations package plus a DispatcherProvider. Each
 * dependency sits behind its own provider, read only when get() runs. newInstance offers the same
 * construction for callers that already hold the three objects.
 */
package gr.valdelor.sportsbook.live.event;

import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.live.visualizations.LiveVisualizationsMapper;
import gr.valdelor.sportsbook.live.visualizations.LiveVisualizationsRepository;

import javax.inject.Provider;

/**
 * The scope annotation has no value, and get() keeps no reference to what it builds, so each
 * request for the use case produces a separate object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveEventVisualizationsUseCase_Factory implements Factory<LiveEventVisualizationsUseCase> {
  // Final and set once in the constructor; a null provider is accepted there and fails only when
  // get() reads it.
  private final Provider<LiveVisualizationsRepository> visualizationsRepositoryProvider;

  private final Provider<LiveVisualizationsMapper> visualizationsMapperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public LiveEventVisualizationsUseCase_Factory(
      Provider<LiveVisualizationsRepository> visualizationsRepositoryProvider,
      Provider<LiveVisualizationsMapper> visualizationsMapperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.visualizationsRepositoryProvider = visualizationsRepositoryProvider;
    this.visualizationsMapperProvider = visualizationsMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LiveEventVisualizationsUseCase get() {
    // Resolves repository, then mapper, then dispatcher, left to right, and passes them in the
    // same order the use case constructor expects.
    return newInstance(visualizationsRepositoryProvider.get(), visualizationsMapperProvider.get(), dispatcherProvider.get());
  }

  public static LiveEventVisualizationsUseCase_Factory create(
      Provider<LiveVisualizationsRepository> visualizationsRepositoryProvider,
      Provider<LiveVisualizationsMapper> visualizationsMapperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LiveEventVisualizationsUseCase_Factory(visualizationsRepositoryProvider, visualizationsMapperProvider, dispatcherProvider);
  }

  // get() delegates here, so a change to the use case constructor needs matching changes in this
  // method and in get().
  public static LiveEventVisualizationsUseCase newInstance(
      LiveVisualizationsRepository visualizationsRepository,
      LiveVisualizationsMapper visualizationsMapper, DispatcherProvider dispatcherProvider) {
    return new LiveEventVisualizationsUseCase(visualizationsRepository, visualizationsMapper, dispatcherProvider);
  }
}
