/*
 * Collects the string tags for the challenge UI's status row, prize, article and details elements
 * in one object.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges.components

object ChallengesTestTags {



    const val STATUS_ROW_TAG = "rowTag"
    const val STATUS_LABEL_TEXT_TAG = "labelTextTag"
    const val PRIZE_TITLE_TAG = "prizeText"
    const val PRIZE_REWARD_TAG = "prizeItem"

    /**
     * Each value is a plain constant, so any lookup by tag must use exactly these strings.
     */
    const val ARTICLE_IMAGE_TAG = "articleImage"
    const val ARTICLE_TEXT_TAG = "articleText"
    const val ARTICLE_DATE_TIME_TAG = "articleDate"


    const val DETAILS_SCORE_TAG = "detailScore"
    const val DETAILS_TEXT_DESCRIPTION_TAG = "detailDescription"

}
