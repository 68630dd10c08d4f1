/*
 * Creates BetBuilderBoosterFormatter instances for Dagger from a local-configuration provider.
 * With no scope, every get resolves the configuration and builds a new formatter through
 * newInstance.
 */
package gr.valdelor.sportsbook.helpers;

import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BetBuilderBoosterFormatter_Factory implements Factory<BetBuilderBoosterFormatter> {
  private final Provider<LocalConfiguration> localConfigurationProvider;

  public BetBuilderBoosterFormatter_Factory(Provider<LocalConfiguration> localConfigurationProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
  }

  @Override
  public BetBuilderBoosterFormatter get() {
    return newInstance(localConfigurationProvider.get());
  }

  public static BetBuilderBoosterFormatter_Factory create(
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new BetBuilderBoosterFormatter_Factory(localConfigurationProvider);
  }

  /**
   * The direct construction path, for callers that already hold a LocalConfiguration.
   */
  public static BetBuilderBoosterFormatter newInstance(LocalConfiguration localConfiguration) {
    return new BetBuilderBoosterFormatter(localConfiguration);
  }
}
