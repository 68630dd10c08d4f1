/*
 * Turns mission DTOs into UI models: offer cards, the progress dialog state and the full mission
 * details screen. mapSbMission is the entry point for the details screen. It maps conditional
 * rewards first, because mapProgress greys them out using the awarded group keys. It then reads
 * the user status from the progress DTO, and that status drives the banner, the chained mission
 * card and the footer. How-to-play rules are grouped by type into markets, info messages and plain
 * rules, each with its own mapper. Null DTOs and fields fall back to empty strings, zeros and
 * empty lists.
 */
package gr.valdelor.sportsbook.mappers.missions

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan

import common.helpers.CommonUtils
import common.helpers.DateFormatHelper
import common.helpers.LocalConfiguration
import common.mappers.rewards.RewardMapper
import common.models.offer_card.HeroOfferCardModel
import common.models.offer_card.OfferCardLabel
import common.models.offer_card.OfferCardModel
import common.models.offer_card.OfferCardState
import common.models.offer_card.SmallOfferCardModel
import common.models.rewards.Reward

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.MissionCampaignDto
import gr.valdelor.sportsbook.models.missions.NewMissionDto
import gr.valdelor.sportsbook.models.missions.dto.details.ChainedMissionDto
import gr.valdelor.sportsbook.models.missions.dto.details.ConditionalRewardDto
import gr.valdelor.sportsbook.models.missions.dto.details.FormattedTextDto
import gr.valdelor.sportsbook.models.missions.dto.details.PlayableDto
import gr.valdelor.sportsbook.models.missions.dto.details.PlayableType
import gr.valdelor.sportsbook.models.missions.dto.details.RuleDto
import gr.valdelor.sportsbook.models.missions.dto.details.SbMissionDetailsDto
import gr.valdelor.sportsbook.models.missions.dto.details.SbMissionDto
import gr.valdelor.sportsbook.models.missions.dto.details.SbMissionRewardDto
import gr.valdelor.sportsbook.models.missions.dto.progress.SbMissionProgressDto
import gr.valdelor.sportsbook.models.missions.dto.progress.UserStatus
import gr.valdelor.sportsbook.models.missions.ui.ChainedMission
import gr.valdelor.sportsbook.models.missions.ui.ConditionalReward
import gr.valdelor.sportsbook.models.missions.ui.EventContestant
import gr.valdelor.sportsbook.models.missions.ui.FeedbackMessages
import gr.valdelor.sportsbook.models.missions.ui.FooterUiState
import gr.valdelor.sportsbook.models.missions.ui.FormattedString
import gr.valdelor.sportsbook.models.missions.ui.InfoMessage
import gr.valdelor.sportsbook.models.missions.ui.InfoMessageType
import gr.valdelor.sportsbook.models.missions.ui.MarketsMessage
import gr.valdelor.sportsbook.models.missions.ui.MissionType
import gr.valdelor.sportsbook.models.missions.ui.OfferProgress
import gr.valdelor.sportsbook.models.missions.ui.ParticipatingEvent
import gr.valdelor.sportsbook.models.missions.ui.Rule
import gr.valdelor.sportsbook.models.missions.ui.SbMissionBanner
import gr.valdelor.sportsbook.models.missions.ui.SbMissionDialogState
import gr.valdelor.sportsbook.models.missions.ui.SbMissionHowToPlay
import gr.valdelor.sportsbook.models.missions.ui.SbMissionProgressUiModel
import gr.valdelor.sportsbook.models.missions.ui.SbMissionReward
import gr.valdelor.sportsbook.models.missions.ui.SbMissionRuleType
import gr.valdelor.sportsbook.models.missions.ui.SbMissionTerms
import gr.valdelor.sportsbook.models.missions.ui.SbMissionUiModel
import gr.valdelor.sportsbook.models.missions.ui.SbMissionUserStatus

import loyalty.customviews.common.optinButton.OptInButtonStatus

/**
 * Grouping keys set in mapHowToPlay and read back by mapFeedbackMessages and mapHowToPlay; they
 * only need to be distinct from each other.
 */
