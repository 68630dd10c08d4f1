/*
 * Wires VelveTecHelper, the widest binding in this set, from eight providers: an
 * ApplicationContext-qualified Context, a UserHelperIf, the GeolocationBehaviorConfigDto, a
 * NetworkServiceControllerIf, AppProperties, a TimeWrapper, a PollingManagerFactory and the
 * CommonGeolocationHelper. The constructor and create() only store these providers. Nothing is
 * resolved until get(), which asks each provider once in parameter order and forwards the eight
 * values to SingletonsModule.provideVelveTecHelper through the null-checking static method. The
 * geolocation DTO and the CommonGeolocationHelper are bound by other factories in this package,
 * and both of those take the LocalConfiguration.
 */
package common.di.modules;

import android.content.Context;

import common.helpers.AppProperties;
import common.helpers.CommonGeolocationHelper;
import common.helpers.VelveTecHelper;
import common.helpers.PollingManagerFactory;
import common.helpers.TimeWrapper;
import common.interfaces.UserHelperIf;
import common.models.GeolocationBehaviorConfigDto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("common.di.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SingletonsModule_ProvideVelveTecHelperFactory implements Factory<VelveTecHelper> {
  private final Provider<Context> contextProvider;

  /**
   * The field is typed as the UserHelperIf interface, so the value is whatever the component binds
   * for that interface.
   */
  private final Provider<UserHelperIf> currentUserProvider;

  /**
   * This provider can yield null, because the DTO's factory skips the not-null check. That null is
   * passed on to the module method unchanged.
   */
  private final Provider<GeolocationBehaviorConfigDto> geolocationBehaviorConfigDtoProvider;

  private final Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<TimeWrapper> timeWrapperProvider;

  private final Provider<PollingManagerFactory> pollingManagerFactoryProvider;

  /**
   * This helper is built from a Context, LocalConfiguration and SerializerHelper by its own
   * factory, so resolving it here may in turn resolve those three.
   */
  private final Provider<CommonGeolocationHelper> commonGeolocationHelperProvider;

  public SingletonsModule_ProvideVelveTecHelperFactory(Provider<Context> contextProvider,
      Provider<UserHelperIf> currentUserProvider,
      Provider<GeolocationBehaviorConfigDto> geolocationBehaviorConfigDtoProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<AppProperties> appPropertiesProvider, Provider<TimeWrapper> timeWrapperProvider,
      Provider<PollingManagerFactory> pollingManagerFactoryProvider,
      Provider<CommonGeolocationHelper> commonGeolocationHelperProvider) {
    this.contextProvider = contextProvider;
    this.currentUserProvider = currentUserProvider;
    this.geolocationBehaviorConfigDtoProvider = geolocationBehaviorConfigDtoProvider;
    this.networkServiceControllerIfProvider = networkServiceControllerIfProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.timeWrapperProvider = timeWrapperProvider;
    this.pollingManagerFactoryProvider = pollingManagerFactoryProvider;
    this.commonGeolocationHelperProvider = commonGeolocationHelperProvider;
  }

  @Override
  public VelveTecHelper get() {
    // Evaluation runs left to right, so the context is resolved first and the geolocation helper
    // last. An exception from any provider aborts get() before the module method runs.
    return provideVelveTecHelper(contextProvider.get(), currentUserProvider.get(), geolocationBehaviorConfigDtoProvider.get(), networkServiceControllerIfProvider.get(), appPropertiesProvider.get(), timeWrapperProvider.get(), pollingManagerFactoryProvider.get(), commonGeolocationHelperProvider.get());
  }

  public static SingletonsModule_ProvideVelveTecHelperFactory create(
      Provider<Context> contextProvider, Provider<UserHelperIf> currentUserProvider,
      Provider<GeolocationBehaviorConfigDto> geolocationBehaviorConfigDtoProvider,
      Provider<NetworkServiceControllerIf> networkServiceControllerIfProvider,
      Provider<AppProperties> appPropertiesProvider, Provider<TimeWrapper> timeWrapperProvider,
      Provider<PollingManagerFactory> pollingManagerFactoryProvider,
      Provider<CommonGeolocationHelper> commonGeolocationHelperProvider) {
    return new SingletonsModule_ProvideVelveTecHelperFactory(contextProvider, currentUserProvider, geolocationBehaviorConfigDtoProvider, networkServiceControllerIfProvider, appPropertiesProvider, timeWrapperProvider, pollingManagerFactoryProvider, commonGeolocationHelperProvider);
  }

  /**
   * This static form lets a caller that already holds all eight values build the helper directly.
   * A null result from the module throws a NullPointerException.
   */
  public static VelveTecHelper provideVelveTecHelper(Context context,
      UserHelperIf currentUser, GeolocationBehaviorConfigDto geolocationBehaviorConfigDto,
      NetworkServiceControllerIf networkServiceControllerIf, AppProperties appProperties,
      TimeWrapper timeWrapper, PollingManagerFactory pollingManagerFactory,
      CommonGeolocationHelper commonGeolocationHelper) {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideVelveTecHelper(context, currentUser, geolocationBehaviorConfigDto, networkServiceControllerIf, appProperties, timeWrapper, pollingManagerFactory, commonGeolocationHelper));
  }
}
