/*
 * Shows one mission story page. It inflates a mission layout into the story's view stub, asks
 * storyPresenter to decide what to show, and applies each decision through the overrides below,
 * which change visibility, texts, images and constraints on that layout. storyMissionLayoutBinding
 * is the shared state: the stub's inflate listener sets it in onViewCreated and onDestroyView
 * clears it, and the overrides read it through a !! getter. Setup runs in a fixed order: stub
 * inflation, the first UI pass without the next-mission part, the presenter notification, then
 * observation of the current story group. When that group equals this fragment's position, the
 * reward icons animate and the next mission is handled, and updateStory redoes the UI pass and
 * replays the animation.
 */
package stories.fragments

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Lifecycle
import androidx.transition.AutoTransition
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.StoryMissionLayoutBinding
import gr.valdelor.sportsbook.helpers.SportsHelper
import java.util.Locale
import stories.data.response.Story
import stories.data.response.StoryGroup
import stories.utils.StoryDirection
import stories.utils.StoryListener

class StoryMissionFragment : AbstractStoryFragment(R.layout.fragment_story) {

    /**
     * Holds the binding of the layout inflated into the story details stub; it is null before
     * inflation and after onDestroyView.
     */
    private var _storyMissionLayoutBinding : StoryMissionLayoutBinding? = null
    /**
     * Throws NullPointerException if read before the inflate listener runs or after onDestroyView,
     * so every override that uses it must only be reached while the view exists.
     */
    private val storyMissionLayoutBinding get() = _storyMissionLayoutBinding!!

