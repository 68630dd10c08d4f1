/*
 * Shows a casino mission's offers in a list, with an opt-in button whose look follows the
 * mission's opt-in state, and reports opt-in and content height to a host listener. The mission id
 * comes from the fragment arguments. In onCreate it builds the view model, and in onViewCreated an
 * empty id skips all flow collection. Three flows are collected while the view is started: UI
 * state drives the adapter and the button, the content-loaded flag triggers a height report, and
 * errors show a toast. Tapping the button calls the view model's opt-in, and the resulting
 * opted-in state refreshes the button and adapter and notifies the listener.
 */
package casino.fragments

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import casino.adapters.CasinoMissionAdapter
import casino.models.CasinoMissionOptInData
import casino.viewModels.CasinoMissionViewModel
import casino.viewModels.CasinoMissionViewModel.UiState.CasinoMissionOptedInState
import casino.viewModels.CasinoMissionViewModel.UiState.CasinoMissionUiState
import common.helpers.H
import common.helpers.extensions.getCalculatedHeight
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.helpers.fade
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.FragmentCasinoMissionBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

class CasinoMissionFragment : BaseFragment(), BottomsheetListener {

    private lateinit var binding: FragmentCasinoMissionBinding
    /**
     * Set by the host through setCasinoMissionOptinListener. While it is null, opt-in and height
     * events are dropped, because every use is a safe call.
     */
    private var gameEntryPointOptinListener: GameEntryPointFragment.InGameWidgetCasinoMissionListener? = null

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    private lateinit var viewModel: CasinoMissionViewModel

    @Inject
    lateinit var viewModelFactory: CasinoMissionViewModel.CasinoMissionViewModelFactory

    /**
     * Lazy, so the adapter is first built in onCreateView, after onAttach has injected imageUtils.
     */
    private val casinoMissionAdapter by lazy {
        CasinoMissionAdapter(imageUtils)
    }

    /**
     * Stays empty when the argument is missing, and then onViewCreated collects nothing.
     */
    private var casinoMissionId: String = ""

    fun setCasinoMissionOptinListener(listener: GameEntryPointFragment.InGameWidgetCasinoMissionListener) {
        this.gameEntryPointOptinListener = listener
    }

    companion object {
        private const val CASINO_MISSION_ID = "CASINO_MISSION_ID"

        @JvmStatic
        fun newInstance(casinoMissionId: String): CasinoMissionFragment {
            val newInstance = CasinoMissionFragment()
            val args = Bundle()
            args.putString(CASINO_MISSION_ID, casinoMissionId)
            newInstance.arguments = args
            return newInstance
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentIdentifier = "CasinoMissionFragment"
        // Both the getString default and the elvis give an empty string, whether the key or the
        // whole arguments Bundle is missing.
        casinoMissionId = arguments?.getString(CASINO_MISSION_ID, "") ?: ""
        // The injected factory is wrapped together with the id. ViewModelProvider scoped to this
        // fragment returns the same view model for this owner instead of building a new one.
        viewModel = ViewModelProvider(this, CasinoMissionViewModel.Factory(viewModelFactory, casinoMissionId))
            .get(CasinoMissionViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCasinoMissionBinding.inflate(inflater, container, false)
        setupRecyclerView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no id, the list, the button and the height report stay in their inflated state.
        if (casinoMissionId.isEmpty()) return

        launchCollectTasks()
    }

    /**
     * Collects the view model's flows, each in its own coroutine, while the fragment is started.
     */
    private fun launchCollectTasks() {
        // Uses the view's lifecycle scope, so collection ends with the view and the collectors
        // never touch a binding from a destroyed view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                startObserveUiState()
            }
            launch {
                startObserveContentLoaded()
            }
            launch {
                startObserveError()
            }
        }
    }

    private suspend fun startObserveUiState() {
        viewModel.uiState
            .collect { uiState ->
                when (uiState) {
                    is CasinoMissionUiState -> {
                        // An empty list keeps the previous data and leaves the loader showing, but
                        // the opt-in status is still applied.
                        if (uiState.visibleList.isNotEmpty()) {
                            casinoMissionAdapter.setData(uiState.visibleList)
                            binding.loader.root.hide()
                        }
                        handleOptinStatus(uiState.optInData)
                    }
                    is CasinoMissionOptedInState -> {
                        showProgressBarAfterOptin(uiState)
                        // The listener is told only after the button and the adapter show the
                        // opted-in state.
                        gameEntryPointOptinListener?.casinoMissionOptedIn()
                    }
                    else -> {}
                }
            }
    }

    private suspend fun startObserveContentLoaded() {
        viewModel.contentLoaded
            .collect { isContentLoaded ->
                if (isContentLoaded) {
                    measureHeightAndNotifyBack()
                }
            }
    }

    private suspend fun startObserveError() {
        viewModel.error
            .collect {
                // The emitted value is ignored, so every error shows the same generic message.
                H.showToast(H.getString(R.string.generic___error))
            }
    }

