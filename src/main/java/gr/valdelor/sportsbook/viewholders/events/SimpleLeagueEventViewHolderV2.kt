/*
 * Binds one event row in a list: it shows the two participant names and highlights the row whose
 * event id matches the currently selected one. It also shows either a live marker or the start
 * time and date. Views are looked up lazily on first use and reused across rebinds. The click
 * listener set in init reads the model stored by onBind, so a click before the first bind does
 * nothing.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.viewModels.EventViewModel

class SimpleLeagueEventViewHolderV2(
    itemView: View,
    private val onRowClickedCallbackListener: (EventViewModel) -> Unit,
    private val dateFormatHelper: DateFormatHelper
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Kept so the click listener, installed once in init, always reports the model from the latest
     * onBind; it is null until the first bind.
     */
    private var eventViewModel: EventViewModel? = null
    private val homeTeam by lazy { itemView.findViewById<TextView>(R.id.tv_home_participant) }
    private val awayTeam by lazy { itemView.findViewById<TextView>(R.id.tv_away_participant) }
    private val time by lazy { itemView.findViewById<TextView>(R.id.tv_time) }
    private val date by lazy { itemView.findViewById<TextView>(R.id.tv_date) }
    private val streaming by lazy { itemView.findViewById<ImageView>(R.id.iv_stream_icon) }
    private val americanAt by lazy { itemView.findViewById<TextView>(R.id.tv_american_at) }
    private val container by lazy { itemView.findViewById<MaterialCardView>(R.id.cfl_event) }
    private val zeroRake by lazy { itemView.findViewById<View>(R.id.iv_zero_rake) }
    private val liveIndicatior by lazy { itemView.findViewById<View>(R.id.live_indicator) }
    init {
        itemView.setOnClickListener { eventViewModel?.let { onRowClickedCallbackListener(it) } }
    }

    /**
     * Every check sets both the shown and hidden state, because recycled holders would otherwise
     * keep the previous event's visibility and colour.
     */
    fun onBind(eventViewModel: EventViewModel, currentEventId: String) {
        this.eventViewModel = eventViewModel
        if (currentEventId == eventViewModel.getEventId()) {
            container.setCardBackgroundColor(H.getColor(R.color.porcelain))
        } else {
            container.setCardBackgroundColor(H.getColor(R.color.white))
        }
        // A missing participant yields empty text; for example, a one-entry list leaves the away
        // name blank.
        homeTeam.text = eventViewModel.model.participants.getOrNull(0)?.name.orEmpty()
        awayTeam.text = eventViewModel.model.participants.getOrNull(1)?.name.orEmpty()

        if (eventViewModel.model.isReversed) {
            americanAt.visibility = View.VISIBLE
        } else {
            americanAt.visibility = View.GONE
        }
        // For live events, time and date are hidden and their text is left unchanged; it is only
        // rewritten for events that are not live.
        if (eventViewModel.model.isLiveNow) {
            liveIndicatior.show()
            time.hide()
            date.hide()
        } else {
            liveIndicatior.hide()
            time.show()
            date.show()
            time.text = dateFormatHelper.getShortTime(eventViewModel.model.startTime)
            date.text = dateFormatHelper.getShortDateNoYear(eventViewModel.model.startTime, false)
        }

        streaming.visibility = if (eventViewModel.model?.isStreamAvailable == true) View.VISIBLE else View.GONE
        // Visible only when hasZeroRake() returns true.
        zeroRake.visibility = if (eventViewModel.hasZeroRake().not()) View.GONE else View.VISIBLE
    }
}
