/*
 * Binds one question row of a campaign page in a RecyclerView. The row shows the title, lock time,
 * two answer buttons with their vote percentages, and campaign-coloured decorations. Every bind
 * writes every view and click listener again, so a recycled holder keeps nothing from its previous
 * question. Answer clicks are not handled here; they go to the `submitAnswer` callback with the
 * question id and the chosen option. Progress bars either jump straight to their value or animate
 * from 0. Running animators are kept per bar so they can be cancelled on rebind or ended in
 * `clearAnimation`.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.page

import android.animation.ObjectAnimator
import android.widget.ProgressBar
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.recyclerview.widget.RecyclerView
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import gr.valdelor.sportsbook.databinding.SeriEventBetItemBinding
import gr.valdelor.sportsbook.seri.base.SeriQuestionButtonStyler
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionSection
import gr.valdelor.sportsbook.seri.domain.campaigns.page.Question
import gr.valdelor.sportsbook.seri.utils.BetAnswerSelected

class SeriEventBetsViewHolder(
    private val binding: SeriEventBetItemBinding,
    private val dateFormatHelper: DateFormatHelper,
    private val submitAnswer: (questionId: Int, answer: BetAnswerSelected) -> Unit,
    private val shouldAnimate: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds at most one animator per progress bar. A new animation replaces the old entry, and
     * `clearAnimation` empties the map.
     */
    private val progressAnimators = mutableMapOf<ProgressBar, ObjectAnimator>()

    /**
     * Reassigns both click listeners on every bind so that the lambdas capture the current
     * `question.id`. Without this, a recycled holder would submit answers for the question it
     * showed before.
     */
    fun bind(
        question: Question,
        isLastElement: Boolean
    ) {
        with(binding) {
            betTitle.text = question.title
            hourText.text = dateFormatHelper.getShortTime(question.lockTime)

            firstAnswer.button.text = question.answer1
            secondAnswer.button.text = question.answer2

            // Appends a space and a percent sign to each value, so 35 is shown as "35 %".
            firstAnswerPercentage.text = "${question.answer1Percentage} %"
            secondAnswerPercentage.text = "${question.answer2Percentage} %"

            firstAnswer.button.setSafeOnClickListener {
                submitAnswer(question.id, BetAnswerSelected.FIRST_OPTION)
            }
            secondAnswer.button.setSafeOnClickListener {
                submitAnswer(question.id, BetAnswerSelected.SECOND_OPTION)
            }

            // `this@with` is the holder's own `binding`, passed on to `showProgress`.
            showProgress(
                this@with,
                question.answer1Percentage,
                question.answer2Percentage
            )
            changeViewsColorBasedOnCampaign(question.campaignColor)
            underLineVisibility(isLastElement)
            chooseBottomView(question.isLastQuestion)
            // Applied after the campaign colours so the selection styling is drawn last for both
            // answer buttons.
            designSelections(
                question.selectedAnswerIndex,
                question.predictionState,
                question.campaignColor
            )
        }
    }

    /**
     * Only the chosen answer gets a styler built with `true` and the campaign colour. The other
     * answer, and both answers when nothing is selected, get a styler built from the prediction
     * state alone. For example, with `SECOND_OPTION` the first button is drawn plain and the
     * second is drawn with the campaign colour.
     */
    private fun designSelections(
        selectedAnswer: BetAnswerSelected,
        predictionState: PredictionSection.PredictionState,
        campaignColor: String
    ) {
        with(binding) {
            val campaignColorInt = H.getColor(campaignColor)
            when (selectedAnswer) {
                BetAnswerSelected.NONE -> {
                    SeriQuestionButtonStyler(predictionState)
                        .draw(
                            firstAnswer.button,
                            firstAnswer.progress
                        )
                    SeriQuestionButtonStyler(predictionState)
                        .draw(
                            secondAnswer.button,
                            secondAnswer.progress
                        )
                }
                BetAnswerSelected.FIRST_OPTION -> {
                    SeriQuestionButtonStyler(predictionState, true, campaignColorInt)
                        .draw(
                            firstAnswer.button,
                            firstAnswer.progress
                        )
                    SeriQuestionButtonStyler(predictionState)
                        .draw(
                            secondAnswer.button,
                            secondAnswer.progress
                        )
                }
                BetAnswerSelected.SECOND_OPTION -> {
                    SeriQuestionButtonStyler(predictionState)
                        .draw(
                            firstAnswer.button,
                            firstAnswer.progress
                        )
                    SeriQuestionButtonStyler(predictionState, true, campaignColorInt)
                        .draw(
                            secondAnswer.button,
                            secondAnswer.progress
                        )
                }
            }
        }
    }

    /**
     * Each view resolves the same colour string separately through `H.getColor`. The string may be
     * null here, and it is passed through unchanged.
     */
    private fun changeViewsColorBasedOnCampaign(color: String?) {
        with(binding) {
            underLine.setBackgroundColor(H.getColor(color))
            upperLine.setBackgroundColor(H.getColor(color))
            dateLayout.setStrokeColor(H.getColor(color))
            firstProgress.setIndicatorColor(H.getColor(color))
            secondProgress.setIndicatorColor(H.getColor(color))
            closesText.setTextColor(H.getColor(color))
            hourText.setTextColor(H.getColor(color))
        }
    }

    /**
     * Hides the divider below the row for the last element in the list, so that the list ends
     * without a trailing line.
     */
    private fun underLineVisibility(isLastElement: Boolean) {
        with(binding) {
            if (isLastElement) {
                underLine.hide()
            } else {
                underLine.show()
            }
        }
    }

    /**
     * Exactly one of the two bottom views is visible after this call. The curved bottom is shown
     * for the last question of a game, and the straight separator otherwise.
     */
    private fun chooseBottomView(isLastQuestionInGame: Boolean) {
        with(binding) {
            if (isLastQuestionInGame) {
                separatedLine.hide()
                curvedBottom.show()
            } else {
                curvedBottom.hide()
                separatedLine.show()
            }
        }
    }

    /**
     * When `shouldAnimate` is false the bars are set directly to their final values and no
     * animator is created, so `progressAnimators` stays as it was.
     */
    private fun showProgress(
        itemBinding: SeriEventBetItemBinding,
        answer1Percentage: Int,
        answer2Percentage: Int,
    ) {
        with(itemBinding) {
            if(shouldAnimate) {
                startAnimation(firstProgress, answer1Percentage)
                startAnimation(secondProgress, answer2Percentage)
            } else {
                firstProgress.progress = answer1Percentage
                secondProgress.progress = answer2Percentage
            }
        }
    }

    private fun startAnimation(view: ProgressBar, percentage: Int) {
        // Animates the bar's `progress` property from 0 up to the percentage over 750 ms with a
        // fast-out-linear-in curve. For example, a value of 60 climbs from 0 to 60.
        val progressAnimator = ObjectAnimator.ofInt(view, "progress", 0, percentage).apply {
            duration = 750L
            interpolator = FastOutLinearInInterpolator()
        }
        // `put` returns any animator already stored for this bar, and that one is cancelled. This
        // stops two animators from fighting over the same bar when a holder is rebound before the
        // first animation finishes.
        progressAnimators.put(view, progressAnimator)?.cancel()
        progressAnimator.start()
    }

    /**
     * Calls `end()` on each stored animator, which moves its bar to the final value, before the
     * map is cleared. The references would be lost if the map were cleared first. The view-level
     * `clearAnimation` calls then drop any view `Animation` attached to the two bars.
     */
    fun clearAnimation() {
        progressAnimators.values.forEach { it.end() }
        progressAnimators.clear()
        binding.firstProgress.clearAnimation()
        binding.secondProgress.clearAnimation()
    }
}
