/*
 * Supplies LocalConfiguration by passing a LocalConfigurationSharedPrefsHelper to
 * LegacySingletonsModule.provideLocalConfiguration, which initialises the configuration with that
 * helper and returns the instance. Unlike the dependency-free factories next to it, this one holds
 * a provider. For that reason create returns a new factory each time instead of a shared holder
 * object.
 */
package common.di.modules;

import common.helpers.LocalConfiguration;
import common.helpers.LocalConfigurationSharedPrefsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LegacySingletonsModule_ProvideLocalConfigurationFactory implements Factory<LocalConfiguration> {
  private final Provider<LocalConfigurationSharedPrefsHelper> localConfigurationSharedPrefsHelperProvider;

  public LegacySingletonsModule_ProvideLocalConfigurationFactory(
      Provider<LocalConfigurationSharedPrefsHelper> localConfigurationSharedPrefsHelperProvider) {
    this.localConfigurationSharedPrefsHelperProvider = localConfigurationSharedPrefsHelperProvider;
  }

  @Override
  public LocalConfiguration get() {
    // Each get resolves the helper and calls the module again, which repeats the init step.
    // Nothing in this class prevents that repetition, because the recorded Singleton scope is not
    // applied here.
    return provideLocalConfiguration(localConfigurationSharedPrefsHelperProvider.get());
  }

  public static LegacySingletonsModule_ProvideLocalConfigurationFactory create(
      Provider<LocalConfigurationSharedPrefsHelper> localConfigurationSharedPrefsHelperProvider) {
    return new LegacySingletonsModule_ProvideLocalConfigurationFactory(localConfigurationSharedPrefsHelperProvider);
  }

  public static LocalConfiguration provideLocalConfiguration(
      LocalConfigurationSharedPrefsHelper sharedPrefsHelper) {
    return Preconditions.checkNotNullFromProvides(LegacySingletonsModule.provideLocalConfiguration(sharedPrefsHelper));
  }
}
