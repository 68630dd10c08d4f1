/*
 * Supplies ResponsibleGamingNotificationsDelegate objects to the Dagger graph. The three providers
 * are stored at construction. get() resolves each one, in field order, and hands the results to
 * newInstance, which is the only place here that calls the delegate constructor. create() and
 * newInstance() are static, so other code can build the factory or the delegate without an
 * instance of this class. The factory keeps no delegate between calls.
 */
package common.services.responsible_gaming;

import common.helpers.SbCasinoUserHelper;
import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResponsibleGamingNotificationsDelegate_Factory implements Factory<ResponsibleGamingNotificationsDelegate> {
  private final Provider<ResponsibleGamingNotification> responsibleGamingNotificationProvider;

  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ResponsibleGamingNotificationsDelegate_Factory(
      Provider<ResponsibleGamingNotification> responsibleGamingNotificationProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.responsibleGamingNotificationProvider = responsibleGamingNotificationProvider;
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ResponsibleGamingNotificationsDelegate get() {
    // The argument order (notification, user helper, dispatcher provider) must match the delegate
    // constructor, and the three types differ. Reordering one side without the other therefore
    // fails to compile rather than passing the wrong value.
    return newInstance(responsibleGamingNotificationProvider.get(), sbCasinoUserHelperProvider.get(), dispatcherProvider.get());
  }

  public static ResponsibleGamingNotificationsDelegate_Factory create(
      Provider<ResponsibleGamingNotification> responsibleGamingNotificationProvider,
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ResponsibleGamingNotificationsDelegate_Factory(responsibleGamingNotificationProvider, sbCasinoUserHelperProvider, dispatcherProvider);
  }

  /**
   * Static, so callers that already hold the three dependencies can build a delegate without going
   * through Provider objects.
   */
  public static ResponsibleGamingNotificationsDelegate newInstance(
      ResponsibleGamingNotification responsibleGamingNotification,
      SbCasinoUserHelper sbCasinoUserHelper, DispatcherProvider dispatcherProvider) {
    return new ResponsibleGamingNotificationsDelegate(responsibleGamingNotification, sbCasinoUserHelper, dispatcherProvider);
  }
}
