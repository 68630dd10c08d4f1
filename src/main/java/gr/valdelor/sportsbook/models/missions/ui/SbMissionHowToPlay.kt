package gr.valdelor.sportsbook.models.missions.ui

/**
 * Represents the "How to Play" section of the mission
 *
 * @property stakeAmountFormatted the formatted stake amount
 * @property participatingEvents a list of participating events
 * @property feedbackMessages the feedback messages
 * @property rules how to present several texts related to the mission
 * @property plainHtml plain HTML data
 * @property showPlainHtml whether the plain HTML should be displayed or not
 */
data class SbMissionHowToPlay(
    val stakeAmountFormatted: FormattedString = FormattedString(),
    val participatingEvents: List<ParticipatingEvent> = listOf(),
    val feedbackMessages: FeedbackMessages = FeedbackMessages(),
    val rules: List<Rule> = listOf(),
    val plainHtml: String = "",
    val showPlainHtml : Boolean = false
)
