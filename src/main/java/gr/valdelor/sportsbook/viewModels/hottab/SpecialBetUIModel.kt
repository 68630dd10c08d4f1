/*
 * Holds one special-bet card for display and tells a list differ whether two cards match by item
 * or by content.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.ImageLoaderHelper
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.models.hottab.HotTabImageDto
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

data class SpecialBetUIModel(
    val eventId: String? = "",
    val title: String? = "",
    val marketName: String? = "",
    val selectionName: String? = "",
    val selections: List<SelectionViewModel>? = emptyList(),
    val cardImageDto: HotTabImageDto? = null
) : DiffUtilModel {

    /**
     * Computed once at construction; these body properties fall outside data-class equals, so only
     * the six constructor fields decide equality.
     */
    private val cardImageUrl = ImageLoaderHelper.getCorrectImage(cardImageDto)
    val imageBuilder: ImageUtilsInput.Builder =
        ImageLoaderHelper.getCorrectImageBuilder(cardImageUrl, R.drawable.fallback_image)

    override fun equalsContent(obj: DiffUtilModel): Boolean {
        return obj is SpecialBetUIModel && obj == this
    }

    /**
     * Items match by eventId alone, so two cards with null eventIds count as the same item.
     */
    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return obj is SpecialBetUIModel && obj.eventId == eventId
    }
}
