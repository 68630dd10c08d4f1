/*
 * Shows a bottom sheet for one casino top winner, who arrives as a Parcelable argument, and lets
 * the user close the sheet or share a link. Injection runs in onAttach. onViewCreated then reads
 * the argument, builds the view model with it and collects the view model's UI state and one-off
 * actions while the view is started. A Normal state fills in the game image, user name and amount
 * and routes both buttons back to the view model. Its actions dismiss the sheet, start a share or
 * show an error toast, and each dismissal with a known winner sends an analytics event for that
 * winner's game.
 */
package casino.fragments

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import casino.viewModels.CasinoShareTopWinnerViewModel
import casino.viewModels.TopWinner

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import common.helpers.AnalyticsEngine
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.H
import common.helpers.analytics.casinoTopWinnersShareWin.CasinoTopWinnersShareWinAnalytics
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingHelper
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.shareUrl
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.FragmentShareTopWinningBinding
import gr.valdelor.sportsbook.fragments.BaseBottomSheetFragment

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * OrientationTracker calls are delegated to a helper created with the ShareTopWinner label.
 */
class ShareTopWinnerBottomSheetFragment : BaseBottomSheetFragment(), OrientationTracker by OrientationTrackingHelper(OrientationTrackingAnalytics.OrientationTrackingLabel.ShareTopWinner()) {

    @Inject
    lateinit var viewModelFactory: CasinoShareTopWinnerViewModel.CasinoShareTopWinnerViewModelFactory

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine


    /**
     * Kept apart from the view model so onDismiss can still report the game; it stays null when
     * the argument was absent, and then no dismissal event is sent.
     */
    private var topWinner: TopWinner? = null

    /**
     * Cleared in onDestroyView, so a state that arrives after the view is gone makes bindViews do
     * nothing.
     */
    private var binding: FragmentShareTopWinningBinding? = null
    private var casinoShareTopWinnerViewModel: CasinoShareTopWinnerViewModel? = null

    /**
     * Injection must happen before onViewCreated uses viewModelFactory, and before bindViews and
     * onDismiss use the other injected fields.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentShareTopWinningBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            // Looks up the Material container that holds the sheet content, so its background and
            // behaviour can be changed once the dialog is shown.
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.jaltalin.navigation.R.id.design_bottom_sheet)
            if (null != bottomSheet) {
                bottomSheet.setBackgroundResource(android.R.color.transparent)
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                // With skipCollapsed set, hiding goes straight from expanded to hidden with no
                // half-height step, and the sheet opens fully expanded.
                bottomSheetBehavior.skipCollapsed = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments

        // If there are no arguments or no winner under the key, the method returns early, so no
        // view model is created and nothing is collected or bound.
        val topWinnerArgs =
            args?.let {
                // API 33 and above use the typed getParcelable overload; older versions fall back
                // to the untyped one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(TOP_WINNER_BUNDLE_KEY, TopWinner::class.java)
                } else {
                    it.getParcelable(TOP_WINNER_BUNDLE_KEY)
                }
            } ?: return

        topWinner = topWinnerArgs

        // The Factory gets the winner so the view model starts from it, and the provider scoped to
        // this fragment gives back the same instance after a configuration change.
        casinoShareTopWinnerViewModel = ViewModelProvider(this, CasinoShareTopWinnerViewModel.Factory(viewModelFactory, topWinnerArgs)).get(CasinoShareTopWinnerViewModel::class.java)
        launchCollectTasks()
    }


    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        topWinner?.let { analyticsEngine.send(CasinoTopWinnersShareWinAnalytics.dialogDismissed(it.game)) }
    }

    private fun launchCollectTasks() {
        // UI state is collected only while the view lifecycle is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                casinoShareTopWinnerViewModel?.uiState?.collect { handleUiState(it) }
            }
        }

        // Actions are collected through repeatWithLifecycle at STARTED, so each action is handled
        // only while the fragment is visible.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            casinoShareTopWinnerViewModel?.actions?.collect { handleAction(it) }
        }
    }

    private fun handleUiState(uiState: CasinoShareTopWinnerViewModel.UiState) {
        // Initializing draws nothing, and any state other than Normal also falls through to Unit.
        if (uiState == CasinoShareTopWinnerViewModel.UiState.Initializing) return

        when (uiState) {
            is CasinoShareTopWinnerViewModel.UiState.Normal -> bindViews(uiState.topWinner)
            else -> Unit
        }
    }

    private fun handleAction(action: CasinoShareTopWinnerViewModel.Actions) {
        when (action) {
            is CasinoShareTopWinnerViewModel.Actions.Close -> dismiss()
            is CasinoShareTopWinnerViewModel.Actions.ErrorOccurred -> H.showToast(H.getString(R.string.generic___error))
            is CasinoShareTopWinnerViewModel.Actions.ShareUrl -> shareTopWinnerUrl(action.url)
        }
    }

    private fun bindViews(topWinner: TopWinner) {
        binding?.run {
            imageUtils.loadImage(topWinner.game.imageUrl, ivTopWinner)
            tvUserWon.text = H.getString(R.string.casino_share_top_winning___username_won, topWinner.userName)
            tvWinningAmount.text = ConfigurableCurrencyFormatter.getFormattedAmount(topWinner.amount, true)
            buttonSecondary.setSafeOnClickListener {
                casinoShareTopWinnerViewModel?.closeButtonClicked()
            }
            buttonPrimary.setSafeOnClickListener {
                casinoShareTopWinnerViewModel?.shareButtonClicked()
            }
        }
    }

    private fun shareTopWinnerUrl(url: String) {
        // The error callback logs the exception message and shows the same generic error toast
        // used for ErrorOccurred.
        this@ShareTopWinnerBottomSheetFragment.shareUrl(url) { exception: Exception ->
            H.LogError("Failed to send Share Top Winner Url ${exception.message}")
            H.showToast(H.getString(R.string.generic___error))
        }
    }

    companion object {
        private const val TOP_WINNER_BUNDLE_KEY = "top_winner"

        /**
         * Stores the winner under TOP_WINNER_BUNDLE_KEY, the key onViewCreated reads it back from.
         */
        fun newInstance(topWinner: TopWinner) = ShareTopWinnerBottomSheetFragment().apply {
            val bundle = Bundle().apply {
                putParcelable(TOP_WINNER_BUNDLE_KEY, topWinner)
            }
            arguments = bundle
        }
    }
}
