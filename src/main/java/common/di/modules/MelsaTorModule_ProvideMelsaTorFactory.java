package common.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.melsator.sdk.MelsaTor;

/**
 * The empty scope metadata means the binding is unscoped, so every get() calls provideMelsaTor
 * on the module instance again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MelsaTorModule_ProvideMelsaTorFactory implements Factory<MelsaTor> {
  /**
   * The module instance is required because provideMelsaTor is called on it, not statically.
   */
  private final MelsaTorModule module;

  public MelsaTorModule_ProvideMelsaTorFactory(MelsaTorModule module) {
    this.module = module;
  }

  @Override
  public MelsaTor get() {
    return provideMelsaTor(module);
  }

  public static MelsaTorModule_ProvideMelsaTorFactory create(MelsaTorModule module) {
    return new MelsaTorModule_ProvideMelsaTorFactory(module);
  }

  public static MelsaTor provideMelsaTor(MelsaTorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMelsaTor());
  }
}