private const val KEY_INFO_MESSAGES = "KEY_INFO_MESSAGES"
private const val KEY_MARKETS = "KEY_MARKETS"
private const val KEY_RULES = "KEY_RULES"
private const val NEW_LINE_CHARACTER = "\n"
/**
 * A playable count at or below this makes every participating event full width; a count above it
 * makes none full width.
 */
private const val ITEM_NUMBER_PAGING_THRESHOLD = 3
/**
 * Rule type value that marks a markets rule; mapHowToPlay checks it before InfoMessageType, so
 * such a rule always lands in the markets group.
 */
const val MARKETS_TYPE = 20
/**
 * Put between market names but not after the last one.
 */
const val MARKETS_DELIMITER = " | "

/**
 * A null receiver gives an empty title and image and no rewards; the card state always comes from
 * the caller.
 */
fun NewMissionDto?.mapToOfferCardModel(state: OfferCardState): OfferCardModel {
    return OfferCardModel(
        this?.name ?: "",
        OfferCardLabel(R.string.sb_missions___label),
        this?.imageUrl ?: "",
        stakeText = this?.progress.getProgressStakeText(),
        progress = this?.progress.mapOfferProgress(),
        rewards = this?.rewards?.map { RewardMapper.mapSbMissionReward(it) } ?: listOf(),
        state = state
    )
}

fun NewMissionDto?.mapToSmallOfferCardModel(): SmallOfferCardModel {
    return SmallOfferCardModel(
        this?.name ?: "",
        iconResId = R.drawable.ic_offer_card_label
    )
}

/**
 * Single-condition campaigns show only the tooltip text, pass no percentage and use the target as
 * the fourth OfferProgress argument. Other campaigns show "tooltip / stake" (e.g. "3 / 10"), pass
 * the percentage and use 1 as the fourth argument.
 */
fun MissionCampaignDto?.mapToDialogModel(): SbMissionDialogState {
    // A missing percentage counts as 0, so a null campaign is treated as not completed and its
    // progress stays visible.
    val isCompleted = (this?.progressPercentage ?: 0.0) >= 100.0
    val isSingle = this?.requiredCondition == 1

    return SbMissionDialogState(
        id = this?.id ?: 0,
        titleResId = if (isCompleted) R.string.sb_missions___completed_dialog_title else R.string.sb_missions___progress_dialog_title,
        name = this?.missionName ?: "",
        progressText = if (isSingle) this?.tooltipText ?: "" else (this?.tooltipText ?: "") + " / " + (this?.betStake ?: ""),
        progress = OfferProgress(
            this?.progress?.toFloat() ?: 0f,
            this?.target?.toFloat() ?: 0.0f,
            if (isSingle) null else this?.progressPercentage,
            if (isSingle) this?.target ?: 0 else 1,
            R.drawable.bg_progress_gradient_yellow
        ),
        progressVisible = !isCompleted,
        warningText = this?.description ?: ""
    )
}

/**
 * Builds the details screen model from the separate details and progress responses; either may be
 * null.
 */
fun mapSbMission(
    detailsDto: SbMissionDetailsDto?,
    progressDto: SbMissionProgressDto?,
    dateFormatHelper: DateFormatHelper,
    localConfiguration: LocalConfiguration
): SbMissionUiModel {
    // Mapped before progress because mapProgress derives each reward's greyed-out flag from this
    // list.
    val conditionalRewards = detailsDto?.mission?.conditionalRewards.mapConditionalRewards()
    val progressUiModel = progressDto.mapProgress(conditionalRewards, dateFormatHelper, localConfiguration)
    // The banner, the chained mission card and the footer all take their state from the status
    // resolved by mapProgress, so they stay consistent with each other.
    val banner = detailsDto?.mission.mapBanner(progressUiModel.userStatus)
    val rewards = detailsDto?.mission?.rewards.mapRewardsWithTooltip()
    val chainedMission = detailsDto?.mission?.chainedMission?.mapChainedMission(progressUiModel.userStatus)
    val howToPlay = detailsDto?.mission.mapHowToPlay(dateFormatHelper)
    val terms = detailsDto?.mission.mapTerms(dateFormatHelper)
    val footerState = progressUiModel.userStatus.mapFooterState(progressDto?.urls?.playUrl)

    return SbMissionUiModel(
        banner,
        rewards,
        chainedMission,
        progressUiModel,
        howToPlay,
        terms,
        footerState,
        MissionType.fromInt(detailsDto?.mission?.type)
    )
}