    private fun setupRecyclerView() {
        binding.offersRecycler.adapter = casinoMissionAdapter
    }

    /**
     * Availability is checked before status. For example, status 1 with optInAvailable false hides
     * the button. Otherwise 0 shows the opt-in button, 1 shows in progress, 2 shows completed, and
     * any other value, such as 3 or -1, shows failed.
     */
    private fun handleOptinStatus(optInData: CasinoMissionOptInData) {
        if (!optInData.optInAvailable) {
            hideOptInButton()
        } else when {
            optInData.optInStatus == 0 -> showOptinButton()
            optInData.optInStatus == 1 -> showInProgress()
            optInData.optInStatus == 2 -> showCompleted()
            else -> showFailed()
        }
    }

    /**
     * Sets the button state from the new opt-in data first, then asks the adapter to show progress
     * for the returned mission model.
     */
    private fun showProgressBarAfterOptin(uiState: CasinoMissionOptedInState) {
        handleOptinStatus(uiState.optInData)
        casinoMissionAdapter.showProgressBarAfterOptin(uiState.casinoMissionModel)
    }

    private fun showInProgress() {
        // Each button method returns early when isSafeToUpdateUi is false, leaving the button as
        // it was.
        if (!isSafeToUpdateUi()) return

        val optInButton = binding.optInButton.root
        optInButton.show()
        with(binding.optInButton) {
            tvOptInButtonText.text = H.getString(R.string.mission_details___in_progress)
            tvOptInButtonText.setTextColor(H.getColor(R.color.pluto))
            cflOptInButton.backgroundTintList =
                ColorStateList.valueOf(H.getColor(R.color.plutoa38))
            // The in-progress, completed and failed states are display-only. Only showOptinButton
            // makes the container clickable.
            cflOptInButton.isClickable = false
            ivButtonDrawable.setImageDrawable(H.getDrawable(R.drawable.ic_progress_clock))
            ivButtonDrawable.show()
        }
    }

    private fun showCompleted() {
        if (!isSafeToUpdateUi()) return

        val optInButton = binding.optInButton.root
        optInButton.show()
        with(binding.optInButton) {
            tvOptInButtonText.text = H.getString(R.string.missions_home_page___completed)
            tvOptInButtonText.setTextColor(H.getColor(R.color.missions_green))
            cflOptInButton.backgroundTintList =
                ColorStateList.valueOf(H.getColor(R.color.missions_greena18))
            cflOptInButton.isClickable = false
            ivButtonDrawable.setImageDrawable(H.getDrawable(R.drawable.ic_checkmark_green))
            ivButtonDrawable.show()
        }
    }

    private fun showFailed() {
        if (!isSafeToUpdateUi()) return

        val optInButton = binding.optInButton.root
        optInButton.show()
        with(binding.optInButton) {
            tvOptInButtonText.text = H.getString(R.string.missions_home_page___aborted)
            tvOptInButtonText.setTextColor(H.getColor(R.color.danger))
            cflOptInButton.backgroundTintList =
                ColorStateList.valueOf(H.getColor(R.color.dangera18))
            cflOptInButton.isClickable = false
            ivButtonDrawable.setImageDrawable(H.getDrawable(R.drawable.ic_missions_delete))
            ivButtonDrawable.show()
        }
    }

    /**
     * Hides the whole included button layout, not just its text.
     */
    private fun hideOptInButton() {
        if (!isSafeToUpdateUi()) return
        binding.optInButton.root.hide()
    }

    private fun showOptinButton() {
        if (!isSafeToUpdateUi()) return

        val optInButton = binding.optInButton.root
        optInButton.show()

        with(binding.optInButton) {
            tvOptInButtonText.text = H.getString(R.string.in_game_widget_optin_button)
            tvOptInButtonText.setTextColor(H.getColor(R.color.white))
            cflOptInButton.backgroundTintList =
                ColorStateList.valueOf(H.getColor(R.color.actionButtonColor))
            cflOptInButton.isClickable = true
            ivButtonDrawable.hide()
            // setOnClickListener replaces any earlier listener, so showing this state again does
            // not stack opt-in calls.
            cflOptInButton.setOnClickListener {
                viewModel.optinCasinoMission()
            }
        }
    }

    private fun measureHeightAndNotifyBack() {
        // Reports 0 when the view is already gone.
        val height: Int = view?.getCalculatedHeight() ?: 0
        // Passes itself as BottomsheetListener so the host can call onHeightUpdate back once it
        // has used the height.
        gameEntryPointOptinListener?.contentLoaded(height, this as BottomsheetListener)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onHeightUpdate() {
        // Reached through the listener reference sent in measureHeightAndNotifyBack. It reads
        // binding, so it relies on the view still existing.
        binding.optInContainer.fade(true, null, null)
    }

}
