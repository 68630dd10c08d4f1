/*
 * Creates the ExternalActionHelper binding from a LocalConfiguration and an IntentHelper. create()
 * only stores the two providers. Each get() resolves them, configuration first, and forwards both
 * to the static provideExternalActionHelper, which delegates to SingletonsModule and checks that
 * the result is not null.
 */
package common.di.modules;

import common.helpers.ExternalActionHelper;
import common.helpers.IntentHelper;
import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonsModule_ProvideExternalActionHelperFactory implements Factory<ExternalActionHelper> {
  /**
   * The configuration is held as a provider rather than a value, so it is looked up at each get()
   * and not when the factory is wired.
   */
  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<IntentHelper> intentHelperProvider;

  public SingletonsModule_ProvideExternalActionHelperFactory(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<IntentHelper> intentHelperProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
    this.intentHelperProvider = intentHelperProvider;
  }

  @Override
  public ExternalActionHelper get() {
    return provideExternalActionHelper(localConfigurationProvider.get(), intentHelperProvider.get());
  }

  public static SingletonsModule_ProvideExternalActionHelperFactory create(
      Provider<LocalConfiguration> localConfigurationProvider,
      Provider<IntentHelper> intentHelperProvider) {
    return new SingletonsModule_ProvideExternalActionHelperFactory(localConfigurationProvider, intentHelperProvider);
  }

  /**
   * A null from the module method is reported as a NullPointerException at this call, before the
   * helper reaches any injection site.
   */
  public static ExternalActionHelper provideExternalActionHelper(
      LocalConfiguration localConfiguration, IntentHelper intentHelper) {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideExternalActionHelper(localConfiguration, intentHelper));
  }
}
