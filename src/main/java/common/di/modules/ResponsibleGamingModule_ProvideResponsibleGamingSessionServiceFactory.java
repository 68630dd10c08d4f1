/*
 * Factory for ResponsibleGamingSessionTimerService. It keeps six Providers and resolves them in
 * order on each get, then forwards them to
 * ResponsibleGamingModule.provideResponsibleGamingSessionService. A null result is rejected before
 * it is returned. Singleton reuse comes from the recorded scope, applied by the component.
 */
package common.di.modules;

import common.helpers.BackgroundManager;
import common.helpers.SbCasinoUserHelper;
import common.helpers.TimeWrapper;
import common.helpers.coroutines.DispatcherProvider;
import common.services.responsible_gaming.ResponsibleGamingSessionTimerService;
import common.services.responsible_gaming.session.SessionHandler;
import common.services.responsible_gaming.session.use_case.GetSessionTimerConfigurationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marks the binding as Singleton-scoped and free of qualifiers, matching the module method's
 * annotations.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ResponsibleGamingModule_ProvideResponsibleGamingSessionServiceFactory implements Factory<ResponsibleGamingSessionTimerService> {
  private final Provider<BackgroundManager> backgroundManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  private final Provider<GetSessionTimerConfigurationUseCase> getSessionTimerConfigurationUseCaseProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  public ResponsibleGamingModule_ProvideResponsibleGamingSessionServiceFactory(
      Provider<BackgroundManager> backgroundManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<TimeWrapper> timeWrapperProvider,
      Provider<GetSessionTimerConfigurationUseCase> getSessionTimerConfigurationUseCaseProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    this.backgroundManagerProvider = backgroundManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.getSessionTimerConfigurationUseCaseProvider = getSessionTimerConfigurationUseCaseProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
  }

  /**
   * Resolves each of the six Providers left to right and delegates to the static method below. No
   * instance is cached here, so each call yields a new service.
   */
  @Override
  public ResponsibleGamingSessionTimerService get() {
    return provideResponsibleGamingSessionService(backgroundManagerProvider.get(), dispatcherProvider.get(), timeWrapperProvider.get(), getSessionTimerConfigurationUseCaseProvider.get(), sbCasinoUserHelperProvider.get(), sessionHandlerProvider.get());
  }

  /**
   * Equivalent to the constructor. The Providers must be passed in the order the constructor
   * declares them.
   */
  public static ResponsibleGamingModule_ProvideResponsibleGamingSessionServiceFactory create(
      Provider<BackgroundManager> backgroundManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<TimeWrapper> timeWrapperProvider,
      Provider<GetSessionTimerConfigurationUseCase> getSessionTimerConfigurationUseCaseProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<SessionHandler> sessionHandlerProvider) {
    return new ResponsibleGamingModule_ProvideResponsibleGamingSessionServiceFactory(backgroundManagerProvider, dispatcherProvider, timeWrapperProvider, getSessionTimerConfigurationUseCaseProvider, sbCasinoUserHelperProvider, sessionHandlerProvider);
  }

  /**
   * Takes resolved values in the module method's order. The module then puts timeWrapper ahead of
   * dispatcherProvider for the constructor, and a null return triggers a NullPointerException.
   */
  public static ResponsibleGamingSessionTimerService provideResponsibleGamingSessionService(
      BackgroundManager backgroundManager, DispatcherProvider dispatcherProvider,
      TimeWrapper timeWrapper,
      GetSessionTimerConfigurationUseCase getSessionTimerConfigurationUseCase,
      SbCasinoUserHelper sbCasinoUserHelper, SessionHandler sessionHandler) {
    return Preconditions.checkNotNullFromProvides(ResponsibleGamingModule.provideResponsibleGamingSessionService(backgroundManager, dispatcherProvider, timeWrapper, getSessionTimerConfigurationUseCase, sbCasinoUserHelper, sessionHandler));
  }
}
