/*
 * Supplies DetailedInfoOnboardingProvider objects to the dependency graph through the Dagger
 * Factory contract. The two held providers are asked for a LocalConfiguration and a
 * SharedPreferencesHelper only when get() runs, and those values then go through newInstance into
 * the constructor. create and the public constructor yield the same factory, while newInstance
 * lets a caller that already holds both values skip the providers.
 */
package gr.valdelor.sportsbook.detailedinfo.onboarding;

import common.helpers.LocalConfiguration;
import common.helpers.SharedPreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here as metadata; this class keeps no built instance, so
 * each get() call constructs a new object.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DetailedInfoOnboardingProvider_Factory implements Factory<DetailedInfoOnboardingProvider> {
  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public DetailedInfoOnboardingProvider_Factory(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public DetailedInfoOnboardingProvider get() {
    // Java evaluates arguments left to right, so the configuration is fetched before the
    // preferences helper; if the first provider throws, the second is never asked.
    return newInstance(localConfigurationProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static DetailedInfoOnboardingProvider_Factory create(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new DetailedInfoOnboardingProvider_Factory(localConfigurationProvider, sharedPreferencesHelperProvider);
  }

  public static DetailedInfoOnboardingProvider newInstance(
      LocalConfiguration localConfiguration,
      SharedPreferencesHelper sharedPreferencesHelper) {
    return new DetailedInfoOnboardingProvider(localConfiguration, sharedPreferencesHelper);
  }
}
