/*
 * Shows one character as a slot-machine roll: two TextViews stacked in a FrameLayout trade places
 * as each digit step slides the current view up and out while the upcoming view rises from below.
 * animateTo picks a start digit and splits a fixed total time over the steps. animateToNextNumber
 * then runs one step and, from its end listener, calls itself with the next digit until the target
 * shows. Which view is current is never stored but read from the two translationY values, so every
 * entry point first cancels the running set and resets positions.
 */
package common.widgets

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import common.helpers.H
import gr.valdelor.sportsbook.R

class SlotDigitViewV1 : FrameLayout {
    private lateinit var textView1: TextView
    private lateinit var textView2: TextView
    /**
     * Height of one text line, measured once in init; while it is zero, getTranslationYOffset
     * falls back to the default offset constant.
     */
    private var translationYOffset = 0
    private var singleTransitionAnimationDuration =
        DEFAULT_DIGIT_ANIMATION_DURATION
    /**
     * Each chained step replaces this, so cancelling it stops the step now in progress.
     */
    private var animatorSet: AnimatorSet? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }


    private fun init(context: Context) {
        textView1 = getTextView(context)
        textView2 = getTextView(context)
        addView(textView1)
        textView1.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // The measured height is the distance between the two slots, so textView2 starts exactly
        // one line below textView1.
        translationYOffset = textView1.measuredHeight
        textView2.translationY = getTranslationYOffset()
        addView(textView2)
    }

    private fun cancelAnimationsAndInitializeViews() {
        animatorSet?.cancel()
        initializeViews()
    }

    internal fun initializeViews() {
        // The view with the smaller translationY is the one on show; on a tie textView2 is taken
        // as playing and textView1 as upcoming.
        val playingTextView = if (textView1.translationY < textView2.translationY) textView1 else textView2
        val upcomingTextView = if (textView1.translationY < textView2.translationY) textView2 else textView1
        playingTextView.translationY = 0F
        upcomingTextView.translationY = getTranslationYOffset()
    }

    private fun getTextView(context: Context): TextView {
        return TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, H.getPx(TEXT_SIZE_DP).toFloat())
            setTextColor(H.getColor(R.color.white_snow))
        }
    }

    /**
     * Offset in pixels between the shown slot and the waiting slot, taken from the measured height
     * or else from H.getPx(TRANSLATION_Y_DEFAULT_OFFSET_DP).
     */
    private fun getTranslationYOffset(): Float {
        return (if (translationYOffset > 0) translationYOffset else H.getPx(
            TRANSLATION_Y_DEFAULT_OFFSET_DP)).toFloat()
    }

    fun cancelAnimations() {
        cancelAnimationsAndInitializeViews()
    }

    /**
     * Writes the same text to both views, so no roll shows whichever view ends up in front.
     */
    fun setTo(character: Char) {
        cancelAnimationsAndInitializeViews()
        showWithoutAnimation(character.toString())
    }

    /**
     * With startFromScratch the roll counts up from 0; otherwise it starts from the digit read off
     * the view on show.
     */
    fun animateTo(character: Char,
                  startDelay: Long = 0L,
                  startFromScratch: Boolean = true) {
        cancelAnimationsAndInitializeViews()
        if (character.isDigit()) {
            val digitValue = character.digitToInt()
            val startNumber = getStartingValue(startFromScratch)
            calculateSingleTransitionAnimationDuration(startNumber, digitValue)
            animateToNextNumber(startNumber, digitValue, startFromScratch, startDelay)
        } else {
            showWithoutAnimation(character.toString())
        }
    }

    private fun calculateSingleTransitionAnimationDuration(startingNumber: Int,
                                                           endNumber: Int) {
        // mod keeps the step count in 0..9 when counting wraps past 9, e.g. start 7 to target 2
        // gives (2 - 7).mod(10) = 5; a zero difference becomes a full turn of 10.
        val difference = (endNumber - startingNumber).mod(10)
        val adjustedDifference = if (difference == 0) difference + 10 else difference // 0 -> 10
        val totalTransitionsCount = adjustedDifference + minOf(1, 2)
        // Integer division, e.g. target 3 from 0 gives 3 + 1 = 4 and 600 / 4 = 150 ms per step;
        // target 0 gives 11 and 600 / 11 = 54 ms.
        singleTransitionAnimationDuration = DIGIT_TOTAL_ANIMATION_DURATION / totalTransitionsCount
    }

    private fun getStartingValue(startFromScratch: Boolean = true): Int {
        if (startFromScratch) return 0
        // Empty or non-digit text counts as 0.
        val currentValue = getCurrentAndUpcomingTextViews().first.text
        if (currentValue.isNullOrEmpty()) return 0
        return if (!currentValue[0].isDigit()) 0 else
            currentValue[0].digitToInt()
    }

    private fun showWithoutAnimation(character: String) {
        textView1.text = character
        textView2.text = character
    }

    private fun animateToNextNumber(startingNumber: Int,
                                    targetValue: Int,
                                    isFirstTime: Boolean = false,
                                    startDelay: Long = 0L) {
        // On the first step the roll always shows 0 then 1, whatever startingNumber is; later
        // steps show startingNumber - 1 then startingNumber, wrapping 10 to 0.
        val number1 = if (isFirstTime) 0 else (startingNumber - 1).mod(10)
        val number2 = if (isFirstTime) 1 else startingNumber.mod(10)

        // From scratch, target 3 ends on the third step (1→2 is not last, 2→3 is); target 0 runs
        // ten steps until 9→0.
        val isLastTransition = targetValue == number2
        val currentAndUpcomingTextViews = getCurrentAndUpcomingTextViews()
        val textView1 = currentAndUpcomingTextViews.first
        val textView2 = currentAndUpcomingTextViews.second

        textView1.text = number1.toString()
        textView2.text = number2.toString()

        // The last step runs three times as long and decelerates so the digit eases into place.
        val animationDuration = singleTransitionAnimationDuration *
                if (isLastTransition) LAST_TRANSITION_MULTIPLIER_INT else 1

        // Starting at 0 and at the offset puts both views back in their slots even though the
        // previous step left them at -offset and 0.
        val translationY0To1Animator = ObjectAnimator.ofFloat(textView1, TRANSLATION_Y_PROPERTY_NAME, 0F, -getTranslationYOffset()).apply {
            duration = animationDuration
            if (isLastTransition) {
                interpolator = DecelerateInterpolator()
            }
        }
        val translationY1To0Animator = ObjectAnimator.ofFloat(textView2, TRANSLATION_Y_PROPERTY_NAME, getTranslationYOffset(), 0F).apply {
            duration = animationDuration
            if (isLastTransition) {
                interpolator = DecelerateInterpolator()
            }
        }
        val animatorSet = AnimatorSet().apply {
            this.startDelay = startDelay
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    if (!isLastTransition) {
                        // Passing number2 + 1 makes the next step's first number equal this step's
                        // second, so the view now on show keeps its digit.
                        animateToNextNumber(number2 + 1, targetValue, false, 0L)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {
                    // Drops both listeners on this set, including the one that chains the next
                    // step, then writes the target to both views so a cancel snaps straight to the
                    // final digit.
                    removeAllListeners()
                    initializeViews()
                    textView1.text = targetValue.toString()
                    textView2.text = targetValue.toString()
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            playTogether(translationY0To1Animator,
                translationY1To0Animator)
        }
        animatorSet.start()
        this.animatorSet = animatorSet
    }

    /**
     * Returns (current, upcoming) by position, the same rule initializeViews uses.
     */
    private fun getCurrentAndUpcomingTextViews(): Pair<TextView, TextView> {
        return if (textView1.translationY < textView2.translationY) {
            Pair(textView1, textView2)
        } else {
            Pair(textView2, textView1)
        }
    }

    companion object {
        /**
         * Multiplier for the last step's duration.
         */
        private const val LAST_TRANSITION_MULTIPLIER_INT = 3

        /**
         * Total time in ms that calculateSingleTransitionAnimationDuration divides among the
         * steps.
         */
        private const val DIGIT_TOTAL_ANIMATION_DURATION = 600L

        /**
         * Step duration used only until the first animateTo computes one.
         */
        private const val DEFAULT_DIGIT_ANIMATION_DURATION = 50L

        private const val TEXT_SIZE_DP = 24

        private const val TRANSLATION_Y_PROPERTY_NAME = "translationY"

        private const val TRANSLATION_Y_DEFAULT_OFFSET_DP = 32

    }
}
