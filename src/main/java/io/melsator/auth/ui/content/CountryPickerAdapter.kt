/*
 * Shows a list of countries in a RecyclerView, one row each with a flag image, name and dial code.
 * A tap on a row passes that row's Country to the onClick callback. setItems swaps in a new list,
 * and each bind fills a row from the entry at its position.
 */
package io.melsator.auth.ui.content

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.ImageLoader
import coil.request.ImageRequest

import io.melsator.auth.repository.country.Country
import io.melsator.common.extensions.imageLoader
import io.melsator.sdk.databinding.SlrItemCountryBinding

internal class CountryPickerAdapter(
    private val onClick: (Country) -> Unit
) : RecyclerView.Adapter<CountryPickerAdapter.ViewHolder>() {

    private val items = mutableListOf<Country>()

    /**
     * Copies the given elements into items, so later changes to listItems don't alter the rows. An
     * empty list leaves the adapter showing no rows.
     */
    fun setItems(listItems: List<Country>) {
        items.clear()
        items.addAll(listItems)
        // The whole list may differ, so every row is redrawn rather than reporting single-item
        // changes.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SlrItemCountryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    internal inner class ViewHolder(
        private val binding: SlrItemCountryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Country) {
            with(binding) {
                val uri = Uri.parse(data.flag)
                val context: Context = flagIcon.context
                val loader: ImageLoader = context.imageLoader()
                // The flag loads asynchronously into flagIcon, so it can appear after the name and
                // dial code are already set.
                loader.enqueue(
                    ImageRequest.Builder(flagIcon.context)
                        .data(uri)
                        .target(flagIcon)
                        .build()
                )
                countryName.text = data.name
                countryPhonePrefix.text = data.dialCode
                // The listener is set again on each bind, so a reused row reports the country it
                // now shows, not the one it showed before.
                itemView.setOnClickListener { onClick(data) }
            }
        }
    }
}
