/*
 * Builds LiveOverviewViewModel.Factory objects by resolving eight dependencies from Providers. The
 * dependencies are a SignalRController, a LiveOverviewFactory, a real-time configuration helper, a
 * SportsRepository, two story use cases, a LocalConfiguration and a DispatcherProvider. get()
 * pulls one value from each provider and passes them to newInstance, which calls the Factory
 * constructor. No result is cached: each get() produces a new LiveOverviewViewModel.Factory.
 */
package gr.valdelor.sportsbook.live;

import common.helpers.LocalConfiguration;
import common.helpers.coroutines.DispatcherProvider;
import common.helpers.coroutines.RealTimeConfigurationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.live.danae.SportsRepository;
import gr.valdelor.sportsbook.signalR.SignalRController;

import javax.inject.Provider;

import stories.use_cases.GetStoryGroupThumbnailsUseCase;
import stories.use_cases.GetStoryGroupsUseCase;

/**
 * The suppressed unchecked and rawtypes warnings cover the generic Provider and Factory types.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveOverviewViewModel_Factory_Factory implements Factory<LiveOverviewViewModel.Factory> {
  // Each field holds a provider, not a resolved value, so dependencies are fetched at get() time
  // rather than at construction.
  private final Provider<SignalRController> signalRControllerProvider;

  private final Provider<LiveOverviewFactory> liveOverviewFactoryProvider;

  private final Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider;

  private final Provider<SportsRepository> sportsRepositoryProvider;

  private final Provider<GetStoryGroupsUseCase> getStoryGroupsUseCaseProvider;

  private final Provider<GetStoryGroupThumbnailsUseCase> getStoryGroupThumbnailsUseCaseProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  // Despite its name, this field is a Provider of DispatcherProvider; its get() yields the
  // DispatcherProvider passed as the last constructor argument.
  private final Provider<DispatcherProvider> dispatcherProvider;

  // Only stores the eight references in parameter order; nothing is resolved and nulls are not
  // checked here.
  public LiveOverviewViewModel_Factory_Factory(Provider<SignalRController> signalRControllerProvider,
      Provider<LiveOverviewFactory> liveOverviewFactoryProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider,
      Provider<SportsRepository> sportsRepositoryProvider,
      Provider<GetStoryGroupsUseCase> getStoryGroupsUseCaseProvider,
      Provider<GetStoryGroupThumbnailsUseCase> getStoryGroupThumbnailsUseCaseProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.signalRControllerProvider = signalRControllerProvider;
    this.liveOverviewFactoryProvider = liveOverviewFactoryProvider;
    this.realTimeConfigurationHelperProvider = realTimeConfigurationHelperProvider;
    this.sportsRepositoryProvider = sportsRepositoryProvider;
    this.getStoryGroupsUseCaseProvider = getStoryGroupsUseCaseProvider;
    this.getStoryGroupThumbnailsUseCaseProvider = getStoryGroupThumbnailsUseCaseProvider;
    this.localConfigurationProvider = localConfigurationProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Each call resolves all eight providers in declaration order and builds a new Factory. Two
  // calls give two distinct Factory objects, even when the providers return shared dependencies.
  @Override
  public LiveOverviewViewModel.Factory get() {
    return newInstance(signalRControllerProvider.get(), liveOverviewFactoryProvider.get(), realTimeConfigurationHelperProvider.get(), sportsRepositoryProvider.get(), getStoryGroupsUseCaseProvider.get(), getStoryGroupThumbnailsUseCaseProvider.get(), localConfigurationProvider.get(), dispatcherProvider.get());
  }

  // Static alternative to the constructor with an identical parameter list, returning a new
  // instance each time.
  public static LiveOverviewViewModel_Factory_Factory create(
      Provider<SignalRController> signalRControllerProvider,
      Provider<LiveOverviewFactory> liveOverviewFactoryProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider,
      Provider<SportsRepository> sportsRepositoryProvider,
      Provider<GetStoryGroupsUseCase> getStoryGroupsUseCaseProvider,
      Provider<GetStoryGroupThumbnailsUseCase> getStoryGroupThumbnailsUseCaseProvider,
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LiveOverviewViewModel_Factory_Factory(signalRControllerProvider, liveOverviewFactoryProvider, realTimeConfigurationHelperProvider, sportsRepositoryProvider, getStoryGroupsUseCaseProvider, getStoryGroupThumbnailsUseCaseProvider, localConfigurationProvider, dispatcherProvider);
  }

  // Takes already resolved values and skips the providers entirely, so callers holding instances
  // can build a Factory directly.
  public static LiveOverviewViewModel.Factory newInstance(SignalRController signalRController,
      LiveOverviewFactory liveOverviewFactory,
      RealTimeConfigurationHelper realTimeConfigurationHelper,
      SportsRepository sportsRepository, GetStoryGroupsUseCase getStoryGroupsUseCase,
      GetStoryGroupThumbnailsUseCase getStoryGroupThumbnailsUseCase,
      LocalConfiguration localConfiguration, DispatcherProvider dispatcherProvider) {
    // Argument order follows LiveOverviewViewModel.Factory's constructor exactly. A change to that
    // constructor needs a matching change here, in get(), and in the fields.
    return new LiveOverviewViewModel.Factory(signalRController, liveOverviewFactory, realTimeConfigurationHelper, sportsRepository, getStoryGroupsUseCase, getStoryGroupThumbnailsUseCase, localConfiguration, dispatcherProvider);
  }
}
