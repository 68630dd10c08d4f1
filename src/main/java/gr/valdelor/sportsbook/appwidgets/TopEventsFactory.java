/*
 * Supplies the rows of the widget's event list. It copies the static event list that
 * TopEventsProvider fills from the network, caps it at ten entries and turns each event into a row
 * showing participants, start date and time, a stream icon and two or three selection prices.
 * onCreate starts a one-second loop on the current thread's looper that keeps asking the provider
 * to refetch, and onDestroy stops it. When the provider notifies the list view, onDataSetChanged
 * re-copies the list, and getCount and getViewAt read only that copy. Each row carries fill-in
 * intents that the provider's click template turns into START_EVENT broadcasts.
 */
package gr.valdelor.sportsbook.appwidgets;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import common.helpers.DateFormatHelper;
import common.helpers.H;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.models.ParticipantDto;
import gr.valdelor.sportsbook.models.SelectionDto;
import gr.valdelor.sportsbook.models.events.EventDto;
import gr.valdelor.sportsbook.viewModels.EventViewModel;
import gr.valdelor.sportsbook.viewModels.MarketViewModel;
import gr.valdelor.sportsbook.viewModels.SelectionViewModel;

import java.util.ArrayList;

public class TopEventsFactory implements RemoteViewsService.RemoteViewsFactory {

    private Context context;
    private DateFormatHelper dateFormatHelper;
    /**
     * Bound in onCreate to the looper of the thread that calls it; runs the refresh loop below.
     */
    private Handler mHandler;
    /**
     * Snapshot served to getCount and getViewAt; it is null until the first onDataSetChanged runs
     * populateListItem.
     */
    ArrayList<EventDto> topEvents;
    RemoteViews remoteView;
    private NetworkServiceControllerIf networkServiceController;

    public TopEventsFactory(Context context, NetworkServiceControllerIf networkServiceController, DateFormatHelper dateFormatHelper) {
        this.context = context;
        this.networkServiceController = networkServiceController;
        this.dateFormatHelper = dateFormatHelper;
    }

    /**
     * Copies the provider's static list into a new list, so the rows stay fixed between
     * data-change notifications; a null list becomes an empty one, so getCount returns 0.
     */
    private void populateListItem() {
        topEvents = TopEventsProvider.eventList != null ? (ArrayList<EventDto>) TopEventsProvider.eventList.clone() : new ArrayList<>();
    }

    @Override
    public void onCreate() {
        // Initial RemoteViews. Each getViewAt builds a fresh one for its row, so actions from
        // earlier rows do not build up on a shared instance.
        remoteView = new RemoteViews(context.getPackageName(), R.layout.widget_event_row);
        mHandler = new Handler(Looper.myLooper());
        // Posting rather than calling directly runs the first refresh once this callback has
        // returned to the looper.
        mHandler.post(runnable);
    }

    @Override
    public void onDataSetChanged() {
        populateListItem();
    }

