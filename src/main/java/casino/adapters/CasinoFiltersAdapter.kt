/*
 * Shows the casino search filters as a RecyclerView list with an optional sorting section, drawn
 * as one row of tabs, and an optional provider section with one checkbox row per provider. setData
 * stores the filters, rebuilds the flat item list from them and hands a copy to an
 * AsyncListDiffer. The differ's current list then drives the item count, the view types and the
 * binding. User changes in rows are forwarded through CasinoSearchFiltersAdapterListener. Each
 * holder's bindData updates its views without sending those changes back out, either by comparing
 * against the model or by detaching the tab listener first.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import casino.enums.CasinoSortingOption
import casino.viewModels.CasinoFilters
import casino.viewModels.CasinoProvider
import com.google.android.material.tabs.TabLayout
import common.adapters.BaseAdapter
import common.helpers.H
import common.helpers.extensions.show
import gr.valdelor.sportsbook.BaseDiffUtilsClass
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.RowCasinoFilterSubHeaderBinding
import gr.valdelor.sportsbook.databinding.RowCasinoProviderFilterBinding
import gr.valdelor.sportsbook.databinding.RowCasinoSortingFilterBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel

class CasinoFiltersAdapter(private val adapterListener: CasinoSearchFiltersAdapterListener) : BaseAdapter<CasinoFiltersAdapter.ListItem>() {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_SORTING = 1
        private const val TYPE_PROVIDERS = 2
        private const val UNDEFINED = -1
    }

    private var casinoFilters: CasinoFilters? = null

    /**
     * Item count, view types and binding all read the differ's current list rather than
     * listItemList, so the view only sees a new list once the differ has applied it.
     */
    private val differ = AsyncListDiffer<DiffUtilModel>(this, BaseDiffUtilsClass())

    fun setData(casinoFilters: CasinoFilters) {
        this.casinoFilters = casinoFilters
        updateItemList()
        // The copy matters because the next updateItemList clears listItemList in place, which
        // would otherwise change the list the differ is holding.
        differ.submitList(listItemList.toList())
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position gives UNDEFINED, which onCreateViewHolder rejects by throwing.
        return when (differ.currentList.getOrNull(position)) {
            is ListItem.Provider -> TYPE_PROVIDERS
            is ListItem.Header -> TYPE_HEADER
            is ListItem.Sorting -> TYPE_SORTING
            else -> UNDEFINED
        }
    }

    /**
     * Each section is added only when it offers a real choice. For example, one provider and three
     * sorting options give a sorting header and sorting row but no provider header or rows. Null
     * filters give an empty list.
     */
    override fun updateItemList() {
        listItemList.clear()

        casinoFilters?.apply {
            if (sortingOptions.size > 1) {
                listItemList.add(ListItem.Header(HeaderTitle.Sorting))
                listItemList.add(ListItem.Sorting(sortingOptions, appliedSortingOption))
            }

            if (providers.size > 1 ) {
                listItemList.add(ListItem.Header(HeaderTitle.Providers))
                providers.forEach {
                    listItemList.add(ListItem.Provider(it))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_PROVIDERS -> {
                val binding = RowCasinoProviderFilterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Wraps the adapter listener so the private holder never sees the public
                // interface.
                ProviderFilterViewHolder(binding, object : ProviderFilterViewHolderListener {
                    override fun onProviderStateChanged(provider: CasinoProvider, isSelected: Boolean) {
                        adapterListener.onProviderStateChanged(provider, isSelected)
                    }
                })
            }

            TYPE_SORTING -> {
                val binding = RowCasinoSortingFilterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The options are read here for the initial tabs built in the holder's init;
                // bindData rebuilds the tabs when the options change.
                SortingViewHolder(
                    binding,
                    casinoFilters?.sortingOptions,
                    object : SortingViewHolderListener {
                        override fun onSortingOptionChanged(sortingOption: CasinoSortingOption) {
                            adapterListener.onSortingOptionChanged(sortingOption)
                        }
                    }
                )
            }

            TYPE_HEADER -> {
                val binding = RowCasinoFilterSubHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HeaderViewHolder(binding)
            }

            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts hold because the holder type was picked from the view type of the item at
        // this same position.
        when (holder) {
            is ProviderFilterViewHolder -> holder.bindData((differ.currentList[position] as ListItem.Provider).casinoProvider)
            is SortingViewHolder -> (differ.currentList[position] as ListItem.Sorting).let { holder.bindData(it.sortingOptionsList, it.sortingOption) }
            is HeaderViewHolder -> holder.bindData((differ.currentList[position] as ListItem.Header).headerTitle)
        }
    }


    private inner class ProviderFilterViewHolder(
        private val binding: RowCasinoProviderFilterBinding,
        private val listener: ProviderFilterViewHolderListener
    ) : RecyclerView.ViewHolder(binding.root) {

        private var provider: CasinoProvider? = null

        init {
            // This fires for user taps and for programmatic isChecked changes alike. Comparing
            // with the model's isSelected skips the case where bindData has just set the box to
            // the model's own value, so only real user changes are reported.
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                provider?.apply {
                    // common case: non-programmatic mutation
                    if (isChecked != isSelected ) {
                        listener.onProviderStateChanged(this, isChecked)
                    }
                }
            }

            binding.cvElements.show()
        }

        fun bindData(provider: CasinoProvider) {
            this.provider = provider
            binding.checkBox.text = provider.name

            // Assigning only on a difference avoids triggering the checked-change listener when
            // nothing changed.
            if (binding.checkBox.isChecked != provider.isSelected) {
                binding.checkBox.isChecked = provider.isSelected
            }

            binding.tvNumOfElements.text = provider.numberOfGames.toString()
            // The plural form is chosen by the game count, for example one game versus several
            // games.
            binding.tvElementsDescription.text = H.getStringPlurals(R.plurals.casino___games_plural, provider.numberOfGames)
        }
    }


    private inner class SortingViewHolder(
        private val binding: RowCasinoSortingFilterBinding,
        _sortingOptions: List<CasinoSortingOption>?,
        private val listener: SortingViewHolderListener
    ) : RecyclerView.ViewHolder(binding.root), TabLayout.OnTabSelectedListener {

        /**
         * The tabs are kept in the same order as this list, so a tab's position indexes straight
         * into it.
         */
        private val sortingOptions = mutableListOf<CasinoSortingOption>()
        var sortingOption: CasinoSortingOption = CasinoSortingOption.UNDEFINED

        /**
         * The tabs are built before the selection listener is attached. The first tab added to an
         * empty TabLayout is selected automatically, and that must not be reported as a user
         * choice.
         */
        init {
            if (!_sortingOptions.isNullOrEmpty()) {
                sortingOptions.addAll(_sortingOptions)
                sortingOption = _sortingOptions.first()
            }
            val tabLayout = binding.tabLayout
            for (so in sortingOptions) {
                tabLayout.addTab(
                    binding.tabLayout.newTab().setText(so.displayName)
                )
            }
            tabLayout.addOnTabSelectedListener(this)
        }

        fun bindData(options: List<CasinoSortingOption>, sortingOption: CasinoSortingOption) {
            // List equality compares element by element. On a change, the tabs are rebuilt with
            // the listener detached for the same auto-selection reason as in init, and the tracked
            // option is reset to the first option to match that selected tab.
            if (options != sortingOptions) {
                binding.tabLayout.removeOnTabSelectedListener(this)
                binding.tabLayout.removeAllTabs()
                sortingOptions.clear()
                sortingOptions.addAll(options)
                for (so in sortingOptions) {
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(so.displayName))
                }
                this.sortingOption = sortingOptions.firstOrNull() ?: CasinoSortingOption.UNDEFINED
                binding.tabLayout.addOnTabSelectedListener(this)
            }

            // When the tracked option already matches, the tabs are already showing it.
            if (this.sortingOption == sortingOption) {
                return
            }

            this.sortingOption = sortingOption

            // Example: options [A, B] with A tracked and B requested give index 1, so tab 1 is
            // selected silently. An option not in the list gives -1, and getTabAt returns null, so
            // the tabs stay as they are while the tracked option still changes.
            val index = sortingOptions.indexOf(sortingOption)
            val tabLayout = binding.tabLayout
            val tab = tabLayout.getTabAt(index)
            // common case: non-programmatic mutation
            if (tab != null && !tab.isSelected) {
                // detach the listener before programmatic call tab.select()
                tabLayout.removeOnTabSelectedListener(this)
                tab.select()
                // re-attach TabSelectedListener as it was before
                tabLayout.addOnTabSelectedListener(this)
            }
        }

        /**
         * Only reached by user selection, since every programmatic select or rebuild happens with
         * this listener detached.
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Ignores tabs outside the options currently shown by this holder.
            if (tab != null && tab.position < sortingOptions.size) {
                sortingOption = sortingOptions[tab.position]
                listener.onSortingOptionChanged(sortingOption)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }


    /**
     * The sorting title gets the sort-by text; any other title gets the providers section text.
     */
    private class HeaderViewHolder(private val binding: RowCasinoFilterSubHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(headerTitle: HeaderTitle) {
            val text = if (headerTitle is HeaderTitle.Sorting) H.getString(R.string.casino_search_filters___sort_by)
            else H.getString(R.string.casino_search_filters___providers_section_title)
            binding.tvHeaderTitle.text = text
        }
    }


    sealed class HeaderTitle {
        object Sorting : HeaderTitle()
        object Providers : HeaderTitle()
    }

    private interface ProviderFilterViewHolderListener {
        fun onProviderStateChanged(provider: CasinoProvider, isSelected: Boolean)
    }

    private interface SortingViewHolderListener {
        fun onSortingOptionChanged(sortingOption: CasinoSortingOption)
    }

    /**
     * Implemented by the screen owning the adapter to receive sorting and provider changes made in
     * the list.
     */
    interface CasinoSearchFiltersAdapterListener {
        fun onSortingOptionChanged(sortingOption: CasinoSortingOption)
        fun onProviderStateChanged(provider: CasinoProvider, isSelected: Boolean)
    }

    /**
     * The equalsItem and equalsContent pairs tell the differ which rows are the same entry and
     * whether such an entry needs rebinding.
     */
    sealed class ListItem(type: Int = UNDEFINED) : BaseAdapter.ListItem(type), DiffUtilModel {

        /**
         * Identity is the provider id, while content uses CasinoProvider equality, so a selection
         * change on the same provider rebinds its row instead of replacing it.
         */
        class Provider(val casinoProvider: CasinoProvider) : ListItem(TYPE_PROVIDERS) {
            override fun equalsItem(obj: DiffUtilModel): Boolean {
                if (obj !is Provider) {
                    return false
                }

                return (casinoProvider.id == obj.casinoProvider.id)
            }

            override fun equalsContent(obj: DiffUtilModel): Boolean {
                if (obj !is Provider) {
                    return false
                }

                return (casinoProvider == obj.casinoProvider)
            }

        }

        class Header(val headerTitle: HeaderTitle) : ListItem(TYPE_HEADER) {
            override fun equalsItem(obj: DiffUtilModel): Boolean {
                // Any header matches any other header as the same item; equalsContent then reports
                // a different title as a content change.
                return (obj is Header)
            }

            override fun equalsContent(obj: DiffUtilModel): Boolean {
                if (obj !is Header) {
                    return false
                }

                return (headerTitle == obj.headerTitle)
            }

        }

        class Sorting(val sortingOptionsList: List<CasinoSortingOption>, val sortingOption: CasinoSortingOption) : ListItem(TYPE_SORTING) {
            override fun equalsItem(obj: DiffUtilModel): Boolean {
                // Returns true for any compared item, leaving equalsContent to decide. That method
                // returns false for anything that is not a Sorting row.
                return true
            }

            override fun equalsContent(obj: DiffUtilModel): Boolean {
                if (obj !is Sorting) {
                    return false
                }

                // Options are compared in order, so [A, B] against [B, A] counts as changed even
                // with the same selected option. Only then is the selected option compared.
                if (sortingOptionsList.size != obj.sortingOptionsList.size) {
                    return false
                } else {
                    sortingOptionsList.forEachIndexed { i, _so ->
                        if (_so != obj.sortingOptionsList[i]) {
                            return false
                        }
                    }
                }

                return sortingOption == obj.sortingOption
            }

        }

    }
}
