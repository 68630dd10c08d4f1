/*
 * Holds one cross-promotion card's title, link and icon, and builds the image loader input from
 * the icon with a fallback drawable. List diffing uses data class equality.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.ImageLoaderHelper
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.models.hottab.HotTabImageDto

data class CrossPromotionUIModel(
    val title: String? = "",
    val url: String? = "",
    val icon: HotTabImageDto? = null
) : DiffUtilModel {

    private val cardImageUrl: String? = ImageLoaderHelper.getCorrectImage(icon)
    /**
     * Declared in the body, so data class equality ignores it and compares only title, url and
     * icon.
     */
    val imageBuilder: ImageUtilsInput.Builder =
        ImageLoaderHelper.getCorrectImageBuilder(cardImageUrl, R.drawable.cross_promotion_fallback)



    override fun equalsContent(obj: DiffUtilModel): Boolean {
        return if (obj is CrossPromotionUIModel) {
            obj == this
        } else {
            false
        }
    }

    override fun equalsItem(obj: DiffUtilModel): Boolean {
        return if (obj is CrossPromotionUIModel) {
            obj == this
        } else {
            false
        }
    }
}
