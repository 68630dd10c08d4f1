/*
 * Forwards analytics events, user properties and the user id to the Firebase Analytics instance
 * for the given context, which it looks up again on each call. The single-parameter logFirebase
 * wraps its name and value in a one-entry Bundle. isDefaultFirebaseInitialized reports whether the
 * default FirebaseApp exists.
 */
package common.helpers

import android.content.Context
import android.os.Bundle

import com.google.firebase.FirebaseApp

class FirebaseAnalytics : FirebaseAnalyticsIf {

    private companion object{
        /**
         * "[DEFAULT]" is the name FirebaseApp gives its default instance.
         */
        private const val INSTANCE_NAME = "[DEFAULT]"
    }

    override fun logFirebase(context: Context, eventName: String, params: Bundle) {
        getAnalyticsEngine(context).logEvent(eventName, params)
    }

    override fun logFirebase(context: Context, eventName: String, paramName: String, paramValue: String) {
        val bundle = Bundle()
        bundle.putString(paramName, paramValue)
        getAnalyticsEngine(context).logEvent(eventName, bundle)
    }

    override fun setUserProperty(context: Context, property: String, value: String) {
        getAnalyticsEngine(context).setUserProperty(property, value)
    }

    /**
     * Passing null clears the user id.
     */
    override fun setUserId(context: Context, userId: String?) {
        getAnalyticsEngine(context).setUserId(userId)
    }

    override fun isDefaultFirebaseInitialized(): Boolean {
        // getInstance throws IllegalStateException when no app with this name has been
        // initialized, and the catch turns that into false.
        return try{
            FirebaseApp.getInstance(INSTANCE_NAME) != null
        }catch (e: IllegalStateException){
            false
        }
    }

    private fun getAnalyticsEngine(context: Context): com.google.firebase.analytics.FirebaseAnalytics {
        return com.google.firebase.analytics.FirebaseAnalytics.getInstance(context)
    }
}
