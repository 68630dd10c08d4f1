/*
 * Looks up the ActiveSessionView with id activeSessionView under this view and calls setup on it
 * only if one is found.
 */
package common.services.responsible_gaming

import android.view.View
import common.services.responsible_gaming.lugas_germany.ui.ActiveSessionView
import gr.valdelor.sportsbook.R

fun View.attachActiveSessionViewIfEnabled() {
    val view = findViewById<ActiveSessionView?>(R.id.activeSessionView)
    view?.setup()
}
