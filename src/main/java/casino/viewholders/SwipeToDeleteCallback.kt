/*
 * Adds left swipe to delete to a RecyclerView through ItemTouchHelper, drawing a red strip with a
 * white trash icon in the space the item leaves behind. Subclasses supply onSwiped. Drawing works
 * in the item's own coordinates: for a left swipe dX is negative, so the revealed area runs from
 * right + dX to right. When the item rests with no offset, that area is cleared with a CLEAR paint
 * and the normal draw runs, so no red strip stays visible.
 */
package casino.viewholders

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import common.helpers.H
import gr.valdelor.sportsbook.R

abstract class SwipeToDeleteCallback : ItemTouchHelper.SimpleCallback(
    // No drag directions, so items cannot be dragged.
    0, ItemTouchHelper.LEFT
) {
    private var background = ColorDrawable()
    private var deleteIcon: Drawable = H.getDrawable(R.drawable.ic_trash_svg)
    /**
     * The CLEAR transfer mode erases the pixels inside the rectangle instead of painting them with
     * a color.
     */
    private var clearPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    /**
     * Icon sizes are turned from dp to pixels once, when the callback is created.
     */
    private var deleteIconHeight = H.getPx(DELETE_ICON_SIZE_DP)
    private var deleteIconWidth = H.getPx(DELETE_ICON_SIZE_DP)
    private var deleteIconHorizontalMargin = H.getPx(DELETE_ICON_HORIZONTAL_MARGIN_DP)

    companion object {
        private const val LEFT_SWIPE_UPPER_X_AXIS_THRESHOLD = 0
        private const val DELETE_ICON_SIZE_DP = 24
        private const val DELETE_ICON_HORIZONTAL_MARGIN_DP = 20
    }

    init {
        background.color = H.getColor(R.color.torchRed)

        // SRC_IN keeps the icon's shape and replaces its color with white, so it stands out on the
        // red background.
        deleteIcon.colorFilter = PorterDuffColorFilter(
            H.getColor(R.color.white), PorterDuff.Mode.SRC_IN
        )
    }

    // indicates if the item is not/movable and direction if movable
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        return super.getMovementFlags(recyclerView, viewHolder)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    @Suppress("LongParameterList")
    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView

        // The swipe was cancelled or has settled back, so the red strip and icon are skipped.
        if (dX == 0f && !isCurrentlyActive) {
            clearCanvas(
                canvas,
                itemView.right + dX,
                itemView.top.toFloat(),
                itemView.right.toFloat(),
                itemView.bottom.toFloat()
            )

            super.onChildDraw(
                canvas,
                recyclerView,
                viewHolder,
                dX,
                dY,
                actionState,
                isCurrentlyActive
            )

            return
        }

        if (dX > 0) {
            super.onChildDraw(
                canvas,
                recyclerView,
                viewHolder,
                dX,
                dY,
                actionState,
                isCurrentlyActive
            )
        }

        // The red area covers only the revealed width, for example right = 1080 and dX = -300 give
        // the range 780..1080.
        background.setBounds(
            itemView.right + dX.toInt(),
            itemView.top,
            itemView.right,
            itemView.bottom
        )

        background.draw(canvas)

        // Saved so the clip set below does not apply to the item drawn later.
        canvas.save()

        val itemHeight = itemView.bottom - itemView.top

        (itemView.top + (itemHeight - deleteIconHeight) / 2).let { deleteIconTop ->
            val deleteIconLeft = itemView.right - deleteIconHorizontalMargin - deleteIconWidth
            val deleteIconRight = itemView.right - deleteIconHorizontalMargin
            val deleteIconBottom = deleteIconTop + deleteIconHeight

            deleteIcon.setBounds(
                deleteIconLeft,
                deleteIconTop,
                deleteIconRight,
                deleteIconBottom
            )
        }

        deleteIcon.level = 0
        // Clips the icon to the revealed strip, so it appears only as far as the item has been
        // pulled and is fully shown once dX goes past the margin plus the icon width.
        canvas.clipRect(
            itemView.right + dX.toInt(),
            itemView.top,
            itemView.right,
            itemView.bottom
        )

        deleteIcon.draw(canvas)

        canvas.restore()

        // Drawn last so the translated item appears over the red strip.
        super.onChildDraw(
            canvas,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }

    private fun clearCanvas(
        canvas: Canvas?,
        leftx: Float,
        topY: Float,
        rightX: Float,
        bottomY: Float
    ) {
        canvas?.drawRect(leftx, topY, rightX, bottomY, clearPaint)
    }
}
