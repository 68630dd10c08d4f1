/*
 * Glide bitmap transformation that cuts an image to the shape of a drawable resource. It paints
 * the mask into a new bitmap the size of the source, then draws the source with SRC_IN, so source
 * pixels remain only where the mask is opaque. Equality, hashCode and the disk cache key depend
 * only on maskId.
 */
package common.image_processing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class MaskTransformation(
    val context: Context,
    private val maskId: Int,
) : BitmapTransformation() {

    override fun toString(): String {
        return "MaskTransformation(maskId=$maskId)"
    }

    override fun equals(other: Any?): Boolean =
        other is MaskTransformation && other.maskId == maskId

    override fun hashCode(): Int =
        ID.hashCode() + maskId * 10

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + maskId).toByteArray(Key.CHARSET))
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int,
    ): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The output keeps the source's size, and outWidth and outHeight are not used. ARGB_8888
        // with alpha keeps the area outside the mask transparent.
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)

        val maskDrawable = AppCompatResources.getDrawable(context, maskId)
        bitmap.density = toTransform.density

        val canvas = Canvas(bitmap)
        maskDrawable!!.setBounds(0, 0, width, height)
        maskDrawable.draw(canvas)
        // The order matters: if the source were drawn with SRC_IN before the mask, only the mask
        // would remain visible.
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        return bitmap
    }

    companion object {
        private const val ID = "com.example.maskapp1"
        private const val VERSION = 1
        private val paint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) }
    }
}
