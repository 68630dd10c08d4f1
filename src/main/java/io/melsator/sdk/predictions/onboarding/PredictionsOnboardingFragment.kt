/*
 * Runs a paged onboarding flow: once the view model reports that settings have loaded, the pager,
 * tab indicator, toolbar and next button are wired up, and each page change goes through
 * updateContent to restyle them. Pages before the adapter's rulesItemIndex are swipeable intro
 * steps with tab dots. From that index on, swiping is off, the tabs hide, and the toolbar chevron
 * steps one page back. The next button moves from the intro pages to the rules page, then to the
 * optional card page, then asks the view model to pass onboarding. currentTab is the shared page
 * state read by the adapter callbacks, the toolbar handler and the button logic.
 */
package io.melsator.sdk.predictions.onboarding

import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

import io.melsator.common.extensions.dispose
import io.melsator.common.extensions.invisibleIf
import io.melsator.common.extensions.loadUrl
import io.melsator.common.mvi.SLRShowError
import io.melsator.common.mvi.SLRShowLoading
import io.melsator.sdk.MainNavGraphDirections
import io.melsator.sdk.R
import io.melsator.sdk.base.findSdkHost
import io.melsator.sdk.databinding.SlrFragmentOnboardingPredictionsBinding
import io.melsator.sdk.invitecontacts.ShareInviteMessage
import io.melsator.sdk.invitecontacts.shareInviteMessage
import io.melsator.sdk.overlay.OverlayFragment
import io.melsator.sdk.overlay.setupToolbarWithNavController
import io.melsator.sdk.usecases.InviteTemplate
import org.koin.androidx.viewmodel.ext.android.viewModel

