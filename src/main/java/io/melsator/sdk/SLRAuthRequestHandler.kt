package io.melsator.sdk

import android.content.Context

/**
 * Set by the host app through MelsaTor.setAuthHandler: asked to start the host's sign-in when an
 * SDK screen needs an authorized user.
 */
fun interface SLRAuthRequestHandler {
    fun onAuthRequest(context: Context)
}
