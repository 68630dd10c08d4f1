package gr.valdelor.sportsbook.statistics

import android.app.Activity
import androidx.compose.ui.platform.ComposeView
import common.helpers.H
import gr.valdelor.sportsbook.R

/*
    Holds the ComposeView that hosts the statistics popup, either given directly
    or looked up in the provided activity.
 */

class StatisticsViewContext(val composeView: ComposeView?) {

    /**
     * A null activity or a missing view leaves composeView null, and showPopupWindow then does
     * nothing.
     */
    constructor(activity: Activity?) : this(composeView = activity?.findViewById<ComposeView>(R.id.composeView)) {
        composeView ?: H.LogError("StatisticsView: The activity provided doesn't contain a composeView child")
    }
}
