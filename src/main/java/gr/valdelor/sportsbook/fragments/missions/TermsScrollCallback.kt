/*
 * Smoothly scrolls the mission scroll view so the terms view's top sits a third of the screen
 * below the visible top.
 */
package gr.valdelor.sportsbook.fragments.missions

import gr.valdelor.sportsbook.databinding.FragmentSbMissionDetailsBinding

/**
 * Scrolls the mission terms into view with a third-of-screen offset.
 */
internal class TermsScrollCallback(
    private val binding: FragmentSbMissionDetailsBinding,
    private val screenHeight: Int
) : (Float) -> Unit {

    override fun invoke(estimatedHeight: Float) {
        binding.missionScrollView.post {
            // For example, terms top 1500 and screenHeight 900 give 1500 - 300 = 1200.
            val desiredScrollY = binding.missionTerms.top - screenHeight / 3
            binding.missionScrollView.smoothScrollTo(0, desiredScrollY)
        }
    }
}
