/*
 * Shows an event's push notification options as tappable chips, with a switch that turns all
 * pre-selected options on or off together. populateNotifications inflates one chip per DTO.
 * Pre-selected chips go in the popular section and the rest in the other one. Each tap flips that
 * DTO's subscription, restyles the chip, reports the index to PushDialogListener and resyncs the
 * switch. The DTO list is changed in place and shares its indexes with notificationViews. onCreate
 * must run before populateNotifications, because updateSwitchState reads the switch that onCreate
 * assigns.
 */
package gr.valdelor.sportsbook.helpers.dialogs

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView

import com.fullstory.FS

import common.helpers.AnalyticsEngine
import common.helpers.BaseCustomDialog
import common.helpers.analytics.liveEvent.LiveEventAnalyticsEvent
import common.models.PushNotificationsForEventDto
import common.widgets.FlowLayout

import gr.valdelor.sportsbook.R

open class NotificationsCustomDialog(
    open val c: Context,
    resId: Int,
    val analyticsEngine: AnalyticsEngine,
    val listener: PushDialogListener
) : BaseCustomDialog(c, resId, R.style.CustomPopupDialogAnimation, Gravity.BOTTOM) {

    private lateinit var popularNotifSwitch: Switch
    /**
     * Set just before the code changes the switch itself, so the next checked-change callback is
     * skipped once and not handled as a user toggle.
     */
    var shouldSkipCheckedEventForSwitch = false
    /**
     * Holds the same list passed to populateNotifications, so subscription flips here are visible
     * to the caller's DTOs.
     */
    private var returnedList: MutableList<PushNotificationsForEventDto> = ArrayList()
    /**
     * Filled in list order, so index j here is the chip for returnedList[j] across both flow
     * sections.
     */
    private val notificationViews: MutableList<View> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notifications_custom_dialog)
        popularNotifSwitch = findViewById(R.id.popular_notif_switch)
        popularNotifSwitch.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            analyticsEngine.send(LiveEventAnalyticsEvent.getLiveEventNotificationToggle(isChecked))

            // Consumes the skip flag, so a switch change from updateSwitchState leaves the DTOs
            // alone and is not reported to the listener.
            if (shouldSkipCheckedEventForSwitch) {
                shouldSkipCheckedEventForSwitch = false
            } else {
                val indexes: ArrayList<Int> = ArrayList()
                for (j in returnedList.indices) {
                    if (returnedList[j].isPreSelected) {
                        // Only pre-selected entries whose state differs from the switch are
                        // flipped. For example, turning the switch on with pre-selected
                        // subscriptions [true, false, false] flips indexes 1 and 2, and the
                        // listener gets ([1, 2], true).
                        if (isChecked && !returnedList[j].isCustomerSubscribed || !isChecked && returnedList[j].isCustomerSubscribed) {
                            indexes.add(j)
                            returnedList[j].isCustomerSubscribed = !returnedList[j].isCustomerSubscribed
                            changeNotificationSelectedState(
                                notificationViews[j],
                                returnedList[j].isCustomerSubscribed,
                                returnedList[j].pushNotificationId.toInt()
                            )
                        }
                    }
                }

                // Called even when no entry changed, in which case the index list is empty.
                listener.onPushClicked(indexes, isChecked)
            }
        }
    }

    fun showProgressBar(show: Boolean) {
        findViewById<ProgressBar>(R.id.notifications_progress_bar).visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Expects an onCreate-initialised dialog, because updateSwitchState reads popularNotifSwitch.
     */
    fun populateNotifications(returned: List<PushNotificationsForEventDto>) {
        returnedList = returned as MutableList<PushNotificationsForEventDto>
        val flowLayout = findViewById<FlowLayout>(R.id.flow_other_notifications)

        for (i in returned.indices) {
            val notificationItemView = layoutInflater.inflate(R.layout.notification_item, flowLayout, false)
            val notifName = notificationItemView.findViewById<TextView>(R.id.notif_name)
            notifName.text = returned[i].pushNotificationDescription
            changeNotificationSelectedState(notificationItemView, returned[i].isCustomerSubscribed, returned[i].pushNotificationId.toInt())
            notificationViews.add(notificationItemView)

            // Where a chip is placed changes only its section; its position in notificationViews
            // still follows the list order.
            if (returned[i].isPreSelected) {
                val flowPopularLayout = findViewById<FlowLayout>(R.id.flow_popular_notifications)
                flowPopularLayout.addView(notificationItemView)
            } else {
                flowLayout.addView(notificationItemView)
            }

            notificationItemView.setOnClickListener {
                returned[i].isCustomerSubscribed = !returned[i].isCustomerSubscribed
                changeNotificationSelectedState(notificationItemView, returned[i].isCustomerSubscribed, returned[i].pushNotificationId.toInt())
                // A single tap is reported as a one-element index list with the entry's new
                // subscription state.
                listener.onPushClicked(arrayListOf(i), returned[i].isCustomerSubscribed)
                // After a tap, the switch may need to change, for example when the last
                // unsubscribed pre-selected entry is turned on.
                updateSwitchState()
            }
        }
        updateSwitchState()
    }

    private fun updateSwitchState() {
        val currentSwitchState = popularNotifSwitch.isChecked
        // The switch is on only when no pre-selected entry is unsubscribed, so with no
        // pre-selected entries at all it shows as on.
        val newSwitchState = returnedList.none {
            it.isPreSelected && !it.isCustomerSubscribed
        }

        if (currentSwitchState != newSwitchState) {
            shouldSkipCheckedEventForSwitch = true
            popularNotifSwitch.isChecked = newSwitchState
        }
    }

    /**
     * Despite its name, index is a push notification id used as the icons key, not a list
     * position.
     */
    private fun changeNotificationSelectedState(notificationView: View, selected: Boolean, index: Int) {
        notificationView.findViewById<LinearLayout>(R.id.notif_item_bg).setBackgroundResource(if(selected) R.drawable.bg_rounded_moon_edges_filled else R.drawable.bg_rounded_moon_edges)
        notificationView.findViewById<TextView>(R.id.notif_name).setTextColor(c.resources.getColor(if(selected) R.color.white else R.color.moon))
        val notificationIcon = notificationView.findViewById<ImageView>(R.id.notif_icon)

        // Ids missing from icons fall back to the -1 entry. For example, id 8 gets the blue bell
        // when unselected and the white bell when selected.
        val iconId = icons[index]?.let {
            if (selected) it.second else it.first
        } ?: run {
            if (selected) icons[-1]!!.second else icons[-1]!!.first
        }

        FS.Resources_setImageResource(notificationIcon, iconId)
    }

    companion object {
        // Icons per push notification id: first when unselected, second when selected; -1 is the fallback
        private val icons = hashMapOf(
            -1 to Pair(R.drawable.ic_bell_blue, R.drawable.ic_bell_white_notifications),
            7 to Pair(R.drawable.ic_bell_blue, R.drawable.ic_bell_white_notifications),
            1 to Pair(R.drawable.sportsbook_football, R.drawable.sportsbook_football),
            2 to Pair(R.drawable.corner_moon, R.drawable.corner_white_notifications),
            3 to Pair(R.drawable.yellow_card, R.drawable.yellow_card),
            4 to Pair(R.drawable.red_card, R.drawable.red_card),
            5 to Pair(R.drawable.ic_bell_blue, R.drawable.ic_bell_white_notifications),
            6 to Pair(R.drawable.whistle_moon, R.drawable.whistle),
            9 to Pair(R.drawable.whistle_moon, R.drawable.whistle),
            11 to Pair(R.drawable.whistle_moon, R.drawable.whistle),
            10 to Pair(R.drawable.ic_bell_blue, R.drawable.ic_bell_white_notifications),
            12 to Pair(R.drawable.whistle_moon, R.drawable.whistle),
            13 to Pair(R.drawable.ic_bell_blue, R.drawable.ic_bell_white_notifications),
            14 to Pair(R.drawable.whistle_moon, R.drawable.whistle),
            15 to Pair(R.drawable.ic_bell_blue, R.drawable.ic_bell_white_notifications),
            16 to Pair(R.drawable.ic_bell_blue, R.drawable.ic_bell_white_notifications),
        )

        private const val GOAL = 1
        private const val CORNER = 2
        private const val YELLOW_CARDS = 3
        private const val RED_CARDS = 4
        private const val PENALTY = 5
        private const val HALF_TIME = 6
        private const val FINAL_SCORE = 7
        private const val MATCH_START = 9
        private const val BASKETBALL_MATCH_START = 11
        private const val BASKETBALL_FINAL_SCORE = 10
        private const val BASKETBALL_END_OF_PERIOD = 12
        private const val TENNIS_FINAL_SCORE = 13
        private const val TENNIS_MATCH_START = 14
        private const val TENNIS_GAME_WINNER = 15
        private const val TENNIS_SET_WINNER = 16

    }
}
