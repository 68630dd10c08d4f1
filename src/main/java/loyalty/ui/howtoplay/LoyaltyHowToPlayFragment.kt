/*
 * Shows the loyalty how-to-play content and its opt-in and dismiss buttons, driven by a
 * LoyaltyViewModel shared with the parent fragment. Once the view exists, the button listeners are
 * wired first and then two view-model flows are collected, tied to the STARTED lifecycle state.
 * How-to-play data is mapped into a HowToPlayView configuration, and opt-in state toggles both
 * buttons. User actions go back to the view model for analytics, deep links, opt-in and
 * navigation. The binding only exists between onCreateView and onDestroyView, so every access uses
 * a null-safe call.
 */
package loyalty.ui.howtoplay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import arch.states.UiState
import common.helpers.H
import common.helpers.extensions.repeatWithLifecycle
import common.image_processing.ImageUtils
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.FragmentLoyaltyHowToPlayBinding
import gr.valdelor.sportsbook.fragments.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import loyalty.analytics.LoyaltyAnalytics
import loyalty.customviews.common.optinButton.OptInButtonInfo
import loyalty.customviews.common.optinButton.OptInButtonView
import loyalty.customviews.howtoplay.HowToPlayConfiguration
import loyalty.customviews.howtoplay.HowToPlayView
import loyalty.domain.mapper.LoyaltyHowToPlayConfigurationMapper
import loyalty.domain.model.HowToPlayInfo
import loyalty.domain.model.LoyaltyConstants
import loyalty.domain.model.LoyaltyPage
import loyalty.ui.LoyaltyViewModel
import loyalty.utils.BottomSheetHeightAnimationCallback

class LoyaltyHowToPlayFragment : BaseFragment() {

    /**
     * Scoping to the parent fragment makes this fragment share one view-model instance, and its
     * state, with the parent; requireParentFragment throws if this fragment has no parent.
     */
    private val viewModel by viewModels<LoyaltyViewModel>(ownerProducer = { requireParentFragment() })

    @Inject
    lateinit var imageUtils: ImageUtils

