package sybeMex.utils

import android.content.Intent
import io.melsator.sdk.SLRInviteData

/**
 * Callbacks invoked by [SybeMexAction.doAction].
 */
interface SybeMexContract {
    fun showSybeMex()

    fun minimizeSybeMex()

    fun handleSybeMexToggleButton()

    fun handleSybeMexOrientation(orientation: Int)

    fun handleSybeMexLoading(showLoading: Boolean)

    fun handleSybeMexInvite(melsaTorData: SLRInviteData)

    fun openSybeMexInviteData(melsaTorData: SLRInviteData)

    fun handleSybeMexIntent(intent: Intent)

    fun showSybeMexError(error: String)

    fun modifyOverlayHeight(overlayHeight: Int)

    /**
     * Not a subtype of SybeMexContract, so an implementer of one receives only the actions that
     * override the matching doAction overload.
     */
    interface LiveContract {
        fun updateSybeMexState(sybeMexState: SybeMexState)
    }
}
