/*
 * Identical in behaviour to TopBarRecyclerView, with the construction activity and inflater stored
 * as read-only properties.
 */
package common.views.topbar

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

class TopStoriesView(mActivity: Activity?, inflater: LayoutInflater, parent: ViewGroup?) :TopBarRecyclerView(inflater, parent) {

    val mActivity: Activity?
    val inflater: LayoutInflater

    init {
        this.mActivity = mActivity
        this.inflater = inflater
    }
}
