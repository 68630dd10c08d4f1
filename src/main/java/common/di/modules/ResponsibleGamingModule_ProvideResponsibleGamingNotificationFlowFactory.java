/*
 * Factory for ResponsibleGamingNotification. Its single DispatcherProvider dependency is resolved
 * on each get and passed to the module's provider method, with a null check on the result.
 */
package common.di.modules;

import common.helpers.coroutines.DispatcherProvider;
import common.services.responsible_gaming.ResponsibleGamingNotification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ResponsibleGamingModule_ProvideResponsibleGamingNotificationFlowFactory implements Factory<ResponsibleGamingNotification> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public ResponsibleGamingModule_ProvideResponsibleGamingNotificationFlowFactory(
      Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Builds a new notification flow on each call. The one shared instance comes from the Singleton
   * scope the component applies.
   */
  @Override
  public ResponsibleGamingNotification get() {
    return provideResponsibleGamingNotificationFlow(dispatcherProvider.get());
  }

  public static ResponsibleGamingModule_ProvideResponsibleGamingNotificationFlowFactory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ResponsibleGamingModule_ProvideResponsibleGamingNotificationFlowFactory(dispatcherProvider);
  }

  public static ResponsibleGamingNotification provideResponsibleGamingNotificationFlow(
      DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(ResponsibleGamingModule.provideResponsibleGamingNotificationFlow(dispatcherProvider));
  }
}
