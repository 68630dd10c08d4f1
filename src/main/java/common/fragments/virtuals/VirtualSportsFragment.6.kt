package common.fragments.virtuals

import android.animation.ObjectAnimator
import android.view.View
import com.fullstory.FS
import com.google.android.material.tabs.TabLayout
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.swivelStatic
import common.presenters.OffersState
import common.presenters.VirtualSportsViewModel
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.VirtualsListAdapter
import gr.valdelor.sportsbook.databinding.FragmentVirtualsSportsBinding
import gr.valdelor.sportsbook.enums.VirtualUiLayout
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.interfaces.VirtualSportsContract
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualSingleEventModel
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayoutBuilder

class VirtualSportsFragment: BaseFragment(), VirtualsListAdapter.OnVirtualsStreamLoginListener, VirtualSportsContract.View {

    lateinit var  virtualSportsViewModel: VirtualSportsViewModel
    private var binding: FragmentVirtualsSportsBinding? = null

    private var eventViewModel: VirtualSingleEventModel? = null

    private var offerObjectAnimator: ObjectAnimator? = null
    private var mAdapter: VirtualsListAdapter? = null
    private var isClickToWatchToggleButtonPressed: Boolean = false

    private fun clearWebView() {
        mAdapter?.clearWebView()
        binding?.layoutVirtualsVideoHolder?.wvVirtualsStream?.apply {
            FS.trackWebView(this)
            // Loading a blank page replaces whatever stream the web view was showing.
            loadUrl("about:blank")
        }
    }

    override fun populateData() {
        setLoadingState(false)

        eventViewModel = virtualSportsViewModel.currentEventToDisplay?.singleEvent

        virtualSportsViewModel.sportTabs?.let { setTabs(it) }

        resetWebViewStream()

        if (virtualSportsViewModel.isClickToWatchConfigActive())
            resetClickToWatchToggleButton()

        setLiveEvents()

        binding?.btlSportsSelector?.let {
            val empty = it.selectedTabPosition == -1
            val hasSports = it.tabCount > 0
            val indexChanged = virtualSportsViewModel.getSportIndex() != it.selectedTabPosition
            // && binds tighter than ||, so this asks the view model to select a tab in two cases:
            // tabs exist but none is selected (position -1), or the selected tab differs from the
            // view model's sport index. For example, 3 tabs with nothing selected, or index 2
            // while tab 0 is selected.
            if (empty && hasSports || indexChanged)
                virtualSportsViewModel.onSelectSportTab()
        }


    }

    private val onOfferClickListener = View.OnClickListener {
        FragmentIntentHelper.open(SportState.VIRTUALS, SportSubState.VIRTUALS_OFFERS)
    }

    internal fun setOfferIcon(offers: OffersState) {
        binding?.layoutRowEventRunningStatus?.ivOfferIcon?.apply {

            if (offers.isLeagueOfferAvailable()) {

                root.visibility = View.VISIBLE
                // The null check means the swivel animation starts only once per fragment
                // instance. The red dot is shown only while the offer icon has not been viewed.
                if (!offers.isOfferIconViewed() && offerObjectAnimator == null) {
                    offerObjectAnimator = ivIcon.swivelStatic(1000)
                    ivNewRedDot.visibility = View.VISIBLE
                }
                root.setSafeOnClickListener { onOfferClickListener.onClick(it) }

            }
            else {
                // When the icon is hidden, its click listener is also cleared.
                root.setOnClickListener(null)
                root.visibility = View.GONE
            }

        }
    }

    override fun selectSportTab(sportIndex: Int) {
        binding?.btlSportsSelector?.apply {
            // getTabAt returns null for an index out of range, so an invalid index selects
            // nothing.
            getTabAt(sportIndex)?.select()
        }
    }

    override fun selectLeagueTab(leagueIndex: Int) {
        binding?.layoutRowLeaguePicker?.tlLeagueTabs?.apply {
            getTabAt(leagueIndex)?.select()
        }
    }

    private fun setLiveEvents() {
        val markets = virtualSportsViewModel.markets
        val url = if (virtualSportsViewModel.layoutType == VirtualUiLayout.OBRARIA)
            virtualSportsViewModel.streamUrl
        else
            ""

        // Cached view holders are dropped so that none from the previous data set are reused after
        // the adapter is notified.
        binding?.rvLiveSports?.recycledViewPool?.clear()
        mAdapter?.notifySports(
                url,
                virtualSportsViewModel.loadInitializationString,
                virtualSportsViewModel.isRacing(),
                virtualSportsViewModel.isMatchDay(),
                virtualSportsViewModel.isResultOnDisplay(),
                virtualSportsViewModel.showStreamIfLoggedOut,
                virtualSportsViewModel.getClickToWatchUIData(isClickToWatchToggleButtonPressed, isCollapseButtonVisible()).showIntroInAdapter,
                virtualSportsViewModel.enableVirtualSportsResults,
                virtualSportsViewModel.silkGroup,
                virtualSportsViewModel.selectedMarketDisplayForFilter,
                virtualSportsViewModel.currentEventToDisplay.marketSizes,
                virtualSportsViewModel.events,
                markets,
                virtualSportsViewModel.eventPos,
                virtualSportsViewModel.footerTitle,
                virtualSportsViewModel.footerContent
        )

        binding?.layoutRowLeaguePicker?.tlLeagueTabs?.let {
            if (!virtualSportsViewModel.isGroupedByLeague() || virtualSportsViewModel.leagues.isNullOrEmpty()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                // Old listeners are dropped before tabs are added, removed or selected below, so
                // these changes do not trigger them. They are attached again after the rebuild.
                it.clearOnTabSelectedListeners()

                val leagues = virtualSportsViewModel.leagues
                it.tabMode = TabLayout.MODE_SCROLLABLE
                when {
                    // The existing tabs are resized to match the league count instead of being
                    // recreated. Titles and icons are reapplied to every tab afterwards.
                    it.tabCount < leagues.size -> {
                        for (i in it.tabCount until leagues.size) {
                            val tab = it.newTab()
                            it.addTab(tab, false)
                        }
                    }
                    it.tabCount > leagues.size -> {
                        // Tabs are removed from the last index down, so the indices still to be
                        // removed stay valid. For example, with 5 tabs and 3 leagues, indices 4
                        // and then 3 are removed.
                        for (i in it.tabCount - 1 downTo leagues.size) {
                            it.removeTabAt(i)
                        }
                    }
                }

                it.clearTabBuilders()
                it.refreshBuilder()
                for (i in 0 until it.tabCount) {
                    val warningListener: BadgeTabLayoutBuilder = it.with(i, R.layout.tab_badge_right_of_text)
                        .setTitle(leagues[i].leagueName)
                    if (leagues[i].hasLeagueLastEvent) {
                        warningListener.hasWarning()
                    } else {
                        warningListener.noWarning()
                    }
                    if (leagues[i]?.isLive!!) {
                        warningListener.hasLiveIcon().noBadge().build()
                    } else {
                        warningListener.noLiveIcon().noBadge().build()
                    }
                }

                setLeagueTabListeners()
                // The analytics event is flagged as an automatic selection before the tab is
                // selected in code below.
                this.virtualAnalyticsStateHelper.getGAEvent("League selection")?.apply {
                    this.setAutomaticSelection(true)
                }
                it.getTabAt(virtualSportsViewModel.currentLeagueIndex)?.select()
            }
            updateState(eventViewModel)
        }
        mAdapter?.notifyDataSetChanged()
    }
}
