/*
 * Draws a tinted divider under each visible RecyclerView child except the last, spanning the
 * parent's width minus its side padding. Instances are created only through Builder. Builder
 * defaults to the app's divider drawable and a colour of -1. The decorator reads both values once
 * and tints the drawable at construction.
 */
package common.widgets

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import common.helpers.H
import gr.valdelor.sportsbook.R

class DividerItemDecorator private constructor(builder: Builder) : RecyclerView.ItemDecoration() {

    private val dividerDrawable: Drawable = builder.getDividerDrawable()
    private val dividerColour: Int = builder.getDividerColour()

    init {
        // The tint is applied to the drawable object held by the builder, so the same drawable
        // reused elsewhere carries this tint too.
        DrawableCompat.setTint(dividerDrawable, dividerColour)
    }

    /**
     * Divider will be drawn over the RecyclerView
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // Stopping at childCount - 1 leaves no divider after the last visible child; with zero or
        // one child the loop does not run.
        for (i in 0 until (childCount - 1)) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height.
            val top = child.bottom + params.bottomMargin
            val bottom = top + dividerDrawable.intrinsicHeight
            dividerDrawable.setBounds(left, top, right, bottom)
            dividerDrawable.draw(canvas)
        }
    }

    /**
     * Each setter returns the builder for chaining. build hands the builder itself to the private
     * constructor, which reads the values back through the getters.
     */
    class Builder {
        private var dividerDrawable: Drawable = H.getDrawable(R.drawable.divider)
        private var dividerColour: Int = -1


        fun getDividerDrawable(): Drawable {
            return dividerDrawable
        }

        fun getDividerColour(): Int {
            return dividerColour
        }

        fun setCustomDrawable(dividerDrawable: Drawable): Builder {
            this.dividerDrawable = dividerDrawable
            return this
        }

        fun setDividerColour(@ColorInt dividerColour: Int): Builder {
            this.dividerColour = dividerColour
            return this
        }

        fun build(): DividerItemDecorator {
            return DividerItemDecorator(this)
        }
    }
}