    /**
     * Null when there is no grandparent fragment or it does not implement the callback, because of
     * the safe cast in onAttach.
     */
    private var bottomSheetHeightAnimationCallback: BottomSheetHeightAnimationCallback? = null
    private var binding: FragmentLoyaltyHowToPlayBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)

        // I'm not sure if this is an *ok* thing to do....
        bottomSheetHeightAnimationCallback = (parentFragment?.parentFragment as? BottomSheetHeightAnimationCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentLoyaltyHowToPlayBinding.inflate(layoutInflater).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        // Listeners and tablet widths are set before collection starts, so the first emitted state
        // acts on fully configured buttons.
        initObservers()
    }

    override fun onDestroyView() {
        // Dropping the reference releases the destroyed view hierarchy; later calls then fall
        // through the null-safe accesses and do nothing.
        binding = null
        super.onDestroyView()
    }

    private fun initObservers() {
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            // Each flow gets its own coroutine because collect suspends indefinitely, so
            // collecting both in one coroutine would never reach the second.
            launch {
                viewModel.howToPlayInfo.collect { howToPlayInfo ->
                    handleHowToPlayInfo(howToPlayInfo)
                }
            }
            launch {
                viewModel.optInButtonState.collect { optInButtonInfo ->
                    handleOptInButtonInfo(optInButtonInfo)
                }
            }
        }
    }

    private fun handleHowToPlayInfo(info: UiState<HowToPlayInfo>) {
        // Only a Success with non-null data updates the screen; every other state leaves the
        // content already shown unchanged.
        when (info) {
            is UiState.Success -> {
                info.data?.let {
                    handleHowToPlayInfo(it)
                }
            }
            else -> {}
        }
    }

    private fun handleHowToPlayInfo(data: HowToPlayInfo) {
        applyHowToPlayConfiguration(LoyaltyHowToPlayConfigurationMapper.from(data))
    }

    private fun applyHowToPlayConfiguration(howToPlayConfiguration: HowToPlayConfiguration) {
        // The root and the button container get the same configured background so the button row
        // blends into the page.
        binding?.root?.setBackgroundColor(H.getColor(howToPlayConfiguration.styleAttributes.background))
        binding?.buttonsContainer?.setBackgroundColor(H.getColor(howToPlayConfiguration.styleAttributes.background))
        binding?.howToPlayView?.setup(
            lifecycleOwner = viewLifecycleOwner,
            imageUtils = imageUtils,
            config = howToPlayConfiguration,
            listener = object : HowToPlayView.HowToPlayListener {
                override fun onTermsExpanded() {
                    viewModel.sendTermsExpandedEvent()
                }

                override fun onLinkClick(url: String) {
                    viewModel.openDeepLink(url)
                }

                override fun onHowToPlaySlideChangedByUser() {
                    viewModel.sendHowToPlayStepsUserSlideEvent()
                }
            }
        )
    }

    @VisibleForTesting
    internal fun handleOptInButtonInfo(optInButtonInfo: OptInButtonInfo) {
        binding?.bOptIn?.let { bOptIn ->
            bOptIn.visibility = if (!optInButtonInfo.status.isOptedIn) View.VISIBLE else View.GONE
            bOptIn.setInfo(optInButtonInfo)
        }

        binding?.bGotIt?.let { bGotIt ->
            bGotIt.isEnabled = optInButtonInfo.status.isSettled
            bGotIt.alpha = if (optInButtonInfo.status.isSettled) LoyaltyConstants.DISMISS_BUTTON_ALPHA_ENABLED else LoyaltyConstants.DISMISS_BUTTON_ALPHA_DISABLED
            // Once opted in, Got It gets a fixed width instead of a weight, so it does not stretch
            // across the row the hidden opt-in button leaves.
            if (optInButtonInfo.status.isOptedIn) {
                applyBottomButtonFixedWidth(bGotIt)
            }
        }
    }

    private fun applyBottomButtonFixedWidth(view: View) {
        // The cast assumes the button sits directly in a LinearLayout and throws otherwise; zero
        // weight makes the fixed width take effect instead of a share of the free space.
        val buttonLayoutParams = view.layoutParams as LinearLayout.LayoutParams
        buttonLayoutParams.width = H.getDimension(R.dimen.loyalty_bottom_button_max_width).toInt()
        buttonLayoutParams.weight = 0f
        view.layoutParams = buttonLayoutParams
    }

    private fun setUpViews() {
        setupOptInButton()
        setupDismissButton()
    }

    private fun setupOptInButton() {
        binding?.bOptIn?.let { bOptIn ->
            bOptIn.setUp(object : OptInButtonView.OptInButtonListener {
                override fun onOptIn() {
                    viewModel.onOptIn(LoyaltyPage.HOW_TO_PLAY)
                }

                override fun onPlay() {
                    viewModel.onPlay()
                }

                override fun onOptInAnimationEnded() {
                    viewModel.onOptInCompletedFromHowToPlay()
                }
            })

            if (H.isTablet()) {
                // apply same width for 'Opt In Now' button
                // as the one for play now
                applyBottomButtonFixedWidth(bOptIn)
            }
        }
    }

    private fun setupDismissButton() {
        binding?.bGotIt?.setOnClickListener {
            // The close analytics event is sent before navigating up, tagged as coming from the
            // Got It button.
            viewModel.sendCloseHowToPlayActionEvent(LoyaltyAnalytics.CloseHowToPlayAction.GOT_IT_BUTTON)
            viewModel.navigateUp()
        }

        // On tablets Got It is fixed-width from the start, matching the opt-in button.
        if (H.isTablet()) {
            binding?.bGotIt?.let { bGotIt ->
                applyBottomButtonFixedWidth(bGotIt)
            }
        }
    }
}
