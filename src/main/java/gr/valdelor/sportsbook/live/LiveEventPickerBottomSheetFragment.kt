/*
 * Bottom sheet that lists live events for one sport and lets the user pick one. newInstance stores
 * the sport and event ids as arguments, and onViewCreated reads them before building the picker
 * view model from them and sharing the parent fragment's LiveEventDetailsViewModel. The picker
 * view model's event list feeds both the adapter and the title. Its refreshing flag switches
 * between the progress bar and the list. Clicking an event hands it to the parent's details view
 * model and dismisses the sheet; any dismissal stops adapter callbacks and unsubscribes the picker
 * view model.
 */
package gr.valdelor.sportsbook.live

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import arch.observe

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.RunnableWithObject
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.LiveEventPickerAdapter
import gr.valdelor.sportsbook.databinding.BottomSheetLiveEventPickerBinding
import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment
import gr.valdelor.sportsbook.helpers.AppConstants
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.ui.widgets.LinearLayoutManagerWrapper
import gr.valdelor.sportsbook.viewModels.LiveEventDetailsViewModel

import javax.inject.Inject

class LiveEventPickerBottomSheetFragment : BaseBottomSheetFragment() {
    /**
     * Set only between onCreateView and onDestroyView, so every access goes through a null-safe
     * call and does nothing once the view is gone.
     */
    private var binding: BottomSheetLiveEventPickerBinding? = null
    /**
     * eventId and sportId are filled from arguments in onViewCreated and fall back to empty when
     * an argument is missing.
     */
    private var eventId = ""
    private var sportId = ""
    private lateinit var liveEventPickerViewModel: LiveEventPickerViewModel
    private lateinit var liveEventDetailsViewModel: LiveEventDetailsViewModel

    @Inject
    lateinit var viewModelFactory: LiveEventPickerViewModel.LiveEventPickerViewModelFactory

    @Inject
    lateinit var appConstants: AppConstants

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    @Inject
    lateinit var networkServiceController: NetworkServiceControllerIf

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    private var liveEventPickerAdapter: LiveEventPickerAdapter? = null

    /**
     * Injection must happen here, before onViewCreated uses the factory and appConstants. If the
     * activity is not a DiActivityComponent, injection is skipped and the first lateinit access
     * throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = BottomSheetLiveEventPickerBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs on show, once the sheet is laid out. If the standard bottom-sheet container is not
        // found, the default look and behavior stay.
        dialog.setOnShowListener { di ->
            val bottomSheetDialog = di as BottomSheetDialog
            val parentLayout: View? =
                bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            if (parentLayout != null) {
                parentLayout.setBackgroundResource(android.R.color.transparent)
                BottomSheetBehavior.from(parentLayout).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // The peek height is set to the sheet's full height and skipCollapsed is on,
                    // so dragging down hides the sheet instead of stopping at a collapsed state.
                    peekHeight = parentLayout.getHeight()
                    skipCollapsed = true
                }
            }
        }
        return dialog as BottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments become empty ids rather than null.
        eventId = arguments?.getString(EVENT_ID) ?: ""
        sportId = arguments?.getString(SPORT_ID) ?: ""
        initViews()
        // setupViewModels must come before setupAdapter and observeDataChanges, because both read
        // the lateinit view models; the adapter must exist before observing, or the first list
        // would be dropped by the null-safe call.
        setupViewModels()
        setupAdapter()
        observeDataChanges()
    }

    private fun initViews() {
        binding?.vSpace?.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun observeDataChanges() {
        liveEventPickerViewModel.listLiveEvent.observe(viewLifecycleOwner) {
            // isInitialData is passed through so the adapter can tell a first load from a later
            // update.
            liveEventPickerAdapter?.updateEvents(it.events, it.isInitialData)
            setupTitle(it.events.size)
        }
        liveEventPickerViewModel.isRefreshing.observe(viewLifecycleOwner) {
            setLoading(it)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        // Exactly one of the progress bar and the list is visible at a time.
        binding?.progressBar?.isVisible = isLoading
        binding?.recyclerView?.isVisible = !isLoading
    }

    private fun setupViewModels() {
        liveEventPickerViewModel = ViewModelProvider(
            this,
            LiveEventPickerViewModel.Factory(viewModelFactory, eventId, sportId)
        )
            .get(LiveEventPickerViewModel::class.java)

        // This is scoped to the parent fragment, so the picked event reaches the same details view
        // model the parent uses; it throws if the sheet has no parent fragment.
        liveEventDetailsViewModel = ViewModelProvider(requireParentFragment())
            .get(LiveEventDetailsViewModel::class.java)

    }

    private fun setupTitle(eventsCount: Int) {
        // Zero events gives an empty title; 5 events gives the sport name followed by "(5)".
        binding?.leagueTv?.text =
            if (eventsCount == 0) "" else "${appConstants.getSportName(sportId)} (${eventsCount})"
    }

    private fun setupAdapter() {
        val onLiveEventPickerAdapter = object : LiveEventPickerAdapter.OnLiveEventPickerAdapter {
            override fun onEventClicked(liveEventDto: LiveEventDto?) {
                // Null clicks are ignored; otherwise adapter callbacks stop before the pick is
                // handed over and the sheet closes.
                if (liveEventDto == null) return
                liveEventPickerAdapter?.removeCallbacks()
                liveEventDetailsViewModel.setUserLiveEventPicker(liveEventDto)
                dismissAllowingStateLoss()
            }
        }
        liveEventPickerAdapter = LiveEventPickerAdapter(
            imageUtils,
            onLiveEventPickerAdapter,
            eventId,
            networkServiceController,
            localConfiguration,
        )
        binding?.recyclerView?.layoutManager = LinearLayoutManagerWrapper(
            activity, object : RunnableWithObject<Exception>() {
                override fun run(e: Exception) {
                    liveEventPickerViewModel.unsubscribe()
                    H.Log(
                        "SignalR",
                        "subscribe from exception in linearlayoutmanager"
                    )
                    liveEventPickerViewModel.subscribe()
                }
            },
        )
        binding?.recyclerView?.adapter = liveEventPickerAdapter
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // The adapter's event map is cleared whenever the sheet pauses, not only when it is
        // dismissed.
        liveEventPickerAdapter?.clearEventMap()
        super.onPause()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Every dismissal, whether from a pick, a tap on vSpace or a swipe, stops adapter
        // callbacks and the picker subscription.
        liveEventPickerAdapter?.removeCallbacks()
        liveEventPickerViewModel.unsubscribe()
        super.onDismiss(dialog)
    }

    companion object {
        private const val EVENT_ID = "event_id"
        private const val SPORT_ID = "sport_id"
        /**
         * The parameters are taken sport first, then event, and stored under the keys that
         * onViewCreated reads back.
         */
        fun newInstance(sportId: String, eventId: String): LiveEventPickerBottomSheetFragment {
            return LiveEventPickerBottomSheetFragment().apply {
                arguments = bundleOf(
                    SPORT_ID to sportId,
                    EVENT_ID to eventId,
                )
            }
        }
    }
}
