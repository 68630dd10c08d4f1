/*
 * Supplies a ThirdPartyProviderIf that needs no inputs from SingletonsModule.provideEmptyProvider.
 * One stateless factory is shared through a lazily loaded holder, and a null module result is
 * turned into a NullPointerException.
 */
package common.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.valdelor.sportsbook.notifications.providers.interfaces.ThirdPartyProviderIf;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SingletonsModule_ProvideEmptyProviderFactory implements Factory<ThirdPartyProviderIf> {
  @Override
  public ThirdPartyProviderIf get() {
    return provideEmptyProvider();
  }

  public static SingletonsModule_ProvideEmptyProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThirdPartyProviderIf provideEmptyProvider() {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideEmptyProvider());
  }

  private static final class InstanceHolder {
    private static final SingletonsModule_ProvideEmptyProviderFactory INSTANCE = new SingletonsModule_ProvideEmptyProviderFactory();
  }
}
