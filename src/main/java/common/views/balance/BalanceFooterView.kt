/*
 * Wires the balance footer's account button and logout icon to a listener. With a null binding
 * nothing is wired and no clicks are forwarded.
 */
package common.views.balance

import gr.valdelor.sportsbook.databinding.ItemBalanceFooterBinding

class BalanceFooterView(
    binding: ItemBalanceFooterBinding?,
    private val balanceFooterListener: BalanceFooterListener
) {

    init {
        binding?.myAccountButton?.setOnClickListener {
            balanceFooterListener.onMyAccountClick()
        }
        binding?.logoutIcon?.setOnClickListener {
            balanceFooterListener.onLogoutClick()
        }
    }

    interface BalanceFooterListener {
        fun onMyAccountClick()
        fun onLogoutClick()
    }
}
