/*
 * Carries optional gradient colours and a logo URL, and fixes at construction the top-section
 * colour resource and whether gradient colours exist.
 */
package gr.valdelor.sportsbook.viewModels.theming

import androidx.annotation.ColorRes
import common.helpers.extensions.isNotEmptyOrBlank
import gr.valdelor.sportsbook.R

data class BackgroundTheming(
    val gradientStartColor: String?,
    val gradientEndColor: String?,
    val logoUrl: String?,
) {
    @ColorRes
    val topSectionBackgroundColor: Int =
        if (logoUrl.isNotEmptyOrBlank()) R.color.porcelain95 else R.color.porcelain

    /**
     * Both colours must pass the check, so one colour alone gives false.
     */
    val hasColors: Boolean = gradientStartColor.isNotEmptyOrBlank() && gradientEndColor.isNotEmptyOrBlank()
}
