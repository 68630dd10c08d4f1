/*
 * Shows one casino category as a grid of games, with a header and removable filter chips. The view
 * and adapter are built in onCreateView. The presenter is picked from the page parcel in
 * onViewCreated and observes the view lifecycle. Both the presenter and the binding are dropped in
 * onDestroyView. The presenter drives the view through the contract's setters. User clicks go to
 * the presenter first, and they reach the listener only when the presenter calls back through
 * openCasinoGame, showFilters or showHotColdCategoryInfo.
 */
package casino.fragments

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import casino.adapters.CasinoCategoryAdapter
import casino.decorators.GridItemSpacingDecorator
import casino.helpers.CasinoFavouritesHelper
import casino.interfaces.AllCasinoGamesContract
import casino.models.CasinoCategoryPageParcel
import casino.presenters.AllCasinoGamesFavouritesPresenter
import casino.presenters.AllCasinoGamesLocalPresenter
import casino.presenters.AllCasinoGamesRemotePresenter
import casino.viewModels.AppliedFilter
import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoFilters
import casino.viewModels.CasinoGameViewModel
import common.CustomRecyclingOptionsV2
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.AllGamesLayoutBinding
import gr.valdelor.sportsbook.databinding.CasinoCategoryAppliedFilterItemBinding
import javax.inject.Inject

/**
 * The page of all games of one category: a remote category, a local list or the favourites,
 * chosen by the parcel's page type. The presenter of that type fills the header, the grid and the
 * applied-filter chips; clicks and the filter sheet go to the listener.
 */
class AllCasinoGamesFragment : BaseFragment(), AllCasinoGamesContract.View {

    /**
     * Callbacks to the hosting screen. Every call is skipped while listener is null.
     */
    interface AllGamesListener {
        fun onGameClicked(game: CasinoGameViewModel)
        fun onCloseClicked()
        /**
         * applyFilters is how the host returns the chosen filters. They go to whatever presenter
         * is set at the moment the host calls it.
         */
        fun onShowFilters(filters: CasinoFilters, applyFilters: (CasinoFilters) -> Unit)
        fun onShowHotColdCategoryInfo()
    }

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var casinoFavouritesHelper: CasinoFavouritesHelper

    @Inject
    lateinit var remotePresenterFactory: AllCasinoGamesRemotePresenter.AllCasinoGamesRemotePresenterFactory

    @Inject
    lateinit var favouritesPresenterFactory: AllCasinoGamesFavouritesPresenter.AllCasinoGamesFavouritesPresenterFactory

    @Inject
    lateinit var localPresenterFactory: AllCasinoGamesLocalPresenter.AllCasinoGamesLocalPresenterFactory

    /**
     * Set by newInstance; it is a plain field and is not stored in the arguments.
     */
    var listener: AllGamesListener? = null

    /**
     * Non-null only between onCreateView and onDestroyView. Every view access goes through a safe
     * call, so a presenter call made without a view changes nothing.
     */
    private var binding: AllGamesLayoutBinding? = null
    /**
     * Exists only while the view does. Click handlers read it at click time, so a click with no
     * presenter does nothing.
     */
    private var presenter: AllCasinoGamesContract.Presenter? = null
    /**
     * Created in onCreateView. setGames and refreshUiAfterChangeInFavourites use it directly, so
     * they need the view to have been created first.
     */
    private lateinit var gamesAdapter: CasinoCategoryAdapter
    private lateinit var filterRecyclingOptions: CustomRecyclingOptionsV2<AppliedFilter>

