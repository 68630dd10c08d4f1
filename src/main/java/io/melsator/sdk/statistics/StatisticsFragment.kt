/*
 * Shows a sports event's statistics as a tabbed pager, where each page is a fragment class chosen
 * by event type. When the view model emits a type, fillViewPager builds or reuses the adapter,
 * reports the tab types back to the view model and links the TabLayout to the pager. Later
 * emissions of the tabs flow trim the adapter's items to the visible tab types. allTabsLoaded
 * reveals the soccer and basketball pagers, which stay hidden while they load. The selected page
 * index is saved and restored, and portrait style changes go to page fragments that implement the
 * listener.
 */
package io.melsator.sdk.statistics

import android.os.Bundle
import android.view.View
import androidx.core.util.forEach
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.SLBottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import io.melsator.common.extensions.gone
import io.melsator.common.extensions.invisible
import io.melsator.common.extensions.isScreenPortrait
import io.melsator.common.extensions.pageChanged
import io.melsator.common.extensions.resoleAttributeResId
import io.melsator.common.extensions.visible
import io.melsator.common.extensions.visibleIf
import io.melsator.sdk.R
import io.melsator.sdk.base.findSdkHost
import io.melsator.sdk.base.SdkHostOptionsChangeListener
import io.melsator.sdk.databinding.SlrFragmentStatisticsBinding
import io.melsator.sdk.model.sports.EventStatus
import io.melsator.sdk.model.sports.EventType
import io.melsator.sdk.overlay.OverlayFragment
import io.melsator.sdk.overlay.setupToolbarWithNavController
import io.melsator.sdk.statistics.baseball.BaseballBoxScoreFragment
import io.melsator.sdk.statistics.baseball.BaseballPlayByPlayFragment
import io.melsator.sdk.statistics.baseball.BaseballScoresFragment
import io.melsator.sdk.statistics.baseball.BaseballStandingsFragment
import io.melsator.sdk.statistics.basketball.boxscore.BasketballBoxScoreFragment
import io.melsator.sdk.statistics.basketball.playbyplay.BasketballPlayByPlayFragment
import io.melsator.sdk.statistics.basketball.standings.BasketballStandingsFragment
import io.melsator.sdk.statistics.basketball.summary.BasketballSummaryFragment
import io.melsator.sdk.statistics.common.ScoresFragment
import io.melsator.sdk.statistics.golf.GolfSummaryFragment
import io.melsator.sdk.statistics.hockey.boxscore.HockeyBoxScoreFragment
import io.melsator.sdk.statistics.hockey.playbyplay.HockeyPlayByPlayFragment
import io.melsator.sdk.statistics.hockey.scores.HockeyScoresFragment
import io.melsator.sdk.statistics.hockey.standings.HockeyStandingsFragment
import io.melsator.sdk.statistics.hockey.summary.HockeySummaryFragment
import io.melsator.sdk.statistics.soccer.SoccerLineUpsFragment
import io.melsator.sdk.statistics.soccer.SoccerPregameSummaryFragment
import io.melsator.sdk.statistics.soccer.SoccerStandingFragment
import io.melsator.sdk.statistics.soccer.SoccerSummaryFragment
import io.melsator.sdk.statistics.soccer.SoccerTimelineFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.reflect.KClass

