/*
 * Shows past campaigns in a pull-to-refresh list and sends taps, tooltip requests and refreshes to
 * PastCampaignsViewModel. initLayout builds the toolbar, list and refresher. observeViewModel
 * turns the view model's flows into list updates, navigation, tooltip dialogs and refresher
 * dismissal while the view is at least STARTED. The tapped item's view is kept so navigation to
 * master details can run a shared-element transition. That view and the adapter are released in
 * onDestroyView, and dependencies are injected in onAttach, before the lazy view model can be
 * read.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.transition.platform.MaterialElevationScale
import common.helpers.H
import common.helpers.RewardsAndCommsHelper
import common.helpers.extensions.hide
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.safeNavigate
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.FragmentPastCampaignsBinding
import gr.valdelor.sportsbook.interfaces.KaizenComparableModel
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignDetails
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo
import gr.valdelor.sportsbook.seri.presentation.adapters.campaigns.CampaignsAdapter
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriBaseFragment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PastCampaignsFragment : SeriBaseFragment<PastCampaignsViewModel, FragmentPastCampaignsBinding>() {

    @Inject
    lateinit var rewardsHelper: RewardsAndCommsHelper

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access, so viewModelFactory must already be injected; reading viewModel
     * before onAttach would fail on the uninitialized lateinit property.
     */
    private val lazyViewModel: PastCampaignsViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(PastCampaignsViewModel::class.java)
    }
    override val bindingInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentPastCampaignsBinding
        get() = FragmentPastCampaignsBinding::inflate
    override val viewModel: PastCampaignsViewModel
        get() = lazyViewModel

    /**
     * Nullable so onDestroyView can release it; the list collector uses a safe call, so an
     * emission that arrives after the view is gone is dropped.
     */
    private var campaignsAdapter: CampaignsAdapter<KaizenComparableModel>? =
        null

    /**
     * The item view from the last tap, stored before the view model is asked to navigate, so
     * navigateToMasterDetails can read its transitionName and register it as a shared element.
     */
    private var transitionView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The scale-out on exit and scale-in on reenter frame the shared-element transition to and
        // from the details screen.
        exitTransition = MaterialElevationScale(false)
        reenterTransition = MaterialElevationScale(true)
    }

    override fun onResume() {
        super.onResume()
        // Pull-to-refresh is enabled only between onResume and onPause, so swipes cannot start a
        // refresh while the screen is not in front.
        binding.srlRefresh.isEnabled = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        campaignsAdapter = null
        transitionView = null
    }

    override fun onPause() {
        // Disabled before super.onPause so the gesture is off for the rest of the pause.
        binding.srlRefresh.isEnabled = false
        super.onPause()
    }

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
        // The fifth constructor argument is passed as null; the last callback reports scroll
        // positions to the view model.
        campaignsAdapter =
            CampaignsAdapter(
                rewardsHelper,
                imageUtils,
                { campaign: CampaignDetails, view: View ->
                    transitionView = view
                    // transitionView is set first because the navigation that reads it happens
                    // later, when the view model's navigation flow emits.
                    viewModel.navigateToCampaign(campaign)
                },
                { tooltipInfo: ToolTipInfo ->
                    viewModel.displayRewardPopUp(tooltipInfo)
                },
                null,
                { position: Int ->
                    viewModel.notifyScrollPosition(position)
                }
            )

        binding.campaignsRecycler.apply {
            adapter = campaignsAdapter

            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int
                    ) {
                        // The toolbar shadow is shown only while the list is scrolled away from its top
                        if (!recyclerView.canScrollVertically(-1) && dy < 0 ||
                            !recyclerView.canScrollVertically(-1)
                        ) {
                            binding.toolbarShadow.hide()
                        } else {
                            binding.toolbarShadow.show()
                        }
                    }
                }
            )
        }

        (binding.campaignsRecycler.itemAnimator as? SimpleItemAnimator)
            ?.supportsChangeAnimations = false
    }

    private fun setupPullToRefresh() {
        binding.srlRefresh.apply {
            setDistanceToTriggerSync(H.getPx(150))
            setOnRefreshListener {
                // The spinner keeps showing after the reset until getDismissSwipeRefresher emits
                // and hideRefresher clears it.
                viewModel.resetUiData()
            }
        }
    }

    private fun setupToolbar() {
        binding.headerToolbar.toolbar.apply {
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            // If the toolbar has no navigation icon, the safe call skips this step.
            navigationIcon?.setVisible(true, true)
        }
        binding.headerToolbar.fragmentTitle.text =
            resources.getString(R.string.seri_past_campaigns)
    }

    private fun hideRefresher() {
        binding.srlRefresh.isRefreshing = false
    }

    override fun observeViewModel() {
        // Each collector launches its own coroutine because collect suspends until its flow ends;
        // collecting them in sequence in one coroutine would let the first flow block the rest.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            collectPastCampaigns()
            collectNavigationAction()
            collectMasterNavigationAction()
            collectPopUpAction()
            collectDismissRefresher()
        }
    }

    private fun CoroutineScope.collectPastCampaigns() = launch {
        viewModel.getPastCampaigns().collect { campaignList ->
            campaignsAdapter?.submitList(campaignList)
        }
    }

    private fun CoroutineScope.collectNavigationAction() = launch {
        viewModel.getNavigateToDetails().collect { campaignDetails ->
            navigateToLeaderboard(campaignDetails)
        }
    }

    private fun CoroutineScope.collectMasterNavigationAction() = launch {
        viewModel.getNavigateToMasterDetails().collect { campaignDetails ->
            navigateToMasterDetails(campaignDetails)
        }
    }

    private fun CoroutineScope.collectPopUpAction() = launch {
        // requireContext throws if the fragment is detached, which the STARTED-bound collection
        // avoids in normal use.
        viewModel.getDisplayTooltipInfo().collect { tooltipInfoList ->
            rewardsHelper.showTooltipListInDialog(
                requireContext(),
                R.layout.toolstips_layout,
                R.layout.tooltip_item_layout,
                tooltipInfoList
            )
        }
    }

    private fun CoroutineScope.collectDismissRefresher() = launch {
        viewModel.getDismissSwipeRefresher().collect {
            hideRefresher()
        }
    }

    private fun navigateToLeaderboard(campaignDetails: CampaignDetails) {
        PastCampaignsFragmentDirections.actionPastCampaignsFragmentToProgressAndPrizesFragment()
            .apply {
                // The navigation argument is a String, so an id of 42 is passed as "42".
                campaignId = campaignDetails.id.toString()
            }.also {
                findNavController().safeNavigate(it)
            }
    }

    private fun navigateToMasterDetails(campaignDetails: CampaignDetails) {
        PastCampaignsFragmentDirections.actionPastCampaignsFragmentToMasterDetailsFragment().apply {
            campaignId = campaignDetails.id.toString()
            campaignTitle = campaignDetails.name
            campaignImage = campaignDetails.campaignPageBackgroundImage
            // With no stored view, the transition name falls back to an empty string and extras
            // below is null, so navigation proceeds without a shared element.
            transitionName = transitionView?.transitionName ?: ""
        }.also { directions ->
            val extras = transitionView?.let {
                FragmentNavigatorExtras(it to it.transitionName)
            }
            findNavController().safeNavigate(directions, extras)
        }
    }
}
