/*
 * Shows one story page that places a betslip layout into the shared story layout's view stub and
 * fills it through presenter callbacks with promo texts, a logo and one promotion market
 * selection. onViewCreated inflates the stub, asks the presenter for content, reports creation and
 * then observes the current story group. The selection is hidden whenever another group is current
 * and slides in from the navigation direction when this page's position becomes current or the
 * story is updated. The betslip binding exists only from stub inflation until onDestroyView, and
 * every callback reaches it through a non-null assertion.
 */
package stories.fragments

import android.os.Bundle
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.AutoTransition
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import arch.observe
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.StoryBetslipLayoutBinding
import gr.valdelor.sportsbook.viewModels.PromotionMarketViewModel
import gr.valdelor.sportsbook.views.PromotionMarketView
import stories.data.response.Story
import stories.data.response.StoryGroup
import stories.utils.StoryDirection
import stories.utils.StoryListener

class BetslipStoryFragment : AbstractStoryFragment(R.layout.fragment_story) {

    private var _storyBetslipLayoutBinding: StoryBetslipLayoutBinding? = null
    private var promotionMarketView: PromotionMarketView? = null

    /**
     * The non-null assertion means any call before the stub is inflated or after onDestroyView
     * throws a NullPointerException instead of being skipped.
     */
    private val storyBetsSlipLayoutBinding get() = _storyBetslipLayoutBinding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // showStoryTexts, showLogoImage and showPromoMarkets all write through
        // storyBetsSlipLayoutBinding, so the stub is inflated before the presenter is asked for
        // content.
        setUpViewStub()
        setUpBetslipStoryUI()
        storyPresenter.onStoryCreated(isVisible)
        observeViewModel()
    }

    private fun observeViewModel() {
        // For a fragment at position 2, an emission of 2 refreshes the logo and slides the
        // selection in, while an emission of 3 hides the selection so it can animate again when
        // the user comes back.
        activityViewModel.currentStoryGroup.observe(viewLifecycleOwner) { currentStoryGroupPosition ->
            if (currentStoryGroupPosition == position) {
                val storyDirection = activityViewModel.getStoryDirection()
                storyPresenter.handleLogo()
                playAnimation(storyDirection)
            } else {
                storyBetsSlipLayoutBinding.selection.root.hide()
            }
        }
    }

    /**
     * The excluded targets keep the image, guideline, previous and next areas, the overlay's
     * children and the CTA button from moving, so only the selection visibly slides in with the
     * other changes running together.
     */
    private fun playAnimation(storyDirection: StoryDirection = StoryDirection.START) {
        val direction = storyHelper.getStoryGravityFromStoryDirection(storyDirection)
        val transition = AutoTransition().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(Slide(direction))
            binding?.storyDisplayImage?.let { excludeTarget(it, true) }
            binding?.guideLine?.let { excludeTarget(it, true) }
            binding?.previous?.let { excludeTarget(it, true) }
            binding?.next?.let { excludeTarget(it, true) }
            binding?.storyOverLay?.root?.let { excludeChildren(it, true) }
            binding?.ctaButton?.let { excludeTarget(it, true) }

            duration = SELECTION_ANIMATION_DURATION
            interpolator = FastOutSlowInInterpolator()
        }

        binding?.apply {
            // beginDelayedTransition records the current scene, so the show() after it becomes the
            // animated change; calling show() first would leave nothing to animate.
            TransitionManager.beginDelayedTransition(root, transition)
        }
        storyBetsSlipLayoutBinding.selection.root.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the shared binding is released first; later callbacks on this getter
        // would throw.
        _storyBetslipLayoutBinding = null
    }

    private fun setUpViewStub() {
        // The listener is set before inflate() so the betslip binding is created during inflation,
        // and the layout resource must also be set before inflate().
        binding?.storyDetails?.setOnInflateListener { _, inflatedView ->
            _storyBetslipLayoutBinding = StoryBetslipLayoutBinding.bind(inflatedView)
        }

        binding?.storyDetails?.setLayoutResource(R.layout.story_betslip_layout)
        binding?.storyDetails?.inflate()
    }

    private fun setUpBetslipStoryUI() {
        storyPresenter.handleBetSlipStoryTexts()
        storyPresenter.handleLogo()
        storyPresenter.initializePromotionMarket()
    }

    /**
     * Requests fresh texts, logo and market for the new story and replays the slide in the
     * navigation direction.
     */
    override fun updateStory(direction: StoryDirection) {
        super.updateStory(direction)
        setUpBetslipStoryUI()
        playAnimation(direction)
    }

    override fun pauseCurrentStory() {
        super.pauseCurrentStory()
        storyBetsSlipLayoutBinding.storyLogo.pauseAnimation()
    }

    override fun resumeCurrentStory() {
        super.resumeCurrentStory()
        resumeLottieAnimations()
    }

    override fun resumeLottieAnimations() {
        storyBetsSlipLayoutBinding.storyLogo.resumeAnimation()
    }

    override fun hideLogo() {
        super.hideLogo()
        storyBetsSlipLayoutBinding.apply {
            // Clearing the drawable keeps the previous story's logo from reappearing when the view
            // is shown again.
            storyLogo.setImageDrawable(null)
            storyLogo.hide()
        }
    }

    override fun showStoryTexts(promoText: String, description: String) {

        storyBetsSlipLayoutBinding.apply {
            storyPromoText.text = H.getHtml(promoText)
            storyDescription.text = H.getHtml(description)
        }
    }

    override fun showLogoImage(logoUrl: String) {
        storyBetsSlipLayoutBinding.apply {
            loadLogo(storyLogo, logoUrl)
        }
    }

    /**
     * Each call hides the selection and builds a new PromotionMarketView over the same root,
     * replacing the earlier one; it binds values only for a non-null market and stays hidden until
     * playAnimation shows it. Selection toggles and dialog dismissal go to the presenter, and a
     * title click pauses the story.
     */
    override fun showPromoMarkets(promotionMarket: PromotionMarketViewModel?) {

        storyBetsSlipLayoutBinding.selection.apply {
            root.hide()
            promotionMarketView = PromotionMarketView(
                view = root, analyticsEngine = analyticsEngine,
                viewFactory = viewFactory,
                serverConfigurationIf = configuration.serverConfiguration,
                onSelectionToggle = { selectionViewModel, promoMarket ->
                    storyPresenter.toggleSelectionViewModel(
                        selectionViewModel, promoMarket
                    )
                },
                onEventCardClick = null,
                onTitleClick = {
                    storyPresenter.onPause()
                },
                onDialogDismiss = {
                    storyPresenter.onDialogDismiss()
                }
            )

            promotionMarket?.let { promotionMarketView?.bindValues(it) }
        }
    }

    override fun updateSelectionView(isSelected: Boolean) {
        // Does nothing until showPromoMarkets has created the view.
        promotionMarketView?.setSelected(isSelected)
    }
    companion object {
        /**
         * Slide length in milliseconds.
         */
        private const val SELECTION_ANIMATION_DURATION = 200L

        /**
         * position set here is the value observeViewModel compares with the current story group.
         */
        fun newInstance(
            position: Int,
            story: StoryGroup,
            listener: StoryListener,
            list: List<Story>,
            vertical: String
        ): BetslipStoryFragment {
            val fragment = BetslipStoryFragment()
            fragment.position = position
            fragment.stories = list
            fragment.vertical = vertical
            fragment.storyUser = story
            fragment.storyListener = listener
            return fragment
        }
    }
}
