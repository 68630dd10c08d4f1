/*
 * Shows a bottom sheet where the user switches three campaign notification types on or off: new
 * questions, settled and new challenges. The campaign id and the current CampaignNotifications
 * travel in the fragment arguments, and initViewModel passes them to
 * SeriNotificationsMenuViewModel through its factory. Switch state is always read from the view
 * model. A toggle is forwarded to the view model only while the user is logged in; otherwise the
 * refresh callback runs and the sheet closes. Each non-null value from the view model's
 * campaignNotifications flow goes to onPreferenceChanged and then resyncs the switches.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.notifications

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.helpers.H
import common.helpers.SbCasinoUserHelper
import common.helpers.extensions.hide
import common.helpers.extensions.repeatWithLifecycle
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.FragmentSeriNotificationsMenuBinding
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignNotificationType
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignNotifications
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SeriNotificationsMenuBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; methods that touch views return early
     * while it is null.
     */
    private var binding: FragmentSeriNotificationsMenuBinding? = null
    /**
     * Assigned in initViewModel, which onViewCreated runs before anything reads it.
     */
    private lateinit var viewModel: SeriNotificationsMenuViewModel

    /**
     * Filled in onAttach from the host activity's DI component.
     */
    @Inject lateinit var viewModelFactory: SeriNotificationsMenuViewModel.SeriNotificationsMenuViewModelFactory
    @Inject lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    /**
     * Receives every non-null notifications value that the view model emits.
     */
    var onPreferenceChanged: ((CampaignNotifications) -> Unit)? = null
    /**
     * Runs when a switch is toggled by a logged-out user, just before the sheet dismisses.
     */
    private var onRequestRefresh: (() -> Unit)? = null

    fun setCallbacks(
        onPreferenceChanged: ((CampaignNotifications) -> Unit),
        onRequestRefresh: (() -> Unit)
    ) {
        this.onPreferenceChanged = onPreferenceChanged
        this.onRequestRefresh = onRequestRefresh
    }

    companion object {

        private const val ARG_CAMP_ID: String = "arg_campaign_id"
        private const val ARG_CAMP_NOTIFICATIONS: String = "arg_campaign_notifications"

        /**
         * The id and notifications are kept in arguments rather than fields, so they survive the
         * fragment being recreated; initViewModel reads them back under the same keys.
         */
        fun newInstance(
            campaignId: Int,
            campaignNotifications: CampaignNotifications
        ) = SeriNotificationsMenuBottomSheet().apply {
            arguments = Bundle().apply {
                putInt(ARG_CAMP_ID, campaignId)
                putParcelable(ARG_CAMP_NOTIFICATIONS, campaignNotifications)
            }
        }
    }

    /**
     * Injection happens before super.onAttach, and only when the host activity implements
     * DiActivityComponent.
     */
    override fun onAttach(context: Context) {
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The sheet container exists only once the dialog is shown. Its background is made
            // transparent so the layout's own background shows, and skipCollapsed makes dragging
            // down hide the sheet instead of stopping at a collapsed height.
            setOnShowListener { di ->
                val sheet = (di as? BottomSheetDialog)
                    ?.findViewById(R.id.design_bottom_sheet) as View?
                sheet?.setBackgroundResource(android.R.color.transparent)

                sheet?.let { sheetView ->
                    BottomSheetBehavior.from(sheetView).apply {
                        skipCollapsed = true
                    }
                }
            }
        } as BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSeriNotificationsMenuBinding.inflate(inflater, container, false)
            .also { this@SeriNotificationsMenuBottomSheet.binding = it }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: initViews reads isTypeSelected from the view model, and observation
        // starts last so the switches and listeners already exist.
        initViewModel()
        initViews()
        observeViewModel()
    }

    private fun initViewModel() {
        // With no arguments, the factory gets -1 and a null notifications object.
        val campaignId = arguments?.getInt(ARG_CAMP_ID) ?: -1
        val campaignNotifications = arguments?.getParcelable<CampaignNotifications>(
            ARG_CAMP_NOTIFICATIONS
        )

        // Any throwable while building the view model closes the sheet.
        try {
            viewModel = ViewModelProvider(
                this,
                SeriNotificationsMenuViewModel.Factory(
                    viewModelFactory,
                    campaignId,
                    campaignNotifications
                )
            )[SeriNotificationsMenuViewModel::class.java]
        } catch (_: Throwable) {
            dismiss()
        }
    }

    private fun initViews() {
        with(binding ?: return) {
            header.root.elevation = 0f
            header.bottomSheetHeaderTitleText.text = H.getString(R.string.seri___notifications_menu_title)
            header.bottomSheetHeaderSeparator.hide()

            with(newQuestionsNotification.notificationSwitchCompat) {
                text = H.getString(R.string.seri___notifications_menu_new_questions)
                isChecked = viewModel.isTypeSelected(CampaignNotificationType.NEW_QUESTIONS)
                // The listener is attached after isChecked is set, so the initial state does not
                // report a change.
                setOnCheckedChangeListener { _, isChecked ->
                    if (sbCasinoUserHelper.isLoggedIn()) {
                        viewModel.onSwitchChanged(CampaignNotificationType.NEW_QUESTIONS, isChecked)
                    }else{
                        onRequestRefresh?.invoke()
                        dismiss()
                    }
                }
            }

            with(settledNotification.notificationSwitchCompat) {
                text = H.getString(R.string.seri___notifications_menu_settled_questions)
                isChecked = viewModel.isTypeSelected(CampaignNotificationType.SETTLED)
                setOnCheckedChangeListener { _, isChecked ->
                    if (sbCasinoUserHelper.isLoggedIn()) {
                        viewModel.onSwitchChanged(CampaignNotificationType.SETTLED, isChecked)
                    }else{
                        onRequestRefresh?.invoke()
                        dismiss()
                    }
                }
            }

            with(newChallengesNotification.notificationSwitchCompat) {
                text = H.getString(R.string.seri___notifications_menu_new_challenges)
                isChecked = viewModel.isTypeSelected(CampaignNotificationType.NEW_CHALLENGES)
                setOnCheckedChangeListener { _, isChecked ->
                    if (sbCasinoUserHelper.isLoggedIn()) {
                        viewModel.onSwitchChanged(CampaignNotificationType.NEW_CHALLENGES, isChecked)
                    }else{
                        onRequestRefresh?.invoke()
                        dismiss()
                    }
                }
            }
        }
    }

    private fun observeViewModel() {
        // Collection runs while the view lifecycle is at least STARTED.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                // With collectLatest, a new emission cancels the block still running for the
                // previous one.
                viewModel.campaignNotifications.collectLatest {
                    it?.let { onPreferenceChanged?.invoke(it) }
                    updateSwitches()
                }
            }
        }
    }

    /**
     * Setting isChecked fires the switch listener only when the value actually differs. A switch
     * already matching the view model therefore reports nothing, while a differing one passes
     * through the login check again.
     */
    fun updateSwitches() {
        with(binding ?: return) {
            with(newQuestionsNotification.notificationSwitchCompat) {
                isChecked = viewModel.isTypeSelected(CampaignNotificationType.NEW_QUESTIONS)
            }

            with(settledNotification.notificationSwitchCompat) {
                isChecked = viewModel.isTypeSelected(CampaignNotificationType.SETTLED)
            }

            with(newChallengesNotification.notificationSwitchCompat) {
                isChecked = viewModel.isTypeSelected(CampaignNotificationType.NEW_CHALLENGES)
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view hierarchy, which the fragment can outlive.
        binding = null
        super.onDestroyView()
    }
}
