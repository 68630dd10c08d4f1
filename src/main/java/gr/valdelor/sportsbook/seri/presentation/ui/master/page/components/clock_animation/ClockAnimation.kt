/*
 * Draws a looping clock-style loader whose hand makes two full turns per 20-second cycle, laying
 * out twelve hour-dots that slide to the rim in the first round and carrying them back in the
 * second. One infinite transition angle drives everything: a LaunchedEffect turns it into the
 * current hour step, which picks the visible dots and the hand length. The private helpers map
 * angle and hour to eased fractions and pixel lengths. All drawing happens in one drawBehind,
 * inside frames rotated about the center so each shape is laid out on the vertical axis above it.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.clock_animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

@Composable
fun ClockAnimation(
    modifier: Modifier = Modifier,
    color: Color = KaizenTheme.colors.steel
) {
    //region Setup offsets and easings

    val rotationAnimationDuration = 20 * 1000
    // The clock hand moves one hour (one dot) every 30 degrees
    val clockHandRotationDegrees = 30f
    // Two full rounds per animation cycle
    val totalRotationDegrees = 720f
    //endregion

    //region Animate rotation

    val transition = rememberInfiniteTransition()
    // Linear easing keeps the hand at a constant 36 degrees per second, so each 30-degree hour
    // step lasts about 833 ms; Restart jumps back to 0, so the hour resets and the cycle begins
    // with no dots.
    val animationAngle by transition.animateFloat(
        initialValue = 0f,
        targetValue = totalRotationDegrees,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = rotationAnimationDuration,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        )
    )
    //endregion

    //region Setup state

    // Each hour-interval represents a dot (ie. 12 hours = 12 dots)
    var currentHour by remember { mutableStateOf(0) }

    val degreesStops = remember { List(12) { it } }
    // Recomputed only when the hour changes. Hours 0 to 11 show dots 0..hour; from hour 12 the
    // lower bound removes one dot per hour, e.g. at hour 15 only dots 4 to 11 remain.
    val dotsVisibility = remember(currentHour) {
        degreesStops.map { it <= currentHour && it > currentHour - 12 }
    }

    // Progress of the segment travelling along the clock hand during the second round,
    // -1 while the first round is still running
    val assembleValue = remember(animationAngle) {
        if (animationAngle >= 360f) {
            // Fraction of the current 30-degree step, e.g. angle 405 gives 15 / 30 = 0.5.
            animationAngle % clockHandRotationDegrees / clockHandRotationDegrees
        } else {
            -1f
        }
    }

    // Each dot moves outwards during the 60 degrees after its own hour position
    val dotsPositions = remember(animationAngle) {
        // The last stop starts at 330 degrees, so every dot reaches fraction 1 by 390 and stays
        // there through the second round.
        List(12) { stop ->
            angleToFraction(
                animationAngle,
                stop * clockHandRotationDegrees,
                60f,
                LinearOutSlowInEasing
            )
        }
    }

    // Keyed on the angle, so it reruns every frame; the hour it writes invalidates the dot
    // visibility and the hand length.
    LaunchedEffect(animationAngle) {
        // Integer division of whole degrees, e.g. 405 / 30 gives 13; values run 0 to 23 within the
        // 720-degree range.
        val hour = animationAngle.toInt() / clockHandRotationDegrees.toInt()

        if (hour != currentHour) {
            currentHour = hour
        }
    }
    //endregion

    //region Compose

    var strokeWidth by remember { mutableStateOf(0f) }
    Spacer(modifier = modifier
        .fillMaxSize()
        .onGloballyPositioned {
            // One fourteenth of the measured width in pixels, divided as integers; it is 0 until
            // the first layout pass.
            strokeWidth = (it.size.width / 14).toFloat()
        }
        .drawBehind {
            val halfStroke = strokeWidth / 2f
            // Twelve steps lie between the top edge and the center; dot and hand positions are
            // multiples of this step.
            val stepHeight = size.height / 24

            // Draw the rotating line
            val startOffset = Offset(size.width / 2f, size.height / 2f)
            // Drawn straight up from the center and turned by the transform below; in the first
            // round the tip lands hour + 1 steps below the top.
            val endOffset =
                Offset(size.width / 2f, size.height / 2f - calculateClockHandLength(stepHeight, currentHour))
            withTransform(
                {
                    // Positive degrees turn clockwise, so the line sweeps like a clock hand.
                    rotate(degrees = animationAngle, pivot = startOffset)
                }
            ) {
                drawLine(
                    color = color,
                    start = startOffset,
                    end = endOffset,
                    strokeWidth = strokeWidth,
                    cap = StrokeCap.Round
                )

                if (assembleValue != -1f) {
                    // Moves from the rim (value 0) toward the hand tip; at hour 12 with value 0.5
                    // it sits 5.5 steps plus half a stroke down. The half stroke keeps the round
                    // cap inside the top edge.
                    val assembleDistance =
                        calculateAssembleDistance(stepHeight, currentHour) * assembleValue + halfStroke
                    drawLine(
                        color = color,
                        start = Offset(size.width / 2f, assembleDistance - halfStroke),
                        end = Offset(size.width / 2f, assembleDistance + halfStroke),
                        strokeWidth = strokeWidth,
                        cap = StrokeCap.Round
                    )
                }
            }

            // Draw the hour-dots
            degreesStops.forEach { index ->
                if (dotsVisibility[index]) {
                    // Each dot gets a frame rotated to its hour position, index times 30 degrees.
                    withTransform(
                        {
                            rotate(
                                degrees = clockHandRotationDegrees * index.toFloat(),
                                pivot = center
                            )
                        }
                    ) {
                        // At fraction 0 a dot sits index steps from the top, near the shrinking
                        // hand tip; at fraction 1 it sits half a stroke from the top, flush with
                        // the edge.
                        val position = index * stepHeight * (1 - dotsPositions[index]) + halfStroke
                        drawLine(
                            color = color,
                            start = Offset(size.width / 2f, position - halfStroke),
                            end = Offset(size.width / 2f, position + halfStroke),
                            strokeWidth = strokeWidth,
                            cap = StrokeCap.Round
                        )
                    }
                }
            }
        }
    )
    //endregion
}

private fun angleToFraction(
    angle: Float,
    startAngle: Float,
    degreeLimit: Float,
    easing: Easing
): Float {
    // Clamps the angle past the start to 0..limit, scales it to 0..1 and eases it; e.g. angle 45,
    // start 30, limit 60 gives 0.25 before easing, and earlier angles give 0.
    return (angle - startAngle).coerceIn(0f, degreeLimit)
        .div(degreeLimit)
        .let(easing::transform)
}

private fun calculateAssembleDistance(stepHeight: Float, currentHour: Int): Float {
    // Hour 12 gives 11 steps, hour 22 gives 1 step, matching how far the hand tip lies from the
    // rim.
    return stepHeight * (24 - currentHour - 1)
}

private fun calculateClockHandLength(stepHeight: Float, currentHour: Int): Float {
    // Shrinks from 11 steps at hour 0 to 0 at hour 11, then grows from 0 at hour 12 to 11 at hour
    // 23.
    return stepHeight * (if (currentHour < 12) 11 - currentHour else currentHour - 12)
}

@Preview
@Composable
fun ClockAnimationPreview() {
    // A fixed 100 dp white square gives the preview a definite size to measure.
    Box(
        modifier = Modifier
            .width(100.dp)
            .height(100.dp)
            .background(Color.White)
    ) {
        ClockAnimation()
    }
}
