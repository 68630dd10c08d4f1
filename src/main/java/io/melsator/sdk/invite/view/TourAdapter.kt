/*
 * A RecyclerView adapter behind the tour pager. It holds its own list of tour items, and every
 * page uses the same layout. InviteTourView reads items back through getItem to update its header.
 */
package io.melsator.sdk.invite.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.melsator.sdk.databinding.SlrItemInviteTourInfoBinding

internal class TourAdapter : RecyclerView.Adapter<TourAdapter.ViewHolder>() {

    private val items = mutableListOf<TourItem>()

    /**
     * Copies the given items into the internal list, so later changes to the caller's list have no
     * effect. The full-refresh notification rebuilds every page.
     */
    fun setItems(listItems: List<TourItem>) {
        items.clear()
        items.addAll(listItems)
        notifyDataSetChanged()
    }

    /**
     * A position outside 0 until getItemCount() throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): TourItem = items[position]

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TourAdapter.ViewHolder {
        return ViewHolder(
            SlrItemInviteTourInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(private val binding: SlrItemInviteTourInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the text is bound; user and info items look the same inside the page.
         */
        fun bind(data: TourItem) {
            binding.slrTextView.text = data.text
        }
    }
}