/**
 * The title uses the bet count text only when missionFormat is 1; any other value, including null,
 * uses the bet stake text.
 */
fun SbMissionProgressDto?.mapProgress(
    conditionalRewards: List<ConditionalReward>,
    dateFormatHelper: DateFormatHelper,
    localConfiguration: LocalConfiguration
): SbMissionProgressUiModel {
    val missionProgress = this?.progress
    return SbMissionProgressUiModel(
        title = if (missionProgress?.missionFormat == 1) R.string.sb_missions___progress_bet_count_text
        else R.string.sb_missions___progress_bet_stake_text,
        currentValue = getProgressCurrentValue(missionProgress?.missionProgress),
        targetValue = getProgressTargetValue(missionProgress?.missionTarget, missionProgress?.missionFormat),
        progress = this.mapOfferProgress(),
        conditionalRewards = missionProgress?.conditionalRewardsAwarded.updateConditionalRewards(conditionalRewards),
        bets = missionProgress?.missionProgressBets.mapBets(dateFormatHelper, localConfiguration),
        userStatus = this.determineUserStatus()
    )
}

/**
 * Maps the raw status integer to UserStatus and then to its UI status.
 */
fun SbMissionProgressDto?.determineUserStatus(): SbMissionUserStatus {
    return UserStatus.fromInt(this?.userStatus?.status).uiUserStatus
}

/**
 * Null entries are dropped and a missing group key becomes an empty string.
 */
private fun List<ConditionalRewardDto?>?.mapConditionalRewards(): List<ConditionalReward> {
    return this?.filterNotNull()?.map {
        ConditionalReward(
            it.groupKey ?: "",
            it.description.orEmpty(),
            it.rewards.mapRewards(),
        )
    } ?: emptyList()
}

// Rewards whose group was already awarded are no longer marked as pending
private fun List<String>?.updateConditionalRewards(currentRewards: List<ConditionalReward>): List<ConditionalReward> {
    // A null awarded list leaves the rewards unchanged. Otherwise a reward is greyed out when its
    // group is not in the list: awarded ["A"] with groups A and B greys out only B, and an empty
    // list greys out all of them.
    return if (this == null) {
        currentRewards
    } else {
        currentRewards.map {
            it.copy(isGreyedOut = !this.contains(it.groupId))
        }
    }
}

/**
 * A missing opt-in end time becomes 0.
 */
private fun SbMissionDto?.mapBanner(userStatus: SbMissionUserStatus): SbMissionBanner {
    return SbMissionBanner(
        cardModel =  HeroOfferCardModel(
            this?.name ?: "",
            OfferCardLabel(R.string.sb_missions___label),
            this?.imageUrl ?: "",
            userStatus.bannerState
        ),
        expirationTime = this?.optInTo ?: 0L,
        backgroundImageUrl = this?.backgroundImageUrl ?: ""
    )
}

/**
 * Uses mapNotNull, so any reward that RewardMapper.from maps to null is dropped.
 */
private fun List<SbMissionRewardDto>?.mapRewards(): List<Reward> {
    return this?.mapNotNull {
        RewardMapper.from(it)
    } ?: emptyList()
}

/**
 * Pairs each non-null reward with its tooltip message, keeping the order of the list.
 */
private fun List<SbMissionRewardDto?>?.mapRewardsWithTooltip(): List<SbMissionReward> {
    return this?.filterNotNull()?.map {
        SbMissionReward(RewardMapper.from(it), it.tooltipMessage)
    } ?: emptyList()
}

/**
 * A null id becomes 0; the card has no progress or stake text, only the title, image, rewards and
 * a state derived from the user status.
 */
