/*
 * Shows one selectable text item and reports taps to OnSelectSimpleViewHolderListener. bind caches
 * the type and text and styles the row as selected or not. The click handler, set once on the
 * container, sends those cached values with the current adapter position, so bind must run before
 * a tap carries real data.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import common.helpers.TextUtils
import common.helpers.extensions.setTextStyle

import gr.valdelor.sportsbook.R

class SimpleSelectableViewHolder(itemView: View,
                                 val listener: OnSelectSimpleViewHolderListener
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private val itemContainer = itemView.findViewById<ConstraintLayout>(R.id.cl_simple_item_container)
    private val itemTextView = itemView.findViewById<TextView>(R.id.tv_item_text)

    /**
     * Both stay empty until bind, so a tap before then reports empty strings.
     */
    private var itemType = ""
    private var itemText = ""

    init {
        itemContainer.setOnClickListener(this)
    }

    fun bind(type: String, text: String, isSelected: Boolean) {

        itemType = type
        itemText = text

        itemTextView.text = text

        // Selected rows get g500 with bold text and other rows get g600 with normal text; both
        // branches set both properties, so recycling resets the style.
        if (isSelected) {
            itemContainer.setBackgroundColor(ContextCompat.getColor(itemContainer.context, R.color.g500))
            itemTextView.setTextStyle(TextUtils.TextStyle.BOLD)
        } else {
            itemContainer.setBackgroundColor(ContextCompat.getColor(itemContainer.context, R.color.g600))
            itemTextView.setTextStyle(TextUtils.TextStyle.NORMAL)
        }
    }

    override fun onClick(v: View?) {
        listener.onSelectSimpleItem(itemType, itemText, absoluteAdapterPosition)
    }
}
