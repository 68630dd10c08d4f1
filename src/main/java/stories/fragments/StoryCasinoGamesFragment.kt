/*
 * Shows a story page that inflates a casino mini-games layout into a view stub, fills three
 * promoted-game rows and the story texts, and pops the rows in one after another with a scale
 * animation. onViewCreated inflates the stub before asking the presenter for content, so the show
 * overrides can write into the inflated binding. Each row is reset to zero scale when it is
 * filled. An observed current-story-group value equal to this page's position triggers
 * playAnimation, which chains three animator sets through end listeners. onDestroyView clears the
 * binding and cancels the sets.
 */
package stories.fragments

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import casino.models.GameDto

import common.helpers.H
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.setSafeOnClickListener
import common.image_processing.ImageUtilsInput

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.StoryCasinoMiniGameRowBinding
import gr.valdelor.sportsbook.databinding.StoryCasinoMiniGamesLayoutBinding

import stories.data.response.Story
import stories.data.response.StoryGroup
import stories.utils.StoryDirection
import stories.utils.StoryListener

class StoryCasinoGamesFragment : AbstractStoryFragment(R.layout.fragment_story) {

    companion object {
        /**
         * Property names handed to ObjectAnimator.ofFloat, which finds the matching View setter by
         * name, so each must match a float View property exactly.
         */
        const val SCALE_X = "scaleX"
        const val SCALE_Y = "scaleY"
        const val PIVOT_X = "pivotX"
        const val PIVOT_Y = "pivotY"
        /**
         * Scale runs from STARTING_VALUE to ENDING_VALUE, so a row grows from nothing to full
         * size.
         */
        const val ENDING_VALUE = 1f
        const val STARTING_VALUE = 0f
        /**
         * Duration in milliseconds of each set; the three sets run back to back, so a full reveal
         * takes 3 × 150 = 450 ms.
         */
        const val ANIMATION_DURATION = 150L

        /**
         * Fills the page's fields directly on a fresh instance; nothing here goes through fragment
         * arguments.
         */
        fun newInstance(
            position: Int,
            story: StoryGroup,
            listener: StoryListener,
            stories: List<Story>,
            vertical: String
        ) = StoryCasinoGamesFragment().apply {
            this.position = position
            this.stories = stories
            this.vertical = vertical
            this.storyUser = story
            this.storyListener = listener
        }
    }

    /**
     * Set only by the stub's inflate listener and cleared in onDestroyView.
     */
    private var _storyCasinoMiniGamesLayoutBinding: StoryCasinoMiniGamesLayoutBinding? = null
    /**
     * Throws if read before the stub has inflated or after onDestroyView, so every show override
     * depends on setUpViewStub having run first.
     */
    private val storyCasinoMiniGamesLayoutBinding: StoryCasinoMiniGamesLayoutBinding
        get() = _storyCasinoMiniGamesLayoutBinding!!
    /**
     * Kept as fields so the end listeners can start the next set and onDestroyView can cancel all
     * three.
     */
    private var firstAnimatorSet: AnimatorSet? = null
    private var secondAnimatorSet: AnimatorSet? = null
    private var thirdAnimatorSet: AnimatorSet? = null

    /**
     * Per-view animators, only used to build the matching animator set.
     */
    private var firstScaleX: ObjectAnimator? = null
    private var firstScaleY: ObjectAnimator? = null
    private var firstPivotX: ObjectAnimator? = null
    private var firstPivotY: ObjectAnimator? = null

    private var secondScaleX: ObjectAnimator? = null
    private var secondScaleY: ObjectAnimator? = null
    private var secondPivotX: ObjectAnimator? = null
    private var secondPivotY: ObjectAnimator? = null

