/*
 * Shows special bets as cards, each sized to a fraction of the screen width and coloured for the
 * current light or dark theme. setData replaces the list and listener and redraws everything.
 * onBindViewHolder resizes each card, then the holder fills in the name, image, end spacers and
 * theme colours. A theme change rebinds every item, but a holder recolours only when its cached
 * theme differs. A card click sends the bound item's id to the adapter's current listener.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import common.helperModels.SpecialGame
import common.helpers.H
import common.image_processing.ImageUtilsIf
import common.interfaces.AdapterAttributes
import gr.valdelor.sportsbook.R
import kotlin.math.roundToInt

class SpecialBetsAdapter(
    private var hasDarkTheme: Boolean,
    private val isDarkIconVariant: Boolean,
    private var screenWidth: Int,
    private val imageUtils: ImageUtilsIf,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdapterAttributes.ScreenWidthAwareAdapter,
    AdapterAttributes.ThemeAwareAdapter {

    companion object {
        // Fraction of the screen width that each item takes
        private const val NORMAL_WIDTH_PERCENTAGE = 0.4
    }

    private var itemList: List<SpecialGame> = listOf()
    private var listener: SpecialBetListener? = null

    /**
     * Replaces the whole list rather than diffing, so every item is redrawn.
     */
    fun setData(itemList: List<SpecialGame>, listener: SpecialBetListener) {
        this.itemList = itemList
        this.listener = listener

        notifyDataSetChanged()
    }

    /**
     * The early return skips a needless rebind; otherwise every item is rebound and each holder
     * receives the new flag through bindData.
     */
    override fun onThemeChanged(isDark: Boolean) {
        if (hasDarkTheme == isDark)
            return

        hasDarkTheme = isDark
        if (itemCount > 0)
            notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Only stores the width and notifies nothing, so cards already on screen keep their old width
     * until they are bound again.
     */
    override fun onScreenWidthChanged(newScreenWidth: Int) {
        this.screenWidth = newScreenWidth
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.column_special_bet, parent, false)

        return SpecialBetViewHolder(view, isDarkIconVariant, listener)
    }

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Resizing comes before binding, so recycled holders also pick up the latest width.
        resizeContentIfNeeded(holder)
        when (holder) {
            is SpecialBetViewHolder -> holder.bindData(
                itemList[position],
                position == 0,
                position == itemCount - 1,
                hasDarkTheme)
            else -> throw RuntimeException("Unhandled case in onBindViewHolder")
        }
    }

    private fun resizeContentIfNeeded(holder: RecyclerView.ViewHolder) {
        // A zero width means no width is known yet, so the card keeps its layout's own width.
        if (screenWidth == 0)
            return

        val layoutParams = holder.itemView.findViewById<CardView>(R.id.cv_parent).layoutParams
        // For example, a width of 1080 gives 1080 × 0.4 = 432 px.
        layoutParams.width = (screenWidth * NORMAL_WIDTH_PERCENTAGE).roundToInt()
    }

    private inner class SpecialBetViewHolder(
        itemView: View,
        private val isDarkIconVariant: Boolean,
        val listener: SpecialBetListener?,
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Holds the bound item's id for the click handler; it stays 0 until the first bind.
         */
        private var id: Int = 0
        /**
         * Starts false, so init applies the light colours and bindData recolours only when the
         * item needs dark.
         */
        private var hasDarkTheme: Boolean = false

        private val contentCardView: CardView = itemView.findViewById(R.id.cv_parent)
        private val backgroundView: CardView = itemView.findViewById(R.id.cd_image_holder)
        private val image: ImageView = itemView.findViewById(R.id.img_special_bet_image)
        private val title: TextView = itemView.findViewById(R.id.tv_title)
        private val leftMarginView: View = itemView.findViewById(R.id.leftMarginView)
        private val rightMarginView: View = itemView.findViewById(R.id.rightMarginView)

        init {
            ViewCompat.setTranslationZ(image, 20F)
            title.visibility = View.VISIBLE

            setTheme(this.hasDarkTheme)

            // Reads the adapter's listener field rather than the constructor parameter, so a
            // listener passed to a later setData still receives clicks.
            contentCardView.setOnClickListener {
                this@SpecialBetsAdapter.listener?.onSpecialBetClicked(id)
            }
        }

        fun bindData(
            special: SpecialGame,
            isFirstItem: Boolean,
            isLastItem: Boolean,
            hasDarkTheme: Boolean,
        ) {
            itemView.contentDescription = special.name
            id = special.id
            title.text = special.name
            // Uses the bundled drawable when there is one; otherwise loads the image from its URL.
            if (special.hasLocalImage) {
                image.setImageDrawable(special.icon)
            } else {
                imageUtils.loadImage(image.context, special.imageUrl, image)
            }

            // The spacer views add outer padding only before the first card and after the last.
            if (isFirstItem) leftMarginView.visibility = View.VISIBLE else leftMarginView.visibility =
                View.GONE
            if (isLastItem) rightMarginView.visibility = View.VISIBLE else rightMarginView.visibility =
                View.GONE

            if (this.hasDarkTheme != hasDarkTheme) {
                this.hasDarkTheme = hasDarkTheme
                setTheme(hasDarkTheme)
            }
        }

        private fun setTheme(hasDarkTheme: Boolean) {
            if (hasDarkTheme) {
                backgroundView.setCardBackgroundColor(H.getColor(R.color.g800))
                contentCardView.setCardBackgroundColor(H.getColor(R.color.g500))
                title.setTextColor(H.getColor(R.color.white))
                image.setColorFilter(H.getColor(R.color.porcelain))
            } else {
                contentCardView.setCardBackgroundColor(H.getColor(R.color.white))
                title.setTextColor(H.getColor(R.color.g900))
                image.setColorFilter(H.getColor(R.color.cloud_burst))

                // Only the light theme checks the icon variant; the dark theme always uses the
                // same background.
                if (isDarkIconVariant) backgroundView.setCardBackgroundColor(H.getColor(R.color.g400)) else backgroundView.setCardBackgroundColor(
                    H.getColor(R.color.g100))
            }
        }

    }

    interface SpecialBetListener {
        fun onSpecialBetClicked(id: Int)
    }

}
