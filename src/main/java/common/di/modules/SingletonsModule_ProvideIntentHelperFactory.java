/*
 * Exposes the module's intent-helper provider method through the Factory interface, and needs no
 * dependencies. create() hands out one shared factory, and each get() calls the static provide
 * method, which rejects a null result.
 */
package common.di.modules;

import common.helpers.IntentHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SingletonsModule_ProvideIntentHelperFactory implements Factory<IntentHelper> {
  @Override
  public IntentHelper get() {
    return provideIntentHelper();
  }

  public static SingletonsModule_ProvideIntentHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static IntentHelper provideIntentHelper() {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideIntentHelper());
  }

  private static final class InstanceHolder {
    private static final SingletonsModule_ProvideIntentHelperFactory INSTANCE = new SingletonsModule_ProvideIntentHelperFactory();
  }
}
