/*
 * Shows a vertical stack of notification banners inside a ConstraintLayout and keeps each banner's
 * countdown, progress bar and position in step with it. showLimitsView merges incoming
 * notifications into a list that stays index-aligned with the layout's children and with
 * yPositions. New entries are inflated by setupView; entries that are already known are refreshed
 * in place by modifyViews. One KYC, KYC_SECOND_STAGE or LIMITS_REMINDER banner is tracked by
 * unmodifiedBannerPosition and has no slot in timers, so every mapping between child index,
 * observable position and timer index shifts by one around it. Exits animate the banner out and
 * then pull the banners with lower child indexes up into the freed slot, reporting user actions
 * and countdown progress to the registered listeners.
 */
package common.views.limits.views

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.core.view.ViewCompat
import common.helpers.H
import common.helpers.fade
import common.views.common.BaseObservableView
import common.views.limits.interfaces.LimitsViewInterface
import common.views.limits.interfaces.LimitsViewListener
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.NotificationViewDto

/**
 * Child views of view, listOfNotifications and yPositions are kept as parallel lists indexed by
 * child position, and removals must update all three. timers holds one CountDownTimer per timed
 * banner, in child order with the unchangeable banner skipped.
 */
class LimitsView(val view: ViewGroup) : BaseObservableView<LimitsViewListener, Nothing>(), LimitsViewInterface {

    companion object {
        /**
         * Duration in milliseconds of every entrance, exit and reposition animation.
         */
        private const val ANIMATION_DURATION: Long = 200L
        /**
         * Horizontal translation in pixels that slides a dismissed timed banner off screen.
         */
        private const val TRANSLATION_X = 2000f
        /**
         * Base top offset passed through H.getPx; the newest banner is placed relative to it.
         */
        private const val TRANSLATION_Y = 64
        /**
         * End value of the progress animation.
         */
        private const val MIN_DURATION = 0
        /**
         * Seconds that map to a full progress value of 100: a 15-second message starts at 100 and
         * a 9-second one starts at 60.
         */
        private const val MAX_DURATION = 15
        /**
         * Milliseconds per second, used both as the timer length factor and as the tick interval.
         */
        private const val SECOND_INTERVAL: Long = 1000
        /**
         * Notification type values compared with notification.type; types below KYC are timed or
         * 24h-session banners, and KYC and above are dismissed only through
         * manuallyRemoveUnchangeableBanner.
         */
        private const val H24_SESSION = 4
        private const val LIMITS_REMINDER = 6
        private const val KYC = 5
        private const val KYC_SECOND_STAGE = 7
    }

    override val rootView = view
    /**
     * Holds one timer per timed banner. The index of a timer is its child index, minus one if the
     * unchangeable banner lies above it.
     */
    private var timers = mutableListOf<CountDownTimer>()
    private var listOfNotifications = mutableListOf<NotificationViewDto>()
    /**
     * y of each child, recorded when an entrance, reposition or resume layout finishes, at the
     * same index as the child.
     */
    private var yPositions = mutableListOf<Float>()
    /**
     * Number of notifications that already have views; showLimitsView compares it with the list
     * size to choose between inflating and refreshing.
     */
    private var currentNotificationCount = 0
    /**
     * Child index of the KYC / limits-reminder banner, or -1 when none is shown.
     */
    private var unmodifiedBannerPosition: Int = -1
    /**
     * Countdown for the LIMITS_REMINDER banner; when it finishes, that banner is removed.
     */
    private var checkLimitsTimer: CountDownTimer? = null

    override fun showLimitsView(notifications: List<NotificationViewDto>, isFromPause: Boolean) {
        // Nothing is added while the hosting activity is finishing.
        if ((rootView.context as Activity).isFinishing) {
            return
        }

        // union keeps the existing order and appends only notifications not already equal to one
        // in the list. A re-sent notification therefore does not grow the list and leads to the
        // refresh branch.
        listOfNotifications = listOfNotifications.union(notifications).toMutableList()

        (rootView.context as? Activity)?.runOnUiThread {
            //if there are new elements, create and animate this new element
            if (currentNotificationCount < listOfNotifications.size) {
                // Only the tail past currentNotificationCount is new: with 2 shown and 4 in the
                // list, views are built for indexes 2 and 3.
                for (i in currentNotificationCount until listOfNotifications.size) {
                    setupView(listOfNotifications[i], i, isFromPause)
                }
            } else {
                // A copy is iterated because modifyViews removes notifications whose child view no
                // longer exists.
                for ((index, notification) in listOfNotifications.toList().withIndex()) {
                    modifyViews(notification, index)
                }
            }
            currentNotificationCount = listOfNotifications.size
        }
    }

