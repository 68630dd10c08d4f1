package io.melsator.sdk.calls.call.view.minified

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import io.melsator.sdk.R
import io.melsator.sdk.calls.call.view.SybeMexBaseView

/**
 * The watch party docked to one side of the screen, with its contacts in one row; the landscape
 * tooltips point at that row.
 */
class SybeMexMinifiedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SybeMexBaseView(context, attrs, defStyleAttr) {

    /** The side of the screen the view is docked to. */
    var side: Side = Side.TOP

    private val contactsContainer = LinearLayout(context).apply { id = R.id.slContactsContainer }

    init {
        addView(contactsContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** The size of one contact item: the row's thickness across the side it is docked to. */
    val contactsItemSize: Int
        get() = if (side == Side.TOP || side == Side.BOTTOM) contactsContainer.height else contactsContainer.width

    val contactsItemPaddings: Paddings
        get() = with(contactsContainer) { Paddings(paddingStart, paddingTop, paddingEnd, paddingBottom) }

    /** Paddings in pixels, by layout direction. */
    data class Paddings(val start: Int, val top: Int, val end: Int, val bottom: Int)
}
