/*
 * Supplies FileHelperInstanceProvider with no inputs by calling
 * SingletonsModule.provideFileHelperInstanceProvider on each get(). The result feeds the
 * FileHelper factory, and a null result raises a NullPointerException.
 */
package common.di.modules;

import common.helpers.FileHelperInstanceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonsModule_ProvideFileHelperInstanceProviderFactory implements Factory<FileHelperInstanceProvider> {
  @Override
  public FileHelperInstanceProvider get() {
    return provideFileHelperInstanceProvider();
  }

  public static SingletonsModule_ProvideFileHelperInstanceProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileHelperInstanceProvider provideFileHelperInstanceProvider() {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.provideFileHelperInstanceProvider());
  }

  /**
   * Holder idiom: INSTANCE is built only when create() first loads this class, so the shared
   * factory is created lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final SingletonsModule_ProvideFileHelperInstanceProviderFactory INSTANCE = new SingletonsModule_ProvideFileHelperInstanceProviderFactory();
  }
}
