/*
 * Builds SportsDanaeDataSource objects for dependency injection by keeping one provider for each
 * constructor dependency and resolving them only when an instance is requested. A caller can use
 * create once to wrap the providers and then call get whenever it needs a data source, or use
 * newInstance directly when it already holds the four dependencies.
 */
package gr.valdelor.sportsbook.live.danae;

import common.helpers.coroutines.DispatcherProvider;
import common.helpers.coroutines.RealTimeConfigurationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * These annotations are metadata only; the class stores no built instance, so get() by itself
 * returns a new data source on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SportsDanaeDataSource_Factory implements Factory<SportsDanaeDataSource> {
  // Each provider field is final and set once by the constructor, which does no null check; a null
  // provider fails only later, with a NullPointerException, when get() runs.
  private final Provider<MySignalRContentHubHelper> mySignalRContentHubHelperProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DanaeOverviewRepository> danaeOverviewRepositoryProvider;

  private final Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider;

  public SportsDanaeDataSource_Factory(
      Provider<MySignalRContentHubHelper> mySignalRContentHubHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DanaeOverviewRepository> danaeOverviewRepositoryProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider) {
    this.mySignalRContentHubHelperProvider = mySignalRContentHubHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.danaeOverviewRepositoryProvider = danaeOverviewRepositoryProvider;
    this.realTimeConfigurationHelperProvider = realTimeConfigurationHelperProvider;
  }

  @Override
  public SportsDanaeDataSource get() {
    // Java evaluates arguments left to right, so the content hub helper, dispatcher provider,
    // overview repository and configuration helper are resolved in that order before construction;
    // two calls give two separate data source objects.
    return newInstance(mySignalRContentHubHelperProvider.get(), dispatcherProvider.get(), danaeOverviewRepositoryProvider.get(), realTimeConfigurationHelperProvider.get());
  }

  public static SportsDanaeDataSource_Factory create(
      Provider<MySignalRContentHubHelper> mySignalRContentHubHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DanaeOverviewRepository> danaeOverviewRepositoryProvider,
      Provider<RealTimeConfigurationHelper> realTimeConfigurationHelperProvider) {
    return new SportsDanaeDataSource_Factory(mySignalRContentHubHelperProvider, dispatcherProvider, danaeOverviewRepositoryProvider, realTimeConfigurationHelperProvider);
  }

  // get() delegates here, so the provider path and the direct path build the object the same way.
  public static SportsDanaeDataSource newInstance(
      MySignalRContentHubHelper mySignalRContentHubHelper, DispatcherProvider dispatcherProvider,
      DanaeOverviewRepository danaeOverviewRepository,
      RealTimeConfigurationHelper realTimeConfigurationHelper) {
    return new SportsDanaeDataSource(mySignalRContentHubHelper, dispatcherProvider, danaeOverviewRepository, realTimeConfigurationHelper);
  }
}
