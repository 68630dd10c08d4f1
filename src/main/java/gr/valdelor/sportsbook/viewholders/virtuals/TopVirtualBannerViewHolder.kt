/*
 * Holds a banner row whose title TextView is looked up once at construction; bindData only
 * replaces its text.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.R

class TopVirtualBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val bannerTitle: TextView = view.findViewById(R.id.tv_banner_title)

    fun bindData(text: String) {
        bannerTitle.text = text
    }
}
