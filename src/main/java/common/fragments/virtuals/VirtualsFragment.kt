/*
 * Shows the virtuals screen as a view pager of content pages, with an optional tab row above it,
 * and lets a VirtualsPresenter drive it through the VirtualsContract.View callbacks. newInstance
 * stores the section, subscription key and event id as arguments. onCreate reads them back, and
 * onViewCreated passes them to the presenter factory. The presenter then calls initializeViews,
 * setContentTabs and showVirtualSports or showVirtualGames. Visibility changes from the base
 * fragment go to the presenter, and tab taps become changeContent calls; every view access goes
 * through the nullable binding.
 */
package common.fragments.virtuals

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout

import common.adapters.VirtualsViewPagerAdapter
import common.enums.VirtualsSection
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.extensions.performFakeDragWithAction
import common.models.CommonSbCasinoConfiguration
import common.presenters.VirtualsPresenter

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.VirtualsListAdapter
import gr.valdelor.sportsbook.databinding.FragmentVirtualsBinding
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.interfaces.VirtualsContract
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualsContentItemModel
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow

import javax.inject.Inject

class VirtualsFragment : BaseFragment(), VirtualsListAdapter.OnVirtualsStreamLoginListener, VirtualsContract.View {
    /**
     * Set in onCreateView and cleared in onDestroyView, so presenter callbacks that arrive outside
     * that window do nothing.
     */
    private var binding: FragmentVirtualsBinding? = null

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    @Inject
    lateinit var sportsbookFlow: SportsbookFlow

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    /**
     * Created in onViewCreated, so visibility callbacks made before then skip the presenter.
     */
    private var virtualsPresenter: VirtualsPresenter? = null
    /**
     * Assigned only in initializeViewPager; its item count tells isBecomingVisible whether content
     * is already loaded.
     */
    private var viewPagerAdapter: VirtualsViewPagerAdapter? = null

    @Inject
    lateinit var virtualsPresenterFactory: VirtualsPresenter.VirtualsPresenterFactory

    /**
     * These defaults hold until onCreate overwrites them; an empty string stands for an argument
     * that was not supplied.
     */
    private var subscriptionKey: String = ""
    private var selectedSection: VirtualsSection = VirtualsSection.VIRTUAL_SPORTS
    private var selectedEventId: String = ""

    init {
        // Runs at construction, before the fragment is attached, so the title cannot depend on
        // injected fields.
        setTitle(H.getString(R.string.app_sections___virtuals))
    }

    /**
     * Injection happens here, so the lateinit fields are ready from onCreate on; if the activity
     * is not an SbActivity nothing is injected, and a later read of those fields throws
     * UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity as? SbActivity)?.activityDiComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptionKey = arguments?.getString(SUBSCRIPTION_KEY, "").orEmpty()

        // getInt covers a missing key, and the elvis operator covers missing arguments, so both
        // fall back to the virtual sports default position before extractSelectedSection maps the
        // integer.
        val selectionSectionInt = arguments?.getInt(SELECTED_SECTION, VirtualsSection.VIRTUAL_SPORTS.sectionDefaultPosition) ?: VirtualsSection.VIRTUAL_SPORTS.sectionDefaultPosition
        selectedSection = VirtualsSection.extractSelectedSection(selectionSectionInt)

        selectedEventId = arguments?.getString(SELECTED_EVENT, "").orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVirtualsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        virtualsPresenter = virtualsPresenterFactory.create(
            this,
            selectedSection,
            subscriptionKey,
            selectedEventId
        )
    }

    override fun isBecomingVisible() {
        super.isBecomingVisible()

        // Leaves when both sections are off; the presenter call below is then skipped.
        if (!serverConfiguration.isInstantGamesEnabled() && !serverConfiguration.isVirtualsEnabled()) {
            sportsbookFlow.navigateBack()
            return
        }

        // adapterSize is null while no adapter exists, so isShowing gets true on the first display
        // and for an empty list, and false once, say, two pages are loaded.
        val adapterSize = viewPagerAdapter?.dataList?.size
        virtualsPresenter?.isShowing((adapterSize == null || adapterSize == 0), serverConfiguration)
    }

    override fun isHiding() {
        super.isHiding()

        virtualsPresenter?.isHiding()
    }

    /**
     * Read on each access; the cast throws ClassCastException if the stored configuration is of
     * another type.
     */
    private val serverConfiguration: CommonSbCasinoConfiguration
        get() = localConfiguration.serverConfiguration as CommonSbCasinoConfiguration

    override fun onStreamLogin() {
        (requireActivity() as SbActivity).handleLoginAction()
    }

