/*
 * Draws a section header with a title, an optional date and an expand arrow. A tap on the
 * container sends the holder's current position to clickListener, but only while the row is
 * expandable. onBind sets every visible part each time, so recycled headers keep nothing from
 * earlier rows.
 */
package jalriDex.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import common.helpers.RunnableWithObject
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R

class JalriDexTitleViewHolder(
    view: View,
    private val clickListener: RunnableWithObject<Int>?,
    imageUtils: ImageUtilsIf
) : RecyclerView.ViewHolder(view) {

    private val container = view.findViewById<ViewGroup>(R.id.cl_special_competition_title_holder)
    private val title = view.findViewById<TextView>(R.id.tv_special_competition_container_title)
    private val dateTextView = view.findViewById<TextView>(R.id.tv_special_header_date)
    private val expandArrow = view.findViewById<ImageView>(R.id.iv_expand_arrow)

    init {

         // The position is read when the tap happens, not at construction, so it follows moves in
         // the list. RecyclerView reports NO_POSITION (-1) if the holder is no longer bound.
         container.setOnClickListener { clickListener?.run(bindingAdapterPosition) }
    }

    fun onBind(dateString:String? = null, title: String, isExpanded: Boolean, isExpandable: Boolean) {
        // A blank title hides the view, but the text is still assigned.
        this.title.isVisible = title.isNotBlank()
        this.title.text = title

        if(dateString.isNullOrEmpty()){
            dateTextView.hide()
        }else{
            dateTextView.show()
            dateTextView.setText(dateString)
        }
        // The arrow's selected state follows isExpanded.
        expandArrow.isSelected = isExpanded

        // setOnClickListener in init made the container clickable. Setting it false here stops
        // taps from reaching the listener on non-expandable headers.
        if (isExpandable) {
            container.isClickable = true
            expandArrow.isVisible = true
        } else {
            container.isClickable = false
            expandArrow.isVisible = false
        }
    }
}
