package gr.valdelor.sportsbook.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import common.helpers.CommonUtils
import common.helpers.DateFormatHelper
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.interfaces.LiveDataClockIf
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import kotlin.math.pow
import kotlin.math.sqrt

object BetslipUIHelper {

    /**
     * Milliseconds the flight takes over a distance equal to the full screen height; the real
     * duration scales linearly from this.
     */
    private const val TIME_TO_ANIMATE_SELECTION_TO_BETSLIP = 600

    /**
     * Corner radii, passed through CommonUtils.getPx, that the flying view's background animates
     * between.
     */
    private const val ANIMATION_STARTING_RADIUS = 8

    private const val ANIMATION_ENDING_RADIUS = 28

    /**
     * True runs the flight animation from the selection; false only bounces the betslip button.
     */
    fun animateSelectionToBetslipBubble(
        sbActivity: SbActivity,
        selectionToStartFrom: SelectionButton,
        addToBetslip: Boolean
    ) {

        if (addToBetslip)
            animateFakeViewToBetslipBubble(selectionToStartFrom, sbActivity)
        else
            deflateAnimateBetslipBubble(sbActivity)
    }

    private fun deflateAnimateBetslipBubble(sbActivity: SbActivity) {

        // The bounce runs only when CommonUtils.hasObjects reports legs on the BetSlip singleton's
        // current betslip.
        val betslip = BetSlip.getInstance().betslip
        if (CommonUtils.hasObjects(betslip?.betSlipLegs)) {

            val animatorX = ObjectAnimator.ofFloat(
                sbActivity.betSlipButtonView,
                "scaleX",
                0.8f,
                1f
            )
            val animatorY = ObjectAnimator.ofFloat(
                sbActivity.betSlipButtonView,
                "scaleY",
                0.8f,
                1f
            )

            // Both axes grow from 80% to full size over 500 ms under the set's bounce
            // interpolator, so the button springs back into place.
            animatorX.duration = 500
            animatorY.duration = 500

            val animatorSet = AnimatorSet()
            animatorSet.play(animatorX).with(animatorY)
            animatorSet.interpolator = BounceInterpolator()
            animatorSet.start()
        }
    }

    private fun animateFakeViewToBetslipBubble(
        selectionToStartFrom: SelectionButton,
        sbActivity: SbActivity
    ) {
        val fakeView = View(selectionToStartFrom.context)
        val layoutParams = FrameLayout.LayoutParams(
            selectionToStartFrom.width,
            selectionToStartFrom.height
        )

        val startingLocation = IntArray(2)
        selectionToStartFrom.getLocationOnScreen(startingLocation)
        val startingX = startingLocation[0]
        val startingY = startingLocation[1]
        fakeView.x = startingX.toFloat()
        fakeView.y = startingY.toFloat()

        fakeView.layoutParams = layoutParams

        // A GradientDrawable background is required, because animatorShape later casts
        // fakeView.background to GradientDrawable to change its corner radius.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(CommonUtils.getColor(R.color.primaryTintColor))
        fakeView.background = gradientDrawable

        val container = sbActivity.findViewById<View>(android.R.id.content).rootView as ViewGroup
        val listBTN = container.findViewById<ViewGroup>(R.id.fl_betslip_button_container)
        val destinationLocation = IntArray(2)
        listBTN.getLocationOnScreen(destinationLocation)
        val destX = destinationLocation[0]
        val destY = destinationLocation[1]
        container.addView(fakeView)

        val animatorX = ObjectAnimator.ofFloat(fakeView, "x", destX.toFloat())
        val animatorY = ObjectAnimator.ofFloat(fakeView, "y", destY.toFloat())
        // x and y move from the starting coordinates set above to the destination, and alpha fades
        // to 0.
        val animatorAlpha = ObjectAnimator.ofFloat(fakeView, "alpha", 0f)

        val animatorSet = AnimatorSet()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                fakeView.alpha = 0.8f
            }

