/*
 * Drives the balance header from a view binding. Construction wires the settings, messages and
 * close icons to a listener, and setup, handleRealTimeClock and handleChatOptions each toggle and
 * fill one group of views from a model. Every binding access is null-safe, so a null binding turns
 * all calls into no-ops.
 */
package common.views.balance

import android.view.View
import common.helpers.extensions.disappear
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.models.balance.BalanceHeaderModel
import common.models.balance.ChatOptionsModel
import common.models.balance.RealTimeClockModel
import gr.valdelor.sportsbook.databinding.ItemBalanceHeaderBinding

class BalanceHeaderView(
    private val binding: ItemBalanceHeaderBinding?,
    private val balanceHeaderListener: BalanceHeaderListener
) {

    init {
        binding?.settingsIcon?.setOnClickListener {
            balanceHeaderListener.onSettingsClick()
        }
        binding?.messagesIcon?.setOnClickListener {
            balanceHeaderListener.onMessagesClick()
        }
        binding?.closeIcon?.setOnClickListener {
            balanceHeaderListener.onCloseClick()
        }
    }

    /**
     * Badges are shown or hidden from the boolean flags alone. totalMessages is written only when
     * unread messages exist, so a hidden badge keeps its old text.
     */
    fun setup(balanceHeaderModel: BalanceHeaderModel) {
        binding?.userName?.text = balanceHeaderModel.userName

        if (balanceHeaderModel.hasUnreadMessages) {
            binding?.totalMessagesBadge?.show()
            binding?.totalMessagesBadge?.text = balanceHeaderModel.totalMessages
        } else {
            binding?.totalMessagesBadge?.hide()
        }
        if (balanceHeaderModel.hasUpdate) {
            binding?.updateBadge?.show()
        } else {
            binding?.updateBadge?.hide()
        }
    }

    /**
     * Formats and time zone are applied only while the clock is enabled; disabling just hides it
     * and leaves its earlier settings in place.
     */
    fun handleRealTimeClock(realTimeClockModel: RealTimeClockModel) {
        if (realTimeClockModel.isEnabled) {
            binding?.rtc?.show()
            binding?.rtc?.setFormat12Hour(realTimeClockModel.format12Hour)
            binding?.rtc?.setFormat24Hour(realTimeClockModel.format24Hour)
            binding?.rtc?.setTimeZone(realTimeClockModel.timeZone)
        } else {
            binding?.rtc?.hide()
        }
    }

    /**
     * Each call replaces the click listener, which captures this model's chat URL. Disabling
     * removes the listener, so a hidden icon keeps no stale URL.
     */
    fun handleChatOptions(chatOptionsModel: ChatOptionsModel) {
        if (chatOptionsModel.isEnabled) {
            binding?.helperCenterIcon?.setOnClickListener {
                balanceHeaderListener.onHelpCenterClick(chatOptionsModel.myAccountChatUrl)
            }
            binding?.helperCenterIcon?.show()
            binding?.liveChatMessagesBadge?.let {
                // The badge text is refreshed even when the badge is set to GONE.
                it.visibility = if (chatOptionsModel.showLiveChatBadge) View.VISIBLE else View.GONE
                it.text = chatOptionsModel.liveChatTotalMessages.toString()
            }
        } else {
            binding?.helperCenterIcon?.setOnClickListener(null)
            binding?.helperCenterIcon?.disappear()
            binding?.liveChatMessagesBadge?.disappear()
        }
    }

    interface BalanceHeaderListener {
        fun onSettingsClick()
        fun onMessagesClick()
        fun onHelpCenterClick(url: String)
        fun onCloseClick()
    }
}
