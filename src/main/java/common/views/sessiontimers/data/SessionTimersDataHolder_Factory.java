/*
 * Supplies SessionTimersDataHolder instances to Dagger, building each one from a
 * LocalConfiguration taken from the injected provider at call time. The singleton ScopeMetadata
 * tells the component to cache the result, because this factory does not cache anything itself.
 */
package common.views.sessiontimers.data;

import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionTimersDataHolder_Factory implements Factory<SessionTimersDataHolder> {
  /**
   * The provider is kept instead of a value, so the configuration is only resolved when get runs.
   */
  private final Provider<LocalConfiguration> localConfigurationProvider;

  public SessionTimersDataHolder_Factory(Provider<LocalConfiguration> localConfigurationProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
  }

  @Override
  public SessionTimersDataHolder get() {
    // Each call resolves the configuration again and constructs a new holder, so repeated calls
    // never return the same object from here.
    return newInstance(localConfigurationProvider.get());
  }

  public static SessionTimersDataHolder_Factory create(
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new SessionTimersDataHolder_Factory(localConfigurationProvider);
  }

  public static SessionTimersDataHolder newInstance(LocalConfiguration localConfiguration) {
    return new SessionTimersDataHolder(localConfiguration);
  }
}
