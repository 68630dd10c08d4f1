/*
 * Shows the onboarding rules' heading and each rule as a scrolling column of white texts. The
 * column is created in onCreateView and referenced only while the view lives. Once the view
 * exists, the fragment starts listening to view events while resumed, then asks the view model to
 * load the settings, and draws the rules when OnboardingSettingsLoaded arrives.
 */
package io.melsator.sdk.predictions.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import io.melsator.common.extensions.getDp
import io.melsator.sdk.R
import io.melsator.sdk.overlay.OverlayFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The rules of the predictions game, in full, as the game's onboarding settings give them. */
class OnboardingTermsFragment : OverlayFragment() {

    /**
     * Scoped to this fragment, so its state starts without content and loadSettings must run here
     * before rules can be drawn.
     */
    internal val viewModel by viewModel<PredictionsOnboardingViewModel>()

    private var column: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = 16f.getDp()
            setPadding(padding, padding, padding, padding)
        }
        column = content
        return ScrollView(inflater.context).apply { addView(content) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        collectWhenResumed(viewModel.viewEvents) { event ->
            if (event == OnboardingSettingsLoaded) showRules()
        }
        // Collection is set up before loading starts; when the settings are already in the
        // repository the loaded event follows at once, otherwise it waits for them.
        viewModel.loadSettings()
    }

    override fun onDestroyView() {
        column = null
        super.onDestroyView()
    }

    private fun showRules() {
        // An event that arrives after the view is gone, or before content is set in the state,
        // draws nothing.
        val column = column ?: return
        val rules = viewModel.onboarding?.rules ?: return
        // Clearing first keeps a repeated load event from adding the lines twice.
        column.removeAllViews()
        (listOf(rules.heading) + rules.multiRules).forEach { line ->
            column.addView(AppCompatTextView(column.context).apply {
                text = line
                setTextColor(ContextCompat.getColor(context, R.color.slr_white))
                setPadding(0, 8f.getDp(), 0, 0)
            })
        }
    }
}
