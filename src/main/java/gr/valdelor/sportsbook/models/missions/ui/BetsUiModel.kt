/*
 * Bundles a collapsible bets section's title, expanded flag and bets with chevron click callbacks
 * that default to doing nothing.
 */
package gr.valdelor.sportsbook.models.missions.ui

import androidx.annotation.StringRes

data class BetsUiModel(
    @StringRes val title: Int? = null,
    val isExpanded: Boolean = false,
    val bets: List<ExpandableBetModel> = emptyList(),
    val onSectionChevronClicked: () -> Unit = {},
    val onBetChevronClicked: (ExpandableBetModel, Int) -> Unit = { _, _ -> }
)
