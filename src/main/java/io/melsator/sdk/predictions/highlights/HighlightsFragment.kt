/*
 * Builds an overlay screen with a toolbar and a tab strip linked to a ViewPager2, whose pages come
 * from a list pairing each tab value with a fragment class. onViewCreated runs setupUi to build
 * the views, then bind to start listening for events. When the page changes after the first
 * selection, the view model is told which tab is now selected. Error events from the view model
 * are shown only while the fragment is resumed. onDestroyView releases the mediator and adapter
 * that setupUi attached.
 */
package io.melsator.sdk.predictions.highlights

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.melsator.common.extensions.dp
import io.melsator.common.extensions.resoleAttributeResId
import io.melsator.common.mvi.SLRShowError
import io.melsator.sdk.R
import io.melsator.sdk.base.findSdkHost
import io.melsator.sdk.databinding.SlrFragmentHighlightsBinding
import io.melsator.sdk.overlay.OverlayFragment
import io.melsator.sdk.overlay.setupToolbarWithNavController
import io.melsator.sdk.predictions.leaderboard.LeaderboardTabView
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.viewModel

class HighlightsFragment : OverlayFragment(
    R.layout.slr_fragment_highlights,
    SlrFragmentHighlightsBinding::bind
) {

    private val viewModel: HighlightsViewModel by viewModel()
    private var tabLayoutMediator: TabLayoutMediator? = null

    private val binding: SlrFragmentHighlightsBinding
        get() = viewBinding as SlrFragmentHighlightsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        bind()
    }

    private fun setupUi() = with(binding) {
        setupToolbarWithNavController(
            iconUrl = findSdkHost()?.currentOverlayIconUrl,
            titleResId = resoleAttributeResId(root.context, R.attr.slrToolbarTitle, R.string.slr_highlights)
        )
        toolbar.toolbarNavButton.apply {
            val padding = 8f.dp
            setPadding(padding, padding, padding, padding)
            val lp = layoutParams as ConstraintLayout.LayoutParams
            lp.marginStart = 10f.dp
            layoutParams = lp
        }
        // ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT is -1, so min(1, -1) gives -1, which keeps the
        // default limit.
        slrViewPager.offscreenPageLimit = 1.coerceAtMost(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT)
        val fragments = getFragments()
        val adapter = InsightsTabsAdapter(this@HighlightsFragment, fragments)
        slrViewPager.adapter = adapter
        // Each tab gets a LeaderboardTabView. Only position 0 starts marked selected, because the
        // pager opens on page 0.
        tabLayoutMediator = TabLayoutMediator(slrTabLayout, slrViewPager) { tab, position ->
            tab.customView = LeaderboardTabView(root.context).also { tabView ->
                tabView.setText(getString(adapter.getPageTitle(position)))
                tabView.selected(position == 0)
            }
        }.apply {
            attach()
        }

        slrViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // This flag belongs to this callback object, so only the first onPageSelected call
            // after registration is skipped.
            private var isInitialized: Boolean = false

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // the first selection comes from the initial page setup and is not reported
                if (!isInitialized) {
                    isInitialized = true
                    return
                }
                // The position indexes the same list the adapter was built from, so the tab value
                // matches the page shown.
                viewModel.selectTab(fragments[position].first)
            }
        })
        // Custom tab views do not follow TabLayout's selection, so this listener toggles them. The
        // casts rely on the mediator having set a LeaderboardTabView on every tab.
        slrTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { (it.customView as LeaderboardTabView).selected(true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { (it.customView as LeaderboardTabView).selected(false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
        // When primaryColor is null, the indicator keeps the color from the theme.
        viewModel.primaryColor?.let {
            slrTabLayout.setSelectedTabIndicatorColor(it)
        }
    }

    override fun onDestroyView() {
        // Detach the mediator before clearing the adapter so it stops observing the pager.
        // Dropping both lets a recreated view attach new ones.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.slrViewPager.adapter = null
        super.onDestroyView()
    }

    private fun bind() {
        // Events are collected only while the fragment is resumed.
        collectWhenResumed(viewModel.viewEvents) { event ->
            when (event) {
                is SLRShowError -> showError(event.message)
            }
        }
    }

    /**
     * List order sets both the tab order and the positions that onPageSelected uses to look up
     * tabs.
     */
    private fun getFragments(): MutableList<Pair<HighlightsState.Tab, KClass<out Fragment>>> {
        val fragments = mutableListOf<Pair<HighlightsState.Tab, KClass<out Fragment>>>()
        fragments.add(HighlightsState.Tab.INSIGHTS to HighlightsInsightsFragment::class)
        return fragments
    }
}
