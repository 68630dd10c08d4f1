/*
 * Adapts socket.io emitter callbacks into named events. The final call method routes to onEvent
 * with the subclass's getEvent name, and subclasses override onEvent and call super so the event
 * is logged first.
 */
package com.syvavia.ekosdk.internal.api.event;

import androidx.annotation.NonNull;

import com.syvavia.ekosdk.internal.util.Threads;

import io.socket.emitter.Emitter;

import java.util.Arrays;

import timber.log.Timber;

public abstract class SocketEventListener implements Emitter.Listener {

    @Override
    public final void call(final Object... args) {
        onEvent(getEvent(), args);
    }

    protected void onEvent(@NonNull String event, Object... args) {
        boolean isMainThread = Threads.isUiThread();
        String message = String.format("onEvent(main thread: %s): %s", isMainThread, event);

        // On the UI thread only a warning without the arguments is logged; elsewhere the full
        // arguments are logged at info level.
        if (isMainThread) {
            Timber.w(message);
        } else {
            Timber.i("%s args: %s", message, Arrays.deepToString(args));
        }
    }

    @NonNull
    public abstract String getEvent();

}
