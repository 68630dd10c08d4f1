/*
 * Holds only the league divider layout root as a list row and binds no data.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.databinding.LeagueDividerViewBinding

class DividerHolder(
    binding: LeagueDividerViewBinding
) : RecyclerView.ViewHolder(binding.root)
