/*
 * Builds CopilotUrlProviderImpl objects from a provider of LocalConfiguration. Each get() takes a
 * configuration from that provider and passes it through newInstance to the constructor. No scope
 * is recorded, so every call yields a new object rather than a cached one.
 */
package copilot.data.helpers;

import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CopilotUrlProviderImpl_Factory implements Factory<CopilotUrlProviderImpl> {
  private final Provider<LocalConfiguration> configuratorProvider;

  public CopilotUrlProviderImpl_Factory(Provider<LocalConfiguration> configuratorProvider) {
    this.configuratorProvider = configuratorProvider;
  }

  @Override
  public CopilotUrlProviderImpl get() {
    return newInstance(configuratorProvider.get());
  }

  public static CopilotUrlProviderImpl_Factory create(
      Provider<LocalConfiguration> configuratorProvider) {
    return new CopilotUrlProviderImpl_Factory(configuratorProvider);
  }

  /**
   * Static path that needs no provider, for callers that already hold a configuration.
   */
  public static CopilotUrlProviderImpl newInstance(LocalConfiguration configurator) {
    return new CopilotUrlProviderImpl(configurator);
  }
}
