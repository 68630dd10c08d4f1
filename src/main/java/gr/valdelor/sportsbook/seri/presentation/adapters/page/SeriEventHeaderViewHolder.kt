/*
 * Binds a question-group header row. The header has a left-to-right gradient from the campaign
 * colour to the secondary colour, a date chip tinted with the campaign colour, two team names and
 * shirt images, and an expand/collapse arrow. The divider lines above and below are shown or
 * hidden based on the group's position, collapsed flag and past flag, and both take the campaign
 * colour. Tapping the header sends the group id and the holder's current adapter position to
 * `expandCollapseClick`. Expanding or collapsing the group is left to that callback.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.page

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import arch.adapters.BaseViewHolder
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.SeriEventHeaderItemBinding
import gr.valdelor.sportsbook.seri.domain.campaigns.page.QuestionGroup
import gr.valdelor.sportsbook.seri.utils.Position

class SeriEventHeaderViewHolder(
    private val binding: SeriEventHeaderItemBinding,
    private val imageUtils: ImageUtilsIf,
    private val dateFormatHelper: DateFormatHelper,
    private val expandCollapseClick: (Int, Int) -> Unit
) : BaseViewHolder<QuestionGroup>(binding.root) {

    override fun bind(model: QuestionGroup) {
        with(binding) {
            // The large generic radius from resources becomes the corner radius of the gradient
            // background drawn on `gameLayout`.
            val corner = H.getDimension(R.dimen.generic_radius_xxlarge)
            H.setGradientBGWithRadius(
                this@with.gameLayout,
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    H.getColor(model.campaignColor),
                    H.getColor(model.secondaryColor)
                ),
                corner
            )

            dateText.text = dateFormatHelper.getShortDateNoYear(model.date, false)

            dateText.backgroundTintList =
                ColorStateList.valueOf(H.getColor(model.campaignColor))

            updateTeamsViews(model)
            expandCollapseIcon(model.opacity, model.arrowImage)
            underLineVisibility(
                model.position,
                model.isCollapsed,
                model.isPastQuestionGroup
            )
            underUpperLineColor(model.campaignColor)
            // `absoluteAdapterPosition` is read when the click happens, not at bind time, so it
            // reflects the row's current place. It can be `RecyclerView.NO_POSITION` if the holder
            // is no longer bound.
            gameLayout.setSafeOnClickListener {
                expandCollapseClick(model.id, absoluteAdapterPosition)
            }
        }
    }

    private fun updateTeamsViews(
        questionGroup: QuestionGroup
    ) {
        with(binding) {
            teamAText.text = questionGroup.text1
            teamBText.text = questionGroup.text2
            imageUtils.loadImage(root.context, questionGroup.shirtUrl1, teamAImage)
            imageUtils.loadImage(root.context, questionGroup.shirtUrl2, teamBImage)
        }
    }

    /**
     * The opacity is set as the alpha of `dummyBackground`, and the arrow image is given as an
     * `Int` resource that `imageUtils` loads into `expandImage`.
     */
    private fun expandCollapseIcon(opacity: Float, image: Int) {
        binding.dummyBackground.alpha = opacity
        imageUtils.loadImage(binding.root.context, image, binding.expandImage)
    }

    /**
     * Divider visibility depends on where the header sits. LAST drops the lower line when
     * collapsed or past. UNIQUE_PAST_PREDICTION hides both lines. FIRST sets the upper line from
     * the past flag and shows the lower line, and unlisted positions show both.
     */
    private fun underLineVisibility(
        position: Position,
        isCollapsed: Boolean,
        isPastPredictionHeader: Boolean
    ) {
        with(binding) {
            when (position) {
                // The upper line always shows here, and only the lower line depends on the flags.
                Position.LAST -> {
                    upperLine.show()
                    if (isCollapsed || isPastPredictionHeader) {
                        underLine.hide()
                    } else {
                        underLine.show()
                    }
                }
                Position.FIRST -> {
                    underLine.show()
                    if (isPastPredictionHeader) {
                        upperLine.hide()
                    } else {
                        upperLine.show()
                    }
                }
                Position.UNIQUE_PAST_PREDICTION -> {
                    underLine.hide()
                    upperLine.hide()
                }
                // Unlike `LAST`, this case ignores the past flag. Only the collapsed state hides
                // the lower line, and the upper line always shows.
                Position.UNIQUE_CAMPAIGN_PAGE -> {
                    upperLine.show()
                    if (isCollapsed) {
                        underLine.hide()
                    } else {
                        underLine.show()
                    }
                }
                else -> {
                    upperLine.show()
                    underLine.show()
                }
            }
        }
    }

    /**
     * Both lines are recoloured on every bind, so a recycled header never keeps a previous
     * campaign's colour.
     */
    private fun underUpperLineColor(campaignColor: String) {
        with(binding) {
            underLine.setBackgroundColor(H.getColor(campaignColor))
            upperLine.setBackgroundColor(H.getColor(campaignColor))
        }
    }
}
