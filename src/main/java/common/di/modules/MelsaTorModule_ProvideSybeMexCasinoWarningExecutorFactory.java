/*
 * Supplies a SybeMexGoToCasinoWarningHelper by calling provideSybeMexCasinoWarningExecutor on a
 * held MelsaTorModule, because that module method is an instance method. The scope metadata is
 * empty and nothing is cached here, so every get() asks the module again.
 */
package common.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sybeMex.helper.SybeMexGoToCasinoWarningHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MelsaTorModule_ProvideSybeMexCasinoWarningExecutorFactory implements Factory<SybeMexGoToCasinoWarningHelper> {
  private final MelsaTorModule module;

  public MelsaTorModule_ProvideSybeMexCasinoWarningExecutorFactory(MelsaTorModule module) {
    this.module = module;
  }

  @Override
  public SybeMexGoToCasinoWarningHelper get() {
    return provideSybeMexCasinoWarningExecutor(module);
  }

  public static MelsaTorModule_ProvideSybeMexCasinoWarningExecutorFactory create(
      MelsaTorModule module) {
    return new MelsaTorModule_ProvideSybeMexCasinoWarningExecutorFactory(module);
  }

  public static SybeMexGoToCasinoWarningHelper provideSybeMexCasinoWarningExecutor(
      MelsaTorModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
    // injection site receives null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideSybeMexCasinoWarningExecutor());
  }
}
