package common.di.modules

import androidx.compose.runtime.internal.StabilityInferred

import dagger.Module
import dagger.Provides

import io.melsator.sdk.MelsaTor

import sybeMex.helper.SybeMexGoToCasinoWarningHelper

@Module
@StabilityInferred(parameters = 0)
class MelsaTorModule {

    /**
     * Returns the MelsaTor object itself, so every injection shares that one instance.
     */
    @Provides
    fun provideMelsaTor(): MelsaTor = MelsaTor

    /**
     * Unscoped, so each injection builds a new helper.
     */
    @Provides
    fun provideSybeMexCasinoWarningExecutor(): SybeMexGoToCasinoWarningHelper = SybeMexGoToCasinoWarningHelper()
}
