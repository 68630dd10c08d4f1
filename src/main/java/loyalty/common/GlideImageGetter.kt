/*
 * Supplies images for Html-parsed text: each <img> gets an empty placeholder at once, which Glide
 * later fills with the image rounded at all four corners. On each drawable Glide hands over, the
 * placeholder sizes it from the width limits and aspect ratio, copies the bounds to itself and
 * reassigns the TextView's text so layout uses the new size.
 */
package loyalty.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView

import androidx.annotation.DimenRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.SizeReadyCallback
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.fullstory.instrumentation.FSDraw

import common.helpers.H

import java.lang.ref.WeakReference

import kotlin.math.min

import gr.valdelor.sportsbook.R

/**
 * Loads the images of <img/> tags with Glide into placeholder drawables with rounded corners,
 * sized to fit the parent width.
 */
class GlideImageGetter(
    textView: TextView,
    private val parentWidth: Int,
    private val matchParentWidth: Boolean = true,
    private val maxWidth: Int = Int.MAX_VALUE,
    @DimenRes val radiusRes: Int = R.dimen.generic_radius
) : Html.ImageGetter {
    /**
     * Weak so pending loads don't keep the TextView alive; each use checks for null.
     */
    private val container: WeakReference<TextView> = WeakReference(textView)
    /**
     * Overwritten by every placeholder's setRequest, so it holds only the latest load.
     */
    private var request: Request? = null
    private val density: Float = textView.resources.displayMetrics.density

    /**
     * Must return at once, so the load runs asynchronously; without a TextView the placeholder
     * stays empty.
     */
    override fun getDrawable(source: String): Drawable {
        val placeHolder = BitmapDrawablePlaceHolder()

        container.get()?.let { view ->
            val radius = H.getDimension(radiusRes)
            Glide.with(view.context)
                .load(source)
                .transform(GranularRoundedCorners(radius, radius, radius, radius))
                .into(placeHolder)
        }

        return placeHolder
    }

    /**
     * The 1x1 bitmap is never painted: draw paints only the loaded drawable.
     */
    private inner class BitmapDrawablePlaceHolder : BitmapDrawable(
        container.get()?.resources,
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    ), Target<Drawable>, FSDraw {

        private var drawable: Drawable? = null
        private var ownRequest: Request? = null

        override fun getRequest(): Request? = ownRequest

        override fun setRequest(request: Request?) {
            ownRequest = request
            this@GlideImageGetter.request = request
        }

        private fun setDrawable(drawable: Drawable?) {
            this.drawable = drawable
            drawable?.let { holder ->
                val aspectRatio: Float =
                    holder.intrinsicWidth.toFloat() / holder.intrinsicHeight

                // Example: parentWidth 1000, maxWidth 800 and a 400x200 image give aspect 2.0,
                // finalWidth 800 and height 400.
                val width = if (matchParentWidth) {
                    parentWidth
                } else {
                    // density.toInt() truncates, so at density 2.75 a 300 px image counts as 600.
                    min(holder.intrinsicWidth * density.toInt(), parentWidth)
                }
                val finalWidth = min(width, maxWidth)
                val height = (finalWidth / aspectRatio).toInt()

                // The layout measures this wrapper while draw paints the inner drawable, so both
                // need the bounds.
                holder.setBounds(0, 0, finalWidth , height)
                setBounds(0, 0, finalWidth, height)
                // Reassigning the same text forces a new layout so the span takes the new bounds.
                container.get()?.let { view -> view.text = view.text }
            }
        }

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            setDrawable(resource)
        }

        /**
         * Null placeholders are skipped, keeping the earlier drawable and bounds.
         */
        override fun onLoadStarted(placeholder: Drawable?) {
            placeholder?.let { setDrawable(it) }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            errorDrawable?.let { setDrawable(it) }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            placeholder?.let { setDrawable(it) }
        }

        /**
         * Scaling then happens only through the bounds set in setDrawable.
         */
        override fun getSize(sizeReadyCallback: SizeReadyCallback) {
            //load the image at its original size
            sizeReadyCallback.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        }

        override fun removeCallback(cb: SizeReadyCallback) {}

        override fun onStart() {}

        override fun onStop() {}

        override fun onDestroy() {}
    }
}