    /**
     * Each run asks the provider to refetch for every placed widget. The finally block reschedules
     * the runnable one second later even if the refresh throws, so the loop stops only when
     * onDestroy removes the callback.
     */
    final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                TopEventsProvider.refreshDataIntervally(context, networkServiceController);
            } finally {
                mHandler.postDelayed(runnable, 1000);
            }
        }
    };

    @Override
    public void onDestroy() {
        // Stops the loop first, then drops the newEventsEntry flag; updateView reads a missing
        // flag as true, so the next fetch result pushes the full widget layout again.
        mHandler.removeCallbacks(runnable);
        SharedPreferences.Editor sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sharedPrefs.remove("newEventsEntry");
        sharedPrefs.apply();
    }

    @Override
    public int getCount() {
        // Shows at most ten rows: 14 events give 10, and 3 events give 3.
        return (topEvents.size() > 10) ? 10 : topEvents.size();
    }

    /**
     * Expects the event at position to have at least two participants and a first market with at
     * least two selections; the third selection block appears only when that market has more than
     * two.
     */
    @Override
    public RemoteViews getViewAt(int position) {
        remoteView = new RemoteViews(context.getPackageName(), R.layout.widget_event_row);
        EventDto event = topEvents.get(position);
        EventViewModel eventViewModel = new EventViewModel(event);
        // Reversed events list the home side with a trailing " @", and the span colours only that
        // suffix: for "Home" the text is "Home @" and the span runs from 4 to 6, covering the
        // space and the sign.
        if (event.isReversed()) {
            String homeParticipant = event.getParticipants().get(0).getName();
            SpannableString ss = new SpannableString(homeParticipant + " @");
            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(H.getColor(R.color.smokey));
            ss.setSpan(foregroundSpan, homeParticipant.length(), ss.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            remoteView.setTextViewText(R.id.tv_home_participant, ss);
        } else {
            remoteView.setTextViewText(R.id.tv_home_participant, event.getParticipants().get(0).getName());
        }
        remoteView.setTextViewText(R.id.tv_away_participant, event.getParticipants().get(1).getName());
        // The separate tv_american_at view is visible only for reversed events.
        remoteView.setViewVisibility(R.id.tv_american_at, event.isReversed() ? View.VISIBLE : View.GONE);
        // isStreamAvailable returns a Boolean that may be null; the null check comes first so
        // unboxing cannot throw, and null counts as no stream.
        remoteView.setViewVisibility(R.id.iv_stream_icon, eventViewModel.getModel().isStreamAvailable() != null && eventViewModel.getModel().isStreamAvailable() ? View.VISIBLE : View.GONE);
        remoteView.setTextViewText(R.id.tv_date, dateFormatHelper.getShortDateNoYear(event.getStartTime(), false));
        remoteView.setTextViewText(R.id.tv_time, dateFormatHelper.getShortTime(event.getStartTime()));

        // Only the first market of the event feeds the selection blocks.
        MarketViewModel marketViewModel = eventViewModel.getMarketViewModels().get(0);
        SelectionViewModel selectionViewModel1 = new SelectionViewModel(marketViewModel.getModel().getSelections().get(0), event.isVirtual());
        remoteView.setTextViewText(R.id.tv_selection_odds1, selectionViewModel1.getPrice());
        remoteView.setTextViewText(R.id.tv_selection_title1, selectionViewModel1.getName());

        SelectionViewModel selectionViewModel2 = new SelectionViewModel(marketViewModel.getModel().getSelections().get(1), event.isVirtual());
        remoteView.setTextViewText(R.id.tv_selection_odds2, selectionViewModel2.getPrice());
        remoteView.setTextViewText(R.id.tv_selection_title2, selectionViewModel2.getName());

        SelectionViewModel selectionViewModel3;
        if (marketViewModel.getModel().getSelections().size() > 2) {
            remoteView.setViewVisibility(R.id.sfl_selection3, View.VISIBLE);
            selectionViewModel3 = new SelectionViewModel(marketViewModel.getModel().getSelections().get(2), event.isVirtual());
            remoteView.setTextViewText(R.id.tv_selection_odds3, selectionViewModel3.getPrice());
            remoteView.setTextViewText(R.id.tv_selection_title3, selectionViewModel3.getName());
        } else {
            selectionViewModel3 = null;
            remoteView.setViewVisibility(R.id.sfl_selection3, View.GONE);
        }

        // click action for open the event
        Bundle extras = new Bundle();
        // A tap on the row body fills the provider's START_EVENT template with the event id alone,
        // which makes the provider present the event.
        extras.putString(TopEventsProvider.EVENT_ITEM, event.getEventId());
        Intent fillIntent = new Intent();
        fillIntent.putExtras(extras);
        remoteView.setOnClickFillInIntent(R.id.cfl_event, fillIntent);
        // click actions for adding a selection to the betslip
        Bundle extras1 = new Bundle();
        extras1.putString(TopEventsProvider.EVENT_ITEM, event.getEventId());
        // A selection tap also carries the selection id, which makes the provider build an
        // add-to-betslip action instead.
        extras1.putString(TopEventsProvider.SELECTION_ITEM, selectionViewModel1.getModel().getSelectionId());
        Intent fillIntent1 = new Intent();
        fillIntent1.putExtras(extras1);
        remoteView.setOnClickFillInIntent(R.id.sfl_selection1, fillIntent1);

        Bundle extras2 = new Bundle();
        extras2.putString(TopEventsProvider.EVENT_ITEM, event.getEventId());
        extras2.putString(TopEventsProvider.SELECTION_ITEM, selectionViewModel2.getModel().getSelectionId());
        Intent fillIntent2 = new Intent();
        fillIntent2.putExtras(extras2);
        remoteView.setOnClickFillInIntent(R.id.sfl_selection2, fillIntent2);
        // No third fill-in intent is set when the third block is hidden.
        if (selectionViewModel3 != null) {
            Bundle extras3 = new Bundle();
            extras3.putString(TopEventsProvider.EVENT_ITEM, event.getEventId());
            extras3.putString(TopEventsProvider.SELECTION_ITEM, selectionViewModel3.getModel().getSelectionId());
            Intent fillIntent3 = new Intent();
            fillIntent3.putExtras(extras3);
            remoteView.setOnClickFillInIntent(R.id.sfl_selection3, fillIntent3);
        }

        return remoteView;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the widget host show its default loading row.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, and hasStableIds reports them as not stable.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
