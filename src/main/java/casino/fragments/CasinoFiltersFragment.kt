/*
 * Shows casino filters (provider selection and sorting) in a bottom sheet that always opens fully
 * expanded, and returns the chosen filters to the caller. The starting filters and analytics
 * metadata come in through the arguments bundle, and the result listener is set directly on the
 * instance. The adapter forwards each selection change to CasinoFiltersViewModel, which owns the
 * filter state. Three flows from the view model then drive the screen: the current filters go back
 * into the adapter, actions either apply the filters or dismiss the sheet, and ui states set
 * whether the clear button shows and what the primary button does.
 */
package casino.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import casino.adapters.CasinoFiltersAdapter
import casino.enums.CasinoSortingOption
import casino.models.CasinoAnalyticsMetadataParcel
import casino.viewModels.CasinoFilters
import casino.viewModels.CasinoFiltersViewModel
import casino.viewModels.CasinoProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.helpers.H
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingHelper
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.animations.RecyclerViewAnimator
import gr.valdelor.sportsbook.databinding.BottomSheetCasinoFiltersBinding
import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Orientation tracking is delegated to a helper built with the Filters label, so this class
 * declares none of the OrientationTracker members itself.
 */
class CasinoFiltersFragment : BaseBottomSheetFragment(),
    OrientationTracker by OrientationTrackingHelper(OrientationTrackingAnalytics.OrientationTrackingLabel.Filters()) {

    private var _binding: BottomSheetCasinoFiltersBinding? = null
    @Inject
    lateinit var viewModelFactory: CasinoFiltersViewModel.CasinoSearchFiltersViewModelFactory
    /**
     * Valid only from onCreateView onward; any access before the view is inflated throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val recyclerView get() = binding.recyclerView
    private val closeButton get() = binding.cvClose
    private val primaryButton get() = binding.buttonPrimary
    private val secondaryButton get() = binding.buttonSecondary

    private lateinit var casinoFiltersViewModel: CasinoFiltersViewModel
    private var casinoAnalyticsMetadataParcel: CasinoAnalyticsMetadataParcel? = null
    private var searchFilters: CasinoFilters? = null
    private var listener: CasinoSearchFiltersListener? = null
    private lateinit var searchFiltersAdapter: CasinoFiltersAdapter

    /**
     * Each state is also stored as the primary button's tag, so the click handler knows which
     * action the visible title stands for.
     */
    private enum class PrimaryButtonState(val value: Int, val title: String) {
        CLOSE(1, H.getString(R.string.casino_search_filters___close_button_caps)),
        APPLY_FILTERS(2, H.getString(R.string.casino_search_filters___apply_button_caps))
    }

    companion object {
        private const val BUNDLE_KEY_SEARCH_FILTERS = "search_filters"
        private const val BUNDLE_KEY_ANALYTICS_METADATA_PARCEL = "analyticsMetadataParcel"
        private const val ANIMATION_DURATION = 300L

        /**
         * Use this factory method to create a new instance of the fragment using the provided
         * search filters and the analytcs metadata parcel.
         *
         * @return The new instance of [CasinoFiltersFragment] fragment.
         */
        fun newInstance(
            searchFilters: CasinoFilters,
            analyticsMetadata: CasinoAnalyticsMetadataParcel,
            listener: CasinoSearchFiltersListener
        ): CasinoFiltersFragment {
            val fragment = CasinoFiltersFragment()
            // The listener is kept only in the field and is not in the bundle, so a fragment the
            // system recreates has none; onCreate dismisses in that case.
            fragment.listener = listener
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_KEY_SEARCH_FILTERS, searchFilters)
            bundle.putParcelable(BUNDLE_KEY_ANALYTICS_METADATA_PARCEL, analyticsMetadata)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens only when the host activity implements DiActivityComponent and returns
        // a component. Otherwise viewModelFactory stays uninitialized, and reading it in
        // onViewCreated throws.
        if (activity is DiActivityComponent) {
            val diActivityComponent = (activity as DiActivityComponent).activityDiComponent
            diActivityComponent?.inject(this)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs once the dialog is shown, so the sheet view has been laid out and view.height is
        // its real measured height.
        dialog.setOnShowListener { di ->
            val view =
                (di as BottomSheetDialog).findViewById<View>(com.jaltalin.navigation.R.id.design_bottom_sheet)
            // The transparent container lets the inflated layout's own background show through.
            view?.setBackgroundResource(android.R.color.transparent)

            if (view != null) {
                // Let BottomSheetBehavior know to not transition to the collapsed state ever
                val behavior = BottomSheetBehavior.from(view)

                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With peekHeight equal to the full height and skipCollapsed set, dragging the
                // sheet down hides it instead of stopping at a partial height.
                behavior.peekHeight = view.height
                behavior.skipCollapsed = true
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views and the adapter are wired here, before onViewCreated builds
        // casinoFiltersViewModel. That is safe only because the click and adapter callbacks read
        // the view model when they fire, not when they are set.
        _binding = BottomSheetCasinoFiltersBinding.inflate(layoutInflater)
        setUpViews()
        setupRecyclerView()

        // Shows the argument filters right away, before the view model's filtersState flow emits
        // for the first time.
        searchFilters?.let {
            searchFiltersAdapter.setData(it)
        }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            searchFilters = it.getParcelable(BUNDLE_KEY_SEARCH_FILTERS)
            casinoAnalyticsMetadataParcel =
                it.getParcelable(BUNDLE_KEY_ANALYTICS_METADATA_PARCEL)
        }

        // Without filters there is nothing to show. onViewCreated then returns early and never
        // builds the view model. Recreated by the system, the sheet has no listener to apply its
        // filters to, so it closes too.
        if (searchFilters == null || listener == null) {
            dismiss()
        }

        if (casinoAnalyticsMetadataParcel == null) {
            casinoAnalyticsMetadataParcel = CasinoAnalyticsMetadataParcel.getSearchMetadata()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A dismiss() call in onCreate does not stop the view from being created, so this guard
        // keeps the view model from being built with null filters.
        if (searchFilters == null) {
            return
        }

        val factory = CasinoFiltersViewModel.Factory(
            viewModelFactory = viewModelFactory,
            casinoFilters = searchFilters!!,
            casinoAnalyticsMetadataParcel = casinoAnalyticsMetadataParcel!!
        )
        // The view model is scoped to the fragment, so it survives configuration changes; the
        // factory's arguments are only used when the view model is first created.
        casinoFiltersViewModel = ViewModelProvider(this, factory)[CasinoFiltersViewModel::class.java]
        launchCollectTasks()
    }

    private fun launchCollectTasks() {
        // Each flow gets its own child coroutine because collect does not return while its flow
        // stays active, and one collector would block the next. Collection pauses below STARTED
        // and ends when the view's lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                casinoFiltersViewModel.filtersState
                    .collect { filters ->
                        searchFiltersAdapter.setData(filters)
                    }
            }
            launch {
                casinoFiltersViewModel.actions.collect { handleAction(it) }
            }
            launch {
                casinoFiltersViewModel.uiState.collect { handleUiStateChange(it) }
            }
        }
    }

    internal fun handleAction(action: CasinoFiltersViewModel.Actions) {
        when (action) {
            is CasinoFiltersViewModel.Actions.ApplyFilters -> {
                // The listener gets the filters before the sheet closes. If there is no listener,
                // applying only dismisses.
                listener?.updateFilters(action.casinoFilters)
                dismiss()
            }
            is CasinoFiltersViewModel.Actions.NavigateBack -> dismiss()
        }
    }

    internal fun handleUiStateChange(uiState: CasinoFiltersViewModel.UiState) {
        // Both states pass hasChanges to the primary button; they differ only in whether the clear
        // button is shown.
        when (uiState) {
            is CasinoFiltersViewModel.UiState.NoSelectedFilters -> {
                setUiStateToNoSelectedFilters(uiState.hasChanges)
            }
            is CasinoFiltersViewModel.UiState.HasSelectedFilters -> {
                setUiStateToSelectedFilters(uiState.hasChanges)
            }
        }
    }

    private fun setUpViews() {
        closeButton.setSafeOnClickListener {
            casinoFiltersViewModel.onCloseDialogClicked()
        }
        secondaryButton.setSafeOnClickListener {
            casinoFiltersViewModel.onClearFiltersButtonClicked()
        }
        // Tapping vSpace dismisses directly, without going through the view model, so no action is
        // emitted.
        binding.vSpace.setSafeOnClickListener {
            dismiss()
        }
        primaryButton.setSafeOnClickListener {
            // The tag is only ever written by setPrimaryButtonState, so a ui state must have been
            // handled before this cast can succeed.
            when (primaryButton.tag as PrimaryButtonState) {
                PrimaryButtonState.CLOSE -> {
                    casinoFiltersViewModel.onCloseButtonClicked()
                }
                PrimaryButtonState.APPLY_FILTERS -> {
                    casinoFiltersViewModel.onApplyFiltersButtonClicked()
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // The adapter only reports selection changes. The updated state comes back through
        // filtersState, which calls setData again.
        searchFiltersAdapter = CasinoFiltersAdapter(object : CasinoFiltersAdapter.CasinoSearchFiltersAdapterListener {
            override fun onProviderStateChanged(provider: CasinoProvider, isSelected: Boolean) {
                casinoFiltersViewModel.onProviderFilterStateChanged(provider, isSelected)
            }

            override fun onSortingOptionChanged(sortingOption: CasinoSortingOption) {
                casinoFiltersViewModel.onSortingOptionChanged(sortingOption)
            }
        })

        recyclerView.run {
            layoutManager = LinearLayoutManager(recyclerView.context)
            itemAnimator = RecyclerViewAnimator(false)
            adapter = searchFiltersAdapter
        }
    }

    private fun setUiStateToNoSelectedFilters(hasChanges: Boolean) {
        // Checking visibility first means a transition starts only when the button actually
        // changes state. beginDelayedTransition then animates the layout change that hide()
        // causes.
        if (secondaryButton.isVisible) {
            val transitionSet = AutoTransition().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                duration = ANIMATION_DURATION
                interpolator = DecelerateInterpolator()
            }
            TransitionManager.beginDelayedTransition(binding.root, transitionSet)
            secondaryButton.hide()
        }

        togglePrimaryButtonState(hasChanges)
    }

    private fun setUiStateToSelectedFilters(hasChanges: Boolean) {
        if (!secondaryButton.isVisible) {
            val transitionSet = AutoTransition().apply {
                // Sequential ordering of AutoTransition runs fade out, then the bounds change,
                // then fade in. The space opens first and the button fades in after it, while
                // hiding runs all three at once with deceleration.
                ordering = TransitionSet.ORDERING_SEQUENTIAL
                duration = ANIMATION_DURATION
            }
            TransitionManager.beginDelayedTransition(binding.root, transitionSet)
            secondaryButton.show()
        }
        togglePrimaryButtonState(hasChanges)
    }

    /**
     * For example, hasChanges true shows the apply title and applies on click, while false shows
     * the close title and only closes.
     */
    private fun togglePrimaryButtonState(hasChanges: Boolean) {
        if (hasChanges) {
            setPrimaryButtonState(PrimaryButtonState.APPLY_FILTERS)
        } else {
            setPrimaryButtonState(PrimaryButtonState.CLOSE)
        }
    }

    private fun setPrimaryButtonState(state: PrimaryButtonState) {
        // Title and tag are updated together, so the label and the click action can never
        // disagree.
        primaryButton.text = state.title
        primaryButton.tag = state
    }

    /**
     * Being a fun interface, callers of newInstance can pass a lambda as the listener.
     */
    fun interface CasinoSearchFiltersListener {
        fun updateFilters(filters: CasinoFilters)
    }
}
