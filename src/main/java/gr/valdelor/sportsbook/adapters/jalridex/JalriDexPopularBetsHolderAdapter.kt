/*
 * Shows a single popular-bets block, built from one JalriDexPopularBetsDto, as the only row of a
 * RecyclerView. onCreateViewHolder inflates the row and gives the width helper the current screen
 * width. It then builds the holder with the computed width, theme, callbacks, analytics engine and
 * view factory. onBindViewHolder fills that holder with the DTO's title, bet list and
 * call-to-action title.
 */
package gr.valdelor.sportsbook.adapters.jalridex

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.H

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.CustomWidthRecyclerViewItemHelper
import gr.valdelor.sportsbook.models.jalriDex.JalriDexPopularBetsDto
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

import jalriDex.viewholders.JalriDexPopularBetsHolderViewHolder

@Suppress("UnnecessaryVariable")
@StabilityInferred(parameters = 0)
class JalriDexPopularBetsHolderAdapter(
    private var popularBetHolder: JalriDexPopularBetsDto,
    private val theme: EnumsCommon.Theme,
    private val analyticsEngine: AnalyticsEngine,
    private val viewFactory: ViewFactory,
    private val callback: ((view: View, selection: SelectionViewModel?) -> Unit)?,
    private val componentClickedCallBack: ((teamId: String) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the 0.7 width share; setScreenWidth must feed it the screen width before
     * calculateWidth is asked for a row width.
     */
    private val customWidthRecyclerViewItemHelper = CustomWidthRecyclerViewItemHelper(widthPercent = 0.7)

    // region Overrides

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JalriDexPopularBetsHolderViewHolder {
        val popularBetHolderView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_special_competition_popular_bets, parent, false)
        // The row's context is cast to Activity, so the RecyclerView must sit in an Activity
        // context or the cast throws; index 0 of the dimensions is taken as the width.
        setScreenWidth(screenWidth =
            H.getScreenDimensions(popularBetHolderView.context as Activity)[0])
        // A list of three bets passes true and a list of one or none passes false, so the helper
        // can size the row differently for a single bet.
        val widthPortion =
            customWidthRecyclerViewItemHelper.calculateWidth(
                isDataSetLargerThanOne = popularBetHolder.list.size > 1
            )
        // An empty teamId yields a null listener. Otherwise the lambda sends teamId to
        // componentClickedCallBack, or does nothing if that callback is null.
        val componentClickedListener: (() -> Unit)? =
            if (popularBetHolder.teamId.isNotEmpty()) {
                { componentClickedCallBack?.let { it(popularBetHolder.teamId) } }
            } else {
                null
            }
        return JalriDexPopularBetsHolderViewHolder(
            popularBetHolderView,
            widthPortion,
            theme,
            callback,
            componentClickedListener,
            analyticsEngine,
            viewFactory
        )
    }

    fun setScreenWidth(screenWidth: Int) {
        customWidthRecyclerViewItemHelper.setScreenWidth(screenWidth)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as JalriDexPopularBetsHolderViewHolder)
            .bind(
                popularBetHolder.title,
                popularBetHolder.list,
                popularBetHolder.ctaActionTitle
            )
    }

    /**
     * Always one row, whatever the size of the bet list, because the whole DTO is drawn by one
     * holder.
     */
    override fun getItemCount(): Int = 1
}