private fun ChainedMissionDto?.mapChainedMission(userStatus: SbMissionUserStatus): ChainedMission {
    return ChainedMission(
        this?.id ?: 0,
        R.string.sb_missions___chained_missions_header,
        OfferCardModel(
            title = this?.name ?: "",
            label = OfferCardLabel(R.string.sb_missions___label),
            imageUrl = this?.imageUrl ?: "",
            rewards = this?.rewards.mapRewards(),
            state = userStatus.chainedMissionState
        )
    )
}

private fun SbMissionDto?.mapHowToPlay(dateFormatHelper: DateFormatHelper): SbMissionHowToPlay {
    // Splits the rules into market rules, info messages and plain rules
    val groupedRules = this?.howToPlay?.rules?.filterNotNull()?.groupBy {
        // The markets check comes first, so a type equal to MARKETS_TYPE never reaches the
        // InfoMessageType test.
        when {
            it.type == MARKETS_TYPE -> KEY_MARKETS
            InfoMessageType.create(it.type) != InfoMessageType.NONE -> KEY_INFO_MESSAGES
            else -> KEY_RULES
        }
    }

    // When howToPlay is absent, groupedRules is null, so events, feedback and rules come out empty
    // and the screen shows the article lead as HTML instead.
    return SbMissionHowToPlay(
        stakeAmountFormatted = this?.howToPlay?.condition.mapFormattedText(),
        participatingEvents = this?.howToPlay?.playables.mapEvents(dateFormatHelper),
        feedbackMessages = groupedRules.mapFeedbackMessages(dateFormatHelper),
        rules = groupedRules?.get(KEY_RULES).mapRules(),
        plainHtml = this?.article?.lead ?: "",
        showPlainHtml = this?.howToPlay == null
    )
}


/**
 * The when covers every status. Finished or failed missions hide the footer. Non-opted-in users
 * see the opt-in button. Opted-in users see the footer only when a play URL exists.
 */
fun SbMissionUserStatus.mapFooterState(playUrl: String?): FooterUiState {
    return when (this) {
        SbMissionUserStatus.COMPLETED,
        SbMissionUserStatus.FAILED_CASHOUT,
        SbMissionUserStatus.FAILED_SETTLEMENT,
        SbMissionUserStatus.FAILED_TO_COMPLETE -> FooterUiState(isVisible = false)
        SbMissionUserStatus.NOT_OPTED_IN -> FooterUiState(OptInButtonStatus.NOT_OPTED_IN, true)
        SbMissionUserStatus.OPTED_IN -> FooterUiState(OptInButtonStatus.OPTED_IN, !playUrl.isNullOrEmpty(), playUrl ?: "")
    }
}

/**
 * The HTML fallback is chosen when the terms list is null or empty.
 */
private fun SbMissionDto?.mapTerms(dateFormatHelper: DateFormatHelper): SbMissionTerms {
    return SbMissionTerms(
        termsHtml = this?.article?.body ?: "",
        termsFormatted = this?.terms.formatTerms(dateFormatHelper),
        fallbackToHtml = this?.terms.isNullOrEmpty()
    )
}


/**
 * Applies each replacement in list order to the text. For example, "Stake {amount}" with the part
 * {amount} → "10€" gives "Stake 10€". The non-null inserted values are returned alongside the
 * text.
 */
private fun FormattedTextDto?.mapFormattedText(): FormattedString {
    var text = this?.text

    this?.partsToReplace?.forEach { replace ->
        text = text?.replace(replace?.key ?: "", replace?.value ?: "")
    }

    return FormattedString(text.orEmpty(), this?.partsToReplace?.mapNotNull { it?.value } ?: emptyList())
}

/**
 * Only the first markets rule is used. For info messages, the first rule of each of the two
 * handled types is picked and any other info type is ignored.
 */
private fun Map<String, List<RuleDto>>?.mapFeedbackMessages(dateFormatHelper: DateFormatHelper): FeedbackMessages {
    return FeedbackMessages(
        this?.get(KEY_MARKETS)?.firstOrNull().mapMarketsMessage(),
        this?.get(KEY_INFO_MESSAGES)?.find { it.type == InfoMessageType.PLACEMENT_TIME.value }.mapInfoMessage(InfoMessageType.PLACEMENT_TIME, dateFormatHelper),
        this?.get(KEY_INFO_MESSAGES)?.find { it.type == InfoMessageType.EVENT_PLACED.value }.mapInfoMessage(InfoMessageType.EVENT_PLACED, dateFormatHelper)
    )
}

