/*
 * Shows one character that rolls vertically, slot-machine style, using two stacked TextViews
 * clipped by this FrameLayout: one sits at translationY 0 and is visible, the other waits one
 * offset below. animateTo cancels any running AnimatorSet, resets both views, then chains one
 * AnimatorSet per digit step; each step's end listener starts the next until the target digit
 * arrives. Whichever view has the smaller translationY is treated as the current one, so the two
 * views swap roles after every step. setTo and non-digit characters skip animation and write the
 * same text into both views.
 */
package common.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import common.helpers.H
import gr.valdelor.sportsbook.R

class SlotDigitViewV2 : FrameLayout {
    private lateinit var textview1: TextView
    private lateinit var textview2: TextView
    private lateinit var font: Typeface

    private var animatorSet: AnimatorSet? = null
    /**
     * Measured height of a TextView, in pixels; zero or less falls back to the dp default in
     * getTranslationYOffset.
     */
    private var translationYOffset: Int = 0
    /**
     * Holds 50 ms until calculateSingleTransitionAnimationDuration first runs.
     */
    private var singleTransitionAnimationDuration: Long = DEFAULT_DIGIT_ANIMATION_DURATION

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    private fun init(context: Context) {
        // order of textviews is important
        // textview1 starts at zero translationY and is displayed within the parent's clip boundaries,
        // while textview2 starts translated below the parent's clip boundaries

        val font = ResourcesCompat.getFont(this.context, R.font.roboto_flex_900)!!
        this.font = font
        textview1 = getTextView(context)
        textview2 = getTextView(context)
        addView(textview1)
        // The measured height becomes the roll distance, so a digit moves exactly one line height
        // per step.
        textview1.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        translationYOffset = textview1.measuredHeight
        // Only the second view starts below the clip, so the first view's text is the one on
        // screen.
        textview2.translationY = getTranslationYOffset()
        addView(textview2)
    }

    private fun cancelAnimationsAndInitializeViews() {
        animatorSet?.cancel()
        initializeViews()
    }

    private fun initializeViews() {
        // The view nearer the top is treated as visible; a tie picks textview2 as current.
        val currentTextView = if (textview1.translationY < textview2.translationY) textview1 else textview2
        val upcomingTextView = if (textview1.translationY < textview2.translationY) textview2 else textview1
        currentTextView.translationY = 0.toFloat()
        upcomingTextView.translationY = getTranslationYOffset()
    }

