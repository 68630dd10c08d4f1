/*
 * Works out, from a set of outcome flags, how the pair of answer buttons for a past prediction is
 * styled, then applies that style to two view bindings. The init block turns the flags into eight
 * private fields once, holding resource ids and icon visibility. draw only reads those fields, so
 * a styler stays fixed after construction and can be drawn onto any number of button pairs.
 * Resource ids are resolved through H only when draw runs.
 */
package gr.valdelor.sportsbook.seri.base

import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.SeriEventPastPredictionButtonBinding

/**
 * All flags default to false, which falls through to the neutral else branch; the derived private
 * fields are declared in the body, so data-class equality and copy depend only on the flags.
 */
data class SeriPastPredictionButtonsStyler(
    val isVoid: Boolean = false,
    val hasWonQuestion: Boolean = false,
    val firstAnswerWon: Boolean = false,
    val secondAnswerWon: Boolean = false,
    val hasLostQuestion: Boolean = false,
    val hasNotAnswered: Boolean = false,
    val isNotSettled: Boolean = false,
    val hasSelectedFirstOption: Boolean = false,
    val hasSelectedSecondOption: Boolean = false
) {
    /**
     * Background and text-color fields store resource ids, not resolved drawables or colors.
     */
    private val firstButtonBackground: Int
    private val firstButtonTextColor: Int
    /**
     * In every branch an icon field is 0 exactly when its matching show flag is false.
     */
    private val firstButtonIconImageResource: Int
    private val shouldShowFirstButtonIcon: Boolean
    private val secondButtonBackground: Int
    private val secondButtonTextColor: Int
    private val secondButtonIconImageResource: Int
    private val shouldShowSecondButtonIcon: Boolean

    init {
        // Branches are tested top to bottom and the first true one wins, so isVoid overrides every
        // other flag and a won question beats a lost one: with hasWonQuestion, hasLostQuestion and
        // firstAnswerWon all true, the won-first styling applies.
        when {
            isVoid -> {
                firstButtonBackground = R.drawable.seri_past_prediction_border_bg
                firstButtonTextColor = R.color.smokey
                firstButtonIconImageResource = 0
                shouldShowFirstButtonIcon = false
                secondButtonBackground = R.drawable.seri_past_prediction_border_bg
                secondButtonTextColor = R.color.smokey
                secondButtonIconImageResource = 0
                shouldShowSecondButtonIcon = false
            }

            // The winning answer gets the won background, zeus text and won icon; the other button
            // stays neutral.
            hasWonQuestion && firstAnswerWon -> {
                firstButtonBackground = R.drawable.seri_past_prediction_won_bg
                firstButtonTextColor = R.color.zeus
                firstButtonIconImageResource = R.drawable.ic_seri_won
                shouldShowFirstButtonIcon = true
                secondButtonBackground = R.drawable.seri_past_prediction_border_bg
                secondButtonTextColor = R.color.smokey
                secondButtonIconImageResource = 0
                shouldShowSecondButtonIcon = false
            }

            hasWonQuestion && secondAnswerWon -> {
                firstButtonBackground = R.drawable.seri_past_prediction_border_bg
                firstButtonTextColor = R.color.smokey
                firstButtonIconImageResource = 0
                shouldShowFirstButtonIcon = false
                secondButtonBackground = R.drawable.seri_past_prediction_won_bg
                secondButtonTextColor = R.color.zeus
                secondButtonIconImageResource = R.drawable.ic_seri_won
                shouldShowSecondButtonIcon = true
            }

            // The winning answer keeps a neutral background with the gray won icon, while the
            // other answer gets the lost background, mars text and lost icon, so both buttons show
            // an icon.
            hasLostQuestion && firstAnswerWon -> {
                firstButtonBackground = R.drawable.seri_past_prediction_border_bg
                firstButtonTextColor = R.color.smokey
                firstButtonIconImageResource = R.drawable.ic_bet_won_gray
                shouldShowFirstButtonIcon = true
                secondButtonBackground = R.drawable.seri_past_prediction_lost_bg
                secondButtonTextColor = R.color.mars
                secondButtonIconImageResource = R.drawable.ic_seri_lost
                shouldShowSecondButtonIcon = true
            }

            hasLostQuestion && secondAnswerWon -> {
                firstButtonBackground = R.drawable.seri_past_prediction_lost_bg
                firstButtonTextColor = R.color.mars
                firstButtonIconImageResource = R.drawable.ic_seri_lost
                shouldShowFirstButtonIcon = true
                secondButtonBackground = R.drawable.seri_past_prediction_border_bg
                secondButtonTextColor = R.color.smokey
                secondButtonIconImageResource = R.drawable.ic_bet_won_gray
                shouldShowSecondButtonIcon = true
            }

            // Unanswered questions mark only the winning answer with the gray icon; both
            // backgrounds stay neutral.
            hasNotAnswered && firstAnswerWon -> {
                firstButtonBackground = R.drawable.seri_past_prediction_border_bg
                firstButtonTextColor = R.color.smokey
                firstButtonIconImageResource = R.drawable.ic_bet_won_gray
                shouldShowFirstButtonIcon = true
                secondButtonBackground = R.drawable.seri_past_prediction_border_bg
                secondButtonTextColor = R.color.smokey
                secondButtonIconImageResource = 0
                shouldShowSecondButtonIcon = false
            }

            hasNotAnswered && secondAnswerWon -> {
                firstButtonBackground = R.drawable.seri_past_prediction_border_bg
                firstButtonTextColor = R.color.smokey
                firstButtonIconImageResource = 0
                shouldShowFirstButtonIcon = false
                secondButtonBackground = R.drawable.seri_past_prediction_border_bg
                secondButtonTextColor = R.color.smokey
                secondButtonIconImageResource = R.drawable.ic_bet_won_gray
                shouldShowSecondButtonIcon = true
            }

            // The selected option gets the not-settled background and no icon; if both selection
            // flags are true, the first option wins, just as the first-answer branches above win
            // when both answer-won flags are set.
            isNotSettled && hasSelectedFirstOption -> {
                firstButtonBackground = R.drawable.seri_past_prediction_not_settled_bg
                firstButtonTextColor = R.color.smokey
                firstButtonIconImageResource = 0
                shouldShowFirstButtonIcon = false
                secondButtonBackground = R.drawable.seri_past_prediction_border_bg
                secondButtonTextColor = R.color.smokey
                secondButtonIconImageResource = 0
                shouldShowSecondButtonIcon = false
            }

            isNotSettled && hasSelectedSecondOption -> {
                firstButtonBackground = R.drawable.seri_past_prediction_border_bg
                firstButtonTextColor = R.color.smokey
                firstButtonIconImageResource = 0
                shouldShowFirstButtonIcon = false
                secondButtonBackground = R.drawable.seri_past_prediction_not_settled_bg
                secondButtonTextColor = R.color.smokey
                secondButtonIconImageResource = 0
                shouldShowSecondButtonIcon = false
            }

            else -> {
                // Reached when no combination above matches, for example hasWonQuestion without
                // either answer-won flag, or isNotSettled with no selection.
                firstButtonBackground = R.drawable.seri_past_prediction_border_bg
                firstButtonTextColor = R.color.smokey
                firstButtonIconImageResource = 0
                shouldShowFirstButtonIcon = false
                secondButtonBackground = R.drawable.seri_past_prediction_border_bg
                secondButtonTextColor = R.color.smokey
                secondButtonIconImageResource = 0
                shouldShowSecondButtonIcon = false
            }
        }
    }

    fun draw(
        firstButton: SeriEventPastPredictionButtonBinding,
        secondButton: SeriEventPastPredictionButtonBinding
    ) {
        // The background, text color and icon slots are all set on every call, so drawing onto a
        // reused binding leaves nothing from an earlier style.
        firstButton.buttonContainer.background = H.getDrawable(firstButtonBackground)
        firstButton.answerText.setTextColor(H.getColor(firstButtonTextColor))
        // The icon goes in the start (left) slot; passing 0 for every slot clears any icon left
        // from before.
        if (shouldShowFirstButtonIcon) {
            firstButton.answerText.setCompoundDrawablesWithIntrinsicBounds(
                firstButtonIconImageResource, 0, 0, 0
            )
        } else {
            firstButton.answerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        // The second button repeats the same steps with its own fields.
        secondButton.buttonContainer.background = H.getDrawable(secondButtonBackground)
        secondButton.answerText.setTextColor(H.getColor(secondButtonTextColor))
        if (shouldShowSecondButtonIcon) {
            secondButton.answerText.setCompoundDrawablesWithIntrinsicBounds(
                secondButtonIconImageResource, 0, 0, 0
            )
        } else {
            secondButton.answerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
}
