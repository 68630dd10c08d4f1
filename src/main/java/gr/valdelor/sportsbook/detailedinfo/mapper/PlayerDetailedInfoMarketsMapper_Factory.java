/*
 * Creates PlayerDetailedInfoMarketsMapper objects from three dependencies: a dispatcher source,
 * the push notification helper and the date format helper. The providers are stored at
 * construction, and get() resolves all three and passes them to newInstance, which calls the
 * mapper's constructor. create builds the factory from providers, while newInstance serves callers
 * that already hold the values.
 */
package gr.valdelor.sportsbook.detailedinfo.mapper;

import common.helpers.DateFormatHelper;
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
public final class PlayerDetailedInfoMarketsMapper_Factory implements Factory<PlayerDetailedInfoMarketsMapper> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  public PlayerDetailedInfoMarketsMapper_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.pushNotificationHelperProvider = pushNotificationHelperProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
  }

  /**
   * Asks each provider for a value in argument order on every call and returns a new mapper,
   * keeping nothing between calls.
   */
  @Override
  public PlayerDetailedInfoMarketsMapper get() {
    return newInstance(dispatcherProvider.get(), pushNotificationHelperProvider.get(), dateFormatHelperProvider.get());
  }

  public static PlayerDetailedInfoMarketsMapper_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PushNotificationHelper> pushNotificationHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    return new PlayerDetailedInfoMarketsMapper_Factory(dispatcherProvider, pushNotificationHelperProvider, dateFormatHelperProvider);
  }

  /**
   * Argument order must match the mapper constructor. The three types differ, so a mismatch fails
   * to compile rather than swapping values.
   */
  public static PlayerDetailedInfoMarketsMapper newInstance(DispatcherProvider dispatcherProvider,
      PushNotificationHelper pushNotificationHelper, DateFormatHelper dateFormatHelper) {
    return new PlayerDetailedInfoMarketsMapper(dispatcherProvider, pushNotificationHelper, dateFormatHelper);
  }
}
