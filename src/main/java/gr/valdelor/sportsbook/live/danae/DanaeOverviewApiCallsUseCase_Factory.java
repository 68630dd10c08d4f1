/*
 * Builds DanaeOverviewApiCallsUseCase objects for Dagger. get() takes a
 * RealTimeConfigurationHelper and a NetworkServiceControllerIf from the two stored providers and
 * passes them to the use case constructor through newInstance. The empty @ScopeMetadata records no
 * scope, and get() keeps no reference to what it builds, so each call yields a separate use case.
 */
package gr.valdelor.sportsbook.live.danae;

import common.helpers.coroutines.RealTimeConfigurationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DanaeOverviewApiCallsUseCase_Factory implements Factory<DanaeOverviewApiCallsUseCase> {
  private final Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider;

  private final Provider<NetworkServiceControllerIf> serviceControllerIfProvider;

  public DanaeOverviewApiCallsUseCase_Factory(
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider,
      Provider<NetworkServiceControllerIf> serviceControllerIfProvider) {
    this.realTimeConfigurationHelperProvider = realTimeConfigurationHelperProvider;
    this.serviceControllerIfProvider = serviceControllerIfProvider;
  }

  @Override
  public DanaeOverviewApiCallsUseCase get() {
    // Both providers are queried on every call, the helper first; if either get() throws, no use
    // case is constructed.
    return newInstance(realTimeConfigurationHelperProvider.get(), serviceControllerIfProvider.get());
  }

  public static DanaeOverviewApiCallsUseCase_Factory create(
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider,
      Provider<NetworkServiceControllerIf> serviceControllerIfProvider) {
    return new DanaeOverviewApiCallsUseCase_Factory(realTimeConfigurationHelperProvider, serviceControllerIfProvider);
  }

  // Lets code that already holds both dependencies build the use case directly, without any
  // provider lookup.
  public static DanaeOverviewApiCallsUseCase newInstance(
      RealTimeConfigurationHelper realTimeConfigurationHelper,
      NetworkServiceControllerIf serviceControllerIf) {
    return new DanaeOverviewApiCallsUseCase(realTimeConfigurationHelper, serviceControllerIf);
  }
}