class PredictionsOnboardingFragment :
    OverlayFragment(
        R.layout.slr_fragment_onboarding_predictions,
        SlrFragmentOnboardingPredictionsBinding::bind
    ) {

    internal val viewModel by viewModel<PredictionsOnboardingViewModel>()

    /**
     * Built on first use and kept for the fragment's lifetime, so it survives view recreation. It
     * receives onboarding data only if that data has already loaded. The last callback advances
     * the pager only when the page that raised it is the current one, so a bound offscreen page
     * cannot move the pager.
     */
    private val adapter by lazy {
        OnboardingAdapter(
            { session.isGamificationInvitesEnabled },
            { viewModel.share(InviteTemplate(requireContext().getString(R.string.slr_invite_game_template))) },
            { findSdkHost()?.navigator?.navigate(MainNavGraphDirections.actionPredictionsOnboardingTerms()) },
            { position -> if (position == currentTab) binding.slViewPager.currentItem++ }
        ).apply { viewModel.onboarding?.let { onboarding = it } }
    }

    private var tabLayoutMediator: TabLayoutMediator? = null
    internal var currentTab = 0

    internal val binding: SlrFragmentOnboardingPredictionsBinding
        get() = viewBinding as SlrFragmentOnboardingPredictionsBinding
    /**
     * ViewPager2 keeps its pages in an internal RecyclerView, which is its first child. This is
     * used to find the view holder of a page to animate.
     */
    internal val recyclerView: RecyclerView get() = binding.slViewPager.getChildAt(0) as RecyclerView

    private fun setupUi() {
        // Captured once so the listeners below keep using this view's binding.
        val binding = binding

        viewModel.onboarding?.let { onboarding ->
            setupToolbarWithNavController(iconUrl = onboarding.overlayIcon) { _, navigator ->
                if (currentTab >= adapter.rulesItemIndex) {
                    binding.slViewPager.currentItem--
                } else {
                    navigator?.popBackStack()
                }
            }
        }

        binding.slViewPager.adapter = adapter
        // Keeping every page bound lets findViewHolderForAdapterPosition return a holder for any
        // page, not only adjacent ones.
        binding.slViewPager.offscreenPageLimit = adapter.itemCount
        tabLayoutMediator = TabLayoutMediator(binding.slTabLayout, binding.slViewPager) { tab, position ->
            tab.view.isClickable = false
            tab.view.isEnabled = false

            if (position < adapter.rulesItemIndex && adapter.itemCount > 3) {
                tab.setCustomView(R.layout.slr_predictions_onboarding_tab_view)
            }
        }.also { it.attach() }

        updateContent(page = currentTab)

        binding.slViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            private var isInitialized = false
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The first selection event is ignored because updateContent has already run for
                // currentTab above.
                if (!isInitialized) {
                    isInitialized = true
                    return
                }

                currentTab = position
                updateContent(page = position)
                // With rulesItemIndex 3, pages 0 to 2 can be swiped, while page 3 onward is
                // reached only through the buttons.
                binding.slViewPager.isUserInputEnabled = position < adapter.rulesItemIndex

                (recyclerView.findViewHolderForAdapterPosition(position) as? OnboardingAdapter.OnboardingStepViewHolder)?.startAnimation()
            }
        })

        binding.slNext.setOnClickListener {
            val termsPage = adapter.rulesItemIndex
            val cardPage = adapter.cardItemIndex
            // Example with rulesItemIndex 3 and cardItemIndex 4: a click on page 1 jumps to 3, a
            // click on 3 goes to 4, and a click on 4 passes onboarding. Without a card page
            // (NO_POSITION), a click on 3 passes onboarding directly.
            when {
                binding.slViewPager.currentItem < termsPage -> binding.slViewPager.currentItem = termsPage
                binding.slViewPager.currentItem == termsPage && cardPage != RecyclerView.NO_POSITION -> binding.slViewPager.currentItem = cardPage
                else -> viewModel.passOnboarding(navArgs<PredictionsOnboardingFragmentArgs>().value.onboardingType)
            }
            // Reported on every click, whichever branch ran.
            viewModel.triggerInteractionEvent()
        }

        // Requires the button background to be a RippleDrawable; nothing is tinted when no primary
        // color is set.
        viewModel.onboarding?.primaryColor?.toInt()?.let { color -> (binding.slNext.background as RippleDrawable).setTint(color) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind()
        viewModel.loadSettings()
    }

    /**
     * The adapter outlives the view, so the mediator and the pager's adapter reference are
     * released before the view is destroyed.
     */
    override fun onDestroyView() {
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.slViewPager.adapter = null
        super.onDestroyView()
    }

    private fun bind() = collectWhenResumed(viewModel.viewEvents) { viewEvent ->
        when (viewEvent) {
            is SLRShowLoading -> showProgressCircle(viewEvent.isLoading)
            is OnboardingSettingsLoaded -> setupUi()
            is SLRShowError -> showError(viewEvent.message)
            is ShareInviteMessage -> shareInviteMessage(this, viewEvent.message)
            is NavigateToGames -> {
                // Opens the leaderboard and pops the back stack down to home, keeping home itself.
                findSdkHost()?.navigator?.navigate(
                    R.id.fragmentLeaderboard,
                    options = NavOptions.Builder()
                        .setPopUpTo(R.id.fragmentHome, false)
                        .build()
                )
            }
        }
    }

    private fun setTabColors(selectedTab: Int) {
        // The selected dot gets the primary color and the other dots a faint white; without a
        // primary color, no dot is tinted.
        viewModel.onboarding?.primaryColor?.toInt()?.let { color ->
            repeat(adapter.itemCount) { tabNumber ->
                binding.slTabLayout.getTabAt(tabNumber)?.customView?.background?.let { background ->
                    (background as? LayerDrawable)?.apply {
                        setTint(
                            if (tabNumber == selectedTab) color else ContextCompat.getColor(binding.root.context, R.color.slr_white_alpha_10)
                        )
                    }
                }
            }
        }
    }

    internal fun updateContent(page: Int) {
        val termsPage = adapter.rulesItemIndex

        binding.toolbar.toolbarNavButton.apply {
            // The button responds only from the rules page on, where it shows the chevron. On
            // intro pages it shows the overlay icon loaded from its URL, or nothing when the icon
            // is null or empty.
            isClickable = page >= termsPage
            if (page >= termsPage) {
                dispose { setImageDrawable(ContextCompat.getDrawable(context, R.drawable.slr_ic_chevron_left)) }
            } else {
                val icon = viewModel.onboarding?.overlayIcon
                when {
                    !icon.isNullOrEmpty() -> {
                        scaleType = ImageView.ScaleType.FIT_CENTER
                        loadUrl(icon, false, R.drawable.slr_ic_chevron_left)
                    }
                    else -> setImageDrawable(null)
                }
            }
        }

        binding.slTabLayout.invisibleIf(page >= termsPage)

        binding.slNext.setText(
            when (page) {
                adapter.cardItemIndex -> R.string.slr_predictions_onboarding_play_now
                termsPage -> R.string.slr_predictions_onboarding_got_it
                else -> R.string.slr_predictions_onboarding_lets_play
            }
        )

        // Posted so the view holder lookup runs after the pager's pending layout pass.
        binding.root.post {
            (recyclerView.findViewHolderForAdapterPosition(page) as? OnboardingAdapter.OnboardingStepViewHolder)?.startAnimation()
        }

        setTabColors(page)
    }
}
