/*
 * Supplies the rows of the live calendar widget's list. onDataSetChanged copies the provider's
 * static event list into events, getCount shows at most ten of them, and getViewAt builds a new
 * row for each position with the teams, start time, region and league, a stream icon and the sport
 * icon. Each row carries a fill-in intent holding its event id, which completes the provider's
 * START_EVENT click template. onDestroy removes the newCalendarEntry preference, so the provider's
 * next non-manual refresh does a full rebuild.
 */
package gr.valdelor.sportsbook.appwidgets;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import common.helpers.DateFormatHelper;
import common.helpers.H;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.helpers.SportsHelper;
import gr.valdelor.sportsbook.models.events.EventDto;

import java.util.ArrayList;

public class LiveCalendarFactory implements RemoteViewsService.RemoteViewsFactory {

    private Context context;
    /**
     * Snapshot the widget reads from. It stays null until onDataSetChanged runs, so that call must
     * come before getCount or getViewAt.
     */
    ArrayList<EventDto> events;
    /**
     * Built afresh for each row in getViewAt, so actions from earlier rows do not build up on a
     * shared instance.
     */
    android.widget.RemoteViews remoteView;

    private DateFormatHelper dateFormatHelper;


    public LiveCalendarFactory(Context context, DateFormatHelper dateFormatHelper) {
        super();
        this.context = context;
        this.dateFormatHelper = dateFormatHelper;
    }

    /**
     * Clones the provider's list, so a later fetch that replaces LiveCalendarProvider.eventList
     * leaves this snapshot untouched until the next onDataSetChanged. A null source gives an empty
     * list and a count of 0.
     */
    private void populateListItem(){
        if (LiveCalendarProvider.eventList != null) {
            events = (ArrayList<EventDto>) LiveCalendarProvider.eventList.clone();
        } else {
            events = new ArrayList<EventDto>();
        }
    }

    @Override
    public void onCreate() {
        remoteView = new android.widget.RemoteViews(context.getPackageName(), R.layout.row_upcoming_event);
    }

    @Override
    public void onDataSetChanged() {
        populateListItem();
    }

    @Override
    public void onDestroy() {
        // Removing the key makes updateView read its default of true, so the next non-manual
        // refresh updates every widget again.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("newCalendarEntry");
        editor.apply();
    }

    @Override
    public int getCount() {
        // Caps the list at ten rows: 14 events give 10, and 3 events give 3.
        if (events.size() <= 10) {
            return events.size();
        } else {
            return 10;
        }
    }

    @Override
    public android.widget.RemoteViews getViewAt(int position) {
        remoteView = new android.widget.RemoteViews(context.getPackageName(), R.layout.row_upcoming_event);

        EventDto event = events.get(position);


        if (event.getParticipants().size() != 0) {
            // For a reversed event the first participant gets a trailing " @" coloured smokey.
            // With "Home" the span runs from index 4 to 6, so it covers only the added characters.
            if (event.isReversed()) {
                String homeTeam = event.getParticipants().get(0).getName();
                SpannableString sStr1 = new SpannableString(homeTeam + " @");
                sStr1.setSpan(new ForegroundColorSpan(H.getColor(R.color.smokey)), homeTeam.length(), sStr1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                remoteView.setTextViewText(R.id.tv_upcoming_event_team_home, sStr1);
            } else {
                remoteView.setTextViewText(R.id.tv_upcoming_event_team_home, event.getParticipants().get(0).getName());
            }
        } else {
            remoteView.setTextViewText(R.id.tv_upcoming_event_team_home, "");
        }

        // The second participant fills the away slot. With fewer than two participants that slot
        // is blanked, and with none the home slot is blanked as well.
        if (event.getParticipants().size() > 1) {
            remoteView.setTextViewText(R.id.tv_upcoming_event_team_away, event.getParticipants().get(1).getName());
        } else {
            remoteView.setTextViewText(R.id.tv_upcoming_event_team_away, "");
        }

        remoteView.setTextViewText(R.id.tv_upcoming_event_time, dateFormatHelper.getShortTime(event.getStartTime()));
        remoteView.setTextViewText(R.id.tv_upcoming_event_desc, event.getRegionName() + " - " + event.getLeagueDescription());


        // INVISIBLE rather than GONE keeps the icon's space, so rows with and without streams keep
        // the same layout.
        if (!event.isStreamAvailable()) {
            remoteView.setViewVisibility(R.id.iv_upcoming_event_stream_icon, View.INVISIBLE);
        } else {
            remoteView.setViewVisibility(R.id.iv_upcoming_event_stream_icon, View.VISIBLE);
        }

        remoteView.setImageViewResource(R.id.iv_upcoming_event_sport_icon, SportsHelper.Companion.getInstance().sportDrawable(event.getSportId()));

        // Next, we set a fill-intent which will be used to fill-in the pending intent template
        // which is set on the collection view in LiveCalendarProvider.
        Bundle extras = new Bundle();
        // The event id goes under EXTRA_ITEM, the key onReceive reads when a START_EVENT click
        // arrives.
        extras.putString(LiveCalendarProvider.EXTRA_ITEM, events.get(position).getEventId());
        Intent fillInIntent = new Intent();
        fillInIntent.putExtras(extras);


        remoteView.setOnClickFillInIntent(R.id.container, fillInIntent);


        return remoteView;


    }

    @Override
    public android.widget.RemoteViews getLoadingView() {
        // Returning null lets the widget host show its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions and hasStableIds is false, so the host cannot track a row across
        // data changes.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

}
