/*
 * A RecyclerView ListAdapter for a balance screen that mixes several model kinds in one list, with
 * items compared through BaseDiffUtilsClass when a list is submitted. getItemViewType maps each
 * item's class to a layout resource id, onCreateViewHolder turns that id back into the matching
 * binding and view holder, and onBindViewHolder casts the item at the position to the model its
 * holder expects. The three mappings must stay in step, so a new model kind needs an entry in
 * each. Items of any other class fall to an empty holder that is never bound.
 */
package common.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import casino.viewholders.EmptyViewHolder

import common.models.balance.BalanceBonusModel
import common.models.balance.BalanceInfoModel
import common.models.balance.BalanceKycModel
import common.models.balance.BalancePlayerProtectionModel
import common.models.balance.BalanceTabModel
import common.viewholders.balance.BalanceBonusViewHolder
import common.viewholders.balance.BalanceInfoViewHolder
import common.viewholders.balance.BalanceKycViewHolder
import common.viewholders.balance.BalancePlayerProtectionViewHolder
import common.viewholders.balance.BalanceTabsViewHolder

import gr.valdelor.sportsbook.BaseDiffUtilsClass
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.EmptyHolderLayoutBinding
import gr.valdelor.sportsbook.databinding.ItemBalanceBonusBinding
import gr.valdelor.sportsbook.databinding.ItemBalanceInfoBinding
import gr.valdelor.sportsbook.databinding.ItemBalanceKycBinding
import gr.valdelor.sportsbook.databinding.ItemBalancePlayerProtectionBinding
import gr.valdelor.sportsbook.databinding.ItemBalanceTabsBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel

/**
 * T is bounded by DiffUtilModel so items can be compared by BaseDiffUtilsClass; the single
 * listener is shared by every holder built with one.
 */
class BalanceAdapter<T : DiffUtilModel>(private val balanceListener: BalanceListener) :
    ListAdapter<T, RecyclerView.ViewHolder>(BaseDiffUtilsClass<T>()) {

    /**
     * viewType is the layout resource id chosen in getItemViewType, so each branch inflates the
     * binding for that same layout, with attachToRoot false because RecyclerView attaches the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_balance_kyc -> {
                val binding = ItemBalanceKycBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                BalanceKycViewHolder(binding, balanceListener)
            }
            R.layout.item_balance_info -> {
                val binding = ItemBalanceInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                BalanceInfoViewHolder(binding, balanceListener)
            }
            R.layout.item_balance_tabs -> {
                val binding = ItemBalanceTabsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                BalanceTabsViewHolder(binding, balanceListener)
            }
            R.layout.item_balance_player_protection -> {
                val binding = ItemBalancePlayerProtectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                BalancePlayerProtectionViewHolder(binding, balanceListener)
            }
            R.layout.item_balance_bonus -> {
                val binding = ItemBalanceBonusBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                // Unlike the other holders, the bonus holder is built without the listener.
                BalanceBonusViewHolder(binding)
            }
            else -> {
                val binding = EmptyHolderLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                EmptyViewHolder(binding.root)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds because the holder was created from the type of the same item;
        // EmptyViewHolder matches no branch and gets no bind call.
        when (holder) {
            is BalanceKycViewHolder -> holder.bind(getItem(position) as BalanceKycModel)
            is BalanceInfoViewHolder -> holder.bind(getItem(position) as BalanceInfoModel)
            is BalanceTabsViewHolder -> holder.bind(getItem(position) as BalanceTabModel)
            is BalanceBonusViewHolder -> holder.bind(getItem(position) as BalanceBonusModel)
            is BalancePlayerProtectionViewHolder -> holder.bind(getItem(position) as BalancePlayerProtectionModel)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is BalanceKycModel -> R.layout.item_balance_kyc
            is BalanceInfoModel -> R.layout.item_balance_info
            is BalanceTabModel -> R.layout.item_balance_tabs
            is BalanceBonusModel -> R.layout.item_balance_bonus
            is BalancePlayerProtectionModel -> R.layout.item_balance_player_protection
            else -> R.layout.empty_holder_layout
        }
    }

    /**
     * Implemented by the host so the holders can hand off navigation, incognito, transfer and
     * product switching; changeBalanceProduct takes a product position.
     */
    interface BalanceListener {
        fun navigateToKyc(url: String)
        fun navigateToOpenBets()
        fun navigateToPlayerProtection()
        fun onIncognitoClick(isIncognito: Boolean)
        fun onTransferFundsClick()
        fun changeBalanceProduct(productPosition: Int)
    }
}
