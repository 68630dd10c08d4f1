/*
 * Shows a grid of casino game providers for one tab, driven by a view model's UI state. onCreate
 * reads the tab id from the arguments, and onCreateView builds the grid and its adapter.
 * onViewCreated then creates the view model with that tab id and collects two flows: uiState
 * switches between a pulsing header skeleton, the filled header and list, or an error toast
 * followed by closing, while navigateToProvider forwards each provider to the listener. Adapter
 * clicks go to the view model, not straight to the listener. Orientation changes swap the grid
 * between 2 and 4 columns and reapply the horizontal paddings.
 */
package casino.fragments

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import casino.adapters.GameProvidersAdapter
import casino.decorators.GridItemSpacingDecorator
import casino.viewModels.CasinoGameProvidersViewModel
import casino.viewModels.GameProvider
import casino.viewModels.GameProviders
import common.helpers.H
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingHelper
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.screenview.ScreenViewPage
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.FragmentCasinoGameProvidersBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * OrientationTracker calls are delegated to a helper built once per fragment instance with the
 * Category label.
 */
class CasinoGameProvidersFragment : BaseFragment(),
    OrientationTracker by OrientationTrackingHelper(OrientationTrackingAnalytics.OrientationTrackingLabel.Category()) {

    /**
     * Set by injection in onAttach, so it is ready before onCreate; injection is skipped when the
     * host activity is not a DiActivityComponent.
     */
    @Inject
    lateinit var viewModelFactory: CasinoGameProvidersViewModel.CasinoGameProvidersViewModelFactory

    /**
     * setupRecyclerView in onCreateView reads this, so injection in onAttach has to run first.
     */
    @Inject
    lateinit var imageUtils: ImageUtilsIf

    /**
     * Assigned in onViewCreated; the adapter's click listener reads it, which is fine because
     * clicks cannot arrive before the view is created.
     */
    lateinit var gameProvidersViewModel: CasinoGameProvidersViewModel

    private lateinit var binding: FragmentCasinoGameProvidersBinding

    /**
     * Optional; when null, close() falls back to onBackPressed and provider selections go nowhere.
     */
    var fragmentListener: CasinoGameProvidersFragmentListener? = null

    private lateinit var providersAdapter: GameProvidersAdapter

    interface CasinoGameProvidersFragmentListener {
        fun onProviderSelected(provider: GameProvider)
        fun close()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenViewPage = ScreenViewPage.Providers()
        // With no arguments or no stored key, tabId becomes -1, the same value as
        // UNDEFINED_TAB_ID_VALUE.
        tabId = arguments?.getInt(BUNDLE_KEY_TAB_ID) ?: -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCasinoGameProvidersBinding.inflate(inflater)
        mTitle = "CasinoGameProvidersFragment"
        setupRecyclerView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The skeleton is shown at once, so the header has a placeholder before the first uiState
        // value arrives; only its filters part is hidden.
        binding.llHeaderSkeleton.root.show()
        binding.llHeaderSkeleton.cvFiltersSkeleton.hide()

        // Scoped to this fragment, so the same view model and its tabId survive view recreation;
        // the Factory passes tabId in on first creation.
        gameProvidersViewModel =
            ViewModelProvider(
                this,
                CasinoGameProvidersViewModel.Factory(viewModelFactory, tabId)
            )[CasinoGameProvidersViewModel::class.java]

        // Collection pauses while the view is below STARTED. Each flow gets its own child
        // coroutine because collect suspends, and one collect placed after the other would never
        // start.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                gameProvidersViewModel.uiState.collect {
                    when (it) {
                        is CasinoGameProvidersViewModel.UiState.Loading -> setStateToLoading()
                        is CasinoGameProvidersViewModel.UiState.Success -> setPageContent(it.data)
                        is CasinoGameProvidersViewModel.UiState.Error -> {
                            showGenericNetworkErrorMsg()
                            // After an error the screen is left, either through the listener or
                            // through back navigation.
                            close()
                        }
                    }
                }
            }
            launch {
                gameProvidersViewModel.navigateToProvider.collect {
                    fragmentListener?.onProviderSelected(it)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        providersAdapter = GameProvidersAdapter(
            imageUtils,
            GameProvidersAdapter.AdapterType.GRID,
            true
        ).apply {
            listener = object :
                GameProvidersAdapter.GameProvidersListener {
                override fun onGameProviderClicked(gameProvider: GameProvider, position: Int) {
                    gameProvidersViewModel.providerSelected(gameProvider, position)
                }
            }
        }
        binding.rvProviders.apply {
            // The first span count comes from the current orientation; later changes are handled
            // in onConfigurationChanged.
            val spanCount = if (H.isPortrait())
                SPAN_COUNT_PORTRAIT else SPAN_COUNT_LANDSCAPE

            layoutManager = GridLayoutManager(context, spanCount)

            // Added only once, when the view is built; onConfigurationChanged swaps only the
            // layout manager, so the spacing is never stacked twice.
            addItemDecoration(getGameProvidersAdapterItemDecorator())

            adapter = providersAdapter
        }
    }

    private fun getGameProvidersAdapterItemDecorator(): GridItemSpacingDecorator {
        val verticalItemSpacing = resources.getDimensionPixelSize(
            R.dimen.casino__category_page_grid_item_vertical_spacing
        )

        val horizontalItemSpacing = resources.getDimensionPixelSize(
            R.dimen.casino__category_page_grid_item_horizontal_spacing
        )
        return GridItemSpacingDecorator(
            verticalItemSpacing,
            horizontalItemSpacing
        )
    }

    @VisibleForTesting
    internal fun setStateToLoading() {
        binding.llHeader.hide()
        binding.llHeaderSkeleton.root.apply {
            startPulsing()
            show()
        }
    }

    @VisibleForTesting
    internal fun setPageContent(providersContent: GameProviders) {
        clearHeaderSkeletons()
        binding.llHeader.show()
        binding.tvHeaderTitle.text = providersContent.title
        // The plural form is chosen by the provider count, so an empty list still gets a header
        // description for zero.
        binding.tvHeaderDescription.text = H.getStringPlurals(
            R.plurals.casino___num_of_providers,
            providersContent.providers.size
        )
        // The adapter gets the list only on Success; Loading leaves whatever list it already
        // holds.
        providersAdapter.setGameProviders(providersContent.providers)
    }

    private fun clearHeaderSkeletons() {
        binding.llHeaderSkeleton.root.apply {
            stopPulsing()
            hide()
        }
    }

    @VisibleForTesting
    internal fun showGenericNetworkErrorMsg() {
        H.showToast(H.getString(R.string.generic___error))
    }

    @VisibleForTesting
    internal fun close() {
        // The listener takes precedence; onBackPressed is used only when no listener is set.
        if (fragmentListener != null) {
            fragmentListener?.close()
        } else {
            onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A fresh GridLayoutManager replaces the old one, because the span count is given to its
        // constructor here.
        binding.rvProviders.layoutManager =
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                GridLayoutManager(context, SPAN_COUNT_LANDSCAPE)
            } else {
                GridLayoutManager(context, SPAN_COUNT_PORTRAIT)
            }
        setPaddingsAndMarginsAfterOrientationChange()
    }

    private fun setPaddingsAndMarginsAfterOrientationChange() {
        // paddingBottom and paddingTop are read before setPadding so the vertical values carry
        // over unchanged.
        val verticalRvPadding = binding.rvProviders.paddingBottom
        val verticalLlPadding = binding.rvProviders.paddingTop

        // Keep the vertical paddings and reapply the horizontal ones for the new configuration
        val horizontalRvPadding = H.getDimension(R.dimen.casino__category_page_recycler_padding_minus_item_spacing).toInt()
        binding.rvProviders.setPadding(
            horizontalRvPadding, verticalLlPadding,
            horizontalRvPadding, verticalRvPadding
        )

        val bottomLlHeaderPadding = binding.llHeader.paddingBottom
        val topLlHeaderPadding = binding.llHeader.paddingTop

        // Read again from resources after the change, so a resource qualified by orientation can
        // supply a different margin.
        val horizontalLlHeaderPadding = H.getDimension(R.dimen.casino__category_page_horizontal_margin).toInt()
        binding.llHeader.setPadding(
            horizontalLlHeaderPadding, topLlHeaderPadding,
            horizontalLlHeaderPadding, bottomLlHeaderPadding
        )
    }

    companion object {
        private const val SPAN_COUNT_PORTRAIT = 2
        private const val SPAN_COUNT_LANDSCAPE = 4

        private const val BUNDLE_KEY_TAB_ID = "tabId"

        /**
         * Equals the -1 fallback that onCreate uses when no tab id argument is present.
         */
        private const val UNDEFINED_TAB_ID_VALUE = -1

        // creates new instance of fragment with the given tab id as argument
        fun newInstance(tabId: Int): CasinoGameProvidersFragment {
            val gameProvidersFragment = CasinoGameProvidersFragment()

            val gameProvidersFragmentArgs = Bundle().apply {
                // The key must match the one onCreate reads, or tabId falls back to -1.
                putInt(BUNDLE_KEY_TAB_ID, tabId)
            }

            gameProvidersFragment.arguments = gameProvidersFragmentArgs

            return gameProvidersFragment
        }
    }
}
