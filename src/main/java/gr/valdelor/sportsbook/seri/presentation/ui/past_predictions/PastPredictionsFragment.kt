/*
 * Shows a campaign's past predictions in a two-tab pager, one tab for the user's own and one for
 * all events, with the tabs and pages kept in step in both directions. Injection in onAttach
 * supplies the image loader, the date formatter and the view-model factory. onViewCreated then
 * builds the view model keyed by the campaign id. initLayout wires the background, toolbar, tabs,
 * pager, listeners and pull-to-refresh. observeViewModel turns each state emission into adapter
 * updates and into showing or hiding the full-screen loader, the refresh spinner and the tabs
 * card.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_predictions

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.FragmentPastPredictionsBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.seri.presentation.adapters.past_predictions.PastPredictionsViewPagerAdapter
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriBaseFragment
import gr.valdelor.sportsbook.seri.utils.ZoomOutSlideTransformer
import javax.inject.Inject

/**
 * Shows the past predictions of a campaign in two tabs: the user's own and those of all events.
 */
class PastPredictionsFragment :
    SeriBaseFragment<PastPredictionsViewModel, FragmentPastPredictionsBinding>() {
    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper

    /**
     * Navigation arguments supply campaignId for the view model, campaignImage for the background
     * and headerColor for the tab strip.
     */
    val args: PastPredictionsFragmentArgs by navArgs()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPastPredictionsBinding =
        FragmentPastPredictionsBinding::inflate

    /**
     * Stays null until initViewPager runs, so state updates before then are dropped by the safe
     * calls.
     */
    private var adapter: PastPredictionsViewPagerAdapter<DiffUtilModel>? = null

    @Inject
    lateinit var viewModelFactory: PastPredictionsViewModel.ViewModelAssistedFactory
    override var viewModel: PastPredictionsViewModel? = null

    /**
     * The host activity must implement DiActivityComponent; otherwise the lateinit fields stay
     * unset and reading them throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is assigned before super.onViewCreated, so it is already non-null for
        // anything the base class runs from there.
        viewModel = ViewModelProvider(
            this,
            PastPredictionsViewModel.Factory(viewModelFactory, args.campaignId)
        )[PastPredictionsViewModel::class.java]
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initLayout() {
        imageUtils.loadImage(
            requireContext(),
            binding.backgroundImage,
            ImageUtilsInput.Builder(args.campaignImage)
                .setTransition(ImageUtilsIf.Transition.CROSS_FADE)
                .build()
        )
        // Tabs are added before initListeners attaches the selection listener, so the automatic
        // selection of the first added tab does not move the pager.
        setupToolbar()
        initTabs()
        initViewPager()
        initListeners()
        setupPullToRefresh()
    }

    private fun setupPullToRefresh() {
        with(binding.srlRefresh) {
            setDistanceToTriggerSync(H.getPx(150))
            setOnRefreshListener {
                // A swipe asks the view model to reload; the spinner is then driven by the Loading
                // and Success or Refresh states.
                viewModel?.updatePastPredictions()
            }
            isRefreshing = false
        }
    }

    private fun setupToolbar() = with(binding.headerToolbar.toolbar) {
        setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        navigationIcon?.setVisible(true, true)
        binding.headerToolbar.fragmentTitle.text = getString(R.string.past_predictions_label)
    }

    private fun initTabs() {
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().apply { text = getString(R.string.seri_my_predictions) }
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().apply { text = getString(R.string.seri_all_events_predictions) }
        )
        binding.tabLayout.setSelectedTabIndicatorColor(H.getColor(args.headerColor))
        binding.tabsCard.setCardBackgroundColor(H.getColor(args.headerColor))
    }

    private fun initViewPager() {
        // Both click callbacks forward only the event index; tabIndex is ignored because each
        // callback already targets its own tab's list.
        adapter = PastPredictionsViewPagerAdapter(
            imageUtils = imageUtils,
            dateFormatHelper = dateFormatHelper,
            onMyPastPredictionClick = { eventIndex, tabIndex ->
                viewModel?.expandCollapseMyPastPrediction(eventIndex)
            },
            onAllPastPredictionClick = { eventIndex, tabIndex ->
                viewModel?.expandCollapseAllPastPrediction(eventIndex)
            },
        )

        binding.viewPager.adapter = adapter
        binding.viewPager.setPageTransformer(ZoomOutSlideTransformer())
    }

    private fun initListeners() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Moves the pager only for a non-null tab whose position is not above the pager's
                // child count.
                if (tab != null && binding.viewPager.childCount >= tab.position) {
                    binding.viewPager.setCurrentItem(tab.position, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Mirrors a page change back onto the tab strip, guarded on the tab layout having
                // at least as many children as the pager.
                if (binding.tabLayout.childCount >= binding.viewPager.childCount) {
                    binding.tabLayout.getTabAt(position)?.select()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Pull-to-refresh is enabled only while the pager is idle, so a horizontal drag or
                // settle cannot start a refresh. For example, DRAGGING disables it and IDLE
                // enables it again. The check is skipped during an active refresh so the running
                // spinner is left alone.
                if (!binding.srlRefresh.isRefreshing) {
                    toggleRefreshing(state == ViewPager2.SCROLL_STATE_IDLE)
                }
            }
        })
    }

    private fun toggleRefreshing(isEnabled: Boolean) {
        binding.srlRefresh.isEnabled = isEnabled
    }

    override fun observeViewModel() {
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            viewModel?.state?.collect {
                when (it) {
                    is PastPredictionState.Success -> {
                        // A successful load replaces the pager's pages, clears both loading
                        // indicators and reveals the tabs card that a first load hid.
                        adapter?.submitList(it.data.toList())
                        binding.loader.flLoadingFull.hide()
                        binding.srlRefresh.isRefreshing = false
                        binding.srlRefresh.isEnabled = true
                        binding.tabsCard.show()
                    }

                    is PastPredictionState.Loading -> {
                        // The first load uses the full-screen loader and hides the tabs. Later
                        // loads keep the content visible and show only the swipe spinner.
                        if (it.isFirstLoading) {
                            binding.srlRefresh.isRefreshing = false
                            binding.loader.flLoadingFull.show()
                            binding.tabsCard.hide()
                        } else {
                            binding.srlRefresh.isRefreshing = true
                            binding.loader.flLoadingFull.hide()
                        }
                    }

                    is PastPredictionState.Error -> {
                        // On error only the loaders are cleared; the tabs card and existing pages
                        // stay as they were.
                        binding.srlRefresh.isRefreshing = false
                        binding.loader.flLoadingFull.hide()
                    }

                    is PastPredictionState.UpdateAllPastPredictions -> {
                        // Per-tab updates leave the page list unchanged and only pass new data to
                        // the adapter, such as after an item is expanded or collapsed.
                        adapter?.updateAllPastPredictions(it.data)
                    }

                    is PastPredictionState.UpdateMyPastPredictions -> {
                        adapter?.updateMyPastPredictions(it.data)
                    }

                    is PastPredictionState.Refresh -> {
                        // A refresh first replaces the pages and then reapplies both tabs' lists,
                        // so each tab shows the reloaded data; after that it resets the UI as
                        // Success does.
                        adapter?.submitList(it.data)
                        adapter?.updateMyPastPredictions(it.myPastPredictions)
                        adapter?.updateAllPastPredictions(it.allPastPredictions)
                        binding.loader.flLoadingFull.hide()
                        binding.srlRefresh.isRefreshing = false
                        binding.srlRefresh.isEnabled = true
                        binding.tabsCard.show()
                    }

                    else -> Unit
                }
            }
        }
    }
}
