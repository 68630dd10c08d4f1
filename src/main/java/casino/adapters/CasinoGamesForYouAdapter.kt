/*
 * Backs a RecyclerView of casino game categories. Until setData first arrives it shows four
 * placeholder skeleton rows, and after that it shows one CategoryItem per category. updateItemList
 * rebuilds listItemList from showSkeletons and categories, and both the constructor and setData
 * reach it through updateItemListAndSubmit. Each category row's position is remembered in
 * _gameCategoryMap by category id: it is written when the row's view holder reports a change and
 * read back on every rebuild, so a rebuilt row starts from the last reported position. Game taps
 * and all-games taps are passed straight to adapterListener.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import casino.helpers.CasinoFavouritesHelper
import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoGameViewModel
import casino.viewholders.CasinoGamesForYouCategorySkeletonViewHolder
import casino.viewholders.CasinoGamesForYouCategoryViewHolder
import common.adapters.BaseDifferAdapter
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.RowCasinoGameCategoryInLobbyBinding
import gr.valdelor.sportsbook.databinding.RowCasinoGameCategorySkeletonBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel

class CasinoGamesForYouAdapter(
    private val imageUtils: ImageUtilsIf,
    private val casinoFavouritesHelper: CasinoFavouritesHelper,
    private val adapterListener: CasinoGamesForYouAdapterListener
) :
    BaseDifferAdapter<CasinoGamesForYouAdapter.ListItem>() {
    companion object {
        private const val TYPE_CATEGORY_SKELETON = 0
        private const val TYPE_CATEGORY = 1
        private const val NUM_OF_SKELETON_ROWS = 4
    }

    private val categories: MutableList<CasinoCategory> = mutableListOf()
    /**
     * Starts true so the constructor's first build shows skeletons; only setData sets it to false,
     * and nothing sets it back to true.
     */
    private var showSkeletons = true

    /**
     * Last reported position per category id; setData does not clear it, so a category that
     * returns with the same id keeps its position.
     */
    private val _gameCategoryMap: MutableMap<Int, Int> = mutableMapOf()

    /**
     * Runs after the property initialisers above, so updateItemList sees showSkeletons as true and
     * builds NUM_OF_SKELETON_ROWS skeleton rows.
     */
    init {
        updateItemListAndSubmit()
    }

    /**
     * Replaces the categories with the elements of the given list; an empty list yields no rows at
     * all, not skeletons.
     */
    fun setData(categories: List<CasinoCategory>) {
        showSkeletons = false
        this.categories.clear()
        this.categories.addAll(categories)
        updateItemListAndSubmit()
    }

    override fun updateItemList() {
        // Rebuilds from scratch each time, so nothing from the previous build carries over except
        // the positions held in _gameCategoryMap.
        listItemList.clear()

        if (showSkeletons) {
            repeat(NUM_OF_SKELETON_ROWS) {
                listItemList.add(ListItem.CategorySkeleton())
            }
        } else {
            categories.forEach { category ->
                listItemList.add(
                    ListItem.CategoryItem(
                        category = category,
                        position = getGameCategoryInternalPosition(category)
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_CATEGORY_SKELETON -> {
                CasinoGamesForYouCategorySkeletonViewHolder(
                    binding = RowCasinoGameCategorySkeletonBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    imageUtils = imageUtils,
                    casinoFavouritesHelper = casinoFavouritesHelper
                )
            }

            TYPE_CATEGORY -> {
                CasinoGamesForYouCategoryViewHolder(
                    binding = RowCasinoGameCategoryInLobbyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    imageUtils = imageUtils,
                    casinoFavouritesHelper = casinoFavouritesHelper,
                    listener = object :
                        CasinoGamesForYouCategoryViewHolder.Listener {
                        // Writes the map for future rebuilds and also sets the matching item
                        // already in differ.currentList in place. This method triggers no rebind,
                        // and because the old item already holds the new value, a rebuilt item
                        // with the same position compares equal under equalsContent.
                        override fun onCategoryPositionChanged(categoryId: Int, newPosition: Int) {
                            setGameCategoryInternalPosition(categoryId, newPosition)
                            differ.currentList.filterIsInstance<ListItem.CategoryItem>()
                                .find {
                                    it.category.id == categoryId
                                }?.position = newPosition
                        }

                        override fun onAllGamesClicked(category: CasinoCategory) {
                            adapterListener.onAllGamesOfCategoryClicked(category)
                        }

                        override fun onGameClicked(
                            game: CasinoGameViewModel,
                            category: CasinoCategory
                        ) {
                            adapterListener.onGameClicked(game, category)
                        }
                    }
                )
            }

            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CasinoGamesForYouCategoryViewHolder -> {
                // The cast holds only while a CategoryItem sits at the position this holder type
                // was created for; a skeleton there would throw ClassCastException.
                val listItem = getCurrentListItemAtPosition(position) as ListItem.CategoryItem
                holder.bind(casinoGameCategory = listItem.category, position = listItem.position)
            }

            is CasinoGamesForYouCategorySkeletonViewHolder -> {
                //do nothing
            }
        }
    }

    /**
     * Returns 0 for a null category or for an id no holder has reported yet, for example a
     * category shown for the first time after setData.
     */
    private fun getGameCategoryInternalPosition(casinoGameCategory: CasinoCategory?): Int {
        return _gameCategoryMap.getOrDefault(casinoGameCategory?.id, 0)
    }

    private fun setGameCategoryInternalPosition(categoryId: Int, position: Int) {
        _gameCategoryMap[categoryId] = position
    }

    /**
     * Type is the view type passed to BaseDifferAdapter.ListItem; the two subclasses use 0 and 1,
     * which are the values onCreateViewHolder switches on.
     */
    sealed class ListItem(type: Int = -1) : BaseDifferAdapter.ListItem(type) {
        class CategorySkeleton : ListItem(TYPE_CATEGORY_SKELETON) {
            override fun equalsContent(obj: DiffUtilModel): Boolean {
                return obj is CategorySkeleton
            }

            /**
             * Any two skeletons match, both as the same item and as the same content, so a rebuilt
             * skeleton list compares equal to the old one.
             */
            override fun equalsItem(obj: DiffUtilModel): Boolean {
                return obj is CategorySkeleton
            }
        }

        class CategoryItem(val category: CasinoCategory, var position: Int) :
            ListItem(type = TYPE_CATEGORY) {
            override fun equalsContent(obj: DiffUtilModel): Boolean {
                if (obj !is CategoryItem)
                    return false

                return category == obj.category &&
                        position == obj.position
            }

            /**
             * Identity is the category id, so a category whose other fields change keeps its row,
             * while equalsContent then compares the whole category and the position.
             */
            override fun equalsItem(obj: DiffUtilModel): Boolean {
                if (obj !is CategoryItem)
                    return false

                return category.id == obj.category.id
            }
        }
    }

    /**
     * Receives game taps and all-games taps forwarded from each category row, together with that
     * row's category.
     */
    interface CasinoGamesForYouAdapterListener {

        fun onGameClicked(
            game: CasinoGameViewModel,
            category: CasinoCategory
        )

        fun onAllGamesOfCategoryClicked(category: CasinoCategory)
    }
}