    /**
     * Inflates the banner layout chosen by type, appends it as the last child and pins it to the
     * top of the parent. It then styles it, wires its clicks and starts its countdown. Finally it
     * either animates it in or, after a resume, lays out the whole stack at once.
     */
    private fun setupView(notification: NotificationViewDto, position: Int, isFromPause: Boolean) {
        @LayoutRes val layoutRes = when (notification.type) {
            KYC -> R.layout.row_kyc_banner
            LIMITS_REMINDER -> R.layout.row_cz_limits
            KYC_SECOND_STAGE -> R.layout.row_kyc_banner_second_stage
            else -> R.layout.row_limits_message
        }
        val layoutInflater = rootView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemView = layoutInflater.inflate(layoutRes, rootView, false)

        // The view must be added and have an id before the ConstraintSet is cloned, or the
        // constraints below would not apply to it.
        rootView.addView(itemView)

        val constraintSet = ConstraintSet()
        itemView.id = ViewCompat.generateViewId()
        constraintSet.clone(rootView as ConstraintLayout)
        constraintSet.connect(itemView.id, ConstraintSet.RIGHT, PARENT_ID, ConstraintSet.RIGHT, 0)
        constraintSet.connect(itemView.id, ConstraintSet.LEFT, PARENT_ID, ConstraintSet.LEFT, 0)
        constraintSet.connect(itemView.id, ConstraintSet.TOP, PARENT_ID, ConstraintSet.TOP, 0)
        constraintSet.applyTo(rootView)


        // The nullable lookups are views that only some of the four layouts contain.
        val textViewMessage: TextView = itemView.findViewById(R.id.tv_limits_message)
        val textViewMyAccount: TextView = itemView.findViewById(R.id.tv_my_account)
        val time: TextView? = itemView.findViewById(R.id.tv_time)
        val info: ImageView? = itemView.findViewById(R.id.iv_info)
        val progressBar: ProgressBar? = itemView.findViewById(R.id.pb_dismiss)
        val dismissButton: ImageButton = itemView.findViewById(R.id.ib_close)
        val remainingDaysCount: TextView? = itemView.findViewById(R.id.tv_remaining_days_count)

        setErrorTypeInViews(itemView, textViewMessage, textViewMyAccount, info, progressBar, notification.mainMessage, notification.isWarning, notification.myAccountText, notification.type)

        setClickListeners(dismissButton, textViewMyAccount, itemView, notification.type, notification, position)

        when (notification.type) {
            KYC -> {
                remainingDaysCount?.text = notification.duration.toString()
                dismissButton.visibility = View.VISIBLE
                // The banner was just appended, so its child index is the last one.
                unmodifiedBannerPosition = rootView.childCount - 1
            }
            KYC_SECOND_STAGE -> {
                remainingDaysCount?.text = notification.duration.toString()
                dismissButton.visibility = View.VISIBLE
                unmodifiedBannerPosition = rootView.childCount - 1
            }
            LIMITS_REMINDER -> {
                dismissButton.visibility = View.VISIBLE
                unmodifiedBannerPosition = rootView.childCount - 1
                // The reminder has no progress bar; its timer only reports remaining seconds and
                // removes the banner at the end.
                checkLimitsTimer = getCountDownTimer(notification.duration)
                checkLimitsTimer?.start()
            }
            // input banner
            else -> {
                // Timer indexes skip the unchangeable banner: with that banner at child 0, a timed
                // banner at position 2 uses timers[1]. The new timer is appended before
                // timers[timerPosition] is read, so the two are expected to match.
                var timerPosition = position
                //change the position of the view only if there is an unchangeable banner above
                if (unmodifiedBannerPosition > -1) {
                    timerPosition -= 1
                }
                // The last argument is the notification type, which the timer forwards to
                // listeners and uses to decide whether the account link fades back in.
                timers.add(getCountDownTimer(notification.duration, time!!, progressBar!!, textViewMyAccount, dismissButton, notification.type))
                animateProgressBar(notification.duration, textViewMyAccount, dismissButton, progressBar, time, timers[timerPosition], notification.type)
            }
        }

        if (isFromPause) {
            // positions are set once the last view of this call has been laid out (read now: a
            // banner that another call adds before the post runs must not change it)
            val isLast = position == listOfNotifications.size - 1
            itemView.post {
                if (isLast) {
                    itemView.scaleY = 1F
                    itemView.visibility = View.VISIBLE
                    // Only the last new view sets positions: it goes above the base offset by 16
                    // units per index, and every earlier child is then stacked below it by
                    // setupLowerView.
                    itemView.y = H.getPx(TRANSLATION_Y).toFloat() - (position * H.getPx(16))
                    yPositions.add(itemView.y)
                    setupLowerView(position - 1)
                }

            }
        } else {
            // isFromPause is always false here; moveSiblingsLower therefore runs after the
            // entrance.
            animateViewEntrance(itemView, isFromPause)
        }
    }

