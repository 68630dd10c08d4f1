/*
 * Shows a casino game search screen: it takes typed queries, displays popular, recently searched
 * or matching games, and lets the user apply and remove sorting and provider filters. Views and
 * listeners are built in onCreateView, and the view model is created in onViewCreated, so click
 * callbacks that touch casinoSearchViewModel only work once the view is created. While the view is
 * started, throttled text changes go to the view model, and its uiState stream drives the loading
 * overlay, filter chips and adapter content. Its actions stream drives keyboard hiding and
 * navigation through the Navigator and CasinoSearchListener callbacks passed to newInstance.
 */
package casino.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import casino.adapters.CasinoSearchAdapter
import casino.helpers.CasinoFavouritesHelper
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.viewModels.CasinoFilters
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.CasinoSearchViewModel
import casino.viewModels.CasinoSearchViewModel.AppliedFilter
import com.google.android.material.transition.platform.MaterialArcMotion
import com.google.android.material.transition.platform.MaterialContainerTransform
import common.CustomRecyclingOptionsV2
import common.di.subcomponents.ActivitySubcomponent
import common.helpers.AnalyticsEngine
import common.helpers.AnalyticsEvent
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.analytics.casinoSearch.CasinoSearchAnalytics
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingHelper
import common.helpers.analytics.screenview.ScreenViewPage
import common.helpers.extensions.hide
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.helpers.extensions.showKeyboard
import common.helpers.extensions.textWatcherFlow
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.CasinoCategoryAppliedFilterItemBinding
import gr.valdelor.sportsbook.databinding.CasinoSearchToolbarBinding
import gr.valdelor.sportsbook.databinding.FragmentCasinoSearchBinding
import gr.valdelor.sportsbook.ui.widgets.FlowLayout
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Orientation tracking for analytics is delegated to orientationTrackingHelper near the end of the
 * class.
 */
class CasinoSearchFragment : BaseFragment(), OrientationTracker {

    /**
     * Implemented by the host. showSearchFilters receives a listener whose updateFilters call
     * feeds the chosen filters back into the view model through applyFilters.
     */
    interface Navigator {
        fun handleOnBackPressed()
        fun showSearchFilters(
            searchFilters: CasinoFilters,
            listener: CasinoFiltersFragment.CasinoSearchFiltersListener
        )
    }

    /**
     * Called only after the view model emits OpenGame or NavigateToPlaySomething, not directly
     * from adapter clicks.
     */
    interface CasinoSearchListener {
        fun onGameClicked(game: CasinoGameViewModel)
        fun navigateToPlaySomething()
    }

    /**
     * Both are set only through newInstance. When they are null, the navigation branches in
     * handleAction do nothing because of the safe calls, and onBackPressed returns false.
     */
    private var navigator: Navigator? = null
    private var casinoSearchListener: CasinoSearchListener? = null

    @Inject
    lateinit var casinoNetworkServiceController: CasinoNetworkServiceControllerIf

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    @Inject
    lateinit var casinoFavouritesHelper: CasinoFavouritesHelper

    @Inject
    lateinit var viewModelFactory: CasinoSearchViewModel.CasinoSearchViewModelFactory

    /**
     * Assigned in onViewCreated, after the listeners from onCreateView already exist. Those
     * listeners read it only when they are invoked.
     */
    private lateinit var casinoSearchViewModel: CasinoSearchViewModel

    private lateinit var binding: FragmentCasinoSearchBinding
    /**
     * This getter and the ones below read binding, so they are valid only after onCreateView has
     * inflated it.
     */
    private val searchBarBinding: CasinoSearchToolbarBinding get() = binding.cvSearchBar

    private lateinit var searchAdapter: CasinoSearchAdapter
    private val recyclerView get() = binding.searchFragmentRecyclerView
    private val filtersFlowLayout: FlowLayout get() = binding.fragmentSearchFiltersFlowLayout

