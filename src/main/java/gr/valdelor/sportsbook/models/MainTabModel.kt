/*
 * Drives one tab of the bottom navigation bar, built from a view binding and tab info that supply
 * its title and icon. The caller moves the tab between states with select and deselect, and both
 * change the same selector bar and selected flags. Each state change toggles isSelected on the
 * icon and label, so a colour selector can tint them. It also scales the selector bar horizontally
 * and tracks the running animator, so a later call can cancel it. setTabBadgeCount shows or hides
 * a separate count badge.
 */
package gr.valdelor.sportsbook.models

import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import common.helpers.bounceTab
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.views.bottom_nav_bar.CustomBottomNavBarTab
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.BottomNavigationBarItemBinding

class MainTabModel(tabBinding: BottomNavigationBarItemBinding, tabInfo: CustomBottomNavBarTab) {

    private companion object {
        private const val BOUNCE_DURATION = 100L
        private const val SELECTOR_ANIMATION_DURATION = 350L
    }

    val tabRootView: View
    private val tabName: String
    private val iconActive: Int

    private val nameTextView: TextView
    private val iconImageView: ImageView
    private val selectorView: View
    private val badgeIcon: TextView

    /**
     * Tells select whether the tab was already selected, which decides between a bounce and a
     * selector animation.
     */
    private var selected = false
    /**
     * Holds the last selector animation so a later select or deselect can cancel it before
     * changing scaleX.
     */
    private var animator: ViewPropertyAnimator? = null

    /**
     * Records the last positive badge count; a zero or negative count leaves it unchanged.
     */
    private var badgeNumber = 0

    init {
        tabRootView = tabBinding.root
        tabName = tabInfo.title
        iconActive = tabInfo.icon

        nameTextView = tabBinding.bottomNavigationBarItemText
        iconImageView = tabBinding.bottomNavigationBarItemIcon
        selectorView = tabBinding.vTabSelector
        badgeIcon = tabBinding.bottomNavigationBarItemBadge

        // Set initial values
        nameTextView.contentDescription = tabName
        nameTextView.text = tabName
        iconImageView.setImageResource(iconActive)
        // The tint comes from a colour state list, so the icon colour follows isSelected as select
        // and deselect toggle it.
        iconImageView.imageTintList =
                ContextCompat.getColorStateList(
                        iconImageView.context,
                        R.color.nav_bar_item_colour_selector
                )

        // The selector is made visible but scaled to zero width, so it appears only once select
        // scales it up.
        selectorView.show()
        selectorView.scaleX = 0f
    }

    /**
     * If animate is true and the tab is already selected, only the icon bounces for 100 ms. If the
     * tab was not selected, the selector grows from 0 to 1 over 350 ms and overshoots slightly. If
     * animate is false, the selector jumps straight to full width.
     */
    fun select(animate: Boolean) {
        iconImageView.isSelected = true
        nameTextView.isSelected = true

        if (animate) {
            if (selected) {
                iconImageView.bounceTab(BOUNCE_DURATION, 0)
            } else {
                // Restarts from zero so the grow animation always plays its full range, even if a
                // cancelled run left a partial scale.
                selectorView.scaleX = 0f

                // Cancels any earlier animator so two animations don't drive scaleX at once.
                animator?.cancel()
                val anim =
                        selectorView
                                .animate()
                                .setDuration(SELECTOR_ANIMATION_DURATION)
                                .scaleX(1f)
                                .setInterpolator(OvershootInterpolator())
                anim.start()

                animator = anim
            }
        } else {
            selectorView.scaleX = 1f
        }

        selected = true
    }

    /**
     * Stops any pending selector animation before zeroing scaleX, so an unfinished grow cannot
     * bring the bar back.
     */
    fun deselect() {
        selected = false

        iconImageView.isSelected = false
        nameTextView.isSelected = false

        selectorView.clearAnimation()
        animator?.cancel()

        selectorView.scaleX = 0f
    }

    /**
     * Counts of zero or below hide the badge, while its text keeps the last shown number.
     */
    fun setTabBadgeCount(value: Int) {
        if (value > 0) {
            badgeIcon.show()
            badgeIcon.text = value.toString()
            badgeNumber = value
        } else {
            badgeIcon.hide()
        }
    }
}
