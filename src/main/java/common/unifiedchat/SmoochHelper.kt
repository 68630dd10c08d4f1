// Stand-in for the Sunshine Conversations client SDK, which no registry serves: it keeps the client's session state (set up, signed-in user, unread count) and has no conversation screen to open.
package common.unifiedchat

import android.app.Activity
import android.app.Application

class SmoochHelper {

    var isInitialized: Boolean = false
        private set

    var loggedInUserId: String? = null
        private set

    var unreadCount: Int = 0
        private set

    private var integrationId: String? = null

    /** The client can only start with an integration id. */
    fun init(application: Application, integrationId: String?, onSuccess: () -> Unit, onFailure: () -> Unit) {
        if (integrationId.isNullOrEmpty()) {
            onFailure()
            return
        }
        this.integrationId = integrationId
        isInitialized = true
        onSuccess()
    }

    /** Signs the user in with the JWT that the backend issued for them. */
    fun login(externalId: String, jwt: String, onSuccess: () -> Unit, onFailure: () -> Unit) {
        if (!isInitialized || jwt.isEmpty()) {
            onFailure()
            return
        }
        loggedInUserId = externalId
        unreadCount = 0
        onSuccess()
    }

    fun logout(onComplete: () -> Unit) {
        loggedInUserId = null
        unreadCount = 0
        onComplete()
    }

    /** Opening the conversation needs the vendor's screen, which this stand-in lacks. */
    fun show(activity: Activity) {
    }
}
