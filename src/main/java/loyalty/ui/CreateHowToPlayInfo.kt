package loyalty.ui

import androidx.lifecycle.viewModelScope
import arch.states.UiState
import kotlinx.coroutines.launch
import loyalty.data.mapper.LoyaltyHowToPlayMapper
import loyalty.data.response.LoyaltyCampaignDto

/**
 * Creates the content for the how to play section and emits to the UI
 */
internal fun LoyaltyViewModel.createHowToPlayInfo(campaign: LoyaltyCampaignDto?) {
    viewModelScope.launch {
        // A null campaign emits nothing, so the how-to-play state keeps its previous value.
        if (campaign == null) return@launch

        val info = LoyaltyHowToPlayMapper.map(campaign)

        _howToPlayInfo.emit(UiState.Success(info))
    }
}
