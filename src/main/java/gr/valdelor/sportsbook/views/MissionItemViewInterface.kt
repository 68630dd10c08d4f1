/*
 * Contract for a mission row view: an observable view whose listeners receive the tapped
 * MissionModel, plus methods to bind data, show loading and widen the row.
 */
package gr.valdelor.sportsbook.views

import common.views.common.BaseObservableView
import gr.valdelor.sportsbook.models.missions.MissionModel

abstract class MissionItemViewInterface :
    BaseObservableView<MissionItemViewInterface.MissionItemViewListener, Void>() {
    interface MissionItemViewListener {
        fun onMoreClicked(missionModel: MissionModel?)
    }

    /**
     * Both flags default to false, so callers that omit them get no lock icon and a next-step row
     * that is removed instead of kept invisible.
     */
    abstract fun loadData(mission: MissionModel?, shouldKeepChainRowInvisible: Boolean = false, lockable: Boolean = false)

    abstract fun setLoading(loading: Boolean)

    abstract fun setWidthToMatchParent()
}
