/*
 * Shows a bottom sheet of casino game categories, leaving out the games passed in when it was
 * created, and forwards user choices to a host listener. newInstance puts the excluded games into
 * the arguments and keeps the listener in a field; onCreate reads the list back. onViewCreated
 * builds the adapter, creates the view model with that list, and then collects two flows: UI
 * states fill the adapter, and one-off actions dismiss the sheet, show toasts or call the
 * listener. Adapter clicks go to the view model, never straight to the listener. The sheet's peek
 * height is a fixed share of the screen height and is recomputed when the orientation changes.
 */
package casino.fragments

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.CasinoGamesForYouAdapter
import casino.enums.Orientation
import casino.helpers.CasinoFavouritesHelper
import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.CasinoGamesForYouViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.helpers.AppProperties
import common.helpers.H
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingHelper
import common.helpers.extensions.putParcelableList
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.setSafeOnClickListener
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.animations.RecyclerViewAnimator
import gr.valdelor.sportsbook.databinding.BottomSheetGamesForYouBinding
import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * Orientation tracking is delegated to a helper labelled for this screen, so the fragment inherits
 * the OrientationTracker members without implementing them.
 */
class CasinoGamesForYouFragment : BaseBottomSheetFragment(),
    OrientationTracker by OrientationTrackingHelper(
        OrientationTrackingAnalytics.OrientationTrackingLabel.GamesForYou()
    ) {

    private lateinit var viewModel: CasinoGamesForYouViewModel
    private lateinit var adapter: CasinoGamesForYouAdapter

    @Inject
    lateinit var viewModelFactory: CasinoGamesForYouViewModel.CasinoGamesForYouViewModelFactory

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var casinoFavouritesHelper: CasinoFavouritesHelper

    private var _binding: BottomSheetGamesForYouBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: BottomSheetGamesForYouBinding get() = _binding!!

    private val recyclerView get() = binding.recyclerView

    /**
     * Stays null until the dialog's show listener captures the sheet behaviour, so any use of it
     * has to be null-safe.
     */
    private var behavior: BottomSheetBehavior<View>? = null
    private var listener: CasinoGamesForYouFragmentListener? = null

    /**
     * Assigned in onCreate, which must run before onViewCreated passes this list to the view-model
     * factory.
     */
    private lateinit var excludedGames: List<CasinoGameViewModel>

    interface CasinoGamesForYouFragmentListener {
        fun showFavourites()
        fun onCasinoGameSelected(game: CasinoGameViewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The sheet container only exists once the dialog is shown, so its background, peek height
        // and behaviour are set here. skipCollapsed makes a downward drag hide the sheet instead
        // of stopping at the peek height.
        dialog.setOnShowListener { dialog ->
            (dialog as BottomSheetDialog).findViewById<View>(com.jaltalin.navigation.R.id.design_bottom_sheet)
                ?.run {
                    // Setting the background to transparent.
                    this.setBackgroundResource(android.R.color.transparent)
                    BottomSheetBehavior.from(this).also {
                        it.peekHeight = getPeekHeight(
                            if (H.isPortrait()) Orientation.PORTRAIT
                            else Orientation.LANDSCAPE
                        )
                        it.skipCollapsed = true
                        behavior = it
                    }
                }
        }

        return dialog as BottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and newer use the typed getter, and older versions use the untyped one. Missing
        // arguments or a missing key both give an empty list.
        excludedGames = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(EXCLUDED_GAMES_LIST, CasinoGameViewModel::class.java)
            } else {
                it.getParcelableArrayList<CasinoGameViewModel>(EXCLUDED_GAMES_LIST)
            }
        }
            ?: emptyList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Uses the fragment's own inflater and does not attach to the container; the dialog hosts
        // the returned root.
        _binding = BottomSheetGamesForYouBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setupRecyclerView()

        // Wraps the injected factory so the view model gets the excluded games when it is built;
        // the provider hands back the same instance for this fragment's later calls.
        val factoryWithArgs = CasinoGamesForYouViewModel.Factory(
            viewModelFactory,
            excludedGames
        )

        viewModel = ViewModelProvider(this, factoryWithArgs)
            .get(CasinoGamesForYouViewModel::class.java)

        // Collection pauses below STARTED, and collectLatest drops the handling of a state as soon
        // as a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                viewModel.uiState.collectLatest { uiState ->
                    handleUiState(uiState)
                }
            }
        }

        repeatWithLifecycle(Lifecycle.State.STARTED) {
            viewModel.actions.collect {
                handleAction(it)
            }
        }
    }

    /**
     * Loading leaves the list as it is; HasContent replaces the adapter's data with the new
     * categories.
     */
    internal fun handleUiState(uiState: CasinoGamesForYouViewModel.UiState) {
        when (uiState) {
            CasinoGamesForYouViewModel.UiState.Loading -> {}
            is CasinoGamesForYouViewModel.UiState.HasContent -> {
                adapter.setData(uiState.categories)
            }
        }
    }

    internal fun handleAction(action: CasinoGamesForYouViewModel.Actions) {
        when (action) {
            CasinoGamesForYouViewModel.Actions.Close -> dismiss()
            CasinoGamesForYouViewModel.Actions.DisplayInitializationError -> H.showToast(
                H.getString(
                    R.string.generic___error
                )
            )
            // Dismisses before asking the host to show favourites; if no listener is set, only the
            // dismiss happens.
            CasinoGamesForYouViewModel.Actions.NavigateToFavourites -> {
                dismiss()
                listener?.showFavourites()
            }
            is CasinoGamesForYouViewModel.Actions.OpenGame -> {
                listener?.onCasinoGameSelected(action.game)
                dismiss()
            }
            CasinoGamesForYouViewModel.Actions.ShowAlreadyPlayingThisGameDialog -> {
                H.showToast(
                    H.getString(R.string.casino_search__already_playing_this_game_play_another_game)
                )
            }
        }
    }

    private fun setUpViews() {
        // Tapping the space view dismisses the sheet.
        binding.vSpace.setSafeOnClickListener {
            dismiss()
        }
    }

    private fun setupRecyclerView() {
        // The callbacks read viewModel only when a click happens, and onViewCreated assigns it
        // right after this setup.
        adapter = CasinoGamesForYouAdapter(imageUtils, casinoFavouritesHelper,
            object : CasinoGamesForYouAdapter.CasinoGamesForYouAdapterListener {
                override fun onGameClicked(game: CasinoGameViewModel, category: CasinoCategory) {
                    viewModel.onGameClicked(game, category)
                }

                override fun onAllGamesOfCategoryClicked(category: CasinoCategory) {
                    viewModel.onShowAllGamesOfCategoryClicked(category)
                }
            }
        )

        recyclerView.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.itemAnimator = RecyclerViewAnimator(false)
            it.isNestedScrollingEnabled = true
            it.addItemDecoration(CustomItemDecorator())
            it.adapter = adapter
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any orientation other than landscape, undefined included, is treated as portrait.
        adaptUiAfterOrientationChange(if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) Orientation.LANDSCAPE else Orientation.PORTRAIT)
    }

    private fun adaptUiAfterOrientationChange(newOrientation: Orientation) {
        // The peek height is only updated while the sheet is collapsed. The update is posted so it
        // runs after the new layout pass, and behavior is read again inside the post.
        behavior?.also {
            if (it.state == BottomSheetBehavior.STATE_COLLAPSED) {
                binding.root.post { behavior?.peekHeight = getPeekHeight(newOrientation) }
            }
        }

        val verticalPadding =
            H.getDimension(R.dimen.casino__games_for_you_dialog_vertical_padding)
                .toInt()
        binding.recyclerView.setPadding(0, 0, 0, verticalPadding)
        // Re-attach the adapter so all items are laid out again.
        binding.recyclerView.adapter = null
        binding.recyclerView.adapter = adapter
    }

    /**
     * Portrait takes the longer screen side and landscape the shorter one. For example, dimensions
     * of 1080 and 2400 give 2400 × 0.66 = 1584 in portrait and 712 in landscape. An empty
     * dimension list falls back to the root height, which needs the binding.
     */
    private fun getPeekHeight(orientation: Orientation): Int {
        // If the fragment is detached, the dimensions come from the app's top activity instead.
        val screenDimensions = activity?.let { H.getScreenDimensions(it) }
            ?: H.getScreenDimensions(AppProperties.getInstance().topActivity)
        val screenHeight: Int = if (orientation == Orientation.PORTRAIT) {
            screenDimensions.maxOrNull() ?: binding.root.height
        } else {
            screenDimensions.minOrNull() ?: binding.root.height
        }
        return (screenHeight * PEEK_RATIO).toInt()
    }

    /**
     * Gives each row half the spacing above and half below, so neighbouring rows end up one full
     * spacing apart. The outer top and bottom edges get none.
     */
    private class CustomItemDecorator : RecyclerView.ItemDecoration() {
        private val itemSpacingPx: Int =
            H.getDimension(R.dimen.casino__games_for_you_vertical_grid_spacing).toInt()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {

            // Margins are reset to zero so that only the offsets below control the spacing.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, 0)

            // Edge case: In order to avoid applying spacing to the top and bottom of the first
            // and last sections on the view, the determination must be made based on the list
            // (adapter), not the number of nested items.
            val adapterPosition = parent.getChildAdapterPosition(view)
            // This holds the last index, not the count. For an empty adapter it is -1, and max
            // turns that into 0.
            val adapterItemCount = (parent.adapter?.itemCount ?: 0) - 1
            // With a spacing of 16, a middle row gets 8 above and 8 below, while the last row gets
            // 0 below. A view without an adapter position gets 8 on both sides.
            outRect.bottom =
                if (adapterPosition == max(0, adapterItemCount)) 0 else itemSpacingPx / 2
            outRect.top = if (adapterPosition == 0) 0 else itemSpacingPx / 2

            // Vertical spacing only.
            outRect.right = 0
            outRect.left = 0
        }
    }

    companion object {
        /**
         * Share of the chosen screen side used as the peek height.
         */
        private const val PEEK_RATIO = 0.66f
        /**
         * Argument key written in newInstance and read back in onCreate.
         */
        private const val EXCLUDED_GAMES_LIST = "EXCLUDED_GAMES_PARCEL_LIST"

        /**
         * The listener is kept only in a field, not in the bundle. If the excluded list is null or
         * missing, onCreate falls back to an empty list.
         */
        fun newInstance(
            excludedGames: List<CasinoGameViewModel>? = null,
            listener: CasinoGamesForYouFragmentListener
        ): CasinoGamesForYouFragment {
            val fragment = CasinoGamesForYouFragment()
            fragment.listener = listener

            val bundle = Bundle().apply {
                putParcelableList(EXCLUDED_GAMES_LIST, excludedGames)
            }
            fragment.arguments = bundle

            return fragment
        }
    }
}
