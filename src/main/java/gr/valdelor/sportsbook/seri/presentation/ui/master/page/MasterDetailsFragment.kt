/*
 * Shows one campaign's details. onCreate picks the campaign id, preferring a raw "campaign_id"
 * argument over the navigation args, and builds a MasterDetailsViewModel from that id and the
 * navigation-arg title and image. initLayout sets the background image and toolbar, then hosts
 * three Compose views: the list, the modal and the guest view. observeViewModel sends each
 * view-model flow, plus updateScreenData from the activity-scoped SeriViewModel, to a handler
 * object built with this fragment. Injection in onAttach must come before onCreate, because
 * onCreate reads viewModelFactory.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import arch.compose_theme.KaizenTheme
import common.helpers.DateFormatHelper
import common.helpers.RewardsAndCommsHelper
import common.helpers.extensions.repeatWithLifecycle
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.databinding.FragmentMasterDetailsBinding
import gr.valdelor.sportsbook.seri.presentation.ui.SeriViewModel
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriBaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class MasterDetailsFragment :
    SeriBaseFragment<MasterDetailsViewModel, FragmentMasterDetailsBinding>() {
    val args: MasterDetailsFragmentArgs by navArgs()

    @Inject
    lateinit var activityViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModelFactory: MasterDetailsViewModel.ViewModelAssistedFactory

    @Inject
    lateinit var rewardsHelper: RewardsAndCommsHelper

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper

    /**
     * Set only in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var campaignId: String

    override lateinit var viewModel: MasterDetailsViewModel

    /**
     * Lazy, so the first read needs an attached activity and an injected activityViewModelFactory.
     * Because the store owner is the activity, every fragment that asks for SeriViewModel from
     * that activity gets the same instance.
     */
    internal val activityViewModel: SeriViewModel by lazy {
        ViewModelProvider(requireActivity(), activityViewModelFactory)[SeriViewModel::class.java]
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMasterDetailsBinding
        get() = FragmentMasterDetailsBinding::inflate

    var displayedModal = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "campaign_id" argument takes precedence over the navigation args
        arguments?.getString("campaign_id")?.let {
            campaignId = it
        }
        // The nav arg is used when the "campaign_id" key is missing or holds null. For example,
        // arguments with campaign_id "A" give campaignId "A", whatever args.campaignId holds.
        if (!::campaignId.isInitialized) {
            campaignId = args.campaignId
        }
        // The provider is scoped to this fragment, so after a configuration change it returns the
        // existing instance. The factory's id, title and image then have no effect.
        viewModel = ViewModelProvider(
            this, MasterDetailsViewModel.Factory(
                viewModelFactory,
                campaignId, args.campaignTitle, args.campaignImage
            )
        )[MasterDetailsViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // Passes resume on to the view model after the fragment's own resume.
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    /**
     * The safe cast skips injection if the activity is not a DiActivityComponent. The lateinit
     * fields would then stay unset and throw on first use.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun initLayout() {
        // This is the image from the navigation args. observeViewModel also sends viewModel.image
        // to a handler that receives this fragment.
        val campaignImage = args.campaignImage
        loadBackgroundImage(campaignImage)
        setupToolbar()
        setUpComposeView()
    }

    internal fun loadBackgroundImage(imageUrl: String) {
        imageUtils.loadImage(
            requireContext(),
            binding.backgroundImage,
            ImageUtilsInput.Builder(imageUrl)
                .setTransition(ImageUtilsIf.Transition.CROSS_FADE)
                .build()
        )
    }

    private fun setupToolbar() {
        val toolbar = binding.headerToolbar.toolbar
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // With restart set to true, Drawable.setVisible also restarts the icon's animation, if it
        // has one.
        toolbar.navigationIcon?.setVisible(true, true)
        binding.headerToolbar.fragmentTitle.text = args.campaignTitle
    }

    private fun setUpComposeView() {
        setUpListComposeView()
        setUpModalComposeView()
        setUpGuestView()
    }

    private fun setUpListComposeView() {
        binding.composeView.apply {
            // The composition is disposed when the view's lifecycle owner is destroyed, which is
            // the fragment's view and not the fragment. It is rebuilt on the next initLayout.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                KaizenTheme {
                    MasterDetailsListContent(
                        fragment = this@MasterDetailsFragment
                    )
                }
            }
        }
    }

    private fun setUpModalComposeView() {
        binding.composeViewModal.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                KaizenTheme {
                    // MasterDetailsModalContent is constructed with the fragment, and the trailing
                    // () then invokes the result to emit the modal UI.
                    MasterDetailsModalContent(
                        fragment = this@MasterDetailsFragment
                    )()
                }
            }
        }
    }

    private fun setUpGuestView() {
        binding.guestViewComp.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                KaizenTheme {
                    MasterDetailsFragmentGuestViewContent(
                        fragment = this@MasterDetailsFragment
                    )
                }
            }
        }
    }

    override fun observeViewModel() {
        nameAndBackgroundImage()
        // Every collector below is launched as a child of the scope that repeatWithLifecycle
        // passes in, so all of them share that scope's lifetime.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            collectLoaderVisibility(this)
            collectDisplayingInfoDialog(this)
            collectSlideAnimation(this)
            collectNavigateToCampaigns(this)
            collectNavigateToWinners(this)
            collectLoggedInState(this)
            collectNavigateToLogin(this)
            collectNavigateToRegister(this)
        }
    }

    private fun collectLoggedInState(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            // This collects activity-scoped state, so updates can come from the activity or from
            // any other screen that shares SeriViewModel.
            activityViewModel.updateScreenData.collect(MasterDetailsFragmentCollectLoggedInState(this@MasterDetailsFragment))
        }
    }

    private fun nameAndBackgroundImage() {
        // launchWhenStarted pauses collection while the view is below STARTED instead of
        // cancelling it. These two coroutines sit outside the repeatWithLifecycle block and are
        // started once for each observeViewModel call.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.name.collect(MasterDetailsFragmentNameAndBackgroundImage(this@MasterDetailsFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.image.collect(MasterDetailsFragmentLoadBackgroundImage(this@MasterDetailsFragment))
        }
    }

    private fun collectLoaderVisibility(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            // A new handler object is built each time this scope launches, and it gets the whole
            // fragment so it can reach the binding and the view models.
            viewModel.loaderIsVisible.collect(MasterDetailsFragmentCollectLoaderVisibility(this@MasterDetailsFragment))
        }
    }

    private fun collectDisplayingInfoDialog(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            viewModel.displayRewardsInfo.collect(MasterDetailsFragmentCollectDisplayingInfoDialog(this@MasterDetailsFragment))
        }
    }

    private fun collectSlideAnimation(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            viewModel.slideLeaderboardModal.collect(MasterDetailsFragmentCollectSlideAnimation(this@MasterDetailsFragment))
        }
    }

    private fun collectNavigateToCampaigns(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            viewModel.navigateToCampaigns.collect(MasterDetailsFragmentCollectNavigateToCampaigns(this@MasterDetailsFragment))
        }
    }

    private fun collectNavigateToWinners(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            // Navigation signals are handled by dedicated handlers, so this fragment itself never
            // calls findNavController for them.
            viewModel.navigateToWinners.collect(MasterDetailsFragmentCollectNavigateToWinners(this@MasterDetailsFragment))
        }
    }

    private fun collectNavigateToLogin(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            // needsLoginAction and needsRegisterAction are collected separately. Both can be
            // active at once, and each has its own handler.
            viewModel.needsLoginAction.collect(
                MasterDetailsFragmentCollectNavigateToLogin(this@MasterDetailsFragment)
            )
        }
    }

    private fun collectNavigateToRegister(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            viewModel.needsRegisterAction.collect(MasterDetailsFragmentCollectNavigateToRegister(this@MasterDetailsFragment))
        }
    }
}
