/*
 * Binds a terms-and-conditions row whose click returns the bound string to onClick. Rebinding
 * replaces the listener, so a recycled row reports its current string.
 */
package calendar.event.viewholders

import arch.adapters.BaseViewHolder
import common.helpers.extensions.setSafeOnClickListener
import gr.valdelor.sportsbook.databinding.CalendarTermsAndConditionsLayoutBinding

class CalendarTermsAndConditionsViewHolder(
    private val binding: CalendarTermsAndConditionsLayoutBinding,
    private val onClick: (String) -> Unit
) : BaseViewHolder<String>(
    binding.root
) {
    override fun bind(model: String) {
        binding.root.setSafeOnClickListener {
            onClick(model)
        }
    }
}
