/*
 * Adds a click modifier that shrinks an element while it is held down and lets it grow back on
 * release. A remembered press state drives an animated scale applied through a graphics layer.
 * Clickable with no indication performs the click, while the pointer-input block only watches
 * press and release to flip that state.
 */
package gr.valdelor.sportsbook.ui.composables.animations

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

fun Modifier.bounceClick(
    pressedValue: Float = 0.95f,
    onClick: () -> Unit
) =  composed {
    var buttonState by remember { mutableStateOf(ButtonState.Idle) }
    // Animates between 1 and pressedValue; the default of 0.95 shrinks the element to 95% while
    // pressed.
    val scale by animateFloatAsState(
        targetValue = if (buttonState == ButtonState.Pressed) pressedValue else 1f
    )
    val interactionSource = remember { MutableInteractionSource() }

    Modifier
        .graphicsLayer {
            scaleX = scale
            scaleY = scale
        }
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        )
        // Restarts on every state change: waits for the press while idle, for the release while pressed.
        .pointerInput(buttonState) {
            awaitPointerEventScope {
                if (buttonState == ButtonState.Pressed) {
                    // A release and a cancellation both return the state to Idle.
                    waitForUpOrCancellation()
                    buttonState = ButtonState.Idle
                } else {
                    // Passing false accepts a down even if another handler already consumed it.
                    awaitFirstDown(false)
                    buttonState = ButtonState.Pressed
                }
            }
        }
}
