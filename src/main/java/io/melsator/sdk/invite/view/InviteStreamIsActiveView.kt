/*
 * A layout-backed container for the invite screen shown while a stream is active. It inflates its
 * binding into itself, and each public property hands callers one child view so they can set
 * content and click listeners.
 */
package io.melsator.sdk.invite.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.melsator.sdk.databinding.SlrInviteStreamActiveViewBinding

class InviteStreamIsActiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as the parent, so the child views are created along with the
     * container and every property below refers to them.
     */
    private val binding = SlrInviteStreamActiveViewBinding.inflate(LayoutInflater.from(context), this)

    val slCentralIV by lazy { binding.slCentralIV }
    val startSybeMexBtn by lazy { binding.slrStartBtn }
    val userIconView by lazy { binding.slUserIconView }
    val userMessageView by lazy { binding.slrUserMessageView }
    val openChatBtn by lazy { binding.slrOpenChatBtn }
    val chatGroupView: View by lazy { binding.slChatBtnGroup }
}
