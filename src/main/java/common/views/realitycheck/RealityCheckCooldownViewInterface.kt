/*
 * Abstract cooldown view: it can be hidden or have its message or timer text set. The listener has
 * no callbacks.
 */
package common.views.realitycheck

import common.views.common.BaseObservableView

abstract class RealityCheckCooldownViewInterface :
    BaseObservableView<RealityCheckCooldownViewInterface.RealityCheckViewListener, Void>() {
    interface RealityCheckViewListener {
    }

    abstract fun hideCoolDown()

    abstract fun updateCoolDownText(coolDownText:String?)

    abstract fun updateCoolDownTimerText(timerText:String)
}
