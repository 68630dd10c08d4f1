/*
 * Opens a chat link in one app: channel is parsed as the link to view and uri is taken as the
 * package name of the app that must handle it.
 */
package common.helpers.chat

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import common.interfaces.ContactInterface

class WhatsAppChat : ContactInterface {
    override fun launchChat(channel: String?, uri: String?, context: Context?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(channel))
        intent.setPackage(uri)
        try {
            // A null context starts nothing, and a missing app is caught below, so launchChat
            // never reports whether the chat opened.
            context?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on the device can handle this chat link.
        }
    }
}