    /**
     * Injection must happen here, before onCreateView reads imageUtils and casinoFavouritesHelper.
     * If the activity is not a DiActivityComponent, those fields stay unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AllGamesLayoutBinding.inflate(inflater, container, false)
        mTitle = "AllCasinoGamesFragment"
        setupRecyclerView()
        setupFilters()
        // These clicks go to the presenter, not straight to the listener.
        binding?.cvFilters?.setOnClickListener { presenter?.onFiltersClicked() }
        binding?.cvInfo?.setOnClickListener { presenter?.onInfoClicked() }
        // The back button is found by id instead of through the binding, and it closes through the
        // listener directly.
        binding?.root?.findViewById<View>(R.id.ib_back)?.setOnClickListener { listener?.onCloseClicked() }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenters fill the view from their init, so they are built once the view exists.
        val page = arguments?.getParcelable<CasinoCategoryPageParcel>(PARAM_PAGE) ?: return
        // tabId starts from the page. The three-argument setHeaderData can replace it later.
        tabId = page.tabId
        // The when covers every page type as an expression, so adding a page type without a branch
        // fails to compile. The chosen presenter is added as an observer of the view lifecycle.
        presenter = when (page.categoryPageType) {
            CasinoCategoryPageParcel.CategoryPageType.LOCAL_CACHED_CONTENT ->
                localPresenterFactory.create(page.tabId, page.title, page.games, this)
            CasinoCategoryPageParcel.CategoryPageType.REMOTE_CATEGORY_CONTENT ->
                remotePresenterFactory.create(page.categoryType, page.tabId, page.slug, page.preSelectedProvider, this)
            CasinoCategoryPageParcel.CategoryPageType.FAVOURITES_PAGE ->
                favouritesPresenterFactory.create(page.tabId, this)
        }.also { viewLifecycleOwner.lifecycle.addObserver(it) }
    }

    private fun setupRecyclerView() {
        gamesAdapter = CasinoCategoryAdapter(
            imageUtils, casinoFavouritesHelper, null, CasinoCategoryAdapter.CasinoCategoryListType.GRID
        )
        // Game taps go to the presenter. Only openCasinoGame passes a game on to the listener.
        gamesAdapter.setOnCasinoAdapterListener(object : CasinoCategoryAdapter.OnCasinoAdapterListener {
            override fun openCasinoGame(game: CasinoGameViewModel) {
                presenter?.onGameClicked(game)
            }
        })
        binding?.allGamesRecyclerView?.apply {
            // Two columns in portrait and three in landscape. onConfigurationChanged makes the
            // same choice again.
            layoutManager = GridLayoutManager(context, spanCount(resources.configuration))
            // The spacing decoration is added once. onConfigurationChanged swaps only the layout
            // manager, so the decoration stays in place.
            addItemDecoration(GridItemSpacingDecorator(resources.getDimensionPixelSize(R.dimen.generic_margin_large)))
            adapter = gamesAdapter
        }
    }

    private fun setupFilters() {
        // The chip options are built once. setAppliedFilters hands them the holder and the filter
        // list, and this callback fills each chip view.
        filterRecyclingOptions = CustomRecyclingOptionsV2.Builder<AppliedFilter>(
            R.layout.casino_category_applied_filter_item
        ).setOnBindCallback { appliedFilter: AppliedFilter?, _: Int, filterItem: View ->
            if (appliedFilter == null) return@setOnBindCallback
            val filterItemBinding = CasinoCategoryAppliedFilterItemBinding.bind(filterItem)
            filterItemBinding.tvFilterName.text = appliedFilter.title
            // A tap removes the chip's view straight away, before the presenter is told to drop
            // the filter.
            filterItemBinding.root.setOnClickListener {
                binding?.flAppliedFiltersHolder?.removeView(filterItem)
                presenter?.removeAppliedFilter(appliedFilter)
            }
        }.build()
    }

    /**
     * Only ORIENTATION_LANDSCAPE gives 3. Portrait, square or undefined all give 2.
     */
    private fun spanCount(configuration: Configuration): Int =
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 3 else 2

    /**
     * Android calls this only when the activity handles the configuration change itself. Otherwise
     * the view is rebuilt and setupRecyclerView picks the span count.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding?.allGamesRecyclerView?.layoutManager = GridLayoutManager(context, spanCount(newConfig))
    }

    /**
     * An empty list clears and hides the holder. A non-empty list shows the holder and binds the
     * whole list into it.
     */
    override fun setAppliedFilters(activeFilters: List<AppliedFilter>) {
        val holder = binding?.flAppliedFiltersHolder ?: return
        if (activeFilters.isEmpty()) {
            holder.removeAllViews()
            holder.hide()
        } else {
            holder.show()
            filterRecyclingOptions.onBind(holder, activeFilters)
        }
    }

