/*
 * Shows a horizontal banner with the phase logo, its title and a countdown. setStickyPhaseInfo
 * stores the info. onTimerTick is then called repeatedly with the current time to refresh the
 * timer, and it does nothing until some info has been stored.
 */
package loyalty.customviews.timeline

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import common.helpers.H
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ViewStickyPhaseInfoBinding
import loyalty.customviews.common.timer.TimerView
import loyalty.domain.model.LoyaltyStickyPhaseInfo

/**
 * A UI illustration of the sticky phase info banner
 */
class StickyPhaseInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var binding: ViewStickyPhaseInfoBinding? = null
    private var info: LoyaltyStickyPhaseInfo? = null

    init {
        clipToPadding = false
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundResource(R.color.licorice)
        H.getInt(R.dimen.generic_margin_xlarge).let {
            setPadding(it, 0, it, 0)
        }
        binding = ViewStickyPhaseInfoBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setStickyPhaseInfo(info: LoyaltyStickyPhaseInfo?, imageUtils: ImageUtilsIf) {
        // A null info is ignored, so the previous info and views stay.
        if (info == null) return
        this.info = info
        imageUtils.loadImage(context, info.logo, binding?.ivLogo)
        binding?.tvTitle?.text = info.title
    }

    fun onTimerTick(currentTimeInMillis: Long?) {
        // A null time skips the tick and leaves the timer's visibility as it was.
        if (currentTimeInMillis == null) return
        info?.let { phaseInfo ->
            binding?.timerView?.let { timer ->
                timer.isVisible = phaseInfo.remainingTimeVisible
                if (timer.isVisible) updateRemainingTime(timer, currentTimeInMillis)
            }
        }
    }

    private fun updateRemainingTime(timerView: TimerView, currentTimeInMillis: Long) {
        // For example, endTime 10_000 and a current time of 4_000 give 6_000 ms remaining. A
        // missing endTime counts as 0L, which gives a negative value.
        timerView.setRemainingTime((info?.endTime ?: 0L) - currentTimeInMillis)
    }
}
