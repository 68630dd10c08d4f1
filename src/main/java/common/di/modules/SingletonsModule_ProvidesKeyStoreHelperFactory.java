/*
 * Supplies KeyStoreHelper from the static, dependency-free SingletonsModule.providesKeyStoreHelper
 * and rejects a null result. The factory is stateless, so create() reuses one instance. The
 * Singleton scope is only recorded as metadata, and get() calls the module every time.
 */
package common.di.modules;

import common.encryption.KeyStoreHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonsModule_ProvidesKeyStoreHelperFactory implements Factory<KeyStoreHelper> {
  @Override
  public KeyStoreHelper get() {
    return providesKeyStoreHelper();
  }

  public static SingletonsModule_ProvidesKeyStoreHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyStoreHelper providesKeyStoreHelper() {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.providesKeyStoreHelper());
  }

  /**
   * The holder class is initialized only on first access, so the single factory is created lazily
   * and safely across threads.
   */
  private static final class InstanceHolder {
    private static final SingletonsModule_ProvidesKeyStoreHelperFactory INSTANCE = new SingletonsModule_ProvidesKeyStoreHelperFactory();
  }
}
