package common.presenters

sealed class ClickToWatchData {
    var showIntroInAdapter: Boolean = false
    var buttonState: ClickToWatchButtonState =
        ClickToWatchButtonState.Disabled()
    var isStreamAvailableFromClickToWatch = true

    /**
     * The button is hidden, no intro is shown
     * and the stream stays available.
     */
    class Disabled : ClickToWatchData() {
        init {
            buttonState = ClickToWatchButtonState.Disabled()
            showIntroInAdapter = false
            isStreamAvailableFromClickToWatch = true
        }
    }

    /**
     * The button is shown greyed out, the intro is shown
     * and the stream is not available.
     */
    class Enabled : ClickToWatchData() {
        init {
            buttonState = ClickToWatchButtonState.GreyedOut()
            showIntroInAdapter = true
            isStreamAvailableFromClickToWatch = false
        }
    }

    /**
     * The button is shown; the stream is available only
     * while the toggle button is pressed.
     */
    class Active(isClickToWatchToggleButtonPressed: Boolean) : ClickToWatchData() {
        init {
            buttonState = if (isClickToWatchToggleButtonPressed) {
                ClickToWatchButtonState.EnabledPressed()
            } else {
                ClickToWatchButtonState.Enabled()
            }
            showIntroInAdapter = false
            isStreamAvailableFromClickToWatch = isClickToWatchToggleButtonPressed
        }
    }

    /**
     * The button is being hidden, keeping the tint
     * of its pressed or unpressed state.
     */
    class Hiding(buttonIsPressed: Boolean) : ClickToWatchData() {
        init {
            buttonState =
                ClickToWatchButtonState.Hiding(buttonIsPressed)
        }
    }
}