    /**
     * The binding is released before super so no view reference outlives the view.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun initializeViewPager(
        contentTabsList: List<VirtualsContentItemModel>,
        contentToShow: VirtualsSection
    ) {
        viewPagerAdapter = VirtualsViewPagerAdapter(this, contentTabsList)

        binding?.vpVirtuals?.adapter = viewPagerAdapter
        // Swiping is turned off, so pages change only through showSpecificContent or a new
        // initializeViewPager.
        binding?.vpVirtuals?.isUserInputEnabled = false
        // Jumps without animation to the section's default position, not to the adapter's position
        // for that section.
        binding?.vpVirtuals?.setCurrentItem(contentToShow.sectionDefaultPosition, false)
    }

    override fun showVirtualSports() {
        // With hiding = true the instant games child gets onHiddenChanged(true) and the virtual
        // sports child gets onHiddenChanged(false).
        informChildrenFragmentsLifecycle(hiding = true)
        showSpecificContent(contentToShow = VirtualsSection.VIRTUAL_SPORTS)
    }

    override fun showVirtualGames() {
        // The flag is inverted for the sports child, so this reports instant games visible and
        // virtual sports hidden.
        informChildrenFragmentsLifecycle(hiding = false)
        showSpecificContent(contentToShow = VirtualsSection.INSTANT_GAMES)
    }

    /**
     * Only children that already exist in childFragmentManager are told; pages the pager has not
     * created yet get no call.
     */
    private fun informChildrenFragmentsLifecycle(hiding: Boolean) {
        for (fragment in childFragmentManager.fragments) {
            when (fragment) {
                is VirtualsInstantGamesFragment -> fragment.onHiddenChanged(hiding)
                is VirtualSportsFragment -> fragment.onHiddenChanged(!hiding)
            }
        }
    }

    private fun showSpecificContent(contentToShow: VirtualsSection) {
        viewPagerAdapter?.let { adapter ->
            binding?.vpVirtuals?.let { viewPager ->
                val contentNavigationPos = adapter.getSpecificContentPos(contentToShow)
                // The drag is given the section's default position, while the action moves to the
                // position the adapter reports for that section.
                viewPager.performFakeDragWithAction(contentToShow.sectionDefaultPosition.toFloat()) {
                    viewPager.setCurrentItem(contentNavigationPos)
                }
            }
        }
    }

    /**
     * An empty list hides the row; otherwise old tabs are cleared first so repeated calls don't
     * append duplicates.
     */
    override fun setContentTabs(tabs: List<String>, tabPosition: Int) {
        binding?.tlContentTabs?.let { tabLayout ->
            if (tabs.isNotEmpty()) {
                tabLayout.visibility = View.VISIBLE
                if (tabLayout.getTabCount() > 0) {
                    tabLayout.clearTabBuilders()
                    tabLayout.removeAllTabs()
                }
                tabs.forEachIndexed { index: Int, s: String ->
                    val tab = tabLayout.newTab()
                    // Only the tab whose index equals tabPosition is added as selected; a listener
                    // already attached by setContentTabListeners will receive that selection.
                    tabLayout.addTab(tab, index == tabPosition)
                    // The custom tab layout is keyed by the same index as the tab just added, so
                    // it must follow addTab.
                    tabLayout.with(index, R.layout.tab_virtuals_content)
                        .setTitle(s)
                        .noBadge()
                        .build()
                }
            } else {
                tabLayout.visibility = View.GONE
            }
        }
    }

    override fun initializeViews(selectionSection: VirtualsSection) {
        // Listeners are attached before the pager is built, and the pages come from the
        // presenter's contentTabsDataList.
        setContentTabListeners()
        virtualsPresenter?.let { initializeViewPager(it.contentTabsDataList, selectionSection) }
    }

    private fun setContentTabListeners() {
        // Clearing first stops listeners from stacking when initializeViews runs more than once.
        binding?.tlContentTabs?.clearOnTabSelectedListeners()
        binding?.tlContentTabs?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val selectedPosition = it.position
                    // Analytics go out for the tapped position before the presenter switches
                    // content; reselecting a tab does neither.
                    virtualsPresenter?.sendSwitchingContentAnalytics(selectedPosition)
                    virtualsPresenter?.changeContent(selectedPosition)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun clearViews() {}

    companion object {
        const val SUBSCRIPTION_KEY = "subscriptionKey"
        const val SELECTED_SECTION = "selectedSelection"
        const val SELECTED_EVENT = "selectedEventId"

        /**
         * Creates a VirtualsFragment.
         * @return VirtualsFragment
         * @param section position of the section to show
         * @param subscriptionKey optional key of a virtual sports event subscription
         * @param eventId optional id of the event to select
         */
        fun newInstance(
            section: Int,
            subscriptionKey: String? = null,
            eventId: String? = null
        ): VirtualsFragment {
            // The section is always stored; a null key or event id is left out, and onCreate then
            // reads it as an empty string.
            val fragment = VirtualsFragment()
            val args = Bundle()
            args.putInt(SELECTED_SECTION, section)
            subscriptionKey?.let {
                args.putString(SUBSCRIPTION_KEY, it)
            }
            eventId?.let {
                args.putString(SELECTED_EVENT, it)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
