/*
 * Shows one campaign's page: a background image, the user's streak and rank header, a list of
 * questions and past predictions, and a panel for the user's current prediction. onCreate reads
 * the campaign id and optional tab from the argument bundle or nav args and builds a
 * CampaignPageViewModel keyed by that id. initLayout sets up views and click callbacks, which
 * forward user actions to the view model. observeViewModel then binds its LiveData and flows back
 * to those views or to navigation. onAttach must inject dependencies first, because onCreate
 * already uses viewModelFactory.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import arch.compose_theme.KaizenTheme
import com.google.android.material.transition.platform.MaterialArcMotion
import com.google.android.material.transition.platform.MaterialContainerTransform
import common.helpers.CommonUtils as CU
import common.helpers.DateFormatHelper
import common.helpers.LocalConfiguration
import common.helpers.extensions.animationStart
import common.helpers.extensions.disappear
import common.helpers.extensions.fadeInView
import common.helpers.extensions.hide
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.safeNavigate
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.helpers.fade
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.FragmentCampaignPageBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.seri.presentation.adapters.page.CampaignPageAdapter
import gr.valdelor.sportsbook.seri.presentation.ui.SeriViewModel
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriBaseFragment
import javax.inject.Inject

class CampaignPageFragment :
    SeriBaseFragment<CampaignPageViewModel, FragmentCampaignPageBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCampaignPageBinding =
        FragmentCampaignPageBinding::inflate

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper

    @Inject
    lateinit var activityViewModelFactory: ViewModelProvider.Factory

    override lateinit var viewModel: CampaignPageViewModel

    @Inject
    lateinit var viewModelFactory: CampaignPageViewModel.ViewModelAssistedFactory

    /**
     * Comes from the "campaign_id" bundle entry when present, otherwise from the nav args. The
     * same id keys the view model and is passed to both navigation actions.
     */
    private lateinit var campaignId: String
    /**
     * The view model is scoped to the activity, so it is shared with other fragments of that
     * activity. Because it uses requireActivity(), its first access must happen while the fragment
     * is attached, which holds in collectLoggedInState.
     */
    internal val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), activityViewModelFactory)[SeriViewModel::class.java]
    }
    private lateinit var adapter: CampaignPageAdapter<DiffUtilModel>

    /**
     * Lives on the fragment instance rather than the view, so the slide-up of the prediction panel
     * plays only the first time loading ends, even when the view is recreated.
     */
    private var hasExecuteAnimation = false

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    val args: CampaignPageFragmentArgs by navArgs()
    /**
     * Filled only from the "campaign_tab" bundle entry. The value "2" asks decideNavigateToTab to
     * open the challenges tab once.
     */
    private var campaignTab = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The entry transform lasts 500 ms and moves the shared element along an arc instead of a
        // straight line.
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            duration = 500L
            interpolator = AccelerateDecelerateInterpolator()
            pathMotion = MaterialArcMotion()
        }

        // Bundle entries are read before the nav args and take priority over them. A missing key
        // leaves the field unset rather than empty.
        arguments?.apply {
            getString("campaign_id")?.let {
                this@CampaignPageFragment.campaignId = it
            }
            getString("campaign_tab")?.let {
                this@CampaignPageFragment.campaignTab = it
            }
        }
        // Reads the nav arg only when the bundle did not supply an id, so lateinit campaignId is
        // always set before the factory below needs it.
        if(!::campaignId.isInitialized) {
            campaignId = args.campaignId
        }
        // The factory is used only when no CampaignPageViewModel exists yet for this fragment;
        // otherwise ViewModelProvider returns the stored instance.
        val factory = CampaignPageViewModel.Factory(viewModelFactory, campaignId)
        viewModel = ViewModelProvider(this, factory)[CampaignPageViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // Swipe-to-refresh is active only between onResume and onPause, and the view model is told
        // about the same transitions.
        binding.srlRefresh.isEnabled = true
        viewModel.onResume()
    }

    override fun onPause() {
        // Disables refresh and notifies the view model before super.onPause(), mirroring onResume,
        // which calls super first.
        binding.srlRefresh.isEnabled = false
        viewModel.onPause()
        super.onPause()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun initLayout() {
        // Uses the nav-arg image first. nameAndBackgroundImage loads the view model's image only
        // when this argument is empty.
        loadBackgroundImage(args.campaignImage)

        setupToolbar()
        setUpGuestView()
        setupRecyclerView()
        setupPullToRefresh()
        changeRecyclersPadding()
    }

    private fun loadBackgroundImage(imageUrl: String){
        imageUtils.loadImage(
            requireContext(),
            binding.backgroundImage,
            ImageUtilsInput.Builder(imageUrl)
                .setTransition(ImageUtilsIf.Transition.CROSS_FADE)
                .build()
        )
    }

    private fun setupRecyclerView() {
        // The three callbacks route a question expand or collapse, an answer choice and the
        // past-predictions link to the view model; the button argument is ignored. Change
        // animations are turned off below, so rebinding a changed item does not cross-fade.
        adapter = CampaignPageAdapter(
            imageUtils,
            dateFormatHelper,
            { question, button ->
                viewModel.expandedCollapsedClick(question)
            },
            { prediction, answer ->
                viewModel.choosePredictionAction(prediction, answer)
            },
            {
                viewModel.navigateToPastPredictions()
            }
        )
        binding.campaignRecycler.adapter = adapter
        binding.campaignRecycler.adapter = binding.campaignRecycler.adapter
        binding.campaignRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Reduces to "the list cannot scroll further up": at the top the shadow hides
                // whatever dy is, and anywhere else it shows. For example, scrolling 40 px down
                // from the top makes canScrollVertically(-1) true, so the shadow appears.
                if (!recyclerView.canScrollVertically(-1) && dy < 0 || !recyclerView.canScrollVertically(
                        -1
                    )
                ) {
                    binding.toolbarShadow.hide()
                } else {
                    binding.toolbarShadow.show()
                }
            }
        })

        (binding.campaignRecycler.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
    }

    private fun setupPullToRefresh() {
        binding.srlRefresh.apply {
            // The swipe must travel CU.getPx(150) before a refresh fires.
            setDistanceToTriggerSync(CU.getPx(150))
            setOnRefreshListener {
                // The spinner this starts is stopped when campaignsPageList emits or when
                // enableRefresh runs.
                viewModel.updateData()
            }
        }
    }

    private fun setupToolbar() {
        binding.headerToolbar.toolbar.apply {
            setNavigationOnClickListener { findNavController().navigateUp() }
            navigationIcon?.setVisible(true, true)
        }
        binding.headerToolbar.fragmentTitle.text = args.campaignTitle
    }

    private fun setUpGuestView() {
        binding.guestViewComp.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it does
            // not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                KaizenTheme { CampaignPageGuestViewContent(this@CampaignPageFragment)() }
            }
        }
    }

    /**
     * decideNavigateToTab runs last, after navigationActions has registered the
     * openProgressAndPrizes observer that performs the navigation it requests.
     */
    override fun observeViewModel() {
        loadingViews()
        nameAndBackgroundImage()
        headerViews()
        predictionModalViews()
        displayedEvents()
        navigationActions()
        navigationLogin()
        collectLoggedInState()
        decideNavigateToTab()
    }

    private fun decideNavigateToTab() {
        // Cleared before navigating, so when the view is recreated and observeViewModel runs
        // again, it does not jump to the tab a second time.
        if (campaignTab == "2"){
            campaignTab = ""
            // true selects the challenges tab; the leaderboard button passes false.
            viewModel.navigateToProgressAndPrizes(true)
        }
    }

    private fun loadingViews(){
        // While processing runs, refresh is disabled and the small loader fades in. The visibility
        // checks make a fade start only on a real change, so repeated emissions do not restart it.
        // Any visible full-screen loader is hidden on every emission.
        viewModel.isProcessingData.observe(viewLifecycleOwner) { visible ->
            enableRefresh(!visible)
            if (visible) {
                if (binding.proccessLoader.visibility != View.VISIBLE)
                binding.proccessLoader.fade(true, null, null)
            } else {
                if (binding.proccessLoader.visibility == View.VISIBLE)
                binding.proccessLoader.fade(false, null, null)
            }
            if (binding.loader.root.visibility == View.VISIBLE)
                visibilityOfLoader(false)

        }

        // isLoading drives the full-screen loader, the refresh state and whether the content
        // layout is shown.
        viewModel.isLoading.observe(viewLifecycleOwner) { visible ->
            setLoading(visible)
            displayViews(visible)
        }
    }

    private fun nameAndBackgroundImage() {

        viewModel.campaignBackgroundImage.observe(viewLifecycleOwner) {
            // The nav-arg image and title win; view model values are used only when the argument
            // is empty.
            if (args.campaignImage.isEmpty()){
                loadBackgroundImage(it)
            }
        }

        viewModel.campaignName.observe(viewLifecycleOwner) {
            if (args.campaignTitle.isEmpty()){
                binding.headerToolbar.fragmentTitle.text = it
            }
        }
    }

    private fun predictionModalViews() {
        // Each of the three prediction observers hides the other two panels before showing its
        // own, so after any of them emits at most one panel is visible. A null value returns early
        // and leaves the panels as they were.
        viewModel.usersPredictionOpen.observe(viewLifecycleOwner) { prediction ->
            prediction ?: return@observe
            //hide the other prediction views
            binding.lockedPrediction.root.hide()
            binding.resultPrediction.root.hide()
            //prediction open
            with(binding.openPrediction) {
                betAnswer.text = prediction.answerText
                changePrediction.text = getString(R.string.seri_change_button)
                changePrediction.setSafeOnClickListener(CampaignPageRemovePredictionClick(this@CampaignPageFragment, prediction))
                betDesc.text = prediction.questionText
                // The lock time is formatted as a short date and time and inserted into the
                // seri_prediction_locks string.
                predictionLockText.text = CU.getString(
                    R.string.seri_prediction_locks, dateFormatHelper.getShortDateShortTime(
                        prediction.lockTime
                    )
                )
                betTeams.text = prediction.eventName
                root.show()
            }
        }

        viewModel.usersPredictionLocked.observe(viewLifecycleOwner) { prediction ->
            prediction ?: return@observe
            //hide the other prediction views
            binding.openPrediction.root.hide()
            binding.resultPrediction.root.hide()
            //prediction locked
            with(binding.lockedPrediction) {
                betAnswer.text = prediction.answerText
                betDesc.text = prediction.questionText
                betTeams.text = prediction.eventName
                root.show()
            }
        }

        viewModel.usersPredictionResult.observe(viewLifecycleOwner) { result ->
            result ?: return@observe

            //hide the other prediction views
            binding.openPrediction.root.hide()
            binding.lockedPrediction.root.hide()

            //prediction result
            with(binding.resultPrediction) {
                // statusText is a string resource id; the resolved text is upper-cased with
                // Kotlin's locale-independent uppercase().
                predictionStatus.text =
                    CU.getString(result.statusText).uppercase()
                // Places imageStatus at the start (left) of the status label; 0 means no drawable
                // on the other three sides.
                predictionStatus.setCompoundDrawablesWithIntrinsicBounds(result.imageStatus, 0, 0, 0)
                predictionStateText.setTextColor(CU.getColor(result.colorText))
                predictionStatus.setTextColor(CU.getColor(result.statusTextColor))
                predictionStatus.background = CU.getDrawable(result.background)
                betAnswer.text = result.answerText
                betDesc.text = result.questionText
                betTeams.text = result.eventName
                // Inside with(), this is the resultPrediction binding, which is handed to the
                // dismiss click handler.
                closeButton.setSafeOnClickListener(CampaignPageDismissPredictionClick(this@CampaignPageFragment, this))
                root.show()
            }


        }
        // These two events only replay an animation, to draw the eye to the change button or to
        // the prediction panel.
        viewModel.indicateChangeButton.observe(viewLifecycleOwner) {
            binding.openPrediction.changePrediction.animationStart(R.anim.scale_reverse)
        }
        viewModel.indicatePredictionSection.observe(viewLifecycleOwner) {
            binding.predictionLayout.animationStart(R.anim.shake)

        }
        // Hides all three panels at once, unlike the observers above, which keep one of them
        // visible.
        viewModel.dismissPrediction.observe(viewLifecycleOwner) {
            binding.openPrediction.root.hide()
            binding.lockedPrediction.root.hide()
            binding.resultPrediction.root.hide()
        }
    }

    private fun headerViews() {
        // Each emission refills all stat tiles. campaignColor and headerColor are color resource
        // ids, resolved through CU.getColor.
        viewModel.userProgressData.observe(viewLifecycleOwner) {
            binding.maxStreak.apply {
                subTitleValue.text = it.maxSeri
                subTitleValue.setTextColor(CU.getColor(it.campaignColor))
                title.text = getString(R.string.seri_max_streak)
            }

            binding.currentStreak.apply {
                subTitleValue.text = it.currentSeri
                subTitleValue.setTextColor(CU.getColor(it.campaignColor))
                title.text = getString(R.string.seri_current_streak)
                imageStat.setImageDrawable(CU.getDrawable(R.drawable.ic_current_seri))
            }

            binding.leaderboardButton.apply {
                root.setSafeOnClickListener {
                    viewModel.navigateToProgressAndPrizes(false)
                }
                subTitleValue.text = it.leaderboardRank
                subTitleValue.setTextColor(CU.getColor(it.campaignColor))
                root.setStrokeColor(CU.getColor(it.headerColor))
                imageView.setImageDrawable(CU.getDrawable(R.drawable.ic_leaderboard_seri))
            }
            binding.challengesButton.apply {
                // The challenges button is shown only when challengesCompleted is non-empty.
                // Otherwise it is hidden only if it is currently visible, and left alone in any
                // other state.
                if (it.challengesCompleted.isNotEmpty()) {
                    imageView.setImageDrawable(CU.getDrawable(R.drawable.ic_challenges_seri))
                    root.setStrokeColor(CU.getColor(it.headerColor))
                    statsLinear.hide()
                    // Its word hidden, the button is described by it.
                    root.contentDescription = getString(R.string.seri_challenges_tab)
                    binding.challengesButton.root.show()
                    root.setSafeOnClickListener {
                        viewModel.navigateToProgressAndPrizes(true)
                    }
                } else if (root.visibility == View.VISIBLE) {
                    root.hide()
                }
            }
            // Runs on every emission, but fadeHeader animates only while the header is still fully
            // transparent.
            fadeHeader()
        }
    }

    private fun displayedEvents() {
        viewModel.campaignsPageList.observe(viewLifecycleOwner) { items ->
            binding.srlRefresh.isRefreshing = false
            adapter.submitList(items)
            adapter.disableAnimation()
        }
    }

    private fun navigationActions() {
        viewModel.openPastPredictions.observe(viewLifecycleOwner) {
            val action =
                CampaignPageFragmentDirections.fromCampaignDetailsFragmentToPastPredictionsFragment()
            action.campaignId = campaignId
            action.campaignColor = it.campaignColor
            action.headerColor = it.headerColor
            action.campaignImage = args.campaignImage
            findNavController().safeNavigate(action)
        }
        viewModel.openProgressAndPrizes.observe(viewLifecycleOwner) {
            val action =
                CampaignPageFragmentDirections.actionCampaignDetailsFragmentToProgressAndPrizesFragment()
            action.campaignId = campaignId
            // it is the Boolean given to navigateToProgressAndPrizes: true opens the challenges
            // tab, false the leaderboard.
            action.isChallengesTab = it
            findNavController().safeNavigate(action)
        }
    }

    private fun navigationLogin() {
        // launchWhenStarted suspends collection while the view lifecycle is below STARTED; each
        // emitted item goes to CampaignPageNavigationLoginCollector.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.needsLoginAction.collect(CampaignPageNavigationLoginCollector(this@CampaignPageFragment))
        }
    }

    private fun collectLoggedInState() {
        // Collects only while the lifecycle is at least STARTED, via the repeatWithLifecycle
        // extension; values are received and dropped.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            // Updates are consumed without further handling on this screen
            activityViewModel.updateScreenData.collect { }
        }
    }

    private fun setLoading(isLoading: Boolean) {
        enableRefresh(!isLoading)
        visibilityOfLoader(isLoading)
    }

    private fun visibilityOfLoader(isLoading: Boolean) {
        if (!isLoading) {
            binding.loader.root.hide()
        } else {
            binding.loader.root.show()
        }
    }

    /**
     * Always stops the refresh spinner as well, so disabling refresh mid-swipe does not leave it
     * spinning.
     */
    private fun enableRefresh(enable: Boolean) {
        binding.srlRefresh.isRefreshing = false
        binding.srlRefresh.isEnabled = enable
    }

    private fun displayViews(isLoading: Boolean) {
        if (!isLoading) {
            binding.viewLayout.show()
            // The panel slides up only on the first load that finishes. After that, a reload just
            // shows and hides the content.
            if (!hasExecuteAnimation) {
                binding.predictionLayout.animationStart(R.anim.slide_bottom_to_up)
                hasExecuteAnimation = true
            }
        } else {
            binding.viewLayout.disappear()
        }
    }

    private fun fadeHeader() {
        // An alpha of exactly 0 marks a header that has not been faded in yet; a 500 ms fade
        // brings it in once.
        if (binding.header.alpha == 0f) {
            binding.header.fadeInView(500)
        }
    }

    private fun changeRecyclersPadding() {
        // After every layout pass of the prediction panel, the list's bottom padding is set to the
        // panel's current height. For example, a 120 px panel gives 120 px of bottom padding, and
        // a hidden panel with height 0 gives none.
        binding.predictionLayout.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            binding.campaignRecycler.setPadding(
                0,
                0,
                0,
                binding.predictionLayout.height
            )

        }
    }

    companion object {
        /**
         * Tab constants with values 1 and 2; decideNavigateToTab compares campaignTab with the
         * string "2".
         */
        const val TAB_LEADERBOARD = 1
        const val TAB_CHALLENGES = 2
    }
}
