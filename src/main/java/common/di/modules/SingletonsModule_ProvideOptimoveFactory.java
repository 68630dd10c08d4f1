/*
 * Supplies a third-party notification provider built from a casino user helper and local
 * configuration. create() captures both providers, and get() resolves them in that order and hands
 * them to the static method. That method forwards to the module and rejects null.
 */
package common.di.modules;

import common.helpers.LocalConfiguration;
import common.helpers.SbCasinoUserHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.notifications.providers.interfaces.ThirdPartyProviderIf;

import javax.inject.Provider;

/**
 * The binding carries a Named qualifier, so injection points must use the matching name to get
 * this object. Otherwise they get another ThirdPartyProviderIf binding, such as the second one the
 * push notifications map consumes.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class SingletonsModule_ProvideOptimoveFactory implements Factory<ThirdPartyProviderIf> {
  private final Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider;

  private final Provider<LocalConfiguration> localConfigurationProvider;

  public SingletonsModule_ProvideOptimoveFactory(
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    this.sbCasinoUserHelperProvider = sbCasinoUserHelperProvider;
    this.localConfigurationProvider = localConfigurationProvider;
  }

  @Override
  public ThirdPartyProviderIf get() {
    return provideOptimove(sbCasinoUserHelperProvider.get(), localConfigurationProvider.get());
  }

  public static SingletonsModule_ProvideOptimoveFactory create(
      Provider<SbCasinoUserHelper> sbCasinoUserHelperProvider,
      Provider<LocalConfiguration> localConfigurationProvider) {
    return new SingletonsModule_ProvideOptimoveFactory(sbCasinoUserHelperProvider, localConfigurationProvider);
  }

  /**
   * Can be called directly with values already resolved, bypassing the providers.
   */
  public static ThirdPartyProviderIf provideOptimove(SbCasinoUserHelper sbCasinoUserHelper,
      LocalConfiguration localConfiguration) {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideOptimove(sbCasinoUserHelper, localConfiguration));
  }
}
