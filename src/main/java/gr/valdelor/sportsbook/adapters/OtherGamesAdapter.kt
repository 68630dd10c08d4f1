/*
 * Lays out game cards between a leading spacer view and a trailing spacer view. setData stores the
 * games and the click listener, then rebuilds itemList, which maps each adapter position to a view
 * type and an index into otherGamesList. density is read whenever a holder is created. The density
 * and screenWidth together set the card widths when there are only one or two games. Binding a
 * game can also queue a one-step tutorial through initialFlowHelper when the game asks for one and
 * the configuration checks pass.
 */
package gr.valdelor.sportsbook.adapters

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import common.helperModels.OtherGame
import common.helpers.H
import common.helpers.LocalConfiguration
import common.image_processing.ImageUtilsIf
import common.interfaces.AdapterAttributes
import common.models.CommonSbCasinoConfiguration
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.InitialFlowHelper
import gr.valdelor.sportsbook.helpers.TutorialHelper
import gr.valdelor.sportsbook.models.TutorialModel
import gr.valdelor.sportsbook.models.TutorialSequence
import kotlin.math.roundToInt

@StabilityInferred(parameters = 0)
class OtherGamesAdapter(
    var screenWidth: Int,
    var initialFlowHelper: InitialFlowHelper?,
    private val imageUtils: ImageUtilsIf
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdapterAttributes.ScreenWidthAwareAdapter {

    private var otherGamesList: List<OtherGame> = listOf()
    /**
     * Holds either no entries or otherGamesList.size + 2 entries, because a spacer sits at each
     * end.
     */
    private val itemList = ArrayList<ListItem>()

    /**
     * Stays 0 until the first onCreateViewHolder runs. A bind always comes after a holder is
     * created, so resizing sees the real value.
     */
    private var density = 0f

    /**
     * Each game holder captures the listener it was built with, so holders created before a later
     * setData keep the old listener.
     */
    private var listener: OtherGamesListener? = null

    /**
     * The listener is stored before the rebuild because game holders created after the notify read
     * it.
     */
    fun setData(otherGamesList: List<OtherGame>, listener: OtherGamesListener) {
        this.otherGamesList = otherGamesList
        this.listener = listener
        populateItemList()
        notifyDataSetChanged()
    }

    /**
     * Only stores the new width and triggers no redraw, so it takes effect on the next bind.
     */
    override fun onScreenWidthChanged(newScreenWidth: Int) {
        screenWidth = newScreenWidth
    }

    /**
     * For example, three games produce START, GAME(0), GAME(1), GAME(2), END, which is five items.
     * An empty list produces no items and no spacers.
     */
    private fun populateItemList() {
        itemList.clear()

        if (otherGamesList.isEmpty()) return

        for (i in otherGamesList.indices) {
            itemList.add(ListItem(TYPE_GAME, i))
        }
        itemList.add(0, ListItem(TYPE_SPACE_START))
        itemList.add(ListItem(TYPE_SPACE_END))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        storeParentDimensions(parent)

        when (viewType) {
            TYPE_SPACE_START -> {
                val view = createEmptySpaceView(parent, true)
                return EmptySpaceStartViewHolder(view)
            }

            TYPE_GAME -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.column_other_game, parent, false)
                return OtherGameViewHolder(view, listener)
            }

            TYPE_SPACE_END -> {
                val view = createEmptySpaceView(parent, false)
                return EmptySpaceEndViewHolder(view)
            }
        }

        // Reached only when viewType is not one of the three TYPE_ constants.
        throw RuntimeException("Unhandled case in onCreateViewHolder")
    }

    override fun getItemCount() = itemList.size

    override fun getItemViewType(position: Int): Int {
        return itemList[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OtherGameViewHolder) {
            resizeHolderIfNeeded(holder)

            // Spacers shift positions by one, so position 1 maps to game index 0.
            val dataItemIndex = itemList[position].dataItemPosition
            holder.bindData(otherGamesList[dataItemIndex])
        } else if (holder is EmptySpaceEndViewHolder || holder is EmptySpaceStartViewHolder) {
            // do nothing
        } else {
            throw RuntimeException("Unhandled case in onBindViewHolder")
        }
    }

    private fun storeParentDimensions(parent: ViewGroup) {
        density = parent.context.resources.displayMetrics.density
    }

    /**
     * The leading spacer uses generic_margin_large and the trailing one uses generic_margin.
     * Height is wrap content.
     */
    private fun createEmptySpaceView(parent: ViewGroup, start: Boolean): View {
        val emptySpaceView = View(parent.context)
        val displayMetrics = parent.context.resources.displayMetrics
        val density = displayMetrics.density
        val sideSpaceWidth =
            if (start) parent.context.resources.getDimension(R.dimen.generic_margin_large) else
                parent.context.resources.getDimension(R.dimen.generic_margin)
        emptySpaceView.layoutParams =
            LinearLayout.LayoutParams(sideSpaceWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        return emptySpaceView
    }

    /**
     * Only lists of one or two games are resized. Larger lists keep the width set by
     * column_other_game. For example, with screenWidth 1080 and density 3, one game gets 1080 -
     * 32*3 = 984, and two games each get (1080 - 36*3) * 0.5 = 486.
     */
    private fun resizeHolderIfNeeded(holder: RecyclerView.ViewHolder) {
        if (screenWidth == 0 || holder !is OtherGameViewHolder) return

        when (otherGamesList.size) {
            1 -> {
                holder.itemView.layoutParams.width =
                    (screenWidth - PADDING_AND_MARGIN_TOTAL_FOR_1_VIEW_IN_DPS * density).roundToInt()
            }

            2 -> {
                val totalWidth =
                    screenWidth - PADDING_AND_MARGIN_TOTAL_FOR_2_VIEWS_IN_DPS * density

                holder.itemView.layoutParams.width =
                    (totalWidth * HALF_SCREEN_WIDTH_PERCENTAGE).roundToInt()
            }
        }
    }

    private class EmptySpaceEndViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    private class EmptySpaceStartViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * UNDEFINED (-1) remains as dataItemPosition for spacer entries, which are never used to index
     * otherGamesList.
     */
    @StabilityInferred(parameters = 0)
    class ListItem(
        var type: Int = UNDEFINED,
        var dataItemPosition: Int = UNDEFINED
    )

    /**
     * Declared inner so it can reach the adapter's imageUtils and initialFlowHelper.
     */
    private inner class OtherGameViewHolder(itemView: View, val listener: OtherGamesListener?) :
        RecyclerView.ViewHolder(itemView) {

        private val parentView = itemView.findViewById<CardView>(R.id.cv_parent)
        private val image = itemView.findViewById<ImageView>(R.id.img_other_game_image)
        private val title = itemView.findViewById<TextView>(R.id.tv_game_title).apply {
            visibility = View.VISIBLE
        }
        /**
         * The click listener is set once in init and reads id when tapped, so a reused holder
         * reports the game it currently shows.
         */
        private var id = 0

        init {
            itemView.setOnClickListener {
                listener?.onOtherGameClicked(id)
            }
        }

        fun bindData(game: OtherGame) {
            itemView.contentDescription = game.name

            id = game.id
            parentView.setCardBackgroundColor(game.color)
            title.text = game.name

            // Uses the bundled drawable when one exists and otherwise loads the image from
            // imageUrl through imageUtils.
            if (game.hasLocalImage) {
                image.setImageDrawable(game.icon)
            } else {
                imageUtils.loadImage(image.context, game.imageUrl, image)
            }

            // This runs on every bind of such a game, so scrolling a card back into view calls
            // launchTutorial again.
            if (game.shouldShowTutorial) {
                launchTutorial()
            }
        }

        private fun launchTutorial() {
            val context = parentView.context as ContextThemeWrapper
            val id = this@OtherGameViewHolder.id


            // Requires three things: the id must equal VIRTUALS, the server configuration must
            // enable virtuals or instant games, and the last saved territory's country must equal
            // "BR", ignoring case.
            if (id == VIRTUALS && ((LocalConfiguration.getInstance().serverConfiguration as CommonSbCasinoConfiguration)
                    .isVirtualsEnabled() || (LocalConfiguration.getInstance().serverConfiguration as CommonSbCasinoConfiguration)
                    .isInstantGamesEnabled()) && LocalConfiguration.getInstance()
                    .lastSavedTerritory.country.equals("BR", true)
            ) {
                // Queues a single step anchored on the card. One runnable records the
                // "instant_games_tutorial_first" key as seen, and the other opens the game the
                // holder currently shows.
                initialFlowHelper?.addSequence(
                    TutorialSequence(
                        listOf(
                            TutorialModel(
                                parentView,
                                H.getString(
                                    R.string.virtuals___instant_sports_tutorial_title_first_step
                                ),
                                H.getString(
                                    R.string.virtuals___instant_sports__tutorial_description_first_step
                                ),
                                null,
                                Runnable {
                                    TutorialHelper.setHasSeenAdHocTutorial(
                                        parentView.context, true, "instant_games_tutorial_first"
                                    )
                                },
                                Runnable {
                                    listener?.onOtherGameClicked(
                                        this@OtherGameViewHolder.id
                                    )
                                },
                                true
                            )
                        ), "instant_games_tutorial_first"
                    ), 76
                )
            }
        }
    }

    interface OtherGamesListener {
        fun onOtherGameClicked(id: Int)
    }

    companion object {
        private const val TYPE_SPACE_START = 0
        /**
         * The view types are consecutive integers starting at 0.
         */
        private const val TYPE_GAME = TYPE_SPACE_START + 1
        private const val TYPE_SPACE_END = TYPE_GAME + 1
        private const val VIRTUALS = 2
        private const val UNDEFINED = -1

        /**
         * These are dp totals, multiplied by density in resizeHolderIfNeeded to get pixels.
         */
        private const val PADDING_AND_MARGIN_TOTAL_FOR_1_VIEW_IN_DPS = 32
        private const val PADDING_AND_MARGIN_TOTAL_FOR_2_VIEWS_IN_DPS = 36

        private const val HALF_SCREEN_WIDTH_PERCENTAGE = 0.5
    }
}
