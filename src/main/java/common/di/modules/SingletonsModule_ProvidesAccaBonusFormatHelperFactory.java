/*
 * Builds an AccaBonusFormatHelper from a LocalConfiguration through the static SingletonsModule
 * method. The configuration is pulled from its Provider on each get(), so this factory never keeps
 * an older configuration instance itself. No caching happens here, and the Singleton scope is only
 * recorded.
 */
package common.di.modules;

import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.AccaBonusFormatHelper;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonsModule_ProvidesAccaBonusFormatHelperFactory implements Factory<AccaBonusFormatHelper> {
  private final Provider<LocalConfiguration> localConfigurationProvider;

  public SingletonsModule_ProvidesAccaBonusFormatHelperFactory(
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
  }

  @Override
  public AccaBonusFormatHelper get() {
    // The configuration is resolved first, then passed straight to the module.
    return providesAccaBonusFormatHelper(localConfigurationProvider.get());
  }

  public static SingletonsModule_ProvidesAccaBonusFormatHelperFactory create(
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new SingletonsModule_ProvidesAccaBonusFormatHelperFactory(localConfigurationProvider);
  }

  public static AccaBonusFormatHelper providesAccaBonusFormatHelper(
      LocalConfiguration localConfiguration) {
    // The null check means a module returning null fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(SingletonsModule.providesAccaBonusFormatHelper(localConfiguration));
  }
}
