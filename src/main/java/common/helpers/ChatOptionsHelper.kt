/*
 * Opens a chat in the app named by uri when that package is installed, and otherwise lets
 * ExternalActionHelper navigate to that app.
 */
package common.helpers

import android.content.Context
import android.content.pm.PackageManager
import common.interfaces.ContactInterface

class ChatOptionsHelper {
    companion object {
        fun checkIfAppExists(context: Context?, channel: String?, uri: String, callAction: ContactInterface,
                             externalActionHelper: ExternalActionHelper) {
            val pm: PackageManager? = context?.packageManager

            // Only NameNotFoundException means not installed. With a null context the lookup is
            // skipped and the result stays true, so launchChat is called.
            val appInstalled = try {
                pm?.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }

            if (appInstalled) callAction.launchChat(channel, uri, context)
            else externalActionHelper.navigateToApp(context, uri)
        }
    }
}
