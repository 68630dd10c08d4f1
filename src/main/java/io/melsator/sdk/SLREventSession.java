package io.melsator.sdk;

/**
 * A session bound to one external event, made by MelsaTor.createEventSession. Release it when the
 * event is left; a released session stays released.
 */
public interface SLREventSession {
    String getExternalEventId();

    boolean isReleased();

    void release();
}
