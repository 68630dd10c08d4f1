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
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 60.dp)
    ) {
        // Items that are not ChallengesPulsing, ChallengesData or ChallengesTab fall through the
        // when and render nothing.
        itemsIndexed(challenges) { _, model ->
            when(model){
                is ChallengesPulsing -> {
                    ChallengesPulsingItem()
                }

                is ChallengesData -> {
                    // The unnamed reward argument must stay at its declared position, because it
                    // follows named ones. Only the first reward is shown, and it is null when
                    // rewards is empty.
                    ChallengeItem(
                        title = model.title,
                        description = model.description,
                        progressLabel = model.progressLabel,
                        image = model.type.image,
                        dateText = "${stringResource(model.status.label)} ${dateFormatHelper.getShortDateNoYear(model.displayDate, false)}",
                        dateColor = model.dateColor,
                        hasEnded = model.hasEnded,
                        showProgressLabel = model.result == ChallengesData.ChallengeResult.WIN,
                        hideProgressLabel = hideProgressLabel,
                        progressEndLabel = stringResource(R.string.seri_challenges_has_ended),
                        statusBackground = model.result.statusBackground,
                        statusTextColor = model.result.statusTextColor,
                        statusString = model.result.statusString,
                        statusIcon = model.result.imageStatus,
                        rewardsHelper = rewardsHelper,
                        prizeLabel = stringResource(R.string.seri_challenges_prize),
                        model.rewards.getOrNull(0),
                        challengeTitleCategory = model.challengeTitleCategory
                    )
                }

                is ChallengesTab -> {
                    ChallengeArticleItem(
                        modifier = Modifier.bounceClick { navigateToArticle() },
                        model = model.message,
                        color = campaignColor,
                    )
                }
            }
        }
    }
}
