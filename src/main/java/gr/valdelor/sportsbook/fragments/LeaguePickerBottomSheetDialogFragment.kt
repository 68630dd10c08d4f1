/*
 * Shows a bottom sheet that lists regions and their leagues in a RecyclerView, and closes when the
 * top bar, the spacer view or a list item is tapped. The call order matters: newInstance sets the
 * regions, image utilities, analytics engine and sport id as plain fields, and
 * setOnLeagueNameFilterListener must be called before the view is created. Next, onAttach injects
 * the view-model factory and onCreateView builds the view model from the regions. Then
 * onViewCreated finds the views, sets the close listeners and attaches the lazily built adapter,
 * which reports item clicks back through DialogListener.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.helpers.AnalyticsEngine
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.DropdownLeaguePickerAdapter
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.viewModels.RegionViewModel
import gr.valdelor.sportsbook.viewholders.LeaguePickerDropdownViewModel
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class LeaguePickerBottomSheetDialogFragment: BottomSheetDialogFragment(),
    DropdownLeaguePickerAdapter.DialogListener {

    private lateinit var bottomSheetDialog: BottomSheetDialog

    lateinit var viewModel: LeaguePickerDropdownViewModel

    @Inject
    lateinit var viewModelFactory: LeaguePickerDropdownViewModel.ViewModelAssistedFactory

    private lateinit var container: ViewGroup
    private lateinit var topBarLinearLayout: LinearLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var spaceView: View
    /**
     * Stays empty unless newInstance sets it, and onCreateView passes it to the view-model
     * factory.
     */
    private var regionViewModels: List<RegionViewModel> = emptyList()
    lateinit var imageUtils: ImageUtilsIf
    lateinit var analyticsEngine: AnalyticsEngine
    private lateinit var mOnLeagueNameFilterListener: LeagueAdapter.OnLeagueNameFilterListener
    lateinit var sportIdAnalytics: String

    /**
     * Built on first access in onViewCreated, so viewModel, analyticsEngine, sportIdAnalytics,
     * imageUtils and the filter listener must already be set, or a lateinit access throws. It is
     * null when there is no context, which leaves the list without an adapter. Once built, the
     * same adapter is kept for this fragment instance.
     */
    private val leaguesAdapter: DropdownLeaguePickerAdapter? by lazy {
        context?.let {
            DropdownLeaguePickerAdapter(
                viewModel.regionList.value,
                analyticsEngine,
                sportIdAnalytics,
                imageUtils,
                mOnLeagueNameFilterListener,
                this
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to this fragment. This needs viewModelFactory, which onAttach
        // injects because it runs before onCreateView.
        viewModel = ViewModelProvider(
            this,
            LeaguePickerDropdownViewModel.Factory(viewModelFactory, regionViewModels)
        )[LeaguePickerDropdownViewModel::class.java]

        return inflater.inflate(R.layout.bottom_sheet_league_picker_dropdown, container, false)
    }

    /**
     * If the activity is not a DiActivityComponent, injection is skipped and viewModelFactory
     * stays uninitialized, so onCreateView would throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // This runs once the dialog is shown and the sheet has a measured height. Forcing the
        // expanded state and skipping collapse makes a downward drag hide the sheet instead of
        // stopping half way.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            this.bottomSheetDialog = bottomSheetDialog

            val bottomSheet =
                bottomSheetDialog.findViewById<View>(gr.valdelor.sportsbook.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
            bottomSheet?.let { view ->
                BottomSheetBehavior.from(view).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // The peek height equals the sheet's current height, so a sheet 800 px tall
                    // also peeks at 800 px and has no shorter resting state.
                    peekHeight = view.height
                    skipCollapsed = true
                }
            }
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system, the sheet has neither its listener nor the fields that
        // newInstance sets, so it closes.
        if (!this::mOnLeagueNameFilterListener.isInitialized) {
            dismissAllowingStateLoss()
            return
        }

        initViews(view)
        initListeners()
        setupAdapter(leaguesAdapter)
    }

    private fun setupAdapter(adapter: DropdownLeaguePickerAdapter?) {
        recyclerView.layoutManager = LinearLayoutManager(context ?: requireContext())
        recyclerView.adapter = adapter
        // The list opens already scrolled so that the region the view model reports as selected is
        // visible.
        recyclerView.scrollToPosition(viewModel.getSelectedRegionIndex())
    }

    private fun initViews(view: View) {
        container = view.findViewById<ViewGroup>(R.id.cl_bottom_sheet_container)
        recyclerView = view.findViewById<RecyclerView>(R.id.rv_leagues)
        topBarLinearLayout = view.findViewById<LinearLayout>(R.id.ll_topbar)
        spaceView = view.findViewById<View>(R.id.v_space)
    }

    /**
     * Taps on the top bar and on the spacer view both dismiss the sheet.
     */
    private fun initListeners() {
        topBarLinearLayout.setOnClickListener {
            closeDialog()
        }

        spaceView.setOnClickListener {
            closeDialog()
        }
    }

    /**
     * Call this after newInstance and before the sheet is shown, or onViewCreated dismisses the
     * sheet at once.
     */
    fun setOnLeagueNameFilterListener(onLeagueNameFilterListener: LeagueAdapter.OnLeagueNameFilterListener) {
        this.mOnLeagueNameFilterListener = onLeagueNameFilterListener
    }

    private fun closeDialog() {
        this@LeaguePickerBottomSheetDialogFragment.dismiss()
    }

    /**
     * The adapter receives this fragment as its DialogListener, so it closes the sheet through
     * this callback.
     */
    override fun onItemClickedDismiss() {
        closeDialog()
    }

    companion object {
        fun newInstance(
            regions: ArrayList<RegionViewModel>,
            imageUtilsIf: ImageUtilsIf,
            analytics: AnalyticsEngine,
            sportsId: String
        ): LeaguePickerBottomSheetDialogFragment {
            // These values live only in fields, not in arguments, so they are lost when the system
            // recreates the fragment.
            return LeaguePickerBottomSheetDialogFragment().apply {
                this.regionViewModels = regions
                this.imageUtils = imageUtilsIf
                this.analyticsEngine = analytics
                this.sportIdAnalytics = sportsId
            }
        }
    }
}
