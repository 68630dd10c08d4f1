/*
 * Binds one key-reward item in the carousel. It sets the item's background from a drawable
 * resource id and loads the icon image named by the given string into the shapeable icon view,
 * which is looked up once when the object is built.
 */
package calendar.event.views

import android.view.View

import androidx.annotation.DrawableRes

import com.google.android.material.imageview.ShapeableImageView

import common.helpers.H
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.R

class CarouselKeyRewardView(
    private val itemView: View,
    private val imageUtils: ImageUtilsIf,
) {

    private val itemIcon: ShapeableImageView = itemView.findViewById(R.id.itemIcon)

    fun bind(@DrawableRes rewardKeyContainer: Int, keyItemImage: String) {
        itemView.background = H.getDrawable(rewardKeyContainer)
        imageUtils.loadImage(itemView.context, keyItemImage, itemIcon)
    }
}
