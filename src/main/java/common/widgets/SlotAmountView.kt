/*
 * A horizontal row of SlotDigitViewV2 children that shows an amount string, one child per
 * character. Both setters first resize the child count to the string length, using getNewSlotView
 * to create new children, and then give each child its character by index. animateTo staggers the
 * digit animations from the right, while non-digit characters are set at once.
 */
package common.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import common.helpers.extensions.addRemoveViewsOfSameType

@Suppress("Unused", "MemberVisibilityCanBePrivate")
internal class SlotAmountView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The shorter constructors fill in null attributes and zero style resources.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    init {
        setOrientation(HORIZONTAL)
    }

    fun animateTo(amount: String) {
        addRemoveViewsOfSameType(::getNewSlotView, amount.length)
        var startDelay = DIGIT_START_DELAY_INITIAL_VALUE
        // Index i of the reversed string maps to child length - i - 1, so the delays grow from
        // right to left. For "1,234": '4' gets 0ms, '3' 20ms, '2' 40ms, ',' is set directly and
        // adds nothing, and '1' gets 60ms.
        amount.reversed().forEachIndexed { i, char ->
            (getChildAt(amount.length - i - 1) as SlotDigitViewV2).apply {
                if (char.isDigit()) {
                    animateTo(char, startDelay)
                    startDelay += DIGIT_START_DELAY_INCREMENT_MS
                } else {
                    setTo(char)
                }
            }
        }
    }

    fun setWithoutAnimation(amount: String) {
        // Characters map to children in order with no delays, digits included.
        addRemoveViewsOfSameType(::getNewSlotView, amount.length)
        amount.forEachIndexed { i, char ->
            (getChildAt(i) as SlotDigitViewV2).apply {
                setTo(char)
            }
        }
    }

    /**
     * Every child is cast to SlotDigitViewV2, so a child of any other type throws
     * ClassCastException.
     */
    fun cancelAnimations() {
        children.forEach {
            (it as SlotDigitViewV2).cancelAnimations()
        }
    }

    private fun getNewSlotView(): SlotDigitViewV2 {
        return SlotDigitViewV2(context).apply {
            // Wrap content lets each slot take its own character's width.
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }
    }

    private companion object {
        private const val DIGIT_START_DELAY_INITIAL_VALUE = 0L
        private const val DIGIT_START_DELAY_INCREMENT_MS = 20L
    }
}
