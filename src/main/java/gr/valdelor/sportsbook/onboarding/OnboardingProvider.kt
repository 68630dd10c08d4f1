/*
 * Decides whether onboarding should be shown and builds its fragment.
 */
package gr.valdelor.sportsbook.onboarding

interface OnboardingProvider {

    fun shouldShowOnboarding(): Boolean

    fun createFragment(): OnboardingFragment
}
