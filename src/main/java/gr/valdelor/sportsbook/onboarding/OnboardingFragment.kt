/*
 * Shows an onboarding screen drawn with Compose from an Onboarding read out of the fragment
 * arguments, inside KaizenTheme. newInstance puts that Onboarding in the arguments bundle and
 * keeps a callback that runs whenever the fragment becomes visible. onAttach injects
 * sportsbookFlow before the view is created, and closing the screen calls navigateBack on it.
 */
package gr.valdelor.sportsbook.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import arch.compose_theme.KaizenTheme
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import javax.inject.Inject

class OnboardingFragment : BaseFragment() {

    @Inject
    lateinit var sportsbookFlow: SportsbookFlow
    private var onFragmentDisplayed: () -> Unit = {}

    /**
     * Read from the arguments on first access; null if nothing was stored under ONBOARDING_KEY.
     */
    private val onboarding by lazy {
        arguments?.getParcelable<Onboarding>(ONBOARDING_KEY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = context ?: return null
        // Without onboarding data no view is created.
        val onboarding = onboarding ?: return null

        return ComposeView(context).apply {
            setContent {
                KaizenTheme {
                    Onboarding(onboarding, ::onCloseClicked)
                }
            }
        }
    }

    override fun isBecomingVisible() {
        super.isBecomingVisible()
        // Runs the callback passed to newInstance, or the empty default when none was set.
        onFragmentDisplayed()
    }

    private fun onCloseClicked() {
        sportsbookFlow.navigateBack()
    }

    /**
     * sportsbookFlow is injected only when the hosting activity implements DiActivityComponent.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)
                ?.activityDiComponent
                ?.inject(this)
    }

    companion object {
        private const val ONBOARDING_KEY = "onboarding"

        fun newInstance(
                onboarding: Onboarding,
                onFragmentDisplayed: () -> Unit
        ): OnboardingFragment {
            return OnboardingFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ONBOARDING_KEY, onboarding)
                }
                this.onFragmentDisplayed = onFragmentDisplayed
            }
        }
    }
}
