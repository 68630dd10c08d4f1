/*
 * Scales a bitmap so it covers the target size, shifts it by a share of its overflow on each axis,
 * and draws it into a bitmap from the pool. equals, hashCode and updateDiskCacheKey are all built
 * from the two percentages, with ID added for the hash and the key. Glide therefore treats
 * instances with the same percentages as one transformation in its memory and disk caches. The
 * context plays no part in that identity.
 */
package common.image_processing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest
import kotlin.math.max

/**
 * Scales the image to fill the target like a center crop, but places the cropped window by
 * percentage: xPercentage 1 keeps the right edge, yPercentage 0 keeps the top edge.
 */
class TopRightCropTransformation(
    val context: Context,
    private val xPercentage: Float,
    private val yPercentage: Float,
) : BitmapTransformation() {

    override fun toString(): String {
        return "TopRightCropTransformation(xPercentage=$xPercentage, yPercentage=$yPercentage)"
    }

    override fun equals(other: Any?): Boolean =
        other is TopRightCropTransformation && other.xPercentage == xPercentage && other.yPercentage == yPercentage

    override fun hashCode(): Int =
        ID.hashCode() + xPercentage.hashCode() * 31 + yPercentage.hashCode()

    /**
     * The key is ID followed by both floats as text, so equal percentages give equal disk keys.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + xPercentage + yPercentage).toByteArray(Key.CHARSET))
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int,
    ): Bitmap {
        // When the sizes already match, the input is returned as it is and no pooled bitmap is
        // taken.
        if (toTransform.width == outWidth && toTransform.height == outHeight) {
            return toTransform
        }
        // Taking the larger ratio makes both sides at least reach the target. Example: 200×100
        // into 100×100 gives max(0.5, 1.0) = 1.0.
        val scale = max(outWidth.toFloat() / toTransform.width, outHeight.toFloat() / toTransform.height)
        // The overflow (zero or negative) is shifted by the percentage of each axis.
        val dx = (outWidth - toTransform.width * scale) * xPercentage
        // In that example with xPercentage 1, dx = (100 − 200) × 1 = −100, which pushes the image
        // fully left so its right edge stays. dy = (100 − 100) × y = 0.
        val dy = (outHeight - toTransform.height * scale) * yPercentage
        val matrix = Matrix().apply {
            // The scale is set first and the translate is posted after it, so dx and dy act in
            // target pixels.
            setScale(scale, scale)
            postTranslate(dx, dy)
        }
        // Takes a reusable bitmap of the target size from the pool. ARGB_8888 is used when the
        // source reports no config.
        val result = pool.get(outWidth, outHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
        // Copies the source's alpha flag onto the result, since a pooled bitmap may still carry
        // another image's setting.
        TransformationUtils.setAlpha(toTransform, result)
        Canvas(result).drawBitmap(toTransform, matrix, paint)
        return result
    }

    companion object {
        private const val ID = "common.image_processing.TopRightCropTransformation"
        /**
         * One Paint is shared by all instances. Bitmap filtering smooths the scaled pixels.
         */
        private val paint = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
    }
}
