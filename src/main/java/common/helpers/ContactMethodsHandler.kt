/*
 * Routes a chat click to the matching contact channel by its lower-cased type. Messaging apps open
 * through their ContactInterface only when their package is installed, and otherwise go to
 * ExternalActionHelper. Live chat opens a URL in the account screen, inbound opens the dialer, and
 * SUNCO goes to the optional chat helper.
 */
package common.helpers

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.widget.Toast
import common.helpers.chat.MessengerChat
import common.helpers.chat.TelegramChat
import common.helpers.chat.ViberChat
import common.helpers.chat.WhatsAppChat
import common.interfaces.ContactInterface
import common.unifiedchat.UnifiedChatHelperIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.BaseActivity
import java.lang.ref.WeakReference

/**
 * A helper class that handles the functionality of each Contact method
 */
class ContactMethodsHandler(
    private val activity: BaseActivity,
    /**
     * Can optionally take over control of SUNCO
     */
    private val sunCoLiveChat: UnifiedChatHelperIf? = null,
    private val externalActionHelper: ExternalActionHelper? = null
) {

    /**
     * The meaning of url depends on type: a channel for apps, a page for live chat and a
     * "prefix:number" value for inbound.
     */
    class ChatClickedPayload(val type: String?, val url: String)

    /**
     * uri holds the Android package name that is checked for the four app entries and is empty for
     * the others.
     */
    enum class ChatEvents(val chatEventName: String, val uri: String = "") {
        WHATSAPP("whatsapp", "com.whatsapp"),
        TELEGRAM("telegram", "org.telegram.messenger"),
        VIBER("viber", "com.viber.voip"),
        MESSENGER("messenger", "com.facebook.orca"),
        LIVE_CHAT("livechat"),
        SUNCO("sunco"),
        INBOUND("inbound");
    }

    /**
     * Checks the type of Chat requested and handles the call accordingly
     */
    fun chatClickedHandle(payload: ChatClickedPayload) {
        // A null or unknown type matches no branch, so the click is ignored.
        when (payload.type?.lowercase()) {
            ChatEvents.WHATSAPP.chatEventName -> checkIfAppExists(
                payload.url,
                ChatEvents.WHATSAPP.uri,
                WhatsAppChat()
            )

            ChatEvents.TELEGRAM.chatEventName -> checkIfAppExists(
                payload.url,
                ChatEvents.TELEGRAM.uri,
                TelegramChat()
            )

            ChatEvents.VIBER.chatEventName -> checkIfAppExists(
                payload.url,
                ChatEvents.VIBER.uri,
                ViberChat()
            )

            ChatEvents.MESSENGER.chatEventName -> checkIfAppExists(
                payload.url,
                ChatEvents.MESSENGER.uri,
                MessengerChat()
            )

            ChatEvents.LIVE_CHAT.chatEventName -> {
                activity.navigateToMyAccountFullUrl(payload.url, false)
            }

            ChatEvents.INBOUND.chatEventName -> {
                // Keeps the text after the first colon: "tel:+123" becomes "+123", and a value
                // without a colon passes through whole.
                navigateToPhoneApp(payload.url.substringAfter(":"))
            }

            ChatEvents.SUNCO.chatEventName -> {
                // Does nothing when no chat helper was supplied.
                sunCoLiveChat?.show(WeakReference(activity))
            }
        }
    }

    /**
     * Method that checks if the App exists in the users phone
     * If it doesn't exist it delegates to the ExternalActionHelper
     */
    private fun checkIfAppExists(channel: String, uri: String, callAction: ContactInterface) {
        val exists: Boolean = try {
            // Used only as an existence probe, because getPackageInfo throws NameNotFoundException
            // for a package that is not installed.
            activity.packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        if (exists) {
            callAction.launchChat(channel, uri, activity)
        } else {
            // If the app is missing and no helper was given, the click has no effect.
            externalActionHelper?.navigateToApp(activity, uri)
        }
    }

    private fun navigateToPhoneApp(phoneNumber: String) {
        // An empty or invalid number shows a generic error toast and does not open the dialer.
        if (phoneNumber.isNotEmpty() && PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber)) {
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user.
            activity.startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:$phoneNumber")
                )
            )
        } else {
            Toast.makeText(activity, R.string.generic___error, Toast.LENGTH_LONG).show()
        }
    }
}
