/*
 * Dagger factory that creates MultiBetHelper from its one dependency, LocalConfiguration. get()
 * resolves the Provider and forwards the value to newInstance(), which calls the constructor. The
 * scope metadata names javax.inject.Singleton, yet this class stores no instance, so each direct
 * get() returns a new helper.
 */
package gr.valdelor.sportsbook.helpers;

import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiBetHelper_Factory implements Factory<MultiBetHelper> {
  private final Provider<LocalConfiguration> localConfigurationProvider;

  public MultiBetHelper_Factory(Provider<LocalConfiguration> localConfigurationProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
  }

  // The configuration is read from its provider when this is called, not when the factory is
  // built.
  @Override
  public MultiBetHelper get() {
    return newInstance(localConfigurationProvider.get());
  }

  public static MultiBetHelper_Factory create(
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new MultiBetHelper_Factory(localConfigurationProvider);
  }

  public static MultiBetHelper newInstance(LocalConfiguration localConfiguration) {
    return new MultiBetHelper(localConfiguration);
  }
}
