/*
 * Groups what a popup displays: title, subtitle, an optional drawable resource id, optional top
 * and bottom sections, and navigation; every property has a default.
 */
package calendar.popups.presentation.uiModels

import androidx.annotation.DrawableRes
import calendar.popups.models.CalendarPopupNavigation

data class PopupIncidentUiModel(
    val title: String = "",
    val subtitle: String = "",
    @DrawableRes val icon: Int? = null,
    val topUiModel: TopUiModel? = null,
    val bottomUiModel: BottomUiModel? = null,
    val navigation: CalendarPopupNavigation? = null
)
