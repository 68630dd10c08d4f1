/*
 * Toolbar click callbacks; search passes an optional shared view, and support passes an x
 * position.
 */
package common.listeners.toolbar

import android.view.View

interface ToolbarListener {
    fun onLoginClick()
    fun onDepositClick()
    fun onBalanceClick()
    fun onOffersClick()
    fun onRegistrationClick()
    fun onSettingsClick()
    fun onSearchIcon(sharedView : View?)
    fun onSupportClick(xPosition : Int)
}
