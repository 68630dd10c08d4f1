/*
 * Extension functions that apply theming models to Android views: gradient or default backgrounds,
 * a theme choice, and incident colouring. Both view functions do nothing on a null view.
 */
package gr.valdelor.sportsbook.viewModels.theming

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import common.constants.EnumsCommon
import common.helpers.H
import gr.valdelor.sportsbook.R
import kotlin.jvm.JvmOverloads

@JvmOverloads
fun BackgroundTheming?.setBackgroundForView(view: View?,
                                            @DimenRes bottomRadiusDimenRes: Int? = null,
                                            @ColorRes defaultBackgroundColor: Int? = R.color.league_default_background) {
    view ?: return

    // With no theming, the default colour is applied, but a null default leaves the view
    // unchanged.
    if (this == null && defaultBackgroundColor != null) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, defaultBackgroundColor))
    } else if (this != null) {
        val gradientStartColor = this.gradientStartColor
        val gradientEndColor = this.gradientEndColor
        // If either colour is missing or blank, the view is left as it was.
        if (!gradientStartColor.isNullOrBlank() && !gradientEndColor.isNullOrBlank()) {
            // Null when the view has no resources; 0 when no radius was requested
            val bottomRadiusPixels = if (bottomRadiusDimenRes != null) {
                view.resources?.getDimensionPixelSize(bottomRadiusDimenRes)?.toFloat()
            } else {
                0f
            }
            H.setGradientBGWithBottomRadius(view, gradientStartColor, gradientEndColor, bottomRadiusPixels)
        }
    }
}

/**
 * Any non-null league theming selects LIVE, and null selects PREEVENT.
 */
fun LeagueThemingUiModel?.getTheme(): EnumsCommon.Theme = if (this == null) EnumsCommon.Theme.PREEVENT else EnumsCommon.Theme.LIVE

fun LiveEventThemingUiModel?.setIncidentBackgroundForView(view: View?) {
    view ?: return
    this ?: return
    val incidentColor = incidentColor
    // A missing or blank incident colour falls back to the g700 resource.
    if (incidentColor.isNullOrBlank()) {
        view.setBackgroundColor(H.getColor(R.color.g700))
    } else {
        view.setBackgroundColor(H.getColor(incidentColor))
    }
}
