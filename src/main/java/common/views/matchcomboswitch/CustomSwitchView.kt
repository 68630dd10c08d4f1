/*
 * Builds a toggle from an inflated layout with a background, a sliding thumb and an inner image. A
 * tap flips the stored state, restyles all three views through their selected state, moves the
 * thumb and the image to opposite ends, and then tells every registered listener. A direct
 * setChecked call restyles and moves the views without notifying anyone. Before layout, while
 * widths are still zero, positions are set at once from the mc_switch_width dimension instead of
 * being animated.
 */
package common.views.matchcomboswitch

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import common.helpers.H
import common.models.ServerConfigurationIf
import common.views.common.BaseObservableView
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.viewholders.events.BetBuilderUIModel

class CustomSwitchView(
    val inflater: LayoutInflater,
    parent: ViewGroup?,
    configuration: ServerConfigurationIf?
) :
    BaseObservableView<CustomSwitchViewInterface.CustomSwitchViewListener, Nothing>(),
    CustomSwitchViewInterface {

    companion object {
        const val ANIMATION_DURATION = 200L
    }

    override val rootView: View = inflater.inflate(R.layout.mc_custom_switch_layout, parent, false)
    private var currentCheckState: Boolean = false
    private val customSwitchInnerImg: ImageView = rootView.findViewById(R.id.custom_switch_inner_image)
    private val customSwitchBg : View = rootView.findViewById(R.id.custom_switch_bg)
    private val customSwitchThumb : View = rootView.findViewById(R.id.custom_switch_thumb)

    init {
        customSwitchInnerImg.setImageResource(
            BetBuilderUIModel.getBetBuilderDrawableRes(configuration)
        )
        // The state is flipped before listeners run, so they receive the new value.
        rootView.setOnClickListener {
            setChecked(!currentCheckState)
            mCommonListeners.forEach { it.onCheckChanged(currentCheckState) }
        }
    }

    override fun setChecked(state: Boolean) {
        currentCheckState = state
        customSwitchBg.isSelected = state
        customSwitchInnerImg.isSelected = state
        customSwitchThumb.isSelected = state
        animateThumb(state)
        animateText(state)
    }

    private fun animateText(state: Boolean) {
        // A zero width means the image has not been laid out yet, so its end position cannot be
        // measured.
        if (customSwitchInnerImg.width != 0) {
            // When unchecked, the image sits at the right end, inset by H.getPx(4); when checked,
            // it sits H.getPx(4) from the left, opposite the thumb.
            val animTextX = ObjectAnimator.ofFloat(
                customSwitchInnerImg, "translationX",
                if (!state) (rootView.width - customSwitchInnerImg.width).toFloat() - H.getPx(4)
                else H.getPx(4).toFloat()
            )
            animTextX.duration = ANIMATION_DURATION
            animTextX.start()
        } else {
            customSwitchInnerImg.translationX = if (!state) 
                H.getDimension(R.dimen.mc_switch_width) else 0f
        }
    }

    private fun animateThumb(state: Boolean) {
        if (customSwitchThumb.width != 0) {
            // When checked, the thumb's right edge meets the root's right edge; for example, a 100
            // px root and a 40 px thumb give an offset of 60. When unchecked, the thumb returns to
            // zero.
            val anim = ObjectAnimator.ofFloat(
                customSwitchThumb, "translationX",
                if (state) (rootView.width - customSwitchThumb.width).toFloat() else 0f
            )
            anim.duration = ANIMATION_DURATION
            anim.start()
        } else customSwitchThumb.translationX = if (state) 
            H.getDimension(R.dimen.mc_switch_width) else 0f
    }

    override fun setBgSelector(resource: Int) {
        customSwitchBg.setBackgroundResource(resource)
    }

    override fun setThumbSelector(resource: Int) {
        customSwitchThumb.setBackgroundResource(resource)
    }

    override fun setBackgroundImage(resource: Int) {
        customSwitchInnerImg.setImageResource(resource)
    }
}
