/*
 * Shows a pull-to-refresh list of campaigns and passes item taps and toolbar actions to
 * CampaignsViewModel. It turns the view model's LiveData events into navigation, bottom sheets and
 * dialogs. Injection in onAttach has to come before either lazy view model is read, because both
 * are built with the lateinit factory. initLayout sets up the toolbar, adapter and refresh layout,
 * and observeViewModel then feeds pages to the adapter and reacts to events. A tapped item view is
 * kept from the participate click until the master-details navigation, and is cleared together
 * with the adapter when the view is destroyed.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.campaigns

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.transition.platform.MaterialElevationScale
import common.helpers.H
import common.helpers.RewardsAndCommsHelper
import common.helpers.extensions.hide
import common.helpers.extensions.safeNavigate
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.FragmentCampaignsBinding
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.interfaces.KaizenComparableModel
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignDetails
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo
import gr.valdelor.sportsbook.seri.presentation.adapters.campaigns.CampaignsAdapter
import gr.valdelor.sportsbook.seri.presentation.ui.SeriActivity
import gr.valdelor.sportsbook.seri.presentation.ui.SeriViewModel
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriBaseFragment
import gr.valdelor.sportsbook.seri.presentation.ui.menu.SeriMenuBottomsheetFragment
import gr.valdelor.sportsbook.seri.presentation.ui.notifications.SeriNotificationsMenuBottomSheet
import javax.inject.Inject

class CampaignsFragment : SeriBaseFragment<CampaignsViewModel, FragmentCampaignsBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCampaignsBinding = FragmentCampaignsBinding::inflate

    /**
     * Built for each view in setupRecyclerView and set to null in onDestroyView, so the page
     * observer uses a safe call and does nothing when there is no adapter.
     */
    private var campaignsAdapter: CampaignsAdapter<KaizenComparableModel>?= null
    /**
     * The item view passed by the participate click. navigateToMasterDetails uses its
     * transitionName as the shared-element name. It stays null until a tap happens after the view
     * is created.
     */
    private var transitionView: View? =null

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper

    @Inject
    lateinit var rewardsHelper: RewardsAndCommsHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment and created lazily, so the factory is only read after onAttach has
     * injected it.
     */
    override val viewModel: CampaignsViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[CampaignsViewModel::class.java]
    }
    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance. Here
     * it is only read for the notification switch flow.
     */
    private val activityViewModel: SeriViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[SeriViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Elevation-scale transitions run when this fragment is left and when it is shown again,
        // for example around the master-details navigation.
        exitTransition = MaterialElevationScale(false)
        reenterTransition = MaterialElevationScale(/* growing= */true)
    }

    override fun onResume() {
        super.onResume()
        // Pull-to-refresh works only while resumed. onPause turns it off again before calling
        // super.
        binding.srlRefresh.isEnabled = true
        viewModel.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        campaignsAdapter = null
        transitionView = null
    }

    override fun onPause() {
        binding.srlRefresh.isEnabled = false
        viewModel.onPause()
        super.onPause()
    }

    /**
     * If the activity is not a DiActivityComponent, injection is skipped and the lateinit fields
     * stay unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun initLayout() {
        setupToolbar()
        setupRecyclerView()
        setupPullToRefresh()
    }

    private fun setupRecyclerView() {
        // The participate callback stores the tapped view before calling the view model, so the
        // view is already there when participateMaster emits.
        campaignsAdapter = CampaignsAdapter(
            rewardsHelper,
            imageUtils,
            {campaignDetails, transitionView ->
                this.transitionView = transitionView
                viewModel.participateAction(campaignDetails)
            },
            {tooltipList ->
                viewModel.displayRewardPopUp(tooltipList)
            },
            {
                viewModel.checkPastCampaigns()
            },
            notificationsOnClick = {
                viewModel.openNotificationsMenu(it)
            },
            pushNotificationHelper = pushNotificationHelper)

        binding.campaignsRecycler.apply {
            adapter = campaignsAdapter
            // With no item animator, submitList updates are applied without change animations.
            itemAnimator = null
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The second clause can only be true when the first one is, so the shadow
                    // shows exactly when the list can still scroll up, that is, when it is not at
                    // the top.
                    if (recyclerView.canScrollVertically(-1) || dy >= 0 && recyclerView.canScrollVertically(
                            -1
                        )
                    ) {
                        binding.toolbarShadow.show()
                    } else {
                        binding.toolbarShadow.hide()
                    }
                }
            })
        }
    }

    private fun setupPullToRefresh() = with(binding.srlRefresh){
        // The user has to pull H.getPx(150) before a refresh is triggered.
        this.setDistanceToTriggerSync(H.getPx(150))
        setOnRefreshListener {
            // The spinner stays visible until dismissRefresh emits and hideRefresher clears it.
            viewModel.getCampaignsList(isRefreshing = true)
        }
    }

    private fun setupToolbar() {
        // Tapping navigation finishes the whole activity instead of going back within this
        // navigation graph.
        binding.headerToolbar.toolbar.setNavigationOnClickListener { activity?.finish() }
        binding.headerToolbar.toolbar.navigationIcon?.setVisible(true, true)
        binding.headerToolbar.fragmentTitle.text = getString(R.string.seri_naming)
        binding.headerToolbar.fragmentTitle.contentDescription = "Tournaments"
        binding.headerToolbar.seriMenuButton.setSafeOnClickListener {
            viewModel.openMenu()
        }
        binding.headerToolbar.seriMenuButton.contentDescription = "seriMenuButton"
    }

    override fun observeViewModel() {
        viewModel.campaignsPageList.observe(viewLifecycleOwner) { pagedList ->
            campaignsAdapter?.submitList(pagedList)
        }

        viewModel.dismissRefresh.observe(viewLifecycleOwner){
            hideRefresher()
        }

        viewModel.navigateToLogin.observe(viewLifecycleOwner){
            (requireActivity() as SeriActivity).navigateToLogin()
        }

        viewModel.navigatePastCampaigns.observe(viewLifecycleOwner){
            val action = CampaignsFragmentDirections.navigateToPastCampaigns()
            findNavController().safeNavigate(direction = action)
        }

        viewModel.participateSeri.observe(viewLifecycleOwner){ selectedCampaign ->
            when {
                // A campaign that is active and finished opens progress and prizes. Every other
                // campaign opens campaign details.
                selectedCampaign.isActiveCampaignAndFinished() -> navigateToLeaderboard(selectedCampaign)
                else -> navigateToCampaignDetails(selectedCampaign)
            }
        }

        viewModel.participateMaster.observe(viewLifecycleOwner){ selectedCampaign ->
            navigateToMasterDetails(selectedCampaign)
        }

        viewModel.openMenu.observe(viewLifecycleOwner) {
            // The menu receives the how-to-play and terms article ids as strings, plus the current
            // notifications flag. It is shown on the activity's fragment manager.
            SeriMenuBottomsheetFragment.newInstance(viewModel.articleIdHowToPlay.toString(),viewModel.articleIdTerms.toString(), viewModel.notificationsEnabled).apply {
               show(this@CampaignsFragment.requireActivity().supportFragmentManager, tag)
            }
        }
        viewModel.openNotificationsMenu.observe(viewLifecycleOwner){ campaign ->
            val newCampaignPreferencesBottomSheets = SeriNotificationsMenuBottomSheet.newInstance(campaign.id,
               campaign.notifications
            )
            // A changed preference is saved for this campaign. A refresh request calls onResume
            // again on the view model.
            newCampaignPreferencesBottomSheets
                .setCallbacks(onPreferenceChanged = {
                        viewModel.updateNotificationPrefs(campaign.id, it)
                    },
                    onRequestRefresh = {
                        viewModel.onResume()
                    })

            // If the fragment has no activity, the sheet is built but never shown.
            activity?.supportFragmentManager?.let {
                    fragmentManager -> newCampaignPreferencesBottomSheets.show(fragmentManager, newCampaignPreferencesBottomSheets.tag)
            }
        }

        viewModel.popUp.observe(viewLifecycleOwner) { tooltipList ->
            rewardsHelper.showTooltipListInDialog(requireContext(), R.layout.toolstips_layout, R.layout.tooltip_item_layout, tooltipList)
        }

        viewModel.displayMenuButton.observe(viewLifecycleOwner){
           // This event only ever shows the button. Nothing here hides it.
           if (binding.headerToolbar.seriMenuButton.visibility != View.VISIBLE){
               binding.headerToolbar.seriMenuButton.show()
           }
        }

        // Collection is suspended while the view is below STARTED. Every value from the
        // activity-level switch is passed on to this fragment's view model.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            activityViewModel.switchNotificationsEnabled.collect {
                viewModel.setUpNotification(it)
            }
        }
    }

    private fun navigateToCampaignDetails(campaignDetails: CampaignDetails){
        val action = CampaignsFragmentDirections.navigateToCampaignDetails().apply {
                // The id is sent as a string, together with the name and background image used by
                // the details screen.
                setCampaignId(campaignDetails.id.toString())
                setCampaignTitle(campaignDetails.name)
                setCampaignImage(campaignDetails.campaignPageBackgroundImage)
        }
        findNavController().safeNavigate(direction = action)
    }

    private fun navigateToLeaderboard(campaignDetails: CampaignDetails) {
        // The leaderboard only needs the campaign id.
        val action = CampaignsFragmentDirections.actionCampaignsFragmentToProgressAndPrizesFragment().apply {
            setCampaignId(campaignDetails.id.toString())
        }
        findNavController().safeNavigate(direction = action)
    }

    private fun navigateToMasterDetails(campaign: CampaignDetails){
        val action = CampaignsFragmentDirections.actionCampaignsFragmentToMasterDetailsFragment().apply {
            setCampaignId(campaign.id.toString())
            setCampaignTitle(campaign.name)
            setCampaignImage(campaign.campaignPageBackgroundImage)

            // If no view is stored, an empty transition name is passed.
            setTransitionName(transitionView?.transitionName.orEmpty())
        }

        // With no stored view the extras are null, so navigation happens without a shared element.
        val extras = transitionView?.let {
            FragmentNavigatorExtras(
                it to it.transitionName)
        }
        findNavController().safeNavigate(direction = action, extras = extras)
    }

    private fun hideRefresher() {
        // Only called when dismissRefresh emits. It stops the spinner that the refresh listener
        // started.
        binding.srlRefresh.isRefreshing = false
    }
}
