/*
 * A layout-backed container for the invite screen shown after a stream has ended. It exposes its
 * two buttons to callers and lets them restyle the central icon. Callers configure it entirely
 * from outside, and it keeps no state of its own.
 */
package io.melsator.sdk.invite.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import io.melsator.common.extensions.visibleIf
import io.melsator.sdk.databinding.SlrInviteStreamEndedViewBinding

class InviteStreamWasEndedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = SlrInviteStreamEndedViewBinding.inflate(LayoutInflater.from(context), this)

    val actionBtn by lazy { binding.slrActionBtn }
    val takeTheTourBtn by lazy { binding.slrTakeTourBtn }

    /**
     * Swaps the central image and writes width and height into its existing layout params. These
     * take pixel sizes or the LayoutParams size constants. Both dot views follow the same showDots
     * flag, so they always share one visibility state.
     */
    fun setMainIconStyle(@DrawableRes resId: Int, showDots: Boolean, width: Int, height: Int) {
        binding.slSybeMexCentralIV.setImageResource(resId)
        binding.slSybeMexCentralIV.layoutParams.width = width
        binding.slSybeMexCentralIV.layoutParams.height = height
        binding.slDotsLeftView.visibleIf(showDots)
        binding.slDotsRightView.visibleIf(showDots)
    }
}