    //Recursive function to set the position and other property values of the views below the current one which got paused
    private fun setupLowerView(currentViewPosition: Int) {

        if (currentViewPosition < 0) {
            return
        }

        with(rootView.getChildAt(currentViewPosition)) {
            // An entrance still running (a banner added just before the resume) would put it back at its
            // own y and add a second y position for it.
            this.animate().cancel()
            this.scaleY = 1F
            this.visibility = View.VISIBLE
            // The gap is larger when the banner above has a running countdown. For example, if
            // that banner is at y 100, is 80 tall and has duration 5, this child goes to 180 +
            // H.getPx(32); with duration 0 it goes to 180 + H.getPx(8).
            this.y = this@LimitsView.rootView.getChildAt(currentViewPosition + 1).y + this@LimitsView.rootView.getChildAt(currentViewPosition + 1).height + H.getPx(if (listOfNotifications[currentViewPosition + 1].duration > 0) 32 else 8)
            this@LimitsView.yPositions.add(0, this.y)
        }
        setupLowerView(currentViewPosition - 1)
    }

    /**
     * Refreshes the existing child at the same index with the new text and styling and restarts
     * its countdown. Click listeners are not re-bound, so those set in setupView keep the
     * notification and position they captured.
     */
    private fun modifyViews(notification: NotificationViewDto, position: Int) {
        val itemView = rootView.getChildAt(position)
        if (itemView != null) {
            val textViewMessage: TextView = itemView.findViewById(R.id.tv_limits_message)
            val textViewMyAccount: TextView = itemView.findViewById(R.id.tv_my_account)
            val time: TextView? = itemView.findViewById(R.id.tv_time)
            val info: ImageView? = itemView.findViewById(R.id.iv_info)
            val progressBar: ProgressBar? = itemView.findViewById(R.id.pb_dismiss)
            val dismissButton: ImageButton = itemView.findViewById(R.id.ib_close)
            val remainingDaysCount: TextView? = itemView.findViewById(R.id.tv_remaining_days_count)

            setErrorTypeInViews(itemView, textViewMessage, textViewMyAccount, info, progressBar, notification.mainMessage, notification.isWarning, notification.myAccountText, notification.type)

            when (notification.type) {
                KYC -> {
                    remainingDaysCount?.text = notification.duration.toString()
                    dismissButton.visibility = View.VISIBLE
                }
                KYC_SECOND_STAGE -> {
                    remainingDaysCount?.text = notification.duration.toString()
                    dismissButton.visibility = View.VISIBLE
                }
                LIMITS_REMINDER -> {
                    checkLimitsTimer?.let {
                        it.cancel()
                        checkLimitsTimer = null
                    }
                    // The reminder countdown always restarts from the new duration rather than
                    // continuing the old one.
                    checkLimitsTimer = getCountDownTimer(notification.duration)
                    checkLimitsTimer?.start()
                }
                else -> {
                    var timerPosition = position
                    //change the position of the view only if there is an unchangeable banner above
                    if (unmodifiedBannerPosition in 0 until position) {
                        timerPosition -= 1
                    }

                    if (timerPosition >= 0) {
                        // The old timer is cancelled before it is replaced, so only one timer
                        // ticks for this banner.
                        timers[timerPosition].cancel()
                        timers.removeAt(timerPosition)
                        timers.add(timerPosition, getCountDownTimer(notification.duration, time!!, progressBar!!, textViewMyAccount, dismissButton, notification.type))
                        animateProgressBar(notification.duration, textViewMyAccount, dismissButton, progressBar, time, timers[timerPosition], notification.type)
                    }
                }
            }
        } else {
            // no view exists for this notification, so drop it from the list
            if (listOfNotifications.contains(notification)) {
                // Removed from the list only; currentNotificationCount is reassigned from the list
                // size by showLimitsView after the loop.
                listOfNotifications.remove(notification)
            }
        }

    }

