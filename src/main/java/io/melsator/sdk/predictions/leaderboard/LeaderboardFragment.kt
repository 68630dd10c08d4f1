/*
 * Shows the leaderboard overlay as a pager of tabs: a home tab always, and a leaderboard list tab
 * only when the view model allows it. When the view is created and requireUserNames(session)
 * returns false, it reads the navigation args, initialises the view model, builds the pager and
 * tab strip, and then starts collecting loading state and view events. Each page change is
 * reported to the view model through selectTab. onDestroyView tears down the mediator and the
 * adapter that setupUi created.
 */
package io.melsator.sdk.predictions.leaderboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.melsator.common.extensions.pageChanged
import io.melsator.common.extensions.resoleAttributeResId
import io.melsator.common.mvi.SLRShowError
import io.melsator.sdk.R
import io.melsator.sdk.base.findSdkHost
import io.melsator.sdk.databinding.SlrFragmentLeaderboardBinding
import io.melsator.sdk.invitecontacts.ShareInviteMessage
import io.melsator.sdk.invitecontacts.shareInviteMessage
import io.melsator.sdk.main.requireUserNames
import io.melsator.sdk.overlay.OverlayFragment
import io.melsator.sdk.overlay.setupToolbarWithNavController
import io.melsator.sdk.predictions.leaderboard.LeaderboardState.Tab
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.reflect.KClass

class LeaderboardFragment :
    OverlayFragment(R.layout.slr_fragment_leaderboard, SlrFragmentLeaderboardBinding::bind) {

    internal val viewModel by viewModel<LeaderboardViewModel>()

    private val binding: SlrFragmentLeaderboardBinding
        get() = viewBinding as SlrFragmentLeaderboardBinding

    private lateinit var pagerAdapter: LeaderboardTabsAdapter

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When requireUserNames returns true, nothing below runs, so the screen has no adapter,
        // mediator or collectors.
        if (!requireUserNames(session)) {
            val args = navArgs<LeaderboardFragmentArgs>().value
            // init gets the args before setupUi and bind run, so the view model holds them before
            // tabs are built and its flows are collected.
            viewModel.init(args.lastVisibleHistoryItem, args.selectLeaderboard)
            setupUi()
            bind()
        }
    }

    private fun setupUi() = with(binding) {
        val overlayIconUrl = findSdkHost()?.currentOverlayIconUrl
        setupToolbarWithNavController(iconUrl = overlayIconUrl,
            titleResId = root.context.resoleAttributeResId(
                R.attr.slrToolbarTitle, R.string.slr_leaderboard_leaderboard),
            showBackButton = false
        )

        val fragments = getFragments()

        // ViewPager2 keeps up to this many pages alive on each side of the current one. With at
        // most two tabs, both pages stay created.
        slrViewPager.offscreenPageLimit = 3
        pagerAdapter = LeaderboardTabsAdapter(this@LeaderboardFragment, fragments)
        slrViewPager.adapter = pagerAdapter
        // The mediator gives each tab a custom LeaderboardTabView. Only position 0 starts out
        // selected, because the pager opens on its first page.
        tabLayoutMediator = TabLayoutMediator(slrTabLayout, slrViewPager) { tab, position ->
            val tabView = LeaderboardTabView(root.context)
            tab.customView = tabView
            tabView.setText(getString(pagerAdapter.getPageTitle(position)))
            tabView.selected(position == 0)
        }.also(TabLayoutMediator::attach)

        // The page index maps back to its Tab through the same list the adapter was built from.
        // For example, position 1 is LEADERBOARD whenever that tab exists.
        slrViewPager.pageChanged { position ->
            viewModel.selectTab(fragments[position].first)
        }

        // keeps the custom tab views' selected state in sync with the tab layout
        slrTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as? LeaderboardTabView)?.selected(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as? LeaderboardTabView)?.selected(false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // When getPrimaryColor returns null, the method returns early and the tab layout keeps its
        // default indicator colour.
        slrTabLayout.setSelectedTabIndicatorColor(viewModel.getPrimaryColor() ?: return@with)
    }

    override fun onDestroyView() {
        // The mediator is detached and the adapter cleared so that neither outlives this view.
        // onViewCreated builds fresh ones next time.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.slrViewPager.adapter = null
        super.onDestroyView()
    }

    private fun bind() {
        // The progress circle follows loading while the fragment is at least started, but events
        // are handled only while it is resumed.
        collectWhenStarted(viewModel.loading, ::showProgressCircle)

        collectWhenResumed(viewModel.viewEvents) { event ->
            when (event) {
                is SLRShowError -> showError(event.message)
                is ShareInviteMessage -> shareInviteMessage(event.message)
                SelectLeaderboardTab -> binding.slrViewPager.setCurrentItem(1, false)
            }
        }
    }

    /**
     * List order fixes the page positions: HOME is at 0, and LEADERBOARD is at 1 only if
     * getShowLeaderboard() is true. When that returns false, the pager has a single page.
     */
    private fun getFragments(): List<Pair<Tab, KClass<out Fragment>>> {
        val result = mutableListOf<Pair<Tab, KClass<out Fragment>>>()
        result.add(Tab.HOME to LeaderboardHomeFragment::class)
        if (viewModel.getShowLeaderboard()) {
            result.add(Tab.LEADERBOARD to LeaderboardListFragment::class)
        }

        return result
    }
}
