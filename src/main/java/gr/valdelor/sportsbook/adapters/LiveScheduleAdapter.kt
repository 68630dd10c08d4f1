/*
 * Shows a list of events in a RecyclerView, one row_upcoming_event row per event, and passes the
 * event of a tapped row to the supplied listener. setData replaces the whole list and redraws
 * every row. onCreateViewHolder builds a LiveScheduleHolder that looks up its views once, and
 * onBindViewHolder hands it the event at that position. The holder keeps the last bound event, so
 * the click handler it sets up once at construction reports whatever event the row currently
 * shows.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import common.helpers.DateFormatHelper
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.models.ParticipantDto
import gr.valdelor.sportsbook.models.events.EventDto

class LiveScheduleAdapter(
    private val listener: (EventDto) -> Unit,
    private val dateFormatHelper: DateFormatHelper)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private var eventsList: List<EventDto> = ArrayList()

    /**
     * Keeps the given list reference rather than copying it, then signals a full data set change,
     * so every visible row is rebound without per-item animations.
     */
    fun setData(eventsList: List<EventDto>){
        this.eventsList = eventsList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_upcoming_event, parent, false)
        return LiveScheduleHolder(view, listener, dateFormatHelper)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val event = eventsList[position]
        // This cast holds because onCreateViewHolder only ever creates LiveScheduleHolder.
        val viewHolder = holder as LiveScheduleHolder
        viewHolder.bind(event)
    }

    override fun getItemCount(): Int = eventsList.size

    inner class LiveScheduleHolder(
        view: View,
        private val listener: (EventDto) -> Unit,
        dateFormatHelper: DateFormatHelper
    ) : RecyclerView.ViewHolder(view){
        /**
         * Stays null until the first bind; the click handler reads it with !!, so it relies on
         * bind having run before the row can be tapped.
         */
        var event: EventDto? = null
        var teamHome: TextView = view.findViewById(R.id.tv_upcoming_event_team_home)
        var teamAway: TextView = view.findViewById(R.id.tv_upcoming_event_team_away)
        var eventTime: TextView = view.findViewById(R.id.tv_upcoming_event_time)
        var eventPlace: TextView = view.findViewById(R.id.tv_upcoming_event_desc)
        var streamIcon: ImageView = view.findViewById(R.id.iv_upcoming_event_stream_icon)
        var sportIcon: ImageView = view.findViewById(R.id.iv_upcoming_event_sport_icon)
        var tvAmericanAt: TextView = view.findViewById(R.id.tv_american_at)

        init{
            view.setOnClickListener{
                listener(event!!)
            }
        }

        fun bind(eventDto: EventDto){
            // Stored first so that a reused holder reports this event when clicked, not the one it
            // showed before.
            this.event = eventDto

            (if(eventDto.participants.size!=0) eventDto.participants[0] as ParticipantDto else null)?.let {
                teamHome.text = it.name
            } ?: run {
                // The name is cleared rather than left as it was, because holders are reused and a
                // row rebound to an event with no participants would otherwise keep the previous
                // event's name.
                teamHome.text =""
            }
            (if(eventDto.participants.size>1) eventDto.participants[1] as ParticipantDto else null)?.let{
                teamAway.text = it.name
            } ?: run{
                // The away name comes from the second participant, so an event with only one
                // participant shows a blank away name.
                teamAway.text = ""
            }

            // The "at" label appears only for reversed events and takes no space otherwise.
            tvAmericanAt.visibility = if(eventDto.isReversed) View.VISIBLE else View.GONE

            eventTime.text = dateFormatHelper.getShortTime(eventDto.startTime)

            // For example, region "England" and league "Premier League" give "England - Premier
            // League".
            eventPlace.text = "${eventDto.regionName} - ${eventDto.leagueDescription}"

            // INVISIBLE keeps the icon's space, so team names line up the same way whether or not
            // a stream exists.
            if(!eventDto.isStreamAvailable){
                streamIcon.visibility = View.INVISIBLE
            } else{
                streamIcon.visibility = View.VISIBLE
            }

            sportIcon.setImageResource(SportsHelper.getInstance().sportDrawable(eventDto.sportId))
            // Resets the selected state so a reused icon is always drawn unselected.
            sportIcon.isSelected = false
        }
    }
}
