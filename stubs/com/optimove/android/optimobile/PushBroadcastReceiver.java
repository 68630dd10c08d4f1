// Stand-in for Optimove's PushBroadcastReceiver (push and marketing service, not served): turns a received push broadcast into a PushMessage and shows the notification that the (overridable) builder makes.
package com.optimove.android.optimobile;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public class PushBroadcastReceiver extends BroadcastReceiver {
    /** The broadcast that carries a push, with the extras below. */
    public static final String ACTION_PUSH_RECEIVED = "com.optimove.push.RECEIVED";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_URL = "url";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_PUSH_RECEIVED.equals(intent.getAction())) {
            return;
        }
        JSONObject data = null;
        String json = intent.getStringExtra(EXTRA_DATA);
        if (json != null) {
            try {
                data = new JSONObject(json);
            } catch (JSONException e) {
                data = null;
            }
        }
        String url = intent.getStringExtra(EXTRA_URL);
        PushMessage pushMessage = new PushMessage(intent.getIntExtra(EXTRA_ID, 0),
                intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_MESSAGE), data,
                url == null ? null : Uri.parse(url));
        onPushReceived(context, pushMessage);
    }

    /** Shows the notification built for the push, if one is built. */
    protected void onPushReceived(Context context, PushMessage pushMessage) {
        if (context == null || pushMessage == null) {
            return;
        }
        Notification.Builder builder = getNotificationBuilder(context, pushMessage);
        if (builder == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(pushMessage.getId(), builder.build());
        }
    }

    /** No default notification: the app's receiver builds its own. */
    protected Notification.Builder getNotificationBuilder(Context context, PushMessage pushMessage) {
        return null;
    }
}
