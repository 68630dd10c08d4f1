/*
 * Builds SessionHandler objects for Dagger from three providers: a DeferredExecution, a
 * TimeWrapper and a ResponsibleGamingNotification. The constructor and create only store the
 * providers. get() resolves all three at call time and passes them to newInstance, which invokes
 * the SessionHandler constructor in that same order. Each get() yields a new handler object.
 */
package common.services.responsible_gaming.session;

import common.helpers.TimeWrapper;
import common.services.responsible_gaming.DeferredExecution;
import common.services.responsible_gaming.ResponsibleGamingNotification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionHandler_Factory implements Factory<SessionHandler> {
  private final Provider<DeferredExecution> deferredExecutionProvider;

  private final Provider<TimeWrapper> timerWrapperProvider;

  private final Provider<ResponsibleGamingNotification> responsibleGamingNotificationProvider;

  public SessionHandler_Factory(Provider<DeferredExecution> deferredExecutionProvider,
      Provider<TimeWrapper> timerWrapperProvider,
      Provider<ResponsibleGamingNotification> responsibleGamingNotificationProvider) {
    this.deferredExecutionProvider = deferredExecutionProvider;
    this.timerWrapperProvider = timerWrapperProvider;
    this.responsibleGamingNotificationProvider = responsibleGamingNotificationProvider;
  }

  @Override
  public SessionHandler get() {
    // All three provider lookups run on every call, in parameter order. An exception from any one
    // stops construction before SessionHandler is created.
    return newInstance(deferredExecutionProvider.get(), timerWrapperProvider.get(), responsibleGamingNotificationProvider.get());
  }

  public static SessionHandler_Factory create(
      Provider<DeferredExecution> deferredExecutionProvider,
      Provider<TimeWrapper> timerWrapperProvider,
      Provider<ResponsibleGamingNotification> responsibleGamingNotificationProvider) {
    return new SessionHandler_Factory(deferredExecutionProvider, timerWrapperProvider, responsibleGamingNotificationProvider);
  }

  /**
   * Static path for building a handler from already-resolved dependencies; get() also routes
   * through here, so both paths construct it identically.
   */
  public static SessionHandler newInstance(DeferredExecution deferredExecution,
      TimeWrapper timerWrapper, ResponsibleGamingNotification responsibleGamingNotification) {
    return new SessionHandler(deferredExecution, timerWrapper, responsibleGamingNotification);
  }
}
