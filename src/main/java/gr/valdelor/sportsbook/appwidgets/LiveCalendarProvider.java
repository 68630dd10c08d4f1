/*
 * Runs the live calendar home-screen widget. Each broadcast first injects the action helper and
 * the network controller, then dispatches on the action. Widget updates set the newCalendarEntry
 * flag and start one fetch per widget id. Row clicks and the live schedule button store a
 * serialized action and open SplashActivity. The manual update button shows a progress bar and
 * fetches again. Fetch results land in the static eventList, which LiveCalendarFactory clones.
 * updateView then either rebuilds every widget with its list adapter and click intents or, after a
 * 1000 ms delay, restores the update button and tells the list to reload.
 */
package gr.valdelor.sportsbook.appwidgets;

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
import gr.valdelor.sportsbook.models.actions.LiveCalendarProviderAction;
import gr.valdelor.sportsbook.models.actions.PresentEventAction;
import gr.valdelor.sportsbook.models.events.EventDto;

import java.util.ArrayList;

import javax.inject.Inject;

public class LiveCalendarProvider extends AppWidgetProvider {

    /**
     * Action strings for the broadcasts this provider sends to itself and matches in onReceive.
     */
    public final static String DATA_FETCHED = "gr.valdelor.sportsbook.DATA_FETCHED";
    public final static String START_EVENT = "gr.valdelor.sportsbook.START_EVENT";
    public final static String SHOW_ALL = "gr.valdelor.sportsbook.SHOW_ALL";
    public final static String MANUAL_UPDATE = "gr.valdelor.sportsbook.MANUAL_UPDATE";

    /**
     * Extra key for the event id. LiveCalendarFactory writes it into each row's fill-in intent.
     */
    public final static String EXTRA_ITEM = "gr.valdelor.sportsbook.EVENT_ITEM";

    /**
     * Set on every onReceive through the activity subcomponent, before super.onReceive can reach
     * onUpdate.
     */
    @Inject
    ActionHelper actionHelper;

    @Inject
    NetworkServiceControllerIf networkServiceController;

    protected ActivitySubcomponent activityDiComponent;

    /**
     * Static, so it is shared across provider instances and with LiveCalendarFactory. Each
     * successful fetch replaces it with a new list rather than changing the old one.
     */
    public static ArrayList<EventDto> eventList;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        final int N = appWidgetIds.length;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        // Setting the flag before fetching makes the first result take updateView's full-rebuild
        // branch.
        editor.putBoolean("newCalendarEntry", true);
        editor.apply();

        for (int i = 0; i < N; i++) {
            int appWidgetId = appWidgetIds[i];
            // One fetch per widget id. The first result redraws every widget of this provider in
            // the first-refresh branch.
            fetchDataFromWeb(false, context, appWidgetId, networkServiceController);

        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Builds the complete widget layout for one id. The list is backed by
     * LiveCalendarRemoteViewsService with the id as an extra, row taps go through a START_EVENT
     * template, and the two buttons send MANUAL_UPDATE and SHOW_ALL back to this provider.
     */
    private RemoteViews updateWidgetListView(Context context, int appWidgetId) {

        //which layout to show on widget
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_live_calendar);

        //RemoteViews Service needed to provide adapter for ListView
        Intent svcIntent = new Intent(context, LiveCalendarRemoteViewsService.class);
        //passing app widget id to that RemoteViews Service
        svcIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

        //setting adapter to listview of the widget
        remoteViews.setRemoteAdapter(R.id.lv_live_calendar, svcIntent);

        Intent startActivityIntent = new Intent(context, LiveCalendarProvider.class);
        startActivityIntent.setAction(START_EVENT);
        startActivityIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // All three PendingIntents use request code 0 but stay distinct because their actions
        // differ. FLAG_UPDATE_CURRENT replaces the extras of a matching earlier one.
        PendingIntent startActivityPendingIntent = PendingIntent
                .getBroadcast(context, 0, startActivityIntent, getPendingIntentFlags());

        // The template receives each row's fill-in intent, which adds the event id.
        remoteViews.setPendingIntentTemplate(R.id.lv_live_calendar, startActivityPendingIntent);

        Intent manualUpdateIntent = new Intent(context, LiveCalendarProvider.class);
        manualUpdateIntent.setAction(MANUAL_UPDATE);
        PendingIntent manualUpdatePendingIntent = PendingIntent
                .getBroadcast(context, 0, manualUpdateIntent, getPendingIntentFlags());

        remoteViews.setOnClickPendingIntent(R.id.btn_manual_update, manualUpdatePendingIntent);

        Intent showAllIntent = new Intent(context, LiveCalendarProvider.class);
        showAllIntent.setAction(SHOW_ALL);
        PendingIntent showAllPendingIntent = PendingIntent
                .getBroadcast(context, 0, showAllIntent, getPendingIntentFlags());

        remoteViews.setOnClickPendingIntent(R.id.btn_live_schedule, showAllPendingIntent);


        return remoteViews;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection happens here because super.onReceive, called at the end, is what dispatches
        // widget update broadcasts to onUpdate, and onUpdate needs the network controller.
        activityDiComponent = ((BetApplication) context.getApplicationContext()).getAppComponent().activityComponent().create(context);
        activityDiComponent.inject(this);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Defaults to 0 when the intent has no id, as with the MANUAL_UPDATE and SHOW_ALL intents,
        // which updateWidgetListView builds without one.
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);

