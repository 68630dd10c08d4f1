/*
 * Dagger factory that builds a TaxHelper from its only dependency, the local configuration.
 * create() wraps the provider, get() resolves it and hands the result to newInstance(), and
 * newInstance() calls the TaxHelper constructor.
 */
package common.helpers;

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
    "KotlinInternalInJava"
})
public final class TaxHelper_Factory implements Factory<TaxHelper> {
  private final Provider<LocalConfiguration> localConfigurationProvider;

  public TaxHelper_Factory(Provider<LocalConfiguration> localConfigurationProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
  }

  @Override
  public TaxHelper get() {
    // Resolves the configuration provider on every call, so each call builds a new TaxHelper.
    return newInstance(localConfigurationProvider.get());
  }

  public static TaxHelper_Factory create(Provider<LocalConfiguration> localConfigurationProvider) {
    return new TaxHelper_Factory(localConfigurationProvider);
  }

  public static TaxHelper newInstance(LocalConfiguration localConfiguration) {
    return new TaxHelper(localConfiguration);
  }
}
