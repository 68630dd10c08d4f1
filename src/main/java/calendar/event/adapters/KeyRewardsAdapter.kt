/*
 * Shows key reward strings, one KeyRewardViewHolder per entry, and shares one imageUtils across
 * all holders. setupRewards replaces the whole list and redraws every row, and duplicate strings
 * become separate rows.
 */
package calendar.event.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import calendar.event.viewholders.KeyRewardViewHolder

import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.databinding.KeyRewardLayoutBinding

class KeyRewardsAdapter(private val imageUtils: ImageUtilsIf) :
    RecyclerView.Adapter<KeyRewardViewHolder>() {

    private val keyRewardsList: MutableList<String> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyRewardViewHolder {
        val binding =
            KeyRewardLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return KeyRewardViewHolder(binding, imageUtils)
    }

    override fun onBindViewHolder(holder: KeyRewardViewHolder, position: Int) {
        holder.bindData(keyRewardsList[position])
    }

    override fun getItemCount(): Int {
        return keyRewardsList.size
    }

    /**
     * Copies the rewards into the adapter's own list, so edits to the caller's list show only
     * after another call. An empty list clears every row, and the refresh always redraws
     * everything.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setupRewards(rewards: List<String>) {
        keyRewardsList.clear()
        keyRewardsList.addAll(rewards)
        notifyDataSetChanged()
    }
}
