/*
 * Builds the singleton-scoped BetBuilderBoosterHelper for Dagger from four providers:
 * custom-calculation JavaScript, dispatcher, booster mapper and local configuration. get resolves
 * each dependency and passes the four values to newInstance. The singleton scope tells the
 * component to reuse that one result. The JavaScript helper's own factory carries the same
 * singleton scope, so this helper can share one instance of it with AccaBonusHelper. The mapper's
 * factory is unscoped, so each resolution of the mapper creates a new one.
 */
package gr.valdelor.sportsbook.helpers;

import common.helpers.LocalConfiguration;
import common.helpers.coroutines.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BetBuilderBoosterHelper_Factory implements Factory<BetBuilderBoosterHelper> {
  private final Provider<CustomCalculationJavascript> customCalculationJavascriptProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<BetBuilderBoosterMapper> betBuilderBoosterMapperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  public BetBuilderBoosterHelper_Factory(
      Provider<CustomCalculationJavascript> customCalculationJavascriptProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BetBuilderBoosterMapper> betBuilderBoosterMapperProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.customCalculationJavascriptProvider = customCalculationJavascriptProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.betBuilderBoosterMapperProvider = betBuilderBoosterMapperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  @Override
  public BetBuilderBoosterHelper get() {
    // All four providers are called on each get, in the constructor's argument order.
    return newInstance(customCalculationJavascriptProvider.get(), dispatcherProvider.get(), betBuilderBoosterMapperProvider.get(), localConfigurationProvider.get());
  }

  public static BetBuilderBoosterHelper_Factory create(
      Provider<CustomCalculationJavascript> customCalculationJavascriptProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<BetBuilderBoosterMapper> betBuilderBoosterMapperProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new BetBuilderBoosterHelper_Factory(customCalculationJavascriptProvider, dispatcherProvider, betBuilderBoosterMapperProvider, localConfigurationProvider);
  }

  /**
   * The argument order here must match both get above and the constructor it calls.
   */
  public static BetBuilderBoosterHelper newInstance(
      CustomCalculationJavascript customCalculationJavascript, DispatcherProvider dispatcherProvider,
      BetBuilderBoosterMapper betBuilderBoosterMapper, LocalConfiguration localConfiguration) {
    return new BetBuilderBoosterHelper(customCalculationJavascript, dispatcherProvider, betBuilderBoosterMapper, localConfiguration);
  }
}
