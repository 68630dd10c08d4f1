/*
 * Runs the home-screen widget that lists top football events. It fetches the home page, stores the
 * events of the "FOOT" nav item in the static eventList that TopEventsFactory copies, and then
 * either pushes the full layout or only refreshes the list. The shared-preference flag
 * newEventsEntry picks the path: onUpdate sets it true, the first fetch result binds the adapter
 * and click templates for every widget and sets it false, and later results from the factory's
 * loop or the manual button only restore the button and notify the list. Row and selection taps
 * become a stored marketing action before the splash activity starts.
 */
package gr.valdelor.sportsbook.appwidgets;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RemoteViews;

import common.di.subcomponents.ActivitySubcomponent;
import common.helpers.serializers.SerializerHelper;

import gr.valdelor.sportsbook.BetApplication;
import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.activities.SplashActivity;
import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf;
import gr.valdelor.sportsbook.models.HomeDto;
import gr.valdelor.sportsbook.models.NavItemDto;
import gr.valdelor.sportsbook.models.actions.AddToBetslipAction;
import gr.valdelor.sportsbook.models.actions.MarketingAction;
import gr.valdelor.sportsbook.models.actions.PresentEventAction;
import gr.valdelor.sportsbook.models.events.EventDto;

import java.util.ArrayList;

import javax.inject.Inject;

public class TopEventsProvider extends AppWidgetProvider {

    /**
     * TOP_EVENTS_FETCHED, START_EVENT and MANUAL_UPDATE are broadcast actions dispatched in
     * onReceive; EVENT_ITEM and SELECTION_ITEM are extra keys set by the factory's fill-in
     * intents.
     */
    public static final String TOP_EVENTS_FETCHED = "gr.valdelor.sportsbook.TOP_EVENTS_FETCHED";
    public static final String EVENT_ITEM = "gr.valdelor.sportsbook.EVENT_ITEM";
    public static final String SELECTION_ITEM = "gr.valdelor.sportsbook.SELECTION_ITEM";
    public static final String START_EVENT = "gr.valdelor.sportsbook.START_EVENT";
    public static final String MANUAL_UPDATE = "gr.valdelor.sportsbook.MANUAL_UPDATE";

    /**
     * Set by activityDiComponent.inject at the start of every onReceive; the static helpers take
     * the controller as a parameter instead.
     */
    @Inject
    NetworkServiceControllerIf networkServiceController;

    @Inject
    ActionHelper actionHelper;

    protected ActivitySubcomponent activityDiComponent;

    /**
     * Shared with TopEventsFactory: the fetch callback reassigns it and the factory copies it on
     * each data change. It stays null until a fetch finds a FOOT item.
     */
    public static ArrayList<EventDto> eventList;

    /**
     * Called from the factory's one-second loop. It starts one fetch per placed widget of this
     * provider, each with updateClicked false, so with two widgets each tick issues two fetches.
     */
    public static void refreshDataIntervally(Context context, NetworkServiceControllerIf networkServiceControllerIf) {
        ComponentName thisWidget = new ComponentName(context, TopEventsProvider.class);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

        for (int appWidgetId : appWidgetIds) {
            fetchDataFromWeb(false, context, appWidgetId, networkServiceControllerIf);
        }
    }

    @SuppressLint("CommitPrefEdits")
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        final int N = appWidgetIds.length;
        // Marks the next fetch result as a new entry so that updateView sends the full layout;
        // apply writes to disk asynchronously, but the in-memory value is visible to the later
        // read at once.
        SharedPreferences.Editor sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
        sharedPrefs.putBoolean("newEventsEntry", true);
        sharedPrefs.apply();
        // Perform this loop for each App Widget that belongs to this provider
        for (int i = 0; i < N; i++) {
            int appWidgetId = appWidgetIds[i];

            fetchDataFromWeb(false, context, appWidgetId, networkServiceController);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * From API 31 on a PendingIntent has to declare its mutability; the list item template
     * gets filled in by each row, so it is marked mutable there.
     *
     * @return the flags to be used as argument to PendingIntent.getBroadcast()
     */
    private static int getPendingIntentFlags() {
        // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent and replaces its extras, so
        // the appWidgetId extra reflects the latest build.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
        } else {
            return PendingIntent.FLAG_UPDATE_CURRENT;
        }
    }

    // Builds the RemoteViews that bind the list to its RemoteViewsService and set up the click intents.
    private static RemoteViews updateWidgetListView(Context context, int appWidgetId) {
        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.widget_top_events);
        // RemoteViewsService serves the data for the collection-type view.
        Intent svcIntent = new Intent(context, TopEventsRemoteViewsService.class);
        // Add the app widget ID to the intent extras.
        svcIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        remoteView.setRemoteAdapter(R.id.lv_top_events, svcIntent);

        Intent startActivityIntent = new Intent(context, TopEventsProvider.class);
        startActivityIntent.setAction(START_EVENT);
        startActivityIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Both broadcasts use request code 0, yet they stay distinct PendingIntents because their
        // actions differ. This one is the list's template, which each row's fill-in intent
        // completes with EVENT_ITEM and, for selections, SELECTION_ITEM.
        PendingIntent startActivityPendingIntent = PendingIntent.getBroadcast(context, 0,
                startActivityIntent, getPendingIntentFlags());
        remoteView.setPendingIntentTemplate(R.id.lv_top_events, startActivityPendingIntent);

        // Carries no widget id, so onReceive sees INVALID_APPWIDGET_ID for manual updates; the
        // refresh path acts on all widgets of this provider anyway.
        Intent manualUpdateIntent = new Intent(context, TopEventsProvider.class);
        manualUpdateIntent.setAction(MANUAL_UPDATE);
        PendingIntent manualUpdatePendingIntent = PendingIntent.getBroadcast(context, 0,
                manualUpdateIntent, getPendingIntentFlags());
        remoteView.setOnClickPendingIntent(R.id.btn_manual_update, manualUpdatePendingIntent);

