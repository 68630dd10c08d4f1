/*
 * Shows a floating back-to-top button over a RecyclerView once it is scrolled more than two screen
 * heights, fading it in and out. On tap it scrolls smoothly to the first item. The constructor
 * registers the scroll listener, then reuses a given button view or inflates one into the
 * container, and starts it hidden.
 */
package common.helpers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import gr.valdelor.sportsbook.R

/**
 * screenHeight is mutable, so callers can change the show threshold after construction.
 */
class BackToTopManager(private val recyclerView: RecyclerView, container: ViewGroup, var screenHeight: Int, private val backToTopListener: BackToTopListener? = null,
                       existingBackToTop: ViewGroup? = null) {

    private var backToTopView: View
    private var backToTopIsShowing: Boolean

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                handleBackToTopButton(dy)
            }
        })

        // The view is inflated without attaching it and then added to the container explicitly.
        backToTopView = if (existingBackToTop == null) {
            LayoutInflater.from(container.context)
                .inflate(R.layout.scroll_back_to_top_button, container, false).also {
                    container.addView(it)
                }
        } else {
            existingBackToTop
        }

        backToTopView.visibility = View.INVISIBLE
        backToTopIsShowing = false

        // The listener is notified before the smooth scroll begins.
        backToTopView.findViewById<FloatingActionButton>(R.id.fab_back_to_top).setOnClickListener {
            backToTopListener?.backToTopClicked()
            recyclerView.smoothScrollToPosition(0)
        }
    }

    fun handleBackToTopButton(verticalScrollOffset: Int) {
        // Scrolling down while shown or up while hidden cannot change the state, so the offset
        // read is skipped.
        if ((verticalScrollOffset > 0 && backToTopIsShowing) || (verticalScrollOffset < 0 && !backToTopIsShowing))
            return

        val verticalScrollOffset = recyclerView.computeVerticalScrollOffset()
        // Example: with screenHeight 1000, an offset of 2500 shows the button, and an offset of
        // 2000 hides it.
        if (verticalScrollOffset > (screenHeight) * 2 && !backToTopIsShowing) {
            animateBackToTopButton(true)
        } else if (verticalScrollOffset <= (screenHeight) * 2 && backToTopIsShowing) {
            animateBackToTopButton(false)
        }
    }

    private fun animateBackToTopButton(willBecomeVisible: Boolean) {
        if (willBecomeVisible == backToTopIsShowing) {
            return
        }

        val shortAnimationDuration: Int = H.getResources().getInteger(
            android.R.integer.config_shortAnimTime
        )

        // The state flips before the fade, so scroll events during the animation already see the
        // target state.
        backToTopIsShowing = willBecomeVisible
        backToTopView.clearAnimation()
        // The view stays VISIBLE during a fade-out so the fade can be seen; the end listener then
        // sets it to INVISIBLE.
        backToTopView.alpha = if (willBecomeVisible) 0f else 1f
        backToTopView.visibility = View.VISIBLE
        backToTopView.animate()
            .setDuration(shortAnimationDuration.toLong())
            .alpha(if (willBecomeVisible) 1f else 0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    backToTopView.visibility = if (willBecomeVisible) View.VISIBLE else View.INVISIBLE
                }
            })
    }

    interface BackToTopListener {
        fun backToTopClicked()
    }
}
