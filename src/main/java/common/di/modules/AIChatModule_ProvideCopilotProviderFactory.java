/*
 * Supplies the CopilotUrlProvider by passing the injected LocalConfiguration to
 * AIChatModule.provideCopilotProvider(). It is one of the four inputs the ChatRepository factory
 * in this package reads. The Singleton scope recorded here therefore governs whether those
 * repositories share one URL provider.
 */
package common.di.modules;

import common.helpers.LocalConfiguration;

import copilot.data.helpers.CopilotUrlProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AIChatModule_ProvideCopilotProviderFactory implements Factory<CopilotUrlProvider> {
  private final AIChatModule module;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  public AIChatModule_ProvideCopilotProviderFactory(AIChatModule module,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.module = module;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  @Override
  public CopilotUrlProvider get() {
    // The configuration is read from its provider when get() runs, not when the factory is
    // created.
    return provideCopilotProvider(module, localConfigurationProvider.get());
  }

  public static AIChatModule_ProvideCopilotProviderFactory create(AIChatModule module,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new AIChatModule_ProvideCopilotProviderFactory(module, localConfigurationProvider);
  }

  public static CopilotUrlProvider provideCopilotProvider(AIChatModule instance,
      LocalConfiguration localConfiguration) {
    // A null result from the module method fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCopilotProvider(localConfiguration));
  }
}
