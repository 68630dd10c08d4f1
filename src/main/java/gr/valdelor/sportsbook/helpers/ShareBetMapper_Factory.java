/*
 * Dagger factory that builds ShareBetMapper from a LocalConfiguration and a Context. The qualifier
 * metadata records ApplicationContext, so the Context provider passed to create() is the one bound
 * under that qualifier. The binding is unscoped: each get() resolves both Providers and constructs
 * a new mapper.
 */
package gr.valdelor.sportsbook.helpers;

import android.content.Context;

import common.helpers.LocalConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata(
    "common.di.qualifiers.ApplicationContext"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareBetMapper_Factory implements Factory<ShareBetMapper> {
  private final Provider<LocalConfiguration> localConfigurationProvider;

  private final Provider<Context> contextProvider;

  public ShareBetMapper_Factory(Provider<LocalConfiguration> localConfigurationProvider,
      Provider<Context> contextProvider) {
    this.localConfigurationProvider = localConfigurationProvider;
    this.contextProvider = contextProvider;
  }

  // The configuration is resolved before the context, and both are resolved again on every call.
  @Override
  public ShareBetMapper get() {
    return newInstance(localConfigurationProvider.get(), contextProvider.get());
  }

  public static ShareBetMapper_Factory create(
      Provider<LocalConfiguration> localConfigurationProvider, Provider<Context> contextProvider) {
    return new ShareBetMapper_Factory(localConfigurationProvider, contextProvider);
  }

  // The configuration comes first and the context second, matching the ShareBetMapper constructor.
  public static ShareBetMapper newInstance(LocalConfiguration localConfiguration, Context context) {
    return new ShareBetMapper(localConfiguration, context);
  }
}