    /**
     * Read from arguments. When it is non-empty it becomes the search card's transitionName, so
     * the container transform has a named shared element to animate.
     */
    private var sharedElementTransitionName: String? = null
    /**
     * Passed to the view model factory. It is an empty list when the argument is missing.
     */
    private lateinit var excludedGames: List<CasinoGameViewModel>

    /**
     * Built once in setupFilters and reused by setAppliedFilters to inflate one chip per
     * AppliedFilter into the flow layout.
     */
    private lateinit var filterRecyclingOptions: CustomRecyclingOptionsV2<CasinoSearchViewModel.AppliedFilter>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTitle = "CasinoSearchFragment"
        screenViewPage = ScreenViewPage.CasinoSearch()

        // If there are no arguments or the key is absent, this falls back to an empty list, so the
        // property is always initialised after onCreate.
        excludedGames =
            arguments?.getParcelableArrayList<CasinoGameViewModel>(EXCLUDED_GAMES_LIST) ?: emptyList()

        sharedElementTransitionName =
            arguments?.getString(SHARED_ELEMENT_TRANSITION_NAME)

        // The shared element enter transition is set only when a transition name was supplied. It
        // animates along an arc and cross-fades the old and new content.
        if (!sharedElementTransitionName.isNullOrEmpty()) {
            setSharedElementEnterTransition(
                MaterialContainerTransform().apply {
                    pathMotion = MaterialArcMotion()
                    fadeMode = MaterialContainerTransform.FADE_MODE_CROSS
                }
            )
        }

