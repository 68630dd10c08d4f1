/*
 * Binds one sports event row in a RecyclerView list, showing the two participant names, either a
 * live marker or the start time and date, and icons for subscription, streaming and zero rake. The
 * holder keeps the last bound EventViewModel so that a tap on the row passes that model to the
 * adapter's callback. Until onBind or setEventViewModel supplies a model, a tap does nothing. The
 * options button, its separator and the main market holder are hidden on every bind.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.TextUtils
import common.helpers.extensions.setTextStyle

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.viewModels.EventViewModel

class SimpleLeagueEventViewHolder(itemView: View,
                                  private val onRowClickedCallbackListener: (EventViewModel) -> Unit,
                                  private val dateFormatHelper: DateFormatHelper
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Read by the click listener when the tap happens, not when the listener is set, so rebinding
     * a recycled row sends later taps to the new event.
     */
    private var eventViewModel: EventViewModel? = null

    private val homeTeam: TextView = itemView.findViewById(R.id.tv_home_participant)
    private val awayTeam: TextView = itemView.findViewById(R.id.tv_away_participant)
    private val time: TextView = itemView.findViewById(R.id.tv_time)
    private val date: TextView = itemView.findViewById(R.id.tv_date)
    private val streaming: ImageView = itemView.findViewById(R.id.iv_stream_icon)
    private val americanAt: TextView = itemView.findViewById(R.id.tv_american_at)
    private val subscribedView: View = itemView.findViewById(R.id.v_subscribed)
    private val options: ImageButton = itemView.findViewById(R.id.ib_event_options)
    private val optionsSeparator: View = itemView.findViewById(R.id.v_actions_seperator)
    private val mainMarketHolder: View = itemView.findViewById(R.id.fl_main_market_holder)
    private val regularContainer: LinearLayout = itemView.findViewById(R.id.ll_regular_container)
    private var container: FrameLayout = itemView.findViewById(R.id.cfl_event)
    private val zeroRake: View = itemView.findViewById(R.id.iv_zero_rake)

    init {
        // Runs once per holder and clears all four margins of the regular container. The cast
        // requires the container's layout params to be MarginLayoutParams.
        val params = regularContainer.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(0, 0, 0, 0)
        regularContainer.layoutParams = params

        itemView.setOnClickListener {
            eventViewModel?.let(onRowClickedCallbackListener)
        }
    }

    fun getEventViewModel(): EventViewModel? {
        return eventViewModel
    }

    /**
     * Changes which model the next tap reports without updating any view.
     */
    fun setEventViewModel(eventViewModel: EventViewModel?) {
        this.eventViewModel = eventViewModel
    }

    fun onBind(eventViewModel: EventViewModel, currentEventId: String) {

        this.eventViewModel = eventViewModel

        // Highlight the row of the event that is currently open
        container.setBackgroundColor(
            if (currentEventId == eventViewModel.getEventId())
                H.getColor(R.color.porcelain)
            else
                H.getColor(R.color.white))

        subscribedView.visibility = if (eventViewModel.isSubscribed) View.VISIBLE else View.GONE

        options.visibility = View.GONE
        optionsSeparator.visibility = View.GONE
        mainMarketHolder.visibility = View.GONE

        // Requires at least two participants: index 0 fills the home view and index 1 fills the
        // away view.
        homeTeam.text = eventViewModel.model.participants[0].name
        awayTeam.text = eventViewModel.model.participants[1].name
        americanAt.visibility = if (eventViewModel.model.isReversed) View.VISIBLE else View.GONE

        // The flag is nullable, and null takes the scheduled branch. Both branches set the colour
        // and style because a recycled view keeps those from its previous bind.
        if (eventViewModel.model.isLiveNow == true) {
            time.setText(R.string.regular_event_live_indicator_capitals)
            time.setTextColor(Color.RED)
            time.setTextStyle(TextUtils.TextStyle.BOLD)
            date.visibility = View.GONE
        } else {
            time.text = dateFormatHelper.getShortTime(eventViewModel.model.startTime)
            date.text = dateFormatHelper.getShortDateNoYear(eventViewModel.model.startTime, false)
            date.visibility = View.VISIBLE
            time.setTextColor(H.getColor(R.color.g900a54))
            time.setTextStyle(TextUtils.TextStyle.NORMAL)
        }

        // A null stream flag hides the icon.
        streaming.visibility = if (eventViewModel.model.isStreamAvailable == true) View.VISIBLE else View.GONE

        zeroRake.visibility = if (eventViewModel.hasZeroRake())  View.VISIBLE else View.GONE
    }
}