        return remoteView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection runs on every broadcast, before any branch reads actionHelper or
        // networkServiceController.
        activityDiComponent = ((BetApplication) context.getApplicationContext()).getAppComponent()
                .activityComponent().create(context);
        activityDiComponent.inject(this);

        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        // Falls back to INVALID_APPWIDGET_ID when the broadcast carries no id.
        int appWidgetID = intent.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
        );
        if (intent.getAction().equals(TOP_EVENTS_FETCHED)) {
            boolean updateClicked = intent.getBooleanExtra("updateClicked", false);
            updateView(updateClicked, context, appWidgetID, widgetManager);
        } else if (intent.getAction().equals(START_EVENT)) {
            // Start App
            Intent startActivityIntent = new Intent(context, SplashActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a receiver
            // context rather than from an activity.
            startActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String eventId = intent.getStringExtra(TopEventsProvider.EVENT_ITEM);
            String selectionId = intent.getStringExtra(TopEventsProvider.SELECTION_ITEM);
            // A row tap has no selection id and presents the event; a selection tap replaces that
            // with an add-to-betslip action for the selection and its event.
            MarketingAction marketingAction = new PresentEventAction(1, eventId);
            if (selectionId != null) {
                marketingAction = new AddToBetslipAction(12, selectionId, eventId);
            }
            // The action is serialized to JSON and stored through actionHelper before the activity
            // starts.
            String json = SerializerHelper.getInstance().serialize(marketingAction);
            actionHelper.setLastAction(context, json);
            context.startActivity(startActivityIntent);
        } else if (intent.getAction().equals(MANUAL_UPDATE)) {
            // A partial update swaps the refresh button for the progress bar on every widget of
            // this provider and leaves the list adapter and templates in place. The fetch then
            // runs with updateClicked true, so updateView takes the refresh path.
            RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.widget_top_events);
            remoteView.setViewVisibility(R.id.btn_manual_update, View.GONE);
            remoteView.setViewVisibility(R.id.pb_manual_update, View.VISIBLE);
            ComponentName thisWidget = new ComponentName(context, TopEventsProvider.class);
            widgetManager.partiallyUpdateAppWidget(widgetManager.getAppWidgetIds(thisWidget), remoteView);
            fetchDataFromWeb(true, context, appWidgetID, networkServiceController);
        }
        // super.onReceive dispatches the standard widget broadcasts, such as APPWIDGET_UPDATE to
        // onUpdate.
        super.onReceive(context, intent);
    }

    private static void fetchDataFromWeb(boolean updateClicked, Context context, int appWidgetID, NetworkServiceControllerIf networkServiceControllerIf) {
        // Both the success and the failure callback end in updateView, so a manual refresh
        // restores the button even when the request fails; after a failure eventList keeps its
        // previous value.
        networkServiceControllerIf.fetchHomePage(TopEventsProvider.class.getSimpleName(), (HomeDto homeResponse) -> {
            for (NavItemDto navItemDto : homeResponse.getTopEvents()) {
                // Keeps the events of the FOOT nav item. If several items match, the last one
                // wins, and if none matches, eventList is left unchanged.
                if (navItemDto.getNavItemId().equals("FOOT")) {
                    eventList = navItemDto.getEvents();
                }
            }

            updateView(updateClicked, context, appWidgetID, AppWidgetManager.getInstance(context));
            return null;
        }, () -> {
            updateView(updateClicked, context, appWidgetID, AppWidgetManager.getInstance(context));
            return null;
        });
    }

    private static void updateView(boolean updateClicked, Context context, int appWidgetID, AppWidgetManager widgetManager) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing flag reads as true, as it does after onDestroy has removed it.
        boolean newEntry = sharedPreferences.getBoolean("newEventsEntry", true);
        // Refresh path: after 1 s, restore the button and notify lv_top_events so the factory
        // re-reads eventList. Otherwise this is a new entry: clear the flag and push the full
        // layout for every widget of this provider.
        if (updateClicked || !newEntry) {
            // Bring the update button back in place of the progress bar and refresh the list data
            final Handler handler = new Handler();
            // After 1000 ms the button and the progress bar swap back on every widget of this
            // provider.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.widget_top_events);
                    remoteView.setViewVisibility(R.id.btn_manual_update, View.VISIBLE);
                    remoteView.setViewVisibility(R.id.pb_manual_update, View.GONE);
                    ComponentName thisWidget = new ComponentName(context, TopEventsProvider.class);
                    AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(AppWidgetManager.getInstance(context).getAppWidgetIds(thisWidget), remoteView);
                    // notifyAppWidgetViewDataChanged makes the host call the factory's
                    // onDataSetChanged, which re-copies eventList, and then rebuild the rows.
                    int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, TopEventsProvider.class));
                    AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(appWidgetIds, R.id.lv_top_events);
                }
            }, 1000);
        } else {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor sharedPrefs = sharedPreferences.edit();
            // Clearing the flag sends later results down the refresh path until onUpdate sets it
            // again or onDestroy removes it.
            sharedPrefs.putBoolean("newEventsEntry", false);
            sharedPrefs.apply();
            int[] appWidgetIds = widgetManager.getAppWidgetIds(new ComponentName(context, TopEventsProvider.class));
            for (int id : appWidgetIds) {
                // updateAppWidget replaces the whole layout, rebinding the list to
                // TopEventsRemoteViewsService and setting both click intents for that widget id.
                widgetManager.updateAppWidget(id, updateWidgetListView(context, id));
            }
        }
    }


}
