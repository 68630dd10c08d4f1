/*
 * Builds OptimoveProvider objects from two dependencies held as providers. The factory keeps
 * Provider references rather than values, so each get call asks both providers again, user helper
 * first and configuration second, and passes the results to newInstance, which calls the
 * constructor. create and the public constructor build the same kind of factory. newInstance lets
 * a caller pass both dependencies directly and skip the providers.
 */
package gr.valdelor.sportsbook.notifications.providers;

import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OptimoveProvider_Factory implements Factory<OptimoveProvider> {
  // Resolved on every get call and never cached here. Whether the same helper comes back each time
  // depends on the provider's own scope.
  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  public OptimoveProvider_Factory(Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  @Override
  public OptimoveProvider get() {
    return newInstance(sbCasinoUserHelperProvider.get(), localConfigurationProvider.get());
  }

  public static OptimoveProvider_Factory create(
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new OptimoveProvider_Factory(sbCasinoUserHelperProvider, localConfigurationProvider);
  }

  public static OptimoveProvider newInstance(SbCasinoUserHelper sbCasinoUserHelper,
      LocalConfiguration localConfiguration) {
    return new OptimoveProvider(sbCasinoUserHelper, localConfiguration);
  }
}
