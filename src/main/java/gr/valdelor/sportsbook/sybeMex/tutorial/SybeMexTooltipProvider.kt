/*
 * Turns host SDK tooltip requests into views for exactly two SybeMex tooltip values, the portrait
 * minimize one and the landscape swipe one, and returns null for every other request. The returned
 * handler inflates nothing up front. Each getView call inflates a fresh layout chosen by the
 * captured value and wires that layout's button to the host's close callback.
 */
package gr.valdelor.sportsbook.sybeMex.tutorial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import gr.valdelor.sportsbook.R
import io.melsator.sdk.SLRAppHost

object SybeMexTooltipProvider {
    /**
     * Returns a handler only for the portrait minimize and landscape swipe SybeMex tooltips.
     * Everything else yields null.
     */
    fun provideTooltipView(parent: ViewGroup, tooltip: SLRAppHost.Tooltip): SLRAppHost.TooltipHandler? {
        when (tooltip) {
            is SLRAppHost.Tooltip.SybeMex -> {
                val value = tooltip.value
                // The membership check decides between building a handler and returning null, so a
                // new SybeMex value must be added here before any layout can be served for it.
                return when (value in arrayOf(
                    SLRAppHost.Tooltip.SybeMex.Portrait.MINIMIZE,
                    SLRAppHost.Tooltip.SybeMex.Landscape.SWIPE
                )) {
                    true -> object : SLRAppHost.TooltipHandler {
                        override fun getView(position: SLRAppHost.TooltipHandler.Position, onClose: () -> Unit): View {
                            // The else branch only ever sees Landscape.SWIPE, because the check
                            // above already filtered the value.
                            if (value == SLRAppHost.Tooltip.SybeMex.Portrait.MINIMIZE) {
                                // Passing false inflates with the parent's layout params but
                                // leaves attaching the view to the host.
                                return LayoutInflater.from(parent.context).inflate(
                                    R.layout.watch_party_minimize_port_tooltip,
                                    parent, false
                                ).apply {
                                    // The safe call lets a layout without a view of this id still
                                    // inflate; it then simply has no button that triggers onClose.
                                    findViewById<View>(R.id.button)?.setOnClickListener { onClose() }
                                }
                            } else {
                                return LayoutInflater.from(parent.context).inflate(
                                    R.layout.watch_party_swipe_tooltip,
                                    parent, false
                                ).apply {
                                    findViewById<View>(R.id.button)?.setOnClickListener { onClose() }
                                }
                            }

                        }
                    }
                    false -> null
                }
            }
            else -> return null
        }
    }
}
