/*
 * Builds ToolbarHelper instances for Dagger from a LocalConfiguration provider: create wraps the
 * provider in a factory, and each get call pulls a configuration from it and hands it to
 * newInstance, which calls the constructor.
 */
package common.helpers.toolbar;

import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToolbarHelper_Factory implements Factory<ToolbarHelper> {
  private final Provider<LocalConfiguration> localConfigurationProvider;

  public ToolbarHelper_Factory(Provider<LocalConfiguration> localConfigurationProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
  }

  @Override
  public ToolbarHelper get() {
    // No caching happens here: each call to get asks the provider again and builds a fresh
    // ToolbarHelper.
    return newInstance(localConfigurationProvider.get());
  }

  public static ToolbarHelper_Factory create(
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new ToolbarHelper_Factory(localConfigurationProvider);
  }

  public static ToolbarHelper newInstance(LocalConfiguration localConfiguration) {
    return new ToolbarHelper(localConfiguration);
  }
}
