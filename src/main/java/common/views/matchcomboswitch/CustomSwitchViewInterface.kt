/*
 * Contract for an observable two-state switch: its background, thumb and inner image take drawable
 * resources, and its state can be set directly or reported to listeners when it changes.
 */
package common.views.matchcomboswitch

import androidx.annotation.DrawableRes
import common.views.common.BaseObservableViewInterface

interface CustomSwitchViewInterface :
    BaseObservableViewInterface<CustomSwitchViewInterface.CustomSwitchViewListener, Nothing> {

    fun setBgSelector(@DrawableRes resource: Int)

    fun setThumbSelector(@DrawableRes resource: Int)

    fun setBackgroundImage(@DrawableRes resource: Int)

    fun setChecked(state: Boolean)

    interface CustomSwitchViewListener {

        /**
         * If passed `true` it is on, otherwise it is off
         */
        fun onCheckChanged(state: Boolean)
    }
}
