/*
 * Shows hub shortcuts as RecyclerView rows, sizing each card from the screen width and colouring
 * it by theme. setData stores the shortcuts and listener, rebuilds itemList, then refreshes.
 * itemList is the row model: each row holds a type and an index into shortcutsList, with spacer
 * rows around the shortcuts when there are two or more. getItemViewType, onCreateViewHolder and
 * onBindViewHolder all read itemList, so it must be rebuilt before any notify call. Clicks go from
 * a view holder to the listener, either as a shortcut id or as a virtuals event.
 */
package gr.valdelor.sportsbook.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import common.helperModels.HubShortcut
import common.helpers.CommonUtils
import common.interfaces.AdapterAttributes
import gr.valdelor.sportsbook.R
import kotlin.math.roundToInt

/**
 * screenWidth is in pixels, since it is combined with density-converted padding when sizing cards;
 * 0 means unknown and turns resizing off.
 */
class HubShortcutsAdapter(
    private var screenWidth: Int,
    hasDarkTheme: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdapterAttributes.ScreenWidthAwareAdapter,
    AdapterAttributes.ThemeAwareAdapter {

    /**
     * Source shortcuts; shortcut rows in itemList point into this list by dataItemPosition.
     */
    private var shortcutsList: List<HubShortcut> = listOf()

    private var itemList: MutableList<ListItem> = mutableListOf()

    /**
     * Current theme, handed to new holders and to every bind so that recycled holders pick up a
     * change made through onThemeChanged.
     */
    private var hasDarkTheme = hasDarkTheme

    /**
     * Set by setData and captured by each view holder when it is created.
     */
    private var listener: HubShortcutListener? = null

    companion object {
        private const val TYPE_SPACE_START = 0
        private const val TYPE_SHORTCUT = 1
        private const val TYPE_SPACE_END = 2
        /**
         * Never stored in itemList; getItemViewType derives it for a lone shortcut.
         */
        private const val TYPE_SHORTCUT_FULL_SCREEN = 3

        /**
         * Share of the screen width given to each card when there are three or more shortcuts.
         */
        private const val MANY_ITEMS_WIDTH_PERCENTAGE = 0.275
        private const val TWO_ITEMS_WIDTH_PERCENTAGE = 0.5
        /**
         * Total horizontal padding and margin in dp, converted to pixels and subtracted before the
         * width is halved for two cards.
         */
        private const val PADDING_AND_MARGIN_TOTAL_FOR_2_ITEMS_IN_DPS = 20

        /**
         * Default for ListItem fields; spacer rows keep it as dataItemPosition and are never
         * looked up in shortcutsList.
         */
        private const val UNDEFINED = -1
    }

    /**
     * Replaces both the list and the listener, rebuilds itemList, then redraws every row.
     */
    fun setData(hubShortcutTabs: List<HubShortcut>, listener: HubShortcutListener) {
        this.shortcutsList = hubShortcutTabs
        this.listener = listener
        populateItemList()
        notifyDataSetChanged()
    }

    /**
     * Returns early when the theme is unchanged, which skips a redraw; otherwise rebinding every
     * row lets bindData apply the new card colour.
     */
    override fun onThemeChanged(isDarkTheme: Boolean) {
        if (hasDarkTheme == isDarkTheme) return

        hasDarkTheme = isDarkTheme
        if (itemCount > 0) notifyItemRangeChanged(0, itemCount)
    }

    /**
     * Only stores the width; it takes effect when rows are next bound, because resizing happens in
     * onBindViewHolder.
     */
    override fun onScreenWidthChanged(screenWidth: Int) {
        this.screenWidth = screenWidth
    }

    /**
     * Example: three shortcuts give [start, 0, 1, 2, end]; one gives just [0], which
     * getItemViewType turns into the full-screen type; none gives an empty list.
     */
    private fun populateItemList() {
        itemList.clear()

        var i = 0
        while (i < shortcutsList.size) {
            itemList.add(ListItem(TYPE_SHORTCUT, i))
            i++
        }

        if (itemList.size > 1) {
            itemList.add(0, ListItem(TYPE_SPACE_START))
            itemList.add(ListItem(TYPE_SPACE_END))
        }
    }

    /**
     * Holders are reused, and id and isVirtuals are reset on each bind, so the click handler
     * reports the shortcut the holder currently shows.
     */
    private class HubShortcutViewHolder(
        itemView: View, hasDarkTheme: Boolean,
        listener: HubShortcutListener?
    ) : RecyclerView.ViewHolder(itemView) {
        private val parent: CardView = itemView.findViewById(R.id.cv_parent)
        private val image: ImageView = itemView.findViewById(R.id.img_hub_shortcut_image)
        private val title: TextView = itemView.findViewById(R.id.tv_hub_shortcut_title)
        private var hasDarkTheme: Boolean

        val listener: HubShortcutListener? = listener
        private var id = 0
        private var isVirtuals = false

        init {
            title.visibility = View.VISIBLE
            this.hasDarkTheme = hasDarkTheme
            setTheme(hasDarkTheme)
            // Decides at click time from fields set in bindData: a virtuals shortcut calls
            // onVirtualsClicked, and any other shortcut passes its id.
            itemView.setOnClickListener {
                if (isVirtuals) this.listener?.onVirtualsClicked() else this.listener?.onHubShortcutClicked(
                    id
                )
            }
        }

        fun bindData(hubShortcut: HubShortcut, hasDarkTheme: Boolean) {
            itemView.contentDescription = hubShortcut.name
            title.text = hubShortcut.name
            id = hubShortcut.id
            FS.Resources_setImageResource(image, hubShortcut.icon)
            isVirtuals = hubShortcut.isVirtuals
            // Recolours only when the holder's stored theme differs from the adapter's, so an
            // ordinary bind does not repaint the card.
            if (this.hasDarkTheme != hasDarkTheme) {
                this.hasDarkTheme = hasDarkTheme
                setTheme(hasDarkTheme)
            }

            // The icon tint is the same slate colour in both themes.
            ImageViewCompat.setImageTintList(image, ColorStateList.valueOf(CommonUtils.getColor(R.color.slate)))
        }

        /**
         * Reads the stored field rather than the argument, so the field must be updated first, as
         * init and bindData do; dark uses g700 and light uses g800.
         */
        private fun setTheme(hasDarkTheme: Boolean) {
            if (this.hasDarkTheme) {
                parent.setCardBackgroundColor(CommonUtils.getColor(R.color.g700))
            } else {
                parent.setCardBackgroundColor(CommonUtils.getColor(R.color.g800))
            }
        }

    }

    /**
     * Implemented by the caller of setData; it receives either a shortcut id or a virtuals event.
     */
    interface HubShortcutListener {
        fun onHubShortcutClicked(id: Int)
        fun onVirtualsClicked()
    }

    /**
     * Spacer holders need no binding, because their width is fixed in createEmptySpaceView.
     */
    private class EmptySpaceStartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private class EmptySpaceEndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    /**
     * Unknown view types throw, so any new type must also be handled here and in onBindViewHolder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            TYPE_SPACE_START -> {
                val emptySpaceView = createEmptySpaceView(parent, true)
                holder = EmptySpaceStartViewHolder(emptySpaceView)
            }
            TYPE_SHORTCUT, TYPE_SHORTCUT_FULL_SCREEN -> {
                var shortcutView: View
                // A lone shortcut has its own view type and gets the full-screen layout.
                shortcutView = if (viewType == TYPE_SHORTCUT) {
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.column_hub_shortcut_normal, parent, false)
                } else {
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.column_hub_shortcut_full_screen, parent, false)
                }
                // The holder keeps this theme and listener; later theme changes reach it through
                // bindData.
                holder = HubShortcutViewHolder(shortcutView, hasDarkTheme, listener)
            }
            TYPE_SPACE_END -> {
                val emptySpaceView = createEmptySpaceView(parent, false)
                holder = EmptySpaceEndViewHolder(emptySpaceView)
            }
            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
        return holder
    }

    /**
     * Example: screenWidth 1080 and density 3 give 60 px of padding, so two cards are (1080 - 60)
     * x 0.5 = 510 px each; with three or more, each card is 1080 x 0.275 = 297 px. A lone shortcut
     * keeps the width set by its layout.
     */
    private fun resizeShortcutsHolderIfNeeded(holder: HubShortcutViewHolder) {
        // If screen width is unknown, don't do anything
        if (screenWidth == 0) return

        val shortcutsCount = shortcutsList.size
        if (shortcutsCount == 2) {
            val pixels = PADDING_AND_MARGIN_TOTAL_FOR_2_ITEMS_IN_DPS *
                    holder.itemView.context.resources.displayMetrics.density

            val width = ((screenWidth - pixels) * TWO_ITEMS_WIDTH_PERCENTAGE).roundToInt()
            holder.itemView.layoutParams.width = width
        } else if (shortcutsCount > 2) {
            val width = (screenWidth * MANY_ITEMS_WIDTH_PERCENTAGE).roundToInt()
            holder.itemView.layoutParams.width = width
        }
    }

    override fun getItemCount(): Int = itemList.size

    override fun getItemViewType(position: Int): Int {
        val type = itemList[position].type
        // Spacers are added only for two or more shortcuts, so a size of 1 means the single row is
        // a shortcut.
        return if (type == TYPE_SHORTCUT && itemList.size == 1) TYPE_SHORTCUT_FULL_SCREEN else type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HubShortcutViewHolder -> {
                // Runs on every bind, so a recycled holder gets the width for the current shortcut
                // count and screen width.
                resizeShortcutsHolderIfNeeded(holder)

                // Maps the row position to the shortcut index, skipping past the leading spacer
                // row.
                val hubShortcut = shortcutsList[itemList[position].dataItemPosition]
                holder.bindData(hubShortcut, hasDarkTheme)
            }
            is EmptySpaceStartViewHolder, is EmptySpaceEndViewHolder -> {
                // No binding needed
            }
            else -> throw RuntimeException("Unhandled case in onBindViewHolder")
        }
    }

    /**
     * The start spacer uses the large margin and the end spacer the normal one; the float pixel
     * value is truncated by toInt.
     */
    private fun createEmptySpaceView(parent: ViewGroup, isStart: Boolean): View {
        val context = parent.context
        val view = View(context)
        // Dimension resource converted to pixels for the spacer view width
        val width = if (isStart) {
            context.resources.getDimension(R.dimen.generic_margin_large)
        } else {
            context.resources.getDimension(R.dimen.generic_margin)
        }.toInt()
        view.layoutParams =
            LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        return view
    }

    /**
     * type is one of the TYPE_ constants; dataItemPosition indexes shortcutsList for shortcut rows
     * only.
     */
    class ListItem(
        var type: Int = UNDEFINED,
        var dataItemPosition: Int = UNDEFINED
    )
}
