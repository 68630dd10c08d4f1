/*
 * Lists navigation shortcuts in a RecyclerView, optionally led by a flexbox spacer row, and
 * forwards taps and NEW-label tooltip requests to an optional listener. setNavigationShortcuts
 * copies the shortcuts, rebuilds listItemList through updateItemList and then notifies the adapter
 * as a whole, with no diffing. Local-redirection and category shortcuts share one layout and one
 * holder. The holder picks between a bundled image resource and a remote image URL by checking
 * both the item type and the data subclass.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import casino.enums.CasinoCategoryLabel
import casino.viewModels.NavigationShortcut
import casino.viewModels.NavigationShortcut.NavigationShortcutCategory
import casino.viewModels.NavigationShortcut.NavigationShortcutLocalRedirection
import com.airbnb.lottie.LottieAnimationView
import com.google.android.flexbox.FlexboxLayoutManager
import common.adapters.BaseAdapter
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R

class CasinoNavigationShortcutsAdapter(
    private val imageUtils: ImageUtilsIf,
    val listener: NavigationShortcutsAdapterListener?,
    val isForFlexBox: Boolean = false
): BaseAdapter<CasinoNavigationShortcutsAdapter.ListItem>() {

    inner class ListItem(type: Int = UNDEFINED, val data: NavigationShortcut): BaseAdapter.ListItem(type)

    companion object {
        private const val TYPE_LOCAL_REDIRECTION_SHORTCUT = 0
        private const val TYPE_CATEGORY_SHORTCUT = 1
        private const val TYPE_DUMMY_VIEW_FOR_FLEXBOX_BUG = 2
        private const val UNDEFINED = -1
    }


    private var navigationShortcuts: MutableList<NavigationShortcut> = mutableListOf<NavigationShortcut>()

    override fun updateItemList() {
        listItemList.clear()

        // With isForFlexBox, position 0 is a spacer whose placeholder
        // NavigationShortcutLocalRedirection is never bound, so every real shortcut sits one
        // position later.
        if(isForFlexBox){
            listItemList.add(
                ListItem(TYPE_DUMMY_VIEW_FOR_FLEXBOX_BUG, NavigationShortcutLocalRedirection())
            )
        }

        // Local redirections are always listed before category shortcuts
        val localRedirections: List<NavigationShortcutLocalRedirection> = navigationShortcuts
            .filterIsInstance<NavigationShortcutLocalRedirection>()

        localRedirections.forEach {
            listItemList.add(
                ListItem(TYPE_LOCAL_REDIRECTION_SHORTCUT, it)
            )
        }

        // Only these two subclasses are kept, so any other NavigationShortcut type in the input
        // gets no row; e.g. two redirections and three categories give five items, or six with the
        // spacer in front.
        val categoryShortcuts: List<NavigationShortcutCategory> = navigationShortcuts
            .filterIsInstance<NavigationShortcutCategory>()

        categoryShortcuts.forEach {
            listItemList.add(
                ListItem(TYPE_CATEGORY_SHORTCUT, it)
            )
        }
    }



    fun setNavigationShortcuts(navigationShortcuts: List<NavigationShortcut>) {
        this.navigationShortcuts.clear()
        this.navigationShortcuts.addAll(navigationShortcuts)

        // updateItemList has to run before the notify call, or the RecyclerView would read the old
        // listItemList.
        updateItemList()
        notifyDataSetChangedAndHandleException()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LOCAL_REDIRECTION_SHORTCUT, TYPE_CATEGORY_SHORTCUT -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.col_casino_promotional_shortcut, parent, false)
                NavigationShortcutHolder(itemView)
            }
            TYPE_DUMMY_VIEW_FOR_FLEXBOX_BUG -> {
                // The spacer spans the full width with a height of H.getPx(1) and is wrapped in
                // EmptyViewHolder, which onBindViewHolder leaves unbound.
                EmptyViewHolder(View(parent.context).apply {
                    layoutParams = FlexboxLayoutManager.LayoutParams(MATCH_PARENT, H.getPx(1))
                })
            }
            else -> {
                throw RuntimeException("Unhandled case in onCreateViewHolder")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NavigationShortcutHolder -> {
                // Indexes listItemList directly by adapter position, which already counts the
                // spacer when it is present.
                val item = listItemList[position]

                holder.bindData(item)
            }
        }
    }

    inner class NavigationShortcutHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val container: CardView = itemView.findViewById(R.id.cv_container)
        private val image: LottieAnimationView = itemView.findViewById(R.id.iv_image)
        private val title: TextView = itemView.findViewById(R.id.tv_title)
        private val label: CardView = itemView.findViewById(R.id.cv_label)

        /**
         * Passed to setSafeOnClickListener as the interval between accepted taps.
         */
        private val safeClickIntervalMs = 1000
        var navigationShortcut: NavigationShortcut? = null

        init {
            // Set once per holder; the shortcut is read at tap time, so a recycled holder reports
            // its latest binding, and with no listener the tap is dropped.
            container.setSafeOnClickListener(safeClickIntervalMs) {
                navigationShortcut?.let { shortcut ->
                    listener?.onNavigationShortcutClicked(shortcut)
                }
            }

        }
        fun bindData(listItem: ListItem) {
            navigationShortcut = listItem.data

            title.text = listItem.data.title

            bindImage(listItem)
            bindLabel(listItem)
        }

        private fun bindImage(listItem: ListItem) {
            // The is check is what lets the compiler smart-cast data to reach imageResourceId; the
            // type check alone would not allow that.
            if (listItem.type == TYPE_LOCAL_REDIRECTION_SHORTCUT && listItem.data is NavigationShortcutLocalRedirection) {
                image.visibility = View.VISIBLE
                image.setImageResource(listItem.data.imageResourceId)

                // Runs on every bind of a NEW redirection, so the listener may be asked again for
                // the tooltip, anchored on container, each time the row is rebound.
                if (listItem.data.categoryLabel == CasinoCategoryLabel.NEW) {
                    listener?.showNewShortcutTooltip(listItem.data, container)
                }

            } else if (listItem.type == TYPE_CATEGORY_SHORTCUT && listItem.data is NavigationShortcutCategory && listItem.data.imageUrl.isNotEmpty()) {
                image.visibility = View.VISIBLE
                imageUtils.loadImage(image.context, listItem.data.imageUrl, image)
            } else {
                // Also covers category shortcuts with an empty imageUrl, so a recycled holder does
                // not keep showing an earlier image.
                image.visibility = View.GONE
            }
        }

        private fun bindLabel(listItem: ListItem) {
            val categoryLabel = listItem.data.categoryLabel

            // Labels other than NO_LABEL and NEW leave the label's visibility as the holder's
            // previous binding set it.
            when(categoryLabel) {
                CasinoCategoryLabel.NO_LABEL -> { label.hide() }
                CasinoCategoryLabel.NEW -> { label.show() }
                else -> { }
            }
        }
    }

    interface NavigationShortcutsAdapterListener {
        fun showNewShortcutTooltip(shortcut: NavigationShortcutLocalRedirection, anchorView:View)
        fun onNavigationShortcutClicked(navigationShortcut: NavigationShortcut)
    }
}
