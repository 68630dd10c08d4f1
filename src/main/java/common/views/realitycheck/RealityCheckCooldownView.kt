/*
 * Inflates the cooldown layout without attaching it to parent and drives its visibility and two
 * text fields. Setting the message makes the root visible, while setting the timer text leaves
 * visibility unchanged.
 */
package common.views.realitycheck

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import gr.valdelor.sportsbook.R

class RealityCheckCooldownView(val inflater: LayoutInflater, val parent: ViewGroup) : RealityCheckCooldownViewInterface() {
    override val rootView = inflater.inflate(R.layout.reality_check_cooldown_layout, parent, false)
    /**
     * Both views are nullable, so a missing id makes the setters do nothing.
     */
    private val coolDownTimerTV: TextView? = rootView.findViewById(R.id.rc_coolDown_timer)
    private val coolDownTV: TextView? = rootView.findViewById(R.id.rc_coolDown_text)

    override fun hideCoolDown() {
        rootView.visibility = View.GONE
    }

    override fun updateCoolDownText(coolDownText: String?) {
        rootView.visibility = View.VISIBLE
        coolDownTV?.text = coolDownText
    }

    override fun updateCoolDownTimerText(timerText: String) {
        coolDownTimerTV?.text = timerText
    }
}