            override fun onAnimationEnd(animation: Animator) {
                container.removeView(fakeView)

                val animatorXPulse = ObjectAnimator.ofFloat(
                    sbActivity.betSlipButtonView,
                    "scaleX",
                    1.2f,
                    1f
                )
                val animatorYPulse = ObjectAnimator.ofFloat(
                    sbActivity.betSlipButtonView,
                    "scaleY",
                    1.2f,
                    1f
                )

                animatorXPulse.duration = 500
                animatorYPulse.duration = 500

                val animatorSetPulse = AnimatorSet()
                animatorSetPulse.play(animatorXPulse).with(animatorYPulse)
                animatorSetPulse.interpolator = BounceInterpolator()
                animatorSetPulse.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // Height and width each animate to getPx(56), and the FrameLayout params are rewritten on
        // every frame so the view lays out again at the new size.
        val animatorViewHeight = ValueAnimator.ofInt(
            selectionToStartFrom.height,
            CommonUtils.getPx(56)
        )
        animatorViewHeight.addUpdateListener { animation ->
            val layoutParams1 =
                fakeView.layoutParams as FrameLayout.LayoutParams
            layoutParams1.height = animation.animatedValue as Int
            fakeView.layoutParams = layoutParams1
        }

        val animatorViewWidth = ValueAnimator.ofInt(
            selectionToStartFrom.width,
            CommonUtils.getPx(56)
        )
        animatorViewWidth.addUpdateListener { animation ->
            val layoutParams1 =
                fakeView.layoutParams as FrameLayout.LayoutParams
            layoutParams1.width = animation.animatedValue as Int
            fakeView.layoutParams = layoutParams1
        }

        // The radius animates on the drawable captured here, from getPx(8) to getPx(28).
        val animatorShape = ValueAnimator.ofFloat(
            CommonUtils.getPx(ANIMATION_STARTING_RADIUS).toFloat(),
            CommonUtils.getPx(ANIMATION_ENDING_RADIUS).toFloat()
        )
        val drawableShape = fakeView.background as GradientDrawable
        animatorShape.addUpdateListener { animation -> drawableShape.cornerRadius = animation.animatedValue as Float }

        // All six animators run in parallel under the set's single duration and decelerate
        // interpolator.
        animatorSet.playTogether(
            animatorX,
            animatorY,
            animatorAlpha,
            animatorViewHeight,
            animatorViewWidth,
            animatorShape
        )

        // duration scales with the travelled distance relative to the screen height
        val distance =
            (sqrt(
                (startingX - destX).toDouble().pow(2.0) + (startingY - destY).toDouble().pow(2.0)
            ) * TIME_TO_ANIMATE_SELECTION_TO_BETSLIP / CommonUtils.getScreenSize().y).toInt()

        // For example, a flight from (100, 1500) to (900, 100) covers sqrt(800² + 1400²) ≈ 1612
        // px, and on a screen 1920 px tall that gives 1612 * 600 / 1920 ≈ 503 ms; a flight of zero
        // distance lasts 0 ms.
        animatorSet.duration = distance.toLong()
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.start()
    }

    /**
     * Every set except the last is coloured by who won it, and the last set takes the neutral
     * current-set colour. scoresList must not be empty, because its last element is read in every
     * case, and the home and away values of past sets must parse as Int.
     */
    fun setLiveEventScoreWithSets(
        scoreHomeTextView: TextView,
        scoreAwayTextView: TextView,
        scoresList: List<HomeAwayDto>,
        isInLiveEvent: Boolean
    ) {
        val score1StringBuilder =
            SpannableStringBuilder()
        val score2StringBuilder =
            SpannableStringBuilder()

        //adding all the score from past sets not including the last one
        if (scoresList.size > 1) {
            for (i in 0 until scoresList.size - 1) {
                val pastSet = scoresList[i]
                val scoreHomeText = pastSet.home
                val scoreAwayText = pastSet.away
                val score1 = scoreHomeText.toInt()
                val score2 = scoreAwayText.toInt()

                val pairScores = setSpannableLength(scoreHomeText, scoreAwayText)
                val score1String = pairScores.first
                val score2String = pairScores.second
                // The two colours swap with isInLiveEvent: g300 marks the winner in live events
                // and the loser otherwise.
                val colorScoreWin =
                    CommonUtils.getColor(if (isInLiveEvent) R.color.g300 else R.color.slate)
                val colorScoreLose =
                    CommonUtils.getColor(if (isInLiveEvent) R.color.slate else R.color.g300)

                // A tie gives home the losing colour and away the winning one, because only a
                // strictly greater home score takes this branch.
                if (score1 > score2) {
                    setStringColors(score1String, score2String, colorScoreWin, colorScoreLose)
                } else {
                    setStringColors(score1String, score2String, colorScoreLose, colorScoreWin)
                }
                // Sets are appended with no separator; the leading padding from fixedLengthString
                // keeps them apart.
                score1StringBuilder.append(score1String)
                score2StringBuilder.append(score2String)

            }
        }

        //now we add the score fro the current set
        val currentSet = scoresList.get(scoresList.size - 1)
        val scoreHomeText = currentSet.home
        val scoreAwayText = currentSet.away
        val pairScores = setSpannableLength(scoreHomeText, scoreAwayText)
        val score1String = pairScores.first
        val score2String = pairScores.second
        val colorScore = CommonUtils.getColor(
            if (isInLiveEvent) R.color.white_snow else R.color.moon
        )


        setStringColors(score1String, score2String, colorScore, colorScore)
        score1StringBuilder.append(score1String)
        score2StringBuilder.append(score2String)

        scoreHomeTextView.text = score1StringBuilder
        scoreAwayTextView.text = score2StringBuilder
    }

