package loyalty.ui

import arch.states.UiState
import loyalty.customviews.common.optinButton.OptInButtonInfo
import loyalty.customviews.common.optinButton.OptInButtonStatus

/**
 * Selects the status of the button based on the optIn state
 */
fun optInButtonStateOf(
    currentState: OptInButtonInfo,
    uiState: UiState<Boolean>
): OptInButtonInfo = if (uiState is UiState.Loading) OptInButtonInfo(OptInButtonStatus.UNDEFINED) else currentState