        // When the view model has not been created yet, accessing the lateinit property throws.
        // The empty catch absorbs this, so back handling still returns false.
        backHandler = {
            @Suppress("TooGenericExceptionCaught")
            try {
                casinoSearchViewModel.onDestroyFromBackAction()
            } catch (exception: Exception) {}
            false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCasinoSearchBinding.inflate(inflater)

        // Only a non-empty name is applied, which matches the check that enables the container
        // transform in onCreate.
        sharedElementTransitionName?.takeIf { it.isNotEmpty() }?.let {
            searchBarBinding.cvSearchBar.transitionName = it
        }

        // All three setup steps run before the view model exists and only register callbacks that
        // use it later.
        setupViewsAndListeners()
        setupRecyclerAndAdapter()
        setupFilters()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory receives excludedGames. Scoping the provider to this fragment keeps the same
        // view model instance across configuration changes.
        val factory = CasinoSearchViewModel.Factory(viewModelFactory, excludedGames)
        casinoSearchViewModel = ViewModelProvider(
            this,
            factory
        )[CasinoSearchViewModel::class.java]
        registerCustomLifecycleObserver(casinoSearchViewModel)

        // launchWhenStarted suspends the collection while the view lifecycle is below STARTED. The
        // two child launches let state updates and text changes be collected at the same time.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                casinoSearchViewModel.uiState.collect {
                    handleUiState(it)
                }
            }
            launch {
                // Text changes are throttled by TEXT_CHANGE_THROTTLING_DURATION (300 ms) before
                // reaching handleQueryChange.
                searchBarBinding.fragmentSearchEditText
                    .textWatcherFlow(TEXT_CHANGE_THROTTLING_DURATION, true)
                    .collect {
                        handleQueryChange(it)
                    }
            }
        }

        // Actions are collected separately from uiState, restarting each time the lifecycle
        // reaches STARTED.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            casinoSearchViewModel.actions.collect {
                handleAction(it)
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun setupViewsAndListeners() {
        searchBarBinding.cvFilters.setSafeOnClickListener(SAFE_CLICK_LONG_DURATION_MS) {
            casinoSearchViewModel.onOpenFiltersClicked()
        }

        searchBarBinding.backButton.setSafeOnClickListener(SAFE_CLICK_LONG_DURATION_MS) {
            casinoSearchViewModel.onBackPressed()
        }

        searchBarBinding.fragmentSearchEditText.apply {
            // Pressing Done drops focus, which makes the focus listener switch the stroke to the
            // unfocused colour. Returning false leaves the action unconsumed.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    searchBarBinding.fragmentSearchEditText.clearFocus()
                }
                false
            }
            setOnFocusChangeListener { _, hasFocus ->
                setSearchBarColour(hasFocus)
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Empty text hides the delete icon and the filters container with an animation.
                // Otherwise the icon appears only when the edit starts at index 0 or the icon is
                // hidden. For example, typing "b" after "a" has start 1 while the icon is already
                // visible, so no new transition is started on that keystroke.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.isNullOrEmpty()) {
                        TransitionManager.beginDelayedTransition(
                            binding.cvSearchBar.root,
                            AutoTransition().apply {
                                ordering = TransitionSet.ORDERING_TOGETHER
                            }
                        )
                        searchBarBinding.ivDeleteText.hide()
                        binding.cvSearchBar.llFiltersContainer.hide()
                    } else if (start == 0 || !searchBarBinding.ivDeleteText.isVisible) {
                        TransitionManager.beginDelayedTransition(
                            binding.cvSearchBar.root,
                            AutoTransition().apply {
                                ordering = TransitionSet.ORDERING_TOGETHER
                            }
                        )
                        searchBarBinding.ivDeleteText.show()
                    }
                }
            })
        }
        // The delete icon starts hidden. Clearing the text retriggers onTextChanged with empty
        // text, which hides the icon again, and the keyboard is reopened so the user can type
        // straight away.
        searchBarBinding.ivDeleteText.apply {
            hide()
            setSafeOnClickListener {
                analyticsEngine.send(CasinoSearchAnalytics.clearButtonClicked())
                searchBarBinding.fragmentSearchEditText.apply {
                    requestFocus()
                    text?.clear()
                    showKeyboard()
                }
            }
        }

        // Both touch listeners return false, so the touch still reaches normal scrolling and click
        // handling after the keyboard is hidden.
        binding.fragmentHomeMainLayout.setOnTouchListener { _, _ ->
            hideKeyboard()
            false
        }
        recyclerView.setOnTouchListener { _, _ ->
            hideKeyboard()
            false
        }

        // The field is focused and the keyboard opened as soon as the screen is built. The
        // explicit colour call covers the case where focus does not change, because then the focus
        // listener never fires.
        searchBarBinding.fragmentSearchEditText.apply {
            requestFocus()
            showKeyboard()
        }
        setSearchBarColour(searchBarBinding.fragmentSearchEditText.hasFocus())
    }

    private fun setupRecyclerAndAdapter() {
        // Adapter callbacks are forwarded to the view model. The boolean passed to onGameClicked
        // is true only for entries from the recently searched list.
        searchAdapter = CasinoSearchAdapter(imageUtils, casinoFavouritesHelper, localConfiguration)
        searchAdapter.setSearchAdapterListeners(object : CasinoSearchAdapter.SearchAdapterListener {
            override fun openCasinoGame(game: CasinoGameViewModel) {
                casinoSearchViewModel.onGameClicked(
                    game,
                    false
                )
            }

            override fun openRecentlySearchedCasinoGame(game: CasinoGameViewModel) {
                casinoSearchViewModel.onGameClicked(
                    game,
                    true
                )
            }

            override fun openPlaySomething() {
                casinoSearchViewModel.onPlaySomethingClicked()
            }
        })
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = searchAdapter
        }
    }

    private fun handleQueryChange(newQuery: String) {
        casinoSearchViewModel.searchTyped(newQuery)
    }

    private fun setSearchBarColour(hasFocus: Boolean) {
        if (hasFocus) {
            searchBarBinding.cvSearchBar.strokeColor = H.getColor(R.color.dark_snow)
        } else {
            searchBarBinding.cvSearchBar.strokeColor = H.getColor(R.color.g400)
        }
    }

    /**
     * Each chip shows the sorting option's display name or the provider's name. Tapping a chip
     * removes its view from the flow layout right away and then reports the removal to the view
     * model. A null item binds nothing.
     */
    private fun setupFilters() {
        filterRecyclingOptions = CustomRecyclingOptionsV2.Builder<AppliedFilter>(
            R.layout.casino_category_applied_filter_item
        ).setOnBindCallback { appliedFilter: AppliedFilter?, _: Int, filterItem: View ->
            val filterItemBinding: CasinoCategoryAppliedFilterItemBinding =
                CasinoCategoryAppliedFilterItemBinding.bind(filterItem)

            when (appliedFilter) {
                is AppliedFilter.Sorting -> {
                    filterItemBinding.tvFilterName.setText(appliedFilter.sortingOption.displayName)

                    filterItemBinding.root.setOnClickListener {
                        filtersFlowLayout.removeView(filterItem)
                        casinoSearchViewModel.onSortingFilterRemoved()
                    }
                }
                is AppliedFilter.Provider -> {
                    filterItemBinding.tvFilterName.setText(appliedFilter.provider.name)

                    filterItemBinding.root.setOnClickListener {
                        filtersFlowLayout.removeView(filterItem)
                        casinoSearchViewModel.onProviderFilterRemoved(appliedFilter.provider)
                    }
                }
                null -> Unit
            }
        }.build()
    }

    /**
     * Removes every chip as well as hiding the layout, so stale chips never reappear on the next
     * show.
     */
    private fun unSetAppliedFilters() {
        filtersFlowLayout.removeAllViews()
        filtersFlowLayout.hide()
    }

    /**
     * For a non-empty list the layout is shown and the recycling options bind the given filters
     * into it.
     */
    private fun setAppliedFilters(filters: List<AppliedFilter>) {
        if (filters.isEmpty()) {
            filtersFlowLayout.hide()
        } else {
            filtersFlowLayout.show()
            filterRecyclingOptions.onBind(filtersFlowLayout, filters)
        }
    }

    /**
     * Loading changes nothing on screen. Searching shows the overlay and clears chips and results
     * until a later state arrives.
     */
    private fun handleUiState(uiState: CasinoSearchViewModel.UiState) {
        when (uiState) {
            is CasinoSearchViewModel.UiState.HomePage -> {
                setUiStateToHomePage(uiState)
            }

            is CasinoSearchViewModel.UiState.Loading -> {
            }

            is CasinoSearchViewModel.UiState.NoResults -> {
                setUiStateToNoResults(uiState)
            }

            is CasinoSearchViewModel.UiState.SearchResult -> {
                setUiStateToSearchResults(uiState)
            }
            is CasinoSearchViewModel.UiState.Searching -> {
                setUiStateToSearching()
            }
        }
    }

    private fun setUiStateToSearching() {
        showLoading()
        unSetAppliedFilters()
        searchAdapter.clear()
    }

    /**
     * Resets to the idle view with popular and recently searched games, scrolled to the top, with
     * no filters visible.
     */
    private fun setUiStateToHomePage(uiState: CasinoSearchViewModel.UiState.HomePage) {
        hideLoading()
        hideFilters()
        unSetAppliedFilters()
        scrollToTop()
        searchAdapter.setInitialState(
            uiState.popularGames,
            uiState.recentlySearchedGames
        )
    }

    /**
     * With no matches, filters and chips are cleared and only popular games are handed to the
     * adapter.
     */
    private fun setUiStateToNoResults(uiState: CasinoSearchViewModel.UiState.NoResults) {
        hideLoading()
        hideFilters()
        scrollToTop()
        unSetAppliedFilters()
        searchAdapter.setNoResults(
            uiState.popularGames
        )
    }

    /**
     * The filters container is hidden only when there is at most one game and no filter applied.
     * For example, one game with no filters hides it, one game with a provider filter shows it so
     * the filter can be removed, and five games show it.
     */
    private fun setUiStateToSearchResults(uiState: CasinoSearchViewModel.UiState.SearchResult) {
        scrollToTop()
        hideLoading()
        if (uiState.gamesToShow.size <= 1 && uiState.appliedFilters.isEmpty()) {
            hideFilters()
        } else {
            showFilters()
        }
        setAppliedFilters(uiState.appliedFilters)
        searchAdapter.setResults(
            uiState.gamesToShow,
            uiState.totalNumberOfGames
        )
    }


    /**
     * Every branch except FavouritesChanged hides the keyboard before navigating or showing
     * feedback.
     */
    private fun handleAction(action: CasinoSearchViewModel.Actions) {
        when (action) {
            is CasinoSearchViewModel.Actions.FavouritesChanged -> {
                reDrawContent()
            }

            is CasinoSearchViewModel.Actions.NavigateBack -> {
                hideKeyboard()
                navigator?.handleOnBackPressed()
            }

            is CasinoSearchViewModel.Actions.NavigateToPlaySomething -> {
                hideKeyboard()
                casinoSearchListener?.navigateToPlaySomething()
            }

            is CasinoSearchViewModel.Actions.OpenGame -> {
                hideKeyboard()
                casinoSearchListener?.onGameClicked(action.game)
            }

            is CasinoSearchViewModel.Actions.ShowAlreadyPlayingThisGameDialog -> {
                hideKeyboard()
                showAlreadyPlayingThisGameDialog()
            }

            is CasinoSearchViewModel.Actions.OpenFilters -> {
                hideKeyboard()
                navigator?.showSearchFilters(action.filters, object: CasinoFiltersFragment.CasinoSearchFiltersListener {
                    override fun updateFilters(filters: CasinoFilters) {
                        casinoSearchViewModel.applyFilters(filters)
                    }
                })
            }
        }
    }

    /**
     * Injection happens only when the hosting activity implements DiActivityComponent and exposes
     * a component. Otherwise the lateinit injected fields stay unset and throw on first access.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activitySubcomponent: ActivitySubcomponent? =
            (activity as? DiActivityComponent)?.activityDiComponent
        activitySubcomponent?.inject(this)
    }

    /**
     * Returns true once the navigator has handled back, and false when no navigator was set.
     */
    override fun onBackPressed(): Boolean {
        navigator?.let {
            it.handleOnBackPressed()
            return true
        } ?: return false
    }

    /**
     * This runs only when the activity handles configuration changes itself, so the fragment
     * adjusts its layout in place.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateUiAfterOrientationChange()
    }

    private fun showLoading() {
        binding.flLoading.show()
    }

    private fun hideLoading() {
        binding.flLoading.hide()
    }

    private fun scrollToTop() {
        // The top layout is expanded without animation before the list jumps back to its first
        // item.
        binding.fragmentHomeTopLayout.setExpanded(true, false)
        recyclerView.scrollToPosition(0)
    }

    private fun reDrawContent() {
        searchAdapter.reDrawContent()
    }

    /**
     * Detaching and reattaching the adapter makes the RecyclerView rebind its views after the
     * adapter reacts to the orientation change.
     */
    private fun updateUiAfterOrientationChange() {
        recyclerView.adapter = null
        searchAdapter.onOrientationChanged()
        recyclerView.adapter = searchAdapter

        // Top and bottom padding are kept as they are. Start and end padding are read again from
        // dimension resources after the configuration change.
        val paddingBottom = binding.cvSearchBar.fragmentSearchBar0.paddingBottom

        val paddingTop = binding.cvSearchBar.fragmentSearchBar0.paddingTop

        val paddingStart = H.getDimension(
            R.dimen.casino__search_page_back_button_padding_start
        ).toInt()

        val paddingHorizontalV = H.getDimension(
            R.dimen.casino__search_page_horizontal_padding
        ).toInt()

        binding.cvSearchBar.fragmentSearchBar0.updatePadding(
            left = paddingStart,
            top = paddingTop,
            right = paddingHorizontalV,
            bottom = paddingBottom
        )

        val filtersHorizontalPadding = H.getDimension(
            R.dimen.casino__search_page_horizontal_padding
        )
        val filtersHorizontalItemPadding = H.getDimension(
            R.dimen.casino__search_page_recycler_padding_minus_item_spacing
        )

        // The cast assumes the flow layout's parent supplies margin layout parameters. Start uses
        // the page's horizontal padding and end uses the padding-minus-item-spacing dimension.
        filtersFlowLayout.layoutParams = (filtersFlowLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = filtersHorizontalPadding.toInt()
            marginEnd = filtersHorizontalItemPadding.toInt()
        }
    }

    /**
     * The feedback is a toast rather than a dialog.
     */
    private fun showAlreadyPlayingThisGameDialog() {
        val message = H.getString(R.string.casino_search__already_playing_this_game_play_another_game)
        H.showToast(message)
    }

    /**
     * The soft keyboard is hidden using the root view's window token. Clearing focus afterwards
     * also resets the search bar stroke colour.
     */
    private fun hideKeyboard() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(binding.root.windowToken, 0)
        searchBarBinding.fragmentSearchEditText.clearFocus()
    }

    /**
     * The early return avoids starting a transition when the container is already visible.
     * hideFilters below does the same for the hidden state.
     */
    private fun showFilters() {
        if (binding.cvSearchBar.llFiltersContainer.isVisible) return
        TransitionManager.beginDelayedTransition(
            binding.cvSearchBar.root,
            AutoTransition().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
            }
        )
        binding.cvSearchBar.llFiltersContainer.show()
    }

    private fun hideFilters() {
        if (!binding.cvSearchBar.llFiltersContainer.isVisible) return
        TransitionManager.beginDelayedTransition(
            binding.cvSearchBar.root,
            AutoTransition().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
            }
        )
        binding.cvSearchBar.llFiltersContainer.hide()
    }

    /**
     * Analytics tracking orientation logic start
     */
    private val orientationTrackingHelper: OrientationTrackingHelper =
        OrientationTrackingHelper(OrientationTrackingAnalytics.OrientationTrackingLabel.Search())

    /**
     * Both OrientationTracker methods delegate to the helper created with the Search label.
     */
    override fun getOrientationTrackingAnalyticEvent(orientation: Int): AnalyticsEvent =
        orientationTrackingHelper.getOrientationTrackingAnalyticEvent(orientation)

    override fun orientationChanged(orientation: Int): Boolean =
        orientationTrackingHelper.orientationChanged(orientation)
    /**
     * Analytics tracking orientation logic end
     */

    companion object {
        // 500 ms is the click guard for the filter and back buttons, and 300 ms is the query
        // throttle used in onViewCreated.
        private const val SAFE_CLICK_LONG_DURATION_MS = 500
        private const val EXCLUDED_GAMES_LIST = "EXCLUDED_GAMES_PARCEL_LIST"
        private const val SHARED_ELEMENT_TRANSITION_NAME = "SHARED_ELEMENT_TRANSITION_NAME"
        private const val TEXT_CHANGE_THROTTLING_DURATION = 300L

        // The callbacks are stored directly on the new instance, while the excluded games and the
        // transition name travel in arguments. A null excluded list becomes an empty list in
        // onCreate.
        fun newInstance(
            navigator: Navigator,
            listener: CasinoSearchListener,
            excludedGames: ArrayList<CasinoGameViewModel>? = null,
            sharedElementTransitionName: String? = null
        ): CasinoSearchFragment =
            CasinoSearchFragment().apply {
                shouldHideToolbarOnHome = true
                this.casinoSearchListener = listener
                this.navigator = navigator
                arguments = Bundle().apply {
                    putParcelableArrayList(EXCLUDED_GAMES_LIST, excludedGames)
                    putString(SHARED_ELEMENT_TRANSITION_NAME, sharedElementTransitionName)
                }
            }
    }
}
