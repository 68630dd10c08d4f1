/*
 * Renders a horizontally scrolling row of casino games under a clickable title, inside a parent
 * RecyclerView. Construction sets the row's look and margins once. Each bindData call then
 * supplies the title text and a CasinoCategoryAdapter. A tap on the title row is reported through
 * the listener's showAllGamesClicked.
 */
package common.viewholders.detailedoffer

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import casino.adapters.CasinoCategoryAdapter
import common.helpers.H
import gr.valdelor.sportsbook.R

class DetailedOfferGamesViewHolder (val view: View,
                                      private val listener: DetailedOfferGamesViewHolderListener)
    : RecyclerView.ViewHolder(view) {

    private val titleRow = view.findViewById<ViewGroup>(R.id.ll_title_holder)
    private val gamesRecyclerView = view.findViewById<RecyclerView>(R.id.rv_games)

    private val productIcon = view.findViewById<View>(R.id.iv_product_icon)
    private val title = view.findViewById<TextView>(R.id.tv_category_title)
    private val titleHolder = view.findViewById<View>(R.id.ll_title_holder)


    init {

        titleRow.isClickable = true
        titleRow.isFocusable = true
        titleRow.setOnClickListener { listener.showAllGamesClicked() }

        // View.foreground exists only from API 23, so older devices skip clearing it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            titleRow.foreground = null
        }

        productIcon.visibility = View.GONE
        titleHolder.setBackgroundColor(H.getColor(android.R.color.transparent))


        // Games scroll sideways inside the vertically scrolling parent. Change animations are
        // turned off, so rebinding an item does not cross-fade it.
        gamesRecyclerView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        gamesRecyclerView.isNestedScrollingEnabled = false
        val animator = gamesRecyclerView.getItemAnimator()
        if (animator is SimpleItemAnimator) {
            animator.supportsChangeAnimations = false
        }

        // The cast requires the item view to already carry RecyclerView layout params, as it does
        // when inflated against the parent list; otherwise construction throws.
        val params = view.layoutParams as RecyclerView.LayoutParams
        params.topMargin = H.getPx(12)
        params.bottomMargin = H.getPx(12)
    }


    fun bindData(textTitle : String, adapter : CasinoCategoryAdapter?) {
        // A null adapter returns before anything is set, so the title and adapter from the
        // previous bind stay in place.
        if(adapter == null) return;
        title.text = textTitle
        gamesRecyclerView.adapter = adapter
    }


    interface DetailedOfferGamesViewHolderListener {
        fun gameClicked(adapterPosition: Int)
        fun showAllGamesClicked()
    }
}
