/*
 * Hosts the offers screen: a top carousel of featured offers that advances itself on a timer, with
 * one progress-bar indicator per page, product tabs, and a list of offers below them. The
 * presenter fetches data and pushes it back through the View callbacks (setLoading, setTopOffers,
 * setTabs, setOverviewOffers, setProductOffers), and the fragment forwards clicks and tab changes
 * to it. The carousel state lives in a few fields shared by the timer, the page-change callback
 * and the animator: viewPagerPosition, topOffersCount, currentProgress and timerIsRunning. Login
 * changes arrive through the SbCasinoUserHelper observer and go to the presenter.
 */
package common.fragments

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import casino.fragments.BaseFragment
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import common.adapters.TopUnifiedOffersAdapter
import common.adapters.UnifiedOffersAdapter
import common.helpers.AnalyticsEngine
import common.helpers.BackToTopManager
import common.helpers.H
import common.helpers.SbCasinoUserHelper
import common.helpers.TextUtils
import common.helpers.analytics.screenview.ScreenViewAnalytics
import common.helpers.analytics.screenview.ScreenViewPage
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import common.interfaces.UnifiedOffersHomeContract
import common.models.UnifiedOfferTab
import common.models.UnifiedOffersTabItem
import common.presenters.UnifiedOffersPresenter
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout
import java.util.Observable
import java.util.Observer
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

/**
 * Reacts to the fragment lifecycle and to hide/show: auto-advance and the indicator animation stop
 * on stop or hide and resume on start or show.
 */
class UnifiedOffersFragment() : BaseFragment(), UnifiedOffersHomeContract.View, Observer {
    /**
     * Section key from the arguments; it stays empty when none is given and then maps to the
     * all-offers screen view.
     */
    private var key: String = ""
    private lateinit var topOffersViewPager: ViewPager2
    private lateinit var topAdapter: TopUnifiedOffersAdapter
    private lateinit var topOffersIndicatorHolder: LinearLayout
    private lateinit var productTabs: BadgeTabLayout

    private lateinit var offersRecyclerView: RecyclerView
    private lateinit var offersRefreshLayout: SwipeRefreshLayout
    private lateinit var loadingView: View
    private lateinit var collapsingToolbar: CollapsingToolbarLayout

    @Inject lateinit var networkServiceController: NetworkServiceControllerIf
    @Inject lateinit var analyticsEngine: AnalyticsEngine
    @Inject lateinit var imageUtils: ImageUtilsIf

    /**
     * Set by the host before any offer action or login request, since handleAction and
     * navigateToLogin read it without a check.
     */
    private lateinit var unifiedOffersFragmentListener: UnifiedOffersFragmentListener
    /**
     * A new Timer is made on each start because a cancelled java.util.Timer cannot schedule again.
     */
    private var timer: Timer? = null
    /**
     * Stops runScheduledTask from starting a second timer, and makes cancelScheduledTask a no-op
     * when nothing runs.
     */
    private var timerIsRunning = false
    /**
     * Index of the indicator and page now shown; -1 until setIndicatorsData runs with at least two
     * offers, and the timer task does not advance while it is -1.
     */
    private var viewPagerPosition = -1
    private lateinit var offersAdapter: UnifiedOffersAdapter
    private lateinit var offersPresenter: UnifiedOffersHomeContract.Presenter
    /**
     * Number of real top offers; pages at or past this index are sent back to the first page.
     */
    private var topOffersCount = 0
    /**
     * Progress of the running indicator in the range 0 to 100; the value 200 marks auto-advance as
     * stopped, so animateProgress fills the bar at once and the timer is not restarted on start.
     */
    private var currentProgress = 0
    /**
     * Kept so that stopProgressAnimation and cancelScheduledTask can cancel the animator that is
     * running.
     */
    private var progressAnimator: ValueAnimator? = null

    fun setUnifiedOffersFragmentListener(listener: UnifiedOffersFragmentListener) {
        unifiedOffersFragmentListener = listener
    }

