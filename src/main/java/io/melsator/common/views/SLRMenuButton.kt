package io.melsator.common.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import io.melsator.sdk.databinding.SlrViewMenuButtonBinding

/**
 * The main menu button of the SDK: the stream icon, a badge for news and, in landscape, the arrow
 * that brings a moved button back. toggleButton shows whether the menu is open.
 */
class SLRMenuButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: SlrViewMenuButtonBinding =
        SlrViewMenuButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /** True while the menu is open. */
    var isOpened: Boolean = false
        private set

    /** True while the button is shown and at least partly inside the screen. */
    val onScreen: Boolean
        get() = isVisible && isAttachedToWindow && getGlobalVisibleRect(Rect())

    /** Marks the menu open or closed; the badge is hidden while the menu is open. */
    fun toggleButton(isOpened: Boolean) {
        this.isOpened = isOpened
        isSelected = isOpened
        binding.slStreamButtonIV.isSelected = isOpened
        binding.slStreamBtnBadge.alpha = if (isOpened) 0f else 1f
    }
}