    /**
     * Holds the most recent set built by playAnimation, so onDestroyView can cancel it.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * These six animators are rebuilt on each playAnimation call; the fields keep only the latest
     * ones.
     */
    private var firstScaleX: ObjectAnimator? = null
    private var firstScaleY: ObjectAnimator? = null
    private var firstAlpha: ObjectAnimator? = null
    private var secondScaleX: ObjectAnimator? = null
    private var secondScaleY: ObjectAnimator? = null
    private var secondAlpha: ObjectAnimator? = null
    /**
     * setUpViewStub must run first because the UI pass and everything after it read
     * storyMissionLayoutBinding, which is only assigned when the stub inflates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewStub()
        // Passing true leaves out the next-mission step here; the observer below runs it when this
        // page becomes the current group.
        setUpMissionStoryUI(true)
        // Passes Fragment.isVisible as it is at this point in view creation.
        storyPresenter.onStoryCreated(isVisible)
        observeViewModel()
    }

    /**
     * The binding is dropped before the running animation is cancelled; cancel works on the
     * animators already built, not on the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _storyMissionLayoutBinding = null;
        animatorSet?.cancel()
    }

    /**
     * Collection runs only while the view lifecycle is at least STARTED and restarts each time it
     * returns to STARTED, so a value seen again after resuming triggers the animation again.
     */
    private fun observeViewModel() {
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            // position is this fragment's index in the story pager, so only the page whose group
            // is current reacts; other pages ignore the emission.
            activityViewModel.currentStoryGroup.collect { currentStoryGroup ->
                if (currentStoryGroup == position) {
                    playAnimation()
                    // The third argument is true here and false in setUpMissionStoryUI. The height
                    // value is the same one contentCannotFitInScreen compares against
                    // MIN_SUPPORTED_HEIGHT.
                    storyPresenter.handleNextMission(
                        contentCannotFitInScreen(),
                        H.getDp(resources.displayMetrics.heightPixels),
                        true)
                }
            }
        }
    }

    /**
     * Animates the animationView of both reward slots from scale 1 to 1.5 and from alpha 1 to 0
     * over DURATION, ending enlarged and fully transparent.
     */
    fun playAnimation() {
        val firstMissionReward = storyMissionLayoutBinding.storyMissionReward1.animationView
        val secondMissionReward = storyMissionLayoutBinding.storyMissionReward2.animationView

        firstScaleX = getObjectAnimator(SCALE_X, firstMissionReward, STARTING_VALUE, SCALE_ENDING_VALUE)
        firstScaleY = getObjectAnimator(SCALE_Y, firstMissionReward, STARTING_VALUE, SCALE_ENDING_VALUE)
        firstAlpha  = getObjectAnimator(ALPHA, firstMissionReward, STARTING_VALUE, ALPHA_ENDING_VALUE)

        secondScaleX = getObjectAnimator(SCALE_X, secondMissionReward, STARTING_VALUE, SCALE_ENDING_VALUE)
        secondScaleY = getObjectAnimator(SCALE_Y, secondMissionReward, STARTING_VALUE, SCALE_ENDING_VALUE)
        secondAlpha  = getObjectAnimator(ALPHA, secondMissionReward, STARTING_VALUE, ALPHA_ENDING_VALUE)

        // All six animators start at the same time via play/with. The set's duration and
        // interpolator override the animators' own, so both slots move in step.
        animatorSet = AnimatorSet().apply {
            duration = DURATION
            interpolator = FastOutSlowInInterpolator()
            play(firstScaleX).with(firstScaleY).with(firstAlpha).with(secondScaleX).with(secondScaleY).with(secondAlpha)
            start()
        }
    }

    /**
     * The listener is attached before inflate() so the inflated view is bound at the moment the
     * stub is replaced.
     */
    private fun setUpViewStub() {
        binding?.storyDetails?.setOnInflateListener { _, inflated ->
            _storyMissionLayoutBinding = StoryMissionLayoutBinding.bind(inflated)
        }

        // The layout resource must be set before inflate(); a ViewStub can inflate only once, so
        // this method must not run twice on the same view.
        binding?.storyDetails?.layoutResource = R.layout.story_mission_layout
        binding?.storyDetails?.inflate()
    }

    /**
     * Reapplies logo, texts, rewards and the next mission for the story now shown after the base
     * class moves in the given direction, then replays the reward animation.
     */
    override fun updateStory(direction: StoryDirection) {
        super.updateStory(direction)
        setUpMissionStoryUI(false)
        playAnimation()
    }

    /**
     * Each handle call lets the presenter decide and then calls back into the show, hide and
     * update overrides of this class.
     */
    private fun setUpMissionStoryUI(shouldSkipNextMission: Boolean) {
        storyPresenter.handleMissionLogo(contentCannotFitInScreen())
        storyPresenter.handlePromoDescriptionTexts(resources.getText(R.string.mission___complete_mission_and_win).toString())
        // Passes the small-screen height, the generic minimum height and the maximum height, so
        // the presenter can choose the rewards container height for the current screen.
        storyPresenter.handleMissionRewards(contentCannotFitInScreen(),
            resources.getDimension(R.dimen.story_mission_rewards_small_screen_height),
            resources.getDimension(R.dimen.story_generic_min_height),
            resources.getDimension(R.dimen.story_mission_rewards_max_height))
        // With true the method stops before the next-mission step, which the observer then
        // performs.
        if (shouldSkipNextMission) return

        storyPresenter.handleNextMission(contentCannotFitInScreen(), H.getDp(resources.displayMetrics.heightPixels), false)
    }

    /**
     * Besides hiding the target icon and logo, it pins the promo text's top to the parent top so
     * the text moves up into the freed space.
     */
    override fun removeMissionLogo() {
        super.removeMissionLogo()
        storyMissionLayoutBinding.storyTargetIcon.hide()
        storyMissionLayoutBinding.storyLogo.hide()

        // The params are changed in place and then set back, because assigning layoutParams is
        // what requests a new layout.
        val layoutParams = storyMissionLayoutBinding.storyPromoText.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        storyMissionLayoutBinding.storyPromoText.layoutParams = layoutParams
    }

    /**
     * Reverses removeMissionLogo: both icons are shown and the promo text's top-to-parent
     * constraint is unset again.
     */
    override fun showMissionLogo(sportTarget: String) {
        super.showMissionLogo(sportTarget)
        storyMissionLayoutBinding.storyTargetIcon.show()

        storyMissionLayoutBinding.storyLogo.show()
        val params = storyMissionLayoutBinding.storyPromoText.layoutParams as ConstraintLayout.LayoutParams
        params.topToTop = ConstraintLayout.LayoutParams.UNSET
        storyMissionLayoutBinding.storyPromoText.layoutParams = params
        // The logo image comes from the sport target through SportsHelper, and the view is set to
        // its unselected state.
        storyMissionLayoutBinding.storyLogo.setImageResource(SportsHelper.instance.sportDrawable(sportTarget))
        storyMissionLayoutBinding.storyLogo.isSelected = false
    }

    /**
     * The promo text is passed through H.getHtml, while the description is set as given.
     */
    override fun showPromoDescriptionTexts(missionPromoText: String, missionDescriptionText: String) {
        super.showPromoDescriptionTexts(missionPromoText, missionDescriptionText)

        storyMissionLayoutBinding.storyPromoText.text = H.getHtml(missionPromoText)
        storyMissionLayoutBinding.storyDescription.text = missionDescriptionText
    }

    /**
     * Returns true when the value H.getDp gives for the screen's pixel height is below
     * MIN_SUPPORTED_HEIGHT; for example 700 is below 750, so it returns true.
     */
    private fun contentCannotFitInScreen(): Boolean {
        // The lazy delegate is local, so it is rebuilt on every call and gives no caching between
        // calls.
        val screenHeightDp by lazy { H.getDp(resources.displayMetrics.heightPixels) }
        return screenHeightDp < MIN_SUPPORTED_HEIGHT
    }

    /**
     * Shows the plus sign together with the second reward, so the two always appear as a pair.
     */
    override fun showMissionSecondReward() {
        super.showMissionSecondReward()
        storyMissionLayoutBinding.storyMissionPlusIcon.show()
        storyMissionLayoutBinding.storyMissionReward2.rewardContainer.show()
    }

    /**
     * Both reward containers get the same height, so the two slots stay the same size.
     */
    override fun updateMissionRewardsContainerSize(preferredHeight: Float) {
        super.updateMissionRewardsContainerSize(preferredHeight)
        val firstMissionRewardContainer = storyMissionLayoutBinding.storyMissionReward1.rewardContainer
        updateRewardsContainerSize(firstMissionRewardContainer, preferredHeight)
        val secondMissionRewardContainer = storyMissionLayoutBinding.storyMissionReward2.rewardContainer
        updateRewardsContainerSize(secondMissionRewardContainer, preferredHeight)

    }

    /**
     * Fills the second slot's extra line and shows it with its divider; the first slot has a
     * matching method further down.
     */
    override fun showSecondRewardTextAddition(rewardTextAddition: String) {
        super.showSecondRewardTextAddition(rewardTextAddition)
        val dividerLine = storyMissionLayoutBinding.storyMissionReward2.dividerLine
        val rewardUpTo = storyMissionLayoutBinding.storyMissionReward2.rewardUpTo
        showRewardExtraFields(dividerLine, rewardUpTo, rewardTextAddition)
    }

    override fun hideSecondRewardTextAddition() {
        super.hideRewardTextAddition()
        val dividerLine = storyMissionLayoutBinding.storyMissionReward2.dividerLine
        val rewardUpTo = storyMissionLayoutBinding.storyMissionReward2.rewardUpTo
        hideRewardExtraFields(dividerLine, rewardUpTo)
    }

    /**
     * Sets the second slot's prize amount and its type label through updateRewardTexts.
     */
    override fun updateSecondRewardPrizeTexts(prize: String, type: Int) {
        super.updateSecondRewardPrizeTexts(prize, type)
        val rewardTextView = storyMissionLayoutBinding.storyMissionReward2.rewardAmount
        val rewardTypeTextView = storyMissionLayoutBinding.storyMissionReward2.rewardType
        updateRewardTexts(rewardTextView, rewardTypeTextView, prize, type)
    }

    /**
     * The first and second icon methods differ only in which slot's views they pass to
     * updateRewardIcon.
     */
    override fun updateFirstRewardIcon(type: Int) {
        super.updateFirstRewardIcon(type)
        val animationView = storyMissionLayoutBinding.storyMissionReward1.animationView
        val imageView = storyMissionLayoutBinding.storyMissionReward1.rewardIcon
        updateRewardIcon(animationView, imageView, type)
    }

    override fun updateSecondRewardIcon(type: Int) {
        super.updateSecondRewardIcon(type)
        val animationView = storyMissionLayoutBinding.storyMissionReward2.animationView
        val imageView = storyMissionLayoutBinding.storyMissionReward2.rewardIcon
        updateRewardIcon(animationView, imageView, type)
    }

    /**
     * Unsets the first container's start-to-parent constraint and puts guideline2 at the middle;
     * centerFirstRewardContainer applies the opposite settings.
     */
    override fun positionMissionRewards() {
        super.positionMissionRewards()
        val firstRewardContainer = storyMissionLayoutBinding.storyMissionReward1.rewardContainer
        val firstRewardContainerLayoutParams = firstRewardContainer.layoutParams as ConstraintLayout.LayoutParams
        firstRewardContainerLayoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
        firstRewardContainer.layoutParams = firstRewardContainerLayoutParams

        storyMissionLayoutBinding.guideline2.setGuidelinePercent(0.5f)
    }

    /**
     * Shows or hides the static icon and the animated view of both slots together; the hide method
     * below mirrors this one.
     */
    override fun showMissionRewardsIcons() {
        super.showMissionRewardsIcons()
        storyMissionLayoutBinding.storyMissionReward1.rewardIcon.show()
        storyMissionLayoutBinding.storyMissionReward2.rewardIcon.show()
        storyMissionLayoutBinding.storyMissionReward1.animationView.show()
        storyMissionLayoutBinding.storyMissionReward2.animationView.show()
    }

    override fun hideMissionRewardsIcons() {
        super.hideMissionRewardsIcons()
        storyMissionLayoutBinding.storyMissionReward1.rewardIcon.hide()
        storyMissionLayoutBinding.storyMissionReward2.rewardIcon.hide()
        storyMissionLayoutBinding.storyMissionReward1.animationView.hide()
        storyMissionLayoutBinding.storyMissionReward2.animationView.hide()
    }

    /**
     * Hides the plus sign along with the second reward container, reversing
     * showMissionSecondReward.
     */
    override fun hideMissionSecondReward() {
        super.hideMissionSecondReward()
        storyMissionLayoutBinding.storyMissionPlusIcon.hide()
        storyMissionLayoutBinding.storyMissionReward2.rewardContainer.hide()
    }

    override fun showFirstRewardTextAddition(rewardTextAddition: String) {
        super.showFirstRewardTextAddition(rewardTextAddition)
        val dividerLine = storyMissionLayoutBinding.storyMissionReward1.dividerLine
        val rewardUpTo = storyMissionLayoutBinding.storyMissionReward1.rewardUpTo
        showRewardExtraFields(dividerLine, rewardUpTo, rewardTextAddition)
    }

    override fun hideFirstRewardTextAddition() {
        super.hideFirstRewardTextAddition()
        val dividerLine = storyMissionLayoutBinding.storyMissionReward1.dividerLine
        val rewardUpTo = storyMissionLayoutBinding.storyMissionReward1.rewardUpTo
        hideRewardExtraFields(dividerLine, rewardUpTo)
    }
    /**
     * Constrains the first container's start to the parent and moves guideline2 to the far end,
     * the opposite of positionMissionRewards.
     */
    override fun centerFirstRewardContainer() {
        super.centerFirstRewardContainer()
        val firstRewardContainer = storyMissionLayoutBinding.storyMissionReward1.rewardContainer
        val firstRewardContainerLayoutParams = firstRewardContainer.layoutParams as ConstraintLayout.LayoutParams
        firstRewardContainerLayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        firstRewardContainer.layoutParams = firstRewardContainerLayoutParams

        storyMissionLayoutBinding.guideline2.setGuidelinePercent(1.0f)
    }
    /**
     * Same as the second-slot version but aimed at the first slot's amount and type views.
     */
    override fun updateFirstRewardPrizeTexts(prize: String, type: Int) {
        super.updateFirstRewardPrizeTexts(prize, type)
        val rewardTextView = storyMissionLayoutBinding.storyMissionReward1.rewardAmount
        val rewardTypeTextView = storyMissionLayoutBinding.storyMissionReward1.rewardType
        updateRewardTexts(rewardTextView, rewardTypeTextView, prize, type)
    }

    /**
     * Hides the whole next-mission block, title, label and icon included.
     */
    override fun hideNextMissionContainer() {
        super.hideNextMissionContainer()
        storyMissionLayoutBinding.storyMissionNextMission.storyMissionNextMissionContainer.hide()
    }

    /**
     * The texts are set before any transition starts, so they are part of the state the container
     * shows with.
     */
    override fun showNextMissionContainer(nextMissionName: String, shouldPlayAnimation: Boolean) {
        super.showNextMissionContainer(nextMissionName, shouldPlayAnimation)
        storyMissionLayoutBinding.storyMissionNextMission.storyMissionNextMissionTitle.text = H.getHtml(nextMissionName)
        // Locale.ROOT keeps the uppercasing the same on every device language instead of following
        // locale-specific case rules.
        storyMissionLayoutBinding.storyMissionNextMission.storyNextMissionLabel.text = resources.getString(R.string.missions_home_page___next_mission_level).uppercase(Locale.ROOT)
        // beginDelayedTransition must start before show() so the visibility change is captured and
        // animated; the default fade and bounds steps run together with a slide from the end edge,
        // and nothing is animated if the base binding is null.
        if (shouldPlayAnimation) {
            AutoTransition().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                addTransition(Slide(Gravity.END))
                interpolator = AccelerateDecelerateInterpolator();
            }.also { binding?.root?.let { root -> TransitionManager.beginDelayedTransition(root, it) } }
        }
        storyMissionLayoutBinding.storyMissionNextMission.storyMissionNextMissionContainer.show()
    }

    override fun hideNextMissionIcon() {
        super.hideNextMissionIcon()
        storyMissionLayoutBinding.storyMissionNextMission.nextMissionIcon.hide()
    }

    override fun showNextMissionIcon() {
        super.showNextMissionIcon()
        storyMissionLayoutBinding.storyMissionNextMission.nextMissionIcon.show()
    }

    /**
     * Limits the next-mission title to one line.
     */
    override fun updateNextMissionMaxLines() {
        super.updateNextMissionMaxLines()
        storyMissionLayoutBinding.storyMissionNextMission.storyMissionNextMissionTitle.maxLines = 1
    }

    /**
     * Sets the extra text and shows it with its divider; the shared helper serves both slots.
     */
    private fun showRewardExtraFields(divider: View, rewardUpTo: TextView, rewardTextAddition: String) {
        divider.show()
        rewardUpTo.show()
        rewardUpTo.text = rewardTextAddition
    }

    private fun hideRewardExtraFields(divider: View, rewardUpTo: TextView) {
        divider.hide()
        rewardUpTo.hide()
    }

    /**
     * A null height leaves the container unchanged; otherwise the float is truncated, so 120.7
     * becomes a height of 120 pixels.
     */
    private fun updateRewardsContainerSize(storyMissionRewardsContainer: ConstraintLayout, maxHeight: Float?) {
        maxHeight?.let {
            val layoutParams = storyMissionRewardsContainer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = it.toInt()
            storyMissionRewardsContainer.layoutParams = layoutParams
        }
    }

    /**
     * The animated view and the icon get the same background for the prize type, and the icon also
     * gets the prize image.
     */
    private fun updateRewardIcon(animationView: View, rewardImageView: ImageView, prizeType: Int) {
        animationView.setBackgroundResource(rewardsAndCommsHelper.getMissionRewardBackground(prizeType))
        rewardImageView.setImageResource(rewardsAndCommsHelper.getPrizeImage(prizeType))
        rewardImageView.setBackgroundResource(rewardsAndCommsHelper.getMissionRewardBackground(prizeType))
    }

    /**
     * The prize text is trimmed of surrounding whitespace, and the type label is uppercased with
     * Locale.ROOT.
     */
    private fun updateRewardTexts(rewardTextView: TextView, rewardTypeTextView: TextView, rewardText: String, prizeType: Int) {
        rewardTextView.text = rewardText.trim()
        rewardTypeTextView.text = rewardsAndCommsHelper.getPrizeText(prizeType).uppercase(Locale.ROOT)
    }

    /**
     * Animates the named float property of the view between the two values; the name must match a
     * property setter on the view, such as scaleX or alpha.
     */
    private fun getObjectAnimator(animationName: String, view: View, startingValue: Float, endingValue: Float) : ObjectAnimator {
        return ObjectAnimator.ofFloat(view, animationName, startingValue, endingValue)
    }

    companion object {

        /**
         * Property names used by getObjectAnimator, matching View's setScaleX, setScaleY and
         * setAlpha.
         */
        const val SCALE_X = "scaleX"
        const val SCALE_Y = "scaleY"
        const val ALPHA = "alpha"
        /**
         * Animation length in milliseconds; STARTING_VALUE serves both scale and alpha, meaning
         * full size and full opacity.
         */
        const val DURATION = 1000L
        const val STARTING_VALUE = 1F
        const val SCALE_ENDING_VALUE = 1.5F
        const val ALPHA_ENDING_VALUE = 0F
        /**
         * Threshold compared with the value H.getDp returns for the screen's pixel height in
         * contentCannotFitInScreen.
         */
        const val MIN_SUPPORTED_HEIGHT = 750
        const val NEXT_MISSION_MAX_BOUND = 762

        /**
         * Builds the fragment by setting the base class properties directly; the story group is
         * stored in storyUser.
         */
        fun newInstance(position: Int, story: StoryGroup, listener: StoryListener, stories: List<Story>, vertical: String): StoryMissionFragment {
            val fragment = StoryMissionFragment()
            fragment.position = position
            fragment.stories = stories
            fragment.vertical = vertical
            fragment.storyUser = story
            fragment.storyListener = listener
            return fragment
        }

    }
}