    private fun animateViewEntrance(itemView: View, isFromPause: Boolean) {
        // the first view slides in from the top, the following ones expand in place
        if (rootView.childCount == 1)
            // The only banner slides to the base offset; its y is recorded once the slide ends.
            itemView.animate().y(H.getPx(TRANSLATION_Y).toFloat())
                    .withStartAction {
                        itemView.scaleY = 1F
                        itemView.visibility = View.VISIBLE
                    }
                    .withEndAction {
                        itemView.y = H.getPx(TRANSLATION_Y).toFloat()
                        yPositions.add((itemView.y))
                    }
                    .setDuration(ANIMATION_DURATION).start()
        else {
            itemView.animate()
                    .scaleY(1F)
                    .withStartAction {
                        itemView.visibility = View.VISIBLE
                        // With pivotY at 0 the scale animation grows the view downward from its
                        // top edge.
                        itemView.pivotY = 0F
                        // Later banners are placed above the base, 15 units per existing banner
                        // below them (5 if the newest notification is a 24h session). For example,
                        // with 3 children the offset is H.getPx(64) - H.getPx(30).
                        itemView.y = H.getPx(TRANSLATION_Y).toFloat() - H.getPx((rootView.childCount - 1) * if (listOfNotifications.last().type != H24_SESSION) 15 else 5)
                        yPositions.add((itemView.y))
                    }
                    .withEndAction {
                        if (!isFromPause) {
                            moveSiblingsLower()
                        }
                    }
                    .setDuration(ANIMATION_DURATION).start()
        }
    }

    /**
     * Shifts every child except the newest one down by the height of the next child plus a spacing
     * that shrinks toward the top. With 3 children, child 0 moves by the height of child 1 plus
     * H.getPx(30) and child 1 by the height of child 2 plus H.getPx(15). Each y is stored when its
     * move ends.
     */
    private fun moveSiblingsLower() {
        with(rootView) {
            for (index in 0 until childCount - 1) {
                if ((index + 1) < this@LimitsView.rootView.childCount) {
                    getChildAt(index).animate()
                            .yBy(this.getChildAt(index + 1).height.toFloat() + H.getPx((this.childCount - 1 - index) * if (listOfNotifications[index + 1].type != H24_SESSION) 15 else 5))
                            .withEndAction {
                                yPositions[index] = getChildAt(index).y
                            }
                            .setDuration(ANIMATION_DURATION)
                            .start()

                }
            }
        }
    }

    /**
     * Shrinks and fades the banner toward the top while its elevation keeps it drawn over its
     * siblings. When the animation ends, it removes the banner, lets the lower-index banners take
     * its slot and tells listeners which type was cleared.
     */
    private fun animateUnchangeableBannerExit(itemView: View, type: Int) {
        // Read before it moves: the banners below it take its place, as after a timed banner's exit.
        val rowViewYPosition = itemView.y
        itemView.apply {
            elevation = 5F
            animate()
                    .y(0F)
                    .scaleX(.3F)
                    .scaleY(.3F)
                    .alpha(.3F)
                    .withStartAction {

                    }
                    .withEndAction {
                        visibility = View.GONE
                        // The index is looked up only at the end, because other removals during
                        // the animation may have shifted it.
                        val position = this@LimitsView.rootView.indexOfChild(itemView)
                        this@LimitsView.rootView.removeView(itemView)
                        if (position > 0) {
                            moveSiblingsHigher(position - 1, rowViewYPosition, false)
                        }

                        for (listener in mCommonListeners) {
                            listener.clearNonGrLimitsBanners(type)
                        }
                    }
                    .setDuration(ANIMATION_DURATION).start()
        }
    }

    /**
     * Slides a timed banner off to the right, then removes it and moves the lower-index banners
     * up. position is the child index captured when the exit started.
     */
    private fun animateViewExit(rowView: View, position: Int) {
        rowView.animate()
                .translationX(TRANSLATION_X)
                .withStartAction {
                }
                .withEndAction {
                    // translationX does not change y, so the slot is still the original one after
                    // the slide.
                    val rowViewYPosition = rowView.y
                    rowView.visibility = View.GONE
                    (rootView).removeView(rowView)
                    if (position > 0) {
                        moveSiblingsHigher(position - 1, rowViewYPosition, false)
                    }
                    // Keeps the unchangeable banner's index correct when a child before it is
                    // removed.
                    if (position < unmodifiedBannerPosition)
                        unmodifiedBannerPosition--
                }
                .setDuration(ANIMATION_DURATION).start()
    }

