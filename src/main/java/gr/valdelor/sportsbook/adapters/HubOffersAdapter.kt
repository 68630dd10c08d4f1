/*
 * Shows offers after a fixed-width blank spacer at position 0, so adapter positions are one ahead
 * of offersList. setData replaces the list and listener and redraws every row. onThemeChanged
 * rebinds all rows so that each offer title switches colour. Each offer row keeps its own theme
 * flag, restyles only when the bound flag differs, and forwards image clicks to the listener it
 * was given at creation.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import common.helpers.H
import common.image_processing.ImageUtilsIf
import common.interfaces.AdapterAttributes

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.OfferDto

class HubOffersAdapter(
    private var hasDarkTheme: Boolean,
    private val imageUtils: ImageUtilsIf
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdapterAttributes.ThemeAwareAdapter {
    private var offersList: List<OfferDto> = emptyList()
    /**
     * Each OffersViewHolder takes this value when it is created. A listener set later reaches only
     * holders created after that.
     */
    private var listener: OffersListener? = null

    interface OffersListener {
        fun onOfferClicked(offer: OfferDto)
    }

    fun setData(offersList: List<OfferDto>?, listener: OffersListener) {
        // A null list clears the offers, which makes the item count 0 and also removes the spacer.
        this.offersList = offersList ?: emptyList()
        this.listener = listener
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_OFFER) {
            OffersViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.column_hub_offer, parent, false),
                hasDarkTheme,
                listener
            )
        } else {
            EmptySpaceViewHolder(createEmptySpaceView(parent))
        }
    }

    private fun createEmptySpaceView(parent: ViewGroup): View {
        return View(parent.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                parent.context.resources.getDimension(R.dimen.generic_margin_large).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun getItemCount(): Int {
        // One extra slot holds the spacer. For example, 3 offers give 4 items, and no offers give
        // 0 rather than a lone spacer.
        return if (offersList.isNotEmpty()) offersList.size + 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OffersViewHolder) {
            // Subtracts one for the spacer, so position 1 shows offersList[0].
            holder.bindData(offersList[position - 1], hasDarkTheme)
        }
    }

    override fun onThemeChanged(isDark: Boolean) {
        if (hasDarkTheme == isDark) return

        hasDarkTheme = isDark
        // Rebinding every row passes the new flag to bindData, which restyles each title.
        if (itemCount > 0) {
            notifyItemRangeChanged(0, itemCount)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the spacer, and every later position is an offer.
        return if (position == 0) TYPE_SPACE else TYPE_OFFER
    }

    private inner class OffersViewHolder(
        itemView: View,
        private var hasDarkTheme: Boolean,
        val listener: OffersListener?
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Set in bindData and read by the click listener, so the click handler expects the row to
         * have been bound first.
         */
        private lateinit var offer: OfferDto
        private val image: ImageView = itemView.findViewById(R.id.img_offer_image)
        private val title: TextView = itemView.findViewById(R.id.tv_offer_title)

        init {
            // Styles the title with the theme in effect at creation, so a fresh row looks right
            // before its first bind.
            setTheme(hasDarkTheme)

            image.setOnClickListener { listener?.onOfferClicked(offer) }
        }

        fun bindData(offer: OfferDto, hasDarkTheme: Boolean) {
            this.offer = offer
            title.text = offer.title

            val bodyImage = offer.bodyImage
            if (bodyImage != null) {
                imageUtils.loadImage(image.context, bodyImage, image)
            } else {
                // Clearing the drawable stops a recycled row from keeping the previous offer's
                // image.
                image.setImageDrawable(null)
            }

            // Holders are reused across binds, so the title is restyled only when the theme flag
            // actually changes.
            if (this.hasDarkTheme != hasDarkTheme) {
                this.hasDarkTheme = hasDarkTheme

                setTheme(hasDarkTheme)
            }
        }

        private fun setTheme(isDark: Boolean) {
            if (isDark) {
                title.setTextColor(H.getColor(R.color.white))
            } else {
                title.setTextColor(H.getColor(R.color.g900))
            }
        }
    }

    private class EmptySpaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        /**
         * getItemViewType gives one of these values for each position, and onCreateViewHolder
         * builds the matching holder.
         */
        private const val TYPE_SPACE = 0
        private const val TYPE_OFFER = 1
    }
}
