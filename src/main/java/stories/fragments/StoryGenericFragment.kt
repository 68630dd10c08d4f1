/*
 * Shows a generic story page by inflating a view stub into a second binding and letting the
 * presenter fill the logo, reward and texts through the overridden show and hide callbacks.
 * onViewCreated must inflate the stub before anything else, because every callback reads
 * storyGenericLayoutBinding and that getter throws while the binding is null. Pausing and resuming
 * the story also pauses and resumes the logo animation. updateStory reruns the same UI setup so
 * the page matches the new story.
 */
package stories.fragments

import android.os.Bundle
import android.view.View
import arch.observe
import common.helpers.H
import common.helpers.extensions.fadeInView
import common.helpers.extensions.hide
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.StoryGenericLayoutBinding
import stories.data.response.Story
import stories.data.response.StoryGroup
import stories.utils.StoryDirection
import stories.utils.StoryListener

class StoryGenericFragment : AbstractStoryFragment(R.layout.fragment_story) {

    private var _storyGenericLayoutBinding: StoryGenericLayoutBinding? = null

    /**
     * checkNotNull throws IllegalStateException if this is read before the stub inflates or after
     * onDestroyView clears it.
     */
    private val storyGenericLayoutBinding get() = checkNotNull(_storyGenericLayoutBinding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stub must inflate first, since setUpGenericStoryUI and the presenter callbacks
        // dereference the generic binding.
        setUpViewStub()
        setUpGenericStoryUI()
        observeViewModel()
        storyPresenter.onStoryCreated(isVisible)
    }

    private fun observeViewModel() {
        with(activityViewModel) {
            currentStoryGroup.observe(viewLifecycleOwner) {
                // Only the fragment whose position equals the activity's current story group
                // refreshes its logo; other fragments ignore the change.
                if (it == position) {
                    storyPresenter.handleLogo()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is still set here, so the reward container's animation is cleared before the
        // reference is dropped.
        storyGenericLayoutBinding.storyUniversalRewardPrize.universalRewardContainer.clearAnimation()
        _storyGenericLayoutBinding = null
    }

    private fun setUpViewStub() {
        // The generic layout binding is created once the stub has been inflated
        binding?.storyDetails?.setOnInflateListener { _, view ->
            _storyGenericLayoutBinding = StoryGenericLayoutBinding.bind(view)
        }
        // The layout resource has to be set before inflate() for the stub to inflate this layout.
        binding?.storyDetails?.layoutResource = R.layout.story_generic_layout
        binding?.storyDetails?.inflate()
    }

    override fun pauseCurrentStory() {
        super.pauseCurrentStory()
        storyGenericLayoutBinding.storyLogo.pauseAnimation()
    }

    override fun resumeCurrentStory() {
        super.resumeCurrentStory()
        storyGenericLayoutBinding.storyLogo.resumeAnimation()
    }

    override fun resumeLottieAnimations() {
        storyGenericLayoutBinding.storyLogo.resumeAnimation()
    }

    override fun updateStory(direction: StoryDirection) {
        super.updateStory(direction)
        // Called after the base class has moved to the next or previous story, so logo, reward and
        // texts are rebuilt for it.
        setUpGenericStoryUI()
    }

    private fun setUpGenericStoryUI() {
        with(storyPresenter) {
            handleLogo()
            handleStoryReward()
            handleStoryTexts()
        }
    }

    override fun showLogoImage(logoUrl: String) {
        loadLogo(storyGenericLayoutBinding.storyLogo, logoUrl)
    }

    override fun hideLogo() {
        super.hideLogo()
        // Clearing the drawable before hiding keeps a previous story's logo from showing when the
        // view is shown again.
        storyGenericLayoutBinding.storyLogo.setImageDrawable(null)
        storyGenericLayoutBinding.storyLogo.hide()
    }

    override fun hideStoryReward() {
        storyGenericLayoutBinding.storyUniversalRewardPrize.universalRewardContainer.hide()
    }

    override fun showStoryReward(rewardValue: String, rewardType: Int) {
        storyGenericLayoutBinding.storyUniversalRewardPrize.universalRewardContainer.show()
        // Alpha is reset to 0 after show() so fadeInView starts from fully transparent each time,
        // even if the container was already visible.
        storyGenericLayoutBinding.storyUniversalRewardPrize.universalRewardContainer.alpha = 0f
        storyGenericLayoutBinding.storyUniversalRewardPrize.universalRewardContainer.fadeInView(
                250L
        )
        storyGenericLayoutBinding.storyUniversalRewardPrize.universalRewardAmount.text =
            rewardValue
        storyGenericLayoutBinding.storyUniversalRewardPrize.universalRewardIcon.setBackgroundResource(
            rewardsAndCommsHelper.getMissionRewardBackground(rewardType))
        storyGenericLayoutBinding.storyUniversalRewardPrize.universalRewardIcon.setImageResource(
            rewardsAndCommsHelper.getPrizeImage(rewardType))
        // Kotlin's uppercase() uses the invariant locale, so the prize label casing does not
        // depend on device language.
        storyGenericLayoutBinding.storyUniversalRewardPrize.universalRewardType.text =
            rewardsAndCommsHelper.getPrizeText(rewardType).uppercase()
    }

    override fun showRewardTextAddition(rewardTextAddition: String) {
        storyGenericLayoutBinding.storyUniversalRewardPrize.universalRewardTextAddition.show()
        storyGenericLayoutBinding.storyUniversalRewardPrize.divider.show()
        storyGenericLayoutBinding.storyUniversalRewardPrize.universalRewardTextAddition.text =
            rewardTextAddition
    }

    override fun hideRewardTextAddition() {
        storyGenericLayoutBinding.storyUniversalRewardPrize.universalRewardTextAddition.hide()
        storyGenericLayoutBinding.storyUniversalRewardPrize.divider.hide()
    }

    override fun showStoryTexts(promoText: String, description: String) {
        // Both texts go through H.getHtml before being set, so the strings may carry markup.
        storyGenericLayoutBinding.storyPromoText.text = H.getHtml(promoText)
        storyGenericLayoutBinding.storyDescription.text = H.getHtml(description)
    }

    companion object {
        fun newInstance(
            position: Int,
            story: StoryGroup,
            listener: StoryListener,
            stories: List<Story>,
            vertical: String
        ): StoryGenericFragment =
            StoryGenericFragment().apply {
                // This position is later compared with the activity's currentStoryGroup to decide
                // whether the logo refreshes.
                this.position = position
                this.stories = stories
                this.vertical = vertical
                storyUser = story
                storyListener = listener
            }
    }
}