    /**
     * Moves the child at position to rowViewYPosition. Its start action passes that child's
     * current y on to position - 1, so each banner takes the slot of the one above it. For
     * example, after removing a banner at y 100, child 1 at y 250 moves to 100 and child 0 at y
     * 400 moves to 250.
     */
    private fun moveSiblingsHigher(position: Int, rowViewYPosition: Float, isFromPause: Boolean) {
        with(rootView) {
            getChildAt(position).animate()
                    .y(rowViewYPosition)
                    .withStartAction {
                        if (position > 0)
                            moveSiblingsHigher(position - 1, this@LimitsView.rootView.getChildAt(position).y, isFromPause)
                    }
                    .withEndAction {
                        if (!isFromPause) {
                            // All callers pass false, so every moved child records its new y.
                            yPositions[position] = rowViewYPosition
                        }
                    }
                    .setDuration(ANIMATION_DURATION)
                    .start()
        }
    }

    override fun notifyMyAccountListener(path: String) {
        for (listener in mCommonListeners) {
            listener.navigateToMyAccount(path)
        }
    }

    /**
     * A position of -1 clears all banners except the unchangeable one; any other position removes
     * the single banner at that observable index.
     */
    override fun dismissLimitsView(position: Int) {

        // if we have a valid position from the observable that means we just remove the selected view
        // position starts from zero
        if (position > -1) {
            // Observable positions do not count the unchangeable banner, so the child index is
            // shifted by one while it lies at or before that position.
            val animationPosition = if (unmodifiedBannerPosition in 0..position) {
                // For example, with the unchangeable banner at child 0, observable position 0 is
                // child 1.
                position + 1
            } else {
                position
            }

            removeChildView(animationPosition)
        } else {
            if (currentNotificationCount == 0) {
                return
            }
            // destroy all timers and clear rootView of views
            if (timers.isNotEmpty()) {
                // Each timer is cancelled before the list is cleared, so none fires onFinish on a
                // removed view.
                for (i in timers.size - 1 downTo 0) {
                    timers[i].cancel()
                }
            }
            timers.clear()
            if (unmodifiedBannerPosition == -1) {
                //clearing the view references as well as the instances of timers
                yPositions.clear()
                rootView.removeAllViews()
                listOfNotifications.clear()
            }
            // if there is an unchangeable banner we have to make sure we dont destroy it as well
            else {
                // clear everything that's below and above the unchangeable banner
                for (i in yPositions.size - 1 downTo unmodifiedBannerPosition + 1) {
                    yPositions.removeAt(i)
                }
                for (i in unmodifiedBannerPosition - 1 downTo 0) {
                    yPositions.removeAt(i)
                }

                for (i in rootView.childCount - 1 downTo unmodifiedBannerPosition + 1) {
                    rootView.removeViewAt(i)
                    listOfNotifications.removeAt(i)
                }
                for (i in unmodifiedBannerPosition - 1 downTo 0) {
                    rootView.removeViewAt(i)
                    listOfNotifications.removeAt(i)
                }
                // reset the position of the unchangeable box position to 0
                unmodifiedBannerPosition = 0
            }
            // Becomes 1 when the unchangeable banner is kept and 0 otherwise.
            currentNotificationCount = rootView.childCount
        }
    }

    /**
     * Removes the unchangeable banner at once, without animation or listener calls, and only when
     * its index is valid and all parallel lists agree in size.
     */
    override fun removeUnmodifiedBanner() {
        if (isUnchangeableLimitPositionValid() && areListSizesSynchronized()) {
            if ((rootView.context as Activity).isFinishing) {
                return
            }

            this.checkLimitsTimer?.cancel()
            this.checkLimitsTimer = null
            this.rootView.removeViewAt(unmodifiedBannerPosition)
            this.listOfNotifications.removeAt(unmodifiedBannerPosition)
            this.yPositions.removeAt(unmodifiedBannerPosition)
            currentNotificationCount = listOfNotifications.size
            unmodifiedBannerPosition = -1
        }
    }

