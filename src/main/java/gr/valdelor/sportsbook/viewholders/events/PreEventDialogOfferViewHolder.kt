/*
 * Binds a dialog row for an event offer, showing the offer's icon and its name. The icon is set
 * through the companion extension, so the image is set with FullStory's Resources_setImageResource
 * instead of directly on the view.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import gr.valdelor.sportsbook.databinding.RowDialogEventMarketOfferBinding
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel

class PreEventDialogOfferViewHolder(private val binding: RowDialogEventMarketOfferBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: EventIdOfferUIModel) {
        // With no drawable resource the image is cleared, so a recycled row never keeps the icon
        // of the previous offer.
        viewModel.drawableRes?.also {
            binding.ivOffer.setImageResourceChecked(it)
        } ?: kotlin.run { binding.ivOffer.setImageDrawable(null) }
        // The name is set on every bind, whether or not there is an icon.
        binding.tvOffer.text = viewModel.name
    }

    companion object {
        // Routes the image resource through FullStory when the view is an ImageView
        @JvmStatic
        fun AppCompatImageView.setImageResourceChecked(resId: Int) {
            if (this is ImageView) {
                FS.Resources_setImageResource(this, resId)
                return
            }
            setImageResource(resId)
        }
    }
}