/**
 * Returns the default MarketsMessage when the rule, its values or the list contents are missing.
 */
private fun RuleDto?.mapMarketsMessage(): MarketsMessage {
    this?.values?.takeIf { it.isNotEmpty() }?.let {
        val spanBuilder = SpannableStringBuilder()
        it.forEachIndexed { index, value ->
            spanBuilder.apply {
                val span = ForegroundColorSpan(CommonUtils.getColor(R.color.white))
                // The start is taken before appending, so the white span covers exactly this value
                // and not the delimiter that follows. ["A", "B"] yields "A | B" with spans over A
                // and B only.
                val start = spanBuilder.length
                append(value?.text ?: "")
                setSpan(span, start, spanBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                if (index != it.lastIndex) {
                    append(MARKETS_DELIMITER)
                }
            }
        }

        // This line runs only when values exist, so the message is always marked visible here.
        return MarketsMessage(this?.title ?: "", SpannedString(spanBuilder), true)
    }

    return MarketsMessage()
}

/**
 * Only the first value of the rule is used; the title and that value's text are joined with one
 * space.
 */
private fun RuleDto?.mapInfoMessage(infoMessageType: InfoMessageType, dateFormatHelper: DateFormatHelper): InfoMessage {
    // Prefixes the title and formats the replaced parts as dates
    val value = this?.values?.firstOrNull()?.let { first ->
        first.copy(
            (this?.title ?: "") + " " + first.text,
            first.partsToReplace?.map {
                // Each replacement value is read as epoch milliseconds; a missing or unparseable
                // value becomes 0 before being formatted as a date.
                it.copy(value = dateFormatHelper.getShortDateNoYearShortTime(it.value?.toLongOrNull() ?: 0L))
            }
        )
    }

    // Visibility depends only on a matching rule being found, even if it has no values and the
    // text ends up empty.
    return InfoMessage(
        text = value.mapFormattedText(),
        type = infoMessageType,
        isVisible = this != null
    )
}

/**
 * Null playables are dropped before counting, so isFullWidth reflects the non-null count: 3 items
 * are full width, 4 are not.
 */
private fun List<PlayableDto?>?.mapEvents(dateFormatHelper: DateFormatHelper): List<ParticipatingEvent> {
    return this?.filterNotNull()?.let { playables ->
        playables.map {
            ParticipatingEvent(
                PlayableType.fromInt(it.type),
                it.iconCode ?: "",
                it.extractEventDate(dateFormatHelper),
                it.mapParticipants(),
                it.url ?: "",
                isFullWidth = playables.size <= ITEM_NUMBER_PAGING_THRESHOLD
            )
        }
    } ?: emptyList()
}

/**
 * Non-event playables show one contestant named after the playable; events list their participants
 * with null names dropped.
 */
private fun PlayableDto.mapParticipants(): List<EventContestant> {
    return if (this.type != PlayableType.EVENT.value) {
        listOf(EventContestant(this.name ?: ""))
    } else {
        this.participants?.filterNotNull()?.map { EventContestant(it) } ?: emptyList()
    }
}

/**
 * Each rule keeps its title, its formatted values and a type mapped through
 * SbMissionRuleType.create.
 */
private fun List<RuleDto?>?.mapRules(): List<Rule> {
    return this?.filterNotNull()?.map {
        Rule(
            it.title ?: "",
            it.values?.map { value -> value.mapFormattedText() } ?: emptyList<FormattedString>(),
            SbMissionRuleType.create(it.type)
        )
    } ?: emptyList()
}

private fun PlayableDto.extractEventDate(dateFormatHelper: DateFormatHelper): String {
    var millis: Long? = null
    startDateTime?.let {
        millis = it
    }

    // Gives the time, then a newline, then the date without year; a missing start time gives an
    // empty string.
    return millis?.let {
        dateFormatHelper.getShortTime(it) + NEW_LINE_CHARACTER + dateFormatHelper.getShortDateNoYear(it, false)
    } ?: ""
}
