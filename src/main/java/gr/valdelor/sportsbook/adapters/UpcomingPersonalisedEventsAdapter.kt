/*
 * Shows a list of events as tappable rows, each with its start time, its participants or its event
 * name, and a sport icon. Callers fill eventData directly and then notify the adapter themselves,
 * because nothing here calls a notify method. A tap hands the row's event to clickListener. A dot
 * marks the first row and another marks the last row.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fullstory.FS

import common.helpers.DateFormatHelper
import common.helpers.RunnableWithObject

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.models.events.EventDto

class UpcomingPersonalisedEventsAdapter(
        private val clickListener: RunnableWithObject<EventDto>,
        private val dateFormatHelper: DateFormatHelper
) : RecyclerView.Adapter<UpcomingPersonalisedEventsAdapter.UpcomingEventViewHolder>() {

    /**
     * This list is public and mutable, and changing it does not refresh the view, so callers must
     * notify the adapter after every change.
     */
    val eventData: MutableList<EventDto> = ArrayList()

    class UpcomingEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val initialDot: ImageView = itemView.findViewById(R.id.initial_dot)
        val finalDot: ImageView = itemView.findViewById(R.id.final_dot)
        val eventTime: TextView = itemView.findViewById(R.id.eventTime)
        val eventNameHome: TextView = itemView.findViewById(R.id.eventTeamHome)
        val eventNameAway: TextView = itemView.findViewById(R.id.eventTeamAway)
        val tvAmericanAt: TextView = itemView.findViewById(R.id.tv_american_at)
        val eventSportIcon: ImageView = itemView.findViewById(R.id.eventSportIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpcomingEventViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.upcoming_event_item, parent, false)
        val holder = UpcomingEventViewHolder(view)
        // The position is read when the tap happens rather than when the holder is created,
        // because a recycled holder shows different items over its life.
        holder.itemView.setOnClickListener { clickListener.run(eventData[holder.adapterPosition]) }
        return holder
    }

    override fun getItemCount() = eventData.size

    override fun onBindViewHolder(holder: UpcomingEventViewHolder, position: Int) {
        handleDotsVisibility(holder, position)
        val eventDto = eventData[position]

        holder.eventTime.text = dateFormatHelper.getShortTime(eventDto.startTime)

        // With two or more participants, the first two become home and away and any others are
        // ignored. With fewer than two, the event name is shown alone.
        if (eventData[position].participants.size > 1) {
            // Both branches set every visibility they touch, because a recycled holder keeps
            // whatever its previous item left behind.
            holder.eventNameAway.visibility = View.VISIBLE
            holder.eventNameHome.text = eventDto.participants[0]?.name
            holder.eventNameAway.text = eventDto.participants[1]?.name

            // The "at" label shows only for reversed events that have two or more participants.
            holder.tvAmericanAt.visibility = if (eventDto.isReversed) View.VISIBLE else View.GONE
        } else {
            holder.eventNameHome.text = eventDto.eventName
            holder.eventNameAway.visibility = View.GONE
            holder.tvAmericanAt.visibility = View.GONE
        }

        FS.Resources_setImageResource(holder.eventSportIcon, SportsHelper.getInstance().sportDrawable(eventDto.sportId))
        // The selected state is reset on each bind so a recycled icon never keeps an earlier
        // selected look.
        holder.eventSportIcon.isSelected = false
    }

    /**
     * Both dots are hidden first so a recycled row keeps neither one. A list with one item shows
     * both dots, because position 0 is also size - 1.
     */
    private fun handleDotsVisibility(holder: UpcomingEventViewHolder, position: Int) {
        holder.initialDot.visibility = View.GONE
        holder.finalDot.visibility = View.GONE

        if (position == 0) holder.initialDot.visibility = View.VISIBLE
        if (position == eventData.size - 1) holder.finalDot.visibility = View.VISIBLE
    }
}
