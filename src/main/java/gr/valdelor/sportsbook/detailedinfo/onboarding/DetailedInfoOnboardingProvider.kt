/*
 * Supplies the team and player detailed-info onboarding and decides whether it should still
 * appear. shouldShowOnboarding needs two things: the stored flag is absent or true, and the server
 * configuration switch is on. createFragment builds the pages and hands the fragment a callback
 * that stores false for the flag once the onboarding is displayed. After that, the onboarding
 * stays hidden until the preference is reset.
 */
package gr.valdelor.sportsbook.detailedinfo.onboarding

import common.helpers.LocalConfiguration
import common.helpers.SharedPreferencesHelper
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.onboarding.Onboarding
import gr.valdelor.sportsbook.onboarding.OnboardingFragment
import gr.valdelor.sportsbook.onboarding.OnboardingItem
import gr.valdelor.sportsbook.onboarding.OnboardingProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DetailedInfoOnboardingProvider @Inject constructor(
    private val localConfiguration: LocalConfiguration,
    private val sharedPreferencesHelper: SharedPreferencesHelper
) : OnboardingProvider {


    companion object {
        /**
         * Preference key read by shouldShowOnboarding and written by onOnboardingDisplayed; a
         * missing key counts as true.
         */
        const val SHOULD_SHOW_DETAILED_INFO_ONBOARDING = "ShouldShowDetailedInfoOnboarding"

        /**
         * Image dimensions in dp, passed with the pages into Onboarding.
         */
        private const val IMAGE_HEIGHT_IN_DP = 222

        private const val IMAGE_WIDTH_IN_DP = 312
    }

    override fun createFragment(): OnboardingFragment {
        return OnboardingFragment.newInstance(
            generateOnboarding(),
            ::onOnboardingDisplayed
        )
    }

    /**
     * The stored flag is checked first, so once it is false the server configuration is not read.
     */
    override fun shouldShowOnboarding(): Boolean {
        return SharedPreferencesHelper.getBoolean(
            SHOULD_SHOW_DETAILED_INFO_ONBOARDING,
            true
        ) && localConfiguration.serverConfiguration.isTeamPlayerDetailedInfoOnboardingEnabled
    }

    /**
     * Runs when the fragment calls the reference passed in createFragment; storing false makes
     * every later shouldShowOnboarding call return false.
     */
    private fun onOnboardingDisplayed() {
        SharedPreferencesHelper.addPreference(
            SHOULD_SHOW_DETAILED_INFO_ONBOARDING,
            false
        )
    }

    /**
     * List order sets page order: teams page first, then players.
     */
    private fun generateOnboarding() : Onboarding {
        val teamsItem = OnboardingItem(
            R.drawable.detailed_info_teams_onboarding,
            R.string.detailed_info___team_onboarding_title,
            R.string.detailed_info___team_onboarding_description
        )

        val playersItem =  OnboardingItem(
                R.drawable.detailed_info_players_onboarding,
                R.string.detailed_info___player_onboarding_title,
        R.string.detailed_info___player_onboarding_description
        )

        return Onboarding(
            listOf(
                teamsItem,
                playersItem
            ),
            IMAGE_HEIGHT_IN_DP,
            IMAGE_WIDTH_IN_DP
        )
    }
}
