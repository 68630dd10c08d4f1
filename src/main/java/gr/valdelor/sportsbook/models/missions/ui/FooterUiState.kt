/*
 * Footer state that defaults to hidden and not opted in, with an empty play URL.
 */
package gr.valdelor.sportsbook.models.missions.ui

import loyalty.customviews.common.optinButton.OptInButtonStatus

data class FooterUiState(
    val status: OptInButtonStatus = OptInButtonStatus.NOT_OPTED_IN,
    val isVisible: Boolean = false,
    val playUrl: String = ""
)
