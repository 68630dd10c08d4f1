/*
 * Shows live events in a RecyclerView, fed by a LiveScheduleViewModel scoped to the hosting
 * activity. newInstance stores a boolean flag in the arguments, onCreate reads it back, and
 * onViewCreated uses it to choose which of two LiveData lists the adapter receives. Injection in
 * onAttach has to finish before onViewCreated builds the view model factory from
 * networkServiceController. Taps on an event go from the adapter to the view model.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.LiveScheduleAdapter
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.viewModels.LiveScheduleViewModel
import gr.valdelor.sportsbook.viewModels.factories.LiveScheduleViewModelFactory
import javax.inject.Inject

/**
 * Fragment containing the LiveSchedule
 */
class LiveScheduleFragment : BaseFragment() {

    private var isStreamOnlyList = false
    private lateinit var liveScheduleViewModel: LiveScheduleViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var liveScheduleAdapter: LiveScheduleAdapter

    @Inject
    lateinit var networkServiceController: NetworkServiceControllerIf

    override fun onAttach(context: Context) {
        // The host activity must implement DiActivityComponent, or networkServiceController is
        // never assigned before onViewCreated reads it.
        if (activity is DiActivityComponent) {
            (activity as DiActivityComponent).activityDiComponent.inject(this)
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives false, so a fragment built without newInstance shows the full
            // live list.
            isStreamOnlyList = it.getBoolean(IS_STREAM_ONLY_LIST, false)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        setTitle("LiveSchedule")
        return inflater.inflate(R.layout.fragment_live_schedule, container, false) as ViewGroup
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModelStoreOwner = requireActivity()
        val liveScheduleViewModelFactory = LiveScheduleViewModelFactory(networkServiceController)

        // With the activity as store owner, every fragment in that activity gets the same view
        // model instance, and it outlives this fragment's view; the factory is used only when no
        // instance exists yet.
        liveScheduleViewModel = ViewModelProvider(viewModelStoreOwner, liveScheduleViewModelFactory)[LiveScheduleViewModel::class.java]

        // Initialize adapter
        initRecyclerAndAdapter(view)

        // The adapter is created above before observing, since each emission goes straight to
        // setData. Observing with viewLifecycleOwner removes the observer when the view is
        // destroyed, so a recreated view does not add a second one.
        if (isStreamOnlyList) {
            liveScheduleViewModel.liveEventsWithStream.observe(viewLifecycleOwner, Observer {
                liveScheduleAdapter.setData(it)
            })
        } else {
            liveScheduleViewModel.liveEventsList.observe(viewLifecycleOwner, Observer {
                liveScheduleAdapter.setData(it)
            })
        }

    }

    /**
     * Method that initializes the Adapter and the RecyclerView
     */
    private fun initRecyclerAndAdapter(view: View) {
        recyclerView = view.findViewById(R.id.recycler_view_live_schedule)
        // The click lambda reads liveScheduleViewModel only when an event is tapped; the field is
        // already assigned before this method runs.
        liveScheduleAdapter = LiveScheduleAdapter({ event -> liveScheduleViewModel.onEventSelected(event) }, dateFormatHelper)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = liveScheduleAdapter
    }

    companion object {

        /**
         * The same key is written by newInstance and read in onCreate.
         */
        private const val IS_STREAM_ONLY_LIST: String = "isStreamOnlyList"

        /**
         * Return a new instance of the fragment with the selected parameters.
         * @param isStreamOnlyList Whether only live events with a stream are listed
         * @return A new instance of fragment LiveScheduleFragment.
         */
        @JvmStatic
        fun newInstance(isStreamOnlyList: Boolean) =
                LiveScheduleFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean(IS_STREAM_ONLY_LIST, isStreamOnlyList)
                    }
                }
    }
}
