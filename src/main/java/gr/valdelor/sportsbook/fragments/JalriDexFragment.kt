/*
 * Shows a special competition as a strip of tabs above a pager whose swiping is turned off. The
 * subdomain from the arguments drives a view-model fetch, and each non-empty sections list it
 * emits is filtered by the helper and turned into tabs plus a FragmentStateAdapter that builds one
 * page per section, chosen by sport id. The reset and back handlers work on the same tab layout
 * and pager and bring the user back to the first tab, while reset refetches instead until a
 * non-empty list has arrived. Page network errors travel back through the adapter's listener, and
 * the messages in their response bodies are joined and handed to H.showToast.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.android.volley.VolleyError
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.analytics.jalriDex.JalriDexAnalytics
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.interfaces.DiActivityComponent
import common.models.BaseResponse
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.JalriDexHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.SportsTreeDto
import gr.valdelor.sportsbook.viewModels.JalriDexViewModel
import gr.valdelor.sportsbook.viewModels.factories.JalriDexViewModelFactory
import javax.inject.Inject

class JalriDexFragment : BaseFragment() {
    companion object {
        private const val SPECIAL_COMPETITION_TYPE = "special_competition_type"
        private const val SPECIAL_COMPETITION_SUBDOMAIN = "special_competition_subdomain"
        private const val SPECIAL_COMPETITION_NAME = "special_competition_display_name"

        @JvmStatic
        fun newInstance(type: Int, subDomain: String, displayName: String?) = JalriDexFragment().apply {
            title = getRightTabTitle(type, displayName)
            icon = this.getRightTabLogo(type)
            this.iconHasNoTint = true
            identifier = R.id.sb_tab_special_competition
            arguments = Bundle().apply {
                putInt(SPECIAL_COMPETITION_TYPE, type)
                putString(SPECIAL_COMPETITION_SUBDOMAIN, subDomain)
                putString(SPECIAL_COMPETITION_NAME, displayName)
            }
        }

        /**
         * A null or blank display name falls back to a label by type. For example, type 2 with "
         * " gives "WC", and type 3 with no name gives "", so the result is never null.
         */
        private fun getRightTabTitle(type: Int, displayName: String?): String? {
            var name = displayName
            if (name == null || name.isBlank()) {
                name = when (type) {
                    1 -> "Euro"
                    2 -> "WC"
                    else -> ""
                }
            }
            return name
        }
    }

    @Inject
    lateinit var networkServiceController: NetworkServiceControllerIf

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    /**
     * Assigned in onViewCreated before subdomain, so once subdomain is initialized this is too.
     */
    private lateinit var jalriDexViewModel: JalriDexViewModel

    /**
     * Null until the first non-empty sections list; replaced each time initTabs rebuilds.
     */
    private var tabAdapter: JalriDexAdapter? = null
    private lateinit var tabLayout: TabLayout
    private lateinit var tabPager: ViewPager2

    /**
     * Assigned only when the arguments hold a subdomain; resetHandler checks isInitialized to
     * learn whether setup has run.
     */
    private lateinit var subdomain: String

    private var loader: View? = null

    init {
        // Registered at construction so the inherited reset hook is set before any view exists;
        // resetHandler returns false until onViewCreated has run.
        resetHandler = { resetHandler() }
    }

    /**
     * Set true by each non-empty emission and false by an empty one; it decides whether a reset
     * refetches or navigates.
     */
    private var hasSectionsSuccesfullyFetched = false

    /**
     * Returns true only when it acted on loaded tabs, either by jumping to the first tab or, when
     * already there, by forwarding the reset to a visible hot page. False means setup has not run,
     * a refetch was started, or the tabs are missing.
     */
    private fun resetHandler(): Boolean {

        // there is no initialization of the JalriDexFragment yet. Will perform the operations inside onViewCreated
        if (!::subdomain.isInitialized || ((tabAdapter == null || tabLayout.tabCount <= 0) && hasSectionsSuccesfullyFetched)) {
            return false
        }

        // if previous fetch request of the model has not been successful, then refetch the tabs
        //  this action will trigger the loading of the initTabs which will complete the initialization of the fragment
        if (!hasSectionsSuccesfullyFetched) {
            // Retry after an empty or missing result; the observer from onViewCreated builds the
            // tabs when data arrives.
            jalriDexViewModel.fetchTabs(subdomain)
            return false
        }

        if (tabPager.currentItem != 0) {
            // Selecting tab 0 moves the pager through the listener that initTabs registers.
            tabLayout.selectTab(tabLayout.getTabAt(0))
        } else {
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, and
            // the item id defaults to the position. This lookup therefore finds the page shown
            // now. Only a JalriDexHotFragment page gets its own reset forwarded.
            val f = childFragmentManager.findFragmentByTag("f${tabLayout.selectedTabPosition}")
            if (f != null && f is JalriDexHotFragment) {
                val resetHandler = f.resetHandler
                if (resetHandler != null) {
                    resetHandler()
                }
            }
        }
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_special_competition, container, false)

        tabLayout = v.findViewById(R.id.tl_tabs)
        tabPager = v.findViewById(R.id.vp_special_pages)
        loader = v.findViewById(R.id.loader)
        // The loader stays visible until a non-empty list arrives, so empty results or a missing
        // subdomain leave it showing.
        loader?.let { show(it) }

        // With swiping off, the page only changes through tab selection in the listener added by
        // initTabs.
        tabPager.isUserInputEnabled = false
        // backHandler dereferences tabLayout, which is assigned a few lines above.
        backHandler = { backHandler() }

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the view model outlives view recreation, and a new observer
        // receives the latest sections again; initTabs then rebuilds because the new pager has no
        // adapter.
        jalriDexViewModel = ViewModelProvider(this, JalriDexViewModelFactory(networkServiceController))
                .get(JalriDexViewModel::class.java)

        arguments?.getString(SPECIAL_COMPETITION_SUBDOMAIN)?.let {
            subdomain = it

            // Bound to viewLifecycleOwner, so emissions stop reaching this observer once the view
            // is destroyed.
            jalriDexViewModel.jalriDexSections.observe(viewLifecycleOwner, object : Observer<List<SportsTreeDto>> {
                override fun onChanged(jalriDexSections: List<SportsTreeDto>) {
                    if (jalriDexSections.isEmpty()) {
                        hasSectionsSuccesfullyFetched = false
                        return
                    }
                    hasSectionsSuccesfullyFetched = true
                    initTabs(subdomain, jalriDexSections)
                    loader?.let { hide(it) }
                }
            })

            jalriDexViewModel.fetchTabs(subdomain)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fields marked @Inject are filled here, before onViewCreated reads
        // networkServiceController, and only when the host activity implements
        // DiActivityComponent.
        if (activity is DiActivityComponent) {
            (activity as DiActivityComponent).activityDiComponent.inject(this)
        }
    }

    override fun isBecomingVisible() {
        super.isBecomingVisible()
        // The recording call runs only while an activity is attached.
        if (activity != null) {
            H.recordScreenGoogleAnalytics("Fragment name", "Special")
        }
    }

    private fun backHandler(): Boolean {
        // Returns true after moving from any other tab to the first one, and false when the first
        // tab is already selected.
        return if (tabLayout.selectedTabPosition != 0) {
            tabLayout.selectTab(tabLayout.getTabAt(0))
            true
        } else {
            false
        }
    }

    private fun initTabs(subDomain: String, tabs: List<SportsTreeDto>) {

        // Tabs, pages and analytics all index this filtered list, not the raw sections, so a
        // position means the same entry everywhere.
        val finalTabList = JalriDexHelper.getArrayOfHandledTabs(tabs)
        // Tabs are rebuilt when the handled tab count changes or the pager lacks this adapter. A
        // repeated emission with the same count keeps the current adapter, tabs and selection.
        if (tabAdapter != null && tabPager.adapter == tabAdapter && finalTabList.size == tabAdapter?.itemCount) {
            return
        }

        // A page error first returns the user to the first tab, then looks for messages in the
        // response body.
        tabAdapter = JalriDexAdapter(this, finalTabList, subDomain, object : JalriDexAdapter.OnErrorListener {
            override fun onError(message: VolleyError?) {
                backHandler()
                handleNetworkError(getResponseString(message?.networkResponse))
            }
        })

        // Listeners are cleared before tabs are added, so selecting the first added tab sends no
        // analytics and does not drive the pager; the new listener is attached only after the
        // adapter is set.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()
        for (tab in finalTabList) {
            val newTab = tabLayout.newTab()
            newTab.text = tab.sportName
            tabLayout.addTab(newTab)
        }
        tabPager.adapter = tabAdapter
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab!! assertion assumes TabLayout always passes a tab. setCurrentItem is
                // skipped when the pager is already on that page, and passing false jumps there
                // without animation.
                if (tab!!.position != tabPager.currentItem) {
                    tabPager.setCurrentItem(tab.position, false)
                }

                // This list is the one captured when the listener was made; any rebuild replaces
                // the listener, so positions stay aligned with the current tabs.
                val tabClicked = finalTabList[tab.position]

                analyticsEngine.send(
                        JalriDexAnalytics.topNavigationItemClicked(tabClicked.sportId, tabClicked.path)
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        for (i in 0 until finalTabList.size) { //creating custom tabs
            val tab = tabLayout.getTabAt(i)
            tab?.let {
                // A null sportName gives empty text, and without a context the icon is null, so
                // the image view shows nothing.
                val tabWidget = createTab(finalTabList[i].sportName ?: "", context?.let { context -> JalriDexHelper.getTabIconForTabId(context, finalTabList[i].sportId) })
                it.customView = tabWidget
            }
        }
    }

    private fun createTab(title: String, icon: VectorDrawableCompat?): View {
        // Inflated without a parent, so the layout params are set here by hand: the width goes
        // through H.getPx(64) and the height matches the parent.
        val view = View.inflate(context, R.layout.tab_special_competition, null)
        view.layoutParams = ViewGroup.LayoutParams(H.getPx(64), ViewGroup.LayoutParams.MATCH_PARENT)

        val tabWidget = view.findViewById<TextView>(R.id.tv_tab_title)
        val iconWidget = view.findViewById<ImageView>(R.id.tab_icon)
        tabWidget.text = title
        iconWidget.setImageDrawable(icon)
        return view
    }

    private fun handleNetworkError(responseBody: String?) {
        val gson = Gson()
        // Any parse exception, or a null result such as from a null body, ends quietly with
        // nothing shown.
        val response = try {
            gson.fromJson(responseBody, BaseResponse::class.java)
        } catch (e: Exception) {
            return
        }
        if (response == null) {
            return
        }
        if (response.errorsList != null && !response.errorsList.isEmpty()) {
            val errorsMerged = StringBuilder()
            // Messages are appended with no separator; for example, ["A", "B"] becomes "AB".
            for (error in response.errorsList) {
                errorsMerged.append(error)
            }
            H.showToast(errorsMerged.toString())
        }
    }

    private fun getRightTabLogo(type: Int): Int {
        // Unknown types give -1, which newInstance assigns as the icon unchanged.
        return when (type) {
            1 -> R.drawable.euro_logo
            2 -> R.drawable.special_competition___bottom_tab
            else -> -1
        }
    }

    /**
     * Fallback page for a null or unrecognised sport id; it only inflates a layout.
     */
    class DemoFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            return inflater.inflate(R.layout.fragment_offers, container, false)
        }
    }

    /**
     * Pages are created on demand, one per position. Only the specials, offers and group pages get
     * an error listener that forwards to onErrorListener.
     */
    class JalriDexAdapter(fragment: BaseFragment, val tabs: List<SportsTreeDto>, val subdomain: String, val onErrorListener: OnErrorListener?) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun createFragment(position: Int): Fragment {

            // Ids must match exactly; for example, "group-c" gives a group page, while "group-i"
            // or a null id gives a DemoFragment.
            if (tabs[position].sportId != null) {
                when (tabs[position].sportId) {
                    "specials" -> {
                        return JalriDexSpecialsFragment.newInstance(subdomain, tabs[position].sportId ?: "").apply {
                            onErrorListener = object : JalriDexSpecialsFragment.OnErrorListener {
                                override fun onError(message: VolleyError?) {
                                    // The label is needed because, inside this object, the bare
                                    // name onErrorListener would refer to the page's own property.
                                    this@JalriDexAdapter.onErrorListener?.onError(message)
                                }
                            }
                        }
                    }
                    "offers" -> {
                        return JalriDexOffersFragment.newInstance(subdomain, tabs[position].sportId ?: "").apply {
                            onErrorListener = object : JalriDexOffersFragment.OnErrorListener {
                                override fun onError(message: VolleyError?) {
                                    this@JalriDexAdapter.onErrorListener?.onError(message)
                                }
                            }
                        }
                    }
                    "players" -> {
                        return JalriDexPlayersFragment.newInstance(subdomain, tabs[position].sportId ?: "")
                    }
                    "hot" -> {
                        return JalriDexHotFragment.newInstance(subdomain, tabs[position].sportId ?: "")
                    }
                    "teams" -> {
                        return JalriDexTeamsFragment.newInstance(subdomain, tabs[position].sportId ?: "")
                    }
                    "matches" -> {
                        return JalriDexMatchesFragment.newInstance(subdomain, tabs[position].sportId ?: "")
                    }

                    "group-a", "group-b", "group-c", "group-d", "group-e", "group-f", "group-g", "group-h" -> {
                        return JalriDexGroupFragment.newInstance(subdomain, tabs[position].sportId ?: "").apply {
                            onErrorListener = object : JalriDexGroupFragment.OnErrorListener {
                                override fun onError(message: VolleyError?) {
                                    this@JalriDexAdapter.onErrorListener?.onError(message)
                                }
                            }
                        }
                    }
                    else -> return DemoFragment().apply { arguments = Bundle() }
                }
            }

            return DemoFragment().apply { arguments = Bundle() }
        }

        interface OnErrorListener {
            fun onError(message: VolleyError?)
        }
    }
}
