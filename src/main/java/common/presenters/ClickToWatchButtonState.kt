/*
 * Models the look of the click-to-watch button as a sealed set of states. The base class gives
 * defaults for visibility, opacity, background and tint. Each subclass's init block then
 * overwrites only the fields it changes, which works because subclass init blocks run after the
 * base class initialisers.
 */
package common.presenters

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import gr.valdelor.sportsbook.R

sealed class ClickToWatchButtonState {
    var buttonVisibility: Int = View.GONE
    var buttonOpacity: Float = 1f
    @DrawableRes
    var buttonBackground = R.drawable.bg_rounded_8dp_g600
    @ColorRes
    var buttonTint = R.color.porcelain

    class Disabled : ClickToWatchButtonState() {
        init {
            buttonVisibility = View.GONE
        }
    }

    class Enabled : ClickToWatchButtonState() {
        init {
            buttonVisibility = View.VISIBLE
        }
    }

    class GreyedOut : ClickToWatchButtonState() {
        init {
            buttonVisibility = View.VISIBLE
            buttonOpacity = 0.5f
            buttonBackground = R.color.transparent
        }
    }


    /**
     * The button stays gone but keeps a tint chosen by the flag: the EnabledPressed tint when
     * true, the default tint otherwise.
     */
    class Hiding(buttonIsPressed: Boolean) : ClickToWatchButtonState() {
        init {
            buttonVisibility = View.GONE
            buttonTint = if (buttonIsPressed) {
                R.color.afrodite
            } else {
                R.color.porcelain
            }
        }
    }

    class EnabledPressed : ClickToWatchButtonState() {
        init {
            buttonVisibility = View.VISIBLE
            buttonTint = R.color.afrodite
        }
    }
}
