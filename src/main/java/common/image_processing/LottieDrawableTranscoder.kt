/*
 * Turns a decoded LottieComposition into a LottieDrawable that loops forever; this is the step
 * after LottieDecoder in Glide's pipeline.
 */
package common.image_processing

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder

class LottieDrawableTranscoder : ResourceTranscoder<LottieComposition, LottieDrawable> {
    override fun transcode(
        toTranscode: Resource<LottieComposition>,
        options: Options,
    ): Resource<LottieDrawable> {
        val composition = toTranscode.get()
        val drawable = LottieDrawable().apply {
            setComposition(composition)
            // INFINITE makes the animation repeat without end instead of playing once.
            this.repeatCount = LottieDrawable.INFINITE
        }
        return SimpleResource<LottieDrawable>(drawable)
    }
}
