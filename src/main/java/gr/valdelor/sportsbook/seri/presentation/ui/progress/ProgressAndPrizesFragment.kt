/*
 * Shows one campaign's progress screen in lifecycle order. onAttach injects the two factories, and
 * onCreate reads the navigation arguments and builds the screen's view model from the campaign id.
 * initLayout wires the header, shows the loader and hosts the guest-view composable, which reads
 * both the activity-wide SeriViewModel and this screen's view model. observeViewModel then
 * collects the title, the loader signal and the tab setup while the fragment is started. Each tab
 * setup rebuilds the pager from SeriProgressTabs.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.progress

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import arch.compose_theme.KaizenTheme
import common.helpers.extensions.hide
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.show
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.FragmentProgressAndPrizesBinding
import gr.valdelor.sportsbook.seri.domain.progress_prizes.SeriProgressTabs
import gr.valdelor.sportsbook.seri.presentation.ui.SeriViewModel
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriBaseFragment
import gr.valdelor.sportsbook.seri.presentation.ui.base.composables.AnimatedGuestViewItem
import gr.valdelor.sportsbook.seri.presentation.ui.challenges.ChallengesFragment
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardFragment
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The progress and prizes of one campaign: a leaderboard tab, a challenges tab, or both in a
 * pager. The two tab fragments share this fragment's ProgressAndPrizesViewModel.
 */
class ProgressAndPrizesFragment :
    SeriBaseFragment<ProgressAndPrizesViewModel, FragmentProgressAndPrizesBinding>() {

    /**
     * Filled in onAttach; it must be set before activityViewModel is first read.
     */
    @Inject
    lateinit var activityViewModelFactory: ViewModelProvider.Factory

    /**
     * Also filled in onAttach, and read in onCreate, so injection has to happen first.
     */
    @Inject
    lateinit var viewModelFactory: ProgressAndPrizesViewModel.ViewModelAssistedFactory

    /**
     * Stays null until onCreate, so every viewModel?. call before then does nothing.
     */
    override var viewModel: ProgressAndPrizesViewModel? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProgressAndPrizesBinding =
        FragmentProgressAndPrizesBinding::inflate

    /**
     * Lazy, so the activity-scoped SeriViewModel is only fetched on first use, inside the
     * composition set up in initLayout.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), activityViewModelFactory)[SeriViewModel::class.java]
    }

    /**
     * Assigned in onCreate; setupTabs reads it, so tabs must not be set up before onCreate has
     * run.
     */
    private lateinit var args: ProgressAndPrizesFragmentArgs

    override fun onAttach(context: Context) {
        // Injection only happens when the hosting activity implements DiActivityComponent;
        // otherwise the lateinit factories stay unset.
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null campaignId is passed on as an empty string, here and again in setupTabs.
        args = ProgressAndPrizesFragmentArgs.fromBundle(requireArguments())
        // Created here, before the tab fragments ask for it through requireParentFragment().
        viewModel = ViewModelProvider(
            this,
            ProgressAndPrizesViewModel.Factory(viewModelFactory, args.campaignId ?: "")
        )[ProgressAndPrizesViewModel::class.java]
    }

    override fun initLayout() {
        binding.header.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.header.seriMenuButton.hide()
        // The loader stays visible until dismissProgress emits true.
        binding.loader.root.show()
        binding.guestViewComp.apply {
            // Keeps the composition alive until the fragment's view tree lifecycle is destroyed,
            // not just until the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                KaizenTheme {
                    val isLoggedIn = activityViewModel.loginState.collectAsState()
                    // displayGuestView is null while viewModel is null, and the guest view then
                    // gets false.
                    val displayGuestView = viewModel?.displayGuestView?.collectAsState()
                    AnimatedGuestViewItem(
                        isLoggedIn.value,
                        displayGuestView?.value ?: false,
                        { activityViewModel.navigateToLogin() },
                        { activityViewModel.navigateToRegister() }
                    )
                }
            }
        }
    }

    override fun observeViewModel() {
        // The three collectors run in parallel and restart each time the fragment reaches STARTED
        // again.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch { viewModel?.fragmentTitle?.collect { binding.header.fragmentTitle.text = it } }
            // Only a true value hides the loader; false leaves it as it is.
            launch { viewModel?.dismissProgress?.collect { if (it) binding.loader.root.hide() } }
            // Every emission rebuilds the pager adapter from scratch.
            launch { viewModel?.tabs?.collect { setupTabs(it) } }
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwarded on every resume, including returns from other screens.
        viewModel?.onResume()
    }

    /**
     * One tab shows alone with the tab strip hidden; both tabs get a strip, opening on the
     * challenges tab when the screen was asked for it.
     */
    private fun setupTabs(progressTabs: SeriProgressTabs) {
        val campaignId = args.campaignId ?: ""
        // color1 goes to both tab fragments and the tab indicator, while headerColor is passed to
        // the fragments as their second colour.
        val color1 = progressTabs.color1
        val secondColor = progressTabs.headerColor
        // Pairs of a title resource and a fragment; insertion order fixes the positions,
        // leaderboard at 0 and challenges at 1 when both exist.
        val pages = mutableListOf<Pair<Int, Fragment>>()
        if (progressTabs.tabs == SeriProgressTabs.ProgressTabs.BOTH ||
            progressTabs.tabs == SeriProgressTabs.ProgressTabs.LEADERBOARD
        ) {
            pages += R.string.seri_leaderboard_tab to LeaderboardFragment.newInstance(campaignId, color1, secondColor)
        }
        if (progressTabs.tabs == SeriProgressTabs.ProgressTabs.BOTH ||
            progressTabs.tabs == SeriProgressTabs.ProgressTabs.CHALLENGES
        ) {
            pages += R.string.seri_challenges_tab to ChallengesFragment.newInstance(color1, secondColor)
        }
        // A tabs value matching none of the three cases yields no pages, and the previous adapter
        // is left untouched.
        if (pages.isEmpty()) return

        // Uses childFragmentManager and the view lifecycle, so the tab fragments are children of
        // this fragment.
        binding.viewPager.adapter =
            ProgressAndPrizeViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, pages.map { it.second })
        if (pages.size > 1) {
            binding.tabsCard.show()
            // The mediator labels each tab with the title resource stored at its position.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.setText(pages[position].first)
            }.attach()
            // An unparsable colour leaves the default indicator colour.
            parseColor(color1)?.let { binding.tabLayout.setSelectedTabIndicatorColor(it) }
            // Index 1 is the challenges page only because this branch runs when both pages exist;
            // false jumps without a scroll animation.
            if (args.isChallengesTab) binding.viewPager.setCurrentItem(1, false)
        } else {
            binding.tabsCard.hide()
        }
    }

    /**
     * Color.parseColor throws on text it cannot read, and runCatching turns that into null. For
     * example, "#00FF00" gives opaque green (0xFF00FF00), while "abc" gives null.
     */
    private fun parseColor(color: String): Int? = runCatching { Color.parseColor(color) }.getOrNull()
}
