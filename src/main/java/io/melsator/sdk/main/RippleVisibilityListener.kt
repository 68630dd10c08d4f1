/*
 * Takes a visibility flag and shows the stream-button ripple only while that flag is true, a
 * tooltip is visible and the promo tooltip type is MAIN_MENU. It then asks the fragment to recheck
 * tooltips.
 */
package io.melsator.sdk.main

import io.melsator.common.extensions.visibleIf
import io.melsator.common.session.PromoTooltipType
import io.melsator.sdk.databinding.SlrFragmentMelsaTorBinding

/**
 * Sets slStreamBtnRipple visibility and checks tooltip updates.
 */
internal class RippleVisibilityListener(
    private val binding: SlrFragmentMelsaTorBinding,
    private val fragment: MelsaTorFragment
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        binding.slStreamBtnRipple.visibleIf(
            isVisible &&
                    (fragment.tooltipsHandler?.isTooltipVisible() == true) &&
                    fragment.viewModel.currentState.promoTooltipType == PromoTooltipType.MAIN_MENU
        )
        fragment.checkTooltipUpdates()
    }
}
