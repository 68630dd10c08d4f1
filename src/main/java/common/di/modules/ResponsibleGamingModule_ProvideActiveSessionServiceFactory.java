/*
 * Factory that builds ActiveSessionService for the injection component from seven dependency
 * Providers. It holds one Provider per dependency. On each get it resolves them all in parameter
 * order and hands them to ResponsibleGamingModule.provideActiveSessionService. The result is
 * checked for null before it is returned. The Singleton scope is only recorded as metadata; the
 * factory itself does no caching.
 */
package common.di.modules;

import common.helpers.BackgroundManager;
import common.helpers.SbCasinoUserHelper;
import common.helpers.coroutines.DispatcherProvider;
import common.services.responsible_gaming.lugas_germany.service.ActiveSessionHandler;
import common.services.responsible_gaming.lugas_germany.service.ActiveSessionService;
import common.services.responsible_gaming.lugas_germany.use_case.ActiveSessionFeatureFlagUseCase;
import common.services.responsible_gaming.lugas_germany.use_case.DeactivateActiveSessionUseCase;
import common.services.responsible_gaming.lugas_germany.use_case.GetActiveSessionStateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ResponsibleGamingModule_ProvideActiveSessionServiceFactory implements Factory<ActiveSessionService> {
  /**
   * Each field is a Provider rather than a value, so a dependency is only resolved when get is
   * called, not when the factory is built.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetActiveSessionStateUseCase> getActiveSessionStateUseCaseProvider;

  private final Provider<DeactivateActiveSessionUseCase> deactivateActiveSessionUseCaseProvider;

  private final Provider<ActiveSessionFeatureFlagUseCase> activeSessionFeatureFlagUseCaseProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<BackgroundManager> backgroundManagerProvider;

  private final Provider<ActiveSessionHandler> activeSessionHandlerProvider;

  /**
   * Stores the seven Providers unchanged; nothing is resolved at construction time.
   */
  public ResponsibleGamingModule_ProvideActiveSessionServiceFactory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetActiveSessionStateUseCase> getActiveSessionStateUseCaseProvider,
      Provider<DeactivateActiveSessionUseCase> deactivateActiveSessionUseCaseProvider,
      Provider<ActiveSessionFeatureFlagUseCase> activeSessionFeatureFlagUseCaseProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<BackgroundManager> backgroundManagerProvider,
      Provider<ActiveSessionHandler> activeSessionHandlerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getActiveSessionStateUseCaseProvider = getActiveSessionStateUseCaseProvider;
    this.deactivateActiveSessionUseCaseProvider = deactivateActiveSessionUseCaseProvider;
    this.activeSessionFeatureFlagUseCaseProvider = activeSessionFeatureFlagUseCaseProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.backgroundManagerProvider = backgroundManagerProvider;
    this.activeSessionHandlerProvider = activeSessionHandlerProvider;
  }

  /**
   * Calls get on every Provider, left to right in parameter order, then delegates to the static
   * method below. Each call builds a new service, so the single shared instance depends on the
   * component's scoping, not on this method.
   */
  @Override
  public ActiveSessionService get() {
    return provideActiveSessionService(dispatcherProvider.get(), getActiveSessionStateUseCaseProvider.get(), deactivateActiveSessionUseCaseProvider.get(), activeSessionFeatureFlagUseCaseProvider.get(), sbCasinoUserHelperProvider.get(), backgroundManagerProvider.get(), activeSessionHandlerProvider.get());
  }

  /**
   * Static entry point used to wire the factory. It is equivalent to calling the constructor with
   * the same seven Providers.
   */
  public static ResponsibleGamingModule_ProvideActiveSessionServiceFactory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetActiveSessionStateUseCase> getActiveSessionStateUseCaseProvider,
      Provider<DeactivateActiveSessionUseCase> deactivateActiveSessionUseCaseProvider,
      Provider<ActiveSessionFeatureFlagUseCase> activeSessionFeatureFlagUseCaseProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<BackgroundManager> backgroundManagerProvider,
      Provider<ActiveSessionHandler> activeSessionHandlerProvider) {
    return new ResponsibleGamingModule_ProvideActiveSessionServiceFactory(dispatcherProvider, getActiveSessionStateUseCaseProvider, deactivateActiveSessionUseCaseProvider, activeSessionFeatureFlagUseCaseProvider, sbCasinoUserHelperProvider, backgroundManagerProvider, activeSessionHandlerProvider);
  }

  /**
   * Lets already-resolved values be passed in directly. If the module method returns null,
   * checkNotNullFromProvides throws a NullPointerException instead of handing the null on to
   * dependents.
   */
  public static ActiveSessionService provideActiveSessionService(
      DispatcherProvider dispatcherProvider,
      GetActiveSessionStateUseCase getActiveSessionStateUseCase,
      DeactivateActiveSessionUseCase deactivateActiveSessionUseCase,
      ActiveSessionFeatureFlagUseCase activeSessionFeatureFlagUseCase,
      SbCasinoUserHelper sbCasinoUserHelper, BackgroundManager backgroundManager,
      ActiveSessionHandler activeSessionHandler) {
    return Preconditions.checkNotNullFromProvides(ResponsibleGamingModule.provideActiveSessionService(dispatcherProvider, getActiveSessionStateUseCase, deactivateActiveSessionUseCase, activeSessionFeatureFlagUseCase, sbCasinoUserHelper, backgroundManager, activeSessionHandler));
  }
}
