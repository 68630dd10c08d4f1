/*
 * Turns a challenge DTO with nullable fields into a model ready for display. Integer codes become
 * enums, and the secondary constructor works out the shown date, colors, progress text, image and
 * ended flag through the top-level helpers in ChallengesDataKt. Each enum holds its own resource
 * IDs and resolves codes through a companion lookup map with a fallback constant, so an unknown
 * code never throws. The class takes part in list diffing through DiffUtilModel.
 */
package gr.valdelor.sportsbook.seri.domain.challenges

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.seri.data.challenges.ChallengesDataDto
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel

data class ChallengesData(
    val result: ChallengeResult = ChallengeResult.NONE,
    val status: ChallengeStatus,
    val type: ChallengeType,
    val title: String = "",
    val description: String = "",
    val displayDate: Long = 0,
    val dateColor: Int = 0,
    val progressLabel: String = "",
    val progressColor: Int = 0,
    val challengeImage: Int = 0,
    val rewards: List<RewardModel> = listOf(),
    val hasEnded: Boolean = false,
    val challengeTitleCategory : Int? = null
) : DiffUtilModel {

    /**
     * Every missing DTO integer becomes 0 before lookup, and each enum falls back differently. A
     * null status gives 0, which is UPCOMING, so displayDate takes startDate. A null type gives 0,
     * which no type uses, so it becomes TOTAL_CORRECT_ANSWERS. A null result gives NONE. The
     * status is decoded again for each derived field rather than reused.
     */
    constructor(dto: ChallengesDataDto): this(
        result = ChallengeResult.fromInt(dto.result ?: 0),
        status = ChallengeStatus.fromInt(dto.status ?: 0),
        type = ChallengeType.fromInt(dto.type ?: 0),
        title = dto.title ?: "",
        description = dto.description ?: "",
        displayDate = chooseWhichDateToDisplay(dto.endDate ?: 0, dto.startDate ?: 0, ChallengeStatus.fromInt(dto.status ?: 0)),
        dateColor = getDateColor(ChallengeStatus.fromInt(dto.status ?: 0)),
        progressLabel = getUserProgress(dto.progress ?: 0, dto.total ?: 0),
        progressColor = getProgressColor(ChallengeResult.fromInt(dto.result ?: 0)),
        challengeImage = getChallengeImage(ChallengeType.fromInt(dto.type ?: 0)),
        rewards = dto.rewards?.map { RewardModel(it) } ?: listOf(),
        hasEnded = isTheChallengedEnded(ChallengeStatus.fromInt(dto.status ?: 0))
    )

    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return true // Ensures diff util checks contents
    }

    /**
     * Both checks return true whatever obj is, including objects of other types.
     */
    override fun equalsContent(obj: DiffUtilModel): Boolean {
        return true
    }

    @Suppress("unused")
    enum class ChallengeType(val value: Int, val image: Int) {
        MAX_CONSECUTIVE_CORRECT_ANSWERS(1, R.drawable.challenge_max_correct),
        MAX_CONSECUTIVE_INCORRECT_ANSWERS(2, R.drawable.challenge_max_incorrect),
        CURRENT_CONSECUTIVE_CORRECT_ANSWERS(3, R.drawable.challenge_max_correct),
        CURRENT_CONSECUTIVE_INCORRECT_ANSWERS(4, R.drawable.challenge_max_incorrect),
        TOTAL_CORRECT_ANSWERS(5, R.drawable.challenge_total_correct),
        TOTAL_INCORRECT_ANSWERS(6, R.drawable.challenge_total_correct);

        companion object {
            /**
             * Keys are the codes 1 to 6. The CURRENT_ types reuse the MAX_ drawables, and
             * TOTAL_INCORRECT_ANSWERS reuses the total-correct image.
             */
            private val map = ChallengeType.values().associateBy(ChallengeType::value)
            fun fromInt(type: Int) = map[type] ?: TOTAL_CORRECT_ANSWERS
        }
    }

    /**
     * hierarchy orders statuses apart from their codes, as ACTIVE 0, UPCOMING 1 and EXPIRED 2, and
     * title is null only for ACTIVE.
     */
    enum class ChallengeStatus(val value: Int, val label: Int, val hierarchy: Int, val title: Int?) {
        UPCOMING(0, R.string.seri_challenges_starts_in, 1, R.string.seri_challenges_upcoming),
        ACTIVE(1, R.string.seri_challenges_ends_in, 0, null),
        EXPIRED(2, R.string.seri_challenges_has_ended, 2, R.string.seri_challenges_expired);


        companion object {
            private val map = ChallengeStatus.values().associateBy(ChallengeStatus::value)
            /**
             * An unknown code such as 5 falls back to ACTIVE, while code 0 is a real status,
             * UPCOMING.
             */
            fun fromInt(type: Int) = map[type] ?: ACTIVE
        }
    }

    @Suppress("unused")
    enum class ChallengeResult(
        val value: Int,
        val statusString: Int,
        val statusTextColor : Int,
        val statusBackground : Int,
        val imageStatus: Int
    ) {
        /**
         * NONE holds 0 in place of a string resource and an image resource, with steel text on a
         * transparent background.
         */
        NONE(
            0,
            0,
            R.color.steel,
            R.color.transparent,
            0
        ),
        WIN(
            1,
            R.string.seri_challenges_won,
            R.color.missions_green,
            R.color.zeusLight,
            R.drawable.ic_seri_won
        ),
        LOSE(
            2,
            R.string.seri_challenges_lost,
            R.color.mars,
            R.color.marsLight,
            R.drawable.ic_seri_lost
        );

        companion object {
            private val map = values().associateBy(ChallengeResult::value)
            fun fromInt(type: Int) = map[type] ?: NONE
        }
    }
}
