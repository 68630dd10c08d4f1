/*
 * Hands the widget's list a LiveCalendarFactory on each call, built with the application context
 * and the application's date format helper.
 */
package gr.valdelor.sportsbook.appwidgets;

import android.content.Intent;
import android.widget.RemoteViewsService;

import gr.valdelor.sportsbook.BetApplication;

public class LiveCalendarRemoteViewsService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new LiveCalendarFactory(
                getApplicationContext(),
                ((BetApplication) getApplicationContext()).getDateFormatHelper()
        );
    }}
