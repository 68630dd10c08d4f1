/*
 * Draws one question row of a past prediction. bind sets the title and then calls private helpers,
 * each of which sets one part of the row from the PastQuestion: the status label, the two answer
 * buttons, the connector lines and their color, and the bottom edge. Each helper sets every view
 * it owns in all branches, so a recycled holder shows only the current question's state. Button
 * styling is handed to SeriPastPredictionButtonsStyler, which gets nine boolean flags built from
 * the question's status, settled answer and selected answer.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.past_predictions

import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show

import gr.valdelor.sportsbook.databinding.SeriEventPastPredictionsBinding
import gr.valdelor.sportsbook.seri.base.SeriPastPredictionButtonsStyler
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionSection
import gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions.PastQuestion
import gr.valdelor.sportsbook.seri.utils.BetAnswerSelected
import gr.valdelor.sportsbook.seri.utils.Position

import androidx.recyclerview.widget.RecyclerView

class PastPredictionViewHolder(private val binding: SeriEventPastPredictionsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        pastQuestion: PastQuestion
    ) {
        binding.betTitle.text = pastQuestion.title

        setUpLabels(pastQuestion.questionStatus)

        setUpButtons(pastQuestion)

        underLineVisibility(pastQuestion.questionGroupPosition)

        underUpperLineColor(pastQuestion.campaignColor)

        chooseBottomView(pastQuestion.isLastQuestion)

    }

    private fun chooseBottomView(
        isLastQuestionInGame: Boolean
    ) {
        // The last question of a game closes the card with the curved bottom. Any other question
        // ends with a separator line before the next one.
        if (isLastQuestionInGame) {
            binding.separatedLine.hide()
            binding.curvedBottom.show()
        } else {
            binding.curvedBottom.hide()
            binding.separatedLine.show()
        }
    }

    private fun underLineVisibility(
        questionGroupPosition: Position
    ) {
        // UNIQUE_PAST_PREDICTION and LAST hide both connector lines. Every other Position shows
        // both.
        when (questionGroupPosition) {
            Position.UNIQUE_PAST_PREDICTION, Position.LAST -> {
                binding.upperLine.hide()
                binding.underLine.hide()
            }
            else -> {
                binding.upperLine.show()
                binding.underLine.show()
            }
        }
    }

    private fun underUpperLineColor(
        campaignColor: String
    ) {
        // Both lines take their color from the same campaignColor, so the upper and under lines
        // always match.
        binding.underLine.setBackgroundColor(H.getColor(campaignColor))
        binding.upperLine.setBackgroundColor(H.getColor(campaignColor))
    }

    private fun setUpLabels(
        questionStatus: PredictionSection.PredictionState
    ) {
        // OPEN and LOCKED both count as in progress and share one label. VOID has its own label.
        when (questionStatus) {
            PredictionSection.PredictionState.OPEN, PredictionSection.PredictionState.LOCKED -> {

                binding.inProgressLabel.inProgressLabelContainer.show()
                binding.voidLabel.hide()

            }

            PredictionSection.PredictionState.VOID -> {

                binding.inProgressLabel.inProgressLabelContainer.hide()
                binding.voidLabel.show()

            }

            else -> { // remaining states (such as win and lose) show no label at all

                binding.inProgressLabel.inProgressLabelContainer.hide()
                binding.voidLabel.hide()

            }
        }
    }

    private fun setUpButtons(
        pastQuestion: PastQuestion
    ){
        // The nine flags come from three inputs. questionStatus gives isVoid, isWin and isLose.
        // settledAnswerIndex gives the isSettled flags, and selectedAnswerIndex gives
        // isSelectorNone and the isSelected flags.
        val isVoid =  pastQuestion.questionStatus.value == PredictionSection.PredictionState.VOID.value
        val isWin = pastQuestion.questionStatus.value == PredictionSection.PredictionState.WIN.value
        val isSettledVote1 = pastQuestion.settledAnswerIndex.value == BetAnswerSelected.FIRST_OPTION.value
        val isSettledVote2 = pastQuestion.settledAnswerIndex == BetAnswerSelected.SECOND_OPTION
        val isLose = pastQuestion.questionStatus.value == PredictionSection.PredictionState.LOSE.value
        val isSelectorNone = pastQuestion.selectedAnswerIndex == BetAnswerSelected.NONE
        val isSettledNone = pastQuestion.settledAnswerIndex.value == BetAnswerSelected.NONE.value
        val isSelectedVote1 = pastQuestion.selectedAnswerIndex.value == BetAnswerSelected.FIRST_OPTION.value
        val isSelectedVote2 = pastQuestion.selectedAnswerIndex.value == BetAnswerSelected.SECOND_OPTION.value

        // The answer texts are set here, because the styler only receives the two answer bindings
        // and the flags.
        binding.firstAnswer.answerText.text = pastQuestion.answer1
        binding.secondAnswer.answerText.text = pastQuestion.answer2

        // The styler takes its nine booleans by position, so reordering these arguments would
        // silently swap their meanings.
        SeriPastPredictionButtonsStyler(
            isVoid,
            isWin,
            isSettledVote1,
            isSettledVote2,
            isLose,
            isSelectorNone,
            isSettledNone,
            isSelectedVote1,
            isSelectedVote2
        ).draw(
            binding.firstAnswer,
            binding.secondAnswer
        )

    }

}
