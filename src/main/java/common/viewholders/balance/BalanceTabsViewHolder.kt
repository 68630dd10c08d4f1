/*
 * Rebuilds a TabLayout from the model's list of product names on each bind. When a tab is
 * selected, its position is reported to the listener through changeBalanceProduct.
 */
package common.viewholders.balance

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout

import common.adapters.BalanceAdapter
import common.helpers.H
import common.models.balance.BalanceTabModel

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ItemBalanceTabsBinding

class BalanceTabsViewHolder(private val itemBalanceTabsBinding: ItemBalanceTabsBinding,
                            private val balanceListener: BalanceAdapter.BalanceListener): RecyclerView.ViewHolder(itemBalanceTabsBinding.root) {

    fun bind(balanceTabModel: BalanceTabModel) {
        handleTabs(balanceTabModel.tabNames)
    }

    private fun handleTabs(tabs: List<String>) {
        itemBalanceTabsBinding.balanceTabLayout.setSelectedTabIndicatorColor(H.getColor(R.color.g800))
        // The old listener is cleared before the tabs are removed and re-added, and the new one is
        // attached only afterwards. TabLayout selects the first added tab on its own, so this
        // order keeps each rebind from calling changeBalanceProduct.
        itemBalanceTabsBinding.balanceTabLayout.clearOnTabSelectedListeners()
        itemBalanceTabsBinding.balanceTabLayout.removeAllTabs()

        tabs.forEach {
            // Names other than the two known products still get a tab, so tab positions always
            // match indices in the list.
            val tabName = when (it) {
                "sportsbook" -> H.getString(R.string.unified_header___sportsbook)
                "casino" -> H.getString(R.string.unified_header___slots)
                else -> ""
            }
            with(itemBalanceTabsBinding.balanceTabLayout) {
                addTab(newTab().setText(tabName))
            }
        }

        itemBalanceTabsBinding.balanceTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only a new selection is reported; reselecting the current tab does nothing.
            override fun onTabSelected(tab: TabLayout.Tab?) {
               tab?.let {
                   balanceListener.changeBalanceProduct(tab.position)
               }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }
}
