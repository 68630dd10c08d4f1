/*
 * Wraps a RecyclerView, inflated from a layout, in an observable view so callers can attach a
 * layout manager, snap helper and adapter, toggle visibility and scroll to a position. When
 * scrolling settles, each registered listener receives the first completely visible item position.
 * setupRecyclerView must run with a LinearLayoutManager before any scroll or scrollRecyclerViewTo
 * call, because both cast the layout manager to LinearLayoutManager and force it non-null.
 */
package common.views.topbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import common.views.common.BaseObservableView
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.animations.RecyclerViewAnimator

open class TopBarRecyclerView internal constructor(inflater: LayoutInflater, parent: ViewGroup?) :
        BaseObservableView<TopBarRecyclerView.TopBarRecyclerViewListener, Void>() {

    /**
     * Inflated with attachToRoot false, so the caller is responsible for adding rootView to
     * parent.
     */
    final override val rootView: View = inflater.inflate(R.layout.top_recyclerview_layout, parent, false)

    val recyclerView: RecyclerView
        get()
        {
           return field
        }

    init {
        recyclerView = rootView.findViewById(R.id.top_content_recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reporting only on the idle state gives listeners one position when the scroll
                // settles instead of one per scrolled frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { // in view idle state
                    for (listener in mCommonListeners) {
                        // If no item is fully visible this is RecyclerView.NO_POSITION (-1), and
                        // that value is passed on unchanged.
                        listener.onScrollChanged((recyclerView.layoutManager as LinearLayoutManager?)!!.findFirstCompletelyVisibleItemPosition())
                    }
                }
            }
        })

        recyclerView.itemAnimator = RecyclerViewAnimator(false)
    }

    /**
     * A null snap helper leaves scrolling free, and a null adapter leaves the list empty.
     */
    fun setupRecyclerView(mLayoutManager: LinearLayoutManager, snapHelper: LinearSnapHelper?, adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>?) {
        recyclerView.layoutManager = mLayoutManager
        snapHelper?.attachToRecyclerView(recyclerView)
        recyclerView.adapter = adapter
    }

    fun resetHolders() {
        // Emptying the pool makes later binds create fresh ViewHolders instead of reusing recycled
        // ones.
        recyclerView.recycledViewPool.clear()
    }

    fun clear() {
        // Content stays empty until an adapter is set again, for example through
        // setupRecyclerView.
        recyclerView.adapter = null
    }

    fun showRecyclerView() {
        // Only GONE is switched to VISIBLE, and an INVISIBLE list is left as it is.
        if (recyclerView.visibility == View.GONE) {
            recyclerView.visibility = View.VISIBLE
        }
    }

    fun hideRecyclerView() {
        // Only VISIBLE is switched to GONE, so an INVISIBLE list stays INVISIBLE.
        if (recyclerView.visibility == View.VISIBLE) {
            recyclerView.visibility = View.GONE
        }
    }

    fun changeVisibilityState(state: Boolean) {
        if (state) {
            showRecyclerView()
        } else {
            hideRecyclerView()
        }
    }

    fun setRecyclerViewBackground(colorId: Int) {
        // colorId is treated as a resource id, not a raw colour value.
        recyclerView.setBackgroundResource(colorId)
    }

    fun scrollRecyclerViewTo(position: Int) {
        val llm = recyclerView.layoutManager as LinearLayoutManager?
        if (llm!!.findFirstCompletelyVisibleItemPosition() != position) {
            recyclerView.scrollToPosition(position)
        }
    }

    interface TopBarRecyclerViewListener {
        fun onScrollChanged(position: Int)
    }


}