    /**
     * Section keys other than the three known ones, and a null or empty key, all map to AllOffers.
     */
    private fun getScreenViewPage(sectionKey: String?): ScreenViewPage.Offers = when {
        sectionKey.isNullOrEmpty() -> ScreenViewPage.Offers.AllOffers()
        sectionKey == "casino" -> ScreenViewPage.Offers.CasinoOffers()
        sectionKey == "sportsbook" -> ScreenViewPage.Offers.SportsBookOffers()
        sectionKey == "virtuals" -> ScreenViewPage.Offers.VirtualsOffers()
        else -> ScreenViewPage.Offers.AllOffers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    /**
     * Fixes the starting screen view page from the section key, so later analytics fire only when
     * the section really changes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments?.containsKey(SECTION_KEY) == true) {
            key = arguments?.getString(SECTION_KEY) ?: ""
        }
        screenViewPage = getScreenViewPage(key)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_unified_offers, container, false)
        setupViews(v)
        setupRecycler()
        addBackToTopListener(v)

        // The observer is added here and removed in onDestroyView and on hide;
        // java.util.Observable ignores an observer that is already registered, so re-adding on
        // show leaves a single entry.
        SbCasinoUserHelper.getInstance().addObserver(this)
        setupPresenter()
        return v
    }

    /**
     * Stops login updates from reaching a presenter whose views are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        SbCasinoUserHelper.getInstance().deleteObserver(this)
    }

    /**
     * On show, restarts the current indicator, moves the pager back to its page (or to the first
     * page if it was on the last one), listens for login changes again and asks the presenter to
     * compare the login state. On hide, marks auto-advance as stopped with 200 and cancels the
     * timer.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            animateProgress(topOffersIndicatorHolder.getChildAt(viewPagerPosition) as ProgressBar?)
            if (this::topAdapter.isInitialized) topOffersViewPager.setCurrentItem(if (viewPagerPosition==topAdapter.itemCount-1) 0 else viewPagerPosition, true)
            SbCasinoUserHelper.getInstance().addObserver(this)
            offersPresenter.checkForChanges(SbCasinoUserHelper.getInstance().isLoggedIn())
        } else {
            // This marker makes onStart fill the bar rather than restart the timer.
            currentProgress = 200
            cancelScheduledTask()
            SbCasinoUserHelper.getInstance().deleteObserver(this)
        }
    }

    private fun setupViews(v: View) {
        offersRecyclerView = v.findViewById(R.id.rv_offers)
        offersRefreshLayout = v.findViewById(R.id.srl_refresh)
        loadingView = v.findViewById(R.id.view_loading)
        // A pull-to-refresh stops the carousel timer before the presenter reloads;
        // setLoading(false) later clears the spinner.
        offersRefreshLayout.setOnRefreshListener {
            offersRefreshLayout.isRefreshing = true
            stopAnimationsOnProgress()
            offersPresenter.refreshOffers()
        }
        topOffersViewPager = v.findViewById(R.id.vp_top_offers)
        topOffersViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Both automatic and manual page changes pass through here, so this is where the indicator
        // animation is moved to the new page.
        topOffersViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With topOffersCount at 0 every position lands in this branch, so the modulo
                // below never divides by zero.
                if (position >= topOffersCount) {
                    resetViewPagerWhenReachedLastItem()
                } else {
                    //onPageSelected is called whenever the viewpager is swiped-from by the user
                    //viewpager position index might not match the current child inside the indicator bar, we want to take care by stopping that child's animation viewPagerPosition
                    if (viewPagerPosition >= 0 && viewPagerPosition < topOffersIndicatorHolder.childCount) {
                        // The old animator is cancelled before the new one starts; for example,
                        // moving from page 1 to page 2 zeroes bar 1 and animates bar 2.
                        if (topOffersIndicatorHolder.getChildAt(position % topOffersCount) is ProgressBar) {
                            stopProgressAnimation()
                            viewPagerPosition = position % topOffersCount
                            animateProgress(topOffersIndicatorHolder.getChildAt(position % topOffersCount) as ProgressBar)
                        }
                    } else {
                        viewPagerPosition = position % topOffersCount
                    }
                }
            }

            // Only a drag by the user stops auto-advance; scrolls started by setCurrentItem do not
            // enter this branch.
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    //user has swiped the viewpager - stop the timer that runs the viewpager
                    cancelScheduledTask()
                    currentProgress = 200
                }
            }
        })
        topOffersIndicatorHolder = v.findViewById(R.id.ll_indicators)
        productTabs = v.findViewById(R.id.btl_offer_tabs)
        // Sends the chosen tab index to the presenter, or 0 when the tab is null, and shows the
        // selected title in bold and unselected titles in the normal face.
        productTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                offersPresenter.changeTab(tab?.position ?: 0)
                val textView = tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)
                textView?.let {
                    textView.setTypeface(textView.typeface, Typeface.BOLD)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customTab = tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)
                TextUtils.setTypeFace(customTab, TextUtils.CustomTypeFace.DEFAULT_NORMAL)
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        collapsingToolbar = v.findViewById(R.id.ctl_unified_offers)
    }

    /**
     * The bounds check skips the work while viewPagerPosition is -1 or past the indicators that
     * exist.
     */
    private fun stopProgressAnimation() {
        if (viewPagerPosition >= 0 && viewPagerPosition < topOffersIndicatorHolder.childCount) {
            val progressBar = topOffersIndicatorHolder.getChildAt(viewPagerPosition) as ProgressBar
            progressBar.progress = 0
            progressAnimator?.cancel()
        }
    }

    /**
     * Animates one indicator from 0 to 100 over what is left of ANIMATION_DURATION, and records
     * each value in currentProgress so that a stop can resume with a shorter run.
     */
    private fun animateProgress(progressBar: ProgressBar?) {
        if (progressBar == null){return}
        // Once auto-advance is stopped, the bar shows as full and no animator is made.
        if (currentProgress == 200) {
            progressBar.progress = 100
            return
        }
        progressAnimator = ValueAnimator.ofInt(0, 100)
        progressAnimator?.apply {
            setTarget(progressBar)
            // The duration shrinks with progress already made: with currentProgress 25 the ratio
            // is 0.75, so 8000 ms becomes 6000 ms, and with 0 it is the full 8000 ms.
            val timeRatio = 1 - currentProgress.toFloat() / 100f
            this.duration = (ANIMATION_DURATION * timeRatio).toLong()
            addUpdateListener {
                currentProgress = it.animatedValue as Int
                progressBar.progress = it.animatedValue as Int
            }
            // ValueAnimator.cancel also calls onAnimationEnd, so a bar stopped at 40 leaves
            // currentProgress at 40, while a run that reached 99 or more resets it to 0 for the
            // next page.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    if (currentProgress != 200) {
                        currentProgress =
                            if ((animation as ValueAnimator).animatedValue as Int >= 99)
                                0 else animation.animatedValue as Int
                        progressBar.progress = 0
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        progressAnimator?.start()
    }

    /**
     * Resumes the carousel when the fragment becomes visible again after onStop.
     */
    override fun onStart() {
        super.onStart()
        checkIfProgressShouldAnimate()
    }

    private fun resetViewPagerWhenReachedLastItem() {
        topOffersViewPager.setCurrentItem(0)
    }

    /**
     * When auto-advance is stopped (200), only the page is shown again and the timer stays off;
     * otherwise the current indicator starts again from 0 and the timer is started.
     */
    private fun checkIfProgressShouldAnimate() {
        if (currentProgress == 200) {
            if (this::topAdapter.isInitialized) topOffersViewPager.setCurrentItem(if (
                viewPagerPosition==topAdapter.itemCount-1) 0 else viewPagerPosition, true)
        } else {
            if (viewPagerPosition > -1) {
                currentProgress = 0
                animateProgress(topOffersIndicatorHolder.getChildAt(viewPagerPosition) as ProgressBar?)
            }
            runScheduledTask()
        }
    }

    /**
     * Every ANIMATION_DURATION ms the pager moves one page, wrapping from the last page to the
     * first; the first tick comes one period after the start.
     */
    private fun runScheduledTask() {
        if (timerIsRunning) return
        timerIsRunning = true
        timer = Timer()
        timer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // Timer callbacks run on a background thread, so the view change is posted to
                    // the UI thread, and nothing happens once the fragment has no activity.
                    activity?.runOnUiThread {
                        if (this@UnifiedOffersFragment::topOffersViewPager.isInitialized && this@UnifiedOffersFragment::topAdapter.isInitialized && viewPagerPosition!=-1) {
                            topOffersViewPager.setCurrentItem(
                                //if last page reached then set current page to first position else next
                                //this will trigger onPageSelected() in the page change callback
                                if (viewPagerPosition==topAdapter.itemCount-1) 0 else viewPagerPosition+1, true)
                        }
                    }
                }
        }, ANIMATION_DURATION, ANIMATION_DURATION)
    }

    /**
     * Stops the timer while the fragment is not visible; onStart restarts it.
     */
    override fun onStop() {
        super.onStop()
        stopAnimationsOnProgress()
    }

    /**
     * A stop that is not a manual one resets progress to 0, so the next animation runs the full
     * duration; the 200 marker is left as it is.
     */
    private fun stopAnimationsOnProgress() {
        if (currentProgress != 200) {
            currentProgress = 0
        }
        cancelScheduledTask()
    }

    /**
     * Cancels and purges the timer and the animator only if the timer was running, so the animator
     * is not cancelled when no timer is active.
     */
    private fun cancelScheduledTask() {
        if (!timerIsRunning) return
        timerIsRunning = false
        timer?.cancel()
        timer?.purge()
        progressAnimator?.cancel()
    }

    /**
     * Nothing is set up when the activity is missing or finishing.
     */
    private fun setupRecycler() {
        if (activity == null || activity?.isFinishing!!) return
        val myLayoutManager = LinearLayoutManager(activity)
        offersRecyclerView.layoutManager = myLayoutManager
        offersAdapter = UnifiedOffersAdapter(imageUtils)
        offersAdapter.setAdapterListener(object: UnifiedOffersAdapter.UnifiedOffersAdapterListener {
            override fun offerBannerClicked(unifiedOfferAction: UnifiedOfferActionDto, offerId: String) {
                offersPresenter.offerClicked(unifiedOfferAction,offerId)
            }

            // Selects the tab at adapter position + 1 only when that index is a real tab; for
            // example position 0 selects tab 1 and a value past the last tab does nothing.
            override fun changeTab(position: Int) {
                // the tab index is one past the adapter position
                (position + 1).let {
                    if (it >= 0 && it <= productTabs.tabCount-1) {
                        productTabs.getTabAt(it)?.select()
                    }
                }
            }
        })
        offersRecyclerView.adapter = offersAdapter
    }

    private fun addBackToTopListener(v: View) {
        val backToTopViewGroup: ViewGroup = v as ViewGroup
        val displayHeight: Int =
            H.getScreenDimensions(activity)[1] // heightPixels
        BackToTopManager(offersRecyclerView, backToTopViewGroup, displayHeight, null, null)
    }

    /**
     * Runs after the views and the recycler exist, because the presenter reports its results
     * through the View methods below, which use them.
     */
    private fun setupPresenter() {
        offersPresenter = UnifiedOffersPresenter(
            networkServiceController,
            this,
            key,
            SbCasinoUserHelper.getInstance().isLoggedIn()
        )
        offersPresenter.fetchOffers(true)
    }

    /**
     * Shows either the loading view or the content (list and collapsing toolbar), and ends any
     * pull-to-refresh spinner once loading is done.
     */
    override fun setLoading(isLoading: Boolean) {
        if (!isLoading && offersRefreshLayout.isRefreshing){ offersRefreshLayout.isRefreshing = false }
        loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
        offersRecyclerView.visibility = if (isLoading) View.GONE else View.VISIBLE
        collapsingToolbar.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    /**
     * The indicators are built before topOffersCount is stored and the carousel is checked, since
     * setIndicatorsData is what sets viewPagerPosition to 0.
     */
    override fun setTopOffers(topOffers: List<BetAdUnifiedOfferDto>) {
        setViewPagerData(topOffers)
        setIndicatorsData(topOffers.size)
        topOffersCount = topOffers.size
        checkIfProgressShouldAnimate()
    }

    /**
     * With no offers the pager is hidden and the earlier adapter, if there was one, is kept.
     */
    private fun setViewPagerData(topOffers: List<BetAdUnifiedOfferDto>) {
        if (topOffers.isEmpty()) {
            topOffersViewPager.visibility = View.GONE
            return
        } else {
            topOffersViewPager.visibility = View.VISIBLE
        }
        topAdapter = TopUnifiedOffersAdapter(imageUtils,
            object : TopUnifiedOffersAdapter.TopUnifiedOffersAdapterListener {
                override fun offerClicked(unifiedOfferAction: UnifiedOfferActionDto, offerId: String) {
                    offersPresenter.offerClicked(unifiedOfferAction, offerId)
                }
            })
        topAdapter.setData(topOffers as MutableList<BetAdUnifiedOfferDto>)
        topOffersViewPager.adapter = topAdapter
    }

    /**
     * Fewer than two offers need no indicators and no auto-advance: viewPagerPosition is left as
     * it was, so the timer never moves the pager.
     */
    private fun setIndicatorsData(size: Int) {
        if (size < 2) {
            topOffersIndicatorHolder.visibility = View.GONE
            return
        } else {
            topOffersIndicatorHolder.visibility = View.VISIBLE
        }
        // Every new set of offers restarts the carousel from the first page.
        viewPagerPosition = 0
        // Only missing indicator rows are inflated, from the current child count up to size;
        // clearViews empties the holder so that a reload builds them from zero.
        for (position in topOffersIndicatorHolder.childCount until size) {
            val layoutInflater = LayoutInflater.from(topOffersIndicatorHolder.context)
            layoutInflater.inflate(R.layout.row_top_offer_indicator, topOffersIndicatorHolder, true)
            val holder = topOffersIndicatorHolder.getChildAt(position)
            setIndicatingBarClickListeners(holder, position)
        }
    }

    /**
     * Tapping an indicator stops auto-advance for good (marker 200) and jumps to that page.
     */
    private fun setIndicatingBarClickListeners(holder: View, position: Int) {
        holder.setOnClickListener {
            cancelScheduledTask()
            currentProgress = 200
            topOffersViewPager.setCurrentItem(position, true)
        }
    }

    /**
     * With fewer than two tabs the bar is hidden, and the collapsing toolbar is also hidden when
     * the carousel is hidden as well.
     */
    override fun setTabs(tabs: List<UnifiedOffersTabItem>, position: Int) {
        if (tabs.size < 2) {
            productTabs.visibility = View.GONE
            if (topOffersViewPager.visibility == View.GONE) {
                collapsingToolbar.visibility = View.GONE
            }
            return
        }
        productTabs.clearTabBuilders()
        productTabs.visibility = View.VISIBLE

        // More than four tabs scroll, while four or fewer share the width.
        val tabMode =
            if (tabs.size > 4) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
        productTabs.setTabMode(tabMode)

        // As with the indicators, only tabs past the current tab count are added, unselected, each
        // with a title built from the tab item.
        for (position2 in productTabs.tabCount until  tabs.size) {
            val tab = productTabs.newTab()
            productTabs.addTab(tab, false)
            productTabs.with(
                position2,
                R.layout.tab_badge_right_of_text
            ).setTitle(tabs[position2].name).noLiveIcon().noBadge().build()

            tab.setContentDescription("Offers tab " + position2)
        }

        // Selecting the tab fires onTabSelected, which passes the index to the presenter.
        val currentTab = productTabs.getTabAt(position)
        currentTab?.select()
    }

    /**
     * An empty key maps to the all-offers screen view.
     */
    override fun setOverviewOffers(productsOffers: List<UnifiedOfferTab>, limit: Int) {
        setNewScreenViewPageAndSendAnalyticsIfApplicable("")
        offersAdapter.setOverviewOffers(productsOffers, limit)
    }

    override fun setProductOffers(offers: List<BetAdUnifiedOfferDto>, key: String) {
        setNewScreenViewPageAndSendAnalyticsIfApplicable(key)
        offersAdapter.setProductOffers(offers)
    }

    /**
     * Sends a screen-view event only when the section class changes, for example from CasinoOffers
     * to AllOffers; getting the same section again sends nothing.
     */
    private fun setNewScreenViewPageAndSendAnalyticsIfApplicable(key: String) {
        val newScreenViewPage = getScreenViewPage(key)
        if (screenViewPage !is ScreenViewPage.Offers) return

        // If current instance of page is different than previous one that will indicate we
        // switched to a different tab
        if ((screenViewPage as ScreenViewPage.Offers).javaClass != newScreenViewPage.javaClass) {
            this.screenViewPage = newScreenViewPage
            analyticsEngine.send(ScreenViewAnalytics.getScreenViewAnalytic(screenViewPage))
        }
    }

    /**
     * Offer actions and login requests are passed to the host listener.
     */
    override fun handleAction(unifiedOfferAction: UnifiedOfferActionDto, offerId: String) {
        unifiedOffersFragmentListener.handleUnifiedOfferAction(unifiedOfferAction, offerId)
    }

    override fun navigateToLogin() {
        unifiedOffersFragmentListener.navigateToLogin()
    }

    /**
     * Replaces the top-carousel item at position, so it relies on setViewPagerData having created
     * topAdapter.
     */
    override fun setNewStateToOffer(offer: BetAdUnifiedOfferDto, position: Int) {
        topAdapter.changeItem(offer,position)
    }

    /**
     * An empty message falls back to the generic participation error text.
     */
    override fun showToastError(errorMessage: String) {
        H.showToast(
            if (errorMessage.isEmpty()) H.getString(R.string.unified_offers___participation_error)
            else errorMessage
        )
    }

    /**
     * Empties tabs, indicators and list, so that setTabs and setIndicatorsData, which only add
     * past the existing count, build everything again.
     */
    override fun clearViews() {
        productTabs.removeAllTabs()
        topOffersIndicatorHolder.removeAllViews()
        offersAdapter.clearData()
        offersAdapter.notifyDataSetChanged()
    }

    /**
     * Only Boolean login updates from SbCasinoUserHelper are forwarded to the presenter.
     */
    override fun update(observable: Observable?, data: Any?) {
        if (observable is SbCasinoUserHelper && data is Boolean) {
            updateCurrentState(data)
        }
    }

    private fun updateCurrentState(isLoggedIn: Boolean) {
        offersPresenter.updateState(isLoggedIn)
    }

    /**
     * Implemented by the host to carry out offer actions and open the login flow.
     */
    interface UnifiedOffersFragmentListener {
        fun handleUnifiedOfferAction(unifiedOfferAction: UnifiedOfferActionDto, offerId: String)
        fun navigateToLogin()
    }

    companion object {
        /**
         * In milliseconds, used both as the timer period and as the length of a full indicator
         * animation.
         */
        const val ANIMATION_DURATION: Long = 8000
        const val SECTION_KEY: String = "section_key"
        /**
         * The section key put here is read back in onCreate.
         */
        fun newInstance(sectionKey: String): UnifiedOffersFragment {
            return UnifiedOffersFragment().apply {
                arguments = Bundle().apply {
                    putString(SECTION_KEY,  sectionKey)
                }
            }
        }
    }
}
