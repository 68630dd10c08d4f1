package io.melsator.sdk.invitecontacts

import android.content.Intent
import androidx.fragment.app.Fragment
import io.melsator.common.mvi.SLRViewEvent

/** Asks the screen to share an invite message through the system share sheet. */
data class ShareInviteMessage(val message: String) : SLRViewEvent

/** Opens the system share sheet with message as plain text. */
fun shareInviteMessage(fragment: Fragment, message: String) {
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, message)
    }
    fragment.startActivity(Intent.createChooser(send, null))
}

@JvmName("shareInviteMessageFrom")
fun Fragment.shareInviteMessage(message: String) = shareInviteMessage(this, message)
