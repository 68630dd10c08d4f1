/*
 * Wires the event action buttons (notifications, stats, chat and the SybeMex entry point) and
 * forwards their clicks to every listener in mCommonListeners. setupViews must run first, because
 * it assigns the lateinit buttons and the progress dialog that the populate and loader methods
 * read. populateData stores sportId and eventName, which chat launching and showTelroTec read
 * later. While the notifications dialog is open, pushPopupShowing is set, and loader requests go
 * into that dialog instead of the standalone progress dialog.
 */
package common.views.eventactions.views

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import common.helpers.AnalyticsEngine
import common.helpers.CustomProgressDialog
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.models.PushNotificationsForEventDto
import common.models.StatsUiModel
import common.views.common.BaseObservableView
import common.views.eventactions.interfaces.EventActionsViewInterface
import common.views.eventactions.interfaces.EventActionsViewListener
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.PushNotificationVisibilityHandler
import gr.valdelor.sportsbook.helpers.dialogs.NotificationsCustomDialog
import gr.valdelor.sportsbook.helpers.dialogs.PushDialogListener
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import sybeMex.utils.SybeMexState

/**
 * isLiveEvent turns the stats button off entirely and lets notificationsLiveEventsView stand in
 * for the layout's notifications button.
 */
open class EventActionsView(
    val view: View,
    private val themeInterface: SportsbookThemeInterface,
    val analyticsEngine: AnalyticsEngine,
    private val isLiveEvent: Boolean = false,
    private val notificationsLiveEventsView: ImageView?,
    private val localConfiguration: LocalConfiguration
) : BaseObservableView<EventActionsViewListener, Void?>(), EventActionsViewInterface {

    private lateinit var notificationsButton: ImageView
    private var chatButton: ImageView? = null
    private var sybeMexButton: ImageView? = null
    /**
     * Assigned only for non-live events; populateStats returns early for live events, so it is
     * never read then.
     */
    private lateinit var statsButton: ImageView
    /**
     * The stats click reads stats.url, so a click before populateStats has run would hit an
     * uninitialized lateinit.
     */
    private lateinit var stats: StatsUiModel

    lateinit var progressDialog: CustomProgressDialog
    private var chatChannel: String? = null
    /**
     * True from the moment the notifications dialog is shown until its dismiss listener fires.
     */
    private var pushPopupShowing = false
    private var alertDialog: AlertDialog? = null

    /**
     * Receives true when the notifications dialog opens and false when it is dismissed.
     */
    override var dialogVisibilityNotifier: ((Boolean) -> Unit)? = null

    override val rootView: View get() = view

    override fun setupViews() {

        // For live events the supplied ImageView takes precedence, falling back to the layout's
        // btn_notifications when it is null.
        notificationsButton = if (isLiveEvent) {
            notificationsLiveEventsView ?: view.findViewById(R.id.btn_notifications)
        } else {
            view.findViewById(R.id.btn_notifications)
        }
        if (!isLiveEvent) {
            statsButton = view.findViewById(R.id.btn_stats)
            statsButton.setSafeOnClickListener { for (listener in mCommonListeners) listener.navigateToStats(stats.url) }
        }
        // Chat and SybeMex views are nullable, and every later use goes through safe calls, so a
        // layout without them is tolerated.
        chatButton = view.findViewById(R.id.btn_chat)
        sybeMexButton = view.findViewById(R.id.btn_sybeMex)
        sybeMexSection = view.findViewById(R.id.sybeMexSection)

        progressDialog = CustomProgressDialog(view.context)

        // populateData later sets this button's visibility again from its own flag, overriding
        // what the handler decided here.
        PushNotificationVisibilityHandler.handleVisibilityBasedOnProvider(notificationsButton)
        notificationsButton.setSafeOnClickListener {
            for (listener in mCommonListeners) listener.launchNotifications()
        }

        chatButton?.setSafeOnClickListener {
            launchChat()
        }
        sybeMexButton?.setOnClickListener {
            for (listener in mCommonListeners) listener.launchSybeMex()
        }
    }

    private fun launchChat() {
        // A missing server configuration counts as disabled. chatChannel stays null until
        // changeChatVisibilityState has stored one.
        val isTelroTecEnabled = localConfiguration.getServerConfiguration()?.virtualStadiumConfig?.isEnabled ?: false
        for (listener in mCommonListeners) {
            if (isTelroTecEnabled) {
                listener.launchTelroTec(sportId, eventName)
            } else {
                listener.launchChat(chatChannel, sportId, eventName)
            }
        }
    }

    /**
     * Empty until populateData runs, so a chat launch or sport lookup before that uses empty
     * strings.
     */
    private var sportId: String = ""
    private var eventName: String = ""

    override fun populateData(
        shouldNotIncludeNotifications: Boolean,
        stats: StatsUiModel,
        shouldNotIncludeMyLive: Boolean,
        sportId: String,
        eventName: String,
        chatChannelId: String?
    ) {
        notificationsButton.visibility = if (shouldNotIncludeNotifications) View.GONE else View.VISIBLE
        notificationsButton.imageTintList = ContextCompat.getColorStateList(notificationsButton.context, themeInterface.getColorIdForPreeventImageButtonTint())
        this.sportId = sportId
        this.eventName = eventName

        populateStats(stats)
    }

    override fun populateStats(stats: StatsUiModel) {
        if (isLiveEvent) return
        this.stats = stats

        // An empty url hides the button, so stats with url "" leave it GONE.
        statsButton.visibility = if (stats.url.isEmpty()) View.GONE else View.VISIBLE
        statsButton.imageTintList = ContextCompat.getColorStateList(statsButton.context, themeInterface.getColorIdForPreeventImageTint())
    }

    override fun changeNotificationsState(isSelected: Boolean) {
        notificationsButton.isSelected = isSelected
    }

    override fun changeChatVisibilityState(chatChannelId: String?) {
        val isTelroTecEnabled = localConfiguration.getServerConfiguration()?.virtualStadiumConfig?.isEnabled ?: false
        val isUserLoggedIn = SbCasinoUserHelper.getInstance().getUser() != null
        // A logged-in user with the virtual stadium enabled takes the showTelroTec path, and
        // chatChannel is then not updated.
        if (isTelroTecEnabled && isUserLoggedIn) {
            showTelroTec()
            return
        }
        // Counts as missing when the chat config, its apiKey, or the key text is null or empty.
        val isSendbirdApiKeyMissing = localConfiguration.getServerConfiguration()?.chatConfig?.apiKey.isNullOrEmpty()
        chatChannel = chatChannelId
        // Traced cases for initSybeMexTutorial: key present with channel "abc" and a logged-in
        // user calls it once here. Key missing calls it once below. Key present with channel ""
        // calls it once below. Key present with channel "abc" and a logged-out user never calls
        // it.
        if (!chatChannel.isNullOrBlank() && SbCasinoUserHelper.getInstance().getUser() != null && !isSendbirdApiKeyMissing) {
            chatButton?.let { it.show() }
            if (chatChannelId != null) {
                for (listener in mCommonListeners) listener.initSybeMexTutorial()
            }
        } else {
            chatButton?.let { it.hide() }
        }
        if (isSendbirdApiKeyMissing) {
            for (listener in mCommonListeners) listener.initSybeMexTutorial()
        }
        if (!isSendbirdApiKeyMissing && chatChannelId.isNullOrEmpty()) {
            for (listener in mCommonListeners) listener.initSybeMexTutorial()
        }
    }

    private fun showTelroTec() {
        // Matches the sportId stored by populateData; the button is only shown here, never hidden,
        // so its earlier visibility otherwise stays.
        val isVirtualStadiumEnabledForSport = localConfiguration.getServerConfiguration()?.virtualStadiumConfig?.enabledSports?.contains(sportId) ?: false
        if (isVirtualStadiumEnabledForSport) {
            chatButton?.let { it.show() }
        }
        for (listener in mCommonListeners) listener.initSybeMexTutorial()
    }

    override fun changeSybeMexEntryPointVisibilityState(shouldShowEntryPoint: Boolean) {
        if (shouldShowEntryPoint) sybeMexSection?.let { it.show() }
        else sybeMexSection?.let { it.hide() }
    }

    override fun updateSybeMexState(sybeMexState: SybeMexState) {
        // The when covers each SybeMexState, so every state maps to exactly one drawable.
        val drawable = when (sybeMexState) {
            SybeMexState.EXTENDED ->  H.getDrawable(R.drawable.ic_watch_party_selected)
            SybeMexState.COLLAPSED -> H.getDrawable(R.drawable.ic_watch_party)
            SybeMexState.ACTIVE -> H.getDrawable(R.drawable.ic_watch_party_active)
        }
        sybeMexButton?.setImageDrawable(drawable)
    }

    override fun showNotificationsDialog(notifications: List<PushNotificationsForEventDto>) {
        // An empty list gets an OK-only dialog with the generic empty-notifications message
        // instead of the choice dialog.
        if (notifications.isNullOrEmpty()) {
            H.showDialog(
                rootView.context, "",
                H.getString(R.string.generic___empty_notifications_msg),
                H.getString(android.R.string.ok), "",
                true, null, null, false
            )
        } else {
            showMultiChoiceDialog(notifications)
        }
    }

    override fun setLoaderState(isShowing: Boolean) {
        // While the push popup is open, the loader shows as the dialog's own progress bar rather
        // than a second dialog.
        if (pushPopupShowing) {
            notificationsDialog.showProgressBar(isShowing)
        } else {
            if (isShowing) progressDialog.show() else progressDialog.dismiss()
        }
    }

    override fun dismissDialog() {
        alertDialog?.dismiss()
        // The check is needed because notificationsDialog exists only after showMultiChoiceDialog
        // has run once.
        if (::notificationsDialog.isInitialized) notificationsDialog.dismiss()
    }

    override val sybeMexSectionPosition: View?
        get() = sybeMexSection

    /**
     * Replaced with a new dialog on every showMultiChoiceDialog call.
     */
    private lateinit var notificationsDialog: NotificationsCustomDialog
    private var sybeMexSection: LinearLayout? = null

    private fun showMultiChoiceDialog(notifications: List<PushNotificationsForEventDto>) {

        notificationsDialog = NotificationsCustomDialog(view.context, R.style.CustomPopupDialog, analyticsEngine, object : PushDialogListener {

            // which holds indexes into notifications. For example, [0, 2] with isChecked true
            // marks both subscribed, sends their pushNotificationId values as Ints, then passes
            // true to updateRecycler because at least one is subscribed.
            override fun onPushClicked(which: ArrayList<Int>, isChecked: Boolean) {
                for (i in which) {
                    notifications[i].isCustomerSubscribed = isChecked
                }
                for (listener in mCommonListeners) listener.updateSubscriptionState(which.map { notifications[it].pushNotificationId.toInt() }.toCollection(ArrayList()), isChecked)
                for (listener in mCommonListeners) listener.updateRecycler(notifications.any { it.isCustomerSubscribed })
            }

        })
        // The flag is set before show, so loader calls made while the dialog opens are routed into
        // it.
        pushPopupShowing = true
        dialogVisibilityNotifier?.invoke(pushPopupShowing)
        notificationsDialog.show()

        // Resets the flag on dismissal so that later loader calls return to progressDialog.
        notificationsDialog.setOnDismissListener {
            pushPopupShowing = false
            dialogVisibilityNotifier?.invoke(pushPopupShowing)
        }

        // The list is filled after show, using the same list the click callback mutates.
        notificationsDialog.populateNotifications(notifications)
    }
}
