package io.melsator.sdk.statistics

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import io.melsator.common.extensions.getDp
import io.melsator.sdk.R
import io.melsator.sdk.base.SLRBaseFragment

/**
 * A tab of the statistics screen. The SDK holds no source of box scores, play-by-play, standings
 * or line-ups, so a tab has no data to show: it says so and reports itself loaded and empty, which
 * hides it.
 */
abstract class StatisticsTabFragment(private val tabType: StatisticsTabType) : SLRBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        AppCompatTextView(inflater.context).apply {
            gravity = Gravity.CENTER
            val padding = 16f.getDp()
            setPadding(padding, padding, padding, padding)
            setTextColor(ContextCompat.getColor(context, R.color.slr_white))
            setText(R.string.slr_statistics_no_data)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentFragment as? StatisticsFragment)?.notifyTabLoaded(tabType, isEmpty = true)
    }
}