        if (intent.getAction().equals(DATA_FETCHED)) {
            final boolean updateClicked = intent.getBooleanExtra("updateClicked", false);
            updateView(updateClicked, context, appWidgetId, appWidgetManager);
        } else if (intent.getAction().equals(START_EVENT)) {
            Intent startApp = new Intent(context, SplashActivity.class);
            // The new-task flag is required to start an activity from a non-activity context such
            // as a receiver.
            startApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            final String eventId = intent.getStringExtra(EXTRA_ITEM);

            PresentEventAction action = new PresentEventAction(1, eventId);
            String serialized = SerializerHelper.getInstance().serialize(action);
            actionHelper.setLastAction(context, serialized);
            context.startActivity(startApp);
        } else if (intent.getAction().equals(SHOW_ALL)) {
            Intent startApp = new Intent(context, SplashActivity.class);
            startApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            LiveCalendarProviderAction action = new LiveCalendarProviderAction(5, "LiveCalendar");
            String serialized = SerializerHelper.getInstance().serialize(action);
            actionHelper.setLastAction(context, serialized);
            context.startActivity(startApp);
        } else if (intent.getAction().equals(MANUAL_UPDATE)) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_live_calendar);
            // Only the two visibility changes are sent. partiallyUpdateAppWidget merges them into
            // every widget of this provider without replacing the rest of the layout.
            remoteViews.setViewVisibility(R.id.btn_manual_update, View.GONE);
            remoteViews.setViewVisibility(R.id.pb_manual_update, View.VISIBLE);

            appWidgetManager.partiallyUpdateAppWidget(appWidgetManager.getAppWidgetIds(new ComponentName(context, LiveCalendarProvider.class)), remoteViews);
            // Passing updateClicked as true sends updateView to its delayed branch, which swaps
            // the progress bar back for the button.
            fetchDataFromWeb(true, context, appWidgetId, networkServiceController);
        }
        // Lets the base class route standard widget broadcasts, such as updates, to onUpdate.
        super.onReceive(context, intent);
    }

    /**
     * Success replaces eventList with a copy of the result, while failure keeps the previous list.
     * Both paths call updateView, so the progress bar set by a manual update is cleared either
     * way. Each callback returns null to satisfy its return type.
     */
    private void fetchDataFromWeb(boolean updateClicked, Context context, int appWidgetId, NetworkServiceControllerIf networkServiceController) {
        networkServiceController.fetchLiveCalendar(list -> {
            eventList = new ArrayList<>(list);
            updateView(updateClicked, context, appWidgetId, AppWidgetManager.getInstance(context));
            return null;
        }, () -> {
            updateView(updateClicked, context, appWidgetId, AppWidgetManager.getInstance(context));
            return null;
        });
    }

    private void updateView(boolean updateClicked, final Context context, int appWidgetId, AppWidgetManager appWidgetManager) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key counts as true, which is the state after LiveCalendarFactory.onDestroy
        // removes it.
        boolean newEntry = prefs.getBoolean("newCalendarEntry", true);
        // Only a non-manual refresh with the flag set does a full update, of every widget of this
        // provider. Every other case just restores the button and reloads the list.
        if (!updateClicked && newEntry) {
            //first refresh after onUpdate: clear the flag and attach the list adapter
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("newCalendarEntry", false);
            editor.apply();

            // Every widget of this provider is rebuilt, not just appWidgetId.
            for (int id : appWidgetManager.getAppWidgetIds(new ComponentName(context, LiveCalendarProvider.class))) {
                appWidgetManager.updateAppWidget(id, updateWidgetListView(context, id));
            }
        } else {
            // The no-argument Handler posts to the calling thread's Looper, so this branch needs a
            // thread that has one.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_live_calendar);
                    remoteViews.setViewVisibility(R.id.btn_manual_update, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.pb_manual_update, View.GONE);

                    AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, LiveCalendarProvider.class)), remoteViews);

                    int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, LiveCalendarProvider.class));
                    // This makes the list's RemoteViewsFactory run onDataSetChanged, which in
                    // LiveCalendarFactory clones the latest eventList.
                    AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(appWidgetIds, R.id.lv_live_calendar);
                }
            }, 1000);
        }
    }

    /**
     * From Android 12 on, a PendingIntent must declare its mutability. FLAG_MUTABLE lets the row
     * template be completed with fill-in extras.
     */
    private int getPendingIntentFlags() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return (PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        }

        return PendingIntent.FLAG_UPDATE_CURRENT;
    }
}
