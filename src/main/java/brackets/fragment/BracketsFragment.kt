/*
 * Shows a competition's knockout bracket as a swipeable pager, with one page per round and
 * optional market filter tabs above it. After injection in onAttach, onViewCreated gets the view
 * model, starts collecting its bracket state and market tab flows, finds the views, and asks for a
 * refresh from the fragment arguments. Each successful bracket state replaces the round list and
 * rebuilds the pager adapter, while the loading state swaps the scroll view for the loading
 * overlay. Page changes and tab selections go back to the view model, and page changes also resize
 * the first match of the column fragments found among the child fragments.
 */
package brackets.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import arch.states.UiState
import brackets.adapter.BracketsSectionAdapter
import brackets.model.BracketMarketTypeUIModel
import brackets.viewmodels.BracketsViewModel
import com.google.android.material.tabs.TabLayout
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.show
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutRoundUIModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class BracketsFragment : Fragment(), ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener {

    /**
     * Filled by the activity's DI component in onAttach, and it must be set before onViewCreated
     * builds the view model.
     */
    @Inject
    lateinit var bracketsViewModelFactory: BracketsViewModel.Factory
    private lateinit var bracketsViewModel: BracketsViewModel

    private var viewPager: ViewPager? = null
    private var scrollView: NestedScrollView? = null
    private var loadingView: FrameLayout? = null
    private lateinit var marketFilterTabLayout: TabLayout
    private var sectionAdapter: BracketsSectionAdapter? = null
    /**
     * Holds the rounds shown by the pager, and the adapter is built over this same list instance.
     */
    private var sectionList: MutableList<KnockoutRoundUIModel> = mutableListOf()
    /**
     * Used as the pager's offscreen page limit, so up to this many pages on each side stay alive.
     */
    private val pageLimit = 10

    companion object {

        private const val RELATIVE_URL = "special_competition_relative_url"
        private const val SPECIAL_COMPETITION_SUBDOMAIN = "special_competition_subdomain"
        private const val BRACKETS_QUERY_PARAM = "knockout"

        @JvmStatic
        fun newInstance(subDomain: String, relativeUrl: String): BracketsFragment {
            val fragment = BracketsFragment()
            val args = Bundle().apply {
                putString(SPECIAL_COMPETITION_SUBDOMAIN, subDomain)
                putString(RELATIVE_URL, relativeUrl)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_brackets, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bracketsViewModel = ViewModelProvider(this, bracketsViewModelFactory)[BracketsViewModel::class.java]

        // Both flows are collected in parallel only while the view lifecycle is at least STARTED.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch { startObservingBrackets() }
            launch { startObservingMarketTabs() }
        }

        initViews(view)

        arguments?.let {
            // Runs the refresh 200 ms later on the main thread, using the captured arguments
            // bundle.
            Handler(Looper.getMainLooper()).postDelayed({

                // A missing key gives an empty string, so the refresh still runs.
                val subDomain: String = it.getString(SPECIAL_COMPETITION_SUBDOMAIN, "")
                val relativeUrl: String = it.getString(RELATIVE_URL, "")

                bracketsViewModel.bracketsRefresh(subDomain, relativeUrl, BRACKETS_QUERY_PARAM)
            }, 200)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }


    private suspend fun startObservingBrackets() {
        bracketsViewModel.bracketsSf.collect {
            when (it) {
                is UiState.Success -> {
                    setLoadingState(false)
                    // A success with null data or no rounds leaves the current pages as they are,
                    // because setBrackets returns early.
                    setBrackets(it.data?.rounds)
                }
                is UiState.Loading -> {
                    setLoadingState(true)
                }
                is UiState.Error -> setLoadingState(false)
            }
        }
    }

    /**
     * The scroll view and loading overlay are always in opposite visibility.
     */
    private fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            scrollView?.hide()
            loadingView?.show()
        } else {
            scrollView?.show()
            loadingView?.hide()
        }
    }

    private suspend fun startObservingMarketTabs() {
        bracketsViewModel.marketTabsSf.collect {
            initMarketFilterTabs(it)
        }
    }


    /**
     * An empty or null list is ignored, so a temporary empty result does not clear the pages
     * already shown.
     */
    private fun setBrackets(knockoutRoundUIModelList: List<KnockoutRoundUIModel>?) {
        if (knockoutRoundUIModelList.isNullOrEmpty()) return

        sectionList.clear()
        sectionList.addAll(knockoutRoundUIModelList)
        intialiseViewPagerAdapter()

    }

    private fun intialiseViewPagerAdapter() {
        // A new adapter is built on each update, even when the round count is unchanged.
        sectionAdapter = BracketsSectionAdapter(childFragmentManager, sectionList)

        // Gives -1 when no round is marked current.
        val currentRoundIndex = sectionList.indexOfFirst { it.isCurrent }

        viewPager?.apply {
            offscreenPageLimit = pageLimit
            adapter = sectionAdapter
            // For example, an index of -1 and an index of 0 both open the first page, and an index
            // of 2 opens the third round.
            currentItem = if (currentRoundIndex > 0) currentRoundIndex else 0
            // The margin is the negated dimension value, so neighbouring pages overlap by that
            // width instead of being spaced apart.
            pageMargin = -H.getDimension(R.dimen.bracket_cell_column_margin).toInt()

            addOnPageChangeListener(this@BracketsFragment)
        }
        sectionAdapter?.notifyDataSetChanged()

    }


    private fun initViews(view: View) {
        viewPager = view.findViewById(com.jaltalin.navigation.R.id.container)
        scrollView = view.findViewById(R.id.scroll_view)
        loadingView = view.findViewById(R.id.fl_loading_full)
        marketFilterTabLayout = view.findViewById(R.id.tl_market_filters)
    }

    /**
     * The tab layout must already be found by initViews before any tab list arrives, because it is
     * lateinit.
     */
    private fun initMarketFilterTabs(tabList: List<BracketMarketTypeUIModel>) {
        // Dont show tab layout for a single tab
        if (tabList.size <= 1) {
            marketFilterTabLayout.hide()
            return
        }

        // Leaves the tabs and their selection as they are when titles and market types match
        // position by position.
        if (marketTabListHasChanged(tabList)) return

        marketFilterTabLayout.show()

        // Adding the first tab to an empty TabLayout selects it, so the listener is detached here
        // to keep the rebuild from calling setSelectedMarketFilter.
        marketFilterTabLayout.removeOnTabSelectedListener(this)

        marketFilterTabLayout.removeAllTabs()
        tabList.forEach { model ->
            marketFilterTabLayout.newTab().apply {
                text = model.title
                // The tag holds the market type so marketTabListHasChanged can compare it later.
                tag = model.marketType
                marketFilterTabLayout.addTab(this)
            }
        }
        marketFilterTabLayout.addOnTabSelectedListener(this)
    }

    // Returns true when the current tabs already match the given list, so they need no rebuild
    private fun marketTabListHasChanged(tabList: List<BracketMarketTypeUIModel>): Boolean {
        // A different count always means the tabs must be rebuilt.
        if (tabList.size != marketFilterTabLayout.tabCount) return false

        // Any title or tag mismatch at the same index means a rebuild is needed.
        return !tabList.withIndex().any {
            it.value.title != marketFilterTabLayout.getTabAt(it.index)?.text || it.value.marketType != marketFilterTabLayout.getTabAt(it.index)?.tag
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Lookups use section numbers, so position + 1 goes past the last page on the final round and
     * may return the fallback fragment from getBracketsColumnFragment.
     */
    override fun onPageSelected(position: Int) {
        val bracketColumnFragment = getBracketsColumnFragment(position)
        val nextBracketColumnFragment = getBracketsColumnFragment(position + 1)

        //Collapse selected fragment's first match
        bracketColumnFragment?.columnData?.matches?.getOrNull(0)?.let { match ->
            if (match.isExpanded) {
                bracketColumnFragment.resize(false)
            }
        }

        //Expand next fragment's first match
        nextBracketColumnFragment?.columnData?.matches?.getOrNull(0)?.let { match ->
            if (!match.isExpanded) {
                nextBracketColumnFragment.resize(true)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Only SETTLING counts as scrolling, so IDLE and DRAGGING both report false, and each case
        // sends the pager's current item.
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
            viewPager?.let { bracketsViewModel.updatePagerState(isScrolling = true, pageSelected = it.currentItem) }
        } else {
            viewPager?.let { bracketsViewModel.updatePagerState(isScrolling = false, pageSelected = it.currentItem) }
        }
    }

    // Falls back to the last column fragment seen when none has the given section number
    private fun getBracketsColumnFragment(position: Int): BracketsColumnFragment? {
        val fragments = childFragmentManager.fragments
        // For example, with three child fragments, positions 3 and above give null before any
        // search.
        if (position >= fragments.size) {
            return null
        }
        var fragment: BracketsColumnFragment? = null
        for (child in fragments) {
            if (child !is BracketsColumnFragment) continue
            fragment = child
            // Stops at the first matching section, otherwise the loop keeps the last column
            // fragment seen.
            if (child.sectionNumber == position) break
        }
        return fragment

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }


    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Sends the tab's index, not its tag, so the view model must keep the same order as the
        // tab list.
        bracketsViewModel.setSelectedMarketFilter(marketFilterTabLayout.selectedTabPosition)
    }
}
