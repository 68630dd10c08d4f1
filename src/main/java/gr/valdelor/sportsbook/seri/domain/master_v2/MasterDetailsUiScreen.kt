/*
 * Bundles campaign identity, three colors, background image, user progress, a mixed list of screen
 * items and submitted answers into one immutable value.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2

/**
 * userProgressModal has no default, so every construction must supply it.
 */
data class MasterDetailsUiScreen(
    val campaignId: Int = 0,
    val name: String = "",
    val lockTime: Long = 0,
    val color1: String = "",
    val color2: String = "",
    val color3: String = "",
    val campaignBackgroundImage: String = "",
    val userProgressModal: UserProgressModal,
    val screenList: List<Any> = emptyList(),
    val submissions: List<MasterSubmission> = emptyList()
) {
    /**
     * lockTime is taken from the remainingTime argument, not from data.
     */
    constructor(data: MasterDetailsData, finalList: List<Any>, answers:List<MasterSubmission>,remainingTime:Long) : this(
        campaignId = data.campaignId,
        name = data.name,
        lockTime = remainingTime,
        color1 = data.color1,
        color2 = data.color2,
        color3 = data.color3,
        campaignBackgroundImage = data.campaignBackgroundImage,
        userProgressModal = data.userProgressModal,
        screenList = finalList,
        submissions = answers
    )
}
