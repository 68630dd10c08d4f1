/*
 * Builds AccaBonusHelper instances for Dagger from three providers: the custom-calculation
 * JavaScript helper, a dispatcher provider and local configuration. get resolves each provider
 * when it is called and hands the values to newInstance, the only place here that calls the
 * constructor. The singleton scope metadata tells the component to keep one helper, so the
 * component reuses the first result rather than building another.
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
public final class AccaBonusHelper_Factory implements Factory<AccaBonusHelper> {
  private final Provider<CustomCalculationJavascript> customCalculationJavascriptProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  public AccaBonusHelper_Factory(
      Provider<CustomCalculationJavascript> customCalculationJavascriptProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.customCalculationJavascriptProvider = customCalculationJavascriptProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  @Override
  public AccaBonusHelper get() {
    // Dependencies are resolved in the constructor's argument order, and each get happens on every
    // call, so an unscoped dependency is freshly created here.
    return newInstance(customCalculationJavascriptProvider.get(), dispatcherProvider.get(), localConfigurationProvider.get());
  }

  public static AccaBonusHelper_Factory create(
      Provider<CustomCalculationJavascript> customCalculationJavascriptProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new AccaBonusHelper_Factory(customCalculationJavascriptProvider, dispatcherProvider, localConfigurationProvider);
  }

  /**
   * A static path that builds the helper from values already in hand, with no providers involved.
   */
  public static AccaBonusHelper newInstance(
      CustomCalculationJavascript customCalculationJavascript, DispatcherProvider dispatcherProvider,
      LocalConfiguration localConfiguration) {
    return new AccaBonusHelper(customCalculationJavascript, dispatcherProvider, localConfiguration);
  }
}
