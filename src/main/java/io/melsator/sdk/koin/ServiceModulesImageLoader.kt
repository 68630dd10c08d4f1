/*
 * Koin definition that builds a Coil ImageLoader on the scoped Context with an added SVG decoder.
 */
package io.melsator.sdk.koin

import android.content.Context
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceModulesImageLoader : (Scope, ParametersHolder) -> ImageLoader {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ImageLoader {
        val context = scope.get<Context>()
        return ImageLoader.Builder(context).components(
            ComponentRegistry.Builder().apply {
                // SvgDecoder lets SVG sources be decoded alongside Coil's default decoders.
                add(SvgDecoder.Factory())
            }.build()
        ).build()
    }
}
