/*
 * Binds a mission rule row: the icon comes from the rule type, the title from the rule, and up to
 * two value lines are built with formatSubstring from each value's text and format arguments.
 */
package gr.valdelor.sportsbook.viewholders.missions.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.SbMissionRuleBinding
import gr.valdelor.sportsbook.models.missions.ui.Rule
import gr.valdelor.sportsbook.ui.extensions.missions.formatSubstring

class RuleViewHolder(private val binding: SbMissionRuleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(rule: Rule): Unit? = binding.run {
        ruleIcon.setImageResource(rule.type.iconResId)
        ruleTitle.text = rule.title

        // Visibility is set from the count first, so with one value the second line is gone. A
        // hidden line still keeps its text from an earlier bind, because only present values are
        // rewritten.
        handleRuleValuesVisibility(rule.values.size)

        val firstValue = rule.values.firstOrNull()
        firstValue?.let {
            binding.ruleFirstValue.text = root.context?.formatSubstring(
                wholeString = it.text,
                formatArgs = it.formatArgs,
                style = 1
            )
        }

        val secondValue = rule.values.getOrNull(1)
        secondValue?.let {
            binding.ruleSecondValue.text = root.context?.formatSubstring(
                wholeString = it.text,
                formatArgs = it.formatArgs,
                style = 1
            )
        }
    }

    private fun handleRuleValuesVisibility(values: Int) {
        binding.ruleFirstValue.visibility = if (values > 0) View.VISIBLE else View.GONE
        binding.ruleSecondValue.visibility = if (values > 1) View.VISIBLE else View.GONE
    }
}
