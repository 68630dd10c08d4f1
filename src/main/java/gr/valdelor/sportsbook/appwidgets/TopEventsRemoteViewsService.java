/*
 * Hands the widget host a new TopEventsFactory for each request, wired with the application
 * context and with the network controller and date formatter held by BetApplication.
 */
package gr.valdelor.sportsbook.appwidgets;

import android.content.Intent;
import android.widget.RemoteViewsService;

import gr.valdelor.sportsbook.BetApplication;

public class TopEventsRemoteViewsService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new TopEventsFactory(getApplicationContext(), ((BetApplication) getApplicationContext()).getNetworkServiceController(), ((BetApplication) getApplicationContext()).getDateFormatHelper());
    }

}