    /**
     * True only when the tracked index points at an existing child.
     */
    private fun isUnchangeableLimitPositionValid(): Boolean =
            unmodifiedBannerPosition > -1 && unmodifiedBannerPosition < rootView.childCount

    private fun areListSizesSynchronized(): Boolean =
            // all the lists must match in size to avoid exceptions
            rootView.childCount == listOfNotifications.size && rootView.childCount == yPositions.size

    /**
     * position is a child index. It is mapped back to a timer index, and the banner's timer, y
     * entry and view are removed together, with the view removed by animateViewExit.
     */
    private fun removeChildView(position: Int) {

        // timers do not include the unchangeable banner
        val firstRun = if (unmodifiedBannerPosition in 0 until position) {
            // For example, with the banner at child 0, child 2 uses timers[1].
            position - 1
        } else {
            position
        }

        // Both indexes are range-checked so a stale position removes nothing instead of throwing.
        if (isListSizeValid(firstRun, timers) && isListSizeValid(position, yPositions)) {
            timers[firstRun].cancel()
            // cancel any ongoing animation of the progress bar prior to disappearing
            rootView.getChildAt(position).findViewById<ProgressBar>(R.id.pb_dismiss).animate().cancel()
            timers.removeAt(firstRun)
            yPositions.removeAt(position)
            val rowView = rootView.getChildAt(position)
            animateViewExit(rowView, position)
            currentNotificationCount--
        }
    }

    /**
     * True when position is a valid index of listToCheck.
     */
    private fun isListSizeValid(position: Int, listToCheck: List<Any>) = if ((position > -1) && (position < listToCheck.size)) {
        true
    } else {
        false
    }

    /**
     * 24h-session banners show a fixed string chosen by isWarning; all other types show the
     * supplied message. Warning colours apply only to types below KYC, while error colours apply
     * to every type.
     */
    private fun setErrorTypeInViews(holderView: View, textViewMessage: TextView, textViewMyAccount: TextView, info: ImageView?, progressBar: ProgressBar?, message: String?, isWarning: Boolean, myAccountText: String?, type: Int) {
        textViewMessage.text = if (type == H24_SESSION) H.getString(if (isWarning) R.string.greek_law___80_percent_24h_session else R.string.greek_law___100_percent_24h_session) else message
        textViewMyAccount.text = myAccountText
        if (isWarning) {
            if (type < KYC) {
                holderView.background = H.getDrawable(R.drawable.bg_warning)
                // The layouts for types below KYC are expected to contain the info icon and
                // progress bar.
                info!!.setImageResource(R.drawable.ic_info_warning)
                progressBar!!.progressDrawable = H.getDrawable(R.drawable.progress_bar_limit_warning)
            }
        } else {
            holderView.background = H.getDrawable(R.drawable.bg_danger)
            info?.setImageResource(R.drawable.ic_info_error)
            progressBar?.progressDrawable = H.getDrawable(R.drawable.progress_bar_limit_error)
        }
    }

    /**
     * Wires the account link, the dismiss button and, for KYC types, the whole banner to listener
     * calls. type and position are captured once, at setup.
     */
    private fun setClickListeners(dismissButton: View, textViewMyAccount: View, itemView: View, type: Int, notificationViewDto: NotificationViewDto, position: Int) {
        textViewMyAccount.setOnClickListener {
            for (listener in mCommonListeners) {
                if (type < KYC) {
                    listener.updateLocalStorageLimitTimestamps(type, true)
                }
                listener.myAccountClicked(type)
            }
        }

        dismissButton.setOnClickListener {
            // Unchangeable banners are removed only when the parallel lists agree; otherwise the
            // click does nothing.
            if (type >= KYC) {
                if (!isUnchangeableLimitPositionValid() || !areListSizesSynchronized()) {
                    return@setOnClickListener
                }
                manuallyRemoveUnchangeableBanner(type)
            } else {
                // Only the list entry is dropped here; the view stays until its removal runs
                // through dismissLimitsView.
                listOfNotifications.remove(notificationViewDto)
            }
            for (listener in mCommonListeners) {
                // Timed banners record a dismissal timestamp (false, where an account click
                // records true), and 24h-session banners ask listeners to remove that view.
                if (type < H24_SESSION) {
                    listener.updateLocalStorageLimitTimestamps(type, false)
                } else if (type == H24_SESSION) {
                    listener.remove24hView(type)
                }
            }
        }
        itemView.setOnClickListener {
            // Both KYC stages report KYC to the account listener.
            if (type == KYC || type == KYC_SECOND_STAGE) {
                for (listener in mCommonListeners) {
                    listener.myAccountClicked(KYC)
                }
            }
        }
    }

