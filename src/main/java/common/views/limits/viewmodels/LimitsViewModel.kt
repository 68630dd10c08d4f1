/*
 * Tracks limit notifications for the current customer and pushes them to a view interface. The
 * fetch methods send stored limit timestamps through the network controller, and each successful
 * response goes through showMessage into two parallel lists: raw containers in notifications and
 * display models in viewNotifications. Per-customer timestamps are stored as JSON through the data
 * helper and loaded into the shared limits field before requests. Nearly every action is gated on
 * customerId not being -1, so updateCustomerId must run first. A fetch or updateMyAccountDeposit
 * must load limits before any success callback or timestamp update uses it.
 */
package common.views.limits.viewmodels

import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import common.constants.OpenClassTesting
import common.helpers.extensions.sameContentWith
import common.views.limits.interfaces.LimitsDataInterface
import common.views.limits.interfaces.LimitsViewInterface
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.LimitFlagsDto
import gr.valdelor.sportsbook.models.LimitsDto
import gr.valdelor.sportsbook.models.LimitsMessageDto
import gr.valdelor.sportsbook.models.LimitsMyAccountDto
import gr.valdelor.sportsbook.models.NotificationViewDto
import gr.valdelor.sportsbook.models.RequestLimitsContainerDto
import gr.valdelor.sportsbook.models.ResponseLimitsContainerDto
import gr.valdelor.sportsbook.models.toLimits

