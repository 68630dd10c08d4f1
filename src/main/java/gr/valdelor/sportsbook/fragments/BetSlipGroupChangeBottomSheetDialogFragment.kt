/*
 * Modal bottom sheet that lists the betslip groups the user can switch to. The groups arrive as a
 * parcelable list in the arguments. The presenter is built by an injected factory and supplies
 * both the grid column count and the change-group callback given to the adapter. Calls must come
 * in order: onAttach injects the factory, onCreate creates the presenter, and onViewCreated uses
 * it. Success, error, selection and cancel each clear clickedGroupId on the shared BetSlip
 * singleton. All of them except success also notify the betslip of the change.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import common.interfaces.DiActivityComponent

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.betslip.BetSlipGroupChangeAdapter
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.interfaces.BetSlipGroupChangeViewContract
import gr.valdelor.sportsbook.models.betslip.BetslipDto
import gr.valdelor.sportsbook.presenters.BetSlipGroupChangePresenter
import gr.valdelor.sportsbook.viewModels.BetSlipGroupViewModel

import javax.inject.Inject

/**
 * A fragment that shows a list of items as a modal bottom sheet.
 */
class BetSlipGroupChangeBottomSheetDialogFragment : BottomSheetDialogFragment(), BetSlipGroupChangeViewContract.View {

    companion object {
        /**
         * This key must match between newInstance and the lazy read of availableGroups.
         */
        private const val GROUPS_ARG = "GROUPS_ARG"

        fun newInstance(groups: ArrayList<BetSlipGroupViewModel>): BetSlipGroupChangeBottomSheetDialogFragment =
                BetSlipGroupChangeBottomSheetDialogFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList(GROUPS_ARG, groups)
                    }
                }
    }

    private lateinit var presenter: BetSlipGroupChangePresenter

    @Inject
    lateinit var presenterFactory: BetSlipGroupChangePresenter.BetSlipGroupChangePresenterFactory

    /**
     * Read once on first use. Missing arguments give an empty list instead of null.
     */
    private val availableGroups: ArrayList<BetSlipGroupViewModel> by lazy { arguments?.getParcelableArrayList(GROUPS_ARG) ?: arrayListOf() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = presenterFactory.create(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.bottom_sheet_betslip_change_group, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler(view)
        setupBottomSheet(view)
    }

    private fun setupRecycler(view: View) {
        view.findViewById<RecyclerView>(R.id.betslip_change_group_recycler).apply {
            // The presenter derives the column count from the number of groups.
            layoutManager = GridLayoutManager(
                    context,
                    presenter.getNumberOfColumns(availableGroups.size)
            )

            adapter = BetSlipGroupChangeAdapter(
                    availableGroups,
                    presenter.getChangeGroupCallback(BetSlip.getInstance()),
                    onSelectedClick()
            )
        }
    }

    private fun setupBottomSheet(view: View) {
        view.findViewById<TextView>(R.id.bottom_sheet_header_title_text).text =
                getString(R.string.betslip___drawer_superkombi_group_change_title)
    }

    /**
     * The presenter calls the returned lambda. A successful change clears the clicked group
     * without notifying listeners.
     */
    override fun onChangeGroupSuccess(): (BetslipDto) -> Unit = {
        updateBetSlipSingleton(false)
        dismissAllowingStateLoss()
    }

    /**
     * After an error the clicked group is cleared and listeners are notified before the sheet
     * closes.
     */
    override fun onChangeGroupError(): (Exception) -> Unit = {
        updateBetSlipSingleton()
        dismissAllowingStateLoss()
    }

    /**
     * The adapter calls this lambda as its third argument. dismissAllowingStateLoss does not throw
     * if the state has already been saved.
     */
    private fun onSelectedClick(): (Unit) -> Unit = {
        updateBetSlipSingleton()
        dismissAllowingStateLoss()
    }

    /**
     * Covers back press and outside taps. Those do not pass through the lambdas above, so the
     * reset is repeated here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        updateBetSlipSingleton()
    }

    /**
     * By default the betslip change is notified; only the success path passes false.
     */
    private fun updateBetSlipSingleton(notify: Boolean = true) {
        BetSlip.getInstance().betslip.clickedGroupId = null
        if (notify) {
            BetSlip.getInstance().notifyBetslipChanged(false)
        }
    }

    /**
     * Applies the app's bottom sheet style instead of the default dialog theme.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
}