internal class StatisticsFragment :
    OverlayFragment(R.layout.slr_fragment_statistics, SlrFragmentStatisticsBinding::bind),
    SdkHostOptionsChangeListener {

    /**
     * onDestroyView clears only the pager's reference, so this field outlives the view.
     * fillViewPager then reuses its tab list when the view is rebuilt, instead of rebuilding the
     * list from the event type.
     */
    private var statisticsAdapter: StatisticsFragmentStateAdapter? = null

    private val viewModel: StatisticsViewModel by viewModel()

    private val binding: SlrFragmentStatisticsBinding
        get() = viewBinding as SlrFragmentStatisticsBinding

    /**
     * Index of the selected page. The pageChanged listener updates it, onViewCreated restores it
     * and onSaveInstanceState writes it. fillViewPager applies it once an adapter is attached.
     */
    private var currentPage = 0

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is read before setupUi and bind run, so fillViewPager can jump to the restored page
        // on its first fill. With no saved bundle it falls back to 0.
        currentPage = savedInstanceState.getSavedInstanceState()?.getInt(KEY_CURRENT_PAGE) ?: 0
        setupUi()
        bind()
    }

    override fun onDestroyView() {
        // The mediator and the pager's adapter are released before super tears the view down. The
        // adapter field is kept so that its tabs can be reused.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.slStatsViewPager.adapter = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CURRENT_PAGE, currentPage)
    }

    override fun setPortraitOverlayStyleEnabled(isEnabled: Boolean) {
        // Without a binding there is no pager whose pages could be updated.
        if (!canUseBinding) return

        // Only page fragments the adapter has already created are reached. Pages created later
        // miss this call.
        statisticsAdapter
            ?.getFragmentInstances()
            ?.forEach { _, fragment ->
                if (fragment is SdkHostOptionsChangeListener) {
                    fragment.setPortraitOverlayStyleEnabled(isEnabled)
                }
            }
    }

    fun getEventType() = viewModel.currentState.type

    fun notifyTabLoaded(type: StatisticsTabType, isEmpty: Boolean) {
        viewModel.notifyTabLoaded(type, isEmpty)
    }

    private fun setupUi() {
        setupToolbarWithNavController(
            backIconResId = R.drawable.slr_ic_statistics,
            iconUrl = findSdkHost()?.currentOverlayIconUrl,
            titleResId = binding.root.context.resoleAttributeResId(
                R.attr.slrToolbarTitle, R.string.slr_statistics
            ),
            showBackButton = false
        )
        binding.slStatsViewPager.apply {
            // With 5 off-screen pages on each side, the six soccer tabs all stay created from page
            // 0. Page 0 plus pages 1 through 5 covers every tab.
            offscreenPageLimit = 5
            pageChanged { currentPage = it }
        }
    }

    private fun bind() {
        // A null type is skipped. The status is read from the current state at emission time, and
        // it only matters for the soccer summary page.
        viewModel.type.collectWhenResumed { type ->
            type?.also {
                fillViewPager(it, viewModel.currentState.status)
            }
        }
        // Keeps the adapter's tab pairs, in their existing order, whose type is in visibleTabs.
        // For example, six soccer tabs with LINE_UPS missing from visibleTabs leave five pages.
        viewModel.tabs.collectWhenResumed { visibleTabs ->
            statisticsAdapter?.tabs?.let { list ->
                statisticsAdapter?.setItems(list.filterTo(ArrayList()) { t ->
                    visibleTabs.contains(t.first)
                })
            }
        }
        viewModel.allTabsLoaded.collectWhenResumed {
            if (it) {
                // Only soccer and basketball are hidden in fillViewPager, so only they need
                // revealing. Other types are never hidden here.
                when (viewModel.currentState.type) {
                    EventType.Soccer, EventType.Basketball -> {
                        binding.slStatsTabLayout.visible()
                        binding.slStatsViewPager.visible()
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    // Fragments are created only if there are no previous ones, to avoid state loss
    private fun fillViewPager(type: EventType, status: EventStatus) {
        // The pager and tabs stay invisible, keeping their layout space, until allTabsLoaded emits
        // true.
        when (type) {
            EventType.Soccer, EventType.Basketball -> {
                binding.slStatsTabLayout.invisible()
                binding.slStatsViewPager.invisible()
            }
            else -> {
                // no code required
            }
        }

        // An existing adapter's tabs take priority, so pages are not rebuilt for a view that
        // already had them. An unrecognized type shows an error and gets an empty tab list.
        val tabs = statisticsAdapter?.tabs ?: when (type) {
            EventType.Baseball -> getBaseballFragments()
            EventType.Basketball -> getBasketballFragments()
            EventType.Hockey -> getHockeyFragments()
            EventType.Soccer -> getSoccerFragments(status)
            EventType.Golf -> getGolfFragments()
            else -> {
                showError(getString(R.string.slr_game_type_not_recognized_error))
                listOf<Pair<StatisticsTabType, KClass<out Fragment>>>()
            }
        }

        // The view model receives the tab types in page order, for example SCORES first for
        // soccer.
        viewModel.updateTabs(tabs.map { it.first })

        // A new adapter is created only when the pager has none, for example after the view was
        // recreated. The cast requires any existing adapter to be a
        // StatisticsFragmentStateAdapter.
        statisticsAdapter = (binding.slStatsViewPager.adapter
            ?: StatisticsFragmentStateAdapter(this).apply {
                setItems(tabs.toMutableList())
            }) as StatisticsFragmentStateAdapter

        // Golf has a single summary tab, so the tab strip is removed from the layout and the
        // toolbar is hidden.
        if (type == EventType.Golf) binding.slStatsTabLayout.gone()
        binding.toolbar.root.visibleIf(type != EventType.Golf)
        binding.slStatsViewPager.adapter = statisticsAdapter!!
        // A new mediator is attached on each fill, and onDestroyView detaches it. Each tab's label
        // comes from the adapter's page title at that position.
        tabLayoutMediator = TabLayoutMediator(binding.slStatsTabLayout, binding.slStatsViewPager) { tab, position ->
            tab.text = statisticsAdapter?.getPageTitle(position)
        }.also {
            it.attach()
        }
        // The restored page is applied only after the adapter is set, without animation. For
        // example, a saved 2 reopens directly on the third tab.
        binding.slStatsViewPager.setCurrentItem(currentPage, false)

        // On Golf we need to handle nested scroll view:
        if (type == EventType.Golf) {
            // The pager's first child is treated as its inner RecyclerView, and the cast fails if
            // it is anything else. Nested scrolling is turned off on it.
            val potentialNestedViewScroller = binding.slStatsViewPager.getChildAt(0) as RecyclerView
            potentialNestedViewScroller.isNestedScrollingEnabled = false

            // Only in portrait are the inner RecyclerView and the pager removed from the host's
            // bottom sheet ignore list. The cast fails if the host has no sheet behavior of that
            // type.
            if (requireContext().isScreenPortrait) {
                val bottomSheetBehavior =
                    findSdkHost()?.navigator?.sheetBehavior as SLBottomSheetBehavior<*>
                bottomSheetBehavior.removeIgnoreView(potentialNestedViewScroller)
                bottomSheetBehavior.removeIgnoreView(binding.slStatsViewPager)
            }
        }
    }

    private fun getBaseballFragments(): List<Pair<StatisticsTabType, KClass<out Fragment>>> = listOf(
        StatisticsTabType.BOX_SCORE to BaseballBoxScoreFragment::class,
        StatisticsTabType.PLAY_BY_PLAY to BaseballPlayByPlayFragment::class,
        StatisticsTabType.SCORES to BaseballScoresFragment::class,
        StatisticsTabType.STANDINGS to BaseballStandingsFragment::class
    )

    private fun getBasketballFragments(): List<Pair<StatisticsTabType, KClass<out Fragment>>> = listOf(
        StatisticsTabType.SUMMARY to BasketballSummaryFragment::class,
        StatisticsTabType.BOX_SCORE to BasketballBoxScoreFragment::class,
        StatisticsTabType.PLAY_BY_PLAY to BasketballPlayByPlayFragment::class,
        StatisticsTabType.SCORES to ScoresFragment::class,
        StatisticsTabType.STANDINGS to BasketballStandingsFragment::class
    )

    private fun getHockeyFragments(): List<Pair<StatisticsTabType, KClass<out Fragment>>> = listOf(
        StatisticsTabType.SUMMARY to HockeySummaryFragment::class,
        StatisticsTabType.BOX_SCORE to HockeyBoxScoreFragment::class,
        StatisticsTabType.PLAY_BY_PLAY to HockeyPlayByPlayFragment::class,
        StatisticsTabType.SCORES to HockeyScoresFragment::class,
        StatisticsTabType.STANDINGS to HockeyStandingsFragment::class
    )

    private fun getSoccerFragments(status: EventStatus): List<Pair<StatisticsTabType, KClass<out Fragment>>> = listOf(
        StatisticsTabType.SCORES to ScoresFragment::class,
        StatisticsTabType.SUMMARY to (
                if (status == EventStatus.Pregame) SoccerPregameSummaryFragment::class else
                    SoccerSummaryFragment::class),
        StatisticsTabType.LINE_UPS to SoccerLineUpsFragment::class,
        StatisticsTabType.PLAY_BY_PLAY to BasketballPlayByPlayFragment::class,
        StatisticsTabType.TIMELINE to SoccerTimelineFragment::class,
        StatisticsTabType.STANDINGS to SoccerStandingFragment::class
    )

    private fun getGolfFragments(): List<Pair<StatisticsTabType, KClass<out Fragment>>> = listOf(
        StatisticsTabType.SUMMARY to GolfSummaryFragment::class
    )

    companion object {
        // Bundle key for currentPage.
        private const val KEY_CURRENT_PAGE = "currentPage"
    }
}