    override fun setGames(games: List<CasinoGameViewModel>) {
        gamesAdapter.refreshData(games)
    }

    /**
     * A non-empty backgroundImage makes the header themed. For example, a category with both
     * images shows the extras and loads both. An empty background hides the extras and loads
     * nothing.
     */
    override fun setHeaderData(category: CasinoCategory, numOfGames: Int) {
        setTitleAndCount(category.title, numOfGames)
        val themed = category.backgroundImage.isNotEmpty()
        binding?.clThemedCategoryExtras?.visibility = if (themed) View.VISIBLE else View.GONE
        if (themed) {
            imageUtils.loadImage(category.backgroundImage, binding?.ivThemedCategoryBg)
            imageUtils.loadImage(category.avatarImage, binding?.avatarImage)
        }
        // The adapter gets the category type whether or not the header is themed.
        gamesAdapter.categoryType = category.categoryType
    }

    /**
     * The header for local pages. It also takes over the tab id and always hides the themed
     * extras.
     */
    override fun setHeaderData(title: String, numOfGames: Int, tabId: Int) {
        this.tabId = tabId
        setTitleAndCount(title, numOfGames)
        binding?.clThemedCategoryExtras?.hide()
    }

    override fun setFavouritesHeader(title: String, numOfGames: Int) {
        setTitleAndCount(title, numOfGames)
        binding?.clThemedCategoryExtras?.hide()
    }

    private fun setTitleAndCount(title: String, numOfGames: Int) {
        binding?.allGamesTitle?.text = title
        // The plural form follows the count; for example, 1 and 24 can pick different wordings.
        binding?.allGamesDescription?.text = H.getStringPlurals(R.plurals.casino___num_of_games, numOfGames)
    }

    /**
     * The skeleton and the real header are swapped, so only one is visible at a time.
     */
    override fun setLoading(isLoading: Boolean) {
        val binding = binding ?: return
        if (isLoading) {
            binding.categoryHeaderSkeleton.root.show()
            binding.llCategoryHeader.hide()
        } else {
            binding.categoryHeaderSkeleton.root.hide()
            binding.llCategoryHeader.show()
        }
    }

    override fun showFilters(filters: CasinoFilters) {
        // The lambda reads presenter when the host calls it. Filters applied after onDestroyView
        // are therefore dropped.
        listener?.onShowFilters(filters) { newFilters -> presenter?.applyFilters(newFilters) }
    }

    override fun showGenericNetworkErrorMsg() {
        H.showToast(H.getString(R.string.generic___error))
    }

    override fun openCasinoGame(game: CasinoGameViewModel) {
        listener?.onGameClicked(game)
    }

    override fun hideFilterOptions() {
        binding?.cvFilters?.hide()
    }

    override fun showFiltersOption() {
        binding?.cvFilters?.show()
    }

    override fun hideInfoOption() {
        binding?.cvInfo?.hide()
    }

    override fun showInfoOption() {
        binding?.cvInfo?.show()
    }

    override fun showHotColdCategoryInfo() {
        listener?.onShowHotColdCategoryInfo()
    }

    override fun refreshUiAfterChangeInFavourites() {
        gamesAdapter.reDrawContent()
    }

    /**
     * The observer is removed while viewLifecycleOwner can still be read, then the presenter and
     * binding are cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.let { viewLifecycleOwner.lifecycle.removeObserver(it) }
        presenter = null
        binding = null
    }

    companion object {
        private const val PARAM_PAGE = "page"

        /**
         * The page travels in the arguments Bundle. The listener is only assigned to the field.
         */
        fun newInstance(page: CasinoCategoryPageParcel, listener: AllGamesListener): AllCasinoGamesFragment {
            val fragment = AllCasinoGamesFragment()
            fragment.arguments = Bundle().apply { putParcelable(PARAM_PAGE, page) }
            fragment.listener = listener
            return fragment
        }
    }
}
