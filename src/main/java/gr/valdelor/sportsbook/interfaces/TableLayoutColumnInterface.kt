/*
 * Builds the header cell for one table column from the column's title, bold flag, hidden-on-mobile
 * flag and dropdown flag. getColumnHeaderTextView makes a weighted, centred, auto-sizing TextView,
 * then tries to attach a market dropdown to it. The dropdown is attached only when the column
 * shows a dropdown and a non-empty market list and a listener are both passed. The result of that
 * attempt sets how many lines the header may use. A click on a header with a dropdown opens a
 * PlayerMarketsCustomDialog of market titles, and the index the user picks is turned back into a
 * market type for the listener's switchMarket, along with the adapter position.
 */
package gr.valdelor.sportsbook.interfaces

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import common.helpers.H
import common.helpers.extensions.setSelectableItemBackground
import common.helpers.extensions.setTextStyle

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.dialogs.PlayerMarketsCustomDialog
import gr.valdelor.sportsbook.helpers.dialogs.PlayerMarketsDialogListener
import gr.valdelor.sportsbook.listeners.AdapterColumnHeaderListener
import gr.valdelor.sportsbook.viewModels.TableLayoutColumnViewModel

interface TableLayoutColumnInterface {

    val title: String

    val isMobileHidden: Boolean

    fun getTypeface(): Typeface {
        return if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    val showDropdownIcon: Boolean

    val isBold: Boolean

    companion object {
        /**
         * Counts the columns not hidden on mobile; four columns with one hidden gives 3.
         */
        fun List<TableLayoutColumnInterface>.getVisibleColumnsSize(): Int =
            this.count { item -> !item.isMobileHidden }

        /**
         * Filtering keeps the original column order, so visible headers stay in the same sequence
         * as the full list.
         */
        fun List<TableLayoutColumnInterface>.getVisibleColumns() =
            this.filter { !it.isMobileHidden }

        /**
         * Passed to H.getPx to get the padding between the header text and the dropdown triangle.
         */
        const val DRAWABLE_PADDING_PX = 8
    }

    fun getColumnHeaderTextView(
        context: Context,
        weight: Float,
        textColorId: Int,
        typeface: Typeface,
        markets: List<TableLayoutColumnViewModel>?,
        adapterColumnHeaderListener: AdapterColumnHeaderListener?,
        bindingAdapterPosition: Int
    ): View {
        return TextView(context).apply {
            setTextColor(H.getColor(textColorId))
            gravity = Gravity.CENTER
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            ellipsize = TextUtils.TruncateAt.END
            common.helpers.TextUtils.setTypeFace(this, typeface)
            // Width 0 with a weight lets the parent LinearLayout share its width among the header
            // cells by weight.
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight)
            textSize = H.getDp(H.getDimension(R.dimen.text_size_md).toInt()).toFloat()
            text = title
            // The dropdown binding runs here for its side effects (drawable, click handler, bold
            // style), and its Boolean result then picks the line limit.
            maxLines = getMaxLines(
                bindHeaderWithDropdownMarketsList(
                    markets = markets,
                    listener = adapterColumnHeaderListener,
                    bindingAdapterPosition = bindingAdapterPosition
                )
            )
            // Text shrinks in steps of 1 sp, between the xxxs and md text sizes, so long titles
            // fit within the line limit set above.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this,
                H.getDp(H.getDimension(R.dimen.text_size_xxxs).toInt()),
                H.getDp(H.getDimension(R.dimen.text_size_md).toInt()),
                1,
                TypedValue.COMPLEX_UNIT_SP
            )
        }
    }

    private fun onMarketsDropdownClick(
        context: Context,
        markets: List<TableLayoutColumnViewModel>,
        listener: AdapterColumnHeaderListener,
        bindingAdapterPosition: Int
    ) {
        val marketsTitleList = ArrayList<String>(markets.size)

        // If no market is flagged as selected, the dialog opens on index 0; if several are
        // flagged, the last one wins.
        var selectedPosition = 0
        for ((index, item) in markets.withIndex()) {
            if (item.isSelectedFromDropdown)
                selectedPosition = index
            marketsTitleList.add(item.title)
        }

        val listenerWrapper = object : PlayerMarketsDialogListener {
            override fun onMarketClicked(selectedIndex: Int) {
                // getOrNull means an index outside the list gives a null marketType instead of
                // throwing.
                listener.switchMarket(
                    bindingAdapterPosition = bindingAdapterPosition,
                    marketType = markets.getOrNull(selectedIndex)?.marketType
                )
            }
        }

        PlayerMarketsCustomDialog(
            context,
            R.style.CustomPopupDialog,
            listenerWrapper,
            marketsTitleList,
            selectedPosition,
            context.getString(R.string.search___market)
        ).show()
    }

    /**
     * Returns true if dropdown market list was attached successfully
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun TextView.bindHeaderWithDropdownMarketsList(
        markets: List<TableLayoutColumnViewModel>?,
        listener: AdapterColumnHeaderListener?,
        bindingAdapterPosition: Int
    ): Boolean {
        // Returns early and leaves the header plain and clickless; the header may then wrap to
        // three lines.
        if (!showDropdownIcon || markets.isNullOrEmpty() || listener == null) return false

        this.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.standings_dropdown_triangle,
            0
        )

        this.compoundDrawablePadding = H.getPx(DRAWABLE_PADDING_PX)
        setSelectableItemBackground(context.theme)
        // The handler keeps the markets, listener and position from this bind, so a recycled view
        // must be rebound to pick up new values.
        setOnClickListener {
            onMarketsDropdownClick(
                context,
                markets,
                listener,
                bindingAdapterPosition
            )
        }
        this.setTextStyle(common.helpers.TextUtils.TextStyle.BOLD)
        return true
    }

    private fun getMaxLines(hasDropdownMarketsList: Boolean): Int {
        // A header with a dropdown gets 1 line so the triangle stays beside the text; a plain
        // header gets 3.
        return if (hasDropdownMarketsList) 1 else 3
    }
}
