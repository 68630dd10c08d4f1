/*
 * Shows a countdown as a small coloured indicator followed by a text caption, laid out in one
 * horizontal row. Size and type come from XML attributes at construction, and `setSize`/`setType`
 * can change them later. `setRemainingTime` turns the milliseconds and the current type into a
 * `TimerStatus`. It colours the indicator from that status and asks `TimerViewHelper` for a status
 * text and a time text. It then renders the time tokens with a smaller trailing character.
 * `setType` must be called before `setRemainingTime` for the new type to show.
 */
package loyalty.customviews.common.timer

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.withStyledAttributes
import androidx.core.view.updateLayoutParams
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ViewTimerBinding

class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing `this` as the parent inflates the layout's views straight into this `LinearLayout`,
     * so `vIndicator` and `tvText` are its direct children.
     */
    private val binding: ViewTimerBinding = ViewTimerBinding.inflate(LayoutInflater.from(context), this)

    private var timerSize: TimerSize = TimerSize.SMALL
    private var timerType: TimerType = TimerType.ENDS_IN

    /**
     * Runs after the `binding` initializer above it, so `handleSize` inside `applyXmlAttributes`
     * can already reach the inflated views.
     */
    init {
        this.orientation = HORIZONTAL
        this.gravity = Gravity.CENTER_VERTICAL
        applyXmlAttributes(context, attrs)
    }

    fun setSize(size: TimerSize) {
        timerSize = size
        handleSize(timerSize)
    }

    /**
     * Only stores the type; nothing is redrawn until the next `setRemainingTime` call reads it.
     */
    fun setType(type: TimerType) {
        timerType = type
    }

    /**
     * `timeEntities` is the number of units to show; `TimerViewHelper` clamps it to 1..4, so 0
     * shows one unit and 9 shows four.
     */
    fun setRemainingTime(remainingTimeMs: Long, addLeadingZeros : Boolean = true, timeEntities: Int = 2) {
        val state = TimerStatus.createFrom(remainingTimeMs, timerType)
        handleIndicator(state)
        val options = TimerOptions(timerSize, timeEntities, addLeadingZeros)
        val caption = TimerViewHelper.getCaption(state, options)
        binding.tvText.text = getSpannedCaption(caption, options)
    }

    private fun applyXmlAttributes(context: Context, attrs: AttributeSet?) {
        context.withStyledAttributes(attrs, R.styleable.TimerView) {
            // index 0: size attribute, index 1: type attribute
            val size = getInt(0, 1)
            // Both attributes default to 1 when absent, and the size is applied here so the view
            // is sized before any `setSize` call.
            timerSize = TimerSize.get(size)
            val type = getInt(1, 1)
            timerType = TimerType.get(type)
            handleSize(timerSize)
        }
    }

    /**
     * Pixel sizes for the indicator, the gap before the text and the primary text size all come
     * from the dimension resources held by the given size.
     */
    private fun handleSize(size: TimerSize) {
        binding.vIndicator.updateLayoutParams {
            width = H.getInt(size.indicatorWidth)
            height = H.getInt(size.indicatorHeight)
        }

        binding.tvText.updateLayoutParams<LinearLayout.LayoutParams> {
            marginStart = H.getInt(size.spacing)
        }

        binding.tvText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            H.getDimension(size.textSizePrimary)
        )
    }

    private fun handleIndicator(state: TimerStatus) {
        binding.vIndicator.setBackgroundResource(state.indicatorColor)
    }

    private fun getSpannedCaption(caption: Pair<StringBuilder, StringBuilder>, options: TimerOptions): SpannableStringBuilder {
        val (statusText, timeText) = caption
        val builder = SpannableStringBuilder()
        // An ended status yields empty time text, so only the status label is shown, with no
        // trailing space.
        if (timeText.isEmpty()) {
            return builder.append(statusText)
        }
        // For "05h 12m" the tokens are "05h" and "12m"; the span covers only the final character
        // of each token at the secondary size, and a space follows every token, so the result ends
        // with one.
        timeText.split(" ").forEach {
            val span = AbsoluteSizeSpan(H.getResources().getDimensionPixelSize(options.size.textSizeSecondary))
            builder.append(it)
            builder.setSpan(span,  builder.length - 1, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.append(" ")
        }

        // The status goes first, then a space, then the time tokens, giving for example "status
        // 05h 12m ".
        return SpannableStringBuilder(statusText)
            .append(" ")
            .append(builder)
    }
}
