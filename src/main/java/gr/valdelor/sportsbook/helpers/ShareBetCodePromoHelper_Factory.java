/*
 * Dagger factory for ShareBetCodePromoHelper, whose only dependency is LocalConfiguration.
 * create() wraps the Provider, get() resolves it on each call, and newInstance() runs the
 * constructor. The Singleton scope appears only in the metadata, and nothing is cached in this
 * class.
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
public final class ShareBetCodePromoHelper_Factory implements Factory<ShareBetCodePromoHelper> {
  private final Provider<LocalConfiguration> localConfigurationProvider;

  public ShareBetCodePromoHelper_Factory(Provider<LocalConfiguration> localConfigurationProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
  }

  // A new helper is built on each call, holding whatever configuration the provider returns at
  // that moment.
  @Override
  public ShareBetCodePromoHelper get() {
    return newInstance(localConfigurationProvider.get());
  }

  public static ShareBetCodePromoHelper_Factory create(
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new ShareBetCodePromoHelper_Factory(localConfigurationProvider);
  }

  public static ShareBetCodePromoHelper newInstance(LocalConfiguration localConfiguration) {
    return new ShareBetCodePromoHelper(localConfiguration);
  }
}
