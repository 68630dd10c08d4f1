/*
 * Shows a loyalty points popup as a dialog whose content comes from a LoyaltyViewModel shared with
 * the parent fragment. Once the view exists, the window is styled, the close button is wired and
 * popupInfo is collected. Each non-null emission fills the images, texts, formatted points, reward
 * and nudge, while a null emission dismisses the dialog. Every dismissal is reported back through
 * onPopupDismissed, and views are reached only through the nullable binding.
 */
package loyalty.ui.popup

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.extensions.repeatWithLifecycle
import common.image_processing.ImageUtils
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.FragmentLoyaltyPopupBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import loyalty.domain.model.LoyaltyPopupInfo
import loyalty.ui.LoyaltyViewModel

class LoyaltyPopupFragment : DialogFragment() {
    private var binding: FragmentLoyaltyPopupBinding? = null
    /**
     * Scoped to the parent fragment, so this dialog must be shown as a child fragment, since
     * requireParentFragment throws otherwise; parent and popup read the same popupInfo state.
     */
    internal val viewModel: LoyaltyViewModel by viewModels(ownerProducer = { requireParentFragment() })

    @Inject
    lateinit var imageUtils: ImageUtils

    /**
     * Fills imageUtils only when the host activity implements DiActivityComponent; handlePopupInfo
     * reads it, so injection must happen before the first non-null emission.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLoyaltyPopupBinding.inflate(layoutInflater)
        return binding?.root as View
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWindow()
        setUpViews()
        initObservers()
    }

    /**
     * Clearing the binding makes emissions that arrive after teardown skip every view update,
     * because all updates go through binding?.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun initObservers() {
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.popupInfo.collect { handlePopupInfo(it) }
            }
        }
    }

    private fun handlePopupInfo(popupInfo: LoyaltyPopupInfo?) {
        // A null info closes the dialog, which runs onDismiss and notifies the view model.
        popupInfo ?: return dismiss()

        imageUtils.loadImage(context, popupInfo.background, binding?.ivBackground)
        // The same myPointsIcon value feeds both the header image and the points row image in
        // handlePoints.
        imageUtils.loadImage(context, popupInfo.myPointsIcon, binding?.ivHeader)

        handleTexts(popupInfo)
        handlePoints(popupInfo)
        handleReward(popupInfo)
        handleNudgeText(popupInfo)
    }

    private fun handleTexts(popupInfo: LoyaltyPopupInfo) {
        binding?.run {
            tvTitle.setText(popupInfo.title)
            tvSubtitle.setText(popupInfo.subtitle)
        }
    }

    private fun handlePoints(popupInfo: LoyaltyPopupInfo) {
        imageUtils.loadImage(context, popupInfo.myPointsIcon, binding?.ivMyPointsIcon)
        binding?.tvMyPointsAmount?.text =
            ConfigurableCurrencyFormatter.getFormattedAmountNoCurrencySymbol(
                popupInfo.points.toDouble(),
                true,
            )
    }

    private fun handleReward(popupInfo: LoyaltyPopupInfo) {
        // A null reward leaves vReward untouched, so a reward set by an earlier emission stays
        // shown.
        popupInfo.reward?.let { binding?.vReward?.setReward(it) }
    }

    private fun handleNudgeText(popupInfo: LoyaltyPopupInfo) {
        binding?.run {
            groupNudge.visibility =
                if (popupInfo.hasNudgeText) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            tvNudge.setText(popupInfo.nudgeText)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal path, including the close button and a null popupInfo.
        viewModel.onPopupDismissed()
    }

    private fun setUpViews() {
        binding?.bClose?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Called from onViewCreated, when the dialog window already exists; the transparent background
     * lets the layout's own background show, and MATCH_PARENT stretches the popup to full width.
     */
    private fun setupWindow() {
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(MATCH_PARENT, WRAP_CONTENT)
            window.attributes.windowAnimations = R.style.LoyaltyPopupDialogAnimation
        }
    }
}
