/*
 * Creates AgeWarningFeatureFlag objects from a LocalConfiguration obtained through a provider.
 * get() fetches the configuration when it is called and forwards it to newInstance, and create()
 * wraps a provider in a new factory. Nothing is cached, so every get() returns a new flag object
 * built from whatever configuration the provider returns at that moment.
 */
package common.services.responsible_gaming.age_warning;

import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AgeWarningFeatureFlag_Factory implements Factory<AgeWarningFeatureFlag> {
  private final Provider<LocalConfiguration> localConfigurationProvider;

  public AgeWarningFeatureFlag_Factory(Provider<LocalConfiguration> localConfigurationProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
  }

  @Override
  public AgeWarningFeatureFlag get() {
    return newInstance(localConfigurationProvider.get());
  }

  public static AgeWarningFeatureFlag_Factory create(
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new AgeWarningFeatureFlag_Factory(localConfigurationProvider);
  }

  public static AgeWarningFeatureFlag newInstance(LocalConfiguration localConfiguration) {
    return new AgeWarningFeatureFlag(localConfiguration);
  }
}
