/*
 * Shows a campaign leaderboard through three Compose views inside a view-binding layout, one of
 * them a tappable header that toggles a modal whose state lives in the parent fragment's
 * ProgressAndPrizesViewModel. Arguments set by newInstance are captured in onCreate, then read in
 * onViewCreated to build the LeaderboardViewModel for the campaign id before the base class's
 * onViewCreated runs. Flows from both view models are collected and each value is handed to a
 * handler function that receives the fragment itself. The colors, displayedModal and
 * parentViewModel are internal so that code outside this class can read them.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import arch.compose_theme.KaizenTheme
import common.helpers.RewardsAndCommsHelper
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.setSafeOnClickListener
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.databinding.FragmentLeaderboardBinding
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriBaseFragment
import gr.valdelor.sportsbook.seri.presentation.ui.progress.ProgressAndPrizesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

class LeaderboardFragment :
    SeriBaseFragment<LeaderboardViewModel, FragmentLeaderboardBinding>() {

    // region Fields --------------------------------------------------------------------------------------------------------------------------------------

    internal lateinit var campaignColor: String
    /**
     * Both colors are assigned only in onViewCreated, falling back to BLACK_COLOR when an argument
     * is missing; reading either one earlier throws.
     */
    internal lateinit var secondColor: String

    /**
     * Holds the arguments bundle captured in onCreate; when it is null, the campaign id becomes an
     * empty string and both colors become black.
     */
    private var extras: Bundle? = null

    internal var displayedModal = false

    @Inject
    lateinit var deepLinkJavascriptImpl: DeepLinkJavascriptImpl

    /**
     * Used only in onViewCreated, where it is wrapped with the campaign id into
     * LeaderboardViewModel.Factory.
     */
    @Inject
    lateinit var viewModelFactory: LeaderboardViewModel.ViewModelAssistedFactory

    @Inject
    lateinit var rewardsHelper: RewardsAndCommsHelper

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    companion object {
        const val ANIMATION_DURATION = 400

        const val ANIMATION_MODAL_DETAILS_DURATION = 100

        const val BLACK_COLOR = "#000000"

        /**
         * The three keys written here must match the keys read back in onViewCreated, or the
         * defaults are used instead.
         */
        fun newInstance(campaignId: String, campaignColor: String, secondColor: String): LeaderboardFragment {
            return LeaderboardFragment().apply {
                val args = Bundle()
                args.putString("campaignId", campaignId)
                args.putString("campaignColor", campaignColor)
                args.putString("secondColor", secondColor)
                arguments = args
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLeaderboardBinding =
        FragmentLeaderboardBinding::inflate

    /**
     * Stays null until onViewCreated; because the collectors use safe calls, a null view model
     * means its flows are simply not collected.
     */
    override var viewModel: LeaderboardViewModel? = null

    // endregion Fields -----------------------------------------------------------------------------------------------------------------------------------

    // region Overrides -----------------------------------------------------------------------------------------------------------------------------------

    override fun onAttach(context: Context) {
        // Injection only happens when the host activity implements DiActivityComponent and exposes
        // a component; otherwise the lateinit injected fields stay unset and throw on first use.
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extras = arguments
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val campaignId = extras?.getString("campaignId") ?: ""
        campaignColor = extras?.getString("campaignColor") ?: BLACK_COLOR
        secondColor = extras?.getString("secondColor") ?: BLACK_COLOR

        // The provider is scoped to this fragment, so an existing LeaderboardViewModel is returned
        // as is and the factory runs only when no instance exists yet.
        viewModel = ViewModelProvider(
            this,
            LeaderboardViewModel.Factory(viewModelFactory, campaignId)
        ).get(LeaderboardViewModel::class.java)

        // Called last so that viewModel and both colors are already set before any code in the
        // base class runs.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initLayout() {
        userModalHeaderCompose()
        userModalDetailsCompose()
        leaderboardCompose()
    }

    // endregion Overrides --------------------------------------------------------------------------------------------------------------------------------

    private fun userModalHeaderCompose() {
        binding.userHeaderComposeView.apply {
            // Ties each composition to the view tree's lifecycle, so it is disposed together with
            // the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                KaizenTheme {
                    UserModalHeaderComposeContent(this@LeaderboardFragment)()
                }
            }
            // A tap on the header flips the modal state in the parent's view model, which is
            // shared with the parent fragment.
            setSafeOnClickListener {
                parentViewModel.changeModalState()
            }
        }
    }

    private fun userModalDetailsCompose() {
        binding.userDetailsComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                KaizenTheme {
                    UserModalDetailsContent(this@LeaderboardFragment)()
                }
            }
        }
    }

    private fun leaderboardCompose() {
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                KaizenTheme {
                    LeaderboardComposeContent(this@LeaderboardFragment)()
                }
            }
        }
    }

    override fun observeViewModel() {
        // Every collector launches its own coroutine in the given scope, so all five flows are
        // collected side by side; collecting them one after another would leave later flows
        // waiting behind a suspended earlier one.
        repeatWithLifecycle(Lifecycle.State.RESUMED) {
            collectRulesNavigation(this)
            collectPherminaUrlNavigation(this)
            collectDisplayingInfoDialog(this)
            collectDisplayingStatsDialog(this)
            collectSlideAnimation(this)
        }
    }

    private fun collectRulesNavigation(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            // collectLatest cancels the handling of a value that is still running when a newer
            // value arrives.
            viewModel?.navigateToRules?.collectLatest {
                handleRulesNavigation(this@LeaderboardFragment, it)
            }
        }
    }

    private fun collectPherminaUrlNavigation(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            viewModel?.navigateToPherminaUrl?.collectLatest {
                handlePherminaUrlNavigation(this@LeaderboardFragment, it)
            }
        }
    }

    private fun collectDisplayingInfoDialog(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            // Plain collect handles each value in order, so a dialog for one value finishes being
            // handled before the next value is taken.
            viewModel?.displayRewardsInfo?.collect {
                showRewardsInfoDialog(this@LeaderboardFragment, it)
            }
        }
    }

    private fun collectDisplayingStatsDialog(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            viewModel?.displayStatsInfo?.collect {
                showStatsInfoDialog(this@LeaderboardFragment, it)
            }
        }
    }

    private fun collectSlideAnimation(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            // parentViewModel is not nullable, so unlike the other collectors this one is always
            // started.
            parentViewModel.slideLeaderboardModal.collect {
                slideLeaderboardModal(this@LeaderboardFragment, it)
            }
        }
    }

    /**
     * Resolves the instance owned by the parent fragment, so both fragments share one
     * ProgressAndPrizesViewModel; requireParentFragment throws if this fragment has no parent
     * fragment.
     */
    internal val parentViewModel: ProgressAndPrizesViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

}
