/*
 * Shows casino categories one row each and reports the tapped category, with its row position, to
 * the listener. setData replaces the held categories and calls updateItemListAndSubmit, which
 * rebuilds listItemList through updateItemList with one Category item per category. Rows are
 * created only for TYPE_CATEGORY and are bound by reading the current item back at that position.
 * Items are matched by id for identity and by five fields for content.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import casino.viewModels.CasinoCategory
import common.adapters.BaseDifferAdapter
import common.helpers.extensions.setSafeOnClickListener
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.RowCasinoCategoryMoreBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel

class CasinoMoreCategoriesAdapter(
    private val imageUtils: ImageUtilsIf,
    private val adapterListener: CasinoMoreCategoriesAdapterListener
) : BaseDifferAdapter<CasinoMoreCategoriesAdapter.ListItem>() {

    companion object {
        private const val TYPE_CATEGORY = 0
    }

    /**
     * Adapter-owned copy of the list last given to setData; updateItemList reads from it, so later
     * changes to the caller's list object do not reach the rows.
     */
    private val categories: MutableList<CasinoCategory> = mutableListOf()

    fun setData(categories: List<CasinoCategory>) {
        this.categories.clear()
        this.categories.addAll(categories)

        updateItemListAndSubmit()
    }

    /**
     * listItemList keeps the same order as categories; an empty input leaves it empty and shows no
     * rows.
     */
    override fun updateItemList() {
        listItemList.clear()
        for (category in categories)
            listItemList.add(ListItem.Category(category))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_CATEGORY -> {
                val binding = RowCasinoCategoryMoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return CategoryViewHolder(
                    binding,
                    imageUtils
                )
            }
            else -> {
                // Every item that updateItemList adds carries TYPE_CATEGORY, so no other view type
                // is expected here.
                throw RuntimeException("Unhandled case in onCreateViewHolder")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> {
                // The cast holds because every item in listItemList is a Category.
                val category = (getCurrentListItemAtPosition(position) as ListItem.Category).category
                holder.bind(category, position)
            }
            else -> {}
        }
    }

    inner class CategoryViewHolder(
        private val binding: RowCasinoCategoryMoreBinding,
        private val imageUtils: ImageUtilsIf
    ) : RecyclerView.ViewHolder(binding.root) {

        private var category: CasinoCategory? = null
        /**
         * Stays -1 until the first bind; category is also null then, so a click before binding
         * does nothing.
         */
        private var positionInList: Int = -1

        init {
            // Set once per holder and reads the fields at click time, so a recycled holder reports
            // whatever bind stored last.
            binding.root.setSafeOnClickListener {
                category?.let { category ->
                    adapterListener.categorySelected(category, positionInList)
                }
            }
        }

        fun bind(category: CasinoCategory, position: Int) {
            this.category = category
            this.positionInList = position

            binding.tvName.text = category.title
            binding.tvNumOfGames.text = getNumOfGamesInCategory(category).toString()

            when {
                // An empty iconUrl falls back to the bundled default icon, which also replaces any
                // image left from the row's previous binding.
                category.iconUrl.isNotEmpty() -> {
                    imageUtils.loadImage(binding.ivLogo.context, category.iconUrl, binding.ivLogo)
                }
                else -> {
                    binding.ivLogo.setImageResource(R.drawable.ic_casino_category_default_icon)
                }
            }
        }
    }

    /**
     * Prefers the declared count and falls back to the list size when the count is zero or
     * negative; e.g. numberOfGames 0 with 12 games shows 12, while 40 with 12 games shows 40.
     */
    private fun getNumOfGamesInCategory(category: CasinoCategory): Int {
        return if (category.numberOfGames > 0) category.numberOfGames else category.games.size
    }


    sealed class ListItem(type: Int = -1) : BaseDifferAdapter.ListItem(type), DiffUtilModel {

        class Category(val category: CasinoCategory) : ListItem(TYPE_CATEGORY) {
            /**
             * Identity is the category id alone, so a category whose title changes keeps its row
             * and is only redrawn.
             */
            override fun equalsItem(obj: DiffUtilModel): Boolean {
                return obj is Category &&
                        category.id == obj.category.id
            }

            /**
             * Only changes in these five fields make the row redraw.
             */
            override fun equalsContent(obj: DiffUtilModel): Boolean {
                return obj is Category &&
                        category.title == obj.category.title &&
                        category.numberOfGames == obj.category.numberOfGames &&
                        category.games.size == obj.category.games.size &&
                        category.slug == obj.category.slug &&
                        category.iconUrl == obj.category.iconUrl
            }

        }
    }

    interface CasinoMoreCategoriesAdapterListener {
        fun categorySelected(category: CasinoCategory, position: Int)
    }
}
