/*
 * Base for the per-sport statistics tabs, where each subclass only supplies its tab type.
 * onCreateView builds a padded vertical list in code. onViewCreated then fills it in one coroutine
 * from StatisticsUseCase and passes the result to the parent StatisticsFragment, whose state hides
 * tabs reported empty.
 */
package io.melsator.sdk.statistics

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import io.melsator.common.extensions.getDp
import io.melsator.common.session.EventSessionProvider
import io.melsator.sdk.R
import io.melsator.sdk.base.SLRBaseFragment
import io.melsator.sdk.base.uiScope
import io.melsator.sdk.usecases.StatisticsUseCase
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * A tab of the statistics screen: the rows of the current event's statistics for this tab
 * (StatisticsUseCase), or a word that there are none. It reports itself loaded, and empty when it
 * has no rows, which hides it.
 */
abstract class StatisticsTabFragment(private val tabType: StatisticsTabType) : SLRBaseFragment() {

    private val statisticsUseCase: StatisticsUseCase by inject()
    private val eventSessionProvider: EventSessionProvider by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = 16f.getDp()
            setPadding(padding, padding, padding, padding)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView always returns a LinearLayout, so this cast holds.
        val rows = view as LinearLayout
        // The parent is told only after the rows are added; if the parent is not a
        // StatisticsFragment, the safe cast gives null and nothing is reported.
        uiScope.launch {
            val eventId = eventSessionProvider.session?.eventId
            // A missing session and a failed request both end as an empty list, so either shows
            // the no-data message and reports the tab empty.
            val statistics = eventId?.let { statisticsUseCase.getTab(it, tabType).getOrNull() }.orEmpty()
            if (statistics.isEmpty()) {
                rows.addView(text(rows, getString(R.string.slr_statistics_no_data)).apply { gravity = Gravity.CENTER })
            }
            // Each row fills label, home and away into one string resource; an empty list adds
            // nothing here.
            statistics.forEach { rows.addView(text(rows, getString(R.string.slr_statistics_row, it.label, it.home, it.away))) }
            (parentFragment as? StatisticsFragment)?.notifyTabLoaded(tabType, isEmpty = statistics.isEmpty())
        }
    }

    /**
     * The no-data message and every row get their white text from here.
     */
    private fun text(parent: ViewGroup, value: String) = AppCompatTextView(parent.context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.slr_white))
        text = value
    }
}
