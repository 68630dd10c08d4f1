package io.melsator.sdk.main.tooltips

import android.animation.Animator
import io.melsator.common.views.tooltips.BubbleView
import io.melsator.common.views.tooltips.runEnterAnimation
import io.melsator.common.views.tooltips.runExitAnimation
import io.melsator.sdk.databinding.SlrNotificationTooltipBinding
import io.melsator.sdk.databinding.SlrOverlayDismissTooltipBinding

/** Fades the overlay dismiss bubble in and out; a tap on its content completes the tooltip. */
internal class OverlayDismissTooltipAnimation(
    private val binding: SlrOverlayDismissTooltipBinding,
    private val tooltip: OverlayDismissTooltip,
) : BubbleView.Animation {
    override fun animateEnter(view: BubbleView) {
        binding.root.setOnClickListener { tooltip.onTooltipCompleted?.invoke() }
        view.runEnterAnimation()
    }

    override fun animateExit(view: BubbleView, animatorListener: Animator.AnimatorListener) {
        binding.root.setOnClickListener(null)
        view.runExitAnimation(animatorListener)
    }
}

/** Fades the notifications bubble in and out; a tap on its content completes the tooltip. */
internal class NotificationsViewTooltipAnimation(
    private val binding: SlrNotificationTooltipBinding,
    private val tooltip: NotificationsViewTooltip,
) : BubbleView.Animation {
    override fun animateEnter(view: BubbleView) {
        binding.root.setOnClickListener { tooltip.onTooltipCompleted?.invoke() }
        view.runEnterAnimation()
    }

    override fun animateExit(view: BubbleView, animatorListener: Animator.AnimatorListener) {
        binding.root.setOnClickListener(null)
        view.runExitAnimation(animatorListener)
    }
}

/** Fades a plain tooltip bubble (the menu button's, the points') in and out. */
internal class MenuButtonTooltipAnimation : BubbleView.Animation {
    override fun animateEnter(view: BubbleView) {
        view.runEnterAnimation()
    }

    override fun animateExit(view: BubbleView, animatorListener: Animator.AnimatorListener) {
        view.runExitAnimation(animatorListener)
    }
}
