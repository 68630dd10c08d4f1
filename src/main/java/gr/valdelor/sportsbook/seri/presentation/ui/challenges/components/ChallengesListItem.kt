/*
 * Renders a vertically scrolling list of challenge models and picks a composable for each item by
 * its runtime type: a pulsing placeholder, a full challenge card, or a tappable article card. The
 * caller owns the scroll state and passes in the colors, helpers and callback. The date helper
 * formats each card's date here, while the rewards helper is passed into the card.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import common.helpers.DateFormatHelper
import common.helpers.RewardsAndCommsHelper

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.seri.domain.challenges.ChallengesData
import gr.valdelor.sportsbook.seri.domain.challenges.ChallengesPulsing
import gr.valdelor.sportsbook.seri.domain.progress_prizes.ChallengesTab
import gr.valdelor.sportsbook.ui.composables.animations.bounceClick

/**
 * The list mixes DiffUtilModel kinds. An item that is none of the three matched types leaves its
 * slot empty.
 */
@Composable
fun ChallengesListItem(
    modifier: Modifier = Modifier,
    rewardsHelper: RewardsAndCommsHelper,
    dateFormatHelper: DateFormatHelper,
    state: LazyListState,
    challenges: List<DiffUtilModel>,
    campaignColor: String,
    secondColor: String,
    hideProgressLabel: Boolean,
    navigateToArticle: () -> Unit
) {
    // Padding is 8 dp at the top, 60 dp at the bottom and none at the sides, so the last card can
    // scroll 60 dp past the list's end.
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 60.dp)
    ) {
        // The index is ignored. A card's date text is the localized status label, a space, then
        // displayDate in the helper's short no-year form. hasWon is true only when the result
        // equals WIN.
        itemsIndexed(challenges) { _, model ->
            when(model){
                is ChallengesPulsing -> {
                    // ChallengesPulsing entries render a placeholder that takes no data from the
                    // model.
                    ChallengesPulsingItem()
                }

                is ChallengesData -> {
                    // Only the first reward is shown, and it is null when rewards is empty.
                    ChallengeItem(
                        title = model.title,
                        description = model.description,
                        score = model.progressLabel,
                        challengeImage = model.type.image,
                        date = "${stringResource(model.status.label)} ${dateFormatHelper.getShortDateNoYear(model.displayDate, false)}",
                        dateColor = model.dateColor,
                        hasEnded = model.hasEnded,
                        hasWon = model.result == ChallengesData.ChallengeResult.WIN,
                        hideProgressLabel = hideProgressLabel,
                        hasEndedLabel = stringResource(R.string.seri_challenges_has_ended),
                        statusBackgroundColor = model.result.statusBackground,
                        statusTextColor = model.result.statusTextColor,
                        statusText = model.result.statusString,
                        statusImage = model.result.imageStatus,
                        rewardsHelper = rewardsHelper,
                        prizeTitle = stringResource(R.string.seri_challenges_prize),
                        prize = model.rewards.getOrNull(0),
                        challengesCategoryTitle = model.challengeTitleCategory
                    )
                }

                is ChallengesTab -> {
                    // The whole card is clickable through bounceClick and calls navigateToArticle
                    // with no arguments, so the caller decides which article opens.
                    ChallengeArticleItem(
                        modifier = Modifier.bounceClick { navigateToArticle() },
                        message = model.message,
                        campaignColor = campaignColor,
                    )
                }
            }
        }
    }
}
