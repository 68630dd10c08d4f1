/*
 * Shows one carousel instruction as text alone: bind hands the model's title and body to
 * bindTexts, which fills the two text views and colours them from the style attributes given when
 * the holder is built.
 */
package loyalty.customviews.howtoplay.instructions

import arch.adapters.BaseViewHolder
import common.helpers.H
import gr.valdelor.sportsbook.databinding.HowToPlayCarouselTextInstructionItemBinding
import loyalty.domain.model.HowToPlayInstructionIf

class HowToPlayTextOnlyInstructionViewHolder(
    private val binding: HowToPlayCarouselTextInstructionItemBinding,
    private val styleAttributes: HowToPlayInstructionsCarouselOptions.StyleAttributes,
) : BaseViewHolder<HowToPlayInstructionIf>(binding.root)  {

    override fun bind(model: HowToPlayInstructionIf) {
        bindTexts(model.instructionTitle, model.instructionBody)
    }

    private fun bindTexts(title: String, body: String) {
        with(binding.tvInstructionTitle) {
            text = title
            // The colour comes from the constructor's style, so every model bound to this holder
            // gets the same colours.
            setTextColor(H.getColor(styleAttributes.instructionTitleTextColor))
        }
        with(binding.tvInstructionBody) {
            // Unlike the title, the body passes through H.getHtml before display.
            text = H.getHtml(body)
            setTextColor(H.getColor(styleAttributes.instructionBodyTextColor))
        }
    }
}
