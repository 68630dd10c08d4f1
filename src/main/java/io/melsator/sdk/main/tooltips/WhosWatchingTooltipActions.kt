package io.melsator.sdk.main.tooltips

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import io.melsator.common.extensions.getDp
import io.melsator.common.views.tooltips.BubbleView
import io.melsator.sdk.R

/** Starts the tooltip's animation once the bubble is fully shown. */
internal class EnterAnimationAction(private val lottieView: LottieAnimationView) : Runnable {
    override fun run() {
        lottieView.playAnimation()
    }
}

/**
 * Lays the Who's Watching bubble out once it is added: lifted above the button by 8 dp and drawn
 * above the views beside it; a tap on it completes the tooltip.
 */
internal class SetBubbleViewCallback(
    @Suppress("unused") private val context: Context,
    private val tooltip: WhosWatchingButtonTooltip,
) : (BubbleView) -> Unit {
    override fun invoke(bubble: BubbleView) {
        (bubble.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            bottomMargin = getDp(8f)
        }
        bubble.elevation = getDp(4f).toFloat()
        bubble.setOnClickListener { tooltip.onTooltipCompleted?.invoke() }
        bubble.requestLayout()
    }
}

/** Writes the viewer count into the tooltip's content. */
internal class UpdateCustomViewAction(private val count: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        view.findViewById<AppCompatTextView>(R.id.slrCountView)?.text = count.toString()
    }
}
