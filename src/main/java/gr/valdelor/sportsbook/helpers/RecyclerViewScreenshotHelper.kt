/*
 * Renders every adapter item of a recycler view, including off-screen ones, into one tall bitmap
 * of the given width. Each item is bound in a new view holder, measured to the width minus both
 * side margins, and drawn into its own bitmap. The running height sets the final bitmap's size.
 * The screenshot call then paints an optional background and stacks the item bitmaps from top to
 * bottom, recycling each one after it is drawn.
 */
package gr.valdelor.sportsbook.helpers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS

class RecyclerViewScreenshotHelper(
    private val width: Int,
    private val topMargin: Int = 0,
    private val itemHorizontalMargin: Int = 0,
    private val itemSpacing: Int = 0,
    private val bottomMargin: Int = 0,
) {

    /**
     * Returns the empty target bitmap and the item bitmaps; with no adapter, both are absent.
     * Example: topMargin 10, two items 100 and 50 high, spacing 8 and bottomMargin 12 give y =
     * 10+108+58 = 176 and a bitmap 188 high.
     */
    private fun createRecyclerViewBitmaps(view: RecyclerView): Pair<Bitmap?, List<Bitmap>> {
        val adapter = view.adapter
        if (adapter == null) {
            return null to emptyList()
        }

        var y = topMargin
        val bitmapList = mutableListOf<Bitmap>()
        for (i in 0 until adapter.itemCount) {
            val viewHolder = adapter.createViewHolder(view, adapter.getItemViewType(i))
            adapter.onBindViewHolder(viewHolder, i)

            val paddedWidth = width - itemHorizontalMargin * 2
            viewHolder.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    paddedWidth,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )

            val widthTemp = viewHolder.itemView.measuredWidth
            val heightTemp = viewHolder.itemView.measuredHeight
            viewHolder.itemView.layout(0, 0, widthTemp, heightTemp)
            // A zero-height item gets no bitmap and adds neither height nor spacing.
            if (heightTemp <= 0) continue

            // Creating the bitmap for the item view and drawing the item into it
            val itemBitmap = Bitmap.createBitmap(widthTemp, heightTemp, Bitmap.Config.ARGB_8888)
            val itemBitmapCanvas = Canvas(itemBitmap)
            viewHolder.itemView.draw(itemBitmapCanvas)

            bitmapList.add(itemBitmap)

            y += heightTemp + itemSpacing
        }

        // A total height of zero or less cannot make a bitmap, so only the item list is returned.
        if (y + bottomMargin <= 0) return null to bitmapList
        return Bitmap.createBitmap(width, y + bottomMargin, Bitmap.Config.ARGB_8888) to bitmapList
    }

    private fun drawRecyclerViewItemsToCanvas(
        canvas: Canvas,
        bitmapList: List<Bitmap>
    ) {
        var y = topMargin.toFloat()
        for (itemBitmap in bitmapList) {
            canvas.drawBitmap(itemBitmap, itemHorizontalMargin.toFloat(), y, Paint())

            y += itemBitmap.height + itemSpacing
            // Each item bitmap is recycled right after it is drawn, so the list cannot be drawn
            // again.
            FS.bitmap_recycle(itemBitmap)
        }
    }

    fun takeRecyclerViewScreenshot(
        recyclerView: RecyclerView,
        drawBackground: ((Canvas)->Unit)? = null,
    ): Bitmap? {
        val (recyclerViewBitmap, itemBitmapList) = createRecyclerViewBitmaps(recyclerView)

        if (recyclerViewBitmap != null) {
            val canvas = Canvas(recyclerViewBitmap)
            // The background is painted first, so the items land on top of it.
            drawBackground?.invoke(canvas)

            drawRecyclerViewItemsToCanvas(canvas, itemBitmapList)
        }
        return recyclerViewBitmap
    }

}
