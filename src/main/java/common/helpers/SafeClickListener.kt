/*
 * Drops clicks that arrive within defaultInterval milliseconds of the last accepted click,
 * measured by SystemClock.elapsedRealtime, and forwards the rest to onSafeClick.
 */
package common.helpers

import android.os.SystemClock
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class SafeClickListener @JvmOverloads constructor(
    private var defaultInterval: Int = 200,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // Rejected clicks don't reset the timer.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
