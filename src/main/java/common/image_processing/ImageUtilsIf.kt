/*
 * Declares the image loading contract and the option types that describe how an image is drawn.
 * Callers pick a loadImage overload by source: a URL, a drawable resource id, or a prepared
 * ImageUtilsInput. preloadImageUrls fetches a URL ahead of display using Glide RequestOptions. The
 * Transformation variants and the Transition choice travel inside ImageUtilsInput to the
 * implementation.
 */
package common.image_processing

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions

interface ImageUtilsIf {
    fun loadImage(context: Context?, url: String?, imageView: ImageView?, )
    fun preloadImageUrls(
        context: Context?,
        url: String?,
        requestOptions: RequestOptions?
    )
    fun loadImage(context: Context?, imageResourceId: Int?, imageView: ImageView?, )
    fun loadImage(context: Context?, imageView: ImageView?, imageUtilsInput: ImageUtilsInput,)
    fun loadImage(url: String?, imageView: ImageView?,)

    sealed class Transformation {
        object Default : Transformation()
        object CenterCrop : Transformation()
        object CenterInside : Transformation()
        object FitCenter : Transformation()
        object CircleCrop : Transformation()
        object Mask : Transformation()
        // The defaults round only the top corners, by 8 each, and leave the bottom corners square.
        data class RoundedCorners(
            val topRight: Int = 8,
            val topLeft: Int = 8,
            val bottomRight: Int = 0,
            val bottomLeft: Int = 0,

        ) : Transformation()

        data class Blur(val radius: Int = 25, val sampling: Int = 3) : Transformation()

        data class TopRightCrop(
            val xPercentage: Float = 1.0f, val yPercentage: Float = 0f
        ) : Transformation()
    }

    enum class Transition { DEFAULT, CROSS_FADE }
}
