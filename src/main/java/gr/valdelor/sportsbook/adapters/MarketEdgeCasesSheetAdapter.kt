/*
 * Lists MultipleSelectionContent entries in a RecyclerView, one MarketEdgeCaseItemBinding row
 * each, with a separator shown on every row but the first. The list is fixed at construction and
 * nothing here replaces it. onBindViewHolder unpacks each entry's market name, odd text and string
 * resource id and passes them to MarketEdgeCaseViewHolder.bind.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.MarketEdgeCaseItemBinding
import gr.valdelor.sportsbook.helpers.VirtualsMapper

class MarketEdgeCasesSheetAdapter(private val marketEdgeCaseList: List<VirtualsMapper.MultipleSelectionContent>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: MarketEdgeCaseItemBinding = MarketEdgeCaseItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MarketEdgeCaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val marketEdgeCase = marketEdgeCaseList[position]
        // This cast holds because onCreateViewHolder only creates MarketEdgeCaseViewHolder.
        val viewHolder = holder as MarketEdgeCaseViewHolder
        viewHolder.bind(marketEdgeCase.marketName, marketEdgeCase.marketOdd, marketEdgeCase.edgeCaseTextId, position)
    }

    override fun getItemCount(): Int = marketEdgeCaseList.size

    class MarketEdgeCaseViewHolder(
        private val binding: MarketEdgeCaseItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(marketName: String, marketOddWithText: String, edgeCaseTextId: Int, position: Int) {
            binding.tvMarketName.text = marketName
            binding.tvMarketOdd.let {
                // The odd text and the resolved string are joined by one space; for example,
                // "2.50" and a resource reading "each" give "2.50 each". edgeCaseTextId must name
                // a string resource, or getString throws.
                it.text = marketOddWithText + " " + it.resources.getString(edgeCaseTextId)
            }

            // The separator is set in both branches because holders are reused, so a holder first
            // shown at position 0 can later be bound further down the list.
            if (position == FIRST_POSITION) {
                binding.vSeparatorMarketEdgeCases.visibility = View.GONE
            } else {
                binding.vSeparatorMarketEdgeCases.visibility = View.VISIBLE
            }
        }

        private companion object {
            private const val FIRST_POSITION = 0
        }
    }
}