    /**
     * A null score leaves both views untouched. Values here are neither padded nor parsed, and
     * both sides get the same colour.
     */
    fun setLiveEventScore(
        scoreHomeTextView: TextView,
        scoreAwayTextView: TextView,
        scores: HomeAwayDto?,
        isInLiveEvent: Boolean
    ) {
        if (scores == null)
            return

        val score1StringBuilder =
            SpannableStringBuilder()
        val score2StringBuilder =
            SpannableStringBuilder()


        val score1String = SpannableString(scores.home)
        val score2String = SpannableString(scores.away)

        val colorScore = CommonUtils.getColor(
            if (isInLiveEvent) R.color.white_snow else R.color.moon
        )

        setStringColors(score1String, score2String, colorScore, colorScore)
        score1StringBuilder.append(score1String)
        score2StringBuilder.append(score2String)

        scoreHomeTextView.text = score1StringBuilder
        scoreAwayTextView.text = score2StringBuilder
    }

    /**
     * to set a selected text to be a different color from the rest
     */
    private fun setStringColors(
        homeString: SpannableString,
        awayString: SpannableString,
        homeColor: Int,
        awayColor: Int
    ) {
        // Each span covers the whole string, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
        // either edge from taking on the colour.
        homeString.setSpan(
            ForegroundColorSpan(homeColor),
            0,
            homeString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        awayString.setSpan(
            ForegroundColorSpan(awayColor),
            0,
            awayString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Returns a pair with the 2 final home/away score spannables in order;
     */
    private fun setSpannableLength(
        homeScoreText: String,
        awayScoreText: String
    ): Pair<SpannableString, SpannableString> {
        val score1String =
            SpannableString(fixedLengthString(homeScoreText))
        val score2String =
            SpannableString(fixedLengthString(awayScoreText))
        return Pair(score1String, score2String)
    }

    /**
     * added these invisible characters to fix the score width in case of single digit need this to
     * fix the cutting on the text when zoom in the accessibility setting.
     */
    private fun fixedLengthString(text: String): String {
        // For example, "7" becomes a space, an en space and "7", while "15" becomes " 15"; text of
        // two or more characters gets only the single space.
        val padding = " " + if (text.length < 2) "\u2002" else ""
        return String.format("%s%s", padding, text)
    }

    /**
     * Without live data, the date and time show only when startTime is positive. With live data,
     * the text is the period, a space, the clock and "+extra time", with the period and extra time
     * in zeus. An empty result hides the view.
     */
    fun setTimeText(
        liveData: LiveDataClockIf?,
        time: TextView?,
        startTime: Long,
        dateFormatHelper: DateFormatHelper
    ) {
        val timeString = SpannableStringBuilder()

        if (liveData == null) {
            //if not in live event show date and hour
            if (startTime > 0) {
                timeString.append(dateFormatHelper.getShortDateShortTime(startTime))
            }
        } else {
            //in live events we want to show the clock
            //QUARTER FINAL 19:16 +24' , SET 5 3:15
            if (!liveData.getPeriodDescription().isNullOrBlank()) {
                timeString.append(liveData.getPeriodDescription())

                // The builder holds only the period text at this point, so the exclusive span
                // covers just that part and later appends stay outside it.
                timeString.setSpan(
                    ForegroundColorSpan(CommonUtils.getColor(R.color.zeus)),
                    0,
                    timeString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }
            if (!liveData.getClock().isNullOrBlank()) {

                // The separator is added only when a period description comes before the clock.
                if (timeString.isNotEmpty())
                    timeString.append(" ")

                timeString.append(
                    liveData.getClock()
                )

                // Extra time is shown only with a clock; for example, clock "19:16" and extra "24"
                // give "19:16+24", and the span covers the last three characters.
                if (!liveData.getExtraTime().isNullOrBlank()) {
                    val addedText = String.format("+%s", liveData.getExtraTime())
                    timeString.append(addedText)
                    val startingPoint = timeString.length - addedText.length

                    timeString.setSpan(
                        ForegroundColorSpan(CommonUtils.getColor(R.color.zeus)),
                        startingPoint,
                        timeString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

        }

        if (timeString.isNotEmpty()) {
            time?.visibility = View.VISIBLE
            // Existing layout params, with any margins or weight, are replaced by fresh
            // WRAP_CONTENT LinearLayout params each time text is shown; a null time view makes
            // every step here a no-op.
            time?.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            time?.text = timeString
        } else {
            // GONE rather than INVISIBLE, so the empty label takes up no space.
            time?.visibility = View.GONE
        }
    }
}
