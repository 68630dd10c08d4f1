/*
 * Creates one unbound reward view per call from the binding's root context; RewardBinder later
 * fills it with data, margins and the info listener.
 */
package gr.valdelor.sportsbook.fragments.missions

import android.view.View
import android.view.ViewGroup
import gr.valdelor.sportsbook.databinding.FragmentSbMissionDetailsBinding
import gr.valdelor.sportsbook.ui.widgets.rewards.RewardSize
import gr.valdelor.sportsbook.ui.widgets.rewards.RewardTheme
import gr.valdelor.sportsbook.ui.widgets.rewards.RewardView

/**
 * Creates a [RewardView] for each rewards layout child, with dark theme and extra small size.
 */
internal class RewardViewFactory(
    private val binding: FragmentSbMissionDetailsBinding
) : (Int) -> View {

    /**
     * The position is ignored, so every child gets identical theme, size and params.
     */
    override fun invoke(position: Int): View {
        // MarginLayoutParams matters because RewardBinder casts layoutParams to this type to set
        // margins and skips them otherwise.
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return RewardView(binding.root.context).apply {
            setRewardTheme(RewardTheme.DARK)
            applySize(RewardSize.EXTRA_SMALL)
            this.layoutParams = layoutParams
        }
    }
}
