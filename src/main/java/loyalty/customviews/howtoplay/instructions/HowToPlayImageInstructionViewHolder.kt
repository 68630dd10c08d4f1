/*
 * Shows one instruction slide that has an image. It sets the title and body text and colours them
 * from the shared style attributes, then hands the image URL to imageUtils to load into
 * ivInstructionImage. HowToPlayInstructionsAdapter creates this holder only for positions whose
 * media content is an Image.
 */
package loyalty.customviews.howtoplay.instructions

import arch.adapters.BaseViewHolder
import common.helpers.H
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.HowToPlayCarouselImageInstructionItemBinding
import loyalty.domain.model.HowToPlayInstructionIf
import loyalty.domain.model.InstructionMediaContent

class HowToPlayImageInstructionViewHolder(
    private val binding: HowToPlayCarouselImageInstructionItemBinding,
    private val styleAttributes: HowToPlayInstructionsCarouselOptions.StyleAttributes,
    private val imageUtils: ImageUtilsIf
) : BaseViewHolder<HowToPlayInstructionIf>(binding.root) {

    /**
     * The texts are bound for every model. The image step runs only when mediaContent is an Image;
     * any other content leaves ivInstructionImage as it was.
     */
    override fun bind(model: HowToPlayInstructionIf) {
        bindTexts(model.instructionTitle, model.instructionBody)
        (model.mediaContent as? InstructionMediaContent.Image)?.let { bindImage(it.imageUrl) }
    }

    private fun bindImage(image: String) {
        imageUtils.loadImage(binding.root.context, image, binding.ivInstructionImage)
    }

    private fun bindTexts(instructionTitle: String?, instructionBody: String) {
        binding.tvInstructionTitle.text = instructionTitle
        binding.tvInstructionTitle.setTextColor(H.getColor(styleAttributes.instructionTitleTextColor))
        binding.tvInstructionBody.text = H.getHtml(instructionBody)
        binding.tvInstructionBody.setTextColor(H.getColor(styleAttributes.instructionBodyTextColor))
    }
}