    private fun getTextView(context: Context): TextView {
        return TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, H.getPx(TEXT_SIZE_DP).toFloat())
            setTextColor(H.getColor(R.color.white_snow))
            typeface = font
        }
    }

    /**
     * For example, a measured height of 0 gives 32 dp converted to pixels instead of a zero-length
     * roll.
     */
    private fun getTranslationYOffset() = translationYOffset.takeIf { it > 0 }?.toFloat() ?: H.getPx(TRANSLATION_Y_DEFAULT_OFFSET_DP).toFloat()

    fun cancelAnimations() {
        cancelAnimationsAndInitializeViews()
    }

    /**
     * Set view to specific character without animations
     */
    fun setTo(character: Char) {
        cancelAnimationsAndInitializeViews()
        showWithoutAnimation(character.toString())
    }

    /**
     * Animate to [character]
     */
    fun animateTo(character: Char, startDelay: Long = 0L, startFromScratch: Boolean = true) {
        // Any running chain is cancelled first, so a new call always restarts from a reset layout.
        cancelAnimationsAndInitializeViews()
        if (!character.isDigit()) {
            showWithoutAnimation(character.toString())
            return
        }

        val targetInt = character.digitToInt()
        // Both arguments are the target, so the difference is 0, which gives 10 transitions plus
        // 2, that is 12; the step duration is 1000 / 12 = 83 ms.
        calculateSingleTransitionAnimationDuration(targetInt, targetInt)
        animateToNextNumber(targetInt, targetInt, startFromScratch, startDelay)
    }

    private fun calculateSingleTransitionAnimationDuration(startingNumber: Int, endNumber: Int) {
        // The bit expression adds 10 only when the remainder is negative, which maps it into 0..9.
        // A result of 0 is replaced by 10, one full turn of the wheel.
        val totalTransitions = (((endNumber - startingNumber) % 10).let { it + (it xor 10).and(-it or it).shr(31).and(10) }.takeIf { it != 0 } ?: 10)
            .plus(minOf(1, 4).times(2)) // first & final transitions are "longer"
        singleTransitionAnimationDuration = DIGIT_TOTAL_ANIMATION_DURATION / totalTransitions
    }

    private fun showWithoutAnimation(text: String) {
        textview1.text = text
        textview2.text = text
    }

    private fun animateToNextNumber(number: Int, targetValue: Int, isFirstTime: Boolean = false, startDelay: Long = 0L) {
        // On the first step the target itself is shown and rolled away. Later calls receive
        // nextNumber + 1, so subtracting 1 gives back the digit that is now visible.
        val currentNumber = if (isFirstTime) number else (number - 1).mod(10)
        val nextNumber = (if (isFirstTime) ((number + 1).mod(10)) else number).mod(10)
        // The first step can never be final, because next is target + 1 mod 10. With
        // startFromScratch the wheel makes a full turn, for example 3→4, …, 2→3. Without it the
        // call runs a single final step from target − 1 to target.
        val isFinalAnimation = targetValue == nextNumber

        val (currentTextView, upcomingTextView) = getCurrentAndUpcomingTextViews()

        // update textview texts to display correct values about to appear/ disappear orderly
        currentTextView.text = currentNumber.toString()
        upcomingTextView.text = nextNumber.toString()

        // With the 83 ms step, the first and last steps each take 415 ms.
        val animationDuration = if (isFinalAnimation || isFirstTime) singleTransitionAnimationDuration * FIRST_AND_LAST_TRANSITION_MULTIPLIER_INT else singleTransitionAnimationDuration

        val currentTextViewAnimator = ObjectAnimator.ofFloat(currentTextView, TRANSLATION_Y_PROPERTY_NAME, 0F, -getTranslationYOffset()).apply {
            duration = animationDuration
            // add interpolators in first and last animation
            when {
                isFinalAnimation -> interpolator = DecelerateInterpolator()
                isFirstTime -> interpolator = AccelerateInterpolator()
            }
        }

        val upcomingTextViewAnimator = ObjectAnimator.ofFloat(upcomingTextView, TRANSLATION_Y_PROPERTY_NAME, getTranslationYOffset(), 0F).apply {
            duration = animationDuration
            when {
                isFinalAnimation -> interpolator = DecelerateInterpolator()
                isFirstTime -> interpolator = AccelerateInterpolator()
            }
        }

        // The set is kept in a field so that cancelAnimations and later calls can stop the chain
        // at any step.
        animatorSet = AnimatorSet().apply {
            this.startDelay = startDelay
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!isFinalAnimation) {
                        // The recursive call passes isFirstTime false, so the chain advances one
                        // digit per step and starts without delay.
                        animateToNextNumber(nextNumber + 1, targetValue)
                    } else {
                        removeAllListeners()
                        // Writing the target into both views leaves the same digit whichever view
                        // ends up visible.
                        currentTextView.text = targetValue.toString()
                        upcomingTextView.text = targetValue.toString()
                    }
                }
            })

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    removeAllListeners()
                    // After a cancel, both views are put back at 0 and at the offset and show the
                    // target, so an interrupted roll still ends on the intended digit.
                    initializeViews()
                    currentTextView.text = targetValue.toString()
                    upcomingTextView.text = targetValue.toString()
                }
            })
            playTogether(currentTextViewAnimator, upcomingTextViewAnimator)
            start()
        }
    }

    private fun getCurrentAndUpcomingTextViews() = when {
        // Same rule as initializeViews: the smaller translationY marks the visible view.
        textview1.translationY < textview2.translationY -> textview1 to textview2
        else -> textview2 to textview1
    }


    companion object {
        @Deprecated("Adjust this value to change the duration of digit flipping animations") private const val DIGIT_TOTAL_ANIMATION_DURATION = 1000L

        @Deprecated("This value will be used on every animation except first and last") private const val DEFAULT_DIGIT_ANIMATION_DURATION = 50L

        @Deprecated("Adjust this value to increase the duration of first and last animations compared to others") private const val FIRST_AND_LAST_TRANSITION_MULTIPLIER_INT = 5

        @Deprecated("Used to calculate length of each up/down text movement in pixels") private const val TRANSLATION_Y_DEFAULT_OFFSET_DP = 32

        @Deprecated("Digit text size in dps") private const val TEXT_SIZE_DP = 24

        @Deprecated("translationY property animation name") private const val TRANSLATION_Y_PROPERTY_NAME = "translationY"
    }
}
