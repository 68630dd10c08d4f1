/*
 * Lists geolocation error messages, each with an optional underlined "learn more" link. Tapping
 * the link reports that row's link string to a GeolocationErrorsListener. Messages and links are
 * parallel lists indexed by row position.
 */
package common.adapters

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import common.helpers.H
import gr.valdelor.sportsbook.R

class GeolocationErrorsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Passed into each view holder when it is created. setAdapterListener must therefore be called
     * before rows are created, or existing holders keep the old value.
     */
    private var listener: GeolocationErrorsListener? = null

    private var itemList: List<String> = listOf()
    private var linksList: List<String> = listOf()

    /**
     * linksList must be empty or at least as long as itemList. An empty list hides every link,
     * while a shorter non-empty list makes binding index past its end.
     */
    fun setData(itemList: List<String>, linksList: List<String>) {
        this.itemList = itemList
        this.linksList = linksList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GeolocationErrorsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.geolocation_error_item, parent, false),
            listener)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * For example, items ["A","B"] with links [] bind "" to both rows, so neither shows a link.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GeolocationErrorsViewHolder -> holder.bindData(itemList[position], if(linksList.isNotEmpty()) linksList[position] else "")

            else -> throw RuntimeException("Unhandled case in onBindViewHolder")
        }
    }

    fun setAdapterListener(listener: GeolocationErrorsListener) {
        this.listener = listener
    }

    interface GeolocationErrorsListener {
        fun onLearnMoreClicked(url: String)
    }

    private class GeolocationErrorsViewHolder(itemView: View, val listener: GeolocationErrorsListener?) : RecyclerView.ViewHolder(itemView) {
        private val title = itemView.findViewById<TextView>(R.id.tv_title)
        private val learnMoreTV = itemView.findViewById<TextView>(R.id.tv_learn_more)

        fun bindData(message: String, link: String) {
            title.text = message

            // A row shows the link only when its link string is non-empty.
            if(link.isNotEmpty()) {
                val mSpannableString = SpannableString(H.getString(R.string.velvetec___learn_more))
                mSpannableString.setSpan(UnderlineSpan(), 0, mSpannableString.length, 0)

                learnMoreTV.text = mSpannableString
                learnMoreTV.visibility = View.VISIBLE
            } else {
                learnMoreTV.visibility = View.GONE
            }

            // The click handler is set even when the link view is gone, and it passes the row's
            // link as it stands.
            learnMoreTV.setOnClickListener { listener?.onLearnMoreClicked(link) }
        }
    }
}
