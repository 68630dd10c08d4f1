/*
 * Decodes a Lottie animation from a JSON input stream into a LottieComposition for Glide's
 * resource pipeline; LottieDrawableTranscoder later turns the result into a drawable.
 */
package common.image_processing

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import java.io.IOException
import java.io.InputStream

class LottieDecoder : ResourceDecoder<InputStream, LottieComposition> {
    /**
     * Accepts every stream without looking at its contents.
     */
    override fun handles(source: InputStream, options: Options): Boolean {
        return true
    }

    @Throws(IOException::class)
    override fun decode(
        source: InputStream, width: Int, height: Int, options: Options,
    ): Resource<LottieComposition> {
        // Every failure surfaces as an IOException. This includes a result with no composition,
        // which makes the !! throw.
        try {
            // Load it synchronously
            val result = LottieCompositionFactory.fromJsonInputStreamSync(source, null)

            val composition = result.value
            return SimpleResource(composition!!)
        } catch (ex: Exception) {
            throw IOException("Cannot load lottie from stream", ex)
        }
    }
}
