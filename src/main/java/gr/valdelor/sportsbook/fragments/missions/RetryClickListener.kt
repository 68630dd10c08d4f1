package gr.valdelor.sportsbook.fragments.missions

import android.view.View
import common.helpers.extensions.hide
import gr.valdelor.sportsbook.databinding.SbMissionFullScreenErrorBinding

/**
 * Click handler of the full-screen error view: hides the error view and refreshes the mission.
 */
internal class RetryClickListener(
    private val binding: SbMissionFullScreenErrorBinding,
    private val fragment: SbMissionDetailsFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Hidden before refresh so the full-screen error no longer covers the screen while the
        // mission reloads.
        binding.root.hide()
        fragment.viewModel.refresh()
    }
}
