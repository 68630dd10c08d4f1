/*
 * Analytics contract taking a Context on each call, used for logging events, setting user data and
 * checking Firebase initialization.
 */
package common.helpers

import android.content.Context
import android.os.Bundle

interface FirebaseAnalyticsIf {
    fun logFirebase(context: Context, eventName: String, params: Bundle)

    fun logFirebase(context: Context, eventName: String, paramName: String, paramValue: String)

    fun setUserProperty(context: Context, property: String, value: String)

    fun setUserId(context: Context, userId: String?)

    fun isDefaultFirebaseInitialized(): Boolean
}
