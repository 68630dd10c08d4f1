/*
 * Supplies LZ4HelperIf from the static SingletonsModule.providesLZ4Helper, which takes no
 * arguments, with a null check on the result. create() returns a single shared stateless factory.
 * get() performs no caching of its own.
 */
package common.di.modules;

import common.helpers.LZ4HelperIf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SingletonsModule_ProvidesLZ4HelperFactory implements Factory<LZ4HelperIf> {
  @Override
  public LZ4HelperIf get() {
    return providesLZ4Helper();
  }

  public static SingletonsModule_ProvidesLZ4HelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LZ4HelperIf providesLZ4Helper() {
    return Preconditions.checkNotNullFromProvides(SingletonsModule.providesLZ4Helper());
  }

  /**
   * JVM class-initialization rules guarantee that this instance is built once, when create() first
   * runs.
   */
  private static final class InstanceHolder {
    private static final SingletonsModule_ProvidesLZ4HelperFactory INSTANCE = new SingletonsModule_ProvidesLZ4HelperFactory();
  }
}
