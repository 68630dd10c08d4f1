/*
 * Builds NavigationHelper objects for Dagger: the factory holds one provider per constructor
 * argument, and each get() call pulls a LocalConfiguration and an AppConstants from them and
 * passes both to newInstance.
 */
package arch.navigation_actions.utils.common;

import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.helpers.AppConstants;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here; get() itself builds a new NavigationHelper on every
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NavigationHelper_Factory implements Factory<NavigationHelper> {
  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<AppConstants> appConstantsProvider;

  public NavigationHelper_Factory(Provider<LocalConfiguration> localConfigurationProvider,
      Provider<AppConstants> appConstantsProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
    this.appConstantsProvider = appConstantsProvider;
  }

  @Override
  public NavigationHelper get() {
    // Each call pulls fresh values from both providers, local configuration first, then app
    // constants.
    return newInstance(localConfigurationProvider.get(), appConstantsProvider.get());
  }

  public static NavigationHelper_Factory create(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<AppConstants> appConstantsProvider) {
    return new NavigationHelper_Factory(localConfigurationProvider, appConstantsProvider);
  }

  /**
   * Builds a helper directly from values the caller already holds, bypassing the providers.
   */
  public static NavigationHelper newInstance(LocalConfiguration localConfiguration,
      AppConstants appConstants) {
    return new NavigationHelper(localConfiguration, appConstants);
  }
}