    private var thirdScaleX: ObjectAnimator? = null
    private var thirdScaleY: ObjectAnimator? = null
    private var thirdPivotX: ObjectAnimator? = null
    private var thirdPivotY: ObjectAnimator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before setUpCasinoMiniGamesStoryUI, because the presenter calls that follow
        // write into the stub's binding.
        setUpViewStub()
        setUpCasinoMiniGamesStoryUI()
        storyPresenter.onStoryCreated(isVisible)

        observeViewModel()
    }

    private fun observeViewModel() {
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            activityViewModel.currentStoryGroup.collect {
                // Emissions for other pages are ignored; a repeat emission for this page calls
                // playAnimation again, but its guard blocks a replay once any row has begun to
                // scale.
                if (it == position) {
                    playAnimation()
                }
            }
        }
    }

    fun playAnimation() {
        val firstView = storyCasinoMiniGamesLayoutBinding.storyPromotedGame1.storyMiniGameContainer
        val secondView = storyCasinoMiniGamesLayoutBinding.storyPromotedGame2.storyMiniGameContainer
        val thirdView = storyCasinoMiniGamesLayoutBinding.storyPromotedGame3.storyMiniGameContainer

        // Animate only while all three games are still hidden, one after another
        if (firstView.scaleX == 0f && secondView.scaleX == 0f && thirdView.scaleX == 0f) {
            // Fresh animators are built on every accepted call, each animating its property from 0
            // to 1.
            firstScaleX = getObjectAnimator(SCALE_X, firstView)
            firstScaleY = getObjectAnimator(SCALE_Y, firstView)
            firstPivotX = getObjectAnimator(PIVOT_X, firstView)
            firstPivotY = getObjectAnimator(PIVOT_Y, firstView)
            firstAnimatorSet = getAnimatorSet(firstScaleX, firstScaleY, firstPivotX, firstPivotY)

            secondScaleX = getObjectAnimator(SCALE_X, secondView)
            secondScaleY = getObjectAnimator(SCALE_Y, secondView)
            secondPivotX = getObjectAnimator(PIVOT_X, secondView)
            secondPivotY = getObjectAnimator(PIVOT_Y, secondView)
            secondAnimatorSet = getAnimatorSet(secondScaleX, secondScaleY, secondPivotX, secondPivotY)

            thirdScaleX = getObjectAnimator(SCALE_X, thirdView)
            thirdScaleY = getObjectAnimator(SCALE_Y, thirdView)
            thirdPivotX = getObjectAnimator(PIVOT_X, thirdView)
            thirdPivotY = getObjectAnimator(PIVOT_Y, thirdView)
            thirdAnimatorSet = getAnimatorSet(thirdScaleX, thirdScaleY, thirdPivotX, thirdPivotY)

            // Ending the first set starts the second, so rows appear in order: first 0–150 ms,
            // second 150–300 ms, third 300–450 ms.
            firstAnimatorSet?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) { secondAnimatorSet?.start() }
                override fun onAnimationCancel(animation: Animator) {}
            })

            secondAnimatorSet?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) { thirdAnimatorSet?.start() }
                override fun onAnimationCancel(animation: Animator) {}
            })

            // Only the first set is started here; the third set is started by the second set's end
            // listener.
            firstAnimatorSet?.start()
        }
    }

    private fun getObjectAnimator(animationName: String, view: View): ObjectAnimator {
        return ObjectAnimator.ofFloat(view, animationName, STARTING_VALUE, ENDING_VALUE)
    }

    /**
     * play(...).with(...) runs all four animators together. The set's duration is applied to each
     * child, and DecelerateInterpolator makes the growth fast at first and then slow to rest.
     */
    private fun getAnimatorSet(
        firstAnimator: ObjectAnimator?,
        secondAnimation: ObjectAnimator?,
        thirdAnimation: ObjectAnimator?,
        fourthAnimation: ObjectAnimator?
    ): AnimatorSet {
        val animatorSet = AnimatorSet()
        animatorSet.duration = ANIMATION_DURATION
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.play(firstAnimator)?.with(secondAnimation)?.with(thirdAnimation)?.with(fourthAnimation)
        return animatorSet
    }

    /**
     * The animator sets are cancelled after the binding is dropped, so they stop driving views of
     * a destroyed layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _storyCasinoMiniGamesLayoutBinding = null
        firstAnimatorSet?.cancel()
        secondAnimatorSet?.cancel()
        thirdAnimatorSet?.cancel()
    }

    private fun setUpViewStub() {
        // The listener is registered and layoutResource is set before inflate(), so the binding is
        // captured during inflation; if the fragment binding is null, nothing inflates and later
        // binding reads throw.
        binding?.storyDetails?.setOnInflateListener { _, inflated ->
            _storyCasinoMiniGamesLayoutBinding = StoryCasinoMiniGamesLayoutBinding.bind(inflated)
        }
        binding?.storyDetails?.layoutResource = R.layout.story_casino_mini_games_layout
        binding?.storyDetails?.inflate()
    }

    /**
     * After the base class moves to another story, the texts and games are requested again for the
     * new story.
     */
    override fun updateStory(direction: StoryDirection) {
        super.updateStory(direction)
        setUpCasinoMiniGamesStoryUI()
    }

    private fun setUpCasinoMiniGamesStoryUI() {
        storyPresenter.handleStoryTexts()
        storyPresenter.handleCasinoPromotedGames()
    }

    override fun showStoryTexts(promoText: String, description: String) {
        super.showStoryTexts(promoText, description)
        // Both strings go through H.getHtml before display, so they are treated as markup rather
        // than plain text.
        storyCasinoMiniGamesLayoutBinding.storyPromoText.text = H.getHtml(promoText)
        storyCasinoMiniGamesLayoutBinding.storyDescription.text = H.getHtml(description)
    }

    override fun showFirstCasinoPromotedGame(game: GameDto) {
        super.showFirstCasinoPromotedGame(game)
        // The index 0, 1 or 2 passed by each show override is reported on click to identify which
        // row was tapped.
        initPromotedCasinoGame(game, storyCasinoMiniGamesLayoutBinding.storyPromotedGame1, 0)
    }

    override fun showSecondCasinoPromotedGame(game: GameDto) {
        super.showSecondCasinoPromotedGame(game)
        initPromotedCasinoGame(game, storyCasinoMiniGamesLayoutBinding.storyPromotedGame2, 1)
    }

    override fun showThirdCasinoPromotedGame(game: GameDto) {
        super.showThirdCasinoPromotedGame(game)
        initPromotedCasinoGame(game, storyCasinoMiniGamesLayoutBinding.storyPromotedGame3, 2)
    }

    /**
     * Here position is the row index, not the page position, because the parameter shadows the
     * class property.
     */
    private fun initPromotedCasinoGame(
        game: GameDto,
        binding: StoryCasinoMiniGameRowBinding,
        position: Int
    ) {
        // Rows start at zero scale so playAnimation's all-hidden guard passes; refilling on
        // updateStory hides them again.
        binding.storyMiniGameContainer.scaleX = 0f
        binding.storyMiniGameContainer.scaleY = 0f

        binding.storyMiniGameContainer.setBackgroundResource(R.drawable.bg_story_mission_reward)
        // Clips the image to its view's outline so it follows the outline shape.
        binding.storyCasinoMiniGameImage.clipToOutline = true

        imageUtils.loadImage(requireContext(), binding.storyCasinoMiniGameImage, ImageUtilsInput.Builder(game.image).build())

            binding.storyCasinoMiniGameProvider.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.storyCasinoMiniGameName.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))

        binding.storyCasinoMiniGameProvider.text = H.getHtml(game.providerName)
        binding.storyCasinoMiniGameName.text = H.getHtml(game.description)

        // A click reports the game, its row index and false to the presenter.
        binding.storyMiniGameContainer.setSafeOnClickListener {
            storyPresenter.launchCasinoMiniGameClicked(game, position, false)
        }
    }

}
