/*
 * Turns mission DTOs into a parcelable UI model and then into an offer card. The two parse
 * functions in the companion replace missing DTO fields with non-null defaults. They build reward
 * labels through getRewards, which pairs an icon and a localized name for each reward type.
 * toOfferCardModel works only from the fields already stored on the model, using the progress bar
 * data to derive the card's step count and stake text.
 */
package gr.valdelor.sportsbook.models.missions

import android.os.Parcel
import android.os.Parcelable

import common.helpers.H
import common.models.offer_card.OfferCardLabel
import common.models.offer_card.OfferCardModel
import common.models.offer_card.OfferCardState

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.mappers.missions.getProgressCurrentValue
import gr.valdelor.sportsbook.mappers.missions.getProgressTargetValue
import gr.valdelor.sportsbook.models.missions.ui.OfferProgress

import java.util.Date

import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default, so partial builders such as parseMissionDtoForNextStep can set only
 * some fields; startingDate and endingDate default to the time the model is constructed.
 */
@Parcelize
data class MissionModel(
        val id: Int = 0,
        val title: String = "",
        val isVirtuals: Boolean = false,
        val isVip: Boolean = false,
        val sportId: String = "",
        val imageUrl: String = "",
        val nextStepName: String? = "",
        val rewards: List<RewardModel> = emptyList(),
        val vs: Pair<String, String>? = null,
        val multipleMissions: List<String> = emptyList(),
        val progress: ProgressBarModel? = null,
        val startingDate: Date = Date(),
        val endingDate: Date = Date(),
        val articleUrl: String = "",
        val optinStatus: Int? = null,
        val nextStepAwarded: Boolean? = null,
        val firstOfKind: Boolean = false,
        val lastOfKind: Boolean = false,
        val redirectUrl: String = "",
        val portraitImageUrl: String = ""
) : Parcelable {
    companion object {

        /**
         * Matched as a case-sensitive substring of the trimmed sportId, so " VIRTUALS " counts as
         * virtual and "virtuals" does not.
         */
        val VIRTUALS = "VIRTUALS"

        /**
         * The optin status goes into both the progress bar and optinStatus. The progress bar's
         * second value is always 0F. The dates are copied as given, and firstOfKind and lastOfKind
         * come only from the caller.
         */
        @SuppressWarnings("LongMethod")
        fun parseMissionDto(missionDto: NewMissionDto, firstOfKind: Boolean = false, lastOfKind: Boolean = false) =
                MissionModel(
                        id = missionDto.id ?: 0,
                        title = missionDto.name ?: "",
                        isVirtuals = missionDto.sportId?.trim()?.contains(VIRTUALS) ?: false,
                        isVip = missionDto.isVip ?: false,
                        sportId = missionDto.sportId ?: "",
                        imageUrl = missionDto.imageUrl ?: "",
                        nextStepName = missionDto.nextStep?.name,
                        rewards = getRewards(missionDto.rewards),
                        vs = createVs(missionDto),
                        multipleMissions = createMulitpleMissionsList(missionDto),
                        progress = missionDto.progress?.let { progress ->
                            ProgressBarModel(
                                    progress.missionProgress,
                                    0F,
                                    progress.missionTarget,
                                    progress.missionFormat,
                                    missionDto.optinStatus?.optinStatus
                            )
                        },
                        startingDate = missionDto.startingDate,
                        endingDate = missionDto.endingDate,
                        articleUrl = missionDto.articleUrl ?: "",
                        optinStatus = missionDto.optinStatus?.optinStatus,
                        firstOfKind = firstOfKind,
                        lastOfKind = lastOfKind,
                        redirectUrl = missionDto.missionRedirectUrl?.redirectUrl ?: "",
                        portraitImageUrl = missionDto.portraitImageUrl ?: ""
                )

        /**
         * A null or empty input gives a new empty list. Otherwise the missions keep their order
         * and each is parsed with firstOfKind and lastOfKind left false.
         */
        fun parseMissionArrayToModel(missionDtoList: ArrayList<NewMissionDto>?): ArrayList<MissionModel> =
                if (missionDtoList == null || missionDtoList.isEmpty()) arrayListOf()
                else missionDtoList.map { parseMissionDto(it) }.toCollection(arrayListOf())

        /**
         * Builds a reduced model: imageUrl is forced empty, while progress, dates and URLs keep
         * their defaults. Only this path sets nextStepAwarded.
         */
        @SuppressWarnings("LongMethod")
        fun parseMissionDtoForNextStep(missionDto: NewNextStep) =
                MissionModel(
                        id = missionDto.id ?: 0,
                        title = missionDto.name ?: "",
                        isVirtuals = missionDto.sportId?.trim()?.contains(VIRTUALS) ?: false,
                        isVip = missionDto.isVip ?: false,
                        sportId = missionDto.sportId ?: "",
                        imageUrl = "",
                        nextStepName = missionDto.nextStepName,
                        rewards = getRewards(missionDto.rewards),
                        nextStepAwarded = missionDto.nextStepAwarded
                )

        private fun createVs(missionDto: NewMissionDto): Nothing? = null

        private fun createMulitpleMissionsList(missionDto: NewMissionDto): List<String> = emptyList()

        /**
         * Makes one RewardModel per DTO, in input order, and a null list gives an empty result.
         * The label is the prize's toString, a space, then the type name, so a prize printing as 5
         * with type FREEBETS reads "5 " plus the freebet string.
         */
        private fun getRewards(rewards: List<RewardDto>?): List<RewardModel> {
            val list = mutableListOf<RewardModel>()
            rewards?.forEach { list.add(RewardModel(getRewardDrawable(it.type), it.prize.toString() + " " + getRewardName(it.type))) }
            return list;
        }

        /**
         * Types are grouped in pairs that share an icon, and any unknown type falls back to the
         * real-money icon. Keep these groups in step with getRewardName.
         */
        private fun getRewardDrawable(type: Int): Int {
            return when (type) {
                RewardModel.FULLBETS, RewardModel.FULLBETS_STAKE -> R.drawable.ic_mission_reward_fullbets
                RewardModel.FREEBETS, RewardModel.FREEBETS_STAKE_PERCENTAGE -> R.drawable.ic_mission_reward_freebet
                RewardModel.GOLDENCHIPS -> R.drawable.ic_mission_reward_goldenchips
                RewardModel.FREESPINS -> R.drawable.ic_freespins_missions_reward
                else -> R.drawable.ic_missions_reward_realmoney
            }
        }

        /**
         * Uses the same grouping as getRewardDrawable so that the icon and the text agree. Strings
         * are resolved through H when parsing, so the label keeps the language current at that
         * moment.
         */
        private fun getRewardName(type: Int): String {
            return when (type) {
                RewardModel.FULLBETS, RewardModel.FULLBETS_STAKE -> H.getString(R.string.betslip___fullbet)
                RewardModel.FREEBETS, RewardModel.FREEBETS_STAKE_PERCENTAGE -> H.getString(R.string.betslip___freebet)
                RewardModel.GOLDENCHIPS -> H.getString(R.string.casino___golden_chips)
                RewardModel.FREESPINS -> H.getString(R.string.casino___free_spins)
                else -> H.getString(R.string.missions_home_page___real_money)
            }
        }
    }

    fun toOfferCardModel(): OfferCardModel {

        val label = OfferCardLabel(R.string.sb_missions___label)

        // When the progress type is 1, endingValue is truncated to Int and used as the step count,
        // so 10.0 gives 10 steps. Any other type, or a missing progress, gives 1 step.
        val multiplier = if (progress?.type == 1) progress.endingValue.toInt() else 1
        // A missing progress shows as 0F of 0F.
        val progressModel = OfferProgress(
                progress?.progressCompleted ?: 0F,
                progress?.endingValue ?: 0F,
                steps = multiplier,
                drawableId = R.drawable.bg_progress_gradient_yellow
        )

        // The state is always IN_PROGRESS. stakeText joins the mapper's current and target
        // strings, which receive nulls when progress is absent.
        return OfferCardModel(
                title = this.title,
                label = label,
                imageUrl = this.portraitImageUrl,
                stakeText = getProgressCurrentValue(progress?.progressCompleted) + getProgressTargetValue(progress?.endingValue, progress?.type),
                progress = progressModel,
                state = OfferCardState.IN_PROGRESS)
    }
}
