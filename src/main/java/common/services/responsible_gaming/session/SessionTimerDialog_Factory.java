/*
 * Supplies SessionTimerDialog instances to Dagger, wiring five collaborators: the session timer
 * info use case, a date formatting helper, the session timer service, a background manager and a
 * coroutine dispatcher provider. The factory stores one provider per collaborator. get() resolves
 * them in declaration order and hands the values to newInstance, which calls the
 * SessionTimerDialog constructor in the same order. Because each Provider.get() runs per request,
 * every get() call produces a new dialog object.
 */
package common.services.responsible_gaming.session;

import common.helpers.BackgroundManager;
import common.helpers.DateFormatHelper;
import common.helpers.coroutines.DispatcherProvider;
import common.services.responsible_gaming.ResponsibleGamingSessionTimerService;
import common.services.responsible_gaming.session.use_case.GetSessionTimerInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionTimerDialog_Factory implements Factory<SessionTimerDialog> {
  private final Provider<GetSessionTimerInfoUseCase> getSessionTimerInfoUseCaseProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<ResponsibleGamingSessionTimerService> responsibleGamingSessionTimerServiceProvider;

  private final Provider<BackgroundManager> backgroundManagerProvider;

  /**
   * Calling get() on this field yields the DispatcherProvider object itself, not a dispatcher,
   * because the wrapped type is already a provider.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public SessionTimerDialog_Factory(
      Provider<GetSessionTimerInfoUseCase> getSessionTimerInfoUseCaseProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ResponsibleGamingSessionTimerService> responsibleGamingSessionTimerServiceProvider,
      Provider<BackgroundManager> backgroundManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.getSessionTimerInfoUseCaseProvider = getSessionTimerInfoUseCaseProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.responsibleGamingSessionTimerServiceProvider = responsibleGamingSessionTimerServiceProvider;
    this.backgroundManagerProvider = backgroundManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SessionTimerDialog get() {
    // The argument order must line up with newInstance's parameters. The
    // GetSessionTimerInfoUseCase provider can be a GetSessionTimerInfoUseCase_Factory, which
    // creates that use case on each resolution.
    return newInstance(getSessionTimerInfoUseCaseProvider.get(), dateFormatHelperProvider.get(), responsibleGamingSessionTimerServiceProvider.get(), backgroundManagerProvider.get(), dispatcherProvider.get());
  }

  public static SessionTimerDialog_Factory create(
      Provider<GetSessionTimerInfoUseCase> getSessionTimerInfoUseCaseProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<ResponsibleGamingSessionTimerService> responsibleGamingSessionTimerServiceProvider,
      Provider<BackgroundManager> backgroundManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SessionTimerDialog_Factory(getSessionTimerInfoUseCaseProvider, dateFormatHelperProvider, responsibleGamingSessionTimerServiceProvider, backgroundManagerProvider, dispatcherProvider);
  }

  /**
   * Builds the dialog from already-resolved dependencies without touching any provider; get()
   * delegates here after resolving all five.
   */
  public static SessionTimerDialog newInstance(GetSessionTimerInfoUseCase getSessionTimerInfoUseCase,
      DateFormatHelper dateFormatHelper,
      ResponsibleGamingSessionTimerService responsibleGamingSessionTimerService,
      BackgroundManager backgroundManager, DispatcherProvider dispatcherProvider) {
    return new SessionTimerDialog(getSessionTimerInfoUseCase, dateFormatHelper, responsibleGamingSessionTimerService, backgroundManager, dispatcherProvider);
  }
}
