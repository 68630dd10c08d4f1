/*
 * Maps each toast style to the resources ToastHelper reads: a background drawable tinted with
 * backgroundTint for the container, a text colour, and an icon tinted with iconTint. The icon and
 * iconTint fields carry no resource annotation.
 */
package gr.valdelor.sportsbook.helpers.toasts

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.R

enum class ToastType(
    @ColorRes val background: Int,
    @DrawableRes val backgroundTint: Int,
    @ColorRes val textColor: Int,
    val icon: Int,
    val iconTint: Int
) {
    /**
     * All four entries use the same bg_rounded_8dp shape. They differ only in their tint colours,
     * text colour and icon, so adding a style means picking these five resources.
     */
    INFO(
        background = R.drawable.bg_rounded_8dp,
        backgroundTint = R.color.moonLight,
        textColor = R.color.moonDark,
        icon = R.drawable.ic_info_moon,
        iconTint = R.color.moon
    ),
    WARNING(
        background = R.drawable.bg_rounded_8dp,
        backgroundTint = R.color.warning_background,
        textColor = R.color.warning_color,
        icon = R.drawable.ic_warning,
        iconTint = R.color.warning
    ),
    SUCCESS(
        background = R.drawable.bg_rounded_8dp,
        backgroundTint = R.color.zeusLight,
        textColor = R.color.zeusDark,
        icon = R.drawable.ic_success_tick,
        iconTint = R.color.zeus
    ),
    ERROR(
        background = R.drawable.bg_rounded_8dp,
        backgroundTint = R.color.marsLight,
        textColor = R.color.marsDark,
        icon = R.drawable.ic_casino_failed_bet,
        iconTint = R.color.mars
    )
}
