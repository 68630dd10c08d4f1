/*
 * Supplies the DecimalInputFilterHelper bound as the quickstake filter helper, which
 * LegacySingletonsModule builds from the local configuration. create wraps a configuration
 * provider in a new factory. get resolves that provider and calls the static
 * provideQuickstakeFilterHelper, which throws NullPointerException on a null result.
 */
package common.di.modules;

import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.DecimalInputFilterHelper;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LegacySingletonsModule_ProvideQuickstakeFilterHelperFactory implements Factory<DecimalInputFilterHelper> {
  private final Provider<LocalConfiguration> localConfigurationProvider;

  public LegacySingletonsModule_ProvideQuickstakeFilterHelperFactory(
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
  }

  @Override
  public DecimalInputFilterHelper get() {
    // Every call builds a fresh DecimalInputFilterHelper and reads the decimal symbol at that
    // moment. Callers share one helper only when this factory is wrapped for its Singleton scope.
    return provideQuickstakeFilterHelper(localConfigurationProvider.get());
  }

  public static LegacySingletonsModule_ProvideQuickstakeFilterHelperFactory create(
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new LegacySingletonsModule_ProvideQuickstakeFilterHelperFactory(localConfigurationProvider);
  }

  public static DecimalInputFilterHelper provideQuickstakeFilterHelper(
      LocalConfiguration localConfiguration) {
    return Preconditions.checkNotNullFromProvides(LegacySingletonsModule.provideQuickstakeFilterHelper(localConfiguration));
  }
}
