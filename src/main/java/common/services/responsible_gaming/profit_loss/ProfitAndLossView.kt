/*
 * Renders casino reality-check information in a row: a gambling warning, a slots timer, and
 * lifetime, monthly and session profit/loss. setup stores the CasinoRealityCheckHelper and draws
 * its current settings, or hides the view when there are none. It also registers a listener, so
 * later settings redraw the row and timer ticks update the timer text. On detach the binding is
 * parked and the helper's listener is cleared; on reattach the binding is restored and setup runs
 * again to re-register the listener and redraw.
 */
package common.services.responsible_gaming.profit_loss

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import casino.helpers.CasinoRealityCheckHelper
import casino.models.RealityCheckSettingsDto
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.H
import common.helpers.extensions.hide
import gr.valdelor.sportsbook.databinding.ProfitAndLossViewBinding
import kotlin.math.abs

class ProfitAndLossView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Picks which session PnL flag applies in handleSession, and is kept so that setup can be
     * repeated on reattach.
     */
    private var isLive = false
    private var binding: ProfitAndLossViewBinding? = null
    /**
     * Holds the binding while the view is detached; with binding null, every update through the
     * safe calls becomes a no-op.
     */
    private var detachedBinding: ProfitAndLossViewBinding? = null
    private var casinoRealityCheckHelper: CasinoRealityCheckHelper? = null

    init {
        binding = ProfitAndLossViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Runs again from onAttachedToWindow, and each run installs a new listener on the helper.
     */
    fun setup(casinoRealityCheckHelper: CasinoRealityCheckHelper, isLive: Boolean) {
        this.casinoRealityCheckHelper = casinoRealityCheckHelper
        this.isLive = isLive

        casinoRealityCheckHelper.realityCheckSettingsDto?.let {
            configureViewWith(it)
        } ?: run {
            this@ProfitAndLossView.hide()
        }

        casinoRealityCheckHelper.setRealityCheckHelperValuesListener(object : CasinoRealityCheckHelper.CasinoRealityCheckHelperValuesListener {
            override fun lastUpdatedPnlUpdated(realityCheckSetting: RealityCheckSettingsDto?) {
                // A null settings update is ignored, so the row keeps its last rendering.
                realityCheckSetting?.let {
                    configureViewWith(it)
                }
            }

            override fun updateSlotsTimer(value: String) {
                binding?.playingSlotsTimer?.text = value
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // On the first attach the binding from init is still set, so nothing is done; this branch
        // runs only after a detach.
        if (binding == null && detachedBinding != null) {
            binding = detachedBinding
            detachedBinding = null
            casinoRealityCheckHelper?.let { setup(it, isLive) }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detachedBinding = binding
        binding = null
        // Keeps the helper from calling back into this view while it is detached; setup sets the
        // listener again on reattach.
        casinoRealityCheckHelper?.realityCheckHelperListener = null
    }

    private fun configureViewWith(realityCheckSetting: RealityCheckSettingsDto) {
        // The row is visible when at least one of the five display flags checked by shouldShow is
        // true; otherwise it collapses and none of the handlers run.
        visibility = if (realityCheckSetting.shouldShow()) View.VISIBLE else View.GONE
        
        if (realityCheckSetting.shouldShow().not()) return
        
        layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
            height = H.getPx(ROW_HEIGHT_IN_DP)
        }

        // Each handler sets the visibility of its own item and separator, then fills in the text
        // only when that item is shown.
        handleWarningDisplay(realityCheckSetting)
        handlePlayingTimer(realityCheckSetting)
        handleTotal(realityCheckSetting)
        handleMonth(realityCheckSetting)
        handleSession(realityCheckSetting)
    }

    private fun handleWarningDisplay(realityCheckSetting: RealityCheckSettingsDto) {
        val shouldShowGamblingWarning = realityCheckSetting.displayGamblingWarning
        binding?.gamblingWarning?.apply {
            visibility = if (shouldShowGamblingWarning) View.VISIBLE else View.GONE
            if (shouldShowGamblingWarning) {
                text = realityCheckSetting.translations.gamblingWarning
            }
        }
    }

    private fun handlePlayingTimer(realityCheckSetting: RealityCheckSettingsDto) {
        val shouldShowPlayingSlotsTimer = realityCheckSetting.displayElapsedRunningTimer
        binding?.apply {
            playingSlotsTimer.visibility = if (shouldShowPlayingSlotsTimer) View.VISIBLE else View.GONE
            playingSlotsTimerSeparator.visibility = if (shouldShowPlayingSlotsTimer) View.VISIBLE else View.GONE
        }

        // Asks the helper to start its timer whenever the row is drawn with the timer shown; the
        // ticks then arrive through updateSlotsTimer.
        if (shouldShowPlayingSlotsTimer) casinoRealityCheckHelper?.startSlotsFakeTimer()
    }

    private fun handleTotal(realityCheckSetting: RealityCheckSettingsDto) {
        val shouldShowTotal = realityCheckSetting.displayLifetimePnl
        binding?.apply {
            totalPnL.visibility = if (shouldShowTotal) View.VISIBLE else View.GONE
            totalPnLSeparator.visibility = if (shouldShowTotal) View.VISIBLE else View.GONE
        }
        if (shouldShowTotal) {
            var total = realityCheckSetting.translations.lifetimePnlTitle
            // The fallback drops a trailing colon because getTitleAndValue adds ": " itself, so
            // "Total:" becomes "Total: +…" and not "Total:: +…".
            if (total.isEmpty()) total = realityCheckSetting.translations.lifetimePnlLabel.removeSuffix(":")
            binding?.totalPnL?.text = getTitleAndValue(total, casinoRealityCheckHelper?.pnl)
        }
    }

    private fun handleMonth(realityCheckSetting: RealityCheckSettingsDto) {
        val shouldShowMonthly = realityCheckSetting.displayMonthlyPnl
        binding?.apply {
            monthPnL.visibility = if (shouldShowMonthly) View.VISIBLE else View.GONE
            monthPnLSeparator.visibility = if (shouldShowMonthly) View.VISIBLE else View.GONE
        }
        if (shouldShowMonthly) {
            binding?.monthPnL?.text = getTitleAndValue(realityCheckSetting.translations.monthlyPnlTitle, casinoRealityCheckHelper?.monthlyPnl)
        }
    }

    private fun handleSession(realityCheckSetting: RealityCheckSettingsDto) {
        val shouldShowSession = realityCheckSetting.displaySessionPnl
        binding?.apply {
            sessionPnL.visibility = if (shouldShowSession) View.VISIBLE else View.GONE
            sessionPnLSeparator.visibility = if (shouldShowSession) View.VISIBLE else View.GONE
        }
        if (shouldShowSession) {
            // Even with displaySessionPnl set, the session row stays hidden unless the flag for
            // the current game type is on: isSessionPnLLivesGamesEnabled for live games,
            // isSessionPnLRNGEnabled otherwise.
            if ((isLive && realityCheckSetting.isSessionPnLLivesGamesEnabled) || (!isLive && realityCheckSetting.isSessionPnLRNGEnabled)) {
                binding?.apply {
                    sessionPnL.visibility = View.VISIBLE
                    sessionPnLSeparator.visibility = View.VISIBLE
                    sessionPnL.text = getTitleAndValue(realityCheckSetting.translations.sessionPnlTitle, casinoRealityCheckHelper?.sessionPnl)
                }
            } else {
                binding?.apply {
                    sessionPnL.visibility = View.GONE
                    sessionPnLSeparator.visibility = View.GONE
                }
            }
        }
    }

    private fun RealityCheckSettingsDto.shouldShow(): Boolean =
            displayGamblingWarning ||
            displayElapsedRunningTimer ||
            displayLifetimePnl ||
            displayMonthlyPnl ||
            displaySessionPnl

    /**
     * Formats the absolute amount and puts the sign in front of it. For example, a title of
     * "Session" and a value of -12.5 give "Session: -" followed by the formatted 12.5. A null
     * value is treated as 0, and zero gets "+".
     */
    private fun getTitleAndValue(titleString: String, pnlValue: Float?): String {
        val pnlValue = pnlValue ?: 0f
        val operator = if (pnlValue >= 0) "+" else "-"
        return "$titleString: $operator${ConfigurableCurrencyFormatter.getFormattedAmount(abs(pnlValue))}"
    }

    companion object {
        private const val ROW_HEIGHT_IN_DP = 32
    }
}
