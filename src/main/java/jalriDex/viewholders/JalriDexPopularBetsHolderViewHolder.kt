/*
 * Shows a header with a title, a fixed icon and an optional redirection link above a horizontally
 * scrolling list of popular bets. Layout and link visibility are set once at construction. Each
 * bind sets the texts and installs a new JalriDexPopularBetsAdapter over the given items, passing
 * down the width, theme, selection callback, analytics engine and view factory.
 */
package jalriDex.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.extensions.hide
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.jalridex.JalriDexPopularBetsAdapter
import gr.valdelor.sportsbook.models.jalriDex.JalriDexPopularItemDto
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

class JalriDexPopularBetsHolderViewHolder(
    view: View,
    private val width: Int,
    private val theme: EnumsCommon.Theme,
    private val callback: ((View, SelectionViewModel?) -> Unit)?,
    private val componentClickedCallBack: (() -> Unit)?,
    private val analyticsEngine: AnalyticsEngine,
    private val viewFactory: ViewFactory
) : RecyclerView.ViewHolder(view) {

    private val titleTextView = view.findViewById<TextView>(R.id.tv_special_competition_container_title)
    private val redirectionTitle = view.findViewById<TextView>(R.id.tv_redirection)
    private val titleImage = view.findViewById<ImageView>(R.id.img_title)
    private val popularBetsRecyclerView = view.findViewById<RecyclerView>(R.id.rv_popular_bets)

    init {
        // The list is set to scroll horizontally, not reversed, and this happens once because the
        // layout manager stays with the RecyclerView across binds.
        popularBetsRecyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        // Whether the link shows depends only on the constructor callback, not on bind. bind still
        // sets the link text even when the link is hidden.
        if (componentClickedCallBack != null) {
            redirectionTitle.show()
            redirectionTitle.setOnClickListener {
                componentClickedCallBack.invoke()
            }
        } else {
            redirectionTitle.hide()
        }
    }

    /**
     * ctaTitle defaults to "". A null value passes straight to setText, which shows empty text.
     */
    fun bind(title: String, itemList: List<JalriDexPopularItemDto>, ctaTitle : String? = "") {
        titleTextView.setText(title)
        redirectionTitle.setText(ctaTitle)
        titleImage.show()
        titleImage.setImageResource(R.drawable.ic_special_competition_romvos)
        // A new adapter is created on every bind, so the inner list is always rebuilt from
        // itemList. Row taps go to the same callback this holder received.
        popularBetsRecyclerView.adapter =
            JalriDexPopularBetsAdapter(itemList, theme, width, callback, analyticsEngine, viewFactory)
    }
}