@OpenClassTesting
class LimitsViewModel(
    private val dataHelperInterface: LimitsDataInterface,
    private val networkServiceControllerIf: NetworkServiceControllerIf,
    private var viewInterface: LimitsViewInterface,
    private val isTimeLossEnabled: Boolean,
    private val isLossEnabled: Boolean,
    private val isDepositsEnabled: Boolean,
    val sessionDuration: Int
) {

    /**
     * Starts logged out (-1) and is also the key for reading and writing stored limits.
     */
    private var customerId = LOGGED_OUT_STATE
    private lateinit var myAccountPath: String
    /**
     * Only getLimitsRequest and updateMyAccountDeposit assign this, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var limits: LimitsDto

    /**
     * Entries in these two lists are added and removed in pairs, so they stay index-aligned;
     * dismissLimitsView relies on this by removing the same position from both.
     */
    val notifications = mutableListOf<ResponseLimitsContainerDto>()
    val viewNotifications = mutableListOf<NotificationViewDto>()

    fun setViewInterface(limitsInterface: LimitsViewInterface) {
        viewInterface = limitsInterface
    }

    /**
     * A sessionDuration of 0 turns off both session views; they share type 4, so the 100 view
     * replaces the 80 view in place.
     */
    fun launchSessionView80() {
        if (customerId != LOGGED_OUT_STATE && sessionDuration != 0) {
            val limitsContainer = ResponseLimitsContainerDto(customerId.toString(), messageInfo = LimitsMessageDto(true))
            limitsContainer.type = TYPE_24H
            showMessage(limitsContainer, true)
        }
    }

    fun launchSessionView100() {
        if (customerId != LOGGED_OUT_STATE && sessionDuration != 0) {
            // Differs from the 80 view only by the error message type and an empty my-account
            // entry.
            val limitsContainer = ResponseLimitsContainerDto(customerId.toString(), messageInfo = LimitsMessageDto(true, TYPE_ERROR, checkYourLimits = LimitsMyAccountDto()))
            limitsContainer.type = TYPE_24H
            showMessage(limitsContainer, true)
        }
    }

    /**
     * Needs both loss and time-loss enabled; requiresTimer is false, so the view gets duration 0.
     */
    fun launchExceedingTimeLossView100(limitsMessageDto: LimitsMessageDto) {
        if (customerId != LOGGED_OUT_STATE && isLossEnabled && isTimeLossEnabled) {
            val limitsContainer = ResponseLimitsContainerDto(customerId.toString(), limitTypes = LimitFlagsDto(), messageInfo = limitsMessageDto)
            limitsContainer.type = TYPE_LOSS
            showMessage(limitsContainer, false)
        }
    }

    /**
     * When no view has this type, position is -1: nothing is removed, but the view is still told
     * to dismiss -1.
     */
    fun removeSessionTimerView(type: Int) {
        val position = viewNotifications.indexOfFirst { it.type == type }
        dismissLimitsView(position)
    }

    fun fetchTimeLossLimits() {
        if (customerId != LOGGED_OUT_STATE && isTimeLossEnabled) {
            val limitsRequest: RequestLimitsContainerDto = getLimitsRequest()
            networkServiceControllerIf.fetchTimeLossLimits(limitsRequest, onSuccess = this::fetchLimitsSuccess, onError = this::fetchLimitsFail)
        }
    }

    fun fetchLossLimits() {
        if (customerId != LOGGED_OUT_STATE && isLossEnabled) {
            val limitsRequest: RequestLimitsContainerDto = getLimitsRequest()
            networkServiceControllerIf.fetchLossLimits(limitsRequest, 2, this::fetchLimitsSuccess, this::fetchLimitsFail)
        }
    }

    fun fetchDepositLimits() {
        if (customerId != LOGGED_OUT_STATE && isDepositsEnabled) {
            val limitsRequest: RequestLimitsContainerDto = getLimitsRequest()
            networkServiceControllerIf.fetchDepositLimits(limitsRequest, onSuccess = this::fetchLimitsSuccess, onError = this::fetchLimitsFail)
        }
    }

    /**
     * Flags that come back false clear their stored timestamps and are saved even when no message
     * is then shown.
     */
    internal fun fetchLimitsSuccess(limitsContainer: ResponseLimitsContainerDto) {
        setNullToFalseFlags(limitsContainer.limitFlags)
        if (!limitsContainer.messageDto.getShouldShowMessage()) {
            return
        }

        showMessage(limitsContainer, true)
    }

    internal fun fetchLimitsFail(ignoredError: VolleyError) {}

    /**
     * Reloads from storage first so that only the chosen deposit field changes before saving.
     */
    fun updateMyAccountDeposit(timestamp: String, is80: Boolean) {
        limits = getFromPreferences()

        if (is80) limits.deposit80 = timestamp
        else limits.deposit100 = timestamp

        setInPreferences(limits)
    }

    /**
     * Acts only when both lists hold the type. It copies that container's timestamp into every
     * limit whose flag is true, then saves. The view is notified only when isMyAccount is false;
     * otherwise both entries are removed silently.
     */
    fun updateTimestampsInLocalStorage(type: Int, isMyAccount: Boolean) {
        val viewIndex = viewNotifications.indexOfFirst { it.type == type }
        val notificationIndex = notifications.indexOfFirst { it.type == type }

        if (viewIndex in viewNotifications.indices && notificationIndex in notifications.indices) {
            val flags = notifications[notificationIndex].limitFlags
            val timestamp = notifications[notificationIndex].timestamp

            if(flags.time80 == true) limits.time80 = timestamp
            if(flags.time100 == true) limits.time100 = timestamp
            if(flags.loss80 == true) limits.loss80 = timestamp
            if(flags.loss100 == true) limits.loss100 = timestamp
            if(flags.deposit80 == true) limits.deposit80 = timestamp
            if(flags.deposit100 == true) limits.deposit100 = timestamp

            setInPreferences(limits)

            if (!isMyAccount) dismissLimitsView(viewIndex) else {
                notifications.removeAt(notificationIndex)
                viewNotifications.removeAt(viewIndex)
            }
        }
    }

    /**
     * Removes the same index from both lists, so it depends on them being aligned. With -1 nothing
     * is removed; pauseCountDown uses that to hide the view without touching the lists.
     */
    fun dismissLimitsView(position: Int) {
        if (position > -1) {
            viewNotifications.removeAt(position)
            notifications.removeAt(position)
        }
        viewInterface.dismissLimitsView(position)
    }

    /**
     * Shows the kept list again with true, whereas showMessage passes false.
     */
    fun resumeCountDown() {
        viewInterface.showLimitsView(viewNotifications, true)
    }

    fun pauseCountDown() {
        viewInterface.dismissLimitsView(-1)
    }

    /**
     * myAccountPath is set only in showMessage, so this throws if no message has been shown yet.
     */
    fun myAccountClicked() {
        viewInterface.notifyMyAccountListener(myAccountPath)
    }

    /**
     * Does nothing if no view of that type exists.
     */
    fun setDuration(duration: Int, type: Int) {
        viewNotifications.firstOrNull { it.type == type }?.duration = duration
    }

    /**
     * Repeating the current id is ignored. Switching to -1 clears both lists and dismisses with
     * -1; switching to another id keeps existing notifications.
     */
    fun updateCustomerId(cusId: Int) {
        if (cusId == customerId) {
            return
        }
        customerId = cusId
        if (customerId == LOGGED_OUT_STATE) {
            notifications.clear()
            viewNotifications.clear()
            viewInterface.dismissLimitsView(LOGGED_OUT_STATE)
        }
    }

    /**
     * serializeNulls keeps cleared timestamps as explicit null fields in the stored JSON.
     */
    private fun setInPreferences(limitTimeStamps: LimitsDto) {
        val gson: Gson = nullSerializer
        val jsonString: String = gson.toJson(limitTimeStamps)
        dataHelperInterface.setLimits(customerId, jsonString)
    }

    private fun getLimitsRequest(): RequestLimitsContainerDto {
        limits = getFromPreferences()
        return RequestLimitsContainerDto(customerId, limits)
    }

    /**
     * An empty stored string gives a fresh LimitsDto instead of a parse.
     */
    private fun getFromPreferences(): LimitsDto {
        val gson: Gson = nullSerializer
        val value: String = dataHelperInterface.getLimits(customerId)
        return if (value.isNotEmpty()) {
            gson.fromJson(value, LimitsDto::class.java)
        } else {
            LimitsDto()
        }
    }

    /**
     * A new Gson instance is built each time this is read.
     */
    private val nullSerializer: Gson
        get() {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.serializeNulls()
            return gsonBuilder.setPrettyPrinting().create()
        }

    /**
     * Only an explicit false clears a timestamp; true or null leaves it. For example, loss80=false
     * and loss100=null nulls only loss80.
     */
    private fun setNullToFalseFlags(limitFlags: LimitFlagsDto) {
        if (limitFlags.time80 == false) limits.time80 = null
        if (limitFlags.time100 == false) limits.time100 = null
        if (limitFlags.loss80 == false) limits.loss80 = null
        if (limitFlags.loss100 == false) limits.loss100 = null
        if (limitFlags.deposit80 == false) limits.deposit80 = null
        if (limitFlags.deposit100 == false) limits.deposit100 = null

        setInPreferences(limits)
    }

    private fun showMessage(limitsContainer: ResponseLimitsContainerDto, requiresTimer: Boolean) {
        // Set only from the first message. removeSurrounding strips the prefix only when the path
        // starts with "/myaccount/", so "/myaccount/limits" becomes "limits" and other paths stay
        // unchanged.
        if (this::myAccountPath.isInitialized.not()) myAccountPath = limitsContainer.messageDto.getMyAccountDto().getPath().removeSurrounding("/myaccount/", "")
        // A new container whose flags and message type match a shown notification is dropped
        // without refreshing the existing one.
        if (isShowingSameLimitNotification(limitsContainer)) return

        // A new container replaces one of the same type at its position; for example, type 2 at
        // index 1 is removed and the new one is inserted at 1. Otherwise both entries are
        // appended.
        var notificationIndex = notifications.indexOfFirst { it.type == limitsContainer.type }
        var viewIndex = viewNotifications.indexOfFirst { it.type == limitsContainer.type }

        if (notificationIndex > -1 && viewIndex > -1) {
            notifications.removeAt(notificationIndex)
            viewNotifications.removeAt(viewIndex)
        } else {
            notificationIndex = notifications.size
            viewIndex = viewNotifications.size
        }

        notifications.add(notificationIndex, limitsContainer)
        viewNotifications.add(viewIndex, createNotificationView(limitsContainer, requiresTimer))

        viewInterface.showLimitsView(viewNotifications, false)
    }

    /**
     * Matches on converted flags and message type only, ignoring container type, so the same flags
     * under a different type still count as a duplicate. A null from sameContentWith counts as no
     * match.
     */
    private fun isShowingSameLimitNotification(limitsContainer: ResponseLimitsContainerDto): Boolean {
        val notificationDuplicate = notifications.firstOrNull { notification ->
            val newFlags = notification.limitFlags.toLimits()
            val existingFlags = limitsContainer.limitFlags.toLimits()
            newFlags.sameContentWith(existingFlags) == true &&
                notification.messageDto.getMessageType() == limitsContainer.messageDto.getMessageType()
        }
        return notificationDuplicate != null
    }

    /**
     * Duration is 15 with a timer and 0 without; the boolean is true only for the "warning"
     * message type.
     */
    private fun createNotificationView(responseLimitsContainerDto: ResponseLimitsContainerDto, timer: Boolean) =
        NotificationViewDto(
            responseLimitsContainerDto.messageDto.getMainMessage(),
            responseLimitsContainerDto.messageDto.getMyAccountDto().getMyAccountMessage(),
            if (timer) MAX_DURATION else MIN_DURATION,
            responseLimitsContainerDto.messageDto.getMessageType().equals(TYPE_WARNING),
            responseLimitsContainerDto.type
        )

    /**
     * The type codes 4 and 2 are the values matched against NotificationViewDto.type when
     * removing, timing or updating entries.
     */
    companion object {
        private const val TYPE_ERROR = "error"
        private const val TYPE_WARNING = "warning"
        private const val MAX_DURATION = 15
        private const val MIN_DURATION = 0
        private const val LOGGED_OUT_STATE = -1

        private const val TYPE_24H = 4
        private const val TYPE_LOSS = 2
    }
}
