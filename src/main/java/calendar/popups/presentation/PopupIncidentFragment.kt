/*
 * Shows a calendar popup as a dialog, with content taken from a PopupIncidentViewModel built from
 * the navigation argument's popup model and the activity-scoped CalendarActivityViewModel.
 * Injection must run in onAttach before onCreate uses the assisted factory. Once the view exists,
 * each UI model the view model emits renders the title, subtitle, icon, an optional top section,
 * an optional bottom section and an optional navigation button. Tapping the outer container, the
 * close button or the navigation button dismisses the dialog, and each dismissal asks the view
 * model to mark the popup as seen.
 */
package calendar.popups.presentation

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import calendar.CalendarActivityViewModel
import calendar.popups.models.CalendarPopupNavigation
import calendar.popups.presentation.uiModels.BottomUiModel
import calendar.popups.presentation.uiModels.PopupIncidentUiModel
import calendar.popups.presentation.uiModels.TopUiModel
import calendar.popups.presentation.views.PopupCurrentStageView
import calendar.popups.presentation.views.PopupGrandPrizeView
import calendar.popups.presentation.views.PopupProgressView
import common.helpers.H
import common.helpers.RewardsAndCommsHelper
import common.helpers.extensions.hide
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.CalendarPopupIncidentLayoutBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

class PopupIncidentFragment : DialogFragment() {

    @Inject
    lateinit var assistedFactory: PopupIncidentViewModel.PopupIncidentViewModelAssistedFactory

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var rewardsAndCommsHelper: RewardsAndCommsHelper

    private val activityViewModel: CalendarActivityViewModel by activityViewModels()
    private lateinit var viewModel: PopupIncidentViewModel

    private var binding: CalendarPopupIncidentLayoutBinding? = null

    private val args: PopupIncidentFragmentArgs by navArgs()

    /**
     * Injection happens here because onCreate reads assistedFactory; if the activity is not a
     * DiActivityComponent nothing is injected and the lateinit access in onCreate throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the provider to this fragment keeps one view model instance across configuration
        // changes, so the factory only builds it the first time.
        val viewModelFactory =
            PopupIncidentViewModel.Factory(assistedFactory, args.popupModel, activityViewModel)
        viewModel =
            ViewModelProvider(this, viewModelFactory)[PopupIncidentViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; binding is null before this point and after onDestroyView,
        // which is why later code reaches views through safe calls.
        binding = CalendarPopupIncidentLayoutBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWindow()
        setupListeners()

        // Collection runs inside the RESUMED lifecycle scope, and every emitted model re-renders
        // the whole dialog through setupViews.
        repeatWithLifecycle(Lifecycle.State.RESUMED) {
            launch {
                viewModel.uiModel.collect { setupViews(it) }
            }
        }
    }

    private fun setupViews(uiModel: PopupIncidentUiModel) {
        binding?.apply {
            title.text = uiModel.title
            subtitle.text = H.getHtml(uiModel.subtitle)

            // The binding is passed explicitly because inside apply the receiver is the binding
            // itself.
            handlePopupIcon(this, uiModel.icon)
            handleTopSectionView(uiModel.topUiModel)
            handleBottomSectionView(uiModel.bottomUiModel)
            handleBottomNavigationButton(uiModel.navigation)
        }
    }

    /**
     * A null navigation hides the button; otherwise a tap asks the view model to navigate first
     * and then dismisses, which also reaches updateSeen through onDismiss.
     */
    private fun handleBottomNavigationButton(navigation: CalendarPopupNavigation?) {
        if (navigation == null) {
            binding?.navigationBtn?.hide()
        } else {
            binding?.navigationBtn?.apply {
                text = navigation.buttonText
                setOnClickListener {
                    viewModel.navigateTo()
                    dismiss()
                }
            }
        }
    }

    /**
     * A null resource hides the icon; otherwise the drawable is loaded into popupIcon, with the
     * context taken from the icon view by the with block.
     */
    private fun handlePopupIcon(binding: CalendarPopupIncidentLayoutBinding, @DrawableRes iconRes: Int?) {
        if (iconRes == null) {
            binding.popupIcon.hide()
        } else {
            with(binding.popupIcon) {
                imageUtils.loadImage(context, iconRes, binding.popupIcon)
            }
        }
    }

    /**
     * Only the GrandPrize and CurrentStage variants draw anything, and a missing binding makes the
     * elvis return leave the method without drawing.
     */
    private fun handleTopSectionView(uiModel: TopUiModel?) {
        if (uiModel is TopUiModel.GrandPrizeUiModel) {
            PopupGrandPrizeView(
                binding?.grandPrizeView ?: return,
                rewardsAndCommsHelper,
                imageUtils
            ).setupViews(uiModel.stagesProgress, uiModel.eventReward)
        }

        if (uiModel is TopUiModel.CurrentStageUiModel) {
            PopupCurrentStageView(
                binding?.currentStageView ?: return,
                requireContext(),
                imageUtils,
                rewardsAndCommsHelper
            ).setupViews(uiModel.currentStage)
        }
    }

    /**
     * Null hides the whole bottom container; a progress model fills the progress view, an ended
     * model reveals the ended view, and only then is the container shown. A null binding in the
     * progress branch returns before the container is shown.
     */
    private fun handleBottomSectionView(uiModel: BottomUiModel?) {
        if (uiModel == null) {
            binding?.bottomContainer?.hide()
            return
        }
        when (uiModel) {
            is BottomUiModel.ProgressUiModel -> {
                PopupProgressView(
                    binding?.bottomProgressView ?: return,
                    rewardsAndCommsHelper,
                    imageUtils
                ).setupViews(uiModel.stagesProgress, uiModel.eventReward)
            }

            is BottomUiModel.EndedUiModel -> {
                binding?.endedView?.root?.show()
            }
        }
        binding?.bottomContainer?.show()
    }

    /**
     * The outer container and the close button both dismiss the dialog.
     */
    private fun setupListeners() {
        binding?.container?.setSafeOnClickListener {
            dismiss()
        }
        binding?.closeBtn?.setSafeOnClickListener {
            dismiss()
        }
    }

    private fun setupWindow() {
        // The transparent background keeps the default dialog frame from drawing behind the
        // layout, and the layout is full width with height wrapping its content.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            attributes.windowAnimations = R.style.CalendarPopupDialogAnimation
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before super on every dismissal path, including the buttons, the container and any
        // other way the dialog is dismissed.
        viewModel.updateSeen()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; the dialog fragment itself
        // may outlive it.
        binding = null
    }
}
