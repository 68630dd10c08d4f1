/*
 * Shows a campaign's winners leaderboard in a fragment whose layout mixes bound classic views with
 * one Compose view. onAttach injects the helpers before onCreate uses the injected factory to
 * settle the campaign id and build the view model. initLayout wires the toolbar's up navigation
 * and sets Compose content that collects the view model's state flows into a swipe-to-refresh
 * list, a fading scroll-to-top button and the toolbar shadow's visibility. observeViewModel
 * separately feeds the background image URL and the title from the view model into the bound
 * views.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import arch.compose_theme.KaizenTheme
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.RewardsAndCommsHelper
import common.helpers.extensions.hide
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import common.interfaces.DiActivityComponent
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import gr.valdelor.sportsbook.databinding.FragmentMasterWinnersBinding
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriBaseFragment
import gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components.WinnersScreenItem
import gr.valdelor.sportsbook.ui.composables.ScrollToTopButtonItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MasterWinnersFragment : SeriBaseFragment<MasterWinnersViewModel, FragmentMasterWinnersBinding>() {
    @Inject
    lateinit var viewModelFactory: MasterWinnersViewModel.ViewModelAssistedFactory
    /**
     * Assigned only in onCreate, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: MasterWinnersViewModel
    @Inject
    lateinit var dateFormatHelper: DateFormatHelper
    @Inject
    lateinit var imageUtils: ImageUtilsIf
    @Inject
    lateinit var rewardsHelper: RewardsAndCommsHelper
    /**
     * Resolved lazily on first access; campaignImage is always read from here, even when a plain
     * campaign_id argument supplies the id.
     */
    val args: MasterWinnersFragmentArgs by navArgs()
    /**
     * Written once in onCreate, either from the plain argument or from args.
     */
    private lateinit var campaignId: String

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMasterWinnersBinding =
        FragmentMasterWinnersBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A plain "campaign_id" argument takes precedence over the navigation args
        arguments?.getString("campaign_id")?.let { id ->
            campaignId = id
        }
        // Reached as uninitialized only when no plain campaign_id string was present, so the
        // navigation argument is the fallback.
        if (!this::campaignId.isInitialized)
            campaignId = args.campaignId

        // Scoped to this fragment, the provider returns an existing instance across configuration
        // changes, so the factory and the campaignId passed here are used only for the first
        // creation.
        viewModel = ViewModelProvider(
            this,
            MasterWinnersViewModel.Factory(viewModelFactory, campaignId, args.campaignImage)
        )[MasterWinnersViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)
            ?.activityDiComponent
            ?.inject(this@MasterWinnersFragment)
    }

    override fun initLayout() {
        setupToolbar()
        setUpComposeView()
    }

    /**
     * Called for each value the image flow emits; the URL, possibly null, goes straight into the
     * builder and the result is shown in backgroundImage with a cross-fade.
     */
    fun loadBackgroundImage(imageUrl: String?) {
        imageUtils.loadImage(
            requireContext(),
            binding.backgroundImage,
            ImageUtilsInput.Builder(imageUrl).setTransition(ImageUtilsIf.Transition.CROSS_FADE).build()
        )
    }

    private fun setupToolbar() {
        val toolbar = binding.headerToolbar.toolbar
        // Up navigation pops the back stack through the NavController rather than finishing the
        // activity.
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        toolbar.navigationIcon?.setVisible(true, true)
    }

    private fun setUpComposeView() {
        binding.composeView.apply {
            // Ties disposal to the view tree's lifecycle, so the composition is released together
            // with the fragment's view and binding.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                KaizenTheme {
                    // Each collectAsState value triggers recomposition of its readers whenever the
                    // view model emits.
                    val users = viewModel.users.collectAsState()
                    val header = viewModel.header.collectAsState()
                    val guaranteedPrizes = viewModel.guaranteedItem.collectAsState()
                    val campaignDetails = viewModel.campaignDetails.collectAsState()
                    val showRewardPopUp = viewModel.showRewardsDialog.collectAsState()
                    val showPulsingItems = viewModel.showPulsingItems.collectAsState()
                    val displayRetrySection = viewModel.displayRetrySection.collectAsState()
                    val isRefreshing = viewModel.isRefreshing.collectAsState()

                    val coroutineScope = rememberCoroutineScope()
                    val listState = rememberLazyListState()
                    // derivedStateOf only notifies readers when the boolean flips, not on every
                    // scroll change; with index 7 as the first visible item the button appears, at
                    // index 6 it does not.
                    val showButton: State<Boolean> = remember {
                        derivedStateOf {
                            listState.firstVisibleItemIndex > 6
                        }
                    }

                    val hideShadow: State<Boolean> = remember {
                        derivedStateOf {
                            // This is the pixel offset within the current first visible item, not
                            // the total scroll distance; under 2 px into the first item counts as
                            // unscrolled.
                            listState.firstVisibleItemIndex == 0 &&
                                listState.firstVisibleItemScrollOffset < 2
                        }
                    }

                    // The shadow is a classic view outside Compose, so its visibility is switched
                    // from composition whenever hideShadow changes.
                    if (hideShadow.value) {
                        hide(binding.toolbarShadow)
                    } else {
                        show(binding.toolbarShadow)
                    }

                    // The indicator follows the view model's isRefreshing flag; a pull calls
                    // resetTheLeaderboard, which is expected to raise and later clear that flag.
                    val refreshState = rememberSwipeRefreshState(isRefreshing = isRefreshing.value)

                    SwipeRefresh(state = refreshState,
                        onRefresh = { viewModel.resetTheLeaderboard() }) {
                        Box(modifier = Modifier.fillMaxSize()) {
                            // User actions in the list go back to the view model through these
                            // lambdas; itemToPrepareForCall is read as a plain value, so changing
                            // it alone does not recompose.
                            WinnersScreenItem(modifier = Modifier.fillMaxSize(),
                                rewardsHelper = rewardsHelper,
                                state = listState,
                                users = users.value,
                                campaignPageHeader = header.value,
                                guaranteedPrizesData = guaranteedPrizes.value,
                                showPrizesDialog = showRewardPopUp.value,
                                showPulsingItems = showPulsingItems.value,
                                itemsBeforeNextCall = viewModel.itemToPrepareForCall,
                                displayRetrySection = displayRetrySection.value,
                                retryFetching = { viewModel.retryLastPage() },
                                navigatePrizes = { viewModel.displayRewardPopUp() },
                                dismissDialog = { viewModel.dismissRewardPopUp() },
                                notifyScrollPosition = { userId ->
                                    viewModel.notifyScrollPosition(userId)
                                },
                                mainColor = if (campaignDetails.value.color1.isEmpty()) Color.Transparent
                                else Color(H.getColor(campaignDetails.value.color1)))

                            AnimatedVisibility(
                                visible = showButton.value,
                                modifier = Modifier.align(Alignment.TopCenter),
                                enter = fadeIn(),
                                exit = fadeOut(),
                            ) {
                                // The zIndex raises the button above the list that shares the Box.
                                ScrollToTopButtonItem(Modifier.padding(top = KaizenTheme.spacing.padding_8dp)
                                    .size(40.dp)
                                    .zIndex(6f)
                                    .fillMaxWidth()
                                    .height(45.dp),
                                    onClick = {
                                        coroutineScope.launch {
                                            // Once index 0 is first visible again, showButton
                                            // turns false and the button fades out.
                                            listState.animateScrollToItem(0)
                                        }
                                    })
                            }
                        }
                    }
                }
            }
        }
    }

    override fun observeViewModel() {
        // Both collectors are launched in the scope this block receives, so they stop when that
        // scope is cancelled.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            collectBackgroundImage(this)
            collectFragmentTitle(this)
        }
    }

    private fun collectBackgroundImage(
        coroutineScope: CoroutineScope
    ) {
        coroutineScope.launch {
            // Each emitted URL reloads the background image, so repeated emissions reload it
            // again.
            viewModel.image.collect { imageUrl ->
                loadBackgroundImage(imageUrl)
            }
        }
    }

    private fun collectFragmentTitle(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            viewModel.screenTitle.collect {
                // Writes each emitted title straight into the toolbar's title view.
                binding.headerToolbar.fragmentTitle.setText(it)
            }
        }
    }
}
