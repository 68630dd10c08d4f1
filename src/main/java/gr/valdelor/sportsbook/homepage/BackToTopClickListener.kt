/*
 * Reacts to a back-to-top click by expanding the home screen's app bar with animation, so its
 * header shows again.
 */
package gr.valdelor.sportsbook.homepage

import common.helpers.BackToTopManager

import gr.valdelor.sportsbook.databinding.FragmentHomeBinding

class BackToTopClickListener(
    private val binding: FragmentHomeBinding
) : BackToTopManager.BackToTopListener {

    override fun backToTopClicked() {
        binding.appBarLayout.setExpanded(true, true)
    }
}