    /**
     * The list entries go at once and unmodifiedBannerPosition becomes -1 before the exit
     * animation, while the view itself stays a child until the animation ends.
     */
    private fun manuallyRemoveUnchangeableBanner(type: Int) {
        yPositions.removeAt(unmodifiedBannerPosition)
        listOfNotifications.removeAt(unmodifiedBannerPosition)
        checkLimitsTimer?.cancel()
        checkLimitsTimer = null
        val rowView = rootView.getChildAt(unmodifiedBannerPosition)
        animateUnchangeableBannerExit(rowView, type)
        unmodifiedBannerPosition = -1
        currentNotificationCount--
    }

    /**
     * A positive duration hides the link and dismiss button and runs the progress bar and seconds
     * label; onFinish of the timer brings the button back. Zero or a negative value shows a static
     * banner with its dismiss button, and the account link only for types below H24_SESSION.
     */
    private fun animateProgressBar(messageDuration: Int, textViewMyAccount: TextView, dismissButton: View, progressBar: ProgressBar, time: TextView, timer: CountDownTimer, type: Int) {

        if (messageDuration > 0) {
            textViewMyAccount.visibility = View.GONE
            dismissButton.visibility = View.INVISIBLE
            progressBar.visibility = View.VISIBLE
            time.visibility = View.VISIBLE
            // For example, 9 seconds gives (9 / 15) * 100 = 60, animated down to 0 over 9000 ms.
            val progressValue = ((messageDuration.toFloat() / MAX_DURATION) * 100).toInt()
            val progressAnimator = ValueAnimator.ofInt(progressValue, MIN_DURATION)
            progressAnimator.duration = messageDuration * SECOND_INTERVAL
            time.text = messageDuration.toString()

            progressAnimator.addUpdateListener {
                progressBar.progress = it.animatedValue as Int
            }

            // The timer and the progress animation start together, so the label and the bar finish
            // at the same moment.
            timer.start()

            progressAnimator.start()
        } else {
            textViewMyAccount.visibility = if (type < H24_SESSION) View.VISIBLE else View.GONE
            dismissButton.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            time.visibility = View.GONE
        }
    }

    /**
     * The last parameter receives the notification type from both callers. Listeners therefore get
     * that type with each remaining-seconds update, and the fade check compares it with
     * H24_SESSION.
     */
    private fun getCountDownTimer(messageDuration: Int, time: TextView, progressBar: ProgressBar, textViewMyAccount: TextView, dismissButton: View, position: Int): CountDownTimer {
        return object : CountDownTimer(messageDuration * SECOND_INTERVAL, SECOND_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates: 4999 ms left shows 4.
                val seconds = millisUntilFinished / SECOND_INTERVAL
                time.text = seconds.toString()

                for (listener in mCommonListeners) {
                    listener.updateRemainingDuration(seconds.toInt(), position)
                }
            }

            /**
             * Reports 0, then chains fades: the time label and then the progress bar with false,
             * the account link with true only for types below H24_SESSION, and the dismiss button
             * with true.
             */
            override fun onFinish() {
                for (listener in mCommonListeners) {
                    listener.updateRemainingDuration(0, position)
                }

                time.fade(false, {
                    progressBar.fade(false, { textViewMyAccount.fade(position < H24_SESSION, null, null) }, { dismissButton.fade(true, null, null) })
                }, null)
            }

        }
    }

    /**
     * Reports whole remaining seconds of the reminder to listeners. When it finishes, the reminder
     * banner is removed through the same path as a manual dismissal, if the indexes still agree.
     */
    private fun getCountDownTimer(duration: Int): CountDownTimer {
        return object : CountDownTimer(duration * SECOND_INTERVAL, SECOND_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                for (listener in mCommonListeners) {
                    listener.updateCheckLimitsBannerDuration((millisUntilFinished / SECOND_INTERVAL).toInt())
                }
            }

            override fun onFinish() {
                if (isUnchangeableLimitPositionValid() && areListSizesSynchronized()) {
                    manuallyRemoveUnchangeableBanner(LIMITS_REMINDER)
                }
            }
        }
    }
}
