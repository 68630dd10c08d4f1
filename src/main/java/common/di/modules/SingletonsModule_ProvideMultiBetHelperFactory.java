/*
 * Supplies the multi-bet helper from a single local-configuration dependency. create() wraps the
 * configuration provider, and get() resolves it and passes it to the static provide method, which
 * forwards to the module.
 */
package common.di.modules;

import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.MultiBetHelper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SingletonsModule_ProvideMultiBetHelperFactory implements Factory<MultiBetHelper> {
  /**
   * Read only inside get(), so the configuration instance is whatever the provider returns at that
   * moment.
   */
  private final Provider<LocalConfiguration> localConfigurationProvider;

  public SingletonsModule_ProvideMultiBetHelperFactory(
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
  }

  @Override
  public MultiBetHelper get() {
    return provideMultiBetHelper(localConfigurationProvider.get());
  }

  public static SingletonsModule_ProvideMultiBetHelperFactory create(
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new SingletonsModule_ProvideMultiBetHelperFactory(localConfigurationProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here instead of a null injection.
   */
  public static MultiBetHelper provideMultiBetHelper(LocalConfiguration localConfiguration) {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideMultiBetHelper(localConfiguration));
  }
}
