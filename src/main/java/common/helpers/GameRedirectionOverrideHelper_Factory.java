/*
 * Creates GameRedirectionOverrideHelper instances for Dagger from a LocalConfiguration provider;
 * get resolves the provider and delegates to newInstance, which calls the constructor.
 */
package common.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded as metadata only; this class stores no built helper.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GameRedirectionOverrideHelper_Factory implements Factory<GameRedirectionOverrideHelper> {
  private final Provider<LocalConfiguration> localConfigurationProvider;

  public GameRedirectionOverrideHelper_Factory(
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
  }

  @Override
  public GameRedirectionOverrideHelper get() {
    // The configuration is fetched from the provider at call time, not when the factory is
    // created.
    return newInstance(localConfigurationProvider.get());
  }

  public static GameRedirectionOverrideHelper_Factory create(
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new GameRedirectionOverrideHelper_Factory(localConfigurationProvider);
  }

  // The single configuration argument is passed straight to the helper's constructor.
  public static GameRedirectionOverrideHelper newInstance(      LocalConfiguration configuration) {
    return new GameRedirectionOverrideHelper(configuration);
  }
}
