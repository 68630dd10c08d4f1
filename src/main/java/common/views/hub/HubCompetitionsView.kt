/*
 * Builds and drives the hub's competitions section: a row of sport tabs, a horizontal list of the
 * selected sport's top leagues, a calendar button and three time-window buttons. Construction
 * inflates the layout, fills the league list from the first sport, applies the theme (which also
 * builds the tabs) and only then wires the click handlers. Selecting a tab swaps the league list
 * to that sport's top leagues. Clicks on a league, the calendar or a time window go to every
 * registered listener, with the sport read from the selected tab position. A theme change
 * recolours everything and rebuilds the tabs.
 */
package common.views.hub

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.material.tabs.TabLayout

import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.analytics.hubfragment.HubFragmentAnalyticsEvent
import common.helpers.extensions.getAllChildren
import common.views.common.BaseObservableView

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.PopularCompetitionsAdapter
import gr.valdelor.sportsbook.models.LeagueDto
import gr.valdelor.sportsbook.models.hub.HubLeagueDto
import gr.valdelor.sportsbook.models.hub.HubSportDto
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout

class HubCompetitionsView(
    val inflater: LayoutInflater,
    parent: ViewGroup?,
    sportsListIn: List<HubSportDto>,
    private var hasDarkTheme: Boolean,
    private var analyticsEngine: AnalyticsEngine
) : BaseObservableView<HubCompetitionsViewInterface.HubCompetitionsViewListener, Nothing?>(),
    HubCompetitionsViewInterface {

    override val rootView: View = inflater.inflate(
        R.layout.hub_competitions,
        parent,
        false
    )
    private var topLeaguesList: List<LeagueDto> = emptyList()

    private val sportsTabs: BadgeTabLayout = rootView.findViewById(R.id.tabs_sport)
    private val competitionsTitleTextView: TextView =
        rootView.findViewById(R.id.tv_competitions_title)
    private val popularCompetitionsRecyclerView: RecyclerView =
        rootView.findViewById(R.id.rv_popular_competitions)
    private val popularCompetitionsTitleTextView: TextView =
        rootView.findViewById(R.id.tv_popular_competitions)
    private val upcomingCompetitionsTitleTextView: TextView =
        rootView.findViewById(R.id.tv_upcoming_title)
    private val competitionsContentContainer: LinearLayout =
        rootView.findViewById(R.id.ll_competitions_content_container)
    private val calendarIcon: CardView = rootView.findViewById(R.id.fl_calendar)
    private val calendarImageView: AppCompatImageView = rootView.findViewById(R.id.img_calendar)
    private val next3HoursOption: CardView = rootView.findViewById(R.id.fl_next_3_hours)
    private val next12HoursOption: CardView = rootView.findViewById(R.id.fl_next_12_hours)
    private val next24HoursOption: CardView = rootView.findViewById(R.id.fl_next_24_hours)

    /**
     * toMutableList makes a new list, so later changes to the caller's list are not seen here.
     */
    private val sportsList: MutableList<HubSportDto> = sportsListIn.toMutableList()

    private val popularCompetitionsAdapter: PopularCompetitionsAdapter =
        PopularCompetitionsAdapter(hasDarkTheme)

    /**
     * Holds the tab listener that is currently attached, so setupTabs can detach it before adding
     * a new one; without this, each theme change would stack another listener and one tab
     * selection would swap leagues and send analytics several times.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    init {
        // Each label is the same format string filled with the hour count that the matching card
        // reports in setupListeners.
        rootView.findViewById<TextView>(R.id.tv_next_3_hours).text =
            H.getString(R.string.hub___num_of_hours, 3)
        rootView.findViewById<TextView>(R.id.tv_next_12_hours).text =
            H.getString(R.string.hub___num_of_hours, 12)
        rootView.findViewById<TextView>(R.id.tv_next_24_hours).text =
            H.getString(R.string.hub___num_of_hours, 24)

        // There is no separate tab setup step here because setTheme ends by calling setupTabs.
        setupPopularCompetitionsRv(sportsList)
        setTheme(hasDarkTheme)
        setupListeners()
    }


    private fun setupListeners() {
        calendarIcon.setOnClickListener {
            onCalendarIconClicked()
        }
        next3HoursOption.setOnClickListener {
            onTimeOptionClicked(3)
        }
        next12HoursOption.setOnClickListener {
            onTimeOptionClicked(12)
        }
        next24HoursOption.setOnClickListener {
            onTimeOptionClicked(24)
        }
    }

    /**
     * Tab positions line up with sportsList indices because the tabs are built from that list;
     * when no tab is selected (position -1) or the position is out of range, getOrNull yields null
     * and the ID falls back to an empty string.
     */
    private fun getCurrentSportSelectionId(): String {
        return sportsList.getOrNull(sportsTabs.selectedTabPosition)?.id ?: ""
    }

    private fun getCurrentSportSelectionName(): String {
        return sportsList.getOrNull(sportsTabs.selectedTabPosition)?.name ?: ""
    }

    /**
     * timePeriod is the hour count of the clicked card (3, 12 or 24); sport ID and name are read
     * at click time, so they follow the current tab.
     */
    private fun onTimeOptionClicked(timePeriod: Int) {
        mCommonListeners.forEach {
            it.onTimeFilteredSportEventsSelected(
                getCurrentSportSelectionId(),
                getCurrentSportSelectionName(),
                timePeriod
            )
        }
    }

    private fun onCalendarIconClicked() {
        mCommonListeners.forEach {
            it.onLiveOverviewScheduleClicked()
        }
    }

    private fun setupTabs(sportsList: List<HubSportDto>?) {
        // A null list leaves the existing tabs and listener untouched.
        sportsList ?: return
        sportsTabs.refreshSmallHubTabs(sportsList, hasDarkTheme)
        tabSelectedListener?.let { sportsTabs.removeOnTabSelectedListener(it) }
        val listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Indexes the list captured when the tabs were built, so it relies on the tab
                // count matching that list.
                val sportFromSpinner = sportsList[tab.position]
                setTopLeagues(sportFromSpinner.topLeagues)

                // The string template turns a null tag into the text "null" rather than failing.
                analyticsEngine.send(HubFragmentAnalyticsEvent.getHubTabSelectedEvent("${tab.tag}"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
        tabSelectedListener = listener
        sportsTabs.addOnTabSelectedListener(listener)
        // Forces the first tab as selected, so every theme change moves the selection back to the
        // first sport; if that tab was already selected, TabLayout calls onTabReselected, which
        // does nothing, so the league list is not reloaded.
        sportsTabs.getTabAt(0)?.select()
    }

    private fun setupPopularCompetitionsRv(sportsList: List<HubSportDto>) {
        popularCompetitionsRecyclerView.isNestedScrollingEnabled = false
        // One span in horizontal orientation gives a single scrolling row of leagues.
        popularCompetitionsRecyclerView.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        val itemAnimator = popularCompetitionsRecyclerView.itemAnimator
        // Turning off change animations stops items from cross-fading when the adapter reports
        // them as changed.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        popularCompetitionsRecyclerView.adapter = popularCompetitionsAdapter
        // Fills the row from the first sport before any tab exists; an empty sport list or a first
        // sport without top leagues leaves the adapter and the section title as they were.
        if (sportsList.isNotEmpty() && sportsList[0].topLeagues.isNotEmpty()) {
            setTopLeagues(sportsList[0].topLeagues)
        }
    }

    private fun setTopLeagues(topLeaguesList: List<HubLeagueDto>) {
        this.topLeaguesList = topLeaguesList
        // The section title is hidden when the sport has no top leagues.
        popularCompetitionsTitleTextView.visibility =
            if (topLeaguesList.isEmpty()) View.GONE else View.VISIBLE
        // A fresh click listener is passed on each call; it reads the sport ID at click time, not
        // when the data was set.
        popularCompetitionsAdapter.setData(topLeaguesList,
            object : PopularCompetitionsAdapter.PopularCompetitionsListener {
                override fun onCompetitionClicked(league: HubLeagueDto) {
                    mCommonListeners.forEach {
                        it.onCompetitionSelected(getCurrentSportSelectionId(), league)
                    }
                }
            }
        )
    }

    /**
     * Both branches set the same views, only with dark or light colours and backgrounds, so any
     * newly themed view must be handled in both.
     */
    private fun setTheme(isDarkTheme: Boolean) {
        popularCompetitionsAdapter.onThemeChanged(isDarkTheme)
        if (isDarkTheme) {
            competitionsTitleTextView.setTextColor(H.getColor(R.color.white))
            popularCompetitionsTitleTextView.setTextColor(H.getColor(R.color.white))
            upcomingCompetitionsTitleTextView.setTextColor(H.getColor(R.color.white))
            sportsTabs.setSelectedTabIndicatorColor(H.getColor(R.color.east_bay))
            // Re-selects the current tab when there is one; the guard skips an empty tab row and
            // the -1 position TabLayout reports when nothing is selected.
            if (sportsTabs.tabCount > 0 && sportsTabs.selectedTabPosition != -1) {
                sportsTabs.selectTab(sportsTabs.getTabAt(sportsTabs.selectedTabPosition))
            }
            competitionsContentContainer.background =
                H.getDrawable(R.drawable.bg_hub_section_dark)

            calendarIcon.setCardBackgroundColor(H.getColor(R.color.g500))
            ImageViewCompat.setImageTintList(
                calendarImageView,
                ColorStateList.valueOf(H.getColor(R.color.white))
            )

            next3HoursOption.setCardBackgroundColor(H.getColor(R.color.g500))
            next12HoursOption.setCardBackgroundColor(H.getColor(R.color.g500))
            next24HoursOption.setCardBackgroundColor(H.getColor(R.color.g500))

            // getAllChildren is filtered to TextViews so only the labels inside each card are
            // recoloured.
            next3HoursOption.getAllChildren().filterIsInstance<TextView>().forEach {
                it.setTextColor(H.getColor(R.color.white))
            }
            next12HoursOption.getAllChildren().filterIsInstance<TextView>().forEach {
                it.setTextColor(H.getColor(R.color.white))
            }
            next24HoursOption.getAllChildren().filterIsInstance<TextView>().forEach {
                it.setTextColor(H.getColor(R.color.white))
            }
        } else {
            competitionsTitleTextView.setTextColor(H.getColor(R.color.g900))
            popularCompetitionsTitleTextView.setTextColor(H.getColor(R.color.g900))
            upcomingCompetitionsTitleTextView.setTextColor(H.getColor(R.color.g900))
            sportsTabs.setSelectedTabIndicatorColor(H.getColor(R.color.dirty_snow))
            if (sportsTabs.tabCount > 0 && sportsTabs.selectedTabPosition != -1) {
                sportsTabs.selectTab(sportsTabs.getTabAt(sportsTabs.selectedTabPosition))
            }

            competitionsContentContainer.background =
                H.getDrawable(R.drawable.bg_hub_section)

            calendarIcon.setCardBackgroundColor(H.getColor(R.color.white))
            ImageViewCompat.setImageTintList(calendarImageView, ColorStateList.valueOf(H.getColor(R.color.g900)))

            next3HoursOption.setCardBackgroundColor(H.getColor(R.color.white))
            next12HoursOption.setCardBackgroundColor(H.getColor(R.color.white))
            next24HoursOption.setCardBackgroundColor(H.getColor(R.color.white))

            next3HoursOption.getAllChildren().filterIsInstance<TextView>().forEach {
                it.setTextColor(H.getColor(R.color.g900))
            }
            next12HoursOption.getAllChildren().filterIsInstance<TextView>().forEach {
                it.setTextColor(H.getColor(R.color.g900))
            }
            next24HoursOption.getAllChildren().filterIsInstance<TextView>().forEach {
                it.setTextColor(H.getColor(R.color.g900))
            }
        }

        // Rebuilds the tabs last, after hasDarkTheme already holds the new value that
        // refreshSmallHubTabs receives.
        setupTabs(sportsList)
    }

    override fun onThemeChanged(isDarkTheme: Boolean) {
        // Only a real change triggers setTheme, since each call rebuilds the tabs and resets the
        // selection to the first sport.
        if (hasDarkTheme != isDarkTheme) {
            hasDarkTheme = isDarkTheme
            setTheme(hasDarkTheme)
        }
    }
}
