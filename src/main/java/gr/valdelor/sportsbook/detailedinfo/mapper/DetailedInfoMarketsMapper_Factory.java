/*
 * Builds DetailedInfoMarketsMapper instances for injection from a coroutine dispatcher source and
 * the push notification helper. The factory holds one provider per constructor argument. get()
 * resolves both and passes them to newInstance, which calls the constructor. create wraps
 * providers, and newInstance can be used directly when the values are already at hand.
 */
package gr.valdelor.sportsbook.detailedinfo.mapper;

import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.PushNotificationHelper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DetailedInfoMarketsMapper_Factory implements Factory<DetailedInfoMarketsMapper> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  public DetailedInfoMarketsMapper_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
  }

  /**
   * Builds a new mapper on every call. No instance is kept, and the empty ScopeMetadata names no
   * scope.
   */
  @Override
  public DetailedInfoMarketsMapper get() {
    return newInstance(dispatcherProvider.get(), pushNotificationHelperProvider.get());
  }

  public static DetailedInfoMarketsMapper_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider) {
    return new DetailedInfoMarketsMapper_Factory(dispatcherProvider, pushNotificationHelperProvider);
  }

  public static DetailedInfoMarketsMapper newInstance(DispatcherProvider dispatcherProvider,
      PushNotificationHelper pushNotificationHelper) {
    return new DetailedInfoMarketsMapper(dispatcherProvider, pushNotificationHelper);
  }
}
